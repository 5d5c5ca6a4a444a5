/*
 * Models a premium response as nested data: a list of DataBean entries, each holding a total, a
 * list of Dependants and a list of ProductDetails, while each Dependants holds its own total and
 * its own ProductDetails list. The three nested classes implement Parcelable and write themselves
 * field by field. DataBean and Dependants hand their lists to the CREATOR constants of Dependants
 * and ProductDetails. Every writeToParcel must emit fields in exactly the order its Parcel
 * constructor reads them, since a Parcel stores values without names. The outer class only carries
 * the list returned by getData.
 */
package com.welmero.financialplanning.proguardExcluded.models.healthInsurance.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;

import java.util.List;

public class PremiumAmountParentResponseModel extends MutualFundBaseResponse {


    /**
     * getData returns this reference itself, not a copy, so changes made through the returned list
     * alter this model.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Parcelable{

        /**
         * Total for this entry, written last in writeToParcel after both lists.
         */
        private double TotalPremium;
        // Same name as the nested class; in expressions the class is referenced fully qualified.
        private List<Dependants> Dependants;
        /**
         * Holds ProductDetails objects, which are parcelled and rebuilt through
         * ProductDetails.CREATOR.
         */
        private List<ProductDetails> Product;

        public List<Dependants> getDependants() {
            return Dependants;
        }

        public List<ProductDetails> getProduct() {
            return Product;
        }

        public double getTotalPremium() {
            return TotalPremium;
        }

        public void setDependants(List<Dependants> dependants) {
            Dependants = dependants;
        }

        public void setProduct(List<ProductDetails> product) {
            Product = product;
        }

        public void setTotalPremium(double totalPremium) {
            TotalPremium = totalPremium;
        }


        /**
         * Zero means the parcelled form holds no file descriptors; the same holds for every
         * describeContents in these models.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The lists go first, then the total. A null list is written as a -1 length marker and
            // comes back as null from createTypedArrayList, not as an empty list.
            dest.writeTypedList(this.Dependants);
            dest.writeTypedList(this.Product);
            dest.writeDouble(this.TotalPremium);
        }

        public DataBean() {
        }

        /**
         * Reads in the order writeToParcel wrote: the Dependants list, the Product list, then the
         * double. Reordering either side shifts every later value onto the wrong field.
         */
        protected DataBean(Parcel in) {
            this.Dependants = in.createTypedArrayList(PremiumAmountParentResponseModel.Dependants.CREATOR);
            this.Product = in.createTypedArrayList(ProductDetails.CREATOR);
            this.TotalPremium = in.readDouble();
        }

        /**
         * Used by Parcel.createTypedArrayList and by any code unparcelling a DataBean; newArray
         * only allocates an array of nulls of the given size.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };
    }



    public static class Dependants implements Parcelable {

        /**
         * Per-entry total for a dependant, parcelled after its Product list.
         */
        private double TotalPremium;
        private List<ProductDetails> Product;

        public List<ProductDetails> getProduct() {
            return Product;
        }

        public double getTotalPremium() {
            return TotalPremium;
        }

        public void setProduct(List<ProductDetails> product) {
            Product = product;
        }

        public void setTotalPremium(double totalPremium) {
            TotalPremium = totalPremium;
        }


