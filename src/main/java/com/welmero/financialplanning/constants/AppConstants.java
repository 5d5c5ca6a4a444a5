/*
 * Holds the app's shared constant values in one interface: locale tags, order and transaction
 * codes, document labels, upload message texts, screen tags, request and result codes, field codes
 * for streamed quotes, ledger values, questionnaire options and timeouts. Every field is
 * implicitly public, static and final, so any class can read them by name or by implementing the
 * interface. The String and primitive fields are compile-time constants, which the compiler copies
 * into each class that uses them, so a changed value takes effect only in classes that are
 * recompiled. There are no methods and no mutable state; related codes sit together, and several
 * values repeat across families.
 */
package com.welmero.financialplanning.constants;

/**
 * <h1>AppConstants</h1>
 * contains all constants used in the app
 **/
public interface AppConstants {
    /**
     * The language tags and the country tag are kept as separate parts; en or hi combined with IN
     * gives the language-plus-country pair that the two-argument java.util.Locale constructor
     * accepts.
     */
    String APP_ENGLISH_LOCALE = "en";
    String APP_HINDI_LOCALE = "hi";
    String APP_COUNTRY_LOCALE = "IN";

    /**
     * Order-type labels are case-sensitive: SIP and XSIP are upper case while Lumpsum is
     * capitalised only at the start, so an equals check against a differently cased value will not
     * match.
     */
    String CONSTANT_SIP_ORDER = "SIP";
    String CONSTANT_XSIP_ORDER = "XSIP";
    String CONSTANT_LUMPSUM_ORDER = "Lumpsum";
    String LF_INVESTMENT_VALUE = "LFPAGE";
    String LF_INVESTMENT_KEY = "LFInvestmentFragment";
    int DEFAULT_PIN_LENGTH = 4;
    /**
     * Each upload message is built by joining literals with +, which the compiler folds into one
     * constant string. The texts open with a newline and put each item on its own line after a
     * middle-dot bullet, and some lines carry a leading or trailing space, so an exact text
     * comparison must copy the spacing as written.
     */
    String AADHAAR_PAN_PHOTO_UPLOAD_MSG = "\nI am sending following documents:\n·PAN Card\n " +
            "·Recent Photograph  \n·Aadhaar Front Side Image\n ·Aadhaar Back Side Image";

    /**
     * The variants differ in which items they list and in what order; this one lists the cheque
     * before the PAN card, while CHEQUE_AADHAAR_PHOTO_UPLOAD_MSG lists the PAN card first.
     */
    String CHEQUE_PAN_AADHAAR_PHOTO_UPLOAD_MSG = "\nI am sending following documents:\n " +
            "·Cancel Cheque image\n·PAN Card\n·Recent Photograph\n " +
            "·Aadhaar Front Side Image\n ·Aadhaar Back Side Image";


    String CHEQUE_AADHAAR_PHOTO_UPLOAD_MSG = "\nI am sending following documents:\n·PAN Card \n" +
            " ·Cancel Cheque image\n·Recent Photograph\n " +
            "·Aadhaar Front Side Image\n ·Aadhaar Back Side Image";

    String AADHAAR_UPLOAD_MSG = "\nI am sending following documents:\n·PAN Card \n " +
            "·Aadhaar Front Side Image\n ·Aadhaar Back Side Image";

    String AADHAAR_PHOTO_UPLOAD_MSG = "\nI am sending following documents:\n·PAN Card \n " +
            "·Recent Photograph  \n·Aadhaar Front Side Image\n ·Aadhaar Back Side Image";

    /**
     * The driving-licence variants name only a front-side image, while the Aadhaar, passport and
     * voter ID variants name both a front and a back image.
     */
    String DL_PAN_PHOTO_UPLOAD_MSG = "\nI am sending following documents:\n·PAN Card\n " +
            "·Recent Photograph  \n·Driving License Front Side Image";

    /**
     * Here and in CHEQUE_PAN_DL_PHOTO_UPLOAD_MSG the item reads Driving Front Side Image, without
     * the word License used in DL_PAN_PHOTO_UPLOAD_MSG and DL_PHOTO_UPLOAD_MSG, so a text search
     * for the full wording finds only those two.
     */
    String CHEQUE_DL_PHOTO_UPLOAD_MSG = "\nI am sending following documents:\n·PAN Card \n" +
            " ·Cancel Cheque image\n·Recent Photograph\n " +
            "·Driving Front Side Image";

    String DL_PHOTO_UPLOAD_MSG = "\nI am sending following documents:\n·PAN Card \n " +
            "·Recent Photograph  \n·Driving License Front Side Image";

    String CHEQUE_PAN_DL_PHOTO_UPLOAD_MSG = "\nI am sending following documents:\n " +
            "·Cancel Cheque image\n·PAN Card\n·Recent Photograph\n " +
            "·Driving Front Side Image";

    String PASSPORT_PAN_PHOTO_UPLOAD_MSG = "\nI am sending following documents:\n·PAN Card\n " +
            "·Recent Photograph  \n·Passport Front Side Image\n ·Passport Back Side Image";

    String CHEQUE_PAN_PASSPORT_PHOTO_UPLOAD_MSG = "\nI am sending following documents:\n" +
            " ·Cancel Cheque image\n·PAN Card\n·Recent Photograph\n" +
            " ·Passport Front Side Image\n ·Passport Back Side Image";

    String CHEQUE_PASSPORT_PHOTO_UPLOAD_MSG = "\nI am sending following documents:\n·PAN Card " +
            "\n ·Cancel Cheque image\n·Recent Photograph\n " +
            "·Passport Front Side Image\n ·Passport Back Side Image";

    String PASSPORT_PHOTO_UPLOAD_MSG = "\nI am sending following documents:\n·PAN Card \n" +
            " ·Recent Photograph  \n·Passport Front Side Image\n" +
            " ·Passport Back Side Image";

    String VOTER_ID_PAN_PHOTO_UPLOAD_MSG = "\nI am sending following documents:\n·PAN Card\n " +
            "·Recent Photograph  \n·Voter ID Front Side Image\n ·Voter ID Back Side Image";

    String CHEQUE_PAN_VOTER_ID_PHOTO_UPLOAD_MSG = "\nI am sending following documents:\n " +
            "·Cancel Cheque image\n·PAN Card\n·Recent Photograph\n " +
            "·Voter ID Front Side Image\n ·Voter ID Back Side Image";

    String CHEQUE_VOTER_ID_PHOTO_UPLOAD_MSG = "\nI am sending following documents:\n" +
            "·PAN Card \n ·Cancel Cheque image\n·Recent Photograph\n " +
            "·Voter ID Front Side Image\n ·Voter ID Back Side Image";

    String VOTER_ID_PHOTO_UPLOAD_MSG = "\nI am sending following documents:\n·PAN Card \n " +
            "·Recent Photograph  \n·Voter ID Front Side Image\n" +
            " ·Voter ID Back Side Image";
    /**
     * The other-document variants name one generic item covering voter ID, passport and driving
     * licence instead of separate front and back images.
     */
    String CHEQUE_OTHER_UPLOAD_MSG = "\nI am sending following documents:\n·PAN Card \n " +
            "·Cancel Cheque image\n·Recent Photograph\n " +
            "·Other Document(Voter ID,Passport,Driving License)";


    String CHEQUE_PHOTO_UPLOAD_MSG = "\nI am sending following documents:\n·PAN Card \n " +
            "·Cancel Cheque image\n·Recent Photograph";

