/*
 * Parcelable response that adds one MasterData payload to MutualFundBaseResponse. MasterData
 * groups twelve lists of Item entries, one per named category such as Gender, Family or
 * Sum_Insured. Parcelling runs top down: the response writes its MasterData with writeParcelable,
 * MasterData writes each list with writeTypedList, and each Item writes its four fields. Reading
 * walks the same chain through the CREATOR fields. Item equality, hashing and string form all rest
 * on DisplayValue alone, so lists of Item compare and print by that value.
 */
package com.welmero.financialplanning.proguardExcluded.models.healthInsuranceV2.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;

import java.util.List;

public class MasterParentResponse extends MutualFundBaseResponse implements Parcelable{
    private MasterData data;

    public MasterData getData() {
        return data;
    }

    public void setData(MasterData data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only data goes into the Parcel here; writeParcelable stores the class name first so that
        // readParcelable can find the right CREATOR.
        dest.writeParcelable(this.data, flags);
    }

    public MasterParentResponse() {
    }

    protected MasterParentResponse(Parcel in) {
        // The MasterData class loader resolves the stored class name; a null data field is read
        // back as null.
        this.data = in.readParcelable(MasterData.class.getClassLoader());
    }

    public static final Parcelable.Creator<MasterParentResponse> CREATOR = new Parcelable.Creator<MasterParentResponse>() {
        @Override
        public MasterParentResponse createFromParcel(Parcel source) {
            return new MasterParentResponse(source);
        }

        @Override
        public MasterParentResponse[] newArray(int size) {
            return new MasterParentResponse[size];
        }
    };

    /**
     * Holds twelve category lists of Item, each with a getter and setter; the fields are
     * package-private, so code in this package can reach them without the accessors.
     */
    public static class MasterData implements Parcelable {
        List<Item> Annual_Income;
        List<Item> Consumption;
        List<Item> Consumption_Freq;
        List<Item> Family;
        List<Item> Gender;
        List<Item> Height_ft;
        List<Item> Height_in;
        List<Item> Marital_Status;
        List<Item> Medical_Diseases;
        List<Item> Nominee;
        List<Item> Sum_Insured;

        public List<Item> getSupportDetails() {
            return SupportDetails;
        }

        public void setSupportDetails(List<Item> supportDetails) {
            SupportDetails = supportDetails;
        }

        /**
         * Declared after its accessors, but it is the twelfth list in the Parcel: written last and
         * read last.
         */
        List<Item> SupportDetails;

        public List<Item> getAnnual_Income() {
            return Annual_Income;
        }

        public List<Item> getConsumption() {
            return Consumption;
        }

        public List<Item> getConsumption_Freq() {
            return Consumption_Freq;
        }

        public List<Item> getFamily() {
            return Family;
        }

        public List<Item> getGender() {
            return Gender;
        }

        public List<Item> getHeight_ft() {
            return Height_ft;
        }

        public List<Item> getHeight_in() {
            return Height_in;
        }

        public List<Item> getMarital_Status() {
            return Marital_Status;
        }

        public List<Item> getMedical_Diseases() {
            return Medical_Diseases;
        }

        public List<Item> getNominee() {
            return Nominee;
        }

        public List<Item> getSum_Insured() {
            return Sum_Insured;
        }

        public void setAnnual_Income(List<Item> annual_Income) {
            Annual_Income = annual_Income;
        }

        public void setConsumption(List<Item> consumption) {
            Consumption = consumption;
        }

        public void setConsumption_Freq(List<Item> consumption_Freq) {
            Consumption_Freq = consumption_Freq;
        }

        public void setFamily(List<Item> family) {
            Family = family;
        }

        public void setGender(List<Item> gender) {
            Gender = gender;
        }

        public void setHeight_ft(List<Item> height_ft) {
            Height_ft = height_ft;
        }

        public void setHeight_in(List<Item> height_in) {
            Height_in = height_in;
        }

        public void setMarital_Status(List<Item> marital_Status) {
            Marital_Status = marital_Status;
        }

        public void setMedical_Diseases(List<Item> medical_Diseases) {
            Medical_Diseases = medical_Diseases;
        }

        public void setNominee(List<Item> nominee) {
            Nominee = nominee;
        }

        public void setSum_Insured(List<Item> sum_Insured) {
            Sum_Insured = sum_Insured;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The twelve lists go out in a fixed order that the Parcel constructor must match one
            // for one. A new category has to be added at the same position in both places, or
            // every later list is read into the wrong field. A null list is written as a -1 count.
            dest.writeTypedList(this.Annual_Income);
            dest.writeTypedList(this.Consumption);
            dest.writeTypedList(this.Consumption_Freq);
            dest.writeTypedList(this.Family);
            dest.writeTypedList(this.Gender);
            dest.writeTypedList(this.Height_ft);
            dest.writeTypedList(this.Height_in);
            dest.writeTypedList(this.Marital_Status);
            dest.writeTypedList(this.Medical_Diseases);
            dest.writeTypedList(this.Nominee);
            dest.writeTypedList(this.Sum_Insured);
            dest.writeTypedList(this.SupportDetails);
        }

