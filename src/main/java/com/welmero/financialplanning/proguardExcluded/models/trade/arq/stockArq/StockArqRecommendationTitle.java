/*
 * Carries a single title string as a Parcelable and extends StockArqParent, so it can share a
 * parent-typed collection with StockArqRecommendationItem rows.
 */
package com.welmero.financialplanning.proguardExcluded.models.trade.arq.stockArq;

import android.os.Parcel;
import android.os.Parcelable;

public class StockArqRecommendationTitle extends StockArqParent implements Parcelable {

    private String title;

    public StockArqRecommendationTitle() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The title is the only value written, so the Parcel constructor reads exactly one string;
        // a null title round-trips as null.
        dest.writeString(this.title);
    }

    protected StockArqRecommendationTitle(Parcel in) {
        this.title = in.readString();
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<StockArqRecommendationTitle> CREATOR = new Parcelable.Creator<StockArqRecommendationTitle>() {
        @Override
        public StockArqRecommendationTitle createFromParcel(Parcel source) {
            return new StockArqRecommendationTitle(source);
        }

        @Override
        public StockArqRecommendationTitle[] newArray(int size) {
            return new StockArqRecommendationTitle[size];
        }
    };
}
