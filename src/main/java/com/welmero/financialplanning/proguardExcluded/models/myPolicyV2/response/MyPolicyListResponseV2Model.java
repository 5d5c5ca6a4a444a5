/*
 * Holds a nested response of policy records and moves it between Android components through
 * Parcel. MyPolicyListResponseV2Model wraps one Data. Data holds one MyPolicyDetails and a list of
 * NetworkHospitals. MyPolicyDetails holds one ProposerDetails and lists of PreviousPolicy and
 * CurrentPolicy, each grouping FamilyList rows, one PolicyDetails, ContactDetails and
 * PolicyInclExclList rows. PolicyDetails adds a list of DocumentsDetail. Writing starts at the
 * root's writeToParcel and recurses through writeParcelable and writeTypedList. Reading takes the
 * same path through each CREATOR and protected Parcel constructor, so every class must read its
 * entries in exactly the order it writes them.
 */
package com.welmero.financialplanning.proguardExcluded.models.myPolicyV2.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;

import java.util.List;

/**
 * Root of the parcel tree. Beyond whatever it inherits from MutualFundBaseResponse, it keeps one
 * Data reference, and that reference is the only thing its writeToParcel puts into a parcel.
 */
public class MyPolicyListResponseV2Model extends MutualFundBaseResponse implements Parcelable {


    /**
     * May be null. writeParcelable records a null marker for it and readParcelable returns null
     * for that marker, so a response without data still round-trips through a parcel.
     */
    private Data data;

    /**
     * Leaves data null until setData is called. Rebuilding from a parcel goes through the
     * protected Parcel constructor instead.
     */
    public MyPolicyListResponseV2Model() {
    }

    /**
     * Returns the held Data object itself, not a copy, so changes made through the result show up
     * in this response and in any later parcel written from it.
     */
    public Data getData() {
        return data;
    }

    /**
     * Replaces the held Data reference. Null is accepted and is later written as a null entry
     * rather than causing an error.
     */
    public void setData(Data data) {
        this.data = data;
    }


    /**
     * writeParcelable stores the class name of Data and then calls Data.writeToParcel with the
     * same flags. The name is what lets the reader pick Data.CREATOR on the way back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.data, flags);
    }

    /**
     * Reads back the single entry that writeToParcel wrote. Data's class loader is passed so
     * readParcelable can resolve the stored class name and find its CREATOR. A parcel written by
     * anything other than writeToParcel above would not line up with this read.
     */
    protected MyPolicyListResponseV2Model(Parcel in) {
        this.data = in.readParcelable(Data.class.getClassLoader());
    }

    /**
     * Zero means the flattened content holds no file descriptors, which fits here because only
     * strings, a Boolean and nested objects built from them are ever written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this public static final field by name when it rebuilds a
     * MyPolicyListResponseV2Model, for example inside readParcelable or when an Intent extra is
     * unparcelled. Renaming or removing it breaks reading.
     */
    public static final Parcelable.Creator<MyPolicyListResponseV2Model> CREATOR = new Parcelable.Creator<MyPolicyListResponseV2Model>() {
        @Override
        public MyPolicyListResponseV2Model createFromParcel(Parcel source) {
            return new MyPolicyListResponseV2Model(source);
        }

        @Override
        public MyPolicyListResponseV2Model[] newArray(int size) {
            return new MyPolicyListResponseV2Model[size];
        }
    };

    /**
     * Carries the two halves of the response: policy details and the hospital list. All other
     * nested types are static members of Data, so PreviousPolicy and CurrentPolicy share the same
     * FamilyList, PolicyDetails, ContactDetails and PolicyInclExclList classes. A change to one of
     * those shared types affects both policy lists.
     */
    public static class Data implements Parcelable {
        /**
         * Written with writeParcelable, so its class name goes into the parcel ahead of its
         * fields. A null value is kept as null.
         */
        private MyPolicyDetails myPolicyDetails;
        /**
         * Written with writeTypedList, which stores a count and then each element without class
         * names. A null list is stored as count -1 and comes back null. An empty list comes back
         * as a new empty ArrayList.
         */
        private List<NetworkHospitals> networkHospitals;

        public Data() {
        }

        public MyPolicyDetails getMyPolicyDetails() {
            return myPolicyDetails;
        }

        public void setMyPolicyDetails(MyPolicyDetails myPolicyDetails) {
            this.myPolicyDetails = myPolicyDetails;
        }

        /**
         * Returns the stored list itself. After a parcel round trip this is the ArrayList built by
         * createTypedArrayList, whatever list type had been set before.
         */
        public List<NetworkHospitals> getNetworkHospitals() {
            return networkHospitals;
        }

        public void setNetworkHospitals(List<NetworkHospitals> networkHospitals) {
            this.networkHospitals = networkHospitals;
        }


        /**
         * Order is part of the format: details first, hospitals second. The Parcel constructor
         * reads in the same order. Swapping one side alone would make the reader treat the
         * hospital count and rows as the class name and fields of MyPolicyDetails.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(this.myPolicyDetails, flags);
            dest.writeTypedList(this.networkHospitals);
        }

        /**
         * Mirrors writeToParcel step for step. Reading the hospitals straight through
         * NetworkHospitals.CREATOR works because writeTypedList wrote no class names for them,
         * only a present-or-null marker per element.
         */
        protected Data(Parcel in) {
            this.myPolicyDetails = in.readParcelable(MyPolicyDetails.class.getClassLoader());
            this.networkHospitals = in.createTypedArrayList(NetworkHospitals.CREATOR);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Found by readParcelable in the root's Parcel constructor from the stored class name,
         * using Data's class loader.
         */
        public static final Parcelable.Creator<Data> CREATOR = new Parcelable.Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel source) {
                return new Data(source);
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };

