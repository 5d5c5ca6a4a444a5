/*
 * Wraps a response whose data is a list of MFMErgerISINDetailObject entries reused from
 * MFMergerSchemeListDetailsResponse; getData returns the stored list itself, so a caller's changes
 * to it show up here.
 */
package com.welmero.financialplanning.proguardExcluded.models.mutualfund.response;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MFMergerSchemeListDetailsResponse.MFMErgerISINDetailObject;

import java.util.List;

/**
 * response model for Mutual fund MFMergerLumsumDetailISINResponse details
 * <p>
 */
public class MFMergerLumsumDetailISINResponse extends MutualFundBaseResponse {

    private List<MFMErgerISINDetailObject> data;

    public List<MFMErgerISINDetailObject> getData() {
        return data;
    }

    public void setData(List<MFMErgerISINDetailObject> data) {
        this.data = data;
    }
}
