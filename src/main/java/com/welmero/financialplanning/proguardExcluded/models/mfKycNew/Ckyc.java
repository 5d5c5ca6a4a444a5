/*
 * Holds a single record of 27 String fields (CKYC_NO, the FNAME/MNAME/LNAME, MAIDEN_, FATHER_ and
 * MOTHER_ name parts, FULLNAME, FATHERSPOUSE_FLAG, GENDER, MARITAL_STATUS, OCCUPATION, DOB, the
 * PERM_ address parts and MOB_NUM) and moves it between Android components as a Parcelable. An
 * instance is either built empty and filled through setters, or rebuilt by CREATOR. CREATOR calls
 * the protected Parcel constructor, which reads the strings back in exactly the order
 * writeToParcel wrote them. Nothing is validated or derived, any field may be null, and
 * CkycResponse carries one of these as its data.
 */
package com.welmero.financialplanning.proguardExcluded.models.mfKycNew;

import android.os.Parcel;
import android.os.Parcelable;

public   class Ckyc implements Parcelable{

    /**
     * Every value, including DOB, PERM_PIN and MOB_NUM, is kept as a String, so no format, digit
     * count or range is enforced. This declaration order is also the order used by writeToParcel
     * and the Parcel constructor, which makes the three easy to compare.
     */
    private String CKYC_NO;
    private String FNAME;
    private String MNAME;
    private String LNAME;
    /**
     * FULLNAME is stored on its own; nothing in this class builds it from FNAME, MNAME and LNAME
     * or keeps it in step when they change.
     */
    private String FULLNAME;
    private String MAIDEN_FNAME;
    private String MAIDEN_MNAME;
    private String MAIDEN_LNAME;
    /**
     * Held as an opaque string; no code here reads FATHERSPOUSE_FLAG to decide which of the
     * FATHER_ fields apply.
     */
    private String FATHERSPOUSE_FLAG;
    private String FATHER_FNAME;
    private String FATHER_MNAME;
    private String FATHER_LNAME;
    private String MOTHER_FNAME;
    private String MOTHER_MNAME;
    private String MOTHER_LNAME;
    private String GENDER;
    private String MARITAL_STATUS;
    private String OCCUPATION;
    private String DOB;
    private String PERM_LINE1;
    private String PERM_LINE2;
    private String PERM_LINE3;
    private String PERM_DIST;
    private String PERM_STATE;
    private String PERM_CITY;
    private String PERM_PIN;
    private String MOB_NUM;


    /**
     * Leaves all 27 fields null until setters run.
     */
    public Ckyc() {
    }

    /**
     * The getters run alphabetically rather than in field or parcel order. Each returns the stored
     * reference without defaulting, so a never-set value, or one parcelled as null, comes back as
     * null.
     */
    public String getCKYC_NO() {
        return CKYC_NO;
    }

    public String getDOB() {
        return DOB;
    }

    public String getFATHERSPOUSE_FLAG() {
        return FATHERSPOUSE_FLAG;
    }

    public String getFATHER_FNAME() {
        return FATHER_FNAME;
    }

    public String getFATHER_LNAME() {
        return FATHER_LNAME;
    }

    public String getFATHER_MNAME() {
        return FATHER_MNAME;
    }

    public String getFNAME() {
        return FNAME;
    }

    public String getFULLNAME() {
        return FULLNAME;
    }

    public String getGENDER() {
        return GENDER;
    }

    public String getLNAME() {
        return LNAME;
    }

    public String getMAIDEN_FNAME() {
        return MAIDEN_FNAME;
    }

    public String getMAIDEN_LNAME() {
        return MAIDEN_LNAME;
    }

    public String getMAIDEN_MNAME() {
        return MAIDEN_MNAME;
    }

    public String getMARITAL_STATUS() {
        return MARITAL_STATUS;
    }

    public String getMNAME() {
        return MNAME;
    }

    public String getMOB_NUM() {
        return MOB_NUM;
    }

    public String getMOTHER_FNAME() {
        return MOTHER_FNAME;
    }

