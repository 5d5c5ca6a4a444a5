/*
 * Lists sum-insured options in a RecyclerView, one text row per item showing its display value.
 * Tapping a row passes that item to the sumAssuredChange listener given to the constructor. Rows
 * are inflated from item_view_healthv2_sum_insured and bound by Butter Knife.
 */
package com.welmero.financialplanning.HealthInsuranceV2.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.text.AppUiHelper;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.models.healthInsuranceV2.response.MasterParentResponse;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import java.util.List;

public class HealthInsuranceSumInsuredAdapter extends RecyclerView.Adapter<HealthInsuranceSumInsuredAdapter.HealthInsuranceSumInsuredViewHolder> {

    List<MasterParentResponse.Item> items;
    sumAssuredChange sumAssuredListener;

    public HealthInsuranceSumInsuredAdapter(Context ctx, List<MasterParentResponse.Item> items, sumAssuredChange sumAssuredListener) {
        this.items = items;
        this.sumAssuredListener = sumAssuredListener;
    }

    /**
     * The callback the adapter uses to report which option the user tapped.
     */
    public interface sumAssuredChange {
        public void sumAssuredSelected(MasterParentResponse.Item itm);
    }

    @Override
    public int getItemCount() {
        // The list passed to the constructor must be non-null, because the size is read without a
        // null check.
        return items.size();
    }

    @Override
    public void onBindViewHolder(HealthInsuranceSumInsuredViewHolder vh, int position) {
        // Binds a row only when the list is non-empty and the position exists in it. A row that
        // fails the check keeps its old text and click listener.
        if (this.items != null && !ObjectUtils.isEmpty(this.items) && ObjectUtils.indexExists(this.items, position)) {
            vh.txtSumAssured.setText((this.items.get(position)).getDisplayValue());
            InstrumentationCallbacks.setOnClickListenerCalled(vh.txtSumAssured, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the item at the position captured when the row was bound. If the
                    // list changes without a rebind, the tap reports whatever item now sits at
                    // that index.
                    sumAssuredListener.sumAssuredSelected(HealthInsuranceSumInsuredAdapter.this.items.get(position));
                }
            });
        }
    }


    @Override
    public HealthInsuranceSumInsuredViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = AppUiHelper.inflateView(parent, R.layout.item_view_healthv2_sum_insured, parent, false);
        HealthInsuranceSumInsuredViewHolder vh = new HealthInsuranceSumInsuredViewHolder(itemView);
        return vh;
    }


    public class HealthInsuranceSumInsuredViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtSumAssured)
        AppCompatTextView txtSumAssured;


        public HealthInsuranceSumInsuredViewHolder(View itemView) {
            super(itemView);
            // Fills txtSumAssured through the generated binding class.
            ButterKnife.bind(this, itemView);
        }
    }
}
