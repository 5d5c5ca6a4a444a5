/*
 * Holds the five strings of one order detail (two order numbers, an exchange timestamp, a quantity
 * and a price) and passes it between Android components as a Parcelable. The protected constructor
 * and writeToParcel form a pair that must read and write the strings in one fixed order. CREATOR
 * is the hook the platform calls to rebuild an instance, and the setters change fields after that.
 */
package com.welmero.financialplanning.proguardExcluded.models.trade.orderStatus;

import android.os.Parcel;
import android.os.Parcelable;

public class TradeDetailSubChild implements Parcelable {

        /**
         * These fields are package-private, so code in the same package can read or change them
         * without the accessors. No value is parsed or checked, and any of them may be null.
         */
        String nestOrderNumber;
        String gatewayOrderNumber;
        String exchangeTimestamp;
        String totalQuantity;
        String price;

        /**
         * This is the only constructor, so instances are built from a Parcel. Its reads must
         * follow the order in writeToParcel exactly: swapping the last two reads would put the
         * written quantity into price and the price into totalQuantity.
         */
        protected TradeDetailSubChild(Parcel in) {
            nestOrderNumber = in.readString();
            gatewayOrderNumber = in.readString();
            exchangeTimestamp = in.readString();
            totalQuantity = in.readString();
            price = in.readString();
        }

        public static final Creator<TradeDetailSubChild> CREATOR = new Creator<TradeDetailSubChild>() {
            @Override
            public TradeDetailSubChild createFromParcel(Parcel in) {
                return new TradeDetailSubChild(in);
            }

            @Override
            public TradeDetailSubChild[] newArray(int size) {
                return new TradeDetailSubChild[size];
            }
        };

        public String getExchangeTimestamp() {
            return exchangeTimestamp;
        }

        public String getGatewayOrderNumber() {
            return gatewayOrderNumber;
        }

        public String getNestOrderNumber() {
            return nestOrderNumber;
        }

        public String getPrice() {
            return price;
        }

        public String getTotalQuantity() {
            return totalQuantity;
        }

        public void setExchangeTimestamp(String exchangeTimestamp) {
            this.exchangeTimestamp = exchangeTimestamp;
        }

        public void setGatewayOrderNumber(String gatewayOrderNumber) {
            this.gatewayOrderNumber = gatewayOrderNumber;
        }

        public void setNestOrderNumber(String nestOrderNumber) {
            this.nestOrderNumber = nestOrderNumber;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setTotalQuantity(String totalQuantity) {
            this.totalQuantity = totalQuantity;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(nestOrderNumber);
            parcel.writeString(gatewayOrderNumber);
            parcel.writeString(exchangeTimestamp);
            parcel.writeString(totalQuantity);
            parcel.writeString(price);
        }
    }
