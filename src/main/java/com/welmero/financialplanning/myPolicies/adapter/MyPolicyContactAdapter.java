/*
 * Lists insurer contacts for a policy, each row showing the insurer name with call and email
 * buttons and a divider below. Clicking a button passes that row's number or address to
 * PolicyUtils, and a call from the first row also sends a contact event carrying the three stored
 * policy strings. Each bind sets or clears every view and listener, since RecyclerView reuses
 * holders across rows.
 */
package com.welmero.financialplanning.myPolicies.adapter;

import app.text.AppUiHelper;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.myPolicies.utils.PolicyUtils;
import com.welmero.financialplanning.proguardExcluded.models.myPolicyV2.response.MyPolicyListResponseV2Model;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import java.util.List;

public class MyPolicyContactAdapter extends RecyclerView.Adapter<MyPolicyContactAdapter.MyPolicyContactAdapterViewHolder> {

    /**
     * This context is used for the event call and for both the call and email actions.
     */
    private Context ctx;
    private List<MyPolicyListResponseV2Model.Data.ContactDetails> contactDetailsList;
    /**
     * These three strings are read only when the first row's call button sends its event.
     */
    String policyType;
    String policyId;
    String policyCategory;

    /**
     * Argument order matters. policyType is taken from the third argument (the policy number),
     * policyCategory from the fourth (the policy name) and policyId from the last.
     */
    public MyPolicyContactAdapter(Context ctx, List<MyPolicyListResponseV2Model.Data.ContactDetails> contactDetailsList, String policyId, String policyType, String policyId1) {
        this.ctx = ctx;
        this.contactDetailsList = contactDetailsList;
        this.policyType = policyId;
        this.policyCategory = policyType;
        this.policyId = policyId1;
    }

    @Override
    public int getItemCount() {
        return contactDetailsList.size();
    }

    @Override
    public void onBindViewHolder(MyPolicyContactAdapterViewHolder holder, int position) {
        // The entry is read from the list on each check. An empty name clears the view's text.
        if (!TextUtils.isEmpty(contactDetailsList.get(position).getInsurerName())) {
            holder.txtName.setText(contactDetailsList.get(position).getInsurerName());
        } else {
            holder.txtName.setText("");
        }
        // The call button gets a handler only when a number is present. Otherwise its listener is
        // removed, so a recycled row cannot dial the previous contact.
        if (!TextUtils.isEmpty(contactDetailsList.get(position).getContactNo())) {
            InstrumentationCallbacks.setOnClickListenerCalled(holder.imgCall, v -> {
                // position is the value captured at bind time, so only the row bound at index 0
                // reports the event. The number is read from the list again on click.
                if(position == 0) {
                    CleverTapManager.sendContact_Us_Current_PolicyEvent(ctx,"my policy",policyType,policyCategory,policyId);
                }
                PolicyUtils.policyCallToAction(ctx,contactDetailsList.get(position).getContactNo());
            });
        } else {
            holder.imgCall.setOnClickListener(null);
        }
        // Email follows the same rule: no address means no handler.
        if (!TextUtils.isEmpty(contactDetailsList.get(position).getEmailId())) {
            InstrumentationCallbacks.setOnClickListenerCalled(holder.imgEmail, v -> {
                PolicyUtils.policyEmailToAction(ctx,contactDetailsList.get(position).getEmailId());
            });
        } else {
            holder.imgEmail.setOnClickListener(null);
        }

        // The divider is hidden under the last row only. With three contacts, position 2 hides it
        // while positions 0 and 1 show it. The else branch restores it on reused holders.
        if (position == contactDetailsList.size() - 1) {
            holder.view_line.setVisibility(View.GONE);
        } else {
            holder.view_line.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public MyPolicyContactAdapterViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = AppUiHelper.inflateView(viewGroup, R.layout.itemview_policy_contact, viewGroup, false);
        return new MyPolicyContactAdapterViewHolder(view);
    }

    public class MyPolicyContactAdapterViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtName)
        AppCompatTextView txtName;

        @BindView(R.id.view_line)
        View view_line;

        @BindView(R.id.imgCall)
        AppCompatImageView imgCall;

        @BindView(R.id.imgEmail)
        AppCompatImageView imgEmail;

        public MyPolicyContactAdapterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
