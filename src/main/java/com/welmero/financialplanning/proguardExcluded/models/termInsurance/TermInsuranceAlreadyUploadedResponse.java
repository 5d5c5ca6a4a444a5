/*
 * Extends MutualFundBaseResponse with a data object that holds a list of UploadedDocuments
 * entries, each carrying five plain strings with getters and setters. Nothing here fills, filters
 * or checks the list; it only holds values set through the setters.
 */
package com.welmero.financialplanning.proguardExcluded.models.termInsurance;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;

import java.util.List;

public class TermInsuranceAlreadyUploadedResponse extends MutualFundBaseResponse {

    private UploadedDocumentData data;

    public UploadedDocumentData getData() {
        return data;
    }

    public void setData(UploadedDocumentData data) {
        this.data = data;
    }

    public static class UploadedDocumentData {
        /**
         * A package-private field named like its element type. It is null until
         * setUploadedDocuments is called, and the setter stores the given list itself, so later
         * changes to that list show through getUploadedDocuments.
         */
        List<UploadedDocuments> UploadedDocuments;

        public List<TermInsuranceAlreadyUploadedResponse.UploadedDocuments> getUploadedDocuments() {
            return UploadedDocuments;
        }

        public void setUploadedDocuments(List<TermInsuranceAlreadyUploadedResponse.UploadedDocuments> uploadedDocuments) {
            UploadedDocuments = uploadedDocuments;
        }
    }

    public static class UploadedDocuments {
        private String DocumentType;
        private String DocumentCode;
        private String AppNo;
        /**
         * DocumentPath and DocumentPathBack are separate strings, and either can be null on its
         * own; no code here requires both.
         */
        private String DocumentPath;
        private String DocumentPathBack;

        public String getAppNo() {
            return AppNo;
        }

        public String getDocumentCode() {
            return DocumentCode;
        }

        public String getDocumentPath() {
            return DocumentPath;
        }

        public String getDocumentPathBack() {
            return DocumentPathBack;
        }

        public String getDocumentType() {
            return DocumentType;
        }

        public void setAppNo(String appNo) {
            AppNo = appNo;
        }

        public void setDocumentCode(String documentCode) {
            DocumentCode = documentCode;
        }

        public void setDocumentPath(String documentPath) {
            DocumentPath = documentPath;
        }

        public void setDocumentPathBack(String documentPathBack) {
            DocumentPathBack = documentPathBack;
        }

        public void setDocumentType(String documentType) {
            DocumentType = documentType;
        }
    }

}
