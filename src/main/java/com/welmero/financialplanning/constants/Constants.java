/*
 * Holds the fixed strings and integers the app shares across screens: bundle and request keys,
 * chatbot identifiers, order status texts, filter codes, and dialog or fragment type numbers. The
 * values are grouped in nested interfaces. Java makes every interface field implicitly public,
 * static and final, so each one is reached as Constants.Group.NAME. The literal-initialised
 * strings and ints are compile-time constants, which means Java inlines them into the code that
 * uses them, and callers must be recompiled after a value changes. No state or logic lives here,
 * so correctness rests on each value matching its counterpart character for character and case for
 * case.
 */
package com.welmero.financialplanning.constants;

public class Constants {

    /**
     * These two sit directly on the class rather than in a group, so they are referenced without a
     * group name.
     */
    public static final String MYCART = "myCart";
    public static final String ERRORLOGCT = "error_messages_state";

    /**
     * Every chatbot value except KEY_REMOTE_CONFIG shares one lowercase prefix, which keeps them
     * apart from the other groups' keys.
     */
    public interface Chatbot {
        String CHAT_BOT_PORTFOLIO = "angel_bee_bot_portfolio";
        String CHAT_BOT_MY_TRANSACTION = "angel_bee_bot_my_transaction";
        String CHAT_BOT_FEEDBACK = "angel_bee_bot_feedback";
        String CHAT_BOT_EMAIL = "angel_bee_bot_feedback_email";
        String CHAT_BOT_MOBILE = "angel_bee_bot_feedback_mobile";
        String CHAT_BOT_CLOSE = "angel_bee_bot_close";
        String CHAT_BOT_INVEST_NOW_EQUITY_SCHEME = "angel_bee_bot_equityschemes";
        String CHAT_BOT_INVEST_NOW_DEBT_SCHEME = "angel_bee_bot_debtschemes";
        String CHAT_BOT_INVEST_NOW_BALANCED_SCHEME = "angel_bee_bot_balancedschemes";
        String CHAT_BOT_INVEST_NOW_TAX_SAVING_SCHEME = "angel_bee_bot_taxsavingschemes";
        String CHAT_BOT_INVEST_NOW_PORTFOLIO_EQUITY = "angel_bee_bot_equity";
        String KEY_REMOTE_CONFIG = "should_display_chatbot";
        /**
         * This differs from BundleKeys.KEY_ISIN, which is "isinValue". The same simple name exists
         * in two groups, so the group must be written out to pick the right value.
         */
        String KEY_ISIN = "bot_scheme_isin";
    }

    /**
     * Mixes a String and an int. DIALOG_NEW_USER is 1, the same number as MPin.TYPE_MPIN_INTRO and
     * MPin.MPIN_STATUS_SKIP, so the number alone doesn't say which group it came from.
     */
    public interface ScreenType {
        String STOCK_ARQ_SCREEN = "stock_arq_screen";
        int DIALOG_NEW_USER = 1;
    }

    /**
     * The four indexes run 0 to 3 with no gaps, so they line up with positions in a four-entry
     * zero-based sequence. Reordering them or inserting one shifts that mapping.
     */
    public interface SchemeTypeIndex {
        int SCHEME_TYPE_EQUITY_INDEX = 0;
        int SCHEME_TYPE_BALANCED_INDEX = 1;
        int SCHEME_TYPE_DEBT_INDEX = 2;
        int SCHEME_TYPE_TAX_SAVING_INDEX = 3;
    }

    public interface NFO {
        int INITIAL_INDEX = 0;
    }

    public interface Feedback {
        /**
         * The communication modes are single uppercase letters and are compared exactly, so "m"
         * would not equal "M".
         */
        String COMMUNICATION_MODE_CALL = "M";
        String COMMUNICATION_MODE_EMAIL = "E";
        String APPLICATION_NAME = "ABEE";

        String APP_VERSION = "appVersion";
        String OS_VERSION = "osVersion";
        String APPRATING = "rating";
        String DEVICE_TYPE = "osType";

        String REQUEST_PARAM_APPLICATION_NAME = "applicationName";
        /**
         * Unlike the other request parameter names, this value starts with an uppercase letter,
         * and that casing is part of the key.
         */
        String REQUEST_PARAM_IMAGE_UPLOAD = "ImageUpload";
        String REQUEST_PARAM_ANGELID = "angelID";
        String REQUEST_PARAM_COMMUNICATION_MODE = "communicationMode";
        String REQUEST_PARAM_ISSUE_CATEGORY = "issueCategory";
        String REQUEST_PARAM_ISSUE_DESCRIPTION = "issueDescription";
        String REQUEST_PARAM_ISSUE_CLIENT_NAME = "clientName";
        String REQUEST_PARAM_ISSUE_EMAILID = "emailID";
        String REQUEST_PARAM_ISSUE_MOBILENO = "mobileNo";
        String REQUEST_PARAM_ISSUE_USERTYPE = "userType";
    }

