/*
 * A slimmer per-scheme record than Order_items: folio, scheme name, scheme RTA code and the
 * Folio_items transactions, with no balances, PAN, advisor code or expand flag. Fields are plain
 * strings plus a list held by reference, read and written only through the accessors.
 */
package com.welmero.financialplanning.proguardExcluded.models.uploadcams;

import app.text.AppUiHelper;

import java.util.List;

public class Reduced_folio {

    private String folio;

    private List<Folio_items> folio_items;

    private String scheme_name;

    private String scheme_rta_code;

    public String getFolio() { return this.folio; }

    public List<Folio_items> getFolio_itemsList() { return this.folio_items; }

    public String getScheme_name() { return this.scheme_name; }

    public String getScheme_rta_code() { return this.scheme_rta_code; }

    public void setFolio(String folio) { this.folio = folio; }

    public void setFolio_itemsList(List<Folio_items> folio_items) { this.folio_items = folio_items; }

    public void setScheme_name(String scheme_name) { this.scheme_name = scheme_name; }

    public void setScheme_rta_code(String scheme_rta_code) { this.scheme_rta_code = scheme_rta_code; }

    @Override
    public String toString()
    {
        // Built with StringBuilder alone rather than AppUiHelper, ending in toString(). The
        // transaction list prints element by element through Folio_items.toString.
        return AppUiHelper.newStringBuilderWith("ClassPojo [scheme_rta_code = ").append(this.scheme_rta_code)
                .append(", scheme_name = ").append(this.scheme_name).append(", folio = ").append(this.folio).append(", folio_items = ")
                .append(this.folio_items).append("]").toString();
    }
}
