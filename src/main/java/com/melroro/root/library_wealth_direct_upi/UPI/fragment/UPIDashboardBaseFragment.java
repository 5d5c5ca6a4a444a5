/*
 * Shows the UPI payment dashboard: the amount, the exchange segment and a horizontally scrolling
 * list of the user's accounts, all read from the fragment arguments. Tapping an option either
 * opens a tutorial screen with a step list or goes straight to the status screen. The choice is
 * made by "INSTALLUPI" and "ADDUPI" flags in the "MyPreferences" SharedPreferences. Each
 * navigation helper adds its own keys to this fragment's own argument Bundle and hands that same
 * Bundle to the next fragment, so amount, segment and accounts travel on with it. getData must run
 * before initialiseRes because initialiseRes reads the fields it fills.
 */
package com.melroro.root.library_wealth_direct_upi.UPI.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.text.AppUiHelper;

import com.melroro.root.library_wealth_direct_upi.R;
import com.melroro.root.library_wealth_direct_upi.UPI.activity.UPIDashboardActivity;
import com.melroro.root.library_wealth_direct_upi.UPI.adapter.UPIUserAccountAdapter;
import com.melroro.root.library_wealth_direct_upi.UPI.model.UPIBankData;
import com.melroro.root.library_wealth_direct_upi.UPI.model.UPIHowWorkData;

import java.util.ArrayList;
import java.util.List;

public class UPIDashboardBaseFragment extends Fragment implements View.OnClickListener {

    public static final String TAG = UPIDashboardBaseFragment.class.getSimpleName();
    /**
     * Clickable rows for paying through a UPI app already on the device and for creating a new UPI
     * address.
     */
    private LinearLayout llInstalledUpi,llNewUpi;

    private AppCompatTextView txtHowWorksUpi, txtOtherUpiModes,txtUpiInstalled,txtUpiNew,txtAmount,
            txtSagment,txt_note;

    private AppCompatImageView imgLeftArrow, imgRightArrow;
    private RecyclerView recyclerAccounts;
    private RelativeLayout llUpiIcons;
    /**
     * Opened in initialiseRes and read in onClick for the flags that decide whether a tutorial is
     * skipped.
     */
    private SharedPreferences preferences;

    /**
     * The account list from the "userAccnts" argument. It stays null when the fragment has no
     * arguments and is passed to the adapter as it is.
     */
    private List<UPIBankData> listBankName;
    /**
     * Kept as a field so the arrow clicks can ask which items are visible.
     */
    private LinearLayoutManager layoutManager;

    private String AMOUNT, EXCHG_SEG, APP_TYPE;

    public UPIDashboardBaseFragment() {
        // Required empty public constructor
    }

    /**
     * Copies arguments into fields. With no arguments, every field stays null and the amount and
     * segment views keep their layout text.
     */
    private void getData() {
        Bundle argument = this.getArguments();

        if (argument != null) {
            EXCHG_SEG = argument.getString("exchg_seg");
            AMOUNT = argument.getString("amount");
            listBankName = argument.getParcelableArrayList("userAccnts");
            APP_TYPE = argument.getString("app_type");
        }
    }

    /**
     * Builds the six tutorial steps for creating a new UPI address. Each step pairs a drawable
     * with a string resource and an empty subtitle, and list order is display order.
     */
    private List<UPIHowWorkData> getNewUPIData() {

        List<UPIHowWorkData> data = new ArrayList<>();

        data.add(new UPIHowWorkData(R.drawable.upi_step_1_choose_mobile, getResources().getString(R.string.upi_new_step_one), ""));
        data.add(new UPIHowWorkData(R.drawable.upi_step_2_sms_sent, getResources().getString(R.string.upi_new_step_two), ""));
        data.add(new UPIHowWorkData(R.drawable.upi_step_3_choose_bank, getResources().getString(R.string.upi_new_step_three), ""));
        data.add(new UPIHowWorkData(R.drawable.upi_step_4_set_security_question, getResources().getString(R.string.upi_new_step_four), ""));
        data.add(new UPIHowWorkData(R.drawable.upi_step_5_set_upi_pin, getResources().getString(R.string.upi_new_step_five), ""));
        data.add(new UPIHowWorkData(R.drawable.upi_step_6_upi_address_successfuly, getResources().getString(R.string.upi_new_step_six), ""));
        return data;
    }

