/*
 * Holds one grid entry as strings and parcels it, so a list of these can travel inside
 * TemplateType. The entry has content, answer key and value, template type, category, sequence and
 * question ID. writeToParcel writes the seven fields in declaration order, and the protected
 * Parcel constructor reads them back in the same order. CREATOR exposes that constructor to
 * Parcel.createTypedArrayList.
 */
package com.welmero.financialplanning.proguardExcluded.models.newSchemeDetails;

import android.os.Parcel;
import android.os.Parcelable;

public class Grid implements Parcelable {
    /**
     * All values are text, so a sequence of "10" compares before "2" as strings; numeric order
     * needs parsing by the caller.
     */
    private String content;

    private String ansValue;

    private String templateType;

    private String category;

    private String sequence;

    private String questionID;

    private String ansKey;

    public Grid() {
    }

    public String getAnsKey() {
        return this.ansKey;
    }

    public String getAnsValue() {
        return this.ansValue;
    }

    public String getCategory() {
        return this.category;
    }

    public String getContent() {
        return this.content;
    }

    public String getQuestionID() {
        return this.questionID;
    }

    public String getSequence() {
        return this.sequence;
    }

    public String getTemplateType() {
        return this.templateType;
    }

    public void setAnsKey(String ansKey) {
        this.ansKey = ansKey;
    }

    public void setAnsValue(String ansValue) {
        this.ansValue = ansValue;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setQuestionID(String questionID) {
        this.questionID = questionID;
    }

    public void setSequence(String sequence) {
        this.sequence = sequence;
    }

    public void setTemplateType(String templateType) {
        this.templateType = templateType;
    }

    public String toString() {
        return "ClassPojo [content = " + this.content + ", ansValue = " + this.ansValue + ", templateType = " + this.templateType + ", category = " + this.category + ", sequence = " + this.sequence + ", questionID = " + this.questionID + ", ansKey = " + this.ansKey + "]";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the parcel layout and must stay in step with the Parcel constructor; a
        // field added on one side only shifts every later value.
        dest.writeString(this.content);
        dest.writeString(this.ansValue);
        dest.writeString(this.templateType);
        dest.writeString(this.category);
        dest.writeString(this.sequence);
        dest.writeString(this.questionID);
        dest.writeString(this.ansKey);
    }

    protected Grid(Parcel in) {
        this.content = in.readString();
        this.ansValue = in.readString();
        this.templateType = in.readString();
        this.category = in.readString();
        this.sequence = in.readString();
        this.questionID = in.readString();
        this.ansKey = in.readString();
    }

    /**
     * TemplateType passes this CREATOR to createTypedArrayList to rebuild its list element by
     * element.
     */
    public static final Parcelable.Creator<Grid> CREATOR = new Parcelable.Creator<Grid>() {
        @Override
        public Grid createFromParcel(Parcel source) {
            return new Grid(source);
        }

        @Override
        public Grid[] newArray(int size) {
            return new Grid[size];
        }
    };

    /**
     * Returns 0 as no file descriptors are held.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