        /**
         * Groups the proposer with two policy lists. PreviousPolicy and CurrentPolicy have
         * identical fields and identical parcel layouts. They are still separate types, so an
         * element of one list cannot be placed in the other without copying its parts across.
         */
        public static class MyPolicyDetails implements Parcelable {

            /**
             * This field and the two below share their simple names with their types. Assignments
             * such as the one in setProposerDetails therefore target the field, not the type.
             */
            private ProposerDetails ProposerDetails;
            private List<PreviousPolicy> PreviousPolicy;
            /**
             * May be null or empty. Each case round-trips as described for typed lists: null stays
             * null, and empty becomes a new empty ArrayList.
             */
            private List<CurrentPolicy> CurrentPolicy;

            /**
             * Returns the held object itself, so edits made through it change this MyPolicyDetails
             * directly.
             */
            public ProposerDetails getProposerDetails() {
                return ProposerDetails;
            }

            public MyPolicyDetails() {
            }

            public void setProposerDetails(ProposerDetails proposerDetails) {
                ProposerDetails = proposerDetails;
            }

            public List<PreviousPolicy> getPreviousPolicy() {
                return PreviousPolicy;
            }

            public void setPreviousPolicy(List<PreviousPolicy> previousPolicy) {
                PreviousPolicy = previousPolicy;
            }

            public List<CurrentPolicy> getCurrentPolicy() {
                return CurrentPolicy;
            }

            public void setCurrentPolicy(List<CurrentPolicy> currentPolicy) {
                CurrentPolicy = currentPolicy;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes the proposer with its class name, then the previous list, then the current
             * list. The Parcel constructor must keep this exact order, since neither list carries
             * a tag saying which one it is.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeParcelable(this.ProposerDetails, flags);
                dest.writeTypedList(this.PreviousPolicy);
                dest.writeTypedList(this.CurrentPolicy);
            }

            /**
             * In an expression such as ProposerDetails.CREATOR, Java resolves the simple name to
             * the same-named field before the nested class. Every CREATOR below is therefore
             * reached through the full MyPolicyListResponseV2Model.Data path.
             */
            protected MyPolicyDetails(Parcel in) {
                // The stored class name is resolved with this loader. ProposerDetails.class would
                // also work unqualified, since .class accepts only a type name.
                this.ProposerDetails = in.readParcelable(MyPolicyListResponseV2Model.Data.ProposerDetails.class.getClassLoader());
                this.PreviousPolicy = in.createTypedArrayList(MyPolicyListResponseV2Model.Data.PreviousPolicy.CREATOR);
                this.CurrentPolicy = in.createTypedArrayList(MyPolicyListResponseV2Model.Data.CurrentPolicy.CREATOR);
            }

            /**
             * Found by readParcelable when a MyPolicyDetails entry is read inside Data's Parcel
             * constructor.
             */
            public static final Parcelable.Creator<MyPolicyDetails> CREATOR = new Parcelable.Creator<MyPolicyDetails>() {
                @Override
                public MyPolicyDetails createFromParcel(Parcel source) {
                    return new MyPolicyDetails(source);
                }

                @Override
                public MyPolicyDetails[] newArray(int size) {
                    return new MyPolicyDetails[size];
                }
            };
        }

        /**
         * Fifteen strings describing the proposer, each passed through the parcel as it arrived.
         * Age and DOB are both text, and nothing here parses or compares them, so whatever format
         * was set is kept unchanged.
         */
        public static class ProposerDetails implements Parcelable {
            private String ProposalId;
            private String ProposalName;
            private String Age;
            private String DOB;
            private String Address;
            private String angelId;
            private String Gender;
            private String MaritalStatus;
            private String EmailId;
            private String CityCode;
            private String StateCode;
            private String City;
            private String State;
            private String PinCode;
            private String MobileNo;

            /**
             * All fifteen fields stay null until set. Each null is written as a null string and
             * read back as null.
             */
            public ProposerDetails() {
            }

            public String getProposalId() {
                return ProposalId;
            }

            public void setProposalId(String proposalId) {
                ProposalId = proposalId;
            }

            public String getProposalName() {
                return ProposalName;
            }

            public void setProposalName(String proposalName) {
                ProposalName = proposalName;
            }

            public String getAge() {
                return Age;
            }

            public void setAge(String age) {
                Age = age;
            }

            public String getDOB() {
                return DOB;
            }

            public void setDOB(String DOB) {
                this.DOB = DOB;
            }

            public String getAddress() {
                return Address;
            }

            public void setAddress(String address) {
                Address = address;
            }

            public String getGender() {
                return Gender;
            }

            public void setGender(String gender) {
                Gender = gender;
            }

            public String getMaritalStatus() {
                return MaritalStatus;
            }

            public void setMaritalStatus(String maritalStatus) {
                MaritalStatus = maritalStatus;
            }

            public String getEmailId() {
                return EmailId;
            }

            public void setEmailId(String emailId) {
                EmailId = emailId;
            }

            public String getCityCode() {
                return CityCode;
            }

            public void setCityCode(String cityCode) {
                CityCode = cityCode;
            }

            public String getStateCode() {
                return StateCode;
            }

            public void setStateCode(String stateCode) {
                StateCode = stateCode;
            }

