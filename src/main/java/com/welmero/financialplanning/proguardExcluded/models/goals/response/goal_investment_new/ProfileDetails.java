/*
 * Holds one profile entry of a goal investment result: an identifier, a score and a name, all as
 * strings and each null until its setter runs. toString prints the three fields in the order id,
 * score, name.
 */
package com.welmero.financialplanning.proguardExcluded.models.goals.response.goal_investment_new;

public class ProfileDetails {
    private String profileID;
    private String profileScore;
    private String profileName;

    public String getProfileID() {
        return profileID;
    }

    public String getProfileName() {
        return profileName;
    }

    public String getProfileScore() {
        return profileScore;
    }

    public void setProfileID(String profileID) {
        this.profileID = profileID;
    }

    public void setProfileName(String profileName) {
        this.profileName = profileName;
    }

    public void setProfileScore(String profileScore) {
        this.profileScore = profileScore;
    }

    @Override
    public String toString(){
        return "ClassPojo [profileID = "+profileID+", profileScore = "+profileScore+", profileName = "+profileName+"]";
    }
}
