/*
 * Gathers the whole assessment dashboard into one object: one card for each of nine areas, plus an
 * fpCode and an insight count. Each card field holds a reference to a separately built card
 * object, so a caller builds the cards and attaches them with the setters. Any card left unset
 * stays null, and its getter hands that null back. Nothing here computes or cross-checks values
 * between cards.
 */
package com.welmero.financialplanning.proguardExcluded.models.financialPlanner.assessmentDashboard;

public class AssessmentDashboardObject {

    /**
     * Cards are stored by reference. Changing a card after it is set, or through the object a
     * getter returns, changes what this dashboard holds.
     */
    private CashFlowCard fpCashFlowSummary;

    /**
     * Unlike the other eight card types, NetworthCard has no score, scoreTotal or message list.
     * Code that loops over cards to read scores has to handle this one separately.
     */
    private NetworthCard fpNetWorthSummary;

    private AssetAllocationCard fpAssetAllocationSummary;

    private LifeInsuranceCard fpLifeInsuranceSummary;

    private HealthInsuranceCard fpHealthInsuranceSummary;

    private TaxPlanningCard fpTaxPlanningSummary;

    private EmergencyFundCard fpEmergencyFundSummary;

    private PortfolioQualityCard fpPortfolioQualitySummary;

    private GoalPlanningCard fpGoalPlanningSummary;

    /**
     * AssessmentDashboardResponse, InsightRequest and InsightReadAssessmentResponse each have a
     * field of the same name, but this class does not tie its value to any of them.
     */
    private String fpCode;

    /**
     * This count is held as a String, not a number. Any arithmetic on it must parse it first and
     * handle null when it was never set.
     */
    private String assessmentInsightCnt;

    public CashFlowCard getFpCashFlowSummary() {
        return fpCashFlowSummary;
    }

    public void setFpCashFlowSummary(CashFlowCard fpCashFlowSummary) {
        this.fpCashFlowSummary = fpCashFlowSummary;
    }

    public NetworthCard getFpNetWorthSummary() {
        return fpNetWorthSummary;
    }

    public void setFpNetWorthSummary(NetworthCard fpNetWorthSummary) {
        this.fpNetWorthSummary = fpNetWorthSummary;
    }

    public AssetAllocationCard getFpAssetAllocationSummary() {
        return fpAssetAllocationSummary;
    }

    public void setFpAssetAllocationSummary(AssetAllocationCard fpAssetAllocationSummary) {
        this.fpAssetAllocationSummary = fpAssetAllocationSummary;
    }

    public LifeInsuranceCard getFpLifeInsuranceSummary() {
        return fpLifeInsuranceSummary;
    }

    public void setFpLifeInsuranceSummary(LifeInsuranceCard fpLifeInsuranceSummary) {
        this.fpLifeInsuranceSummary = fpLifeInsuranceSummary;
    }

    public HealthInsuranceCard getFpHealthInsuranceSummary() {
        return fpHealthInsuranceSummary;
    }

    public void setFpHealthInsuranceSummary(HealthInsuranceCard fpHealthInsuranceSummary) {
        this.fpHealthInsuranceSummary = fpHealthInsuranceSummary;
    }

    public TaxPlanningCard getFpTaxPlanningSummary() {
        return fpTaxPlanningSummary;
    }

    public void setFpTaxPlanningSummary(TaxPlanningCard fpTaxPlanningSummary) {
        this.fpTaxPlanningSummary = fpTaxPlanningSummary;
    }

    public EmergencyFundCard getFpEmergencyFundSummary() {
        return fpEmergencyFundSummary;
    }

    public void setFpEmergencyFundSummary(EmergencyFundCard fpEmergencyFundSummary) {
        this.fpEmergencyFundSummary = fpEmergencyFundSummary;
    }

    public PortfolioQualityCard getFpPortfolioQualitySummary() {
        return fpPortfolioQualitySummary;
    }

    public void setFpPortfolioQualitySummary(PortfolioQualityCard fpPortfolioQualitySummary) {
        this.fpPortfolioQualitySummary = fpPortfolioQualitySummary;
    }

    public GoalPlanningCard getFpGoalPlanningSummary() {
        return fpGoalPlanningSummary;
    }

    public void setFpGoalPlanningSummary(GoalPlanningCard fpGoalPlanningSummary) {
        this.fpGoalPlanningSummary = fpGoalPlanningSummary;
    }

    public String getFpCode() {
        return fpCode;
    }

    public void setFpCode(String fpCode) {
        this.fpCode = fpCode;
    }

    public String getAssessmentInsightCnt() {
        return assessmentInsightCnt;
    }

    public void setAssessmentInsightCnt(String assessmentInsightCnt) {
        this.assessmentInsightCnt = assessmentInsightCnt;
    }
}