    public String getMOTHER_LNAME() {
        return MOTHER_LNAME;
    }

    public String getMOTHER_MNAME() {
        return MOTHER_MNAME;
    }

    public String getOCCUPATION() {
        return OCCUPATION;
    }

    public String getPERM_CITY() {
        return PERM_CITY;
    }

    public String getPERM_DIST() {
        return PERM_DIST;
    }

    public String getPERM_LINE1() {
        return PERM_LINE1;
    }

    public String getPERM_LINE2() {
        return PERM_LINE2;
    }

    public String getPERM_LINE3() {
        return PERM_LINE3;
    }

    public String getPERM_PIN() {
        return PERM_PIN;
    }

    public String getPERM_STATE() {
        return PERM_STATE;
    }

    /**
     * Setters store the argument unchanged, accepting null and empty strings alike, and never
     * touch any other field.
     */
    public void setCKYC_NO(String CKYC_NO) {
        this.CKYC_NO = CKYC_NO;
    }

    public void setDOB(String DOB) {
        this.DOB = DOB;
    }

    public void setFATHERSPOUSE_FLAG(String FATHERSPOUSE_FLAG) {
        this.FATHERSPOUSE_FLAG = FATHERSPOUSE_FLAG;
    }

    public void setFATHER_FNAME(String FATHER_FNAME) {
        this.FATHER_FNAME = FATHER_FNAME;
    }

    public void setFATHER_LNAME(String FATHER_LNAME) {
        this.FATHER_LNAME = FATHER_LNAME;
    }

    public void setFATHER_MNAME(String FATHER_MNAME) {
        this.FATHER_MNAME = FATHER_MNAME;
    }

    public void setFNAME(String FNAME) {
        this.FNAME = FNAME;
    }

    public void setFULLNAME(String FULLNAME) {
        this.FULLNAME = FULLNAME;
    }

    public void setGENDER(String GENDER) {
        this.GENDER = GENDER;
    }

    public void setLNAME(String LNAME) {
        this.LNAME = LNAME;
    }

    public void setMAIDEN_FNAME(String MAIDEN_FNAME) {
        this.MAIDEN_FNAME = MAIDEN_FNAME;
    }

    public void setMAIDEN_LNAME(String MAIDEN_LNAME) {
        this.MAIDEN_LNAME = MAIDEN_LNAME;
    }

    public void setMAIDEN_MNAME(String MAIDEN_MNAME) {
        this.MAIDEN_MNAME = MAIDEN_MNAME;
    }

    public void setMARITAL_STATUS(String MARITAL_STATUS) {
        this.MARITAL_STATUS = MARITAL_STATUS;
    }

    public void setMNAME(String MNAME) {
        this.MNAME = MNAME;
    }

    public void setMOB_NUM(String MOB_NUM) {
        this.MOB_NUM = MOB_NUM;
    }

    public void setMOTHER_FNAME(String MOTHER_FNAME) {
        this.MOTHER_FNAME = MOTHER_FNAME;
    }

    public void setMOTHER_LNAME(String MOTHER_LNAME) {
        this.MOTHER_LNAME = MOTHER_LNAME;
    }

    public void setMOTHER_MNAME(String MOTHER_MNAME) {
        this.MOTHER_MNAME = MOTHER_MNAME;
    }

    public void setOCCUPATION(String OCCUPATION) {
        this.OCCUPATION = OCCUPATION;
    }

    public void setPERM_CITY(String PERM_CITY) {
        this.PERM_CITY = PERM_CITY;
    }

    public void setPERM_DIST(String PERM_DIST) {
        this.PERM_DIST = PERM_DIST;
    }

    public void setPERM_LINE1(String PERM_LINE1) {
        this.PERM_LINE1 = PERM_LINE1;
    }

    public void setPERM_LINE2(String PERM_LINE2) {
        this.PERM_LINE2 = PERM_LINE2;
    }

    public void setPERM_LINE3(String PERM_LINE3) {
        this.PERM_LINE3 = PERM_LINE3;
    }

