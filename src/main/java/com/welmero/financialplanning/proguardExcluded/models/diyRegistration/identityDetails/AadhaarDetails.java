/*
 * Holds the many values that come with an Aadhaar authentication result, such as address parts,
 * name, contact details, document and image fields, consent, message and error text, and moves
 * them through an Android Parcel. Each field has a plain getter and setter with no checks or
 * derived values, so the object is only as consistent as whoever filled it. writeToParcel and the
 * Parcel constructor form a matched pair, and CREATOR lets Android and AadhaarAuthResponse rebuild
 * the object from that stream.
 */
package com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails;

import android.os.Parcel;
import android.os.Parcelable;

public class AadhaarDetails implements Parcelable {

    /**
     * Of the 41 fields, four are int (DiyKycId, gender, JointHolderNo, MFKycId), two are boolean
     * (ret, AadhaarConsent) and the other 35 are strings; the ints start at 0, the booleans at
     * false and the strings at null.
     */
    private int DiyKycId;
    /**
     * ret is a stored flag only; nothing in this class reads it or sets Message or Error from it.
     */
    private boolean ret;
    private String ts;
    private String txn;
    private String dist;
    private String lm;
    private String house;
    private String Pht;
    /**
     * vtcCode and vtc are separate strings, and setting one leaves the other untouched.
     */
    private String vtcCode;
    private String pc;
    private String po;
    private String state;
    private String street;
    private String subdist;
    private String vtc;
    private String code;
    private String name;
    private String loc;
    private String typecheck;
    private String dateofaadhaar;
    private String dob;
    private String email;
    /**
     * gender is a raw int with no mapping to labels here; an unset value reads as 0, which cannot
     * be told apart from a 0 that was set on purpose.
     */
    private int gender;
    private String phone;
    /**
     * JointHolderNo is also a plain int that stays 0 when never set.
     */
    private int JointHolderNo;
    private String Authenthication_Type;
    /**
     * StepNo is text, not a number, so steps compared as strings put "10" before "2".
     */
    private String StepNo;
    private String imageName;
    private String ImagePath;
    private String Document_Type;
    /**
     * AadharNo and Aadhar_Card_No are two independent fields, each parcelled on its own, and
     * updating one does not update the other.
     */
    private String AadharNo;
    private String KycRes;
    private String ResponseDate;
    private String APP_IPV_FLAG;
    private String APP_IPV_DATE;
    private String Aadhar_Card_No;
    /**
     * AadhaarConsent defaults to false, so an object built with the no-argument constructor
     * reports no consent until setAadhaarConsent(true) is called.
     */
    private boolean AadhaarConsent;
    private String IPaddress;
    private String Message;
    private String Error;
    /**
     * MFKycId and DiyKycId are separate ints with no link between them in this class.
     */
    private int MFKycId;

    public int getDiyKycId() {
        return DiyKycId;
    }

    public void setDiyKycId(int diyKycId) {
        this.DiyKycId = diyKycId;
    }

    public boolean isRet() {
        return ret;
    }

    public void setRet(boolean ret) {
        this.ret = ret;
    }