    /**
     * The four values are consecutive, from 101 to 104, and none of them equals any other int in
     * this class.
     */
    public interface DismissType {
        int RETRY_DISMISS = 101;
        int SUCCESS_DISMISS = 102;
        int FAILURE_DISMISS = 103;
        int NO_CASE = 104;
    }


    /**
     * Every value in this group differs from the others, and the keys are case-sensitive, so
     * "PRODUCT" and "product" would be separate keys. FROM_SCREEN is "from", the same value as
     * PhoneLogin.REQUEST_PARAM_FROM, so the two would overwrite each other in one string-keyed
     * map.
     */
    public interface BundleKeys {
        String PROPOSER = "proposer";
        String PRODUCTLIST = "PRODUCTLIST";
        String SELF_OBJ = "selfObj";
        String CAMP_NAME = "campName";
        String IS_DESCRETE_JOURNEY = "isDescreteJourney";
        String AMOUNT_INVESTED = "amountInvested";
        String EXPENSE_CHART_DETAILS = "expenseChartDetails";
        String IS_FROM_GOAL = "isFromGoal";
        String IS_FROM_CART = "isFromCart";
        String AMOUNT_UTILIZED = "amountUtilized";
        String FROM_SCREEN = "from";
        String PRODUCT = "PRODUCT";
        String PRODUCTID_FIRST = "productIdFirst";
        String PRODUCTID_SECOND = "productIdSecond";

        String SHOW_RATING_KEY = "showRating";
        String STATE = "state";

        String MF_ARQ_RECOMMEND_DETAILS = "mfArqRecommItemDetails";
        String MF_MERGER_RECOMMEND_ITEM_DETAILS = "mfMergerRecommItemDetails";
        String MF_MERGER_SCHEMELIST_DETAILS = "mfMergerSchemeListDetailsResponse";
        String LIMIT_AMOUNT = "limit_amount";
        String LIMIT = "limit";
        String PARAM_NOTITIFACTION_TYPE = "notificationType";
        String PARAM_NOTITIFACTION_REDIRECTION = "redirectionUrl";
        String KEY_SCHEME_NAME = "schemeName";
        String KEY_ISIN = "isinValue";
        String KEY_INVESTMENTFLAG = "dividendReinvestFlag";
        String AGE = "age";
        String SUMINSURE = "suminsure";
        String ORDER_REFERENCE_NUMBER = "strUniqueRefNo";
        String INVESTMENT_TYPE = "investmentType";
        String CATEGORY_TYPE = "category_type";
        String KEY_SCHEME_DETAILS = "schemeDetails";
        String KEY_ISDIRECT = "isDirect";
        String IS_FROM_ARQ = "isFromArq";
        String KEY_DONT_CLEAR_BACKSTACK = "dont_clearBackStack";
        String FROM_ONBOARD_SEARCH = "from_onboard_search";
        String MF_TYPE = "mftype";
        String CHAT_BOT_SCHEME_TYPE = "scheme_type";
        String LUMPSUM_ORDER_DETAIL = "lumpsumOrderDetail";
        String DISABLE_INVEST_BUTTON = "disableINvestButton";


