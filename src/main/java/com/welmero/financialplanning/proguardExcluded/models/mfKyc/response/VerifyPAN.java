/*
 * Holds the result of a PAN lookup, including identity, contact and two address blocks plus
 * result, message, panResult and kraResult strings, all as text. Instances are built empty and
 * filled through setters, or rebuilt from a Parcel through CREATOR. writeToParcel and the Parcel
 * constructor use one fixed sequence that differs from the field declaration order, and that
 * sequence, not the declarations, is what both methods must keep matched. No value is parsed or
 * checked.
 */
package com.welmero.financialplanning.proguardExcluded.models.mfKyc.response;

import android.os.Parcel;
import android.os.Parcelable;

public class VerifyPAN implements Parcelable {

    /**
     * Must stay public, static and named CREATOR so Android can rebuild the object; it simply
     * delegates to the Parcel constructor.
     */
    public static final Creator<VerifyPAN> CREATOR = new Creator<VerifyPAN>() {
        @Override
        public VerifyPAN createFromParcel(Parcel in) {
            return new VerifyPAN(in);
        }

        @Override
        public VerifyPAN[] newArray(int size) {
            return new VerifyPAN[size];
        }
    };
    /**
     * Capitalised fields such as AdhaarNo, DOB and Pan are set without this in their setters,
     * relying on the parameter having a different case; the lower-case fields use this because
     * their parameters share the exact name.
     */
    private String AdhaarNo;
    private  String correspondingAddress1;
    private  String correspondingAddress2;
    private  String correspondingAddress3;
    private  String correspondingCity;
    private  String correspondingPIN;
    private  String correspondingState;
    private  String DOB;
    private  String Email;
    private  String FatherName;
    /**
     * Gender and MaritalStatus are strings here, while MfKycClient keeps them as ints, so moving
     * values between the two needs a conversion that neither class performs.
     */
    private  String Gender;
    private  String MaritalStatus;
    private  String MobileNo;
    private  String Pan;
    private  String PermanentAddress1;
    private  String PermanentAddress2;
    private  String PermanentAddress3;
    private  String PermanentCity;
    private  String PermanentPIN;
    private  String PermanentState;
    private  String name;
    /**
     * result, message, panResult and kraResult are separate free-text fields with no link enforced
     * between them; any one can be null while the others are set.
     */
    private  String result;
    private  String message;
    private  String panResult;
    private  String kraResult;

    /**
     * Leaves every field null; a Parcel round trip keeps those nulls because Parcel string writes
     * and reads carry null through.
     */
    public VerifyPAN() {
    }


    /**
     * Reads the 25 strings by position in the order writeToParcel writes them: identity, permanent
     * address, corresponding address, name, then the four outcome fields. Since all of them are
     * Strings, a mismatch would not fail; values would quietly land in the wrong fields.
     */
    protected VerifyPAN(Parcel in) {
        AdhaarNo = in.readString();
        DOB = in.readString();
        Email = in.readString();
        FatherName = in.readString();
        Gender = in.readString();
        MaritalStatus = in.readString();
        MobileNo = in.readString();
        Pan = in.readString();
        PermanentAddress1 = in.readString();
        PermanentAddress2 = in.readString();
        PermanentAddress3 = in.readString();
        PermanentCity = in.readString();
        PermanentPIN = in.readString();
        PermanentState = in.readString();
        correspondingAddress1 = in.readString();
        correspondingAddress2 = in.readString();
        correspondingAddress3 = in.readString();
        correspondingCity = in.readString();
        correspondingPIN = in.readString();
        correspondingState = in.readString();
        name = in.readString();
        message = in.readString();
        panResult = in.readString();
        kraResult = in.readString();
        // result is read last even though it is declared before message, matching its last place
        // in writeToParcel; moving it on only one side would shift message, panResult and
        // kraResult.
        result = in.readString();
    }

    public String getAdhaarNo() {
        return AdhaarNo;
    }

    public String getCorrespondingAddress1() {
        return correspondingAddress1;
    }

    public String getCorrespondingAddress2() {
        return correspondingAddress2;
    }

    public String getCorrespondingAddress3() {
        return correspondingAddress3;
    }

    public String getCorrespondingCity() {
        return correspondingCity;
    }

    public String getCorrespondingPIN() {
        return correspondingPIN;
    }

