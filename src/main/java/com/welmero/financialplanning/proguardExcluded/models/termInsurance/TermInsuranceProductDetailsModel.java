/*
 * Models a term-insurance product-details response whose data field holds one
 * TermInsuranceDetailObject. That object carries option lists (states, cities, gender, occupation,
 * income, education, sum insured, marital status, relationships, inclusions and exclusions,
 * riders, payout options, key and other features, critical illnesses) plus one ProductObject with
 * its plan list. Each nested type implements Parcelable, so the detail object and everything
 * inside it can be written to a Parcel and rebuilt. Each type pairs writeToParcel with a protected
 * Parcel constructor that must read values in exactly the order they were written, and a static
 * CREATOR through which that constructor is reached. Outside Parcel handling the classes are
 * getter and setter holders with no validation.
 */
package com.welmero.financialplanning.proguardExcluded.models.termInsurance;

import android.os.Parcel;
import android.os.Parcelable;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;

import java.util.List;

public class TermInsuranceProductDetailsModel extends MutualFundBaseResponse{

    /**
     * Null until setData is called. The Parcel support lives in the nested types, not in this
     * field's holder.
     */
    private TermInsuranceDetailObject data;

    public TermInsuranceDetailObject getData() {
        return data;
    }

    public void setData(TermInsuranceDetailObject data) {
        this.data = data;
    }

    /**
     * Each list may be null. writeTypedList writes a -1 marker for a null list, and
     * createTypedArrayList turns that marker back into null, so null survives a Parcel round trip
     * while an empty list comes back empty.
     */
    public static class TermInsuranceDetailObject implements Parcelable {
        /**
         * Nine of these lists share the KeyValueObject element type, so each of them is written
         * and read with KeyValueObject.CREATOR.
         */
        private List<TermInsuranceProductDetailsModel.KeyValueObject> States;
        private List<TermInsuranceProductDetailsModel.KeyValueObject> Gender;
        private List<TermInsuranceProductDetailsModel.KeyValueObject> Occupation;
        private List<TermInsuranceProductDetailsModel.KeyValueObject> AnnualIncome;
        private List<KeyValueObject> Education;
        private List<TermInsuranceProductDetailsModel.KeyValueObject> SumInsured;
        private List<TermInsuranceProductDetailsModel.KeyValueObject> MaritalStatus;
        private List<TermInsuranceProductDetailsModel.KeyValueObject> RelationshipWithProposer;
        private List<TermInsuranceProductDetailsModel.KeyValueObject> InclusionExclusions;
        private List<TermInsuranceProductDetailsModel.RiderObject> Riders;
        /**
         * Plain strings, so this list goes through writeStringList and createStringArrayList
         * rather than a typed list.
         */
        private List<String> CriticalIllness;

        public List<KeyFeaturesObject> getKeyFeatures() {
            return KeyFeatures;
        }

        public List<KeyFeaturesObject> getOtherFeatures() {
            return OtherFeatures;
        }

        public void setKeyFeatures(List<KeyFeaturesObject> keyFeatures) {
            KeyFeatures = keyFeatures;
        }

        public void setOtherFeatures(List<KeyFeaturesObject> otherFeatures) {
            OtherFeatures = otherFeatures;
        }

        /**
         * KeyFeatures and OtherFeatures share the KeyFeaturesObject type but are kept and
         * parcelled as two separate lists, at different positions in the stream.
         */
        private List<KeyFeaturesObject> KeyFeatures;
        private List<KeyFeaturesObject> OtherFeatures;

        public List<PayoutOptionObject> getPayoutOptions() {
            return PayoutOptions;
        }

        public void setPayoutOptions(List<PayoutOptionObject> payoutOptions) {
            PayoutOptions = payoutOptions;
        }

        private List<TermInsuranceProductDetailsModel.PayoutOptionObject> PayoutOptions;
        private List<TermInsuranceProductDetailsModel.StateCityObject> Cities;
        /**
         * A single object rather than a list, so it is parcelled with writeParcelable instead of
         * writeTypedList.
         */
        private TermInsuranceProductDetailsModel.ProductObject Products;






        public List<TermInsuranceProductDetailsModel.KeyValueObject> getAnnualIncome() {
            return AnnualIncome;
        }

        public List<TermInsuranceProductDetailsModel.StateCityObject> getCities() {
            return Cities;
        }

