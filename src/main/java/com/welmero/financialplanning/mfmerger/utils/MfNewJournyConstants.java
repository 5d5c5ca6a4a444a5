/*
 * String constants for this package; interface fields are implicitly public static final, so
 * implementers and callers read them directly.
 */
package com.welmero.financialplanning.mfmerger.utils;

public interface MfNewJournyConstants {
    String ONE_Y_RETURN_HEADER = "";
    String THREE_Y_RETURN_HEADER = "";
    String FIVE_Y_RETURN_HEADER = "";
    String THREE_M_RETURN_HEADER = "";
    String SIX_M_RETURN_HEADER = "";
    String SHORT_SCHEMES = "SHORT";
    String LONG_SCHEMES = "LONG";
    /**
     * This value is kept as a String, so numeric use needs parsing.
     */
    String FOR_MONTHS= "60";

    /**
     * These are the category titles that setImage matches while ignoring case; editing one changes
     * which icon that title receives.
     */
    String Best_Performing_SIP = "Best Performing SIPs";
    String Better_than_F = "Better than FD";
    String High_Return_Scheme = "High Return Schemes";
    String Investors_Choice = "Investors Choice";
    String Largest_Size = "Largest Size";
    String Long_Term_Winner = "Long Term Winners";
    String Park_funds_for_less_than_a_year = "Park funds for less than a year";
    String Top_Large_Cap_Schemes = "Top Large Cap Schemes";
    String Top_Mid_Cap_Schemes = "Top Mid Cap Schemes";
    String Top_Multi_Cap_Schemes = "Top Multi Cap Schemes";
    String Top_Rated_Scheme = "Top Rated Schemes";
    String Top_Small_Cap_Schemes = "Top Small Cap Schemes";

}
