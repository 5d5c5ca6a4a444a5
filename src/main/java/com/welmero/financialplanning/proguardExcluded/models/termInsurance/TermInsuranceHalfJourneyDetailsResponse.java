/*
 * Models a response whose data payload describes a term-insurance application: a step number and
 * proposer id, plus proposer, policy, nominee and health details and lists of riders, medical
 * answers and lifestyle answers. The outer response class only adds the data field to the base
 * response it extends. Every nested type is a plain holder of text fields with getters and
 * setters, and each one implements Parcelable so the whole tree can be passed between Android
 * components. Writing the root into a Parcel walks down the tree: each child writes its own
 * fields, and reading rebuilds the tree in the same order. Nothing here validates, converts or
 * computes values.
 */
package com.welmero.financialplanning.proguardExcluded.models.termInsurance;

import android.os.Parcel;
import android.os.Parcelable;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;

import java.util.List;

/**
 * Wraps a HalfJourneyDetailObject as its single added field; any other response fields come from
 * MutualFundBaseResponse. This outer class does not implement Parcelable itself, so only the
 * nested data object can be put into a Parcel.
 */
public class TermInsuranceHalfJourneyDetailsResponse extends MutualFundBaseResponse {

    /**
     * Stays null until setData is called, so callers reading getData must handle null.
     */
    private HalfJourneyDetailObject data;

    public HalfJourneyDetailObject getData() {
        return data;
    }

    public void setData(HalfJourneyDetailObject data) {
        this.data = data;
    }

    /**
     * Root of the nested detail tree. Its Parcel form holds two strings, then a mix of single
     * nested Parcelables and typed lists. Each child type handles its own fields through its
     * writeToParcel and its Parcel constructor.
     */
    public static class HalfJourneyDetailObject implements Parcelable {
        /**
         * Leaves every field null, so an object built this way and then filled with setters may
         * still have null children and lists. Null is accepted by the writeToParcel calls below.
         */
        public HalfJourneyDetailObject() {
        }

        /**
         * Held as a String even though it names a step number; nothing here parses it, so any
         * numeric comparison is left to the caller.
         */
        private String StepNo;
        private String ProposerId;
        /**
         * Text, not a boolean, so callers must compare string values rather than test truth.
         */
        private String IsPolicyPurchased;
        private ProposerDetailsObject ProposerDetail;
        private PolicyDetailObject PolicyDetail;
        private NomineeDetailsObject NomineeDetail;
        private HealthDetailsObject HealthDetail;
        /**
         * One of three lists in this object. Each may be null or empty, and the two cases stay
         * distinct after a round trip through a Parcel.
         */
        private List<RiderDetailsObject> Riders;
        private List<MedicalDetailsObject> MedicalDetail;
        private List<LifeStyleDetailObject> LifeStyleDetail;

        public String getStepNo() {
            return StepNo;
        }

        public void setStepNo(String StepNo) {
            this.StepNo = StepNo;
        }

        public String getProposerId() {
            return ProposerId;
        }

        public void setProposerId(String ProposerId) {
            this.ProposerId = ProposerId;
        }

        public String getIsPolicyPurchased() {
            return IsPolicyPurchased;
        }

        public void setIsPolicyPurchased(String IsPolicyPurchased) {
            this.IsPolicyPurchased = IsPolicyPurchased;
        }

        public ProposerDetailsObject getProposerDetail() {
            return ProposerDetail;
        }

        public void setProposerDetail(ProposerDetailsObject ProposerDetail) {
            this.ProposerDetail = ProposerDetail;
        }

        public PolicyDetailObject getPolicyDetail() {
            return PolicyDetail;
        }

        public void setPolicyDetail(PolicyDetailObject PolicyDetail) {
            this.PolicyDetail = PolicyDetail;
        }

        public NomineeDetailsObject getNomineeDetail() {
            return NomineeDetail;
        }

        public void setNomineeDetail(NomineeDetailsObject NomineeDetail) {
            this.NomineeDetail = NomineeDetail;
        }

        public HealthDetailsObject getHealthDetail() {
            return HealthDetail;
        }

        public void setHealthDetail(HealthDetailsObject HealthDetail) {
            this.HealthDetail = HealthDetail;
        }

        public List<RiderDetailsObject> getRiders() {
            return Riders;
        }

        public void setRiders(List<RiderDetailsObject> Riders) {
            this.Riders = Riders;
        }

        public List<MedicalDetailsObject> getMedicalDetail() {
            return MedicalDetail;
        }

        public void setMedicalDetail(List<MedicalDetailsObject> MedicalDetail) {
            this.MedicalDetail = MedicalDetail;
        }

        public List<LifeStyleDetailObject> getLifeStyleDetail() {
            return LifeStyleDetail;
        }

        public void setLifeStyleDetail(List<LifeStyleDetailObject> LifeStyleDetail) {
            this.LifeStyleDetail = LifeStyleDetail;
        }

