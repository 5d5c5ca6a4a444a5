/*
 * Shows the confirmation screen after a health insurance payment, filling a reference code from
 * the fragment arguments and support contact details from cached master data. onCreateView binds
 * the views, then initializeResources registers click handling and reads the cached "masterdata"
 * response to show or hide the email/call row, then setData fills the reference text. One onClick
 * serves the dashboard, email and call views. It relies on the supportEmail and phoneNumber
 * fields, which initializeResources fills only when support details are present.
 */
package com.welmero.financialplanning.HealthInsuranceV2.fragments;

import app.text.AppUiHelper;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.HealthInsuranceV2Activity;
import com.welmero.financialplanning.MainActivityV2;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.fragments.BaseFragment;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.healthInsuranceV2.response.MasterParentResponse;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.SharedPreferenceHealthManager;

public class HealthInsuranceV2ThankYouFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.txt_thankyou)
    TextView txtThankyou;
    @BindView(R.id.txt_below_thankyou)
    TextView txtBelowThankyou;
    @BindView(R.id.imgThanks)
    AppCompatImageView imgThanks;
    @BindView(R.id.txt_policy_arrivedate)
    TextView txtPolicyArrivedate;
    @BindView(R.id.txt_policy_refernce)
    TextView txtPolicyRefernce;
    @BindView(R.id.txt_view_dashboard)
    TextView txtViewDashboard;
    @BindView(R.id.txt_email)
    TextView txtEmail;
    @BindView(R.id.txt_call)
    TextView txtCall;
    @BindView(R.id.ll_call_email)
    LinearLayout llCallEmail;
    private SharedPreferenceHealthManager sharedPreferenceManager;
    private MasterParentResponse masterParentResponse;
    /**
     * Display value of the first support-details entry, used as the recipient of the email action.
     */
    private String supportEmail;
    /**
     * Display value of the second support-details entry, used by the call action.
     */
    private String phoneNumber;

    /**
     * Returns to the dashboard by starting MainActivityV2 instead of adding a fragment; if that
     * activity is already in the task, CLEAR_TOP finishes the screens above it, which removes this
     * insurance flow from the stack.
     */
    private void addDashboardFragment() {
        Intent intent = new Intent(getActivity(), MainActivityV2.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    private void setData() {
        Bundle bundle = getArguments();
        // The text is replaced only when arguments exist, hold PROPOSAL_ID and its value is
        // non-empty; otherwise the layout's own text stays. No separator is added, so a proposal
        // id of P123 is shown as the reference_code text immediately followed by P123.
        if(ObjectUtils.isNotNull(bundle)){
            if(bundle.containsKey("PROPOSAL_ID")){
                String proposalId =  bundle.getString("PROPOSAL_ID");
                if (!TextUtils.isEmpty(proposalId)){
                    txtPolicyRefernce.setText(AppContext.getInstance().getString(R.string.reference_code)+proposalId);
                }
            }
        }
    }

    /**
     * Must run after ButterKnife.bind, because it uses the bound views; it makes this fragment the
     * click handler for the three actionable views.
     */
    public void initializeResources() {
        txtViewDashboard.setOnClickListener(this);
        txtEmail.setOnClickListener(this);
        txtCall.setOnClickListener(this);
        sharedPreferenceManager = new SharedPreferenceHealthManager(AppContext.getInstance());

        // Master data comes from the health preferences cache under the "masterdata" key and is
        // turned back into a MasterParentResponse.
        masterParentResponse = DeserializeUtils.deSerializeResponseV2(sharedPreferenceManager.getOptimizeAPI("masterdata"), MasterParentResponse.class);

        // Only the list being non-null is checked; its entry 0 is read as the email and entry 1 as
        // the phone number.
        if (ObjectUtils.isNotNull(masterParentResponse.getData().getSupportDetails())){
            llCallEmail.setVisibility(View.VISIBLE);
            supportEmail = masterParentResponse.getData().getSupportDetails().get(0).getDisplayValue();
            phoneNumber = masterParentResponse.getData().getSupportDetails().get(1).getDisplayValue();
            txtEmail.setText(supportEmail);
            txtCall.setText(phoneNumber);
        }else{
            llCallEmail.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick( View v) {
        Intent intent;
        switch (v.getId()){
            case R.id.txt_view_dashboard:
                    addDashboardFragment();
                break;
            case R.id.txt_email:
                // Opens a chooser over apps that accept a plain-text send, with the support
                // address as the recipient and fixed placeholder subject and body.
                intent = new Intent(Intent.ACTION_SEND);
                intent.setType( "text/plain");
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{supportEmail});
                intent.putExtra(Intent.EXTRA_SUBJECT, "subject");
                intent.putExtra(Intent.EXTRA_TEXT, "mail body");
                this.startActivity(Intent.createChooser(intent, ""));
                break;
            case R.id.txt_call:
                // ACTION_DIAL only fills in the number in the dialer; the user still has to place
                // the call.
                intent = new Intent(Intent.ACTION_DIAL);
                // Only the first of several '/'-separated numbers is dialled
                String[] phoneNum = phoneNumber.split("/");
                // For a display value of 1800-111/1800-222 the URI becomes tel:1800-111.
                intent.setData(Uri.parse(AppUiHelper.newStringBuilderWith("tel:").append(phoneNum[0]).toString()));
                startActivity(intent);
                break;
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Order matters: the views are bound before initializeResources and setData touch them.
        View view = inflater.inflate(R.layout.fragment_healthv2_thankyou, container, false);
        ButterKnife.bind(this, view);
        initializeResources();
        setData();
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onResume() {
        // The title is set only when the host is HealthInsuranceV2Activity, so the cast cannot
        // fail.
        if(getActivity() instanceof HealthInsuranceV2Activity){
            ((HealthInsuranceV2Activity)getActivity()).setToolBarTitle("Thankyou");
        }
        super.onResume();
    }


}
