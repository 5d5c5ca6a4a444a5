/*
 * Defines a Parcelable request model that carries one health insurance proposal between Android
 * components: a proposer, a nominee, a list of dependents, and flat product and device strings.
 * Each of the four classes writes its fields to a Parcel in a fixed order and reads them back in
 * exactly the same order through a protected Parcel constructor reached via its static CREATOR.
 * The outer writeToParcel hands the proposer and nominee to their own writeToParcel methods and
 * the dependents to DependentDetails, so the nested formats become part of the outer one. Nothing
 * here validates, derives or computes any value; setters store what they are given.
 */
package com.welmero.financialplanning.proguardExcluded.models.healthInsuranceV2.request;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Groups proposer, nominee and dependents with flat product, device and control strings. Its
 * Parcel layout puts the three nested parts first, followed by fifteen-minus-three scalar fields,
 * and the reader below must mirror that order slot for slot.
 */
public class SaveProposalDetails_V3 implements Parcelable {

    /**
     * Each of the three nested parts may be null; writeParcelable and writeTypedList record null
     * markers, so a null here comes back as null after a round trip rather than as an empty
     * object.
     */
    private ProposerDetails proposerDetails;
    private NomineeDetails nomineeDetails;
    private List<DependentDetails> dependentDetails;
    private String action;
    private String angelID;
    /**
     * Stored independently of dependentDetails: nothing compares it with the list size, so a list
     * of two entries with memberCount 3 is written and read back exactly as given.
     */
    private int memberCount;
    /**
     * These product strings are opaque to this class: they are only stored, written and read,
     * never parsed or checked against each other.
     */
    private String tpaNameCode;
    private String productCode;
    private String productGroup;
    private String productLine;
    private String productType;
    private String productVersion;
    /**
     * The device fields are plain strings filled by whoever builds the request; this class does
     * not read them from the device itself.
     */
    private String osType;
    private String osVersion;
    private String deviceID;

    /**
     * Leaves every reference null and memberCount at 0; callers are expected to fill the object
     * through the setters before sending or parceling it.
     */
    public SaveProposalDetails_V3(){
    }

    public String getAction() {
        return action;
    }

    public String getAngelID() {
        return angelID;
    }

    /**
     * Returns the stored list reference itself, so adding to or removing from the returned list
     * changes this request directly.
     */
    public List<DependentDetails> getDependentDetails() {
        return dependentDetails;
    }

