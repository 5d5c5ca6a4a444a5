/*
 * Holds one insurance proposer's personal, contact, address, body-measurement and premium details
 * as a mutable bean with a getter and setter for each field. Gson maps JSON onto the fields, using
 * the @SerializedName key where one is given (for example "firstName" for fName) and the field
 * name otherwise. The class also implements Android's Parcelable so it can travel in an Intent or
 * Bundle. writeToParcel flattens every field in a fixed sequence, and the protected Parcel
 * constructor, reached through CREATOR, reads them back in that same sequence.
 */
package com.welmero.financialplanning.proguardExcluded.models.healthInsuranceV2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ProposerDetailsV2 implements Parcelable {
    /**
     * Kept as a String although the other premium amounts are doubles, so any arithmetic on it
     * needs parsing first; it travels through the parcel with writeString.
     */
    private String basePremiumAmount;
    /**
     * Has no annotation, so by default Gson uses the JSON key "isValid"; only setValid, Gson or
     * the parcel set it, and it starts false.
     */
    private boolean isValid;

    /**
     * Leaves every String null, every number 0 and isValid false until setters, Gson or a parcel
     * fill them in.
     */
    public ProposerDetailsV2() {
    }

    /**
     * Annotated fields read and write JSON under the quoted key rather than the Java name, so
     * renaming the Java field keeps the wire format but editing the key changes it.
     */
    @SerializedName("firstName")
    private String fName;
    @SerializedName("lastName")
    private String lName;
    @SerializedName("email")
    private String emailId;
    @SerializedName("mobileNo")
    private String mobileNumber;
    private String addressLine1;
    private String addressLine2;
    private String city;
    private String state;
    private String stateCode;
    @SerializedName("pinCode")
    private String pincode;
    /**
     * Stored as float while the other amounts are double, so it has fewer significant digits, e.g.
     * not every whole number above 16,777,216 can be held exactly.
     */
    private float sumAssured;
    private String maritalStatusCode;
    private String birthDate;
    private String annualIncome;
    @SerializedName("nationalityCode")
    private String NationalityCode;
    /**
     * Uses the JSON key "sacCode"; if the key is absent, the field stays 0.
     */
    @SerializedName("sacCode")
    private int SACCode;
    /**
     * Of these capitalised amount fields only GrossPremiumAmount is annotated, so by default the
     * others map to keys such as "PaidBy" and "TaxAmount" with the capital letter.
     */
    private double PaidBy;
    private double TaxAmount;
    @SerializedName("grossPremiumAmount")
    private double GrossPremiumAmount;
    private double DiscountAmount;
    private double LoadingAmount;
    private String occuptionCode;
    private String age;
    private String genderCode;
    private String titleCode;
    private String townCode;
    private String countryCode;
    /**
     * Whole numbers only; a missing value stays 0, which cannot be told apart from an explicit 0.
     */
    private int height;
    private int weight;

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

    public String getBasePremiumAmount() {
        return basePremiumAmount;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public String getCity() {
        return city;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public double getDiscountAmount() {
        return DiscountAmount;
    }

    public String getEmailId() {
        return emailId;
    }

    public String getGenderCode() {
        return genderCode;
    }

    public double getGrossPremiumAmount() {
        return GrossPremiumAmount;
    }

    public int getHeight() {
        return height;
    }

    public double getLoadingAmount() {
        return LoadingAmount;
    }

    public String getMaritalStatusCode() {
        return maritalStatusCode;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getNationalityCode() {
        return NationalityCode;
    }

    public String getOccuptionCode() {
        return occuptionCode;
    }

    public double getPaidBy() {
        return PaidBy;
    }

    public String getPincode() {
        return pincode;
    }

    public int getSACCode() {
        return SACCode;
    }

    public String getState() {
        return state;
    }

    public String getStateCode() {
        return stateCode;
    }

    public float getSumAssured() {
        return sumAssured;
    }

    public double getTaxAmount() {
        return TaxAmount;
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

    public String getfName() {
        return fName;
    }

    public String getlName() {
        return lName;
    }

    /**
     * Named isValid rather than getValid, so bean-style tools see a boolean property called valid.
     */
    public boolean isValid() {
        return isValid;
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

    public void setBasePremiumAmount(String basePremiumAmount) {
        this.basePremiumAmount = basePremiumAmount;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setDiscountAmount(double discountAmount) {
        DiscountAmount = discountAmount;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public void setGenderCode(String genderCode) {
        this.genderCode = genderCode;
    }

    public void setGrossPremiumAmount(double grossPremiumAmount) {
        GrossPremiumAmount = grossPremiumAmount;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setLoadingAmount(double loadingAmount) {
        LoadingAmount = loadingAmount;
    }

    public void setMaritalStatusCode(String maritalStatusCode) {
        this.maritalStatusCode = maritalStatusCode;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setNationalityCode(String nationalityCode) {
        NationalityCode = nationalityCode;
    }

    public void setOccuptionCode(String occuptionCode) {
        this.occuptionCode = occuptionCode;
    }

    public void setPaidBy(double paidBy) {
        PaidBy = paidBy;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public void setSACCode(int SACCode) {
        this.SACCode = SACCode;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStateCode(String stateCode) {
        this.stateCode = stateCode;
    }

    public void setSumAssured(float sumAssured) {
        this.sumAssured = sumAssured;
    }

    public void setTaxAmount(double taxAmount) {
        TaxAmount = taxAmount;
    }

    public void setTitleCode(String titleCode) {
        this.titleCode = titleCode;
    }

    public void setTownCode(String townCode) {
        this.townCode = townCode;
    }

    public void setValid(boolean valid) {
        isValid = valid;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public void setfName(String fName) {
        this.fName = fName;
    }

    public void setlName(String lName) {
        this.lName = lName;
    }

    /**
     * Returns 0 because no field holds a file descriptor, the only case where a flag would be
     * needed.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.city);
        dest.writeString(this.addressLine1);
        dest.writeString(this.addressLine2);
        dest.writeString(this.mobileNumber);
        dest.writeString(this.pincode);
        dest.writeString(this.emailId);
        dest.writeString(this.fName);
        dest.writeString(this.lName);
        dest.writeString(this.NationalityCode);
        dest.writeInt(this.SACCode);
        dest.writeString(this.state);
        dest.writeString(this.stateCode);
        dest.writeString(this.genderCode);
        dest.writeString(this.titleCode);
        dest.writeString(this.townCode);
        dest.writeString(this.occuptionCode);
        dest.writeString(this.age);
        dest.writeInt(this.height);
        dest.writeInt(this.weight);
        dest.writeDouble(this.DiscountAmount);
        dest.writeDouble(this.GrossPremiumAmount);
        dest.writeDouble(this.LoadingAmount);
        dest.writeDouble(this.PaidBy);
        dest.writeDouble(this.TaxAmount);
        dest.writeString(this.annualIncome);
        dest.writeFloat(this.sumAssured);
        dest.writeString(this.birthDate);
        dest.writeString(this.maritalStatusCode);
        dest.writeString(this.countryCode);
        dest.writeString(this.basePremiumAmount);
        // The boolean goes in as one byte: 1 for true, 0 for false.
        dest.writeByte(this.isValid ? (byte) 1 : (byte) 0);
    }

    /**
     * Rebuilds an instance by reading values in exactly the order writeToParcel wrote them; it is
     * protected, so outside code goes through CREATOR.
     */
    protected ProposerDetailsV2(Parcel in) {
        this.city = in.readString();
        this.addressLine1 = in.readString();
        this.addressLine2 = in.readString();
        this.mobileNumber = in.readString();
        this.pincode = in.readString();
        this.emailId = in.readString();
        this.fName = in.readString();
        this.lName = in.readString();
        this.NationalityCode = in.readString();
        this.SACCode = in.readInt();
        this.state = in.readString();
        this.stateCode = in.readString();
        this.genderCode = in.readString();
        this.titleCode = in.readString();
        this.townCode = in.readString();
        this.occuptionCode = in.readString();
        this.age = in.readString();
        this.height = in.readInt();
        this.weight = in.readInt();
        this.DiscountAmount = in.readDouble();
        this.GrossPremiumAmount = in.readDouble();
        this.LoadingAmount = in.readDouble();
        this.PaidBy = in.readDouble();
        this.TaxAmount = in.readDouble();
        this.annualIncome = in.readString();
        this.sumAssured = in.readFloat();
        this.birthDate = in.readString();
        this.maritalStatusCode = in.readString();
        this.countryCode = in.readString();
        this.basePremiumAmount = in.readString();
        // Any non-zero byte reads as true, matching the 1 written for true.
        this.isValid = in.readByte() != 0;
    }

    /**
     * Android looks up this public static field named CREATOR to unparcel the class; without it,
     * reading the object back from a Bundle or Intent fails.
     */
    public static final Creator<ProposerDetailsV2> CREATOR = new Creator<ProposerDetailsV2>() {
        @Override
        public ProposerDetailsV2 createFromParcel(Parcel source) {
            return new ProposerDetailsV2(source);
        }

        @Override
        public ProposerDetailsV2[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null, for Parcel to fill
            // when reading arrays of this type.
            return new ProposerDetailsV2[size];
        }
    };
}
