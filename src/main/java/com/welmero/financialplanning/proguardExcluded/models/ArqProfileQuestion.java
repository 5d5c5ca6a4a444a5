/*
 * A Parcelable model holding answers to a profiling questionnaire: seven int answers and two
 * category strings. writeToParcel writes the fields in one fixed order, and the Parcel constructor
 * reads them back in that same order. CREATOR lets Android rebuild the object on the other side.
 * The getters and setters only copy values.
 */
package com.welmero.financialplanning.proguardExcluded.models;

import android.os.Parcel;
import android.os.Parcelable;

public class ArqProfileQuestion implements Parcelable{
    /**
     * The int answers default to 0 until set, so 0 cannot be told apart from an unanswered
     * question.
     */
    private int myAge;
    private int investYears;
    private int experience;
    private int myPriority;
    private int iWould;
    private String investmentAmount;
    private int myStockPref ;
    private String category;
    private String ageCategory ;

    public String getAgeCategory() {
        return ageCategory;
    }

    public String getCategory() {
        return category;
    }

    public int getExperience() {
        return experience;
    }

    public int getInvestYears() {
        return investYears;
    }

    public String getInvestmentAmount() {
        return investmentAmount;
    }

    public int getMyAge() {
        return myAge;
    }

    public int getMyPriority() {
        return myPriority;
    }

    public int getMyStockPref() {
        return myStockPref;
    }

    public int getiWould() {
        return iWould;
    }


    public void setAgeCategory(String ageCategory) {
        this.ageCategory = ageCategory;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setExperience(int experience) {
        this.experience = experience;
    }

    public void setInvestYears(int investYears) {
        this.investYears = investYears;
    }

    public void setInvestmentAmount(String investmentAmount) {
        this.investmentAmount = investmentAmount;
    }

    public void setMyAge(int myAge) {
        this.myAge = myAge;
    }

    public void setMyPriority(int myPriority) {
        this.myPriority = myPriority;
    }

    public void setMyStockPref(int myStockPref) {
        this.myStockPref = myStockPref;
    }

    public void setiWould(int iWould) {
        this.iWould = iWould;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.myAge);
        dest.writeInt(this.investYears);
        dest.writeInt(this.experience);
        dest.writeInt(this.myPriority);
        dest.writeInt(this.iWould);
        dest.writeString(this.investmentAmount);
        dest.writeInt(this.myStockPref);
        dest.writeString(this.category);
        dest.writeString(this.ageCategory);
    }

    /**
     * Needed alongside the Parcel constructor so callers can create an empty instance and fill it
     * through the setters.
     */
    public ArqProfileQuestion() {
    }

    /**
     * Reads back in the write order: five ints, the amount string, one int, then the two category
     * strings.
     */
    protected ArqProfileQuestion(Parcel in) {
        this.myAge = in.readInt();
        this.investYears = in.readInt();
        this.experience = in.readInt();
        this.myPriority = in.readInt();
        this.iWould = in.readInt();
        this.investmentAmount = in.readString();
        this.myStockPref = in.readInt();
        this.category = in.readString();
        this.ageCategory = in.readString();
    }

    /**
     * Android reads this static field to create instances from a Parcel and arrays of the
     * requested size.
     */
    public static final Creator<ArqProfileQuestion> CREATOR = new Creator<ArqProfileQuestion>() {
        @Override
        public ArqProfileQuestion createFromParcel(Parcel source) {
            return new ArqProfileQuestion(source);
        }

        @Override
        public ArqProfileQuestion[] newArray(int size) {
            return new ArqProfileQuestion[size];
        }
    };
}
