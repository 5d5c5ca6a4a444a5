/*
 * Binds an expandable scheme section that shows a heading and up to two bullet points. setData
 * puts the question text in the heading and prefixes the content of the first two grid entries
 * with "* ". Null data, template or grid leaves the views as they are.
 */
package com.welmero.financialplanning.mfschemedetails.adapter.viewholder;

import app.text.AppUiHelper;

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

public class ViewHolderSchemeChargeAnymoney extends RecyclerView.ViewHolder {

    private static final String TAG = "ViewHolderSchemeRating";

    /**
     * Public fields expose the heading and the containers that expand and collapse to code outside
     * this package.
     */
    @BindView(R.id.tvSChemeName_main)
    public AppCompatTextView tvSChemeNameMain;
    @BindView(R.id.txt_arrow_Scheme)
    public CustomTextView txtArrowScheme;
    @BindView(R.id.llTitleRoot)
    public LinearLayout llTitleRoot;
    @BindView(R.id.llSChemeDetailsRating)
    LinearLayout llSChemeDetailsRating;

    /**
     * The two bullet-point text views, filled from grid entries 0 and 1.
     */
    @BindView(R.id.tvSchemeDetailsChargeMoney_point1)
    AppCompatTextView tvSchemeDetailsChargeMoneyPoint1;
    @BindView(R.id.tvSchemeDetailsChargeMoney_point2)
    AppCompatTextView tvSchemeDetailsChargeMoneyPoint2;
    @BindView(R.id.llExpandedChargeMoney)
    public LinearLayout llExpandedChargeMoney;

    public ViewHolderSchemeChargeAnymoney(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }


    /**
     * Updates happen only along a non-null chain of data, template type and grid. When any of them
     * is absent, the views keep their previous text.
     */
    public void setData(SchemeDetailsData schemeDetailsChargeMoney) {
        if (ObjectUtils.isNotNull(schemeDetailsChargeMoney)) {
            tvSChemeNameMain.setText(schemeDetailsChargeMoney.getQuestionText());
            if (ObjectUtils.isNotNull(schemeDetailsChargeMoney.getTemplateType()) && ObjectUtils.isNotNull(schemeDetailsChargeMoney.getTemplateType().getGrid())) {
                List<Grid> grid = schemeDetailsChargeMoney.getTemplateType().getGrid();

                if (ObjectUtils.isNotNull(grid) && grid.size() > 0) {
                    grid.get(0).getContent();
                    // The text is built as "* " followed by the entry content, so content "Exit
                    // load 1%" is shown as "* Exit load 1%".
                    tvSchemeDetailsChargeMoneyPoint1.setText(AppUiHelper.newStringBuilderWith("* ").append(grid.get(0).getContent()).toString());
                    // A grid of one entry fills only the first point, and entries past index 1 are
                    // not shown.
                    if (grid.size() >= 2) {
                        grid.get(1).getContent();
                        tvSchemeDetailsChargeMoneyPoint2.setText(AppUiHelper.newStringBuilderWith("* ").append(grid.get(1).getContent()).toString());
                    }
                }

            }
        }
    }
}
