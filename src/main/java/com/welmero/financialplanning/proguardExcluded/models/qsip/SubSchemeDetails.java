/*
 * Bundles three typed lists for a scheme (SchemeDetail, SipDetails and SipDate entries) into one
 * Parcelable. writeToParcel uses writeTypedList, which writes a count and then each element's
 * fields without a class name. Because no class name is stored, the constructor must pass each
 * element type's CREATOR to createTypedArrayList.
 */
package com.welmero.financialplanning.proguardExcluded.models.qsip;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SubSchemeDetails implements Parcelable {

    public static final Creator<SubSchemeDetails> CREATOR = new Creator<SubSchemeDetails>() {
        public SubSchemeDetails createFromParcel(Parcel source) {
            return new SubSchemeDetails(source);
        }

        public SubSchemeDetails[] newArray(int size) {
            return new SubSchemeDetails[size];
        }
    };
    List<SchemeDetail> schemeDetails;
    List<SipDate> sipDates;
    List<SipDetails> sipDetails;

    public SubSchemeDetails() {}

    public List<SchemeDetail> getSchemeDetails() {
        return this.schemeDetails;
    }

    public void setSchemeDetails(List<SchemeDetail> schemeDetails) {
        this.schemeDetails = schemeDetails;
    }

    public List<SipDetails> getSipDetails() {
        return this.sipDetails;
    }

    public void setSipDetails(List<SipDetails> sipDetails) {
        this.sipDetails = sipDetails;
    }

    public List<SipDate> getSipDates() {
        return this.sipDates;
    }

    public void setSipDates(List<SipDate> sipDates) {
        this.sipDates = sipDates;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // Writes in the order schemeDetails, sipDetails, sipDates, which differs from the field
        // declaration order. The constructor follows this write order, and a null list is read
        // back as null.
        dest.writeTypedList(this.schemeDetails);
        dest.writeTypedList(this.sipDetails);
        dest.writeTypedList(this.sipDates);
    }

    protected SubSchemeDetails(Parcel in) {
        this.schemeDetails = in.createTypedArrayList(SchemeDetail.CREATOR);
        this.sipDetails = in.createTypedArrayList(SipDetails.CREATOR);
        this.sipDates = in.createTypedArrayList(SipDate.CREATOR);
    }
}
