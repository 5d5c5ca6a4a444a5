/*
 * Holds one medical question for a health-insurance form, with a selected flag and an attached
 * master-data item, and passes it between Android components as a Parcelable. writeToParcel and
 * the Parcel constructor move the three fields in the same order.
 */
package com.welmero.financialplanning.proguardExcluded.models.healthInsuranceV2;

import android.os.Parcel;
import android.os.Parcelable;

import com.welmero.financialplanning.proguardExcluded.models.healthInsuranceV2.response.MasterParentResponse;

public class MedicalQuestionModel implements Parcelable {

    public MedicalQuestionModel() {
    }

    private String medicalQuestion;
    private boolean isSelected;
    private MasterParentResponse.Item item;

    /**
     * Reads the question, the flag and the item in write order; the item needs Item's class loader
     * to be rebuilt.
     */
    protected MedicalQuestionModel(Parcel in) {
        medicalQuestion = in.readString();
        isSelected = in.readByte() != 0;
        item = in.readParcelable(MasterParentResponse.Item.class.getClassLoader());
    }

    public static final Creator<MedicalQuestionModel> CREATOR = new Creator<MedicalQuestionModel>() {
        @Override
        public MedicalQuestionModel createFromParcel(Parcel in) {
            return new MedicalQuestionModel(in);
        }

        @Override
        public MedicalQuestionModel[] newArray(int size) {
            return new MedicalQuestionModel[size];
        }
    };

    public String getMedicalQuestion() {
        return medicalQuestion;
    }

    public void setMedicalQuestion(String medicalQuestion) {
        this.medicalQuestion = medicalQuestion;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public MasterParentResponse.Item getItem() {
        return item;
    }

    public void setItem(MasterParentResponse.Item item) {
        this.item = item;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(medicalQuestion);
        dest.writeByte((byte) (isSelected ? 1 : 0));
        // writeParcelable writes the item's class name before its data, and a null item is written
        // as a marker that readParcelable turns back into null.
        dest.writeParcelable(item, flags);
    }
}