            public String getCity() {
                return City;
            }

            public void setCity(String city) {
                City = city;
            }

            public String getState() {
                return State;
            }

            public void setState(String state) {
                State = state;
            }

            public String getPinCode() {
                return PinCode;
            }

            public void setPinCode(String PinCode) {
                this.PinCode = PinCode;
            }

            public String getMobileNo() {
                return MobileNo;
            }

            public void setMobileNo(String mobileNo) {
                MobileNo = mobileNo;
            }


            /**
             * Getter and setter for the only lower-case field. They sit apart from the field's
             * place in the parcel order.
             */
            public String getAngelId() {
                return angelId;
            }

            public void setAngelId(String angelId) {
                this.angelId = angelId;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * The write order differs from the declaration order: ProposalName is written eighth
             * and angelId ninth. Only the write order matters to the reader, and the Parcel
             * constructor follows it exactly.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.ProposalId);
                dest.writeString(this.Age);
                dest.writeString(this.DOB);
                dest.writeString(this.Address);
                dest.writeString(this.Gender);
                dest.writeString(this.MaritalStatus);
                dest.writeString(this.EmailId);
                // Sits after EmailId in the stream. A new field has to go in at the same position
                // in both this method and the constructor, or every string after it is read into
                // the wrong field.
                dest.writeString(this.ProposalName);
                dest.writeString(this.angelId);
                dest.writeString(this.CityCode);
                dest.writeString(this.StateCode);
                dest.writeString(this.City);
                dest.writeString(this.State);
                dest.writeString(this.PinCode);
                dest.writeString(this.MobileNo);
            }

            /**
             * Reads the fifteen strings in written order. For example, the eighth readString
             * returns the value written from ProposalName, not Gender as the declaration order
             * would suggest.
             */
            protected ProposerDetails(Parcel in) {
                this.ProposalId = in.readString();
                this.Age = in.readString();
                this.DOB = in.readString();
                this.Address = in.readString();
                this.Gender = in.readString();
                this.MaritalStatus = in.readString();
                this.EmailId = in.readString();
                this.ProposalName = in.readString();
                this.angelId = in.readString();
                this.CityCode = in.readString();
                this.StateCode = in.readString();
                this.City = in.readString();
                this.State = in.readString();
                this.PinCode = in.readString();
                this.MobileNo = in.readString();
            }

            /**
             * Found by readParcelable through the class name that MyPolicyDetails writes ahead of
             * the proposer.
             */
            public static final Parcelable.Creator<ProposerDetails> CREATOR = new Parcelable.Creator<ProposerDetails>() {
                @Override
                public ProposerDetails createFromParcel(Parcel source) {
                    return new ProposerDetails(source);
                }

                @Override
                public ProposerDetails[] newArray(int size) {
                    return new ProposerDetails[size];
                }
            };
        }

        /**
         * One policy entry: the family rows, one PolicyDetails, contact rows and inclusion or
         * exclusion rows. Its layout matches CurrentPolicy entry for entry.
         */
        public static class PreviousPolicy implements Parcelable {
            /**
             * The field declarations use simple type names because a type is expected there. Code
             * that needs a static member, such as CREATOR, has to qualify the type, because the
             * field name wins in expressions.
             */
            private List<FamilyList> FamilyList;
            private PolicyDetails PolicyDetails;
            private List<ContactDetails> ContactDetails;
            private List<PolicyInclExclList> PolicyInclExclList;

            public PreviousPolicy() {
            }


            /**
             * Returns the held list. Element order is kept through a parcel round trip, because
             * writeTypedList and createTypedArrayList both walk the list from index zero.
             */
            public List<MyPolicyListResponseV2Model.Data.FamilyList> getFamilyList() {
                return FamilyList;
            }

            public void setFamilyList(List<MyPolicyListResponseV2Model.Data.FamilyList> familyList) {
                FamilyList = familyList;
            }

            public MyPolicyListResponseV2Model.Data.PolicyDetails getPolicyDetails() {
                return PolicyDetails;
            }

            public void setPolicyDetails(MyPolicyListResponseV2Model.Data.PolicyDetails policyDetails) {
                PolicyDetails = policyDetails;
            }

            public List<MyPolicyListResponseV2Model.Data.ContactDetails> getContactDetails() {
                return ContactDetails;
            }

            public void setContactDetails(List<MyPolicyListResponseV2Model.Data.ContactDetails> contactDetails) {
                ContactDetails = contactDetails;
            }

            public List<MyPolicyListResponseV2Model.Data.PolicyInclExclList> getPolicyInclExclList() {
                return PolicyInclExclList;
            }

            public void setPolicyInclExclList(List<MyPolicyListResponseV2Model.Data.PolicyInclExclList> policyInclExclList) {
                PolicyInclExclList = policyInclExclList;
            }


            @Override
            public int describeContents() {
                return 0;
            }



            /**
             * Three typed lists written around one parcelable. The lists carry counts and
             * per-element markers but no class names. PolicyDetails carries its class name through
             * writeParcelable.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeTypedList(this.FamilyList);
                dest.writeParcelable(this.PolicyDetails, flags);
                dest.writeTypedList(this.ContactDetails);
                dest.writeTypedList(this.PolicyInclExclList);
            }

            /**
             * Reads in the order written. Each list comes back null if it was null when written,
             * and as an ArrayList otherwise.
             */
            protected PreviousPolicy(Parcel in) {
                this.FamilyList = in.createTypedArrayList(MyPolicyListResponseV2Model.Data.FamilyList.CREATOR);
                // The loader passed here lets readParcelable resolve the class name written by
                // writeParcelable. The class it finds must expose CREATOR.
                this.PolicyDetails = in.readParcelable(PolicyDetails.class.getClassLoader());
                this.ContactDetails = in.createTypedArrayList(MyPolicyListResponseV2Model.Data.ContactDetails.CREATOR);
                this.PolicyInclExclList = in.createTypedArrayList(MyPolicyListResponseV2Model.Data.PolicyInclExclList.CREATOR);
            }

