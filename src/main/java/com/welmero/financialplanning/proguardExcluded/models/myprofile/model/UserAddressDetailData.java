/*
 * Holds a response made of a message, a success flag kept as a string, an id and a list of address
 * entries, and lets it pass through an Android Parcel. writeToParcel and the Parcel constructor
 * must stay mirror images: the outer object writes id, message, the list, then success. Each
 * UserAddressData writes its nine strings in one fixed order. The platform rebuilds both types
 * through their CREATOR fields, and the outer list is rebuilt through the nested type's CREATOR.
 */
package com.welmero.financialplanning.proguardExcluded.models.myprofile.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class UserAddressDetailData implements Parcelable {

    private String message;
    /**
     * Success is a string here, not a boolean, so it is parcelled with writeString rather than as
     * a byte.
     */
    private String success;
    private List<UserAddressData> data;
    private long id;

    public UserAddressDetailData() {
    }

    /**
     * Reads in the exact order that writeToParcel writes, which is not the field declaration
     * order. Reordering either side shifts every later value.
     */
    protected UserAddressDetailData(Parcel in) {
        id = in.readLong();
        message = in.readString();
        // Uses the nested CREATOR to rebuild each entry; a null list written by writeTypedList
        // comes back as null, not as an empty list.
        data = in.createTypedArrayList(UserAddressData.CREATOR);
        success = in.readString();
    }

    /**
     * The platform uses this to rebuild single instances and arrays from a Parcel.
     */
    public static final Creator<UserAddressDetailData> CREATOR = new Creator<UserAddressDetailData>() {
        @Override
        public UserAddressDetailData createFromParcel(Parcel in) {
            return new UserAddressDetailData(in);
        }

        @Override
        public UserAddressDetailData[] newArray(int size) {
            return new UserAddressDetailData[size];
        }
    };

    public String getMessage() {
        return message;
    }

    public String getSuccess() {
        return success;
    }

    public List<UserAddressData> getData() {
        return data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public void setData(List<UserAddressData> data) {
        this.data = data;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    @Override
    public String toString() {
        // The id is left out of this text.
        return "ClassPojo [message = " + message + ", data = " + data + ", success = " + success + "]";
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(id);
        parcel.writeString(message);
        // Writes a count followed by each entry's own fields, or a marker for null, and
        // createTypedArrayList reads that back.
        parcel.writeTypedList(data);
        parcel.writeString(success);
    }


    /**
     * One address record of nine strings, parcelled field by field with no nesting.
     */
    public static class UserAddressData implements Parcelable{

        private String PinCode;
        private String ClientCode;
        private String AddressType;
        private String CountryName;
        private String Address3;
        private String Address2;
        private String CityName;
        private String Address1;
        private String StateName;

        public UserAddressData() {
        }

        /**
         * The read order must match writeToParcel below, string for string: PinCode, ClientCode,
         * AddressType, CountryName, Address3, Address2, CityName, Address1, StateName.
         */
        protected UserAddressData(Parcel in) {
            PinCode = in.readString();
            ClientCode = in.readString();
            AddressType = in.readString();
            CountryName = in.readString();
            Address3 = in.readString();
            Address2 = in.readString();
            CityName = in.readString();
            Address1 = in.readString();
            StateName = in.readString();
        }

        public static final Creator<UserAddressData> CREATOR = new Creator<UserAddressData>() {
            @Override
            public UserAddressData createFromParcel(Parcel in) {
                return new UserAddressData(in);
            }

            @Override
            public UserAddressData[] newArray(int size) {
                return new UserAddressData[size];
            }
        };

        public String getAddressType() {
            return AddressType;
        }

        public void setAddressType(String addressType) {
            AddressType = addressType;
        }

        public String getPinCode() {
            return PinCode;
        }

        public String getClientCode() {
            return ClientCode;
        }

        public String getCountryName() {
            return CountryName;
        }

        public String getAddress3() {
            return Address3;
        }

        public String getAddress2() {
            return Address2;
        }

        public String getCityName() {
            return CityName;
        }

        public String getAddress1() {
            return Address1;
        }

        public String getStateName() {
            return StateName;
        }

        public void setPinCode(String PinCode) {
            this.PinCode = PinCode;
        }

        public void setClientCode(String ClientCode) {
            this.ClientCode = ClientCode;
        }

        public void setCountryName(String CountryName) {
            this.CountryName = CountryName;
        }

        public void setAddress3(String Address3) {
            this.Address3 = Address3;
        }

        public void setAddress2(String Address2) {
            this.Address2 = Address2;
        }

        public void setCityName(String CityName) {
            this.CityName = CityName;
        }

        public void setAddress1(String Address1) {
            this.Address1 = Address1;
        }

        public void setStateName(String StateName) {
            this.StateName = StateName;
        }

        @Override
        public String toString() {
            // AddressType is not included in this text, although it is parcelled.
            return "ClassPojo [PinCode = " + PinCode + ", ClientCode = " + ClientCode + ", CountryName = " + CountryName + ", Address3 = " + Address3 + ", Address2 = " + Address2 + ", CityName = " + CityName + ", Address1 = " + Address1 + ", StateName = " + StateName + "]";
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(PinCode);
            parcel.writeString(ClientCode);
            parcel.writeString(AddressType);
            parcel.writeString(CountryName);
            parcel.writeString(Address3);
            parcel.writeString(Address2);
            parcel.writeString(CityName);
            parcel.writeString(Address1);
            parcel.writeString(StateName);
        }
    }



}
