/*
 * One dashboard chart entry for an asset class or category, holding total, percentage, invested
 * amount, market value and party code, all as strings. Getters clean values for display: category
 * and asset class are trimmed and stripped of "Equity:", and amounts are parsed to float and
 * reformatted. toString builds a legend label from the category, or, if that is empty, from a
 * short asset code mapped to a readable name. The Parcel carries the raw strings in a fixed order
 * that the constructor mirrors.
 */
package com.welmero.financialplanning.proguardExcluded.models.response;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.welmero.financialplanning.utils.ObjectUtils;

public class DashboardChartData implements Parcelable {

    private String AssetClass;
    private String Category;
    private String Total_amt;
    private String data_perc;
    private String InvAmt;
    private String MktVal;
    private String PartyCode;

    public DashboardChartData() {
    }

    /**
     * Maps the codes MF and EQ, in any letter case, to readable names; null, empty or any other
     * code gives an empty string.
     */
    private String getAssetType(String asset) {
        String type = "";
        if (!TextUtils.isEmpty(asset)) {
            if (asset.equalsIgnoreCase("MF"))
                type = "Mutual Fund";
            else if (asset.equalsIgnoreCase("EQ"))
                type = "Equity";
        }

        return type;
    }

    public String getAssetClass() {
        // Starts from an empty string so that a null or empty field returns "" rather than null.
        String data = "";

        if (!TextUtils.isEmpty(AssetClass))
            data = AssetClass.trim();

        // replace removes every occurrence, not only a leading one, and the space after the colon
        // stays: " Equity: Large Cap " is trimmed, then becomes " Large Cap".
        if (data.contains("Equity:"))
            data = data.replace("Equity:", "");
        return data;
    }

    public String getCategory() {
        String data = "";
        if (!TextUtils.isEmpty(Category))
            data = Category.trim();

        if (data.contains("Equity:"))
            data = data.replace("Equity:", "");

        return data;
    }

    public String getData_perc() {
        return data_perc;
    }

    public String getInvAmt() {
        // Values above 1 are shown with no decimals, and anything else, including exactly 1, with
        // two: "1234.56" gives "1235" and "0.456" gives "0.46". String.format uses the default
        // locale, so the separators follow the device settings.
        return (ObjectUtils.getFloatFromString(InvAmt) > 1) ? String.format("%.0f", ObjectUtils.getFloatFromString(InvAmt)) : String.format("%.2f", ObjectUtils.getFloatFromString(InvAmt));

    }

    public String getMktVal() {
        // Same rounding rule as getInvAmt, applied to the market value.
        return (ObjectUtils.getFloatFromString(MktVal) > 1) ? String.format("%.0f", ObjectUtils.getFloatFromString(MktVal)) : String.format("%.2f", ObjectUtils.getFloatFromString(MktVal));
    }

    public String getPartyCode() {
        return PartyCode;
    }

    public String getTotal_amt() {
        return Total_amt;
    }

    public void setAssetClass(String assetClass) {
        AssetClass = assetClass;
    }

    public void setCategory(String category) {
        Category = category;
    }

    public void setData_perc(String data_perc) {
        this.data_perc = data_perc;
    }

    public void setInvAmt(String invAmt) {
        InvAmt = invAmt;
    }

    public void setMktVal(String mktVal) {
        MktVal = mktVal;
    }

    public void setPartyCode(String partyCode) {
        PartyCode = partyCode;
    }

    public void setTotal_amt(String total_amt) {
        Total_amt = total_amt;
    }

    @Override
    public String toString() {
        // A non-empty category wins. Otherwise the cleaned asset class is mapped through
        // getAssetType, so "Equity:MF" gives "Mutual Fund" and an unknown code leaves the label
        // empty.
        String label = TextUtils.isEmpty(getCategory()) ? getAssetType(getAssetClass().trim()) : getCategory().trim();
        String percent = TextUtils.isEmpty(data_perc) ? "" : data_perc.trim();

        // Example: an empty category, asset class "EQ" and data_perc " 40 " give "Equity 40% (".
        return new StringBuilder().append(label).append(" ").append(percent).append("% (").toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order differs from the declaration order, and the constructor below reads in
        // this order, so both must change together. The raw strings are parcelled, not the
        // formatted getter values.
        dest.writeString(this.Total_amt);
        dest.writeString(this.data_perc);
        dest.writeString(this.InvAmt);
        dest.writeString(this.MktVal);
        dest.writeString(this.Category);
        dest.writeString(this.AssetClass);
        dest.writeString(this.PartyCode);
    }

    protected DashboardChartData(Parcel in) {
        this.Total_amt = in.readString();
        this.data_perc = in.readString();
        this.InvAmt = in.readString();
        this.MktVal = in.readString();
        this.Category = in.readString();
        this.AssetClass = in.readString();
        this.PartyCode = in.readString();
    }

    public static final Creator<DashboardChartData> CREATOR = new Creator<DashboardChartData>() {
        @Override
        public DashboardChartData createFromParcel(Parcel source) {
            return new DashboardChartData(source);
        }

        @Override
        public DashboardChartData[] newArray(int size) {
            return new DashboardChartData[size];
        }
    };
}
