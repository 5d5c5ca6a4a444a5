/*
 * Holds a single NAVItem of nine string values together with the fields inherited from
 * MutualFundBaseResponse. Neither class here implements Parcelable; both are plain holders filled
 * through the no-argument constructors and setters.
 */
package com.welmero.financialplanning.proguardExcluded.models.mutualfund.response;

public class MutualFundNavResponse extends MutualFundBaseResponse {
    /**
     * A single object rather than a list; null until setData is called.
     */
    NAVItem data;

    public MutualFundNavResponse() {
    }

    public NAVItem getData() {
        return data;
    }

    public void setData(NAVItem data) {
        this.data = data;
    }

    /**
     * Every value, including nav, change and changePercent, is stored as a string exactly as set.
     * change and changePercent are not computed here from nav and prevNav, so nothing keeps them
     * consistent with each other.
     */
    public static class NAVItem {
        String change;
        String changePercent;
        String nav;
        String navDate;
        String prevAdjNav;
        String prevNav;
        String prevNavDate;
        String schemeCode;
        String schemeName;

        /**
         * Leaves all nine fields null until their setters are called.
         */
        public NAVItem() {
        }

        public String getChange() {
            return change;
        }

        public String getChangePercent() {
            return changePercent;
        }

        public String getNav() {
            return nav;
        }

        public String getNavDate() {
            return navDate;
        }

        public String getPrevAdjNav() {
            return prevAdjNav;
        }

        public String getPrevNav() {
            return prevNav;
        }

        public String getPrevNavDate() {
            return prevNavDate;
        }

        public String getSchemeCode() {
            return schemeCode;
        }

        public String getSchemeName() {
            return schemeName;
        }

        /**
         * Like the other setters here, stores the string as given with no parsing or checks.
         */
        public void setChange(String change) {
            this.change = change;
        }

        public void setChangePercent(String changePercent) {
            this.changePercent = changePercent;
        }

        public void setNav(String nav) {
            this.nav = nav;
        }

        public void setNavDate(String navDate) {
            this.navDate = navDate;
        }

        public void setPrevAdjNav(String prevAdjNav) {
            this.prevAdjNav = prevAdjNav;
        }

        public void setPrevNav(String prevNav) {
            this.prevNav = prevNav;
        }

        public void setPrevNavDate(String prevNavDate) {
            this.prevNavDate = prevNavDate;
        }

        public void setSchemeCode(String schemeCode) {
            this.schemeCode = schemeCode;
        }

        public void setSchemeName(String schemeName) {
            this.schemeName = schemeName;
        }
    }
}