        String PARAM_GOAL_TARGET_DATE = "goalTargetDate";
        String PARAM_GOAL_TERM = "goalTerm";
        String PARAM_GOAL_EMI_PERCENTAGE_SALARY = "emiPercentageSalary";
        String PARAM_GOAL_MONTHLY_SALARY = "monthlySalary";
        String PARAM_GOAL_FINANCE = "finance";
        String PARAM_GOAL_INTEREST_RATE = "interestRate";
        String PARAM_GOAL_EMI = "emi";
        /**
         * The curr keys here and the retr keys below form matching pairs over the same eight
         * heads: bill, rent, medical, education, entertainment, travel, food and other.
         */
        String PARAM_GOAL_CURR_BILL = "currBill";
        String PARAM_GOAL_CURR_RENT = "currRent";
        String PARAM_GOAL_CURR_MEDICAL = "currMedical";
        String PARAM_GOAL_CURR_EDUCATION = "currEducation";
        String PARAM_GOAL_CURR_ENTERTAINMENT = "currEntertainment";
        String PARAM_GOAL_CURR_TRAVEL = "currTravel";
        String PARAM_GOAL_CURR_FOOD = "currFood";
        String PARAM_GOAL_CURR_OTHER = "currOther";
        String PARAM_GOAL_RETR_BILL = "retrBill";
        String PARAM_GOAL_RETR_RENT = "retrRent";
        String PARAM_GOAL_RETR_MEDICAL = "retrMedical";
        String PARAM_GOAL_RETR_EDUCATION = "retrEducation";
        String PARAM_GOAL_RETR_ENTERTAINMENT = "retrEntertainment";
        String PARAM_GOAL_RETR_TRAVEL = "retrTravel";
        String PARAM_GOAL_RETR_FOOD = "retrFood";
        String PARAM_GOAL_RETR_OTHER = "retrOther";
        String PARAM_MONTHLY_INCOME_POST_RETIREMENT = "monthlyIncomePostRetirement";

        String PARAM_ISMODIFY = "isModify";
        String PARAM_QUESTIONARIES = "questionaries";
        String PARAM_URL_VALUE = "urlValue";

        /**
         * Constant names and their values often differ. For example,
         * TI_TOBACCO_USER_SELECTION_INDEX is "smoke_position" and TI_ANNUAL_INCOME is "ti_ai", so
         * search by value when tracing where a key is read.
         */
        String INDI_LIST = "IndiList";
        String NOMINEE_DETAILS = "nomineedetils";
        String TYPE = "Type";
        String IS_ACCOUNT_OPEN = "isAccountOpen";
        String TI_FROM_FP = "ti_from_fp";
        String TI_DOB = "ti_dob";
        String TI_ANNUAL_INCOME = "ti_ai";
        String TI_GENDER = "ti_gender";
        String TI_LIFE_COVER_OPTION = "life_cover_option";
        String TI_INSURED_COVER = "insured_cover";
        String TI_INSURED_AMOUNT = "insured_amount";
        String CONVERSION_TYPE = "conversion_type";
        String CITY = "city";
        String TRANSACTION_TYPE = "transaction_type";
        String WHICH_DIALOG = "which_dialog";
        String TI_TOBACCO_USER = "ti_tob_user";
        String TI_TOBACCO_USER_SELECTION_INDEX = "smoke_position";
        String TI_ACCIDENTAL_DEATH_SA = "accidental_death_sum_assured";
        String TI_CRITICAL_ILLNESS_SA = "critical_illness_sum_assured";
        String TI_HALF_FILLED_JOURNEY_DATA = "half_filled_journey_data";
        String TI_HALF_FILLED_JOURNEY_LANDING_PAGE = "half_filled_journey_landing_page";
        String TI_NEXT_BUTTON_CLICKED = "next_button_clicked";
        String TI_PAYOUT_OPTION_SELECTED = "payout_option_selected";
        String COMPARED_SCHEME_TDETAILS = "comparedProductDetails";
        String TI_ORDER_CONFIRM_PAGE = "order_confirm_page";
    }

    /**
     * SESSION_EXPIRED contains a space and mixed case, while LOGIN is one uppercase word. Both are
     * compared exactly as written.
     */
    public interface FragmentLoginType {
        String SESSION_EXPIRED = "Session Expired";
        String LOGIN = "LOGIN";
    }

    public interface Login {
        String LOGIN_MOBILE_NO = "mobileNumber";
        String LOGIN_USER_ID = "userId";

    }

    public interface PhoneLogin {
        String PHONE_LOGIN_USER = "PhoneLoginAccount";
        String REQUEST_PARAM_FROM = "from";
        String REQUEST_PARAM_TO = "to";
        String REQUEST_PARAM_INTERCEPT = "intercept";
        String REQUEST_PARAM_INTERCEPT_VALUE = "yes";
        /**
         * Holds five ten-digit strings. Because it is an array, it is not a compile-time constant:
         * it is not inlined and cannot be used as a switch label.
         */
        String[] CLI_NUMBER_LIST = {"5550100001", "5550100002", "5550100003", "5550100004", "5550100005"};
        /**
         * Written in package-name form under the app's own package prefix.
         */
        String TYPE_LOGIN_VIA_CALL = "com.welmero.financialplanning.phonelogin";
    }

