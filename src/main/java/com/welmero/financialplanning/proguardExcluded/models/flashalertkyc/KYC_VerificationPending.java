/*
 * Models a response that carries a pending-KYC payload: the fields inherited from
 * MutualFundBaseResponse plus one DataObjectModel holding the MfKycId, SubTitle and LongMessage
 * strings. Both classes are Android Parcelables. The outer Parcel constructor reads its payload
 * with readParcelable, which hands off to DataObjectModel.CREATOR. That creator in turn reads the
 * three strings in the same order that DataObjectModel.writeToParcel writes them.
 */
package com.welmero.financialplanning.proguardExcluded.models.flashalertkyc;

import android.os.Parcel;
import android.os.Parcelable;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;

public class KYC_VerificationPending extends MutualFundBaseResponse implements Parcelable {
    /**
     * Returns the same static CREATOR object; Android finds a Parcelable's creator through the
     * public static field named CREATOR, not through this method.
     */
    public static Creator<KYC_VerificationPending> getCREATOR() {
        return CREATOR;
    }

    private DataObjectModel data;

    protected KYC_VerificationPending(Parcel in) {
        // DataObjectModel's class loader is passed so the parcel can resolve the nested class's
        // CREATOR when unmarshalling.
        data = in.readParcelable(DataObjectModel.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public DataObjectModel getData() {
        return data;
    }

    public void setData(DataObjectModel data) {
        this.data = data;
    }

    public static final Creator<KYC_VerificationPending> CREATOR = new Creator<KYC_VerificationPending>() {
        @Override
        public KYC_VerificationPending createFromParcel(Parcel in) {
            return new KYC_VerificationPending(in);
        }

        @Override
        public KYC_VerificationPending[] newArray(int size) {
            return new KYC_VerificationPending[size];
        }
    };

    /**
     * No-arg constructor for building an instance without a parcel; data stays null until setData
     * is called.
     */
    public KYC_VerificationPending() {
    }

    public static class DataObjectModel implements Parcelable {
        private String MfKycId, SubTitle, LongMessage;

        public Creator<DataObjectModel> getCREATOR() {
            return CREATOR;
        }

        /**
         * Reads MfKycId, SubTitle and LongMessage in that order, matching writeToParcel; if the
         * two orders ever differ, values land in the wrong fields without any error.
         */
        protected DataObjectModel(Parcel in) {
            MfKycId = in.readString();
            SubTitle = in.readString();
            LongMessage = in.readString();
        }

        public String getLongMessage() {
            return LongMessage;
        }

        public void setLongMessage(String longMessage) {
            LongMessage = longMessage;
        }

        public String getMfKycId() {
            return MfKycId;
        }

        public void setMfKycId(String mfKycId) {
            MfKycId = mfKycId;
        }

        public String getSubTitle() {
            return SubTitle;
        }

        public void setSubTitle(String subTitle) {
            SubTitle = subTitle;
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

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(MfKycId);
            dest.writeString(SubTitle);
            dest.writeString(LongMessage);
        }
    }
}
