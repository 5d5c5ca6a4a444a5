/*
 * Carries a proposal request as plain string fields for the proposer plus a list of per-dependent
 * records, and lets it travel between Android components inside a Parcel. Callers build it with
 * the no-argument constructor and setters; writeToParcel then writes the list followed by each
 * string in a fixed order, and the protected Parcel constructor, reached through CREATOR, reads
 * them back in that same order. The nested ProposalDependentData does the same for one dependent,
 * and the outer class hands the encoding of each list element to it. No field is validated, parsed
 * or defaulted, so any value may be null.
 */
package com.welmero.financialplanning.proguardExcluded.models.healthInsurance.request;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Every scalar field is a String, including amounts, age, height, weight and memberCount, so
 * numbers and dates keep whatever text the caller set, and any format rules belong to the code
 * that fills or reads this object.
 */
public class ProposerDependentRequest implements Parcelable {

    /**
     * Dependent records, written first in the parcel; this stays null until
     * setProposalDependentData is called, and a null list comes back as null because
     * writeTypedList records a negative count that createTypedArrayList turns back into null.
     */
    private List<ProposalDependentData> proposalDependentData;
    /**
     * Each field from here on is carried as one string, and the parcel has no field names, so only
     * the matching order of calls in writeToParcel and the Parcel constructor ties a value to its
     * field.
     */
    private String action;
    private String angelID;
    private String name;
    private String proposerName;
    private String relation;
    private String tpaNameCode;
    private String addressLine1;
    private String countryCode;
    private String pinCode;
    private String stateCode;
    private String townCode;
    private String age;
    private String birthDate;
    private String mobileNo;
    private String email;
    private String firstName;
    private String genderCode;
    private String height;
    private String lastName;
    private String maritalStatusCode;
    private String nationalityCode;
    private String occuptionCode;
    /**
     * The amount fields and sumAssured are stored as given; none of them is derived from another
     * here, so each holds whatever its setter received.
     */
    private String basePremiumAmount;
    private String discountAmount;
    private String grossPremiumAmount;
    private String productCode;
    private String productGroup;
    private String productLine;
    private String productType;
    private String productVersion;
    private String sumAssured;
    private String taxAmount;
    private String titleCode;
    private String weight;
    private String totalPremiumAmount;
    private String nomineeName;
    private String annualIncome;
    private String sacCode;
    private String memberCount;
    /**
     * osType, osVersion and deviceID sit on the same object as the proposal data and are the last
     * three strings written to and read from the parcel.
     */
    private String osType;
    private String osVersion;
    private String deviceID;

    /**
     * Starts with every field null, including the dependent list, so the request is built field by
     * field through the setters.
     */
    public ProposerDependentRequest() {

    }


    /**
     * Getters return the stored value as it is, with no default, so a field never set comes back
     * null.
     */
    public String getAction() {
        return action;
    }

    public String getAddressLine1() {
        return addressLine1;
    }

    public String getAge() {
        return age;
    }

    public String getAngelID() {
        return angelID;
    }

    public String getAnnualIncome() {
        return annualIncome;
    }

