/*
 * Shows one row per scheme of a SIP order, filling the name, rating, amount, period, minimum
 * amount, category and start date from the first isin entry of each scheme. Each bind first
 * removes the holder's previous amount watcher, then sets the texts, then attaches a new watcher
 * tied to that scheme. Typing therefore updates that scheme's installment amount in the shared
 * list and reports the sum over all schemes to the amount listener. The edit button carries its
 * row position and current amount as tags, and onClick passes them to the basket listener.
 */
package com.welmero.financialplanning.mfmerger.adapter;

import app.text.AppUiHelper;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.mfmerger.interfaces.AmountDistributionInterface;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MFMergerSchemeListDetailsResponse;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DateUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.viewInterfaces.QSipArqRecommenBasketInterface;

public class MfMergerQsipOrderConfirmationAdapter extends RecyclerView.Adapter<MfMergerQsipOrderConfirmationAdapter.ListItemViewHolder> implements HelperInterface, View.OnClickListener {

    private QSipArqRecommenBasketInterface qSipArqRecommenBasketInterface;
    /**
     * Told the new total of all installment amounts after each edit in any row.
     */
    private AmountDistributionInterface amtListener;
    /**
     * Shared with the caller and changed in place, since typing in a row rewrites that scheme's
     * installment amount.
     */
    MFMergerSchemeListDetailsResponse schemeList;

    /**
     * Returns the shared ApplicationHelper instance rather than holding one.
     */
    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    // Provide a suitable constructor (depends on the kind of dataset)
    public MfMergerQsipOrderConfirmationAdapter(MFMergerSchemeListDetailsResponse schemeList,
                                    QSipArqRecommenBasketInterface basketListener,
                                    AmountDistributionInterface amountListener) {

        // schemeList must not be null, because getItemCount and the amount watcher read it without
        // a check. basketListener may be null, since every use of it is checked. amountListener is
        // called without a check.
        this.schemeList = schemeList;
        qSipArqRecommenBasketInterface = basketListener;
        amtListener = amountListener;
    }

    private void setEditTextFocusable(EditText editText, boolean focusable) {
        editText.setFocusableInTouchMode(true);
        editText.setFocusable(true);
        editText.setClickable(true);
    }

    // Create new views (invoked by the layout manager)
    @Override
    public MfMergerQsipOrderConfirmationAdapter.ListItemViewHolder onCreateViewHolder(ViewGroup parent,
                                                                            int viewType) {

        // create a new view
        View  v = AppUiHelper.inflateView(parent, R.layout.layout_adapter_mf_merger_qsip_order_confirm_v2, parent, false);
        // Each holder gets its own CustomEditTextListener, whose position stays 0 until
        // updatePosition is called.
        MfMergerQsipOrderConfirmationAdapter.ListItemViewHolder vh = new MfMergerQsipOrderConfirmationAdapter.ListItemViewHolder(v,new CustomEditTextListener());
        return vh;
    }


    @Override
    public int getItemCount() {
        // A null or empty data list gives 0 rows.
        if (schemeList.getData() != null && schemeList.getData().size() > 0)
            return schemeList.getData().size();
        else
            return 0;
    }