    String CHEQUE_PAN_UPLOAD_MSG = "\nI am sending following documents:\n " +
            "·Cancel Cheque image \n·PAN Card";

    /**
     * Unlike the other upload messages, this text puts the PAN card line straight after the
     * opening newline, ahead of its sentence, and has no following-documents heading.
     */
    String CHEQUE_UPLOAD_MSG = "\n·PAN Card \nI am sending my Personalized Cancelled Cheque";
    String PHOTO_OTHER_UPLOAD_MSG = "\nI am sending following documents:\n·PAN Card \n " +
            "·Recent Photograph\n " +
            "·Other Document(Voter ID,Passport,Driving License)";

    String PHOTO_UPLOAD_MSG = "\nI am sending following documents:\n·PAN Card \n " +
            "·Recent Photograph";

    /**
     * The shortest variant: the heading followed by the PAN card alone, ending in a trailing
     * space.
     */
    String PAN_UPLOAD_MSG = "\nI am sending following documents:\n·PAN Card ";
    /**
     * PAN category tags mix styles: angel and non_angel are lower case with an underscore, KRA and
     * NSDL are upper case, and INVALID_PAN is a readable message rather than a tag.
     */
    String PAN_ANGEL = "angel";
    String PAN_NON_ANGEL = "non_angel";
    String PAN_KRA = "KRA";
    String PAN_NSDL = "NSDL";
    String INVALID_PAN = "Invalid Pan Card";

    /**
     * Channel and user-type codes. Some values repeat in other families: MF equals EMAIL_TYPE_MF
     * and INVEST_SMART_Q7_MF, Trading equals EMAIL_TYPE_TRADING, and KYC equals KYC_ORDERSOURCE,
     * so a bare value does not show which family it came from.
     */
    String CONSTANT_FUND_TRANSFER = "PG";
    String CONSTANT_MF_USER = "MF";
    String CONSTANT_KYC_USER = "KYC";
    String CONSTANT_TRADING_USER = "Trading";
    String CONSTANT_SDK_PAYMENT = "PGSDK";
    String CONSTANT_UPI_PAYMENT = "UPI";
    String CONSTANT_WEALTH = "AWA";
    String CONSTANT_LF_ORDER = "Big savings";

    /**
     * Document-type labels mix spellings: PHOTO and POA are upper case, Pan Card and Signature are
     * title case, and the Aadhaar and other-document front and back labels have a space before
     * FRONT or BACK.
     */
    String DOC_TYPE_PAN = "Pan Card";
    String DOC_TYPE_AADHAAR_FRONT = "AADHAAR FRONT";
    String DOC_TYPE_AADHAAR_BACK = "AADHAAR BACK";
    String DOC_TYPE_BASIC_IDENTITY = "Basic Identity";

    String DOC_TYPE_PHOTO = "PHOTO";
    String DOC_TYPE_CHEQUE = "Cancelled Cheque Leaf";
    String DOC_TYPE_DECLARATION = "DECLARATION";
    String DOC_TYPE_POA = "POA";
    String DOC_TYPE_SIGNATURE = "Signature";
    String DOC_TYPE_OTHER = "OTHERS";
    String DOC_TYPE_OTHERS_FRONT="OTHERS FRONT";
    String DOC_TYPE_OTHERS_BACK="OTHERS BACK";
    String QSIP_URL_TYPE = "LIVE";

    String HOLDINGS_TYPE_CAMS = "ManualCAMS";

    /**
     * Three distinct view-type numbers; data rows take 0, header 1 and footer 2.
     */
    int HEADER_VIEW_ITEM = 1;
    int DATA_VIEW_ITEM = 0;
    int FOOTER_VIEW_ITEM = 2;
    /**
     * Email user-type codes. MFIP joins the MF and IP codes, and GIP differs from IP by a leading
     * G, so prefix or contains checks would confuse them where equals does not.
     */
    String EMAIL_TYPE_POWER_USER = "PU";
    String EMAIL_TYPE_GUEST_PROCESS_USER = "GIP";
    String EMAIL_TYPE_IN_PROCESS_USER = "IP";
    String EMAIL_TYPE_TRADING = "Trading";
    String EMAIL_TYPE_MF = "MF";
    String EMAIL_TYPE_NON_ANGEL = "NonAngel";
    String EMAIL_TYPE_NEW = "New";
    String EMAIL_TYPE_GUEST = "Guest";
    String EMAIL_TYPE_POWER_USER_INPROGRESS = "MFIP";

    /**
     * QSIP request values are all strings, including the numeric 20, 2 and 1, so they compare as
     * text.
     */
    String QSIP_ICICI_FREQ_20 = "20";
    String QSIP_FREQ_M = "M";
    String QSIP_EMANDATE = "Emandate";
    String QSIP_MUTUAL_FUND = "Mutual Fund";
    String QSIP_REQ_TYPE = "2";
    String QSIP_INVTYPE_1 = "1";
    String EQUITY_SEGMENT = "All Segments";

    String ESIGN_DONE = "yes";

    String MUTUAL_FUND_PHYSICAL = "PHY";
    String MUTUAL_FUND_NAP = "NAP";
    String MUTUAL_FUND_ANG = "ANG";
    String MUTUAL_FUND_DEEMAT = "DP";

    /**
     * Identity proof codes are the consecutive strings 12 to 15; as strings they compare by text,
     * so 12 and 012 would not match.
     */
    String AADHAAR_CARD = "12";
    String DRIVING_LICENSE = "13";
    String VOTER_ID = "14";
    String PASSPORT = "15";
    int AADHAAR_FRONT_BACK = 1;
    String STOCK_ARQ_ACTIVE_INVESTOR="Active Investor";
    String STOCK_ARQ_WEALTH_CREATOR="Wealth Creator";


    /**
     * These three preference labels appear in the same order as WEIGHTAGE_HIGHER_RETURNS,
     * WEIGHTAGE_LOWER_RISK and WEIGHTAGE_BALANCE_OF_BOTH, whose values are 1, 2 and 3.
     */
    String STOCK_ARQ_PREFERENCE_HIGHER="Higher Return";
    String STOCK_ARQ_PREFERENCE_LOWER="Lower Risk";
    String STOCK_ARQ_PREFERENCE_BOTH="Balance of Both";

    String PRODUCT_TYPE_DELIVERY = "Delivery";

    String MUTUALFUND_SEGMENT = "Mutual Fund";
    String VALIDITY_DAY = "Day";

    /**
     * Sending uses option 1 and resending option 3; no constant here holds 2.
     */
    String GENERATE_OTP_OPTION_SEND = "1";
    String GENERATE_OTP_OPTION_RESEND = "3";

    String IMPS_LIVE_SOURCEID_MF = "6";
    String IMPS_SEGMENT = "eq";
    String IMPS_ADDRESS = "MUMBAI";

