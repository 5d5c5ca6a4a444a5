/*
 * Collects shared int and String constants for the liquid-fund and related mutual-fund screens:
 * user-type and screen result codes, request field values, status texts and the names under which
 * values are passed around. Fields of an interface are implicitly public, static and final, so any
 * class can read them as LFConstants.NAME or inherit them by implementing the interface. Nothing
 * here is computed; callers compare their own data against these values.
 */
package com.welmero.financialplanning.proguardExcluded.models.liquidfund;

public interface LFConstants {

    /**
     * The three user-type codes are distinct consecutive ints, 1000 to 1002, so a switch on them
     * never confuses two types.
     */
    int GUEST_USER = 1000;
    int TRADING_USER_WITH_NO_LF = 1001;
    int LF_USER = 1002;
    //MF
    //Info
    String AMC_CODE = "RelianceMutualFund_MF";
    String ISIN = "INF204K01UN9";

    //Transaction
    String TRANSACTION_TYPE_XSIP = "XSIP";
    String TRANSACTION_TYPE_SIP = "SIP";
    /**
     * Several constants share the text "P" (this one, LF_RED_FLAG, LF_PURCHASE_FLAG, PHYSICAL_FLAG
     * and TRADE_ACTION), so a raw "P" cannot show which of them was meant; only the place it is
     * compared can.
     */
    String TRANSACTION_STATUS_PENDING = "P";
    String TRANSACTION_STATUS_SUCCESS = "S";
    String KYC_FLAG = "Y";
    String DEMAT_FLAG = "C";
    String LF_UNIT_FLAG = "U";
    String LF_UNIT_AMT_FLAG = "A";
    String MIN_REDEMPTION_FLAG = "N";
    String LF_RED_FLAG = "P";
    String DECLARATION = "declaration";
    String EUIN = "euin";
    String COCO_CODE = "1674";

    //Liquid Fund
    String LF_SCHEME_CODE = "LF";
    String LF_FUND_NAME = "RMF";
    String LF_INTERMEDIATE_USER = "I";
    String LF_OPTION_CODE = "G";
    String LF_PLAN_CODE = "IG";
    String LF_CHANNEL = "examplebroker";
    String LF_VERSION_ID = "PARTNERAPI";
    String LF_TRANSACTION_TYPE = "Purchase";
    String LF_TAX_STATUS = "Individual";
    String LF_PURCHASE_FLAG = "P";
    String LF_REDEEM_FLAG = "R";
    String LF_PURCHASE = "Purchase";
    String LF_WITHDRAWAL = "Withdraw";
    /**
     * These status texts only match under exact comparison, and case matters: "cancelled" here
     * equals ALL_ORDER_BOOK_CANCELLED's "Cancelled" only with equalsIgnoreCase, and the same holds
     * for success, executed and send to rta.
     */
    String LF_ORDERED = "Ordered";
    String LF_PENDING = "Pending";
    String LF_INPROCESS = "In Process";
    String LF_CANCELLED = "cancelled";
    String LF_SUCCESS = "success";
    String LF_EXECUTED = "executed";
    String LF_SEND_TO_RTA = "send to rta";
    String LF_NON_USER = "N";
    /**
     * Held as text in hours:minutes form, so comparing it with a time needs parsing first; as
     * plain text "9:00" sorts after "13:30".
     */
    String CUT_OFF_TIME = "13:30";
    /**
     * A String, not a number, so arithmetic or a minimum check needs it parsed first.
     */
    String AMOUNT = "100";
    String LF_PAYMENT_RECEIVED = "payment_received";
    String LF_UNDER_PROCESS = "Under process";
    String LF_REJECTED = "Rejected";
    String LF_RED_ALL_FLAG = "F";

    //UMS
    String LF_PAGE = "lf_page";
    String LF_APP_VERSION = "1.0.1";
    String LF_APP_NAME = "EXAMPLEBROKER";
    String EMAIL_KEY = "email";
    String LIST_SIZE = "Size";


    //XSIP
    String XSIP_PAGE = "xsip_page";

    //Mandate
    String MANDATE_PAGE = "mandate_page";
    String MANDATE_OPTION = "mandate_option";
    String PHYSICAL_FLAG = "P";
    String FROM_SCREEN_VIEW_TRANSACTIONS = "no";

    //Account Opening
    String EXPERIENCE_ARQ_PAGE = "experience_arq_page";
    String STOCK_ARQ_PAGE = "stock_arq_page";
    String SUB_ARN = "sub_arn";
    String MF_POSITION = "position";
    String MF_BUY_PAGE = "mf_Buy_page";
    String MF_ARQ_PAGE = "mf_ARQ_page";
    String USER_PAN = "pan_no";
    String ACCOUNT_OPEN_PAN_ALREADY_EXIST = "user_open_account_existing_pan";
    String ACCOUNT_PAGE = "account_opening_page";

    //Transactions
    String MF_USER_TYPE = "AWA";
    /**
     * Same text as LF_WITHDRAWAL, so a value matching one matches the other.
     */
    String WITHDRAW = "Withdraw";
    String DEPOSIT = "Deposit";

    //Bank Details
    String DISCRETE_BANK_PAGE = "discrete_mf_new_bank_details";
    String BANK_NETBANKING = "bank_netbanking";
    String BANK_ACCOUNT = "bank_account";
    String BANK_NAME = "bank_name";
    String BANK_IFSC = "bank_ifsc";

    //Withdraw
    String FUND_TRANSFER_STATUS = "fund_transfer_response";
    String SCHEME_CODE = "RELLFTPI-GR-L0";
    String SCHEME_NAME = "Reliance Liquid fund - Growth Plan - Growth Option";
    String TRADE_ACTION = "P";
    String BUY_SELL_FRESH = "FRESH";
    String BUY_SELL_ADDITIONAL = "ADDITIONAL";
    String ALL_ORDER_BOOK_EXECUTED = "Executed";
    String ALL_ORDER_BOOK_CANCELLED = "Cancelled";
    String ALL_ORDER_BOOK_UNDER_PROCESS = "UNDER PROCESS";
    String ALL_ORDER_BOOK_SEND_TO_RTA = "Send To RTA";
    String ALL_ORDER_BOOK_SUCCESS = "Success";
    String ORDER_TYPE = "order_type";

    //XSIP Status
    String ACTION_INSERT = "insert";

    /**
     * The stored texts differ from the constant names ("comin_from", "lf_amount"), so code reading
     * these values must use the constants or that exact text.
     */
    String COMING_FROM = "comin_from";
    String TRASNFER_AMOUNT = "lf_amount";

    // Home CallBack
    int INVESTMENT_FRAGMENT = 201;
    int WITHDRAW_FRAGMENT = 200;
    int BIG_SAVING_FRAGMENT = 202;
    int TRANSACTION_FRAGMENT = 205;
    int CREATE_FOLIO_REQUEST = 203;
    int CLEVERTAP_DEEPLINK = 300;
    int ONE_STEP_VERIFICATION_CDSL = 301;

    String FETCH_NEW_DATA = "fetch_new_data";
    String ERROR_DESCRIPTION = "upi_error";
}