    @Override
    public void onClick(View v) {
        // The clicked view must carry the key_postion tag set during binding; if the tag is
        // missing, the int cast fails.
        int position = (int) v.getTag(R.string.key_postion);
        switch (v.getId()) {
            case R.id.rl_data_row:
                if (qSipArqRecommenBasketInterface != null) {
                    qSipArqRecommenBasketInterface.onItemClick(112, position, true);
                }
                break;

            case R.id.img_edit_scheme:
                // Holds the row's amount as last bound or typed.
                String amount = (String) v.getTag(R.string.key_amount);

                if (qSipArqRecommenBasketInterface != null) {
                    qSipArqRecommenBasketInterface.onEditClicked(position, "" + amount);
                }
                break;
        }
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(final MfMergerQsipOrderConfirmationAdapter.ListItemViewHolder holder,
                                 final int position) {

        // The old watcher is detached before the setText calls below. Otherwise setting this row's
        // amount would fire the watcher from an earlier bind and write the value into the scheme
        // the recycled holder showed before.
        if (holder.amountWatcher != null) {
            holder.edtAmount.removeTextChangedListener(holder.amountWatcher);
        }

        if (ObjectUtils.isNotNull(schemeList) &&
                ObjectUtils.indexExists(schemeList.getData(), position))
        {
            MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject schemeDetailObject = schemeList.getData().get(position);
            if(ObjectUtils.isNotNull(schemeDetailObject))
            {
                if (schemeDetailObject.getIsin_value() != null && schemeDetailObject.getIsin_value().size() > 0)
                {
                    // Only the first isin entry of a scheme is displayed, even if the list holds
                    // more.
                    if (!TextUtils.isEmpty(schemeDetailObject.getIsin_value().get(0).getSchemeName())) {
                        holder.txtSchemeName.setText(schemeDetailObject.getIsin_value().get(0).getSchemeName());
                    }

                    if (!TextUtils.isEmpty(schemeDetailObject.getIsin_value().get(0).getArqRating())) {
                        holder.txtArqRating.setRating(ObjectUtils.getFloatFromString(schemeDetailObject.getIsin_value().get(0).getArqRating()));
                        // getFloatFromString yields a float, so a rating of "4.5" shows as ARQ 4.5
                        // and "4" shows as ARQ 4.0.
                        holder.txt_arqpt.setText("ARQ "+ObjectUtils.getFloatFromString(schemeDetailObject.getIsin_value().get(0).getArqRating()));
                    }

                    if (!TextUtils.isEmpty(schemeDetailObject.getSipInstallmentAmount())) {
                        // The shown amount is truncated to whole units, so "1500.75" displays as
                        // 1500. The field is emptied when the scheme has no amount.
                        holder.edtAmount.setText("" + (int) ObjectUtils.getDoubleFromString(schemeDetailObject.getSipInstallmentAmount()));
                    } else {
                        holder.edtAmount.setText("");
                    }

                    if (!TextUtils.isEmpty(schemeDetailObject.getSipPeriod())) {
                        // 999 months marks an open-ended SIP
                        if(schemeDetailObject.getSipPeriod().trim().equalsIgnoreCase("999"))
                        {
                            holder.txtMonths.setText("Until I cancel");
                        }
                        else {
                            // For example, "36" becomes 36 followed by the months_text string.
                            holder.txtMonths.setText(schemeDetailObject.getSipPeriod() + " " + AppContext.getInstance().getString(R.string.months_text));
                        }
                    }
                    if (!TextUtils.isEmpty(schemeDetailObject.getIsin_value().get(0).getSipMinAmt())) {
                        // The minimum amount is cut to no decimals and shown in Indian digit
                        // grouping after the label text.
                        holder.txt_min_inv_text.setText(AppContext.getInstance().getString(R.string.min_inv_amt_rs_text_order)
                                + " " + ApplicationUtils.getAmountInIndianFormatWithoutDecimal(
                                ObjectUtils.get0DecimalString(schemeDetailObject.getIsin_value().get(0).getSipMinAmt())));
                    }


                    // Category and subcategory join as "Equity | Large Cap". Subcategory alone
                    // gives "Large Cap", and category alone leaves the separator, giving "Equity |
                    // ". If both are empty, the text derived from the scheme type is shown
                    // instead.
                    String categoryName = "";

                    if (!TextUtils.isEmpty(schemeDetailObject.getIsin_value().get(0).getCategoryName())) {
                        categoryName = schemeDetailObject.getIsin_value().get(0).getCategoryName() + " | ";
                    }
                    if (!TextUtils.isEmpty(schemeDetailObject.getIsin_value().get(0).getSubcategoryName())) {
                        categoryName = categoryName + schemeDetailObject.getIsin_value().get(0).getSubcategoryName();
                    }
                    if (!TextUtils.isEmpty(categoryName)) {
                        holder.txtCategory.setText(categoryName);
                    } else if (!TextUtils.isEmpty(schemeDetailObject.getIsin_value().get(0).getSchemeType())) {
                        holder.txtCategory.setText(ApplicationUtils.getMFMergerSubCategoryName(schemeDetailObject.getIsin_value().get(0).getSchemeType()));
                    }
                    if (!TextUtils.isEmpty(schemeDetailObject.getIsin_value().get(0).getSipDate())) {
                        // If this conversion from yyyy-MM-dd to dd MMM yyyy returns an empty
                        // result, the raw date is shown. Otherwise the SIP-specific formatter
                        // produces the text.
                        String dateMonth = DateUtils.getDateFromtoToFormat(schemeDetailObject.getIsin_value().get(0).getSipDate(), "yyyy-MM-dd", "dd MMM yyyy");
                        if (dateMonth.trim().equalsIgnoreCase("")) {
                            holder.txtStartDate.setText(schemeDetailObject.getIsin_value().get(0).getSipDate());
                        } else {
                            holder.txtStartDate.setText(DateUtils.getDateFromtoToFormatForSIP(schemeDetailObject.getIsin_value().get(0).getSipDate(), "yyyy-MM-dd", "dd MMM yyyy"));
                        }
                    }

                    // A new watcher is made on each bind and captures this scheme object, so edits
                    // go to the scheme that the holder currently shows.
                    holder.amountWatcher = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable editable) {
                            // Typed text is stored truncated to an int string, so "250.9" is saved
                            // as "250". The tag update keeps the edit button's amount in step with
                            // the field.
                            schemeDetailObject.setSipInstallmentAmount("" + (int) ObjectUtils.getDoubleFromString(editable.toString()));
                            holder.img_edit_scheme.setTag(R.string.key_amount, schemeDetailObject.getSipInstallmentAmount());
                            // The sum covers the stored amounts of all schemes, not only this one.
                            // With rows at "1000" and "500", the listener gets the string for
                            // 1500.
                            double amnt = 0;

                            // report the new total over all schemes
                            for (int index = 0; index < schemeList.getData().size(); index++) {
                                amnt +=ObjectUtils.getDoubleFromString(schemeList.getData().get(index).getSipInstallmentAmount());
                            }
                            amtListener.amountChange(ObjectUtils.getStringFromDouble(amnt));

                        }
                    };
                    // The watcher is attached only after the setText above, so filling the field
                    // during binding does not count as an edit.
                    holder.edtAmount.addTextChangedListener(holder.amountWatcher);

                    if (TradeLoginManager.isGuestUser()) {
                        // INVISIBLE keeps the button's space in the layout, so rows for guests
                        // keep the same shape.
                        holder.img_edit_scheme.setVisibility(View.INVISIBLE);
                    } else {
                        holder.img_edit_scheme.setVisibility(View.VISIBLE);
                        holder.txtStartDate.setVisibility(View.VISIBLE);
                    }

                    // The position and current amount travel with the button as tags and are read
                    // back in onClick. The position is the one at bind time.
                    holder.img_edit_scheme.setTag(R.string.key_postion, position);
                    holder.img_edit_scheme.setTag(R.string.key_amount, holder.edtAmount.getText().toString());
                    holder.img_edit_scheme.setOnClickListener(this);
                }
            }
        }


    }


    // Provide a reference to the views for each data item
