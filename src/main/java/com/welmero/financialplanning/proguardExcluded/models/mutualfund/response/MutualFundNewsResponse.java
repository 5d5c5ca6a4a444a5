/*
 * Holds a list of NewsItem records along with the inherited response fields. Only the nested
 * NewsItem implements Parcelable, so a single item or a typed list of items can go into a Parcel,
 * while the outer response itself has no writeToParcel or CREATOR. Each NewsItem writes its eight
 * strings in declaration order, and its Parcel constructor reads them back in that same order.
 */
package com.welmero.financialplanning.proguardExcluded.models.mutualfund.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MutualFundNewsResponse extends MutualFundBaseResponse {

    /**
     * Null until setData is called; the list is stored as passed in.
     */
    List<NewsItem> data;

    public MutualFundNewsResponse() {
    }

    public List<NewsItem> getData() {
        return data;
    }

    public void setData(List<NewsItem> data) {
        this.data = data;
    }

    /**
     * A news record held as eight plain strings, any of which may be null; dates, times and the
     * flag are kept as text and never parsed here.
     */
    public static class NewsItem implements Parcelable {

        String section_name;
        String mfnews_date;
        String mfnews_time;
        String heading;
        String captions;
        String arttext;
        String mf_schcode;
        String flag;

        /**
         * Leaves every field null until the setters are called.
         */
        public NewsItem() {
        }

        public String getArttext() {
            return arttext;
        }

        public String getCaptions() {
            return captions;
        }

        public String getFlag() {
            return flag;
        }

        public String getHeading() {
            return heading;
        }

        public String getMf_schcode() {
            return mf_schcode;
        }

        public String getMfnews_date() {
            return mfnews_date;
        }

        public String getMfnews_time() {
            return mfnews_time;
        }

        public String getSection_name() {
            return section_name;
        }

        /**
         * Like the other setters here, stores the value as given with no checks.
         */
        public void setArttext(String arttext) {
            this.arttext = arttext;
        }

        public void setCaptions(String captions) {
            this.captions = captions;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public void setHeading(String heading) {
            this.heading = heading;
        }

        public void setMf_schcode(String mf_schcode) {
            this.mf_schcode = mf_schcode;
        }

        public void setMfnews_date(String mfnews_date) {
            this.mfnews_date = mfnews_date;
        }

        public void setMfnews_time(String mfnews_time) {
            this.mfnews_time = mfnews_time;
        }

        public void setSection_name(String section_name) {
            this.section_name = section_name;
        }

        /**
         * Returns 0 because the item writes only strings and no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the eight fields in declaration order; the Parcel constructor below must read
         * them in exactly this sequence.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.section_name);
            dest.writeString(this.mfnews_date);
            dest.writeString(this.mfnews_time);
            dest.writeString(this.heading);
            dest.writeString(this.captions);
            dest.writeString(this.arttext);
            dest.writeString(this.mf_schcode);
            dest.writeString(this.flag);
        }

        /**
         * Reads the strings back in the order writeToParcel wrote them; a written null comes back
         * as null.
         */
        protected NewsItem(Parcel in) {
            this.section_name = in.readString();
            this.mfnews_date = in.readString();
            this.mfnews_time = in.readString();
            this.heading = in.readString();
            this.captions = in.readString();
            this.arttext = in.readString();
            this.mf_schcode = in.readString();
            this.flag = in.readString();
        }

        /**
         * Looked up by the platform under the exact name CREATOR when rebuilding a NewsItem from a
         * Parcel, so it must stay public and static.
         */
        public static final Creator<NewsItem> CREATOR = new Creator<NewsItem>() {
            @Override
            public NewsItem createFromParcel(Parcel source) {
                return new NewsItem(source);
            }

            @Override
            public NewsItem[] newArray(int size) {
                return new NewsItem[size];
            }
        };
    }
}
