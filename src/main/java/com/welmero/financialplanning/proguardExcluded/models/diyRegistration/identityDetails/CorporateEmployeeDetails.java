/*
 * Holds one corporate employee's record as a Parcelable so it can be passed between Android
 * components. The record has identity, contact and bank fields, plus a flag, date and message for
 * each of the email, mobile, PAN and KRA checks. An instance is filled either through the
 * no-argument constructor and the setters, or by CREATOR, which rebuilds it from a Parcel through
 * the protected constructor. writeToParcel and that constructor share one positional format: all
 * 32 fields go out and come back in the same fixed order, each as a tagged value. Adding, removing
 * or reordering a field means changing both methods in exactly the same way.
 */
package com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails;

import android.os.Parcel;
import android.os.Parcelable;

public class CorporateEmployeeDetails implements Parcelable {
    /**
     * This is a boxed Long rather than a long, so a record without an id holds null, and
     * writeValue/readValue carry that null through a parcel round trip.
     */
    private Long Id;
    private String CreatedBy;
    /**
     * Every date in the class is a plain string. Nothing here parses or checks the format, so a
     * date comes back exactly as it was set.
     */
    private String CreationDate;
    private String UpdatedBy;
    private String LastUpdationDate;
    private String CorporateId;
    private String EmpCode;
    private String EmpName;
    private String PanNo;
    private String Gender;
    private String Email;
    private String Mobile;
    private String BankAccountNo;
    private String IFSC_Code;
    private String UploadStatus;
    /**
     * Each validation flag is a boxed Boolean with three states: true, false, or null when never
     * set. The date and message fields that go with it are separate strings that the class never
     * keeps in step with the flag.
     */
    private Boolean IsEmailValidated;
    private String EmailValidationDate;
    private Boolean IsMobileValidated;
    private String MobileValidationDate;
    private Boolean IsPanValidated;
    private String PanValidationDate;
    private Boolean IsKraValidated;
    private String KraValidationDate;
    private Boolean IsPushed;
    private String PushedDate;
    private Boolean IsValidated;
    private String ValidationRemarks;
    private String EmailValidationMsg;
    private String MobileValidationMsg;
    private String PanValidationMsg;
    private Boolean IsImps;
    private String BeneficiaryName;

    public String getBankAccountNo() {
        return BankAccountNo;
    }

    public void setBankAccountNo(String bankAccountNo) {
        BankAccountNo = bankAccountNo;
    }

    public String getBeneficiaryName() {
        return BeneficiaryName;
    }

    public void setBeneficiaryName(String beneficiaryName) {
        BeneficiaryName = beneficiaryName;
    }

    public String getCorporateId() {
        return CorporateId;
    }

    public void setCorporateId(String corporateId) {
        CorporateId = corporateId;
    }

    public String getCreatedBy() {
        return CreatedBy;
    }

    public void setCreatedBy(String createdBy) {
        CreatedBy = createdBy;
    }

    public String getCreationDate() {
        return CreationDate;
    }