        public MasterData() {
        }

        protected MasterData(Parcel in) {
            // createTypedArrayList returns null for a list written as null; otherwise it builds a
            // new ArrayList by calling Item.CREATOR once per element.
            this.Annual_Income = in.createTypedArrayList(Item.CREATOR);
            this.Consumption = in.createTypedArrayList(Item.CREATOR);
            this.Consumption_Freq = in.createTypedArrayList(Item.CREATOR);
            this.Family = in.createTypedArrayList(Item.CREATOR);
            this.Gender = in.createTypedArrayList(Item.CREATOR);
            this.Height_ft = in.createTypedArrayList(Item.CREATOR);
            this.Height_in = in.createTypedArrayList(Item.CREATOR);
            this.Marital_Status = in.createTypedArrayList(Item.CREATOR);
            this.Medical_Diseases = in.createTypedArrayList(Item.CREATOR);
            this.Nominee = in.createTypedArrayList(Item.CREATOR);
            this.Sum_Insured = in.createTypedArrayList(Item.CREATOR);
            this.SupportDetails = in.createTypedArrayList(Item.CREATOR);
        }

        public static final Parcelable.Creator<MasterData> CREATOR = new Parcelable.Creator<MasterData>() {
            @Override
            public MasterData createFromParcel(Parcel source) {
                return new MasterData(source);
            }

            @Override
            public MasterData[] newArray(int size) {
                return new MasterData[size];
            }
        };
    }


    /**
     * One entry of a category list, carrying a type code, an integer id, a description and a
     * display value.
     */
    public static class Item implements Parcelable {
        private
        String TypeCode;
        private
        String TypeDesc;
        private
        int DescID;
        private
        String DisplayValue;

        /**
         * Parameter order is typeCode, descId, typeDesc, displayValue, with the int second, which
         * differs from the field declaration order.
         */
        public Item(String typeCode, int descId, String typeDesc, String displayValue) {
            TypeCode = typeCode;
            DescID = descId;
            TypeDesc = typeDesc;
            DisplayValue = displayValue;
        }

        public String getTypeCode() {
            return TypeCode;
        }

        public void setTypeCode(String typeCode) {
            TypeCode = typeCode;
        }

        public int getDescID() {
            return DescID;
        }

        public void setDescID(int descID) {
            DescID = descID;
        }

        public String getTypeDesc() {
            return TypeDesc;
        }

        public void setTypeDesc(String typeDesc) {
            TypeDesc = typeDesc;
        }

        public String getDisplayValue() {
            return DisplayValue;
        }

        public void setDisplayValue(String displayValue) {
            DisplayValue = displayValue;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Written as TypeCode, DescID, TypeDesc, DisplayValue; the Parcel constructor reads in
            // this same order, and DescID must stay a writeInt/readInt pair.
            dest.writeString(this.TypeCode);
            dest.writeInt(this.DescID);
            dest.writeString(this.TypeDesc);
            dest.writeString(this.DisplayValue);
        }

        /**
         * The empty constructor leaves every String null and DescID at 0.
         */
        public Item() {
        }

        /**
         * Equality ignores TypeCode, DescID and TypeDesc and compares only DisplayValue. For
         * example, Item("A", 1, "x", "Yes") equals Item("B", 2, "y", "Yes"), so list operations
         * such as contains or indexOf match entries by displayed text. An object of a subclass
         * never equals an Item, because getClass must match.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            Item item = (Item) o;

            if (!DisplayValue.equals(item.DisplayValue)) return false;

            return true;
        }

        @Override
        public int hashCode() {
            // Hashes the same single field as equals, keeping equal Items in the same hash bucket;
            // a null DisplayValue hashes to 0.
            return DisplayValue != null ? DisplayValue.hashCode() : 0;
        }

        @Override
        public String toString() {
            // Text conversions of an Item show only DisplayValue; the method returns null when
            // DisplayValue is unset.
            return DisplayValue;
        }

        protected Item(Parcel in) {
            // Field reads mirror writeToParcel's order; changing one side alone misreads the int
            // and every string after it.
            this.TypeCode = in.readString();
            this.DescID = in.readInt();
            this.TypeDesc = in.readString();
            this.DisplayValue = in.readString();
        }

        /**
         * Used by MasterData's createTypedArrayList calls to rebuild each element.
         */
        public static final Creator<Item> CREATOR = new Creator<Item>() {
            @Override
            public Item createFromParcel(Parcel source) {
                return new Item(source);
            }

            @Override
            public Item[] newArray(int size) {
                return new Item[size];
            }
        };
    }
}
