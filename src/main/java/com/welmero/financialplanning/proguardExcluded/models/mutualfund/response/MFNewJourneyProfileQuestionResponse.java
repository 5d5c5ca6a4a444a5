/*
 * Models a questionnaire response as nested lists: data holds one DataResponse, whose Questions
 * list holds QuestionsResponse entries, each with its header, numbering and text plus an Options
 * list of OptionResponse answers. The three nested types are non-static inner classes, so each
 * needs an enclosing MFNewJourneyProfileQuestionResponse to be created. Every value is text,
 * including the numeric-looking IDs and numbers, so any ordering by question or answer number is
 * left to the caller.
 */
package com.welmero.financialplanning.proguardExcluded.models.mutualfund.response;

import java.util.List;

/**
 * response model for Mutual fund profileQuestionResponse
 * <p>
 */
public class MFNewJourneyProfileQuestionResponse extends MutualFundBaseResponse {

    private DataResponse data;

    public DataResponse getData() {
        return data;
    }

    public void setData(DataResponse data) {
        this.data = data;
    }

    public class DataResponse {

        /**
         * Null until setQuestions runs; the setter assigns bare because its parameter differs from
         * the field only by case.
         */
        private List<QuestionsResponse> Questions;

        public List<QuestionsResponse> getQuestions() {
            return Questions;
        }

        public void setQuestions(List<QuestionsResponse> questions) {
            Questions = questions;
        }
    }

    public class QuestionsResponse {

        /**
         * OptionResponse holds no reference back to its question, so this list is the only link
         * between a question and its answers kept here.
         */
        private List<OptionResponse> Options;

        private String RPQ_QHeader;

        private String RPQ_QHeaderNo;

        private String RPQ_iID;

        private String RPQ_iQuestionNo;

        private String RPQ_tQuestion;

        public List<OptionResponse> getOptions() {
            return Options;
        }

        public String getRPQ_QHeader() {
            return RPQ_QHeader;
        }

        public String getRPQ_QHeaderNo() {
            return RPQ_QHeaderNo;
        }

        public String getRPQ_iID() {
            return RPQ_iID;
        }

        public String getRPQ_iQuestionNo() {
            return RPQ_iQuestionNo;
        }

        public String getRPQ_tQuestion() {
            return RPQ_tQuestion;
        }

        public void setOptions(List<OptionResponse> options) {
            Options = options;
        }

        public void setRPQ_QHeader(String RPQ_QHeader) {
            this.RPQ_QHeader = RPQ_QHeader;
        }

        public void setRPQ_QHeaderNo(String RPQ_QHeaderNo) {
            this.RPQ_QHeaderNo = RPQ_QHeaderNo;
        }

        public void setRPQ_iID(String RPQ_iID) {
            this.RPQ_iID = RPQ_iID;
        }

        public void setRPQ_iQuestionNo(String RPQ_iQuestionNo) {
            this.RPQ_iQuestionNo = RPQ_iQuestionNo;
        }

        public void setRPQ_tQuestion(String RPQ_tQuestion) {
            this.RPQ_tQuestion = RPQ_tQuestion;
        }
    }

    public class OptionResponse {
        /**
         * Held as text rather than a boolean; nothing here interprets it.
         */
        private String DefFlag;

        private String RPA_iAnsNo;

        /**
         * Kept as a string like every other ID in this file; no match against RPQ_iID is enforced
         * here.
         */
        private String RPA_iRPQID;

        private String RPA_tAns;

        public String getDefFlag() {
            return DefFlag;
        }

        public String getRPA_iAnsNo() {
            return RPA_iAnsNo;
        }

        public String getRPA_iRPQID() {
            return RPA_iRPQID;
        }

        public String getRPA_tAns() {
            return RPA_tAns;
        }

        public void setDefFlag(String defFlag) {
            DefFlag = defFlag;
        }

        public void setRPA_iAnsNo(String RPA_iAnsNo) {
            this.RPA_iAnsNo = RPA_iAnsNo;
        }

        public void setRPA_iRPQID(String RPA_iRPQID) {
            this.RPA_iRPQID = RPA_iRPQID;
        }

        public void setRPA_tAns(String RPA_tAns) {
            this.RPA_tAns = RPA_tAns;
        }
    }
}