    /**
     * Key-style snake_case strings for SIP limits, pages and document lists, each of which must
     * match its counterpart exactly, character for character.
     */
    String SIP_MIN_PERIOD = "sip_min_installment";
    String SIP_PAGE = "sip_page";
    String SIP_MAX_PERIOD = "sip_max_installment";
    String SIP_DOCS = "sip_docs";
    String CLIENT_DOCS = "uploaded_docs";
    /**
     * The flags S, F and P pair in order with the descriptions Success, Failure and Pending
     * declared after STATUS.
     */
    String MF_TRANSACTION_SUCCESS_STATUS_FLAG = "S";
    String MF_TRANSACTION_FAIL_STATUS_FLAG = "F";
    String MF_TRANSACTION_PENDING_STATUS_FLAG = "P";
    String STATUS = "Status";
    String MF_TRANSACTION_SUCCESS_STATUS_DESC = "Success";
    String MF_TRANSACTION_FAIL_STATUS_DESC = "Failure";
    String MF_TRANSACTION_PENDING_STATUS_DESC = "Pending";

    String MF_BANK_PAGE = "mfBankPage";
    String PORTFOLIO_FRAGEMNT_PAGE = "portfolio_mf_fragment";

    String ONBOARD_EQUITY = "onboard_equity";
    String MF_WATCHLIST = "mf_watchlist";
    String MF_MORE_CATEGORY = "mf_more_category";
    String MF_SCRENER_PAGE = "mf_screner_page";
    String MF_BUY_PAGE = "mf_buy_page";
    String MF_NEW = "MF_NEW";
    String MF_GUEST = "mf guest";
    String MF_SEARCH_ADAVANCE = "mf_advanced_search";
    String MF_SEARCH_ADAVANCE_FILTER = "mf_advanced_filter";
    String MF_TAX_SAVING_ELSS_PAGE = "mf_tax_saving_elss_page";
    String MF_THANKU_FRAGEMNT_PAGE = "mf_thanku_fragment";

    /**
     * Several SIP book texts share a value: MY_PENDING_SIP_SUCCESS_STATUS,
     * MY_PENDING_SIP_MANDATE_SUCCESS_STATUS and MY_SIP_SUCCESS_STATUS_DESC are all Success,
     * MY_PENDING_SIP_CANCELLED_STATUS equals MY_SIP_CANCELLED_STATUS_DESC, and the Pending and
     * Mandate Pending texts repeat too, so a switch cannot list two of these as separate cases.
     */
    String MY_EXPIRED_SIP_SCHEME_HEADER_NAME = "Inactive SIPs";
    String MY_ACTIVE_SIP_SCHEME_HEADER_NAME = "Active SIPs";
    String MY_ALL_SIP_SCHEME_HEADER_NAME = "All";
    String MY_PENDING_SIP_SCHEME_HEADER_NAME = "Pending SIPs";
    String MY_PENDING_BASKET_SIP_SCHEME_HEADER_NAME = "Basket SIPs";
    String MY_SIP_BOOK_RE_ORDER_SIP_STATUS = "Re Order";
    /**
     * Two cancellation texts differ only in spacing, InProcess here and In Process in
     * MY_SIP_CANCEL_IN_PROCESS_STATUS_DESC, so they never compare equal.
     */
    String MY_SIP_CANCEL_INPROCESS_STATUS_DESC = "Cancellation InProcess";
    String MY_SIP_BOOK_CALL_SUPPORT_SIP_STATUS = "Call Support";
    String MY_SIP_BOOK_RE_INIT_MANDATE_SIP_STATUS = "RE-INITIATE MANDATE";

    String MY_SIP_BOOK_PARTIALLY_EXECUTED_STATUS = "Partially Executed";


    String MY_SIP_BOOK_MANDATE_FAILED_STATUS = "Failed";
    String MY_SIP_BOOK_MANDATE_REJECTED_STATUS = "Mandate Rejected";
    String MY_SIP_BOOK_MANDATE_PENDING_SIP_STATUS = "Mandate Pending";
    String MY_SIP_BOOK_CANCEL_ALL_STATUS = "CANCEL ALL";
    String MY_SIP_BOOK_CANCEL_SIP_STATUS = "Cancel SIP";
    String MY_PENDING_SIP_PENDING_STATUS_DESC = "Pending";
    /**
     * The single-letter flags S and P match the MF_TRANSACTION flags, and C is the only cancel
     * flag among them.
     */
    String MY_PENDING_SIP_TNX_SUCCESS_STATUS ="S";
    String MY_SIP_SUCCESS_STATUS_DESC ="Success";
    String MY_SIP_REJECTED_STATUS_DESC ="Rejected";
    String MY_PENDING_SIP_TNX_PENDING_STATUS = "P";
    String MY_SIP_CANCELLED_STATUS_DESC = "Cancelled";
    String MY_SIP_CANCELLATION_INITIATED_STATUS = "Cancellation Initiated";
    String MY_PENDING_SIP_TNX_CANCEL_STATUS = "C";
    String MY_SIP_CANCEL_IN_PROCESS_STATUS_DESC = "Cancellation In Process";
    String MY_PENDING_SIP_MANDATE_PENDING_STATUS = "Mandate Pending";
    String MY_PENDING_SIP_CANCELLED_STATUS = "Cancelled";
    String MY_PENDING_SIP_SUCCESS_STATUS = "Success";
    String MY_PENDING_SIP_MANDATE_SUCCESS_STATUS = "Success";
    String MY_PENDING_SIP_AUTO_DEBIT_STATUS = "Auto Debit";
    String MY_PENDING_SIP_IN_PROCESS_ORDER_STATUS = "In Process";
    String MY_PENDING_SIP_PENDING_ORDER_STATUS = "Pending";
    String MY_PENDING_SIP_CANCEL_STATUS = "Cancel";

    String NOTIFICATION_STATUS_ACTIVE = "Active";

    String MF_INVESTMENT_SIP = "sip";

    /**
     * Exchange names and codes are kept apart: NSE has code 1 and BSE code 3, both as strings.
     */
    String EXCHANGE_TYPE_NSE = "NSE";
    String EXCHANGE_TYPE_BSE = "BSE";
    String EXCHANGE_CODE_BSE = "3";
    String EXCHANGE_CODE_NSE = "1";

    /**
     * TRADING_YES and IS_CORPORATE_USER hold the same Y, so a Y alone does not tell which flag it
     * answers.
     */
    String TRADING_YES = "Y";
    String IS_CORPORATE_USER= "Y";
    String TRADING_NO = "N";
    String WITHDRAW_SEGMENT = "AllSegment";
    String PORTFOLIO_SELECTION_ID_KEY = "selectedId";
    /**
     * The hex literal 0x02 is the int 2.
     */
    int PORTFOLIO_SELECTION_ID = 0x02;
    int REQUEST_PORTFOLIO_ACTIVITY = 1004;
    int REQUEST_UPLOAD_CAMS_ACTIVITY = 1003;
    String USER = "me";
    String CITY = "City";
    String STATE = "State";
    /**
     * Each placeholder is a letter followed by a question mark; String.replace matches it
     * literally, but used as a regex pattern the question mark would make the letter optional.
     */
    String CITY_REPLACE = "C?";
    String STATE_REPLACE = "S?";
    /**
     * The codes 1, 11, 12 and 14 leave gaps; no field in this group holds 13.
     */
    int PAN = 1;
    int DECLARATION = 11;
    int FATCA = 12;
    int NOMINEE = 14;

