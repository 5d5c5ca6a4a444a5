/*
 * Shows one read-only row per insured member, with first name, last name, age in years and a
 * tobacco icon, taken from the list passed to the constructor. Each bind reads the member at the
 * row's position and writes a blank string for a null or empty name or age, so a recycled row does
 * not keep a previous member's text.
 */
package com.welmero.financialplanning.HealthInsurance.Adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.text.AppUiHelper;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.models.healthInsurance.IndividualDetails;
import com.welmero.financialplanning.utils.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

public class PersonalDetailsAdpapter extends RecyclerView.Adapter<PersonalDetailsAdpapter.PersonalDetailsViewHolder> {
    /**
     * Replaced by the constructor's list; the item count and every bind read that list directly.
     */
    List<IndividualDetails> members = new ArrayList<>();
    Context context;

    public PersonalDetailsAdpapter(Context context, List<IndividualDetails> members) {
        this.members = members;
        this.context = context;
    }

    @Override
    public PersonalDetailsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View personalDetailsViewItem = AppUiHelper.inflateView(parent, R.layout.itemview_health_insurance_personaldetails, parent, false);

        return new PersonalDetailsViewHolder(personalDetailsViewItem);
    }

    @Override
    public void onBindViewHolder(PersonalDetailsViewHolder holder, int position) {
        // Nothing is bound when the list is empty.
        if (!ObjectUtils.isEmpty(members)) {
            if (members.size() > 0) {
                if (members.get(position).getFirstName() != null && !TextUtils.isEmpty(members.get(position).getFirstName()))
                    holder.txtIndividualFName.setText(members.get(position).getFirstName());
                else
                    holder.txtIndividualFName.setText("");
                if (members.get(position).getLastName() != null && !TextUtils.isEmpty(members.get(position).getLastName()))
                    holder.txtIndividualLName.setText(members.get(position).getLastName());
                else
                    holder.txtIndividualLName.setText("");
                // Age is shown with the localized years suffix, e.g. "34" becomes "34 " followed
                // by that string.
                if (members.get(position).getAge() != null && !TextUtils.isEmpty(members.get(position).getAge()))
                    holder.txtIndividualAge.setText(members.get(position).getAge() + " " + context.getString(R.string.years_text));
                else
                    holder.txtIndividualAge.setText("");
                // The icon is hidden with GONE, so it takes no space in rows for non-tobacco
                // members.
                if (members.get(position).isTobacco()) {
                    holder.imgCig.setVisibility(View.VISIBLE);
                } else {
                    holder.imgCig.setVisibility(View.GONE);
                }
            }
        }
    }



    @Override
    public int getItemCount() {
        // Size of the same list given to the constructor.
        return members.size();
    }

    public class PersonalDetailsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvIndividualSalutation)
        AppCompatTextView txtIndividualSalutation;
        @BindView(R.id.tvIndividualLName)
        AppCompatTextView txtIndividualLName;
        @BindView(R.id.tvIndividualFName)
        AppCompatTextView txtIndividualFName;
        @BindView(R.id.tvIndividualAge)
        AppCompatTextView txtIndividualAge;
        @BindView(R.id.imgCig)
        ImageView imgCig;

        public PersonalDetailsViewHolder(View v) {
            super(v);
            // Fills the annotated fields from the row view by their ids.
            ButterKnife.bind(this, v);
        }
    }
    }
