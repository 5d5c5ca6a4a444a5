/*
 * Holds one child record as plain fields: id, sessionId, name and childNo, the dobDay, dobMonth
 * and dobYear date parts and age, an educationPlan code, the current and original costs and the
 * times for graduation and post-graduation, and a goalStatus. Values are filled in through setters
 * after the no-argument constructor, or rebuilt from a Parcel through CREATOR. writeToParcel and
 * the Parcel constructor must move all sixteen fields in one shared order.
 */
package com.welmero.financialplanning.proguardExcluded.models.bigDecisions;

import android.os.Parcel;
import android.os.Parcelable;

public class ChildEducation implements Parcelable {
    private long id;
    private String sessionId;
    private String name;
    private int childNo;
    /**
     * The three date parts are independent ints, and age is stored on its own. Nothing here checks
     * that the parts form a real date or derives age from them, so callers must keep all four
     * consistent.
     */
    private int dobDay;
    private int dobMonth;
    private int dobYear;
    private int age;
    private int educationPlan;
    /**
     * Each cost has an original twin that is set and parcelled separately, so changing
     * costOfGraduation leaves originalCostOfGraduation as it was.
     */
    private int costOfGraduation;
    private int originalCostOfGraduation;
    private int timeForGraduation;
    private int costOfPostGraduation;
    private int originalCostOfPostGraduation;
    private int timeForPostGraduation;
    private int goalStatus;

    /**
     * Leaves every number at 0 and both strings null until the setters run.
     */
    public ChildEducation() {
    }

    public int getAge() {
        return age;
    }

    public int getChildNo() {
        return childNo;
    }

    public int getCostOfGraduation() {
        return costOfGraduation;
    }

    public int getCostOfPostGraduation() {
        return costOfPostGraduation;
    }

    public int getDobDay() {
        return dobDay;
    }

    public int getDobMonth() {
        return dobMonth;
    }

    public int getDobYear() {
        return dobYear;
    }

    public int getEducationPlan() {
        return educationPlan;
    }

    public int getGoalStatus() {
        return goalStatus;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getOriginalCostOfGraduation() {
        return originalCostOfGraduation;
    }

    public int getOriginalCostOfPostGraduation() {
        return originalCostOfPostGraduation;
    }

    public String getSessionId() {
        return sessionId;
    }

    public int getTimeForGraduation() {
        return timeForGraduation;
    }

    public int getTimeForPostGraduation() {
        return timeForPostGraduation;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setChildNo(int childNo) {
        this.childNo = childNo;
    }

    public void setCostOfGraduation(int costOfGraduation) {
        this.costOfGraduation = costOfGraduation;
    }

    public void setCostOfPostGraduation(int costOfPostGraduation) {
        this.costOfPostGraduation = costOfPostGraduation;
    }

    public void setDobDay(int dobDay) {
        this.dobDay = dobDay;
    }

    public void setDobMonth(int dobMonth) {
        this.dobMonth = dobMonth;
    }

    public void setDobYear(int dobYear) {
        this.dobYear = dobYear;
    }

    public void setEducationPlan(int educationPlan) {
        this.educationPlan = educationPlan;
    }

    public void setGoalStatus(int goalStatus) {
        this.goalStatus = goalStatus;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOriginalCostOfGraduation(int originalCostOfGraduation) {
        this.originalCostOfGraduation = originalCostOfGraduation;
    }

    public void setOriginalCostOfPostGraduation(int originalCostOfPostGraduation) {
        this.originalCostOfPostGraduation = originalCostOfPostGraduation;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setTimeForGraduation(int timeForGraduation) {
        this.timeForGraduation = timeForGraduation;
    }

    public void setTimeForPostGraduation(int timeForPostGraduation) {
        this.timeForPostGraduation = timeForPostGraduation;
    }

    /**
     * Returns 0 because the parcelled contents hold no file descriptors; every field is a number
     * or a string.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes id as a long, then the two strings, then thirteen ints. Null strings are allowed,
     * since writeString records null and readString returns it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.sessionId);
        dest.writeString(this.name);
        dest.writeInt(this.childNo);
        dest.writeInt(this.dobDay);
        dest.writeInt(this.dobMonth);
        dest.writeInt(this.dobYear);
        dest.writeInt(this.age);
        dest.writeInt(this.educationPlan);
        dest.writeInt(this.costOfGraduation);
        dest.writeInt(this.originalCostOfGraduation);
        dest.writeInt(this.timeForGraduation);
        dest.writeInt(this.costOfPostGraduation);
        dest.writeInt(this.originalCostOfPostGraduation);
        dest.writeInt(this.timeForPostGraduation);
        dest.writeInt(this.goalStatus);
    }

    /**
     * The ints carry no tags, so order alone maps values to fields. If dobDay and dobMonth were
     * swapped in only one of the two methods, a date of day 5, month 3 would come back as day 3,
     * month 5 with no error.
     */
    protected ChildEducation(Parcel in) {
        this.id = in.readLong();
        this.sessionId = in.readString();
        this.name = in.readString();
        this.childNo = in.readInt();
        this.dobDay = in.readInt();
        this.dobMonth = in.readInt();
        this.dobYear = in.readInt();
        this.age = in.readInt();
        this.educationPlan = in.readInt();
        this.costOfGraduation = in.readInt();
        this.originalCostOfGraduation = in.readInt();
        this.timeForGraduation = in.readInt();
        this.costOfPostGraduation = in.readInt();
        this.originalCostOfPostGraduation = in.readInt();
        this.timeForPostGraduation = in.readInt();
        this.goalStatus = in.readInt();
    }

    /**
     * Android finds this public static field by name when unparcelling; newArray only allocates an
     * array of nulls.
     */
    public static final Creator<ChildEducation> CREATOR = new Creator<ChildEducation>() {
        @Override
        public ChildEducation createFromParcel(Parcel source) {
            return new ChildEducation(source);
        }

        @Override
        public ChildEducation[] newArray(int size) {
            return new ChildEducation[size];
        }
    };
}