    String SCRENER_ELSS = "ELSS";
    String SCRENER_DEBTMF = "DebtMF";
    String SCRENER_EQMF = "EQMF";
    String SCRENER_ARQ = "ARQ";
    String SCRENER_BALANCEDSCHEME = "BalancedScheme";
    /**
     * SCRENER_HIGH_RISK holds large in lower case, MF_EQUITY_LESSER_RISK holds Large and
     * MF_LARGE_SCHEME holds LARGE, so case-sensitive equality keeps all three apart.
     */
    String SCRENER_HIGH_RISK = "large";
    String GOAL_ASSESSMENT_FLAG_CONGRADULATION = "congratulations";
    String GOAL_ASSESSMENT_FLAG_COMPETENT = "competent";
    String GOAL_ASSESSMENT_FLAG_SHORTFALL = "shortfall";
    String GOAL_ASSESSMENT_FLAG_NO_GOAL = "nogoal";
    String TRADINGUSER = "tradingUser";
    String ANGEL_ABOVE = "Above";
    String ANGEL_OTP = "ANGEL";
    /**
     * AADHAAR_AVAILABLE and AADHAAR_NOT_AVAILABLE reuse the yes and no texts also held by
     * ESIGN_DONE and ESIGN_NOT_DONE.
     */
    String AADHAAR_OTP = "AADHAAR";
    String AADHAAR_AVAILABLE = "yes";
    String AADHAAR_NOT_AVAILABLE = "no";
    String CAMS_FLAG = "N";
    String CAMS_PORTFOLIO_NOTI_TYPE = "portfolio";
    String MF_NEW_FREQUENCY_M = "Monthly";
    String MF_NEW_HALF_FILLED = "HalfFilled";
    String MF_SIP_USER_PERIOD = "UserPeriod";
    //Onboarding page names
    String ONBOARDING_PAGE = "Onboarding_page" ;

    String IPV_FROM = "ipvFrom";
    String IPV_FROM_VAL = "ipvFrmVal";


    /**
     * Tags for the A/B and regular variants of the bank and personal detail screens; all four
     * strings are distinct.
     */
    String MF_NEW_BANK_DEATILS_AB_TESTING = "MFBankDetailsFragmentABTesting";
    String MF_NEW_PERSONAL_DEATILS_AB_TESTING = "MFPersonalDetailFragmentABTesting";
    String MF_NEW_BANK_DEATILS = "MFNewBankDetailsFragment";
    String MF_NEW_PERSONAL_DEATILS = "MFNewPersonalDetailFragment";
    String MF_JOURNEY_FLAG = "ABTestingSchemes";

    String MF_NEW_IDENTITY_DEATILS = "MfKycNewIdentityDetailsFragments";

    String MF_NEW_JOURNEY_INVESTMENT_FRAGMENT = "mf_new_journey_inv_frag";

    String ORDER_TYPE_LIMIT = "LIMIT";

    String ORDER_TYPE_MARKET = "MARKET";

    /**
     * Order type and validity ids are strings that overlap: ORDER_VALIDITY_IOC_ID shares 4 with
     * ORDER_TYPE_SL_MARKET_ID, and ORDER_VALIDITY_DAY_ID shares 1 with ORDER_TYPE_LIMIT_ID, so the
     * field a value came from decides its meaning.
     */
    String ORDER_TYPE_LIMIT_ID = "1";

    String ORDER_TYPE_MARKET_ID = "2";

    String ORDER_TYPE_SL_LIMIT_ID = "3";

    String ORDER_TYPE_SL_MARKET_ID = "4";

    String ORDER_VALIDITY_IOC_ID = "4";
    String ORDER_VALIDITY_DAY_ID = "1";

    String AADHAAR_ALREADY_INUSE = "This Aadhaar no is already in Use.";

    /**
     * The mode letters P, R and D are distinct single characters held as strings.
     */
    String NON_TRADE_MF_ALLOCATION_MODE = "P";

    String NON_TRADE_MF_REDEEM_MODE = "R";

    String TRADE_MF_ALLOCATION_MODE = "D";

    String PREF_PAN_NUMBER = "panNumber";

    String PREF_ACCOUNT_DETAILS = "accountDetails";

    /**
     * Leading zeros survive only because these are strings; parsing 02, 01 and 03 to int would
     * give 2, 1 and 3.
     */
    String CKYC_SINGLE = "02";
    String CKYC_MARRIED = "01";
    String CKYC_OTHERS = "03";

    /**
     * These values are lower case, unlike CONSTANT_SIP_ORDER and CONSTANT_XSIP_ORDER, and the sip
     * value also equals MF_INVESTMENT_SIP and MF_CAMP_NAME_SIP.
     */
    String MF_TRANSACTION_USERTYPE_SIP = "sip";
    String MF_TRANSACTION_USERTYPE_XSIP = "xsip";
    String MF_TRANSACTION_USERTYPE_OTHER = "lumpsum";
    String ESIGN_NOT_DONE = "no";
    String IS_NORMAL_JOURNEY = "Normal Journey";
    String JOURNEY_AB = "AB";
    String JOURNEY_D = "D";
    String JOURNEY_N = "N";
    String JOURNEY_GOAL = "goal";
    String GUEST_JOURNEY = "GuestUser";
    /**
     * Bottom sheet kinds are numbered 1 to 4 with no gaps.
     */
    int FP_BOTTOM_SHEET_MONTHLY_EXPENSE = 1;
    int FP_BOTTOM_SHEET_INVESTMENT = 2;
    int FP_BOTTOM_SHEET_INVESTMENT_PERSONAL_ASSETS = 3;
    int FP_BOTTOM_SHEET_LOANS = 4;

    String FP_BUNDLE_ORIGIN = "fpOrigin";
    String FP_BUNDLE_BASIC_DETAILS_ORIGIN = "basicDetailsOrigin";
    /**
     * The first-time and dashboard values 1 and 2 and the origins 3 to 6 do not overlap, so
     * together they cover 1 to 6 with each value used once.
     */
    int FP_BUNDLE_ORIGIN_CASH_FLOW = 3;
    int FP_BUNDLE_ORIGIN_INSURANCE = 5;
    int FP_BUNDLE_ORIGIN_ASSET_ALLOCATOIN = 4;
    int FP_BUNDLE_ORIGIN_TAX_PLANNING = 6;

    String FP_NEXT_FRAGMENT = "nextFragment";
    int FP_BUNDLE_BASIC_DETAILS_ORIGIN_FIRST_TIME = 1;
    int FP_BUNDLE_BASIC_DETAILS_ORIGIN_DASHBOARD = 2;

    int FP_INSIGHTS_COUNT_TO_SHOW_FEEDBACK_DIALOG = 2;

    /**
     * Fragment ids run 1 to 6 here and 7 to 15 in the detail assessment group, so all fifteen are
     * distinct; in that group TAX_PLANNING is 13 and GOALS 14, declared out of numeric order.
     */
    int FRAGMENT_BASIC_DETAILS = 1;
    int FRAGMENT_GOALS = 2;
    int FRAGMENT_INSURANCE = 3;
    int FRAGMENT_INVESTMENTS = 4;
    int FRAGMENT_TAX_PLANNING = 5;
    int FRAGMENT_LOANS = 6;

    int FRAGMENT_DETAIL_ASSESSMENT_CASH_FLOWS = 7;
    int FRAGMENT_DETAIL_ASSESSMENT_LIFE_INSURANCE = 8;
    int FRAGMENT_DETAIL_ASSESSMENT_EMERGENCY_FUND = 9;
    int FRAGMENT_DETAIL_ASSESSMENT_HEALTH_INSURANCE = 10;
    int FRAGMENT_DETAIL_ASSESSMENT_PORTFOLIO_QUALITY = 11;
    int FRAGMENT_DETAIL_ASSESSMENT_NET_WORTH= 12;
    int FRAGMENT_DETAIL_ASSESSMENT_GOALS= 14;
    int FRAGMENT_DETAIL_ASSESSMENT_TAX_PLANNING=13;
    int FRAGMENT_DETAIL_ASSESSMENT_ASSET_ALLOCATION=15;