    /**
     * Builds the eight tutorial steps shown for paying with an existing UPI address, in display
     * order.
     */
    private List<UPIHowWorkData> getOtherUPIData() {
        List<UPIHowWorkData> data = new ArrayList<>();

        data.add(new UPIHowWorkData(R.drawable.upi_step_1, getResources().getString(R.string.upi_other_step_one), ""));
        data.add(new UPIHowWorkData(R.drawable.upi_step_2, getResources().getString(R.string.upi_other_step_two), ""));
        data.add(new UPIHowWorkData(R.drawable.upi_step_3, getResources().getString(R.string.upi_other_step_three), ""));
        data.add(new UPIHowWorkData(R.drawable.upi_step_4, getResources().getString(R.string.upi_other_step_four), ""));
        data.add(new UPIHowWorkData(R.drawable.upi_step_5, getResources().getString(R.string.upi_other_step_five), ""));
        data.add(new UPIHowWorkData(R.drawable.upi_step_6, getResources().getString(R.string.upi_other_step_six), ""));
        data.add(new UPIHowWorkData(R.drawable.upi_step_7, getResources().getString(R.string.upi_other_step_seven), ""));
        data.add(new UPIHowWorkData(R.drawable.upi_step_8, getResources().getString(R.string.upi_other_step_eight), ""));

        return data;
    }

    /**
     * Builds the four "what is UPI" cards; unlike the other lists, each one carries a title and a
     * subtitle string.
     */
    private List<UPIHowWorkData> getUPIData() {

        List<UPIHowWorkData> data = new ArrayList<>();

        data.add(new UPIHowWorkData(R.drawable.upi_real_time_payment_1, getResources().getString(R.string.upi_step_one_title), getResources().getString(R.string.upi_step_one_sub_title)));
        data.add(new UPIHowWorkData(R.drawable.upi_secure_transfer_money, getResources().getString(R.string.upi_step_two_title), getResources().getString(R.string.upi_step_two_sub_title)));
        data.add(new UPIHowWorkData(R.drawable.upi_easy_quick_hassel_free, getResources().getString(R.string.upi_step_three_title), getResources().getString(R.string.upi_step_three_sub_title)));
        data.add(new UPIHowWorkData(R.drawable.upi_seamless_experience, getResources().getString(R.string.upi_step_four_title), getResources().getString(R.string.upi_step_four_sub_title)));

        return data;
    }

    /**
     * Builds the five tutorial steps for paying through an installed UPI app.
     */
    private List<UPIHowWorkData> getinstalledUPIData() {
        List<UPIHowWorkData> data = new ArrayList<>();

        data.add(new UPIHowWorkData(R.drawable.upi_step_1_upi_app_from_device, getResources().getString(R.string.upi_app_step_one), ""));
        data.add(new UPIHowWorkData(R.drawable.upi_step_2_select_bank, getResources().getString(R.string.upi_app_step_two), ""));
        data.add(new UPIHowWorkData(R.drawable.upi_step_3_enter_upi_pin, getResources().getString(R.string.upi_app_step_three), ""));
        data.add(new UPIHowWorkData(R.drawable.upi_step_4_swith_angel_app, getResources().getString(R.string.upi_app_step_four), ""));
        data.add(new UPIHowWorkData(R.drawable.upi_step_5_your_limits, getResources().getString(R.string.upi_app_step_five), ""));

        return data;
    }

