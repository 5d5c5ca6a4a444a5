/*
 * Binds one scheme-details row that shows up to three redemption labels, each with a percentage,
 * and an optional footnote. setData chooses between two sources of rows. When the item's dynamic
 * flag is "Y", it reads a numeric list from the redemption response. Otherwise it reads a string
 * list from the template grid. The holder is reused across items, so every bind first hides the
 * three rows and restores the text colours captured at construction, then shows only the rows the
 * current data fills. ButterKnife must assign the view fields in the constructor before those
 * colours can be read.
 */
package com.welmero.financialplanning.mfschemedetails.adapter.viewholder;

import app.text.AppUiHelper;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.models.newSchemeDetails.Grid;
import com.welmero.financialplanning.proguardExcluded.models.newSchemeDetails.SchemeDetailsData;
import com.welmero.financialplanning.proguardExcluded.models.newSchemeDetails.child.redemption.RedemptionData;
import com.welmero.financialplanning.proguardExcluded.models.newSchemeDetails.child.redemption.RedemptionResponse;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;
import com.welmero.financialplanning.utils.ObjectUtils;

import java.util.List;

public class ViewHolderSchemeRedemption extends RecyclerView.ViewHolder {
    @BindView(R.id.llTitleRoot)
    public LinearLayout llTitleRoot;
    @BindView(R.id.txt_arrow_Scheme)
    public CustomTextView txtArrowScheme;
    @BindView(R.id.tvSChemeName_main)
    public AppCompatTextView tvSChemeNameMain;
    @BindView(R.id.llSChemeDetailsRating)
    LinearLayout llSChemeDetailsRating;

    private static final String TAG = "ViewHolderSchemeRating";

    @BindView(R.id.llRoot_belowOneYear)
    LinearLayout llRootBelowOneYear;
    @BindView(R.id.tvSchemeBelowOneYear)
    AppCompatTextView tvSchemeBelowOneYear;
    @BindView(R.id.tvSchemePercentageBelowOneYear)
    public AppCompatTextView tvSchemePercentageBelowOneYear;



    @BindView(R.id.llRoot_uptoOneYear)
    LinearLayout llRootUptoOneYear;
    @BindView(R.id.tvSchemeUptoOneYear)
    AppCompatTextView tvSchemeUptoOneYear;
    @BindView(R.id.tvSchemePercentageUptoOneYear)
    public AppCompatTextView tvSchemePercentageUptoOneYear;

    @BindView(R.id.llRoot_aboveOneYear)
    public LinearLayout llRootAboveOneYear;
    @BindView(R.id.tvSchemeAboveOneYear)
    AppCompatTextView tvSchemeAboveOneYear;
    @BindView(R.id.tvSchemePercentageAboveOneYear)
    AppCompatTextView tvSchemePercentageAboveOneYear;

    @BindView(R.id.llExpandedRedemption)
    public LinearLayout llExpandedRedemption;

    @BindView(R.id.textView_note)
    AppCompatTextView textView_note;

    /**
     * Text colours of the three percentage views as the layout inflated them, kept so that a
     * colour parsed from one item's data does not stay on the view when the holder is rebound to
     * another item.
     */
    private final ColorStateList belowOneYearColors;
    private final ColorStateList uptoOneYearColors;
    private final ColorStateList aboveOneYearColors;

    /**
     * ButterKnife.bind has to run first, because the percentage views are null until it assigns
     * them, and the colour snapshots below read from those views.
     */
    public ViewHolderSchemeRedemption(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
        belowOneYearColors = tvSchemePercentageBelowOneYear.getTextColors();
        uptoOneYearColors = tvSchemePercentageUptoOneYear.getTextColors();
        aboveOneYearColors = tvSchemePercentageAboveOneYear.getTextColors();


    }

