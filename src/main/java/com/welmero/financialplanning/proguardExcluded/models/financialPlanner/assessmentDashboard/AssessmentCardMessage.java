/*
 * Carries one text message for a card: a code, a name, an information string, and the summary
 * group it belongs to along with that group's name. Every field is a String that starts as null.
 * The plain accessors below store and return each value unchanged.
 */
package com.welmero.financialplanning.proguardExcluded.models.financialPlanner.assessmentDashboard;

public class AssessmentCardMessage {

    private String messageCode;

    private String messageName;

    private String messageInformation;

    /**
     * summaryGroup and summaryGroupName are set independently, and nothing here keeps the two
     * consistent.
     */
    private String summaryGroup;

    private String summaryGroupName;

    public String getMessageCode() {
        return messageCode;
    }

    public void setMessageCode(String messageCode) {
        this.messageCode = messageCode;
    }

    public String getMessageName() {
        return messageName;
    }

    public void setMessageName(String messageName) {
        this.messageName = messageName;
    }

    public String getMessageInformation() {
        return messageInformation;
    }

    public void setMessageInformation(String messageInformation) {
        this.messageInformation = messageInformation;
    }

    public String getSummaryGroup() {
        return summaryGroup;
    }

    public void setSummaryGroup(String summaryGroup) {
        this.summaryGroup = summaryGroup;
    }

    public String getSummaryGroupName() {
        return summaryGroupName;
    }

    public void setSummaryGroupName(String summaryGroupName) {
        this.summaryGroupName = summaryGroupName;
    }
}
