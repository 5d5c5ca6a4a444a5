/*
 * Shows a list of fund items in a RecyclerView where one row at a time can be expanded to show
 * NAV, net change, returns, a line chart and a rating, and rows can be marked checked. The adapter
 * keeps two kinds of shared state: the checked flag on each MfData item, and selectedPosition, the
 * one row whose details are drawn. Row taps and checkbox changes update that state and then either
 * pass the item to the OnMfNewItemClickListener or call notifyDataSetChanged, after which
 * onBindViewHolder redraws every row from the state. Expanded rows are filled by setGraphData and
 * then setTableData, so score values from the second overwrite the return cells set by the first.
 */
package com.welmero.financialplanning.adapters;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.goal.GoalUtils;
import com.welmero.financialplanning.interfaces.OnMfNewItemClickListener;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.MfData;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.SchemeDetailsOtherParent;
import com.welmero.financialplanning.proguardExcluded.models.qsip.ArqScoreDetails;
import com.welmero.financialplanning.proguardExcluded.models.qsip.QSipSchemeDetailsResponse;
import com.welmero.financialplanning.proguardExcluded.models.qsip.SchemeDetail;
import com.welmero.financialplanning.proguardExcluded.models.qsip.SubSchemeDetails;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;
import com.welmero.financialplanning.utils.ChartHelper;
import com.welmero.financialplanning.utils.DateUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.Util;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.github.mikephil.charting.charts.LineChart;

import app.text.AppUiHelper;

import java.util.List;

public class MfAdapter extends RecyclerView.Adapter<MfAdapter.MfViewHolder> {
    /**
     * Backing list, held by reference as passed in. Its size is the row count, and the click
     * handlers write the checked flag straight into its items.
     */
    List<MfData> mfItems;
    /**
     * Receives info taps and item clicks. It is called without a null check, so it must be
     * non-null.
     */
    OnMfNewItemClickListener mfClickListener;
    // position whose details are expanded; -1 when none
    int selectedPosition=-1;
    public MfAdapter(List<MfData> mfItems, OnMfNewItemClickListener mfOnClickListener) {
        this.mfItems = mfItems;
        this.mfClickListener = mfOnClickListener;

    }

    @Override
    public int getItemCount() {
        return mfItems.size();
    }