            /**
             * Used directly by MyPolicyDetails' Parcel constructor through createTypedArrayList,
             * not looked up by name.
             */
            public static final Parcelable.Creator<MyPolicyListResponseV2Model.Data.PreviousPolicy> CREATOR = new Parcelable.Creator<MyPolicyListResponseV2Model.Data.PreviousPolicy>() {
                @Override
                public MyPolicyListResponseV2Model.Data.PreviousPolicy createFromParcel(Parcel source) {
                    return new MyPolicyListResponseV2Model.Data.PreviousPolicy(source);
                }

                @Override
                public MyPolicyListResponseV2Model.Data.PreviousPolicy[] newArray(int size) {
                    return new MyPolicyListResponseV2Model.Data.PreviousPolicy[size];
                }
            };
        }


        /**
         * Thirty-three fields: thirty-two strings and one document list. Dates, amounts and flags
         * such as TotalPremium, SumAssured, PolicyEndDate and IsExpired are all kept as text and
         * never converted here. Callers that compare or add them must parse them first.
         */
        public static class PolicyDetails implements Parcelable {
            private String PolicyTerm;
            private String InsurerName;
            private String ProposalId;
            private String PlanId;
            private String PolicyNo;
            private String ProductCategory;
            private String TotalPremium;
            private String UpdatedDt;
            private String SumAssured;
            private String Status;
            private String PolicyId;
            private String PolicyName;
            private String CreatedDt;
            private String PolicyStartDate;
            private String ProductId;
            private String PolicyEndDate;
            private String TypeOfPolicy;
            private String PolicyExpiryMsg;
            /**
             * Stored as a String, not a boolean. Whatever text is set passes through the parcel
             * unchanged, and nothing here maps it to true or false.
             */
            private String IsExpired;
            private String ProposalName;
            private String Pincode;
            private String Address;
            private String MobileNo;
            private String DOB;
            private String Age;
            private String City;
            private String State;
            private String PolicyRenewDate;
            /**
             * The only non-string field. In the parcel it sits between PolicyRenewDate and
             * HeaderName, not at the end.
             */
            private List<DocumentsDetail> DocumentsDetail;
            private String HeaderName;
            private String HeaderValue;
            private String ApplicationNo;
            private String DisplayValue;


            /**
             * Every field starts null, including the document list, which is then written as a -1
             * count.
             */
            public PolicyDetails() {

            }

            public String getPolicyTerm() {
                return PolicyTerm;
            }

            public void setPolicyTerm(String policyTerm) {
                PolicyTerm = policyTerm;
            }

            public String getInsurerName() {
                return InsurerName;
            }

            public void setInsurerName(String insurerName) {
                InsurerName = insurerName;
            }

            public String getProposalId() {
                return ProposalId;
            }

            public void setProposalId(String proposalId) {
                ProposalId = proposalId;
            }

            public String getPlanId() {
                return PlanId;
            }

            public void setPlanId(String planId) {
                PlanId = planId;
            }

            public String getPolicyNo() {
                return PolicyNo;
            }

            public void setPolicyNo(String policyNo) {
                PolicyNo = policyNo;
            }

            public String getProductCategory() {
                return ProductCategory;
            }

            public void setProductCategory(String productCategory) {
                ProductCategory = productCategory;
            }

            public String getTotalPremium() {
                return TotalPremium;
            }

            public void setTotalPremium(String totalPremium) {
                TotalPremium = totalPremium;
            }

            public String getUpdatedDt() {
                return UpdatedDt;
            }

            public void setUpdatedDt(String updatedDt) {
                UpdatedDt = updatedDt;
            }

            public String getSumAssured() {
                return SumAssured;
            }

            public void setSumAssured(String sumAssured) {
                SumAssured = sumAssured;
            }

            public String getStatus() {
                return Status;
            }

            public void setStatus(String status) {
                Status = status;
            }

            public String getPolicyId() {
                return PolicyId;
            }

            public void setPolicyId(String policyId) {
                PolicyId = policyId;
            }

            public String getPolicyName() {
                return PolicyName;
            }

            public void setPolicyName(String policyName) {
                PolicyName = policyName;
            }

            public String getCreatedDt() {
                return CreatedDt;
            }

            public void setCreatedDt(String createdDt) {
                CreatedDt = createdDt;
            }

            public String getPolicyStartDate() {
                return PolicyStartDate;
            }

            public void setPolicyStartDate(String policyStartDate) {
                PolicyStartDate = policyStartDate;
            }

            public String getProductId() {
                return ProductId;
            }

            public void setProductId(String productId) {
                ProductId = productId;
            }

            public String getPolicyEndDate() {
                return PolicyEndDate;
            }

            public void setPolicyEndDate(String policyEndDate) {
                PolicyEndDate = policyEndDate;
            }

            public String getTypeOfPolicy() {
                return TypeOfPolicy;
            }

            public void setTypeOfPolicy(String typeOfPolicy) {
                TypeOfPolicy = typeOfPolicy;
            }

