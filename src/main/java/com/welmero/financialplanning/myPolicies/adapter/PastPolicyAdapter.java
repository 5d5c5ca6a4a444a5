/*
 * Shows previous policies in a RecyclerView, filling each row from the policy's details and wiring
 * two click actions. onCreateViewHolder inflates the past-policy row, whose holder binds its views
 * with ButterKnife. onBindViewHolder then sets renew date, type, name, cover and premium text,
 * picks the cover label and logo by whether the type is Health, and shows the renew section only
 * when an expiry message exists. Tapping renew-now sends an event and opens a contact dialog;
 * tapping the card sends a selection event and shows an expiry toast. The list and context kept
 * from construction are read on every bind and click.
 */
package com.welmero.financialplanning.myPolicies.adapter;

import app.text.AppUiHelper;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.myPolicies.utils.PolicyUtils;
import com.welmero.financialplanning.proguardExcluded.models.myPolicyV2.response.MyPolicyListResponseV2Model;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import java.util.List;

public class PastPolicyAdapter extends RecyclerView.Adapter<PastPolicyAdapter.PastPolicyViewHolder> {

    /**
     * The reference is stored as given, so item count and every bind read that same list.
     */
    private List<MyPolicyListResponseV2Model.Data.PreviousPolicy> previousPolicies;
    private Context ctx;

    public PastPolicyAdapter(Context ctx, List<MyPolicyListResponseV2Model.Data.PreviousPolicy> previousPolicies) {
        this.ctx = ctx;
        this.previousPolicies = previousPolicies;
    }

    @Override
    public int getItemCount() {
        return previousPolicies.size();
    }

    @Override
    public void onBindViewHolder(final PastPolicyAdapter.PastPolicyViewHolder holder, final int position) {

        // Each text is set only when its value is non-empty; otherwise the view keeps its current
        // text, including text from an earlier bind when the row is recycled.
        if (!TextUtils.isEmpty(previousPolicies.get(position).getPolicyDetails().getPolicyRenewDate())) {
            holder.txtPolicyRenewDate.setText(PolicyUtils.getDateFormatFromString(previousPolicies.get(position).getPolicyDetails().getPolicyRenewDate()));
        }
        if (!TextUtils.isEmpty(previousPolicies.get(position).getPolicyDetails().getTypeOfPolicy())) {
            // A type of Motor gives "Motor Insurance " with a trailing space.
            holder.txtPolicyType.setText(String.format("%s Insurance ", previousPolicies.get(position).getPolicyDetails().getTypeOfPolicy()));
        }
        if (!TextUtils.isEmpty(previousPolicies.get(position).getPolicyDetails().getPolicyName())) {
            holder.txtPolicyName.setText(previousPolicies.get(position).getPolicyDetails().getPolicyName());
        }
        if (!TextUtils.isEmpty(previousPolicies.get(position).getPolicyDetails().getSumAssured())) {
            // A sum assured of 500000 shows as " ₹ 500000"; the type branch below may replace it.
            holder.txtPolicyCoverValue.setText(String.format(" ₹ %s", previousPolicies.get(position).getPolicyDetails().getSumAssured()));
        }
        // Case-insensitive exact match: "health" takes this branch, while any other type, such as
        // "Health Plus", takes the else branch with its own label and logo.
        if (previousPolicies.get(position).getPolicyDetails().getTypeOfPolicy().equalsIgnoreCase("Health")) {
            AppUiHelper.setTextFromResourceCompat(R.string.txt_cover_amount_policy_item, holder.txtPolicyCover);
            AppUiHelper.setImageFromContextResource(R.drawable.apollo_munich_brand_logo, holder.imgPolicyLogo);
            if (!TextUtils.isEmpty(previousPolicies.get(position).getPolicyDetails().getSumAssured())) {
                holder.txtPolicyCoverValue.setText(String.format(" ₹ %s", previousPolicies.get(position).getPolicyDetails().getSumAssured()));
            }
        } else {
            AppUiHelper.setTextFromResourceCompat(R.string.lbl_sum_insured_small, holder.txtPolicyCover);
            AppUiHelper.setImageFromContextResource(R.drawable.icici_predentuual_logo, holder.imgPolicyLogo);
            // For non-health rows a non-empty display value overwrites the sum assured set above;
            // when it is empty the sum assured stays.
            if (!TextUtils.isEmpty(previousPolicies.get(position).getPolicyDetails().getDisplayValue())) {
                holder.txtPolicyCoverValue.setText(String.format(" ₹ %s", previousPolicies.get(position).getPolicyDetails().getDisplayValue()));
            }
        }
        if (!TextUtils.isEmpty(previousPolicies.get(position).getPolicyDetails().getTotalPremium())) {
            // The premium string is read as a double and rounded to a whole number, so 1234.56
            // becomes 1235 and shows as " ₹ 1235".
            holder.txtPolicyPremiumValue.setText(AppUiHelper.newStringBuilderWith(" ₹ ").append(Math.round(ObjectUtils.getDoubleFromString(previousPolicies.get(position).getPolicyDetails().getTotalPremium()))).toString());
        }
        // The expiry message both fills the warning and decides whether the renew section shows;
        // the GONE branch resets a recycled row that showed it before.
        if (!TextUtils.isEmpty(previousPolicies.get(position).getPolicyDetails().getPolicyExpiryMsg())) {
            holder.llRenewPolicy.setVisibility(View.VISIBLE);
            holder.txtPolicyWarning.setText(previousPolicies.get(position).getPolicyDetails().getPolicyExpiryMsg());
        } else {
            holder.llRenewPolicy.setVisibility(View.GONE);
        }
        // The click handler is registered through the AppDynamics callback helper on every bind,
        // and the lambda uses position as it was at bind time.
        InstrumentationCallbacks.setOnClickListenerCalled(holder.txtPolicyRenewNow, v -> {
            if (ObjectUtils.isNotNull(previousPolicies.get(0).getContactDetails())) {
                CleverTapManager.sendMP_Contact_Us_ExpPolicyEvent(ctx, "my policy", previousPolicies.get(position).getPolicyDetails().getPolicyNo(), previousPolicies.get(position).getPolicyDetails().getPolicyName(), previousPolicies.get(position).getPolicyDetails().getTypeOfPolicy());
            }
            // Arguments are the second contact's email, the first contact's email and the second
            // contact's number, so this policy needs at least two contact entries.
            PolicyUtils.showPolicyContactDialog(ctx, previousPolicies.get(position).getContactDetails().get(1).getEmailId(), previousPolicies.get(position).getContactDetails().get(0).getEmailId(), previousPolicies.get(position).getContactDetails().get(1).getContactNo());
        });
        InstrumentationCallbacks.setOnClickListenerCalled(holder.llPastPolicyCard, v -> {
            // Card taps only report the policy as expired and show a toast; no screen is opened
            // here.
            CleverTapManager.sendMyPolicyPolicySelectionEvent(AppContext.getInstance(), previousPolicies.get(position).getPolicyDetails().getPolicyName(), "Expired", "MP-SMyPolices-CrdPolicy");
            ApplicationUtils.showToast(AppContext.getInstance(), "your policy is expired");
        });
    }

