/*
 * Declares string key names grouped by term insurance, health insurance, mutual fund journeys,
 * stock and bank responses, along with two sets of int codes for mutual fund and stock
 * recommendation categories. Because each key is only a string, two constants with the same text
 * would address the same entry, so a new key needs a value not already listed here. Interface
 * fields are implicitly public static final, so entries with and without modifiers behave the
 * same.
 */
package com.welmero.financialplanning.constants;

public interface SharedPreferenceCacheConstants {
    String MASTER_DATA = "masterdata";

    /**
     * Term insurance keys mix short lowercase names such as "dob" with longer camel-case ones;
     * each value is matched exactly, case included.
     */
    String TERM_INSURANCE_DOB = "dob";
    String TERM_INSURANCE_GENDER = "gender";
    String TERM_INSURANCE_ANNUAL_INCOME = "annual_incomes";
    String TERM_INSURANCE_TOBACCO = "tobacco";
    String TERM_INSURANCE_HALF_JOURNEY_DEATAILS = "termInsuranceHalofJourneyDetails";
    String TERM_INSURANCE_HALF_JOURNEY_PREMIUM_AMOUNT = "termInsuranceHalofJourneypremiumAmount";
    String TERM_INSURANCE_PRODUCT_DETAIL = "termInsuranceProductDetail";
    String TERM_INSURANCE_STEP5_LIFESTYLE_DETAILS = "termInsuranceStep5LifeStyleDetails";
    String TERM_INSURANCE_UPLOAD_DOCUMENT_MASTER = "term_insurance_upload_document_master";
    String MY_POLICIES_SCHEME = "my_policies_scheme";

    String HEALTH_INSURANCE_SELF_DEATILS = "selfDetails";
    String HEALTH_INSURANCE_RELATIONSHIP_LIST = "relationshipList";
    String HEALTH_INSURANCE_NOMINEE_DETAILS = "nomineeDetails";
    String HEALTH_INSURANCE_PRODUCT_DETAILS = "productDetails";
    String HEALTH_INSURANCE_INDIVIDUAL_DEATILS = "individualDetails";
    String HEALTH_INSURANCE_SUM_DETAILS = "sumDetails";
    String HEALTH_INSURANCE_FLAG = "healthInsuraaceFlag";
    String HEALTH_EXCLUSION_FLAG = "exclusionList";
    String HEALTH_INCLUSIVE_LIST = "inclusionList";
    String HEALTH_AND_MEDICAL_POLICY_DETAIL = "healthAndMedicalPolicyDetail";
    /**
     * HEALTH_RELATION maps to "relationv3List" while HEALTH_V2_RELATION maps to "relationList", so
     * the version in the constant name and in the text do not line up.
     */
    String HEALTH_RELATION = "relationv3List";
    String HEALTH_V2_RELATION = "relationList";
    public static final String MF_NEW_JOURNEY_QUESTION_LIST = "question_list";
    public static final String KEYS_LAST_UPDATED_RECOMMENDED_MUTUAL_FUND = "keys_last_updated_recommended_mutual_fund";
    /**
     * The five mutual fund equity codes cover 0 to 4 with no gap; GREATER_RETURN takes 0 even
     * though it is declared after codes 1 to 3.
     */
    public static final int VALUES_MF_EQUITY_LESSER_RETURN = 1;
    public static final int VALUES_MF_EQUITY_BALANCED = 2;
    public static final int VALUES_MF_EQUITY_TAX_SAVING = 3;

    public static final int VALUES_MF_EQUITY_GREATER_RETURN = 0;
    public static final int VALUES_MF_EQUITY_DBT_SCHEME = 4;
    public static final String KEYS_GOAL_SUMMARY_LIST = "goal_summary_list";
    public static final String KEYS_MF_BUY_CATEGORY = "mf_buy_category";
    public static final String KEYS_MF_MORE_CATEGORY = "mf_more_category";
    public static final String KEYS_MF_SCHEME_COUNT = "mf_new_journey_scheme_count";
    /**
     * Differs from KEYS_MF_ARQ_RECOMM_ON_BUY ("mf_arq_recom"), so the two constants address
     * separate entries.
     */
    public static final String KEYS_MF_MEREGR_ARQ_RECOMM_ON_BUY = "mf_merger_recom";