    public void setCreationDate(String creationDate) {
        CreationDate = creationDate;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public String getEmailValidationDate() {
        return EmailValidationDate;
    }

    public void setEmailValidationDate(String emailValidationDate) {
        EmailValidationDate = emailValidationDate;
    }

    public String getEmailValidationMsg() {
        return EmailValidationMsg;
    }

    public void setEmailValidationMsg(String emailValidationMsg) {
        EmailValidationMsg = emailValidationMsg;
    }

    public String getEmpCode() {
        return EmpCode;
    }

    public void setEmpCode(String empCode) {
        EmpCode = empCode;
    }

    public String getEmpName() {
        return EmpName;
    }

    public void setEmpName(String empName) {
        EmpName = empName;
    }

    public String getGender() {
        return Gender;
    }

    public void setGender(String gender) {
        Gender = gender;
    }

    public String getIFSC_Code() {
        return IFSC_Code;
    }

    /**
     * The parameter has the same name as the field, so the this. prefix is what makes the value
     * reach the field. Without it the parameter would be assigned to itself and the field would
     * stay unchanged.
     */
    public void setIFSC_Code(String IFSC_Code) {
        this.IFSC_Code = IFSC_Code;
    }

    /**
     * Returns null, not zero, for a record with no id. Unboxing the result into a long in that
     * case throws NullPointerException.
     */
    public Long getId() {
        return Id;
    }

    public void setId(Long id) {
        Id = id;
    }

    /**
     * Like every Boolean getter in this class, this can return null. Code that tests the result
     * directly in an if statement unboxes it and throws NullPointerException when the flag was
     * never set.
     */
    public Boolean getIsEmailValidated() {
        return IsEmailValidated;
    }

    public void setIsEmailValidated(Boolean isEmailValidated) {
        IsEmailValidated = isEmailValidated;
    }

    public Boolean getIsImps() {
        return IsImps;
    }

    public void setIsImps(Boolean isImps) {
        IsImps = isImps;
    }

    public Boolean getIsKraValidated() {
        return IsKraValidated;
    }

    public void setIsKraValidated(Boolean isKraValidated) {
        IsKraValidated = isKraValidated;
    }

    public Boolean getIsMobileValidated() {
        return IsMobileValidated;
    }

    public void setIsMobileValidated(Boolean isMobileValidated) {
        IsMobileValidated = isMobileValidated;
    }

    public Boolean getIsPanValidated() {
        return IsPanValidated;
    }

    public void setIsPanValidated(Boolean isPanValidated) {
        IsPanValidated = isPanValidated;
    }

    public Boolean getIsPushed() {
        return IsPushed;
    }

    public void setIsPushed(Boolean isPushed) {
        IsPushed = isPushed;
    }

    public Boolean getIsValidated() {
        return IsValidated;
    }

    public void setIsValidated(Boolean isValidated) {
        IsValidated = isValidated;
    }

    public String getKraValidationDate() {
        return KraValidationDate;
    }

    public void setKraValidationDate(String kraValidationDate) {
        KraValidationDate = kraValidationDate;
    }

    public String getLastUpdationDate() {
        return LastUpdationDate;
    }

    public void setLastUpdationDate(String lastUpdationDate) {
        LastUpdationDate = lastUpdationDate;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public String getMobileValidationDate() {
        return MobileValidationDate;
    }

    public void setMobileValidationDate(String mobileValidationDate) {
        MobileValidationDate = mobileValidationDate;
    }

    public String getMobileValidationMsg() {
        return MobileValidationMsg;
    }

    public void setMobileValidationMsg(String mobileValidationMsg) {
        MobileValidationMsg = mobileValidationMsg;
    }

    public String getPanNo() {
        return PanNo;
    }

    public void setPanNo(String panNo) {
        PanNo = panNo;
    }

    public String getPanValidationDate() {
        return PanValidationDate;
    }

    public void setPanValidationDate(String panValidationDate) {
        PanValidationDate = panValidationDate;
    }

    public String getPanValidationMsg() {
        return PanValidationMsg;
    }

    public void setPanValidationMsg(String panValidationMsg) {
        PanValidationMsg = panValidationMsg;
    }

    public String getPushedDate() {
        return PushedDate;
    }

    public void setPushedDate(String pushedDate) {
        PushedDate = pushedDate;
    }

    public String getUpdatedBy() {
        return UpdatedBy;
    }

    public void setUpdatedBy(String updatedBy) {
        UpdatedBy = updatedBy;
    }

    public String getUploadStatus() {
        return UploadStatus;
    }

    public void setUploadStatus(String uploadStatus) {
        UploadStatus = uploadStatus;
    }

    public String getValidationRemarks() {
        return ValidationRemarks;
    }

    public void setValidationRemarks(String validationRemarks) {
        ValidationRemarks = validationRemarks;
    }

    /**
     * Android's parceling framework looks this field up by name, so it must stay public, static
     * and named CREATOR. createFromParcel hands all decoding to the protected constructor.
     */
    public static final Creator<CorporateEmployeeDetails> CREATOR = new Creator<CorporateEmployeeDetails>() {
        @Override
        public CorporateEmployeeDetails createFromParcel(Parcel source) {
            return new CorporateEmployeeDetails(source);
        }

        @Override
        public CorporateEmployeeDetails[] newArray(int size) {
            // Returns an array of the requested length filled with nulls. It is used when an array
            // of these records is read from a parcel.
            return new CorporateEmployeeDetails[size];
        }
    };

    /**
     * Leaves every field null, including the Id and all the Boolean flags. A parcel written from a
     * new instance is therefore all null tags.
     */
    public CorporateEmployeeDetails() {
    }

    @Override
    public int describeContents() {
        // Zero reports that the contents hold no file descriptors; every field is a string or a
        // boxed primitive.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue writes a type tag before each value, and a null field is written as a null
        // tag, so no separate presence marker is needed. The order of these calls is the format
        // the protected constructor reads. The flags argument is not used, because none of the
        // values are Parcelables.
        dest.writeValue(this.Id);
        dest.writeValue(this.CreatedBy);
        dest.writeValue(this.CreationDate);
        dest.writeValue(this.UpdatedBy);
        dest.writeValue(this.LastUpdationDate);
        dest.writeValue(this.CorporateId);
        dest.writeValue(this.EmpCode);
        dest.writeValue(this.EmpName);
        dest.writeValue(this.PanNo);
        dest.writeValue(this.Gender);
        dest.writeValue(this.Email);
        dest.writeValue(this.Mobile);
        dest.writeValue(this.BankAccountNo);
        dest.writeValue(this.IFSC_Code);
        dest.writeValue(this.UploadStatus);
        // Each validation flag is written directly before its date, in the same pairs as the field
        // declarations. The constructor must read them in exactly this sequence: a Boolean read
        // where a String was written would fail its cast.
        dest.writeValue(this.IsEmailValidated);
        dest.writeValue(this.EmailValidationDate);
        dest.writeValue(this.IsMobileValidated);
        dest.writeValue(this.MobileValidationDate);
        dest.writeValue(this.IsPanValidated);
        dest.writeValue(this.PanValidationDate);
        dest.writeValue(this.IsKraValidated);
        dest.writeValue(this.KraValidationDate);
        dest.writeValue(this.IsPushed);
        dest.writeValue(this.PushedDate);
        dest.writeValue(this.IsValidated);
        dest.writeValue(this.ValidationRemarks);
        dest.writeValue(this.EmailValidationMsg);
        dest.writeValue(this.MobileValidationMsg);
        dest.writeValue(this.PanValidationMsg);
        dest.writeValue(this.IsImps);
        dest.writeValue(this.BeneficiaryName);
    }

    /**
     * Reads the fields back in the order writeToParcel wrote them. readValue decides what to
     * decode from the stored type tag, not from the cast, and returns null for a null tag; the
     * cast only checks the decoded object and throws ClassCastException on a mismatch. The class
     * loader argument matters only for tagged types that need a class lookup. Strings, longs and
     * booleans do not.
     */
    protected CorporateEmployeeDetails(Parcel in) {
        this.Id = (Long) in.readValue(Long.class.getClassLoader());
        this.CreatedBy = (String) in.readValue(Object.class.getClassLoader());
        this.CreationDate = (String) in.readValue(String.class.getClassLoader());
        this.UpdatedBy = (String) in.readValue(String.class.getClassLoader());
        this.LastUpdationDate = (String) in.readValue(String.class.getClassLoader());
        this.CorporateId = (String) in.readValue(String.class.getClassLoader());
        this.EmpCode = (String) in.readValue(String.class.getClassLoader());
        this.EmpName = (String) in.readValue(String.class.getClassLoader());
        this.PanNo = (String) in.readValue(String.class.getClassLoader());
        this.Gender = (String) in.readValue(String.class.getClassLoader());
        this.Email = (String) in.readValue(String.class.getClassLoader());
        this.Mobile = (String) in.readValue(String.class.getClassLoader());
        this.BankAccountNo = (String) in.readValue(String.class.getClassLoader());
        this.IFSC_Code = (String) in.readValue(String.class.getClassLoader());
        this.UploadStatus = (String) in.readValue(String.class.getClassLoader());
        // Example: a record whose IsEmailValidated was never set wrote a null tag, so this line
        // restores null rather than false.
        this.IsEmailValidated = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.EmailValidationDate = (String) in.readValue(String.class.getClassLoader());
        this.IsMobileValidated = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.MobileValidationDate = (String) in.readValue(String.class.getClassLoader());
        this.IsPanValidated = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.PanValidationDate = (String) in.readValue(String.class.getClassLoader());
        this.IsKraValidated = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.KraValidationDate = (String) in.readValue(String.class.getClassLoader());
        this.IsPushed = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.PushedDate = (String) in.readValue(String.class.getClassLoader());
        this.IsValidated = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.ValidationRemarks = (String) in.readValue(String.class.getClassLoader());
        this.EmailValidationMsg = (String) in.readValue(String.class.getClassLoader());
        this.MobileValidationMsg = (String) in.readValue(String.class.getClassLoader());
        this.PanValidationMsg = (String) in.readValue(String.class.getClassLoader());
        // IsImps follows the same three-state rule as the other flags. It is the second-to-last
        // value because writeToParcel wrote it just before BeneficiaryName.
        this.IsImps = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.BeneficiaryName = (String) in.readValue(String.class.getClassLoader());
    }
}
