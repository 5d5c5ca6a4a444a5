/*
 * Wraps a reply made of a message, a success flag and a nested ImpsBankDataResponse of three
 * strings, and makes both levels parcelable. The outer writeToParcel writes message, then hands
 * data to writeParcelable, which records the nested class and calls its writeToParcel, and then
 * stores success as one byte. The Parcel constructor reads those three items in the same order.
 * Each class's toString prints its fields in square brackets, and the outer one includes the inner
 * text through append.
 */
package com.welmero.financialplanning.proguardExcluded.models;

import android.os.Parcel;
import android.os.Parcelable;

public class UserSaveBankInfo implements Parcelable {

    private String message;
    private ImpsBankDataResponse data;
    private boolean success;

    public UserSaveBankInfo() {
    }

    protected UserSaveBankInfo(Parcel in) {
        message = in.readString();
        // The nested class's loader is passed so readParcelable can resolve ImpsBankDataResponse's
        // CREATOR; a data value written as null reads back as null.
        data = in.readParcelable(ImpsBankDataResponse.class.getClassLoader());
        // Any nonzero byte reads as true; writeToParcel only writes 1 or 0.
        success = in.readByte() != 0;
    }

    public static final Creator<UserSaveBankInfo> CREATOR = new Creator<UserSaveBankInfo>() {
        @Override
        public UserSaveBankInfo createFromParcel(Parcel in) {
            return new UserSaveBankInfo(in);
        }

        @Override
        public UserSaveBankInfo[] newArray(int size) {
            return new UserSaveBankInfo[size];
        }
    };

    public ImpsBankDataResponse getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setData(ImpsBankDataResponse data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[message = ").append(message);
        // Appends the nested toString, giving for example [message = m, data = [PartyCode = p,
        // NameMatch = n, Imps = i], success = true]; a null data prints as null.
        sb.append(", data = ").append(data);
        sb.append(", success = ").append(success);
        sb.append("]");
        return sb.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(message);
        dest.writeParcelable(data, flags);
        // Packs success as byte 1 for true and 0 for false, matching the read in the Parcel
        // constructor.
        dest.writeByte((byte) (success ? 1 : 0));
    }

    /**
     * The nested data object. Its three strings are parceled in the order PartyCode, NameMatch,
     * Imps in both directions, so a new field must be added at the same position in the Parcel
     * constructor and in writeToParcel.
     */
    public static class ImpsBankDataResponse implements Parcelable{

        private String PartyCode;
        private String NameMatch;
        private String Imps;

        public ImpsBankDataResponse() {
        }

        protected ImpsBankDataResponse(Parcel in) {
            PartyCode = in.readString();
            NameMatch = in.readString();
            Imps = in.readString();
        }

        public static final Creator<ImpsBankDataResponse> CREATOR = new Creator<ImpsBankDataResponse>() {
            @Override
            public ImpsBankDataResponse createFromParcel(Parcel in) {
                return new ImpsBankDataResponse(in);
            }

            @Override
            public ImpsBankDataResponse[] newArray(int size) {
                return new ImpsBankDataResponse[size];
            }
        };

        public String getImps() {
            return Imps;
        }

        public String getNameMatch() {
            return NameMatch;
        }

        public String getPartyCode() {
            return PartyCode;
        }

        public void setImps(String imps) {
            Imps = imps;
        }

        public void setNameMatch(String nameMatch) {
            NameMatch = nameMatch;
        }

        public void setPartyCode(String partyCode) {
            PartyCode = partyCode;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("[PartyCode = ").append(PartyCode);
            sb.append(", NameMatch = ").append(NameMatch);
            sb.append(", Imps = ").append(Imps);
            sb.append("]");
            return sb.toString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(PartyCode);
            dest.writeString(NameMatch);
            dest.writeString(Imps);
        }

    }
}