// Complex data items may need more than one view per item, and
// you provide access to all the views for a data item in a view holder
    public class ListItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_scheme_name)
        AppCompatTextView txtSchemeName;
        @BindView(R.id.txt_category)
        AppCompatTextView txtCategory;
        @BindView(R.id.txt_arq_rating)
        RatingBar txtArqRating;
        @BindView(R.id.txt_months)
        AppCompatTextView txtMonths;
        @BindView(R.id.txt_start_date)
        AppCompatTextView txtStartDate;
        @BindView(R.id.txt_amount)
        AppCompatTextView txt_amount;
        @BindView(R.id.edt_amount)
        AppCompatEditText edtAmount;
        @BindView(R.id.img_edit_scheme)
        AppCompatTextView img_edit_scheme;
        @BindView(R.id.tv_txt_startdate)
        AppCompatTextView tv_txt_startdate;
        @BindView(R.id.txt_min_inv_text)
        AppCompatTextView txt_min_inv_text;
        @BindView(R.id.txt_arqpt)
        AppCompatTextView txt_arqpt;
        @BindView(R.id.img_rupee_amount)
        AppCompatImageView img_rupee_amount;
        @BindView(R.id.view_edt_money_amount)
        View view_edt_money_amount;
        @BindView(R.id.cl_investment_amount)
        ConstraintLayout cl_investment_amount;

        public CustomEditTextListener customEditTextListener;
        /**
         * Set in onBindViewHolder and kept so that the next bind of this holder can remove it.
         */
        TextWatcher amountWatcher;

        public ListItemViewHolder(View v, CustomEditTextListener customEditTextListener) {
            super(v);
            ButterKnife.bind(this, v); // Binds all @Bind*-annotated fields and methods in the target class.

            this.customEditTextListener = customEditTextListener;
            // setFilters replaces any filters declared in the layout with this single price
            // filter.
            InputFilter filter = ApplicationUtils.inputPriceFilter(8, 0);
            edtAmount.setFilters(new InputFilter[]{filter});
        }

    }



    /**
     * Writes the raw typed text into the scheme at position and puts the object back at the same
     * index. Position and holder are set only through updatePosition.
     */
    private class CustomEditTextListener implements TextWatcher {
        public int position;
        public MfMergerQsipOrderConfirmationAdapter.ListItemViewHolder holder;

        public void updatePosition(int position, MfMergerQsipOrderConfirmationAdapter.ListItemViewHolder viewHolder) {
            this.position = position;
            this.holder = viewHolder;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Positions outside the data list are ignored, so a stale or unset position changes
            // nothing.
            if (ObjectUtils.indexExists(schemeList.getData(), position)) {
                MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject modelObj = schemeList.getData().get(position);
                // Unlike the watcher set in onBindViewHolder, this stores the text as typed,
                // without truncating it.
                modelObj.setSipInstallmentAmount(s.toString());
                schemeList.getData().set(position, modelObj);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }
}