    /**
     * These are display titles. Some equal OrderStatus values exactly, such as "Cancelled",
     * "Rejected" and "Cancellation Initiated", while others differ, such as "Order Placed" against
     * OrderStatus "Ordered".
     */
    public interface MyTransactionOrderDetailStatusTitle {
        String MY_TRANSACTION_ORDER_DETAILS_STATUS_TITLE_ORDERED = "Order Placed";
        String MY_TRANSACTION_ORDER_DETAILS_STATUS_TITLE_PAYMENT_PENDING = "Payment Pending";
        String MY_TRANSACTION_ORDER_DETAILS_STATUS_TITLE_PAYMENT_RECIEVED = "Payment Received";
        String MY_TRANSACTION_ORDER_DETAILS_STATUS_TITLE_IN_PROCESS = "Processing";
        String MY_TRANSACTION_ORDER_DETAILS_STATUS_TITLE_SIP_REGISTERED = "SIP Registered";
        String MY_TRANSACTION_ORDER_DETAILS_STATUS_TITLE_CANCELED = "Cancelled";
        String MY_TRANSACTION_ORDER_DETAILS_STATUS_TITLE_CANCELLATION_IN_PROCESS = "Cancellation In Process";
        String MY_TRANSACTION_ORDER_DETAILS_STATUS_TITLE_CANCELLATION_INITIATED = "Cancellation Initiated";
        String MY_TRANSACTION_ORDER_DETAILS_STATUS_TITLE_REJECTED = "Rejected";
        String MY_TRANSACTION_ORDER_DETAILS_STATUS_TITLE_PAYMENT_CANCELLED = "Payment Cancelled";
        String MY_TRANSACTION_ORDER_DETAILS_STATUS_TITLE_PAYMENT_RELEASE = "Payout released";
        String MY_TRANSACTION_ORDER_DETAILS_STATUS_TITLE_PORTFOLIO_UPDATED = "Portfolio Updated";
        String MY_TRANSACTION_ORDER_DETAILS_STATUS_TITLE_PAYMENT_REIMBURSED = "Payment reimbursed";
        String MY_TRANSACTION_ORDER_DETAILS_STATUS_TITLE_PAYMENT_CREDIT = "Payment Credited";

    }

    public interface AccountOpening {
        /**
         * The two leading spaces are part of the value.
         */
        String TAG_AO = "  _Account_Opening";
        String LIQUID_FUND = "liquid";
        String LUMPSUM = "lumpsum";
        String SIP = "sip";
        String DOCUMENT_TYPE_LABEL = "DOCUMENT_TYPE";
        String AADHAAR_CARD = "Aadhaar Card";
        String PASSPORT = "Passport";
        String DRIVING_LICENSE = "Driving License";
        String VOTER_ID = "Voter ID";
        /**
         * There is one front label and one back label for each of the four document types named
         * above.
         */
        String PASSPORT_FRONT_IMG_LABEL = "Passport Front Image";
        String PASSPORT_BACK_IMG_LABEL = "Passport Back Image";
        String AADHAAR_CARD_FRONT_IMG_LABEL = "Aadhaar Front Image";
        String AADHAAR_CARD_BACK_IMG_LABEL = "Aadhaar Back Image";
        String DRIVING_LICENSE_FRONT_IMG_LABEL = "Driving License Front Image";
        String DRIVING_LICENSE_BACK_IMG_LABEL = "Driving License Back Image";
        String VOTER_ID_FRONT_IMG_LABEL = "Voter ID Front Image";
        String VOTER_ID_BACK_IMG_LABEL = "Voter ID Back Image";
        String FATHER_FIELD = "FATHER_FIELD";

    }

    /**
     * The casing differs from AccountOpening: "Lumpsum" and "SIP" here against "lumpsum" and "sip"
     * there. A case-sensitive equals between the groups fails, while equalsIgnoreCase matches.
     */
    public interface InvestmentType {
        String INVESTMENT_TYPE_LUMPSUM = "Lumpsum";
        String INVESTMENT_TYPE_SIP = "SIP";
        String INVESTMENT_TYPE_ALL = "ALL";
        String INVESTMENT_TYPE_XSIP = "XSIP";
        String INVESTMENT_TYPE_BIG_SAVINGS = "Big Savings";
    }

    public interface FinancialPlanner {
        String FRAGMENT_TAG_SEARCH = "SearchFragment";
        String PARAM_SELECTED_CITY = "SelectedCity";
        int SEARCH_CITY_REQUEST = 100;

    }

