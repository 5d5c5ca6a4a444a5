/*
 * Fills a RecyclerView with cards that set two schemes side by side: column 1 comes from the first
 * entry of the response's data list and column 2 from the second. The caller's viewTypes array
 * decides which cards appear and in what order. onCreateViewHolder turns each code into a layout
 * and a ButterKnife-bound holder, and onBindViewHolder hands both scheme objects to the matching
 * set method. Every set method except the withdrawal one writes placeholder text first and then
 * overwrites only non-empty fields. Collapsible cards keep their open state in view visibility,
 * which is reset on bind while the static lastSelectedPosition is -1.
 */
package com.welmero.financialplanning.mfmerger.adapter;

import app.text.AppUiHelper;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.mutualfund.popup.RecentSearchUtil;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MFNewJourneyV2SchemeComparisonResponse;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DateUtils;
import com.welmero.financialplanning.utils.ObjectUtils;

import java.util.List;

/**
 * The adapter's generic type is the shared base holder, so one adapter can return eight holder
 * classes. onBindViewHolder recovers the concrete holder with instanceof checks before any field
 * is touched.
 */
public class MFNewJourneyV2SchemeComparisonAdapter extends RecyclerView.Adapter<MFNewJourneyV2SchemeComparisonAdapter.BaseItemViewHolder> {
    /**
     * Row type codes. The caller's viewTypes array holds these values, and each one maps to
     * exactly one layout and one holder class in onCreateViewHolder. Any value outside 1 to 8
     * reaches the end of that switch, and onBindViewHolder's switch then has no case for it.
     */
    public static final int BASIC_SCHEME_COMPARISON_DETAIL = 1;
    public static final int QUALITY_SCHEME_COMPARISON_DETAIL = 2;
    public static final int ASSET_SCHEME_COMPARISON_DETAIL = 3;
    public static final int INVETSMENT_SCHEME_COMPARISON_DETAIL = 4;
    public static final int WITHDRAWAL_SCHEME_COMPARISON_DETAIL = 5;
    public static final int SCHEME_DETAIL_SCHEME_COMPARISON_DETAIL = 6;
    public static final int PORTFOLIO_SCHEME_COMPARISON_DETAIL = 7;
    public static final int ADAVANCED_RATIO_SCHEME_COMPARISON_DETAIL = 8;

    /**
     * Substrings searched for in a scheme's category with String.contains, which is case
     * sensitive. A category spelled "equity" in lower case would not match EQUITY_SCHEME. The
     * withdrawal note uses the equity and ELSS values, and the portfolio card's section hiding
     * uses the equity and debt values.
     */
    public static final String DEBT_SCHEME = "Debt";
    public static final String EQUITY_SCHEME = "Equity";
    public static final String ELSS_SCHEME = "ELSS";
    public static final String BALANCED_SCHEME = "Balanced";

    /**
     * Bind only reads this through getData(). The list must hold exactly two entries: index 0
     * feeds every "_1" or left view and index 1 feeds every "_2" or right view.
     */
    private MFNewJourneyV2SchemeComparisonResponse schemComparisonResponse;
    /**
     * Supplies both the item count and the per-position type, so array order is screen order. A
     * code that repeats produces two cards of the same section, bound from the same two schemes.
     */
    private int[] viewTypes;
    /**
     * Used only by createDynamicView; onCreateViewHolder inflates its card layouts through
     * AppUiHelper instead.
     */
    private LayoutInflater inflater;
    /**
     * Passed unchanged with every card-header click event, so the two journeys can be told apart
     * in the events.
     */
    private boolean isOnBoardingJourney;
    /**
     * Static, so its value is shared by every instance of this adapter. While it is -1, each bind
     * of a collapsible card puts that card back into its default open or closed state. That
     * happens even if the user had toggled the card before the holder was recycled.
     */
    private static int lastSelectedPosition = -1;
    private int DEFAULT_SCHEME_DIFFERENT_ITEM = 7;

    /**
     * Stores the four arguments as given, with no checks. A null viewTypes surfaces on the first
     * getItemCount call. A null response only causes binds to skip filling the cards.
     */
    public MFNewJourneyV2SchemeComparisonAdapter(LayoutInflater inflater,
                                                 MFNewJourneyV2SchemeComparisonResponse schemComparisonResponse,
                                                 int[] viewTypes, boolean isOnBoardingJourney) {

        this.schemComparisonResponse = schemComparisonResponse;
        this.viewTypes = viewTypes;
        this.inflater = inflater;
        this.isOnBoardingJourney = isOnBoardingJourney;
    }

    @Override
    public int getItemCount() {
        // Row count equals the array length; an empty array shows no cards at all.
        return viewTypes.length;
    }

    @Override
    public int getItemViewType(int position) {
        // Position indexes viewTypes directly, so positions stay aligned with the array only while
        // the array is not replaced.
        return viewTypes[position];
    }

    /**
     * Binds in two stages. First the last row gets extra bottom margin; then, if the response
     * holds exactly two schemes, the holder's view type picks one set method. With a null
     * response, null data or any other count, the holder keeps whatever text its layout or a
     * previous bind left in it.
     */
    @Override
    public void onBindViewHolder(BaseItemViewHolder parentViewHolder, int position) {
        // Gives the last row 40dp of bottom margin. The layout params are cast to
        // RecyclerView.LayoutParams and written back so the new margin is applied. This step runs
        // before the parentViewHolder null check below.
        if (position == getItemCount() - 1) {
            ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) parentViewHolder.itemView.getLayoutParams();
            params.bottomMargin = RecentSearchUtil.dpToPx(40);
            parentViewHolder.itemView.setLayoutParams(params);
        }

