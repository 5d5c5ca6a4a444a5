/*
 * Models a scheme comparison response whose data is a list of
 * MFNewjourneyV2SchemeComparisonObject, one per scheme, each grouping plain strings with nested
 * sections for ratios, asset split, investment minimums, quality, scheme facts, portfolio and
 * withdrawals. The per-scheme class is a non-static inner class, so it needs an enclosing response
 * instance to be built, while every section type is a static nested class that can be created on
 * its own. TopSectorHoldingObject is the shared key/value pair behind every list-valued section:
 * exit load, tax implications, top sector holding and annualised returns. Every number, percentage
 * and grade is stored as text with no parsing or checks.
 */
package com.welmero.financialplanning.proguardExcluded.models.mutualfund.response;

import java.util.List;

/**
 * response model for Mutual fund scheme comparison response
 * <p>
 */
public class MFNewJourneyV2SchemeComparisonResponse extends MutualFundBaseResponse {

    /**
     * Null until setData runs; getData returns the stored list itself, so edits made through it
     * change this response.
     */
    private List<MFNewjourneyV2SchemeComparisonObject> data;

    public List<MFNewjourneyV2SchemeComparisonObject> getData() {
        return data;
    }

    public void setData(List<MFNewjourneyV2SchemeComparisonObject> data) {
        this.data = data;
    }

    /**
     * Creating one directly needs an enclosing MFNewJourneyV2SchemeComparisonResponse, as in
     * response.new MFNewjourneyV2SchemeComparisonObject().
     */
    public class MFNewjourneyV2SchemeComparisonObject {

        /**
         * Each section field is null until its setter runs, so readers must null-check every level
         * before reaching a leaf string.
         */
        private AdvanceRatioObject AdvanceRatio;

        private AssetAllocationObject AssetAllocation;

        /**
         * Category, SubCategory, InvestmentHorizon and SuitableFor are free text; nothing here
         * restricts them to a fixed set.
         */
        private String Category;

        private InvestmentDetailsObject InvestmentDetails;

        private String InvestmentHorizon;

        /**
         * QualityResponse mixes a list with two object sections, so each of its parts needs its
         * own null check.
         */
        private QualityResponse Quality;

        private SchemeDetailsObject SchemeDetails;

        private String SchemeName;

        private SchemePortfolioObject SchemePortFolio;

        private String SubCategory;

        private String SuitableFor;

        /**
         * Holds exit load and tax details as key/value lists rather than as dedicated fields.
         */
        private WithdrawalsObjec Withdrawals;

        public AdvanceRatioObject getAdvanceRatio() {
            return AdvanceRatio;
        }

        public AssetAllocationObject getAssetAllocation() {
            return AssetAllocation;
        }

        public String getCategory() {
            return Category;
        }

        public InvestmentDetailsObject getInvestmentDetails() {
            return InvestmentDetails;
        }

        public String getInvestmentHorizon() {
            return InvestmentHorizon;
        }

        public QualityResponse getQuality() {
            return Quality;
        }

        public SchemeDetailsObject getSchemeDetails() {
            return SchemeDetails;
        }

        public String getSchemeName() {
            return SchemeName;
        }

        public SchemePortfolioObject getSchemePortFolio() {
            return SchemePortFolio;
        }

        public String getSubCategory() {
            return SubCategory;
        }

        public String getSuitableFor() {
            return SuitableFor;
        }

        public WithdrawalsObjec getWithdrawals() {
            return Withdrawals;
        }

        /**
         * Setters in this class assign bare field names because each parameter differs from its
         * field only in the case of its first letter; giving a parameter the exact field name
         * would make the assignment write to the parameter and leave the field unchanged.
         */
        public void setAdvanceRatio(AdvanceRatioObject advanceRatio) {
            AdvanceRatio = advanceRatio;
        }

        public void setAssetAllocation(AssetAllocationObject assetAllocation) {
            AssetAllocation = assetAllocation;
        }

