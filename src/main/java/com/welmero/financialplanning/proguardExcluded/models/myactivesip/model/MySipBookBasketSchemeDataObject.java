/*
 * Holds two groupings of MySipSchemeOrderDetails: a flat list in lstnonBasket and, in lstBasket, a
 * list whose every element is itself a list, so each inner list keeps a set of entries together.
 * Both stay null until their setters run.
 */
package com.welmero.financialplanning.proguardExcluded.models.myactivesip.model;

import java.util.ArrayList;
import java.util.List;

public class MySipBookBasketSchemeDataObject {
    private List<MySipSchemeOrderDetails> lstnonBasket;
    private ArrayList<List<MySipSchemeOrderDetails>> lstBasket;

    public MySipBookBasketSchemeDataObject() {

    }

    public ArrayList<List<MySipSchemeOrderDetails>> getLstBasket() {
        return lstBasket;
    }

    public List<MySipSchemeOrderDetails> getLstnonBasket() {
        return lstnonBasket;
    }

    public void setLstBasket(ArrayList<List<MySipSchemeOrderDetails>> lstBasket) {
        this.lstBasket = lstBasket;
    }

    public void setLstnonBasket(List<MySipSchemeOrderDetails> lstnonBasket) {
        this.lstnonBasket = lstnonBasket;
    }
}
