/*
 * Carries the policy setup data of one response, nested under a single PolicyDetailsModel. That
 * model holds marital status options, member counts per category, products, categories and a pair
 * of page URLs. Every nested type is Parcelable, so the whole tree moves through a Parcel in one
 * call. The outer model writes PolicyDetailsModel with writeParcelable, which in turn writes four
 * typed lists and a PageUrl, and each element writes its own fields. Reading walks the same tree
 * in the same order through each type's CREATOR, so every writeToParcel must match its Parcel
 * constructor field for field. ProductDetails also orders itself by display priority, lowest
 * first.
 */
package com.welmero.financialplanning.proguardExcluded.models.healthInsurance.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;

import java.util.List;

public class PolicyDetailsParentResponseModel extends MutualFundBaseResponse implements Parcelable {

    /**
     * The single nested payload. It is null until set or read, and it stays null through
     * parcelling when it was null.
     */
    private PolicyDetailsModel data;

    public PolicyDetailsParentResponseModel() {
    }

    /**
     * Groups four lists and one PageUrl. The getters return the stored references rather than
     * copies, so changes a caller makes show up in the model.
     */
    public static class PolicyDetailsModel implements Parcelable {

        /**
         * Each list is null until it is set or read. writeTypedList and createTypedArrayList carry
         * a null list through as null.
         */
        private List<MaritalStatusDetails> maritalStatusDetails;
        private List<MemberDetails> memberDetails;
        private List<ProductDetails> productDetails;
        private List<CategoryDetails> categoryDetails;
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
         * Holds two URL strings as plain text. Nothing here checks or parses them.
         */
        public static class PageUrl implements Parcelable {
            private String returnURL;
            private String SuccessURL;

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
                // Writes returnURL first and SuccessURL second, and the constructor reads them in
                // that order. Swapping one side would exchange the two URLs with no error.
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
         * Pairs a category name with its description. Both are strings with no checks.
         */
        public static class CategoryDetails implements Parcelable {
            private String categoryDescription;
            private String categoryName;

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

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Writes the name before the description, which is the reverse of their
                // declaration order. The Parcel constructor follows the write order, not the
                // declarations, and must keep doing so.
                dest.writeString(this.categoryName);
                dest.writeString(this.categoryDescription);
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
         * A product entry with twelve string fields, a list of feature strings and an int display
         * priority. Its natural order comes from the priority alone, so two products with the same
         * priority compare as equal whatever their other fields hold.
         */
        public static class ProductDetails implements Parcelable, Comparable<ProductDetails> {
            private String categoryName;
            private String contractType;
            private List<String> features;
            /**
             * Held as text, not a number, so any arithmetic or numeric sort needs the caller to
             * parse it. Besides its getter and setter, it can be reached directly as a public
             * field.
             */
            public String premiumAmount;
            private String productCategory;
            private String productDescription;
            private String productDisplayName;
            /**
             * A primitive int, so it is 0 when never set. Products without a priority therefore
             * sort alongside any product given priority 0.
             */
            private int productDisplayPriority;
            private String productGroup;
            private String productId;
            private String productLine;
            private String productName;
            private String productType;
            private String productVersion;

            public ProductDetails() {
            }

            public String getCategoryName() {
                return categoryName;
            }

            public String getContractType() {
                return contractType;
            }

