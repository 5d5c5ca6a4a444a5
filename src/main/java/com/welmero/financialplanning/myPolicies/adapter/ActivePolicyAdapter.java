/*
 * Fills a RecyclerView with one card per current policy. onCreateViewHolder inflates the row
 * layout and the view holder binds its views. onBindViewHolder then sets the texts, logo and
 * warning strip from the policy details and attaches click handlers. A card tap sends an analytics
 * event and passes the policy, the shared proposer details and the hospital list to the listener.
 * The action text starts a call-back request on health policies, and on other policies whose
 * expiry message reports missing documents it opens a document-upload screen in the host activity.
 */
package com.welmero.financialplanning.myPolicies.adapter;

import app.text.AppUiHelper;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.myPolicies.utils.PolicyUtils;
import com.welmero.financialplanning.proguardExcluded.models.myPolicyV2.response.MyPolicyListResponseV2Model;
import com.welmero.financialplanning.proguardExcluded.ui.CustomImageView;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;
import com.welmero.financialplanning.terminsuracenew.fragment.TermInsurancePolicyUploadDocumentFragment;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import java.util.List;

public class ActivePolicyAdapter extends RecyclerView.Adapter<ActivePolicyAdapter.ActivePolicyViewHolder> {

    private Context ctx;
    private activePolicySelectListener listener;
    /**
     * Read by position both at bind time and later inside click handlers, so a handler uses
     * whatever element sits at that index when the tap happens.
     */
    private List<com.welmero.financialplanning.proguardExcluded.models.myPolicyV2.response.MyPolicyListResponseV2Model.Data.CurrentPolicy> currentPolicies;
    /**
     * Passed unchanged to the listener for every card, whichever policy was tapped.
     */
    private com.welmero.financialplanning.proguardExcluded.models.myPolicyV2.response.MyPolicyListResponseV2Model.Data.ProposerDetails ProposerDetails;
    private List<com.welmero.financialplanning.proguardExcluded.models.myPolicyV2.response.MyPolicyListResponseV2Model.Data.NetworkHospitals> networkHospitals;
    /**
     * Used only to reach the fragment manager for the upload screen; when it is null, tapping the
     * document action does nothing.
     */
    private FragmentActivity activity;

    public ActivePolicyAdapter(Context ctx, FragmentActivity activity,activePolicySelectListener listener, List<com.welmero.financialplanning.proguardExcluded.models.myPolicyV2.response.MyPolicyListResponseV2Model.Data.CurrentPolicy> currentPolicies, com.welmero.financialplanning.proguardExcluded.models.myPolicyV2.response.MyPolicyListResponseV2Model.Data.ProposerDetails ProposerDetails, List<com.welmero.financialplanning.proguardExcluded.models.myPolicyV2.response.MyPolicyListResponseV2Model.Data.NetworkHospitals> networkHospitals) {
        this.ctx = ctx;
        this.listener = listener;
        this.currentPolicies = currentPolicies;
        this.ProposerDetails = ProposerDetails;
        this.networkHospitals = networkHospitals;
        this.activity = activity;
    }

