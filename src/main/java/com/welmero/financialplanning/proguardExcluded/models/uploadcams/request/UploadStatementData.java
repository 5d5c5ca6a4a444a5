/*
 * One flattened transaction line sent in an upload-statement request. It joins holding-level
 * fields (advisor code, PAN, folio, scheme name, RTA code) with transaction-level fields (amount,
 * buy/sell, date, narration, NAV, units), plus mapID and productID. Its fields match an
 * Order_items holding combined with one of its Folio_items, renamed to camelCase, so each instance
 * carries exactly one transaction. No conversion from those models lives in this class. All fields
 * are strings with no checks, so values pass through exactly as set.
 */
package com.welmero.financialplanning.proguardExcluded.models.uploadcams.request;

import app.text.AppUiHelper;

public class UploadStatementData {

    private String advisorCode;

    private String amount;

    private String buysell;

    private String date;

    private String folio;

    private String mapID;

    private String narration;

    private String nav;

    private String pan;

    private String productID;

    private String schemeName;

    private String schemeRTACode;

    private String units;

    public String getAdvisorCode() { return this.advisorCode; }

    public String getAmount() { return this.amount; }

    public String getBuysell() { return this.buysell; }

    public String getDate() { return this.date; }

    public String getFolio() { return this.folio; }

    public String getMapID() { return this.mapID; }

    public String getNarration() { return this.narration; }

    public String getNav() { return this.nav; }

    public String getPan() { return this.pan; }

    public String getProductID() { return this.productID; }

    public String getSchemeName() { return this.schemeName; }

    public String getSchemeRTACode() { return this.schemeRTACode; }

    public String getUnits() { return this.units; }

    public void setAdvisorCode(String advisorCode) { this.advisorCode = advisorCode; }

    public void setAmount(String amount) { this.amount = amount; }

    public void setBuysell(String buysell) { this.buysell = buysell; }

    public void setDate(String date) { this.date = date; }

    public void setFolio(String folio) { this.folio = folio; }

    public void setMapID(String mapID) { this.mapID = mapID; }

    public void setNarration(String narration) { this.narration = narration; }

    public void setNav(String nav) { this.nav = nav; }

    public void setPan(String pan) { this.pan = pan; }

    public void setProductID(String productID) { this.productID = productID; }

    public void setSchemeName(String schemeName) { this.schemeName = schemeName; }

    public void setSchemeRTACode(String schemeRTACode) { this.schemeRTACode = schemeRTACode; }

    public void setUnits(String units) { this.units = units; }

    @Override
    public String toString() {
        // Fields are printed in a fixed order that differs from the declaration order. The string
        // ends with pan, which goes with "]" to AppUiHelper.appendTwoStrings.
        return AppUiHelper.appendTwoStrings(AppUiHelper.newStringBuilderWith("ClassPojo [amount = ")
                .append(this.amount).append(", advisorCode = ").append(this.advisorCode).append(", buysell = ")
                .append(this.buysell).append(", folio = ").append(this.folio).append(", nav = ")
                .append(this.nav).append(", schemeName = ").append(this.schemeName).append(", date = ")
                .append(this.date).append(", units = ").append(this.units).append(", schemeRTACode = ")
                .append(this.schemeRTACode).append(", pan = "), this.pan, "]");
    }
}
