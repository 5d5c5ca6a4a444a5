/*
 * Carries one proposer's personal, contact, address, occupation and premium figures, mapped to
 * JSON through Gson and to an Android Parcel for passing between components. Several fields carry
 * @SerializedName, so their JSON keys differ from the Java names; for example, mobileNumber maps
 * to "mobileNo" and fName to "firstName". The amounts use mixed types: basePremiumAmount is a
 * String, sumAssured a float, and the other premium components doubles. Each keeps its own type
 * across the Parcel. writeToParcel and the protected constructor must move all 31 fields in the
 * same order.
 */
package com.welmero.financialplanning.proguardExcluded.models.healthInsurance;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ProposerDetails implements Parcelable {
    /**
     * Fields without an annotation are keyed in JSON by their Java name under Gson's naming
     * policy. Renaming such a field therefore changes its wire key.
     */
    private String city;

    private String addressLine1;

    private String townCode;

    private String occuptionCode;

    public String getTownCode() {
        return townCode;
    }

    public void setTownCode(String townCode) {
        this.townCode = townCode;
    }

    public String getOccuptionCode() {
        return occuptionCode;
    }

    public void setOccuptionCode(String occuptionCode) {
        this.occuptionCode = occuptionCode;
    }

    public String getAddressLine2() {
        return addressLine2;
    }

    public void setAddressLine2(String addressLine2) {
        this.addressLine2 = addressLine2;
    }

    public String getAddressLine1() {
        return addressLine1;
    }

    public void setAddressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
    }

    private String addressLine2;

    @SerializedName("mobileNo")
    private String mobileNumber;

    /**
     * The JSON key is "pinCode" with a capital C. Gson matches keys case-sensitively, so a
     * "pincode" key in incoming JSON would not fill this field.
     */
    @SerializedName("pinCode")
    private String pincode;

    @SerializedName("email")
    private String emailId;

    @SerializedName("firstName")
    private String fName;

    @SerializedName("lastName")
    private String lName;

    public String getNationalityCode() {
        return NationalityCode;
    }

    public void setNationalityCode(String nationalityCode) {
        NationalityCode = nationalityCode;
    }

    /**
     * The annotation gives this capitalized field the lowercase key "nationalityCode". Without it,
     * Gson's default policy would use the Java name as written.
     */
    @SerializedName("nationalityCode")
    private String NationalityCode;

    /**
     * Read and written under "sacCode". With a no-argument constructor present, a JSON object
     * lacking the key leaves it at 0.
     */
    @SerializedName("sacCode")
    private int SACCode;

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    private String countryCode;

    private String state;

    public String getStateCode() {
        return stateCode;
    }

    public void setStateCode(String stateCode) {
        this.stateCode = stateCode;
    }

    private String stateCode;

    private String genderCode;

    public String getGenderCode() {
        return genderCode;
    }

    public void setGenderCode(String genderCode) {
        this.genderCode = genderCode;
    }

    private String titleCode;

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    private String birthDate;

    public String getMaritalStatusCode() {
        return maritalStatusCode;
    }

    public void setMaritalStatusCode(String maritalStatusCode) {
        this.maritalStatusCode = maritalStatusCode;
    }

    private String maritalStatusCode;

    /**
     * age is a String while height and weight are ints, so the Parcel sends them with writeString
     * and writeInt respectively. Changing a field's type means changing both its write and its
     * read call.
     */
    private String age;

    private int height;

    private int weight;

    /**
     * A float keeps about seven significant digits, so 12345678.9 would be stored as 12345679 with
     * the fraction lost. The Parcel carries it with writeFloat and readFloat.
     */
    private float sumAssured;

    public String getBasePremiumAmount() {
        return basePremiumAmount;
    }

    public void setBasePremiumAmount(String basePremiumAmount) {
        this.basePremiumAmount = basePremiumAmount;
    }

    private String basePremiumAmount;

    private double DiscountAmount;

    /**
     * Only GrossPremiumAmount has an annotation, keyed "grossPremiumAmount". DiscountAmount,
     * LoadingAmount, PaidBy and TaxAmount have none, so their JSON keys keep the capital first
     * letter under Gson's default naming.
     */
    @SerializedName("grossPremiumAmount")
    private double GrossPremiumAmount;

    private double LoadingAmount;

    private double PaidBy;

    private double TaxAmount;

    private String annualIncome;

    public String getAnnualIncome() {
        return annualIncome;
    }

    public void setAnnualIncome(String annualIncome) {
        this.annualIncome = annualIncome;
    }

    /**
     * Defaults to false. No shown method computes it; it changes only through setValid or a parcel
     * read.
     */
    private boolean isValid;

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

    public double getPaidBy() {
        return PaidBy;
    }

    public void setPaidBy(double paidBy) {
        PaidBy = paidBy;
    }

    public double getTaxAmount() {
        return TaxAmount;
    }

    public void setTaxAmount(double taxAmount) {
        TaxAmount = taxAmount;
    }

    public float getSumAssured() {
        return sumAssured;
    }

    public void setSumAssured(float sumAssured) {
        this.sumAssured = sumAssured;
    }

    public boolean isValid() {
        return isValid;
    }

    public void setValid(boolean valid) {
        isValid = valid;
    }

    public String getTitleCode() {
        return titleCode;
    }

    public void setTitleCode(String titleCode) {
        this.titleCode = titleCode;
    }

    public String getState() {
        return state;
    }

    public int getSACCode() {
        return SACCode;
    }

    public void setSACCode(int SACCode) {
        this.SACCode = SACCode;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getPincode() {
        return pincode;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public String getEmailId() {
        return emailId;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public String getfName() {
        return fName;
    }

    public void setfName(String fName) {
        this.fName = fName;
    }

    public String getlName() {
        return lName;
    }

    public void setlName(String lName) {
        this.lName = lName;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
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

    public ProposerDetails() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes, not the declaration order, defines the parcel layout. For
        // example, townCode and occuptionCode are declared third and fourth but written fifteenth
        // and sixteenth.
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
        // The five doubles must be read back in the same order: Discount, Gross, Loading, PaidBy,
        // Tax. Swapping two reads of the same type would silently exchange their values with no
        // error raised.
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
        // The flag is written as byte 1 for true and 0 for false.
        dest.writeByte(this.isValid ? (byte) 1 : (byte) 0);
    }

    /**
     * Mirrors writeToParcel line for line. Every read call must match the type and position of its
     * write.
     */
    protected ProposerDetails(Parcel in) {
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
        // Any nonzero byte restores true.
        this.isValid = in.readByte() != 0;
    }

    /**
     * Android looks up this field by name when reading the class from a Parcel. newArray builds a
     * typed array of the requested size with null entries.
     */
    public static final Creator<ProposerDetails> CREATOR = new Creator<ProposerDetails>() {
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
