/*
 * Holds one disease question and its answer flag for a member. It is built through setters and is
 * Parcelable so answers can pass between screens. The response model reuses this type, so request
 * and reply share this shape.
 */
package com.welmero.financialplanning.proguardExcluded.models.healthInsuranceV2.request.saveFamilyDetails;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One medical question of a member: the disease and the history flag ("Y" or "N").
 */
public class MedicalDetail implements Parcelable {

    private String medicalDisease;
    private String medicalHistoryFlag;

    /**
     * Leaves both fields null. They are filled only by their setters or by reading a Parcel.
     */
    public MedicalDetail() {
    }

    public String getMedicalDisease() {
        return medicalDisease;
    }

    public String getMedicalHistoryFlag() {
        return medicalHistoryFlag;
    }

    public void setMedicalDisease(String medicalDisease) {
        this.medicalDisease = medicalDisease;
    }

    public void setMedicalHistoryFlag(String medicalHistoryFlag) {
        this.medicalHistoryFlag = medicalHistoryFlag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The disease is written before the flag, matching the read order in the Parcel
        // constructor. Changing one side alone mixes up the two values.
        dest.writeString(this.medicalDisease);
        dest.writeString(this.medicalHistoryFlag);
    }

    protected MedicalDetail(Parcel in) {
        this.medicalDisease = in.readString();
        this.medicalHistoryFlag = in.readString();
    }

    public static final Creator<MedicalDetail> CREATOR = new Creator<MedicalDetail>() {
        @Override
        public MedicalDetail createFromParcel(Parcel source) {
            return new MedicalDetail(source);
        }

        @Override
        public MedicalDetail[] newArray(int size) {
            return new MedicalDetail[size];
        }
    };
}
