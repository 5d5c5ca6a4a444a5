/*
 * Defines a MutualFundBaseResponse subtype whose parcel holds one nested object of five strings.
 * writeToParcel writes that object with writeParcelable, and the Parcel constructor, reached
 * through CREATOR, reads it back. The nested class writes and reads its own five strings through
 * its own CREATOR. When an object is not rebuilt from a Parcel, both classes are filled through
 * no-argument constructors and setters.
 */
package com.welmero.financialplanning.proguardExcluded.models.qsip;

import android.os.Parcel;
import android.os.Parcelable;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;

/**
 * Response wrapper whose payload is the nested TorvenorCreateMandateData class.
 */
public class TorvenorCreateMandateResponse extends MutualFundBaseResponse implements Parcelable {

    /**
     * The field has package access, so classes in this package can set it directly. It may be
     * null, and null survives a parcel round trip as null.
     */
    TorvenorCreateMandateData data;

    public TorvenorCreateMandateData getData() {
        return data;
    }

    public void setData(TorvenorCreateMandateData data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only data is written, and flags are passed on unchanged to the nested writeToParcel.
        dest.writeParcelable(this.data, flags);
    }

    public TorvenorCreateMandateResponse() {
    }

    protected TorvenorCreateMandateResponse(Parcel in) {
        // Uses the nested class's loader so readParcelable can find
        // TorvenorCreateMandateData.CREATOR.
        this.data = in.readParcelable(TorvenorCreateMandateData.class.getClassLoader());
    }

    /**
     * Builds responses from a parcel by calling the protected constructor above. newArray returns
     * an array of the requested size with every element null.
     */
    public static final Parcelable.Creator<TorvenorCreateMandateResponse> CREATOR = new Parcelable.Creator<TorvenorCreateMandateResponse>() {
        @Override
        public TorvenorCreateMandateResponse createFromParcel(Parcel source) {
            return new TorvenorCreateMandateResponse(source);
        }

        @Override
        public TorvenorCreateMandateResponse[] newArray(int size) {
            return new TorvenorCreateMandateResponse[size];
        }
    };

    /**
     * Being a static nested class, it can be created and parceled without an outer instance, which
     * its own CREATOR relies on.
     */
    public static class TorvenorCreateMandateData implements Parcelable {

        /**
         * These five strings have package access and stay null until they are set or read from a
         * parcel.
         */
        String SourceId;
        String Source;
        String documentId;
        String logo;
        String clientConstraint;

        public TorvenorCreateMandateData() {
        }

        public String getClientConstraint() {
            return clientConstraint;
        }

        public String getDocumentId() {
            return documentId;
        }

        public String getLogo() {
            return logo;
        }

        public String getSource() {
            return Source;
        }

        public String getSourceId() {
            return SourceId;
        }

        public void setClientConstraint(String clientConstraint) {
            this.clientConstraint = clientConstraint;
        }

        public void setDocumentId(String documentId) {
            this.documentId = documentId;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setSource(String source) {
            Source = source;
        }

        public void setSourceId(String sourceId) {
            SourceId = sourceId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order is SourceId, Source, documentId, logo, clientConstraint, and the
            // constructor below reads them in the same order. SourceId and Source are adjacent, so
            // swapping them on one side only would exchange their values silently.
            dest.writeString(this.SourceId);
            dest.writeString(this.Source);
            dest.writeString(this.documentId);
            dest.writeString(this.logo);
            dest.writeString(this.clientConstraint);
        }

        protected TorvenorCreateMandateData(Parcel in) {
            this.SourceId = in.readString();
            this.Source = in.readString();
            this.documentId = in.readString();
            this.logo = in.readString();
            this.clientConstraint = in.readString();
        }

        /**
         * Found by name when the outer class's readParcelable rebuilds data; it also serves lists
         * or arrays of this type on their own.
         */
        public static final Parcelable.Creator<TorvenorCreateMandateData> CREATOR = new Parcelable.Creator<TorvenorCreateMandateData>() {
            @Override
            public TorvenorCreateMandateData createFromParcel(Parcel source) {
                return new TorvenorCreateMandateData(source);
            }

            @Override
            public TorvenorCreateMandateData[] newArray(int size) {
                return new TorvenorCreateMandateData[size];
            }
        };
    }
}
