/*
 * Collects a registrant's personal data: the F_ and mother name parts, gender, marital status,
 * three int-coded values, maiden name parts, two flags, Aadhaar manual details, a nominee list, a
 * referral code and a WhatsApp flag. It can be passed between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor handle all twenty values in declaration order. The
 * nested AadharManualDetails and each Nominee are written and rebuilt by their own Parcelable
 * code.
 */
package com.welmero.financialplanning.proguardExcluded.models.diyRegistration.personal;

import android.os.Parcel;
import android.os.Parcelable;

import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.AadharManualDetails;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.Nominee;

import java.util.List;

public class PersonalDetails implements Parcelable {
    /**
     * Read and written through isFather and setFather; it defaults to false when never set.
     */
    private boolean IsFather;
    private String F_FirstName,F_MiddleName,F_LastName;
    private String Mother_FirstName, Mother_MiddleName, Mother_LastName;
    private String gender,Marital_Status;
    /**
     * Held as ints, not text, and each stays 0 until its setter is called.
     */
    private int TradingExperience, Occupation, AnnualIncome;
    private String maidenFirstName, maidenMiddleName, maidenLastName;
    /**
     * isIpvDone and isWhatsApp default to false and travel through the Parcel as single bytes, 1
     * or 0.
     */
    private boolean isIpvDone;
    /**
     * May be null. writeParcelable then writes a null marker, and readParcelable returns null for
     * it.
     */
    private AadharManualDetails AadharManualDetails;
    /**
     * May be null; writeTypedList and createTypedArrayList keep a null list null rather than
     * turning it into an empty one.
     */
    private List<Nominee> nomineeList;
    private String ReferralCode;
    private boolean isWhatsApp;

    public boolean isFather() {
        return IsFather;
    }

    public void setFather(boolean father) {
        IsFather = father;
    }

    public String getF_FirstName() {
        return F_FirstName;
    }

    public void setF_FirstName(String f_FirstName) {
        F_FirstName = f_FirstName;
    }

    public String getF_MiddleName() {
        return F_MiddleName;
    }

    public void setF_MiddleName(String f_middleName) {
        F_MiddleName = f_middleName;
    }

    public String getF_LastName() {
        return F_LastName;
    }

    public void setF_LastName(String f_LastName) {
        F_LastName = f_LastName;
    }

    public String getMother_FirstName() {
        return Mother_FirstName;
    }

    public void setMother_FirstName(String mother_FirstName) {
        Mother_FirstName = mother_FirstName;
    }

    public String getMother_MiddleName() {
        return Mother_MiddleName;
    }

    public void setMother_MiddleName(String mother_MiddleName) {
        Mother_MiddleName = mother_MiddleName;
    }

    public String getMother_LastName() {
        return Mother_LastName;
    }

