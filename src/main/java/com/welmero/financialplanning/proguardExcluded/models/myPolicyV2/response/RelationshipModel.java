/*
 * Holds a response made of a list of relationship entries, each with an ordering value, a code and
 * a label, and makes both the list and its entries Parcelable. The outer writeToParcel writes the
 * list as a typed list that calls Data.writeToParcel for each item, and the Parcel constructor
 * rebuilds it through Data.CREATOR in the same order. Equality and hashing depend on the list
 * alone.
 */
package com.welmero.financialplanning.proguardExcluded.models.myPolicyV2.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class RelationshipModel extends MutualFundBaseResponse implements Parcelable {
    private List<Data> data;

    public RelationshipModel() {
    }

    /**
     * Two models are equal when both lists are null or List.equals holds; since Data does not
     * override equals, list elements match only when they are the same instances.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RelationshipModel that = (RelationshipModel) o;
        return Objects.equals(data, that.data);
    }

    public List<Data> getData() {
        return data;
    }

    /**
     * Hashes a one-element array, which gives 31 plus the list's hash code, so a null list yields
     * 31; this agrees with equals because both look only at data.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{data});
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static class Data implements Parcelable {
        private String OrderBy;
        private String RelationshipCode;
        private String Relationship;

        public Data(String orderBy, String relationshipCode, String relationship) {
            OrderBy = orderBy;
            RelationshipCode = relationshipCode;
            Relationship = relationship;
        }

        public String getOrderBy() {
            return OrderBy;
        }

        public String getRelationship() {
            return Relationship;
        }

        public String getRelationshipCode() {
            return RelationshipCode;
        }

        public void setOrderBy(String orderBy) {
            OrderBy = orderBy;
        }

        public void setRelationship(String relationship) {
            Relationship = relationship;
        }

        public void setRelationshipCode(String relationshipCode) {
            RelationshipCode = relationshipCode;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the order value, code and label in that order; the Parcel constructor reads the
         * same three strings in the same sequence, so the two must change together.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.OrderBy);
            dest.writeString(this.RelationshipCode);
            dest.writeString(this.Relationship);
        }

        protected Data(Parcel in) {
            this.OrderBy = in.readString();
            this.RelationshipCode = in.readString();
            this.Relationship = in.readString();
        }

        public static final Creator<Data> CREATOR = new Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel source) {
                return new Data(source);
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };
    }

    /**
     * Only the list goes into the parcel; a null list is written as a -1 count and comes back as
     * null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.data);
    }

    protected RelationshipModel(Parcel in) {
        this.data = in.createTypedArrayList(Data.CREATOR);
    }

    public static final Creator<RelationshipModel> CREATOR = new Creator<RelationshipModel>() {
        @Override
        public RelationshipModel createFromParcel(Parcel source) {
            return new RelationshipModel(source);
        }

        @Override
        public RelationshipModel[] newArray(int size) {
            return new RelationshipModel[size];
        }
    };
}
