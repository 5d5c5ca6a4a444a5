/*
 * Mutable holder for four note strings; Lombok adds accessors, an empty constructor and an
 * all-field constructor in declaration order.
 */
package com.welmero.financialplanning.proguardExcluded.models.financialPlanner;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class FpAssessmentMoreInfo {

    private String noteName;
    private String summaryNoteGroup;
    private String summaryNoteGroupName;
    private String noteInformation;
}
