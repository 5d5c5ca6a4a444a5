/*
 * Wraps a list of StockArqRecommResponseObj items so the whole list can be parcelled as one
 * object; writeToParcel and the protected Parcel constructor, reached through CREATOR, move the
 * list in and out.
 */
package com.welmero.financialplanning.proguardExcluded.models.stockArq;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class StockArqRecommResponse implements Parcelable {

    private List<StockArqRecommResponseObj> arqStockList;

    public StockArqRecommResponse() {
    }

    public List<StockArqRecommResponseObj> getArqStockList() {
        return arqStockList;
    }

    public void setArqStockList(List<StockArqRecommResponseObj> arqStockList) {
        this.arqStockList = arqStockList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList records each element with its class name, so reading it back needs a class
        // loader that can find that class.
        dest.writeList(this.arqStockList);
    }

    protected StockArqRecommResponse(Parcel in) {
        // The list is created before readList fills it, so an object rebuilt from a Parcel always
        // holds a list, while one made with the no-argument constructor holds null until
        // setArqStockList is called.
        this.arqStockList = new ArrayList();
        in.readList(this.arqStockList, StockArqRecommResponseObj.class.getClassLoader());
    }

    public static final Parcelable.Creator<StockArqRecommResponse> CREATOR = new Parcelable.Creator<StockArqRecommResponse>() {
        @Override
        public StockArqRecommResponse createFromParcel(Parcel source) {
            return new StockArqRecommResponse(source);
        }

        @Override
        public StockArqRecommResponse[] newArray(int size) {
            return new StockArqRecommResponse[size];
        }
    };
}