    /**
     * Binds one row from its item and the shared state. Because rows are recycled, every view that
     * varies per item is reset here, and the listeners are created anew on each bind with this
     * bind's position.
     */
    @Override
    public void onBindViewHolder(final MfViewHolder holder, final int position) {
        // Every bind starts the rating at progress 5, so a recycled row does not keep another
        // item's stars. The ARQ score further down replaces this value when one is present.
        holder.ratinfBar_mfAdapter.setProgress(5);
        final MfData data = mfItems.get(position);
        holder.tvSchemenameMfItemview.setText(data.getSchemeName());
        // A recycled row takes this item's checked state and colours; the old listeners are cleared
        // first so that setting the state reports nothing.
        holder.tvSchemenameMfItemview.setOnCheckedChangeListener(null);
        holder.checkBoxMfItemView.setOnCheckedChangeListener(null);
        holder.tvSchemenameMfItemview.setChecked(data.isChecked());
        holder.checkBoxMfItemView.setChecked(data.isChecked());
        // Checked rows get the darker pair of backgrounds: grey_200 for the rating area and
        // grey_400 for the name area. Unchecked rows get white and grey_200.
        AppUiHelper.setBackgroundColorFromLinear(data.isChecked() ? R.color.grey_200 : R.color.white, holder.llSchemeRating);
        AppUiHelper.setBackgroundColorFromLinear(data.isChecked() ? R.color.grey_400 : R.color.grey_200, holder.llSchemeName);
        InstrumentationCallbacks.setOnClickListenerCalled(holder.imageViewInfo_MfAdapterNew, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mfClickListener.onInfoClicked(mfItems.get(position), position);
            }
        });
        // Only the selected row is expanded and filled. All other rows hide the details, so a
        // recycled row that was expanded collapses again.
        if(selectedPosition==position){
            setGraphData(holder, data.getGraphData());
            setTableData(holder,data.getSchemeDetailsOtherParent());
        }else{
            holder.llExpandedLasyout.setVisibility(View.GONE);
        }
        // A row tap makes this row the selected one and the only checked item in the whole list.
        InstrumentationCallbacks.setOnClickListenerCalled(holder.itemView, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedPosition=position;
                mfItems.get(position).setChecked(true);
                for (int i = 0; i < mfItems.size(); i++) {
                    if (position != i) {
                        mfItems.get(i).setChecked(false);
                    }
                }
                // When the item has neither graph data nor scheme details, there is nothing to
                // draw yet, so the item goes to the listener and no rebind happens here.
                // Otherwise, rebinding all rows draws this row expanded and clears the checked
                // look on the others.
                if (data.getGraphData() == null && data.getSchemeDetailsOtherParent() == null) {
                    mfClickListener.onMfItemClick(data, position);
                } else {
                    notifyDataSetChanged();
                }
            }
        });
        // Checking the name box collapses any expanded row, marks the item and reports it to the
        // listener. Unchecking only clears this row's flag and look and hides its details. Colours
        // are set directly here because no rebind follows.
        holder.tvSchemenameMfItemview.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                selectedPosition=-1;
                if (isChecked) {
                    mfItems.get(position).setChecked(true);
                    AppUiHelper.setBackgroundColorFromLinear(R.color.grey_200,holder.llSchemeRating);
                    AppUiHelper.setBackgroundColorFromLinear(R.color.grey_400,holder.llSchemeName);
                    mfClickListener.onMfItemClick(mfItems.get(position), position);
                } else {
                    mfItems.get(position).setChecked(false);
                    AppUiHelper.setBackgroundColorFromLinear(R.color.white,holder.llSchemeRating);
                    AppUiHelper.setBackgroundColorFromLinear(R.color.grey_200,holder.llSchemeName);
                    holder.llExpandedLasyout.setVisibility(View.GONE);
                }
                }
        });
        // This box only toggles the item's flag and then rebinds every row, which applies the
        // colours set earlier in this method.
        holder.checkBoxMfItemView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mfItems.get(position).setChecked(true);
                } else {
                    mfItems.get(position).setChecked(false);
                }
                notifyDataSetChanged();
            }
        });
        // The rating comes only from the first ARQ score entry, parsed from its string form. Each
        // link in the chain is checked, so a missing part leaves the default progress in place.
        if(ObjectUtils.isNotNull(data.getSchemeDetailsOtherParent()) && ObjectUtils.isNotNull(data.getSchemeDetailsOtherParent().getData()) && ObjectUtils.isNotNull(data.getSchemeDetailsOtherParent().getData().getArqScoreDetails()) &&data.getSchemeDetailsOtherParent().getData().getArqScoreDetails().size()>0) {
            ArqScoreDetails mScore = data.getSchemeDetailsOtherParent().getData().getArqScoreDetails().get(0);
            if(ObjectUtils.isNotNull(mScore)){
                holder.ratinfBar_mfAdapter.setRating(ObjectUtils.getFloatFromString(mScore.getARQ_mScore()));
            }
        }
    }

    @Override
    public MfViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
       // Each row inflates the same layout without attaching it to parent, since RecyclerView
       // attaches rows itself.
       itemView = AppUiHelper.inflateView(parent, R.layout.itemview_mf_new, parent, false);
        return new MfViewHolder(itemView);
    }

    /**
     * Makes the details area visible even when the response is null, then fills whatever fields
     * the response carries. A field with empty text is skipped, which leaves the view's previous
     * text in place.
     */
    private void setGraphData(final MfViewHolder holder, QSipSchemeDetailsResponse qSipResponse) {
        holder.llExpandedLasyout.setVisibility(View.VISIBLE);
        if (ObjectUtils.isNotNull(qSipResponse)) {
            // getData() and its nav details are used without a null check, so a non-null response
            // must carry both.
            QSipSchemeDetailsResponse.QSipNavDetail navDetailObject = qSipResponse.getData().getNavdetails();
            if(!TextUtils.isEmpty(navDetailObject.getNav()))
            Util.setTextWithFormat(holder.txtNavBeforeDecimal,ObjectUtils.get4DecimalString(navDetailObject.getNav()),true);
            holder.tvSchemeNameItemMfNew.setText(AppContext.getInstance().getString(R.string.mf_holding_scheme_name) + " : " + qSipResponse.getData().getNavdetails().getSchemeName());
            // Net change is shown only when both the amount and the percent are present. For
            // example, change 1.5 and percent 0.8 give the amount in two-decimal form followed by
            // " (0.8%)".
            if(!TextUtils.isEmpty(navDetailObject.getChange()) && !TextUtils.isEmpty(navDetailObject.getChangePercent())){
                holder.txtNetChange.setText(ObjectUtils.get2DecimalString(navDetailObject.getChange())+" ("+navDetailObject.getChangePercent()+"%)");
                // A change above zero is shown in blue with the text W. Zero or a negative change
                // uses red and X.
                if(ObjectUtils.getDoubleFromString(navDetailObject.getChange()) > 0.0){
                    AppUiHelper.setTextColorFromResource(R.color.blue_color,holder.txtNetChange);
                    AppUiHelper.setTextColorFromCustomView(R.color.blue_color,holder.txtLtpArrow);
                    holder.txtLtpArrow.setText(Html.fromHtml("W"));
                }else{
                    AppUiHelper.setTextColorFromResource(R.color.colorSellRed,holder.txtNetChange);
                    AppUiHelper.setTextColorFromCustomView(R.color.colorSellRed,holder.txtLtpArrow);
                    holder.txtLtpArrow.setText(Html.fromHtml("X"));
                }
            }

            // Only the first returns entry is read, and the returns list itself must be non-null.
            if (qSipResponse.getData().getReturns().size() > 0) {
                QSipSchemeDetailsResponse.QSipReturnObject rtnObj = qSipResponse.getData().getReturns().get(0);
                if(!TextUtils.isEmpty(rtnObj.getFundmgr()))
                    holder.txtFundManager.setText(rtnObj.getFundmgr());
                if(!TextUtils.isEmpty(rtnObj.getFundType()))
                    holder.txtFundType.setText(rtnObj.getFundType());
                if(!TextUtils.isEmpty(rtnObj.getAUM()))
                    holder.txtAum.setText(AppUiHelper.newStringBuilderWith(" ").append(ObjectUtils.get2DecimalString(rtnObj.getAUM())).toString());
                if(!TextUtils.isEmpty(rtnObj.getNoOfStocks()))
                    holder.txtNoOfStocks.setText(rtnObj.getNoOfStocks());
                if(!TextUtils.isEmpty(rtnObj.getIncdate()))
                    holder.txtInceptionDte.setText(DateUtils.getConvertedDateForArqRecommNew(rtnObj.getIncdate()));
                // Return cells show two-decimal values with a percent sign. setTableData may
                // overwrite them for the expanded row.
                if(!TextUtils.isEmpty(rtnObj.getMth1()))
                    holder.txt1M.setText(ObjectUtils.get2DecimalString(rtnObj.getMth1())+"%");
                if(!TextUtils.isEmpty(rtnObj.getMth3()))
                    holder.txt3M.setText(ObjectUtils.get2DecimalString(rtnObj.getMth3())+"%");
                if(!TextUtils.isEmpty(rtnObj.getMth6()))
                    holder.txt6M.setText(ObjectUtils.get2DecimalString(rtnObj.getMth6())+"%");
                if(!TextUtils.isEmpty(rtnObj.getYear1()))
                    holder.txt1Y.setText(ObjectUtils.get2DecimalString(rtnObj.getYear1())+"%");
                if(!TextUtils.isEmpty(rtnObj.getYear3()))
                    holder.txt3Y.setText(ObjectUtils.get2DecimalString(rtnObj.getYear3())+"%");

            }
            // The chart is drawn from the graph value strings as given.
            List<String> lineChartData = qSipResponse.getData().getGraphValue();
            ChartHelper.getInstance().setLineChartForNewMf(holder.chartLine, lineChartData);
        }
    }

    public void setGraphData(int position, QSipSchemeDetailsResponse qSipResponse, SchemeDetailsOtherParent schemeDetails) {

    }

    /**
     * Holds the row's views. The ButterKnife binding fills these fields in the constructor, and
     * every one must exist in itemview_mf_new.
     */
    public class MfViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.checkBox_mfItemView)
        AppCompatCheckBox checkBoxMfItemView;
        @BindView(R.id.tvSchemename_mfItemview)
        AppCompatCheckBox tvSchemenameMfItemview;
        @BindView(R.id.tvSchemeNameItemMfNew)
        TextView tvSchemeNameItemMfNew;
        @BindView(R.id.txt_scheme_name)
        TextView txtSchemeName;
        @BindView(R.id.txt_nav_before_decimal)
        TextView txtNavBeforeDecimal;
        @BindView(R.id.txt_net_change)
        TextView txtNetChange;
        @BindView(R.id.nav_container)
        LinearLayout navContainer;

        @BindView(R.id.txt_ltp_arrow)
        CustomTextView txtLtpArrow;

        @BindView(R.id.txt_fund_manager)
        CustomTextView txtFundManager;

        @BindView(R.id.txt_fund_type)
        CustomTextView txtFundType;

        @BindView(R.id.txt_aum)
        CustomTextView txtAum;

        @BindView(R.id.txt_no_of_stocks)
        CustomTextView txtNoOfStocks;
        @BindView(R.id.chartLine)
        LineChart chartLine;


        @BindView(R.id.txt_inception_dte)
        TextView txtInceptionDte;

        @BindView(R.id.txt_1_m)
        TextView txt1M;

        @BindView(R.id.txt_3_m)
        TextView txt3M;

        @BindView(R.id.txt_6_m)
        TextView txt6M;

        @BindView(R.id.txt_1_y)
        TextView txt1Y;

        @BindView(R.id.txt_3_y)
        TextView txt3Y;


        @BindView(R.id.llExpandedLasyout)
        LinearLayout llExpandedLasyout;
        @BindView(R.id.llRoot_MfItemView)
        LinearLayout llRootMfItemView;

        @BindView(R.id.relTopView)
        RelativeLayout relTopView;

        @BindView(R.id.ratinfBar_mfAdapter)
        AppCompatRatingBar ratinfBar_mfAdapter;

        @BindView(R.id.imageViewInfo_MfAdapterNew)
        AppCompatImageView imageViewInfo_MfAdapterNew;
        @BindView(R.id.llSchemeName)
        LinearLayout llSchemeName;
        @BindView(R.id.llSchemeRating)
        LinearLayout llSchemeRating;


        public MfViewHolder(View itemView) {
            super(itemView);
            // Must run before any field is read, because onBindViewHolder uses these views
            // directly.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * When an ARQ score exists, fills the return cells from the first one, overriding what
     * setGraphData wrote because it runs after it. Only when there are no scores does it fall back
     * to the scheme details and show the first entry's NAV date in the inception field.
     */
    private void setTableData(final MfViewHolder holder, SchemeDetailsOtherParent schemeDetailsOtherParent) {
        if (ObjectUtils.isNotNull(schemeDetailsOtherParent) && ObjectUtils.isNotNull(schemeDetailsOtherParent.getData()) && ObjectUtils.isNotNull(schemeDetailsOtherParent.getData().getArqScoreDetails()) && schemeDetailsOtherParent.getData().getArqScoreDetails().size() > 0) {
            ArqScoreDetails data = schemeDetailsOtherParent.getData().getArqScoreDetails().get(0);
            if (ObjectUtils.isNotNull(data)) {
                // The builder turns each period value into text as it is, without a percent sign.
                // The one- and three-year values instead go through GoalUtils for a two-digit
                // amount format.
                holder.txt1M.setText(AppUiHelper.newStringBuilderWith("").append(data.getOnemonth()).toString());
                holder.txt3M.setText(AppUiHelper.newStringBuilderWith("").append(data.getThreemonth()).toString());
                holder.txt6M.setText(AppUiHelper.newStringBuilderWith("").append(data.getSixmonth()).toString());
                holder.txt1Y.setText(AppUiHelper.newStringBuilderWith("").append(GoalUtils.getAmmountWith2Digits(String.valueOf(data.getOneyear()))).toString());
                holder.txt3Y.setText(AppUiHelper.newStringBuilderWith("").append(GoalUtils.getAmmountWith2Digits(String.valueOf(data.getThreeyear()))).toString());
            }
        } else if (ObjectUtils.isNotNull(schemeDetailsOtherParent) && ObjectUtils.isNotNull(schemeDetailsOtherParent.getData()) && ObjectUtils.isNotNull(schemeDetailsOtherParent.getData().getSchemeDetails())) {
            SubSchemeDetails data = schemeDetailsOtherParent.getData().getSchemeDetails();
            if (ObjectUtils.isNotNull(data)) {
                // Needs a non-empty list with a non-null first entry; otherwise the inception text
                // is left untouched.
                if (ObjectUtils.isNotNull(data.getSchemeDetails()) && data.getSchemeDetails().size() > 0 && ObjectUtils.isNotNull(data.getSchemeDetails().get(0))) {
                    SchemeDetail schemeDetail=data.getSchemeDetails().get(0);
                    holder.txtInceptionDte.setText(schemeDetail.getNavDate());
                }
            }
        }
    }
}
