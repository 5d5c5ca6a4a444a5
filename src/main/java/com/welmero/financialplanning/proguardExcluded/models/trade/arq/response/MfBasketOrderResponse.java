/*
 * Describes a basket order result: a single string payload, a list of per-scheme order entries,
 * and the success flag and message from the mutual fund base response, all parcelable. The outer
 * writeToParcel writes data, the entry list, message and then success, an order that differs from
 * MfArqResponse, and the Parcel constructor reads back in exactly that order. Each BasketOrderItem
 * parcels seven strings in declaration order.
 */
package com.welmero.financialplanning.proguardExcluded.models.trade.arq.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;

import java.util.List;

public class MfBasketOrderResponse extends MutualFundBaseResponse implements Parcelable {
    /**
     * Package-private, so classes in the same package can read it directly as well as through
     * getData.
     */
    String data;
    List<BasketOrderItem> basketOrders;

    public MfBasketOrderResponse() {
    }

    public String getData() {
        return this.data;
    }

    public void setData(String data) {
        this.data = data;
    }


    /**
     * Returns the basketOrders list, not the data string, despite the method name; the reference
     * is handed out without copying.
     */
    public List<BasketOrderItem> getMfBasketOrderResponse() {
        return this.basketOrders;
    }

    public void setMfBasketOrderResponse(List<BasketOrderItem> data) {
        this.basketOrders = data;
    }

    public static class BasketOrderItem implements Parcelable {
        /**
         * All seven values, success included, are Strings here, unlike the boolean success flag on
         * the outer response.
         */
        String Angel_ID, AMC_Code, Scheme_Code, Exchange, Amount, success, message;

        public BasketOrderItem() {
        }

        public String getAngel_ID() {
            return this.Angel_ID;
        }

        public void setAngel_ID(String value) {
            this.Angel_ID = value;
        }

        public String getAMC_Code() {
            return this.AMC_Code;
        }

        public void setAMC_Code(String value) {
            this.AMC_Code = value;
        }

        public String getScheme_Code() {
            return this.Scheme_Code;
        }

        public void setScheme_Code(String value) {
            this.Scheme_Code = value;
        }

        public String getExchange() {
            return this.Exchange;
        }

        public void setExchange(String value) {
            this.Exchange = value;
        }

        public String getAmount() {
            return this.Amount;
        }

        public void setAmount(String value) {
            this.Amount = value;
        }


        public String getSuccess() {
            return success;
        }

        public void setSuccess(String success) {
            this.success = success;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the seven strings in declaration order; the Parcel constructor reads them in the
         * same order, so a new field must be added to both at the same position.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.Angel_ID);
            dest.writeString(this.AMC_Code);
            dest.writeString(this.Scheme_Code);
            dest.writeString(this.Exchange);
            dest.writeString(this.Amount);
            dest.writeString(this.success);
            dest.writeString(this.message);
        }

        protected BasketOrderItem(Parcel in) {
            this.Angel_ID = in.readString();
            this.AMC_Code = in.readString();
            this.Scheme_Code = in.readString();
            this.Exchange = in.readString();
            this.Amount = in.readString();
            this.success = in.readString();
            this.message = in.readString();
        }

        public static final Creator<BasketOrderItem> CREATOR = new Creator<BasketOrderItem>() {
            @Override
            public BasketOrderItem createFromParcel(Parcel source) {
                return new BasketOrderItem(source);
            }

            @Override
            public BasketOrderItem[] newArray(int size) {
                return new BasketOrderItem[size];
            }
        };
    }

    /**
     * The order data, entries, message, success must match the constructor below; the success flag
     * goes last as a 1 or 0 byte.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.data);
        dest.writeTypedList(this.basketOrders);
        dest.writeString(this.message);
        dest.writeByte(this.success ? (byte) 1 : (byte) 0);
    }

    protected MfBasketOrderResponse(Parcel in) {
        this.data = in.readString();
        // A null entry list is stored as count -1 and read back as null; an empty list comes back
        // empty.
        this.basketOrders = in.createTypedArrayList(BasketOrderItem.CREATOR);
        this.message = in.readString();
        this.success = in.readByte() != 0;
    }

    /**
     * Public static CREATOR that Android uses to rebuild this response from a Parcel.
     */
    public static final Parcelable.Creator<MfBasketOrderResponse> CREATOR = new Parcelable.Creator<MfBasketOrderResponse>() {
        @Override
        public MfBasketOrderResponse createFromParcel(Parcel source) {
            return new MfBasketOrderResponse(source);
        }

        @Override
        public MfBasketOrderResponse[] newArray(int size) {
            return new MfBasketOrderResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
