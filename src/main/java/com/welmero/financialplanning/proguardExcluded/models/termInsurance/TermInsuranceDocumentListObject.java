/*
 * Holds one main document type, under both a display name and a back-end value, with the list of
 * sub-documents that can satisfy it and the index of the one now chosen. Each DocumentList entry
 * tracks the front page and the back page separately: whether the page is required, whether it has
 * been uploaded, its page name and an attempt count. Every member is a plain getter or setter, and
 * nothing checks values or keeps the fields consistent, so callers own that bookkeeping.
 */
package com.welmero.financialplanning.proguardExcluded.models.termInsurance;

import java.util.List;

public class TermInsuranceDocumentListObject {

    /**
     * Index into subDocumentListInfo. It starts at 0 and is never checked against the list size,
     * so callers must keep it in range, above all when the list is replaced or empty.
     */
    private int subDocumentSelectedPosition;
    private String mainDocumentType;
    /**
     * Kept apart from mainDocumentType, so the label and the back-end value can differ.
     */
    private String mainDocumentTypeBackEndvalue;

    public List<DocumentList> getSubDocumentListInfo() {
        return subDocumentListInfo;
    }

    public void setSubDocumentListInfo(List<DocumentList> subDocumentListInfo) {
        this.subDocumentListInfo = subDocumentListInfo;
    }

    /**
     * Null until setSubDocumentListInfo is called. The setter stores the caller's list reference
     * without copying, so later changes to that list show up here.
     */
    private List<DocumentList> subDocumentListInfo;


    /**
     * One sub-document choice. The required and uploaded flags are independent booleans, so a page
     * can be marked uploaded even when it is not required; no relation between them is enforced.
     */
    public static class DocumentList {
        private String subDocumentName;
        private boolean isFrontPageUploaded, isBackPageUploaded;
        private boolean isFrontPageRequired, isBackPageRequired;
        private String subDocumentBackEndValue;
        private String subDocumentFrontPageName, subDocumentBackPageName;
        /**
         * Both attempt counters start at 0 and change only through their setters. Nothing here
         * increments or caps them.
         */
        private int noOfAttemptFrontPage, noOfAttemptBackPage;

        public int getNoOfAttemptBackPage() {
            return noOfAttemptBackPage;
        }

        public int getNoOfAttemptFrontPage() {
            return noOfAttemptFrontPage;
        }

        public String getSubDocumentBackEndValue() {
            return subDocumentBackEndValue;
        }

        public String getSubDocumentBackPageName() {
            return subDocumentBackPageName;
        }

        public String getSubDocumentFrontPageName() {
            return subDocumentFrontPageName;
        }

        public String getSubDocumentName() {
            return subDocumentName;
        }

        public boolean isBackPageRequired() {
            return isBackPageRequired;
        }

        public boolean isBackPageUploaded() {
            return isBackPageUploaded;
        }

        public boolean isFrontPageRequired() {
            return isFrontPageRequired;
        }

        public boolean isFrontPageUploaded() {
            return isFrontPageUploaded;
        }

        public void setBackPageRequired(boolean backPageRequired) {
            isBackPageRequired = backPageRequired;
        }

        public void setBackPageUploaded(boolean backPageUploaded) {
            isBackPageUploaded = backPageUploaded;
        }

        public void setFrontPageRequired(boolean frontPageRequired) {
            isFrontPageRequired = frontPageRequired;
        }

        public void setFrontPageUploaded(boolean frontPageUploaded) {
            isFrontPageUploaded = frontPageUploaded;
        }

        public void setNoOfAttemptBackPage(int noOfAttemptBackPage) {
            this.noOfAttemptBackPage = noOfAttemptBackPage;
        }

        public void setNoOfAttemptFrontPage(int noOfAttemptFrontPage) {
            this.noOfAttemptFrontPage = noOfAttemptFrontPage;
        }

        public void setSubDocumentBackEndValue(String subDocumentBackEndValue) {
            this.subDocumentBackEndValue = subDocumentBackEndValue;
        }

        public void setSubDocumentBackPageName(String subDocumentBackPageName) {
            this.subDocumentBackPageName = subDocumentBackPageName;
        }

        public void setSubDocumentFrontPageName(String subDocumentFrontPageName) {
            this.subDocumentFrontPageName = subDocumentFrontPageName;
        }

        public void setSubDocumentName(String subDocumentName) {
            this.subDocumentName = subDocumentName;
        }

        /**
         * Returns the sub-document name, or null when it is unset, so any code that renders
         * entries through toString shows that name.
         */
        @Override
        public String toString() {
            return subDocumentName;
        }
    }

    public int getSubDocumentSelectedPosition() {
        return subDocumentSelectedPosition;
    }

    public void setSubDocumentSelectedPosition(int subDocumentSelectedPosition) {
        this.subDocumentSelectedPosition = subDocumentSelectedPosition;
    }

    public String getMainDocumentType() {
        return mainDocumentType;
    }

    public void setMainDocumentType(String mainDocumentType) {
        this.mainDocumentType = mainDocumentType;
    }

    public String getMainDocumentTypeBackEndvalue() {
        return mainDocumentTypeBackEndvalue;
    }

    public void setMainDocumentTypeBackEndvalue(String mainDocumentTypeBackEndvalue) {
        this.mainDocumentTypeBackEndvalue = mainDocumentTypeBackEndvalue;
    }



}