    public String getDeviceID() {
        return deviceID;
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

    public ProposerDetails getProposerDetails() {
        return proposerDetails;
    }

    public String getTpaNameCode() {
        return tpaNameCode;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setAngelID(String angelID) {
        this.angelID = angelID;
    }

    /**
     * Keeps the caller's list reference without copying, so later edits to that list are seen here
     * and also by writeToParcel.
     */
    public void setDependentDetails(List<DependentDetails> dependentDetails) {
        this.dependentDetails = dependentDetails;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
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

    public void setProposerDetails(ProposerDetails proposerDetails) {
        this.proposerDetails = proposerDetails;
    }

    public void setTpaNameCode(String tpaNameCode) {
        this.tpaNameCode = tpaNameCode;
    }

    /**
     * Returning 0 declares that no field holds a file descriptor; every field here is a string,
     * number, nested Parcelable or list of them.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the concrete class name before the object's own fields, which is
        // what lets readParcelable find the matching CREATOR; the outer flags are passed on
        // unchanged.
        dest.writeParcelable(this.proposerDetails, flags);
        dest.writeParcelable(this.nomineeDetails, flags);
        // writeTypedList writes the element count and then each element through
        // DependentDetails.writeToParcel; a null list is written as count -1, and a null element
        // gets its own null marker.
        dest.writeTypedList(this.dependentDetails);
        dest.writeString(this.action);
        dest.writeString(this.angelID);
        // The only int among the outer scalars; it sits in the sixth slot, after two strings, and
        // the reader must take an int at that same point.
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
    }

    /**
     * Rebuilds the object from a Parcel written by writeToParcel above; it is reached through
     * CREATOR and expects the reads to line up exactly with the writes.
     */
    protected SaveProposalDetails_V3(Parcel in) {
        // The class loader of the nested type is given so readParcelable can resolve the class
        // name stored by writeParcelable; a null written earlier comes back as null here.
        this.proposerDetails = in.readParcelable(ProposerDetails.class.getClassLoader());
        this.nomineeDetails = in.readParcelable(NomineeDetails.class.getClassLoader());
        // Reads back what writeTypedList wrote: count -1 gives a null list, count 0 gives an empty
        // ArrayList, and a count of 2 gives an ArrayList of two DependentDetails built by
        // DependentDetails.CREATOR.
        this.dependentDetails = in.createTypedArrayList(DependentDetails.CREATOR);
        this.action = in.readString();
        this.angelID = in.readString();
        // Must be readInt in this position; reading a string here would misalign every later
        // field, so the product strings would land in the wrong members.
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
    }

    /**
     * The Android Parcelable mechanism looks up this public static CREATOR field to rebuild
     * objects, so it must keep this name and type for parceling to work.
     */
    public static final Parcelable.Creator<SaveProposalDetails_V3> CREATOR = new Parcelable.Creator<SaveProposalDetails_V3>() {
        @Override
        public SaveProposalDetails_V3 createFromParcel(Parcel source) {
            return new SaveProposalDetails_V3(source);
        }

        @Override
        public SaveProposalDetails_V3[] newArray(int size) {
            // Returns an array of the requested size filled with nulls; Parcel uses it when
            // reading typed arrays of this class.
            return new SaveProposalDetails_V3[size];
        }
    };

    /**
     * One dependent's personal, physical and premium details. It is written only as part of the
     * outer typed list, so its layout is nested inside the outer Parcel format and both must stay
     * in step.
     */
    public static class DependentDetails implements Parcelable{
        private String titleCode;
        private String firstname;
        private String lastName;
        private String age;
        private String birthDate;
        private String genderCode;
        /**
         * Height and weight are ints while heightFt and heightIn are separate strings; nothing
         * converts between them, so each must be set on its own.
         */
        private int height;
        private String maritalStatusCode;
        private String nationalityCode;
        private String occuptionCode;
        /**
         * The premium amounts are held as doubles exactly as set; none is computed from the
         * others, so setting grossPremiumAmount to 1062.0 leaves base, discount and tax at
         * whatever they already were.
         */
        private double basePremiumAmount;
        private double discountAmount;
        private double grossPremiumAmount;
        private String sacCode;
        /**
         * sumAssured and age are strings, unlike the double premium fields, so no numeric parsing
         * or formatting happens here.
         */
        private String sumAssured;
        private double taxAmount;
        private String relationCode;
        private int weight;
        private String heightFt;
        private String heightIn;

        /**
         * Leaves strings null and every number at zero; a default height of 0 is written and read
         * back as 0, not as missing.
         */
        public DependentDetails(){}

        /**
         * The getters return fields directly with no defaults or conversion, so an unset string
         * reads as null and an unset amount as 0.0.
         */
        public String getAge() {
            return age;
        }

        public double getBasePremiumAmount() {
            return basePremiumAmount;
        }

        public String getBirthDate() {
            return birthDate;
        }

        public double getDiscountAmount() {
            return discountAmount;
        }

        public String getFirstname() {
            return firstname;
        }

        public String getGenderCode() {
            return genderCode;
        }

        public double getGrossPremiumAmount() {
            return grossPremiumAmount;
        }

        public int getHeight() {
            return height;
        }

        public String getHeightFt() {
            return heightFt;
        }

        public String getHeightIn() {
            return heightIn;
        }

        public String getLastName() {
            return lastName;
        }

        public String getMaritalStatusCode() {
            return maritalStatusCode;
        }

        public String getNationalityCode() {
            return nationalityCode;
        }

        public String getOccuptionCode() {
            return occuptionCode;
        }

        public String getRelationCode() {
            return relationCode;
        }

        public String getSacCode() {
            return sacCode;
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

        /**
         * The setters store the argument as given with no trimming or range checks; a negative
         * amount or an empty name is kept as is.
         */
        public void setAge(String age) {
            this.age = age;
        }

        public void setBasePremiumAmount(double basePremiumAmount) {
            this.basePremiumAmount = basePremiumAmount;
        }

        public void setBirthDate(String birthDate) {
            this.birthDate = birthDate;
        }

        public void setDiscountAmount(double discountAmount) {
            this.discountAmount = discountAmount;
        }

        public void setFirstname(String firstname) {
            this.firstname = firstname;
        }

        public void setGenderCode(String genderCode) {
            this.genderCode = genderCode;
        }

        public void setGrossPremiumAmount(double grossPremiumAmount) {
            this.grossPremiumAmount = grossPremiumAmount;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setHeightFt(String heightFt) {
            this.heightFt = heightFt;
        }

        public void setHeightIn(String heightIn) {
            this.heightIn = heightIn;
        }

        public void setLastName(String lastName) {
            this.lastName = lastName;
        }

        public void setMaritalStatusCode(String maritalStatusCode) {
            this.maritalStatusCode = maritalStatusCode;
        }

        public void setNationalityCode(String nationalityCode) {
            this.nationalityCode = nationalityCode;
        }

        public void setOccuptionCode(String occuptionCode) {
            this.occuptionCode = occuptionCode;
        }

        public void setRelationCode(String relationCode) {
            this.relationCode = relationCode;
        }

        public void setSacCode(String sacCode) {
            this.sacCode = sacCode;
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
            dest.writeString(this.heightFt);
            dest.writeString(this.heightIn);
        }

        /**
         * Mirrors writeToParcel type for type; a read of the wrong type or in the wrong place here
         * corrupts this dependent and every later dependent in the same list.
         */
        protected DependentDetails(Parcel in) {
            this.titleCode = in.readString();
            this.firstname = in.readString();
            this.lastName = in.readString();
            this.age = in.readString();
            this.birthDate = in.readString();
            this.genderCode = in.readString();
            // Height is read as an int in the seventh slot, matching the writeInt that follows
            // genderCode on the writing side.
            this.height = in.readInt();
            this.maritalStatusCode = in.readString();
            this.nationalityCode = in.readString();
            this.occuptionCode = in.readString();
            // writeDouble and readDouble carry the full 64-bit value, so an amount such as 1234.56
            // comes back bit for bit unchanged.
            this.basePremiumAmount = in.readDouble();
            this.discountAmount = in.readDouble();
            this.grossPremiumAmount = in.readDouble();
            this.sacCode = in.readString();
            this.sumAssured = in.readString();
            // taxAmount is separated from the other doubles by two strings, so its read must stay
            // after sacCode and sumAssured.
            this.taxAmount = in.readDouble();
            this.relationCode = in.readString();
            this.weight = in.readInt();
            this.heightFt = in.readString();
            this.heightIn = in.readString();
        }

        /**
         * The outer Parcel constructor passes this CREATOR to createTypedArrayList, which calls
         * createFromParcel once for each non-null element it finds.
         */
        public static final Parcelable.Creator<DependentDetails> CREATOR = new Parcelable.Creator<DependentDetails>() {
            @Override
            public DependentDetails createFromParcel(Parcel source) {
                return new DependentDetails(source);
            }

            @Override
            public DependentDetails[] newArray(int size) {
                return new DependentDetails[size];
            }
        };
    }

    /**
     * Nominee details kept entirely as strings, including the yes or no style fields, so its
     * Parcel layout is five strings in a fixed order.
     */
    public static class NomineeDetails implements Parcelable{
        private String nomineeName;
        private String relationCode;
        private String gaurdianName;
        /**
         * isMinor and isLiveWithYou are strings, not booleans; they are stored and parceled as
         * given, and no value is interpreted here.
         */
        private String isMinor;
        private String isLiveWithYou;

        public NomineeDetails(){}

        /**
         * Returns the same static CREATOR instance that the Parcelable mechanism reads directly;
         * calling it creates nothing new.
         */
        public static Creator<NomineeDetails> getCREATOR() {
            return CREATOR;
        }

        public String getGaurdianName() {
            return gaurdianName;
        }

        public String getIsLiveWithYou() {
            return isLiveWithYou;
        }

        public String getIsMinor() {
            return isMinor;
        }

        public String getNomineeName() {
            return nomineeName;
        }

        public String getRelationCode() {
            return relationCode;
        }

        public void setGaurdianName(String gaurdianName) {
            this.gaurdianName = gaurdianName;
        }

        public void setIsLiveWithYou(String isLiveWithYou) {
            this.isLiveWithYou = isLiveWithYou;
        }

        public void setIsMinor(String isMinor) {
            this.isMinor = isMinor;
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

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.nomineeName);
            dest.writeString(this.relationCode);
            dest.writeString(this.gaurdianName);
            dest.writeString(this.isMinor);
            dest.writeString(this.isLiveWithYou);
        }

        /**
         * Called by CREATOR when the outer readParcelable resolves this class from the name
         * writeParcelable stored.
         */
        protected NomineeDetails(Parcel in) {
            this.nomineeName = in.readString();
            this.relationCode = in.readString();
            this.gaurdianName = in.readString();
            this.isMinor = in.readString();
            this.isLiveWithYou = in.readString();
        }

        /**
         * Used when the outer Parcel constructor reads the nominee through readParcelable with
         * this class's loader.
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
     * Proposer details with the fullest field set: name, address and contact strings, body
     * measures, and five premium amounts. Its Parcel layout is fourteen strings, two ints, seven
     * strings, five doubles and two strings, read back in that order.
     */
    public static class ProposerDetails implements Parcelable{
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
         * Height and weight are ints beside the heightFt and heightIn strings, with no conversion
         * between the two forms.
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
         * totalPremiumAmount appears only here, not on dependents; it is stored as set and never
         * summed from the dependents' or this proposer's own amounts.
         */
        private double totalPremiumAmount;
        private double basePremiumAmount;
        private double discountAmount;
        private double grossPremiumAmount;
        private double taxAmount;
        private String heightFt;
        private String heightIn;

        /**
         * Leaves every string null and every number zero until the setters are called.
         */
        public ProposerDetails(){}

        /**
         * Getters return stored values directly, so unset strings come back null and unset amounts
         * as 0.0.
         */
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

        public double getGrossPremiumAmount() {
            return grossPremiumAmount;
        }

        public int getHeight() {
            return height;
        }

        public String getHeightFt() {
            return heightFt;
        }

        public String getHeightIn() {
            return heightIn;
        }

        public String getLastName() {
            return lastName;
        }

        public String getMaritalStatusCode() {
            return maritalStatusCode;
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

        public String getPinCode() {
            return pinCode;
        }

        public String getProposerName() {
            return proposerName;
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

        /**
         * Setters only assign; no formatting of pinCode, mobileNo or email is applied.
         */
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

        public void setBasePremiumAmount(double basePremiumAmount) {
            this.basePremiumAmount = basePremiumAmount;
        }

        public void setBirthDate(String birthDate) {
            this.birthDate = birthDate;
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

        public void setGrossPremiumAmount(double grossPremiumAmount) {
            this.grossPremiumAmount = grossPremiumAmount;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setHeightFt(String heightFt) {
            this.heightFt = heightFt;
        }

        public void setHeightIn(String heightIn) {
            this.heightIn = heightIn;
        }

        public void setLastName(String lastName) {
            this.lastName = lastName;
        }

        public void setMaritalStatusCode(String maritalStatusCode) {
            this.maritalStatusCode = maritalStatusCode;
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

        public void setPinCode(String pinCode) {
            this.pinCode = pinCode;
        }

        public void setProposerName(String proposerName) {
            this.proposerName = proposerName;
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
            return 0;
        }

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
            // Height is written before weight; the reader takes them in the same order, so
            // swapping one side alone would turn 170 and 65 into 65 and 170.
            dest.writeInt(this.height);
            dest.writeInt(this.weight);
            dest.writeString(this.birthDate);
            dest.writeString(this.age);
            dest.writeString(this.sacCode);
            dest.writeString(this.mobileNo);
            dest.writeString(this.email);
            dest.writeString(this.annualIncome);
            dest.writeString(this.sumAssured);
            // The five doubles go in the order total, base, discount, gross, tax, which differs
            // from the dependent layout; each class's reader follows its own writer.
            dest.writeDouble(this.totalPremiumAmount);
            dest.writeDouble(this.basePremiumAmount);
            dest.writeDouble(this.discountAmount);
            dest.writeDouble(this.grossPremiumAmount);
            dest.writeDouble(this.taxAmount);
            dest.writeString(this.heightFt);
            dest.writeString(this.heightIn);
        }

        /**
         * Reads fields in exactly the order writeToParcel wrote them, as the outer Parcel
         * constructor expects when it resolves this class through readParcelable.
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
            // Two consecutive readInt calls match the height then weight writes.
            this.height = in.readInt();
            this.weight = in.readInt();
            this.birthDate = in.readString();
            this.age = in.readString();
            this.sacCode = in.readString();
            this.mobileNo = in.readString();
            this.email = in.readString();
            this.annualIncome = in.readString();
            this.sumAssured = in.readString();
            // Five readDouble calls restore the amounts in the same total, base, discount, gross,
            // tax order.
            this.totalPremiumAmount = in.readDouble();
            this.basePremiumAmount = in.readDouble();
            this.discountAmount = in.readDouble();
            this.grossPremiumAmount = in.readDouble();
            this.taxAmount = in.readDouble();
            this.heightFt = in.readString();
            this.heightIn = in.readString();
        }

        /**
         * Found by the Parcelable mechanism from the class name stored by writeParcelable when the
         * outer request is read back.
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
}
