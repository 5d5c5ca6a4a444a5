/*
 * Models a name-check response: an outer message and boolean success wrap a nested result that has
 * its own message and NameMatch flag, and both levels can pass through an Android Parcel. The
 * outer object parcels message, the nested result, then success. The nested result parcels
 * message, then NameMatch. Each boolean is stored as a byte of 1 or 0 and read back as true when
 * it is non-zero.
 */
package com.welmero.financialplanning.proguardExcluded.models.myprofile.model;

import android.os.Parcel;
import android.os.Parcelable;

public class UserBankCheckNameMistmatchData implements Parcelable {

    private String message;
    /**
     * May be null, because writeParcelable and readParcelable carry a null nested object through.
     */
    private BankNameCheckMismatchDataResponse data;
    private boolean success;

    public UserBankCheckNameMistmatchData() {
    }

    protected UserBankCheckNameMistmatchData(Parcel in) {
        message = in.readString();
        // The nested type's class loader lets readParcelable find that class by the name that
        // writeParcelable stored before its fields.
        data = in.readParcelable(BankNameCheckMismatchDataResponse.class.getClassLoader());
        success = in.readByte() != 0;
    }

    public static final Creator<UserBankCheckNameMistmatchData> CREATOR = new Creator<UserBankCheckNameMistmatchData>() {
        @Override
        public UserBankCheckNameMistmatchData createFromParcel(Parcel in) {
            return new UserBankCheckNameMistmatchData(in);
        }

        @Override
        public UserBankCheckNameMistmatchData[] newArray(int size) {
            return new UserBankCheckNameMistmatchData[size];
        }
    };

    public String getMessage() {
        return message;
    }

    public BankNameCheckMismatchDataResponse getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(BankNameCheckMismatchDataResponse data) {
        this.data = data;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    @Override
    public String toString() {
        // Includes data through its own toString, which the nested class does not override, so
        // data prints as the default object text.
        return "[message = " + message + ", data = " + data + ", success = " + success + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(message);
        // The flags are passed on so the nested object writes with the same options as its parent.
        parcel.writeParcelable(data, i);
        parcel.writeByte((byte) (success ? 1 : 0));
    }


    /**
     * Result of the name check: a message and whether the name matched, parcelled as a string and
     * then a byte.
     */
    public static class BankNameCheckMismatchDataResponse implements Parcelable {

        private String message;
        private boolean NameMatch;

        public BankNameCheckMismatchDataResponse() {
        }

        protected BankNameCheckMismatchDataResponse(Parcel in) {
            message = in.readString();
            // Must stay second, after message, to mirror writeToParcel.
            NameMatch = in.readByte() != 0;
        }

        public static final Creator<BankNameCheckMismatchDataResponse> CREATOR = new Creator<BankNameCheckMismatchDataResponse>() {
            @Override
            public BankNameCheckMismatchDataResponse createFromParcel(Parcel in) {
                return new BankNameCheckMismatchDataResponse(in);
            }

            @Override
            public BankNameCheckMismatchDataResponse[] newArray(int size) {
                return new BankNameCheckMismatchDataResponse[size];
            }
        };

        public String getMessage() {
            return message;
        }

        public boolean isNameMatch() {
            return NameMatch;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setNameMatch(boolean NameMatch) {
            this.NameMatch = NameMatch;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(message);
            parcel.writeByte((byte) (NameMatch ? 1 : 0));
        }
    }


}
