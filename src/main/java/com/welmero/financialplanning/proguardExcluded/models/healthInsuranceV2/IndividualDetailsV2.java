/*
 * Holds the details of one insured person on a health-insurance form and moves them between
 * Android components as a Parcelable. The fields cover identity, contact details, body
 * measurements, lifestyle habits, region codes and premium figures, and they are reached only
 * through plain getters and setters. writeToParcel and the Parcel constructor move every field in
 * the same fixed order, and CREATOR is how the framework rebuilds an instance from that order.
 * Nothing in the class validates or derives values; each field holds whatever was last set or
 * unparcelled.
 */
package com.welmero.financialplanning.proguardExcluded.models.healthInsuranceV2;

import android.os.Parcel;
import android.os.Parcelable;

public class IndividualDetailsV2 implements Parcelable {

    /**
     * Parcelled first, as a float; the Parcel constructor reads it back in the same first slot.
     */
    private float sumAssured;
    private String relation;
    /**
     * Held and parcelled as a float, in the third slot, right after relation.
     */
    private float amountInWords;
    private String birthDate;
    /**
     * Age is stored as a String, apart from birthDate; no code in this class keeps the two
     * consistent.
     */
    private String age;
    private int height;
    private int weight;
    private String city;
    private String pincode;
    /**
     * These six habit flags are each packed into one byte when parcelled, in declaration order.
     */
    private boolean isAlcohol;
    private boolean isWine;
    private boolean isBeer;
    private boolean isHardLiquor;
    private boolean isTobacco;
    private boolean isPanmasala;
    private String emailId;
    private String mobileNumber;
    private int relationID;
    private String annualIncome;
    /**
     * Only setValid and unparcelling change this flag; the class never computes it from the other
     * fields.
     */
    private boolean isValid;
    private String fullname;
    private String firstName;
    private String lastName;
    private int position;
    private String relationShipCode;
    private String stateName;
    private String stateCode;
    private String gender;
    /**
     * The premium figures are doubles; LoadingAmount and PaidBy also accept int through overloaded
     * setters.
     */
    private double DiscountAmount;
    private double GrossPremiumAmount;
    private double LoadingAmount;
    private double PaidBy;
    private int SACCode;
    private double TaxAmount;
    private String nationalityCode;
    private String occuptionCode;
    private String maritalStatusCode;
    private String genderCode;
    private String titleCode;
    private double basePremiumAmount;
    private String townCode;
    /**
     * The count fields are Strings, so any numeric meaning is left to the callers.
     */
    private String countTabacco;
    private String countPanMasala;
    private String countAlcohol;
    private double TotalPremium;
    /**
     * Boxed Boolean, so it can be null (its default) as well as true or false; that is why it is
     * parcelled with writeValue rather than as a byte.
     */
    private Boolean None;

    /**
     * The Android framework uses this CREATOR to rebuild instances and arrays from a Parcel; it
     * must stay public, static and named CREATOR.
     */
    public static final Creator<IndividualDetailsV2> CREATOR = new Creator<IndividualDetailsV2>() {
        @Override
        public IndividualDetailsV2 createFromParcel(Parcel in) {
            return new IndividualDetailsV2(in);
        }

        @Override
        public IndividualDetailsV2[] newArray(int size) {
            // Returns an array of the requested size filled with nulls; the framework fills the
            // slots.
            return new IndividualDetailsV2[size];
        }
    };

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    /**
     * Leaves every field at its Java default: null Strings, zero numbers, false flags and a null
     * None.
     */
    public IndividualDetailsV2() {
    }

    public IndividualDetailsV2(String relation) {
        this.relation = relation;
    }

    /**
     * Sets only the two sum fields; everything else keeps its default until set.
     */
    public IndividualDetailsV2(float sumAssured, float amountInWords) {
        this.sumAssured = sumAssured;
        this.amountInWords = amountInWords;
    }