        /**
         * Returning 0 declares that no file descriptors are written. That holds because every
         * field below is a String, an int, a nested Parcelable or a typed list of these.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.StepNo);
            dest.writeString(this.ProposerId);
            // writeParcelable first records the object's class name and then calls its
            // writeToParcel with the same flags. A null reference writes a marker instead, and
            // readParcelable turns that back into null.
            dest.writeParcelable(this.ProposerDetail, flags);
            dest.writeParcelable(this.PolicyDetail, flags);
            // writeTypedList writes the element count and then each element with a presence
            // marker. A null list writes -1, which createTypedArrayList turns back into null. For
            // example, two riders write 2 and then each rider's six strings, and reading calls
            // RiderDetailsObject.CREATOR twice.
            dest.writeTypedList(this.Riders);
            dest.writeParcelable(this.NomineeDetail, flags);
            dest.writeParcelable(this.HealthDetail, flags);
            dest.writeTypedList(this.MedicalDetail);
            dest.writeTypedList(this.LifeStyleDetail);
        }

        /**
         * Reverses writeToParcel step by step. It is reached only through
         * CREATOR.createFromParcel, and it must change together with writeToParcel whenever a
         * field is added or moved.
         */
        protected HalfJourneyDetailObject(Parcel in) {
            this.StepNo = in.readString();
            this.ProposerId = in.readString();
            // The class loader passed here is used to resolve the class name that writeParcelable
            // recorded. Using the nested type's own loader lets the lookup find this app's
            // classes.
            this.ProposerDetail = in.readParcelable(ProposerDetailsObject.class.getClassLoader());
            this.PolicyDetail = in.readParcelable(PolicyDetailObject.class.getClassLoader());
            // Uses RiderDetailsObject.CREATOR to build each element. Reading -1 gives null rather
            // than an empty list, so a null Riders on the sending side stays null here.
            this.Riders = in.createTypedArrayList(RiderDetailsObject.CREATOR);
            this.NomineeDetail = in.readParcelable(NomineeDetailsObject.class.getClassLoader());
            this.HealthDetail = in.readParcelable(HealthDetailsObject.class.getClassLoader());
            // Same pattern as Riders, at the position where writeToParcel wrote MedicalDetail,
            // after HealthDetail.
            this.MedicalDetail = in.createTypedArrayList(MedicalDetailsObject.CREATOR);
            this.LifeStyleDetail = in.createTypedArrayList(LifeStyleDetailObject.CREATOR);
        }

        /**
         * The Parcelable contract requires a public static final field named exactly CREATOR.
         * readParcelable and createTypedArrayList find it by that name to rebuild instances, so
         * renaming or removing it breaks unparcelling.
         */
        public static final Parcelable.Creator<HalfJourneyDetailObject> CREATOR = new Parcelable.Creator<HalfJourneyDetailObject>() {
            @Override
            public HalfJourneyDetailObject createFromParcel(Parcel source) {
                return new HalfJourneyDetailObject(source);
            }

            @Override
            public HalfJourneyDetailObject[] newArray(int size) {
                // Returns an array of the requested size with every slot null. The framework fills
                // it when it unparcels arrays of this type.
                return new HalfJourneyDetailObject[size];
            }
        };
    }

    /**
     * Flat holder of 27 String fields about the proposer, from identity and family names through
     * contact and address data to height and weight. It has no nested objects, so its Parcel form
     * is just 27 strings in declaration order.
     */
    public static class ProposerDetailsObject implements Parcelable {
        public ProposerDetailsObject() {
        }

        private String ClientCode;
        private String FirstName;
        private String LastName;
        private String DOB;
        private String GenderCode;
        /**
         * A value and its matching code field sit side by side, as with Education, OccupationType,
         * City and StateCode. Each setter is independent and nothing here keeps a pair consistent.
         */
        private String MaritalStatus;
        private String MaritalStatusCode;
        private String Education;
        private String EducationCode;
        private String OccupationType;
        private String OccupationCode;
        private String FatherName;
        private String MotherName;
        private String SpouseName;
        private String Email;
        private String MobileNo;
        private String Address;
        /**
         * Stored as text, so any leading zeros survive a round trip. No format is checked.
         */
        private String Pincode;
        private String CityCode;
        private String City;
        private String StateCode;
        private String StateName;
        private String PancardNo;
        private String AadhaarNo;
        /**
         * Height is split across HeightFt and HeightIn and, like Weight, is kept as a String. Any
         * arithmetic needs parsing by the caller, and that parsing must handle null or non-numeric
         * text.
         */
        private String HeightFt;
        private String HeightIn;
        private String Weight;

        public String getClientCode() {
            return ClientCode;
        }

        public void setClientCode(String ClientCode) {
            this.ClientCode = ClientCode;
        }

        public String getFirstName() {
            return FirstName;
        }

        public void setFirstName(String FirstName) {
            this.FirstName = FirstName;
        }

        public String getLastName() {
            return LastName;
        }

        public void setLastName(String LastName) {
            this.LastName = LastName;
        }

        public String getDOB() {
            return DOB;
        }

        public void setDOB(String DOB) {
            this.DOB = DOB;
        }

        public String getGenderCode() {
            return GenderCode;
        }

        public void setGenderCode(String GenderCode) {
            this.GenderCode = GenderCode;
        }

        public String getMaritalStatus() {
            return MaritalStatus;
        }

        public void setMaritalStatus(String MaritalStatus) {
            this.MaritalStatus = MaritalStatus;
        }

        public String getMaritalStatusCode() {
            return MaritalStatusCode;
        }

        public void setMaritalStatusCode(String MaritalStatusCode) {
            this.MaritalStatusCode = MaritalStatusCode;
        }

        public String getEducation() {
            return Education;
        }

