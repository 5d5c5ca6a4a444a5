/*
 * Models a response whose data is one record of seven strings: a client code, mandate status,
 * mandate id, amount, bank name, account number and IFSC code. Both classes are parcelable. The
 * outer writeToParcel passes data to writeParcelable, which records the nested class and calls its
 * writeToParcel, and the nested class writes its seven strings in declaration order. Each Parcel
 * constructor reads them back in that same order. The outer parcel methods handle only data and do
 * not call into MutualFundBaseResponse.
 */
package com.welmero.financialplanning.proguardExcluded.models.alertcenter;

import android.os.Parcel;
import android.os.Parcelable;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;

public class OtmPendingDetailsModel extends MutualFundBaseResponse implements Parcelable {

    private DataObjectModel data;



    public DataObjectModel getData() {
        return data;
    }

    public void setData(DataObjectModel data) {
        this.data = data;
    }

    public OtmPendingDetailsModel() {

    }


    protected OtmPendingDetailsModel(Parcel in) {
        // The enclosing class's loader is passed so readParcelable can resolve the nested
        // DataObjectModel's CREATOR; a null data reads back as null.
        data = in.readParcelable(OtmPendingDetailsModel.class.getClassLoader());
    }

    public static final Creator<OtmPendingDetailsModel> CREATOR = new Creator<OtmPendingDetailsModel>() {
        @Override
        public OtmPendingDetailsModel createFromParcel(Parcel in) {
            return new OtmPendingDetailsModel(in);
        }

        @Override
        public OtmPendingDetailsModel[] newArray(int size) {
            return new OtmPendingDetailsModel[size];
        }
    };

    public static Creator<OtmPendingDetailsModel> getCREATOR() {
        return CREATOR;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(data, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Holds the seven mandate strings. Its only constructor takes a Parcel, so the code shown
     * creates instances only by unparceling.
     */
    public static class DataObjectModel implements Parcelable {
        private String sclientcode;
        private String sMandateStatus;
        private String sMandateID;
        /**
         * The amount is kept as a String and copied through unchanged, so "1500.00" stays exactly
         * that text; any arithmetic needs a parse first.
         */
        private String nAmount;
        private String sBankName;
        private String sAccountNo;
        private String sIfscCode;


        /**
         * Reads the strings in field order to match writeToParcel. Because all seven are Strings,
         * swapping two reads, such as sBankName and sAccountNo, would exchange those values
         * without any error.
         */
        protected DataObjectModel(Parcel in) {
            sclientcode = in.readString();
            sMandateStatus = in.readString();
            sMandateID = in.readString();
            nAmount = in.readString();
            sBankName = in.readString();
            sAccountNo = in.readString();
            sIfscCode = in.readString();

        }

        public static final Creator<DataObjectModel> CREATOR = new Creator<DataObjectModel>() {
            @Override
            public DataObjectModel createFromParcel(Parcel in) {
                return new DataObjectModel(in);
            }

            @Override
            public DataObjectModel[] newArray(int size) {
                return new DataObjectModel[size];
            }
        };

        public static Creator<DataObjectModel> getCREATOR() {
            return CREATOR;
        }

        public String getSclientcode() {
            return sclientcode;
        }

        public String getnAmount() {
            return nAmount;
        }

        public String getsAccountNo() {
            return sAccountNo;
        }

        public String getsBankName() {
            return sBankName;
        }

        public String getsIfscCode() {
            return sIfscCode;
        }

        public String getsMandateID() {
            return sMandateID;
        }

        public String getsMandateStatus() {
            return sMandateStatus;
        }

        public void setSclientcode(String sclientcode) {
            this.sclientcode = sclientcode;
        }

        public void setnAmount(String nAmount) {
            this.nAmount = nAmount;
        }

        public void setsAccountNo(String sAccountNo) {
            this.sAccountNo = sAccountNo;
        }

        public void setsBankName(String sBankName) {
            this.sBankName = sBankName;
        }

        public void setsIfscCode(String sIfscCode) {
            this.sIfscCode = sIfscCode;
        }

        public void setsMandateID(String sMandateID) {
            this.sMandateID = sMandateID;
        }

        public void setsMandateStatus(String sMandateStatus) {
            this.sMandateStatus = sMandateStatus;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order must match the Parcel constructor exactly; each string may be null because
            // writeString carries null through.
            dest.writeString(sclientcode);
            dest.writeString(sMandateStatus);
            dest.writeString(sMandateID);
            dest.writeString(nAmount);
            dest.writeString(sBankName);
            dest.writeString(sAccountNo);
            dest.writeString(sIfscCode);
        }
    }


}
