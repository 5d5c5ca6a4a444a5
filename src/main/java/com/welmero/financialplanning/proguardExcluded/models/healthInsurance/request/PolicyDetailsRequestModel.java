package com.welmero.financialplanning.proguardExcluded.models.healthInsurance.request;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PolicyDetailsRequestModel implements Parcelable {
    /**
     * Values such as age and sumAssured are Strings here, so this class does no numeric parsing or
     * range check. Whatever text the caller sets is stored and parceled as is, and an unset field
     * is null.
     */
    private String age;
    private String angelID;
    private String categoryType;
    private String emailId;
    private String inputMemberNo;
    private String maritalStatusCode;
    /**
     * The setter keeps the caller's list object and the getter returns that same object, so edits
     * made to it after setting change what gets parceled.
     */
    private List<MemberData> memberData;
    private String name;
    private String productCode;
    private String productGroup;
    private String productLine;
    private String productVersion;
    private String relationShipCode;
    private String sacCode;
    private String stateCode;
    private String sumAssured;
    private String townCode;
    private String type;

    /**
     * Leaves every field null until the setters are called.
     */
    public PolicyDetailsRequestModel() {
    }

    public String getAge() {
        return this.age;
    }

    public String getAngelID() {
        return this.angelID;
    }

    public String getCategoryType() {
        return this.categoryType;
    }

    public String getEmailId() {
        return this.emailId;
    }

    public String getInputMemberNo() {
        return this.inputMemberNo;
    }

    public String getMaritalStatusCode() {
        return this.maritalStatusCode;
    }

    public List<MemberData> getMemberData() {
        return this.memberData;
    }

    public String getName() {
        return this.name;
    }

    public String getProductCode() {
        return this.productCode;
    }

    public String getProductGroup() {
        return this.productGroup;
    }

    public String getProductLine() {
        return this.productLine;
    }

    public String getProductVersion() {
        return this.productVersion;
    }

    public String getRelationShipCode() {
        return this.relationShipCode;
    }

    public String getSacCode() {
        return this.sacCode;
    }

    public String getStateCode() {
        return this.stateCode;
    }

    public String getSumAssured() {
        return this.sumAssured;
    }

    public String getTownCode() {
        return this.townCode;
    }

    public String getType() {
        return this.type;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setAngelID(String angelID) {
        this.angelID = angelID;
    }

    public void setCategoryType(String categoryType) {
        this.categoryType = categoryType;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public void setInputMemberNo(String inputMemberNo) {
        this.inputMemberNo = inputMemberNo;
    }

    public void setMaritalStatusCode(String maritalStatusCode) {
        this.maritalStatusCode = maritalStatusCode;
    }

    public void setMemberData(List<MemberData> memberData) {
        this.memberData = memberData;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductGroup(String productGroup) {
        this.productGroup = productGroup;
    }

    public void setProductLine(String productLine) {
        this.productLine = productLine;
    }

    public void setProductVersion(String productVersion) {
        this.productVersion = productVersion;
    }

    public void setRelationShipCode(String relationShipCode) {
        this.relationShipCode = relationShipCode;
    }

    public void setSacCode(String sacCode) {
        this.sacCode = sacCode;
    }

    public void setStateCode(String stateCode) {
        this.stateCode = stateCode;
    }

    public void setSumAssured(String sumAssured) {
        this.sumAssured = sumAssured;
    }

    public void setTownCode(String townCode) {
        this.townCode = townCode;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        // 0 signals that nothing in the flattened form is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // writeTypedList records the list size and then calls each element's writeToParcel. A null
        // list goes out as a -1 size, which createTypedArrayList turns back into null, while an
        // empty list comes back as a new empty list.
        parcel.writeTypedList(this.memberData);
        parcel.writeString(this.name);
        parcel.writeString(this.age);
        parcel.writeString(this.sumAssured);
        parcel.writeString(this.sacCode);
        parcel.writeString(this.stateCode);
        parcel.writeString(this.townCode);
        parcel.writeString(this.angelID);
        // emailId, inputMemberNo and categoryType sit between angelID and productCode in this
        // order. A new field has to be inserted at the same position here and in the constructor,
        // or every later String shifts into the wrong field.
        parcel.writeString(this.emailId);
        parcel.writeString(this.inputMemberNo);
        parcel.writeString(this.categoryType);
        parcel.writeString(this.productCode);
        parcel.writeString(this.productGroup);
        parcel.writeString(this.productLine);
        parcel.writeString(this.productVersion);
        // Because all these are Strings, a shift raises no error: if one read were missing before
        // type, type would receive the relationShipCode text and relationShipCode would receive
        // the maritalStatusCode text.
        parcel.writeString(this.type);
        parcel.writeString(this.relationShipCode);
        parcel.writeString(this.maritalStatusCode);
    }

    /**
     * Rebuilds the object from a Parcel in exactly the order writeToParcel used;
     * CREATOR.createFromParcel calls it.
     */
    protected PolicyDetailsRequestModel(Parcel in) {
        // MemberData.CREATOR resolves to the nested class below, so the list holds six-field
        // String entries.
        this.memberData = in.createTypedArrayList(MemberData.CREATOR);
        this.name = in.readString();
        this.age = in.readString();
        this.sumAssured = in.readString();
        this.sacCode = in.readString();
        this.stateCode = in.readString();
        this.townCode = in.readString();
        this.angelID = in.readString();
        this.emailId = in.readString();
        this.inputMemberNo = in.readString();
        this.categoryType = in.readString();
        this.productCode = in.readString();
        this.productGroup = in.readString();
        this.productLine = in.readString();
        this.productVersion = in.readString();
        this.type = in.readString();
        this.relationShipCode = in.readString();
        this.maritalStatusCode = in.readString();
    }

    /**
     * Android locates this field by the exact name CREATOR to unparcel the class, so it must stay
     * public and static.
     */
    public static final Parcelable.Creator<PolicyDetailsRequestModel> CREATOR = new Parcelable.Creator<PolicyDetailsRequestModel>() {
        @Override
        public PolicyDetailsRequestModel createFromParcel(Parcel source) {
            return new PolicyDetailsRequestModel(source);
        }

        @Override
        public PolicyDetailsRequestModel[] newArray(int size) {
            return new PolicyDetailsRequestModel[size];
        }
    };

    /**
     * One member entry with name, age, sumAssured and sacCode plus relationShipCode and
     * maritalStatusCode, all Strings, matching the outer request's fields of the same names.
     */
    public static class MemberData implements Parcelable {
        private String age;
        private String maritalStatusCode;
        private String name;
        private String relationShipCode;
        private String sacCode;
        private String sumAssured;

        public MemberData() {
        }

        public String getAge() {
            return this.age;
        }

        public String getMaritalStatusCode() {
            return this.maritalStatusCode;
        }

        public String getName() {
            return this.name;
        }

        public String getRelationShipCode() {
            return this.relationShipCode;
        }

        public String getSacCode() {
            return this.sacCode;
        }

        public String getSumAssured() {
            return this.sumAssured;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public void setMaritalStatusCode(String maritalStatusCode) {
            this.maritalStatusCode = maritalStatusCode;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRelationShipCode(String relationShipCode) {
            this.relationShipCode = relationShipCode;
        }

        public void setSacCode(String sacCode) {
            this.sacCode = sacCode;
        }

        public void setSumAssured(String sumAssured) {
            this.sumAssured = sumAssured;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // Six strings in a fixed order that MemberData(Parcel) reads back one for one.
            parcel.writeString(this.name);
            parcel.writeString(this.age);
            parcel.writeString(this.sumAssured);
            parcel.writeString(this.sacCode);
            parcel.writeString(this.relationShipCode);
            parcel.writeString(this.maritalStatusCode);
        }

        protected MemberData(Parcel in) {
            this.name = in.readString();
            this.age = in.readString();
            this.sumAssured = in.readString();
            this.sacCode = in.readString();
            this.relationShipCode = in.readString();
            this.maritalStatusCode = in.readString();
        }

        /**
         * The outer createTypedArrayList call uses this creator to build each list element.
         */
        public static final Parcelable.Creator<MemberData> CREATOR = new Parcelable.Creator<MemberData>() {
            @Override
            public MemberData createFromParcel(Parcel source) {
                return new MemberData(source);
            }

            @Override
            public MemberData[] newArray(int size) {
                return new MemberData[size];
            }
        };
    }
}