    /* MF ADVACNCE FILTER VARIABLE */
    public static final String KEYS_MF_NEW_JOURNEY_ADVANCED_FILTER_SELECTION_LIST = "mf_new_journey_advanced_filter_selection_list";
    public static final String KEYS_MF_NEW_JOURNEY_ADVANCED_FILTER_SELECTION_RATINGS = "mf_new_journey_advanced_filter_selection_rating";
    public static final String KEYS_MF_NEW_JOURNEY_ADVANCED_FILTER = "mf_new_journey_advanced_filter";
    public static final String KEYS_MF_NEW_JOURNEY_SORT_SCHEME_TIME = "keys_mf_new_journey_sort_scheme_time";


    public static final String KEYS_MF_NEW_JOURNEY_SORT_SCHEME_RATING = "keys_mf_new_journey_sort_scheme_rating";
    public static final String KEYS_MF_NEW_JOURNEY_SORT_SCHEME_SIZE = "keys_mf_new_journey_sort_scheme_size";
    public static final String KEYS_MF_NEW_JOURNEY_SORT_SCHEME_RETURN = "keys_mf_new_journey_sort_scheme_return";

    /**
     * Stock codes run 0 to 5, small first and then large, and reuse the numbers 0 to 4 of the
     * mutual fund codes above, so an int alone does not show which set it belongs to.
     */
    public static final int VALUES_STOCK_ARQ_SMALL_GRATURE_RET = 0;
    public static final int VALUES_STOCK_ARQ_SMALL_LOWER_RET = 1;
    public static final int VALUES_STOCK_ARQ_SMALL_BALANCED_RET = 2;
    public static final int VALUES_STOCK_ARQ_LARGE_GRATURE_RET = 3;
    public static final int VALUES_STOCK_ARQ_LARGE_LOWER_RET = 4;
    public static final int VALUES_STOCK_ARQ_LARGE_BALANCED_RET = 5;

    String LF_DEFAULT_BANK_DETAILS_KEY = "lf_default_bank_details_key";

    public static final String KEYS_MF_NFO_SCHEME = "mf_nfo_scheme";
    String KEYS_STCK_ARQ_INVESTMENT_RESPONSE = "stock_arq_investment_response";
    String KEYS_QSIP_BANK_DETAILS_RESPONSE = "qsip_bank_details_response";
    String KEYS_UPI_BANK_RESPONSE = "upi_bank_response";

    String KEYS_QSIP_ASK_ARQ_EQUITY_RECOMM = "qsip_ask_arq_equity_response";
    String KEYS_QSIP_ASK_ARQ_DEBT_RECOMM = "qsip_ask_arq_debt_response";
    String KEYS_QSIP_ASK_ARQ_ELSS_RECOMM = "qsip_ask_arq_elss_response";
    String KEYS_MF_ARQ_INVESTMENT_RESPONSE = "mf_arq_investment_response";
    String KEYS_MF_ARQ_RECOMM_ON_BUY = "mf_arq_recom";
    String KEYS_MF_SCHEME_RECOMMONDATION_FILTER = "scheme_recomm_on_filter";

    String KEYS_RECENT_SCHEME_SEARCH_RESULTS = "keys_recent_scheme_search_results";
    String KEYS_MF_NEW_JOURNEY_LONG_SCHEME_PREVIOUS = "keys_mf_new_journey_long_scheme_previous";
    String EMOD_USER_ADDRESS_STATUS = "emod_user_address_status";
    /**
     * Unlike the lowercase keys around it, this value is uppercase text that matches its constant
     * name exactly.
     */
    String UNREAD_COUNT = "UNREAD_COUNT";
}
