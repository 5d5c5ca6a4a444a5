/*
 * Holds the fields of one health-insurance save request, namely proposer details, one nominee, a
 * list of dependents, product identifiers and device fields. It can flatten all of these into an
 * Android Parcel and rebuild them from one. Callers create it empty and fill it through setters.
 * The outer writeToParcel hands the proposer and nominee to their own writeToParcel, writes the
 * dependents as a typed list, then writes its plain values. Each class's Parcel constructor must
 * read values in exactly the order its writeToParcel wrote them, because a Parcel carries no field
 * names, only a sequence of values.
 */
package com.welmero.financialplanning.proguardExcluded.models.healthInsuranceV2.request;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Root request object, and the only type here that owns the nested proposer, nominee and dependent
 * objects. Its setters store whatever reference is passed in, so every nested object and the
 * dependent list are shared with the caller rather than copied.
 */
public class SaveInsertAngelDB implements Parcelable {
    private String action;
    private String angelID;
    /**
     * Plain int that defaults to 0 when never set. Nothing in this class derives it from the size
     * of dependentDetails, so the two can disagree unless the caller keeps them in step.
     */
    private int memberCount;
    private String productCode;
    private String productGroup;
    private String productLine;
    private String productType;
    private String productVersion;
    private String osVersion;
    private String deviceID;
    private String osType;
    private String tpaNameCode;

    private ProposerDetails proposerDetails;
    private NomineeDetails nomineeDetails;
    /**
     * May stay null. Parceling keeps null and empty apart, because writeTypedList marks a null
     * list differently from a list of size 0, and createTypedArrayList turns that mark back into
     * null.
     */
    private List<DependentDetails> dependentDetails;

    /**
     * Leaves every reference null and memberCount 0. Values arrive only through the setters below.
     */
    public SaveInsertAngelDB() {
    }

    public String getAction() {
        return action;
    }

    public String getAngelID() {
        return angelID;
    }

    /**
     * Returns the held list itself, so edits made through the result change this request's
     * dependents directly.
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
     * Keeps the caller's list instance, not a copy. Later changes to that list show up here and in
     * any following writeToParcel.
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
     * Proposer block with 22 String fields and one int (weight). Height is held as two strings,
     * feet and inches, so no numeric check or conversion happens here.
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
         * Only numeric field in the proposer. It defaults to 0 when unset, and that 0 is parceled
         * like any real value.
         */
        private int weight;
        private String heightFt;
        private String heightIn;
        private String birthDate;
        private String age;
        private String sacCode;
        private String mobileNo;
        private String email;
        private String annualIncome;

