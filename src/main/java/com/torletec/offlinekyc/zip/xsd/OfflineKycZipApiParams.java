/*
 * A settings holder filled through its no-argument constructor and setters, then parcelled into
 * the activity's intent. Only the site url has a getter, which the activity reads for its message.
 * The other values are carried in the parcel and are not read back here.
 */
package com.torletec.offlinekyc.zip.xsd;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What DownloadKycZipAadhaarSiteActivity is started with ("API_PARAMS"): the session token and
 * licence key, the KYC server, the Aadhaar site to download the offline e-KYC file from, and which
 * checks to run on the result.
 */
public class OfflineKycZipApiParams implements Parcelable {

    /**
     * The token, licence key and server url have setters but no getters in this class.
     */
    private String token;
    private String licenseKey;
    private String okycServerUrl;
    private String aadhaarZipFileWebSiteUrl;
    /**
     * The four flags stay false until their setters are called.
     */
    private boolean useAadhaarWebsiteForDownload;
    private boolean verifyPhoneNumber;
    private boolean verifyPhoneNumberUsingSMS;
    private boolean verifyPhoto;

    public OfflineKycZipApiParams() {
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setLicenseKey(String licenseKey) {
        this.licenseKey = licenseKey;
    }

    public void setOkycServerUrl(String okycServerUrl) {
        this.okycServerUrl = okycServerUrl;
    }

    public String getAadhaarZipFileWebSiteUrl() {
        return aadhaarZipFileWebSiteUrl;
    }

    public void setAadhaarZipFileWebSiteUrl(String aadhaarZipFileWebSiteUrl) {
        this.aadhaarZipFileWebSiteUrl = aadhaarZipFileWebSiteUrl;
    }

    public void setUseAadhaarWebsiteForDownload(boolean useAadhaarWebsiteForDownload) {
        this.useAadhaarWebsiteForDownload = useAadhaarWebsiteForDownload;
    }

    public void setVerifyPhoneNumber(boolean verifyPhoneNumber) {
        this.verifyPhoneNumber = verifyPhoneNumber;
    }

    public void setVerifyPhoneNumberUsingSMS(boolean verifyPhoneNumberUsingSMS) {
        this.verifyPhoneNumberUsingSMS = verifyPhoneNumberUsingSMS;
    }

    public void setVerifyPhoto(boolean verifyPhoto) {
        this.verifyPhoto = verifyPhoto;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Four strings are written, then four bytes; the Parcel constructor reads the same eight
        // values in the same order, so a new field must be added at the same position in both.
        dest.writeString(token);
        dest.writeString(licenseKey);
        dest.writeString(okycServerUrl);
        dest.writeString(aadhaarZipFileWebSiteUrl);
        // Each boolean is written as one byte, 1 for true and 0 for false; e.g. verifyPhoto set to
        // true writes 1.
        dest.writeByte((byte) (useAadhaarWebsiteForDownload ? 1 : 0));
        dest.writeByte((byte) (verifyPhoneNumber ? 1 : 0));
        dest.writeByte((byte) (verifyPhoneNumberUsingSMS ? 1 : 0));
        dest.writeByte((byte) (verifyPhoto ? 1 : 0));
    }

    protected OfflineKycZipApiParams(Parcel in) {
        token = in.readString();
        licenseKey = in.readString();
        okycServerUrl = in.readString();
        aadhaarZipFileWebSiteUrl = in.readString();
        // Any nonzero byte reads back as true, so the 1 and 0 written above come back unchanged.
        useAadhaarWebsiteForDownload = in.readByte() != 0;
        verifyPhoneNumber = in.readByte() != 0;
        verifyPhoneNumberUsingSMS = in.readByte() != 0;
        verifyPhoto = in.readByte() != 0;
    }

    /**
     * Parcelable requires CREATOR, which rebuilds the params on the receiving side.
     */
    public static final Creator<OfflineKycZipApiParams> CREATOR = new Creator<OfflineKycZipApiParams>() {
        @Override
        public OfflineKycZipApiParams createFromParcel(Parcel in) {
            return new OfflineKycZipApiParams(in);
        }

        @Override
        public OfflineKycZipApiParams[] newArray(int size) {
            return new OfflineKycZipApiParams[size];
        }
    };
}
