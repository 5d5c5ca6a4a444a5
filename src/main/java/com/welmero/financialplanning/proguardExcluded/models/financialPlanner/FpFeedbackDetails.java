/*
 * Mutable record of a user's feedback prompt state; Lombok adds accessors and both constructors,
 * the all-argument one taking email, loginId, feedbackDialogCount in that order.
 */
package com.welmero.financialplanning.proguardExcluded.models.financialPlanner;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Setter
@Getter
@NoArgsConstructor
@AllArgsConstructor
public class FpFeedbackDetails {

    private String email;
    private String loginId;
    private int feedbackDialogCount;

    @Override
    public String toString() {
        return "FpFeedbackDetails{email='" + email + '\''
                + ", loginId='" + loginId + '\''
                + ", feedbackDialogCount=" + feedbackDialogCount + '}';
    }
}