            public String getPolicyExpiryMsg() {
                return PolicyExpiryMsg;
            }

            public void setPolicyExpiryMsg(String policyExpiryMsg) {
                PolicyExpiryMsg = policyExpiryMsg;
            }

            public String getIsExpired() {
                return IsExpired;
            }

            public void setIsExpired(String isExpired) {
                IsExpired = isExpired;
            }

            public String getProposalName() {
                return ProposalName;
            }

            public void setProposalName(String proposalName) {
                ProposalName = proposalName;
            }

            public String getPincode() {
                return Pincode;
            }

            public void setPincode(String pincode) {
                Pincode = pincode;
            }

            public String getAddress() {
                return Address;
            }

            public void setAddress(String address) {
                Address = address;
            }

            public String getMobileNo() {
                return MobileNo;
            }

            public void setMobileNo(String mobileNo) {
                MobileNo = mobileNo;
            }

            public String getDOB() {
                return DOB;
            }

            public void setDOB(String DOB) {
                this.DOB = DOB;
            }

            public String getAge() {
                return Age;
            }

            public void setAge(String age) {
                Age = age;
            }

            public String getCity() {
                return City;
            }

            public void setCity(String city) {
                City = city;
            }

            public String getState() {
                return State;
            }

            public void setState(String state) {
                State = state;
            }

            public String getPolicyRenewDate() {
                return PolicyRenewDate;
            }

            public void setPolicyRenewDate(String policyRenewDate) {
                PolicyRenewDate = policyRenewDate;
            }

            /**
             * Returns the held list itself. Toggling a DocumentsDetail's checked flag through it
             * changes this PolicyDetails as well.
             */
            public List<DocumentsDetail> getDocumentsDetail() {
                return DocumentsDetail;
            }

            public void setDocumentsDetail(List<DocumentsDetail> documentsDetail) {
                DocumentsDetail = documentsDetail;
            }

            public String getHeaderName() {
                return HeaderName;
            }

            public void setHeaderName(String headerName) {
                HeaderName = headerName;
            }

            public String getHeaderValue() {
                return HeaderValue;
            }

            public void setHeaderValue(String headerValue) {
                HeaderValue = headerValue;
            }

            public String getApplicationNo() {
                return ApplicationNo;
            }

            public void setApplicationNo(String applicationNo) {
                ApplicationNo = applicationNo;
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

            /**
             * Thirty-two strings with one typed list placed between PolicyRenewDate and
             * HeaderName. The constructor reads the list at the same spot. Moving either call
             * alone shifts every later field: if the list were written last but still read here,
             * the reader would take HeaderName's length as the list count.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.PolicyTerm);
                dest.writeString(this.InsurerName);
                dest.writeString(this.ProposalId);
                dest.writeString(this.PlanId);
                dest.writeString(this.PolicyNo);
                dest.writeString(this.ProductCategory);
                dest.writeString(this.TotalPremium);
                dest.writeString(this.UpdatedDt);
                dest.writeString(this.SumAssured);
                dest.writeString(this.Status);
                dest.writeString(this.PolicyId);
                dest.writeString(this.PolicyName);
                dest.writeString(this.CreatedDt);
                dest.writeString(this.PolicyStartDate);
                dest.writeString(this.ProductId);
                dest.writeString(this.PolicyEndDate);
                dest.writeString(this.TypeOfPolicy);
                dest.writeString(this.PolicyExpiryMsg);
                dest.writeString(this.IsExpired);
                dest.writeString(this.ProposalName);
                dest.writeString(this.Pincode);
                dest.writeString(this.Address);
                dest.writeString(this.MobileNo);
                dest.writeString(this.DOB);
                dest.writeString(this.Age);
                dest.writeString(this.City);
                dest.writeString(this.State);
                dest.writeString(this.PolicyRenewDate);
                // writeTypedList calls each DocumentsDetail's writeToParcel in list order, after
                // writing the list count.
                dest.writeTypedList(this.DocumentsDetail);
                dest.writeString(this.HeaderName);
                dest.writeString(this.HeaderValue);
                dest.writeString(this.ApplicationNo);
                dest.writeString(this.DisplayValue);
            }

            /**
             * Reads the thirty-three entries in written order. A policy parcelled with no
             * documents gives back null or an empty list, matching what was written.
             */
            protected PolicyDetails(Parcel in) {
                this.PolicyTerm = in.readString();
                this.InsurerName = in.readString();
                this.ProposalId = in.readString();
                this.PlanId = in.readString();
                this.PolicyNo = in.readString();
                this.ProductCategory = in.readString();
                this.TotalPremium = in.readString();
                this.UpdatedDt = in.readString();
                this.SumAssured = in.readString();
                this.Status = in.readString();
                this.PolicyId = in.readString();
                this.PolicyName = in.readString();
                this.CreatedDt = in.readString();
                this.PolicyStartDate = in.readString();
                this.ProductId = in.readString();
                this.PolicyEndDate = in.readString();
                this.TypeOfPolicy = in.readString();
                this.PolicyExpiryMsg = in.readString();
                this.IsExpired = in.readString();
                this.ProposalName = in.readString();
                this.Pincode = in.readString();
                this.Address = in.readString();
                this.MobileNo = in.readString();
                this.DOB = in.readString();
                this.Age = in.readString();
                this.City = in.readString();
                this.State = in.readString();
                this.PolicyRenewDate = in.readString();
                // Qualified for the same reason as in MyPolicyDetails: the field named
                // DocumentsDetail hides the type's simple name in this expression.
                this.DocumentsDetail = in.createTypedArrayList(MyPolicyListResponseV2Model.Data.DocumentsDetail.CREATOR);
                this.HeaderName = in.readString();
                this.HeaderValue = in.readString();
                this.ApplicationNo = in.readString();
                this.DisplayValue = in.readString();
            }

            /**
             * The bare name Creator resolves to Parcelable.Creator because a class inherits the
             * member types of the interfaces it implements. It is the same type the sibling
             * classes name in full.
             */
            public static final Creator<PolicyDetails> CREATOR = new Creator<PolicyDetails>() {
                @Override
                public PolicyDetails createFromParcel(Parcel source) {
                    return new PolicyDetails(source);
                }

                @Override
                public PolicyDetails[] newArray(int size) {
                    return new PolicyDetails[size];
                }
            };
        }

