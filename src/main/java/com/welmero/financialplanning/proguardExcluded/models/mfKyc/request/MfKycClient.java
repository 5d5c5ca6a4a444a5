/*
 * Carries one client's identity, contact, address and bank details as a mutable bean that Android
 * can pass between components as a Parcel. The no-argument constructor plus setters build an
 * instance, writeToParcel flattens all 33 fields in a fixed sequence, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same sequence. That shared sequence is the one
 * rule the class must keep: adding, removing or reordering a field in only one of the two methods
 * shifts every later value onto the wrong field. Nothing here validates or normalises any value.
 */
package com.welmero.financialplanning.proguardExcluded.models.mfKyc.request;

import android.os.Parcel;
import android.os.Parcelable;

public class MfKycClient implements Parcelable {

    /**
     * Android finds this public static field by the name CREATOR when it rebuilds the object from
     * a Parcel, so it must keep both that name and that modifier; newArray only allocates an empty
     * array of the requested size.
     */
    public static final Creator<MfKycClient> CREATOR = new Creator<MfKycClient>() {
        @Override
        public MfKycClient createFromParcel(Parcel in) {
            return new MfKycClient(in);
        }

        @Override
        public MfKycClient[] newArray(int size) {
            return new MfKycClient[size];
        }
    };
    private String aadhaarNo;
    private String name;
    private String dob;
    private String ifscCode;
    private String bankName;
    private String branchName;
    private String accountNo;
    private String micrCode;
    /**
     * The int fields (accountType, usPerson, countryOfResidence, citizenship, gender,
     * maritalStatus) are stored as bare numbers with no mapping or range check in this class, and
     * they default to 0 when never set.
     */
    private int accountType;
    private String corrAddress1;
    private String corrAddress2;
    private String corrAddress3;
    private String corrPinCode;
    private String corrState;
    private String corrCity;
    private String perAddress1;
    private String perAddress2;
    private String perAddress3;
    private String perPinCode;
    private String perState;
    private String perCity;
    private String sessionId;
    private String emailId;
    private String mobile;
    private int usPerson;
    private int countryOfResidence;
    private int citizenship;
    private String panCardNo;
    private int gender;
    private int maritalStatus;
    /**
     * This flag travels alongside the permanent address fields but never touches them: setting it
     * true neither copies nor clears the per* values, so callers must keep the two address blocks
     * consistent themselves.
     */
    private boolean isPermanentSame;
    private String fatherSpouseName;
    /**
     * The id defaults to 0 on a new instance, is written first in the Parcel, and therefore must
     * also be read first.
     */
    private long id;



    /**
     * Reads fields in exactly the order writeToParcel writes them, because a Parcel holds values
     * by position and not by name. If, for example, gender and maritalStatus were swapped here
     * only, a client written with gender 1 and maritalStatus 2 would come back with gender 2 and
     * maritalStatus 1, and nothing would report an error.
     */
    protected MfKycClient(Parcel in) {
        id=in.readLong();
        sessionId = in.readString();
        usPerson=in.readInt();
        countryOfResidence=in.readInt();
        citizenship=in.readInt();
        emailId=in.readString();
        mobile=in.readString();
        panCardNo=in.readString();
        dob=in.readString();
        aadhaarNo=in.readString();
        name=in.readString();
        fatherSpouseName=in.readString();
        gender=in.readInt();
        maritalStatus=in.readInt();
        corrAddress1=in.readString();
        corrAddress2=in.readString();
        corrAddress3=in.readString();
        corrPinCode=in.readString();
        corrState=in.readString();
        corrCity=in.readString();
        // The boolean travels as a single byte, and any nonzero byte reads back as true, so the 1
        // or 0 written by writeToParcel restores the original value.
        isPermanentSame=in.readByte() != 0;
        perAddress1=in.readString();
        perAddress2=in.readString();
        perAddress3=in.readString();
        perPinCode=in.readString();
        perState=in.readString();
        perCity=in.readString();
        ifscCode=in.readString();
        bankName=in.readString();
        branchName=in.readString();
        micrCode=in.readString();
        accountNo=in.readString();
        // accountType is the last value in the sequence, so any new field has to be appended after
        // it in both this constructor and writeToParcel to keep older positions intact.
        accountType=in.readInt();
    }

    /**
     * Leaves every String null, every int and the id 0, and the flag false; a Parcel round trip of
     * such an instance preserves those nulls because Parcel string writes and reads carry null
     * through.
     */
    public MfKycClient() {
    }