        public void setEducation(String Education) {
            this.Education = Education;
        }

        public String getEducationCode() {
            return EducationCode;
        }

        public void setEducationCode(String EducationCode) {
            this.EducationCode = EducationCode;
        }

        public String getOccupationType() {
            return OccupationType;
        }

        public void setOccupationType(String OccupationType) {
            this.OccupationType = OccupationType;
        }

        public String getOccupationCode() {
            return OccupationCode;
        }

        public void setOccupationCode(String OccupationCode) {
            this.OccupationCode = OccupationCode;
        }

        public String getFatherName() {
            return FatherName;
        }

        public void setFatherName(String FatherName) {
            this.FatherName = FatherName;
        }

        public String getMotherName() {
            return MotherName;
        }

        public void setMotherName(String MotherName) {
            this.MotherName = MotherName;
        }

        public String getSpouseName() {
            return SpouseName;
        }

        public void setSpouseName(String SpouseName) {
            this.SpouseName = SpouseName;
        }

        public String getEmail() {
            return Email;
        }

        public void setEmail(String Email) {
            this.Email = Email;
        }

        public String getMobileNo() {
            return MobileNo;
        }

        public void setMobileNo(String MobileNo) {
            this.MobileNo = MobileNo;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public String getPincode() {
            return Pincode;
        }

        public void setPincode(String Pincode) {
            this.Pincode = Pincode;
        }

        public String getCityCode() {
            return CityCode;
        }

        public void setCityCode(String CityCode) {
            this.CityCode = CityCode;
        }

        public String getCity() {
            return City;
        }

        public void setCity(String City) {
            this.City = City;
        }

        public String getStateCode() {
            return StateCode;
        }

        public void setStateCode(String StateCode) {
            this.StateCode = StateCode;
        }

        public String getStateName() {
            return StateName;
        }

        public void setStateName(String StateName) {
            this.StateName = StateName;
        }

        public String getPancardNo() {
            return PancardNo;
        }

        public void setPancardNo(String PancardNo) {
            this.PancardNo = PancardNo;
        }

        public String getAadhaarNo() {
            return AadhaarNo;
        }

        public void setAadhaarNo(String AadhaarNo) {
            this.AadhaarNo = AadhaarNo;
        }

        public String getHeightFt() {
            return HeightFt;
        }

        public void setHeightFt(String HeightFt) {
            this.HeightFt = HeightFt;
        }

        public String getHeightIn() {
            return HeightIn;
        }

        public void setHeightIn(String HeightIn) {
            this.HeightIn = HeightIn;
        }

        public String getWeight() {
            return Weight;
        }

        public void setWeight(String Weight) {
            this.Weight = Weight;
        }

        /**
         * Zero, because only strings are written.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.ClientCode);
            dest.writeString(this.FirstName);
            dest.writeString(this.LastName);
            dest.writeString(this.DOB);
            dest.writeString(this.GenderCode);
            dest.writeString(this.MaritalStatus);
            dest.writeString(this.MaritalStatusCode);
            dest.writeString(this.Education);
            dest.writeString(this.EducationCode);
            dest.writeString(this.OccupationType);
            dest.writeString(this.OccupationCode);
            dest.writeString(this.FatherName);
            dest.writeString(this.MotherName);
            dest.writeString(this.SpouseName);
            dest.writeString(this.Email);
            dest.writeString(this.MobileNo);
            dest.writeString(this.Address);
            dest.writeString(this.Pincode);
            dest.writeString(this.CityCode);
            dest.writeString(this.City);
            dest.writeString(this.StateCode);
            dest.writeString(this.StateName);
            dest.writeString(this.PancardNo);
            dest.writeString(this.AadhaarNo);
            dest.writeString(this.HeightFt);
            dest.writeString(this.HeightIn);
            dest.writeString(this.Weight);
        }

        /**
         * Mirrors writeToParcel one read per field. A field written as null comes back null.
         */
        protected ProposerDetailsObject(Parcel in) {
            this.ClientCode = in.readString();
            this.FirstName = in.readString();
            this.LastName = in.readString();
            this.DOB = in.readString();
            this.GenderCode = in.readString();
            this.MaritalStatus = in.readString();
            this.MaritalStatusCode = in.readString();
            this.Education = in.readString();
            this.EducationCode = in.readString();
            this.OccupationType = in.readString();
            this.OccupationCode = in.readString();
            this.FatherName = in.readString();
            this.MotherName = in.readString();
            this.SpouseName = in.readString();
            this.Email = in.readString();
            this.MobileNo = in.readString();
            this.Address = in.readString();
            this.Pincode = in.readString();
            this.CityCode = in.readString();
            this.City = in.readString();
            this.StateCode = in.readString();
            this.StateName = in.readString();
            this.PancardNo = in.readString();
            this.AadhaarNo = in.readString();
            this.HeightFt = in.readString();
            this.HeightIn = in.readString();
            this.Weight = in.readString();
        }

        /**
         * Required by the Parcelable contract. The parent's readParcelable locates it by name
         * after resolving the recorded class.
         */
        public static final Parcelable.Creator<ProposerDetailsObject> CREATOR = new Parcelable.Creator<ProposerDetailsObject>() {
            @Override
            public ProposerDetailsObject createFromParcel(Parcel source) {
                return new ProposerDetailsObject(source);
            }

            @Override
            public ProposerDetailsObject[] newArray(int size) {
                return new ProposerDetailsObject[size];
            }
        };
    }