        public void setCategory(String category) {
            Category = category;
        }

        public void setInvestmentDetails(InvestmentDetailsObject investmentDetails) {
            InvestmentDetails = investmentDetails;
        }

        public void setInvestmentHorizon(String investmentHorizon) {
            InvestmentHorizon = investmentHorizon;
        }

        public void setQuality(QualityResponse quality) {
            Quality = quality;
        }

        public void setSchemeDetails(SchemeDetailsObject schemeDetails) {
            SchemeDetails = schemeDetails;
        }

        public void setSchemeName(String schemeName) {
            SchemeName = schemeName;
        }

        public void setSchemePortFolio(SchemePortfolioObject schemePortFolio) {
            SchemePortFolio = schemePortFolio;
        }

        public void setSubCategory(String subCategory) {
            SubCategory = subCategory;
        }

        public void setSuitableFor(String suitableFor) {
            SuitableFor = suitableFor;
        }

        public void setWithdrawals(WithdrawalsObjec withdrawals) {
            Withdrawals = withdrawals;
        }
    }

    /**
     * Both lists hold TopSectorHoldingObject key/value pairs, have no fixed length, and stay null
     * until set.
     */
    public static class WithdrawalsObjec {

        private List<TopSectorHoldingObject> ExitLoad;

        private List<TopSectorHoldingObject> TaxImplications;

        public List<TopSectorHoldingObject> getExitLoad() {
            return ExitLoad;
        }

        public List<TopSectorHoldingObject> getTaxImplications() {
            return TaxImplications;
        }

        public void setExitLoad(List<TopSectorHoldingObject> exitLoad) {
            ExitLoad = exitLoad;
        }

        public void setTaxImplications(List<TopSectorHoldingObject> taxImplications) {
            TaxImplications = taxImplications;
        }
    }

    /**
     * All seven facts are strings, including AUM, ExpenseRatio and the two dates, so no unit,
     * currency or date format is enforced here.
     */
    public static class SchemeDetailsObject {
        private String AUM;

        private String BenchMark;

        private String ExpenseRatio;

        private String FundManager;

        private String FundManagerSince;

        private String LaunchDate;

        private String SchemeType;

        public String getAUM() {
            return AUM;
        }

        public String getBenchMark() {
            return BenchMark;
        }

        public String getExpenseRatio() {
            return ExpenseRatio;
        }

        public String getFundManager() {
            return FundManager;
        }

        public String getFundManagerSince() {
            return FundManagerSince;
        }

        public String getLaunchDate() {
            return LaunchDate;
        }

        public String getSchemeType() {
            return SchemeType;
        }

        /**
         * The parameter has the same name as the field, so this.AUM is needed here, unlike the
         * other setters in this class.
         */
        public void setAUM(String AUM) {
            this.AUM = AUM;
        }

        public void setBenchMark(String benchMark) {
            BenchMark = benchMark;
        }

        public void setExpenseRatio(String expenseRatio) {
            ExpenseRatio = expenseRatio;
        }

        public void setFundManager(String fundManager) {
            FundManager = fundManager;
        }

        public void setFundManagerSince(String fundManagerSince) {
            FundManagerSince = fundManagerSince;
        }

        public void setLaunchDate(String launchDate) {
            LaunchDate = launchDate;
        }

        public void setSchemeType(String schemeType) {
            SchemeType = schemeType;
        }
    }

    /**
     * Combines a market-cap split, a credit rating split, a holding count and a list of sector
     * weights for one scheme.
     */
    public static class SchemePortfolioObject {

        private BrakupOfMKTCaptilizationObject BrakupOfMKTCaptilization;

        private CreditRatingObject CreditRating;

        /**
         * A count kept as text, so sorting it as a string would place "10" before "9".
         */
        private String NoOfScrip;

        /**
         * List order is whatever the setter received, since nothing here sorts it.
         */
        private List<TopSectorHoldingObject> TopSectorHolding;