    /**
     * View groups are numbered 1 to 6 without gaps.
     */
    int VIEW_GROUP_NONE = 1;
    int VIEW_GROUP_CASH_FLOW_PORTFOLIO_QUALITY = 2;
    int VIEW_GROUP_ASSET_ALLOCATION = 3;
    int VIEW_GROUP_HEALTH_LIFE_INSURANCE = 4;
    int VIEW_GROUP_EMERGENCY_FUND_GOALS = 5;
    int VIEW_GROUP_TAX_PLANNING = 6;

    int HOME_PURCHASE = 17;
    int MARRIAGE = 23;

    /**
     * With COMMON_RESULT_CODE at 8100, these result codes 8101 and 8102 form a consecutive run of
     * three distinct values.
     */
    int RESULT_CODE_FP_GOAL = 8101;
    int RESULT_CODE_FP = 8102;

    /**
     * The explicit public static final modifiers here and on later fields change nothing, since
     * every interface field already carries them.
     */
    public static final String IS_TAX_SAVING_FROM_FP_TAX_ASSESSMENT = "fp_from_tax_assessment";

    String IS_OLD_PASSWORD = "is_old_password";
    public static final String MF_AADHAAR_YES_NO = "AadhaarYesNoFragment";

    String SHARE_APP_URL="https://applink.example/share";
    /**
     * CORPORATE_PERSONAL_DETAILS and MF_BASIC_IDENTITY_DETAILS hold the same string, so the two
     * cannot be told apart at run time.
     */
    public static final String CORPORATE_PERSONAL_DETAILS = "MFNewUpdateAadhaarDialogFragment";
    public static final String MF_BASIC_IDENTITY_DETAILS = "MFNewUpdateAadhaarDialogFragment";

    String MF_ORDERSOURCE = "XMF";
    String KYC_ORDERSOURCE = "KYC";
    public static final String SMS_PROVIDER = "ANGBRK";
    /**
     * The search modes bank, ifsc and branch are lower-case keys; SEARCH_FOR_IFSC is a separate
     * camelCase key.
     */
    public static final String SEARCH_BY_BANK="bank";
    public static final String SEARCH_BY_IFSC="ifsc";
    public static final String SEARCH_BY_BRANCH="branch";
    public static final String SEARCH_FOR_IFSC="ifscSearch";
    String IFSC_RESULT = "ifsc_result";
    int IFSC_SEARCH_RESULT_CODE = 12619;
    public static final String STR_LEDGER_MF_SEGMENT="MFSS";

    public static final String SMS_PROVIDER_AADHAAR = "ADHAAR";



    String IMAGE_SOURCE_LOCAL="local";
    String IMAGE_SOURCE_SERVER="server";
    String IS_EVEN_MOBILE_NUMBER = "oddMobileNumber";
    String CONTENT_TYPE_TEXT_PLAIN = "text/plain";
    String CONTENT_TYPE_APPLICATION_JSON = "application/json";

    // Order status codes
    int OMS_XMITTED = 3;
    /**
     * The status codes skip numbers, going 3, 5, 6, 7, 10, 11, 12, 15, 18, 19, so each must be
     * matched by exact value rather than treated as a range.
     */
    int PENDING = 5;
    int CANCELLED = 6;
    int EXECUTED = 7;
    int REJECTED = 10;
    int ORDER_REJECT = 11;
    int FROZEN = 12;
    int ADMIN_REJECT = 15;
    int AMO_SUBMITTED = 18;
    int AMO_CANCEL = 19;

    String SAVE_ANGEL_REF_NO = "AngelRefNo";
    /**
     * Both minimums are long, and 200000 is twice 100000; an int amount compared with them is
     * widened to long first.
     */
    long MINIMUM_EQUITY_PERCENTAGE_FOR_STOCKS_MF = 100000L;
    long MINIMUM_EQUITY_PERCENTAGE_FOR_STOCKS_MF_BOTH = 200000L;

    /**
     * Ledger values are all text; the bank codes 05016, 02020 and 02014 keep their leading zeros
     * only because they are strings.
     */
    String STR_LEDGER_BANK_CODE = "05016";
    String STR_LEDGER_BANK_NAME = "YES Bank";
    String STR_LEDGER_USER_NAME = "TPR";
    String STR_LEDGER_SEGMENT = "CAPITAL";
    String STR_LEDGER_REMARKS = "FUNDS RECEIVED";
    String STR_LEDGER_CHECK_CODE = "A";
    String STR_LEDGER_BRANCH_CODE = "HO";
    String STR_LEDGER_CLEAR_MODE = "L";
    String STR_LEDGER_EXCHANGE = "BSE";


    String STR_LEDGER_HDFCBANK_CODE = "02020";
    String STR_LEDGER_HDFCBANK_NAME = "HDFC Bank";
    String STR_LEDGER_MFBANK_CODE = "02014";


    /**
     * The ASSET_ values and the ASSET_NAME_ values below differ in wording for several entries,
     * such as Bank Deposite against Bank Deposit, Commodities against Precious Metals and
     * LiquidAssets against Liquid Assets, so for those a value from one set does not equal its
     * partner in the other.
     */
    String ASSET_MUTUAL_FUND_EQUITY ="MutualFund Equity";
    String ASSET_MUTUAL_FUND_DEBT ="MutualFund Debt";
    String ASSET_BANK_DEPOSIT ="Bank Deposite";
    String ASSET_SAF ="SAF";
    String ASSET_STOCK ="Stock";
    String ASSET_PPF ="PPF";
    String ASSET_REAL_ESTATE ="Real Estate";
    String ASSET_ENDOWNMENT ="Endownment";
    String ASSET_COMMODITIES ="Commodities";
    String ASSET_GRATUITY ="Gratuity";
    String ASSET_PENSIONPLAN ="PensionPlan";
    String ASSET_EPF ="EPF";
    String ASSET_SAVING_SCHEMES ="Saving Schemes";
    String ASSET_MONEYBACK ="MoneyBack";
    String ASSET_LIQUIDASSETS ="LiquidAssets";
    String ASSET_ULIP ="ULIP";

    String ASSET_NAME_SAVING_SCHEMES = "Saving Schemes";
    String ASSET_NAME_PPF = "PPF";
    String ASSET_NAME_EPF = "EPF";
    String ASSET_NAME_SAF = "SAF";
    String ASSET_NAME_ENDOWNMENT = "Endowment";
    String ASSET_NAME_BANK_DEPOSIT = "Bank Deposit";
    String ASSET_NAME_MUTUAL_FUND_EQUITY = "Mutual Fund Equity";
    String ASSET_NAME_MUTUAL_FUND_DEBT = "Mutual Fund Debt";
    String ASSET_NAME_STOCK = "Stocks";
    String ASSET_NAME_REAL_ESTATE = "Real Estate";
    String ASSET_NAME_LIQUID_ASSETS = "Liquid Assets";
    String ASSET_NAME_COMMODITIES = "Precious Metals";
    String ASSET_NAME_GRATUITY = "Gratuity";
    String ASSET_NAME_MONEYBACK = "MoneyBack";
    String ASSET_NAME_PENSION_PLAN = "Pension Plan";
    String ASSET_NAME_ULIP = "ULIP";