    /**
     * Holds the chosen policy's options and amounts: 17 String fields and one int. In its Parcel
     * form the int comes last, so that read and write positions line up.
     */
    public static class PolicyDetailObject implements Parcelable {
        public PolicyDetailObject() {
        }

        private String AppNo;
        private String ProductCode;
        private String ModeOfPayment;
        private String LifeCoverOption;
        private String PayoutId;
        private String DeathBenefitCode;
        private String LumpsumPercentage;
        private String PayoutMethod;
        /**
         * Term, sums and premiums are kept as text. No arithmetic is done here, so any total must
         * be parsed and computed by the caller, and nothing ties TotalPremium to LifeCoverPremium.
         */
        private String PolicyTerms;
        private String SumInsured;
        private String LifeCoverPremium;
        private String TotalPremium;
        private String AnnualIncome;
        private String PolicyNo;
        private String PolicyStatus;
        private String CreatedDate;
        private String ModifiedDate;
        /**
         * The only primitive field in the tree. It cannot be null and is 0 when the object comes
         * from the no-arg constructor, so 0 cannot be told apart from "never set".
         */
        private int IsSmoker;

        public String getAppNo() {
            return AppNo;
        }

        public void setAppNo(String AppNo) {
            this.AppNo = AppNo;
        }

        public String getProductCode() {
            return ProductCode;
        }

        public void setProductCode(String ProductCode) {
            this.ProductCode = ProductCode;
        }

        public String getModeOfPayment() {
            return ModeOfPayment;
        }

        public void setModeOfPayment(String ModeOfPayment) {
            this.ModeOfPayment = ModeOfPayment;
        }

        public String getLifeCoverOption() {
            return LifeCoverOption;
        }

        public void setLifeCoverOption(String LifeCoverOption) {
            this.LifeCoverOption = LifeCoverOption;
        }

        public String getPayoutId() {
            return PayoutId;
        }

        public void setPayoutId(String PayoutId) {
            this.PayoutId = PayoutId;
        }

        public String getDeathBenefitCode() {
            return DeathBenefitCode;
        }

        public void setDeathBenefitCode(String DeathBenefitCode) {
            this.DeathBenefitCode = DeathBenefitCode;
        }

        public String getLumpsumPercentage() {
            return LumpsumPercentage;
        }

        public void setLumpsumPercentage(String LumpsumPercentage) {
            this.LumpsumPercentage = LumpsumPercentage;
        }

        public String getPayoutMethod() {
            return PayoutMethod;
        }

        public void setPayoutMethod(String PayoutMethod) {
            this.PayoutMethod = PayoutMethod;
        }

        public String getPolicyTerms() {
            return PolicyTerms;
        }

        public void setPolicyTerms(String PolicyTerms) {
            this.PolicyTerms = PolicyTerms;
        }

        public String getSumInsured() {
            return SumInsured;
        }

        public void setSumInsured(String SumInsured) {
            this.SumInsured = SumInsured;
        }

        public String getLifeCoverPremium() {
            return LifeCoverPremium;
        }

        public void setLifeCoverPremium(String LifeCoverPremium) {
            this.LifeCoverPremium = LifeCoverPremium;
        }

        public String getTotalPremium() {
            return TotalPremium;
        }

        public void setTotalPremium(String TotalPremium) {
            this.TotalPremium = TotalPremium;
        }

        public String getAnnualIncome() {
            return AnnualIncome;
        }

        public void setAnnualIncome(String AnnualIncome) {
            this.AnnualIncome = AnnualIncome;
        }

        public String getPolicyNo() {
            return PolicyNo;
        }

        public void setPolicyNo(String PolicyNo) {
            this.PolicyNo = PolicyNo;
        }

        public String getPolicyStatus() {
            return PolicyStatus;
        }

        public void setPolicyStatus(String PolicyStatus) {
            this.PolicyStatus = PolicyStatus;
        }

        public String getCreatedDate() {
            return CreatedDate;
        }

        public void setCreatedDate(String CreatedDate) {
            this.CreatedDate = CreatedDate;
        }

        public String getModifiedDate() {
            return ModifiedDate;
        }

        public void setModifiedDate(String ModifiedDate) {
            this.ModifiedDate = ModifiedDate;
        }

        public int getIsSmoker() {
            return IsSmoker;
        }

        public void setIsSmoker(int IsSmoker) {
            this.IsSmoker = IsSmoker;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.AppNo);
            dest.writeString(this.ProductCode);
            dest.writeString(this.ModeOfPayment);
            dest.writeString(this.LifeCoverOption);
            dest.writeString(this.PayoutId);
            dest.writeString(this.DeathBenefitCode);
            dest.writeString(this.LumpsumPercentage);
            dest.writeString(this.PayoutMethod);
            dest.writeString(this.PolicyTerms);
            dest.writeString(this.SumInsured);
            dest.writeString(this.LifeCoverPremium);
            dest.writeString(this.TotalPremium);
            dest.writeString(this.AnnualIncome);
            dest.writeString(this.PolicyNo);
            dest.writeString(this.PolicyStatus);
            dest.writeString(this.CreatedDate);
            dest.writeString(this.ModifiedDate);
            dest.writeInt(this.IsSmoker);
        }

