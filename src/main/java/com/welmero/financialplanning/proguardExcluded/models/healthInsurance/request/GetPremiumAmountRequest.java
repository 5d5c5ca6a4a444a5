/*
 * Holds the inputs for a premium request as mutable fields and flattens them to and from an
 * Android Parcel so the object can be passed between components. The outer object carries one set
 * of person and product values plus a list of nested member entries, and each entry parcels itself
 * through its own creator. writeToParcel and the Parcel constructor must visit the fields in
 * exactly the same order and with the same types, because a Parcel stores values by position with
 * no field names.
 */
package com.welmero.financialplanning.proguardExcluded.models.healthInsurance.request;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Every numeric field is an int that stays 0, and every String field stays null, when its setter
 * is not called before parceling.
 */
public class GetPremiumAmountRequest implements Parcelable {
    private int age;
    private String angelID;
    private int inputMemberNo;
    /**
     * The setter stores the caller's list object and the getter returns that same object, so edits
     * made to it later change what gets parceled.
     */
    private List<MemberData> memberData;
    private String name;
    private int productCode;
    private int productGroup;
    private int productLine;
    private int productVersion;
    private int sacCode;
    private String stateCode;
    private int sumAssured;
    private int townCode;
    private int type;

    /**
     * Leaves all fields at their defaults for the caller to fill through the setters.
     */
    public GetPremiumAmountRequest() {
    }

    public int getAge() {
        return this.age;
    }

    public String getAngelID() {
        return this.angelID;
    }

    public int getInputMemberNo() {
        return this.inputMemberNo;
    }

    public List<MemberData> getMemberData() {
        return this.memberData;
    }

    public String getName() {
        return this.name;
    }

    public int getProductCode() {
        return this.productCode;
    }

    public int getProductGroup() {
        return this.productGroup;
    }

    public int getProductLine() {
        return this.productLine;
    }

    public int getProductVersion() {
        return this.productVersion;
    }

    public int getSacCode() {
        return this.sacCode;
    }

    public String getStateCode() {
        return this.stateCode;
    }

    public int getSumAssured() {
        return this.sumAssured;
    }

    public int getTownCode() {
        return this.townCode;
    }

    public int getType() {
        return this.type;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAngelID(String angelID) {
        this.angelID = angelID;
    }

    public void setInputMemberNo(int inputMemberNo) {
        this.inputMemberNo = inputMemberNo;
    }

    public void setMemberData(List<MemberData> memberData) {
        this.memberData = memberData;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProductCode(int productCode) {
        this.productCode = productCode;
    }

    public void setProductGroup(int productGroup) {
        this.productGroup = productGroup;
    }

    public void setProductLine(int productLine) {
        this.productLine = productLine;
    }

    public void setProductVersion(int productVersion) {
        this.productVersion = productVersion;
    }

    public void setSacCode(int sacCode) {
        this.sacCode = sacCode;
    }

    public void setStateCode(String stateCode) {
        this.stateCode = stateCode;
    }

    public void setSumAssured(int sumAssured) {
        this.sumAssured = sumAssured;
    }

    public void setTownCode(int townCode) {
        this.townCode = townCode;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the flattened form holds only strings, ints and nested parcelables,
        // with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The member list goes first. writeTypedList writes the element count and then each
        // MemberData through its own writeToParcel, and a null list is written as a -1 count that
        // reads back as null.
        parcel.writeTypedList(this.memberData);
        parcel.writeString(this.name);
        // The ints are written as bare values, so their order matters: if age 40 and sumAssured
        // 500000 were read back in swapped order, the object would have age 500000 and no error
        // would be raised.
        parcel.writeInt(this.age);
        parcel.writeInt(this.sumAssured);
        parcel.writeInt(this.sacCode);
        parcel.writeString(this.stateCode);
        parcel.writeInt(this.townCode);
        parcel.writeString(this.angelID);
        parcel.writeInt(this.productCode);
        parcel.writeInt(this.productGroup);
        parcel.writeInt(this.productLine);
        parcel.writeInt(this.type);
        parcel.writeInt(this.productVersion);
        parcel.writeInt(this.inputMemberNo);
    }

    /**
     * Rebuilds an instance by reading the fields in the order writeToParcel wrote them;
     * CREATOR.createFromParcel calls it.
     */
    protected GetPremiumAmountRequest(Parcel in) {
        // MemberData.CREATOR is the nested class in this file, so the list elements come back as
        // that type.
        this.memberData = in.createTypedArrayList(MemberData.CREATOR);
        this.name = in.readString();
        this.age = in.readInt();
        this.sumAssured = in.readInt();
        this.sacCode = in.readInt();
        this.stateCode = in.readString();
        this.townCode = in.readInt();
        this.angelID = in.readString();
        this.productCode = in.readInt();
        this.productGroup = in.readInt();
        this.productLine = in.readInt();
        this.type = in.readInt();
        this.productVersion = in.readInt();
        this.inputMemberNo = in.readInt();
    }

    /**
     * Android looks up this static field by the name CREATOR to unparcel the class, so it must
     * stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<GetPremiumAmountRequest> CREATOR = new Parcelable.Creator<GetPremiumAmountRequest>() {
        @Override
        public GetPremiumAmountRequest createFromParcel(Parcel source) {
            return new GetPremiumAmountRequest(source);
        }

        @Override
        public GetPremiumAmountRequest[] newArray(int size) {
            return new GetPremiumAmountRequest[size];
        }
    };

    /**
     * One member entry with its own name, age, sumAssured and sacCode, which parallel the outer
     * fields of the same names.
     */
    public static class MemberData implements Parcelable {
        private int age;
        private String name;
        private int sacCode;
        private int sumAssured;

        public MemberData() {
        }

        public int getAge() {
            return this.age;
        }

        public String getName() {
            return this.name;
        }

        public int getSacCode() {
            return this.sacCode;
        }

        public int getSumAssured() {
            return this.sumAssured;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSacCode(int sacCode) {
            this.sacCode = sacCode;
        }

        public void setSumAssured(int sumAssured) {
            this.sumAssured = sumAssured;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // The MemberData(Parcel) constructor reads these four values back one for one, so a
            // new field must go at the same position in both.
            parcel.writeString(this.name);
            parcel.writeInt(this.age);
            parcel.writeInt(this.sumAssured);
            parcel.writeInt(this.sacCode);
        }

        protected MemberData(Parcel in) {
            this.name = in.readString();
            this.age = in.readInt();
            this.sumAssured = in.readInt();
            this.sacCode = in.readInt();
        }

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
