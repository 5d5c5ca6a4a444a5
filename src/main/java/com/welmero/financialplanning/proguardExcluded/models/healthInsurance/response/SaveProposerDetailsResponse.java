/*
 * Wraps a single SaveResponse, which carries one proposalId string, and makes both levels
 * Parcelable. The outer class writes the nested object with writeParcelable, which stores the
 * class name before the contents. readParcelable reads it back, using SaveResponse's class loader
 * to resolve that name.
 */
package com.welmero.financialplanning.proguardExcluded.models.healthInsurance.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;

public class SaveProposerDetailsResponse extends MutualFundBaseResponse implements Parcelable {

    private SaveResponse data;

    public SaveResponse getData() {
        return data;
    }

    public void setData(SaveResponse data) {
        this.data = data;
    }

    public static class SaveResponse implements Parcelable {

        /**
         * Parcelled as a plain string; null survives the round trip through writeString and
         * readString.
         */
        private String proposalId;

        public SaveResponse() {
        }

        public String getProposalId() {
            return proposalId;
        }

        public void setProposalId(String proposalId) {
            this.proposalId = proposalId;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.proposalId);
        }

        protected SaveResponse(Parcel in) {
            this.proposalId = in.readString();
        }

        public static final Creator<SaveResponse> CREATOR = new Creator<SaveResponse>() {
            @Override
            public SaveResponse createFromParcel(Parcel source) {
                return new SaveResponse(source);
            }

            @Override
            public SaveResponse[] newArray(int size) {
                return new SaveResponse[size];
            }
        };
    }


    public SaveProposerDetailsResponse() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null data field is written as a null class name and comes back from readParcelable as
        // null.
        dest.writeParcelable(this.data, flags);
    }

    protected SaveProposerDetailsResponse(Parcel in) {
        // readParcelable needs a loader that can find SaveResponse by the class name stored in the
        // parcel, hence SaveResponse's own loader.
        this.data = in.readParcelable(SaveResponse.class.getClassLoader());
    }

    public static final Creator<SaveProposerDetailsResponse> CREATOR = new Creator<SaveProposerDetailsResponse>() {
        @Override
        public SaveProposerDetailsResponse createFromParcel(Parcel source) {
            return new SaveProposerDetailsResponse(source);
        }

        @Override
        public SaveProposerDetailsResponse[] newArray(int size) {
            return new SaveProposerDetailsResponse[size];
        }
    };
}
