/*
 * Binds one scheme-details row that describes risk. Up to three text lines and a riskometer image
 * come from the item's template grid. A risk label with a coloured card is derived from the item's
 * numeric risk score. setData fills the grid part first and then always calls displayRiskDetails.
 * That method maps the score to one of five levels and switches between a progress bar and the
 * label, depending on the item's loading flag. The constructor receives the click listener for the
 * re-profile text and stores it, and each bind attaches it.
 */
package com.welmero.financialplanning.mfschemedetails.adapter.viewholder;

import app.text.AppUiHelper;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.models.newSchemeDetails.Grid;
import com.welmero.financialplanning.proguardExcluded.models.newSchemeDetails.SchemeDetailsData;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;
import com.welmero.financialplanning.utils.ObjectUtils;

import java.util.List;

/**
 * RecyclerView ViewHolder class for Scheme Details risk and Investment
 */
public class ViewHolderSchemeRiskInvestment extends RecyclerView.ViewHolder {
    @BindView(R.id.llTitleRoot)
    public LinearLayout llTitleRoot;
    @BindView(R.id.txt_arrow_Scheme)
    public CustomTextView txtArrowScheme;
    @BindView(R.id.tvSChemeName_main)
    public AppCompatTextView tvSChemeNameMain;
    @BindView(R.id.llSChemeDetailsRating)
    LinearLayout llSChemeDetailsRating;

    private static final String TAG = "ViewHolderSchemeRating";

    @BindView(R.id.textViewRisk1)
    AppCompatTextView textViewRisk1;
    @BindView(R.id.imageViewRisk1)
    AppCompatImageView imageViewRisk1;
    @BindView(R.id.textViewRisk2)
    AppCompatTextView textViewRisk2;
    @BindView(R.id.imageViewRisk2)
    AppCompatImageView imageViewRisk2;
    @BindView(R.id.textViewRisk3)
    AppCompatTextView textViewRisk3;
    @BindView(R.id.imageViewRisk3)
    AppCompatImageView imageViewRisk3;
    @BindView(R.id.img_risk_type)
    AppCompatImageView img_risk_type;
    @BindView(R.id.llExpandedRiskInvestment)
    public LinearLayout llExpandedRiskInvestment;
    @BindView(R.id.tvRiskValue)
    AppCompatTextView tvRiskValue;
    @BindView(R.id.ivRiskIcon)
    CardView ivRiskIcon;
    @BindView(R.id.tvRiskProfileLabel)
    AppCompatTextView tvRiskProfileLabel;
    @BindView(R.id.tvReprofile)
    AppCompatTextView tvReprofile;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;


    /**
     * Supplied by whoever creates the holder. It is attached to tvReprofile on every bind, not
     * once in the constructor.
     */
    private final View.OnClickListener onReProfileClickListener;

    public ViewHolderSchemeRiskInvestment(View itemView, View.OnClickListener onReProfileClickListener) {
        super(itemView);
        this.onReProfileClickListener = onReProfileClickListener;
        ButterKnife.bind(this, itemView);
    }

