/*
 * Drives the editable member rows of a health insurance form: each row lets the user pick a
 * relationship, choose a birth date and step or type a sum assured. Every edit is written straight
 * into the shared IndividualDetails list, which getData hands back. onBindViewHolder builds a
 * fresh relationship spinner and, when no relation is set, defaults the first row to Self and
 * prefills it from the login credentials for trading or MF users. It then checks the stored age
 * and attaches click handlers and a text watcher that capture the row's position and member. The
 * step buttons change the model and call notifyDataSetChanged, so every row is bound again from
 * the updated list.
 */
package com.welmero.financialplanning.HealthInsurance.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import app.text.AppUiHelper;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.HealthInsuranceActivity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.models.healthInsurance.IndividualDetails;
import com.welmero.financialplanning.proguardExcluded.models.healthInsurance.response.RelationShipParentResponseModel;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DrawableUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import java.util.ArrayList;
import java.util.List;

public class InsuranceDetailsAdapter extends RecyclerView.Adapter<InsuranceDetailsAdapter.InsuranceDetailsViewHolder> {

    /**
     * Shared with the caller: rows edit these objects in place and may replace entries, so getData
     * returns the same list with all user edits.
     */
    List<IndividualDetails> members;
    /**
     * Spinner items in display order; the first entry is disabled in the dropdown and shown in
     * gray.
     */
    List<RelationShipParentResponseModel.RelationShipModel> relationships = new ArrayList<>();
    /**
     * Holds the relationship named Self, ignoring case; if none matches, it stays this blank
     * model, which is not in the list.
     */
    RelationShipParentResponseModel.RelationShipModel selfRelationship = new RelationShipParentResponseModel.RelationShipModel();
    Context context;
    ApplicationHelper applicationHelper = ApplicationHelper.getInstance();
    /**
     * Compared ignoring case with INDIVIDUAL and FAMILY to show or hide each row's side view.
     */
    String planType;

    public InsuranceDetailsAdapter(Context context, String planType, List<IndividualDetails> member, List<RelationShipParentResponseModel.RelationShipModel> relationships) {
        this.context = context;
        this.planType = planType;
        members = member;
        this.relationships = relationships;
        // Scans every entry, so if several are named Self the last one wins.
        for (RelationShipParentResponseModel.RelationShipModel relationship : relationships) {
            if (relationship.getRelationship().equalsIgnoreCase("Self")) {
                selfRelationship = relationship;
            }
        }
    }

    @Override
    public InsuranceDetailsViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View individualdetailsellitem = AppUiHelper.inflateView(parent, R.layout.itemview_health_insurance_indivudual_info, parent, false);

