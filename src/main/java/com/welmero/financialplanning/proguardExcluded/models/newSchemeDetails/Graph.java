/*
 * Holds one question-style entry as strings and moves it across Android components as a
 * Parcelable. The entry has content, answer key and value, template type, category, sequence and
 * question ID. writeToParcel writes the seven fields in declaration order, and the protected
 * Parcel constructor, reached through CREATOR, reads them back in that order. Its fields and
 * parcel layout match Grid's field for field.
 */
package com.welmero.financialplanning.proguardExcluded.models.newSchemeDetails;

import android.os.Parcel;
import android.os.Parcelable;

public class Graph implements Parcelable {
    /**
     * Every field, sequence and questionID included, is kept as text. Compared as strings, "10"
     * sorts before "9", so numeric ordering needs parsing by the caller.
     */
    private String content;

    private String ansValue;

    private String templateType;

    private String category;

    private String sequence;

    private String questionID;

    private String ansKey;

    public Graph() {
    }

    public String getAnsKey() {
        return ansKey;
    }

    public String getAnsValue() {
        return ansValue;
    }

    public String getCategory() {
        return category;
    }

    public String getContent() {
        return content;
    }

    public String getQuestionID() {
        return questionID;
    }

    public String getSequence() {
        return sequence;
    }

    public String getTemplateType() {
        return templateType;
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
        return "ClassPojo [content = " + content + ", ansValue = " + ansValue + ", templateType = " + templateType + ", category = " + category + ", sequence = " + sequence + ", questionID = " + questionID + ", ansKey = " + ansKey + "]";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel layout and must match the Parcel constructor below; null
        // strings are written and read back as null.
        dest.writeString(this.content);
        dest.writeString(this.ansValue);
        dest.writeString(this.templateType);
        dest.writeString(this.category);
        dest.writeString(this.sequence);
        dest.writeString(this.questionID);
        dest.writeString(this.ansKey);
    }

    protected Graph(Parcel in) {
        this.content = in.readString();
        this.ansValue = in.readString();
        this.templateType = in.readString();
        this.category = in.readString();
        this.sequence = in.readString();
        this.questionID = in.readString();
        this.ansKey = in.readString();
    }

    /**
     * Android uses this, by the name CREATOR, to rebuild instances; newArray returns an array of
     * nulls for the caller to fill.
     */
    public static final Parcelable.Creator<Graph> CREATOR = new Parcelable.Creator<Graph>() {
        @Override
        public Graph createFromParcel(Parcel source) {
            return new Graph(source);
        }

        @Override
        public Graph[] newArray(int size) {
            return new Graph[size];
        }
    };

    /**
     * Returns 0 since no file descriptors are held.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