    @Override
    public PastPolicyAdapter.PastPolicyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = AppUiHelper.inflateView(parent, R.layout.itemview_past_policy, parent, false);
        return new PastPolicyAdapter.PastPolicyViewHolder(view);
    }

    /**
     * Inner class whose annotated, package-private fields are filled from the row view by
     * PastPolicyAdapter$PastPolicyViewHolder_ViewBinding when the constructor calls
     * ButterKnife.bind.
     */
    public class PastPolicyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imgPolicyLogo)
        AppCompatImageView imgPolicyLogo;
        @BindView(R.id.llPastPolicyCard)
        LinearLayout llPastPolicyCard;
        @BindView(R.id.txtPolicyRenewNow)
        AppCompatTextView txtPolicyRenewNow;
        @BindView(R.id.txtPolicyWarning)
        AppCompatTextView txtPolicyWarning;
        @BindView(R.id.txtPolicyRenewDate)
        AppCompatTextView txtPolicyRenewDate;
        @BindView(R.id.txtPolicyCover)
        AppCompatTextView txtPolicyCover;
        @BindView(R.id.txtPolicyCoverValue)
        AppCompatTextView txtPolicyCoverValue;
        @BindView(R.id.txtPolicyPremiumValue)
        AppCompatTextView txtPolicyPremiumValue;
        @BindView(R.id.txtPolicyType)
        AppCompatTextView txtPolicyType;
        @BindView(R.id.txtPolicyName)
        AppCompatTextView txtPolicyName;
        @BindView(R.id.ll_renewpolicy)
        LinearLayout llRenewPolicy;

        public PastPolicyViewHolder(View itemView) {
            super(itemView);
            // Binding here, right after super, means every field is set before onBindViewHolder
            // first uses the holder.
            ButterKnife.bind(this, itemView);
        }
    }
}
