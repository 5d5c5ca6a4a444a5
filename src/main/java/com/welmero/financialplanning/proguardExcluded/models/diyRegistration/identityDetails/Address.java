/*
 * Holds one postal address as seven nullable strings, including an address type, and passes it
 * through a Parcel. Each field goes through writeValue and readValue, which store a type tag
 * before the value, so null fields survive the round trip. AddressDetail keeps a list of these,
 * and its readList call rebuilds each entry through CREATOR.
 */
package com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails;

import android.os.Parcel;
import android.os.Parcelable;

public class Address implements Parcelable {

    private String Address1;
    private String Address2;
    private String Address3;
    private String State;
    private String City;
    private String Pincode;
    private String AddressType;

    public String getAddress1() {
        return Address1;
    }

    public String getAddress2() {
        return Address2;
    }

    public String getAddress3() {
        return Address3;
    }

    public String getAddressType() {
        return AddressType;
    }

    public String getCity() {
        return City;
    }

    public String getPincode() {
        return Pincode;
    }

    public String getState() {
        return State;
    }

    public void setAddress1(String address1) {
        Address1 = address1;
    }

    public void setAddress2(String address2) {
        Address2 = address2;
    }

    public void setAddress3(String address3) {
        Address3 = address3;
    }

    public void setAddressType(String addressType) {
        AddressType = addressType;
    }

    public void setCity(String city) {
        City = city;
    }

    public void setPincode(String pincode) {
        Pincode = pincode;
    }

    public void setState(String state) {
        State = state;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Seven writeValue calls in a fixed order; the Parcel constructor must read the same seven
     * slots in the same order.
     */
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeValue(this.Address1);
        dest.writeValue(this.Address2);
        dest.writeValue(this.Address3);
        dest.writeValue(this.State);
        dest.writeValue(this.City);
        dest.writeValue(this.Pincode);
        dest.writeValue(this.AddressType);
    }

    /**
     * Leaves every field null for callers that fill the object through setters.
     */
    public Address() {
    }

    /**
     * Each cast to String holds because writeToParcel stored a String or null in that slot; a null
     * written earlier reads back as null.
     */
    protected Address(final Parcel in) {
        this.Address1 = (String) in.readValue(String.class.getClassLoader());
        this.Address2 = (String) in.readValue(String.class.getClassLoader());
        this.Address3 = (String) in.readValue(String.class.getClassLoader());
        this.State = (String) in.readValue(String.class.getClassLoader());
        this.City = (String) in.readValue(String.class.getClassLoader());
        this.Pincode = (String) in.readValue(String.class.getClassLoader());
        this.AddressType = (String) in.readValue(String.class.getClassLoader());
    }

    public static final Parcelable.Creator<Address> CREATOR = new Parcelable.Creator<Address>() {
        @Override
        public Address createFromParcel(final Parcel source) {
            return new Address(source);
        }

        @Override
        public Address[] newArray(final int size) {
            return new Address[size];
        }
    };
}