        /**
         * Referenced from DataBean's Parcel constructor to rebuild each element of DataBean's
         * Dependants list.
         */
        public static final Creator<Dependants> CREATOR = new Creator<Dependants>() {
            @Override
            public Dependants createFromParcel(Parcel source) {
                return new Dependants(source);
            }

            @Override
            public Dependants[] newArray(int size) {
                return new Dependants[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The written order is the Product list, then TotalPremium, matched by the Parcel
            // constructor below.
            dest.writeTypedList(this.Product);
            dest.writeDouble(this.TotalPremium);
        }

        public Dependants() {
        }

        protected Dependants(Parcel in) {
            this.Product = in.createTypedArrayList(ProductDetails.CREATOR);
            this.TotalPremium = in.readDouble();
        }
    }

    /**
     * Leaf of the structure: it holds only amounts, codes and strings and no lists, so its parcel
     * form is a flat run of fifteen values.
     */
    public static class ProductDetails implements Parcelable {

        private double BasePremiumAmount;
        /**
         * CBAmount, SACCode and SumAssured are parcelled with writeInt, so they must stay int
         * unless writeToParcel and the Parcel constructor change with them.
         */
        private int CBAmount;
        private String ClientCode;
        private double LoadingAmount;
        private double DiscountAmount;
        private double GrossPremiumAmount;
        /**
         * Stored as a double; setPaidBy has int and double overloads that both assign here.
         */
        private double PaidBy;
        private String ProductCode;
        private String ProductGroup;
        private String ProductLine;
        private String ProductType;
        private String ProductVersion;
        private int SACCode;
        private int SumAssured;
        private double TaxAmount;

        public double getBasePremiumAmount() {
            return BasePremiumAmount;
        }

        public int getCBAmount() {
            return CBAmount;
        }

        public String getClientCode() {
            return ClientCode;
        }

        public double getDiscountAmount() {
            return DiscountAmount;
        }

        public double getGrossPremiumAmount() {
            return GrossPremiumAmount;
        }

        public double getLoadingAmount() {
            return LoadingAmount;
        }

        public double getPaidBy() {
            return PaidBy;
        }

        public String getProductCode() {
            return ProductCode;
        }

        public String getProductGroup() {
            return ProductGroup;
        }

        public String getProductLine() {
            return ProductLine;
        }

        public String getProductType() {
            return ProductType;
        }

        public String getProductVersion() {
            return ProductVersion;
        }

        public int getSACCode() {
            return SACCode;
        }

        public int getSumAssured() {
            return SumAssured;
        }

        public double getTaxAmount() {
            return TaxAmount;
        }

        public void setBasePremiumAmount(double basePremiumAmount) {
            BasePremiumAmount = basePremiumAmount;
        }

        /**
         * Int overload: the value is widened to double on assignment, so 1500 is stored as 1500.0,
         * the same as the double overload would store. A call with an int argument resolves to
         * this overload.
         */
        public void setBasePremiumAmount(int basePremiumAmount) {
            BasePremiumAmount = basePremiumAmount;
        }

        public void setCBAmount(int CBAmount) {
            this.CBAmount = CBAmount;
        }

        public void setClientCode(String clientCode) {
            ClientCode = clientCode;
        }

        public void setDiscountAmount(double discountAmount) {
            DiscountAmount = discountAmount;
        }

        public void setGrossPremiumAmount(double grossPremiumAmount) {
            GrossPremiumAmount = grossPremiumAmount;
        }

        public void setLoadingAmount(double loadingAmount) {
            LoadingAmount = loadingAmount;
        }

        /**
         * Same widening as setBasePremiumAmount(int): 250 is kept as 250.0.
         */
        public void setLoadingAmount(int loadingAmount) {
            LoadingAmount = loadingAmount;
        }

        public void setPaidBy(double paidBy) {
            PaidBy = paidBy;
        }

        /**
         * Int overload of setPaidBy; 1 becomes 1.0 in the double field.
         */
        public void setPaidBy(int paidBy) {
            PaidBy = paidBy;
        }

        public void setProductCode(String productCode) {
            ProductCode = productCode;
        }

        public void setProductGroup(String productGroup) {
            ProductGroup = productGroup;
        }

        public void setProductLine(String productLine) {
            ProductLine = productLine;
        }

        public void setProductType(String productType) {
            ProductType = productType;
        }

        public void setProductVersion(String productVersion) {
            ProductVersion = productVersion;
        }

        public void setSACCode(int SACCode) {
            this.SACCode = SACCode;
        }

        public void setSumAssured(int sumAssured) {
            SumAssured = sumAssured;
        }

        public void setTaxAmount(double taxAmount) {
            TaxAmount = taxAmount;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The order here is not the declaration order: DiscountAmount and GrossPremiumAmount are
         * written before LoadingAmount, and the Parcel constructor mirrors that. A new field must
         * go into the same slot in both methods. Strings written as null come back as null from
         * readString.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeDouble(this.BasePremiumAmount);
            dest.writeInt(this.CBAmount);
            dest.writeString(this.ClientCode);
            dest.writeDouble(this.DiscountAmount);
            dest.writeDouble(this.GrossPremiumAmount);
            dest.writeDouble(this.LoadingAmount);
            dest.writeDouble(this.PaidBy);
            dest.writeString(this.ProductCode);
            dest.writeString(this.ProductGroup);
            dest.writeString(this.ProductLine);
            dest.writeString(this.ProductType);
            dest.writeString(this.ProductVersion);
            dest.writeInt(this.SACCode);
            dest.writeInt(this.SumAssured);
            dest.writeDouble(this.TaxAmount);
        }

        public ProductDetails() {
        }

        /**
         * Reads the fifteen values back in writeToParcel's order. readInt and readDouble carry no
         * type tags, so a mismatch does not fail; it corrupts every later field.
         */
        protected ProductDetails(Parcel in) {
            this.BasePremiumAmount = in.readDouble();
            this.CBAmount = in.readInt();
            this.ClientCode = in.readString();
            this.DiscountAmount = in.readDouble();
            this.GrossPremiumAmount = in.readDouble();
            this.LoadingAmount = in.readDouble();
            this.PaidBy = in.readDouble();
            this.ProductCode = in.readString();
            this.ProductGroup = in.readString();
            this.ProductLine = in.readString();
            this.ProductType = in.readString();
            this.ProductVersion = in.readString();
            this.SACCode = in.readInt();
            this.SumAssured = in.readInt();
            this.TaxAmount = in.readDouble();
        }

        /**
         * Used by DataBean and Dependants to rebuild their ProductDetails lists.
         */
        public static final Parcelable.Creator<ProductDetails> CREATOR = new Parcelable.Creator<ProductDetails>() {
            @Override
            public ProductDetails createFromParcel(Parcel source) {
                return new ProductDetails(source);
            }

            @Override
            public ProductDetails[] newArray(int size) {
                return new ProductDetails[size];
            }
        };
    }

}