        if (parentViewHolder != null) {
            if (this.schemComparisonResponse != null) {
                if (this.schemComparisonResponse.getData() != null) {
                    // The two fetched objects are passed as they are. Entries of the list may
                    // still be null, and most set methods guard against that themselves.
                    if (this.schemComparisonResponse.getData().size() == 2) {
                        MFNewJourneyV2SchemeComparisonResponse.MFNewjourneyV2SchemeComparisonObject leftSchemeData = this.schemComparisonResponse.getData().get(0);
                        MFNewJourneyV2SchemeComparisonResponse.MFNewjourneyV2SchemeComparisonObject rightSchemeData = this.schemComparisonResponse.getData().get(1);
                        // The view type picks the set method, and the instanceof test makes sure
                        // the holder class really matches that type before the cast. A mismatch
                        // simply skips binding.
                        switch (parentViewHolder.getItemViewType()) {
                            case BASIC_SCHEME_COMPARISON_DETAIL:
                                if (parentViewHolder instanceof BasicItemViewHolder) {
                                    setBasicSchemeComparisonData((BasicItemViewHolder) parentViewHolder, leftSchemeData, rightSchemeData);
                                }
                                break;
                            case QUALITY_SCHEME_COMPARISON_DETAIL:
                                if (parentViewHolder instanceof QualityItemViewHolder) {
                                    setQualitySchemComparisonData((QualityItemViewHolder) parentViewHolder, leftSchemeData, rightSchemeData);
                                }
                                break;
                            case ASSET_SCHEME_COMPARISON_DETAIL:
                                if (parentViewHolder instanceof AssetAllocationViewHolder) {
                                    setAssetAllocationSchemComparisonData((AssetAllocationViewHolder) parentViewHolder, leftSchemeData, rightSchemeData);
                                }
                                break;
                            case INVETSMENT_SCHEME_COMPARISON_DETAIL:
                                if (parentViewHolder instanceof InvestmentDetailsViewHolder) {
                                    setInvestmentDetailsSchemComparisonData((InvestmentDetailsViewHolder) parentViewHolder, leftSchemeData, rightSchemeData);
                                }
                                break;
                            case WITHDRAWAL_SCHEME_COMPARISON_DETAIL:
                                if (parentViewHolder instanceof WithdrawalViewHolder) {
                                    setWithdrawalSchemeComparisonData((WithdrawalViewHolder) parentViewHolder, leftSchemeData, rightSchemeData);
                                }
                                break;
                            case SCHEME_DETAIL_SCHEME_COMPARISON_DETAIL:
                                if (parentViewHolder instanceof SchemeDetailsViewHolder) {
                                    setSchemeDetailsSchemComparisonData((SchemeDetailsViewHolder) parentViewHolder, leftSchemeData, rightSchemeData);
                                }
                                break;
                            case PORTFOLIO_SCHEME_COMPARISON_DETAIL:
                                if (parentViewHolder instanceof SchemePortfolioViewHolder) {
                                    setSchemePortfolioSchemComparisonData((SchemePortfolioViewHolder) parentViewHolder, leftSchemeData, rightSchemeData);
                                }
                                break;
                            case ADAVANCED_RATIO_SCHEME_COMPARISON_DETAIL:
                                if (parentViewHolder instanceof AdvancedRatioViewHolder) {
                                    setAdvancedRatioSchemComparisonData((AdvancedRatioViewHolder) parentViewHolder, leftSchemeData, rightSchemeData);
                                }
                                break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Maps each row code to its card layout and wraps the inflated view in the matching holder.
     * Views are inflated with root as the parent and attachToRoot false, so RecyclerView can
     * attach them itself.
     */
    @Override
    public BaseItemViewHolder onCreateViewHolder(ViewGroup root, int viewType) {
        switch (viewType) {
            case BASIC_SCHEME_COMPARISON_DETAIL: {
                View view = AppUiHelper.inflateView(root, R.layout.layout_adapter_njve_sc_basic, root, false);
                return new BasicItemViewHolder(view);
            }

            case QUALITY_SCHEME_COMPARISON_DETAIL: {
                View view = AppUiHelper.inflateView(root, R.layout.layout_adapter_njve_sc_quality, root, false);
                return new QualityItemViewHolder(view);
            }

            case ASSET_SCHEME_COMPARISON_DETAIL: {
                View view = AppUiHelper.inflateView(root, R.layout.layout_adapter_njve_sc_asset_allocation, root, false);
                return new AssetAllocationViewHolder(view);
            }

            case INVETSMENT_SCHEME_COMPARISON_DETAIL: {
                View view = AppUiHelper.inflateView(root, R.layout.layout_adapter_njve_sc_invdetails, root, false);
                return new InvestmentDetailsViewHolder(view);
            }

            case WITHDRAWAL_SCHEME_COMPARISON_DETAIL: {
                View view = AppUiHelper.inflateView(root, R.layout.layout_adapter_njve_sc_withdrawal, root, false);
                return new WithdrawalViewHolder(view);
            }

            case SCHEME_DETAIL_SCHEME_COMPARISON_DETAIL: {
                View view = AppUiHelper.inflateView(root, R.layout.layout_adapter_njve_sc_scheme_details, root, false);
                return new SchemeDetailsViewHolder(view);
            }

            case PORTFOLIO_SCHEME_COMPARISON_DETAIL: {
                View view = AppUiHelper.inflateView(root, R.layout.layout_adapter_njve_sc_scheme_portfolio, root, false);
                return new SchemePortfolioViewHolder(view);
            }

            case ADAVANCED_RATIO_SCHEME_COMPARISON_DETAIL: {
                View view = AppUiHelper.inflateView(root, R.layout.layout_adapter_njve_sc_advance_ratio, root, false);
                return new AdvancedRatioViewHolder(view);
            }

        }
        // Reached only for a code that is not one of the eight constants.
        return null;
    }

    /**
     * Fills the non-collapsible basic card with category, sub-category, investment horizon and
     * "suitable for" text. Placeholders "-" go in first, so a recycled holder never shows the
     * previous pair's values. A field is replaced only when it is non-empty.
     */
    private void setBasicSchemeComparisonData(BasicItemViewHolder basicItemViewHolder, MFNewJourneyV2SchemeComparisonResponse.MFNewjourneyV2SchemeComparisonObject leftSchemeData,
                                              MFNewJourneyV2SchemeComparisonResponse.MFNewjourneyV2SchemeComparisonObject rightSchemeData) {
        // setting the views with empty content
        basicItemViewHolder.txt_category_1.setText("-");
        basicItemViewHolder.txt_category_2.setText("-");
        basicItemViewHolder.txt_sub_category_1.setText("-");
        basicItemViewHolder.txt_sub_category_2.setText("-");
        basicItemViewHolder.invetsment_horizon_scheme_1.setText("-");
        basicItemViewHolder.invetsment_horizon_scheme_2.setText("-");
        basicItemViewHolder.suitable_for_scheme_1.setText("-");
        basicItemViewHolder.suitable_for_scheme_2.setText("-");

        // Both schemes must be non-null; if either is null, neither column is filled and all eight
        // views stay at "-".
        if (leftSchemeData != null && rightSchemeData != null) {
            // setting data to views
            if (!TextUtils.isEmpty(leftSchemeData.getCategory())) {
                basicItemViewHolder.txt_category_1.setText(leftSchemeData.getCategory());
            }

            if (!TextUtils.isEmpty(rightSchemeData.getCategory())) {
                basicItemViewHolder.txt_category_2.setText(rightSchemeData.getCategory());
            }

            if (!TextUtils.isEmpty(leftSchemeData.getSubCategory())) {
                basicItemViewHolder.txt_sub_category_1.setText(leftSchemeData.getSubCategory());
            }

            if (!TextUtils.isEmpty(rightSchemeData.getSubCategory())) {
                basicItemViewHolder.txt_sub_category_2.setText(rightSchemeData.getSubCategory());
            }

            if (!TextUtils.isEmpty(leftSchemeData.getInvestmentHorizon())) {
                basicItemViewHolder.invetsment_horizon_scheme_1.setText(leftSchemeData.getInvestmentHorizon());
            }

            if (!TextUtils.isEmpty(rightSchemeData.getInvestmentHorizon())) {
                basicItemViewHolder.invetsment_horizon_scheme_2.setText(rightSchemeData.getInvestmentHorizon());
            }

            if (!TextUtils.isEmpty(leftSchemeData.getSuitableFor())) {
                basicItemViewHolder.suitable_for_scheme_1.setText(leftSchemeData.getSuitableFor());
            }

            if (!TextUtils.isEmpty(rightSchemeData.getSuitableFor())) {
                basicItemViewHolder.suitable_for_scheme_2.setText(rightSchemeData.getSuitableFor());
            }
        }

    }

    /**
     * Investment-details card, collapsed by default. The header listener toggles the content and
     * arrow and sends an analytics event. Minimum lump-sum and SIP amounts are shown as the rupee
     * symbol, a space and an Indian-format whole number. Each number is parsed from the response
     * string by ObjectUtils.getDoubleFromString.
     */
    private void setInvestmentDetailsSchemComparisonData(InvestmentDetailsViewHolder assetAllocationViewHolder, MFNewJourneyV2SchemeComparisonResponse.MFNewjourneyV2SchemeComparisonObject leftSchemeData,
                                                         MFNewJourneyV2SchemeComparisonResponse.MFNewjourneyV2SchemeComparisonObject rightSchemeData) {
        // initial state of the card; the header click toggles it between collapsed and expanded
        if (lastSelectedPosition == -1) {
            assetAllocationViewHolder.quality_inv_details_container.setVisibility(View.GONE);
            AppUiHelper.setImageFromContextResource(R.drawable.ic_njv2_arrow_down, assetAllocationViewHolder.imgInvDetailsShowHideArrow);
            assetAllocationViewHolder.line_investment_hide.setVisibility(View.VISIBLE);
        }

        // The listener is attached only when the header view was bound. setOnClickListener
        // replaces any listener from an earlier bind, so rebinding does not stack handlers.
        if (assetAllocationViewHolder.inv_details_header_container != null) {
            assetAllocationViewHolder.inv_details_header_container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CleverTapManager.sendCompareFundCardEvent("MF-CF-SschComp-CrdInvstDtls", isOnBoardingJourney);
                    // Open or closed is read from the content container's current visibility
                    // rather than from a stored flag. The state therefore lives in the view itself
                    // until a bind resets it.
                    if (assetAllocationViewHolder.quality_inv_details_container.getVisibility() == View.GONE) {
                        assetAllocationViewHolder.quality_inv_details_container.setVisibility(View.VISIBLE);
                        AppUiHelper.setImageFromContextResource(R.drawable.ic_njv2_arrow_up, assetAllocationViewHolder.imgInvDetailsShowHideArrow);
                        assetAllocationViewHolder.line_investment_hide.setVisibility(View.GONE);
                    } else {
                        assetAllocationViewHolder.quality_inv_details_container.setVisibility(View.GONE);
                        AppUiHelper.setImageFromContextResource(R.drawable.ic_njv2_arrow_down, assetAllocationViewHolder.imgInvDetailsShowHideArrow);
                        assetAllocationViewHolder.line_investment_hide.setVisibility(View.VISIBLE);
                    }
                }
            });
        }

        // setting the views with empty content
        assetAllocationViewHolder.txtMinLumsumDesc1.setText("-");
        assetAllocationViewHolder.txtMinLumsumDesc2.setText("-");
        assetAllocationViewHolder.txtMinSipDesc1.setText("-");
        assetAllocationViewHolder.txtMinSipDesc2.setText("-");
        if (leftSchemeData != null && rightSchemeData != null) {
            // Fetched once and shared by all four amounts below.
            String rs = AppUiHelper.getAppResourceString(R.string.Rs_symbol);
            // Left and right amounts are handled independently once both schemes are non-null. A
            // missing investment-details object on one side leaves only that column at "-".
            if (leftSchemeData.getInvestmentDetails() != null) {
                MFNewJourneyV2SchemeComparisonResponse.InvestmentDetailsObject investmentDetailsObject = leftSchemeData.getInvestmentDetails();
                if (!TextUtils.isEmpty(investmentDetailsObject.getMinLumpsumInvestment())) {
                    // The string goes through getDoubleFromString and then
                    // getAmountInIndianFormatWithoutDecimal. Only the check for an empty string
                    // happens here; how non-numeric text is handled depends on those helpers.
                    assetAllocationViewHolder.txtMinLumsumDesc1.setText(AppUiHelper.newStringBuilderTwoParts(rs, " ").append(ApplicationUtils.getAmountInIndianFormatWithoutDecimal(ObjectUtils.getDoubleFromString(investmentDetailsObject.getMinLumpsumInvestment()))).toString());
                }

                if (!TextUtils.isEmpty(investmentDetailsObject.getMinSIPInvestment())) {
                    assetAllocationViewHolder.txtMinSipDesc1.setText(AppUiHelper.newStringBuilderTwoParts(rs, " ").append(ApplicationUtils.getAmountInIndianFormatWithoutDecimal(ObjectUtils.getDoubleFromString(investmentDetailsObject.getMinSIPInvestment()))).toString());
                }
            }

            if (rightSchemeData.getInvestmentDetails() != null) {
                MFNewJourneyV2SchemeComparisonResponse.InvestmentDetailsObject investmentDetailsObject = rightSchemeData.getInvestmentDetails();
                if (!TextUtils.isEmpty(investmentDetailsObject.getMinLumpsumInvestment())) {
                    assetAllocationViewHolder.txtMinLumsumDesc2.setText(AppUiHelper.newStringBuilderTwoParts(rs, " ").append(ApplicationUtils.getAmountInIndianFormatWithoutDecimal(ObjectUtils.getDoubleFromString(investmentDetailsObject.getMinLumpsumInvestment()))).toString());
                }

                if (!TextUtils.isEmpty(investmentDetailsObject.getMinSIPInvestment())) {
                    assetAllocationViewHolder.txtMinSipDesc2.setText(AppUiHelper.newStringBuilderTwoParts(rs, " ").append(ApplicationUtils.getAmountInIndianFormatWithoutDecimal(ObjectUtils.getDoubleFromString(investmentDetailsObject.getMinSIPInvestment()))).toString());
                }
            }
        }

    }

    /**
     * Asset-allocation card, collapsed by default. Unlike the other collapsible cards, its header
     * click sends no analytics event. Equity, debt and cash shares for each scheme are shown with
     * one decimal and a "%" suffix, or "-" when absent.
     */
    private void setAssetAllocationSchemComparisonData(AssetAllocationViewHolder assetAllocationViewHolder, MFNewJourneyV2SchemeComparisonResponse.MFNewjourneyV2SchemeComparisonObject leftSchemeData,
                                                       MFNewJourneyV2SchemeComparisonResponse.MFNewjourneyV2SchemeComparisonObject rightSchemeData) {
        // initial state of the card; the header click toggles it between collapsed and expanded
        if (lastSelectedPosition == -1) {
            assetAllocationViewHolder.asset_allocation_container.setVisibility(View.GONE);
            AppUiHelper.setImageFromContextResource(R.drawable.ic_njv2_arrow_down, assetAllocationViewHolder.imgAssetAllocationShowHideArrow);
            assetAllocationViewHolder.line_asset_allocation_hide.setVisibility(View.VISIBLE);
        }

        if (assetAllocationViewHolder.assetAllocationHeaderContainer != null) {
            assetAllocationViewHolder.assetAllocationHeaderContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The divider line is the inverse of the content: visible while collapsed and
                    // hidden while expanded. Keep both branches in step if either changes.
                    if (assetAllocationViewHolder.asset_allocation_container.getVisibility() == View.GONE) {
                        assetAllocationViewHolder.asset_allocation_container.setVisibility(View.VISIBLE);
                        AppUiHelper.setImageFromContextResource(R.drawable.ic_njv2_arrow_up, assetAllocationViewHolder.imgAssetAllocationShowHideArrow);
                        assetAllocationViewHolder.line_asset_allocation_hide.setVisibility(View.GONE);
                    } else {
                        assetAllocationViewHolder.asset_allocation_container.setVisibility(View.GONE);
                        AppUiHelper.setImageFromContextResource(R.drawable.ic_njv2_arrow_down, assetAllocationViewHolder.imgAssetAllocationShowHideArrow);
                        assetAllocationViewHolder.line_asset_allocation_hide.setVisibility(View.VISIBLE);
                    }
                }
            });
        }