    /**
     * Creates the upload fragment with the given number under the key "policyno" and swaps it into
     * framelayout_main with slide animations. It adds the change to the back stack so Back returns
     * to the list. commitAllowingStateLoss lets the commit go through even after the activity has
     * saved its state, and that change may then be lost on restore.
     */
    private void addTermInsurancePolicyDocumentFragment(String policyno) {
        Fragment fragment;
        FragmentTransaction transaction;
        Bundle bundle;
        fragment = new TermInsurancePolicyUploadDocumentFragment();
        bundle = new Bundle();
        bundle.putString("policyno", policyno);
        fragment.setArguments(bundle);
        if (activity != null && activity.getSupportFragmentManager() != null) {
            transaction = activity.getSupportFragmentManager().beginTransaction();
            transaction.setCustomAnimations(R.anim.slide_left_in, R.anim.slide_left_out, R.anim.trans_right_in, R.anim.trans_right_out);
            transaction.replace(R.id.framelayout_main, fragment, TermInsurancePolicyUploadDocumentFragment.class.getSimpleName());
            transaction.addToBackStack(TermInsurancePolicyUploadDocumentFragment.class.getSimpleName());
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Implemented by the host to open the detail view of a tapped card.
     */
    public interface activePolicySelectListener {
        void onActivePolicyView(com.welmero.financialplanning.proguardExcluded.models.myPolicyV2.response.MyPolicyListResponseV2Model.Data.CurrentPolicy currentPolicy,
                                com.welmero.financialplanning.proguardExcluded.models.myPolicyV2.response.MyPolicyListResponseV2Model.Data.ProposerDetails ProposerDetails,
                                List<com.welmero.financialplanning.proguardExcluded.models.myPolicyV2.response.MyPolicyListResponseV2Model.Data.NetworkHospitals> networkHospitals);
    }

    @Override
    public ActivePolicyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View itemview = AppUiHelper.inflateView(viewGroup, R.layout.itemview_active_policy, viewGroup, false);
        return new ActivePolicyViewHolder(itemview);
    }

    @Override
    public int getItemCount() {
        // The list is used directly, so it must be non-null before the adapter is attached.
        return currentPolicies.size();
    }

    @Override
    public void onBindViewHolder(ActivePolicyViewHolder activePolicyViewHolder, final int i) {

        // Set in exactly two cases: a Health policy, or a policy whose expiry message says
        // documents are missing. Only then is a click handler put on the action text.
        boolean isRenewAvailable = false;

        activePolicyViewHolder.imgForwardLogo.setText("e");

        // The date is reformatted by PolicyUtils. When it is empty, this binding leaves the date
        // view untouched.
        if (!TextUtils.isEmpty(currentPolicies.get(i).getPolicyDetails().getPolicyRenewDate())) {
            activePolicyViewHolder.txtPolicyRenewDate.setText(PolicyUtils.getDateFormatFromString(currentPolicies.get(i)
                    .getPolicyDetails().getPolicyRenewDate()));
        }

        // Health policies can be renewed; other policies only get an action while documents are pending
        if (!TextUtils.isEmpty(currentPolicies.get(i).getPolicyDetails().getTypeOfPolicy())) {
            // For example, a type of "Health" gives "Health Insurance ", including the trailing
            // space.
            activePolicyViewHolder.txtPolicyType.setText(String.format("%s Insurance ", currentPolicies.get(i).getPolicyDetails().getTypeOfPolicy()));
            // The comparison ignores case, so "HEALTH" and "health" also count as health policies.
            if (currentPolicies.get(i).getPolicyDetails().getTypeOfPolicy().equalsIgnoreCase("Health")) {
                isRenewAvailable = true;
                AppUiHelper.setTextFromAppResource(R.string.renew_now, activePolicyViewHolder.txtPolicyRenewNow);
            } else if (!TextUtils.isEmpty(currentPolicies.get(i).getPolicyDetails().getPolicyExpiryMsg())
                    && currentPolicies.get(i).getPolicyDetails().getPolicyExpiryMsg()
                            .contains("Documents not submitted")) {
                // contains is case-sensitive, so the expiry message must include the exact phrase
                // "Documents not submitted" for the submit action to appear.
                isRenewAvailable = true;
                AppUiHelper.setTextFromAppResource(R.string.submit_now, activePolicyViewHolder.txtPolicyRenewNow);
            }
        }

        // When the flag is false, no listener is set here.
        if (isRenewAvailable) {
            InstrumentationCallbacks.setOnClickListenerCalled(activePolicyViewHolder.txtPolicyRenewNow, view -> {
                // The type is checked again at tap time instead of reusing the bind-time branch. A
                // non-Health tap can only come from a card that passed the missing-documents test
                // during binding.
                if (currentPolicies.get(i).getPolicyDetails().getTypeOfPolicy().equalsIgnoreCase("Health")) {
                    CleverTapManager.sendMP_Renew_NowEvent(ctx, "my policy",
                            currentPolicies.get(i).getPolicyDetails().getPolicyNo(),
                            currentPolicies.get(i).getPolicyDetails().getPolicyName(),
                            currentPolicies.get(i).getPolicyDetails().getTypeOfPolicy());

                    // The dialog receives the policy number, while the upload path below uses the
                    // application number.
                    new PolicyUtils().showRequestCallBackDialog(ctx, currentPolicies.get(i).getPolicyDetails().getPolicyNo());
                } else {
                    // The application number reaches the fragment under the key "policyno".
                    addTermInsurancePolicyDocumentFragment(currentPolicies.get(i).getPolicyDetails().getApplicationNo());
                }
            });
        }

        if (!TextUtils.isEmpty(currentPolicies.get(i).getPolicyDetails().getPolicyName())) {
            activePolicyViewHolder.txtPolicyName.setText(currentPolicies.get(i).getPolicyDetails().getPolicyName());
        }

        if (!TextUtils.isEmpty(currentPolicies.get(i).getPolicyDetails().getSumAssured())) {
            // The raw string is shown without reformatting; for example, "500000" becomes " ₹
            // 500000".
            activePolicyViewHolder.txtPolicyCoverValue.setText(String.format(" ₹ %s",
                    currentPolicies.get(i).getPolicyDetails().getSumAssured()));
        }

        // Unlike the checks above, this reads the type with no emptiness test, so every policy
        // must carry a non-null type or binding throws. Any type other than Health gets the
        // sum-insured label and the second logo.
        if (currentPolicies.get(i).getPolicyDetails().getTypeOfPolicy().equalsIgnoreCase("Health")) {
            AppUiHelper.setTextFromResourceCompat(R.string.txt_cover_amount_policy_item, activePolicyViewHolder.txtPolicyCover);
            AppUiHelper.setImageFromContextResource(R.drawable.apollo_munich_brand_logo, activePolicyViewHolder.imgPolicyLogo);
        } else {
            AppUiHelper.setTextFromResourceCompat(R.string.lbl_sum_insured_small, activePolicyViewHolder.txtPolicyCover);
            AppUiHelper.setImageFromContextResource(R.drawable.icici_predentuual_logo, activePolicyViewHolder.imgPolicyLogo);
        }

        // The premium string is parsed to a double and rounded to the nearest whole number; for
        // example, "12345.6" shows as " ₹ 12346".
        if (!TextUtils.isEmpty(currentPolicies.get(i).getPolicyDetails().getTotalPremium()))
            activePolicyViewHolder.txtPolicyPremiumValue.setText(AppUiHelper.newStringBuilderWith(" ₹ ").append(Math.round(ObjectUtils.getDoubleFromString(currentPolicies.get(i).getPolicyDetails().getTotalPremium()))).toString());

        // Both branches set the visibility, so a recycled card never keeps a warning strip from an
        // earlier policy that had an expiry message.
        if (!TextUtils.isEmpty(currentPolicies.get(i).getPolicyDetails().getPolicyExpiryMsg())) {
            activePolicyViewHolder.llRenewPolicy.setVisibility(View.VISIBLE);
            activePolicyViewHolder.txtPolicyWarning.setText(currentPolicies.get(i).getPolicyDetails().getPolicyExpiryMsg());
        } else {
            activePolicyViewHolder.llRenewPolicy.setVisibility(View.GONE);
        }

        // The event uses the application-wide context rather than ctx. The listener is called
        // without a null check, so one must be supplied when the adapter is built.
        InstrumentationCallbacks.setOnClickListenerCalled(activePolicyViewHolder.llActivePolicyCard, view -> {
            CleverTapManager.sendMyPolicyPolicySelectionEvent(AppContext.getInstance(), currentPolicies.get(i).getPolicyDetails().getPolicyName(), "Active", "MP-SMyPolices-CrdPolicy");
            listener.onActivePolicyView(currentPolicies.get(i), ProposerDetails, networkHospitals);

        });

    }

    /**
     * The fields are package-private so the binding class in this package can assign them
     * directly.
     */
    public class ActivePolicyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtPolicyName)
        AppCompatTextView txtPolicyName;
        @BindView(R.id.txtPolicyPremiumValue)
        AppCompatTextView txtPolicyPremiumValue;
        @BindView(R.id.txtPolicyCoverValue)
        AppCompatTextView txtPolicyCoverValue;

        @BindView(R.id.txtPolicyCover)
        AppCompatTextView txtPolicyCover;

        @BindView(R.id.txtPolicyRenewDate)
        AppCompatTextView txtPolicyRenewDate;
        @BindView(R.id.txtPolicyWarning)
        AppCompatTextView txtPolicyWarning;
        @BindView(R.id.txtPolicyRenewNow)
        AppCompatTextView txtPolicyRenewNow;
        @BindView(R.id.imgPolicyLogo)
        AppCompatImageView imgPolicyLogo;
        @BindView(R.id.imgForwardLogo)
        CustomTextView imgForwardLogo;
        @BindView(R.id.llActivePolicyCard)
        LinearLayout llActivePolicyCard;
        @BindView(R.id.txtPolicyType)
        AppCompatTextView txtPolicyType;
        @BindView(R.id.imgWarningLogo)
        CustomImageView imgWarningLogo;
        @BindView(R.id.ll_renewpolicy)
        LinearLayout llRenewPolicy;


        public ActivePolicyViewHolder(View viewBinding) {
            super(viewBinding);
            // Fills every annotated field from the inflated row; this throws if the layout lacks
            // any of the bound ids.
            ButterKnife.bind(this, viewBinding);
        }
    }
}
