/*
 * Pairs one question string with its answer string through plain getters and setters; it is not
 * Parcelable, has no constructor of its own and does no checking.
 */
package com.welmero.financialplanning.proguardExcluded.models.termInsurance;

public class HealthQuestionTermInsurance {

    private String healthAnswer;
    private String healthQuestion;

    public String getHealthAnswer() {
        return healthAnswer;
    }

    public String getHealthQuestion() {
        return healthQuestion;
    }

    public void setHealthAnswer(String healthAnswer) {
        this.healthAnswer = healthAnswer;
    }

    public void setHealthQuestion(String healthQuestion) {
        this.healthQuestion = healthQuestion;
    }
}