    public String getCorrespondingState() {
        return correspondingState;
    }

    public String getDOB() {
        return DOB;
    }

    public String getEmail() {
        return Email;
    }

    public String getFatherName() {
        return FatherName;
    }

    public String getGender() {
        return Gender;
    }

    public String getKraResult() {
        return kraResult;
    }

    public String getMaritalStatus() {
        return MaritalStatus;
    }

    public String getMessage() {
        return message;
    }

    public String getMobileNo() {
        return MobileNo;
    }

    public String getName() {
        return name;
    }

    public String getPan() {
        return Pan;
    }

    public String getPanResult() {
        return panResult;
    }

    public String getPermanentAddress1() {
        return PermanentAddress1;
    }

    public String getPermanentAddress2() {
        return PermanentAddress2;
    }

    public String getPermanentAddress3() {
        return PermanentAddress3;
    }

    public String getPermanentCity() {
        return PermanentCity;
    }

    public String getPermanentPIN() {
        return PermanentPIN;
    }

    public String getPermanentState() {
        return PermanentState;
    }

    public String getResult() {
        return result;
    }

    public void setAdhaarNo(String adhaarNo) {
        AdhaarNo = adhaarNo;
    }

    public void setCorrespondingAddress1(String correspondingAddress1) {
        this.correspondingAddress1 = correspondingAddress1;
    }

    public void setCorrespondingAddress2(String correspondingAddress2) {
        this.correspondingAddress2 = correspondingAddress2;
    }

    public void setCorrespondingAddress3(String correspondingAddress3) {
        this.correspondingAddress3 = correspondingAddress3;
    }

    public void setCorrespondingCity(String correspondingCity) {
        this.correspondingCity = correspondingCity;
    }

    public void setCorrespondingPIN(String correspondingPIN) {
        this.correspondingPIN = correspondingPIN;
    }

    public void setCorrespondingState(String correspondingState) {
        this.correspondingState = correspondingState;
    }

    public void setDOB(String DOB) {
        this.DOB = DOB;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public void setFatherName(String fatherName) {
        FatherName = fatherName;
    }

    public void setGender(String gender) {
        Gender = gender;
    }

    public void setKraResult(String kraResult) {
        this.kraResult = kraResult;
    }

    public void setMaritalStatus(String maritalStatus) {
        MaritalStatus = maritalStatus;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMobileNo(String mobileNo) {
        MobileNo = mobileNo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPan(String pan) {
        Pan = pan;
    }

    public void setPanResult(String panResult) {
        this.panResult = panResult;
    }

    public void setPermanentAddress1(String permanentAddress1) {
        PermanentAddress1 = permanentAddress1;
    }

    public void setPermanentAddress2(String permanentAddress2) {
        PermanentAddress2 = permanentAddress2;
    }

    public void setPermanentAddress3(String permanentAddress3) {
        PermanentAddress3 = permanentAddress3;
    }

    public void setPermanentCity(String permanentCity) {
        PermanentCity = permanentCity;
    }

    public void setPermanentPIN(String permanentPIN) {
        PermanentPIN = permanentPIN;
    }

    public void setPermanentState(String permanentState) {
        PermanentState = permanentState;
    }

    public void setResult(String result) {
        this.result = result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(AdhaarNo);
        dest.writeString(DOB);
        dest.writeString(Email);
        dest.writeString(FatherName);
        dest.writeString(Gender);
        dest.writeString(MaritalStatus);
        dest.writeString(MobileNo);
        dest.writeString(Pan);
        dest.writeString(PermanentAddress1);
        dest.writeString(PermanentAddress2);
        dest.writeString(PermanentAddress3);
        dest.writeString(PermanentCity);
        dest.writeString(PermanentPIN);
        dest.writeString(PermanentState);
        dest.writeString(correspondingAddress1);
        dest.writeString(correspondingAddress2);
        dest.writeString(correspondingAddress3);
        dest.writeString(correspondingCity);
        dest.writeString(correspondingPIN);
        dest.writeString(correspondingState);
        dest.writeString(name);
        // The four outcome strings go last in the order message, panResult, kraResult, result,
        // which is not their declaration order but is what the constructor expects.
        dest.writeString(message);
        dest.writeString(panResult);
        dest.writeString(kraResult);
        dest.writeString(result);
    }
}
