/*
 * Lists policy documents as rows the user can toggle: each row shows a document's display name and
 * a badge, and tapping the row flips that document's checked flag. The flag is stored on the
 * DocumentsDetail objects in the caller's list, not in the views, so selections survive scrolling
 * and the caller can read them back from the same list. A checked row uses the grey button
 * background, white text and a visible badge; an unchecked one uses the bordered drawable, black
 * text and a hidden badge.
 */
package com.welmero.financialplanning.HealthInsuranceV2.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.models.healthInsuranceV2.response.PolicyDetailsParentResponseModelV2;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;
import com.welmero.financialplanning.utils.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

import app.text.AppUiHelper;

public class HealthInsuranceV2PolicyDocumentAdapter extends RecyclerView.Adapter<HealthInsuranceV2PolicyDocumentAdapter.HealthInsuranceV2PolicyDocumentViewHolder> {

    /**
     * Held by reference; clicks write the checked flags into these same objects.
     */
    List<PolicyDetailsParentResponseModelV2.PolicyDetailsModel.DocumentsDetail> documents = new ArrayList<>();

    public HealthInsuranceV2PolicyDocumentAdapter(Context context, List<PolicyDetailsParentResponseModelV2.PolicyDetailsModel.DocumentsDetail> documents) {
        this.documents = documents;
    }

    @Override
    public int getItemCount() {
        return documents.size();
    }

    @Override
    public void onBindViewHolder(HealthInsuranceV2PolicyDocumentViewHolder holder, int position) {
        // Nothing is bound when the list is null or position is outside it.
        if (ObjectUtils.isNotNull(documents) && ObjectUtils.indexExists(documents, position)) {
            holder.txtPolicy.setText(documents.get(position).getDisplay_Name());
            holder.txtPolicyBadge.setText("O");
            // Both branches set every visual property. RecyclerView reuses holders, so a row last
            // used for a checked document would otherwise keep the grey style.
            if (documents.get(position).getChecked()) {
                holder.txtPolicyBadge.setVisibility(View.VISIBLE);
                holder.txtPolicy.setBackground(ContextCompat.getDrawable(AppContext.getInstance(), R.drawable.custom_button_grey_background));
                AppUiHelper.setTextColorFromContext(R.color.white, holder.txtPolicy);
            } else {
                holder.txtPolicyBadge.setVisibility(View.GONE);
                holder.txtPolicy.setBackground(ContextCompat.getDrawable(AppContext.getInstance(), R.drawable.custom_drawable_light_gray_border_with_white_fill));
                AppUiHelper.setTextColorFromContext(R.color.black, holder.txtPolicy);
            }
            // Each bind installs a new listener in place of the previous one, capturing this
            // bind's position. For example, tapping an unchecked row at position 2 sets document
            // 2's checked flag to true, shows the badge and applies the grey style directly,
            // without notifying the adapter.
            holder.txtPolicy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Applies the bind styling for the new flag value, so the row matches it at
                    // once without a rebind.
                    if (documents.get(position).getChecked()) {
                        documents.get(position).setChecked(false);
                        holder.txtPolicyBadge.setVisibility(View.GONE);
                        holder.txtPolicy.setBackground(ContextCompat.getDrawable(AppContext.getInstance(), R.drawable.custom_drawable_light_gray_border_with_white_fill));
                        AppUiHelper.setTextColorFromContext(R.color.black, holder.txtPolicy);
                    } else {
                        documents.get(position).setChecked(true);
                        holder.txtPolicyBadge.setVisibility(View.VISIBLE);
                        holder.txtPolicy.setBackground(ContextCompat.getDrawable(AppContext.getInstance(), R.drawable.custom_button_grey_background));
                        AppUiHelper.setTextColorFromContext(R.color.white, holder.txtPolicy);
                    }

                }
            });
        }
    }



    @Override
    public HealthInsuranceV2PolicyDocumentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = AppUiHelper.inflateView(parent, R.layout.item_view_healthv2_policy_documents, parent, false);
        return new HealthInsuranceV2PolicyDocumentViewHolder(view);
    }


    /**
     * An inner holder whose name view and badge view are filled by ButterKnife.bind from the row
     * layout's ids.
     */
    public class HealthInsuranceV2PolicyDocumentViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtPolicy)
        AppCompatTextView txtPolicy;
        @BindView(R.id.txtPolicyBadge)
        CustomTextView txtPolicyBadge;

        public HealthInsuranceV2PolicyDocumentViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this,itemView);

        }

    }



}
