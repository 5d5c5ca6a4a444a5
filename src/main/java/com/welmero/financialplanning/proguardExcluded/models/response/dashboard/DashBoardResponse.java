/*
 * Bundles the dashboard's assumptions, goals, goal templates and an ArqAssets object into one
 * Parcelable. It can be passed between Android components. writeToParcel writes the three typed
 * lists and then the ArqAssets object, and the Parcel constructor reads them back in that same
 * order, using each element type's CREATOR.
 */
package com.welmero.financialplanning.proguardExcluded.models.response.dashboard;

import android.os.Parcel;
import android.os.Parcelable;

import com.welmero.financialplanning.proguardExcluded.models.response.dashboard.assets.ArqAssets;

import java.util.List;

public class DashBoardResponse implements Parcelable {

    /**
     * The getter and setter for this field are named getArqAsset and setArqAsset, not after the
     * field.
     */
    private ArqAssets objArqAssetLinkList;
    private List<ClientAssumption> clientAssumptionList;
    private List<GoalTemplate> Goaltemplate;
    private List<ClientGoal> ClientGoals;

    /**
     * Lists are read in the order assumptions, goals, templates, then the ArqAssets object. A null
     * list written by writeTypedList comes back as null, not empty.
     */
    protected DashBoardResponse(Parcel in) {
        clientAssumptionList = in.createTypedArrayList(ClientAssumption.CREATOR);
        ClientGoals = in.createTypedArrayList(ClientGoal.CREATOR);
        Goaltemplate = in.createTypedArrayList(GoalTemplate.CREATOR);
        // readParcelable needs ArqAssets' class loader to find its creator when unparcelling.
        objArqAssetLinkList = in.readParcelable(ArqAssets.class.getClassLoader());
    }

    public static final Creator<DashBoardResponse> CREATOR = new Creator<DashBoardResponse>() {
        @Override
        public DashBoardResponse createFromParcel(Parcel in) {
            return new DashBoardResponse(in);
        }

        @Override
        public DashBoardResponse[] newArray(int size) {
            return new DashBoardResponse[size];
        }
    };

    public ArqAssets getArqAsset() {
        return objArqAssetLinkList;
    }

    public List<ClientAssumption> getClientAssumption() {
        return clientAssumptionList;
    }

    public List<ClientGoal> getClientGoals() {
        return ClientGoals;
    }

    public List<GoalTemplate> getGoalTemplate() {
        return Goaltemplate;
    }

    public void setArqAsset(ArqAssets objArqAssetLinkList) {
        this.objArqAssetLinkList = objArqAssetLinkList;
    }

    public void setClientAssumption(List<ClientAssumption> clientAssumptionList) {
        this.clientAssumptionList = clientAssumptionList;
    }

    public void setClientGoals(List<ClientGoal> clientGoals) {
        ClientGoals = clientGoals;
    }

    public void setGoalTemplate(List<GoalTemplate> goaltemplate) {
        Goaltemplate = goaltemplate;
    }

    public DashBoardResponse() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in the order the constructor reads them. Each list element is written
     * through its own writeToParcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(clientAssumptionList);
        dest.writeTypedList(ClientGoals);
        dest.writeTypedList(Goaltemplate);
        dest.writeParcelable(objArqAssetLinkList, flags);
    }
}
