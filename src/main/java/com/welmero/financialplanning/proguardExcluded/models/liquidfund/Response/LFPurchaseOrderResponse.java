/*
 * Models a purchase-order response whose data object returns contact details, the folio, a status,
 * a return code and message, a short URL, an expiry date and a tracking number, all as Strings.
 * The outer class only holds and exposes that object on top of the base response, and it is not
 * Parcelable.
 */
package com.welmero.financialplanning.proguardExcluded.models.liquidfund.Response;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;

public class LFPurchaseOrderResponse extends MutualFundBaseResponse {

    private PurchaseObject data;

    public PurchaseObject getData() {
        return data;
    }

    public void setData(PurchaseObject data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created without an outer LFPurchaseOrderResponse; ExpiryDate
     * stays plain text, with no date parsing or format check here.
     */
    public static class PurchaseObject {

        private String Email;
        private String ExpiryDate;
        private String Folio;
        private String Mobile;
        private String Name;
        private String OTBMStatus;
        private String Return_Code;
        private String Return_Message;
        private String ShortUrl;
        private String TrackingNo;

        public String getEmail() {
            return Email;
        }

        public String getExpiryDate() {
            return ExpiryDate;
        }

        public String getFolio() {
            return Folio;
        }

        public String getMobile() {
            return Mobile;
        }

        public String getName() {
            return Name;
        }

        public String getOTBMStatus() {
            return OTBMStatus;
        }

        public String getReturn_Code() {
            return Return_Code;
        }

        public String getReturn_Message() {
            return Return_Message;
        }

        public String getShortUrl() {
            return ShortUrl;
        }

        public String getTrackingNo() {
            return TrackingNo;
        }

        public void setEmail(String email) {
            Email = email;
        }

        public void setExpiryDate(String expiryDate) {
            ExpiryDate = expiryDate;
        }

        public void setFolio(String folio) {
            Folio = folio;
        }

        public void setMobile(String mobile) {
            Mobile = mobile;
        }

        public void setName(String name) {
            Name = name;
        }

        /**
         * The parameter OTBMStatus shadows the field of the same name, hence the this. prefix; the
         * other setters take lowercase parameters and assign directly.
         */
        public void setOTBMStatus(String OTBMStatus) {
            this.OTBMStatus = OTBMStatus;
        }

        /**
         * Return_Code and Return_Message are this object's own result fields, separate from the
         * inherited message and success; the getter here is getReturn_Message, not getReturn_Msg
         * as in the bank and redemption responses.
         */
        public void setReturn_Code(String return_Code) {
            Return_Code = return_Code;
        }

        public void setReturn_Message(String return_Message) {
            Return_Message = return_Message;
        }

        public void setShortUrl(String shortUrl) {
            ShortUrl = shortUrl;
        }

        public void setTrackingNo(String trackingNo) {
            TrackingNo = trackingNo;
        }
    }
}