    /**
     * The keys CAMPNAME and CLIENTNAME are upper case while the campaign values are lower case; by
     * name, sip, liquid, lumpsum and elss pair with RESULT_CODE_MF_CAMP_SIP 111, _BSA 222, _MF 333
     * and _ELSS 444.
     */
    String MF_CAMP_NAME = "CAMPNAME";
    String MF_CAMP_NAME_MF = "lumpsum";
    String MF_CAMP_NAME_SIP = "sip";
    String MF_CAMP_NAME_ELSS = "elss";
    String MF_CAMP_NAME_BSA = "liquid";
    String MF_CLIENT_NAME = "CLIENTNAME";
    /**
     * MF_INVESTMENT_LUMSUM equals CONSTANT_LUMPSUM_ORDER but not the lower-case MF_CAMP_NAME_MF.
     */
    String MF_INVESTMENT_LUMSUM = "Lumpsum";




    /**
     * Questionnaire options are display strings grouped by question; by name, INVEST_SMART_Q7_O1
     * to O3 pair with the codes EQ, MF and EQ_MF declared later, and INVEST_SMART_Q7_OPTION equals
     * 3, the count of those options.
     */
    String INVEST_SMART_CATEGORY = "0";
    int INVEST_SMART_Q7_OPTION = 3;
    int INVEST_SMART_Q6_OPTION = 2;
    String INVEST_SMART_Q2_O1 = "Upto 2 years";
    String INVEST_SMART_Q2_O2 = "2-5 years";
    String INVEST_SMART_Q2_O3 = "More than 5 years";
    String INVEST_SMART_Q3_O1 = "First time";
    String INVEST_SMART_Q3_O2 = "Deposits";
    String INVEST_SMART_Q3_O3 = "Equities, Deposits";
    String INVEST_SMART_Q4_O1 = "Preserving Capital";
    String INVEST_SMART_Q4_O2 = "Appreciation With Moderate Risk";
    String INVEST_SMART_Q4_O3 = "Maximizing Returns";
    String INVEST_SMART_Q5_O1 = "Sell all or part";
    String INVEST_SMART_Q5_O2 = "Hold on";
    String INVEST_SMART_Q5_O3 = "Buy more";
    String INVEST_SMART_Q7_O1 = "Stock";
    String INVEST_SMART_Q7_O2 = "Mutual Fund";
    String INVEST_SMART_Q7_O3 = "Both";
    /**
     * The request-from markers 6 and 7 are strings, while INVEST_SMART_Q6_OPTION and
     * INVEST_SMART_Q7_OPTION are ints.
     */
    String INVEST_SMART_REQUEST_FROM_Q6 = "6";
    String INVEST_SMART_Q7_STOCK = "EQ";
    String INVEST_SMART_Q7_MF = "MF";
    String INVEST_SMART_Q7_BOTH = "EQ_MF";
    String INVEST_SMART_Q4_O21 = "Moderate Risk";
    String INVEST_SMART_REQUEST_FROM_Q7 = "7";

    String IS_CAMS_FROM_FP_INVESTMENTS = "camsBackStackType";
    String LARGE_BASKET_SIZE="Large";
    String SMALL_BASKET_SIZE="Small";


    String SEGMENT_TYPE_CASH ="CASH";
    String SEGMENT_TYPE_FUTURES ="FUTURES";
    String SEGMENT_NCDX_ID ="7";
    String SEGMENT_MCX_ID ="5";

    String IS_SCHEME_LANDING_PAGE = "isSchemeLandingPage";
    int TRADING_CLIENT = 1;
    int GUEST_CLIENT = 2;
    int MFKYC_CLIENT = 3;
    int EDIS_CDSL_RESULT_CODE = 901;
    int CHAT_BOT_RESULT_CODE = 900;
    /**
     * Marital status has parallel forms: int codes (SINGLE 5, MARRIED 6, MARITAL_OTHERS 493),
     * words and letters, with the CKYC codes as a separate numbering.
     */
    int SINGLE = 5;
    String SINGLE_STRING = "Single";
    String SINGLE_STRING_S = "S";
    int MARRIED = 6;
    String MARRIED_STRING = "Married";
    String MARRIED_STRING_M = "M";
    String DSIGN_FREQUENCY_MONTHLY = "Monthly";
    String DSIGN_FREQUENCY_ADHOC = "Adhoc";
    String MF_AADHAAR_DONT_HAVE ="Aadhaar number does not have both email and mobile";
    String MF_AADHAAR_INVALID ="Invalid Aadhaar Number";
    String MF_NEW_OTP_FAILED = "OTP not matched";
    int REQUEST_AUTO_START = 1234;
    int REQUEST_APP_SETTINGS = 22;
    int REQUEST_MPIN = 21;
    /**
     * The payment text Fail is not the same as MF_TRANSACTION_FAIL_STATUS_DESC, which is Failure.
     */
    String PAYMENT_FAIL = "Fail";
    String PAYMENT_PENDING = "Pending";
    String PAYMENT_SUCCESS = "Success";
    String USER_ALLOWED = "user_allowed";



    String MF_PAN_EXISTS="PAN number entered already registered, cannot proceed further.";

    String MF_PAN_EXISTS_MSG="Our records show that you already have an account with us.";

    /**
     * Basket choices 1 and 2 pair with minimums 25000 and 100000; the 100000 also equals
     * MINIMUM_INVESTMENT_AMOUNT_EXPERIENCE_ARQ and MINIMUM_EQUITY_PERCENTAGE_FOR_STOCKS_MF.
     */
    int INVEST_IN_3_TO_5_STOCKS = 1;
    int INVEST_IN_12_TO_15_STOCKS = 2;
    int MINIMUM_INVEST_AMOUNT_3_TO_5 = 25000;
    int MINIMUM_INVEST_AMOUNT_12_TO_15 = 100000;
    int MIN_LF_INVESTMENT_AMOUNT = 1000;
    /**
     * Income codes 34 to 37, 254 and 255 are neither contiguous nor in declaration order, so they
     * must be matched by value.
     */
    int INCOME_10_25_LACS = 37;
    int INCOME_25_LAC = 254;
    int INCOME_1_CR = 255;
    int INCOME_5_10_LACS = 36;
    int INCOME_1_5_LACS = 35;
    int INCOME_BELOW_1_LAC = 34;

    /**
     * Experience values step by two from 0 to 10.
     */
    int EXPERIENCE_0 = 0;
    int EXPERIENCE_1_3 = 2;
    int EXPERIENCE_3_5 = 4;
    int EXPERIENCE__5_7 = 6;
    int EXPERIENCE_7_10 = 8;
    int EXPERIENCE_10 = 10;

    int WEIGHTAGE_HIGHER_RETURNS = 1;
    int WEIGHTAGE_LOWER_RISK = 2;
    int WEIGHTAGE_BALANCE_OF_BOTH = 3;

