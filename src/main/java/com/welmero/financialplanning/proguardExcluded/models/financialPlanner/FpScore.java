/*
 * Holds score texts as strings, not numbers; the one-argument constructor sets only userScore,
 * leaving the rest null.
 */
package com.welmero.financialplanning.proguardExcluded.models.financialPlanner;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Setter
@Getter
@NoArgsConstructor
public class FpScore {
    private String fpCode;
    private String scoreMessage;
    private String scoreTitle;
    private String totalScore;
    private String updatedData;
    private String userScore;

    public FpScore(String userScore) {
        this.userScore = userScore;
    }

    @Override
    public String toString() {
        // Returns userScore alone, so it yields null when unset.
        return userScore;
    }
}
