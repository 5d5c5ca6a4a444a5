/*
 * BaseItem entry for a dashboard list, carrying a position, a party code, an id and a list of
 * BillsAndEmiModel records.
 */
package com.welmero.financialplanning.proguardExcluded.models.trade.dto;

import com.welmero.financialplanning.proguardExcluded.ui.expenseTrackerViews.ViewType;

import java.util.List;

public class DashBoardItem extends BaseItem {
    private int position;
    private String partyCode;
    private long id;
    /**
     * Has package access and starts null, so getEmiModelList returns null until setEmiModelList is
     * called. The setter stores the caller's list without copying.
     */
    List<BillsAndEmiModel> emiModelList;



    public DashBoardItem(ViewType viewType) {
        super(viewType);
    }

    public List<BillsAndEmiModel> getEmiModelList() {
        return emiModelList;
    }

    public long getId() {
        return id;
    }

    public String getPartyCode() {
        return partyCode;
    }

    public int getPosition() {
        return position;
    }

    public void setEmiModelList(List<BillsAndEmiModel> emiModelList) {
        this.emiModelList = emiModelList;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setPartyCode(String partyCode) {
        this.partyCode = partyCode;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Sets viewType through the BaseItem constructor and records position. partyCode, id and the
     * list keep their defaults.
     */
    public DashBoardItem(int position, ViewType viewType, String title) {
        super(viewType);
        this.position = position;
    }
    public DashBoardItem(){
    }
}
