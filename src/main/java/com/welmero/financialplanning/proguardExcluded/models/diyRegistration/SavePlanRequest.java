/*
 * Holds the payment and mandate values of a plan-saving request: Amount and QsipAmt, MFKycId,
 * transaction and reference numbers, mandate number and image path, merchant identifier, payment
 * source and a payment-done flag. Fields are set one at a time and parcelled in declaration order,
 * so the request can move between Android components intact.
 */
package com.welmero.financialplanning.proguardExcluded.models.diyRegistration;

import android.os.Parcel;
import android.os.Parcelable;

public class SavePlanRequest implements Parcelable {
    /**
     * The amounts are Strings, so nothing here parses or range-checks them.
     */
    private String Amount;
    /**
     * This field is a long, so an int id such as ClientInfo.getMFKycId() passes to setMFKycId by
     * widening, with no cast.
     */
    private long MFKycId;
    private String MimansaTransactionRefNo;
    private String BankTransactionNo;
    private boolean isPaymentDone;
    private String mandateImagePath;
    private String merchantIdentifier;
    private String PaymentSource;
    private String mandateNumber;
    private String QsipAmt;
    private String angelRefNumber;
    /**
     * Leaves MFKycId at 0, isPaymentDone false and all nine strings null.
     */
    public SavePlanRequest() {
    }

    public String getAmount() {
        return Amount;
    }

    public String getAngelRefNumber() {
        return angelRefNumber;
    }

    public String getBankTransactionNo() {
        return BankTransactionNo;
    }

    public long getMFKycId() {
        return MFKycId;
    }

    public String getMandateImagePath() {
        return mandateImagePath;
    }

    public String getMandateNumber() {
        return mandateNumber;
    }

    public String getMerchantIdentifier() {
        return merchantIdentifier;
    }

    public String getMimansaTransactionRefNo() {
        return MimansaTransactionRefNo;
    }

    public String getPaymentSource() {
        return PaymentSource;
    }

    public String getQsipAmt() {
        return QsipAmt;
    }

    public boolean isPaymentDone() {
        return isPaymentDone;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public void setAngelRefNumber(String angelRefNumber) {
        this.angelRefNumber = angelRefNumber;
    }

    public void setBankTransactionNo(String bankTransactionNo) {
        BankTransactionNo = bankTransactionNo;
    }

    public void setMFKycId(long MFKycId) {
        this.MFKycId = MFKycId;
    }

    public void setMandateImagePath(String mandateImagePath) {
        this.mandateImagePath = mandateImagePath;
    }

    public void setMandateNumber(String mandateNumber) {
        this.mandateNumber = mandateNumber;
    }

    public void setMerchantIdentifier(String merchantIdentifier) {
        this.merchantIdentifier = merchantIdentifier;
    }

    public void setMimansaTransactionRefNo(String mimansaTransactionRefNo) {
        MimansaTransactionRefNo = mimansaTransactionRefNo;
    }

    public void setPaymentDone(boolean paymentDone) {
        isPaymentDone = paymentDone;
    }

    public void setPaymentSource(String paymentSource) {
        PaymentSource = paymentSource;
    }

    public void setQsipAmt(String qsipAmt) {
        QsipAmt = qsipAmt;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the strings with MFKycId as a long in second place and isPaymentDone as one byte, 1
     * or 0. A null string is written as a null marker and reads back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.Amount);
        dest.writeLong(this.MFKycId);
        dest.writeString(this.MimansaTransactionRefNo);
        dest.writeString(this.BankTransactionNo);
        dest.writeByte(this.isPaymentDone ? (byte) 1 : (byte) 0);
        dest.writeString(this.mandateImagePath);
        dest.writeString(this.merchantIdentifier);
        dest.writeString(this.PaymentSource);
        dest.writeString(this.mandateNumber);
        dest.writeString(this.QsipAmt);
        dest.writeString(this.angelRefNumber);
    }

    /**
     * Reads back in writeToParcel's order. Nine of the eleven values are strings, so swapping two
     * string reads would not fail but would silently exchange their values, for example putting
     * the mandateNumber value into PaymentSource.
     */
    protected SavePlanRequest(Parcel in) {
        this.Amount = in.readString();
        this.MFKycId = in.readLong();
        this.MimansaTransactionRefNo = in.readString();
        this.BankTransactionNo = in.readString();
        this.isPaymentDone = in.readByte() != 0;
        this.mandateImagePath = in.readString();
        this.merchantIdentifier = in.readString();
        this.PaymentSource = in.readString();
        this.mandateNumber = in.readString();
        this.QsipAmt = in.readString();
        this.angelRefNumber = in.readString();
    }

    /**
     * Android reads this public static field to rebuild a SavePlanRequest; newArray only allocates
     * an array of nulls.
     */
    public static final Creator<SavePlanRequest> CREATOR = new Creator<SavePlanRequest>() {
        @Override
        public SavePlanRequest createFromParcel(Parcel source) {
            return new SavePlanRequest(source);
        }

        @Override
        public SavePlanRequest[] newArray(int size) {
            return new SavePlanRequest[size];
        }
    };
}
