/*
 * Groups fixed values used across the app in one interface: integer ids for fragments and buttons,
 * order-status labels with three integer status codes, order, validity and asset-type strings, and
 * currency pair codes. Fields written without modifiers are still public, static and final because
 * they sit in an interface, so they behave exactly like the fully declared ones.
 */
package com.welmero.financialplanning.constants;

public interface ObjectConstants {

    /**
     * The four fragment ids are distinct, 111 to 114, so each one picks a single fragment; NFO
     * takes 111 even though it is declared second.
     */
    public static final int HOLDING_FRAGMENT_ID = 112;
    public static final int NFO_FRAGMENT_ID = 111;
    public static final int ORDER_STATUS_FRAGMENT_ID = 113;
    public static final int LIMIT_FRAGMENT_ID = 114;

    public static final String EQUITY = "Equity";
    public static final String NBFC = "NBFC";
    public static final String DEBT = "Debt";
    public static final String ELSS = "Elss";
    public static final String MF = "MF";
    /**
     * Button codes run 1 to 3 but are declared out of numeric order: cancel 1, help 2, open
     * account 3.
     */
    public static final int HELP_BUTTON = 2;
    public static final int CANCEL_BUTTON = 1;
    public static final int OPEN_ACCOUNT_BUTTON = 3;
    public static final String EQ = "EQ";
    public static final String SELL = "Sell";
    public static final String BUY = "Buy";
    public static final String NET_AVAILABLE_FUNDS = "Net Available Funds";

    /**
     * VALUE_EQ_FO_CURR, VALUE_NBFC and the three periodicity strings below all hold the same
     * digits, so comparing a value against that text cannot tell them apart.
     */
    public static final String VALUE_EQ_FO_CURR = "8589934591";
    public static final String VALUE_NBFC = "8589934591";
    String EQ_FO_CURR = "All Segments";

    String OBJECT_PERIODICITY = "8589934591";

    String OBJECT_SQUARE_MARKET = "Market";
    String OBJECT_SQUARE_LIMIT = "Limit";
    String OBJECT_SQUARE_SL_LIMIT = "SL_Limit";
    String OBJECT_SQUARE_SL_MARKET = "SL_Market";

    String STATUS_RTA = "Send to RTA";
    String STATUS_PENDING = "Pending";
    String STATUS_SUCCESS = "Success";
    String STATUS_ACTIVE = "Active";
    String STATUS_CANCEL = "Cancelled";
    String STATUS_IN_PROCESS = "In Process";
    String STATUS_ORDERED = "Ordered";
    String STATUS_EXECUTED = "Executed";
    String STATUS_ALL = "All";
    /**
     * These int codes (1, 2, 3) pair with the status strings above; the "STAUS" spelling is part
     * of each name and must be used as written.
     */
    int STAUS_INT_ACTIVE_PENDING = 1;
    int STAUS_INT_CANCEL = 2;
    int STAUS_INT_ALL = 3;
    int CONNECTION_TIMEOUT_20_SEC = 30000;

    String PERIODICITY = "8589934591";
    String LUMSUM_REMARKS = "Test";
    String ISIN = "INF179KB1HP9";
    String MF_MODE = "5";
    String MF_AMC_CODE = "ALLAMCCODES";
    String MUTUAL_FUND_SUB_ASSET_TYPE = "MFL";
    String COMMODITY_PERIODICITY = "8589934591";
    String ALL_UNITS = "N";
    /**
     * NEW_ORDER and MODIFY_ORDER are strings, not ints, so compare them with equals rather than
     * against the numbers 1 or 2.
     */
    String MODIFY_ORDER = "2";
    String NEW_ORDER = "1";
    String ORDER_TYPE = "LR";

    String LARGE = "Large";
    String MID = "Mid";
    String REBALANCE_TYPE = "rebalance";

    String REDEEM_OPTION_PURCHESE_TYPE = "P";
    String ACTION_INSERT = "insert";
    String ACTION_UPDATE = "update";
    String FOR_ALLCATION_WITHDARWAL = "For Allocation/Withdrawal";
    String FOR_TRADING = "For Trading";
    String OBJECT_CURRENCY_USD = "USDINR";
    String OBJECT_CURRENCY_JPY ="JPYINR";
    String OBJECT_CURRENCY_EUR ="EURINR";
    String OBJECT_CURRENCY_GBP ="GBPINR";
    String ACCOUNT_ORDER_PAGE = "ACCOUNT_ORDER_PAGE";
    String SIP_ORDER_PAGE = "sip";
    String OBJECT_VALIDITY_DAY="Day";
    String OBJECT_VALIDITY_IOC="IOC";
}
