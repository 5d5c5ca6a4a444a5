/*
 * Renders the insured people of a policy as rows of name, relation and age text. Each row reads
 * one PolicyInsuredIndividual from the list, which is held by reference. onCreateViewHolder
 * inflates the row and binds its three views, and onBindViewHolder writes them. Because holders
 * are reused, every branch sets all three views, so text from an earlier person never remains.
 */
package com.welmero.financialplanning.myPolicies.adapter;

import app.text.AppUiHelper;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.models.myPolicyV2.response.PolicyInsuredIndividual;
import com.welmero.financialplanning.utils.ObjectUtils;

import java.util.ArrayList;

public class InsuredIndividualPolicyAdapter extends RecyclerView.Adapter<InsuredIndividualPolicyAdapter.InsuredIndividualPolicyViewHolder> {
    /**
     * Must be non-null, because getItemCount reads its size with no guard. Entries may be null and
     * are handled in onBindViewHolder.
     */
    private ArrayList<PolicyInsuredIndividual> InsuredIndividual;

    public InsuredIndividualPolicyAdapter(ArrayList<PolicyInsuredIndividual> InsuredIndividual) {
        this.InsuredIndividual = InsuredIndividual;
    }

    @Override
    public int getItemCount() {
        return InsuredIndividual.size();
    }

    @Override
    public void onBindViewHolder(InsuredIndividualPolicyViewHolder holder, int position) {
        PolicyInsuredIndividual insuredIndividual = InsuredIndividual.get(position);
        // A null entry clears every view in its row.
        if (ObjectUtils.isNotNull(insuredIndividual)) {
            // Each field is written only when non-empty. An empty or null value clears that view.
            if (!TextUtils.isEmpty(insuredIndividual.getName())) {
                holder.txtNameInsuredIndividual.setText(insuredIndividual.getName());
            } else {
                holder.txtNameInsuredIndividual.setText("");
            }

            if (!TextUtils.isEmpty(insuredIndividual.getRelation())) {
                holder.txtRelationInsuredIndividual.setText(insuredIndividual.getRelation());
            } else {
                holder.txtRelationInsuredIndividual.setText("");
            }

            if (!TextUtils.isEmpty(insuredIndividual.getAge())) {
                // The age gets a space and the years_text resource appended, so an age of "35"
                // displays as "35 " followed by that string. The string is loaded from the
                // app-wide context, not the row's.
                holder.txtAgeInsuredIndividual.setText(insuredIndividual.getAge()+" "+AppContext.getInstance().getString(R.string.years_text));
            } else {
                holder.txtAgeInsuredIndividual.setText("");
            }
        } else {
            // All three views are cleared here for the same recycling reason as the empty-field
            // branches above.
            holder.txtNameInsuredIndividual.setText("");
            holder.txtRelationInsuredIndividual.setText("");
            holder.txtAgeInsuredIndividual.setText("");
        }
    }

    @Override
    public InsuredIndividualPolicyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = AppUiHelper.inflateView(parent, R.layout.itemview_insured_individual, parent, false);
        return new InsuredIndividualPolicyViewHolder(view);
    }

    public class InsuredIndividualPolicyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtNameInsuredIndividual)
        AppCompatTextView txtNameInsuredIndividual;

        @BindView(R.id.txtRelationInsuredIndividual)
        AppCompatTextView txtRelationInsuredIndividual;

        @BindView(R.id.txtAgeInsuredIndividual)
        AppCompatTextView txtAgeInsuredIndividual;

        public InsuredIndividualPolicyViewHolder(View itemView) {
            super(itemView);
            // Runs the generated binding, which throws at creation if any of the three ids is
            // missing from itemview_insured_individual.
            ButterKnife.bind(this, itemView);
        }
    }
}