        public List<String> getCriticalIllness() {
            return CriticalIllness;
        }

        public List<KeyValueObject> getEducation() {
            return Education;
        }

        public List<TermInsuranceProductDetailsModel.KeyValueObject> getGender() {
            return Gender;
        }

        public List<TermInsuranceProductDetailsModel.KeyValueObject> getInclusionExclusions() {
            return InclusionExclusions;
        }

        public List<TermInsuranceProductDetailsModel.KeyValueObject> getMaritalStatus() {
            return MaritalStatus;
        }

        public List<TermInsuranceProductDetailsModel.KeyValueObject> getOccupation() {
            return Occupation;
        }


        public ProductObject getProducts() {
            return Products;
        }

        public List<TermInsuranceProductDetailsModel.KeyValueObject> getRelationshipWithProposer() {
            return RelationshipWithProposer;
        }

        public List<TermInsuranceProductDetailsModel.RiderObject> getRiders() {
            return Riders;
        }

        public List<TermInsuranceProductDetailsModel.KeyValueObject> getStates() {
            return States;
        }

        public List<TermInsuranceProductDetailsModel.KeyValueObject> getSumInsured() {
            return SumInsured;
        }

        public void setAnnualIncome(List<KeyValueObject> annualIncome) {
            AnnualIncome = annualIncome;
        }

        public void setCities(List<StateCityObject> cities) {
            Cities = cities;
        }

        public void setCriticalIllness(List<String> criticalIllness) {
            CriticalIllness = criticalIllness;
        }

        public void setEducation(List<KeyValueObject> education) {
            Education = education;
        }

        public void setGender(List<KeyValueObject> gender) {
            Gender = gender;
        }

        public void setInclusionExclusions(List<KeyValueObject> inclusionExclusions) {
            InclusionExclusions = inclusionExclusions;
        }

        public void setMaritalStatus(List<KeyValueObject> maritalStatus) {
            MaritalStatus = maritalStatus;
        }

        public void setOccupation(List<KeyValueObject> occupation) {
            Occupation = occupation;
        }

        public void setProducts(ProductObject products) {
            Products = products;
        }

        public void setRelationshipWithProposer(List<KeyValueObject> relationshipWithProposer) {
            RelationshipWithProposer = relationshipWithProposer;
        }

        public void setRiders(List<RiderObject> riders) {
            Riders = riders;
        }

        public void setStates(List<KeyValueObject> states) {
            States = states;
        }

        public void setSumInsured(List<KeyValueObject> sumInsured) {
            SumInsured = sumInsured;
        }

        /**
         * Leaves every field null, so an instance can be built empty and filled through the
         * setters rather than from a Parcel.
         */
        public TermInsuranceDetailObject(){

        }

        /**
         * Writes fields in a fixed order that differs from the declaration order: Education comes
         * before Occupation, Products sits between RelationshipWithProposer and SumInsured, and
         * OtherFeatures is last. The Parcel constructor reads in this same order. A field added or
         * moved here must be added or moved at the same position there, or every later value is
         * read as the wrong field. The flags argument is passed on only to writeParcelable for
         * Products.
         */
        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeTypedList(this.States);
            parcel.writeTypedList(this.Gender);
            parcel.writeTypedList(this.Education);
            parcel.writeTypedList(this.Occupation);
            parcel.writeStringList(this.CriticalIllness);
            parcel.writeTypedList(this.AnnualIncome);
            parcel.writeTypedList(this.MaritalStatus);
            parcel.writeTypedList(this.RelationshipWithProposer);
            // writeParcelable stores the class name before the ProductObject fields, so a null
            // Products is also written and restored as null.
            parcel.writeParcelable(this.Products, i);
            parcel.writeTypedList(this.SumInsured);
            parcel.writeTypedList(this.Riders);
            parcel.writeTypedList(this.PayoutOptions);
            parcel.writeTypedList(this.KeyFeatures);
            parcel.writeTypedList(this.InclusionExclusions);
            parcel.writeTypedList(this.Cities);
            parcel.writeTypedList(this.OtherFeatures);
        }

