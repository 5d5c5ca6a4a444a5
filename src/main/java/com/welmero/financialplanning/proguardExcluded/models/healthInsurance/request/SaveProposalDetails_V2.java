/*
 * Holds a health insurance proposal request as one mutable object tree. The top level carries
 * product, device, policy and payment fields, plus one ProposerDetails, one NomineeDetails and a
 * list of DependentDetails. The proposer and each dependent in turn carry lists of MedicalDetail
 * and ConsumptionDetail. Callers fill the tree through setters, starting from the no-argument
 * constructors, and read it back through getters; there is no validation and no derived value
 * anywhere. Every class implements Parcelable, so writeToParcel on each level writes its fields in
 * a fixed sequence and the matching Parcel constructor, reached through CREATOR, reads them back
 * in that same sequence, nested objects included.
 */
package com.welmero.financialplanning.proguardExcluded.models.healthInsurance.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.welmero.financialplanning.proguardExcluded.models.healthInsuranceV2.request.saveFamilyDetails.ConsumptionDetail;
import com.welmero.financialplanning.proguardExcluded.models.healthInsuranceV2.request.saveFamilyDetails.MedicalDetail;

import java.util.List;

/**
 * Top of the tree. A fresh instance has null references and memberCount 0, and it can still be
 * parcelled, because Parcel accepts null strings, null parcelables and null typed lists and gives
 * them back as null.
 */
public class SaveProposalDetails_V2 implements Parcelable {

    /**
     * Written with writeParcelable, which stores the class name ahead of the contents. It may be
     * null, and the reader finds ProposerDetails.CREATOR from the stored name rather than from a
     * creator passed in.
     */
    private ProposerDetails proposerDetails;
    private NomineeDetails nomineeDetails;
    /**
     * May be null or empty, and the Parcel round trip keeps the difference. A null list is written
     * as a count of -1 and read back as null, while an empty list is written as a count of 0 and
     * read back as an empty ArrayList.
     */
    private List<DependentDetails> dependentDetails;
    private String action;
    private String angelID;
    /**
     * Primitive, so it defaults to 0 rather than null. It is set on its own; nothing here keeps it
     * equal to the size of dependentDetails, so a caller that wants the two to agree has to update
     * both.
     */
    private int memberCount;
    private String tpaNameCode;
    private String productCode;
    private String productGroup;
    private String productLine;
    private String productType;
    private String productVersion;
    private String osType;
    private String osVersion;
    private String deviceID;
    private String policyType;
    private String status;
    private String policyNo;
    private String productCategory;
    private String proposalId;
    /**
     * Held as text at this level, whereas ProposerDetails and DependentDetails keep their premium
     * and tax figures as double, so moving a value between the levels involves a conversion done
     * outside this class.
     */
    private String totalPremiumAmount;
    private String term;
    private String cover;
    private String paymentMode;
    private String bankName;
    private String policyStartDate;
    private String policyReferenceNo;
    private String policyStatus;
    private String flag;
    private String sumAssured;


    /**
     * Starting point for building a request field by field through the setters; the protected
     * Parcel constructor is the only other way an instance is created here.
     */
    public SaveProposalDetails_V2() {
    }

    /*----------------------------Getter Methods--------------------------------------------*/


    public String getAction() {
        return action;
    }

    public String getAngelID() {
        return angelID;
    }

    public String getBankName() {
        return bankName;
    }

    public String getCover() {
        return cover;
    }