    /**
     * Binds the views, routes their clicks to onClick, opens the preferences and fills the amount,
     * segment and account list. It needs an attached activity, which holds during onCreateView.
     */
    private void initialiseRes(View view) {

        txtHowWorksUpi = (AppCompatTextView) view.findViewById(R.id.txt_how_works_upi);
        llInstalledUpi = (LinearLayout) view.findViewById(R.id.ll_installed_upi);
        llNewUpi = (LinearLayout) view.findViewById(R.id.ll_new_upi);
        txtOtherUpiModes = (AppCompatTextView) view.findViewById(R.id.txt_other_upi_modes);

        llUpiIcons = (RelativeLayout) view.findViewById(R.id.ll_upi_icons);
        imgLeftArrow = (AppCompatImageView) view.findViewById(R.id.img_left_arrow);
        recyclerAccounts = (RecyclerView) view.findViewById(R.id.recycler_accounts);
        imgRightArrow = (AppCompatImageView) view.findViewById(R.id.img_right_arrow);
        txtUpiInstalled = (AppCompatTextView) view.findViewById(R.id.txt_upi_installed);
        txtUpiNew = (AppCompatTextView) view.findViewById(R.id.txt_upi_new);
        txtAmount = (AppCompatTextView) view.findViewById(R.id.txt_amount);
        txtSagment = (AppCompatTextView) view.findViewById(R.id.txt_sagment);
        txt_note = (AppCompatTextView) view.findViewById(R.id.txt_note);

        llInstalledUpi.setOnClickListener(this);
        llNewUpi.setOnClickListener(this);
        txtOtherUpiModes.setOnClickListener(this);
        txtHowWorksUpi.setOnClickListener(this);
        txtUpiInstalled.setOnClickListener(this);
        txtUpiNew.setOnClickListener(this);
        imgLeftArrow.setOnClickListener(this);
        imgRightArrow.setOnClickListener(this);

        preferences = getActivity().getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);

        // Only non-empty values are shown; for example, AMOUNT "1500" becomes "₹ 1500".
        if (!TextUtils.isEmpty(AMOUNT)) {
            txtAmount.setText(AppUiHelper.newStringBuilderWith("\u20B9 ").append(AMOUNT).toString());
        }
        if (!TextUtils.isEmpty(EXCHG_SEG)) {
            txtSagment.setText(EXCHG_SEG);
        }