    /**
     * MF_DEBT, MF_NEW_JOURNEY_DEBT and MF_DEBT_SCHEME_HEADER_NAME are all Debt while
     * MF_DEBT_SCHEME is DEBT, and Balanced appears in three fields, so these cannot be separate
     * cases of one switch.
     */
    String MF_DEBT = "Debt";
    String MF_EQUITY_LESSER_RISK = "Large";
    String MF_EQUITY_GREATER_RETURNS = "Mid";
    String MF_TAX_SAVING_EQUITY = "ELSS";
    String MF_NEW_JOURNEY_BALANCED = "Balanced";
    String MF_NEW_JOURNEY_BALANCED_SCHEME = "BALANCED FUNDS";
    String MF_NEW_JOURNEY_EQUITY_SCHEME = "EQUITY MF";
    String MF_NEW_JOURNEY_DEBT = "Debt";
    String MF_NEW_JOURNEY_ELSS = "Tax Saving";
    String MF_NEW_JOURNEY_DEBT_SCHEME = "DEBT MF";
    String MF_NEW_JOURNEY_ELSS_SCHEME = "ELSS";


    String MF_DISCRETE_SKIP = "Dashboard";
    String MF_ELSS_SCHEME_HEADER_NAME = "Tax Saving";
    String MF_EQUITY_SCHEME_HEADER_NAME = "Equity";
    String MF_DEBT_SCHEME_HEADER_NAME = "Debt";
    String MF_EQUITY_SCHEME = "EQUITY";
    String MF_ELSS_SCHEME = "ELSS";
    String MF_DEBT_SCHEME = "DEBT";
    String MF_LARGE_SCHEME = "LARGE";
    String MF_MID_SCHEME = "MID";
    String MF_BALANCED = "Balanced";
    String MF_BALANCED_SCHEME_HEADER_NAME = "Balanced";
    String MF_BALANCED_SCHEME = "BALANCED";
    String ADD = "ADD";
    String DELETE = "DELETE";

    /**
     * Each two-item count below matches the two header names declared for its group.
     */
    String POLICY_INCLUSION_HEADER_NAME = "Inclusions";
    String POLICY_EXCLUSION_HEADER_NAME = "Exclusions";
    String POLICY_INCLUSION_EXCLUSION_CURRENT_ITEMS = "policy inclusion exclusion current item";
    int POLICY_INCLUSION_EXCLUSION_NUM_ITEMS = 2;
    String POLICY_NETWORK_HOSPITAL_BY_CITY_HEADER_NAME = "By city";
    String POLICY_NETWORK_HOSPITAL_BY_PIN_HEADER_NAME = "By pin code";
    int POLICY_NETWORK_HOSPITAL_NUM_ITEMS = 2;

    /**
     * Streamed field codes are strings. The BROADCAST_QUOTE_ set repeats codes from the plain set,
     * for example both last trade price fields are 8 and both volume fields are 79, so either name
     * reads the same field.
     */
    String BROADCAST_AVG_TRADED_PRICE = "80";
    String BROADCAST_BUY_QTY = "2";
    String BROADCAST_BUY_PRICE = "3";
    String BROADCAST_CLOSE_PRICE = "76";
    String BROADCAST_HIGH_PRICE = "77";
    String BROADCAST_LAST_TRADE_PRICE = "8";
    String BROADCAST_LOW_PRICE = "78";
    String BROADCAST_MARKET_TYPE = "38";
    String BROADCAST_NET_CHANGE = "393";
    String BROADCAST_NET_CHANGE_PERCENTAGE = "54";
    String BROADCAST_OPEN_INTEREST = "88";
    String BROADCAST_OPEN_PRICE = "75";
    String BROADCAST_SECURITY_CODE = "7";
    String BROADCAST_LAST_TRADE_TIME = "73";
    String BROADCAST_TOTAL_BUY_QTY = "81";
    String BROADCAST_TOTAL_SELL_QTY = "82";
    String BROADCAST_VOLUME = "79";
    String BROADCAST_UCL_LCL = "380";
    String BROADCAST_LIFE_TIME_HIGH = "93";
    String BROADCAST_LIFE_TIME_LOW = "94";
    String BROADCAST_LAST_UPDATE_TIME = "74";
    String BROADCAST_LAST_TRADE_QUANTITY = "9";
    String BROADCAST_DIVIDER = "399";
    String BROADCAST_QUOTE_TOTAL_SELL_QUANTITY = "82";
    String BROADCAST_QUOTE_AVERAGE_TRADE_PRICE = "80";
    String BROADCAST_QUOTE_TOTAL_BUY_QUANTITY = "81";
    String BROADCAST_QUOTE_VOLUME = "79";
    String BROADCAST_QUOTE_OPEN_INTEREST = "88";
    String BROADCAST_QUOTE_CLOSED_PRICE = "76";
    String BROADCAST_QUOTE_HIGH_PRICE = "77";
    String BROADCAST_QUOTE_LOW_PRICE = "78";
    String BROADCAST_QUOTE_NET_CHANGE_FROM_PREVIOUD = "54";
    String BROADCAST_QUOTE_LTP = "8";
    String BROADCAST_QUOTE_LIFE_TIME_HIGH = "93";
    String BROADCAST_QUOTE_LIFE_TIME_LOW = "94";
    String BROADCAST_QUOTE_DAILY_PRICE_RANGE = "380";
    String BROADCAST_QUOTE_LAST_TRADE_QUANTITY = "9";
    String BROADCAST_QUOTE_LAST_TRADE_TIME = "73";
    String BROADCAST_QUOTE_LAST_UPDATE_TIME = "74";
    String BROADCAST_QUOTE_SECURITY_CODE = "7";
    String BROADCAST_QUOTE_NO_OF_ORDERS = "37";
    String BROADCAST_QUOTE_OPEN_PRICE = "75";
    String BROADCAST_QUOTE_PRICE = "14";
    String BROADCAST_QUOTE_QUANTITY = "12";
    String BROADCAST_QUOTE_LTP_RATIO = "393";
    String BROADCAST_QUOTE_LTP_DECIMAL_SEPRATOR = "399";
    /**
     * The quote segment id 1 and quantity 12 reuse small values seen in other groups, so their
     * meaning comes from the field name.
     */
    String BROADCAST_QUOTE_SEGMENT_ID = "1";
    String BROADCAST_QUOTE_BUY_FLAG = "11";

    String BROADCAST_SELL_PRICE = "6";
    String BROADCAST_SELL_QTY = "5";
    /* Order Type */
    String ACTION_BUY = "Buy";
    /**
     * The labels Buy and Sell pair with the ids 1 and 2 that follow.
     */
    String ACTION_SELL = "Sell";

    String TRADE_ACTION_BUY_ID = "1";
    String TRADE_ACTION_SELL_ID = "2";

    /**
     * Compression and encryption codes are a letter plus three digits, with 000 marking the
     * no-compression and no-encryption options.
     */
    String COMPRESSION_GZIP = "C001";

    String ENCRYPTION_AES = "E001";
    String COMPRESSION_NO = "C000";
    String ENCRYPTION_NO = "E000";

    /**
     * Index values 0 to 2 start at zero and are contiguous, so they can serve as positions in a
     * three-element list.
     */
    int INDEX_CASH = 0;
    int INDEX_FUTURES = 1;
    int INDEX_OPTIONS = 2;

