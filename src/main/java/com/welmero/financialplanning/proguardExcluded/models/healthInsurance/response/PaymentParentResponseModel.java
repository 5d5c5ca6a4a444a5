/*
 * Wraps a single payment result object and moves it through an Android Parcel.
 * PaymentResponseModel is a flat holder of thirteen strings: cross-sell fields, an IP address, a
 * merchant reference, payment and proposal ids, payment and return URLs, and UDF1 to UDF5. Each
 * has a plain getter and setter with no validation. The outer model writes the nested object with
 * writeParcelable, which records its class name, and reads it back with readParcelable using
 * PaymentResponseModel's class loader. Inside the nested object the thirteen strings go out and
 * come back in one fixed order, which both methods must keep in step.
 */
package com.welmero.financialplanning.proguardExcluded.models.healthInsurance.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;

public class PaymentParentResponseModel extends MutualFundBaseResponse implements Parcelable {

    /**
     * A single nested object rather than a list. It is null until set or read, and a null value
     * survives a round trip through the parcel as null.
     */
    private PaymentResponseModel data;

    public PaymentParentResponseModel() {
    }

    public PaymentResponseModel getData() {
        return data;
    }

    public void setData(PaymentResponseModel data) {
        this.data = data;
    }

    public static class PaymentResponseModel implements Parcelable {

        private String CrossSellCommonCode;
        private String IPAddress;
        /**
         * Kept as text, not a boolean, and nothing here parses it, so callers compare its string
         * value themselves.
         */
        private String IsCrossSell;
        private String MerchantRefNo;
        private String PaymentId;
        private String PaymentUrl;
        private String ProposalId;
        private String ReturnUrl;
        private String UDF1;
        private String UDF2;
        private String UDF3;
        private String UDF4;
        private String UDF5;

        /**
         * Leaves every field null. Only the Parcel constructor fills them all at once.
         */
        public PaymentResponseModel() {
        }

        public String getCrossSellCommonCode() {
            return CrossSellCommonCode;
        }

        public String getIPAddress() {
            return IPAddress;
        }

        public String getIsCrossSell() {
            return IsCrossSell;
        }

        public String getMerchantRefNo() {
            return MerchantRefNo;
        }

        public String getPaymentId() {
            return PaymentId;
        }

        public String getPaymentUrl() {
            return PaymentUrl;
        }

        public String getProposalId() {
            return ProposalId;
        }

        public String getReturnUrl() {
            return ReturnUrl;
        }

        public String getUDF1() {
            return UDF1;
        }

        public String getUDF2() {
            return UDF2;
        }

        public String getUDF3() {
            return UDF3;
        }

        public String getUDF4() {
            return UDF4;
        }

        public String getUDF5() {
            return UDF5;
        }

        public void setCrossSellCommonCode(String crossSellCommonCode) {
            CrossSellCommonCode = crossSellCommonCode;
        }

        /**
         * The parameter shares the field's name, so this. is required here. Without it the
         * parameter would be assigned to itself and the field would stay unchanged. The UDF
         * setters follow the same rule.
         */
        public void setIPAddress(String IPAddress) {
            this.IPAddress = IPAddress;
        }

        public void setIsCrossSell(String isCrossSell) {
            IsCrossSell = isCrossSell;
        }

        public void setMerchantRefNo(String merchantRefNo) {
            MerchantRefNo = merchantRefNo;
        }

        public void setPaymentId(String paymentId) {
            PaymentId = paymentId;
        }

        public void setPaymentUrl(String paymentUrl) {
            PaymentUrl = paymentUrl;
        }

        public void setProposalId(String proposalId) {
            ProposalId = proposalId;
        }

        public void setReturnUrl(String returnUrl) {
            ReturnUrl = returnUrl;
        }

        public void setUDF1(String UDF1) {
            this.UDF1 = UDF1;
        }

        public void setUDF2(String UDF2) {
            this.UDF2 = UDF2;
        }

        public void setUDF3(String UDF3) {
            this.UDF3 = UDF3;
        }

        public void setUDF4(String UDF4) {
            this.UDF4 = UDF4;
        }

        public void setUDF5(String UDF5) {
            this.UDF5 = UDF5;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Thirteen strings in declaration order. The Parcel constructor reads them in this
            // same sequence, and since every value is a string, any drift between the two would
            // shift values into neighbouring fields without an error.
            dest.writeString(this.CrossSellCommonCode);
            dest.writeString(this.IPAddress);
            dest.writeString(this.IsCrossSell);
            dest.writeString(this.MerchantRefNo);
            dest.writeString(this.PaymentId);
            dest.writeString(this.PaymentUrl);
            dest.writeString(this.ProposalId);
            dest.writeString(this.ReturnUrl);
            dest.writeString(this.UDF1);
            dest.writeString(this.UDF2);
            dest.writeString(this.UDF3);
            dest.writeString(this.UDF4);
            dest.writeString(this.UDF5);
        }

        protected PaymentResponseModel(Parcel in) {
            // Must stay a line-for-line mirror of writeToParcel. Adding a field means adding it at
            // the same position in both methods.
            this.CrossSellCommonCode = in.readString();
            this.IPAddress = in.readString();
            this.IsCrossSell = in.readString();
            this.MerchantRefNo = in.readString();
            this.PaymentId = in.readString();
            this.PaymentUrl = in.readString();
            this.ProposalId = in.readString();
            this.ReturnUrl = in.readString();
            this.UDF1 = in.readString();
            this.UDF2 = in.readString();
            this.UDF3 = in.readString();
            this.UDF4 = in.readString();
            this.UDF5 = in.readString();
        }

        /**
         * Used by the outer model's readParcelable once the stored class name resolves to this
         * class.
         */
        public static final Parcelable.Creator<PaymentResponseModel> CREATOR = new Parcelable.Creator<PaymentResponseModel>() {
            @Override
            public PaymentResponseModel createFromParcel(Parcel source) {
                return new PaymentResponseModel(source);
            }

            @Override
            public PaymentResponseModel[] newArray(int size) {
                return new PaymentResponseModel[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the class name of data and then calls its writeToParcel with the same flags. A
        // null data is stored as null.
        dest.writeParcelable(this.data, flags);
    }

    protected PaymentParentResponseModel(Parcel in) {
        // The class loader lets the stored class name resolve to PaymentResponseModel. The result
        // is null when null was written.
        this.data = in.readParcelable(PaymentResponseModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<PaymentParentResponseModel> CREATOR = new Parcelable.Creator<PaymentParentResponseModel>() {
        @Override
        public PaymentParentResponseModel createFromParcel(Parcel source) {
            return new PaymentParentResponseModel(source);
        }

        @Override
        public PaymentParentResponseModel[] newArray(int size) {
            return new PaymentParentResponseModel[size];
        }
    };
}
