/*
 * Describes one scheme holding within an uploaded statement: advisor code, PAN, scheme name and
 * RTA code, folio, opening and closing balances, and the list of Folio_items transactions under
 * it. Every value except the flag and the list is a string set through a plain setter with no
 * validation. The transaction list is stored by reference, so later changes to the caller's list
 * show through getFolio_itemsList.
 */
package com.welmero.financialplanning.proguardExcluded.models.uploadcams;

import app.text.AppUiHelper;

import java.util.List;

public class Order_items {

    private String advisor_code;
    private String closing_balance;
    private String folio;
    private List<Folio_items> folio_items;
    /**
     * This flag is package-private and left out of toString. It starts false and changes only
     * through setExpanded or by direct access from this package.
     */
    boolean isExpanded;
    private String opening_balance;
    private String pan;
    private String scheme_name;
    private String scheme_rta_code;

    public String getAdvisor_code() { return this.advisor_code; }

    public String getClosing_balance() { return this.closing_balance; }

    public String getFolio() { return this.folio; }

    public List<Folio_items> getFolio_itemsList() { return this.folio_items; }

    public String getOpening_balance() { return this.opening_balance; }

    public String getPan() { return this.pan; }

    public String getScheme_name() { return this.scheme_name; }

    public String getScheme_rta_code() { return this.scheme_rta_code; }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setAdvisor_code(String advisor_code) { this.advisor_code = advisor_code; }

    public void setClosing_balance(String closing_balance) { this.closing_balance = closing_balance; }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }

    public void setFolio(String folio) { this.folio = folio; }

    public void setFolio_itemsList(List<Folio_items> folio_items) { this.folio_items = folio_items; }

    public void setOpening_balance(String opening_balance) { this.opening_balance = opening_balance; }

    public void setPan(String pan) { this.pan = pan; }

    public void setScheme_name(String scheme_name) { this.scheme_name = scheme_name; }

    public void setScheme_rta_code(String scheme_rta_code) { this.scheme_rta_code = scheme_rta_code; }

    @Override
    public String toString()
    {
        // The nested list prints through its own toString, which renders each Folio_items by its
        // toString, so one call dumps the whole holding with its transactions. pan and "]" go
        // last, through AppUiHelper.appendTwoStrings.
        return AppUiHelper.appendTwoStrings(AppUiHelper.newStringBuilderWith("ClassPojo [opening_balance = ").append(this.opening_balance)
                .append(", scheme_rta_code = ").append(this.scheme_rta_code).append(", scheme_name = ").append(this.scheme_name)
                .append(", folio = ").append(this.folio).append(", folio_items = ").append(this.folio_items)
                .append(", closing_balance = ").append(this.closing_balance).append(", advisor_code = ").append(this.advisor_code)
                .append(", pan = "), this.pan, "]");
    }
}
