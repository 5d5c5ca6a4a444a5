/*
 * Shows a two-product comparison as a list of rows, each naming one feature and both products'
 * values for it. The Features list given to the constructor replaces the empty default and is held
 * by reference. Its size sets the row count, and each bind reads the entry at the row's position.
 */
package com.welmero.financialplanning.HealthInsuranceV2.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.models.healthInsuranceV2.response.Features;
import com.welmero.financialplanning.utils.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

import app.text.AppUiHelper;

public class HealthInsuranceV2PolicyCompareAdapter extends RecyclerView.Adapter<HealthInsuranceV2PolicyCompareAdapter.HealthInsuranceV2PolicyCompareViewHolder> {

    List<Features> features = new ArrayList<>();

    public HealthInsuranceV2PolicyCompareAdapter(Context context, List<Features> features) {
        this.features = features;
    }

    @Override
    public int getItemCount() {
        return features.size();
    }

    @Override
    public void onBindViewHolder(HealthInsuranceV2PolicyCompareViewHolder holder, int position) {
        // Binding is skipped when the list is null or position is outside it.
        if (ObjectUtils.isNotNull(features) &&  ObjectUtils.indexExists(features,position )) {
            Features features = this.features.get(position);
            // Column mapping: product_1 goes to the title text view, product_2 to the title value
            // view, and the feature name to the policy type view. For example, an entry with
            // feature "Room rent", product_1 "Single room" and product_2 "No limit" shows those
            // three strings in those three views.
            holder.txtTitleText.setText(features.getProduct_1());
            holder.txtTitleValue.setText(features.getProduct_2());
            holder.txtPolicyType.setText(features.getFeature());

        }

    }

    @Override
    public HealthInsuranceV2PolicyCompareViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = AppUiHelper.inflateView(parent, R.layout.item_view_healthv2_policy_campare, parent, false);
        return new HealthInsuranceV2PolicyCompareViewHolder(view);
    }


    /**
     * An inner holder whose three text views are filled by ButterKnife.bind from the row layout's
     * ids.
     */
    public class HealthInsuranceV2PolicyCompareViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_policy_type)
        AppCompatTextView txtPolicyType;
        @BindView(R.id.txt_title_text)
        AppCompatTextView txtTitleText;
        @BindView(R.id.txt_title_value)
        AppCompatTextView txtTitleValue;

        public HealthInsuranceV2PolicyCompareViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this,itemView);

        }
    }

}
