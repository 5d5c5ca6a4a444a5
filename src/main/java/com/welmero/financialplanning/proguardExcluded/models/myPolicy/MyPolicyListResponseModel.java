/*
 * Wraps a policy list response: data holds a MyPolicyResp, whose list holds Health records of
 * twenty string values each. The outer class is Parcelable and writes only data through
 * writeParcelable. Its Parcel constructor reads that one value back using the MyPolicyResp class
 * loader, and CREATOR is the hook the platform calls to run that constructor. Health and
 * MyPolicyResp are inner classes, so each instance belongs to an enclosing response object.
 */
package com.welmero.financialplanning.proguardExcluded.models.myPolicy;

import android.os.Parcel;
import android.os.Parcelable;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;

import java.util.List;

public class MyPolicyListResponseModel extends MutualFundBaseResponse implements Parcelable {
    /**
     * Private, so it is reached only through the accessors and the Parcel constructor.
     */
    private MyPolicyResp data;

    public MyPolicyResp getData() {
        return data;
    }

    public void setData(MyPolicyResp data) {
        this.data = data;
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeParcelable writes the object's class name before its contents, so readParcelable can
     * later locate the matching CREATOR. A null data is written as a null marker and reads back as
     * null. The flags are passed through unchanged.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.data, flags);
    }

    public MyPolicyListResponseModel() {
    }

    /**
     * Reads the single value written above, resolving the stored class name with the class loader
     * of MyPolicyResp.
     */
    protected MyPolicyListResponseModel(Parcel in) {
        this.data = in.readParcelable(MyPolicyResp.class.getClassLoader());
    }

    /**
     * The platform calls this to rebuild the response from a parcel.
     */
    public static final Parcelable.Creator<MyPolicyListResponseModel> CREATOR = new Parcelable.Creator<MyPolicyListResponseModel>() {
        @Override
        public MyPolicyListResponseModel createFromParcel(Parcel source) {
            return new MyPolicyListResponseModel(source);
        }

        @Override
        public MyPolicyListResponseModel[] newArray(int size) {
            return new MyPolicyListResponseModel[size];
        }
    };

    /**
     * An inner (non-static) class, so every instance is tied to an enclosing
     * MyPolicyListResponseModel and can only be built through one, as in outer.new Health().
     */
    public class Health implements Parcelable {
        /**
         * All twenty values, including those named for dates and premiums, are held as raw
         * strings. Nothing here parses or checks them, so callers must convert them and handle
         * null themselves.
         */
        private String CSCId;

        private String CSCName;

        private String CreatedDate;

        private String CustomerID;

        private String CustomerName;

        private String Department;

        private String InsurerBranchName;

        private String InsurerCompany;

        private String ModifyDate;

        private String PolicyStatus;

        private String RMID;

        private String RMName;

        private String SI;

        private String exp_date;

        private String gross_premium;

        private String net_premium;

        private String policy_no;

        private String policy_type;

        private String service_tax;

        private String start_date;

        /**
         * Each accessor returns the stored reference, which is null if the field was never set.
         */
        public String getCSCId() {
            return this.CSCId;
        }

        public String getCSCName() {
            return this.CSCName;
        }

        public String getCreatedDate() {
            return this.CreatedDate;
        }

        public String getCustomerID() {
            return this.CustomerID;
        }

        public String getCustomerName() {
            return this.CustomerName;
        }

        public String getDepartment() {
            return this.Department;
        }

        public String getExp_date() {
            return this.exp_date;
        }

        public String getGross_premium() {
            return this.gross_premium;
        }

        public String getInsurerBranchName() {
            return this.InsurerBranchName;
        }

        public String getInsurerCompany() {
            return this.InsurerCompany;
        }

        public String getModifyDate() {
            return this.ModifyDate;
        }

        public String getNet_premium() {
            return this.net_premium;
        }

        public String getPolicyStatus() {
            return this.PolicyStatus;
        }

        public String getPolicy_no() {
            return this.policy_no;
        }

        public String getPolicy_type() {
            return this.policy_type;
        }

        public String getRMID() {
            return this.RMID;
        }

        public String getRMName() {
            return this.RMName;
        }

        public String getSI() {
            return this.SI;
        }

        public String getService_tax() {
            return this.service_tax;
        }

        public String getStart_date() {
            return this.start_date;
        }

        /**
         * Each setter stores its argument as given, with no trimming or validation.
         */
        public void setCSCId(String CSCId) {
            this.CSCId = CSCId;
        }

        public void setCSCName(String CSCName) {
            this.CSCName = CSCName;
        }

        public void setCreatedDate(String CreatedDate) {
            this.CreatedDate = CreatedDate;
        }

        public void setCustomerID(String CustomerID) {
            this.CustomerID = CustomerID;
        }

        public void setCustomerName(String CustomerName) {
            this.CustomerName = CustomerName;
        }

        public void setDepartment(String Department) {
            this.Department = Department;
        }

        public void setExp_date(String exp_date) {
            this.exp_date = exp_date;
        }

        public void setGross_premium(String gross_premium) {
            this.gross_premium = gross_premium;
        }

        public void setInsurerBranchName(String InsurerBranchName) {
            this.InsurerBranchName = InsurerBranchName;
        }

        public void setInsurerCompany(String InsurerCompany) {
            this.InsurerCompany = InsurerCompany;
        }

        public void setModifyDate(String ModifyDate) {
            this.ModifyDate = ModifyDate;
        }

        public void setNet_premium(String net_premium) {
            this.net_premium = net_premium;
        }

        public void setPolicyStatus(String PolicyStatus) {
            this.PolicyStatus = PolicyStatus;
        }

        public void setPolicy_no(String policy_no) {
            this.policy_no = policy_no;
        }

        public void setPolicy_type(String policy_type) {
            this.policy_type = policy_type;
        }

        public void setRMID(String RMID) {
            this.RMID = RMID;
        }

        public void setRMName(String RMName) {
            this.RMName = RMName;
        }

        public void setSI(String SI) {
            this.SI = SI;
        }

        public void setService_tax(String service_tax) {
            this.service_tax = service_tax;
        }

        public void setStart_date(String start_date) {
            this.start_date = start_date;
        }

        /**
         * Zero means no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Leaves the parcel unchanged; none of the twenty fields is written.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {

        }
    }

    /**
     * Also an inner class, so it is bound to an enclosing response instance. It holds the list of
     * Health records.
     */
    public class MyPolicyResp implements Parcelable {
        /**
         * The field has the same name as the Health type. In a type position, Health still means
         * the class, while a bare Health used as an expression in this class refers to this field.
         */
        private List<Health> Health;

        public List<Health> getHealth() {
            return this.Health;
        }

        public void setHealth(List<Health> Health) {
            this.Health = Health;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Leaves the parcel unchanged; the Health list is not written.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {

        }
    }
}