        /**
         * Rebuilds each list with the CREATOR of its element type. Using the wrong CREATOR at any
         * position would misread the stream from that point on.
         */
        protected TermInsuranceDetailObject(Parcel in) {
            this.States = in.createTypedArrayList(KeyValueObject.CREATOR);
            this.Gender = in.createTypedArrayList(KeyValueObject.CREATOR);
            this.Education = in.createTypedArrayList(KeyValueObject.CREATOR);
            this.Occupation = in.createTypedArrayList(KeyValueObject.CREATOR);
            this.CriticalIllness = in.createStringArrayList();
            this.AnnualIncome = in.createTypedArrayList(KeyValueObject.CREATOR);
            this.MaritalStatus = in.createTypedArrayList(KeyValueObject.CREATOR);
            this.RelationshipWithProposer = in.createTypedArrayList(KeyValueObject.CREATOR);
            // The ProductObject class loader lets readParcelable resolve the class name that
            // writeParcelable stored.
            this.Products = in.readParcelable(ProductObject.class.getClassLoader());
            this.SumInsured = in.createTypedArrayList(KeyValueObject.CREATOR);
            this.Riders = in.createTypedArrayList(RiderObject.CREATOR);
            this.PayoutOptions = in.createTypedArrayList(PayoutOptionObject.CREATOR);
            this.KeyFeatures = in.createTypedArrayList(KeyFeaturesObject.CREATOR);
            // Read near the end even though it is declared among the early lists, matching its
            // place in writeToParcel.
            this.InclusionExclusions = in.createTypedArrayList(KeyValueObject.CREATOR);
            this.Cities = in.createTypedArrayList(StateCityObject.CREATOR);
            this.OtherFeatures = in.createTypedArrayList(KeyFeaturesObject.CREATOR);
        }

        /**
         * The platform looks up this static field by the name CREATOR to unmarshal the type.
         * createFromParcel delegates to the protected constructor, and newArray returns an array
         * of the given size with every slot null.
         */
        public static final Creator<TermInsuranceDetailObject> CREATOR = new Creator<TermInsuranceDetailObject>() {
            @Override
            public TermInsuranceDetailObject createFromParcel(Parcel source) {
                return new TermInsuranceDetailObject(source);
            }

            @Override
            public TermInsuranceDetailObject[] newArray(int size) {
                return new TermInsuranceDetailObject[size];
            }
        };

        /**
         * Returns 0 because none of the contained values carries a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * One option held as a pair of strings, parcelled Key first and then Value.
     */
    public static class KeyValueObject implements Parcelable {
        private String Key;
        private String Value;

        public KeyValueObject(){

        }

        public String getKey() {
            return Key;
        }

        public String getValue() {
            return Value;
        }

        public void setKey(String key) {
            Key = key;
        }

        public void setValue(String value) {
            Value = value;
        }

        /**
         * Returns Key with leading and trailing whitespace removed; for example " Option A " gives
         * "Option A". When Key is null, the trim call throws NullPointerException.
         */
        @Override
        public String toString() {
            return Key.trim();
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(this.Key);
            parcel.writeString(this.Value);
        }

        /**
         * Reads Key and then Value, matching writeToParcel. Either may come back null, since
         * writeString accepts null.
         */
        protected KeyValueObject(Parcel in) {
            this.Key = in.readString();
            this.Value = in.readString();
        }