        // setting the views with empty content
        assetAllocationViewHolder.txtEquityDesc1.setText("-");
        assetAllocationViewHolder.txtEquityDesc2.setText("-");
        assetAllocationViewHolder.txtDebtDesc1.setText("-");
        assetAllocationViewHolder.txtDebtDesc2.setText("-");
        assetAllocationViewHolder.txtCashDesc1.setText("-");
        assetAllocationViewHolder.txtCashDesc2.setText("-");
        // Both schemes must be non-null before either column is filled, as in the basic card.
        if (leftSchemeData != null && rightSchemeData != null) {
            if (leftSchemeData.getAssetAllocation() != null) {
                MFNewJourneyV2SchemeComparisonResponse.AssetAllocationObject assetAllocationObject = leftSchemeData.getAssetAllocation();
                if (!TextUtils.isEmpty(assetAllocationObject.getEquity())) {
                    // get1DecimalString formats the raw string, and the percent sign is appended
                    // afterwards, outside the formatter.
                    assetAllocationViewHolder.txtEquityDesc1.setText(ObjectUtils.get1DecimalString(assetAllocationObject.getEquity()) + "%");
                }

                if (!TextUtils.isEmpty(assetAllocationObject.getDebt())) {
                    assetAllocationViewHolder.txtDebtDesc1.setText(ObjectUtils.get1DecimalString(assetAllocationObject.getDebt()) + "%");
                }

                if (!TextUtils.isEmpty(assetAllocationObject.getCash())) {
                    assetAllocationViewHolder.txtCashDesc1.setText(ObjectUtils.get1DecimalString(assetAllocationObject.getCash()) + "%");
                }
            }

            if (rightSchemeData.getAssetAllocation() != null) {
                MFNewJourneyV2SchemeComparisonResponse.AssetAllocationObject assetAllocationObject = rightSchemeData.getAssetAllocation();
                if (!TextUtils.isEmpty(assetAllocationObject.getEquity())) {
                    assetAllocationViewHolder.txtEquityDesc2.setText(ObjectUtils.get1DecimalString(assetAllocationObject.getEquity()) + "%");
                }

                if (!TextUtils.isEmpty(assetAllocationObject.getDebt())) {
                    assetAllocationViewHolder.txtDebtDesc2.setText(ObjectUtils.get1DecimalString(assetAllocationObject.getDebt()) + "%");
                }

                if (!TextUtils.isEmpty(assetAllocationObject.getCash())) {
                    assetAllocationViewHolder.txtCashDesc2.setText(ObjectUtils.get1DecimalString(assetAllocationObject.getCash()) + "%");
                }
            }
        }
    }

    /**
     * Quality card, the only collapsible card that starts expanded. It shows four rating fields,
     * annualised returns as generated rows, and the fund risk grade. Placeholders are "NA" here,
     * not "-". Left and right columns are filled independently: each side needs only its own
     * scheme and its quality object to be non-null.
     */
    private void setQualitySchemComparisonData(QualityItemViewHolder qualityItemViewHolder, MFNewJourneyV2SchemeComparisonResponse.MFNewjourneyV2SchemeComparisonObject leftSchemeData,
                                               MFNewJourneyV2SchemeComparisonResponse.MFNewjourneyV2SchemeComparisonObject rightSchemeData) {
        // initial state of the card; the header click toggles it between collapsed and expanded
        if (lastSelectedPosition == -1) {
            // Expanded default: four sections are shown, the divider is hidden and the arrow
            // points up. This is the opposite of every other card's initial state.
            qualityItemViewHolder.quality_rating_arq_container.setVisibility(View.VISIBLE);
            qualityItemViewHolder.quality_return_container.setVisibility(View.VISIBLE);
            qualityItemViewHolder.quality_risk_container.setVisibility(View.VISIBLE);
            qualityItemViewHolder.return_info.setVisibility(View.VISIBLE);
            qualityItemViewHolder.line_quality_hide.setVisibility(View.GONE);
            AppUiHelper.setImageFromContextResource(R.drawable.ic_njv2_arrow_up, qualityItemViewHolder.imgQualityShowHideArrow);
        }

        if (qualityItemViewHolder.qualityHeaderContainer != null) {
            qualityItemViewHolder.qualityHeaderContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CleverTapManager.sendCompareFundCardEvent("MF-CF-SschComp-CrdQuality", isOnBoardingJourney);
                    // The rating container's visibility alone decides the toggle direction, and
                    // all four sections plus the divider and arrow follow it together.
                    if (qualityItemViewHolder.quality_rating_arq_container.getVisibility() == View.GONE) {
                        qualityItemViewHolder.quality_rating_arq_container.setVisibility(View.VISIBLE);
                        qualityItemViewHolder.quality_return_container.setVisibility(View.VISIBLE);
                        qualityItemViewHolder.quality_risk_container.setVisibility(View.VISIBLE);
                        qualityItemViewHolder.return_info.setVisibility(View.VISIBLE);
                        qualityItemViewHolder.line_quality_hide.setVisibility(View.GONE);
                        AppUiHelper.setImageFromContextResource(R.drawable.ic_njv2_arrow_up, qualityItemViewHolder.imgQualityShowHideArrow);
                    } else {
                        qualityItemViewHolder.quality_rating_arq_container.setVisibility(View.GONE);
                        qualityItemViewHolder.quality_return_container.setVisibility(View.GONE);
                        qualityItemViewHolder.quality_risk_container.setVisibility(View.GONE);
                        qualityItemViewHolder.return_info.setVisibility(View.GONE);
                        qualityItemViewHolder.line_quality_hide.setVisibility(View.VISIBLE);
                        AppUiHelper.setImageFromContextResource(R.drawable.ic_njv2_arrow_down, qualityItemViewHolder.imgQualityShowHideArrow);
                    }
                }
            });
        }

        // setting the views with empty content
        qualityItemViewHolder.txtArqRatingDesc1.setText("NA");
        qualityItemViewHolder.txtArqRatingDesc2.setText("NA");
        qualityItemViewHolder.txtCrisilRatingDesc1.setText("NA");
        qualityItemViewHolder.txtValueResearchRatingDesc1.setText("NA");
        qualityItemViewHolder.txtMorningStarRatingDesc1.setText("NA");
        qualityItemViewHolder.txtCrisilRatingDesc2.setText("NA");
        qualityItemViewHolder.txtValueResearchRatingDesc2.setText("NA");
        qualityItemViewHolder.txtMorningStarRatingDesc2.setText("NA");
        qualityItemViewHolder.txtFundRisk1.setText("NA");
        qualityItemViewHolder.txtFundRisk2.setText("NA");
        // The left block also builds the return rows for both columns, because the rows need the
        // left list for their keys and count.
        if (leftSchemeData != null && leftSchemeData.getQuality() != null) {
            if (leftSchemeData.getQuality().getRating() != null) {
                MFNewJourneyV2SchemeComparisonResponse.RatingObject ratingObject = leftSchemeData.getQuality().getRating();
                if (!TextUtils.isEmpty(ratingObject.getARQ())) {
                    qualityItemViewHolder.txtArqRatingDesc1.setText(ratingObject.getARQ());
                }

                if (!TextUtils.isEmpty(ratingObject.getCRISIL())) {
                    qualityItemViewHolder.txtCrisilRatingDesc1.setText(ratingObject.getCRISIL());
                }

                if (!TextUtils.isEmpty(ratingObject.getValueResearch())) {
                    qualityItemViewHolder.txtValueResearchRatingDesc1.setText(ratingObject.getValueResearch());
                }

                if (!TextUtils.isEmpty(ratingObject.getMorningStar())) {
                    qualityItemViewHolder.txtMorningStarRatingDesc1.setText(ratingObject.getMorningStar());
                }
            }

            List<MFNewJourneyV2SchemeComparisonResponse.TopSectorHoldingObject> leftAnnualisedReturnList = leftSchemeData.getQuality().getAnnualisedReturns();
            // Null when the right scheme or its quality object is missing, which then skips all
            // return rows.
            List<MFNewJourneyV2SchemeComparisonResponse.TopSectorHoldingObject> rightAnnualisedReturnList = rightSchemeData != null && rightSchemeData.getQuality() != null ? rightSchemeData.getQuality().getAnnualisedReturns() : null;
            String tenure1, tenure2;

            // Both lists must be non-empty. With left data but an empty right list, no rows are
            // rebuilt.
            if (leftAnnualisedReturnList != null && rightAnnualisedReturnList != null &&
                    leftAnnualisedReturnList.size() > 0 && rightAnnualisedReturnList.size() > 0) {
                qualityItemViewHolder.returnContainer.removeAllViews();
                // Rows are paired by position, not by key: the left list sets the row count and
                // the right list is read at the same indexes; a row past its end shows "NA" on the
                // right.
                for (int i = 0; i < leftAnnualisedReturnList.size(); i++) {
                    // tenure1 starts as the raw value; if that is empty it stays empty, and
                    // createDynamicView then shows "NA" for it.
                    tenure1 = leftAnnualisedReturnList.get(i).getValue();
                    // A row past the end of the right list gets null here. For example, with 4
                    // left returns and 2 right returns, rows 2 and 3 show "NA" in column 2.
                    tenure2 = i < rightAnnualisedReturnList.size() ? rightAnnualisedReturnList.get(i).getValue() : null;
                    if (!TextUtils.isEmpty(leftAnnualisedReturnList.get(i).getValue())) {
                        // Non-empty values are formatted to two decimals by get2DecimalString, and
                        // "%" is appended.
                        tenure1 = ObjectUtils.get2DecimalString(leftAnnualisedReturnList.get(i).getValue()) + "%";
                    }

                    if (!TextUtils.isEmpty(tenure2)) {
                        tenure2 = ObjectUtils.get2DecimalString(tenure2) + "%";
                    }

                    // The row label is the left entry's key only. A right entry at the same index
                    // with a different key is still shown in this row.
                    View dynamicView = createDynamicView(leftAnnualisedReturnList.get(i).getKey(),
                            tenure1, tenure2, "NA");
                    qualityItemViewHolder.returnContainer.addView(dynamicView);
                }
            }

            // The risk grade is shown with one decimal, without a percent sign.
            if (leftSchemeData.getQuality().getRiskMeasures() != null) {
                MFNewJourneyV2SchemeComparisonResponse.RiskMeasuresObject riskMeasuresObject = leftSchemeData.getQuality().getRiskMeasures();
                if (!TextUtils.isEmpty(riskMeasuresObject.getFundRiskGrade())) {
                    qualityItemViewHolder.txtFundRisk1.setText(ObjectUtils.get1DecimalString(riskMeasuresObject.getFundRiskGrade()));
                }
            }
        }

        // Runs even when the left scheme was null, so column 2 can be filled while column 1 stays
        // at "NA".
        if (rightSchemeData != null && rightSchemeData.getQuality() != null) {
            if (rightSchemeData.getQuality().getRating() != null) {
                MFNewJourneyV2SchemeComparisonResponse.RatingObject ratingObject = rightSchemeData.getQuality().getRating();
                if (!TextUtils.isEmpty(ratingObject.getARQ())) {
                    qualityItemViewHolder.txtArqRatingDesc2.setText(ratingObject.getARQ());
                }

                if (!TextUtils.isEmpty(ratingObject.getCRISIL())) {
                    qualityItemViewHolder.txtCrisilRatingDesc2.setText(ratingObject.getCRISIL());
                }

                if (!TextUtils.isEmpty(ratingObject.getValueResearch())) {
                    qualityItemViewHolder.txtValueResearchRatingDesc2.setText(ratingObject.getValueResearch());
                }

                if (!TextUtils.isEmpty(ratingObject.getMorningStar())) {
                    qualityItemViewHolder.txtMorningStarRatingDesc2.setText(ratingObject.getMorningStar());
                }
            }

            if (rightSchemeData.getQuality().getRiskMeasures() != null) {
                MFNewJourneyV2SchemeComparisonResponse.RiskMeasuresObject riskMeasuresObject = rightSchemeData.getQuality().getRiskMeasures();
                if (!TextUtils.isEmpty(riskMeasuresObject.getFundRiskGrade())) {
                    qualityItemViewHolder.txtFundRisk2.setText(ObjectUtils.get1DecimalString(riskMeasuresObject.getFundRiskGrade()));
                }
            }
        }
    }

    /**
     * Advanced-ratio card, collapsed by default, with no divider line to toggle. It shows Sharpe,
     * Treynor, alpha, Sortino, beta and standard deviation for each scheme, each to one decimal.
     * Each side is filled on its own when its scheme and its advance-ratio object are non-null.
     */
    private void setAdvancedRatioSchemComparisonData(AdvancedRatioViewHolder advancedRatioViewHolder, MFNewJourneyV2SchemeComparisonResponse.MFNewjourneyV2SchemeComparisonObject leftSchemeData,
                                                     MFNewJourneyV2SchemeComparisonResponse.MFNewjourneyV2SchemeComparisonObject rightSchemeData) {
        // initial state of the card; the header click toggles it between collapsed and expanded
        if (lastSelectedPosition == -1) {
            advancedRatioViewHolder.advanceRatioContainer.setVisibility(View.GONE);
            AppUiHelper.setImageFromContextResource(R.drawable.ic_njv2_arrow_down, advancedRatioViewHolder.imgAdvancedRatioShowHideArrow);
        }

        if (advancedRatioViewHolder.advance_ratio_header_container != null) {
            advancedRatioViewHolder.advance_ratio_header_container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CleverTapManager.sendCompareFundCardEvent("MF-CF-SschComp-CrdSchAdvRatio", isOnBoardingJourney);
                    if (advancedRatioViewHolder.advanceRatioContainer.getVisibility() == View.GONE) {
                        advancedRatioViewHolder.advanceRatioContainer.setVisibility(View.VISIBLE);
                        AppUiHelper.setImageFromContextResource(R.drawable.ic_njv2_arrow_up, advancedRatioViewHolder.imgAdvancedRatioShowHideArrow);
                    } else {
                        advancedRatioViewHolder.advanceRatioContainer.setVisibility(View.GONE);
                        AppUiHelper.setImageFromContextResource(R.drawable.ic_njv2_arrow_down, advancedRatioViewHolder.imgAdvancedRatioShowHideArrow);
                    }
                }
            });
        }

        // setting the views with empty content
        advancedRatioViewHolder.txtSharp1.setText("-");
        advancedRatioViewHolder.txtSharp2.setText("-");
        advancedRatioViewHolder.txtTenure1.setText("-");
        advancedRatioViewHolder.txtTenure2.setText("-");
        advancedRatioViewHolder.txtAlpha1.setText("-");
        advancedRatioViewHolder.txtAlpha2.setText("-");
        advancedRatioViewHolder.txtSortino1.setText("-");
        advancedRatioViewHolder.txtSortino2.setText("-");
        advancedRatioViewHolder.txtBeta1.setText("-");
        advancedRatioViewHolder.txtBeta2.setText("-");
        advancedRatioViewHolder.txtSd1.setText("-");
        advancedRatioViewHolder.txtSd2.setText("-");
        if (leftSchemeData != null && leftSchemeData.getAdvanceRatio() != null) {
            MFNewJourneyV2SchemeComparisonResponse.AdvanceRatioObject advanceRatioObject = leftSchemeData.getAdvanceRatio();
            if (!TextUtils.isEmpty(advanceRatioObject.getSharpe())) {
                advancedRatioViewHolder.txtSharp1.setText(ObjectUtils.get1DecimalString(advanceRatioObject.getSharpe()));
            }

            // The Treynor value is written into the txtTenure views; the view names are used as
            // they stand.
            if (!TextUtils.isEmpty(advanceRatioObject.getTreynor())) {
                advancedRatioViewHolder.txtTenure1.setText(ObjectUtils.get1DecimalString(advanceRatioObject.getTreynor()));
            }

            if (!TextUtils.isEmpty(advanceRatioObject.getAlpha())) {
                advancedRatioViewHolder.txtAlpha1.setText(ObjectUtils.get1DecimalString(advanceRatioObject.getAlpha()));
            }

            if (!TextUtils.isEmpty(advanceRatioObject.getSortino())) {
                advancedRatioViewHolder.txtSortino1.setText(ObjectUtils.get1DecimalString(advanceRatioObject.getSortino()));
            }

            if (!TextUtils.isEmpty(advanceRatioObject.getBeta())) {
                advancedRatioViewHolder.txtBeta1.setText(ObjectUtils.get1DecimalString(advanceRatioObject.getBeta()));
            }

            if (!TextUtils.isEmpty(advanceRatioObject.getStandardDeviation())) {
                advancedRatioViewHolder.txtSd1.setText(ObjectUtils.get1DecimalString(advanceRatioObject.getStandardDeviation()));
            }
        }

        // Independent of the left block, so one scheme lacking ratios leaves only its own column
        // at "-".
        if (rightSchemeData != null && rightSchemeData.getAdvanceRatio() != null) {
            MFNewJourneyV2SchemeComparisonResponse.AdvanceRatioObject advanceRatioObject = rightSchemeData.getAdvanceRatio();
            if (!TextUtils.isEmpty(advanceRatioObject.getSharpe())) {
                advancedRatioViewHolder.txtSharp2.setText(ObjectUtils.get1DecimalString(advanceRatioObject.getSharpe()));
            }

            if (!TextUtils.isEmpty(advanceRatioObject.getTreynor())) {
                advancedRatioViewHolder.txtTenure2.setText(ObjectUtils.get1DecimalString(advanceRatioObject.getTreynor()));
            }

            if (!TextUtils.isEmpty(advanceRatioObject.getAlpha())) {
                advancedRatioViewHolder.txtAlpha2.setText(ObjectUtils.get1DecimalString(advanceRatioObject.getAlpha()));
            }

            if (!TextUtils.isEmpty(advanceRatioObject.getSortino())) {
                advancedRatioViewHolder.txtSortino2.setText(ObjectUtils.get1DecimalString(advanceRatioObject.getSortino()));
            }

            if (!TextUtils.isEmpty(advanceRatioObject.getBeta())) {
                advancedRatioViewHolder.txtBeta2.setText(ObjectUtils.get1DecimalString(advanceRatioObject.getBeta()));
            }

            if (!TextUtils.isEmpty(advanceRatioObject.getStandardDeviation())) {
                advancedRatioViewHolder.txtSd2.setText(ObjectUtils.get1DecimalString(advanceRatioObject.getStandardDeviation()));
            }
        }

    }

    /**
     * Withdrawal card, collapsed by default, with exit-load and tax-implication rows built by
     * createDynamicView. Both scheme objects must be non-null here, because their categories are
     * read before any null check. This method writes no placeholders; existing rows are replaced
     * only when both lists for a section are non-empty.
     */
    private void setWithdrawalSchemeComparisonData(WithdrawalViewHolder withdrawalViewHolder, MFNewJourneyV2SchemeComparisonResponse.MFNewjourneyV2SchemeComparisonObject leftSchemeData,
                                                   MFNewJourneyV2SchemeComparisonResponse.MFNewjourneyV2SchemeComparisonObject rightSchemeData) {
        // initial state of the card; the header click toggles it between collapsed and expanded
        if (lastSelectedPosition == -1) {
            withdrawalViewHolder.withdrawlContainer.setVisibility(View.GONE);
            AppUiHelper.setImageFromContextResource(R.drawable.ic_njv2_arrow_down, withdrawalViewHolder.imgWithdrawalShowHideArrow);
            withdrawalViewHolder.line_withdrawal_hide.setVisibility(View.VISIBLE);
        }

        // The note is shown when both categories are non-empty and at least one contains "Equity"
        // or "ELSS". For example, "Equity Large" against "Debt" shows the note, while an empty
        // left category hides it whatever the right holds.
        if (!TextUtils.isEmpty(leftSchemeData.getCategory()) && !TextUtils.isEmpty(rightSchemeData.getCategory()) &&
                (leftSchemeData.getCategory().contains(EQUITY_SCHEME) || rightSchemeData.getCategory().contains(EQUITY_SCHEME) ||
                        leftSchemeData.getCategory().contains(ELSS_SCHEME) || rightSchemeData.getCategory().contains(ELSS_SCHEME))) {
            withdrawalViewHolder.txt_withdrawal_note.setVisibility(View.VISIBLE);
        } else {
            withdrawalViewHolder.txt_withdrawal_note.setVisibility(View.GONE);
        }

        if (withdrawalViewHolder.WithdrawalHeaderContainer != null) {
            withdrawalViewHolder.WithdrawalHeaderContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CleverTapManager.sendCompareFundCardEvent("MF-CF-SschComp-CrdWithdrawal", isOnBoardingJourney);
                    // Expanding re-runs the same category test as the bind, so the note's
                    // visibility matches it again. Collapsing always hides the note.
                    if (withdrawalViewHolder.withdrawlContainer.getVisibility() == View.GONE) {
                        withdrawalViewHolder.withdrawlContainer.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(leftSchemeData.getCategory()) && !TextUtils.isEmpty(rightSchemeData.getCategory()) &&
                                (leftSchemeData.getCategory().contains(EQUITY_SCHEME) || rightSchemeData.getCategory().contains(EQUITY_SCHEME) ||
                                        leftSchemeData.getCategory().contains(ELSS_SCHEME) || rightSchemeData.getCategory().contains(ELSS_SCHEME))) {
                            withdrawalViewHolder.txt_withdrawal_note.setVisibility(View.VISIBLE);
                        } else {
                            withdrawalViewHolder.txt_withdrawal_note.setVisibility(View.GONE);
                        }
                        AppUiHelper.setImageFromContextResource(R.drawable.ic_njv2_arrow_up, withdrawalViewHolder.imgWithdrawalShowHideArrow);
                        withdrawalViewHolder.line_withdrawal_hide.setVisibility(View.GONE);
                    } else {
                        withdrawalViewHolder.withdrawlContainer.setVisibility(View.GONE);
                        AppUiHelper.setImageFromContextResource(R.drawable.ic_njv2_arrow_down, withdrawalViewHolder.imgWithdrawalShowHideArrow);
                        withdrawalViewHolder.line_withdrawal_hide.setVisibility(View.VISIBLE);
                        withdrawalViewHolder.txt_withdrawal_note.setVisibility(View.GONE);
                    }
                }
            });
        }

        // Both withdrawal objects are required. The right scheme is checked for null, but the left
        // one is already assumed non-null above.
        if (rightSchemeData != null && leftSchemeData.getWithdrawals() != null && rightSchemeData.getWithdrawals() != null) {
            List<MFNewJourneyV2SchemeComparisonResponse.TopSectorHoldingObject> leftExitLoad, leftTaxImplications, rightExitLoad, rightTaxImplications;
            leftExitLoad = leftSchemeData.getWithdrawals().getExitLoad();
            leftTaxImplications = leftSchemeData.getWithdrawals().getTaxImplications();
            rightExitLoad = rightSchemeData.getWithdrawals().getExitLoad();
            rightTaxImplications = rightSchemeData.getWithdrawals().getTaxImplications();

            // Rows are built only when both exit-load lists are non-empty. The row count and
            // labels come from the left list, and right values are read at the same index.
            if (leftExitLoad != null && rightExitLoad != null &&
                    leftExitLoad.size() > 0 && rightExitLoad.size() > 0) {
                withdrawalViewHolder.exit_load_container.removeAllViews();
                for (int i = 0; i < leftExitLoad.size(); i++) {
                    // Values are passed through unformatted. An empty, missing or "%" value shows
                    // "-" through createDynamicView.
                    View dynamicView = createDynamicView(leftExitLoad.get(i).getKey(),
                            leftExitLoad.get(i).getValue(), i < rightExitLoad.size() ? rightExitLoad.get(i).getValue() : null,
                            "-");
                    withdrawalViewHolder.exit_load_container.addView(dynamicView);
                }
            }

            // Same pairing rule as the exit-load rows: left list sets count and labels, and a
            // right value past its end shows "-".
            if (leftTaxImplications != null && rightTaxImplications != null &&
                    leftTaxImplications.size() > 0 && rightTaxImplications.size() > 0) {
                withdrawalViewHolder.tax_imp_container.removeAllViews();
                for (int i = 0; i < leftTaxImplications.size(); i++) {
                    View dynamicView = createDynamicView(leftTaxImplications.get(i).getKey(),
                            leftTaxImplications.get(i).getValue(), i < rightTaxImplications.size() ? rightTaxImplications.get(i).getValue() : null,
                            "-");
                    withdrawalViewHolder.tax_imp_container.addView(dynamicView);
                }
            }
        }

    }

    /**
     * Scheme-details card, collapsed by default. Expanding also shows this card's own return_info
     * view, and collapsing hides it. It shows AUM, launch date, fund manager and tenure start,
     * scheme type, benchmark and expense ratio for both schemes, each defaulting to "-".
     */
    private void setSchemeDetailsSchemComparisonData(SchemeDetailsViewHolder schemeDetailsViewHolder, MFNewJourneyV2SchemeComparisonResponse.MFNewjourneyV2SchemeComparisonObject leftSchemeData,
                                                     MFNewJourneyV2SchemeComparisonResponse.MFNewjourneyV2SchemeComparisonObject rightSchemeData) {
        // initial state of the card; the header click toggles it between collapsed and expanded
        if (lastSelectedPosition == -1) {
            schemeDetailsViewHolder.schemeDetailsContainer.setVisibility(View.GONE);
            schemeDetailsViewHolder.return_info.setVisibility(View.GONE);
            AppUiHelper.setImageFromContextResource(R.drawable.ic_njv2_arrow_down, schemeDetailsViewHolder.imgSchemeDetailsShowHideArrow);
            schemeDetailsViewHolder.line_scheme_detail_hide.setVisibility(View.VISIBLE);
        }

        if (schemeDetailsViewHolder.schemeDetailsHeaderContainer != null) {
            schemeDetailsViewHolder.schemeDetailsHeaderContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CleverTapManager.sendCompareFundCardEvent("MF-CF-SschComp-CrdSchDtls", isOnBoardingJourney);
                    if (schemeDetailsViewHolder.schemeDetailsContainer.getVisibility() == View.GONE) {
                        schemeDetailsViewHolder.schemeDetailsContainer.setVisibility(View.VISIBLE);
                        schemeDetailsViewHolder.return_info.setVisibility(View.VISIBLE);
                        AppUiHelper.setImageFromContextResource(R.drawable.ic_njv2_arrow_up, schemeDetailsViewHolder.imgSchemeDetailsShowHideArrow);
                        schemeDetailsViewHolder.line_scheme_detail_hide.setVisibility(View.GONE);
                    } else {
                        schemeDetailsViewHolder.schemeDetailsContainer.setVisibility(View.GONE);
                        schemeDetailsViewHolder.return_info.setVisibility(View.GONE);
                        AppUiHelper.setImageFromContextResource(R.drawable.ic_njv2_arrow_down, schemeDetailsViewHolder.imgSchemeDetailsShowHideArrow);
                        schemeDetailsViewHolder.line_scheme_detail_hide.setVisibility(View.VISIBLE);
                    }
                }
            });
        }

        // setting the views with empty content
        schemeDetailsViewHolder.txtAum1.setText("-");
        schemeDetailsViewHolder.txtAum2.setText("-");
        schemeDetailsViewHolder.txtLunchDate1.setText("-");
        schemeDetailsViewHolder.txtLunchDate2.setText("-");
        schemeDetailsViewHolder.txtFundManager1.setText("-");
        schemeDetailsViewHolder.txtFundManager2.setText("-");
        schemeDetailsViewHolder.txtFundManagerSice1.setText("-");
        schemeDetailsViewHolder.txtFundManagerSice2.setText("-");
        schemeDetailsViewHolder.txtSchemeType1.setText("-");
        schemeDetailsViewHolder.txtSchemeType2.setText("-");
        schemeDetailsViewHolder.txtBenchmark1.setText("-");
        schemeDetailsViewHolder.txtBenchmark2.setText("-");
        schemeDetailsViewHolder.txtExpenseRatio1.setText("-");
        schemeDetailsViewHolder.txtExpenseRatio2.setText("-");
        // Both schemes must be non-null before either column is filled; after that, each side only
        // needs its own scheme-details object.
        if (leftSchemeData != null && rightSchemeData != null) {
            if (leftSchemeData.getSchemeDetails() != null) {
                MFNewJourneyV2SchemeComparisonResponse.SchemeDetailsObject schemeDetailsObject = leftSchemeData.getSchemeDetails();
                if (!TextUtils.isEmpty(schemeDetailsObject.getAUM())) {
                    // AUM text is built as the rupee symbol, a space, getFormattedAmount of the
                    // raw string, and a " Cr" suffix. The symbol is read from AppContext resources
                    // here rather than through AppUiHelper.
                    schemeDetailsViewHolder.txtAum1.setText(AppContext.getInstance().getResources().getString(R.string.Rs_symbol) + " " + ApplicationUtils.getFormattedAmount(schemeDetailsObject.getAUM()) + " Cr");
                }

                if (!TextUtils.isEmpty(schemeDetailsObject.getLaunchDate())) {
                    // Dates are converted from month/day/year with 12-hour time and an AM/PM
                    // marker to an abbreviated month name and year. Input in another shape depends
                    // on what DateUtils does with it.
                    schemeDetailsViewHolder.txtLunchDate1.setText(DateUtils.getDateFromtoToFormat(schemeDetailsObject.getLaunchDate(), "MM/dd/yyyy hh:mm:ss a", "MMM yyyy"));
                }

                if (!TextUtils.isEmpty(schemeDetailsObject.getFundManager())) {
                    schemeDetailsViewHolder.txtFundManager1.setText(schemeDetailsObject.getFundManager());
                }

                if (!TextUtils.isEmpty(schemeDetailsObject.getFundManagerSince())) {
                    schemeDetailsViewHolder.txtFundManagerSice1.setText(DateUtils.getDateFromtoToFormat(schemeDetailsObject.getFundManagerSince(), "MM/dd/yyyy hh:mm:ss a", "MMM yyyy"));
                }

                if (!TextUtils.isEmpty(schemeDetailsObject.getSchemeType())) {
                    schemeDetailsViewHolder.txtSchemeType1.setText(schemeDetailsObject.getSchemeType());
                }

                if (!TextUtils.isEmpty(schemeDetailsObject.getBenchMark())) {
                    schemeDetailsViewHolder.txtBenchmark1.setText(schemeDetailsObject.getBenchMark());
                }

                if (!TextUtils.isEmpty(schemeDetailsObject.getExpenseRatio())) {
                    // The expense ratio gets two decimals and no percent sign, unlike the
                    // allocation figures elsewhere.
                    schemeDetailsViewHolder.txtExpenseRatio1.setText(ObjectUtils.get2DecimalString(schemeDetailsObject.getExpenseRatio()));
                }
            }

            if (rightSchemeData.getSchemeDetails() != null) {
                MFNewJourneyV2SchemeComparisonResponse.SchemeDetailsObject schemeDetailsObject = rightSchemeData.getSchemeDetails();
                if (!TextUtils.isEmpty(schemeDetailsObject.getAUM())) {
                    schemeDetailsViewHolder.txtAum2.setText(AppContext.getInstance().getResources().getString(R.string.Rs_symbol) + " " + ApplicationUtils.getFormattedAmount(schemeDetailsObject.getAUM()) + " Cr");
                }

                if (!TextUtils.isEmpty(schemeDetailsObject.getLaunchDate())) {
                    schemeDetailsViewHolder.txtLunchDate2.setText(DateUtils.getDateFromtoToFormat(schemeDetailsObject.getLaunchDate(), "MM/dd/yyyy hh:mm:ss a", "MMM yyyy"));
                }

                if (!TextUtils.isEmpty(schemeDetailsObject.getFundManager())) {
                    schemeDetailsViewHolder.txtFundManager2.setText(schemeDetailsObject.getFundManager());
                }

                if (!TextUtils.isEmpty(schemeDetailsObject.getFundManagerSince())) {
                    schemeDetailsViewHolder.txtFundManagerSice2.setText(DateUtils.getDateFromtoToFormat(schemeDetailsObject.getFundManagerSince(), "MM/dd/yyyy hh:mm:ss a", "MMM yyyy"));
                }

                if (!TextUtils.isEmpty(schemeDetailsObject.getSchemeType())) {
                    schemeDetailsViewHolder.txtSchemeType2.setText(schemeDetailsObject.getSchemeType());
                }

                if (!TextUtils.isEmpty(schemeDetailsObject.getBenchMark())) {
                    schemeDetailsViewHolder.txtBenchmark2.setText(schemeDetailsObject.getBenchMark());
                }

                if (!TextUtils.isEmpty(schemeDetailsObject.getExpenseRatio())) {
                    schemeDetailsViewHolder.txtExpenseRatio2.setText(ObjectUtils.get2DecimalString(schemeDetailsObject.getExpenseRatio()));
                }
            }
        }
    }

    /**
     * Portfolio card, collapsed by default. It shows scrip count, top holdings as generated rows,
     * the weightage total, market-cap breakup and credit-rating shares. Weightage placeholders are
     * "0%" while the others are "-". Both schemes must be non-null for anything to be filled.
     * Sections are hidden according to the pair's categories.
     */
    private void setSchemePortfolioSchemComparisonData(SchemePortfolioViewHolder schemePortfolioViewHolder, MFNewJourneyV2SchemeComparisonResponse.MFNewjourneyV2SchemeComparisonObject leftSchemeData,
                                                       MFNewJourneyV2SchemeComparisonResponse.MFNewjourneyV2SchemeComparisonObject rightSchemeData) {
        // initial state of the card; the header click toggles it between collapsed and expanded
        if (lastSelectedPosition == -1) {
            schemePortfolioViewHolder.schemePortfolioContainer.setVisibility(View.GONE);
            AppUiHelper.setImageFromContextResource(R.drawable.ic_njv2_arrow_down, schemePortfolioViewHolder.imgSchemePortfolioShowHideArrow);
            schemePortfolioViewHolder.line_scheme_portfolio_hide.setVisibility(View.VISIBLE);
        }

        if (schemePortfolioViewHolder.schemePortfolioHeaderContainer != null) {
            schemePortfolioViewHolder.schemePortfolioHeaderContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CleverTapManager.sendCompareFundCardEvent("MF-CF-SschComp-CrdSchPortfolio", isOnBoardingJourney);
                    if (schemePortfolioViewHolder.schemePortfolioContainer.getVisibility() == View.GONE) {
                        schemePortfolioViewHolder.schemePortfolioContainer.setVisibility(View.VISIBLE);
                        AppUiHelper.setImageFromContextResource(R.drawable.ic_njv2_arrow_up, schemePortfolioViewHolder.imgSchemePortfolioShowHideArrow);
                        schemePortfolioViewHolder.line_scheme_portfolio_hide.setVisibility(View.GONE);
                    } else {
                        schemePortfolioViewHolder.schemePortfolioContainer.setVisibility(View.GONE);
                        AppUiHelper.setImageFromContextResource(R.drawable.ic_njv2_arrow_down, schemePortfolioViewHolder.imgSchemePortfolioShowHideArrow);
                        schemePortfolioViewHolder.line_scheme_portfolio_hide.setVisibility(View.VISIBLE);
                    }
                }
            });
        }

        // setting the views with empty content
        schemePortfolioViewHolder.txtScrips1.setText("-");
        schemePortfolioViewHolder.txtScrips2.setText("-");
        schemePortfolioViewHolder.txtWeightage1.setText("0%");
        schemePortfolioViewHolder.txtWeightage2.setText("0%");
        schemePortfolioViewHolder.txtLargeCap1.setText("-");
        schemePortfolioViewHolder.txtLargeCap2.setText("-");
        schemePortfolioViewHolder.txtMidCap1.setText("-");
        schemePortfolioViewHolder.txtMidCap2.setText("-");
        schemePortfolioViewHolder.txtSmallCap1.setText("-");
        schemePortfolioViewHolder.txtSmallCap2.setText("-");
        schemePortfolioViewHolder.txtSov1.setText("-");
        schemePortfolioViewHolder.txtSov2.setText("-");
        schemePortfolioViewHolder.txtAaa1.setText("-");
        schemePortfolioViewHolder.txtAaa2.setText("-");
        schemePortfolioViewHolder.txtA11.setText("-");
        schemePortfolioViewHolder.txtA12.setText("-");
        schemePortfolioViewHolder.txtAa1.setText("-");
        schemePortfolioViewHolder.txtAa2.setText("-");
        schemePortfolioViewHolder.txtABelow1.setText("-");
        schemePortfolioViewHolder.txtABelow2.setText("-");

        if (leftSchemeData != null && rightSchemeData != null) {

            // The credit-rating section is hidden only when both categories contain "Equity"; an
            // equity and debt pair keeps it. This method only ever sets it to GONE.
            if (!TextUtils.isEmpty(leftSchemeData.getCategory()) && !TextUtils.isEmpty(rightSchemeData.getCategory()) &&
                    leftSchemeData.getCategory().contains(EQUITY_SCHEME) && rightSchemeData.getCategory().contains(EQUITY_SCHEME)) {
                schemePortfolioViewHolder.credit_rating_container.setVisibility(View.GONE);
            }

            // The top-holding and market-breakup sections are hidden only when both categories
            // contain "Debt".
            if (!TextUtils.isEmpty(leftSchemeData.getCategory()) && !TextUtils.isEmpty(rightSchemeData.getCategory()) &&
                    leftSchemeData.getCategory().contains(DEBT_SCHEME) && rightSchemeData.getCategory().contains(DEBT_SCHEME)) {
                schemePortfolioViewHolder.top_holding_container.setVisibility(View.GONE);
                schemePortfolioViewHolder.breakof_market_container.setVisibility(View.GONE);
            }

            // The top holdings and both weightage values are filled inside this left block. If the
            // left portfolio is null, column 2's holdings and txtWeightage2 stay at their defaults
            // even when the right scheme has them.
            if (leftSchemeData.getSchemePortFolio() != null) {
                MFNewJourneyV2SchemeComparisonResponse.SchemePortfolioObject leftSchemePortfolioObject, rightSchemePortfolioObject;
                leftSchemePortfolioObject = leftSchemeData.getSchemePortFolio();
                rightSchemePortfolioObject = rightSchemeData.getSchemePortFolio();
                if (!TextUtils.isEmpty(leftSchemePortfolioObject.getNoOfScrip())) {
                    schemePortfolioViewHolder.txtScrips1.setText(leftSchemePortfolioObject.getNoOfScrip());
                }

                // All three must be non-null; the right list is only used when the right portfolio
                // exists.
                if (leftSchemePortfolioObject.getTopSectorHolding() != null && rightSchemePortfolioObject != null && rightSchemePortfolioObject.getTopSectorHolding() != null) {
                    List<MFNewJourneyV2SchemeComparisonResponse.TopSectorHoldingObject> leftTopSectorHolding = leftSchemePortfolioObject.getTopSectorHolding();
                    List<MFNewJourneyV2SchemeComparisonResponse.TopSectorHoldingObject> rightTopSectorHolding = rightSchemePortfolioObject.getTopSectorHolding();
                    int leftTopSectorHoldingSize = leftTopSectorHolding.size();
                    int rightTopSectorHoldingSize = rightTopSectorHolding.size();
                    // every entry but the last is a holding row; the last entry carries the weightage
                    if (rightTopSectorHolding != null && leftTopSectorHoldingSize > 0 &&
                            rightTopSectorHoldingSize > 0) {
                        schemePortfolioViewHolder.txt_holder_container.removeAllViews();
                        // Every entry except the last becomes a holding row; the last entry is
                        // left out of the rows and read below as the weightage total. With six
                        // entries on the left, rows come from indexes 0 to 4 and index 5 feeds
                        // txtWeightage1. The right list is read at the left list's indexes, a row
                        // past its holdings showing the default, and row labels come only from the
                        // left keys.
                        for (int i = 0; i < leftTopSectorHoldingSize - 1; i++) {
                            // A null value becomes "%" after concatenation, which
                            // createDynamicView shows as "0%". With 6 left and 4 right entries,
                            // rows 0 to 4 are built. Column 2 shows right indexes 0 to 2, and rows
                            // 3 and 4 show "0%". The right's last entry is kept for txtWeightage2.
                            View dynamicView = createDynamicView(leftTopSectorHolding.get(i).getKey(),
                                    (leftTopSectorHolding.get(i).getValue() != null ? leftTopSectorHolding.get(i).getValue() : "") + "%",
                                    (i < rightTopSectorHoldingSize - 1 && rightTopSectorHolding.get(i).getValue() != null ? rightTopSectorHolding.get(i).getValue() : "") + "%",
                                    "0%");
                            schemePortfolioViewHolder.txt_holder_container.addView(dynamicView);
                        }
                    }

                    // The weightage total comes from each list's last entry, with one decimal and
                    // "%". An empty value keeps the "0%" placeholder.
                    if (leftTopSectorHoldingSize > 0 && !TextUtils.isEmpty(leftTopSectorHolding.get(leftTopSectorHoldingSize - 1).getValue())) {
                        schemePortfolioViewHolder.txtWeightage1.setText(ObjectUtils.get1DecimalString(leftTopSectorHolding.get(leftTopSectorHoldingSize - 1).getValue()) + "%");
                    }
                    if (rightTopSectorHoldingSize > 0 && !TextUtils.isEmpty(rightTopSectorHolding.get(rightTopSectorHoldingSize - 1).getValue())) {
                        schemePortfolioViewHolder.txtWeightage2.setText(ObjectUtils.get1DecimalString(rightTopSectorHolding.get(rightTopSectorHoldingSize - 1).getValue()) + "%");
                    }
                }

                // Market-cap shares are shown with one decimal and "%". Each side keeps "-" for a
                // missing object or an empty value.
                if (leftSchemePortfolioObject.getBrakupOfMKTCaptilization() != null) {
                    MFNewJourneyV2SchemeComparisonResponse.BrakupOfMKTCaptilizationObject brakupOfMKTCaptilizationObject = leftSchemePortfolioObject.getBrakupOfMKTCaptilization();
                    if (!TextUtils.isEmpty(brakupOfMKTCaptilizationObject.getLargeCap())) {
                        schemePortfolioViewHolder.txtLargeCap1.setText(ObjectUtils.get1DecimalString(brakupOfMKTCaptilizationObject.getLargeCap()) + "%");
                    }

                    if (!TextUtils.isEmpty(brakupOfMKTCaptilizationObject.getMidCap())) {
                        schemePortfolioViewHolder.txtMidCap1.setText(ObjectUtils.get1DecimalString(brakupOfMKTCaptilizationObject.getMidCap()) + "%");
                    }

                    if (!TextUtils.isEmpty(brakupOfMKTCaptilizationObject.getSmallCap())) {
                        schemePortfolioViewHolder.txtSmallCap1.setText(ObjectUtils.get1DecimalString(brakupOfMKTCaptilizationObject.getSmallCap()) + "%");
                    }
                }

                // The five credit-rating shares follow the same format and fall back to "-" on
                // their own.
                if (leftSchemePortfolioObject.getCreditRating() != null) {
                    MFNewJourneyV2SchemeComparisonResponse.CreditRatingObject creditRatingObject = leftSchemePortfolioObject.getCreditRating();

                    if (!TextUtils.isEmpty(creditRatingObject.getSOV())) {
                        schemePortfolioViewHolder.txtSov1.setText(ObjectUtils.get1DecimalString(creditRatingObject.getSOV()) + "%");
                    }

                    if (!TextUtils.isEmpty(creditRatingObject.getAAA())) {
                        schemePortfolioViewHolder.txtAaa1.setText(ObjectUtils.get1DecimalString(creditRatingObject.getAAA()) + "%");
                    }

                    if (!TextUtils.isEmpty(creditRatingObject.getA1Plus())) {
                        schemePortfolioViewHolder.txtA11.setText(ObjectUtils.get1DecimalString(creditRatingObject.getA1Plus()) + "%");
                    }

                    if (!TextUtils.isEmpty(creditRatingObject.getAA())) {
                        schemePortfolioViewHolder.txtAa1.setText(ObjectUtils.get1DecimalString(creditRatingObject.getAA()) + "%");
                    }

                    if (!TextUtils.isEmpty(creditRatingObject.getAandBelow())) {
                        schemePortfolioViewHolder.txtABelow1.setText(ObjectUtils.get1DecimalString(creditRatingObject.getAandBelow()) + "%");
                    }
                }
            }

            // The right block fills only scrips, market cap and credit rating; its holdings and
            // weightage were handled in the left block.
            if (rightSchemeData.getSchemePortFolio() != null) {
                MFNewJourneyV2SchemeComparisonResponse.SchemePortfolioObject rightSchemePortfolioObject = rightSchemeData.getSchemePortFolio();
                if (!TextUtils.isEmpty(rightSchemePortfolioObject.getNoOfScrip())) {
                    schemePortfolioViewHolder.txtScrips2.setText(rightSchemePortfolioObject.getNoOfScrip());
                }

                if (rightSchemePortfolioObject.getBrakupOfMKTCaptilization() != null) {
                    MFNewJourneyV2SchemeComparisonResponse.BrakupOfMKTCaptilizationObject brakupOfMKTCaptilizationObject = rightSchemePortfolioObject.getBrakupOfMKTCaptilization();
                    if (!TextUtils.isEmpty(brakupOfMKTCaptilizationObject.getLargeCap())) {
                        schemePortfolioViewHolder.txtLargeCap2.setText(ObjectUtils.get1DecimalString(brakupOfMKTCaptilizationObject.getLargeCap()) + "%");
                    }

                    if (!TextUtils.isEmpty(brakupOfMKTCaptilizationObject.getMidCap())) {
                        schemePortfolioViewHolder.txtMidCap2.setText(ObjectUtils.get1DecimalString(brakupOfMKTCaptilizationObject.getMidCap()) + "%");
                    }

                    if (!TextUtils.isEmpty(brakupOfMKTCaptilizationObject.getSmallCap())) {
                        schemePortfolioViewHolder.txtSmallCap2.setText(ObjectUtils.get1DecimalString(brakupOfMKTCaptilizationObject.getSmallCap()) + "%");
                    }
                }

                if (rightSchemePortfolioObject.getCreditRating() != null) {
                    MFNewJourneyV2SchemeComparisonResponse.CreditRatingObject creditRatingObject = rightSchemePortfolioObject.getCreditRating();

                    if (!TextUtils.isEmpty(creditRatingObject.getSOV())) {
                        schemePortfolioViewHolder.txtSov2.setText(ObjectUtils.get1DecimalString(creditRatingObject.getSOV()) + "%");
                    }

                    if (!TextUtils.isEmpty(creditRatingObject.getAAA())) {
                        schemePortfolioViewHolder.txtAaa2.setText(ObjectUtils.get1DecimalString(creditRatingObject.getAAA()) + "%");
                    }

                    if (!TextUtils.isEmpty(creditRatingObject.getA1Plus())) {
                        schemePortfolioViewHolder.txtA12.setText(ObjectUtils.get1DecimalString(creditRatingObject.getA1Plus()) + "%");
                    }

                    if (!TextUtils.isEmpty(creditRatingObject.getAA())) {
                        schemePortfolioViewHolder.txtAa2.setText(ObjectUtils.get1DecimalString(creditRatingObject.getAA()) + "%");
                    }

                    if (!TextUtils.isEmpty(creditRatingObject.getAandBelow())) {
                        schemePortfolioViewHolder.txtABelow2.setText(ObjectUtils.get1DecimalString(creditRatingObject.getAandBelow()) + "%");
                    }
                }
            }
        }

    }

    /**
     * Builds one label row with a value for each column. It is inflated with no parent, so the
     * row's root layout attributes are not applied until it is added to a container. The header
     * shows the key when non-empty, otherwise defaultValue. Callers pass "NA", "-" or "0%" as the
     * default, matching their card's placeholders.
     */
    private View createDynamicView(String key, String tenure1, String tenure2, String defaultValue) {
        View view = inflater.inflate(R.layout.layout_njv2_compare_dynamic_row, null);
        AppCompatTextView txt_header = view.findViewById(R.id.txt_header);
        AppCompatTextView txt_value_1 = view.findViewById(R.id.txt_value_1);
        AppCompatTextView txt_value_2 = view.findViewById(R.id.txt_value_2);
        if (txt_header != null && !TextUtils.isEmpty(key)) {
            txt_header.setText(key);
        } else {
            txt_header.setText(defaultValue);
        }

        // A value that is empty or exactly "%" shows the default. The "%" case catches callers
        // that appended a percent sign to a missing value, such as the portfolio rows.
        if (TextUtils.isEmpty(tenure1) || tenure1.equalsIgnoreCase("%")) {
            txt_value_1.setText(defaultValue);
        } else {
            if (txt_value_1 != null) {
                txt_value_1.setText(tenure1);
            }
        }

        // Same rule for column 2. A null tenure2 from a short right list lands here and shows the
        // default.
        if (TextUtils.isEmpty(tenure2) || tenure2.equalsIgnoreCase("%")) {
            txt_value_2.setText(defaultValue);
        } else {
            if (txt_value_2 != null) {
                txt_value_2.setText(tenure2);
            }
        }
        return view;
    }

    /**
     * Common supertype that lets the adapter's generic type cover all eight card holders; it adds
     * nothing of its own.
     */
    public class BaseItemViewHolder extends RecyclerView.ViewHolder {
        public BaseItemViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class BasicItemViewHolder extends BaseItemViewHolder {

        @BindView(R.id.txt_category_1)
        AppCompatTextView txt_category_1;
        @BindView(R.id.txt_category_2)
        AppCompatTextView txt_category_2;
        @BindView(R.id.txt_sub_category_1)
        AppCompatTextView txt_sub_category_1;
        @BindView(R.id.txt_sub_category_2)
        AppCompatTextView txt_sub_category_2;
        @BindView(R.id.invetsment_horizon_scheme_1)
        AppCompatTextView invetsment_horizon_scheme_1;
        @BindView(R.id.invetsment_horizon_scheme_2)
        AppCompatTextView invetsment_horizon_scheme_2;
        @BindView(R.id.suitable_for_scheme_1)
        AppCompatTextView suitable_for_scheme_1;
        @BindView(R.id.suitable_for_scheme_2)
        AppCompatTextView suitable_for_scheme_2;

        public BasicItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for the quality card. Its rating, return and risk containers plus return_info are
     * shown or hidden together by the header click.
     */
    public class QualityItemViewHolder extends BaseItemViewHolder {

        @BindView(R.id.quality_header_container)
        ConstraintLayout qualityHeaderContainer;
        /**
         * Its visibility stands as the whole card's open state in the toggle.
         */
        @BindView(R.id.quality_rating_arq_container)
        ConstraintLayout quality_rating_arq_container;
        @BindView(R.id.img_quality_show_hide_arrow)
        AppCompatImageView imgQualityShowHideArrow;
        @BindView(R.id.line_quality_hide)
        View line_quality_hide;
        @BindView(R.id.txt_crisil_rating_desc_1)
        AppCompatTextView txtCrisilRatingDesc1;
        @BindView(R.id.txt_crisil_rating_desc_2)
        AppCompatTextView txtCrisilRatingDesc2;
        @BindView(R.id.txt_value_research_rating_desc_1)
        AppCompatTextView txtValueResearchRatingDesc1;
        @BindView(R.id.txt_value_research_rating_desc_2)
        AppCompatTextView txtValueResearchRatingDesc2;
        @BindView(R.id.txt_morning_star_rating_desc_1)
        AppCompatTextView txtMorningStarRatingDesc1;
        @BindView(R.id.txt_morning_star_rating_desc_2)
        AppCompatTextView txtMorningStarRatingDesc2;
        @BindView(R.id.txt_arq_rating_desc_1)
        AppCompatTextView txtArqRatingDesc1;
        @BindView(R.id.txt_arq_rating_desc_2)
        AppCompatTextView txtArqRatingDesc2;
        /**
         * Emptied and refilled with generated rows only when both schemes have annualised returns.
         */
        @BindView(R.id.return_container)
        LinearLayoutCompat returnContainer;
        @BindView(R.id.txt_fund_risk_1)
        AppCompatTextView txtFundRisk1;
        @BindView(R.id.txt_fund_risk_2)
        AppCompatTextView txtFundRisk2;
        @BindView(R.id.return_info)
        AppCompatTextView return_info;
        @BindView(R.id.quality_return_container)
        ConstraintLayout quality_return_container;
        @BindView(R.id.quality_risk_container)
        ConstraintLayout quality_risk_container;

        public QualityItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for the asset-allocation card. asset_allocation_container's visibility is the card's
     * open state.
     */
    public class AssetAllocationViewHolder extends BaseItemViewHolder {

        @BindView(R.id.asset_allocation_header_container)
        ConstraintLayout assetAllocationHeaderContainer;
        @BindView(R.id.asset_allocation_container)
        ConstraintLayout asset_allocation_container;
        @BindView(R.id.img_asset_allocation_show_hide_arrow)
        AppCompatImageView imgAssetAllocationShowHideArrow;
        @BindView(R.id.line_asset_allocation_hide)
        View line_asset_allocation_hide;
        @BindView(R.id.txt_equity_desc_1)
        AppCompatTextView txtEquityDesc1;
        @BindView(R.id.txt_equity_desc_2)
        AppCompatTextView txtEquityDesc2;
        @BindView(R.id.txt_debt_desc_1)
        AppCompatTextView txtDebtDesc1;
        @BindView(R.id.txt_debt_desc_2)
        AppCompatTextView txtDebtDesc2;
        @BindView(R.id.txt_cash_desc_1)
        AppCompatTextView txtCashDesc1;
        @BindView(R.id.txt_cash_desc_2)
        AppCompatTextView txtCashDesc2;

        public AssetAllocationViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for the investment-details card. quality_inv_details_container's visibility is the
     * card's open state.
     */
    public class InvestmentDetailsViewHolder extends BaseItemViewHolder {

        @BindView(R.id.inv_details_header_container)
        ConstraintLayout inv_details_header_container;
        @BindView(R.id.quality_inv_details_container)
        ConstraintLayout quality_inv_details_container;
        @BindView(R.id.img_inv_details_show_hide_arrow)
        AppCompatImageView imgInvDetailsShowHideArrow;
        @BindView(R.id.line_investment_hide)
        View line_investment_hide;
        @BindView(R.id.txt_min_lumsum_desc_1)
        AppCompatTextView txtMinLumsumDesc1;
        @BindView(R.id.txt_min_lumsum_desc_2)
        AppCompatTextView txtMinLumsumDesc2;
        @BindView(R.id.txt_min_sip_desc_1)
        AppCompatTextView txtMinSipDesc1;
        @BindView(R.id.txt_min_sip_desc_2)
        AppCompatTextView txtMinSipDesc2;


        public InvestmentDetailsViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for the withdrawal card. exit_load_container and tax_imp_container receive generated
     * rows, and txt_withdrawal_note is shown by the category test.
     */
    public class WithdrawalViewHolder extends BaseItemViewHolder {

        @BindView(R.id.Withdrawal_header_container)
        ConstraintLayout WithdrawalHeaderContainer;
        @BindView(R.id.withdrawl_container)
        ConstraintLayout withdrawlContainer;
        @BindView(R.id.img_withdrawal_show_hide_arrow)
        AppCompatImageView imgWithdrawalShowHideArrow;
        @BindView(R.id.line_withdrawal_hide)
        View line_withdrawal_hide;
        @BindView(R.id.exit_load_container)
        LinearLayoutCompat exit_load_container;
        @BindView(R.id.tax_imp_container)
        LinearLayoutCompat tax_imp_container;
        @BindView(R.id.txt_withdrawal_note)
        AppCompatTextView txt_withdrawal_note;

        public WithdrawalViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for the scheme-details card. Its return_info is bound from this card's own layout and
     * toggles with schemeDetailsContainer.
     */
    public class SchemeDetailsViewHolder extends BaseItemViewHolder {
        @BindView(R.id.scheme_details_header_container)
        ConstraintLayout schemeDetailsHeaderContainer;
        @BindView(R.id.scheme_details_container)
        ConstraintLayout schemeDetailsContainer;
        @BindView(R.id.img_scheme_details_show_hide_arrow)
        AppCompatImageView imgSchemeDetailsShowHideArrow;
        @BindView(R.id.txt_aum_1)
        AppCompatTextView txtAum1;
        @BindView(R.id.txt_aum_2)
        AppCompatTextView txtAum2;
        @BindView(R.id.line_scheme_detail_hide)
        View line_scheme_detail_hide;
        @BindView(R.id.txt_lunch_date_1)
        AppCompatTextView txtLunchDate1;
        @BindView(R.id.txt_lunch_date_2)
        AppCompatTextView txtLunchDate2;
        @BindView(R.id.txt_fund_manager_1)
        AppCompatTextView txtFundManager1;
        @BindView(R.id.txt_fund_manager_2)
        AppCompatTextView txtFundManager2;
        @BindView(R.id.txt_fund_manager_sice_1)
        AppCompatTextView txtFundManagerSice1;
        @BindView(R.id.txt_fund_manager_sice_2)
        AppCompatTextView txtFundManagerSice2;
        @BindView(R.id.return_info)
        AppCompatTextView return_info;
        @BindView(R.id.txt_scheme_type_1)
        AppCompatTextView txtSchemeType1;
        @BindView(R.id.txt_scheme_type_2)
        AppCompatTextView txtSchemeType2;
        @BindView(R.id.txt_benchmark_1)
        AppCompatTextView txtBenchmark1;
        @BindView(R.id.txt_benchmark_2)
        AppCompatTextView txtBenchmark2;
        @BindView(R.id.txt_expense_ratio_1)
        AppCompatTextView txtExpenseRatio1;
        @BindView(R.id.txt_expense_ratio_2)
        AppCompatTextView txtExpenseRatio2;

        public SchemeDetailsViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for the portfolio card. The three section containers at the end are hidden by the
     * category tests in the set method.
     */
    public class SchemePortfolioViewHolder extends BaseItemViewHolder {

        @BindView(R.id.scheme_portfolio_header_container)
        ConstraintLayout schemePortfolioHeaderContainer;
        @BindView(R.id.scheme_portfolio_container)
        ConstraintLayout schemePortfolioContainer;
        @BindView(R.id.img_scheme_portfolio_show_hide_arrow)
        AppCompatImageView imgSchemePortfolioShowHideArrow;
        @BindView(R.id.line_scheme_portfolio_hide)
        View line_scheme_portfolio_hide;
        @BindView(R.id.txt_scrips_1)
        AppCompatTextView txtScrips1;
        @BindView(R.id.txt_scrips_2)
        AppCompatTextView txtScrips2;
        /**
         * Receives the generated holding rows and is cleared before each rebuild.
         */
        @BindView(R.id.txt_holder_container)
        LinearLayoutCompat txt_holder_container;
        @BindView(R.id.txt_weightage_1)
        AppCompatTextView txtWeightage1;
        @BindView(R.id.txt_weightage_2)
        AppCompatTextView txtWeightage2;
        @BindView(R.id.txt_large_cap_1)
        AppCompatTextView txtLargeCap1;
        @BindView(R.id.txt_large_cap_2)
        AppCompatTextView txtLargeCap2;
        @BindView(R.id.txt_mid_cap_1)
        AppCompatTextView txtMidCap1;
        @BindView(R.id.txt_mid_cap_2)
        AppCompatTextView txtMidCap2;
        @BindView(R.id.txt_small_cap_1)
        AppCompatTextView txtSmallCap1;
        @BindView(R.id.txt_small_cap_2)
        AppCompatTextView txtSmallCap2;
        @BindView(R.id.txt_sov_1)
        AppCompatTextView txtSov1;
        @BindView(R.id.txt_sov_2)
        AppCompatTextView txtSov2;
        @BindView(R.id.txt_aaa_1)
        AppCompatTextView txtAaa1;
        @BindView(R.id.txt_aaa_2)
        AppCompatTextView txtAaa2;
        @BindView(R.id.txt_a1_1)
        AppCompatTextView txtA11;
        @BindView(R.id.txt_a1_2)
        AppCompatTextView txtA12;
        @BindView(R.id.txt_aa_1)
        AppCompatTextView txtAa1;
        @BindView(R.id.txt_aa_2)
        AppCompatTextView txtAa2;
        @BindView(R.id.txt_a_below_1)
        AppCompatTextView txtABelow1;
        @BindView(R.id.txt_a_below_2)
        AppCompatTextView txtABelow2;
        /**
         * Hidden when both categories contain "Debt", together with top_holding_container.
         */
        @BindView(R.id.breakof_market_container)
        ConstraintLayout breakof_market_container;
        /**
         * Hidden when both categories contain "Equity".
         */
        @BindView(R.id.credit_rating_container)
        ConstraintLayout credit_rating_container;
        @BindView(R.id.top_holding_container)
        ConstraintLayout top_holding_container;

        public SchemePortfolioViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }

    /**
     * Holder for the advanced-ratio card. advanceRatioContainer's visibility is the card's open
     * state.
     */
    public class AdvancedRatioViewHolder extends BaseItemViewHolder {
        @BindView(R.id.advance_ratio_header_container)
        ConstraintLayout advance_ratio_header_container;
        @BindView(R.id.advance_ratio_container)
        ConstraintLayout advanceRatioContainer;
        @BindView(R.id.img_advanced_ratio_show_hide_arrow)
        AppCompatImageView imgAdvancedRatioShowHideArrow;
        @BindView(R.id.txt_sharp_1)
        AppCompatTextView txtSharp1;
        @BindView(R.id.txt_sharp_2)
        AppCompatTextView txtSharp2;
        /**
         * Shows the Treynor value despite the name.
         */
        @BindView(R.id.txt_tenure_1)
        AppCompatTextView txtTenure1;
        @BindView(R.id.txt_tenure_2)
        AppCompatTextView txtTenure2;
        @BindView(R.id.txt_alpha_1)
        AppCompatTextView txtAlpha1;
        @BindView(R.id.txt_alpha_2)
        AppCompatTextView txtAlpha2;
        @BindView(R.id.txt_sortino_1)
        AppCompatTextView txtSortino1;
        @BindView(R.id.txt_sortino_2)
        AppCompatTextView txtSortino2;
        @BindView(R.id.txt_beta_1)
        AppCompatTextView txtBeta1;
        @BindView(R.id.txt_beta_2)
        AppCompatTextView txtBeta2;
        @BindView(R.id.txt_sd_1)
        AppCompatTextView txtSd1;
        @BindView(R.id.txt_sd_2)
        AppCompatTextView txtSd2;

        public AdvancedRatioViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