            /**
             * Returns the stored list itself, which may be null. The feature strings are not
             * copied.
             */
            public List<String> getFeatures() {
                return features;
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

            public void setCategoryName(String categoryName) {
                this.categoryName = categoryName;
            }

            public void setContractType(String contractType) {
                this.contractType = contractType;
            }

            public void setFeatures(List<String> features) {
                this.features = features;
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

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Twelve strings, one int, then the feature list, in an order that differs from the declarations, and
                // the Parcel constructor must follow this sequence. Swapping two string fields
                // goes unnoticed, while moving the int shifts every read after it.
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
                dest.writeStringList(this.features);
            }

            protected ProductDetails(Parcel in) {
                // Reads in exactly the write order. createStringArrayList returns a new ArrayList,
                // or null when a null feature list was written.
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
                this.features = in.createStringArrayList();
            }

            /**
             * Used by PolicyDetailsModel's constructor to rebuild the product list one entry at a
             * time.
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

            @Override
            public int compareTo(ProductDetails details) {
                int s = details.productDisplayPriority;
                if (this.productDisplayPriority > s) {
                    return 1;
                } else if (this.productDisplayPriority < s) {
                    return -1;
                }
                return 0;
            }
        }

        /**
         * Adult and child counts for one category name. Both counts are ints that default to 0
         * when not set.
         */
        public static class MemberDetails implements Parcelable {
            private String categoryName;
            private int noOfAdult;
            private int noOfChild;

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
                // Writes one string and then two ints, and the constructor reads them in the same
                // order. Swapping the two int lines on one side would exchange the adult and child
                // counts silently.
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

        /**
         * A numeric code, a label and a display sequence for one marital status. Nothing here
         * sorts by displaySeq; callers must order the list themselves.
         */
        public static class MaritalStatusDetails implements Parcelable {
            private int code;
            private String maritalStatus;
            private int displaySeq;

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
                // Writes int, string, int. The constructor must read them in this same order,
                // because reading a string where an int was written misaligns every value after
                // it.
                dest.writeInt(this.code);
                dest.writeString(this.maritalStatus);
                dest.writeInt(this.displaySeq);
            }

            protected MaritalStatusDetails(Parcel in) {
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

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes the four lists in declaration order and then the PageUrl. The lists carry no
            // class names, while writeParcelable records PageUrl's class name before its fields.
            dest.writeTypedList(this.maritalStatusDetails);
            dest.writeTypedList(this.memberDetails);
            dest.writeTypedList(this.productDetails);
            dest.writeTypedList(this.categoryDetails);
            dest.writeParcelable(this.pageUrl, flags);
        }

        protected PolicyDetailsModel(Parcel in) {
            // Reads in the same order as writeToParcel. Each list is rebuilt through its element
            // CREATOR, and PageUrl is resolved through its class loader, so a list or URL written
            // as null comes back null.
            this.maritalStatusDetails = in.createTypedArrayList(MaritalStatusDetails.CREATOR);
            this.memberDetails = in.createTypedArrayList(MemberDetails.CREATOR);
            this.productDetails = in.createTypedArrayList(ProductDetails.CREATOR);
            this.categoryDetails = in.createTypedArrayList(CategoryDetails.CREATOR);
            this.pageUrl = in.readParcelable(PageUrl.class.getClassLoader());
        }

        /**
         * Called from the outer model's readParcelable once the stored class name resolves to
         * PolicyDetailsModel.
         */
        public static final Parcelable.Creator<PolicyDetailsModel> CREATOR = new Parcelable.Creator<PolicyDetailsModel>() {
            @Override
            public PolicyDetailsModel createFromParcel(Parcel source) {
                return new PolicyDetailsModel(source);
            }

            @Override
            public PolicyDetailsModel[] newArray(int size) {
                return new PolicyDetailsModel[size];
            }
        };
    }

    public PolicyDetailsModel getData() {
        return data;
    }

    public void setData(PolicyDetailsModel data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Starts the whole nested write. This call reaches every list, every element and the
        // PageUrl, and passes the same flags down.
        dest.writeParcelable(this.data, flags);
    }

    protected PolicyDetailsParentResponseModel(Parcel in) {
        // Rebuilds the full tree from the parcel. The result is null when null was written.
        this.data = in.readParcelable(PolicyDetailsModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<PolicyDetailsParentResponseModel> CREATOR = new Parcelable.Creator<PolicyDetailsParentResponseModel>() {
        @Override
        public PolicyDetailsParentResponseModel createFromParcel(Parcel source) {
            return new PolicyDetailsParentResponseModel(source);
        }

        @Override
        public PolicyDetailsParentResponseModel[] newArray(int size) {
            return new PolicyDetailsParentResponseModel[size];
        }
    };
}