        /**
         * One document entry: four strings plus a checked flag. The flag is the only non-string
         * value parcelled anywhere in this file.
         */
        public static class DocumentsDetail implements Parcelable {
            private String productId;
            private String ProductCategory;
            private String Document_Id;
            private String Display_Name;
            /**
             * Boxed and set to false by the field initializer, so objects built with the no-arg
             * constructor start unchecked. The Parcel constructor overwrites that initial value
             * with whatever was written, which may be null.
             */
            private Boolean isChecked = false;


            public DocumentsDetail() {
            }

            public String getProductId() {
                return productId;
            }

            public void setProductId(String productId) {
                this.productId = productId;
            }

            public String getProductCategory() {
                return ProductCategory;
            }

            public void setProductCategory(String productCategory) {
                ProductCategory = productCategory;
            }

            public String getDocument_Id() {
                return Document_Id;
            }

            public void setDocument_Id(String document_Id) {
                Document_Id = document_Id;
            }

            public String getDisplay_Name() {
                return Display_Name;
            }

            public void setDisplay_Name(String display_Name) {
                Display_Name = display_Name;
            }

            /**
             * Returns the Boolean as held. It can be null if null was set or read back from a
             * parcel.
             */
            public Boolean getChecked() {
                return isChecked;
            }

            /**
             * Accepts null as well as true or false. A null value is parcelled as its own tag and
             * restored as null.
             */
            public void setChecked(Boolean checked) {
                isChecked = checked;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.productId);
                dest.writeString(this.ProductCategory);
                dest.writeString(this.Document_Id);
                dest.writeString(this.Display_Name);
                // writeValue writes a type tag before the value, so true, false and null stay
                // distinct. For example, Boolean.TRUE is stored as the Boolean tag followed by 1,
                // and null as the null tag alone.
                dest.writeValue(this.isChecked);
            }

            protected DocumentsDetail(Parcel in) {
                this.productId = in.readString();
                this.ProductCategory = in.readString();
                this.Document_Id = in.readString();
                this.Display_Name = in.readString();
                // readValue returns an object that matches the stored tag. The cast holds because
                // writeToParcel only ever writes a Boolean or null here. The field's false
                // initializer does not reapply: a null in the parcel gives null.
                this.isChecked = (Boolean) in.readValue(Boolean.class.getClassLoader());
            }

            public static final Parcelable.Creator<MyPolicyListResponseV2Model.Data.DocumentsDetail> CREATOR = new Parcelable.Creator<MyPolicyListResponseV2Model.Data.DocumentsDetail>() {
                @Override
                public MyPolicyListResponseV2Model.Data.DocumentsDetail createFromParcel(Parcel source) {
                    return new MyPolicyListResponseV2Model.Data.DocumentsDetail(source);
                }

                @Override
                public MyPolicyListResponseV2Model.Data.DocumentsDetail[] newArray(int size) {
                    return new MyPolicyListResponseV2Model.Data.DocumentsDetail[size];
                }
            };
        }

        /**
         * Nine strings per family member. Both parcel methods use the same order as the
         * declarations, and none of the values is checked or converted.
         */
        public static class FamilyList implements Parcelable {

            private String Age;
            private String PolicyId;
            private String DOB;
            private String FamilyMaritalStatus;
            private String FamilyName;
            private String FamilyGender;
            private String FamilyRelation;
            private String EmailId;
            private String MobileNo;

            public FamilyList() {
            }

            public String getAge() {
                return Age;
            }

            public void setAge(String age) {
                Age = age;
            }

            public String getPolicyId() {
                return PolicyId;
            }

            public void setPolicyId(String policyId) {
                PolicyId = policyId;
            }

            public String getDOB() {
                return DOB;
            }

            public void setDOB(String DOB) {
                this.DOB = DOB;
            }

            public String getFamilyMaritalStatus() {
                return FamilyMaritalStatus;
            }

            public void setFamilyMaritalStatus(String familyMaritalStatus) {
                FamilyMaritalStatus = familyMaritalStatus;
            }

            public String getFamilyName() {
                return FamilyName;
            }

            public void setFamilyName(String familyName) {
                FamilyName = familyName;
            }

            public String getFamilyGender() {
                return FamilyGender;
            }

            public void setFamilyGender(String familyGender) {
                FamilyGender = familyGender;
            }

            public String getFamilyRelation() {
                return FamilyRelation;
            }

            public void setFamilyRelation(String familyRelation) {
                FamilyRelation = familyRelation;
            }

            public String getEmailId() {
                return EmailId;
            }

            public void setEmailId(String emailId) {
                EmailId = emailId;
            }

            public String getMobileNo() {
                return MobileNo;
            }

