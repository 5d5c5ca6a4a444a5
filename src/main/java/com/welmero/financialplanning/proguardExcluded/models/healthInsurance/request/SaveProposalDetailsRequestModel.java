/*
 * Carries a request to save a proposal: proposer, nominee and dependent objects plus product and
 * identifier strings, and lets it pass between Android components inside a Parcel. writeToParcel
 * writes the two nested objects, then the dependent list, then seven strings, and the protected
 * Parcel constructor, reached through CREATOR, reads them back in that same order.
 */
package com.welmero.financialplanning.proguardExcluded.models.healthInsurance.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.welmero.financialplanning.proguardExcluded.models.healthInsurance.IndividualDetails;
import com.welmero.financialplanning.proguardExcluded.models.healthInsurance.NomineeDetails;
import com.welmero.financialplanning.proguardExcluded.models.healthInsurance.ProposerDetails;

import java.util.List;

public class SaveProposalDetailsRequestModel implements Parcelable {

    private ProposerDetails proposerDetails;
    private NomineeDetails nomineeDetails;
    /**
     * Declared with package visibility rather than private, so classes in the same package can
     * read or replace the list without going through the accessors.
     */
    List<IndividualDetails> dependentDetails;
    private String action;
    private String angelID;
    private String tpaNameCode;
    private String productId;
    private String productVersion;
    private String productGroup;
    private String productLine;

    /**
     * Leaves every field null until the setters fill it.
     */
    public SaveProposalDetailsRequestModel() {
    }

    public String getAction() {
        return action;
    }

    public String getAngelID() {
        return angelID;
    }

    public List<IndividualDetails> getDependentDetails() {
        return dependentDetails;
    }

    public NomineeDetails getNomineeDetails() {
        return nomineeDetails;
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

    public String getProductVersion() {
        return productVersion;
    }

    public ProposerDetails getProposerDetails() {
        return proposerDetails;
    }

    public String getTpaNameCode() {
        return tpaNameCode;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setAngelID(String angelID) {
        this.angelID = angelID;
    }

    /**
     * Stores the caller's list by reference, so later changes to that list are sent too.
     */
    public void setDependentDetails(List<IndividualDetails> dependentDetails) {
        this.dependentDetails = dependentDetails;
    }

    public void setNomineeDetails(NomineeDetails nomineeDetails) {
        this.nomineeDetails = nomineeDetails;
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

    public void setProductVersion(String productVersion) {
        this.productVersion = productVersion;
    }

    public void setProposerDetails(ProposerDetails proposerDetails) {
        this.proposerDetails = proposerDetails;
    }

    public void setTpaNameCode(String tpaNameCode) {
        this.tpaNameCode = tpaNameCode;
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // writeParcelable records the object's class name before its contents, which is why the
        // reader passes a class loader; a null object is written as a null marker and read back as
        // null.
        parcel.writeParcelable(this.proposerDetails, flags);
        parcel.writeParcelable(this.nomineeDetails, flags);
        // List elements are written without class names, so reading them depends on
        // IndividualDetails.CREATOR; a null list is written as a negative count.
        parcel.writeTypedList(this.dependentDetails);
        parcel.writeString(this.action);
        parcel.writeString(this.angelID);
        parcel.writeString(this.tpaNameCode);
        parcel.writeString(this.productId);
        parcel.writeString(this.productVersion);
        parcel.writeString(this.productGroup);
        parcel.writeString(this.productLine);
    }

    protected SaveProposalDetailsRequestModel(Parcel parcel) {
        // The read order must match writeToParcel: the two Parcelable objects, then the list, then
        // the strings from action to productLine.
        this.proposerDetails = parcel.readParcelable(ProposerDetails.class.getClassLoader());
        this.nomineeDetails = parcel.readParcelable(NomineeDetails.class.getClassLoader());
        this.dependentDetails = parcel.createTypedArrayList(IndividualDetails.CREATOR);
        this.action = parcel.readString();
        this.angelID = parcel.readString();
        this.tpaNameCode = parcel.readString();
        this.productId = parcel.readString();
        this.productVersion = parcel.readString();
        this.productGroup = parcel.readString();
        this.productLine = parcel.readString();
    }

    /**
     * Android looks up this public static field by name to rebuild the request, delegating to the
     * protected Parcel constructor.
     */
    public static final Creator<SaveProposalDetailsRequestModel> CREATOR = new Creator<SaveProposalDetailsRequestModel>() {
        @Override
        public SaveProposalDetailsRequestModel createFromParcel(Parcel source) {
            return new SaveProposalDetailsRequestModel(source);
        }

        @Override
        public SaveProposalDetailsRequestModel[] newArray(int size) {
            return new SaveProposalDetailsRequestModel[size];
        }
    };
}
