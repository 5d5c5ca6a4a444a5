/*
 * Holds a response payload of marital-status options, member counts, products, categories and a
 * pair of page URLs, and lets it travel between Android components inside a Parcel. The root
 * object writes its single PolicyDetailsModel. That model writes its four typed lists in a fixed
 * order and then its PageUrl, and each list item writes its own fields in turn. Reading replays
 * exactly the same order through the protected Parcel constructors, which each type's CREATOR
 * calls. All types are mutable beans with public no-arg constructors and setters, and
 * ProductDetails can also be sorted by its display priority.
 */
package com.welmero.financialplanning.proguardExcluded.models.healthInsuranceV2.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;

import java.util.List;

/**
 * Root wrapper whose only own state is data; it reuses MutualFundBaseResponse as its base type and
 * adds the Parcelable contract on top.
 */
public class PolicyDetailsParentResponseModelV2 extends MutualFundBaseResponse implements Parcelable {

    /**
     * Stays null until setData is called or a parcel is read; callers should check it before
     * reaching into the nested lists.
     */
    private PolicyDetailsModel data;

    /**
     * Leaves data null so the object can be filled afterwards through setData.
     */
    public PolicyDetailsParentResponseModelV2() {
    }

    public PolicyDetailsModel getData() {
        return data;
    }

    public void setData(PolicyDetailsModel data) {
        this.data = data;
    }

    /**
     * Aggregate of everything the response carries; every list field may be null, and a null list
     * survives a parcel round trip as null rather than becoming an empty list.
     */
    public static class PolicyDetailsModel implements Parcelable {

        /**
         * Each list is stored by reference: the setters keep the caller's list, so later changes
         * to that list show through the getters.
         */
        private List<MaritalStatusDetails> maritalStatusDetails;
        private List<MemberDetails> memberDetails;
        private List<ProductDetails> productDetails;
        private List<CategoryDetails> categoryDetails;
        /**
         * Carries the return and success URL pair; it is nested here rather than being a list.
         */
        private PageUrl pageUrl;
        public PolicyDetailsModel() {
        }

        public List<CategoryDetails> getCategoryDetails() {
            return categoryDetails;
        }

        public List<MaritalStatusDetails> getMaritalStatusDetails() {
            return maritalStatusDetails;
        }

        public List<MemberDetails> getMemberDetails() {
            return memberDetails;
        }

        public PageUrl getPageUrl() {
            return pageUrl;
        }

        public List<ProductDetails> getProductDetails() {
            return productDetails;
        }

        public void setCategoryDetails(List<CategoryDetails> categoryDetails) {
            this.categoryDetails = categoryDetails;
        }

        public void setMaritalStatusDetails(List<MaritalStatusDetails> maritalStatusDetails) {
            this.maritalStatusDetails = maritalStatusDetails;
        }

        public void setMemberDetails(List<MemberDetails> memberDetails) {
            this.memberDetails = memberDetails;
        }

        public void setPageUrl(PageUrl pageUrl) {
            this.pageUrl = pageUrl;
        }

        public void setProductDetails(List<ProductDetails> productDetails) {
            this.productDetails = productDetails;
        }

        /**
         * Returns 0 because none of the parcelled fields holds a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Parcel data has no field names, so this write order is the format; the constructor
            // that takes a Parcel must read the same four lists and then pageUrl in the same
            // sequence. Swapping two lines in only one of the two places makes later reads consume
            // the wrong bytes.
            dest.writeTypedList(this.maritalStatusDetails);
            dest.writeTypedList(this.memberDetails);
            dest.writeTypedList(this.productDetails);
            dest.writeTypedList(this.categoryDetails);
            // writeParcelable records the class name before the object's own data, and it accepts
            // null, so a missing pageUrl is restored as null.
            dest.writeParcelable(this.pageUrl, flags);
        }

        /**
         * Mirror of writeToParcel; each CREATOR rebuilds the items of its list, and a list that
         * was written as null comes back null.
         */
        protected PolicyDetailsModel(Parcel in) {
            this.maritalStatusDetails = in.createTypedArrayList(MaritalStatusDetails.CREATOR);
            this.memberDetails = in.createTypedArrayList(MemberDetails.CREATOR);
            this.productDetails = in.createTypedArrayList(ProductDetails.CREATOR);
            this.categoryDetails = in.createTypedArrayList(CategoryDetails.CREATOR);
            // The class loader is used to resolve the class name that writeParcelable stored, so
            // that PageUrl can be found when the parcel is read.
            this.pageUrl = in.readParcelable(PageUrl.class.getClassLoader());
        }