        /**
         * Reads the seventeen strings in write order and then the int last, matching writeToParcel
         * exactly.
         */
        protected PolicyDetailObject(Parcel in) {
            this.AppNo = in.readString();
            this.ProductCode = in.readString();
            this.ModeOfPayment = in.readString();
            this.LifeCoverOption = in.readString();
            this.PayoutId = in.readString();
            this.DeathBenefitCode = in.readString();
            this.LumpsumPercentage = in.readString();
            this.PayoutMethod = in.readString();
            this.PolicyTerms = in.readString();
            this.SumInsured = in.readString();
            this.LifeCoverPremium = in.readString();
            this.TotalPremium = in.readString();
            this.AnnualIncome = in.readString();
            this.PolicyNo = in.readString();
            this.PolicyStatus = in.readString();
            this.CreatedDate = in.readString();
            this.ModifiedDate = in.readString();
            this.IsSmoker = in.readInt();
        }

        /**
         * Required by the Parcelable contract. The parent's readParcelable call finds it after
         * resolving the recorded class name.
         */
        public static final Parcelable.Creator<PolicyDetailObject> CREATOR = new Parcelable.Creator<PolicyDetailObject>() {
            @Override
            public PolicyDetailObject createFromParcel(Parcel source) {
                return new PolicyDetailObject(source);
            }

            @Override
            public PolicyDetailObject[] newArray(int size) {
                return new PolicyDetailObject[size];
            }
        };
    }

    /**
     * One element of the parent's Riders list: a code, a name, an amount, a premium and two date
     * strings, all text. Its fields are declared before its constructor, unlike most siblings, but
     * only the writeToParcel and constructor order matters for parcelling.
     */
    public static class RiderDetailsObject implements Parcelable {
        private String NameOfRiderCode;
        private String NameOfRider;
        private String SumInsured;
        private String Premium;
        private String CreatedDate;
        private String ModifiedDate;

        /**
         * Leaves all six fields null.
         */
        public RiderDetailsObject() {
        }


        public String getNameOfRiderCode() {
            return NameOfRiderCode;
        }

        public void setNameOfRiderCode(String NameOfRiderCode) {
            this.NameOfRiderCode = NameOfRiderCode;
        }

        public String getNameOfRider() {
            return NameOfRider;
        }

        public void setNameOfRider(String NameOfRider) {
            this.NameOfRider = NameOfRider;
        }

        public String getSumInsured() {
            return SumInsured;
        }

        public void setSumInsured(String SumInsured) {
            this.SumInsured = SumInsured;
        }

        public String getPremium() {
            return Premium;
        }

        public void setPremium(String Premium) {
            this.Premium = Premium;
        }

        public String getCreatedDate() {
            return CreatedDate;
        }

        public void setCreatedDate(String CreatedDate) {
            this.CreatedDate = CreatedDate;
        }

        public String getModifiedDate() {
            return ModifiedDate;
        }

        public void setModifiedDate(String ModifiedDate) {
            this.ModifiedDate = ModifiedDate;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.NameOfRiderCode);
            dest.writeString(this.NameOfRider);
            dest.writeString(this.SumInsured);
            dest.writeString(this.Premium);
            dest.writeString(this.CreatedDate);
            dest.writeString(this.ModifiedDate);
        }

        /**
         * Reads the six strings back in write order. It runs once per element when the parent
         * calls createTypedArrayList.
         */
        protected RiderDetailsObject(Parcel in) {
            this.NameOfRiderCode = in.readString();
            this.NameOfRider = in.readString();
            this.SumInsured = in.readString();
            this.Premium = in.readString();
            this.CreatedDate = in.readString();
            this.ModifiedDate = in.readString();
        }