    public void setMother_LastName(String mother_LastName) {
        Mother_LastName = mother_LastName;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getMarital_Status() {
        return Marital_Status;
    }

    public void setMarital_Status(String marital_Status) {
        Marital_Status = marital_Status;
    }

    public int getTradingExperience() {
        return TradingExperience;
    }

    public void setTradingExperience(int tradingExperience) {
        TradingExperience = tradingExperience;
    }

    public int getOccupation() {
        return Occupation;
    }

    public void setOccupation(int occupation) {
        Occupation = occupation;
    }

    public int getAnnualIncome() {
        return AnnualIncome;
    }

    public void setAnnualIncome(int annualIncome) {
        AnnualIncome = annualIncome;
    }

    public String getMaidenFirstName() {
        return maidenFirstName;
    }

    public void setMaidenFirstName(String maidenFirstName) {
        this.maidenFirstName = maidenFirstName;
    }

    public String getMaidenMiddleName() {
        return maidenMiddleName;
    }

    public void setMaidenMiddleName(String maidenMiddleName) {
        this.maidenMiddleName = maidenMiddleName;
    }

    public String getMaidenLastName() {
        return maidenLastName;
    }

    public void setMaidenLastName(String maidenLastName) {
        this.maidenLastName = maidenLastName;
    }

    public boolean isIpvDone() {
        return isIpvDone;
    }

    public void setIpvDone(boolean ipvDone) {
        isIpvDone = ipvDone;
    }

    public AadharManualDetails getAadharManualDetails() {
        return AadharManualDetails;
    }

    public void setAadharManualDetails(AadharManualDetails aadharManualDetails) {
        AadharManualDetails = aadharManualDetails;
    }

    /**
     * Returns the held list itself, so edits made by the caller change this object's nominees.
     */
    public List<Nominee> getNomineeList() {
        return nomineeList;
    }

    public void setNomineeList(List<Nominee> nomineeList) {
        this.nomineeList = nomineeList;
    }

    public String getReferralCode() {
        return ReferralCode;
    }

    public void setReferralCode(String referralCode) {
        ReferralCode = referralCode;
    }

    public boolean isWhatsApp() {
        return isWhatsApp;
    }

    public void setWhatsApp(boolean whatsApp) {
        isWhatsApp = whatsApp;
    }

    public PersonalDetails() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A Parcel carries no field names, only values in sequence. The constructor must read the
        // same types in the same order, or each later value lands in the wrong field.
        dest.writeByte(this.IsFather ? (byte) 1 : (byte) 0);
        dest.writeString(this.F_FirstName);
        dest.writeString(this.F_MiddleName);
        dest.writeString(this.F_LastName);
        dest.writeString(this.Mother_FirstName);
        dest.writeString(this.Mother_MiddleName);
        dest.writeString(this.Mother_LastName);
        dest.writeString(this.gender);
        dest.writeString(this.Marital_Status);
        dest.writeInt(this.TradingExperience);
        dest.writeInt(this.Occupation);
        dest.writeInt(this.AnnualIncome);
        dest.writeString(this.maidenFirstName);
        dest.writeString(this.maidenMiddleName);
        dest.writeString(this.maidenLastName);
        dest.writeByte(this.isIpvDone ? (byte) 1 : (byte) 0);
        // flags is passed on so the nested object writes itself under the same flags this call
        // received.
        dest.writeParcelable(this.AadharManualDetails, flags);
        dest.writeTypedList(this.nomineeList);
        dest.writeString(this.ReferralCode);
        dest.writeByte(this.isWhatsApp ? (byte) 1 : (byte) 0);
    }

    protected PersonalDetails(Parcel in) {
        this.IsFather = in.readByte() != 0;
        this.F_FirstName = in.readString();
        this.F_MiddleName = in.readString();
        this.F_LastName = in.readString();
        this.Mother_FirstName = in.readString();
        this.Mother_MiddleName = in.readString();
        this.Mother_LastName = in.readString();
        this.gender = in.readString();
        this.Marital_Status = in.readString();
        this.TradingExperience = in.readInt();
        this.Occupation = in.readInt();
        this.AnnualIncome = in.readInt();
        this.maidenFirstName = in.readString();
        this.maidenMiddleName = in.readString();
        this.maidenLastName = in.readString();
        this.isIpvDone = in.readByte() != 0;
        // The class loader of AadharManualDetails is supplied so readParcelable can find that
        // class's CREATOR.
        this.AadharManualDetails = in.readParcelable(com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.AadharManualDetails.class.getClassLoader());
        // Each element is rebuilt through Nominee.CREATOR, and the list comes back as an
        // ArrayList.
        this.nomineeList = in.createTypedArrayList(Nominee.CREATOR);
        this.ReferralCode = in.readString();
        // Last value read, matching the last byte writeToParcel writes; any non-zero byte becomes
        // true.
        this.isWhatsApp = in.readByte() != 0;
    }

    /**
     * Parcel uses this to rebuild instances through the protected constructor; newArray only
     * allocates an array of nulls.
     */
    public static final Creator<PersonalDetails> CREATOR = new Creator<PersonalDetails>() {
        @Override
        public PersonalDetails createFromParcel(Parcel source) {
            return new PersonalDetails(source);
        }

        @Override
        public PersonalDetails[] newArray(int size) {
            return new PersonalDetails[size];
        }
    };
}