        /**
         * Android locates this field reflectively by the name CREATOR when unparcelling, so it
         * must stay public, static and named exactly this.
         */
        public static final Creator<PolicyDetailsModel> CREATOR = new Creator<PolicyDetailsModel>() {
            @Override
            public PolicyDetailsModel createFromParcel(Parcel source) {
                return new PolicyDetailsModel(source);
            }

            @Override
            public PolicyDetailsModel[] newArray(int size) {
                return new PolicyDetailsModel[size];
            }
        };

        /**
         * One purchasable product, with its texts, amounts, features, inclusions and required
         * documents; its natural order is by productDisplayPriority alone.
         */
        public static class ProductDetails implements  Parcelable,Comparable<ProductDetails>{
            /**
             * Amounts and identifiers alike are kept as text, so any arithmetic on the premium or
             * tax values needs parsing by the caller.
             */
            private String productId,productVersion,productGroup,productLine,productCategory,categoryName
                    ,productName,productType,contractType,productDescription,productDisplayName;
            /**
             * Public as well as exposed through a getter and setter, so it can be changed directly
             * without going through setPremiumAmount.
             */
            public String premiumAmount;
            /**
             * Drives compareTo; it defaults to 0 when never set, which sorts such products
             * together with any product whose priority really is 0.
             */
            private int productDisplayPriority;
            /**
             * Selection flag that starts false; it is parcelled along with the data, so a
             * selection made before passing the object on is kept.
             */
            private boolean isChecked;
            private String basePremiumAmount,taxAmount;
            /**
             * List of Feature objects with a name, a value and an image; it is separate from
             * features, which holds plain strings, and both are parcelled independently.
             */
            private List<Feature> feature;
            private List<InclusionsExclusions> InclusionsExclusions;
            private List<DocumentsDetail> DocumentsDetail;
            private List<String> features;

            public ProductDetails() {
            }

            public String getBasePremiumAmount() {
                return basePremiumAmount;
            }

            public String getCategoryName() {
                return categoryName;
            }


            public String getContractType() {
                return contractType;
            }

            public List<DocumentsDetail> getDocumentsDetail() {
                return DocumentsDetail;
            }

            public List<Feature> getFeature() {
                return feature;
            }

            public List<String> getFeatures() {
                return features;
            }

            public List<InclusionsExclusions> getInclusionsExclusions() {
                return InclusionsExclusions;
            }

            public String getPremiumAmount() {
                return premiumAmount;
            }

            public String getProductCategory() {
                return productCategory;
            }

            public String getProductDescription() {
                return productDescription;
            }

            public String getProductDisplayName() {
                return productDisplayName;
            }

            public int getProductDisplayPriority() {
                return productDisplayPriority;
            }

            public String getProductGroup() {
                return productGroup;
            }

            public String getProductId() {
                return productId;
            }

            public String getProductLine() {
                return productLine;
            }

            public String getProductName() {
                return productName;
            }

            public String getProductType() {
                return productType;
            }

            public String getProductVersion() {
                return productVersion;
            }

            public String getTaxAmount() {
                return taxAmount;
            }

            /**
             * Plain getter for the selection flag; the naming follows the usual boolean getter
             * convention.
             */
            public boolean isChecked() {
                return isChecked;
            }

            public void setBasePremiumAmount(String basePremiumAmount) {
                this.basePremiumAmount = basePremiumAmount;
            }

            public void setCategoryName(String categoryName) {
                this.categoryName = categoryName;
            }

            /**
             * Assigns the field directly; within this method the field name and the parameter name
             * differ, so no this qualifier is needed.
             */
            public void setChecked(boolean checked) {
                isChecked = checked;
            }

