/*
 * Carries a request to save medical and income answers: an int step number, a client code, an
 * action and a list of MedicalAndIncomeDetails rows, each a question id, answer id and description
 * as strings. The outer class writes the list with writeTypedList, which calls each row's
 * writeToParcel, and rebuilds it with createTypedArrayList through the row type's CREATOR. Both
 * sides follow the same order: StepNo, ClientCode, list, Action.
 */
package com.welmero.financialplanning.proguardExcluded.models.termInsurance;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TermInsuranceSaveMedicalDetails implements Parcelable {
    public static final Creator<TermInsuranceSaveMedicalDetails> CREATOR = new Creator<TermInsuranceSaveMedicalDetails>() {
        @Override
        public TermInsuranceSaveMedicalDetails createFromParcel(Parcel source) {
            return new TermInsuranceSaveMedicalDetails(source);
        }

        @Override
        public TermInsuranceSaveMedicalDetails[] newArray(int size) {
            return new TermInsuranceSaveMedicalDetails[size];
        }
    };
    /**
     * Package-private fields; StepNo as an int is 0 until set.
     */
    int StepNo;
    String ClientCode;
    List<MedicalAndIncomeDetails> MedicalAndIncomeDetailsList;
    private String Action;

    public TermInsuranceSaveMedicalDetails() {

    }

    public String getAction() {
        return Action;
    }

    public String getClientCode() {
        return ClientCode;
    }

    public List<MedicalAndIncomeDetails> getMedicalAndIncomeDetailsList() {
        return MedicalAndIncomeDetailsList;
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

    public void setMedicalAndIncomeDetailsList(List<MedicalAndIncomeDetails> medicalAndIncomeDetailsList) {
        MedicalAndIncomeDetailsList = medicalAndIncomeDetailsList;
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
        dest.writeInt(this.StepNo);
        dest.writeString(this.ClientCode);
        // Writes the list size, then each row without a class name, so the reader must already
        // know the row type. A null list is written as a size marker and comes back null.
        dest.writeTypedList(this.MedicalAndIncomeDetailsList);
        dest.writeString(this.Action);
    }

    protected TermInsuranceSaveMedicalDetails(Parcel in) {
        this.StepNo = in.readInt();
        this.ClientCode = in.readString();
        // Reads the size, then calls MedicalAndIncomeDetails.CREATOR once per row. This read must
        // stay after ClientCode and before Action to match the write order.
        this.MedicalAndIncomeDetailsList = in.createTypedArrayList(MedicalAndIncomeDetails.CREATOR);
        this.Action = in.readString();
    }

    /**
     * Row type whose CREATOR the outer class relies on to rebuild the list.
     */
    public static class MedicalAndIncomeDetails implements Parcelable {
        public static final Creator<MedicalAndIncomeDetails> CREATOR = new Creator<MedicalAndIncomeDetails>() {
            @Override
            public MedicalAndIncomeDetails createFromParcel(Parcel source) {
                return new MedicalAndIncomeDetails(source);
            }

            @Override
            public MedicalAndIncomeDetails[] newArray(int size) {
                return new MedicalAndIncomeDetails[size];
            }
        };
        String QuestionId;
        String AnswerId;
        String Description;

        public MedicalAndIncomeDetails() {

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
            // Writes three strings in the order the protected constructor reads them.
            dest.writeString(this.QuestionId);
            dest.writeString(this.AnswerId);
            dest.writeString(this.Description);
        }

        protected MedicalAndIncomeDetails(Parcel in) {
            this.QuestionId = in.readString();
            this.AnswerId = in.readString();
            this.Description = in.readString();
        }
    }
}