    /**
     * The fragment types are 1, 2, 3, 4 and 6, with no 5, and the statuses are the odd numbers 1,
     * 3, 5 and 7. Since 1 and 3 appear in both sets, a bare int doesn't show which set it belongs
     * to. MPIN_STATUS is the string key.
     */
    public interface MPin {
        String TYPE_MPIN_FRAGMENT_TYPE = "fragmentType";
        int TYPE_MPIN_INTRO = 1;
        int TYPE_MPIN_SET_MPIN = 2;
        int TYPE_MPIN_RESET_MPIN = 3;
        int TYPE_MPIN_ENTER_WITHOUT_BACK_PRESSED = 4;
        int TYPE_MPIN_SET_SUCCESS = 6;

        int MPIN_STATUS_SKIP = 1;
        int MPIN_STATUS_RESET_SUCEESS = 3;
        int MPIN_STATUS_SET_SUCEESS = 5;
        int MPIN_STATUS_ENTER_SUCEESS = 7;
        String MPIN_STATUS = "mpinStatus";
    }

    public interface OrderStatus {
        /**
         * Each combined status joins single statuses with " | ". For example,
         * ORDER_STATUS_PENDING_OR_ORDERED equals ORDER_STATUS_PENDING + " | " +
         * ORDER_STATUS_ORDERED. This one lists both "Cancellation In Process" and "Cancellation
         * InProcess", and those two spellings are kept as separate constants below.
         */
        String ORDER_STATUS_EXECUTED_OR_SUCCESS_OR_CANCELLATION_INITIATED_OR_IN_PROCESS = "Executed | Success | Cancellation Initiated | Cancellation In Process | Cancellation InProcess";
        String ORDER_STATUS_ALL = "ALL";
        String ORDER_STATUS_PENDING_OR_ORDERED = "Pending | Ordered";
        String ORDER_STATUS_EXECUTED = "Executed";
        String ORDER_STATUS_PENDING = "Pending";
        String ORDER_STATUS_REJECTED = "Rejected";
        String ORDER_STATUS_ORDERED = "Ordered";
        /**
         * Joins three single constants in order: ORDER_STATUS_IN_PROCESS, ORDER_STATUS_SENT_TO_RTA
         * and ORDER_STATUS_UNDER_PROCESS. Editing any of them leaves this string unchanged unless
         * it is edited to match.
         */
        String ORDER_STATUS_IN_PROCESS_OR_SENT_TO_RTA = "In Process | Send To RTA | UNDER PROCESS";
        String ORDER_STATUS_IN_PROCESS = "In Process";
        String ORDER_STATUS_CANCELLATION_IN_PROCESS = "Cancellation In Process";
        String ORDER_STATUS_SENT_TO_RTA = "Send To RTA";
        String ORDER_STATUS_UNDER_PROCESS = "UNDER PROCESS";
        String ORDER_STATUS_CANCELLATION_INITIATED = "Cancellation Initiated";
        String ORDER_STATUS_CANCELED = "Cancelled";
        String ORDER_STATUS_SUCCESS = "Success";
        String ORDER_STATUS_CANCELLATION_INPROCESS = "Cancellation InProcess";
        /**
         * Joins ORDER_STATUS_CANCELED and ORDER_STATUS_REJECTED with the same " | " separator.
         */
        String ORDER_STATUS_CANCELED_OR_REJECTED = "Cancelled | Rejected";
    }

    public interface OrderType {
        /**
         * "All" differs in case from OrderStatus.ORDER_STATUS_ALL and
         * InvestmentType.INVESTMENT_TYPE_ALL, which are both "ALL". The other two codes are single
         * letters.
         */
        String ORDER_TYPE_ALL = "All";
        String ORDER_TYPE_BUY = "P";
        String ORDER_TYPE_REDEEM = "R";
    }

    public interface InvestmentTypeFilter {
        /**
         * The values run from 191 to 194 in the order ALL, LUMSUM, BIG_SAVING, SIP. That order is
         * not the order of the InvestmentType strings, so match the two groups by name, not by
         * position.
         */
        int INVESTMENT_TYPE_ALL = 191;
        int INVESTMENT_TYPE_LUMSUM = 192;
        int INVESTMENT_TYPE_BIG_SAVING = 193;
        int INVESTMENT_TYPE_SIP = 194;
    }

    public interface PopActionType {
        /**
         * The values are 0, 2, 11 and 10. There is no 1, and MOVE_TO_TIMELINE is lower than
         * MOVE_TO_WISHLIST even though it is declared after it, so the numbers follow neither
         * declaration order nor a contiguous range.
         */
        int EDIT = 0;
        int DELETE = 2;
        int MOVE_TO_WISHLIST = 11;
        int MOVE_TO_TIMELINE = 10;
    }
}