            public void setContractType(String contractType) {
                this.contractType = contractType;
            }

            public void setDocumentsDetail(List<DocumentsDetail> documentsDetail) {
                DocumentsDetail = documentsDetail;
            }

            public void setFeature(List<Feature> feature) {
                this.feature = feature;
            }

            public void setFeatures(List<String> features) {
                this.features = features;
            }

            public void setInclusionsExclusions(List<InclusionsExclusions> inclusionsExclusions) {
                InclusionsExclusions = inclusionsExclusions;
            }

            public void setPremiumAmount(String premiumAmount) {
                this.premiumAmount = premiumAmount;
            }

            public void setProductCategory(String productCategory) {
                this.productCategory = productCategory;
            }

            public void setProductDescription(String productDescription) {
                this.productDescription = productDescription;
            }

            public void setProductDisplayName(String productDisplayName) {
                this.productDisplayName = productDisplayName;
            }

            public void setProductDisplayPriority(int productDisplayPriority) {
                this.productDisplayPriority = productDisplayPriority;
            }

            public void setProductGroup(String productGroup) {
                this.productGroup = productGroup;
            }

            public void setProductId(String productId) {
                this.productId = productId;
            }

            public void setProductLine(String productLine) {
                this.productLine = productLine;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public void setProductType(String productType) {
                this.productType = productType;
            }

            public void setProductVersion(String productVersion) {
                this.productVersion = productVersion;
            }

            public void setTaxAmount(String taxAmount) {
                this.taxAmount = taxAmount;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Twenty values go out in this order: twelve strings, the priority int, the
                // checked byte, two more strings, three typed lists and a string list. The
                // ProductDetails(Parcel) constructor reads them back one for one, so any new field
                // must be added at matching positions in both methods.
                dest.writeString(this.productId);
                dest.writeString(this.productVersion);
                dest.writeString(this.productGroup);
                dest.writeString(this.productLine);
                dest.writeString(this.productCategory);
                dest.writeString(this.categoryName);
                dest.writeString(this.productName);
                dest.writeString(this.productType);
                dest.writeString(this.contractType);
                dest.writeString(this.productDescription);
                dest.writeString(this.productDisplayName);
                dest.writeString(this.premiumAmount);
                dest.writeInt(this.productDisplayPriority);
                // Parcel writes a boolean here as a single byte, 1 for true and 0 for false.
                dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
                dest.writeString(this.basePremiumAmount);
                dest.writeString(this.taxAmount);
                dest.writeTypedList(this.feature);
                dest.writeTypedList(this.InclusionsExclusions);
                dest.writeTypedList(this.DocumentsDetail);
                // writeStringList handles the List<String> field; a null list is written with a
                // marker that createStringArrayList turns back into null.
                dest.writeStringList(this.features);
            }

            /**
             * Reads in the same order that writeToParcel writes; reading the priority before the
             * strings, for example, would put string data into the int field.
             */
            protected ProductDetails(Parcel in) {
                this.productId = in.readString();
                this.productVersion = in.readString();
                this.productGroup = in.readString();
                this.productLine = in.readString();
                this.productCategory = in.readString();
                this.categoryName = in.readString();
                this.productName = in.readString();
                this.productType = in.readString();
                this.contractType = in.readString();
                this.productDescription = in.readString();
                this.productDisplayName = in.readString();
                this.premiumAmount = in.readString();
                this.productDisplayPriority = in.readInt();
                // Any nonzero byte counts as true, which matches the 1 or 0 written by
                // writeToParcel.
                this.isChecked = in.readByte() != 0;
                this.basePremiumAmount = in.readString();
                this.taxAmount = in.readString();
                this.feature = in.createTypedArrayList(Feature.CREATOR);
                // qualified, as the field names shadow the nested class names
                this.InclusionsExclusions = in.createTypedArrayList(PolicyDetailsModel.InclusionsExclusions.CREATOR);
                this.DocumentsDetail = in.createTypedArrayList(PolicyDetailsModel.DocumentsDetail.CREATOR);
                // Rebuilds the plain-string features as a new ArrayList, or null if null was
                // written.
                this.features = in.createStringArrayList();
            }

            /**
             * Used both by Android's reflective lookup and by PolicyDetailsModel's
             * createTypedArrayList call for the productDetails list.
             */
            public static final Creator<ProductDetails> CREATOR = new Creator<ProductDetails>() {
                @Override
                public ProductDetails createFromParcel(Parcel source) {
                    return new ProductDetails(source);
                }

                @Override
                public ProductDetails[] newArray(int size) {
                    return new ProductDetails[size];
                }
            };

            /**
             * Orders products in ascending productDisplayPriority. For example, with priorities 3
             * and 1, comparing the first with the second returns 1, so a sort puts the product
             * with priority 1 first. The ordering looks at nothing else, so it does not line up
             * with equals, which is not overridden.
             */
            @Override
            public int compareTo(ProductDetails other) {

                // Explicit comparisons are used rather than subtracting the two priorities,
                // because subtraction can overflow: Integer.MIN_VALUE minus 1 wraps to a large
                // positive number and would flip the result.
                if (this.productDisplayPriority > other.productDisplayPriority) {

                    return 1;

                } else if (this.productDisplayPriority < other.productDisplayPriority) {
                    return -1;
                } else {

                    // Equal priorities compare as 0; Collections.sort is stable, so such products
                    // keep their original relative order.
                    return 0;

                }

            }

        }

