/*
 * Groups fixed string codes as interface fields, which are implicitly public static final
 * compile-time constants, so callers compile the literal in and must be recompiled after a value
 * changes.
 */
package com.welmero.financialplanning.constants;

public interface ARQConstants {
    String EXPERIENCE_EQUITY_MF_FLAG = "XAEQMF";
    String EXPERIENCE_DEBT_MF_FLAG = "XADEMF";
    String HEALTH_CHECK_EQUIY_MF_FLAG = "XPEQMF";
    String HEALTH_CHECK_DEBT_MF_FLAG = "XPDEMF";

    String LARGE_CAP_MF_PORTFOLIO = "XMALCMF";
    String MID_CAP_MF_PORTFOLIO = "XMAMCMF";
    String BALANCED = "XMABAMF";
    String DEBT_MF = "XMADEMF";
    String TAX_SAVING_MF_ELSS = "XMAELMF";
}