    String OPTION_TYPE_CE = "CE";
    String OPTION_TYPE_PE = "PE";
    String MESSAGE_HEADER = "64";
    String CONTACT_US_VALUE_KEY = "contact_us_value";
    /**
     * The path ends with an empty url= query parameter, so a document address is appended after
     * it; an ampersand or other reserved character in that address must be percent-encoded or it
     * would be read as part of this query.
     */
    String PDF_VIEWER_PATH = "https://docs.google.com/gview?embedded=true&url=";
    String DIY_BANK_NAME = "BankName";
    String DIY_BRANCH_NAME = "BranchName";
    String DIY_IFSC = "IFSCCode";
    /**
     * Gender codes 3, 4 and 492 pair with M, F and T; M is also MARRIED_STRING_M, so a bare M
     * needs its field to tell gender from marital status.
     */
    int MALE = 3;
    String MALE_STRING = "M";
    int FEMALE = 4;
    String FEMALE_STRING = "F";
    int TRANSGENDER = 492;
    String TRANSGENDER_STRING = "T";

    int MARITAL_OTHERS = 493;
    String MARITAL_OTHERS_STRING = "Others";
    String MARITAL_OTHERS_STRING_O = "O";


    String SIGNATURE_FILENAME = "signature.png";

    //Default connectivity timeout
    int CONNECTION_TIMEOUT_20_SEC = 20 * 1000;

    /**
     * Timeouts are seconds times 1000, giving milliseconds: 30 * 1000 is 30000 and 120 * 1000 is
     * 120000, well inside int range.
     */
    int CONNECTION_TIMEOUT_30_SEC = 30 * 1000;
    int CONNECTION_TIMEOUT_60_SEC = 60 * 1000;
    int CONNECTION_TIMEOUT_120_SEC = 120 * 1000;

    //Broadcast actions
    String ACTION_SEND_LOAD_DATA_CONFIRMATION = "com.welmero.financialplanning.SEND_LOAD_DATA_CONFIRMATION";

    /**
     * Broadcast actions start with the app's package name; this one alone repeats ACTION_ inside
     * its value, so filters must copy each string exactly.
     */
    String ACTION_SEND_LOAD_DATA_CONFIRMATIONFROMSERVICE = "com.welmero.financialplanning.ACTION_SEND_LOAD_DATA_CONFIRMATIONFROMSERVICE";

    String ACTION_SEND_BROADCAST = "com.welmero.financialplanning.SEND_BROADCAST";

    String ACTION_SEND_SESSION_VALIDATION_BROADCAST = "com.welmero.financialplanning.SEND_SESSION_VALIDATION";

    String ACTION_SEND_LOAD_GOAL_DATA_CONFIRMATION = "com.welmero.financialplanning.SEND_LOAD_GOAL_DATA_CONFIRMATION";


    String PROTOCOL_HTTP = "http";
    String PROTOCOL_HTTPS = "https";
    /**
     * Declared long though written as an int literal; 300000 widens without loss.
     */
    long DEFAULT_NO_USER_INTERATION_TIMEOUT = 300000;


    /**
     * Request types 1 to 6 cover GET and five body formats; REQUEST_BODY_TYPE_JSON shares 1 with
     * REQUEST_TYPE_GET but is a separate numbering.
     */
    int REQUEST_TYPE_GET = 1;
    int REQUEST_TYPE_POST_TEXT_PLAIN = 2;
    int REQUEST_TYPE_POST_URL_ENCODED = 3;
    int REQUEST_TYPE_POST_FORM_DATA = 4;
    int REQUEST_TYPE_POST_FORM_DATA_WITHOUT_EXTRA_PARAMETER = 5;
    int REQUEST_TYPE_APPLICATION_JSON = 6;
    int REQUEST_BODY_TYPE_JSON = 1;

    int SERVICE_VERSION_GET_ARQ_PROFILE =1;

    /**
     * TYPE_NOT_CONNECTED uses -1, outside the 1 to 3 of the payout and reinvest types.
     */
    int TYPE_NOT_CONNECTED = -1;
    int TYPE_PAYOUT = 1;
    int TYPE_REINVEST_PRINCIPLE = 2;
    int TYPE_REINVEST_PRINCIPLE_INTEREST = 3;

    /**
     * Unit and amount choices are contiguous from zero.
     */
    int ALL_UNITS = 0;
    int PARTIAL_UNITS = 1;
    int PARTIAL_AMOUNT = 2;

    //Drawable Type
    String DRAWABLE_TYPE_PNG = "png";
    String DRAWABLE_TYPE_XML = "xml";
    String DRAWABLE_TYPE_WEBP = "webp";
    int COMMON_RESULT_CODE = 8100;

    int FILE_STATUS_NOT_UPLOADED = 1;
    int FOLIO_UNSELECTED = 3;

    /**
     * Basic identity, POA and cancelled cheque allow 2 documents; the other limits allow 1.
     */
    int BASIC_IDENTITY_LIMIT = 2;
    int SIGNATURE_LIMIT = 1;
    int POA_LIMIT = 2;
    int DECLARATION_LIMIT = 1;
    int PAN_LIMIT = 1;

    int CANCELLED_CHEQUE_LIMIT = 2;

    /**
     * Mandate methods are distinct ints 0 to 6, contiguous from zero.
     */
    int MANDATE_NET_BANKING = 0;
    int MANDATE_TORVENOR_ESIGN = 1;
    int MANDATE_TORVENOR_DSIGN = 2;
    int MANDATE_UPI = 3;
    int MANDATE_EXIST = 4;
    int MANDATE_CREATE = 5;
    int MANDATE_PHYSICAL = 6;

    /**
     * Left and right take 0 and 1, top and bottom 2 and 3, so all four sides are distinct.
     */
    int LEFT_SIDE = 0;
    int RIGHT_SIDE = 1;


    int TOP_SIDE = 2;
    int BOTTTOM_SIDE = 3;

    int GOOGLE_SIGN_IN = 2345;
    int MOBILE_SIGN_IN = 3456;

    /**
     * SIP_INVESTMENT_TYPE is 2 and LUMSUM_INVESTMENT_TYPE is 1, the same values as
     * TASK_TYPE_PARTIAL and RESULT_CODE_FROM_SETTING_ACTIVITY, so these ints only mean something
     * with their field.
     */
    int SIP_INVESTMENT_TYPE = 2;


    int TASK_TYPE_PARTIAL = 2;
    int LUMSUM_INVESTMENT_TYPE = 1;

    int RESULT_CODE_FROM_SETTING_ACTIVITY = 1;
    int RESULT_CODE_HOME_SETTING_ACTIVITY = 9333;

    int TOTAL_SHOPPING_BAG_ITEMS = 4;

    /**
     * Frequencies run 1 to 5 from monthly to single premium; this int monthly code differs from
     * the Monthly strings in MF_NEW_FREQUENCY_M and DSIGN_FREQUENCY_MONTHLY.
     */
    int FREQUENCY_MONTHLY = 1;
    int FREQUENCY_QUARTERLY = 2;
    int FREQUENCY_SEMI_ANNUALLY = 3;
    int FREQUENCY_ANNUALLY = 4;
    int FREQUENCY_SINGLE_PREMIUM = 5;

    int RESULT_CODE_MF_CAMP_SIP = 111;
    int RESULT_CODE_MF_CAMP_BSA = 222;
    int RESULT_CODE_MF_CAMP_MF = 333;
    int RESULT_CODE_MF_CAMP_ELSS = 444;


    int MF_SPIN_INIT_CANCEL_MONTHS = 11;

    int MINIMUM_INVESTMENT_AMOUNT_EXPERIENCE_ARQ = 100000;

    /**
     * schemeList is camelCase, unlike the snake_case keys used for SIP values.
     */
    String SCHEME_LIST ="schemeList";


}
