/*
 * Adds a list of order book items to the shared mutual fund response base. The list is a public
 * field, so it can be set directly or through setData and read directly or through getData.
 */
package com.welmero.financialplanning.proguardExcluded.models.orderBook.response;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;
import com.welmero.financialplanning.proguardExcluded.models.orderBook.item.AllOrderbookItem;

import java.util.List;

public class GetAllOrderBookResponse extends MutualFundBaseResponse {

    public List<AllOrderbookItem> getData() {
        return data;
    }

    public void setData(List<AllOrderbookItem> data) {
        this.data = data;
    }

    public List<AllOrderbookItem> data;
}