            public void setMobileNo(String mobileNo) {
                MobileNo = mobileNo;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Write order Age, PolicyId, DOB, then the family fields, EmailId and MobileNo. The
             * constructor below follows it one for one.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.Age);
                dest.writeString(this.PolicyId);
                dest.writeString(this.DOB);
                dest.writeString(this.FamilyMaritalStatus);
                dest.writeString(this.FamilyName);
                dest.writeString(this.FamilyGender);
                dest.writeString(this.FamilyRelation);
                dest.writeString(this.EmailId);
                dest.writeString(this.MobileNo);
            }

            /**
             * Reads nine strings in the written order. Unset fields come back null.
             */
            protected FamilyList(Parcel in) {
                this.Age = in.readString();
                this.PolicyId = in.readString();
                this.DOB = in.readString();
                this.FamilyMaritalStatus = in.readString();
                this.FamilyName = in.readString();
                this.FamilyGender = in.readString();
                this.FamilyRelation = in.readString();
                this.EmailId = in.readString();
                this.MobileNo = in.readString();
            }

            /**
             * Used directly by the Parcel constructors of PreviousPolicy and CurrentPolicy through
             * createTypedArrayList.
             */
            public static final Parcelable.Creator<MyPolicyListResponseV2Model.Data.FamilyList> CREATOR = new Parcelable.Creator<MyPolicyListResponseV2Model.Data.FamilyList>() {
                @Override
                public MyPolicyListResponseV2Model.Data.FamilyList createFromParcel(Parcel source) {
                    return new MyPolicyListResponseV2Model.Data.FamilyList(source);
                }

                @Override
                public MyPolicyListResponseV2Model.Data.FamilyList[] newArray(int size) {
                    return new MyPolicyListResponseV2Model.Data.FamilyList[size];
                }
            };
        }

        /**
         * Three strings per contact row. Rows appear in the contact lists of both policy kinds, in
         * the order they were set.
         */
        public static class ContactDetails implements Parcelable {
            private String InsurerName;
            private String EmailId;
            private String ContactNo;

            public ContactDetails() {
            }

            public String getInsurerName() {
                return InsurerName;
            }

            public void setInsurerName(String insurerName) {
                InsurerName = insurerName;
            }

            public String getEmailId() {
                return EmailId;
            }

            public void setEmailId(String emailId) {
                EmailId = emailId;
            }

            public String getContactNo() {
                return ContactNo;
            }

            public void setContactNo(String contactNo) {
                ContactNo = contactNo;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Order InsurerName, EmailId, ContactNo. The constructor reads the same three in the
             * same order.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.InsurerName);
                dest.writeString(this.EmailId);
                dest.writeString(this.ContactNo);
            }

            protected ContactDetails(Parcel in) {
                this.InsurerName = in.readString();
                this.EmailId = in.readString();
                this.ContactNo = in.readString();
            }

            public static final Parcelable.Creator<MyPolicyListResponseV2Model.Data.ContactDetails> CREATOR = new Parcelable.Creator<MyPolicyListResponseV2Model.Data.ContactDetails>() {
                @Override
                public MyPolicyListResponseV2Model.Data.ContactDetails createFromParcel(Parcel source) {
                    return new MyPolicyListResponseV2Model.Data.ContactDetails(source);
                }

                @Override
                public MyPolicyListResponseV2Model.Data.ContactDetails[] newArray(int size) {
                    return new MyPolicyListResponseV2Model.Data.ContactDetails[size];
                }
            };
        }

        /**
         * Three strings per inclusion or exclusion row. Type is stored as free text, and nothing
         * here limits it to a fixed set of values.
         */
        public static class PolicyInclExclList implements Parcelable {
            private String Value;
            private String PolicyId;
            private String Type;

            public PolicyInclExclList() {
            }

            public String getValue() {
                return Value;
            }

            public void setValue(String value) {
                Value = value;
            }

            public String getPolicyId() {
                return PolicyId;
            }

            public void setPolicyId(String policyId) {
                PolicyId = policyId;
            }

            public String getType() {
                return Type;
            }

            public void setType(String type) {
                Type = type;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes Value, PolicyId, Type in declaration order. The reader depends on that order.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.Value);
                dest.writeString(this.PolicyId);
                dest.writeString(this.Type);
            }

            protected PolicyInclExclList(Parcel in) {
                this.Value = in.readString();
                this.PolicyId = in.readString();
                this.Type = in.readString();
            }

            public static final Parcelable.Creator<MyPolicyListResponseV2Model.Data.PolicyInclExclList> CREATOR = new Parcelable.Creator<MyPolicyListResponseV2Model.Data.PolicyInclExclList>() {
                @Override
                public MyPolicyListResponseV2Model.Data.PolicyInclExclList createFromParcel(Parcel source) {
                    return new MyPolicyListResponseV2Model.Data.PolicyInclExclList(source);
                }

                @Override
                public MyPolicyListResponseV2Model.Data.PolicyInclExclList[] newArray(int size) {
                    return new MyPolicyListResponseV2Model.Data.PolicyInclExclList[size];
                }
            };
        }

        /**
         * Same shape and parcel layout as PreviousPolicy. It is a separate type so that
         * MyPolicyDetails can keep the two lists apart.
         */
        public static class CurrentPolicy implements Parcelable {
            private List<FamilyList> FamilyList;
            private PolicyDetails PolicyDetails;
            private List<ContactDetails> ContactDetails;
            private List<PolicyInclExclList> PolicyInclExclList;

            public CurrentPolicy() {
            }


            public List<MyPolicyListResponseV2Model.Data.FamilyList> getFamilyList() {
                return FamilyList;
            }

            public void setFamilyList(List<MyPolicyListResponseV2Model.Data.FamilyList> familyList) {
                FamilyList = familyList;
            }

            public MyPolicyListResponseV2Model.Data.PolicyDetails getPolicyDetails() {
                return PolicyDetails;
            }

            public void setPolicyDetails(MyPolicyListResponseV2Model.Data.PolicyDetails policyDetails) {
                PolicyDetails = policyDetails;
            }

            public List<MyPolicyListResponseV2Model.Data.ContactDetails> getContactDetails() {
                return ContactDetails;
            }

            public void setContactDetails(List<MyPolicyListResponseV2Model.Data.ContactDetails> contactDetails) {
                ContactDetails = contactDetails;
            }

            public List<MyPolicyListResponseV2Model.Data.PolicyInclExclList> getPolicyInclExclList() {
                return PolicyInclExclList;
            }

            public void setPolicyInclExclList(List<MyPolicyListResponseV2Model.Data.PolicyInclExclList> policyInclExclList) {
                PolicyInclExclList = policyInclExclList;
            }


            @Override
            public int describeContents() {
                return 0;
            }


            /**
             * Writes the same four entries in the same order as PreviousPolicy.writeToParcel, so
             * the two layouts match exactly.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeTypedList(this.FamilyList);
                dest.writeParcelable(this.PolicyDetails, flags);
                dest.writeTypedList(this.ContactDetails);
                dest.writeTypedList(this.PolicyInclExclList);
            }

            /**
             * Reads the four entries back in written order, using the shared nested types' CREATOR
             * fields and the PolicyDetails class loader.
             */
            protected CurrentPolicy(Parcel in) {
                this.FamilyList = in.createTypedArrayList(MyPolicyListResponseV2Model.Data.FamilyList.CREATOR);
                this.PolicyDetails = in.readParcelable(PolicyDetails.class.getClassLoader());
                this.ContactDetails = in.createTypedArrayList(MyPolicyListResponseV2Model.Data.ContactDetails.CREATOR);
                this.PolicyInclExclList = in.createTypedArrayList(MyPolicyListResponseV2Model.Data.PolicyInclExclList.CREATOR);
            }

            public static final Parcelable.Creator<MyPolicyListResponseV2Model.Data.CurrentPolicy> CREATOR = new Parcelable.Creator<MyPolicyListResponseV2Model.Data.CurrentPolicy>() {
                @Override
                public MyPolicyListResponseV2Model.Data.CurrentPolicy createFromParcel(Parcel source) {
                    return new MyPolicyListResponseV2Model.Data.CurrentPolicy(source);
                }

                @Override
                public MyPolicyListResponseV2Model.Data.CurrentPolicy[] newArray(int size) {
                    return new MyPolicyListResponseV2Model.Data.CurrentPolicy[size];
                }
            };
        }

        /**
         * Eight strings per hospital. These rows live in Data beside the policy details, not
         * inside any single policy.
         */
        public static class NetworkHospitals implements Parcelable {
            private String HospitalName;
            private String State;
            private String District;
            private String Area;
            private String Address;
            private String Zone;
            private String Pincode;
            private String City;

            public NetworkHospitals() {
            }

            public String getHospitalName() {
                return HospitalName;
            }

            public void setHospitalName(String hospitalName) {
                HospitalName = hospitalName;
            }

            public String getState() {
                return State;
            }

            public void setState(String state) {
                State = state;
            }

            public String getDistrict() {
                return District;
            }

            public void setDistrict(String district) {
                District = district;
            }

            public String getArea() {
                return Area;
            }

            public void setArea(String area) {
                Area = area;
            }

            public String getAddress() {
                return Address;
            }

            public void setAddress(String address) {
                Address = address;
            }

            public String getZone() {
                return Zone;
            }

            public void setZone(String zone) {
                Zone = zone;
            }

            public String getPincode() {
                return Pincode;
            }

            public void setPincode(String pincode) {
                Pincode = pincode;
            }

            public String getCity() {
                return City;
            }

            public void setCity(String city) {
                City = city;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Order matches the declarations, from HospitalName to City. Keep the constructor
             * aligned with it when fields change.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.HospitalName);
                dest.writeString(this.State);
                dest.writeString(this.District);
                dest.writeString(this.Area);
                dest.writeString(this.Address);
                dest.writeString(this.Zone);
                dest.writeString(this.Pincode);
                dest.writeString(this.City);
            }

            /**
             * Reads the eight strings in written order. A field left unset reads back as null.
             */
            protected NetworkHospitals(Parcel in) {
                this.HospitalName = in.readString();
                this.State = in.readString();
                this.District = in.readString();
                this.Area = in.readString();
                this.Address = in.readString();
                this.Zone = in.readString();
                this.Pincode = in.readString();
                this.City = in.readString();
            }

            /**
             * Used directly by Data's Parcel constructor through createTypedArrayList, not looked
             * up by class name.
             */
            public static final Parcelable.Creator<NetworkHospitals> CREATOR = new Parcelable.Creator<NetworkHospitals>() {
                @Override
                public NetworkHospitals createFromParcel(Parcel source) {
                    return new NetworkHospitals(source);
                }

                @Override
                public NetworkHospitals[] newArray(int size) {
                    return new NetworkHospitals[size];
                }
            };
        }
    }
}
