/*
 * Holds the form state for one nominee: the entered values, a matching error text for several of
 * them, flags for minor, same address and other relation, and list positions. The no-argument
 * constructor seeds non-null defaults for the main inputs and their error texts, so they can be
 * read without null checks. The object is passed between screens as a Parcelable. writeToParcel
 * and the parcel constructor list the same twenty-two values in the same order, and both must be
 * changed together whenever a field is added.
 */
package com.welmero.financialplanning.proguardExcluded.models.mfKycNew;

import android.os.Parcel;
import android.os.Parcelable;

public class Nominee implements Parcelable {

    private String nomineeName;

    /**
     * Each error string pairs with the value field declared just before it, and the constructor
     * starts each one as an empty string.
     */
    private String nomineeNameError;
    private String relationship;
    private String relationshipError;
    private String otherRelation;
    /**
     * The three flags are parcelled as single bytes in this order: same address, minor, other.
     */
    private boolean isSameAddress;
    private boolean isMinor;
    private boolean isOther;
    private String address1;
    private String address2;
    private String guardianName;
    private String guardianNameError;
    private String guardianPAN;
    private String minorDob;
    private String minorDobError;
    /**
     * Held as text rather than a number; the constructor's default is "0".
     */
    private String nomineePercentage;
    private String nomineePercentageError;
    /**
     * Positions are plain ints with no range check here; relationshipPosition and
     * lastSelectedRelationShip are set to 0 explicitly, and nomineePosition keeps the int default
     * 0.
     */
    private int relationshipPosition;
    private int nomineePosition;
    private boolean isFocusable;
    private String motherName;
    private String fatherName;
    private int lastSelectedRelationShip;

    /**
     * Fields not set here, such as otherRelation, the two addresses, guardianPAN and the parent
     * names, stay null, while the ones set start as empty strings or fixed defaults.
     */
    public Nominee() {
        nomineeName = "";
        nomineeNameError = "";
        relationship = "";
        relationshipError = "";
        // The date starts as the literal text "SELECT" rather than an empty string, so a check for
        // an empty value would not detect a date that was never chosen.
        minorDob = "SELECT";
        minorDobError = "";
        guardianName = "";
        guardianNameError = "";
        // Percentage starts as the text "0", so parsing a fresh nominee yields zero instead of
        // failing on an empty string.
        nomineePercentage = "0";
        nomineePercentageError = "";
        relationshipPosition = 0;
        isFocusable = false;
        lastSelectedRelationShip = 0;
    }

    public String getNomineePercentage() {
        return nomineePercentage;
    }

    public void setNomineePercentage(String nomineePercentage) {
        this.nomineePercentage = nomineePercentage;
    }

    public String getNomineePercentageError() {
        return nomineePercentageError;
    }

    public void setNomineePercentageError(String nomineePercentageError) {
        this.nomineePercentageError = nomineePercentageError;
    }

    public int getNomineePosition() {
        return nomineePosition;
    }

    public void setNomineePosition(int nomineePosition) {
        this.nomineePosition = nomineePosition;
    }

    public String getNomineeName() {
        return nomineeName;
    }

    public void setNomineeName(String nomineeName) {
        this.nomineeName = nomineeName;
    }

    public String getRelationship() {
        return relationship;
    }

    public void setRelationship(String relationship) {
        this.relationship = relationship;
    }

    public String getOtherRelation() {
        return otherRelation;
    }

    public void setOtherRelation(String otherRelation) {
        this.otherRelation = otherRelation;
    }

    public boolean isSameAddress() {
        return isSameAddress;
    }

    public void setSameAddress(boolean sameAddress) {
        isSameAddress = sameAddress;
    }

    public boolean isMinor() {
        return isMinor;
    }

    public void setMinor(boolean minor) {
        isMinor = minor;
    }

    public boolean isOther() {
        return isOther;
    }

    public void setOther(boolean other) {
        isOther = other;
    }

