/*
 * Lists each family member's relation, age and amount in a RecyclerView. onCreateViewHolder
 * inflates a row whose holder binds its views through ButterKnife. onBindViewHolder fills that row
 * from the IndividualDetails at the position, using the constructor's context for string
 * resources. A row is filled only when its index exists and its entry is not null; otherwise a
 * reused row keeps whatever it showed before.
 */
package com.welmero.financialplanning.HealthInsurance.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.models.healthInsurance.IndividualDetails;
import com.welmero.financialplanning.utils.ObjectUtils;

import app.text.AppUiHelper;

import java.util.List;

public class FamilyDetailsAdapter extends RecyclerView.Adapter<FamilyDetailsAdapter.FamilyDetailViewHolder> {

    List<IndividualDetails> individualDetails;

    Context context;

    public FamilyDetailsAdapter(Context context, List<IndividualDetails> individualDetails) {

        this.context = context;

        this.individualDetails = individualDetails;


    }

    @Override
    public int getItemCount() {
        return individualDetails.size();
    }

    @Override
    public void onBindViewHolder(FamilyDetailsAdapter.FamilyDetailViewHolder holder, int position) {

        if (ObjectUtils.indexExists(individualDetails, position)) {

            IndividualDetails detail = individualDetails.get(position);

            // The border view is shown on every row when there are two or more members, and hidden
            // when there is only one.
            if (individualDetails.size() > 1) {
                holder.vBorder.setVisibility(View.VISIBLE);

            } else {
                holder.vBorder.setVisibility(View.GONE);
            }

            if (ObjectUtils.isNotNull(detail)) {

                // For example, relation Father and age 60 become "Father, 60 " followed by the
                // goal_years string.
                holder.txtRelationAge.setText(detail.getRelation() + ", " + detail.getAge() + " " + context.getString(R.string.goal_years));
                // The amount line is built from the Rs_symbol string, then the float formatted by
                // getStringFromFloat, then the lacs_text string, with a space between each part.
                holder.txtAmount.setText(AppContext.getInstance().getResources().getString(R.string.Rs_symbol) + " " + ObjectUtils.getStringFromFloat(detail.getAmountInWords()) + " " + context.getString(R.string.lacs_text));

            }
        }

    }

    @Override
    public FamilyDetailsAdapter.FamilyDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = AppUiHelper.inflateView(parent, R.layout.itemview_health_insurance_family_details, parent, false);
        return new FamilyDetailsAdapter.FamilyDetailViewHolder(view);
    }


    public class FamilyDetailViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtAmount)
        TextView txtAmount;

        @BindView(R.id.txtRelationAge)
        TextView txtRelationAge;

        @BindView(R.id.vBorder)
        View vBorder;


        public FamilyDetailViewHolder(View defaultView) {
            super(defaultView);
            ButterKnife.bind(this, defaultView);
        }
    }
}
