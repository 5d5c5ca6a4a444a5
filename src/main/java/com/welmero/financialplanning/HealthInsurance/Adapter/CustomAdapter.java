/*
 * Feeds a list of relationship models to an ArrayAdapter for a dropdown and lets the caller hide
 * one row of that dropdown list. setItemToHide stores a position, and getDropDownView swaps the
 * row at that position for an empty, zero-height, gone TextView, while every other row comes from
 * the ArrayAdapter's own rendering.
 */
package com.welmero.financialplanning.HealthInsurance.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.welmero.financialplanning.proguardExcluded.models.healthInsurance.response.RelationShipParentResponseModel;

import java.util.List;

public class CustomAdapter extends ArrayAdapter<RelationShipParentResponseModel.RelationShipModel> {

    private List<RelationShipParentResponseModel.RelationShipModel> relationShipList;
    /**
     * Position of the dropdown row to hide. It holds 0 until setItemToHide is called, so the first
     * row is the hidden one by default.
     */
    private int hideItemPostion;

    public CustomAdapter(Context context, int textViewResourceId,
                         List<RelationShipParentResponseModel.RelationShipModel> relationShipList) {
        super(context, textViewResourceId, relationShipList);
        this.relationShipList = relationShipList;
    }

    @Override
    public View getDropDownView(int position, View convertView,
                                ViewGroup parent) {
        View v;
        if (position == hideItemPostion) {
            TextView tv = new TextView(getContext());
            tv.setVisibility(View.GONE);
            tv.setHeight(0);
            tv.setVisibility(View.GONE);
            v = tv;
        } else {
            v = super.getDropDownView(position, null, parent);
        }
        return v;
    }

    public void setItemToHide(int postion) {
        hideItemPostion = postion;
    }
}