        /**
         * Used by TermInsuranceDetailObject's Parcel constructor for nine of its lists.
         */
        public static final Creator<KeyValueObject> CREATOR = new Creator<KeyValueObject>() {
            @Override
            public KeyValueObject createFromParcel(Parcel source) {
                return new KeyValueObject(source);
            }

            @Override
            public KeyValueObject[] newArray(int size) {
                return new KeyValueObject[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * City entry with a name, a city code and a state code, all strings, written and read in that
     * order.
     */
    public static class StateCityObject implements Parcelable {
        private String CityName;
        private String CityCode;
        private String StateCode;

        public StateCityObject(){

        }

        public String getCityCode() {
            return CityCode;
        }

        public String getCityName() {
            return CityName;
        }

        public String getStateCode() {
            return StateCode;
        }

        public void setCityCode(String cityCode) {
            CityCode = cityCode;
        }

        public void setCityName(String cityName) {
            CityName = cityName;
        }

        public void setStateCode(String stateCode) {
            StateCode = stateCode;
        }

        /**
         * Returns CityName unchanged, which may be null.
         */
        @Override
        public String toString() {
            return CityName;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(this.CityName);
            parcel.writeString(this.CityCode);
            parcel.writeString(this.StateCode);
        }

        protected StateCityObject(Parcel in) {
            this.CityName = in.readString();
            this.CityCode = in.readString();
            this.StateCode = in.readString();
        }

        /**
         * Rebuilds the Cities list of TermInsuranceDetailObject.
         */
        public static final Creator<StateCityObject> CREATOR = new Creator<StateCityObject>() {
            @Override
            public StateCityObject createFromParcel(Parcel source) {
                return new StateCityObject(source);
            }

            @Override
            public StateCityObject[] newArray(int size) {
                return new StateCityObject[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * Product identity in three strings plus a list of plans. PlanList is parcelled last, as a
     * typed list of ProductListObject.
     */
    public static class ProductObject implements Parcelable {
        private String ProductName;
        private String ProductCode;
        private String ProductDisplayName;
        private List<TermInsuranceProductDetailsModel.ProductListObject> PlanList;

        public ProductObject(){

        }

        public List<ProductListObject> getPlanList() {
            return PlanList;
        }

        public String getProductCode() {
            return ProductCode;
        }

        public String getProductDisplayName() {
            return ProductDisplayName;
        }

        public String getProductName() {
            return ProductName;
        }

        public void setPlanList(List<ProductListObject> planList) {
            PlanList = planList;
        }

        public void setProductCode(String productCode) {
            ProductCode = productCode;
        }

        public void setProductDisplayName(String productDisplayName) {
            ProductDisplayName = productDisplayName;
        }

        public void setProductName(String productName) {
            ProductName = productName;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(this.ProductName);
            parcel.writeString(this.ProductCode);
            parcel.writeString(this.ProductDisplayName);
            parcel.writeTypedList(this.PlanList);
        }

        protected ProductObject(Parcel in) {
            this.ProductName = in.readString();
            this.ProductCode = in.readString();
            this.ProductDisplayName = in.readString();
            // Reads with ProductListObject.CREATOR, so PlanList comes back null when it was
            // written as null.
            this.PlanList = in.createTypedArrayList(TermInsuranceProductDetailsModel.ProductListObject.CREATOR);
        }

        public static final Creator<ProductObject> CREATOR = new Creator<ProductObject>() {
            @Override
            public ProductObject createFromParcel(Parcel source) {
                return new ProductObject(source);
            }

            @Override
            public ProductObject[] newArray(int size) {
                return new ProductObject[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * One plan. The two benefit-required values are held as strings exactly as given, not parsed
     * to booleans, so callers compare text.
     */
    public static class ProductListObject implements Parcelable {
        private String PlanName;
        private String IsCIBenefitRequired;
        private String IsADBenefitRequired;

        public ProductListObject(){

        }

        public String getIsADBenefitRequired() {
            return IsADBenefitRequired;
        }

        public String getIsCIBenefitRequired() {
            return IsCIBenefitRequired;
        }

        public String getPlanName() {
            return PlanName;
        }

        public void setIsADBenefitRequired(String isADBenefitRequired) {
            IsADBenefitRequired = isADBenefitRequired;
        }

        public void setIsCIBenefitRequired(String isCIBenefitRequired) {
            IsCIBenefitRequired = isCIBenefitRequired;
        }

        public void setPlanName(String planName) {
            PlanName = planName;
        }

        /**
         * Writes PlanName, IsCIBenefitRequired and IsADBenefitRequired in that order, and the
         * constructor below relies on it. Swapping the two benefit fields in only one of the two
         * places would silently swap their values.
         */
        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(this.PlanName);
            parcel.writeString(this.IsCIBenefitRequired);
            parcel.writeString(this.IsADBenefitRequired);
        }

        protected ProductListObject(Parcel in) {
            this.PlanName = in.readString();
            this.IsCIBenefitRequired = in.readString();
            this.IsADBenefitRequired = in.readString();
        }

        public static final Creator<ProductListObject> CREATOR = new Creator<ProductListObject>() {
            @Override
            public ProductListObject createFromParcel(Parcel source) {
                return new ProductListObject(source);
            }

            @Override
            public ProductListObject[] newArray(int size) {
                return new ProductListObject[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * Rider with a display name, a code and tooltip text, all strings, in that parcel order.
     */
    public static class RiderObject implements Parcelable {
        private String NameOfRider;
        private String NameOfRiderCode;
        private String Tooltip;

        public RiderObject(){

        }

        public String getNameOfRider() {
            return NameOfRider;
        }

        public String getNameOfRiderCode() {
            return NameOfRiderCode;
        }

        public String getTooltip() {
            return Tooltip;
        }

        public void setNameOfRider(String nameOfRider) {
            NameOfRider = nameOfRider;
        }

        public void setNameOfRiderCode(String nameOfRiderCode) {
            NameOfRiderCode = nameOfRiderCode;
        }

        public void setTooltip(String tooltip) {
            Tooltip = tooltip;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(this.NameOfRider);
            parcel.writeString(this.NameOfRiderCode);
            parcel.writeString(this.Tooltip);
        }

        protected RiderObject(Parcel in) {
            this.NameOfRider = in.readString();
            this.NameOfRiderCode = in.readString();
            this.Tooltip = in.readString();
        }

        /**
         * Rebuilds the Riders list of TermInsuranceDetailObject.
         */
        public static final Creator<RiderObject> CREATOR = new Creator<RiderObject>() {
            @Override
            public RiderObject createFromParcel(Parcel source) {
                return new RiderObject(source);
            }

            @Override
            public RiderObject[] newArray(int size) {
                return new RiderObject[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * Payout choice with three strings and PayoutId, the only int field among the nested types.
     * PayoutId is 0 when it was never set.
     */
    public static class PayoutOptionObject implements Parcelable {
        private String DeathBenefit;
        private String DeathBenefitCode;
        private String Tooltip;
        private int PayoutId;

        public PayoutOptionObject(){

        }

        public String getDeathBenefit() {
            return DeathBenefit;
        }

        public String getDeathBenefitCode() {
            return DeathBenefitCode;
        }

        public int getPayoutId() {
            return PayoutId;
        }

        public String getTooltip() {
            return Tooltip;
        }

        public void setDeathBenefit(String deathBenefit) {
            DeathBenefit = deathBenefit;
        }

        public void setDeathBenefitCode(String deathBenefitCode) {
            DeathBenefitCode = deathBenefitCode;
        }

        public void setPayoutId(int payoutId) {
            PayoutId = payoutId;
        }

        public void setTooltip(String tooltip) {
            Tooltip = tooltip;
        }

        /**
         * The three strings go first and the int last. Calling readInt at any other position would
         * take string data as the id.
         */
        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(this.DeathBenefit);
            parcel.writeString(this.DeathBenefitCode);
            parcel.writeString(this.Tooltip);
            parcel.writeInt(this.PayoutId);
        }

        protected PayoutOptionObject(Parcel in) {
            this.DeathBenefit = in.readString();
            this.DeathBenefitCode = in.readString();
            this.Tooltip = in.readString();
            this.PayoutId = in.readInt();
        }

        public static final Creator<PayoutOptionObject> CREATOR = new Creator<PayoutOptionObject>() {
            @Override
            public PayoutOptionObject createFromParcel(Parcel source) {
                return new PayoutOptionObject(source);
            }

            @Override
            public PayoutOptionObject[] newArray(int size) {
                return new PayoutOptionObject[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * Feature row of two strings, Key1 and Key2. It has no toString override, so toString gives
     * the default Object text.
     */
    public static class KeyFeaturesObject implements Parcelable {
        private String Key1;
        private String Key2;

        public KeyFeaturesObject(){

        }

        public String getKey1() {
            return Key1;
        }

        public String getKey2() {
            return Key2;
        }

        public void setKey1(String key1) {
            Key1 = key1;
        }

        public void setKey2(String key2) {
            Key2 = key2;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(this.Key1);
            parcel.writeString(this.Key2);
        }

        /**
         * Reads Key1 and then Key2, matching writeToParcel.
         */
        protected KeyFeaturesObject(Parcel in) {
            this.Key1 = in.readString();
            this.Key2 = in.readString();
        }

        public static final Creator<KeyFeaturesObject> CREATOR = new Creator<KeyFeaturesObject>() {
            @Override
            public KeyFeaturesObject createFromParcel(Parcel source) {
                return new KeyFeaturesObject(source);
            }

            @Override
            public KeyFeaturesObject[] newArray(int size) {
                return new KeyFeaturesObject[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