    public String getTs() {
        return ts;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    public String getTxn() {
        return txn;
    }

    public void setTxn(String txn) {
        this.txn = txn;
    }

    public String getDist() {
        return dist;
    }

    public void setDist(String dist) {
        this.dist = dist;
    }

    public String getLm() {
        return lm;
    }

    public void setLm(String lm) {
        this.lm = lm;
    }

    public String getHouse() {
        return house;
    }

    public void setHouse(String house) {
        this.house = house;
    }

    public String getPht() {
        return Pht;
    }

    public void setPht(String pht) {
        Pht = pht;
    }

    public String getVtcCode() {
        return vtcCode;
    }

    public void setVtcCode(String vtcCode) {
        this.vtcCode = vtcCode;
    }

    public String getPc() {
        return pc;
    }

    public void setPc(String pc) {
        this.pc = pc;
    }

    public String getPo() {
        return po;
    }

    public void setPo(String po) {
        this.po = po;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getSubdist() {
        return subdist;
    }

    public void setSubdist(String subdist) {
        this.subdist = subdist;
    }

    public String getVtc() {
        return vtc;
    }

    public void setVtc(String vtc) {
        this.vtc = vtc;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLoc() {
        return loc;
    }

    public void setLoc(String loc) {
        this.loc = loc;
    }

    public String getTypecheck() {
        return typecheck;
    }

    public void setTypecheck(String typecheck) {
        this.typecheck = typecheck;
    }

    public String getDateofaadhaar() {
        return dateofaadhaar;
    }

    public void setDateofaadhaar(String dateofaadhaar) {
        this.dateofaadhaar = dateofaadhaar;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Returns the stored int as is, so callers must map it to a meaning themselves.
     */
    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getJointHolderNo() {
        return JointHolderNo;
    }

    public void setJointHolderNo(int jointHolderNo) {
        JointHolderNo = jointHolderNo;
    }

    public String getAuthenthication_Type() {
        return Authenthication_Type;
    }

    public void setAuthenthication_Type(String authenthication_Type) {
        Authenthication_Type = authenthication_Type;
    }

    public String getStepNo() {
        return StepNo;
    }

    public void setStepNo(String stepNo) {
        StepNo = stepNo;
    }

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public String getImagePath() {
        return ImagePath;
    }

    public void setImagePath(String imagePath) {
        ImagePath = imagePath;
    }

    public String getDocument_Type() {
        return Document_Type;
    }

    public void setDocument_Type(String document_Type) {
        Document_Type = document_Type;
    }

    public String getAadharNo() {
        return AadharNo;
    }

    public void setAadharNo(String aadharNo) {
        AadharNo = aadharNo;
    }

    public String getKycRes() {
        return KycRes;
    }

    public void setKycRes(String kycRes) {
        KycRes = kycRes;
    }

    public String getResponseDate() {
        return ResponseDate;
    }

    public void setResponseDate(String responseDate) {
        ResponseDate = responseDate;
    }

    public String getAPP_IPV_FLAG() {
        return APP_IPV_FLAG;
    }

    public void setAPP_IPV_FLAG(String APP_IPV_FLAG) {
        this.APP_IPV_FLAG = APP_IPV_FLAG;
    }

    public String getAPP_IPV_DATE() {
        return APP_IPV_DATE;
    }

    public void setAPP_IPV_DATE(String APP_IPV_DATE) {
        this.APP_IPV_DATE = APP_IPV_DATE;
    }

    public String getAadhar_Card_No() {
        return Aadhar_Card_No;
    }

    public void setAadhar_Card_No(String aadhar_Card_No) {
        Aadhar_Card_No = aadhar_Card_No;
    }

    public boolean isAadhaarConsent() {
        return AadhaarConsent;
    }

    public void setAadhaarConsent(boolean aadhaarConsent) {
        AadhaarConsent = aadhaarConsent;
    }

    public String getIPaddress() {
        return IPaddress;
    }

    public void setIPaddress(String IPaddress) {
        this.IPaddress = IPaddress;
    }

    /**
     * Message and Error are independent strings: either, both or neither may be set, whatever ret
     * holds.
     */
    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public String getError() {
        return Error;
    }

    public void setError(String error) {
        Error = error;
    }

    public int getMFKycId() {
        return MFKycId;
    }

    public void setMFKycId(int MFKycId) {
        this.MFKycId = MFKycId;
    }

    /**
     * Leaves every field at its default, so getters on a fresh object return null, 0 or false.
     */
    public AadhaarDetails() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the parcel format: 41 values, each read back by the constructor below
        // at the same position. Adding, removing or moving a field means changing both methods in
        // step, or every later value lands in the wrong field.
        dest.writeInt(this.DiyKycId);
        // Booleans go in as one byte, 1 for true and 0 for false, because the reader treats any
        // nonzero byte as true.
        dest.writeByte(this.ret ? (byte) 1 : (byte) 0);
        dest.writeString(this.ts);
        dest.writeString(this.txn);
        dest.writeString(this.dist);
        dest.writeString(this.lm);
        dest.writeString(this.house);
        dest.writeString(this.Pht);
        dest.writeString(this.vtcCode);
        dest.writeString(this.pc);
        dest.writeString(this.po);
        dest.writeString(this.state);
        dest.writeString(this.street);
        dest.writeString(this.subdist);
        dest.writeString(this.vtc);
        dest.writeString(this.code);
        dest.writeString(this.name);
        dest.writeString(this.loc);
        dest.writeString(this.typecheck);
        dest.writeString(this.dateofaadhaar);
        dest.writeString(this.dob);
        dest.writeString(this.email);
        // gender, like the other ints, goes in with writeInt and must come back with readInt at
        // the same spot; reading it with readString instead would misalign every later field.
        dest.writeInt(this.gender);
        dest.writeString(this.phone);
        dest.writeInt(this.JointHolderNo);
        dest.writeString(this.Authenthication_Type);
        dest.writeString(this.StepNo);
        dest.writeString(this.imageName);
        dest.writeString(this.ImagePath);
        dest.writeString(this.Document_Type);
        dest.writeString(this.AadharNo);
        dest.writeString(this.KycRes);
        dest.writeString(this.ResponseDate);
        dest.writeString(this.APP_IPV_FLAG);
        dest.writeString(this.APP_IPV_DATE);
        dest.writeString(this.Aadhar_Card_No);
        // This is the second boolean, written as a byte, and the constructor reads it back just
        // before IPaddress.
        dest.writeByte(this.AadhaarConsent ? (byte) 1 : (byte) 0);
        dest.writeString(this.IPaddress);
        dest.writeString(this.Message);
        dest.writeString(this.Error);
        // MFKycId is the last value, and nothing after it belongs to this object, so a parent that
        // wrote this object with writeParcelable continues reading right after it.
        dest.writeInt(this.MFKycId);
    }

    /**
     * Rebuilds the object by reading the 41 values back in the exact write order. The constructor
     * is protected, so outside code gets instances from a Parcel through CREATOR.
     */
    protected AadhaarDetails(Parcel in) {
        this.DiyKycId = in.readInt();
        // Any nonzero byte becomes true: 1 gives true and 0 gives false, matching what
        // writeToParcel emits.
        this.ret = in.readByte() != 0;
        // readString returns null for a string that was written as null, so null fields survive
        // the round trip.
        this.ts = in.readString();
        this.txn = in.readString();
        this.dist = in.readString();
        this.lm = in.readString();
        this.house = in.readString();
        this.Pht = in.readString();
        this.vtcCode = in.readString();
        this.pc = in.readString();
        this.po = in.readString();
        this.state = in.readString();
        this.street = in.readString();
        this.subdist = in.readString();
        this.vtc = in.readString();
        this.code = in.readString();
        this.name = in.readString();
        this.loc = in.readString();
        this.typecheck = in.readString();
        this.dateofaadhaar = in.readString();
        this.dob = in.readString();
        this.email = in.readString();
        this.gender = in.readInt();
        this.phone = in.readString();
        this.JointHolderNo = in.readInt();
        this.Authenthication_Type = in.readString();
        this.StepNo = in.readString();
        this.imageName = in.readString();
        this.ImagePath = in.readString();
        this.Document_Type = in.readString();
        this.AadharNo = in.readString();
        this.KycRes = in.readString();
        this.ResponseDate = in.readString();
        this.APP_IPV_FLAG = in.readString();
        this.APP_IPV_DATE = in.readString();
        this.Aadhar_Card_No = in.readString();
        this.AadhaarConsent = in.readByte() != 0;
        this.IPaddress = in.readString();
        this.Message = in.readString();
        this.Error = in.readString();
        this.MFKycId = in.readInt();
    }

    /**
     * Android looks up this static field by the name CREATOR when unparcelling, including inside
     * AadhaarAuthResponse's readParcelable, so it must stay public and static with that name.
     */
    public static final Creator<AadhaarDetails> CREATOR = new Creator<AadhaarDetails>() {
        @Override
        public AadhaarDetails createFromParcel(Parcel source) {
            return new AadhaarDetails(source);
        }

        // Returns an array of the given size whose slots are all null, for the caller to fill.
        @Override
        public AadhaarDetails[] newArray(int size) {
            return new AadhaarDetails[size];
        }
    };
}
