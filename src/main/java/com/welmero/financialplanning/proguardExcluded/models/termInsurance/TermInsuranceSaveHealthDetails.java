/*
 * Carries a request to save one health answer: an int step number, a client code, an action string
 * and a nested HealthDetailObject pairing an int question id with an answer-ids string. Both
 * classes implement Parcelable. The outer writeToParcel nests the detail object with
 * writeParcelable, and the Parcel constructor restores it with readParcelable, so both sides must
 * keep the same field order.
 */
package com.welmero.financialplanning.proguardExcluded.models.termInsurance;

import android.os.Parcel;
import android.os.Parcelable;

public class TermInsuranceSaveHealthDetails implements Parcelable {
    public static final Creator<TermInsuranceSaveHealthDetails> CREATOR = new Creator<TermInsuranceSaveHealthDetails>() {
        @Override
        public TermInsuranceSaveHealthDetails createFromParcel(Parcel source) {
            return new TermInsuranceSaveHealthDetails(source);
        }

        @Override
        public TermInsuranceSaveHealthDetails[] newArray(int size) {
            return new TermInsuranceSaveHealthDetails[size];
        }
    };
    /**
     * Fields without private are visible to other classes in this package. StepNo is an int, so an
     * unset value parcels as 0 rather than null.
     */
    int StepNo;
    String ClientCode;
    HealthDetailObject HealthDetails;
    private String Action;

    public TermInsuranceSaveHealthDetails() {

    }

    public String getAction() {
        return Action;
    }

    public String getClientCode() {
        return ClientCode;
    }

    public HealthDetailObject getHealthDetails() {
        return HealthDetails;
    }

    public int getStepNo() {
        return StepNo;
    }

    public void setAction(String action) {
        Action = action;
    }

    public void setClientCode(String clientCode) {
        ClientCode = clientCode;
    }

    public void setHealthDetails(HealthDetailObject healthDetails) {
        HealthDetails = healthDetails;
    }

    public void setStepNo(int stepNo) {
        StepNo = stepNo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order StepNo, ClientCode, HealthDetails, Action is read back in the same order by
        // the protected constructor.
        dest.writeInt(this.StepNo);
        dest.writeString(this.ClientCode);
        // writeParcelable records the concrete class name before the object's fields. A null
        // HealthDetails is written as a null marker, which readParcelable returns as null.
        dest.writeParcelable(this.HealthDetails, flags);
        dest.writeString(this.Action);
    }

    protected TermInsuranceSaveHealthDetails(Parcel in) {
        this.StepNo = in.readInt();
        this.ClientCode = in.readString();
        // The class loader of HealthDetailObject is used to find the class name recorded by
        // writeParcelable and that class's CREATOR.
        this.HealthDetails = in.readParcelable(HealthDetailObject.class.getClassLoader());
        this.Action = in.readString();
    }

    public static class HealthDetailObject implements Parcelable {
        public static final Creator<HealthDetailObject> CREATOR = new Creator<HealthDetailObject>() {
            @Override
            public HealthDetailObject createFromParcel(Parcel source) {
                return new HealthDetailObject(source);
            }

            @Override
            public HealthDetailObject[] newArray(int size) {
                return new HealthDetailObject[size];
            }
        };
        /**
         * An int question id defaults to 0 when never set, and parcels as 0.
         */
        int QuestionId;
        String AnswerIds;

        public HealthDetailObject() {

        }

        public String getAnswerIds() {
            return AnswerIds;
        }

        public int getQuestionId() {
            return QuestionId;
        }

        public void setAnswerIds(String answerIds) {
            AnswerIds = answerIds;
        }

        public void setQuestionId(int questionId) {
            QuestionId = questionId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes the int, then the string; the constructor below reads them back in that
            // order.
            dest.writeInt(this.QuestionId);
            dest.writeString(this.AnswerIds);
        }

        protected HealthDetailObject(Parcel in) {
            this.QuestionId = in.readInt();
            this.AnswerIds = in.readString();
        }
    }
}
