/*
 * Binds a section holder for a scheme recommendation. It has a title row and an expandable area
 * with four title/value pairs. setData takes the question text as the heading and fills the pairs
 * from the first four grid entries of the template in order. Missing data at any level leaves the
 * views untouched.
 */
package com.welmero.financialplanning.mfschemedetails.adapter.viewholder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.models.newSchemeDetails.Grid;
import com.welmero.financialplanning.proguardExcluded.models.newSchemeDetails.SchemeDetailsData;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;
import com.welmero.financialplanning.utils.ObjectUtils;

import java.util.List;

public class ViewHolderSchemeArqRecomendation extends RecyclerView.ViewHolder {

    private static final String TAG = "ViewHolderSchemeRating";

    /**
     * Public so code outside this package can reach the heading and the expand/collapse
     * containers.
     */
    @BindView(R.id.tvSChemeName_main)
    public AppCompatTextView tvSChemeNameMain;
    @BindView(R.id.txt_arrow_Scheme)
    public CustomTextView txtArrowScheme;
    @BindView(R.id.llTitleRoot)
    public LinearLayout llTitleRoot;
    /**
     * Package-private fields are assigned by the binding class in the same package.
     */
    @BindView(R.id.llSChemeDetailsRating)
    LinearLayout llSChemeDetailsRating;

    @BindView(R.id.tvBestPerformanceTitle)
    AppCompatTextView tvBestPerformanceTitle;
    @BindView(R.id.tvBestPerformanceValue)
    AppCompatTextView tvBestPerformanceValue;
    @BindView(R.id.tvMarketExperetTitle)
    AppCompatTextView tvMarketExperetTitle;
    @BindView(R.id.tvMarketExperetValue)
    AppCompatTextView tvMarketExperetValue;
    @BindView(R.id.tvHignratedTitle)
    AppCompatTextView tvHignratedTitle;
    @BindView(R.id.tvHignratedValue)
    AppCompatTextView tvHignratedValue;
    @BindView(R.id.tvReputedFundTitle)
    AppCompatTextView tvReputedFundTitle;
    @BindView(R.id.tvReputedFundValue)
    AppCompatTextView tvReputedFundValue;
    @BindView(R.id.llExpandedArqRecomendation)
    public LinearLayout llExpandedArqRecomendation;

    public ViewHolderSchemeArqRecomendation(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }


    /**
     * A null argument, template type or grid skips all updates. Views keep whatever text they
     * already had, whether from the layout or from an earlier bind of a recycled holder.
     */
    public void setData(SchemeDetailsData schemeDetailsRating) {
        if (ObjectUtils.isNotNull(schemeDetailsRating)) {
            tvSChemeNameMain.setText(schemeDetailsRating.getQuestionText());
            if (ObjectUtils.isNotNull(schemeDetailsRating.getTemplateType()) && ObjectUtils.isNotNull(schemeDetailsRating.getTemplateType().getGrid())) {
                List<Grid> grid = schemeDetailsRating.getTemplateType().getGrid();

                if (ObjectUtils.isNotNull(grid) && grid.size() > 0) {

                    // Grid position decides the pair. Index 0 goes to best performance, 1 to
                    // tvMarketExperet, 2 to tvHignrated and 3 to reputed fund, with getAnsKey as
                    // the title and getContent as the value.
                    tvBestPerformanceTitle.setText(grid.get(0).getAnsKey());
                    tvBestPerformanceValue.setText(grid.get(0).getContent());
                    // The size checks fill only the pairs that have entries. A grid of 2 sets the
                    // first two pairs and leaves the last two unchanged, and entries past index 3
                    // are never shown.
                    if (grid.size() >= 2) {
                        tvMarketExperetTitle.setText(grid.get(1).getAnsKey());
                        tvMarketExperetValue.setText(grid.get(1).getContent());
                    }
                    if (grid.size() >= 3) {
                        tvHignratedTitle.setText(grid.get(2).getAnsKey());
                        tvHignratedValue.setText(grid.get(2).getContent());
                    }
                    if (grid.size() >= 4) {
                        tvReputedFundTitle.setText(grid.get(3).getAnsKey());
                        tvReputedFundValue.setText(grid.get(3).getContent());

                    }
                }

            }
        }
    }
}
