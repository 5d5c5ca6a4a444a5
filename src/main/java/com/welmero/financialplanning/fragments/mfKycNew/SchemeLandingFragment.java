/*
 * Shows a welcome screen with three fixed investment options and an explore button. onCreateView
 * inflates the layout, binds views with ButterKnife and then builds the list. The adapter receives
 * the activity captured in onAttach, which the fragment lifecycle runs before view creation.
 * Tapping explore sends an analytics event, restarts the main activity and may open the MPIN
 * intro.
 */
package com.welmero.financialplanning.fragments.mfKycNew;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.MainActivityV2;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.adapters.SchemeLandingAdapter;
import com.welmero.financialplanning.managers.AppFlyerManager;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.SchemeLanding;
import com.welmero.financialplanning.utils.LoginUtils;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import java.util.ArrayList;
import java.util.List;

public class SchemeLandingFragment extends Fragment implements View.OnClickListener{

    private static final String TAG="SchemeLandingFragment";
    /**
     * Set in onAttach only when the host is an AppCompatActivity. Otherwise it stays null, and the
     * adapter receives null.
     */
    private AppCompatActivity mActivity;
    @BindView(R.id.iv_profile)
    ImageView iv_profile;
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    @BindView(R.id.tv_welcome)
    TextView tv_welcome;
    @BindView(R.id.recyclerview_list)
    RecyclerView recyclerviewList;
    @BindView(R.id.btnExploreApp)
    TextView btnExploreApp;
    /**
     * Rows for the adapter. They are cleared and rebuilt on every view creation, so recreating the
     * view never duplicates them.
     */
    List<SchemeLanding> schemeList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_scheme_landing_page, container, false);
        // Binding must come before initializeResources, which uses recyclerviewList and
        // btnExploreApp.
        ButterKnife.bind(this, view);
        initializeResources();
        return view;
    }

    /**
     * Appends one row built from a title, a note and a drawable resource id. The order of the
     * calls sets the display order.
     */
    private void AddSchemeData(String name, String msg, int iconID){
        SchemeLanding schemeLanding = new SchemeLanding();
        schemeLanding.setSchemeName(name);
        schemeLanding.setSchemeNotes(msg);
        schemeLanding.setSchemeIcon(iconID);
        schemeList.add(schemeLanding);
    }

    private void initializeResources() {
        recyclerviewList.setNestedScrollingEnabled(false);

        schemeList.clear();
        // The note is three strings joined with no spaces added: the prefix, the Rs_symbol string
        // and the statement.
        AddSchemeData(AppContext.getInstance().getString(R.string.start_an_sip),
                AppContext.getInstance().getString(R.string.go_plans_action_sip) +
                    AppContext.getInstance().getString(R.string.Rs_symbol) + AppContext.getInstance().getString(R.string.sip_landing_statement),
                R.drawable.ic_start_an_sip);

        // The symbol here comes from the fragment's own getString, which needs the fragment to be
        // attached. It is attached during onCreateView.
        AddSchemeData(AppContext.getInstance().getString(R.string.header_save_tax),
                AppContext.getInstance().getString(R.string.landing_save_tax_note) + getString(R.string.Rs_symbol) + AppContext.getInstance().getString(R.string.landing_save_tax_message),
                R.drawable.ic_save_tax);

        AddSchemeData(AppContext.getInstance().getString(R.string.one_time_investment_landing),
                AppContext.getInstance().getString(R.string.landing_one_time_invsetment),
                R.drawable.ic_one_time_investment);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(AppContext.getInstance());
        recyclerviewList.setLayoutManager(mLayoutManager);
        recyclerviewList.setItemAnimator(new DefaultItemAnimator());
        SchemeLandingAdapter mAdapter = new SchemeLandingAdapter(mActivity, schemeList);
        recyclerviewList.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();

        // The fragment itself is passed as the listener for btnExploreApp, which matches the check
        // in onClick.
        InstrumentationCallbacks.setOnClickListenerCalled(btnExploreApp, this);

        // The page-load event is sent each time the view is created, including after recreation.
        CleverTapManager.sendCommonEvent(AppContext.getInstance(), "AO-SWelcomePage-Pgld");
    }


    /**
     * Returns a fragment with an empty argument bundle. This class reads no arguments.
     */
    public static SchemeLandingFragment newInstance() {

        Bundle args = new Bundle();

        SchemeLandingFragment fragment = new SchemeLandingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof AppCompatActivity){
            mActivity=((AppCompatActivity)context);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }



    @Override
    public void onClick(View v) {
        // Only btnExploreApp is handled. Clicks from any other view do nothing.
        if (v == btnExploreApp) {
            //Appflyer Event:Exploring App
            AppFlyerManager.getInstance();
            // The event carries the logged-in email and mobile number from TradeLoginManager.
            AppFlyerManager.createAppFlyerEventWithValues("WExploreApp_74", TradeLoginManager.getEmail(), TradeLoginManager.getMobileNumber());
            Intent intent = new Intent(getActivity(), MainActivityV2.class);
            // CLEAR_TOP closes any activities above an existing MainActivityV2 in the task before
            // it is started.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("fragmentType", 1);
            startActivity(intent);
            // The host activity finishes right after the main activity starts, so Back does not
            // return to this screen.
            getActivity().finish();

            // getActivity is still usable here because finish only schedules the close. The intro
            // is skipped once LoginUtils reports that the MPIN was shown for this email and login
            // id.
            if (!LoginUtils.isMPinShown(TradeLoginManager.getEmail(), TradeLoginManager.getLoginId())) {
                LoginUtils.openMpinIntroActivity(getActivity());
            }
        }
    }
}