    /**
     * Derives the label and card colour from the score string, which is parsed to a float. It then
     * decides whether they or the progress bar are visible. The label is always computed, even
     * while loading.
     */
    private void displayRiskDetails(SchemeDetailsData schemeDetailsData) {
        tvReprofile.setOnClickListener(onReProfileClickListener);
        float riskValue = ObjectUtils.getFloatFromString(schemeDetailsData.getRiskScore());
        // The bands are inclusive at the top: up to 6 is low, up to 8 moderately low, up to 11
        // moderate, up to 13 moderately high, and above 13 high. For example, "9.5" gives moderate
        // and "13.5" gives high.
        if (riskValue <= 6) {
            tvRiskValue.setText(R.string.low_text);
            ivRiskIcon.setCardBackgroundColor(ContextCompat.getColor(AppContext.getInstance(), R.color.riskometer_low));
        } else if (riskValue <= 8) {
            tvRiskValue.setText(R.string.moderately_low);
            ivRiskIcon.setCardBackgroundColor(ContextCompat.getColor(AppContext.getInstance(), R.color.riskometer_moderately_low));
        } else if (riskValue <= 11) {
            tvRiskValue.setText(R.string.moderate);
            ivRiskIcon.setCardBackgroundColor(ContextCompat.getColor(AppContext.getInstance(), R.color.riskometer_moderate));
        } else if (riskValue <= 13) {
            tvRiskValue.setText(R.string.moderately_high);
            ivRiskIcon.setCardBackgroundColor(ContextCompat.getColor(AppContext.getInstance(), R.color.riskometer_moderately_high));
        } else {
            tvRiskValue.setText(R.string.high_text);
            ivRiskIcon.setCardBackgroundColor(ContextCompat.getColor(AppContext.getInstance(), R.color.riskometer_high));
        }
        // While the loading flag is set, only the progress bar shows. Once it clears, the next
        // bind hides the bar and reveals the label and card computed above.
        if(schemeDetailsData.isRiskValueLoading()){
            progressBar.setVisibility(View.VISIBLE);
            tvRiskValue.setVisibility(View.GONE);
            ivRiskIcon.setVisibility(View.GONE);
        } else{
            progressBar.setVisibility(View.GONE);
            tvRiskValue.setVisibility(View.VISIBLE);
            ivRiskIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Nothing happens for a null item. For a non-null item, the risk label is refreshed even when
     * the template or its grid is missing, because displayRiskDetails is called outside those
     * checks.
     */
    public void setData(SchemeDetailsData schemeDetailsData) {
        if (ObjectUtils.isNotNull(schemeDetailsData)) {
            tvSChemeNameMain.setText(schemeDetailsData.getQuestionText());
            if (ObjectUtils.isNotNull(schemeDetailsData.getTemplateType()) && ObjectUtils.isNotNull(schemeDetailsData.getTemplateType().getGrid())) {
                List<Grid> grids = schemeDetailsData.getTemplateType().getGrid();
                if (ObjectUtils.isNotNull(grids) && grids.size() > 0) {
                    // The first three grid entries feed the three risk lines by position. A grid
                    // with fewer entries sets only the matching number of lines.
                    textViewRisk1.setText(schemeDetailsData.getTemplateType().getGrid().get(0).getContent());

                    if (grids.size() >= 2) {
                        textViewRisk2.setText(schemeDetailsData.getTemplateType().getGrid().get(1).getContent());
                    }
                    if (grids.size() >= 3) {
                        textViewRisk3.setText(schemeDetailsData.getTemplateType().getGrid().get(2).getContent());
                    }
                    if (grids.size() >= 4) {
                        // The fourth entry's content is read as an integer level from 1 to 5 that
                        // selects the riskometer image. For example, "4" shows the moderately high
                        // drawable.
                        int riskTypeIntValue = ObjectUtils.getIntFromString(grids.get(3).getContent());
                        switch (riskTypeIntValue) {
                            case 1:
                                AppUiHelper.setImageFromContextResource(R.drawable.ic_riskometer_low, img_risk_type);
                                break;
                            case 2:
                                AppUiHelper.setImageFromContextResource(R.drawable.ic_riskometer_med_low, img_risk_type);
                                break;
                            case 3:
                                AppUiHelper.setImageFromContextResource(R.drawable.ic_riskometer_moderate, img_risk_type);
                                break;
                            case 4:
                                AppUiHelper.setImageFromContextResource(R.drawable.ic_riskometer_moderatly_high, img_risk_type);
                                break;
                            case 5:
                                AppUiHelper.setImageFromContextResource(R.drawable.ic_riskometer_high, img_risk_type);
                                break;
                            // Any level outside 1 to 5 shows the moderate image, so the image view
                            // is never left without a drawable when a fourth entry exists.
                            default:
                                AppUiHelper.setImageFromContextResource(R.drawable.ic_riskometer_moderate, img_risk_type);
                        }
                    }
                }
            }
            displayRiskDetails(schemeDetailsData);
        }
    }


}
