/*
 * Models a folio response whose data object carries balances, earned money, units, a withdrawal
 * amount and status text, all as Strings, and makes both the outer response and its nested data
 * Parcelable. Writing the outer object writes the nested folioObject through writeParcelable
 * first, then the inherited message and success flag, and the Parcel constructor reads them back
 * in exactly that order. Both classes keep a public no-argument constructor for building instances
 * directly and a protected Parcel constructor that only their CREATOR calls.
 */
package com.welmero.financialplanning.proguardExcluded.models.liquidfund.Response;

import android.os.Parcel;
import android.os.Parcelable;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;

public class LFFolioResponse extends MutualFundBaseResponse implements Parcelable {

    private folioObject data;

    public folioObject getData() {
        return data;
    }

    public void setData(folioObject data) {
        this.data = data;
    }

    /**
     * Must stay static: its CREATOR is a static field, and readParcelable builds instances without
     * any enclosing LFFolioResponse.
     */
    public static class folioObject implements Parcelable {
        private String BigSavingBalance;
        private String EarnedMoney;
        private String Message;
        private String RequestStatus;
        private String clientCode;
        private String InstaRedemption;
        private String Withdrawalamt;
        private String TotalUnits;

        public String getBigSavingBalance() {
            return BigSavingBalance;
        }

        public String getClientCode() {
            return clientCode;
        }

        public String getEarnedMoney() {
            return EarnedMoney;
        }

        public String getInstaRedemption() {
            return InstaRedemption;
        }

        public String getMessage() {
            return Message;
        }

        public String getRequestStatus() {
            return RequestStatus;
        }

        public String getTotalUnits() {
            return TotalUnits;
        }

        public String getWithdrawalamt() {
            return Withdrawalamt;
        }

        public void setBigSavingBalance(String bigSavingBalance) {
            BigSavingBalance = bigSavingBalance;
        }

        public void setClientCode(String clientCode) {
            this.clientCode = clientCode;
        }

        public void setEarnedMoney(String earnedMoney) {
            EarnedMoney = earnedMoney;
        }

        public void setInstaRedemption(String instaRedemption) {
            InstaRedemption = instaRedemption;
        }

        public void setMessage(String message) {
            Message = message;
        }

        public void setRequestStatus(String requestStatus) {
            RequestStatus = requestStatus;
        }

        public void setTotalUnits(String totalUnits) {
            TotalUnits = totalUnits;
        }

        public void setWithdrawalamt(String withdrawalamt) {
            Withdrawalamt = withdrawalamt;
        }

        public folioObject() {

        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // The eight strings are written in a fixed order that the Parcel constructor below
            // mirrors field for field; a new field has to be added at the same position in both,
            // or every later value lands in the wrong field.
            parcel.writeString(BigSavingBalance);
            parcel.writeString(EarnedMoney);
            parcel.writeString(Message);
            parcel.writeString(RequestStatus);
            parcel.writeString(clientCode);
            parcel.writeString(InstaRedemption);
            parcel.writeString(Withdrawalamt);
            parcel.writeString(TotalUnits);
        }

        protected folioObject(Parcel in) {
            BigSavingBalance = in.readString();
            EarnedMoney = in.readString();
            Message = in.readString();
            RequestStatus = in.readString();
            clientCode = in.readString();
            InstaRedemption = in.readString();
            Withdrawalamt = in.readString();
            TotalUnits = in.readString();
        }

        /**
         * Android finds this static CREATOR by name when readParcelable rebuilds the nested
         * object; newArray only allocates, leaving every slot null.
         */
        public static final Parcelable.Creator<folioObject> CREATOR = new Parcelable.Creator<folioObject>() {
            @Override
            public folioObject createFromParcel(Parcel parcel) {
                return new folioObject(parcel);
            }

            @Override
            public folioObject[] newArray(int i) {
                return new folioObject[i];
            }
        };

    }

    public LFFolioResponse() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // writeParcelable records the class name before the contents, so a null data is written as
        // a null marker and comes back as null.
        parcel.writeParcelable(data, i);
        parcel.writeString(message);
        parcel.writeByte((byte) (success ? 1 : 0));
    }

    protected LFFolioResponse(Parcel in) {
        // The class loader of folioObject is passed so the recorded class name can be resolved
        // when the Parcel is read in another component.
        data = in.readParcelable(folioObject.class.getClassLoader());
        message = in.readString();
        // Any non-zero byte reads as true, matching the 1 or 0 written in writeToParcel.
        success = in.readByte() != 0;
    }

    public static final Parcelable.Creator<LFFolioResponse> CREATOR = new Parcelable.Creator<LFFolioResponse>() {
        @Override
        public LFFolioResponse createFromParcel(Parcel parcel) {
            return new LFFolioResponse(parcel);
        }

        @Override
        public LFFolioResponse[] newArray(int i) {
            return new LFFolioResponse[i];
        }
    };
}
