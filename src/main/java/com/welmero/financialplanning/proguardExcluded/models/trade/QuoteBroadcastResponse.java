/*
 * Holds one broadcast quote update for a security as a flat set of string fields plus a map from
 * string keys to lists of BestFiveItem, and lets it travel between Android components as a
 * Parcelable. Values are filled through the setters after the no-argument constructor, or rebuilt
 * by CREATOR through the protected Parcel constructor. writeToParcel and the Parcel constructor
 * share one fixed field order: eighteen strings, then the map as a count followed by key and list
 * pairs, then three more strings. Any field that is added or moved must change in both methods at
 * the same position, or every later field is read from the wrong place.
 */
package com.welmero.financialplanning.proguardExcluded.models.trade;

import android.os.Parcel;
import android.os.Parcelable;

import com.welmero.financialplanning.proguardExcluded.models.trade.bestFive.BestFiveItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Quote Broadcast Response.
 *
 */
public class QuoteBroadcastResponse implements Parcelable {

    /**
     * Every quote value, prices and quantities included, is kept as the text it was set with; this
     * class does no parsing or number formatting.
     */
    private String broadcastQuoteSegmentId;
    private String broadcastQuoteLastUpdateTime;
    private String broadcastQuoteLastTradeTime;
    private String broadcastQuoteSecurityCode;
    private String broadcastQuoteLtp;
    private String broadcastQuoteLastTradeQuantity;
    private String broadcastQuoteOpenPrice;
    private String broadcastQuoteClosedPrice;
    private String broadcastQuoteHighPrice;
    private String broadcastQuoteLowPrice;
    private String broadcastQuoteVolume;
    private String broadcastQuoteAverageTradePrice;
    private String broadcastQuoteOpenInterest;
    private String broadcastQuoteNetChangeFromPrevioud;
    private String broadcastQuoteTotalBuyQuantity;
    private String broadcastQuoteTotalSellQuantity;
    private String broadcastQuoteLifeTimeHigh;
    private String broadcastQuoteLifeTimeLow;
    /**
     * Keyed lists of BestFiveItem, parcelled as an entry count followed by each key and its list.
     * It must be non-null when writeToParcel runs, because its size is read first. After
     * unparcelling it is always a HashMap.
     */
    private Map<String,List<BestFiveItem>> broadCastBestFiveItems;
    private String broadcastQuoteDailyPriceRange;
    private String broadcastQuoteLtpDecimalSeprator;
    private String broadcastQuoteLtpRatio;

    /**
     * Leaves every field null, the map included, so callers must fill it through the setters
     * before it is parcelled.
     */
    public QuoteBroadcastResponse() { }

    /**
     * Returns the stored map itself, so changes made through it show in this object and in
     * whatever is parcelled next.
     */
    public Map<String, List<BestFiveItem>> getBroadCastBestFiveItems() {
        return broadCastBestFiveItems;
    }

    public String getBroadcastQuoteAverageTradePrice() {
        return broadcastQuoteAverageTradePrice;
    }

    public String getBroadcastQuoteClosedPrice() {
        return broadcastQuoteClosedPrice;
    }

    public String getBroadcastQuoteDailyPriceRange() {
        return broadcastQuoteDailyPriceRange;
    }

    public String getBroadcastQuoteHighPrice() {
        return broadcastQuoteHighPrice;
    }

    public String getBroadcastQuoteLastTradeQuantity() {
        return broadcastQuoteLastTradeQuantity;
    }

    public String getBroadcastQuoteLastTradeTime() {
        return broadcastQuoteLastTradeTime;
    }

    public String getBroadcastQuoteLastUpdateTime() {
        return broadcastQuoteLastUpdateTime;
    }

    public String getBroadcastQuoteLifeTimeHigh() {
        return broadcastQuoteLifeTimeHigh;
    }

    public String getBroadcastQuoteLifeTimeLow() {
        return broadcastQuoteLifeTimeLow;
    }

    public String getBroadcastQuoteLowPrice() {
        return broadcastQuoteLowPrice;
    }

    public String getBroadcastQuoteLtp() {
        return broadcastQuoteLtp;
    }

    public String getBroadcastQuoteLtpDecimalSeprator() {
        return broadcastQuoteLtpDecimalSeprator;
    }

    public String getBroadcastQuoteLtpRatio() {
        return broadcastQuoteLtpRatio;
    }

    public String getBroadcastQuoteNetChangeFromPrevioud() {
        return broadcastQuoteNetChangeFromPrevioud;
    }

    public String getBroadcastQuoteOpenInterest() {
        return broadcastQuoteOpenInterest;
    }

    public String getBroadcastQuoteOpenPrice() {
        return broadcastQuoteOpenPrice;
    }

    public String getBroadcastQuoteSecurityCode() {
        return broadcastQuoteSecurityCode;
    }

    public String getBroadcastQuoteSegmentId() {
        return broadcastQuoteSegmentId;
    }

