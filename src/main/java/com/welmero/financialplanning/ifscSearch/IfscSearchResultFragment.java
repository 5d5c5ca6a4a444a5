/*
 * Displays the bank branch found by an IFSC search and returns it to the calling activity.
 * newInstance stores the BankFromServer in the arguments, onCreate copies it to bankFromServer,
 * and onCreateView inflates the layout, binds views with ButterKnife, fills the texts and wires
 * the clicks. The back image calls the host's onBackPressed, while the result container sends the
 * bank back with RESULT_OK.
 */
package com.welmero.financialplanning.ifscSearch;

import app.text.AppUiHelper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.bank.BankFromServer;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

public class IfscSearchResultFragment extends Fragment {

    /**
     * Set in onAttach and used only by the back click; it stays null if the host is not an
     * AppCompatActivity.
     */
    private AppCompatActivity mActivity;
    @BindView(com.welmero.melroro.R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.img_title)
    ImageView imgTitle;
    @BindView(R.id.txt_ifsc_code)
    TextView txtIfscCode;
    @BindView(R.id.txt_bank_address)
    TextView txtBankAddress;
    @BindView(R.id.rl_ifsc_result_container)
    RelativeLayout rlIfscResultContainer;

    /**
     * Key shared by newInstance and onCreate, so the two must agree.
     */
    private static final String ARG_BANK_FROM_SERVER = "bank_from_server";

    /**
     * Null when the arguments held none; setPrefillData then changes nothing, and a container tap
     * returns null under ifsc_result.
     */
    private BankFromServer bankFromServer;

    /**
     * Must stay public and empty because the framework recreates fragments through it.
     */
    public IfscSearchResultFragment() {

    }

    /**
     * The bank is kept in the fragment arguments, which onCreate reads, so it is restored when
     * the fragment is recreated.
     */
    public static IfscSearchResultFragment newInstance(BankFromServer bankFromServer) {

        IfscSearchResultFragment fragment = new IfscSearchResultFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_BANK_FROM_SERVER, bankFromServer);
        fragment.setArguments(args);
        return fragment;
    }

    private void setClicks() {
        InstrumentationCallbacks.setOnClickListenerCalled(imgTitle, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.onBackPressed();
            }
        });
        InstrumentationCallbacks.setOnClickListenerCalled(rlIfscResultContainer, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The launching intent is reused, so its existing extras go back with the result.
                Intent intent = getActivity().getIntent();
                intent.putExtra("ifsc_result", bankFromServer);
                // setResult comes before finish so that the caller receives the result.
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            }
        });
    }

    private void setData(BankFromServer bankFromServer) {
        this.bankFromServer = bankFromServer;
    }

    /**
     * Acts only when the bank and its getBank() value are both non-null; the code line then reads
     * "IFSC: " plus getIfscCode().
     */
    private void setPrefillData() {

        if (bankFromServer!=null&&bankFromServer.getBank() != null) {

            AppUiHelper.setTextFromResource(R.string.found_ifsc_code_text, txtTitle);

            txtIfscCode.setText(AppUiHelper.newStringBuilderWith("IFSC: ")
                    .append(bankFromServer.getIfscCode())
                    .toString());
            txtBankAddress.setText(AppUiHelper.newStringBuilderWith("")
                    .append(bankFromServer.getAddress())
                    .toString());
            ApplicationUtils.hideKeypad(getActivity(), txtIfscCode);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof AppCompatActivity) {
            mActivity = (AppCompatActivity) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null when the fragment was built without newInstance, which leaves bankFromServer null.
        if (getArguments() != null) {
            setData(getArguments().getParcelable(ARG_BANK_FROM_SERVER));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the view itself.
        View view = inflater.inflate(R.layout.fragment_ifsc_result, container, false);
        ButterKnife.bind(this, view);

        // Both steps use the views bound just above, so they must follow ButterKnife.bind.
        setPrefillData();
        setClicks();

        return view;
    }
}