    /**
     * A null item leaves every view as the previous bind left it; otherwise the title is always
     * set, and then the dynamic or template branch fills the rows.
     */
    public void setData(SchemeDetailsData schemeDetailsData){
        if(ObjectUtils.isNotNull(schemeDetailsData)){


        tvSChemeNameMain.setText(schemeDetailsData.getQuestionText());

            // All three rows start hidden and uncoloured on each bind, so a row left visible or
            // tinted by an earlier item only comes back if this item's data fills it again.
            llRootBelowOneYear.setVisibility(View.GONE);
            llRootUptoOneYear.setVisibility(View.GONE);
            llRootAboveOneYear.setVisibility(View.GONE);
            tvSchemePercentageBelowOneYear.setTextColor(belowOneYearColors);
            tvSchemePercentageUptoOneYear.setTextColor(uptoOneYearColors);
            tvSchemePercentageAboveOneYear.setTextColor(aboveOneYearColors);
            // The check is case-insensitive: "Y" or "y" selects the numeric redemption list. A
            // null, empty or any other flag value falls through to the template grid branch.
            if(!TextUtils.isEmpty(schemeDetailsData.getIsDynamic()) && schemeDetailsData.getIsDynamic().equalsIgnoreCase("Y")){
                RedemptionResponse redemptionResponse = schemeDetailsData.getRedemptionResponse();
                if(ObjectUtils.isNotNull(redemptionResponse) && ObjectUtils.isNotNull(redemptionResponse.getData())) {

                    List<RedemptionData> data = redemptionResponse.getData();
                    if (ObjectUtils.isNotNull(data)) {
                        if (data.size() >= 1) {
                            double ansValue = data.get(0).getAnsValue();
                            // The first row shows its label only when the key is non-empty and the
                            // value is strictly positive, for example key "Exit load" with value
                            // 1.0.
                            if(!TextUtils.isEmpty(data.get(0).getAnsKey()) && ansValue > 0.0D){
                                llRootBelowOneYear.setVisibility(View.VISIBLE);
                                tvSchemeBelowOneYear.setText(data.get(0).getAnsKey());
                                tvSchemePercentageBelowOneYear.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f);
                                // A whole value such as 12.0 gives 12.0 % 1 == 0, so it is passed
                                // as the int 12 with "%" to show "12%". A value of 12.5 leaves a
                                // remainder and is shown with Double's string form as "12.5%".
                                if(ansValue % 1 == 0){
                                    AppUiHelper.appendIntAndSetText(new StringBuilder(),(int) data.get(0).getAnsValue(),"%",tvSchemePercentageBelowOneYear);
                                } else{
                                    tvSchemePercentageBelowOneYear.setText(ansValue+"%");
                                }
                                if(!TextUtils.isEmpty(data.get(0).getColour())){
                                    tvSchemePercentageBelowOneYear.setTextColor(Color.parseColor(data.get(0).getColour()));
                                }
                            } else if(data.size() == 1){
                                llRootBelowOneYear.setVisibility(View.VISIBLE);
                                tvSchemeBelowOneYear.setText("");
                                tvSchemePercentageBelowOneYear.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f);
                                if(ansValue % 1 == 0){
                                    AppUiHelper.appendIntAndSetText(new StringBuilder(),(int) data.get(0).getAnsValue(),"%",tvSchemePercentageBelowOneYear);
                                } else{
                                    tvSchemePercentageBelowOneYear.setText(ansValue+"%");
                                }
                                if(!TextUtils.isEmpty(data.get(0).getColour())){
                                    tvSchemePercentageBelowOneYear.setTextColor(Color.parseColor(data.get(0).getColour()));
                                }
                            } else{
                                // With two or more entries, a first entry that fails the key/value
                                // test stays hidden, and only the later rows can appear.
                                llRootBelowOneYear.setVisibility(View.GONE);
                            }
                        }

                        if (data.size() >= 2) {
                            // Rows two and three only need a non-empty key. Unlike the first row,
                            // a zero or negative value is still shown, for example "0%".
                            if(!TextUtils.isEmpty(data.get(1).getAnsKey())) {
                                tvSchemePercentageUptoOneYear.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f);
                                llRootUptoOneYear.setVisibility(View.VISIBLE);
                                tvSchemeUptoOneYear.setText(data.get(1).getAnsKey());
                                double ansValue = data.get(1).getAnsValue();
                                if(ansValue % 1 == 0){
                                    AppUiHelper.appendIntAndSetText(new StringBuilder(),(int) data.get(1).getAnsValue(),"%",tvSchemePercentageUptoOneYear);
                                } else{
                                    tvSchemePercentageUptoOneYear.setText(ansValue+"%");
                                }

                                if(!TextUtils.isEmpty(data.get(1).getColour())){
                                    tvSchemePercentageUptoOneYear.setTextColor(Color.parseColor(data.get(1).getColour()));
                                }
                            }
                        }

                        if (data.size() >= 3) {
                            if(!TextUtils.isEmpty(data.get(2).getAnsKey())) {
                                tvSchemePercentageAboveOneYear.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f);
                                llRootAboveOneYear.setVisibility(View.VISIBLE);
                                tvSchemeAboveOneYear.setText(data.get(2).getAnsKey());
                                tvSchemePercentageAboveOneYear.setText(data.get(2).getAnsValue() + "%");
                                double ansValue = data.get(2).getAnsValue();
                                if(ansValue % 1 == 0){
                                    AppUiHelper.appendIntAndSetText(new StringBuilder(),(int) data.get(2).getAnsValue(),"%",tvSchemePercentageAboveOneYear);
                                } else{
                                    tvSchemePercentageAboveOneYear.setText(ansValue+"%");
                                }
                                if(!TextUtils.isEmpty(data.get(2).getColour())){
                                    tvSchemePercentageAboveOneYear.setTextColor(Color.parseColor(data.get(2).getColour()));
                                }
                            }
                        }
                    }
                }
                // The footnote belongs only to the template branch and is always hidden for
                // dynamic data.
                textView_note.setVisibility(View.GONE);
            } else {
                textView_note.setVisibility(View.GONE);

                // Template values are preformatted strings shown as given. Visibility is driven by
                // how many grid entries exist, not by whether their values are empty.
                if (ObjectUtils.isNotNull(schemeDetailsData.getTemplateType()) && ObjectUtils.isNotNull(schemeDetailsData.getTemplateType().getGrid())) {
                    List<Grid> grids = schemeDetailsData.getTemplateType().getGrid();
                    if (ObjectUtils.isNotNull(grids) && grids.size() > 0) {
                        llRootBelowOneYear.setVisibility(View.VISIBLE);
                        tvSchemeBelowOneYear.setText(schemeDetailsData.getTemplateType().getGrid().get(0).getAnsKey());

                        String percentageString = schemeDetailsData.getTemplateType().getGrid().get(0).getAnsValue();
                        // The percentage text is cleared before the empty check, so an entry with
                        // an empty value shows a blank instead of the recycled holder's previous
                        // text.
                        tvSchemePercentageBelowOneYear.setText("");
                        tvSchemePercentageBelowOneYear.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f);
                        if (!TextUtils.isEmpty( percentageString)){
                            // Values longer than seven characters drop from 20sp to 10sp to fit.
                            // "12.5%" (5 chars) stays at 20sp, while "20% + cess" (10 chars)
                            // shrinks.
                            if(percentageString.length() > 7){
                                tvSchemePercentageBelowOneYear.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f);
                            }
                            tvSchemePercentageBelowOneYear.setText(percentageString);
                            // An asterisk keeps the starred value in the row and also shows the
                            // footnote, built from the value with all asterisks stripped plus a
                            // string resource, for example "10%*" gives "* 10% " followed by that
                            // text.
                            if(percentageString.contains("*")){
                                textView_note.setVisibility(View.VISIBLE);
                                percentageString = percentageString.replace("*","");
                                textView_note.setText("* "+ percentageString+" "+ AppContext.getInstance().getString(R.string.ltcg_on_profit_in_excess_of_rs1_lac_text));
                            }

                        }

                        // The second and third rows follow the same steps. If more than one entry
                        // carries an asterisk, the footnote ends up with the text from the last
                        // starred entry, because each one overwrites it in turn.
                        if (grids.size() >= 2) {
                            llRootUptoOneYear.setVisibility(View.VISIBLE);
                            tvSchemeUptoOneYear.setText(schemeDetailsData.getTemplateType().getGrid().get(1).getAnsKey());
                            String percentageString1 = schemeDetailsData.getTemplateType().getGrid().get(1).getAnsValue();
                            tvSchemePercentageUptoOneYear.setText("");
                            tvSchemePercentageUptoOneYear.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f);
                            if (!TextUtils.isEmpty( percentageString1)){
                                if(percentageString1.length() > 7){
                                    tvSchemePercentageUptoOneYear.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f);
                                }
                                tvSchemePercentageUptoOneYear.setText(percentageString1);
                                if(percentageString1.contains("*")){
                                    textView_note.setVisibility(View.VISIBLE);
                                    percentageString1 = percentageString1.replace("*","");
                                    textView_note.setText("* "+percentageString1+" "+ AppContext.getInstance().getString(R.string.ltcg_on_profit_in_excess_of_rs1_lac_text));
                                }
                            }

                        }

                        if (grids.size() >= 3) {
                            llRootAboveOneYear.setVisibility(View.VISIBLE);
                            tvSchemeAboveOneYear.setText(schemeDetailsData.getTemplateType().getGrid().get(2).getAnsKey());
                            tvSchemePercentageAboveOneYear.setText("");
                            tvSchemePercentageAboveOneYear.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f);

                            String percentageString2 = schemeDetailsData.getTemplateType().getGrid().get(2).getAnsValue();
                            if (!TextUtils.isEmpty( percentageString2)){
                                if(percentageString2.length() > 7){
                                    tvSchemePercentageAboveOneYear.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f);
                                }
                                tvSchemePercentageAboveOneYear.setText(percentageString2);
                                if(percentageString2.contains("*")){
                                    textView_note.setVisibility(View.VISIBLE);
                                    percentageString2 = percentageString2.replace("*","");
                                    textView_note.setText("* "+percentageString2+" "+ AppContext.getInstance().getString(R.string.ltcg_on_profit_in_excess_of_rs1_lac_text));
                                }
                            }

                        }
                    }
                }
            }




        }
    }
}