        public BrakupOfMKTCaptilizationObject getBrakupOfMKTCaptilization() {
            return BrakupOfMKTCaptilization;
        }

        public CreditRatingObject getCreditRating() {
            return CreditRating;
        }

        public String getNoOfScrip() {
            return NoOfScrip;
        }

        public List<TopSectorHoldingObject> getTopSectorHolding() {
            return TopSectorHolding;
        }

        public void setBrakupOfMKTCaptilization(BrakupOfMKTCaptilizationObject brakupOfMKTCaptilization) {
            BrakupOfMKTCaptilization = brakupOfMKTCaptilization;
        }

        public void setCreditRating(CreditRatingObject creditRating) {
            CreditRating = creditRating;
        }

        public void setNoOfScrip(String noOfScrip) {
            NoOfScrip = noOfScrip;
        }

        public void setTopSectorHolding(List<TopSectorHoldingObject> topSectorHolding) {
            TopSectorHolding = topSectorHolding;
        }
    }

    /**
     * Five independent rating buckets held as strings; nothing checks that they add up to a whole.
     */
    public static class CreditRatingObject {

        private String A1Plus;

        private String AA;

        private String AAA;

        private String AandBelow;

        private String SOV;

        public String getA1Plus() {
            return A1Plus;
        }

        public String getAA() {
            return AA;
        }

        public String getAAA() {
            return AAA;
        }

        public String getAandBelow() {
            return AandBelow;
        }

        public String getSOV() {
            return SOV;
        }

        public void setA1Plus(String a1Plus) {
            A1Plus = a1Plus;
        }

        /**
         * this is required because the parameter name equals the field name, whereas setA1Plus and
         * setAandBelow use parameters that differ in case instead.
         */
        public void setAA(String AA) {
            this.AA = AA;
        }

        public void setAAA(String AAA) {
            this.AAA = AAA;
        }

        public void setAandBelow(String andBelow) {
            AandBelow = andBelow;
        }

        public void setSOV(String SOV) {
            this.SOV = SOV;
        }
    }

    /**
     * Three independent strings for the large, mid and small cap shares; nothing checks their sum.
     */
    public static class BrakupOfMKTCaptilizationObject {
        private String LargeCap;

        private String MidCap;

        private String SmallCap;

        public String getLargeCap() {
            return LargeCap;
        }

        public String getMidCap() {
            return MidCap;
        }

        public String getSmallCap() {
            return SmallCap;
        }

        public void setLargeCap(String largeCap) {
            LargeCap = largeCap;
        }

        public void setMidCap(String midCap) {
            MidCap = midCap;
        }

        public void setSmallCap(String smallCap) {
            SmallCap = smallCap;
        }
    }

    /**
     * A generic key/value pair used for more than sector holdings: it is the element type of
     * ExitLoad, TaxImplications, TopSectorHolding and AnnualisedReturns, so any change here
     * affects all four lists.
     */
    public static class TopSectorHoldingObject {
        private String Key;

        private String Value;

        public String getKey() {
            return Key;
        }

        public String getValue() {
            return Value;
        }

        public void setKey(String key) {
            Key = key;
        }

        public void setValue(String value) {
            Value = value;
        }
    }

    /**
     * Six ratio values held as text exactly as received; no ratio is computed here.
     */
    public static class AdvanceRatioObject {
        private String Alpha;

        private String Beta;

        private String Sharpe;

        private String Sortino;

        private String StandardDeviation;

        private String Treynor;

        public String getAlpha() {
            return Alpha;
        }

        public String getBeta() {
            return Beta;
        }

        public String getSharpe() {
            return Sharpe;
        }

        public String getSortino() {
            return Sortino;
        }

        public String getStandardDeviation() {
            return StandardDeviation;
        }

        public String getTreynor() {
            return Treynor;
        }

        public void setAlpha(String alpha) {
            Alpha = alpha;
        }