    public String getBasePremiumAmount() {
        return basePremiumAmount;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public String getDiscountAmount() {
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

    public String getGrossPremiumAmount() {
        return grossPremiumAmount;
    }

    public String getHeight() {
        return height;
    }

    public String getLastName() {
        return lastName;
    }

    public String getMaritalStatusCode() {
        return maritalStatusCode;
    }

    public String getMemberCount() {
        return memberCount;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getName() {
        return name;
    }

    public String getNationalityCode() {
        return nationalityCode;
    }

    public String getNomineeName() {
        return nomineeName;
    }

    public String getOccuptionCode() {
        return occuptionCode;
    }

    public String getOsType() {
        return osType;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public String getPinCode() {
        return pinCode;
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

    /**
     * Returns the list itself, not a copy, so adding or removing dependents through it changes
     * what writeToParcel will send.
     */
    public List<ProposalDependentData> getProposalDependentData() {
        return proposalDependentData;
    }

    public String getProposerName() {
        return proposerName;
    }

    public String getRelation() {
        return relation;
    }

    public String getSacCode() {
        return sacCode;
    }

    public String getStateCode() {
        return stateCode;
    }

    public String getSumAssured() {
        return sumAssured;
    }

    public String getTaxAmount() {
        return taxAmount;
    }

    public String getTitleCode() {
        return titleCode;
    }

    public String getTotalPremiumAmount() {
        return totalPremiumAmount;
    }

    public String getTownCode() {
        return townCode;
    }

    public String getTpaNameCode() {
        return tpaNameCode;
    }

    public String getWeight() {
        return weight;
    }

    /**
     * Setters store the given value without checks; null is accepted and kept.
     */
    public void setAction(String action) {
        this.action = action;
    }

    public void setAddressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setAngelID(String angelID) {
        this.angelID = angelID;
    }

    public void setAnnualIncome(String annualIncome) {
        this.annualIncome = annualIncome;
    }

    public void setBasePremiumAmount(String basePremiumAmount) {
        this.basePremiumAmount = basePremiumAmount;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public void setDiscountAmount(String discountAmount) {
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

    public void setGrossPremiumAmount(String grossPremiumAmount) {
        this.grossPremiumAmount = grossPremiumAmount;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setMaritalStatusCode(String maritalStatusCode) {
        this.maritalStatusCode = maritalStatusCode;
    }

    public void setMemberCount(String memberCount) {
        this.memberCount = memberCount;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNationalityCode(String nationalityCode) {
        this.nationalityCode = nationalityCode;
    }

    public void setNomineeName(String nomineeName) {
        this.nomineeName = nomineeName;
    }

    public void setOccuptionCode(String occuptionCode) {
        this.occuptionCode = occuptionCode;
    }

    public void setOsType(String osType) {
        this.osType = osType;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setPinCode(String pinCode) {
        this.pinCode = pinCode;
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

    /**
     * Keeps a reference to the caller's list, so later changes to that list show up in this
     * request and in its parcel.
     */
    public void setProposalDependentData(List<ProposalDependentData> proposalDependentData) {
        this.proposalDependentData = proposalDependentData;
    }

    public void setProposerName(String proposerName) {
        this.proposerName = proposerName;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    public void setSacCode(String sacCode) {
        this.sacCode = sacCode;
    }

    public void setStateCode(String stateCode) {
        this.stateCode = stateCode;
    }

    public void setSumAssured(String sumAssured) {
        this.sumAssured = sumAssured;
    }

    public void setTaxAmount(String taxAmount) {
        this.taxAmount = taxAmount;
    }

    public void setTitleCode(String titleCode) {
        this.titleCode = titleCode;
    }

    public void setTotalPremiumAmount(String totalPremiumAmount) {
        this.totalPremiumAmount = totalPremiumAmount;
    }

    public void setTownCode(String townCode) {
        this.townCode = townCode;
    }

    public void setTpaNameCode(String tpaNameCode) {
        this.tpaNameCode = tpaNameCode;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    /**
     * Returns 0 because no field holds a file descriptor, which is the only content kind
     * Parcelable reports through this bit mask.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // writeTypedList stores the element count and then each ProposalDependentData through its
        // own writeToParcel, without class names, so reading needs ProposalDependentData.CREATOR.
        parcel.writeTypedList(this.proposalDependentData);
        parcel.writeString(this.action);
        parcel.writeString(this.angelID);
        parcel.writeString(this.name);
        parcel.writeString(this.proposerName);
        parcel.writeString(this.relation);
        parcel.writeString(this.tpaNameCode);
        parcel.writeString(this.addressLine1);
        parcel.writeString(this.countryCode);
        parcel.writeString(this.pinCode);
        parcel.writeString(this.stateCode);
        parcel.writeString(this.townCode);
        parcel.writeString(this.age);
        parcel.writeString(this.birthDate);
        parcel.writeString(this.mobileNo);
        parcel.writeString(this.email);
        parcel.writeString(this.firstName);
        parcel.writeString(this.genderCode);
        parcel.writeString(this.height);
        parcel.writeString(this.lastName);
        parcel.writeString(this.maritalStatusCode);
        parcel.writeString(this.nationalityCode);
        parcel.writeString(this.occuptionCode);
        parcel.writeString(this.basePremiumAmount);
        parcel.writeString(this.discountAmount);
        parcel.writeString(this.grossPremiumAmount);
        parcel.writeString(this.productCode);
        parcel.writeString(this.productGroup);
        parcel.writeString(this.productLine);
        parcel.writeString(this.productType);
        parcel.writeString(this.productVersion);
        parcel.writeString(this.sumAssured);
        parcel.writeString(this.taxAmount);
        parcel.writeString(this.titleCode);
        parcel.writeString(this.weight);
        parcel.writeString(this.totalPremiumAmount);
        parcel.writeString(this.nomineeName);
        parcel.writeString(this.annualIncome);
        parcel.writeString(this.sacCode);
        parcel.writeString(this.memberCount);
        parcel.writeString(this.osType);
        parcel.writeString(this.osVersion);
        parcel.writeString(this.deviceID);
    }

    /**
     * Rebuilds an instance from a Parcel produced by writeToParcel, reading the list first and
     * then each string in the same order; for example, action is both the first string written and
     * the first string read here.
     */
    protected ProposerDependentRequest(Parcel parcel) {
        // createTypedArrayList builds a new ArrayList using the nested CREATOR for each element,
        // or returns null when a null list was written.
        this.proposalDependentData = parcel.createTypedArrayList(ProposalDependentData.CREATOR);
        // Since every value below is a string, a read out of step with writeToParcel would not
        // throw; it would quietly move each value into its neighbour's field.
        this.action = parcel.readString();
        this.angelID = parcel.readString();
        this.name = parcel.readString();
        this.proposerName = parcel.readString();
        this.relation = parcel.readString();
        this.tpaNameCode = parcel.readString();
        this.addressLine1 = parcel.readString();
        this.countryCode = parcel.readString();
        this.pinCode = parcel.readString();
        this.stateCode = parcel.readString();
        this.townCode = parcel.readString();
        this.age = parcel.readString();
        this.birthDate = parcel.readString();
        this.mobileNo = parcel.readString();
        this.email = parcel.readString();
        this.firstName = parcel.readString();
        this.genderCode = parcel.readString();
        this.height = parcel.readString();
        this.lastName = parcel.readString();
        this.maritalStatusCode = parcel.readString();
        this.nationalityCode = parcel.readString();
        this.occuptionCode = parcel.readString();
        this.basePremiumAmount = parcel.readString();
        this.discountAmount = parcel.readString();
        this.grossPremiumAmount = parcel.readString();
        this.productCode = parcel.readString();
        this.productGroup = parcel.readString();
        this.productLine = parcel.readString();
        this.productType = parcel.readString();
        this.productVersion = parcel.readString();
        this.sumAssured = parcel.readString();
        this.taxAmount = parcel.readString();
        this.titleCode = parcel.readString();
        this.weight = parcel.readString();
        this.totalPremiumAmount = parcel.readString();
        this.nomineeName = parcel.readString();
        this.annualIncome = parcel.readString();
        this.sacCode = parcel.readString();
        this.memberCount = parcel.readString();
        this.osType = parcel.readString();
        this.osVersion = parcel.readString();
        this.deviceID = parcel.readString();
    }

    /**
     * Android finds this static field by name to rebuild the request from a Parcel, so it must
     * stay public, static and named CREATOR.
     */
    public static final Creator<ProposerDependentRequest> CREATOR = new Creator<ProposerDependentRequest>() {
        @Override
        public ProposerDependentRequest createFromParcel(Parcel source) {
            // Hands the Parcel to the protected constructor, which consumes the list and all 42
            // strings from the current read position.
            return new ProposerDependentRequest(source);
        }

        @Override
        public ProposerDependentRequest[] newArray(int size) {
            // Returns an array of the requested size filled with nulls, used when Parcel reads an
            // array of these requests.
            return new ProposerDependentRequest[size];
        }
    };

    /**
     * One dependent's record, holding a subset of the proposer fields, parcelled the same way as
     * its outer class and stored as elements of proposalDependentData.
     */
    public static final class ProposalDependentData implements Parcelable {

        private String age;
        private String name;
        private String relation;
        private String birthDate;
        private String genderCode;
        private String height;
        private String lastName;
        private String maritalStatusCode;
        private String nationalityCode;
        private String occuptionCode;
        private String basePremiumAmount;
        private String discountAmount;
        private String grossPremiumAmount;
        private String sacCode;
        private String sumAssured;
        private String taxAmount;
        private String titleCode;
        private String weight;

        /**
         * Every field starts null; callers fill it through the setters before adding the record to
         * the outer list.
         */
        public ProposalDependentData() {

        }

        /**
         * Getters return the stored string unchanged, null when the field was never set.
         */
        public String getAge() {
            return age;
        }

        public String getBasePremiumAmount() {
            return basePremiumAmount;
        }

        public String getBirthDate() {
            return birthDate;
        }

        public String getDiscountAmount() {
            return discountAmount;
        }

        public String getGenderCode() {
            return genderCode;
        }

        public String getGrossPremiumAmount() {
            return grossPremiumAmount;
        }

        public String getHeight() {
            return height;
        }

        public String getLastName() {
            return lastName;
        }

        public String getMaritalStatusCode() {
            return maritalStatusCode;
        }

        public String getName() {
            return name;
        }

        public String getNationalityCode() {
            return nationalityCode;
        }

        public String getOccuptionCode() {
            return occuptionCode;
        }

        public String getRelation() {
            return relation;
        }

        public String getSacCode() {
            return sacCode;
        }

        public String getSumAssured() {
            return sumAssured;
        }

        public String getTaxAmount() {
            return taxAmount;
        }

        public String getTitleCode() {
            return titleCode;
        }

        public String getWeight() {
            return weight;
        }

        /**
         * Setters store the given string without checks; null is kept as null.
         */
        public void setAge(String age) {
            this.age = age;
        }

        public void setBasePremiumAmount(String basePremiumAmount) {
            this.basePremiumAmount = basePremiumAmount;
        }

        public void setBirthDate(String birthDate) {
            this.birthDate = birthDate;
        }

        public void setDiscountAmount(String discountAmount) {
            this.discountAmount = discountAmount;
        }

        public void setGenderCode(String genderCode) {
            this.genderCode = genderCode;
        }

        public void setGrossPremiumAmount(String grossPremiumAmount) {
            this.grossPremiumAmount = grossPremiumAmount;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public void setLastName(String lastName) {
            this.lastName = lastName;
        }

        public void setMaritalStatusCode(String maritalStatusCode) {
            this.maritalStatusCode = maritalStatusCode;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNationalityCode(String nationalityCode) {
            this.nationalityCode = nationalityCode;
        }

        public void setOccuptionCode(String occuptionCode) {
            this.occuptionCode = occuptionCode;
        }

        public void setRelation(String relation) {
            this.relation = relation;
        }

        public void setSacCode(String sacCode) {
            this.sacCode = sacCode;
        }

        public void setSumAssured(String sumAssured) {
            this.sumAssured = sumAssured;
        }

        public void setTaxAmount(String taxAmount) {
            this.taxAmount = taxAmount;
        }

        public void setTitleCode(String titleCode) {
            this.titleCode = titleCode;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }


        /**
         * Returns 0 because no field holds a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(this.age);
            parcel.writeString(this.birthDate);
            parcel.writeString(this.name);
            parcel.writeString(this.genderCode);
            parcel.writeString(this.height);
            parcel.writeString(this.lastName);
            parcel.writeString(this.maritalStatusCode);
            parcel.writeString(this.nationalityCode);
            parcel.writeString(this.occuptionCode);
            parcel.writeString(this.basePremiumAmount);
            parcel.writeString(this.discountAmount);
            parcel.writeString(this.grossPremiumAmount);
            parcel.writeString(this.sacCode);
            parcel.writeString(this.sumAssured);
            parcel.writeString(this.taxAmount);
            parcel.writeString(this.relation);
            parcel.writeString(this.titleCode);
            parcel.writeString(this.weight);
        }

        /**
         * Reads the strings in exactly the order writeToParcel wrote them; a mismatch would not
         * throw but would put, for example, the birth date into name.
         */
        protected ProposalDependentData(Parcel parcel) {
            this.age = parcel.readString();
            this.birthDate = parcel.readString();
            this.name = parcel.readString();
            this.genderCode = parcel.readString();
            this.height = parcel.readString();
            this.lastName = parcel.readString();
            this.maritalStatusCode = parcel.readString();
            this.nationalityCode = parcel.readString();
            this.occuptionCode = parcel.readString();
            this.basePremiumAmount = parcel.readString();
            this.discountAmount = parcel.readString();
            this.grossPremiumAmount = parcel.readString();
            this.sacCode = parcel.readString();
            this.sumAssured = parcel.readString();
            this.taxAmount = parcel.readString();
            // relation is read here, between taxAmount and titleCode, to match its place in
            // writeToParcel.
            this.relation = parcel.readString();
            this.titleCode = parcel.readString();
            this.weight = parcel.readString();
        }

        /**
         * Used by the outer class's createTypedArrayList for each list element, and by Android
         * when a single record is read from a Parcel.
         */
        public final static Creator<ProposalDependentData> CREATOR = new Creator<ProposalDependentData>() {
            public ProposalDependentData createFromParcel(Parcel in) {
                return new ProposalDependentData(in);
            }

            // Returns an array of nulls of the requested size for Parcel's array reading.
            public ProposalDependentData[] newArray(int size) {
                return new ProposalDependentData[size];
            }

        };
    }
}