        public ProposerDetails() {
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

        public String getBirthDate() {
            return birthDate;
        }

        public String getCountryCode() {
            return countryCode;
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

        public String getTitleCode() {
            return titleCode;
        }

        public String getTownCode() {
            return townCode;
        }

        public int getWeight() {
            return weight;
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

        public void setBirthDate(String birthDate) {
            this.birthDate = birthDate;
        }

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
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

        public void setTitleCode(String titleCode) {
            this.titleCode = titleCode;
        }

        public void setTownCode(String townCode) {
            this.townCode = townCode;
        }

        public void setWeight(int weight) {
            this.weight = weight;
        }

        /**
         * Returns 0 because none of the fields is a file descriptor, the only case Parcelable
         * flags through this value.
         */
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
            dest.writeInt(this.weight);
            dest.writeString(this.birthDate);
            dest.writeString(this.age);
            dest.writeString(this.sacCode);
            dest.writeString(this.mobileNo);
            dest.writeString(this.email);
            dest.writeString(this.annualIncome);
            dest.writeString(this.heightFt);
            dest.writeString(this.heightIn);
        }

        /**
         * Rebuilds a proposer by reading values in the order writeToParcel wrote them. It is
         * reached through CREATOR, not called directly by other classes.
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
            // readInt sits in the same slot as the writeInt for weight. If this read were moved,
            // birthDate and every string after it would take the wrong value, and the int would be
            // read from string data.
            this.weight = in.readInt();
            this.birthDate = in.readString();
            this.age = in.readString();
            this.sacCode = in.readString();
            this.mobileNo = in.readString();
            this.email = in.readString();
            this.annualIncome = in.readString();
            this.heightFt = in.readString();
            this.heightIn = in.readString();
        }

        /**
         * Android looks up this static field by name to rebuild a proposer. The outer
         * readParcelable reaches it through the class name stored by writeParcelable.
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
     * Nominee block with five strings. isMinor and isLiveWithYou are kept as free text rather than
     * booleans, so any value set here goes into the parcel unchanged.
     */
    public static class NomineeDetails implements Parcelable {
        private String nomineeName;
        private String relationCode;
        private String gaurdianName;
        private String isMinor;
        private String isLiveWithYou;

        public NomineeDetails() {
        }

        /**
         * Returns the same static CREATOR instance that Android uses, for callers that want it
         * through a method.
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
         * Mirrors writeToParcel one-for-one. A null string written by writeString is read back as
         * null, so unset nominee fields stay null after a round trip.
         */
        protected NomineeDetails(Parcel in) {
            this.nomineeName = in.readString();
            this.relationCode = in.readString();
            this.gaurdianName = in.readString();
            this.isMinor = in.readString();
            this.isLiveWithYou = in.readString();
        }

        /**
         * Used by the outer readParcelable after it finds this class by name through the class
         * loader passed there.
         */
        public static final Creator<NomineeDetails> CREATOR = new Creator<NomineeDetails>() {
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
     * One dependent entry. It keeps height both as an int and as feet/inch strings, and these are
     * parceled as separate values with no link between them in this code.
     */
    public static class DependentDetails implements Parcelable {
        private String mobileNumber;
        private String firstname;
        private String lastName;
        private String birthDate;
        private String genderCode;
        private int height;
        private String maritalStatusCode;
        private String relationCode;
        private int weight;
        private String heightFt;
        private String heightIn;

        public DependentDetails() {
        }

        public String getBirthDate() {
            return birthDate;
        }

        public String getFirstname() {
            return firstname;
        }

        public String getGenderCode() {
            return genderCode;
        }

        /**
         * Returns the int height, which is independent of heightFt and heightIn. It reads 0 when
         * setHeight was never called.
         */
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

        public String getRelationCode() {
            return relationCode;
        }

        public int getWeight() {
            return weight;
        }

        public void setBirthDate(String birthDate) {
            this.birthDate = birthDate;
        }

        public void setFirstname(String firstname) {
            this.firstname = firstname;
        }

        public void setGenderCode(String genderCode) {
            this.genderCode = genderCode;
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

        public void setRelationCode(String relationCode) {
            this.relationCode = relationCode;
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
            dest.writeString(this.firstname);
            dest.writeString(this.lastName);
            dest.writeString(this.birthDate);
            dest.writeString(this.genderCode);
            dest.writeInt(this.height);
            dest.writeString(this.maritalStatusCode);
            dest.writeString(this.relationCode);
            dest.writeInt(this.weight);
            dest.writeString(this.heightFt);
            dest.writeString(this.heightIn);
        }

        /**
         * Reads the same 10 values in the same order. The readInt calls must line up with the two
         * writeInt calls above, or every value after them shifts.
         */
        protected DependentDetails(Parcel in) {
            this.firstname = in.readString();
            this.lastName = in.readString();
            this.birthDate = in.readString();
            this.genderCode = in.readString();
            this.height = in.readInt();
            this.maritalStatusCode = in.readString();
            this.relationCode = in.readString();
            this.weight = in.readInt();
            this.heightFt = in.readString();
            this.heightIn = in.readString();
        }

        /**
         * Passed to createTypedArrayList in the outer Parcel constructor, which calls
         * createFromParcel once for each non-null entry in the list.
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable stores the class name ahead of the object data, and writes a null marker
        // when the field is null. The read side can therefore rebuild either case without knowing
        // in advance whether a proposer was set.
        dest.writeParcelable(this.proposerDetails, flags);
        dest.writeParcelable(this.nomineeDetails, flags);
        // Writes the element count, or a null mark for a null list, then each element through
        // DependentDetails.writeToParcel. No class names are stored per element, so the reader
        // must supply the matching CREATOR.
        dest.writeTypedList(this.dependentDetails);
        dest.writeString(this.action);
        dest.writeString(this.angelID);
        // The only int among the outer scalars, written between angelID and tpaNameCode. The
        // Parcel constructor reads it at that same position.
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
     * Reads the exact sequence written by writeToParcel, nested objects first and then the
     * scalars. Any change to the write order has to be repeated here.
     */
    protected SaveInsertAngelDB(Parcel in) {
        // The class loader is needed so readParcelable can turn the stored class name back into
        // ProposerDetails and find its CREATOR. A null written earlier comes back as null.
        this.proposerDetails = in.readParcelable(ProposerDetails.class.getClassLoader());
        this.nomineeDetails = in.readParcelable(NomineeDetails.class.getClassLoader());
        // Returns null when a null list was written, and an empty list when a list of size 0 was
        // written. This keeps the distinction noted on the dependentDetails field.
        this.dependentDetails = in.createTypedArrayList(DependentDetails.CREATOR);
        this.action = in.readString();
        this.angelID = in.readString();
        // Read at the third scalar position to match the write. Placing it after tpaNameCode
        // instead would misread both values.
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
     * Entry point Android uses to rebuild this request, for example when it is passed between
     * components inside an Intent or Bundle.
     */
    public static final Parcelable.Creator<SaveInsertAngelDB> CREATOR = new Parcelable.Creator<SaveInsertAngelDB>() {
        @Override
        public SaveInsertAngelDB createFromParcel(Parcel source) {
            return new SaveInsertAngelDB(source);
        }

        @Override
        public SaveInsertAngelDB[] newArray(int size) {
            // Allocates an array of nulls of the requested size, which Android fills when it reads
            // arrays of this type.
            return new SaveInsertAngelDB[size];
        }
    };
}
