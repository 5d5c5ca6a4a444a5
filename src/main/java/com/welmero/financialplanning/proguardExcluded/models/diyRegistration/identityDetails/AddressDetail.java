/*
 * Groups a person's name, gender, father-or-spouse names, marital status, mother's and maiden
 * names, occupation and income ids and several flags with a list of Address entries and a list of
 * CkycDocument entries, and moves the whole group through a Parcel. writeToParcel writes the
 * address list first, then nineteen single values, then the document list. The Parcel constructor
 * reads them back in that order, and each list element is rebuilt by the CREATOR of Address or
 * CkycDocument.
 */
package com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class AddressDetail implements Parcelable {

    /**
     * Null in an object built by the no-argument constructor; after a parcel round trip it is
     * always a list, possibly empty.
     */
    private List<Address> address = null;
    private String Name;
    private String Gender;
    private String FatherSpouseFlag;
    private String FS_First_Name;
    private String FS_Middle_Name;
    private String FS_Last_Name;
    private String Marital_Status;
    /**
     * Boolean wrappers allow three states, true, false or null, and writeValue keeps null distinct
     * through the parcel.
     */
    private Boolean isKRA;
    private String IpvFlag;
    private Boolean isCKYC;
    private Boolean isKRACompliant;
    private String OccupationId;
    private String IncomeId;
    private String Mother_FirstName;
    private String Mother_MiddleName;
    private String Mother_LastName;
    private String Maiden_FirstName;
    private String Maiden_MiddleName;
    private String Maiden_LastName;
    private List<CkycDocument> ckycDocuments = null;

    /**
     * Returns the stored list itself, so changes made by the caller also change this object.
     */
    public List<Address> getAddress() {
        return address;
    }

    public List<CkycDocument> getCkycDocuments() {
        return ckycDocuments;
    }

    public String getFSFirstName() {
        return FS_First_Name;
    }

    public String getFSLastName() {
        return FS_Last_Name;
    }

    public String getFSMiddleName() {
        return FS_Middle_Name;
    }

    public String getFatherSpouseFlag() {
        return FatherSpouseFlag;
    }

    public String getGender() {
        return Gender;
    }

    public String getIncomeId() {
        return IncomeId;
    }

    public String getIpvFlag() {
        return IpvFlag;
    }

    /**
     * Returns a Boolean that may be null; unboxing it straight into a boolean throws
     * NullPointerException in that case.
     */
    public Boolean getIsCKYC() {
        return isCKYC;
    }

    public Boolean getIsKRA() {
        return isKRA;
    }

    public Boolean getIsKRACompliant() {
        return isKRACompliant;
    }

    public String getMaidenFirstName() {
        return Maiden_FirstName;
    }

    public String getMaidenLastName() {
        return Maiden_LastName;
    }

    public String getMaidenMiddleName() {
        return Maiden_MiddleName;
    }

    public String getMaritalStatus() {
        return Marital_Status;
    }

    public String getMotherFirstName() {
        return Mother_FirstName;
    }

    public String getMotherLastName() {
        return Mother_LastName;
    }

    public String getMotherMiddleName() {
        return Mother_MiddleName;
    }

    public String getName() {
        return Name;
    }

    public String getOccupationId() {
        return OccupationId;
    }

    /**
     * Keeps the caller's list as given, without copying it.
     */
    public void setAddress(List<Address> address) {
        this.address = address;
    }

    public void setCkycDocuments(List<CkycDocument> ckycDocuments) {
        this.ckycDocuments = ckycDocuments;
    }

    public void setFSFirstName(String FS_First_Name) {
        this.FS_First_Name = FS_First_Name;
    }

    public void setFSLastName(String FS_Last_Name) {
        this.FS_Last_Name = FS_Last_Name;
    }

    public void setFSMiddleName(String FS_Middle_Name) {
        this.FS_Middle_Name = FS_Middle_Name;
    }

    public void setFatherSpouseFlag(String fatherSpouseFlag) {
        FatherSpouseFlag = fatherSpouseFlag;
    }

    public void setGender(String gender) {
        Gender = gender;
    }

    public void setIncomeId(String incomeId) {
        IncomeId = incomeId;
    }

    public void setIpvFlag(String ipvFlag) {
        IpvFlag = ipvFlag;
    }

    public void setIsCKYC(Boolean CKYC) {
        isCKYC = CKYC;
    }

    public void setIsKRA(Boolean KRA) {
        isKRA = KRA;
    }

    public void setIsKRACompliant(Boolean KRACompliant) {
        isKRACompliant = KRACompliant;
    }

    public void setMaidenFirstName(String maidenFirstName) {
        Maiden_FirstName = maidenFirstName;
    }

    public void setMaidenLastName(String maidenLastName) {
        Maiden_LastName = maidenLastName;
    }

    public void setMaidenMiddleName(String maidenMiddleName) {
        Maiden_MiddleName = maidenMiddleName;
    }

    public void setMaritalStatus(String maritalStatus) {
        Marital_Status = maritalStatus;
    }

    public void setMotherFirstName(String motherFirstName) {
        Mother_FirstName = motherFirstName;
    }

    public void setMotherLastName(String motherLastName) {
        Mother_LastName = motherLastName;
    }

    public void setMotherMiddleName(String motherMiddleName) {
        Mother_MiddleName = motherMiddleName;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setOccupationId(String occupationId) {
        OccupationId = occupationId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // writeList stores the size and then each element through writeValue; a null list is
        // stored as size -1 with no elements.
        dest.writeList(this.address);
        dest.writeValue(this.Name);
        dest.writeValue(this.Gender);
        dest.writeValue(this.FatherSpouseFlag);
        dest.writeValue(this.FS_First_Name);
        dest.writeValue(this.FS_Middle_Name);
        dest.writeValue(this.FS_Last_Name);
        dest.writeValue(this.Marital_Status);
        // The three flags are written through writeValue, which keeps a null flag as null rather
        // than turning it into false.
        dest.writeValue(this.isKRA);
        dest.writeValue(this.IpvFlag);
        dest.writeValue(this.isCKYC);
        dest.writeValue(this.isKRACompliant);
        dest.writeValue(this.OccupationId);
        dest.writeValue(this.IncomeId);
        dest.writeValue(this.Mother_FirstName);
        dest.writeValue(this.Mother_MiddleName);
        dest.writeValue(this.Mother_LastName);
        dest.writeValue(this.Maiden_FirstName);
        dest.writeValue(this.Maiden_MiddleName);
        dest.writeValue(this.Maiden_LastName);
        // The document list is written last, so the constructor must read it after all nineteen
        // single values.
        dest.writeList(this.ckycDocuments);
    }

    public AddressDetail() {
    }

    protected AddressDetail(final Parcel in) {
        // readList fills a fresh ArrayList, so a null address list on the writing side arrives as
        // an empty list. Code that tests for null will therefore see different results before and
        // after parcelling.
        this.address = new ArrayList<Address>();
        in.readList(this.address, Address.class.getClassLoader());
        this.Name = (String) in.readValue(String.class.getClassLoader());
        this.Gender = (String) in.readValue(String.class.getClassLoader());
        this.FatherSpouseFlag = (String) in.readValue(String.class.getClassLoader());
        this.FS_First_Name = (String) in.readValue(String.class.getClassLoader());
        this.FS_Middle_Name = (String) in.readValue(String.class.getClassLoader());
        this.FS_Last_Name = (String) in.readValue(String.class.getClassLoader());
        this.Marital_Status = (String) in.readValue(String.class.getClassLoader());
        // The cast matches the Boolean slot written by writeValue; a null written earlier reads
        // back as null, not false.
        this.isKRA = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.IpvFlag = (String) in.readValue(String.class.getClassLoader());
        this.isCKYC = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.isKRACompliant = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.OccupationId = (String) in.readValue(String.class.getClassLoader());
        this.IncomeId = (String) in.readValue(String.class.getClassLoader());
        this.Mother_FirstName = (String) in.readValue(String.class.getClassLoader());
        this.Mother_MiddleName = (String) in.readValue(String.class.getClassLoader());
        this.Mother_LastName = (String) in.readValue(String.class.getClassLoader());
        this.Maiden_FirstName = (String) in.readValue(String.class.getClassLoader());
        this.Maiden_MiddleName = (String) in.readValue(String.class.getClassLoader());
        this.Maiden_LastName = (String) in.readValue(String.class.getClassLoader());
        // Same handling as the address list: a null document list comes back empty, and the
        // CkycDocument class loader lets readList find that class's CREATOR.
        this.ckycDocuments = new ArrayList<CkycDocument>();
        in.readList(this.ckycDocuments, CkycDocument.class.getClassLoader());
    }

    public static final Parcelable.Creator<AddressDetail> CREATOR = new Parcelable.Creator<AddressDetail>() {
        @Override
        public AddressDetail createFromParcel(final Parcel source) {
            return new AddressDetail(source);
        }

        @Override
        public AddressDetail[] newArray(final int size) {
            return new AddressDetail[size];
        }
    };
}