        public void setBeta(String beta) {
            Beta = beta;
        }

        public void setSharpe(String sharpe) {
            Sharpe = sharpe;
        }

        public void setSortino(String sortino) {
            Sortino = sortino;
        }

        public void setStandardDeviation(String standardDeviation) {
            StandardDeviation = standardDeviation;
        }

        public void setTreynor(String treynor) {
            Treynor = treynor;
        }
    }

    /**
     * Groups a key/value list of annualised returns with a rating section and a risk section; any
     * of the three may be null.
     */
    public static class QualityResponse {

        /**
         * Keys are free text, so the set and order of return periods come entirely from whoever
         * fills the list.
         */
        private List<TopSectorHoldingObject> AnnualisedReturns;

        private RatingObject Rating;

        private RiskMeasuresObject RiskMeasures;

        public List<TopSectorHoldingObject> getAnnualisedReturns() {
            return AnnualisedReturns;
        }

        public RatingObject getRating() {
            return Rating;
        }

        public RiskMeasuresObject getRiskMeasures() {
            return RiskMeasures;
        }

        public void setAnnualisedReturns(List<TopSectorHoldingObject> annualisedReturns) {
            AnnualisedReturns = annualisedReturns;
        }

        public void setRating(RatingObject rating) {
            Rating = rating;
        }

        public void setRiskMeasures(RiskMeasuresObject riskMeasures) {
            RiskMeasures = riskMeasures;
        }
    }

    /**
     * A one-field section, so a null RiskMeasures and a null FundRiskGrade are two separate empty
     * states for readers to handle.
     */
    public static class RiskMeasuresObject {
        private String FundRiskGrade;

        public String getFundRiskGrade() {
            return FundRiskGrade;
        }

        public void setFundRiskGrade(String fundRiskGrade) {
            FundRiskGrade = fundRiskGrade;
        }
    }

    /**
     * Both minimums are strings; a caller checking an entered amount against them has to parse
     * them first.
     */
    public static class InvestmentDetailsObject {
        private String MinLumpsumInvestment;

        private String MinSIPInvestment;

        public String getMinLumpsumInvestment() {
            return MinLumpsumInvestment;
        }

        public String getMinSIPInvestment() {
            return MinSIPInvestment;
        }

        public void setMinLumpsumInvestment(String minLumpsumInvestment) {
            MinLumpsumInvestment = minLumpsumInvestment;
        }

        public void setMinSIPInvestment(String minSIPInvestment) {
            MinSIPInvestment = minSIPInvestment;
        }
    }

    /**
     * Four separate rating strings, one per source named by the field; any of them may be null
     * when not set.
     */
    public static class RatingObject {

        private String ARQ;

        private String CRISIL;

        private String MorningStar;

        private String ValueResearch;

        public String getARQ() {
            return ARQ;
        }

        public String getCRISIL() {
            return CRISIL;
        }

        public String getMorningStar() {
            return MorningStar;
        }

        public String getValueResearch() {
            return ValueResearch;
        }

        public void setARQ(String ARQ) {
            this.ARQ = ARQ;
        }

        public void setCRISIL(String CRISIL) {
            this.CRISIL = CRISIL;
        }

        public void setMorningStar(String morningStar) {
            MorningStar = morningStar;
        }

        public void setValueResearch(String valueResearch) {
            ValueResearch = valueResearch;
        }
    }

    /**
     * Cash, Debt and Equity are independent strings; nothing here checks that they add up to a
     * whole.
     */
    public static class AssetAllocationObject {
        private String Cash;

        private String Debt;

        private String Equity;

        public String getCash() {
            return Cash;
        }

        public String getDebt() {
            return Debt;
        }

        public String getEquity() {
            return Equity;
        }

        public void setCash(String cash) {
            Cash = cash;
        }

        public void setDebt(String debt) {
            Debt = debt;
        }

        public void setEquity(String equity) {
            Equity = equity;
        }
    }
}
