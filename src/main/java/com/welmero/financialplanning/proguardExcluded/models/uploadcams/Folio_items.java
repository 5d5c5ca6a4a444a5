/*
 * Holds one transaction row of a folio as plain strings: amount, buy/sell marker, date, folio,
 * narration, NAV and units, each with a getter and setter and no checks or conversion. Lists of
 * these rows are carried by Order_items and Reduced_folio. The numeric fields stay as text, so any
 * parsing is left to whoever reads them.
 */
package com.welmero.financialplanning.proguardExcluded.models.uploadcams;

import app.text.AppUiHelper;

public class Folio_items {

    private String amount;

    private String buysell;

    private String date;

    private String folio;

    private String narration;

    private String nav;

    private String units;

    public String getAmount() { return this.amount; }

    public String getBuysell() { return this.buysell; }

    public String getDate() { return this.date; }

    public String getFolio() { return this.folio; }

    public String getNarration() { return this.narration; }

    public String getNav() { return this.nav; }

    public String getUnits() { return this.units; }

    public void setAmount(String amount) { this.amount = amount; }

    public void setBuysell(String buysell) { this.buysell = buysell; }

    public void setDate(String date) { this.date = date; }

    public void setFolio(String folio) { this.folio = folio; }

    public void setNarration(String narration) { this.narration = narration; }

    public void setNav(String nav) { this.nav = nav; }

    public void setUnits(String units) { this.units = units; }

    @Override
    public String toString() {
        // Builds "ClassPojo [amount = ..., units = " in a StringBuilder and passes it, with the
        // units value and "]", to AppUiHelper.appendTwoStrings. A null field is appended by
        // StringBuilder as the text "null".
        return AppUiHelper.appendTwoStrings(AppUiHelper.newStringBuilderWith("ClassPojo [amount = ")
                        .append(this.amount).append(", buysell = ").append(this.buysell)
                        .append(", folio = ").append(this.folio).append(", nav = ").append(this.nav)
                        .append(", date = ").append(this.date).append(", units = "),
                this.units, "]");
    }
}