    public String getBroadcastQuoteTotalBuyQuantity() {
        return broadcastQuoteTotalBuyQuantity;
    }

    public String getBroadcastQuoteTotalSellQuantity() {
        return broadcastQuoteTotalSellQuantity;
    }

    public String getBroadcastQuoteVolume() {
        return broadcastQuoteVolume;
    }

    /**
     * Accepts only a HashMap although the field and getter use Map; the reference is stored as
     * given, so later edits by the caller show here.
     */
    public void setBroadCastBestFiveItems(HashMap<String, List<BestFiveItem>> broadCastBestFiveItems) {
        this.broadCastBestFiveItems = broadCastBestFiveItems;
    }

    public void setBroadcastQuoteAverageTradePrice(String broadcastQuoteAverageTradePrice) {
        this.broadcastQuoteAverageTradePrice = broadcastQuoteAverageTradePrice;
    }

    public void setBroadcastQuoteClosedPrice(String broadcastQuoteClosedPrice) {
        this.broadcastQuoteClosedPrice = broadcastQuoteClosedPrice;
    }

    public void setBroadcastQuoteDailyPriceRange(String broadcastQuoteDailyPriceRange) {
        this.broadcastQuoteDailyPriceRange = broadcastQuoteDailyPriceRange;
    }

    public void setBroadcastQuoteHighPrice(String broadcastQuoteHighPrice) {
        this.broadcastQuoteHighPrice = broadcastQuoteHighPrice;
    }

    public void setBroadcastQuoteLastTradeQuantity(String broadcastQuoteLastTradeQuantity) {
        this.broadcastQuoteLastTradeQuantity = broadcastQuoteLastTradeQuantity;
    }

    public void setBroadcastQuoteLastTradeTime(String broadcastQuoteLastTradeTime) {
        this.broadcastQuoteLastTradeTime = broadcastQuoteLastTradeTime;
    }

    public void setBroadcastQuoteLastUpdateTime(String broadcastQuoteLastUpdateTime) {
        this.broadcastQuoteLastUpdateTime = broadcastQuoteLastUpdateTime;
    }

    public void setBroadcastQuoteLifeTimeHigh(String broadcastQuoteLifeTimeHigh) {
        this.broadcastQuoteLifeTimeHigh = broadcastQuoteLifeTimeHigh;
    }

    public void setBroadcastQuoteLifeTimeLow(String broadcastQuoteLifeTimeLow) {
        this.broadcastQuoteLifeTimeLow = broadcastQuoteLifeTimeLow;
    }

    public void setBroadcastQuoteLowPrice(String broadcastQuoteLowPrice) {
        this.broadcastQuoteLowPrice = broadcastQuoteLowPrice;
    }

    public void setBroadcastQuoteLtp(String broadcastQuoteLtp) {
        this.broadcastQuoteLtp = broadcastQuoteLtp;
    }

    public void setBroadcastQuoteLtpDecimalSeprator(String broadcastQuoteLtpDecimalSeprator) {
        this.broadcastQuoteLtpDecimalSeprator = broadcastQuoteLtpDecimalSeprator;
    }

    public void setBroadcastQuoteLtpRatio(String broadcastQuoteLtpRatio) {
        this.broadcastQuoteLtpRatio = broadcastQuoteLtpRatio;
    }

    public void setBroadcastQuoteNetChangeFromPrevioud(String broadcastQuoteNetChangeFromPrevioud) {
        this.broadcastQuoteNetChangeFromPrevioud = broadcastQuoteNetChangeFromPrevioud;
    }

    public void setBroadcastQuoteOpenInterest(String broadcastQuoteOpenInterest) {
        this.broadcastQuoteOpenInterest = broadcastQuoteOpenInterest;
    }

    public void setBroadcastQuoteOpenPrice(String broadcastQuoteOpenPrice) {
        this.broadcastQuoteOpenPrice = broadcastQuoteOpenPrice;
    }

    public void setBroadcastQuoteSecurityCode(String broadcastQuoteSecurityCode) {
        this.broadcastQuoteSecurityCode = broadcastQuoteSecurityCode;
    }

    public void setBroadcastQuoteSegmentId(String broadcastQuoteSegmentId) {
        this.broadcastQuoteSegmentId = broadcastQuoteSegmentId;
    }

    public void setBroadcastQuoteTotalBuyQuantity(String broadcastQuoteTotalBuyQuantity) {
        this.broadcastQuoteTotalBuyQuantity = broadcastQuoteTotalBuyQuantity;
    }

    public void setBroadcastQuoteTotalSellQuantity(String broadcastQuoteTotalSellQuantity) {
        this.broadcastQuoteTotalSellQuantity = broadcastQuoteTotalSellQuantity;
    }

    public void setBroadcastQuoteVolume(String broadcastQuoteVolume) {
        this.broadcastQuoteVolume = broadcastQuoteVolume;
    }

