/*
 * Holds string constants, most of them keys under which screens pass values such as scheme codes,
 * amounts, ISINs, order flags and page markers, and a few that are themselves values. Because this
 * is an interface, each field is implicitly public static final, so a class can implement it and
 * use the names unqualified.
 */
package com.welmero.financialplanning.mutualfund;

public interface MutualFundBundleParameters {

    String PARAM_SELECTION_ID = "selectionId";
    String PARAMS_IS_FROM_MF_ARQ = "is_from_mf_arq";
    String COCODE = "cocode";
    String LIMIT = "limit";
    String REDEEM_OPTION = "redeem_option";

    String FROM_XSIP = "from_xsip";
    String PRE_QSIP = "pre_qsip";
    String AMC_CODE = "amc_code";
    String AMC_NAME = "amc_name";
    String SCHEME_CODE = "scheme_code";
    String SCHEME_NAME = "scheme_name";
    String PARAM_CATEGORY_TYPE = "category_type";
    String PARAM_SUB_CATEGORY = "sub_category_type";
    String WHICH_FRAGMENT = "which_fragment";
    /**
     * The stored key is spelled invetsment_type, so any reader that matches on the raw text
     * instead of this constant must use that exact spelling.
     */
    String PARAM_INVESTMENT_TYPE = "invetsment_type";
    String ACTION_TYPE = "action_type";
    String PARAM_AMOUNT = "amount";
    String MINIMUM_INVESTMENT_AMOUNT = "min_amt";
    String PARAM_ORDER_AMOUNT = "order_amount";
    String PARAM_LIMIT_ARRAY = "limit_array";
    String PARAM_IS_LUMSUM = "is_lumsum";
    String MODIFY_INVESTMENT_AMOUNT = "modify_investment_amount";
    String PARAM_MF_MERGER_DATA = "mf_merger_data";

    /**
     * TRANSECTION_NUMBER and TRANSACTION_NUMBER map to different keys, transection_number and
     * transaction_ref_no, so a value put under one is not found under the other.
     */
    String TRANSECTION_NUMBER = "transection_number";
    String REBALANCE_DATE = "rebalancedate";
    String MFSOURCE_TYPE = "sourceType";
    String MFCAMS = "mfcams";
    String MFFLAG = "mfflag";
    String MFFOLIONUMBER = "folioNumber";
    String LUMSUM_ORDER = "lumsum_order";
    /**
     * LF_WEB_URL and WEB_URL both hold the key web_url, so the two names read and write the same
     * entry.
     */
    String LF_WEB_URL = "web_url";
    String LF_FRAGMENT_TYPE = "lf_fragment_type";
    String TRANSACTION_NUMBER = "transaction_ref_no";
    String BAASE_TRANSECTION_NUMBER = "base_transaction_number";
    String GOAL_ORDER = "goal_order";
    String RESPONSE = "response";
    String REQUEST_PARAMETER = "request";
    String READAMBLE_UNIT = "redeemable_unit";
    String ORDER_TYPE = "order_type";
    /**
     * Unlike its neighbours, this is a value, rebalance, not a key.
     */
    String CONFIRM_ORDER_TYPE = "rebalance";
    String ISIN = "isin";
    String ISIN_RESPONSE = "isin_response";

    String DIVIDEND_REINV_FLAG = "dividend_reinv_flag";
    String PAYMENT_ORDERTYPE = "payment_order_type";
    String QUOTE_MORE_OPTION = "option_type";
    String WEB_API_TAG = "api_tag";
    String WEB_URL = "web_url";
    String QUOTE_NEWS_DATA = "news_data";
    /**
     * These two are values, 1 and 2, rather than keys.
     */
    String OPTION_TYPE_ALL = "1";
    String OPTION_TYPE_TWO = "2";

    String EXCHANGE_CODE = "exchange_code";
    String NEEDS_TO_FETCH_CLIENT_DETAIL = "needs_to_fetch";
    String IS_FROM_NEW_JOURNEY_VIEW_PAGER = "is_from_new_journey_view_pager";
    String ORDER_SCHEME_DETAILS = "order_scheme_details";
    String LOGIN_ID = "login_id";
    String POA_STATUS = "poa_status";
    String CHANGE_PWD_CLIENT_ID = "change_pwd_client_id";
    String CHANGE_PWD_TRADING_ID = "change_pwd_trading_id";
    String CHANGE_PWD_EMAIL = "change_pwd_email";
    String CURRENT_PASSWORD = "current_password";
    String CHANGE_PWD_IS_TRADING = "change_pwd_is_trading";

    String PARAM_IS_SCHEME_DETAILS = "is_scheme_details";
    String PARAM_IS_FROM_FAMILY_PORTFOLIO = "is_from_family_portfolio";
    String PARAM_NOTIFY_ISIN = "notify_isin";
    String MF_HEALTH_DATA_LIST = "healthDataList";
    String MF_HEALTH_DATA = "healthCheckMF";
    String PARAM_QUOTE_SCHEME_DETAIL = "quote_scheme_detail";
    String LAST_UPDATED_TIME = "last_updated_time";
    String SELECTED_HOLDING_OBJECT = "selected_holding";
    String PARAM_IS_ADDITIONAL_BUY = "is_additional_buy";
    String PARAM_MF_RECOMMONDATION_LIST = "mfArqRecommItemList";
    String PARAM__MF_SCRENER = "mfscrener";
    String PARAM_WHICH_PAGE = "whichpage";
    String PARAM_FROM_PAGE = "frompage";
}
