/*
 * Holds the eight string parameters of a request and lets it pass between Android components as a
 * Parcelable: two identifiers, a session, position and product type, a details flag, a market
 * segment and a security code. Callers create it empty and set fields one by one. CREATOR and the
 * protected constructor rebuild it from a Parcel in the order writeToParcel writes it.
 */
package com.welmero.financialplanning.proguardExcluded.models.trade.position;

import android.os.Parcel;
import android.os.Parcelable;

public class NetPositionRequest implements Parcelable {
        private String angelID;
        private String groupID;
        private String sessionID;
        private String position;
        private String productType;
        /**
         * isForNetPositionDetails is a String, not a boolean, so it carries whatever text was set,
         * or null when unset. Nothing here maps it to true or false.
         */
        private String isForNetPositionDetails;
        private String marketSegmentID;
        private String securityCode;

        /**
         * Leaves every field null. A field that is never set is written to the Parcel as null and
         * read back as null.
         */
        public NetPositionRequest() {
            //empty
        }

        /**
         * Must read in writeToParcel order, from angelID through securityCode. For example,
         * reading sessionID before groupID would swap those two values on every round trip.
         */
        protected NetPositionRequest(Parcel in) {
            angelID = in.readString();
            groupID = in.readString();
            sessionID = in.readString();
            position = in.readString();
            productType = in.readString();
            isForNetPositionDetails = in.readString();
            marketSegmentID = in.readString();
            securityCode = in.readString();
        }

        /**
         * A platform hook that rebuilds requests from a Parcel and makes arrays whose slots start
         * null.
         */
        public static final Creator<NetPositionRequest> CREATOR = new Creator<NetPositionRequest>() {
            @Override
            public NetPositionRequest createFromParcel(Parcel in) {
                return new NetPositionRequest(in);
            }

            @Override
            public NetPositionRequest[] newArray(int size) {
                return new NetPositionRequest[size];
            }
        };

        public String getAngelID() {
            return angelID;
        }

        public String getGroupID() {
            return groupID;
        }

        public String getIsForNetPositionDetails() {
            return isForNetPositionDetails;
        }

        public String getMarketSegmentID() {
            return marketSegmentID;
        }

        public String getPosition() {
            return position;
        }

        public String getProductType() {
            return productType;
        }

        public String getSecurityCode() {
            return securityCode;
        }

        public String getSessionID() {
            return sessionID;
        }

        public void setAngelID(String angelID) {
            this.angelID = angelID;
        }

        public void setGroupID(String groupID) {
            this.groupID = groupID;
        }

        public void setIsForNetPositionDetails(String isForNetPositionDetails) {
            this.isForNetPositionDetails = isForNetPositionDetails;
        }

        public void setMarketSegmentID(String marketSegmentID) {
            this.marketSegmentID = marketSegmentID;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public void setProductType(String productType) {
            this.productType = productType;
        }

        public void setSecurityCode(String securityCode) {
            this.securityCode = securityCode;
        }

        public void setSessionID(String sessionID) {
            this.sessionID = sessionID;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(angelID);
            dest.writeString(groupID);
            dest.writeString(sessionID);
            dest.writeString(position);
            dest.writeString(productType);
            dest.writeString(isForNetPositionDetails);
            dest.writeString(marketSegmentID);
            dest.writeString(securityCode);
        }
    }