    public void setPERM_PIN(String PERM_PIN) {
        this.PERM_PIN = PERM_PIN;
    }

    public void setPERM_STATE(String PERM_STATE) {
        this.PERM_STATE = PERM_STATE;
    }

    /**
     * Returns 0 because no field holds a file descriptor, the only special content this bitmask
     * reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Writes all 27 fields as strings in one fixed sequence that the Parcel constructor must
     * mirror, since a Parcel carries no field names. Because every value has the same type, a
     * mismatch fails silently: swapping PERM_DIST and PERM_STATE here only would make a record
     * with district D and state S read back with PERM_DIST = S and PERM_STATE = D. The flags
     * argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and writes a null marker that readString turns back into null,
        // so unset fields need no special handling.
        dest.writeString(this.CKYC_NO);
        dest.writeString(this.FNAME);
        dest.writeString(this.MNAME);
        dest.writeString(this.LNAME);
        dest.writeString(this.FULLNAME);
        dest.writeString(this.MAIDEN_FNAME);
        dest.writeString(this.MAIDEN_MNAME);
        dest.writeString(this.MAIDEN_LNAME);
        dest.writeString(this.FATHERSPOUSE_FLAG);
        dest.writeString(this.FATHER_FNAME);
        dest.writeString(this.FATHER_MNAME);
        dest.writeString(this.FATHER_LNAME);
        dest.writeString(this.MOTHER_FNAME);
        dest.writeString(this.MOTHER_MNAME);
        dest.writeString(this.MOTHER_LNAME);
        dest.writeString(this.GENDER);
        dest.writeString(this.MARITAL_STATUS);
        dest.writeString(this.OCCUPATION);
        dest.writeString(this.DOB);
        dest.writeString(this.PERM_LINE1);
        dest.writeString(this.PERM_LINE2);
        dest.writeString(this.PERM_LINE3);
        dest.writeString(this.PERM_DIST);
        dest.writeString(this.PERM_STATE);
        dest.writeString(this.PERM_CITY);
        dest.writeString(this.PERM_PIN);
        dest.writeString(this.MOB_NUM);
    }

    /**
     * Reads the 27 strings in the same order writeToParcel wrote them. It is protected, so other
     * code obtains instances from a Parcel through CREATOR.
     */
    protected Ckyc(Parcel in) {
        this.CKYC_NO = in.readString();
        this.FNAME = in.readString();
        this.MNAME = in.readString();
        this.LNAME = in.readString();
        this.FULLNAME = in.readString();
        this.MAIDEN_FNAME = in.readString();
        this.MAIDEN_MNAME = in.readString();
        this.MAIDEN_LNAME = in.readString();
        this.FATHERSPOUSE_FLAG = in.readString();
        this.FATHER_FNAME = in.readString();
        this.FATHER_MNAME = in.readString();
        this.FATHER_LNAME = in.readString();
        this.MOTHER_FNAME = in.readString();
        this.MOTHER_MNAME = in.readString();
        this.MOTHER_LNAME = in.readString();
        this.GENDER = in.readString();
        this.MARITAL_STATUS = in.readString();
        this.OCCUPATION = in.readString();
        this.DOB = in.readString();
        this.PERM_LINE1 = in.readString();
        this.PERM_LINE2 = in.readString();
        this.PERM_LINE3 = in.readString();
        this.PERM_DIST = in.readString();
        this.PERM_STATE = in.readString();
        this.PERM_CITY = in.readString();
        this.PERM_PIN = in.readString();
        this.MOB_NUM = in.readString();
    }

    /**
     * Android looks up this public static field named CREATOR by reflection when unparcelling.
     * Renaming it or making it non-static breaks reading Ckyc values, including the data of
     * CkycResponse.
     */
    public static final Creator<Ckyc> CREATOR = new Creator<Ckyc>() {
        @Override
        public Ckyc createFromParcel(Parcel source) {
            return new Ckyc(source);
        }

        @Override
        public Ckyc[] newArray(int size) {
            return new Ckyc[size];
        }
    };
}
