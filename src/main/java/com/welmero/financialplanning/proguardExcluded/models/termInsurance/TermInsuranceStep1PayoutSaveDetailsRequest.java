/*
 * Gathers a client's policy choices and a list of riders into one request that Android can pass
 * through a Parcel. The outer class writes three strings, then a nested PolicyDetails with
 * writeParcelable, then the RidersAddOnsDetails list with writeTypedList. Its Parcel constructor
 * reads the same five items back in the same order. PolicyDetails holds thirteen strings and one
 * int, and each RidersAddOnsDetails holds three strings. Amounts, terms and percentages are all
 * kept as strings, and nothing here parses or checks them.
 */
package com.welmero.financialplanning.proguardExcluded.models.termInsurance;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TermInsuranceStep1PayoutSaveDetailsRequest implements Parcelable {

    /**
     * Unlike TermInsuranceSaveProposerDetails, this class puts Action first in both the write and
     * the read. Only the agreement between the two methods of this class matters.
     */
    private String Action;
    private String StepNo;
    private String ClientCode;
    /**
     * The field shares its name with the nested PolicyDetails type. PolicyDetails.class in the
     * Parcel constructor still means the type, because a class literal can only name a type.
     */
    private TermInsuranceStep1PayoutSaveDetailsRequest.PolicyDetails PolicyDetails;
    /**
     * The setter stores the given list without copying it. A null list stays null through the
     * Parcel round trip, while an empty list comes back as an empty ArrayList.
     */
    private List<TermInsuranceStep1PayoutSaveDetailsRequest.RidersAddOnsDetails> RidersAddOnsDetailsList;

    public static final Creator<TermInsuranceStep1PayoutSaveDetailsRequest> CREATOR = new Creator<TermInsuranceStep1PayoutSaveDetailsRequest>() {
        @Override
        public TermInsuranceStep1PayoutSaveDetailsRequest createFromParcel(Parcel in) {
            return new TermInsuranceStep1PayoutSaveDetailsRequest(in);
        }

        @Override
        public TermInsuranceStep1PayoutSaveDetailsRequest[] newArray(int size) {
            return new TermInsuranceStep1PayoutSaveDetailsRequest[size];
        }
    };

    public String getAction() {
        return Action;
    }

    public String getClientCode() {
        return ClientCode;
    }

    public PolicyDetails getPolicyDetails() {
        return PolicyDetails;
    }

    /**
     * Returns the stored list itself, so riders added through it change this request.
     */
    public List<RidersAddOnsDetails> getRidersAddOnsDetailsList() {
        return RidersAddOnsDetailsList;
    }

    public String getStepNo() {
        return StepNo;
    }

    public void setAction(String action) {
        Action = action;
    }

    public void setClientCode(String clientCode) {
        ClientCode = clientCode;
    }

    public void setPolicyDetails(PolicyDetails policyDetails) {
        PolicyDetails = policyDetails;
    }

    public void setRidersAddOnsDetailsList(List<RidersAddOnsDetails> ridersAddOnsDetailsList) {
        RidersAddOnsDetailsList = ridersAddOnsDetailsList;
    }

    public void setStepNo(String stepNo) {
        StepNo = stepNo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.Action);
        dest.writeString(this.StepNo);
        dest.writeString(this.ClientCode);
        dest.writeParcelable(this.PolicyDetails, flags);
        dest.writeTypedList(this.RidersAddOnsDetailsList);
    }

    public TermInsuranceStep1PayoutSaveDetailsRequest() {
    }

    /**
     * Reads the five items in the order writeToParcel wrote them. createTypedArrayList builds a
     * new ArrayList and fills it through RidersAddOnsDetails.CREATOR, one entry per written rider.
     */
    protected TermInsuranceStep1PayoutSaveDetailsRequest(Parcel in) {
        this.Action = in.readString();
        this.StepNo = in.readString();
        this.ClientCode = in.readString();
        this.PolicyDetails = in.readParcelable(PolicyDetails.class.getClassLoader());
        this.RidersAddOnsDetailsList = in.createTypedArrayList(TermInsuranceStep1PayoutSaveDetailsRequest.RidersAddOnsDetails.CREATOR);
    }

    /**
     * Nested parcelable holding the policy-level values of the request: thirteen strings plus
     * IsSmoker, its only non-string field.
     */
    public  static class PolicyDetails implements Parcelable{
        private String InsurerId;
        private String ProductCode;
        private String ModeOfPayment;
        private String LifeCoverOption;
        private String DeathBenefitOption;
        private String LumpsumPercentage;
        private String PayoutMethod;
        private String PolicyTerms;
        private String SumInsured;
        private String LifeCoverPremium;
        private String TotalPremium;
        private String AnnualIncome;
        private String PolicyNo;
        /**
         * IsSmoker is an int rather than a boolean and is 0 until set. It travels with writeInt
         * and readInt, so any int value survives the Parcel unchanged; for example, 1 stays 1.
         */
        private int IsSmoker;

        public String getAnnualIncome() {
            return AnnualIncome;
        }

        public String getDeathBenefitOption() {
            return DeathBenefitOption;
        }

        public String getInsurerId() {
            return InsurerId;
        }

        public int getIsSmoker() {
            return IsSmoker;
        }

        public String getLifeCoverOption() {
            return LifeCoverOption;
        }

        public String getLifeCoverPremium() {
            return LifeCoverPremium;
        }

        public String getLumpsumPercentage() {
            return LumpsumPercentage;
        }

        public String getModeOfPayment() {
            return ModeOfPayment;
        }

        public String getPayoutMethod() {
            return PayoutMethod;
        }

        public String getPolicyNo() {
            return PolicyNo;
        }

        public String getPolicyTerms() {
            return PolicyTerms;
        }

        public String getProductCode() {
            return ProductCode;
        }

        public String getSumInsured() {
            return SumInsured;
        }

        public String getTotalPremium() {
            return TotalPremium;
        }

        public void setAnnualIncome(String annualIncome) {
            AnnualIncome = annualIncome;
        }

        public void setDeathBenefitOption(String deathBenefitOption) {
            DeathBenefitOption = deathBenefitOption;
        }

        public void setInsurerId(String insurerId) {
            InsurerId = insurerId;
        }

        public void setIsSmoker(int isSmoker) {
            IsSmoker = isSmoker;
        }

        public void setLifeCoverOption(String lifeCoverOption) {
            LifeCoverOption = lifeCoverOption;
        }

        public void setLifeCoverPremium(String lifeCoverPremium) {
            LifeCoverPremium = lifeCoverPremium;
        }

        public void setLumpsumPercentage(String lumpsumPercentage) {
            LumpsumPercentage = lumpsumPercentage;
        }

        public void setModeOfPayment(String modeOfPayment) {
            ModeOfPayment = modeOfPayment;
        }

        public void setPayoutMethod(String payoutMethod) {
            PayoutMethod = payoutMethod;
        }

        public void setPolicyNo(String policyNo) {
            PolicyNo = policyNo;
        }

        public void setPolicyTerms(String policyTerms) {
            PolicyTerms = policyTerms;
        }

        public void setProductCode(String productCode) {
            ProductCode = productCode;
        }

        public void setSumInsured(String sumInsured) {
            SumInsured = sumInsured;
        }

        public void setTotalPremium(String totalPremium) {
            TotalPremium = totalPremium;
        }

        public static final Creator<PolicyDetails> CREATOR = new Creator<PolicyDetails>() {
            @Override
            public PolicyDetails createFromParcel(Parcel in) {
                return new PolicyDetails(in);
            }

            @Override
            public PolicyDetails[] newArray(int size) {
                return new PolicyDetails[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.InsurerId);
            dest.writeString(this.ProductCode);
            dest.writeString(this.ModeOfPayment);
            dest.writeString(this.LifeCoverOption);
            dest.writeString(this.DeathBenefitOption);
            dest.writeString(this.LumpsumPercentage);
            dest.writeString(this.PayoutMethod);
            dest.writeString(this.PolicyTerms);
            dest.writeString(this.SumInsured);
            dest.writeString(this.LifeCoverPremium);
            dest.writeString(this.TotalPremium);
            dest.writeString(this.AnnualIncome);
            dest.writeString(this.PolicyNo);
            dest.writeInt(this.IsSmoker);
        }

        public PolicyDetails() {
        }

        protected PolicyDetails(Parcel in) {
            this.InsurerId = in.readString();
            this.ProductCode = in.readString();
            this.ModeOfPayment = in.readString();
            this.LifeCoverOption = in.readString();
            this.DeathBenefitOption = in.readString();
            this.LumpsumPercentage = in.readString();
            this.PayoutMethod = in.readString();
            this.PolicyTerms = in.readString();
            this.SumInsured = in.readString();
            this.LifeCoverPremium = in.readString();
            this.TotalPremium = in.readString();
            this.AnnualIncome = in.readString();
            this.PolicyNo = in.readString();
            this.IsSmoker = in.readInt();
        }

    }

    /**
     * One rider entry of three strings. In this class, riders are parcelled only as items of the
     * outer typed list.
     */
    public static class RidersAddOnsDetails implements Parcelable{
        private String NameOfRiderCode;
        private String SumInsured;
        private String AddOnPremium;

        public String getAddOnPremium() {
            return AddOnPremium;
        }

        public String getNameOfRiderCode() {
            return NameOfRiderCode;
        }

        public String getSumInsured() {
            return SumInsured;
        }

        public void setAddOnPremium(String addOnPremium) {
            AddOnPremium = addOnPremium;
        }

        public void setNameOfRiderCode(String nameOfRiderCode) {
            NameOfRiderCode = nameOfRiderCode;
        }

        public void setSumInsured(String sumInsured) {
            SumInsured = sumInsured;
        }

        /**
         * The outer Parcel constructor passes this CREATOR to createTypedArrayList, and each rider
         * is rebuilt through it.
         */
        public static final Creator<RidersAddOnsDetails> CREATOR = new Creator<RidersAddOnsDetails>() {
            @Override
            public RidersAddOnsDetails createFromParcel(Parcel in) {
                return new RidersAddOnsDetails(in);
            }

            @Override
            public RidersAddOnsDetails[] newArray(int size) {
                return new RidersAddOnsDetails[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.NameOfRiderCode);
            dest.writeString(this.SumInsured);
            dest.writeString(this.AddOnPremium);
        }

        public RidersAddOnsDetails() {
        }

        protected RidersAddOnsDetails(Parcel in) {
            this.NameOfRiderCode = in.readString();
            this.SumInsured = in.readString();
            this.AddOnPremium = in.readString();
        }
    }
}