    /**
     * Reads fields strictly in the order writeToParcel writes them; inserting, removing or
     * reordering a read without the matching write shifts every later value into the wrong field
     * or type.
     */
    protected IndividualDetailsV2(Parcel in) {
        sumAssured = in.readFloat();
        relation = in.readString();
        amountInWords = in.readFloat();
        birthDate = in.readString();
        age = in.readString();
        height = in.readInt();
        weight = in.readInt();
        city = in.readString();
        pincode = in.readString();
        // Each flag comes back true for any non-zero byte, e.g. a stored 1 yields true and a
        // stored 0 yields false.
        isAlcohol = in.readByte() != 0;
        isWine = in.readByte() != 0;
        isBeer = in.readByte() != 0;
        isHardLiquor = in.readByte() != 0;
        isTobacco = in.readByte() != 0;
        isPanmasala = in.readByte() != 0;
        emailId = in.readString();
        mobileNumber = in.readString();
        relationID = in.readInt();
        annualIncome = in.readString();
        isValid = in.readByte() != 0;
        fullname = in.readString();
        firstName = in.readString();
        lastName = in.readString();
        position = in.readInt();
        relationShipCode = in.readString();
        stateName = in.readString();
        stateCode = in.readString();
        gender = in.readString();
        DiscountAmount = in.readDouble();
        GrossPremiumAmount = in.readDouble();
        LoadingAmount = in.readDouble();
        PaidBy = in.readDouble();
        SACCode = in.readInt();
        TaxAmount = in.readDouble();
        nationalityCode = in.readString();
        occuptionCode = in.readString();
        maritalStatusCode = in.readString();
        genderCode = in.readString();
        titleCode = in.readString();
        basePremiumAmount = in.readDouble();
        townCode = in.readString();
        countTabacco = in.readString();
        countPanMasala = in.readString();
        countAlcohol = in.readString();
        TotalPremium = in.readDouble();
        // readValue returns null when null was written, so an unset None survives the round trip
        // as null.
        None = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    public float getSumAssured() {
        return sumAssured;
    }

    public void setSumAssured(float sumAssured) {
        this.sumAssured = sumAssured;
    }

    public String getRelation() {
        return relation;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }


    public float getAmountInWords() {
        return amountInWords;
    }

    public void setAmountInWords(float amountInWords) {
        this.amountInWords = amountInWords;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getPincode() {
        return pincode;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public boolean isAlcohol() {
        return isAlcohol;
    }

    public void setAlcohol(boolean alcohol) {
        isAlcohol = alcohol;
    }

    public boolean isWine() {
        return isWine;
    }

    public void setWine(boolean wine) {
        isWine = wine;
    }

    public boolean isBeer() {
        return isBeer;
    }

    public void setBeer(boolean beer) {
        isBeer = beer;
    }

    public boolean isHardLiquor() {
        return isHardLiquor;
    }

    public void setHardLiquor(boolean hardLiquor) {
        isHardLiquor = hardLiquor;
    }

    public boolean isTobacco() {
        return isTobacco;
    }

    public void setTobacco(boolean tobacco) {
        isTobacco = tobacco;
    }

    public boolean isPanmasala() {
        return isPanmasala;
    }

    public void setPanmasala(boolean panmasala) {
        isPanmasala = panmasala;
    }

    public String getEmailId() {
        return emailId;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public int getRelationID() {
        return relationID;
    }

    public void setRelationID(int relationID) {
        this.relationID = relationID;
    }

    public String getAnnualIncome() {
        return annualIncome;
    }

    public void setAnnualIncome(String annualIncome) {
        this.annualIncome = annualIncome;
    }

    public boolean isValid() {
        return isValid;
    }

    public void setValid(boolean valid) {
        isValid = valid;
    }

    public String getFullname() {
        return fullname;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getRelationShipCode() {
        return relationShipCode;
    }

    public void setRelationShipCode(String relationShipCode) {
        this.relationShipCode = relationShipCode;
    }

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public String getStateCode() {
        return stateCode;
    }

    public void setStateCode(String stateCode) {
        this.stateCode = stateCode;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public double getDiscountAmount() {
        return DiscountAmount;
    }

    public void setDiscountAmount(double discountAmount) {
        DiscountAmount = discountAmount;
    }

    public double getGrossPremiumAmount() {
        return GrossPremiumAmount;
    }

    public void setGrossPremiumAmount(double grossPremiumAmount) {
        GrossPremiumAmount = grossPremiumAmount;
    }

    public double getLoadingAmount() {
        return LoadingAmount;
    }

    public void setLoadingAmount(double loadingAmount) {
        LoadingAmount = loadingAmount;
    }

    /**
     * The int is widened to double, e.g. setLoadingAmount(250) stores 250.0.
     */
    public void setLoadingAmount(int loadingAmount) {
        LoadingAmount = loadingAmount;
    }

    public double getPaidBy() {
        return PaidBy;
    }

    public void setPaidBy(double paidBy) {
        PaidBy = paidBy;
    }

    /**
     * The int is widened to double, e.g. setPaidBy(1) stores 1.0.
     */
    public void setPaidBy(int paidBy) {
        PaidBy = paidBy;
    }

    public int getSACCode() {
        return SACCode;
    }

    public void setSACCode(int SACCode) {
        this.SACCode = SACCode;
    }

    public double getTaxAmount() {
        return TaxAmount;
    }

    public void setTaxAmount(double taxAmount) {
        TaxAmount = taxAmount;
    }

    public String getNationalityCode() {
        return nationalityCode;
    }

    public void setNationalityCode(String nationalityCode) {
        this.nationalityCode = nationalityCode;
    }

    public String getOccuptionCode() {
        return occuptionCode;
    }

    public void setOccuptionCode(String occuptionCode) {
        this.occuptionCode = occuptionCode;
    }

    public String getMaritalStatusCode() {
        return maritalStatusCode;
    }

    public void setMaritalStatusCode(String maritalStatusCode) {
        this.maritalStatusCode = maritalStatusCode;
    }

    public String getGenderCode() {
        return genderCode;
    }

    public void setGenderCode(String genderCode) {
        this.genderCode = genderCode;
    }

    public String getTitleCode() {
        return titleCode;
    }

    public void setTitleCode(String titleCode) {
        this.titleCode = titleCode;
    }

    public double getBasePremiumAmount() {
        return basePremiumAmount;
    }

    public void setBasePremiumAmount(double basePremiumAmount) {
        this.basePremiumAmount = basePremiumAmount;
    }

    public String getTownCode() {
        return townCode;
    }

    public void setTownCode(String townCode) {
        this.townCode = townCode;
    }

    public String getCountTabacco() {
        return countTabacco;
    }

    public void setCountTabacco(String countTabacco) {
        this.countTabacco = countTabacco;
    }

    public String getCountPanMasala() {
        return countPanMasala;
    }

    public void setCountPanMasala(String countPanMasala) {
        this.countPanMasala = countPanMasala;
    }

    public String getCountAlcohol() {
        return countAlcohol;
    }

    public void setCountAlcohol(String countAlcohol) {
        this.countAlcohol = countAlcohol;
    }

    public double getTotalPremium() {
        return TotalPremium;
    }

    public void setTotalPremium(double totalPremium) {
        TotalPremium = totalPremium;
    }

    /**
     * May return null; unboxing the result into a primitive boolean then throws a
     * NullPointerException.
     */
    public Boolean getNone() {
        return None;
    }

    public void setNone(Boolean none) {
        None = none;
    }

    @Override
    public String toString() {
        // Prints only a subset of the fields; age, names, region codes and all premium figures are
        // not included.
        return "IndividualDetails{" +
                ", sumAssured=" + sumAssured +
                ", relation='" + relation + '\'' +
                ", amountInWords=" + amountInWords +
                ", birthDate='" + birthDate + '\'' +
                ", height=" + height +
                ", weight=" + weight +
                ", city='" + city + '\'' +
                ", pincode='" + pincode + '\'' +
                ", isAlcohol=" + isAlcohol +
                ", isTobacco=" + isTobacco +
                ", isPanmasala=" + isPanmasala +
                ", emailId='" + emailId + '\'' +
                ", mobileNumber='" + mobileNumber + '\'' +
                ", relationID=" + relationID +
                ", annualIncome='" + annualIncome + '\'' +
                ", isValid=" + isValid +
                '}';
    }

    @Override
    public int describeContents() {
        // Zero tells the framework that the parcelled data holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the parcel layout; the Parcel constructor must read the same types
        // in the same sequence.
        dest.writeFloat(sumAssured);
        dest.writeString(relation);
        dest.writeFloat(amountInWords);
        dest.writeString(birthDate);
        dest.writeString(age);
        dest.writeInt(height);
        dest.writeInt(weight);
        dest.writeString(city);
        dest.writeString(pincode);
        // Booleans become 1 or 0, which the reader turns back into true or false with a non-zero
        // test.
        dest.writeByte((byte) (isAlcohol ? 1 : 0));
        dest.writeByte((byte) (isWine ? 1 : 0));
        dest.writeByte((byte) (isBeer ? 1 : 0));
        dest.writeByte((byte) (isHardLiquor ? 1 : 0));
        dest.writeByte((byte) (isTobacco ? 1 : 0));
        dest.writeByte((byte) (isPanmasala ? 1 : 0));
        dest.writeString(emailId);
        dest.writeString(mobileNumber);
        dest.writeInt(relationID);
        dest.writeString(annualIncome);
        dest.writeByte((byte) (isValid ? 1 : 0));
        dest.writeString(fullname);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeInt(position);
        dest.writeString(relationShipCode);
        dest.writeString(stateName);
        dest.writeString(stateCode);
        dest.writeString(gender);
        // The doubles and SACCode's int sit between the String groups; a type mismatch here would
        // misalign every later read.
        dest.writeDouble(DiscountAmount);
        dest.writeDouble(GrossPremiumAmount);
        dest.writeDouble(LoadingAmount);
        dest.writeDouble(PaidBy);
        dest.writeInt(SACCode);
        dest.writeDouble(TaxAmount);
        dest.writeString(nationalityCode);
        dest.writeString(occuptionCode);
        dest.writeString(maritalStatusCode);
        dest.writeString(genderCode);
        dest.writeString(titleCode);
        dest.writeDouble(basePremiumAmount);
        dest.writeString(townCode);
        dest.writeString(countTabacco);
        dest.writeString(countPanMasala);
        dest.writeString(countAlcohol);
        dest.writeDouble(TotalPremium);
        // writeValue writes a type marker before the value, so null and non-null Booleans can both
        // be read back by readValue.
        dest.writeValue(None);
    }
}
