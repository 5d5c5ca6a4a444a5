/*
 * Per-login tour flag; Lombok's all-argument constructor takes loginId then isShown, and no empty
 * constructor exists.
 */
package com.welmero.financialplanning.proguardExcluded.models.financialPlanner;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
@AllArgsConstructor
public class FpTour {

    private String loginId;
    private boolean isShown;

    @Override
    public String toString() {
        return loginId;
    }
}
