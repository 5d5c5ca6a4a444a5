/*
 * Fills one scheme-comparison row of a RecyclerView from a SchemeDetailsData item and a Common
 * block of return figures. The constructor binds the layout's views to the annotated fields, and
 * setData must run after it. setData writes the question text as the title, the first two grid
 * entries as comparison messages, the fund's return for the period named by the second-return
 * label, the index return and both period titles. It writes a view only when that view's input is
 * present, so any view it skips keeps its earlier text.
 */
package com.welmero.financialplanning.mfschemedetails.adapter.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.goal.GoalUtils;
import com.welmero.financialplanning.proguardExcluded.models.newSchemeDetails.Common;
import com.welmero.financialplanning.proguardExcluded.models.newSchemeDetails.Grid;
import com.welmero.financialplanning.proguardExcluded.models.newSchemeDetails.SchemeDetailsData;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;
import com.welmero.financialplanning.utils.ObjectUtils;

import java.util.List;

public class ViewHolderSchemeComparison extends RecyclerView.ViewHolder {
    private static final String TAG = "ViewHolderSchemeRating";

    @BindView(R.id.tvSChemeName_main)
    public AppCompatTextView tvSChemeNameMain;

    @BindView(R.id.txt_arrow_Scheme)
    public CustomTextView txtArrowScheme;
    @BindView(R.id.llTitleRoot)
    public LinearLayout llTitleRoot;
    @BindView(R.id.llExpandedSchemeComparison)
    public LinearLayout llExpandedSchemeComparison;
    @BindView(R.id.recyclerViewSchemeCOmparison)
    public RecyclerView recyclerViewSchemeCOmparison;
    /**
     * This field and the ones below are package-private. setData writes the fund return, the index
     * return, the two messages and the two period titles, and does not write
     * textViewReturnBseTitle, llSChemeDetailsRating or tvSchemeListTitle.
     */
    @BindView(R.id.textView_return_currentFund)
    AppCompatTextView textViewReturnCurrentFund;
    @BindView(R.id.textView_return_bse)
    AppCompatTextView textViewReturnBse;
    @BindView(R.id.textView_return_bse_title)
    AppCompatTextView textViewReturnBseTitle;
    @BindView(R.id.textView_compare_message1)
    AppCompatTextView textViewCompareMessage1;
    @BindView(R.id.textView_compare_message2)
    AppCompatTextView textViewCompareMessage2;
    @BindView(R.id.llSChemeDetailsRating)
    LinearLayout llSChemeDetailsRating;
    @BindView(R.id.tvSchemeListTitle)
    AppCompatTextView tvSchemeListTitle;
    @BindView(R.id.tvTitleFirstPeriod)
    AppCompatTextView tvTitleFirstPeriod;
    @BindView(R.id.tvTitleSecondPeriod)
    AppCompatTextView tvTitleSecondPeriod;

    /**
     * Binding must happen here, before any setData call, because every view field starts null and
     * setData dereferences them.
     */
    public ViewHolderSchemeComparison(View root_view) {
        super(root_view);
        ButterKnife.bind(this, root_view);
    }
    /**
     * A null data returns at once. A null common still lets the title and messages be set, but
     * skips every return figure and period title.
     */
    public void setData(SchemeDetailsData data, Common common) {
        if (ObjectUtils.isNotNull(data)) {
            tvSChemeNameMain.setText(data.getQuestionText());
            if (ObjectUtils.isNotNull(data.getTemplateType())) {
                List<Grid> grid = data.getTemplateType().getGrid();
                // Only the first two grid entries are read and any extra ones are ignored; with a
                // single entry, textViewCompareMessage2 keeps its earlier text.
                if (ObjectUtils.isNotNull(grid) && grid.size() > 0) {
                    textViewCompareMessage1.setText(grid.get(0).getContent());
                    if (grid.size() > 1) {
                        textViewCompareMessage2.setText(grid.get(1).getContent());
                    }
                }
            }
            if (ObjectUtils.isNotNull(common)) {
                String scheme_1yrReturn = common.getScheme_1yrReturn();
                String scheme_3yrReturn = common.getScheme_3yrReturn();
                String bse_sensex_return = common.getBse_sensex_return();
                String secondReturn = common.getSecondReturn();
                // The secondReturn label chooses which scheme return is shown, compared ignoring
                // case, so "1 yrs" matches too. A label other than "1 Yrs" or "3 Yrs", or an empty
                // one, leaves textViewReturnCurrentFund unchanged.
                if (!TextUtils.isEmpty(secondReturn)) {
                    if (secondReturn.equalsIgnoreCase("1 Yrs")) {
                        if (!TextUtils.isEmpty(scheme_1yrReturn)) {
                            // A "-" placeholder is shown without a percent sign. The trim applies
                            // only to the test, so " - " is shown with its spaces. A value such as
                            // "12.4" becomes "12.4 %", and an empty or null value becomes "-".
                            if (scheme_1yrReturn.trim().equals("-")) {
                                textViewReturnCurrentFund.setText(scheme_1yrReturn);
                            } else {
                                textViewReturnCurrentFund.setText(scheme_1yrReturn + " %");
                            }
                        } else {
                            textViewReturnCurrentFund.setText("-");
                        }
                    } else if (secondReturn.equalsIgnoreCase("3 Yrs")) {
                        // Same rules as the one-year branch, applied to the three-year return.
                        if (!TextUtils.isEmpty(scheme_3yrReturn)) {
                            if (scheme_3yrReturn.trim().equals("-")) {
                                textViewReturnCurrentFund.setText(scheme_3yrReturn);
                            } else {
                                textViewReturnCurrentFund.setText(scheme_3yrReturn + " %");
                            }
                        } else {
                            textViewReturnCurrentFund.setText("-");
                        }
                    }
                }
                // Unlike the scheme return, an empty or null index return is written as it is,
                // which shows empty text rather than "-".
                if (TextUtils.isEmpty(bse_sensex_return)) {
                    textViewReturnBse.setText(bse_sensex_return);
                } else {
                    // Any value containing a minus sign is shown raw, such as "-3.10" as well as
                    // "-". Only values without one go through GoalUtils.getAmmountWith2Digits and
                    // gain " %", whereas a scheme return of "-3.10" shows as "-3.10 %".
                    if (bse_sensex_return.contains("-")) {
                        textViewReturnBse.setText(bse_sensex_return);
                    } else {
                        textViewReturnBse.setText(GoalUtils.getAmmountWith2Digits(bse_sensex_return) + " %");
                    }
                }
                // Period titles are only overwritten when non-empty, so an empty label keeps the
                // text the view already had.
                if (!TextUtils.isEmpty(common.getFirstReturn())) {
                    tvTitleFirstPeriod.setText(common.getFirstReturn());
                }
                if (!TextUtils.isEmpty(common.getSecondReturn())) {
                    tvTitleSecondPeriod.setText(common.getSecondReturn());
                }
            }
        }
    }

    

}
