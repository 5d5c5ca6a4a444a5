/*
 * Parcelable bean holding a bank type, an amount as a boxed Float and a total spend kept as text.
 * The Parcel is laid out as banktype, bank_amtvalue, totalspend_amtvalue, which differs from the
 * field declaration order. The Parcel constructor follows the written order, not the declared one.
 */
package com.welmero.financialplanning.proguardExcluded.models.trade.dto;

import android.os.Parcel;
import android.os.Parcelable;

public class AccountItemBean implements Parcelable {

    private String banktype;
    private String totalspend_amtvalue;
    /**
     * Boxed Float that stays null until set. writeToParcel passes it to writeFloat, which takes a
     * primitive and unboxes it, so it must be set before the bean is parcelled.
     */
    private Float bank_amtvalue;


    public AccountItemBean() {

    }

    public Float getBank_amtvalue() {
        return bank_amtvalue;
    }

    public String getBanktype() {
        return banktype;
    }

    public String getTotalspend_amtvalue() {
        return totalspend_amtvalue;
    }

    public void setBank_amtvalue(Float bank_amtvalue) {
        this.bank_amtvalue = bank_amtvalue;
    }

    public void setBanktype(String banktype) {
        this.banktype = banktype;
    }

    public void setTotalspend_amtvalue(String totalspend_amtvalue) {
        this.totalspend_amtvalue = totalspend_amtvalue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.banktype);
        dest.writeFloat(this.bank_amtvalue);
        dest.writeString(this.totalspend_amtvalue);
    }

    /**
     * Public, unlike the Parcel constructors in the buySell classes, so other code can rebuild a
     * bean straight from a Parcel. Its reads follow the write order exactly.
     */
    public AccountItemBean(Parcel in) {
        this.banktype = in.readString();
        this.bank_amtvalue = in.readFloat();
        this.totalspend_amtvalue = in.readString();
    }

    public static final Parcelable.Creator<AccountItemBean> CREATOR = new Parcelable.Creator<AccountItemBean>() {
        @Override
        public AccountItemBean createFromParcel(Parcel source) {
            return new AccountItemBean(source);
        }

        @Override
        public AccountItemBean[] newArray(int size) {
            return new AccountItemBean[size];
        }
    };
}
