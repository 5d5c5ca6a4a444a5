/*
 * A Parcelable model of a risk-profile result: category, id, profile id and name, score, two
 * risk-return texts, lists of ArqScript and ArqValues, two flag strings and an amount. The
 * accessors only read and write the fields. writeToParcel and the Parcel constructor must handle
 * the fields in exactly the same order, because a Parcel stores bare values with no names. CREATOR
 * is what Android uses to rebuild an instance from a Parcel.
 */
package com.welmero.financialplanning.proguardExcluded.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ArqProfileInfo implements Parcelable {

    private String ARQCategory;
    private long id;
    private String profileId;
    private String profileName;
    private String score;
    private String riskReturnInfo_1;
    private String riskReturnInfo_2;
    private List<ArqScript> arqScripts;
    private List<ArqValues> arqValues;
    private String isSevanQn;
    private String isThirdoption;
    private String acm_Amount;


    public String getARQCategory() {
        return ARQCategory;
    }

    public String getAcm_Amount() {
        return acm_Amount;
    }

    public List<ArqScript> getArqScripts() {
        return arqScripts;
    }

    public List<ArqValues> getArqValues() {
        return arqValues;
    }

    public long getId() {
        return id;
    }

    public String getIsSevanQn() {
        return isSevanQn;
    }

    public String getIsThirdoption() {
        return isThirdoption;
    }

    public String getProfileId() {
        return profileId;
    }

    public String getProfileName() {
        return profileName;
    }

    public String getRiskReturnInfo_1() {
        return riskReturnInfo_1;
    }

    public String getRiskReturnInfo_2() {
        return riskReturnInfo_2;
    }

    public String getScore() {
        return score;
    }

    public void setARQCategory(String ARQCategory) {
        this.ARQCategory = ARQCategory;
    }

    public void setAcm_Amount(String acm_Amount) {
        this.acm_Amount = acm_Amount;
    }

    public void setArqScripts(List<ArqScript> arqScripts) {
        this.arqScripts = arqScripts;
    }

    public void setArqValues(List<ArqValues> arqValues) {
        this.arqValues = arqValues;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIsSevanQn(String isSevanQn) {
        this.isSevanQn = isSevanQn;
    }

    public void setIsThirdoption(String isThirdoption) {
        this.isThirdoption = isThirdoption;
    }

    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    public void setProfileName(String profileName) {
        this.profileName = profileName;
    }

    public void setRiskReturnInfo_1(String riskReturnInfo_1) {
        this.riskReturnInfo_1 = riskReturnInfo_1;
    }

    public void setRiskReturnInfo_2(String riskReturnInfo_2) {
        this.riskReturnInfo_2 = riskReturnInfo_2;
    }

    public void setScore(String score) {
        this.score = score;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ARQCategory);
        dest.writeLong(this.id);
        dest.writeString(this.profileId);
        dest.writeString(this.profileName);
        dest.writeString(this.score);
        dest.writeString(this.riskReturnInfo_1);
        dest.writeString(this.riskReturnInfo_2);
        // The lists are written with writeList, so each element must be a type Parcel can write as
        // a value.
        dest.writeList(this.arqScripts);
        dest.writeList(this.arqValues);
        dest.writeString(this.isSevanQn);
        dest.writeString(this.isThirdoption);
        dest.writeString(this.acm_Amount);
    }

    /**
     * Leaves the strings and lists null and id at 0 for the setters to fill.
     */
    public ArqProfileInfo() {
    }

    /**
     * Reads the values back in the order writeToParcel wrote them.
     */
    protected ArqProfileInfo(Parcel in) {
        this.ARQCategory = in.readString();
        this.id = in.readLong();
        this.profileId = in.readString();
        this.profileName = in.readString();
        this.score = in.readString();
        this.riskReturnInfo_1 = in.readString();
        this.riskReturnInfo_2 = in.readString();
        // The lists are created before readList fills them, so after unparcelling both are
        // non-null ArrayLists, even when the source's lists held nothing.
        this.arqScripts = new ArrayList<ArqScript>();
        // The element classes' loader is passed so Parcel can instantiate ArqScript and ArqValues
        // objects.
        in.readList(this.arqScripts, ArqScript.class.getClassLoader());
        this.arqValues = new ArrayList<ArqValues>();
        in.readList(this.arqValues, ArqValues.class.getClassLoader());
        this.isSevanQn = in.readString();
        this.isThirdoption = in.readString();
        this.acm_Amount = in.readString();
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances and to make typed arrays of
     * them.
     */
    public static final Creator<ArqProfileInfo> CREATOR = new Creator<ArqProfileInfo>() {
        @Override
        public ArqProfileInfo createFromParcel(Parcel source) {
            return new ArqProfileInfo(source);
        }

        @Override
        public ArqProfileInfo[] newArray(int size) {
            return new ArqProfileInfo[size];
        }
    };

}