        UPIUserAccountAdapter listAccount = new UPIUserAccountAdapter(getActivity(), listBankName);
        // A horizontal, non-reversed layout, so "first" and "last" visible positions run left to
        // right for the arrow buttons.
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        recyclerAccounts.setLayoutManager(layoutManager);
        recyclerAccounts.setAdapter(listAccount);

    }

    /**
     * Puts the step list and the image, heading, type and toolbar title under LIST, IMG, TXT, TYPE
     * and TITLE into this fragment's own arguments and passes that Bundle to
     * UPIHowitWorksFragment.
     */
    private void openHowitWorksScreen(List<UPIHowWorkData> listHowWork, int image, String title, String actionbarTitle, String type) {

        Bundle bundle = getArguments();
        Fragment fragment = new UPIHowitWorksFragment();
        bundle.putParcelableArrayList("LIST", new ArrayList<UPIHowWorkData>(listHowWork));
        bundle.putInt("IMG", image);
        bundle.putString("TXT", title);
        bundle.putString("TYPE", type);
        bundle.putString("TITLE", actionbarTitle);
        fragment.setArguments(bundle);
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        // replace swaps the dashboard out of framelayout_main, and the back-stack entry lets Back
        // return to it. commitAllowingStateLoss commits even after the state is saved, at the cost
        // of the transaction not being restored.
        transaction.replace(R.id.framelayout_main, fragment);
        transaction.addToBackStack("UPIHowitWorksFragment");
        transaction.commitAllowingStateLoss();
    }

    /**
     * Hands the unchanged argument Bundle to UPICollectionFragment and shows it the same way as
     * the other screens.
     */
    private void openUPICollectionScreen() {

        Bundle bundle = getArguments();
        Fragment fragment = new UPICollectionFragment();

        fragment.setArguments(bundle);
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.framelayout_main, fragment);
        transaction.addToBackStack("UPICollectionFragment");
        transaction.commitAllowingStateLoss();
    }


    /**
     * Adds the payment route under "TYPE" ("upi_app", "upi_new" or "upi_address") to the shared
     * arguments and opens UPIStatusFragment.
     */
    private void opentransationScreen(String type) {

        Bundle bundle = getArguments();
        Fragment fragment = new UPIStatusFragment();

        bundle.putString("TYPE",type);
        fragment.setArguments(bundle);
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.framelayout_main, fragment);
        transaction.addToBackStack("UPIStatusFragment");
        transaction.commitAllowingStateLoss();
    }

    /**
     * The note's heading string is wrapped in <b> and followed by the body string. Html.fromHtml
     * turns that into a styled Spanned, so only the heading is bold.
     */
    private void setNoteBold(){
        String text = AppUiHelper.newStringBuilderWith("<b>").append(getResources().getString(R.string.upi_notetxt)).append("</b> ").append(getResources().getString(R.string.upi_note)).toString();

        txt_note.setText(Html.fromHtml(text));
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_upidashboard_base, container, false);

        // Fills AMOUNT, EXCHG_SEG, APP_TYPE and the account list first, because initialiseRes
        // reads them.
        getData();

        initialiseRes(view);
        setNoteBold();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is set only when hosted by UPIDashboardActivity, and it is set again on each
        // resume, so it is restored after returning from a pushed screen.
        if (getActivity() instanceof UPIDashboardActivity) {
            ((UPIDashboardActivity) getActivity()).setToolBarTitle("UPI");
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * Routes each clickable view. Rows go to the status screen once their preference flag is set
     * and to a tutorial otherwise. The text links always open a tutorial, and the arrows scroll
     * the account list.
     */
    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.ll_installed_upi) {
            // With "INSTALLUPI" unset or missing (default false), the installed-app tutorial is
            // shown instead of going straight to the status screen.
            if (preferences.getBoolean("INSTALLUPI", false)) {
                opentransationScreen("upi_app");

            } else {
                openHowitWorksScreen(getinstalledUPIData(), R.drawable.upi_installed_img, getResources().getString(R.string.heading_upi_app), getResources().getString(R.string.actionbar_upi_address), "upi_app");

            }
        } else if (i == R.id.ll_new_upi) {
            // The new-address row always opens the status screen, with no preference check.
            opentransationScreen("upi_new");

        } else if (i == R.id.txt_other_upi_modes) {
            // "ADDUPI" plays the same role for the other-address option that "INSTALLUPI" plays
            // for the installed-app row.
            if (preferences.getBoolean("ADDUPI", false)) {
                opentransationScreen("upi_address");


            } else {
                openHowitWorksScreen(getOtherUPIData(), R.drawable.upi_installed_img, getResources().getString(R.string.heading_upi_address), getResources().getString(R.string.actionbar_upi_address), "upi_address");

            }

        } else if (i == R.id.txt_upi_installed) {
            // The link opens the installed-app tutorial whatever the flag, with the same arguments
            // as the row's tutorial path.
            openHowitWorksScreen(getinstalledUPIData(), R.drawable.upi_installed_img, getResources().getString(R.string.heading_upi_app), getResources().getString(R.string.actionbar_upi_address), "upi_app");

        } else if (i == R.id.txt_how_works_upi) {
            // This tutorial has an empty heading and uses the hero image with the four titled
            // cards.
            openHowitWorksScreen(getUPIData(), R.drawable.upi_what_is_upi_hero_image, "", getResources().getString(R.string.actionbar_upi), "upi");

        } else if (i == R.id.txt_upi_new) {
            openHowitWorksScreen(getNewUPIData(), R.drawable.upi_installed_img, getResources().getString(R.string.heading_upi_installed), getResources().getString(R.string.actionbar_upi_address), "upi_new");

        }
        else if(i == R.id.img_right_arrow){
            // Scrolls one item past the last visible one; for example, if items 0 to 2 are
            // visible, it scrolls to position 3.
            recyclerAccounts.getLayoutManager().scrollToPosition(layoutManager.findLastVisibleItemPosition()+1);
        }
        else if(i == R.id.img_left_arrow){
            // Scrolls one item before the first visible one; for example, if the first visible
            // item is 3, it scrolls to position 2.
            recyclerAccounts.getLayoutManager().scrollToPosition(layoutManager.findFirstVisibleItemPosition()-1);

        }
    }
}
