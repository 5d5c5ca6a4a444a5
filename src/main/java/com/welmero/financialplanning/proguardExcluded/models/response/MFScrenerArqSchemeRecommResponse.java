/*
 * Carries a list of scheme detail records on top of the fields of MutualFundBaseResponse, and lets
 * that list travel between Android components inside a Parcel. The outer writeToParcel hands the
 * list to Parcel.writeList, which writes each element through ArqSchemeDetail's own writeToParcel.
 * The protected Parcel constructor, reached through CREATOR, rebuilds the list with readList. Each
 * ArqSchemeDetail writes its sixteen String fields in one fixed sequence, and its Parcel
 * constructor must read them back in that same sequence.
 */
package com.welmero.financialplanning.proguardExcluded.models.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;

import java.util.ArrayList;
import java.util.List;

public class MFScrenerArqSchemeRecommResponse extends MutualFundBaseResponse implements Parcelable {
    /**
     * Package-private list of scheme records. It stays null on an instance built with the no-arg
     * constructor until setData runs, and setData stores the caller's list reference itself, not a
     * copy.
     */
    List<ArqSchemeDetail> data;

    public MFScrenerArqSchemeRecommResponse() {
    }

    public List<ArqSchemeDetail> getData() {
        return data;
    }

    public void setData(List<ArqSchemeDetail> data) {
        this.data = data;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel receives the list alone. This method writes none of the inherited
        // MutualFundBaseResponse state, so the Parcel constructor reads back the list and nothing
        // else.
        dest.writeList(this.data);
    }

    protected MFScrenerArqSchemeRecommResponse(Parcel in) {
        // readList fills a fresh ArrayList in place, so data is a non-null list after unparceling.
        // The ArqSchemeDetail class loader lets Parcel find that class's CREATOR for each element
        // that writeList wrote.
        this.data = new ArrayList<ArqSchemeDetail>();
        in.readList(this.data, ArqSchemeDetail.class.getClassLoader());
    }

