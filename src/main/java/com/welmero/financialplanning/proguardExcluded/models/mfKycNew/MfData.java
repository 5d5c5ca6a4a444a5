/*
 * Combines one scheme's schemeIsin, schemeName and coCode with a checked flag, a percentage
 * allocation, and nested QSipSchemeDetailsResponse, SchemeDetailsOtherParent, MfSchemeDetails list
 * and MfBasketOrder objects. It also holds a minimum hint amount and three str-prefixed strings,
 * and moves the whole tree through a Parcel. writeToParcel and the protected constructor walk the
 * same 13 values in the same order and hand each nested object to its own Parcelable code. As a
 * result, a change to a nested type's parcel layout also affects this class.
 */
package com.welmero.financialplanning.proguardExcluded.models.mfKycNew;

import android.os.Parcel;
import android.os.Parcelable;

import com.welmero.financialplanning.proguardExcluded.models.qsip.QSipSchemeDetailsResponse;

import java.util.List;

public class MfData implements Parcelable {

    private String schemeIsin;
    /**
     * A mutable flag with no link to other fields; it is parcelled, so a checked state survives
     * passing the object between components.
     */
    private boolean isChecked;
    /**
     * percentageAllocation and the str fields are plain strings; nothing here parses them or
     * relates one instance's allocation to another's.
     */
    private String percentageAllocation;
    private String schemeName;
    private QSipSchemeDetailsResponse graphData;
    private SchemeDetailsOtherParent schemeDetailsOtherParent;
    private List<MfSchemeDetails> mfSchemeDetailsList;
    private String coCode;
    private MfBasketOrder mfBasketOrder;
    /**
     * An int that defaults to 0 when never set, so 0 cannot be told apart from an absent value.
     */
    private int minHintAmount;
    private String strAllowedDates;
    private String strDefaultDate;
    private String strNoOfInstallments;


    /**
     * All references start null, isChecked false and minHintAmount 0.
     */
    public MfData() {
    }

    public String getCoCode() {
        return coCode;
    }

    public QSipSchemeDetailsResponse getGraphData() {
        return graphData;
    }

    public MfBasketOrder getMfBasketOrder() {
        return mfBasketOrder;
    }

    public List<MfSchemeDetails> getMfSchemeDetailsList() {
        return mfSchemeDetailsList;
    }

    public int getMinHintAmount() {
        return minHintAmount;
    }

    public String getPercentageAllocation() {
        return percentageAllocation;
    }

    public SchemeDetailsOtherParent getSchemeDetailsOtherParent() {
        return schemeDetailsOtherParent;
    }

    public String getSchemeIsin() {
        return schemeIsin;
    }

    public String getSchemeName() {
        return schemeName;
    }

    public String getStrAllowedDates() {
        return strAllowedDates;
    }

    public String getStrDefaultDate() {
        return strDefaultDate;
    }

    public String getStrNoOfInstallments() {
        return strNoOfInstallments;
    }


    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setCoCode(String coCode) {
        this.coCode = coCode;
    }

    public void setGraphData(QSipSchemeDetailsResponse graphData) {
        this.graphData = graphData;
    }

    public void setMfBasketOrder(MfBasketOrder mfBasketOrder) {
        this.mfBasketOrder = mfBasketOrder;
    }

    public void setMfSchemeDetailsList(List<MfSchemeDetails> mfSchemeDetailsList) {
        this.mfSchemeDetailsList = mfSchemeDetailsList;
    }

    public void setMinHintAmount(int minHintAmount) {
        this.minHintAmount = minHintAmount;
    }

    public void setPercentageAllocation(String percentageAllocation) {
        this.percentageAllocation = percentageAllocation;
    }

    public void setSchemeDetailsOtherParent(SchemeDetailsOtherParent schemeDetailsOtherParent) {
        this.schemeDetailsOtherParent = schemeDetailsOtherParent;
    }

    public void setSchemeIsin(String schemeIsin) {
        this.schemeIsin = schemeIsin;
    }

    public void setSchemeName(String schemeName) {
        this.schemeName = schemeName;
    }

    public void setStrAllowedDates(String strAllowedDates) {
        this.strAllowedDates = strAllowedDates;
    }

    public void setStrDefaultDate(String strDefaultDate) {
        this.strDefaultDate = strDefaultDate;
    }

    public void setStrNoOfInstallments(String strNoOfInstallments) {
        this.strNoOfInstallments = strNoOfInstallments;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.schemeIsin);
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
        dest.writeString(this.percentageAllocation);
        dest.writeString(this.schemeName);
        // writeParcelable stores the concrete class name of each nested object, or a null marker,
        // so graphData, schemeDetailsOtherParent and mfBasketOrder may each be null and still
        // round-trip.
        dest.writeParcelable(this.graphData, flags);
        dest.writeParcelable(this.schemeDetailsOtherParent, flags);
        // writeTypedList writes a count (-1 for a null list) and then each element without its
        // class name, so createTypedArrayList rebuilds every element with MfSchemeDetails.CREATOR.
        // A null list comes back null, and an empty one as an empty ArrayList.
        dest.writeTypedList(this.mfSchemeDetailsList);
        dest.writeString(this.coCode);
        dest.writeParcelable(this.mfBasketOrder, flags);
        dest.writeInt(this.minHintAmount);
        dest.writeString(this.strAllowedDates);
        dest.writeString(this.strDefaultDate);
        dest.writeString(this.strNoOfInstallments);
    }

    protected MfData(Parcel in) {
        this.schemeIsin = in.readString();
        this.isChecked = in.readByte() != 0;
        this.percentageAllocation = in.readString();
        this.schemeName = in.readString();
        // Each nested read passes its own type's class loader so the stored class name can be
        // resolved to that type's CREATOR.
        this.graphData = in.readParcelable(QSipSchemeDetailsResponse.class.getClassLoader());
        this.schemeDetailsOtherParent = in.readParcelable(SchemeDetailsOtherParent.class.getClassLoader());
        this.mfSchemeDetailsList = in.createTypedArrayList(MfSchemeDetails.CREATOR);
        this.coCode = in.readString();
        this.mfBasketOrder = in.readParcelable(MfBasketOrder.class.getClassLoader());
        this.minHintAmount = in.readInt();
        this.strAllowedDates = in.readString();
        this.strDefaultDate = in.readString();
        this.strNoOfInstallments = in.readString();
    }

    public static final Parcelable.Creator<MfData> CREATOR = new Parcelable.Creator<MfData>() {
        @Override
        public MfData createFromParcel(Parcel source) {
            return new MfData(source);
        }

        @Override
        public MfData[] newArray(int size) {
            return new MfData[size];
        }
    };
}
