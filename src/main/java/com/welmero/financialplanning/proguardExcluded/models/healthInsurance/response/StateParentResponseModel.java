/*
 * Holds a list of StateModel entries, each a code and a name string, and makes both the holder and
 * the entries Parcelable. The holder writes its list with writeTypedList and rebuilds it with
 * createTypedArrayList through StateModel.CREATOR. Because the element type is fixed by that
 * CREATOR, no class name is stored per element.
 */
package com.welmero.financialplanning.proguardExcluded.models.healthInsurance.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;

import java.util.List;

public class StateParentResponseModel extends MutualFundBaseResponse implements Parcelable {

    /**
     * Package-private. getData returns this reference directly, so callers share the same list.
     */
    List<StateModel> data;


    public StateParentResponseModel() {
    }

    public List<StateModel> getData() {
        return data;
    }

    public void setData(List<StateModel> data) {
        this.data = data;
    }


    public static class StateModel implements Parcelable {

        private String State_Code;
        private String State_Name;

        public StateModel() {
        }

        public String getState_Code() {
            return State_Code;
        }

        public String getState_Name() {
            return State_Name;
        }

        public void setState_Code(String state_Code) {
            State_Code = state_Code;
        }

        public void setState_Name(String state_Name) {
            State_Name = state_Name;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Code first, then name; the Parcel constructor reads in the same order, so swapping
            // one side would put names into State_Code.
            dest.writeString(this.State_Code);
            dest.writeString(this.State_Name);
        }

        protected StateModel(Parcel in) {
            this.State_Code = in.readString();
            this.State_Name = in.readString();
        }

        public static final Creator<StateModel> CREATOR = new Creator<StateModel>() {
            @Override
            public StateModel createFromParcel(Parcel source) {
                return new StateModel(source);
            }

            @Override
            public StateModel[] newArray(int size) {
                return new StateModel[size];
            }
        };
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a -1 length marker and read back as null, not as an empty
        // list.
        dest.writeTypedList(this.data);
    }

    protected StateParentResponseModel(Parcel in) {
        this.data = in.createTypedArrayList(StateModel.CREATOR);
    }

    public static final Creator<StateParentResponseModel> CREATOR = new Creator<StateParentResponseModel>() {
        @Override
        public StateParentResponseModel createFromParcel(Parcel source) {
            return new StateParentResponseModel(source);
        }

        @Override
        public StateParentResponseModel[] newArray(int size) {
            return new StateParentResponseModel[size];
        }
    };
}
