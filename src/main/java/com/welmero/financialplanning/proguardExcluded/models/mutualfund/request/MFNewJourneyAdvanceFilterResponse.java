/*
 * Models a response whose payload is a FilterData: six lists of FilterObject entries, each entry
 * holding an id, a title and key1 as strings. FilterData and FilterObject are each Parcelable,
 * with a writeToParcel and a Parcel constructor that share one field order, and FilterData
 * rebuilds its list entries through FilterObject.CREATOR. The outer class extends
 * MutualFundBaseResponse and keeps the payload in the data field, reached through getData and
 * setData.
 */
package com.welmero.financialplanning.proguardExcluded.models.mutualfund.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;

import java.util.List;

public class MFNewJourneyAdvanceFilterResponse extends MutualFundBaseResponse implements Parcelable {
    /**
     * Package-private, so classes in this package can read or replace it without the accessors; it
     * stays null until set.
     */
    FilterData data;

    public FilterData getData() {
        return data;
    }

    public void setData(FilterData data) {
        this.data = data;
    }

    /**
     * Returns 0 because no file descriptor content is flagged.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }


    /**
     * One filter option; all three fields are strings and may be null.
     */
    public static class FilterObject implements Parcelable {
        private String id;
        private String title;
        private String key1;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getKey1() {
            return key1;
        }

        public void setKey1(String key1) {
            this.key1 = key1;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Writes id, title and key1 in that order, and the Parcel constructor reads them in the
         * same order, so both must change together.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.title);
            dest.writeString(this.key1);
        }

        /**
         * Leaves all three fields null for setters to fill.
         */
        public FilterObject() {
        }

        protected FilterObject(Parcel in) {
            this.id = in.readString();
            this.title = in.readString();
            this.key1 = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Lets a Parcel rebuild FilterObject entries; FilterData passes it to createTypedArrayList
         * for each of its lists.
         */
        public static final Creator<FilterObject> CREATOR = new Creator<FilterObject>() {
            @Override
            public FilterObject createFromParcel(Parcel source) {
                return new FilterObject(source);
            }

            @Override
            public FilterObject[] newArray(int size) {
                return new FilterObject[size];
            }
        };
    }

    /**
     * Groups the filter options into six lists. The list fields start with capital letters, so
     * their setters assign them without this. because the parameter names differ in case.
     */
    public static class FilterData implements Parcelable {
        private List<FilterObject> Category;
        private List<FilterObject> InvestmentPlan;
        private List<FilterObject> MoreCategory;
        private List<FilterObject> SchemeSize;
        private List<FilterObject> Subcategory;
        private List<FilterObject> TopFund;

        public List<FilterObject> getCategory() {
            return Category;
        }

        public void setCategory(List<FilterObject> category) {
            Category = category;
        }

        public List<FilterObject> getInvestmentPlan() {
            return InvestmentPlan;
        }

        public void setInvestmentPlan(List<FilterObject> investmentPlan) {
            InvestmentPlan = investmentPlan;
        }

        public List<FilterObject> getMoreCategory() {
            return MoreCategory;
        }

        public void setMoreCategory(List<FilterObject> moreCategory) {
            MoreCategory = moreCategory;
        }

        public List<FilterObject> getSchemeSize() {
            return SchemeSize;
        }

        public void setSchemeSize(List<FilterObject> schemeSize) {
            SchemeSize = schemeSize;
        }

        public List<FilterObject> getSubcategory() {
            return Subcategory;
        }

        public void setSubcategory(List<FilterObject> subcategory) {
            Subcategory = subcategory;
        }

        public List<FilterObject> getTopFund() {
            return TopFund;
        }

        public void setTopFund(List<FilterObject> topFund) {
            TopFund = topFund;
        }

        /**
         * Writes the six lists in declaration order. writeTypedList records a null list as a
         * marker that createTypedArrayList turns back into null; otherwise it writes the size and
         * then each FilterObject through that object's writeToParcel.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeTypedList(this.Category);
            dest.writeTypedList(this.InvestmentPlan);
            dest.writeTypedList(this.MoreCategory);
            dest.writeTypedList(this.SchemeSize);
            dest.writeTypedList(this.Subcategory);
            dest.writeTypedList(this.TopFund);
        }

        public FilterData() {
        }

        /**
         * Reads the lists back in the same order they were written. If the two orders differed,
         * SchemeSize entries would end up in MoreCategory, for example.
         */
        protected FilterData(Parcel in) {
            this.Category = in.createTypedArrayList(FilterObject.CREATOR);
            this.InvestmentPlan = in.createTypedArrayList(FilterObject.CREATOR);
            this.MoreCategory = in.createTypedArrayList(FilterObject.CREATOR);
            this.SchemeSize = in.createTypedArrayList(FilterObject.CREATOR);
            this.Subcategory = in.createTypedArrayList(FilterObject.CREATOR);
            this.TopFund = in.createTypedArrayList(FilterObject.CREATOR);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Used by Android to rebuild FilterData objects from a Parcel by way of the protected
         * constructor.
         */
        public static final Creator<FilterData> CREATOR = new Creator<FilterData>() {
            @Override
            public FilterData createFromParcel(Parcel source) {
                return new FilterData(source);
            }

            @Override
            public FilterData[] newArray(int size) {
                return new FilterData[size];
            }
        };
    }
}
