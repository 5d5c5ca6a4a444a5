/*
 * Holds a list of RelationShipModel entries and makes both the holder and each entry Parcelable.
 * An entry pairs a code and a label with an OrderBy string and a selection flag. Equality and
 * hashing go by the Relationship label alone. Natural ordering goes by OrderBy read as a float
 * through ObjectUtils, so a list of entries can be passed to Collections.sort. The holder's
 * writeToParcel and Parcel constructor handle only the data list.
 */
package com.welmero.financialplanning.proguardExcluded.models.healthInsurance.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;
import com.welmero.financialplanning.utils.ObjectUtils;

import java.util.List;

public class RelationShipParentResponseModel extends MutualFundBaseResponse implements Parcelable {


    /**
     * Package-private, so classes in this package can read or assign it directly, bypassing the
     * accessors.
     */
    List<RelationShipModel> data;

    public RelationShipParentResponseModel() {
    }

    public List<RelationShipModel> getData() {
        return data;
    }

    public void setData(List<RelationShipModel> data) {
        this.data = data;
    }


    public static class RelationShipModel implements Parcelable,Comparable<RelationShipModel> {

        public RelationShipModel() {
        }

        private String RelationshipCode;
        private String Relationship;
        private String OrderBy;
        /**
         * Selection state, parcelled as one byte. It is false by default and after the
         * three-argument constructor.
         */
        private boolean isRelationShipSelected;

        public RelationShipModel(String relationshipCode, String relationship, String orderBy) {
            RelationshipCode = relationshipCode;
            Relationship = relationship;
            OrderBy = orderBy;
            isRelationShipSelected = false;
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

        public boolean isRelationShipSelected() {
            return isRelationShipSelected;
        }

        public void setOrderBy(String orderBy) {
            OrderBy = orderBy;
        }

        public void setRelationShipSelected(boolean relationShipSelected) {
            isRelationShipSelected = relationShipSelected;
        }

        public void setRelationship(String relationship) {
            Relationship = relationship;
        }

        public void setRelationshipCode(String relationshipCode) {
            RelationshipCode = relationshipCode;
        }




        /**
         * Only Relationship takes part. Entries with the same label but a different code, OrderBy
         * or selection flag are equal, so a HashSet or List.contains treats them as one.
         * Relationship must be non-null on the receiver, since its equals is called directly.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            RelationShipModel that = (RelationShipModel) o;

            return Relationship.equals(that.Relationship);
        }

        /**
         * Matches equals by hashing the same single field, and has the same non-null requirement.
         */
        @Override
        public int hashCode() {
            return Relationship.hashCode();
        }

        /**
         * Returns the label alone, so anything that renders an entry through toString shows only
         * Relationship.
         */
        @Override
        public String toString() {
            return  Relationship ;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.RelationshipCode);
            dest.writeString(this.Relationship);
            dest.writeString(this.OrderBy);
            // The boolean is stored as the byte 1 or 0; the constructor below turns any non-zero
            // byte back into true.
            dest.writeByte(this.isRelationShipSelected ? (byte) 1 : (byte) 0);
        }

        protected RelationShipModel(Parcel in) {
            this.RelationshipCode = in.readString();
            this.Relationship = in.readString();
            this.OrderBy = in.readString();
            this.isRelationShipSelected = in.readByte() != 0;
        }

        public static final Creator<RelationShipModel> CREATOR = new Creator<RelationShipModel>() {
            @Override
            public RelationShipModel createFromParcel(Parcel source) {
                return new RelationShipModel(source);
            }

            @Override
            public RelationShipModel[] newArray(int size) {
                return new RelationShipModel[size];
            }
        };

        /**
         * Compares the floats that ObjectUtils.getFloatFromString yields for the two OrderBy
         * values. If this entry gives 2.0 and the other gives 10.0, the result is -1 and this
         * entry sorts first; equal values give 0.
         */
        @Override
        public int compareTo(RelationShipModel mRelationShipModel) {
            if (ObjectUtils.getFloatFromString(OrderBy) > ObjectUtils.getFloatFromString(mRelationShipModel.OrderBy)) {
                return 1;
            } else if (ObjectUtils.getFloatFromString(OrderBy) < ObjectUtils.getFloatFromString(mRelationShipModel.OrderBy)) {
                return -1;
            } else {
                return 0;
            }
        }
    }

    public static final Creator<RelationShipParentResponseModel> CREATOR = new Creator<RelationShipParentResponseModel>() {
        @Override
        public RelationShipParentResponseModel createFromParcel(Parcel source) {
            return new RelationShipParentResponseModel(source);
        }

        @Override
        public RelationShipParentResponseModel[] newArray(int size) {
            return new RelationShipParentResponseModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the list is parcelled; a null list comes back as null from createTypedArrayList.
        dest.writeTypedList(this.data);
    }

    protected RelationShipParentResponseModel(Parcel in) {
        this.data = in.createTypedArrayList(RelationShipModel.CREATOR);
    }
}
