/*
 * Models a response whose data field groups four lists of entries under address, age, identity and
 * income proof, and lets the response pass through a Parcel. The outer class parcels data as one
 * nested ProofDetailsResponse. That object writes its four lists with writeList and reads them
 * back in the same order into new ArrayLists. Each list item is a ProofDetailsObject holding Key,
 * Value and an IsBack flag.
 */
package com.welmero.financialplanning.proguardExcluded.models.termInsurance;

import android.os.Parcel;
import android.os.Parcelable;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;

import java.util.ArrayList;
import java.util.List;

public class TermInsuranceUploadMasterFileResponse extends MutualFundBaseResponse implements Parcelable {
    private ProofDetailsResponse data;

    public ProofDetailsResponse getData() {
        return data;
    }

    public void setData(ProofDetailsResponse data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.data, flags);
    }

    public TermInsuranceUploadMasterFileResponse() {
    }

    protected TermInsuranceUploadMasterFileResponse(Parcel in) {
        this.data = in.readParcelable(ProofDetailsResponse.class.getClassLoader());
    }

    public static final Parcelable.Creator<TermInsuranceUploadMasterFileResponse> CREATOR = new Parcelable.Creator<TermInsuranceUploadMasterFileResponse>() {
        @Override
        public TermInsuranceUploadMasterFileResponse createFromParcel(Parcel source) {
            return new TermInsuranceUploadMasterFileResponse(source);
        }

        @Override
        public TermInsuranceUploadMasterFileResponse[] newArray(int size) {
            return new TermInsuranceUploadMasterFileResponse[size];
        }
    };


    public static class ProofDetailsResponse implements Parcelable{

        /**
         * Through the setters, any of the four lists may be null. After unparcelling, each is a
         * newly created ArrayList and so is never null.
         */
        private List<ProofDetailsObject> AddressProof ;
        private List<ProofDetailsObject> AgeProof ;
        private List<ProofDetailsObject> IdentityProof ;
        private List<ProofDetailsObject> IncomeProof ;

        public List<ProofDetailsObject> getAddressProof() {
            return AddressProof;
        }

        public List<ProofDetailsObject> getAgeProof() {
            return AgeProof;
        }

        public List<ProofDetailsObject> getIdentityProof() {
            return IdentityProof;
        }

        public List<ProofDetailsObject> getIncomeProof() {
            return IncomeProof;
        }

        public void setAddressProof(List<ProofDetailsObject> addressProof) {
            AddressProof = addressProof;
        }

        public void setAgeProof(List<ProofDetailsObject> ageProof) {
            AgeProof = ageProof;
        }

        public void setIdentityProof(List<ProofDetailsObject> identityProof) {
            IdentityProof = identityProof;
        }

        public void setIncomeProof(List<ProofDetailsObject> incomeProof) {
            IncomeProof = incomeProof;
        }

        public static final Creator<ProofDetailsResponse> CREATOR = new Creator<ProofDetailsResponse>() {
            @Override
            public ProofDetailsResponse createFromParcel(Parcel in) {
                return new ProofDetailsResponse(in);
            }

            @Override
            public ProofDetailsResponse[] newArray(int size) {
                return new ProofDetailsResponse[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeList(this.AddressProof);
            dest.writeList(this.AgeProof);
            dest.writeList(this.IdentityProof);
            dest.writeList(this.IncomeProof);
        }

        public ProofDetailsResponse() {
        }

        /**
         * Creates each list empty, then fills it with readList, which uses the ProofDetailsObject
         * class loader to resolve the class names that writeList recorded. The four reads match
         * the four writes one for one.
         */
        protected ProofDetailsResponse(Parcel in) {
            this.AddressProof = new ArrayList<ProofDetailsObject>();
            in.readList(this.AddressProof, ProofDetailsObject.class.getClassLoader());
            this.AgeProof = new ArrayList<ProofDetailsObject>();
            in.readList(this.AgeProof, ProofDetailsObject.class.getClassLoader());
            this.IdentityProof = new ArrayList<ProofDetailsObject>();
            in.readList(this.IdentityProof, ProofDetailsObject.class.getClassLoader());
            this.IncomeProof = new ArrayList<ProofDetailsObject>();
            in.readList(this.IncomeProof, ProofDetailsObject.class.getClassLoader());
        }
    }

    /**
     * One list entry: two strings and a boolean flag.
     */
    public static class ProofDetailsObject implements Parcelable{

        private String Key;
        private String Value;
        private boolean IsBack;

        public String getKey() {
            return Key;
        }

        public String getValue() {
            return Value;
        }

        public boolean isBack() {
            return IsBack;
        }

        public void setBack(boolean back) {
            IsBack = back;
        }

        public void setKey(String key) {
            Key = key;
        }

        public void setValue(String value) {
            Value = value;
        }

        public static final Creator<ProofDetailsObject> CREATOR = new Creator<ProofDetailsObject>() {
            @Override
            public ProofDetailsObject createFromParcel(Parcel in) {
                return new ProofDetailsObject(in);
            }

            @Override
            public ProofDetailsObject[] newArray(int size) {
                return new ProofDetailsObject[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.Key);
            dest.writeString(this.Value);
            // Writes the boolean as a single byte, 1 for true and 0 for false.
            dest.writeByte(this.IsBack ? (byte) 1 : (byte) 0);
        }

        public ProofDetailsObject() {
        }

        protected ProofDetailsObject(Parcel in) {
            this.Key = in.readString();
            this.Value = in.readString();
            // Any nonzero byte reads back as true, so a true written as 1 returns as true.
            this.IsBack = in.readByte() != 0;
        }

    }
}