    /**
     * Android rebuilds instances through this. createFromParcel hands the Parcel to the protected
     * constructor, which must read in the order writeToParcel wrote.
     */
    public static final Creator<QuoteBroadcastResponse> CREATOR = new Creator<QuoteBroadcastResponse>() {
        @Override
        public QuoteBroadcastResponse createFromParcel(Parcel in) {
            return new QuoteBroadcastResponse(in);
        }

        @Override
        public QuoteBroadcastResponse[] newArray(int size) {
            // Only allocates the array; every slot starts null.
            return new QuoteBroadcastResponse[size];
        }
    };

    /**
     * The flags argument is unused. The layout written here is the contract the Parcel constructor
     * reads back, so the two must stay in step.
     */
    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeString(broadcastQuoteSegmentId);
        dest.writeString(broadcastQuoteLastUpdateTime);
        dest.writeString(broadcastQuoteLastTradeTime);
        dest.writeString(broadcastQuoteSecurityCode);
        dest.writeString(broadcastQuoteLtp);
        dest.writeString(broadcastQuoteLastTradeQuantity);
        dest.writeString(broadcastQuoteOpenPrice);
        dest.writeString(broadcastQuoteClosedPrice);
        dest.writeString(broadcastQuoteHighPrice);
        dest.writeString(broadcastQuoteLowPrice);
        dest.writeString(broadcastQuoteVolume);
        dest.writeString(broadcastQuoteAverageTradePrice);
        dest.writeString(broadcastQuoteOpenInterest);
        dest.writeString(broadcastQuoteNetChangeFromPrevioud);
        dest.writeString(broadcastQuoteTotalBuyQuantity);
        dest.writeString(broadcastQuoteTotalSellQuantity);
        dest.writeString(broadcastQuoteLifeTimeHigh);
        dest.writeString(broadcastQuoteLifeTimeLow);
        // The entry count goes first so the reader knows how many key and list pairs follow. For a
        // map {A=[x, y], B=[z]} this writes 2, then A and a list of 2, then B and a list of 1. It
        // requires a non-null map.
        dest.writeInt(broadCastBestFiveItems.size());
        // Entries are written in the HashMap's iteration order, which need not match insertion
        // order; the reader puts them back into a HashMap, so order is not kept anyway.
        for (Map.Entry<String, List<BestFiveItem>> entry : broadCastBestFiveItems.entrySet()) {
            dest.writeString(entry.getKey());
            // writeTypedList stores the list length and then each BestFiveItem. A null list is
            // written as length -1 and comes back as null.
            dest.writeTypedList(entry.getValue());
        }
        // These three strings follow the map, so they can only be read after every map entry has
        // been consumed.
        dest.writeString(broadcastQuoteDailyPriceRange);
        dest.writeString(broadcastQuoteLtpDecimalSeprator);
        dest.writeString(broadcastQuoteLtpRatio);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; any mismatch makes every
     * later read pick up the wrong value.
     */
    protected QuoteBroadcastResponse(Parcel in) {
        broadcastQuoteSegmentId = in.readString();
        broadcastQuoteLastUpdateTime = in.readString();
        broadcastQuoteLastTradeTime = in.readString();
        broadcastQuoteSecurityCode = in.readString();
        broadcastQuoteLtp = in.readString();
        broadcastQuoteLastTradeQuantity = in.readString();
        broadcastQuoteOpenPrice = in.readString();
        broadcastQuoteClosedPrice = in.readString();
        broadcastQuoteHighPrice = in.readString();
        broadcastQuoteLowPrice = in.readString();
        broadcastQuoteVolume = in.readString();
        broadcastQuoteAverageTradePrice = in.readString();
        broadcastQuoteOpenInterest = in.readString();
        broadcastQuoteNetChangeFromPrevioud = in.readString();
        broadcastQuoteTotalBuyQuantity = in.readString();
        broadcastQuoteTotalSellQuantity = in.readString();
        broadcastQuoteLifeTimeHigh = in.readString();
        broadcastQuoteLifeTimeLow = in.readString();
        // The count written before the entries drives the loop. A count of 0 gives an empty map
        // rather than null, so an unparcelled copy never has a null map.
        int responseSize = in.readInt();
        broadCastBestFiveItems = new HashMap<>(responseSize);
        for (int w = 0; w < responseSize; w++) {
            String key = in.readString();
            // Each list comes back as a new ArrayList built through BestFiveItem.CREATOR, whatever
            // List type was stored before parcelling.
            ArrayList<BestFiveItem> value = in.createTypedArrayList(BestFiveItem.CREATOR);
            broadCastBestFiveItems.put(key, value);
        }
        broadcastQuoteDailyPriceRange = in.readString();
        broadcastQuoteLtpDecimalSeprator = in.readString();
        broadcastQuoteLtpRatio = in.readString();
    }

    /**
     * Returns 0 because nothing written to the Parcel is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