        /**
         * One feature row with a name, a value and an image URL; all three are nullable strings.
         */
        public static class Feature implements Parcelable {
            private String feature,value,imageUrl;

            public Feature() {
            }

            public String getFeature() {
                return feature;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public String getValue() {
                return value;
            }

            public void setFeature(String feature) {
                this.feature = feature;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public void setValue(String value) {
                this.value = value;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Written in the order feature, value, imageUrl, and the Feature(Parcel) constructor
             * reads them in that same order.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.feature);
                dest.writeString(this.value);
                dest.writeString(this.imageUrl);
            }

            protected Feature(Parcel in) {
                this.feature = in.readString();
                this.value = in.readString();
                this.imageUrl = in.readString();
            }

            public static final Parcelable.Creator<Feature> CREATOR = new Parcelable.Creator<Feature>() {
                @Override
                public Feature createFromParcel(Parcel source) {
                    return new Feature(source);
                }

                @Override
                public Feature[] newArray(int size) {
                    return new Feature[size];
                }
            };
        }

        /**
         * Name and value pair for an inclusion or exclusion line; unlike Feature it has no image.
         */
        public static class InclusionsExclusions implements  Parcelable{
            private String feature,value;

            public InclusionsExclusions() {
            }

            public String getFeature() {
                return feature;
            }

            public String getValue() {
                return value;
            }

            public void setFeature(String feature) {
                this.feature = feature;
            }

            public void setValue(String value) {
                this.value = value;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.feature);
                dest.writeString(this.value);
            }

            protected InclusionsExclusions(Parcel in) {
                this.feature = in.readString();
                this.value = in.readString();
            }

            public static final Creator<InclusionsExclusions> CREATOR = new Creator<InclusionsExclusions>() {
                @Override
                public InclusionsExclusions createFromParcel(Parcel source) {
                    return new InclusionsExclusions(source);
                }

                @Override
                public InclusionsExclusions[] newArray(int size) {
                    return new InclusionsExclusions[size];
                }
            };
        }

        /**
         * Category name and description; ProductDetails.categoryName holds a name of the same
         * kind, though nothing in this code links the two.
         */
        public static class CategoryDetails implements Parcelable {
            private String categoryName, categoryDescription;

            public CategoryDetails() {
            }

            public String getCategoryDescription() {
                return categoryDescription;
            }

            public String getCategoryName() {
                return categoryName;
            }

            public void setCategoryDescription(String categoryDescription) {
                this.categoryDescription = categoryDescription;
            }

            public void setCategoryName(String categoryName) {
                this.categoryName = categoryName;
            }

