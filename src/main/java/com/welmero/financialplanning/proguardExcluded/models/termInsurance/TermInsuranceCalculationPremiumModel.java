/*
 * Extends MutualFundBaseResponse with a data object nested three levels deep.
 * TermInuranceCalculationObject holds applicant and policy strings plus a list of
 * PremiumPaymentOptionType entries, and each of those holds premium and tax strings, an int
 * PayoutId and a list of PremiumRiderObject entries. All three nested classes are inner, not
 * static, so each instance is tied to an enclosing TermInsuranceCalculationPremiumModel. Every
 * amount, tax, date and term is stored as text, and nothing here adds premiums to taxes or checks
 * one figure against another.
 */
package com.welmero.financialplanning.proguardExcluded.models.termInsurance;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;

import java.util.List;

public class TermInsuranceCalculationPremiumModel extends MutualFundBaseResponse {

    private TermInuranceCalculationObject data;

    public TermInuranceCalculationObject getData() {
        return data;
    }

    public void setData(TermInuranceCalculationObject data) {
        this.data = data;
    }

    /**
     * As an inner class it can only be created from an outer instance, as in model.new
     * TermInuranceCalculationObject(), and each instance keeps a hidden reference to that model.
     */
    public class TermInuranceCalculationObject {
        /**
         * Ten string fields share one declaration; DOB, SumAssured and the others stay raw text,
         * so callers must parse them before any arithmetic.
         */
        private String DOB, FirstName, Gender, LastName, ProductCode, ProductName, MaritalStatus, Tobacco, SumAssured, LifeCoverOption;
        private String PolicyTerm, ModeOfPayment;
        /**
         * Null until set; the setter keeps the given list itself, so its order and contents are
         * exactly what the caller passed in.
         */
        private List<PremiumPaymentOptionType> PremiumPaymentOptionTypes;

        public String getDOB() {
            return DOB;
        }

        public String getFirstName() {
            return FirstName;
        }

        public String getGender() {
            return Gender;
        }

        public String getLastName() {
            return LastName;
        }

        public String getLifeCoverOption() {
            return LifeCoverOption;
        }

        public String getMaritalStatus() {
            return MaritalStatus;
        }

        public String getModeOfPayment() {
            return ModeOfPayment;
        }

        public String getPolicyTerm() {
            return PolicyTerm;
        }

        public List<PremiumPaymentOptionType> getPremiumPaymentOptionTypes() {
            return PremiumPaymentOptionTypes;
        }

        public String getProductCode() {
            return ProductCode;
        }

        public String getProductName() {
            return ProductName;
        }

        public String getSumAssured() {
            return SumAssured;
        }

        public String getTobacco() {
            return Tobacco;
        }

        public void setDOB(String DOB) {
            this.DOB = DOB;
        }

        public void setFirstName(String firstName) {
            FirstName = firstName;
        }

        public void setGender(String gender) {
            Gender = gender;
        }

        public void setLastName(String lastName) {
            LastName = lastName;
        }

        public void setLifeCoverOption(String lifeCoverOption) {
            LifeCoverOption = lifeCoverOption;
        }

        public void setMaritalStatus(String maritalStatus) {
            MaritalStatus = maritalStatus;
        }

        public void setModeOfPayment(String modeOfPayment) {
            ModeOfPayment = modeOfPayment;
        }

        public void setPolicyTerm(String policyTerm) {
            PolicyTerm = policyTerm;
        }

        public void setPremiumPaymentOptionTypes(List<PremiumPaymentOptionType> premiumPaymentOptionTypes) {
            PremiumPaymentOptionTypes = premiumPaymentOptionTypes;
        }

        public void setProductCode(String productCode) {
            ProductCode = productCode;
        }

        public void setProductName(String productName) {
            ProductName = productName;
        }

        public void setSumAssured(String sumAssured) {
            SumAssured = sumAssured;
        }

        public void setTobacco(String tobacco) {
            Tobacco = tobacco;
        }
    }

    /**
     * Also inner, so an instance needs an outer TermInsuranceCalculationPremiumModel even when it
     * is placed in a TermInuranceCalculationObject list; it keeps no reference to that list's
     * owner.
     */
    public class PremiumPaymentOptionType {
        /**
         * SumServiceTax, ServiceTax and SumTotalPremium are independent strings, and none is
         * derived here from LifeCoverPremium or the riders, so a caller that changes one must
         * update the others itself.
         */
        private String DeathBenefitOption, LifeCoverPremium, LumpsumPercentage, SumServiceTax, ServiceTax, SumTotalPremium;
        /**
         * The only numeric field in these classes; as a primitive int it reads 0 when never set,
         * so a 0 cannot be told apart from a missing value.
         */
        private int PayoutId;
        private List<PremiumRiderObject> Riders;

        public String getDeathBenefitOption() {
            return DeathBenefitOption;
        }

        public String getLifeCoverPremium() {
            return LifeCoverPremium;
        }

        public String getLumpsumPercentage() {
            return LumpsumPercentage;
        }

        public int getPayoutId() {
            return PayoutId;
        }

        public List<PremiumRiderObject> getRiders() {
            return Riders;
        }

        public String getServiceTax() {
            return ServiceTax;
        }

        public String getSumServiceTax() {
            return SumServiceTax;
        }

        public String getSumTotalPremium() {
            return SumTotalPremium;
        }

        public void setDeathBenefitOption(String deathBenefitOption) {
            DeathBenefitOption = deathBenefitOption;
        }

        public void setLifeCoverPremium(String lifeCoverPremium) {
            LifeCoverPremium = lifeCoverPremium;
        }

        public void setLumpsumPercentage(String lumpsumPercentage) {
            LumpsumPercentage = lumpsumPercentage;
        }

        public void setPayoutId(int payoutId) {
            PayoutId = payoutId;
        }

        public void setRiders(List<PremiumRiderObject> riders) {
            Riders = riders;
        }

        public void setServiceTax(String serviceTax) {
            ServiceTax = serviceTax;
        }

        public void setSumServiceTax(String sumServiceTax) {
            SumServiceTax = sumServiceTax;
        }

        public void setSumTotalPremium(String sumTotalPremium) {
            SumTotalPremium = sumTotalPremium;
        }
    }

    /**
     * An inner class like the others, holding one rider's type, premium, tax, sum assured and term
     * as strings.
     */
    public class PremiumRiderObject {
        /**
         * ServiceTax here is separate from the ServiceTax of the owning PremiumPaymentOptionType,
         * and no code here totals rider taxes into it.
         */
        private String RiderType, RiderPremium, ServiceTax, SumAssured, Term;

        public String getRiderPremium() {
            return RiderPremium;
        }

        public String getRiderType() {
            return RiderType;
        }

        public String getServiceTax() {
            return ServiceTax;
        }

        public String getSumAssured() {
            return SumAssured;
        }

        public String getTerm() {
            return Term;
        }

        public void setRiderPremium(String riderPremium) {
            RiderPremium = riderPremium;
        }

        public void setRiderType(String riderType) {
            RiderType = riderType;
        }

        public void setServiceTax(String serviceTax) {
            ServiceTax = serviceTax;
        }

        public void setSumAssured(String sumAssured) {
            SumAssured = sumAssured;
        }

        public void setTerm(String term) {
            Term = term;
        }
    }
}