    /**
     * Returns the stored list itself, not a copy, so entries added or removed through it change
     * this request and what writeToParcel later writes.
     */
    public List<DependentDetails> getDependentDetails() {
        return dependentDetails;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public String getFlag() {
        return flag;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public NomineeDetails getNomineeDetails() {
        return nomineeDetails;
    }

    public String getOsType() {
        return osType;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public String getPolicyNo() {
        return policyNo;
    }

    public String getPolicyReferenceNo() {
        return policyReferenceNo;
    }

    public String getPolicyStartDate() {
        return policyStartDate;
    }

    public String getPolicyStatus() {
        return policyStatus;
    }

    public String getPolicyType() {
        return policyType;
    }

    public String getProductCategory() {
        return productCategory;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProductGroup() {
        return productGroup;
    }

    public String getProductLine() {
        return productLine;
    }

    public String getProductType() {
        return productType;
    }

    public String getProductVersion() {
        return productVersion;
    }

    public String getProposalId() {
        return proposalId;
    }

    public ProposerDetails getProposerDetails() {
        return proposerDetails;
    }

    public String getStatus() {
        return status;
    }

    public String getSumAssured() {
        return sumAssured;
    }

    public String getTerm() {
        return term;
    }

    public String getTotalPremiumAmount() {
        return totalPremiumAmount;
    }

    public String getTpaNameCode() {
        return tpaNameCode;
    }

    /*----------------------------Setter Methods--------------------------------------------*/


    public void setAction(String action) {
        this.action = action;
    }

    public void setAngelID(String angelID) {
        this.angelID = angelID;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    /**
     * Keeps the caller's list reference as is; later changes the caller makes to that list are
     * seen by this object, and a null list is stored and parcelled as null.
     */
    public void setDependentDetails(List<DependentDetails> dependentDetails) {
        this.dependentDetails = dependentDetails;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    public void setNomineeDetails(NomineeDetails nomineeDetails) {
        this.nomineeDetails = nomineeDetails;
    }

    public void setOsType(String osType) {
        this.osType = osType;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    public void setPolicyNo(String policyNo) {
        this.policyNo = policyNo;
    }

    public void setPolicyReferenceNo(String policyReferenceNo) {
        this.policyReferenceNo = policyReferenceNo;
    }

    public void setPolicyStartDate(String policyStartDate) {
        this.policyStartDate = policyStartDate;
    }

    public void setPolicyStatus(String policyStatus) {
        this.policyStatus = policyStatus;
    }

    public void setPolicyType(String policyType) {
        this.policyType = policyType;
    }

    public void setProductCategory(String productCategory) {
        this.productCategory = productCategory;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductGroup(String productGroup) {
        this.productGroup = productGroup;
    }

    public void setProductLine(String productLine) {
        this.productLine = productLine;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setProductVersion(String productVersion) {
        this.productVersion = productVersion;
    }

    public void setProposalId(String proposalId) {
        this.proposalId = proposalId;
    }

    public void setProposerDetails(ProposerDetails proposerDetails) {
        this.proposerDetails = proposerDetails;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSumAssured(String sumAssured) {
        this.sumAssured = sumAssured;
    }

    public void setTerm(String term) {
        this.term = term;
    }

    /**
     * Takes the amount as a String. Nothing here parses or checks it, so any text, including null
     * or an empty string, is stored and parcelled exactly as given.
     */
    public void setTotalPremiumAmount(String totalPremiumAmount) {
        this.totalPremiumAmount = totalPremiumAmount;
    }

    public void setTpaNameCode(String tpaNameCode) {
        this.tpaNameCode = tpaNameCode;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that nothing this class writes directly, such as a file descriptor,
        // needs special handling by the Parcel.
        return 0;
    }

    /**
     * Writes the fields one after another with no names or tags, so SaveProposalDetails_V2(Parcel)
     * must read them in exactly this sequence and with the same types. Adding a field means adding
     * one write here and one read at the matching position in that constructor; adding only one of
     * the two shifts every later field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags is passed on so the nested objects are written with the same flags. A null
        // proposerDetails or nomineeDetails is allowed and reads back as null.
        dest.writeParcelable(this.proposerDetails, flags);
        dest.writeParcelable(this.nomineeDetails, flags);
        // writeTypedList writes the element count and then each DependentDetails through its own
        // writeToParcel, without storing class names. For two dependents the count 2 is followed
        // by two entries, and on the read side createTypedArrayList sees 2 and calls
        // DependentDetails.CREATOR twice.
        dest.writeTypedList(this.dependentDetails);
        dest.writeString(this.action);
        dest.writeString(this.angelID);
        // The only int in this block, sitting between two strings. If its read were moved even one
        // position, readInt would consume the start of a string entry instead and every later
        // field would come back shifted.
        dest.writeInt(this.memberCount);
        dest.writeString(this.tpaNameCode);
        dest.writeString(this.productCode);
        dest.writeString(this.productGroup);
        dest.writeString(this.productLine);
        dest.writeString(this.productType);
        dest.writeString(this.productVersion);
        dest.writeString(this.osType);
        dest.writeString(this.osVersion);
        dest.writeString(this.deviceID);
        dest.writeString(this.policyType);
        dest.writeString(this.status);
        dest.writeString(this.policyNo);
        dest.writeString(this.productCategory);
        dest.writeString(this.proposalId);
        dest.writeString(this.totalPremiumAmount);
        dest.writeString(this.term);
        dest.writeString(this.cover);
        dest.writeString(this.paymentMode);
        dest.writeString(this.bankName);
        dest.writeString(this.policyStartDate);
        dest.writeString(this.policyReferenceNo);
        dest.writeString(this.policyStatus);
        dest.writeString(this.flag);
        dest.writeString(this.sumAssured);
    }

    /**
     * Reached through CREATOR and mirrors writeToParcel line for line; each read takes the value
     * written at the same position, so the two methods have to change together.
     */
    protected SaveProposalDetails_V2(Parcel in) {
        // The class loader lets readParcelable resolve the class name that writeParcelable stored;
        // when null was written, null is returned here.
        this.proposerDetails = in.readParcelable(ProposerDetails.class.getClassLoader());
        this.nomineeDetails = in.readParcelable(NomineeDetails.class.getClassLoader());
        // Builds a new ArrayList whose elements are fresh DependentDetails objects, each read by
        // that class's Parcel constructor. A written count of -1 gives null, and a count of 0
        // gives an empty list.
        this.dependentDetails = in.createTypedArrayList(DependentDetails.CREATOR);
        this.action = in.readString();
        this.angelID = in.readString();
        this.memberCount = in.readInt();
        this.tpaNameCode = in.readString();
        this.productCode = in.readString();
        this.productGroup = in.readString();
        this.productLine = in.readString();
        this.productType = in.readString();
        this.productVersion = in.readString();
        this.osType = in.readString();
        this.osVersion = in.readString();
        this.deviceID = in.readString();
        this.policyType = in.readString();
        this.status = in.readString();
        this.policyNo = in.readString();
        this.productCategory = in.readString();
        this.proposalId = in.readString();
        this.totalPremiumAmount = in.readString();
        this.term = in.readString();
        this.cover = in.readString();
        this.paymentMode = in.readString();
        this.bankName = in.readString();
        this.policyStartDate = in.readString();
        this.policyReferenceNo = in.readString();
        this.policyStatus = in.readString();
        this.flag = in.readString();
        // Last read, matching the last write of sumAssured; a field appended at the end of
        // writeToParcel needs its read appended after this one.
        this.sumAssured = in.readString();
    }

    /**
     * When Android rebuilds a Parcelable by class name, as readParcelable does, it looks up a
     * public static final field named CREATOR, so the field's name and modifiers have to stay as
     * they are.
     */
    public static final Creator<SaveProposalDetails_V2> CREATOR = new Creator<SaveProposalDetails_V2>() {
        @Override
        public SaveProposalDetails_V2 createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, which consumes this object's fields starting at
            // the Parcel's current read position.
            return new SaveProposalDetails_V2(source);
        }

        @Override
        public SaveProposalDetails_V2[] newArray(int size) {
            // Supplies a typed array of the requested size with every entry null, for code that
            // unparcels arrays of this class.
            return new SaveProposalDetails_V2[size];
        }
    };

    /**
     * Static nested, so it can be created and parcelled without an outer instance; its CREATOR is
     * the one readParcelable finds by name when the outer constructor reads proposerDetails. Its
     * write and read methods follow the same fixed-sequence rule as the outer class.
     */
    public static class ProposerDetails implements Parcelable {
        private String proposerName;
        private String titleCode;
        private String firstName;
        private String lastName;
        private String addressLine1;
        private String addressLine2;
        private String pinCode;
        private String townCode;
        private String stateCode;
        private String countryCode;
        private String nationalityCode;
        private String maritalStatusCode;
        private String occuptionCode;
        private String genderCode;
        /**
         * height and weight are int and default to 0 when unset, while heightInches is a separate
         * String; no code here converts one into another or checks them against each other.
         */
        private int height;
        private int weight;
        private String birthDate;
        private String age;
        private String sacCode;
        private String mobileNo;
        private String email;
        private String annualIncome;
        private String sumAssured;
        /**
         * The five premium figures are double and default to 0.0. No method here derives gross,
         * discount or tax from the others, so callers set each one themselves.
         */
        private double totalPremiumAmount;
        private double basePremiumAmount;
        private double discountAmount;
        private double grossPremiumAmount;
        private double taxAmount;
        private String heightInches;
        private String panNo;
        private String aadharNo;
        private String hardLiquor;
        private String bottlesOfBeer;
        private String glassesOfWine;
        private String smoking;
        private String panMasala;
        /**
         * The field name starts with a capital I. The accessors getIsMedicalIssue and
         * setIsMedicalIssue carry it, and the Parcel code writes and reads it like any other
         * string.
         */
        private String IsMedicalIssue;
        /**
         * The element types come from another package, so their own writeToParcel and CREATOR
         * decide how each element is stored. Both lists are parcelled after all the scalar fields.
         */
        private List<MedicalDetail> medicalDetails;
        private List<ConsumptionDetail> consumptionDetails;

        /**
         * Starting point for filling a proposer through setters; an instance rebuilt from a Parcel
         * goes through the protected constructor instead.
         */
        public ProposerDetails() {
        }

        /*------------------------------------------Getter Method------------------------------------------*/

        public String getAadharNo() {
            return aadharNo;
        }

        public String getAddressLine1() {
            return addressLine1;
        }

        public String getAddressLine2() {
            return addressLine2;
        }

        public String getAge() {
            return age;
        }

        public String getAnnualIncome() {
            return annualIncome;
        }

        public double getBasePremiumAmount() {
            return basePremiumAmount;
        }

        public String getBirthDate() {
            return birthDate;
        }

        public String getBottlesOfBeer() {
            return bottlesOfBeer;
        }

        /**
         * Returns the stored list directly, so callers can add or remove entries in place without
         * calling the setter.
         */
        public List<ConsumptionDetail> getConsumptionDetails() {
            return consumptionDetails;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public double getDiscountAmount() {
            return discountAmount;
        }

        public String getEmail() {
            return email;
        }

        public String getFirstName() {
            return firstName;
        }

        public String getGenderCode() {
            return genderCode;
        }

        public String getGlassesOfWine() {
            return glassesOfWine;
        }

        public double getGrossPremiumAmount() {
            return grossPremiumAmount;
        }

        public String getHardLiquor() {
            return hardLiquor;
        }

        public int getHeight() {
            return height;
        }

        public String getHeightInches() {
            return heightInches;
        }

        public String getIsMedicalIssue() {
            return IsMedicalIssue;
        }

        public String getLastName() {
            return lastName;
        }

        public String getMaritalStatusCode() {
            return maritalStatusCode;
        }

        public List<MedicalDetail> getMedicalDetails() {
            return medicalDetails;
        }

        public String getMobileNo() {
            return mobileNo;
        }

        public String getNationalityCode() {
            return nationalityCode;
        }

        public String getOccuptionCode() {
            return occuptionCode;
        }

        public String getPanMasala() {
            return panMasala;
        }

        public String getPanNo() {
            return panNo;
        }

        public String getPinCode() {
            return pinCode;
        }

        public String getProposerName() {
            return proposerName;
        }

        public String getSacCode() {
            return sacCode;
        }

        public String getSmoking() {
            return smoking;
        }

        public String getStateCode() {
            return stateCode;
        }

        public String getSumAssured() {
            return sumAssured;
        }

        public double getTaxAmount() {
            return taxAmount;
        }

        public String getTitleCode() {
            return titleCode;
        }

        public double getTotalPremiumAmount() {
            return totalPremiumAmount;
        }

        public String getTownCode() {
            return townCode;
        }

        public int getWeight() {
            return weight;
        }

        /*------------------------------------------Setter Method------------------------------------------*/

        public void setAadharNo(String aadharNo) {
            this.aadharNo = aadharNo;
        }

        public void setAddressLine1(String addressLine1) {
            this.addressLine1 = addressLine1;
        }

        public void setAddressLine2(String addressLine2) {
            this.addressLine2 = addressLine2;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public void setAnnualIncome(String annualIncome) {
            this.annualIncome = annualIncome;
        }

        /**
         * Stored as given; negative or NaN values are not rejected here and are parcelled
         * unchanged.
         */
        public void setBasePremiumAmount(double basePremiumAmount) {
            this.basePremiumAmount = basePremiumAmount;
        }

        public void setBirthDate(String birthDate) {
            this.birthDate = birthDate;
        }

        public void setBottlesOfBeer(String bottlesOfBeer) {
            this.bottlesOfBeer = bottlesOfBeer;
        }

        public void setConsumptionDetails(List<ConsumptionDetail> consumptionDetails) {
            this.consumptionDetails = consumptionDetails;
        }

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }

        public void setDiscountAmount(double discountAmount) {
            this.discountAmount = discountAmount;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setFirstName(String firstName) {
            this.firstName = firstName;
        }

        public void setGenderCode(String genderCode) {
            this.genderCode = genderCode;
        }

        public void setGlassesOfWine(String glassesOfWine) {
            this.glassesOfWine = glassesOfWine;
        }

        public void setGrossPremiumAmount(double grossPremiumAmount) {
            this.grossPremiumAmount = grossPremiumAmount;
        }

        public void setHardLiquor(String hardLiquor) {
            this.hardLiquor = hardLiquor;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setHeightInches(String heightInches) {
            this.heightInches = heightInches;
        }

        /**
         * The parameter differs from the field only in the case of its first letter, so it does
         * not shadow the field and the assignment needs no this qualifier.
         */
        public void setIsMedicalIssue(String isMedicalIssue) {
            IsMedicalIssue = isMedicalIssue;
        }

        public void setLastName(String lastName) {
            this.lastName = lastName;
        }

        public void setMaritalStatusCode(String maritalStatusCode) {
            this.maritalStatusCode = maritalStatusCode;
        }

        /**
         * Stores the reference as given without copying; a null list is kept and survives
         * parcelling as null.
         */
        public void setMedicalDetails(List<MedicalDetail> medicalDetails) {
            this.medicalDetails = medicalDetails;
        }

        public void setMobileNo(String mobileNo) {
            this.mobileNo = mobileNo;
        }

        public void setNationalityCode(String nationalityCode) {
            this.nationalityCode = nationalityCode;
        }

        public void setOccuptionCode(String occuptionCode) {
            this.occuptionCode = occuptionCode;
        }

        public void setPanMasala(String panMasala) {
            this.panMasala = panMasala;
        }

        public void setPanNo(String panNo) {
            this.panNo = panNo;
        }

        public void setPinCode(String pinCode) {
            this.pinCode = pinCode;
        }

        public void setProposerName(String proposerName) {
            this.proposerName = proposerName;
        }

        public void setSacCode(String sacCode) {
            this.sacCode = sacCode;
        }

        public void setSmoking(String smoking) {
            this.smoking = smoking;
        }

        public void setStateCode(String stateCode) {
            this.stateCode = stateCode;
        }

        public void setSumAssured(String sumAssured) {
            this.sumAssured = sumAssured;
        }

        public void setTaxAmount(double taxAmount) {
            this.taxAmount = taxAmount;
        }

        public void setTitleCode(String titleCode) {
            this.titleCode = titleCode;
        }

        public void setTotalPremiumAmount(double totalPremiumAmount) {
            this.totalPremiumAmount = totalPremiumAmount;
        }

        public void setTownCode(String townCode) {
            this.townCode = townCode;
        }

        public void setWeight(int weight) {
            this.weight = weight;
        }

        @Override
        public int describeContents() {
            // Returns 0 because nothing this class writes directly, such as a file descriptor,
            // needs special handling by the Parcel.
            return 0;
        }

        /**
         * Writes every field of the class exactly once, in declaration order, and the Parcel
         * constructor below reads them back in the same order and with the same types.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.proposerName);
            dest.writeString(this.titleCode);
            dest.writeString(this.firstName);
            dest.writeString(this.lastName);
            dest.writeString(this.addressLine1);
            dest.writeString(this.addressLine2);
            dest.writeString(this.pinCode);
            dest.writeString(this.townCode);
            dest.writeString(this.stateCode);
            dest.writeString(this.countryCode);
            dest.writeString(this.nationalityCode);
            dest.writeString(this.maritalStatusCode);
            dest.writeString(this.occuptionCode);
            dest.writeString(this.genderCode);
            // The two ints sit next to each other. Swapping their reads in the constructor would
            // raise no error but would silently exchange the values: a height of 170 and weight of
            // 65 would come back as height 65 and weight 170.
            dest.writeInt(this.height);
            dest.writeInt(this.weight);
            dest.writeString(this.birthDate);
            dest.writeString(this.age);
            dest.writeString(this.sacCode);
            dest.writeString(this.mobileNo);
            dest.writeString(this.email);
            dest.writeString(this.annualIncome);
            dest.writeString(this.sumAssured);
            // Five doubles in a row, in the order total, base, discount, gross and tax. The
            // constructor reads them in the same order, and any mismatch would move an amount into
            // the wrong field without an error.
            dest.writeDouble(this.totalPremiumAmount);
            dest.writeDouble(this.basePremiumAmount);
            dest.writeDouble(this.discountAmount);
            dest.writeDouble(this.grossPremiumAmount);
            dest.writeDouble(this.taxAmount);
            dest.writeString(this.heightInches);
            dest.writeString(this.panNo);
            dest.writeString(this.aadharNo);
            dest.writeString(this.hardLiquor);
            dest.writeString(this.bottlesOfBeer);
            dest.writeString(this.glassesOfWine);
            dest.writeString(this.smoking);
            dest.writeString(this.panMasala);
            dest.writeString(this.IsMedicalIssue);
            // The two lists go last. Each element is written by its own writeToParcel, and the
            // reader has to pass MedicalDetail.CREATOR and then ConsumptionDetail.CREATOR in this
            // same order.
            dest.writeTypedList(this.medicalDetails);
            dest.writeTypedList(this.consumptionDetails);
        }

        /**
         * Reads the fields in exactly the order writeToParcel wrote them. It is reached through
         * CREATOR, including when the outer constructor calls readParcelable for proposerDetails.
         */
        protected ProposerDetails(Parcel in) {
            this.proposerName = in.readString();
            this.titleCode = in.readString();
            this.firstName = in.readString();
            this.lastName = in.readString();
            this.addressLine1 = in.readString();
            this.addressLine2 = in.readString();
            this.pinCode = in.readString();
            this.townCode = in.readString();
            this.stateCode = in.readString();
            this.countryCode = in.readString();
            this.nationalityCode = in.readString();
            this.maritalStatusCode = in.readString();
            this.occuptionCode = in.readString();
            this.genderCode = in.readString();
            this.height = in.readInt();
            this.weight = in.readInt();
            this.birthDate = in.readString();
            this.age = in.readString();
            this.sacCode = in.readString();
            this.mobileNo = in.readString();
            this.email = in.readString();
            this.annualIncome = in.readString();
            this.sumAssured = in.readString();
            this.totalPremiumAmount = in.readDouble();
            this.basePremiumAmount = in.readDouble();
            this.discountAmount = in.readDouble();
            this.grossPremiumAmount = in.readDouble();
            this.taxAmount = in.readDouble();
            this.heightInches = in.readString();
            this.panNo = in.readString();
            this.aadharNo = in.readString();
            this.hardLiquor = in.readString();
            this.bottlesOfBeer = in.readString();
            this.glassesOfWine = in.readString();
            this.smoking = in.readString();
            this.panMasala = in.readString();
            this.IsMedicalIssue = in.readString();
            // Each call returns a new ArrayList of freshly built elements, or null when a null
            // list was written.
            this.medicalDetails = in.createTypedArrayList(MedicalDetail.CREATOR);
            this.consumptionDetails = in.createTypedArrayList(ConsumptionDetail.CREATOR);
        }

        /**
         * Found by name when the outer readParcelable rebuilds proposerDetails, so it has to stay
         * public, static and named CREATOR.
         */
        public static final Parcelable.Creator<ProposerDetails> CREATOR = new Parcelable.Creator<ProposerDetails>() {
            @Override
            public ProposerDetails createFromParcel(Parcel source) {
                return new ProposerDetails(source);
            }

            @Override
            public ProposerDetails[] newArray(int size) {
                return new ProposerDetails[size];
            }
        };
    }

    /**
     * A flat holder of six strings with no nested lists. Any field left unset stays null and
     * parcels as null.
     */
    public static class NomineeDetails implements Parcelable {
        private String nomineeName;
        private String relationCode;
        private String nomineeDOB;
        private String nomineeLivingWithFlag;
        private String nomineeMinor;
        private String nomineeGuardianName;

        public String getNomineeDOB() {
            return nomineeDOB;
        }

        public String getNomineeGuardianName() {
            return nomineeGuardianName;
        }

        public String getNomineeLivingWithFlag() {
            return nomineeLivingWithFlag;
        }

        public String getNomineeMinor() {
            return nomineeMinor;
        }

        public String getNomineeName() {
            return nomineeName;
        }

        public String getRelationCode() {
            return relationCode;
        }

        public void setNomineeDOB(String nomineeDOB) {
            this.nomineeDOB = nomineeDOB;
        }

        public void setNomineeGuardianName(String nomineeGuardianName) {
            this.nomineeGuardianName = nomineeGuardianName;
        }

        public void setNomineeLivingWithFlag(String nomineeLivingWithFlag) {
            this.nomineeLivingWithFlag = nomineeLivingWithFlag;
        }

        public void setNomineeMinor(String nomineeMinor) {
            this.nomineeMinor = nomineeMinor;
        }

        public void setNomineeName(String nomineeName) {
            this.nomineeName = nomineeName;
        }

        public void setRelationCode(String relationCode) {
            this.relationCode = relationCode;
        }



        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the six strings in declaration order; the Parcel constructor below reads them in
         * the same order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.nomineeName);
            dest.writeString(this.relationCode);
            dest.writeString(this.nomineeDOB);
            dest.writeString(this.nomineeLivingWithFlag);
            dest.writeString(this.nomineeMinor);
            dest.writeString(this.nomineeGuardianName);
        }

        /**
         * Its position after writeToParcel has no effect. It is the starting point for filling a
         * nominee through setters.
         */
        public NomineeDetails() {
        }

        /**
         * All six values are strings, so a misordered read would not fail. Reading nomineeDOB
         * before relationCode, for example, would just swap the two values.
         */
        protected NomineeDetails(Parcel in) {
            this.nomineeName = in.readString();
            this.relationCode = in.readString();
            this.nomineeDOB = in.readString();
            this.nomineeLivingWithFlag = in.readString();
            this.nomineeMinor = in.readString();
            this.nomineeGuardianName = in.readString();
        }

        /**
         * Resolved by name when the outer constructor reads nomineeDetails with readParcelable.
         */
        public static final Parcelable.Creator<NomineeDetails> CREATOR = new Parcelable.Creator<NomineeDetails>() {
            @Override
            public NomineeDetails createFromParcel(Parcel source) {
                return new NomineeDetails(source);
            }

            @Override
            public NomineeDetails[] newArray(int size) {
                return new NomineeDetails[size];
            }
        };
    }

    /**
     * One entry of the outer dependentDetails list. Unlike ProposerDetails it has relationCode and
     * the separate familyHeightInches, familyMobileNo and familyEmailId fields, and it has no
     * address, income or identity number fields. Its write and read follow the same fixed-sequence
     * rule.
     */
    public static class DependentDetails implements Parcelable{
        private String titleCode;
        /**
         * Spelled firstname, so its accessors are getFirstname and setFirstname, unlike
         * getFirstName on ProposerDetails. Code that copies names between the two classes has to
         * use the different accessor names.
         */
        private String firstname;
        private String lastName;
        private String age;
        private String birthDate;
        private String genderCode;
        private int height;
        private String maritalStatusCode;
        private String nationalityCode;
        private String occuptionCode;
        /**
         * The premium figures are double and default to 0.0. taxAmount is declared after
         * sumAssured rather than beside the other amounts, and the parcel sequence follows this
         * declaration order.
         */
        private double basePremiumAmount;
        private double discountAmount;
        private double grossPremiumAmount;
        private String sacCode;
        private String sumAssured;
        private double taxAmount;
        private String relationCode;
        private int weight;
        private String hardLiquor;
        private String bottlesOfBeer;
        private String glassesOfWine;
        private String smoking;
        private String panMasala;
        private String IsMedicalIssue;
        private String mobileNo;
        private String email;
        private String familyHeightInches;
        private String familyMobileNo;
        private String familyEmailId;
        private List<MedicalDetail> medicalDetails;
        private List<ConsumptionDetail> consumptionDetails;


        public String getAge() {
            return age;
        }

        public double getBasePremiumAmount() {
            return basePremiumAmount;
        }

        public String getBirthDate() {
            return birthDate;
        }

        public String getBottlesOfBeer() {
            return bottlesOfBeer;
        }

        public List<ConsumptionDetail> getConsumptionDetails() {
            return consumptionDetails;
        }

        public double getDiscountAmount() {
            return discountAmount;
        }

        public String getEmail() {
            return email;
        }

        public String getFamilyEmailId() {
            return familyEmailId;
        }

        public String getFamilyHeightInches() {
            return familyHeightInches;
        }

        public String getFamilyMobileNo() {
            return familyMobileNo;
        }

        public String getFirstname() {
            return firstname;
        }

        public String getGenderCode() {
            return genderCode;
        }

        public String getGlassesOfWine() {
            return glassesOfWine;
        }

        public double getGrossPremiumAmount() {
            return grossPremiumAmount;
        }

        public String getHardLiquor() {
            return hardLiquor;
        }

        public int getHeight() {
            return height;
        }

        public String getIsMedicalIssue() {
            return IsMedicalIssue;
        }

        public String getLastName() {
            return lastName;
        }

        public String getMaritalStatusCode() {
            return maritalStatusCode;
        }

        public List<MedicalDetail> getMedicalDetails() {
            return medicalDetails;
        }

        public String getMobileNo() {
            return mobileNo;
        }

        public String getNationalityCode() {
            return nationalityCode;
        }

        public String getOccuptionCode() {
            return occuptionCode;
        }

        public String getPanMasala() {
            return panMasala;
        }

        public String getRelationCode() {
            return relationCode;
        }

        public String getSacCode() {
            return sacCode;
        }

        public String getSmoking() {
            return smoking;
        }

        public String getSumAssured() {
            return sumAssured;
        }

        public double getTaxAmount() {
            return taxAmount;
        }

        public String getTitleCode() {
            return titleCode;
        }

        public int getWeight() {
            return weight;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public void setBasePremiumAmount(double basePremiumAmount) {
            this.basePremiumAmount = basePremiumAmount;
        }

        public void setBirthDate(String birthDate) {
            this.birthDate = birthDate;
        }

        public void setBottlesOfBeer(String bottlesOfBeer) {
            this.bottlesOfBeer = bottlesOfBeer;
        }

        /**
         * Stores the given list reference without copying, so later edits by the caller show up
         * here.
         */
        public void setConsumptionDetails(List<ConsumptionDetail> consumptionDetails) {
            this.consumptionDetails = consumptionDetails;
        }

        public void setDiscountAmount(double discountAmount) {
            this.discountAmount = discountAmount;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setFamilyEmailId(String familyEmailId) {
            this.familyEmailId = familyEmailId;
        }

        public void setFamilyHeightInches(String familyHeightInches) {
            this.familyHeightInches = familyHeightInches;
        }

        public void setFamilyMobileNo(String familyMobileNo) {
            this.familyMobileNo = familyMobileNo;
        }

        public void setFirstname(String firstname) {
            this.firstname = firstname;
        }

        public void setGenderCode(String genderCode) {
            this.genderCode = genderCode;
        }

        public void setGlassesOfWine(String glassesOfWine) {
            this.glassesOfWine = glassesOfWine;
        }

        public void setGrossPremiumAmount(double grossPremiumAmount) {
            this.grossPremiumAmount = grossPremiumAmount;
        }

        public void setHardLiquor(String hardLiquor) {
            this.hardLiquor = hardLiquor;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        /**
         * As in ProposerDetails, the parameter and field differ only in the case of the first
         * letter, so the assignment needs no this qualifier.
         */
        public void setIsMedicalIssue(String isMedicalIssue) {
            IsMedicalIssue = isMedicalIssue;
        }

        public void setLastName(String lastName) {
            this.lastName = lastName;
        }

        public void setMaritalStatusCode(String maritalStatusCode) {
            this.maritalStatusCode = maritalStatusCode;
        }

        public void setMedicalDetails(List<MedicalDetail> medicalDetails) {
            this.medicalDetails = medicalDetails;
        }

        public void setMobileNo(String mobileNo) {
            this.mobileNo = mobileNo;
        }

        public void setNationalityCode(String nationalityCode) {
            this.nationalityCode = nationalityCode;
        }

        public void setOccuptionCode(String occuptionCode) {
            this.occuptionCode = occuptionCode;
        }

        public void setPanMasala(String panMasala) {
            this.panMasala = panMasala;
        }

        public void setRelationCode(String relationCode) {
            this.relationCode = relationCode;
        }

        public void setSacCode(String sacCode) {
            this.sacCode = sacCode;
        }

        public void setSmoking(String smoking) {
            this.smoking = smoking;
        }

        public void setSumAssured(String sumAssured) {
            this.sumAssured = sumAssured;
        }

        public void setTaxAmount(double taxAmount) {
            this.taxAmount = taxAmount;
        }

        public void setTitleCode(String titleCode) {
            this.titleCode = titleCode;
        }

        public void setWeight(int weight) {
            this.weight = weight;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The sequence mixes types: strings, an int for height, three doubles, two strings, a
         * double for taxAmount, a string, an int for weight, then more strings and the two lists.
         * The constructor has to repeat exactly this mix, because reading one type where another
         * was written would misalign every later field.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.titleCode);
            dest.writeString(this.firstname);
            dest.writeString(this.lastName);
            dest.writeString(this.age);
            dest.writeString(this.birthDate);
            dest.writeString(this.genderCode);
            dest.writeInt(this.height);
            dest.writeString(this.maritalStatusCode);
            dest.writeString(this.nationalityCode);
            dest.writeString(this.occuptionCode);
            dest.writeDouble(this.basePremiumAmount);
            dest.writeDouble(this.discountAmount);
            dest.writeDouble(this.grossPremiumAmount);
            dest.writeString(this.sacCode);
            dest.writeString(this.sumAssured);
            dest.writeDouble(this.taxAmount);
            dest.writeString(this.relationCode);
            dest.writeInt(this.weight);
            dest.writeString(this.hardLiquor);
            dest.writeString(this.bottlesOfBeer);
            dest.writeString(this.glassesOfWine);
            dest.writeString(this.smoking);
            dest.writeString(this.panMasala);
            dest.writeString(this.IsMedicalIssue);
            dest.writeString(this.mobileNo);
            dest.writeString(this.email);
            dest.writeString(this.familyHeightInches);
            dest.writeString(this.familyMobileNo);
            dest.writeString(this.familyEmailId);
            // The lists come last, as in ProposerDetails. Each is written as a count followed by
            // its elements.
            dest.writeTypedList(this.medicalDetails);
            dest.writeTypedList(this.consumptionDetails);
        }

        /**
         * Starting point for building a dependent through setters before adding it to the outer
         * list.
         */
        public DependentDetails() {
        }

        /**
         * Mirrors writeToParcel field for field. It runs once for each element when the outer
         * constructor calls createTypedArrayList with DependentDetails.CREATOR.
         */
        protected DependentDetails(Parcel in) {
            this.titleCode = in.readString();
            this.firstname = in.readString();
            this.lastName = in.readString();
            this.age = in.readString();
            this.birthDate = in.readString();
            this.genderCode = in.readString();
            this.height = in.readInt();
            this.maritalStatusCode = in.readString();
            this.nationalityCode = in.readString();
            this.occuptionCode = in.readString();
            this.basePremiumAmount = in.readDouble();
            this.discountAmount = in.readDouble();
            this.grossPremiumAmount = in.readDouble();
            this.sacCode = in.readString();
            this.sumAssured = in.readString();
            this.taxAmount = in.readDouble();
            this.relationCode = in.readString();
            this.weight = in.readInt();
            this.hardLiquor = in.readString();
            this.bottlesOfBeer = in.readString();
            this.glassesOfWine = in.readString();
            this.smoking = in.readString();
            this.panMasala = in.readString();
            this.IsMedicalIssue = in.readString();
            this.mobileNo = in.readString();
            this.email = in.readString();
            this.familyHeightInches = in.readString();
            this.familyMobileNo = in.readString();
            this.familyEmailId = in.readString();
            // A null list comes back as null, and an empty one comes back as an empty ArrayList.
            this.medicalDetails = in.createTypedArrayList(MedicalDetail.CREATOR);
            this.consumptionDetails = in.createTypedArrayList(ConsumptionDetail.CREATOR);
        }

        /**
         * Passed explicitly by the outer constructor to createTypedArrayList, because
         * writeTypedList stores no class names that a reader could look up.
         */
        public static final Parcelable.Creator<DependentDetails> CREATOR = new Parcelable.Creator<DependentDetails>() {
            @Override
            public DependentDetails createFromParcel(Parcel source) {
                return new DependentDetails(source);
            }

            @Override
            public DependentDetails[] newArray(int size) {
                // Returns an array of the requested size with every entry null.
                return new DependentDetails[size];
            }
        };
    }
}