    /**
     * Parcelable requires this public static final CREATOR. createFromParcel delegates to the
     * protected Parcel constructor, and newArray supplies the typed array the framework asks for
     * when it reads arrays of this type.
     */
    public static final Creator<MFScrenerArqSchemeRecommResponse> CREATOR = new Creator<MFScrenerArqSchemeRecommResponse>() {
        @Override
        public MFScrenerArqSchemeRecommResponse createFromParcel(Parcel source) {
            return new MFScrenerArqSchemeRecommResponse(source);
        }

        @Override
        public MFScrenerArqSchemeRecommResponse[] newArray(int size) {
            return new MFScrenerArqSchemeRecommResponse[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors; the nested record returns zero as
        // well.
        return 0;
    }

    /**
     * One scheme row made of sixteen String fields, all null until set. Every value, including the
     * score and the three rating fields, is held as text, so any numeric use of them needs
     * parsing.
     */
    public static class ArqSchemeDetail implements Parcelable {

        private String ARQ_tISIN;
        private String ARQ_mScore;
        private String ARQ_tSchemeName;
        private String ARQ_tCatagory;
        private String ARQ_tSubcategory;
        private String Crisil_Rating;
        private String MorningStar_Rating;
        private String ValueResearch_Rating;
        private String mthfrm6;
        private String mth6;
        private String yrfrom1;
        private String year1;
        private String yrfrom3;
        private String year3;
        private String yrfrom5;
        private String year5;

        public ArqSchemeDetail() { }

        public String getARQ_mScore() {
            return ARQ_mScore;
        }

        public String getARQ_tCatagory() {
            return ARQ_tCatagory;
        }

        public String getARQ_tISIN() {
            return ARQ_tISIN;
        }

        public String getARQ_tSchemeName() {
            return ARQ_tSchemeName;
        }

        public String getARQ_tSubcategory() {
            return ARQ_tSubcategory;
        }

        public String getCrisil_Rating() {
            return Crisil_Rating;
        }

        public String getMorningStar_Rating() {
            return MorningStar_Rating;
        }

        public String getMth6() {
            return mth6;
        }

        public String getMthfrm6() {
            return mthfrm6;
        }

        public String getValueResearch_Rating() {
            return ValueResearch_Rating;
        }

        public String getYear1() {
            return year1;
        }

        public String getYear3() {
            return year3;
        }

        public String getYear5() {
            return year5;
        }

        public String getYrfrom1() {
            return yrfrom1;
        }

        public String getYrfrom3() {
            return yrfrom3;
        }

        public String getYrfrom5() {
            return yrfrom5;
        }

        public void setARQ_mScore(String ARQ_mScore) {
            this.ARQ_mScore = ARQ_mScore;
        }

        public void setARQ_tCatagory(String ARQ_tCatagory) {
            this.ARQ_tCatagory = ARQ_tCatagory;
        }

        public void setARQ_tISIN(String ARQ_tISIN) {
            this.ARQ_tISIN = ARQ_tISIN;
        }

        public void setARQ_tSchemeName(String ARQ_tSchemeName) {
            this.ARQ_tSchemeName = ARQ_tSchemeName;
        }

        public void setARQ_tSubcategory(String ARQ_tSubcategory) {
            this.ARQ_tSubcategory = ARQ_tSubcategory;
        }

        public void setCrisil_Rating(String crisil_Rating) {
            Crisil_Rating = crisil_Rating;
        }

        public void setMorningStar_Rating(String morningStar_Rating) {
            MorningStar_Rating = morningStar_Rating;
        }

        public void setMth6(String mth6) {
            this.mth6 = mth6;
        }

        public void setMthfrm6(String mthfrm6) {
            this.mthfrm6 = mthfrm6;
        }

        public void setValueResearch_Rating(String valueResearch_Rating) {
            ValueResearch_Rating = valueResearch_Rating;
        }

        public void setYear1(String year1) {
            this.year1 = year1;
        }

        public void setYear3(String year3) {
            this.year3 = year3;
        }

        public void setYear5(String year5) {
            this.year5 = year5;
        }

        public void setYrfrom1(String yrfrom1) {
            this.yrfrom1 = yrfrom1;
        }

        public void setYrfrom3(String yrfrom3) {
            this.yrfrom3 = yrfrom3;
        }

        public void setYrfrom5(String yrfrom5) {
            this.yrfrom5 = yrfrom5;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Fields are written in this exact sequence, and the Parcel constructor reads them
            // back by position. Moving, adding or dropping one line here without the matching
            // change there shifts every later value; for example, swapping the first two writes
            // would put the score into ARQ_tISIN on the rebuilt copy.
            dest.writeString(this.ARQ_tISIN);
            dest.writeString(this.ARQ_mScore);
            dest.writeString(this.ARQ_tSchemeName);
            dest.writeString(this.ARQ_tCatagory);
            dest.writeString(this.ARQ_tSubcategory);
            dest.writeString(this.Crisil_Rating);
            dest.writeString(this.MorningStar_Rating);
            dest.writeString(this.ValueResearch_Rating);
            dest.writeString(this.mthfrm6);
            dest.writeString(this.mth6);
            dest.writeString(this.yrfrom1);
            dest.writeString(this.year1);
            dest.writeString(this.yrfrom3);
            dest.writeString(this.year3);
            dest.writeString(this.yrfrom5);
            dest.writeString(this.year5);
        }

        protected ArqSchemeDetail(Parcel in) {
            // readString returns null for a field that was written as null, so null fields survive
            // the round trip. The order mirrors writeToParcel line for line.
            this.ARQ_tISIN = in.readString();
            this.ARQ_mScore = in.readString();
            this.ARQ_tSchemeName = in.readString();
            this.ARQ_tCatagory = in.readString();
            this.ARQ_tSubcategory = in.readString();
            this.Crisil_Rating = in.readString();
            this.MorningStar_Rating = in.readString();
            this.ValueResearch_Rating = in.readString();
            this.mthfrm6 = in.readString();
            this.mth6 = in.readString();
            this.yrfrom1 = in.readString();
            this.year1 = in.readString();
            this.yrfrom3 = in.readString();
            this.year3 = in.readString();
            this.yrfrom5 = in.readString();
            this.year5 = in.readString();
        }

        /**
         * Parcel.readList in the outer class's constructor uses this to rebuild each list element.
         */
        public static final Creator<ArqSchemeDetail> CREATOR = new Creator<ArqSchemeDetail>() {
            @Override
            public ArqSchemeDetail createFromParcel(Parcel source) {
                return new ArqSchemeDetail(source);
            }

            @Override
            public ArqSchemeDetail[] newArray(int size) {
                return new ArqSchemeDetail[size];
            }
        };
    }



}