        return new InsuranceDetailsViewHolder(individualdetailsellitem);
    }

    @Override
    public void onBindViewHolder(InsuranceDetailsViewHolder holder, int position) {
        // Member fields are bound only for a valid index and a non-null member, but the side view
        // visibility at the end is set in every case.
        if (ObjectUtils.indexExists(members, position)) {
            IndividualDetails individual = members.get(position);
            if (ObjectUtils.isNotNull(individual)) {
                // A new adapter is set on each bind, so the spinner always lists the current
                // relationships.
                setSpinnerAdapter(holder.spinnermemberType, relationships);

                if (individual.getRelation() != null && !TextUtils.isEmpty(individual.getRelation())) {
                    // The stored relation ID, taken from the item's order value when it was
                    // picked, is used as the spinner index.
                    holder.spinnermemberType.setSelection(individual.getRelationID());
                }

                // Taken only when the relation is null, since TextUtils.isEmpty is true for null;
                // the first row then defaults to Self.
                if ((individual.getRelation() == null && TextUtils.isEmpty(individual.getRelation()))) {
                    if (position == 0) {
                        if (selfRelationship != null) {
                            holder.spinnermemberType.setSelection(relationships.indexOf(selfRelationship));
                            // Only trading clients and MF users get the birth date from the login
                            // credentials; dashes become slashes, e.g. 01-02-1990 gives
                            // 01/02/1990, and the age is derived from that string.
                            if (TradeLoginManager.isTradingClient() || TradeLoginManager.isMFUser()) {
                                String dob = applicationHelper.getLoginCredentials().getDob().replace("-", "/");
                                String age = ApplicationUtils.getCurrentAgeHealthInsurance(dob);
                                individual.setBirthDate(dob);
                                individual.setAge(age);
                                // Writes the member back at its own index so the list holds the
                                // prefilled date and age.
                                members.set(position, individual);
                                holder.edtdobCalendar.setText(dob);
                                holder.txtdobyear.setText(age);

                            }

                        }

                    }

                }
                // Set after the selection above; it records the chosen item's name, its order
                // value as an int, and its code on the member captured for this row.
                holder.spinnermemberType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        RelationShipParentResponseModel.RelationShipModel relationShipModel = (RelationShipParentResponseModel.RelationShipModel) holder.spinnermemberType.getSelectedItem();
                        if (ObjectUtils.isNotNull(relationShipModel)) {
                            individual.setRelation(relationShipModel.getRelationship());
                            // The order value is parsed as a float and truncated, e.g. "2.0" gives
                            // 2, which is later used as the spinner index.
                            individual.setRelationID((int) ObjectUtils.getFloatFromString(relationShipModel.getOrderBy()));
                            // Strips a ".0" suffix from the code, e.g. "3.0" becomes "3".
                            individual.setRelationShipCode(relationShipModel.getRelationshipCode().replace(".0", ""));
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
                holder.txtAmountincrease.setText(Html.fromHtml("j"));
                holder.txtAmountdecrease.setText(Html.fromHtml("k"));
                // Rows are numbered from one, so position 0 shows Member 1.
                holder.txtmemberNumber.setText(AppUiHelper.newStringBuilderWith("Member ").append(String.valueOf(position + 1)).toString());
                // Shows the amount in lakh units, e.g. 2.0 gives "2.0 lacs".
                holder.txtAmountWords.setText(String.valueOf(individual.getAmountInWords()) + " lacs");
                if (!ObjectUtils.isEmpty(individual.getAge())) {
                    // An age of "0" or above 55 clears the date and age views and shows a message;
                    // the member's stored age and date are left unchanged.
                    if (individual.getAge().equals("0")) {
                        holder.txtdobyear.setText("");
                        holder.edtdobCalendar.setText("");
                        AppUiHelper.showToastFromContextResource(R.string.age_of_member_should_be_atleast_three_months_or_more_message, AppContext.getInstance());
                    } else {
                        if (ObjectUtils.getIntFromString(individual.getAge()) > 55) {
                            holder.txtdobyear.setText("");
                            holder.edtdobCalendar.setText("");
                            AppUiHelper.showToastFromContextResource(R.string.thanks_for_showing_interest_in_purchasing_health_insurance_message, AppContext.getInstance());
                        } else {
                            holder.txtdobyear.setText(individual.getAge() + " " + AppContext.getInstance().getString(R.string.years_text));
                            holder.edtdobCalendar.setText(individual.getBirthDate());
                        }

                    }

                }
                // Decrease works only above 200000 and up to 2500000 inclusive, stepping down by
                // 100000, e.g. 500000 becomes 400000 and 4.0 lacs. Any other amount, including
                // exactly 200000, resets the member to 200000 and 2.0, with a message only below
                // 200000 or above 2500000.
                InstrumentationCallbacks.setOnClickListenerCalled(holder.txtAmountdecrease, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The amount is read from the field's text rather than from the model.
                        String assets = AppUiHelper.getTrimmedEditText(holder.edtAmountAssured);
                        if (!TextUtils.isEmpty(assets)) {
                            float amount = ObjectUtils.getFloatFromString(assets);
                            if (amount > 200000 && amount <= 2500000) {
                                amount = amount - 100000;
                                members.get(position).setSumAssured(amount);
                                members.get(position).setAmountInWords(amount / 100000);
                                // Rebinding all rows refreshes the field and the lacs label from
                                // the updated model.
                                notifyDataSetChanged();

                            } else {
                                if (amount < 200000) {
                                    AppUiHelper.showToastFromContextResource(R.string.minimum_two_lakh_is_required_to_insured_message, AppContext.getInstance());
                                } else if (amount >= 2500000) {
                                    AppUiHelper.showToastFromContextResource(R.string.maximum_twenty_five_lakh_can_be_insured_message, AppContext.getInstance());
                                }
                                members.get(position).setSumAssured(200000f);
                                members.get(position).setAmountInWords(2f);
                                notifyDataSetChanged();
                            }
                        }

                    }
                });
                // Increase works from 200000 inclusive up to but not including 2500000, stepping
                // up by 100000, e.g. 2400000 becomes 2500000 and 25.0 lacs. Outside that range,
                // including exactly 2500000, the member is reset to 200000 and 2.0 with a matching
                // message.
                InstrumentationCallbacks.setOnClickListenerCalled(holder.txtAmountincrease, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String assets = AppUiHelper.getTrimmedEditText(holder.edtAmountAssured);
                        if (!TextUtils.isEmpty(assets)) {
                            float amount = ObjectUtils.getFloatFromString(assets);
                            if (!(amount >= 200000 && amount < 2500000)) {
                                if (amount < 200000) {
                                    AppUiHelper.showToastFromContextResource(R.string.minimum_two_lakh_is_required_to_insured_message, AppContext.getInstance());
                                } else if (amount >= 2500000) {
                                    AppUiHelper.showToastFromContextResource(R.string.maximum_twenty_five_lakh_can_be_insured_message, AppContext.getInstance());
                                }

                                members.get(position).setSumAssured(200000f);
                                members.get(position).setAmountInWords(2f);
                                notifyDataSetChanged();

                            } else {
                                amount = amount + 100000;
                                members.get(position).setAmountInWords(amount / 100000);

                                members.get(position).setSumAssured(amount);
                                notifyDataSetChanged();
                            }
                        }

                    }
                });
                InstrumentationCallbacks.setOnClickListenerCalled(holder.edtdobCalendar, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The context must be a HealthInsuranceActivity or this cast fails; the
                        // picked date goes to a BirthDateSetListener built with this adapter, the
                        // row position and its member.
                        ApplicationUtils.showDatePickerHealthInsurance(((HealthInsuranceActivity) context).getSupportFragmentManager(), new BirthDateSetListener(InsuranceDetailsAdapter.this, position, individual));
                    }
                });
                // Removing a recycled holder's old watcher before setText keeps it from reacting
                // to the new text and writing into another row's member.
                if (holder.amountWatcher != null) {
                    holder.edtAmountAssured.removeTextChangedListener(holder.amountWatcher);
                }
                // Shows the sum assured with no decimals, e.g. 200000.0 as 200000.
                holder.edtAmountAssured.setText(String.format("%.0f", members.get(position).getSumAssured()));
                holder.amountWatcher = new TextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Text of six or more characters updates the model only while the field
                        // has focus, so text set in code does not; e.g. typing 350000 stores
                        // 350000 and shows 3.5 lacs. Shorter text just clears the lacs label.
                        if (s.length() >= 6 && ObjectUtils.indexExists(members, position)) {
                            if (holder.edtAmountAssured.hasFocus()) {
                                members.get(position).setSumAssured(ObjectUtils.getFloatFromString(s.toString()));
                                float amountInWords = ObjectUtils.getFloatFromString(s.toString()) / 100000;
                                members.get(position).setAmountInWords(amountInWords);
                                holder.txtAmountWords.setText(String.valueOf(members.get(position).getAmountInWords()) + " lacs");
                            }
                        } else {
                            if (s.length() < 6) {
                                holder.txtAmountWords.setText("");
                            }
                        }
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                };
                holder.edtAmountAssured.addTextChangedListener(holder.amountWatcher);

            }

        }

        // Any other plan type leaves the side view as it was, which on a recycled holder is its
        // last setting.
        if (planType.equalsIgnoreCase("INDIVIDUAL")) {
            holder.llsideview.setVisibility(View.VISIBLE);

        } else {
            if (planType.equalsIgnoreCase("FAMILY")) {
                holder.llsideview.setVisibility(View.GONE);
            }
        }


    }

    /**
     * The spinner labels come from each model's toString(), as ArrayAdapter renders non-text items
     * that way.
     */
    private void setSpinnerAdapter(Spinner ipoLotSpin, List<RelationShipParentResponseModel.RelationShipModel> dropDownModels) {
        ArrayAdapter<RelationShipParentResponseModel.RelationShipModel> dataAdapterArrayList = new ArrayAdapter<RelationShipParentResponseModel.RelationShipModel>(context, R.layout.simple_spinner_item, dropDownModels) {

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                // Customize what View the user sees when dropdown is enabled / opened
                TextView txtLabel = (TextView) view;

                // Position 0 acts as a placeholder: gray in the dropdown and, through isEnabled,
                // not selectable.
                if (position == 0) {
                    txtLabel.setTextColor(Color.GRAY);
                } else {
                    txtLabel.setTextColor(Color.BLACK);
                }

                return view;
            }

            @Override
            public boolean isEnabled(int position) {
                if (position == 0) {

                    return false;
                } else {

                    return true;

                }
            }
        };

        // The closed spinner uses the app's item layout, while the open list uses the platform
        // dropdown layout.
        dataAdapterArrayList.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        ipoLotSpin.setAdapter(dataAdapterArrayList);

    }


    @Override
    public int getItemCount() {
        // Counts every list entry, including null ones, which bind with no member fields set.
        return members.size();
    }

    public List<IndividualDetails> getData() {
        // Returns the live list, not a copy, holding all edits made through the rows.
        return members;
    }

    public class InsuranceDetailsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.member_type)
        Spinner spinnermemberType;
        @BindView(R.id.txt_buysell_quantitydecrease)
        CustomTextView txtAmountdecrease;
        @BindView(R.id.txt_buysell_quantityincrease)
        CustomTextView txtAmountincrease;
        @BindView(R.id.memberNumber)
        TextView txtmemberNumber;
        @BindView(R.id.dobCalendar)
        AppCompatEditText edtdobCalendar;
        @BindView(R.id.dobyear)
        TextView txtdobyear;
        @BindView(R.id.llsideview)
        LinearLayout llsideview;
        @BindView(R.id.edtAmountAssured)
        EditText edtAmountAssured;
        @BindView(R.id.txtAmountWords)
        TextView txtAmountWords;
        /**
         * The watcher now attached to the amount field, kept so the next bind can detach it.
         */
        TextWatcher amountWatcher;

        public InsuranceDetailsViewHolder(View v) {
            super(v);
            // The annotated fields must be bound before the drawable call below uses the date
            // field.
            ButterKnife.bind(this, v);
            // Puts a calendar icon at the left of the date field, 20sdp square.
            DrawableUtils.setDrawableFromXmlToLeft(edtdobCalendar, R.drawable.calendar_icon, AppContext.getInstance().getResources().getDimension(R.dimen._20sdp), AppContext.getInstance().getResources().getDimension(R.dimen._20sdp));
        }
    }
}