        /**
         * The short name Creator resolves to Parcelable.Creator because this class implements
         * Parcelable and so inherits that nested interface. It behaves the same as the fully
         * qualified form used by the sibling classes.
         */
        public static final Creator<RiderDetailsObject> CREATOR = new Creator<RiderDetailsObject>() {
            @Override
            public RiderDetailsObject createFromParcel(Parcel source) {
                return new RiderDetailsObject(source);
            }

            @Override
            public RiderDetailsObject[] newArray(int size) {
                return new RiderDetailsObject[size];
            }
        };
    }

    /**
     * Nominee data held as eleven Strings: names, birth date, gender code, relation and its code,
     * two yes/no-style flags as text, a guardian name and two date strings.
     */
    public static class NomineeDetailsObject implements Parcelable {
        private String FirstName;
        private String LastName;
        private String DOB;
        private String GenderCode;
        private String Relation;
        private String RelationCode;
        private String IsLiveWithYou;
        /**
         * Kept as text and set independently of GuardianName. Nothing here requires a guardian
         * when the nominee is marked as a minor, so any such rule lives in callers.
         */
        private String IsMinor;
        private String GuardianName;
        private String CreatedDate;
        private String ModifiedDate;

        /**
         * Leaves all eleven fields null.
         */
        public NomineeDetailsObject() {
        }

        public String getFirstName() {
            return FirstName;
        }

        public void setFirstName(String FirstName) {
            this.FirstName = FirstName;
        }

        public String getLastName() {
            return LastName;
        }

        public void setLastName(String LastName) {
            this.LastName = LastName;
        }

        public String getDOB() {
            return DOB;
        }

        public void setDOB(String DOB) {
            this.DOB = DOB;
        }

        public String getGenderCode() {
            return GenderCode;
        }

        public void setGenderCode(String GenderCode) {
            this.GenderCode = GenderCode;
        }

        public String getRelation() {
            return Relation;
        }

        public void setRelation(String Relation) {
            this.Relation = Relation;
        }

        public String getRelationCode() {
            return RelationCode;
        }

        public void setRelationCode(String RelationCode) {
            this.RelationCode = RelationCode;
        }

        public String getIsLiveWithYou() {
            return IsLiveWithYou;
        }

        public void setIsLiveWithYou(String IsLiveWithYou) {
            this.IsLiveWithYou = IsLiveWithYou;
        }

        public String getIsMinor() {
            return IsMinor;
        }

        public void setIsMinor(String IsMinor) {
            this.IsMinor = IsMinor;
        }

        public String getGuardianName() {
            return GuardianName;
        }

        public void setGuardianName(String GuardianName) {
            this.GuardianName = GuardianName;
        }

        public String getCreatedDate() {
            return CreatedDate;
        }

        public void setCreatedDate(String CreatedDate) {
            this.CreatedDate = CreatedDate;
        }

        public String getModifiedDate() {
            return ModifiedDate;
        }

        public void setModifiedDate(String ModifiedDate) {
            this.ModifiedDate = ModifiedDate;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.FirstName);
            dest.writeString(this.LastName);
            dest.writeString(this.DOB);
            dest.writeString(this.GenderCode);
            dest.writeString(this.Relation);
            dest.writeString(this.RelationCode);
            dest.writeString(this.IsLiveWithYou);
            dest.writeString(this.IsMinor);
            dest.writeString(this.GuardianName);
            dest.writeString(this.CreatedDate);
            dest.writeString(this.ModifiedDate);
        }

        /**
         * Reads the eleven strings in the order they were written.
         */
        protected NomineeDetailsObject(Parcel in) {
            this.FirstName = in.readString();
            this.LastName = in.readString();
            this.DOB = in.readString();
            this.GenderCode = in.readString();
            this.Relation = in.readString();
            this.RelationCode = in.readString();
            this.IsLiveWithYou = in.readString();
            this.IsMinor = in.readString();
            this.GuardianName = in.readString();
            this.CreatedDate = in.readString();
            this.ModifiedDate = in.readString();
        }

        /**
         * Required by the Parcelable contract. The parent's readParcelable uses it after resolving
         * the class name.
         */
        public static final Parcelable.Creator<NomineeDetailsObject> CREATOR = new Parcelable.Creator<NomineeDetailsObject>() {
            @Override
            public NomineeDetailsObject createFromParcel(Parcel source) {
                return new NomineeDetailsObject(source);
            }

            @Override
            public NomineeDetailsObject[] newArray(int size) {
                return new NomineeDetailsObject[size];
            }
        };
    }

    /**
     * One health question with descriptive text and a list of answers. The answer elements are of
     * HealthQuestionAndAnswerModel.AnswerObject, a type defined outside this class, so parcelling
     * depends on that type's own writeToParcel and CREATOR.
     */
    public static class HealthDetailsObject implements Parcelable {
        public HealthDetailsObject() {
        }

        private String ModuleType;
        private String QuestionTypeId;
        private String QuestionType;
        private String QuestionId;
        private String Question;
        private String Description;
        private String CreatedDate;
        private String ModifiedDate;
        /**
         * May be null or empty. These two states stay distinct through a Parcel round trip,
         * because a null list is written as a -1 count.
         */
        private List<HealthQuestionAndAnswerModel.AnswerObject> Answers;

        public String getModuleType() {
            return ModuleType;
        }

        public void setModuleType(String ModuleType) {
            this.ModuleType = ModuleType;
        }

        public String getQuestionTypeId() {
            return QuestionTypeId;
        }

        public void setQuestionTypeId(String QuestionTypeId) {
            this.QuestionTypeId = QuestionTypeId;
        }

        public String getQuestionType() {
            return QuestionType;
        }

        public void setQuestionType(String QuestionType) {
            this.QuestionType = QuestionType;
        }

        public String getQuestionId() {
            return QuestionId;
        }

        public void setQuestionId(String QuestionId) {
            this.QuestionId = QuestionId;
        }

        public String getQuestion() {
            return Question;
        }

        public void setQuestion(String Question) {
            this.Question = Question;
        }

        public String getDescription() {
            return Description;
        }

        public void setDescription(String Description) {
            this.Description = Description;
        }

        public String getCreatedDate() {
            return CreatedDate;
        }

        public void setCreatedDate(String CreatedDate) {
            this.CreatedDate = CreatedDate;
        }

        public String getModifiedDate() {
            return ModifiedDate;
        }

        public void setModifiedDate(String ModifiedDate) {
            this.ModifiedDate = ModifiedDate;
        }

        public List<HealthQuestionAndAnswerModel.AnswerObject> getAnswers() {
            return Answers;
        }

        /**
         * The parameter is lower-case, so the plain assignment still targets the field without
         * needing this.
         */
        public void setAnswers(List<HealthQuestionAndAnswerModel.AnswerObject> answers) {
            Answers = answers;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.ModuleType);
            dest.writeString(this.QuestionTypeId);
            dest.writeString(this.QuestionType);
            dest.writeString(this.QuestionId);
            dest.writeString(this.Question);
            dest.writeString(this.Description);
            dest.writeString(this.CreatedDate);
            dest.writeString(this.ModifiedDate);
            dest.writeTypedList(this.Answers);
        }

        protected HealthDetailsObject(Parcel in) {
            this.ModuleType = in.readString();
            this.QuestionTypeId = in.readString();
            this.QuestionType = in.readString();
            this.QuestionId = in.readString();
            this.Question = in.readString();
            this.Description = in.readString();
            this.CreatedDate = in.readString();
            this.ModifiedDate = in.readString();
            // createTypedArrayList needs AnswerObject.CREATOR to rebuild each element. It returns
            // null if the list was written as null.
            this.Answers = in.createTypedArrayList(HealthQuestionAndAnswerModel.AnswerObject.CREATOR);
        }

        public static final Parcelable.Creator<HealthDetailsObject> CREATOR = new Parcelable.Creator<HealthDetailsObject>() {
            @Override
            public HealthDetailsObject createFromParcel(Parcel source) {
                return new HealthDetailsObject(source);
            }

            @Override
            public HealthDetailsObject[] newArray(int size) {
                return new HealthDetailsObject[size];
            }
        };
    }

    /**
     * One answered medical question held flat: ids, question text, a single AnswerId and Answer
     * pair, a description and two date strings. Unlike the lifestyle type it has no answer list,
     * so its Parcel form is just ten strings.
     */
    public static class MedicalDetailsObject implements Parcelable {
        public MedicalDetailsObject() {
        }

        /**
         * The first five fields repeat the layout of HealthDetailsObject and
         * LifeStyleDetailObject. The types share no common superclass, so a change to one is not
         * reflected in the others.
         */
        private String ModuleType;
        private String QuestionTypeId;
        private String QuestionType;
        private String QuestionId;
        private String Question;
        private String AnswerId;
        private String Answer;
        private String Description;
        private String CreatedDate;
        private String ModifiedDate;

        public String getModuleType() {
            return ModuleType;
        }

        public void setModuleType(String ModuleType) {
            this.ModuleType = ModuleType;
        }

        public String getQuestionTypeId() {
            return QuestionTypeId;
        }

        public void setQuestionTypeId(String QuestionTypeId) {
            this.QuestionTypeId = QuestionTypeId;
        }

        public String getQuestionType() {
            return QuestionType;
        }

        public void setQuestionType(String QuestionType) {
            this.QuestionType = QuestionType;
        }

        public String getQuestionId() {
            return QuestionId;
        }

        public void setQuestionId(String QuestionId) {
            this.QuestionId = QuestionId;
        }

        public String getQuestion() {
            return Question;
        }

        public void setQuestion(String Question) {
            this.Question = Question;
        }

        public String getAnswerId() {
            return AnswerId;
        }

        public void setAnswerId(String AnswerId) {
            this.AnswerId = AnswerId;
        }

        public String getAnswer() {
            return Answer;
        }

        public void setAnswer(String Answer) {
            this.Answer = Answer;
        }

        public String getDescription() {
            return Description;
        }

        public void setDescription(String Description) {
            this.Description = Description;
        }

        public String getCreatedDate() {
            return CreatedDate;
        }

        public void setCreatedDate(String CreatedDate) {
            this.CreatedDate = CreatedDate;
        }

        public String getModifiedDate() {
            return ModifiedDate;
        }

        public void setModifiedDate(String ModifiedDate) {
            this.ModifiedDate = ModifiedDate;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.ModuleType);
            dest.writeString(this.QuestionTypeId);
            dest.writeString(this.QuestionType);
            dest.writeString(this.QuestionId);
            dest.writeString(this.Question);
            dest.writeString(this.AnswerId);
            dest.writeString(this.Answer);
            dest.writeString(this.Description);
            dest.writeString(this.CreatedDate);
            dest.writeString(this.ModifiedDate);
        }

        /**
         * Reads the ten strings back in the order they were written.
         */
        protected MedicalDetailsObject(Parcel in) {
            this.ModuleType = in.readString();
            this.QuestionTypeId = in.readString();
            this.QuestionType = in.readString();
            this.QuestionId = in.readString();
            this.Question = in.readString();
            this.AnswerId = in.readString();
            this.Answer = in.readString();
            this.Description = in.readString();
            this.CreatedDate = in.readString();
            this.ModifiedDate = in.readString();
        }

        /**
         * Used by the parent's createTypedArrayList for MedicalDetail.
         */
        public static final Parcelable.Creator<MedicalDetailsObject> CREATOR = new Parcelable.Creator<MedicalDetailsObject>() {
            @Override
            public MedicalDetailsObject createFromParcel(Parcel source) {
                return new MedicalDetailsObject(source);
            }

            @Override
            public MedicalDetailsObject[] newArray(int size) {
                return new MedicalDetailsObject[size];
            }
        };
    }

    /**
     * One lifestyle question that carries both a single AnswerId and Answer pair and a list of
     * AnswerDetailObject entries. Either or both may be filled; nothing here decides which one a
     * caller should use.
     */
    public static class LifeStyleDetailObject implements Parcelable {
        public LifeStyleDetailObject() {
        }

        private String ModuleType;
        private String QuestionTypeId;
        private String QuestionType;
        private String QuestionId;
        private String Question;
        private String AnswerId;
        private String Answer;
        private String Description;
        private String CreatedDate;
        private String ModifiedDate;
        /**
         * Elements are AnswerDetailObject id and text pairs. The list may be null, empty or
         * filled.
         */
        private List<AnswerDetailObject> Answers;

        public String getModuleType() {
            return ModuleType;
        }

        public void setModuleType(String ModuleType) {
            this.ModuleType = ModuleType;
        }

        public String getQuestionTypeId() {
            return QuestionTypeId;
        }

        public void setQuestionTypeId(String QuestionTypeId) {
            this.QuestionTypeId = QuestionTypeId;
        }

        public String getQuestionType() {
            return QuestionType;
        }

        public void setQuestionType(String QuestionType) {
            this.QuestionType = QuestionType;
        }

        public String getQuestionId() {
            return QuestionId;
        }

        public void setQuestionId(String QuestionId) {
            this.QuestionId = QuestionId;
        }

        public String getQuestion() {
            return Question;
        }

        public void setQuestion(String Question) {
            this.Question = Question;
        }

        public String getAnswerId() {
            return AnswerId;
        }

        public void setAnswerId(String AnswerId) {
            this.AnswerId = AnswerId;
        }

        public String getAnswer() {
            return Answer;
        }

        public void setAnswer(String Answer) {
            this.Answer = Answer;
        }

        public String getDescription() {
            return Description;
        }

        public void setDescription(String Description) {
            this.Description = Description;
        }

        public String getCreatedDate() {
            return CreatedDate;
        }

        public void setCreatedDate(String CreatedDate) {
            this.CreatedDate = CreatedDate;
        }

        public String getModifiedDate() {
            return ModifiedDate;
        }

        public void setModifiedDate(String ModifiedDate) {
            this.ModifiedDate = ModifiedDate;
        }

        public List<AnswerDetailObject> getAnswers() {
            return Answers;
        }

        public void setAnswers(List<AnswerDetailObject> Answers) {
            this.Answers = Answers;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.ModuleType);
            dest.writeString(this.QuestionTypeId);
            dest.writeString(this.QuestionType);
            dest.writeString(this.QuestionId);
            dest.writeString(this.Question);
            // A null list writes a -1 count and a list of n answers writes n followed by each
            // pair. For example, two answers write 2 and then four strings.
            dest.writeTypedList(this.Answers);
            dest.writeString(this.AnswerId);
            dest.writeString(this.Answer);
            dest.writeString(this.Description);
            dest.writeString(this.CreatedDate);
            dest.writeString(this.ModifiedDate);
        }

        /**
         * Reads the five question strings, then the list, then the remaining five strings,
         * mirroring writeToParcel exactly.
         */
        protected LifeStyleDetailObject(Parcel in) {
            this.ModuleType = in.readString();
            this.QuestionTypeId = in.readString();
            this.QuestionType = in.readString();
            this.QuestionId = in.readString();
            this.Question = in.readString();
            // Uses AnswerDetailObject.CREATOR for each element. A -1 count restores null rather
            // than an empty list.
            this.Answers = in.createTypedArrayList(AnswerDetailObject.CREATOR);
            this.AnswerId = in.readString();
            this.Answer = in.readString();
            this.Description = in.readString();
            this.CreatedDate = in.readString();
            this.ModifiedDate = in.readString();
        }

        /**
         * Used by the parent's createTypedArrayList for LifeStyleDetail.
         */
        public static final Parcelable.Creator<LifeStyleDetailObject> CREATOR = new Parcelable.Creator<LifeStyleDetailObject>() {
            @Override
            public LifeStyleDetailObject createFromParcel(Parcel source) {
                return new LifeStyleDetailObject(source);
            }

            @Override
            public LifeStyleDetailObject[] newArray(int size) {
                return new LifeStyleDetailObject[size];
            }
        };
    }

    /**
     * Smallest type in the tree: one answer id and its text, used as the element type of
     * LifeStyleDetailObject's Answers list.
     */
    public static class AnswerDetailObject implements Parcelable {
        /**
         * Leaves both fields null.
         */
        public AnswerDetailObject() {
        }

        private String AnswerId;
        private String Answer;

        public String getAnswerId() {
            return AnswerId;
        }

        public void setAnswerId(String AnswerId) {
            this.AnswerId = AnswerId;
        }

        public String getAnswer() {
            return Answer;
        }

        public void setAnswer(String Answer) {
            this.Answer = Answer;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.AnswerId);
            dest.writeString(this.Answer);
        }

        /**
         * Reads the id and then the text, matching writeToParcel. Either may come back null.
         */
        protected AnswerDetailObject(Parcel in) {
            this.AnswerId = in.readString();
            this.Answer = in.readString();
        }

        /**
         * Used by LifeStyleDetailObject's createTypedArrayList to rebuild each answer.
         */
        public static final Parcelable.Creator<AnswerDetailObject> CREATOR = new Parcelable.Creator<AnswerDetailObject>() {
            @Override
            public AnswerDetailObject createFromParcel(Parcel source) {
                return new AnswerDetailObject(source);
            }

            @Override
            public AnswerDetailObject[] newArray(int size) {
                return new AnswerDetailObject[size];
            }
        };
    }

}
