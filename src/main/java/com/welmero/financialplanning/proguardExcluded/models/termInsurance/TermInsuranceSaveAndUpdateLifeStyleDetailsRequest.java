/*
 * Carries a save-or-update request for lifestyle answers: an action, a step number and a client
 * code, all strings, plus a list of question-and-answer rows held by the nested
 * LifeStyleDetailsListObject. Both the outer object and each row implement Parcelable, so the
 * whole request can be flattened into an Android Parcel and rebuilt through the CREATOR fields.
 * The outer writeToParcel hands the row list to each row's own writeToParcel, and reading mirrors
 * that through the row type's CREATOR.
 */
package com.welmero.financialplanning.proguardExcluded.models.termInsurance;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TermInsuranceSaveAndUpdateLifeStyleDetailsRequest implements Parcelable {
    /**
     * Framework entry point for rebuilding the request from a Parcel; createFromParcel defers to
     * the protected Parcel constructor, so the read order lives in one place.
     */
    public static final Creator<TermInsuranceSaveAndUpdateLifeStyleDetailsRequest> CREATOR = new Creator<TermInsuranceSaveAndUpdateLifeStyleDetailsRequest>() {
        @Override
        public TermInsuranceSaveAndUpdateLifeStyleDetailsRequest createFromParcel(Parcel source) {
            return new TermInsuranceSaveAndUpdateLifeStyleDetailsRequest(source);
        }

        @Override
        public TermInsuranceSaveAndUpdateLifeStyleDetailsRequest[] newArray(int size) {
            return new TermInsuranceSaveAndUpdateLifeStyleDetailsRequest[size];
        }
    };
    private String Action;
    private String StepNo;
    private String ClientCode;
    private List<LifeStyleDetailsListObject> LifeStyleDetailsList;


    /**
     * Leaves every field null; callers fill the request through the setters before parcelling it.
     */
    public TermInsuranceSaveAndUpdateLifeStyleDetailsRequest() {

    }

    public String getAction() {
        return Action;
    }

    public String getClientCode() {
        return ClientCode;
    }

    public List<LifeStyleDetailsListObject> getLifeStyleDetailsList() {
        return LifeStyleDetailsList;
    }

    public String getStepNo() {
        return StepNo;
    }

    public void setAction(String action) {
        Action = action;
    }

    public void setClientCode(String clientCode) {
        ClientCode = clientCode;
    }

    public void setLifeStyleDetailsList(List<LifeStyleDetailsListObject> lifeStyleDetailsList) {
        LifeStyleDetailsList = lifeStyleDetailsList;
    }

    public void setStepNo(String stepNo) {
        StepNo = stepNo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.Action);
        dest.writeString(this.StepNo);
        dest.writeString(this.ClientCode);
        // A null list is written as a size marker, and createTypedArrayList then reads it back as
        // null rather than as an empty list.
        dest.writeTypedList(this.LifeStyleDetailsList);
    }

    protected TermInsuranceSaveAndUpdateLifeStyleDetailsRequest(Parcel in) {
        this.Action = in.readString();
        this.StepNo = in.readString();
        this.ClientCode = in.readString();
        // Uses the row type's CREATOR, so each row is rebuilt by its own protected Parcel
        // constructor.
        this.LifeStyleDetailsList = in.createTypedArrayList(LifeStyleDetailsListObject.CREATOR);
    }

    /**
     * One answered question: question id, answer id and a free description, all kept as strings
     * with no format check.
     */
    public static class LifeStyleDetailsListObject implements Parcelable {
        public static final Creator<LifeStyleDetailsListObject> CREATOR = new Creator<LifeStyleDetailsListObject>() {
            @Override
            public LifeStyleDetailsListObject createFromParcel(Parcel source) {
                return new LifeStyleDetailsListObject(source);
            }

            @Override
            public LifeStyleDetailsListObject[] newArray(int size) {
                return new LifeStyleDetailsListObject[size];
            }
        };
        private String QuestionId;
        private String AnswerId;
        private String Description;

        public LifeStyleDetailsListObject() {

        }

        public String getAnswerId() {
            return AnswerId;
        }

        public String getDescription() {
            return Description;
        }

        public String getQuestionId() {
            return QuestionId;
        }

        public void setAnswerId(String answerId) {
            AnswerId = answerId;
        }

        public void setDescription(String description) {
            Description = description;
        }

        public void setQuestionId(String questionId) {
            QuestionId = questionId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order QuestionId, AnswerId, Description must match the protected constructor
            // below; null strings survive the round trip as null.
            dest.writeString(this.QuestionId);
            dest.writeString(this.AnswerId);
            dest.writeString(this.Description);
        }

        protected LifeStyleDetailsListObject(Parcel in) {
            this.QuestionId = in.readString();
            this.AnswerId = in.readString();
            this.Description = in.readString();
        }
    }
}
