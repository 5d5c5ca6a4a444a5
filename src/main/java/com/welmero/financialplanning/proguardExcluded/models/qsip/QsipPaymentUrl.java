/*
 * Holds five strings, urlFor, pgURL, returnURL, SuccessURL and FailureURL, with getters and
 * setters, and flattens them into an Android Parcel in that order. The Parcel constructor, reached
 * through CREATOR, reads the five back in the same order. The class neither builds nor checks any
 * URL, so each value comes back exactly as set, null included.
 */
package com.welmero.financialplanning.proguardExcluded.models.qsip;

import android.os.Parcel;
import android.os.Parcelable;

public class QsipPaymentUrl implements Parcelable {
    String urlFor;
    String pgURL;
    String returnURL;
    String SuccessURL;
    String FailureURL;

    public String getFailureURL() {
        return FailureURL;
    }

    public String getPgURL() {
        return pgURL;
    }

    public String getReturnURL() {
        return returnURL;
    }

    public String getSuccessURL() {
        return SuccessURL;
    }

    public String getUrlFor() {
        return urlFor;
    }

    public void setFailureURL(String failureURL) {
        // FailureURL and SuccessURL differ from their setter parameters only in case, so the plain
        // assignment reaches the field.
        FailureURL = failureURL;
    }

    public void setPgURL(String pgURL) {
        this.pgURL = pgURL;
    }

    public void setReturnURL(String returnURL) {
        this.returnURL = returnURL;
    }

    public void setSuccessURL(String successURL) {
        SuccessURL = successURL;
    }

    public void setUrlFor(String urlFor) {
        this.urlFor = urlFor;
    }

    public QsipPaymentUrl() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.urlFor);
        dest.writeString(this.pgURL);
        dest.writeString(this.returnURL);
        dest.writeString(this.SuccessURL);
        dest.writeString(this.FailureURL);
    }

    protected QsipPaymentUrl(Parcel in) {
        // Order must match writeToParcel; since all five are strings, a swap on one side raises no
        // error and would, for instance, put the SuccessURL value into returnURL.
        this.urlFor = in.readString();
        this.pgURL = in.readString();
        this.returnURL = in.readString();
        this.SuccessURL = in.readString();
        this.FailureURL = in.readString();
    }

    public static final Parcelable.Creator<QsipPaymentUrl> CREATOR = new Parcelable.Creator<QsipPaymentUrl>() {
        @Override
        public QsipPaymentUrl createFromParcel(Parcel source) {
            return new QsipPaymentUrl(source);
        }

        @Override
        public QsipPaymentUrl[] newArray(int size) {
            return new QsipPaymentUrl[size];
        }
    };
}
