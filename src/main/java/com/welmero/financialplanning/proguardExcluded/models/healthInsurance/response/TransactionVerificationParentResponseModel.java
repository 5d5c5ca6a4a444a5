/*
 * Holds a list of TransactionVerificationResponseModel entries, each two strings, and makes the
 * holder and the entries Parcelable. Unlike the typed-list models, the holder writes its list with
 * writeList, which tags every element with its class. It reads the list back with readList into a
 * fresh ArrayList, using the holder's class loader to resolve those classes.
 */
package com.welmero.financialplanning.proguardExcluded.models.healthInsurance.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;

import java.util.ArrayList;
import java.util.List;

public class TransactionVerificationParentResponseModel  extends MutualFundBaseResponse implements Parcelable {

    /**
     * Elements are TransactionVerificationResponseModel instances, each a transaction with its
     * verification response.
     */
    List<TransactionVerificationResponseModel> data;

    public TransactionVerificationParentResponseModel() {
    }

    public List<TransactionVerificationResponseModel> getData() {
        return data;
    }

    public void setData(List<TransactionVerificationResponseModel> data) {
        this.data = data;
    }


    public static class TransactionVerificationResponseModel implements Parcelable {


        /**
         * Written before Transaction and read back in that order by the Parcel constructor.
         */
        private String response;
        private String Transaction;

        public TransactionVerificationResponseModel() {
        }

        public String getResponse() {
            return response;
        }

        public String getTransaction() {
            return Transaction;
        }

        public void setResponse(String response) {
            this.response = response;
        }

        public void setTransaction(String transaction) {
            Transaction = transaction;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.response);
            dest.writeString(this.Transaction);
        }

        protected TransactionVerificationResponseModel(Parcel in) {
            this.response = in.readString();
            this.Transaction = in.readString();
        }

        public static final Creator<TransactionVerificationResponseModel> CREATOR = new Creator<TransactionVerificationResponseModel>() {
            @Override
            public TransactionVerificationResponseModel createFromParcel(Parcel source) {
                return new TransactionVerificationResponseModel(source);
            }

            @Override
            public TransactionVerificationResponseModel[] newArray(int size) {
                return new TransactionVerificationResponseModel[size];
            }
        };
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList passes each element to writeValue, so each entry is stored with its class name
        // followed by its own writeToParcel output.
        dest.writeList(this.data);
    }

    protected TransactionVerificationParentResponseModel(Parcel in) {
        // readList appends into an existing list rather than creating one, so the list must exist
        // first. As a result data is never null after unparcelling, and a null list written by
        // writeToParcel comes back empty.
        this.data = new ArrayList<TransactionVerificationResponseModel>();
        // A nested class is loaded by the same loader as its enclosing class, so this loader lets
        // readList find TransactionVerificationResponseModel by name.
        in.readList(this.data, TransactionVerificationParentResponseModel.class.getClassLoader());
    }

    public static final Creator<TransactionVerificationParentResponseModel> CREATOR = new Creator<TransactionVerificationParentResponseModel>() {
        @Override
        public TransactionVerificationParentResponseModel createFromParcel(Parcel source) {
            return new TransactionVerificationParentResponseModel(source);
        }

        @Override
        public TransactionVerificationParentResponseModel[] newArray(int size) {
            return new TransactionVerificationParentResponseModel[size];
        }
    };
}