            /**
             * Placing this method before describeContents has no effect; what matters is that the
             * write order name then description matches the constructor below.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.categoryName);
                dest.writeString(this.categoryDescription);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            protected CategoryDetails(Parcel in) {
                this.categoryName = in.readString();
                this.categoryDescription = in.readString();
            }

            public static final Parcelable.Creator<CategoryDetails> CREATOR = new Parcelable.Creator<CategoryDetails>() {
                @Override
                public CategoryDetails createFromParcel(Parcel source) {
                    return new CategoryDetails(source);
                }

                @Override
                public CategoryDetails[] newArray(int size) {
                    return new CategoryDetails[size];
                }
            };
        }

        /**
         * One document entry for a product, with its category, id, display name and a selection
         * flag that is a boxed Boolean.
         */
        public static class DocumentsDetail implements Parcelable {
            private String ProductCategory, Document_Id, Display_Name;
            /**
             * Boxed and set to false, so it only becomes null if setChecked(null) is called or a
             * null is read from a parcel.
             */
            private Boolean isChecked = false;


            public DocumentsDetail() {
            }

            /**
             * Returns the boxed value, so a caller that unboxes it, for example in an if
             * condition, throws NullPointerException when the flag has been set to null.
             */
            public Boolean getChecked() {
                return isChecked;
            }

            public String getDisplay_Name() {
                return Display_Name;
            }

            public String getDocument_Id() {
                return Document_Id;
            }

            public String getProductCategory() {
                return ProductCategory;
            }

            public void setChecked(Boolean checked) {
                isChecked = checked;
            }

            public void setDisplay_Name(String display_Name) {
                Display_Name = display_Name;
            }

            public void setDocument_Id(String document_Id) {
                Document_Id = document_Id;
            }

            public void setProductCategory(String productCategory) {
                ProductCategory = productCategory;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.ProductCategory);
                dest.writeString(this.Document_Id);
                dest.writeString(this.Display_Name);
                // writeValue stores a type tag with the value, so a null Boolean can be written
                // and read back as null, which writeByte could not represent.
                dest.writeValue(this.isChecked);
            }

            protected DocumentsDetail(Parcel in) {
                this.ProductCategory = in.readString();
                this.Document_Id = in.readString();
                this.Display_Name = in.readString();
                // readValue returns Object, so the cast is needed; the tag written by writeValue
                // ensures that a Boolean or null comes back.
                this.isChecked = (Boolean) in.readValue(Boolean.class.getClassLoader());
            }

            public static final Parcelable.Creator<DocumentsDetail> CREATOR = new Parcelable.Creator<DocumentsDetail>() {
                @Override
                public DocumentsDetail createFromParcel(Parcel source) {
                    return new DocumentsDetail(source);
                }

                @Override
                public DocumentsDetail[] newArray(int size) {
                    return new DocumentsDetail[size];
                }
            };
        }

        /**
         * Pair of URLs, return and success; they are kept as raw strings without validation.
         */
        public static class PageUrl implements Parcelable {
            private String returnURL,SuccessURL;

            public PageUrl() {
            }

            public String getReturnURL() {
                return returnURL;
            }

            public String getSuccessURL() {
                return SuccessURL;
            }

            public void setReturnURL(String returnURL) {
                this.returnURL = returnURL;
            }

            public void setSuccessURL(String successURL) {
                SuccessURL = successURL;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Write order returnURL then SuccessURL, and the PageUrl(Parcel) constructor reads
                // them in that same order.
                dest.writeString(this.returnURL);
                dest.writeString(this.SuccessURL);
            }

            protected PageUrl(Parcel in) {
                this.returnURL = in.readString();
                this.SuccessURL = in.readString();
            }

            public static final Parcelable.Creator<PageUrl> CREATOR = new Parcelable.Creator<PageUrl>() {
                @Override
                public PageUrl createFromParcel(Parcel source) {
                    return new PageUrl(source);
                }

                @Override
                public PageUrl[] newArray(int size) {
                    return new PageUrl[size];
                }
            };
        }
        /**
         * One marital-status option with a numeric code, a label and a display sequence; the two
         * ints default to 0 when unset.
         */
        public static class MaritalStatusDetails implements Parcelable {
            private int code, displaySeq;
            private String maritalStatus;