    public String getAadhaarNo() {
        return aadhaarNo;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public int getAccountType() {
        return accountType;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBranchName() {
        return branchName;
    }

    public int getCitizenship() {
        return citizenship;
    }

    public String getCorrAddress1() {
        return corrAddress1;
    }

    public String getCorrAddress2() {
        return corrAddress2;
    }

    public String getCorrAddress3() {
        return corrAddress3;
    }

    public String getCorrCity() {
        return corrCity;
    }

    public String getCorrPinCode() {
        return corrPinCode;
    }

    public String getCorrState() {
        return corrState;
    }

    public int getCountryOfResidence() {
        return countryOfResidence;
    }

    public String getDob() {
        return dob;
    }

    public String getEmailId() {
        return emailId;
    }

    public String getFatherSpouseName() {
        return fatherSpouseName;
    }

    public int getGender() {
        return gender;
    }

    public long getId() {
        return id;
    }

    public String getIfscCode() {
        return ifscCode;
    }

    public int getMaritalStatus() {
        return maritalStatus;
    }

    public String getMicrCode() {
        return micrCode;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getPanCardNo() {
        return panCardNo;
    }

    public String getPerAddress1() {
        return perAddress1;
    }

    public String getPerAddress2() {
        return perAddress2;
    }

    public String getPerAddress3() {
        return perAddress3;
    }

    public String getPerCity() {
        return perCity;
    }

    public String getPerPinCode() {
        return perPinCode;
    }

    public String getPerState() {
        return perState;
    }

    public String getSessionId() {
        return sessionId;
    }

    public int getUsPerson() {
        return usPerson;
    }

    /**
     * Uses the is prefix with the field's own name, while the setter below is setPermanentSame, so
     * bean tools pairing accessors by name would see a property named permanentSame.
     */
    public boolean isPermanentSame() {
        return isPermanentSame;
    }

    public void setAadhaarNo(String aadhaarNo) {
        this.aadhaarNo = aadhaarNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public void setCitizenship(int citizenship) {
        this.citizenship = citizenship;
    }

    public void setCorrAddress1(String corrAddress1) {
        this.corrAddress1 = corrAddress1;
    }

    public void setCorrAddress2(String corrAddress2) {
        this.corrAddress2 = corrAddress2;
    }

    public void setCorrAddress3(String corrAddress3) {
        this.corrAddress3 = corrAddress3;
    }

    public void setCorrCity(String corrCity) {
        this.corrCity = corrCity;
    }

    public void setCorrPinCode(String corrPinCode) {
        this.corrPinCode = corrPinCode;
    }

    public void setCorrState(String corrState) {
        this.corrState = corrState;
    }

    public void setCountryOfResidence(int countryOfResidence) {
        this.countryOfResidence = countryOfResidence;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public void setFatherSpouseName(String fatherSpouseName) {
        this.fatherSpouseName = fatherSpouseName;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIfscCode(String ifscCode) {
        this.ifscCode = ifscCode;
    }

    public void setMaritalStatus(int maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public void setMicrCode(String micrCode) {
        this.micrCode = micrCode;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPanCardNo(String panCardNo) {
        this.panCardNo = panCardNo;
    }

    public void setPerAddress1(String perAddress1) {
        this.perAddress1 = perAddress1;
    }

    public void setPerAddress2(String perAddress2) {
        this.perAddress2 = perAddress2;
    }

    public void setPerAddress3(String perAddress3) {
        this.perAddress3 = perAddress3;
    }

    public void setPerCity(String perCity) {
        this.perCity = perCity;
    }

    public void setPerPinCode(String perPinCode) {
        this.perPinCode = perPinCode;
    }

    public void setPerState(String perState) {
        this.perState = perState;
    }

    public void setPermanentSame(boolean permanentSame) {
        isPermanentSame = permanentSame;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setUsPerson(int usPerson) {
        this.usPerson = usPerson;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(sessionId);
        dest.writeInt(usPerson);
        dest.writeInt(countryOfResidence);
        dest.writeInt(citizenship);
        dest.writeString(emailId);
        dest.writeString(mobile);
        dest.writeString(panCardNo);
        dest.writeString(dob);
        dest.writeString(aadhaarNo);
        dest.writeString(name);
        dest.writeString(fatherSpouseName);
        dest.writeInt(gender);
        dest.writeInt(maritalStatus);
        dest.writeString(corrAddress1);
        dest.writeString(corrAddress2);
        dest.writeString(corrAddress3);
        dest.writeString(corrPinCode);
        dest.writeString(corrState);
        dest.writeString(corrCity);
        // Encodes true as 1 and false as 0, which the constructor's nonzero test turns back into
        // the same boolean.
        dest.writeByte((byte) (isPermanentSame ? 1 : 0));
        dest.writeString(perAddress1);
        dest.writeString(perAddress2);
        dest.writeString(perAddress3);
        dest.writeString(perPinCode);
        dest.writeString(perState);
        dest.writeString(perCity);
        dest.writeString(ifscCode);
        dest.writeString(bankName);
        dest.writeString(branchName);
        dest.writeString(micrCode);
        dest.writeString(accountNo);
        dest.writeInt(accountType);
    }
}
