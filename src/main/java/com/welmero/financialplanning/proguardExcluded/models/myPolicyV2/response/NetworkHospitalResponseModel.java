/*
 * Carries a response holding a list of network hospitals and a list of area strings, and lets the
 * whole structure pass between Android components as a Parcelable. The top-level model parcels its
 * single data object with writeParcelable, which records the class name and then calls
 * NetworkHospitalRes.writeToParcel. That method writes the hospital list as a typed list, each
 * item written by NetworkHospitals.writeToParcel, and then the area list. Each protected Parcel
 * constructor must read values in exactly the order its writeToParcel wrote them.
 */
package com.welmero.financialplanning.proguardExcluded.models.myPolicyV2.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;

import java.util.List;

public class NetworkHospitalResponseModel extends MutualFundBaseResponse implements Parcelable {

    /**
     * Payload of the response; when it is null, writeParcelable writes a null marker and the
     * Parcel constructor reads it back as null.
     */
    private NetworkHospitalRes data;

    public NetworkHospitalResponseModel() {
    }


    public NetworkHospitalRes getData() {
        return data;
    }

    public void setData(NetworkHospitalRes data) {
        this.data = data;
    }



    public static class NetworkHospitalRes implements Parcelable {

        private List<NetworkHospitals> NetworkHospitals;
        private List<String> AreaList;

        public NetworkHospitalRes() {
        }

        public List<String> getAreaList() {
            return AreaList;
        }

        public List<NetworkHospitals> getNetworkHospitals() {
            return NetworkHospitals;
        }

        public void setAreaList(List<String> areaList) {
            AreaList = areaList;
        }

        public void setNetworkHospitals(List<NetworkHospitals> networkHospitals) {
            NetworkHospitals = networkHospitals;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the hospitals first and the areas second, and the Parcel constructor reads in
         * that same order; swapping either side alone would make the hospital reader consume the
         * string list's bytes. A null list is written as a -1 count and comes back as null, not as
         * an empty list.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeTypedList(this.NetworkHospitals);
            dest.writeStringList(this.AreaList);
        }

        protected NetworkHospitalRes(Parcel in) {
            // Qualified because the field of the same name hides the nested class here
            this.NetworkHospitals = in.createTypedArrayList(NetworkHospitalResponseModel.NetworkHospitals.CREATOR);
            this.AreaList = in.createStringArrayList();
        }

        public static final Creator<NetworkHospitalRes> CREATOR = new Creator<NetworkHospitalRes>() {
            @Override
            public NetworkHospitalRes createFromParcel(Parcel source) {
                return new NetworkHospitalRes(source);
            }

            @Override
            public NetworkHospitalRes[] newArray(int size) {
                return new NetworkHospitalRes[size];
            }
        };
    }

    /**
     * One hospital entry made of eight optional strings; any of them may be null, and null
     * survives the parcel round trip because writeString and readString both carry it.
     */
    public static class NetworkHospitals implements Parcelable{

        private String Address;
        private String Area;
        private String City;
        private String District;
        private String HospitalName;
        private String Pincode;
        private String State;
        private String Zone;

        public NetworkHospitals() {
        }

        public String getAddress() {
            return Address;
        }

        public String getArea() {
            return Area;
        }

        public String getCity() {
            return City;
        }

        public String getDistrict() {
            return District;
        }

        public String getHospitalName() {
            return HospitalName;
        }

        public String getPincode() {
            return Pincode;
        }

        public String getState() {
            return State;
        }

        public String getZone() {
            return Zone;
        }

        public void setAddress(String address) {
            Address = address;
        }

        public void setArea(String area) {
            Area = area;
        }

        public void setCity(String city) {
            City = city;
        }

        public void setDistrict(String district) {
            District = district;
        }

        public void setHospitalName(String hospitalName) {
            HospitalName = hospitalName;
        }

        public void setPincode(String pincode) {
            Pincode = pincode;
        }

        public void setState(String state) {
            State = state;
        }

        public void setZone(String zone) {
            Zone = zone;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the hospital name first, then address, area, city, district, state, pincode and
         * zone, which is not the declaration order; the Parcel constructor below mirrors exactly
         * this sequence, so a new field must go in at the same position in both.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.HospitalName);
            dest.writeString(this.Address);
            dest.writeString(this.Area);
            dest.writeString(this.City);
            dest.writeString(this.District);
            dest.writeString(this.State);
            dest.writeString(this.Pincode);
            dest.writeString(this.Zone);
        }

        protected NetworkHospitals(Parcel in) {
            this.HospitalName = in.readString();
            this.Address = in.readString();
            this.Area = in.readString();
            this.City = in.readString();
            this.District = in.readString();
            this.State = in.readString();
            this.Pincode = in.readString();
            this.Zone = in.readString();
        }

        public static final Creator<NetworkHospitals> CREATOR = new Creator<NetworkHospitals>() {
            @Override
            public NetworkHospitals createFromParcel(Parcel source) {
                return new NetworkHospitals(source);
            }

            @Override
            public NetworkHospitals[] newArray(int size) {
                return new NetworkHospitals[size];
            }
        };

        /**
         * Gives the hospital name alone as the text form, so anything that turns a hospital into a
         * string shows only its name; returns null when the name was never set.
         */
        @Override
        public String toString() {
            return HospitalName;
        }
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Passes the flags through to the nested object; the class name is written ahead of its
     * contents so that readParcelable can find the matching CREATOR.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.data, flags);
    }

    /**
     * The class loader of NetworkHospitalRes is passed so that readParcelable can resolve the
     * class name written by writeParcelable.
     */
    protected NetworkHospitalResponseModel(Parcel in) {
        this.data = in.readParcelable(NetworkHospitalRes.class.getClassLoader());
    }

    public static final Creator<NetworkHospitalResponseModel> CREATOR = new Creator<NetworkHospitalResponseModel>() {
        @Override
        public NetworkHospitalResponseModel createFromParcel(Parcel source) {
            return new NetworkHospitalResponseModel(source);
        }

        @Override
        public NetworkHospitalResponseModel[] newArray(int size) {
            return new NetworkHospitalResponseModel[size];
        }
    };
}
