/*
 * Holds eight string fields for a request and carries them across an Android Parcel; callers fill
 * the fields through setters after using the no-argument constructor. writeToParcel writes the
 * fields in a fixed order. The Parcel constructor, reached through CREATOR, reads them back in
 * that same order, so the two lists must always change together.
 */
package com.welmero.financialplanning.proguardExcluded.models.trade.liquidFund;

import android.os.Parcel;
import android.os.Parcelable;

public class GetBankDetailsRequest implements Parcelable {
    private String angelID;
    private String accountNum;
    private String schemeCode;
    private String planCode;
    private String appName;
    private String appVersion;
    private String vendorID;
    private String osType;

    /**
     * Leaves every field null until its setter is called. A null field still survives a Parcel
     * round trip, because writeString accepts null and readString returns it.
     */
    public GetBankDetailsRequest() {

    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them, angelID first and osType
     * last. A new field must go at the same position in both methods.
     */
    protected GetBankDetailsRequest(Parcel in) {
        angelID = in.readString();
        accountNum = in.readString();
        schemeCode = in.readString();
        planCode = in.readString();
        appName = in.readString();
        appVersion = in.readString();
        vendorID = in.readString();
        osType = in.readString();
    }

    /**
     * Android calls this to rebuild instances from a Parcel and to allocate arrays of them.
     */
    public static final Creator<GetBankDetailsRequest> CREATOR = new Creator<GetBankDetailsRequest>() {
        @Override
        public GetBankDetailsRequest createFromParcel(Parcel in) {
            return new GetBankDetailsRequest(in);
        }

        @Override
        public GetBankDetailsRequest[] newArray(int size) {
            return new GetBankDetailsRequest[size];
        }
    };

    public String getAccountNum() {
        return accountNum;
    }

    public String getAngelID() {
        return angelID;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getOsType() {
        return osType;
    }

    public String getPlanCode() {
        return planCode;
    }

    public String getSchemeCode() {
        return schemeCode;
    }

    public String getVendorID() {
        return vendorID;
    }

    public void setAccountNum(String accountNum) {
        this.accountNum = accountNum;
    }

    public void setAngelID(String angelID) {
        this.angelID = angelID;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setOsType(String osType) {
        this.osType = osType;
    }

    public void setPlanCode(String planCode) {
        this.planCode = planCode;
    }

    public void setSchemeCode(String schemeCode) {
        this.schemeCode = schemeCode;
    }

    public void setVendorID(String vendorID) {
        this.vendorID = vendorID;
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are written, only strings.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(angelID);
        dest.writeString(accountNum);
        dest.writeString(schemeCode);
        dest.writeString(planCode);
        dest.writeString(appName);
        dest.writeString(appVersion);
        dest.writeString(vendorID);
        dest.writeString(osType);
    }
}
