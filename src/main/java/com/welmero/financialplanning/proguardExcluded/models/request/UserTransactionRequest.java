/*
 * Holds a mobile number, uuid, flag and four date strings for a transaction request, and flattens
 * them through Parcelable. The public accessors use camel-case names such as getFromDate, while
 * the fields behind them are all lower case, so the two sets of names differ. writeToParcel and
 * the Parcel constructor share one seven-value order.
 */
package com.welmero.financialplanning.proguardExcluded.models.request;

import android.os.Parcel;
import android.os.Parcelable;

public class UserTransactionRequest implements Parcelable {

    private String mobile;
    private String uuid;
    private String flag;
    private String fromdate;
    private String todate;
    private String incomedate;
    /**
     * The dates are plain strings and no format is checked here; whatever the caller sets is
     * passed through unchanged.
     */
    private String expensedate;

    public String getExpenseDate() {
        return expensedate;
    }

    public String getFlag() {
        return flag;
    }

    public String getFromDate() {
        return fromdate;
    }

    public String getIncomeDate() {
        return incomedate;
    }

    public String getMobile() {
        return mobile;
    }

    public String getToDate() {
        return todate;
    }

    public String getUuid() {
        return uuid;
    }

    public void setExpenseDate(String expenseDate) {
        this.expensedate = expenseDate;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setFromDate(String fromDate) {
        this.fromdate = fromDate;
    }

    public void setIncomeDate(String incomeDate) {
        this.incomedate = incomeDate;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setToDate(String toDate) {
        this.todate = toDate;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public static final Creator<UserTransactionRequest> CREATOR = new Creator<UserTransactionRequest>() {
        @Override
        public UserTransactionRequest createFromParcel(Parcel in) {
            return new UserTransactionRequest(in);
        }

        @Override
        public UserTransactionRequest[] newArray(int size) {
            return new UserTransactionRequest[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads values back in this order, from mobile first to expensedate
        // last. It is not the order of the getters and setters above, which are alphabetical, so
        // follow this method when adding a field.
        dest.writeString(mobile);
        dest.writeString(uuid);
        dest.writeString(flag);
        dest.writeString(fromdate);
        dest.writeString(todate);
        dest.writeString(incomedate);
        dest.writeString(expensedate);
    }

    /**
     * Reads exactly seven strings; a Parcel written by anything other than this class's
     * writeToParcel would fill the fields out of step.
     */
    protected UserTransactionRequest(Parcel in) {
        mobile = in.readString();
        uuid = in.readString();
        flag = in.readString();
        fromdate = in.readString();
        todate = in.readString();
        incomedate = in.readString();
        expensedate = in.readString();
    }

    /**
     * Every field stays null until its setter runs; null strings survive a trip through the Parcel
     * as null.
     */
    public UserTransactionRequest() {

    }
}