            public MaritalStatusDetails() {
            }

            public int getCode() {
                return code;
            }

            public int getDisplaySeq() {
                return displaySeq;
            }

            public String getMaritalStatus() {
                return maritalStatus;
            }

            public void setCode(int code) {
                this.code = code;
            }

            public void setDisplaySeq(int displaySeq) {
                this.displaySeq = displaySeq;
            }

            public void setMaritalStatus(String maritalStatus) {
                this.maritalStatus = maritalStatus;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The order here is code, maritalStatus, displaySeq, which is not the order in
                // which the fields are declared; the Parcel constructor follows this write order,
                // not the declarations.
                dest.writeInt(this.code);
                dest.writeString(this.maritalStatus);
                dest.writeInt(this.displaySeq);
            }

            protected MaritalStatusDetails(Parcel in) {
                // Reads the int, then the string, then the int, matching writeToParcel; putting
                // displaySeq second would read the string's bytes as an int.
                this.code = in.readInt();
                this.maritalStatus = in.readString();
                this.displaySeq = in.readInt();
            }

            public static final Parcelable.Creator<MaritalStatusDetails> CREATOR = new Parcelable.Creator<MaritalStatusDetails>() {
                @Override
                public MaritalStatusDetails createFromParcel(Parcel source) {
                    return new MaritalStatusDetails(source);
                }

                @Override
                public MaritalStatusDetails[] newArray(int size) {
                    return new MaritalStatusDetails[size];
                }
            };
        }

        /**
         * Adult and child counts for a category name; the counts are plain ints and default to 0.
         */
        public static class MemberDetails implements Parcelable {
            private String categoryName;
            private int noOfAdult, noOfChild;

            public MemberDetails() {
            }

            public String getCategoryName() {
                return categoryName;
            }

            public int getNoOfAdult() {
                return noOfAdult;
            }

            public int getNoOfChild() {
                return noOfChild;
            }

            public void setCategoryName(String categoryName) {
                this.categoryName = categoryName;
            }

            public void setNoOfAdult(int noOfAdult) {
                this.noOfAdult = noOfAdult;
            }

            public void setNoOfChild(int noOfChild) {
                this.noOfChild = noOfChild;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The string goes first and the two counts after it, and the MemberDetails(Parcel)
                // constructor reads them in that same order.
                dest.writeString(this.categoryName);
                dest.writeInt(this.noOfAdult);
                dest.writeInt(this.noOfChild);
            }

            protected MemberDetails(Parcel in) {
                this.categoryName = in.readString();
                this.noOfAdult = in.readInt();
                this.noOfChild = in.readInt();
            }

            public static final Parcelable.Creator<MemberDetails> CREATOR = new Parcelable.Creator<MemberDetails>() {
                @Override
                public MemberDetails createFromParcel(Parcel source) {
                    return new MemberDetails(source);
                }

                @Override
                public MemberDetails[] newArray(int size) {
                    return new MemberDetails[size];
                }
            };
        }
    }

    /**
     * Returns 0 because the nested data holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only data is written, so a copy rebuilt from a parcel carries data and nothing else;
        // flags are passed down so the nested writes get the same write flags.
        dest.writeParcelable(this.data, flags);
    }

    /**
     * Restores data through the PolicyDetailsModel class loader, which resolves the class name
     * that writeParcelable recorded; a null data value comes back null.
     */
    protected PolicyDetailsParentResponseModelV2(Parcel in) {
        this.data = in.readParcelable(PolicyDetailsModel.class.getClassLoader());
    }

    /**
     * Entry point Android uses to rebuild the root from a Parcel; newArray serves callers that
     * need a typed array of this class.
     */
    public static final Creator<PolicyDetailsParentResponseModelV2> CREATOR = new Creator<PolicyDetailsParentResponseModelV2>() {
        @Override
        public PolicyDetailsParentResponseModelV2 createFromParcel(Parcel source) {
            return new PolicyDetailsParentResponseModelV2(source);
        }

        @Override
        public PolicyDetailsParentResponseModelV2[] newArray(int size) {
            return new PolicyDetailsParentResponseModelV2[size];
        }
    };
}
