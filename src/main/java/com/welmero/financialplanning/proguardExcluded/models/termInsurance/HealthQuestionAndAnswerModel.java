/*
 * Models a response whose data holds a list of questions, each with its own list of possible
 * answers, on top of the fields inherited from MutualFundBaseResponse. The nesting runs from data
 * to ListObject to ListKeyObject to AnswerObject. The three nested classes are Parcelable, and
 * each writes its list of children with writeTypedList and rebuilds it with createTypedArrayList
 * and the child's CREATOR, so no class names go into the Parcel. AnswerObject also keeps a
 * selection flag and ListKeyObject a text field, both set by callers through setters.
 */
package com.welmero.financialplanning.proguardExcluded.models.termInsurance;

import android.os.Parcel;
import android.os.Parcelable;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;

import java.util.List;

public class HealthQuestionAndAnswerModel extends MutualFundBaseResponse {

    private ListObject data;

    public HealthQuestionAndAnswerModel() {
    }

    public ListObject getData() {
        return data;
    }

    public void setData(ListObject data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created and parcelled without an outer instance; its only state
     * is the question list, which stays null until it is set or read from a Parcel.
     */
    public static class ListObject implements Parcelable {

        private List<ListKeyObject> QuestionsAndAnswersList;

        public ListObject() {
        }

        public List<ListKeyObject> getQuestionsAndAnswersList() {
            return QuestionsAndAnswersList;
        }

        public void setQuestionsAndAnswersList(List<ListKeyObject> questionsAndAnswersList) {
            QuestionsAndAnswersList = questionsAndAnswersList;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {

            // writeTypedList writes a count and then each element's own fields. A null list is
            // written as count -1 and comes back from createTypedArrayList as null, while an empty
            // list comes back empty.
            dest.writeTypedList(this.QuestionsAndAnswersList);
        }

        protected ListObject(Parcel in) {

            this.QuestionsAndAnswersList = in.createTypedArrayList(ListKeyObject.CREATOR);
        }

        public static final Parcelable.Creator<ListObject> CREATOR = new Parcelable.Creator<ListObject>() {
            @Override
            public ListObject createFromParcel(Parcel source) {
                return new ListObject(source);
            }

            @Override
            public ListObject[] newArray(int size) {
                return new ListObject[size];
            }
        };
    }

    /**
     * One question with its id, text, type, type id, module type and answer list; the fields are
     * package-private, so classes in this package can also reach them directly.
     */
    public static class ListKeyObject implements Parcelable {
        String QuestionId, Question, QuestionType, ModuleType;
        List<AnswerObject> Answers;
        String QuestionTypeId;
        String enteredText;

        public ListKeyObject() {
        }

        public List<AnswerObject> getAnswers() {
            return Answers;
        }

        public String getEnteredText() {
            return enteredText;
        }

        public String getModuleType() {
            return ModuleType;
        }

        public String getQuestion() {
            return Question;
        }

        public String getQuestionId() {
            return QuestionId;
        }

        public String getQuestionType() {
            return QuestionType;
        }

        public String getQuestionTypeId() {
            return QuestionTypeId;
        }

        public void setAnswers(List<AnswerObject> answers) {
            Answers = answers;
        }

        public void setEnteredText(String enteredText) {
            this.enteredText = enteredText;
        }

        public void setModuleType(String moduleType) {
            ModuleType = moduleType;
        }

        public void setQuestion(String question) {
            Question = question;
        }

        public void setQuestionId(String questionId) {
            QuestionId = questionId;
        }

        public void setQuestionType(String questionType) {
            QuestionType = questionType;
        }

        public void setQuestionTypeId(String questionTypeId) {
            QuestionTypeId = questionTypeId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The answer list sits between strings, so its count and elements must be fully
            // consumed before QuestionTypeId can be read.
            dest.writeString(this.QuestionId);
            dest.writeString(this.Question);
            dest.writeString(this.QuestionType);
            dest.writeString(this.ModuleType);
            dest.writeTypedList(this.Answers);
            dest.writeString(this.QuestionTypeId);
        }

        /**
         * createTypedArrayList reads the count and builds each AnswerObject through
         * AnswerObject.CREATOR, which leaves the Parcel positioned at QuestionTypeId.
         */
        protected ListKeyObject(Parcel in) {
            this.QuestionId = in.readString();
            this.Question = in.readString();
            this.QuestionType = in.readString();
            this.ModuleType = in.readString();
            this.Answers = in.createTypedArrayList(AnswerObject.CREATOR);
            this.QuestionTypeId = in.readString();
        }

        public static final Parcelable.Creator<ListKeyObject> CREATOR = new Parcelable.Creator<ListKeyObject>() {
            @Override
            public ListKeyObject createFromParcel(Parcel source) {
                return new ListKeyObject(source);
            }

            @Override
            public ListKeyObject[] newArray(int size) {
                return new ListKeyObject[size];
            }
        };
    }

    public static class AnswerObject implements Parcelable {
        private String AnswerId;
        private String Answer;

        /**
         * Selection state for each answer, stored next to its id and text; it starts false and
         * changes only through setSelected or a Parcel read.
         */
        private boolean isSelected;

        public AnswerObject() {
        }

        public String getAnswer() {
            return Answer;
        }

        public String getAnswerId() {
            return AnswerId;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setAnswer(String answer) {
            Answer = answer;
        }

        public void setAnswerId(String answerId) {
            AnswerId = answerId;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        /**
         * Returns the raw answer text, so code that turns an AnswerObject into text, such as
         * string concatenation, shows the answer itself, or "null" when Answer is unset.
         */
        @Override
        public String toString() {
            return Answer;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.AnswerId);
            dest.writeString(this.Answer);
            // The flag travels as one byte, 1 for true and 0 for false; the constructor treats any
            // non-zero byte as true, so byte 1 reads back as true.
            dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        }

        protected AnswerObject(Parcel in) {
            this.AnswerId = in.readString();
            this.Answer = in.readString();
            this.isSelected = in.readByte() != 0;
        }

        public static final Parcelable.Creator<AnswerObject> CREATOR = new Parcelable.Creator<AnswerObject>() {
            @Override
            public AnswerObject createFromParcel(Parcel source) {
                return new AnswerObject(source);
            }

            @Override
            public AnswerObject[] newArray(int size) {
                return new AnswerObject[size];
            }
        };
    }
}
