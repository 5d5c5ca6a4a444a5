/*
 * Stores identity and address values for one record, along with an MFKycId, two flags and a
 * document number, as a mutable bean filled through the no-argument constructor and the setters.
 * writeToParcel flattens the fourteen fields into a Parcel, and the Parcel constructor, reached
 * through CREATOR, reads them back in the same order so the object can pass between Android
 * components. The write sequence and the read sequence together form the only layout the parcel
 * has.
 */
package com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails;

import android.os.Parcel;
import android.os.Parcelable;

public class AadharManualDetails implements Parcelable {

    /**
     * Stays 0 when no setter has run, and that 0 is what gets parcelled.
     */
    private int MFKycId;
    private String Name;
    private String DOB;
    /**
     * Gender is held as an int code rather than text; this class does not fix what each code
     * means.
     */
    private int Gender;
    private String AadharNo;
    private String AddressLine1;
    private String AddressLine2;
    private String AddressLine3;
    private String State;
    private String City;
    private String PinCode;
    /**
     * Both primitive flags start as false and each travels as one byte.
     */
    private boolean isOther;
    private boolean isWhatsApp;
    private String  documentNo;

    /**
     * Leaves the ints at 0, the flags at false and every string null until setters fill them.
     */
    public AadharManualDetails(){
    }

    public String getAadharNo() {
        return AadharNo;
    }

    public String getAddressLine1() {
        return AddressLine1;
    }

    public String getAddressLine2() {
        return AddressLine2;
    }

    public String getAddressLine3() {
        return AddressLine3;
    }

    public String getCity() {
        return City;
    }

    public String getDOB() {
        return DOB;
    }

    public String getDocumentNo() {
        return documentNo;
    }

    public int getGender() {
        return Gender;
    }

    public int getMFKycId() {
        return MFKycId;
    }

    public String getName() {
        return Name;
    }

    public String getPinCode() {
        return PinCode;
    }

    public String getState() {
        return State;
    }

    public boolean isOther() {
        return isOther;
    }

    public boolean isWhatsApp() {
        return isWhatsApp;
    }

    public void setAadharNo(String aadharNo) {
        AadharNo = aadharNo;
    }

    public void setAddressLine1(String addressLine1) {
        AddressLine1 = addressLine1;
    }

    public void setAddressLine2(String addressLine2) {
        AddressLine2 = addressLine2;
    }

    public void setAddressLine3(String addressLine3) {
        AddressLine3 = addressLine3;
    }

    public void setCity(String city) {
        City = city;
    }

    public void setDOB(String DOB) {
        this.DOB = DOB;
    }

    public void setDocumentNo(String documentNo) {
        this.documentNo = documentNo;
    }

    public void setGender(int gender) {
        Gender = gender;
    }

    public void setMFKycId(int MFKycId) {
        this.MFKycId = MFKycId;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setOther(boolean other) {
        isOther = other;
    }

    public void setPinCode(String pinCode) {
        PinCode = pinCode;
    }

    public void setState(String state) {
        State = state;
    }

    public void setWhatsApp(boolean whatsApp) {
        isWhatsApp = whatsApp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * These writes are the whole wire format: int, ten strings with one int among them, two bytes,
     * then a string. The Parcel constructor must mirror them field for field, and a new field has
     * to be added at the same position in both methods, or every later field shifts.
     */
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeInt(this.MFKycId);
        dest.writeString(this.Name);
        dest.writeString(this.DOB);
        // Gender goes out with writeInt to match the readInt at the same position on the reading
        // side; writing it as a string would misalign every later field.
        dest.writeInt(this.Gender);
        dest.writeString(this.AadharNo);
        dest.writeString(this.AddressLine1);
        dest.writeString(this.AddressLine2);
        dest.writeString(this.AddressLine3);
        dest.writeString(this.State);
        dest.writeString(this.City);
        dest.writeString(this.PinCode);
        // Booleans are written as one byte each, 1 for true and 0 for false.
        dest.writeByte(this.isOther ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isWhatsApp ? (byte) 1 : (byte) 0);
        dest.writeString(this.documentNo);
    }

    /**
     * Reached only through CREATOR; it assumes the parcel was produced by writeToParcel above and
     * reads blindly in that order.
     */
    protected AadharManualDetails(final Parcel in) {
        this.MFKycId = in.readInt();
        this.Name = in.readString();
        this.DOB = in.readString();
        this.Gender = in.readInt();
        this.AadharNo = in.readString();
        this.AddressLine1 = in.readString();
        this.AddressLine2 = in.readString();
        this.AddressLine3 = in.readString();
        this.State = in.readString();
        this.City = in.readString();
        this.PinCode = in.readString();
        // Any non-zero byte reads as true, so the 1 written for true comes back true and 0 comes
        // back false.
        this.isOther = in.readByte() != 0;
        this.isWhatsApp = in.readByte() != 0;
        this.documentNo = in.readString();
    }

    public static final Creator<AadharManualDetails> CREATOR = new Creator<AadharManualDetails>() {
        @Override
        public AadharManualDetails createFromParcel(final Parcel source) {
            return new AadharManualDetails(source);
        }

        @Override
        public AadharManualDetails[] newArray(final int size) {
            return new AadharManualDetails[size];
        }
    };
}
