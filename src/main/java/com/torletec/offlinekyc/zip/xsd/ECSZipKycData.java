package com.torletec.offlinekyc.zip.xsd;

/**
 * KYC details read from an Aadhaar offline e-KYC file: name, address, date of birth, gender and
 * the photo (JPEG bytes).
 */
public class ECSZipKycData {

    private String name;
    private String address;
    private String dob;
    private String gender;
    private byte[] photo;

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getDob() {
        return dob;
    }

    public String getGender() {
        return gender;
    }

    public byte[] getPhoto() {
        return photo;
    }
}
