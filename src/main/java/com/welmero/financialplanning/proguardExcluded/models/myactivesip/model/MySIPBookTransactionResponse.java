/*
 * Models a response that pairs one SIP scheme summary with its list of transactions, plus the
 * message and success flag held in the base class, and makes all of it Parcelable. writeToParcel
 * writes the message, then the success flag as one byte, then the data object. MySIPBookDataModel
 * writes its scheme summary with writeParcelable and its transactions as a typed list, and each
 * nested class writes its own strings. Every Parcel constructor must read back in exactly the
 * order its writeToParcel wrote, and the CREATOR fields are what readParcelable and
 * createTypedArrayList use to rebuild each level.
 */
package com.welmero.financialplanning.proguardExcluded.models.myactivesip.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;

import java.util.List;

public class MySIPBookTransactionResponse extends MutualFundBaseResponse implements Parcelable {

    private MySIPBookDataModel data;


    /**
     * Leaves data null until setData assigns it.
     */
    public MySIPBookTransactionResponse() {
    }

    public MySIPBookDataModel getData() {
        return data;
    }

    /**
     * The message and success accessors work directly on the fields inherited from the base class,
     * which are also the ones parcelled below.
     */
    @Override
    public String getMessage() {
        return this.message;
    }

    @Override
    public boolean isSuccess() {
        return this.success;
    }

    public void setData(MySIPBookDataModel data) {
        this.data = data;
    }