    public String getAddress1() {
        return address1;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public String getGuardianName() {
        return guardianName;
    }

    public void setGuardianName(String guardianName) {
        this.guardianName = guardianName;
    }

    public String getGuardianPAN() {
        return guardianPAN;
    }

    public void setGuardianPAN(String guardianPAN) {
        this.guardianPAN = guardianPAN;
    }

    public String getMinorDob() {
        return minorDob;
    }

    public void setMinorDob(String minorDob) {
        this.minorDob = minorDob;
    }

    public String getNomineeNameError() {
        return nomineeNameError;
    }

    public void setNomineeNameError(String nomineeNameError) {
        this.nomineeNameError = nomineeNameError;
    }

    public String getRelationshipError() {
        return relationshipError;
    }

    public void setRelationshipError(String relationshipError) {
        this.relationshipError = relationshipError;
    }

    public String getGuardianNameError() {
        return guardianNameError;
    }

    public void setGuardianNameError(String guardianNameError) {
        this.guardianNameError = guardianNameError;
    }

    public String getMinorDobError() {
        return minorDobError;
    }

    public void setMinorDobError(String minorDobError) {
        this.minorDobError = minorDobError;
    }

    public int getRelationshipPosition() {
        return relationshipPosition;
    }

    public void setRelationshipPosition(int relationshipPosition) {
        this.relationshipPosition = relationshipPosition;
    }

    public boolean isFocusable() {
        return isFocusable;
    }

    public void setFocusable(boolean focusable) {
        isFocusable = focusable;
    }

    public String getMotherName() {
        return motherName;
    }

    public void setMotherName(String motherName) {
        this.motherName = motherName;
    }

    public String getFatherName() {
        return fatherName;
    }

    public void setFatherName(String fatherName) {
        this.fatherName = fatherName;
    }

    public int getLastSelectedRelationShip() {
        return lastSelectedRelationShip;
    }

    public void setLastSelectedRelationShip(int lastSelectedRelationShip) {
        this.lastSelectedRelationShip = lastSelectedRelationShip;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.nomineeName);
        dest.writeString(this.nomineeNameError);
        dest.writeString(this.relationship);
        dest.writeString(this.relationshipError);
        dest.writeString(this.otherRelation);
        dest.writeByte(this.isSameAddress ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isMinor ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isOther ? (byte) 1 : (byte) 0);
        dest.writeString(this.address1);
        dest.writeString(this.address2);
        // minorDob is written here, but its error string minorDobError is not part of the parcel.
        dest.writeString(this.minorDob);
        dest.writeString(this.guardianName);
        dest.writeString(this.guardianNameError);
        dest.writeString(this.guardianPAN);
        dest.writeString(this.nomineePercentage);
        dest.writeString(this.nomineePercentageError);
        // nomineePosition is written before relationshipPosition, the reverse of their declaration
        // order, and the reads follow this write order.
        dest.writeInt(this.nomineePosition);
        dest.writeInt(this.relationshipPosition);
        dest.writeByte(this.isFocusable ? (byte) 1 : (byte) 0);
        dest.writeString(this.motherName);
        dest.writeString(this.fatherName);
        dest.writeInt(this.lastSelectedRelationShip);
    }

    /**
     * Reads the twenty-two values in the write order. minorDobError is not in the stream, so it is
     * set to "" here and comes back empty after every round trip.
     */
    protected Nominee(Parcel in) {
        this.minorDobError = "";
        this.relationshipPosition = 0;
        this.isFocusable = false;
        this.lastSelectedRelationShip = 0;
        this.nomineeName = in.readString();
        this.nomineeNameError = in.readString();
        this.relationship = in.readString();
        this.relationshipError = in.readString();
        this.otherRelation = in.readString();
        this.isSameAddress = in.readByte() != 0;
        this.isMinor = in.readByte() != 0;
        this.isOther = in.readByte() != 0;
        this.address1 = in.readString();
        this.address2 = in.readString();
        this.minorDob = in.readString();
        this.guardianName = in.readString();
        this.guardianNameError = in.readString();
        this.guardianPAN = in.readString();
        this.nomineePercentage = in.readString();
        this.nomineePercentageError = in.readString();
        this.nomineePosition = in.readInt();
        this.relationshipPosition = in.readInt();
        this.isFocusable = in.readByte() != 0;
        this.motherName = in.readString();
        this.fatherName = in.readString();
        // This is the last value in the stream and matches the final writeInt in writeToParcel.
        this.lastSelectedRelationShip = in.readInt();
    }

    public static final Parcelable.Creator<Nominee> CREATOR = new Parcelable.Creator<Nominee>() {
        @Override
        public Nominee createFromParcel(Parcel source) {
            return new Nominee(source);
        }

        @Override
        public Nominee[] newArray(int size) {
            return new Nominee[size];
        }
    };
}