    @Override
    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public void setSuccess(boolean success) {
        this.success = success;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order is message, success, data, and the Parcel constructor reads in that same order;
     * inserting a write in the middle without the matching read would shift every later value.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.message);
        // The flag is stored as a single byte, 1 for true and 0 for false; the reader maps any
        // non-zero byte to true, so 1 gives true and 0 gives false.
        parcel.writeByte(this.success ? (byte) 1 : (byte) 0);
        parcel.writeParcelable(this.data, flags);
    }

    protected MySIPBookTransactionResponse(Parcel in) {
        this.message = in.readString();
        this.success = in.readByte() != 0;
        // The class loader lets readParcelable find MySIPBookDataModel from the class name written
        // by writeParcelable; a null data object written earlier comes back as null.
        this.data = in.readParcelable(MySIPBookDataModel.class.getClassLoader());
    }

    public static final Creator<MySIPBookTransactionResponse> CREATOR = new Creator<MySIPBookTransactionResponse>() {
        @Override
        public MySIPBookTransactionResponse createFromParcel(Parcel source) {
            return new MySIPBookTransactionResponse(source);
        }

        @Override
        public MySIPBookTransactionResponse[] newArray(int size) {
            return new MySIPBookTransactionResponse[size];
        }
    };


    /**
     * Holds one scheme summary and its transactions; the field Scheme differs from its type scheme
     * only in case, while Transactions names both a field and a nested class.
     */
    public static class MySIPBookDataModel implements Parcelable {

        private scheme Scheme;
        private List<Transactions> Transactions;

        public MySIPBookDataModel() {
        }

        public scheme getScheme() {
            return Scheme;
        }

        public List<Transactions> getTransactions() {
            return Transactions;
        }

        public void setScheme(scheme scheme) {
            Scheme = scheme;
        }

        public void setTransactions(List<Transactions> transactions) {
            Transactions = transactions;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The scheme summary goes first with its class name, then the transaction list as a
            // count followed by each item; the constructor reads them back in the same order, and
            // a null scheme or list is restored as null.
            dest.writeParcelable(this.Scheme, flags);
            dest.writeTypedList(this.Transactions);
        }

        protected MySIPBookDataModel(Parcel in) {
            this.Scheme = in.readParcelable(com.welmero.financialplanning.proguardExcluded.models.myactivesip.model.MySIPBookTransactionResponse.scheme.class.getClassLoader());
            // The nested class is named by its full path because the field Transactions is in
            // scope here, and a bare Transactions.CREATOR would be read as a member of that List
            // field instead of the class.
            this.Transactions = in.createTypedArrayList(com.welmero.financialplanning.proguardExcluded.models.myactivesip.model.MySIPBookTransactionResponse.Transactions.CREATOR);
        }

        public static final Creator<MySIPBookDataModel> CREATOR = new Creator<MySIPBookDataModel>() {
            @Override
            public MySIPBookDataModel createFromParcel(Parcel source) {
                return new MySIPBookDataModel(source);
            }

            @Override
            public MySIPBookDataModel[] newArray(int size) {
                return new MySIPBookDataModel[size];
            }
        };
    }


    /**
     * Summary of one scheme as fourteen string fields, including those named as dates, counts and
     * amounts, so any parsing of those values happens in the caller.
     */
    public static class scheme implements Parcelable {
        String AmcCode;
        String SchemeCode;
        String SchemeName;
        String ClientCode;
        String UserRefN;
        String StartDate;
        String FrequencyType;
        String EndDate;
        String PreviousSipDate;
        String NextSipDate;
        String SipRegistrationNo;
        String TotalNoOfSipPaid;
        String TotalAmountPaid;
        String SchemeType;

        public scheme() {
        }

        public String getAmcCode() {
            return AmcCode;
        }

        public String getClientCode() {
            return ClientCode;
        }

        public String getEndDate() {
            return EndDate;
        }

        public String getFrequencyType() {
            return FrequencyType;
        }

        public String getNextSipDate() {
            return NextSipDate;
        }

        public String getPreviousSipDate() {
            return PreviousSipDate;
        }

        public String getSchemeCode() {
            return SchemeCode;
        }

        public String getSchemeName() {
            return SchemeName;
        }

        public String getSchemeType() {
            return SchemeType;
        }

        public String getSipRegistrationNo() {
            return SipRegistrationNo;
        }

        public String getStartDate() {
            return StartDate;
        }

        public String getTotalAmountPaid() {
            return TotalAmountPaid;
        }

        public String getTotalNoOfSipPaid() {
            return TotalNoOfSipPaid;
        }

        public String getUserRefN() {
            return UserRefN;
        }

        public void setAmcCode(String amcCode) {
            AmcCode = amcCode;
        }

        public void setClientCode(String clientCode) {
            ClientCode = clientCode;
        }

        public void setEndDate(String endDate) {
            EndDate = endDate;
        }

        public void setFrequencyType(String frequencyType) {
            FrequencyType = frequencyType;
        }

        public void setNextSipDate(String nextSipDate) {
            NextSipDate = nextSipDate;
        }

        public void setPreviousSipDate(String previousSipDate) {
            PreviousSipDate = previousSipDate;
        }

        public void setSchemeCode(String schemeCode) {
            SchemeCode = schemeCode;
        }

        public void setSchemeName(String schemeName) {
            SchemeName = schemeName;
        }

        public void setSchemeType(String schemeType) {
            SchemeType = schemeType;
        }

        public void setSipRegistrationNo(String sipRegistrationNo) {
            SipRegistrationNo = sipRegistrationNo;
        }

        public void setStartDate(String startDate) {
            StartDate = startDate;
        }

        public void setTotalAmountPaid(String totalAmountPaid) {
            TotalAmountPaid = totalAmountPaid;
        }

        public void setTotalNoOfSipPaid(String totalNoOfSipPaid) {
            TotalNoOfSipPaid = totalNoOfSipPaid;
        }

        public void setUserRefN(String userRefN) {
            UserRefN = userRefN;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the fourteen fields in declaration order, from AmcCode to SchemeType; the Parcel
         * constructor reads them in the same order, so a new field needs a matching write and read
         * at the same position in both.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.AmcCode);
            dest.writeString(this.SchemeCode);
            dest.writeString(this.SchemeName);
            dest.writeString(this.ClientCode);
            dest.writeString(this.UserRefN);
            dest.writeString(this.StartDate);
            dest.writeString(this.FrequencyType);
            dest.writeString(this.EndDate);
            dest.writeString(this.PreviousSipDate);
            dest.writeString(this.NextSipDate);
            dest.writeString(this.SipRegistrationNo);
            dest.writeString(this.TotalNoOfSipPaid);
            dest.writeString(this.TotalAmountPaid);
            dest.writeString(this.SchemeType);
        }

        protected scheme(Parcel in) {
            this.AmcCode = in.readString();
            this.SchemeCode = in.readString();
            this.SchemeName = in.readString();
            this.ClientCode = in.readString();
            this.UserRefN = in.readString();
            this.StartDate = in.readString();
            this.FrequencyType = in.readString();
            this.EndDate = in.readString();
            this.PreviousSipDate = in.readString();
            this.NextSipDate = in.readString();
            this.SipRegistrationNo = in.readString();
            this.TotalNoOfSipPaid = in.readString();
            this.TotalAmountPaid = in.readString();
            this.SchemeType = in.readString();
        }

        /**
         * Rebuilds a summary through the Parcel constructor when readParcelable in
         * MySIPBookDataModel meets this class name; newArray returns an array of the given size
         * filled with nulls.
         */
        public static final Creator<scheme> CREATOR = new Creator<scheme>() {
            @Override
            public scheme createFromParcel(Parcel source) {
                return new scheme(source);
            }

            @Override
            public scheme[] newArray(int size) {
                return new scheme[size];
            }
        };
    }


    /**
     * One transaction entry with four string fields, parcelled in the order AllottedNav,
     * AllottedUnit, Status, SIPtranDate by both writeToParcel and the Parcel constructor.
     */
    public static class Transactions implements Parcelable {

        String AllottedNav;
        String AllottedUnit;
        String Status;
        String SIPtranDate;

        public Transactions() {
        }

        public String getAllottedNav() {
            return AllottedNav;
        }

        public String getAllottedUnit() {
            return AllottedUnit;
        }

        public String getSIPtranDate() {
            return SIPtranDate;
        }

        public String getStatus() {
            return Status;
        }

        public void setAllottedNav(String allottedNav) {
            AllottedNav = allottedNav;
        }

        public void setAllottedUnit(String allottedUnit) {
            AllottedUnit = allottedUnit;
        }

        public void setSIPtranDate(String sipTranDate) {
            SIPtranDate = sipTranDate;
        }

        public void setStatus(String status) {
            Status = status;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.AllottedNav);
            dest.writeString(this.AllottedUnit);
            dest.writeString(this.Status);
            dest.writeString(this.SIPtranDate);
        }

        protected Transactions(Parcel in) {
            this.AllottedNav = in.readString();
            this.AllottedUnit = in.readString();
            this.Status = in.readString();
            this.SIPtranDate = in.readString();
        }

        /**
         * Used by createTypedArrayList in MySIPBookDataModel to build each item of the transaction
         * list.
         */
        public static final Creator<Transactions> CREATOR = new Creator<Transactions>() {
            @Override
            public Transactions createFromParcel(Parcel source) {
                return new Transactions(source);
            }

            @Override
            public Transactions[] newArray(int size) {
                return new Transactions[size];
            }
        };
    }
}
