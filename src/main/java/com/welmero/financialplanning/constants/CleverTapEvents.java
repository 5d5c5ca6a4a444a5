/*
 * Declares only String constants and no methods or state; every field of an interface is
 * implicitly public, static and final. Two shapes of value appear: hyphen-segmented codes, mostly
 * under names starting EVENT_ or FP_EVENT_, and short readable labels such as "Quantity" or "Order
 * Type". Each constant stands alone, and the code does nothing to link one constant to another.
 * The values are compile-time constants, so Java copies them into every class that reads them, and
 * a changed value reaches such a class only when that class is recompiled. Many names share one
 * string, and some near-identical names hold different strings, so check the value rather than
 * trusting the name.
 */
package com.welmero.financialplanning.constants;

/**
 * A class that implements this interface inherits every constant and can use it unqualified; other
 * code reads them as CleverTapEvents.NAME. There are no methods, so implementing it adds no
 * obligations.
 */
public interface CleverTapEvents {
    /**
     * This value and the ENABLE and RESET MPIN values below share their leading segments and
     * differ only in the last one. The exact characters are the value, so changing case or
     * spelling yields a new string that String.equals will not match to the old one.
     */
    String EVENT_SETTING_DISABLE_MPIN = "S-Ssettings-SwpDisableMPIN";

    /**
     * String.equals compares case and spaces, so "Due Date" and a spelling such as "DueDate" are
     * different values. This applies to every label in this interface.
     */
    String DUEDATE = "Due Date";
    String EVENT_SETTING_ENABLE_MPIN = "S-Ssettings-SwpEnableMPIN";
    String EVENT_SETTING_RESET_MPIN = "S-Ssettings-BnResetMPIN";
    /**
     * QUANTITY through PRICE are plain title-case labels, a different shape from the EVENT_ codes
     * around them. VALUE differs from KEY_ORDER_VALUE, which holds "Order Value".
     */
    String QUANTITY = "Quantity";
    String VALUE = "Value";
    String ORDER_TYPE = "Order Type";
    String PRICE = "Price";

    // ERRORS
    String ERROR = "errorMessage";
    /**
     * ERROR holds the camel-case "errorMessage", while CTERROR holds the upper-case "ERROR". Pick
     * one by its value, not by how its name reads.
     */
    String CTERROR = "ERROR";
    String CTURL = "URL";

    //bsa
    String BSA_PAYMENT_STATUS = "FT-SOrdrResult-PgLdBSASuccess";
    /**
     * Both BSA payment codes share everything up to the final segment, as do the SIP pair here and
     * the LUMPSUM pair near the end of the interface. A prefix test on the shared part matches
     * success and failure alike.
     */
    String BSA_PAYMENT_FAIL_STATUS = "FT-SOrdrResult-PgLdBSAFail";

    /**
     * This value is a single camel-case word with no hyphen segments, unlike the payment codes on
     * either side of it.
     */
    String BSA_INVEST_NOW = "BSAInvestNow";
    String SIP_PAYMENT_FAIL_STATUS = "FT-SOrdrResult-PgLdSIPFail";
    String SIP_PAYMENT_STATUS = "FT-SOrdrResult-PgLdSIPSuccess";
    String NAME = "Name";
    String MOBILE = "Mobile";
    /**
     * Both values end in a segment spelled "Stauts". That spelling is part of the string, so a
     * literal written with "Status" would not equal either of them.
     */
    String LS_BSA_ORDER_STATUS = "FT-SOrdrResult-BnSeeOrderStauts";
    String SIP_ORDER_STATUS = "FT-SOrdrResult-BnSeeSIPStauts";
    /**
     * KEY_ORDER_VALUE ("Order Value") is separate from VALUE ("Value") above. Code that reads one
     * will not find data stored under the other.
     */
    String KEY_ORDER_VALUE = "Order Value";

    String ORDER_RESULT_DASHBOARD = "FT-SOrdrResult-BnSGoToDashBoard";
    /**
     * Keys here mix camel case ("folioNo") and title case ("BankType", "Module"). The casing of
     * each constant must be kept exactly as declared.
     */
    String FOLIO_NO = "folioNo";
    String KEY_PAYMENT_BANK_TYPE = "BankType";

    /**
     * This code shares the order-result prefix with LS_BSA_ORDER_STATUS and SIP_ORDER_STATUS, but
     * its last segment is spelled "BnOrdrStatus".
     */
    String EVENT_RESULT_ORDER_STATUS = "FT-SOrdrResult-BnOrdrStatus";
    String KEY_PG_MODULE = "Module";
    /**
     * TRADELOGINPOPUP and TradeLoginPopUp are distinct fields because Java names are
     * case-sensitive. Their values also differ in case, ending "UP" and "Up", so the two are not
     * interchangeable.
     */
    String TRADELOGINPOPUP = "TradeLoginPopUP";
    String TradeLoginPopUp = "TradeLoginPopUp";
    String SELECTED_SCRIP = "Selected SCRIP";
    /**
     * "Source page" is also held by Source_page. SOURCE holds "source page", SOURCE_PAGE holds
     * "Source Page" and SourcePage holds "SourcePage", and String.equals treats all four as
     * different.
     */
    String QSIP_SOURCE_PAGE = "Source page";
    /**
     * The client identifier key appears in five spellings across six constants: "Client ID" here,
     * "Client Id" in HI_CLIENTID, "Client_Id" in FP_CLIENT_ID, "clientId" in MF_CRD_CLIENTID, and
     * "ClientId" in both MF_ORDER_CLIENTID and CLIENTID.
     */
    String QSIP_CLIENT_ID = "Client ID";
    String QSIP_MORE_SCHEME_SELECTED = "More schemes selected";
    String QSIP_SCHEME_NAME = "Scheme Name";
    String QSIP_FUND_NAME = "Fund Name";
    /**
     * QSIP_CATEGORY_TYPE holds "Type" with a capital T, while TYPE and DETAIL2_TYPE hold the
     * lower-case "type".
     */
    String QSIP_CATEGORY_TYPE = "Type";
    /**
     * KEY_GOAL_TYPE ("GoalType") and GOAL_TYPE ("Goal Type") differ by one space, so they are two
     * separate keys.
     */
    String KEY_GOAL_TYPE = "GoalType";
    String KEY_STAGE = "Stage";
    String KEY_PAYMENT_CASE = "Case";

    String KEY_PAYMENT = "Payment";
    String REDEMPTIONS_CHARGES = "Redemptions charges";
    /**
     * SCHEMETYPE, SCHEME_NAME and, further down, TYPE each form a series of five: an unsuffixed
     * name followed by suffixes 1 to 4. A sixth slot would need a new constant in each series.
     */
    String SCHEMETYPE = "schemeType";
    String SCHEMETYPE1 = "schemeType1";
    String SCHEMETYPE2 = "schemeType2";
    String SCHEMETYPE3 = "schemeType3";
    String SCHEMETYPE4 = "schemeType4";
    String SCHEME_NAME = "schemeName";
    String SCHEME_NAME1 = "schemeName1";
    String SCHEME_NAME2 = "schemeName2";
    String SCHEME_NAME3 = "schemeName3";
    String SCHEME_NAME4 = "schemeName4";
    /**
     * UNTILCANCELLED holds the same string as DETAIL2_UNTILCANCELLED, so either name yields an
     * equal value.
     */
    String UNTILCANCELLED = "untilCancelled";
    /**
     * The name spells its middle part SPI and the value spells it Sip. Search for the value itself
     * when looking for matching literals.
     */
    String REQUIRED_SPI_AMOUNT = "requiredSipAmount";

    String FAILURE_REASON = "Failure Reason";
    String SELECTED_EXCHANGE = "Selected Exchange";
    /**
     * PROTECTION_TYPE further down also holds "Portfolio Type", so the two names give equal
     * strings.
     */
    String PORTFOLIO_TYPE = "Portfolio Type";
    /**
     * BUY is capitalised ("Buy") but SELL is all lower case ("sell"). Compare case-insensitively
     * only if the receiving side treats them that way.
     */
    String BUY = "Buy";
    String SELL = "sell";
    String ACTION_TAG = "ActionTag";
    /**
     * These six labels form success, failure and confirmation triples for buy and sell. Each is a
     * space-separated phrase whose first word is capitalised and whose later words are lower case.
     */
    String BUY_CONFIRMATION = "Buy confirmation";
    String BUY_SUCCESS = "Buy Success";
    String BUY_FAILURE = "Buy Failure";
    String SELL_CONFIRMATION = "Sell confirmation";
    String SELL_SUCCESS = "Sell Success";
    String SELL_FAILURE = "Sell Failure";
    String NUMBER_OF_SCRIP_SELECTED = "Number of Scrip Selected";
    String SELECTED_SCHEMENAME = "Selected Scheme Name";
    String NUMBER_OF_SCHEMES_SELECTED = "Number of Schemes Selected";
    String ADD_TO_PORTFOLIO = "Add to portfolio";
    /**
     * These three values use underscores instead of spaces or hyphens. For Cams_Upload the field
     * name and the value are the same text.
     */
    String Cams_Upload = "Cams_Upload";
    String SIGN_IN_WITH_GMAIL = "Sign_in_with_Gmail";
    String UPLOAD_ON_YOUR_BEHALF = "Upload_On_Your_Behalf";

    /**
     * SOURCE holds the all-lower-case "source page", which differs from QSIP_SOURCE_PAGE and
     * Source_page ("Source page").
     */
    String SOURCE = "source page";
    String OTHER_SCHEME = "otherSchemes";
    /**
     * KEY_SELECTED_SCHEME holds "SelectedSchemeNo", which is unrelated to SELECTED_SCHEMENAME
     * ("Selected Scheme Name") and SCHEME_SELECTED ("Scheme Selected") declared elsewhere.
     */
    String KEY_SELECTED_SCHEME = "SelectedSchemeNo";

    String SELL_M_TRANSACTIONS = "Sell M transactions";
    String SELL_TYPE = "Sell Type";

    String SHOW_MORE_SCHEME = "Show more schemes";
    String SIP_CAMPG = "SIP_Campg";
    /**
     * TIME_UNTIL_PG and TIME_UNTIL_GRAD hold the same strings as TIMEUNTILPG and TIMEUNTILGRAD
     * near the end of the interface.
     */
    String TIME_UNTIL_PG = "Time Until PG";
    String TIME_UNTIL_GRAD = "Time Until Grad";
    String INCOMETYPE = "Income type";
    String SHOW_MORE = "show more";
    String PORTFOLIO_SCREEN = "Portfolio screen";
    /**
     * The four MF_ORDER_ keys mix cases: "ClientId" is capitalised, while "email", "phoneNo" and
     * "source" are not. "email" equals DETAIL2_EMAIL but differs from EMAIL ("Email") and
     * MF_CRD_EMAILID ("emailId").
     */
    String MF_ORDER_CLIENTID = "ClientId";
    String MF_ORDER_EMAIL = "email";
    String MF_ORDER_PHONENO = "phoneNo";
    String MF_ORDER_SOURCE = "source";

    String MF_DIY_INVEST = "MF DIY Invest";

    //MF Card
    String MF_CRD_CLIENTID = "clientId";
    String MF_CRD_EMAILID = "emailId";
    String MF_CRD_PHONENO = "phoneNo";

    //MF Onboarding
    String MF_MORE_TOPSCHEMES = "More top schemes - MF";
    String MF_INVESTED_FOR = "InvestedFor";
    String MF_INVESTED_PRIORITY = "Priority investing";
    String MF_INVESTED_EXPERIENCE = "InvestingExperience";
    /**
     * The '%' is an ordinary character in a Java literal. If this value were ever passed to
     * String.format as the format string, the '%' would be read as the start of a conversion.
     * LOST_20_OR_MORE holds a different string with the same character.
     */
    String MF_PORTFOLIO_LOST = "PortfolioLost20%";

    /**
     * All EVENT_TRANSACTION_ codes share the "MyT-SMytransact-" prefix with the
     * EVENT_MY_TRANSACTION_ codes further down. That prefix alone does not tell the two groups
     * apart.
     */
    String EVENT_TRANSACTION_COMPLETE_KYC = "MyT-SMytransact-CrdCompleteKYC";
    String EVENT_TRANSACTION_REINITIATE_KYC = "MyT-SMytransact-CrdReintiateKYC";
    /**
     * "Cancel_SIP" is also the value of CANCEL_SIP, so these two fields are equal strings under
     * different names.
     */
    String EVENT_Transaction_SIP_CANCEL_SIP = "Cancel_SIP";
    String EVENT_TRANSACTION_SUBMIT_KYC_INFO = "MyT-SMytransact-TxtSubKYCConf";
    String EVENT_TRANSACTION_MAKE_CORRECTION = "MyT-SMytransact-TxtMakeCorrect";
    String EVENT_TRANSACTION_CHECK_STATUS = "MyT-SMytransact-TxtChkStatus";

    String STAY_INVESTED = "Stay_Invested";
    /**
     * This label holds a spaced hyphen and is unrelated to CATEGORY_NAME ("Category Name") and
     * SCHEME_CATEGORY-like keys elsewhere.
     */
    String SCHEME_CATEGORY_NAME = "category name - Better than FD";
    String VALIDITY = "Validity";
    /**
     * The value ends in "associateds", a plural form that the name does not show. Match the value
     * as written.
     */
    String RISK_ASSOCIATED = "Risk associateds";
    String PORTFOLIOHOLD = "portfolio hold";
    String VALUE_REASERCH = "value research";
    /**
     * MF_CARD_1 and MF_CRD_1 both hold "MF_crd_1".
     */
    String MF_CARD_1 = "MF_crd_1";
    /**
     * MF_ORDER_SUCCESS ("MF_order_Success") and MF_SUCCESS ("mf_order_Success") differ only in the
     * case of the first two letters. String.equals says they differ; equalsIgnoreCase says they
     * match.
     */
    String MF_ORDER_SUCCESS = "MF_order_Success";
    String MFCatergory = "MFCatergory";
    /**
     * LF_INVESTEMENT_AMOUNT holds "Amount", the same as AMOUNT. The lower-case "amount" belongs to
     * QSIP_AMOUNT, amount and DETAIL2_AMOUNT.
     */
    String LF_INVESTEMENT_AMOUNT = "Amount";
    /**
     * "source" is held by five fields: MF_ORDER_SOURCE, LF_SOURCE, HI_FROM, GOAL_SOURCE and
     * REUPLOAD_SOURCE. The capitalised "Source" belongs to Source and FP_SOURCE.
     */
    String LF_SOURCE = "source";
    String Source_page = "Source page";
    String MF_CARD_SIP_CONF = "MF_SIP_Conf";
    String KYC_SUCCESS = "KYC_Success";
    /**
     * EMAIL_ID_TAG ("Email ID") and FP_EMAIL_ID ("email id") differ in case, so they are two keys.
     */
    String EMAIL_ID_TAG = "Email ID";
    /**
     * Mode and MODE both hold "Mode"; they are separate fields only because Java names are
     * case-sensitive.
     */
    String Mode = "Mode";
    /**
     * HOAM_LOAN_TERM further down holds the same "Home Loan term".
     */
    String HOMELOADTERM = "Home Loan term";
    /**
     * MONTHLY_INCOME holds the same "Monthly Income" as this field.
     */
    String MONTHLYINCOME = "Monthly Income";

    /**
     * POLICY1 and POLICY2 have exact-value twins in Policy1 and Policy2 near the end of the
     * interface.
     */
    String POLICY1 = "Policy1";
    String POLICY2 = "Policy2";
    String RATING_VALUE = "rating value";
    String MORNINGSTAR = "morningstar";
    String OTM_SUCCESS = "OTMSuccess";
    String EVENT_SMS_REVOKE = "SMS_Revoke";
    String KEY_MUTUAL_FUND_TYPE = "Mutual Fund Type";
    /**
     * EVENT_MF_SCHEME_ADD_CART and EVENT_MF_ADD_TO_CART hold different codes despite similar
     * names, so choosing between them changes the string produced.
     */
    String EVENT_MF_SCHEME_ADD_CART = "MF-SMutualFunds-IcnAddtoCart";

    String EVENT_MF_ADD_TO_CART = "MF-S-BnAddtoCart";
    /**
     * The '/' in this value is a literal character. Splitting the string on "/" would break it
     * into two pieces.
     */
    String EVENT_MF_INVEST = "MF-S-BnInvest/SIP";

    String EVENT_MF_HELP_CHOOSE = "Help_Choose_MF";

    /**
     * Landingscreen, REUPLOAD_LANDING ("Landing Screen") and KEY_PORTFOLIO_LANDING_SCREEN
     * ("Landing_Screen") are three distinct strings.
     */
    String Landingscreen = "Landingscreen";

    //Alert Centre
    String AlertC_Action = "AlertC_Action";
    String ACTION = "Action";


    /**
     * This value joins its parts with an underscore and then a space, a mix not used by the
     * neighbouring codes.
     */
    String EVENT_MF_MORE_CATEGORY = "MF_More categories";
    String EVENT_MF_TOP_RECOMMENDED = "Top_Recommended_Schemes";
    String EVENT_MF_SIP_CREATE_OTM = "Create_OTM";
    String EVENT_MF_SIP_SKIP_OTM = "Skip_OTM";
    String EVENT_MF_SIP_KNOW_MORE_OTM = "Know_More_OTM";
    /**
     * The mixed-case "Re1" appears in both the field names and the values of this pair. The two
     * values differ only in their last word.
     */
    String EVENT_MF_SIP_Re1_OK = "MF_SIP_Re1_OK";
    String EVENT_MF_SIP_Re1_CANCEL = "MF_SIP_Re1_Cancel";
    /**
     * Source and FP_SOURCE both hold "Source".
     */
    String Source = "Source";
    String EQUITY_EXPOSURE_TYPE = "Equity Exposure Type";

    String EVENT_MF_STATEMENT_CONFIRMATION = "Get_MF_Statement_Conf";
    String EVENT_MF_STATEMENT = "Get_MF_Statement";

    String INVESTMENT_PLAN = "investment plan";
    String FUND_CAMPARISON = "Fund camparison";
    String SCHEME_SIZE = "scheme size";
    /**
     * The name says CLIDKED_DP_CALC, but the value is "ClickDPCalc". Search by the value when
     * tracing where it is read.
     */
    String GOAL_CLIDKED_DP_CALC = "ClickDPCalc";

    String PAYMENT_MODE = "PaymentMode";
    /**
     * This key is a boolean-style camel-case word, "isReprofileClicked", despite the IC_ prefix on
     * the field name.
     */
    String IC_REPROFILE_CLICKED = "isReprofileClicked";

    String AMOUNT_INVEST = "amounttoInvest";
    /**
     * The two proceed codes differ only in the segment after "PInvstmntType-": "LS" in one and
     * "SIP" in the other.
     */
    String EVENT_INVESTMENT_DIALOG_LUMPSUM_PROCEED = "MF-PInvstmntType-LS-BnProceed";
    String EVENT_INVESTMENT_DIALOG_SIP_PROCEED = "MF-PInvstmntType-SIP-BnProceed";
    //SIP STATUS
    String REORDER_SIP = "ReOrder_SIP";
    String STATUS = "Status";


    /**
     * Three casings of this key exist: "clicked_on" (CLICKED_ON, FP_CLICKED_ON), "Clicked_On"
     * here, and "Clicked_on" (WATCHLIST_CLICKED_ON). String.equals treats all three as different.
     */
    String Clicked_On = "Clicked_On";
    String KEY_FUND_QUESTION_HEADING = "Question_heading";
    String KEY_HOSPITAL_SELECTED = "HospitalSelected";

    /**
     * Most upper-case HI_ names in this block have a mixed-case twin below with an equal value,
     * for example HI_BASICDETAILS and HI_basicDetails.
     */
    String HI_TYPE = "HI_Type";
    String HI_BASICDETAILS = "HI_basicDetails";
    String HI_POLICY_NAME = "Policy name";
    /**
     * HI_CLICK holds "HI_Click", but the field named HI_Click holds a hyphenated insurance code. A
     * one-letter case slip in a reference therefore picks an unrelated value without any compile
     * error.
     */
    String HI_CLICK = "HI_Click";
    String HI_COMPARE = "HI_Compare";
    /**
     * HI_MEMBERCOUNT holds a readable phrase, "Selected members", not a count.
     */
    String HI_MEMBERCOUNT = "Selected members";
    String HI_SUCCESS = "HI_Success";
    String HI_halffilled_journey = "HI_halffilled_journey";
    String HI_POLICY_NAME1 = "Policy name1";
    String HI_MOREPOLICIES = "HI_MorePolicies";
    /**
     * "compare Plan" capitalises only its second word, unlike most labels here.
     */
    String HI_POLICY_COMPARE = "compare Plan";
    /**
     * HI_FROM holds "source", one of the five fields sharing that value.
     */
    String HI_FROM = "source";
    String HI_CLIENTID = "Client Id";
    String HI_MEMBERDETAILS = "HI_MemberDetails";
    String HI_INSURANCEDETAILS = "HI_InsuranceDetails";
    /**
     * HI_ADDNOMINEE and HI_AddNominee hold the same "HI_AddNominee".
     */
    String HI_ADDNOMINEE = "HI_AddNominee";
    String HI_AddNominee = "HI_AddNominee";

    /**
     * This code equals TI_INSURANCE_HEALTHCARD_CLICK, so health-insurance card code is reachable
     * under both an HI_ name and a TI_ name.
     */
    String HI_Click = "IN-SInsurance-CrdhealthInsurance";
    String HI_basicDetails = "HI_basicDetails";

    String HI_Compare = "HI_Compare";
    String HI_MemberDetails = "HI_MemberDetails";
    String HI_InsuranceDetails = "HI_InsuranceDetails";
    String HI_MorePolicies = "HI_MorePolicies";
    String HI_Policy_Selected = "HI_Policy_Selected";
    String HI_Call_icon = "HI_Call_icon";
    /**
     * Both HI_SUMMARY and Hi_Summary hold "Hi_Summary" with a lower-case i, unlike every other HI_
     * value.
     */
    String HI_SUMMARY = "Hi_Summary";
    String Hi_Summary = "Hi_Summary";
    String HI_Confirm = "HI_Confirm";
    String HI_Success = "HI_Success";
    String HI_order_conf = "HI_order_conf";

    //SelectFund
    String KEY_FUND_SELECTED_PAGE = "Selected_Page";

    /**
     * In the TI_ group, TI_CLICK and TI_INSURANCE_LIFE_CARD_CLICK hold the same code.
     * TI_INSURANCE_HEALTHCARD_CLICK repeats HI_Click.
     */
    String TI_MORE_POLICIES = "TI_MorePolicies";

    String TI_ORDER_CONFIRM = "TI_Order_Conf";
    String TI_PAYMENT_SUCCESS = "TI_payment_Success";
    String TI_SUMMARY = "TI_Summary";
    String TI_CLICK = "IN-SInsurance-CrdLifeInsurance";
    String TI_BASICDETAILS = "TI_basicDetails";
    /**
     * "No of steps" is a readable label inside a group whose other values are underscore codes.
     */
    String TI_NO_OF_STEPS = "No of steps";
    String TI_ADD_DETAILS = "TI_AdditionalDetails";
    String TI_ADDONS_SELECT = "AddOnsSelect";
    String TI_PAYOUT_SELECT = "PayoutSelect";
    String TI_ADD_NOMINEE = "TI_AddNominee";
    String TI_RECOMMDED_POLICY = "TI_RecommendedPolicy";
    String TI_ADD_ONS_PAYOUT= "TI_Add_Ons_Payout";
    String TI_HALF_FILLED_JOU = "TI_halffilled_journey";
    /**
     * This code starts with "IN-SDashboard-", while the other insurance card codes start with
     * "IN-SInsurance-".
     */
    String TI_INSURANCE_CARD_CLICK = "IN-SDashboard-CrdInsurance";
    String TI_INSURANCE_HEALTHCARD_CLICK = "IN-SInsurance-CrdhealthInsurance";
    String TI_INSURANCE_LIFE_CARD_CLICK = "IN-SInsurance-CrdLifeInsurance";
    String TI_INSURANCE_MY_POLICY_CARD_CLICK = "IN-SInsurance-CrdhMyPolicy";

    /**
     * QSIP_FREQUENCY, QSIP_AMOUNT, START_DATE and PERIOD each equal a DETAIL2_ constant declared
     * later.
     */
    String QSIP_FREQUENCY = "frequency";
    String QSIP_AMOUNT = "amount";
    String START_DATE = "startDate";
    String PERIOD = "Period";

    /**
     * These four labels mix camel case ("VideoVerification", "OTPVerified", "KYCverified") with a
     * spaced phrase ("Guest OTP").
     */
    String VIDEOVERIFICATION = "VideoVerification";
    String OTP_VERIFY = "OTPVerified";
    String GUEST_OTP = "Guest OTP";
    String KYC_VERIFIED = "KYCverified";

    /**
     * IFSCCODE and BANKACCOUNTNUMBER are camel-case keys, unlike the title-case financial labels
     * between them.
     */
    String IFSCCODE = "ifscCode";
    String MONTHLY_EMI_HOME_LOAN = "Monthly EMI Home Loan";
    String MONTHLY_EXPENSE = "Monthly Expense";
    /**
     * The value contains " / " with spaces around the slash. EMISALARYRATIO holds the same string.
     */
    String EMI_SALARY_RATIO = "EMI / Salary Ratio";
    String ANUALINCOME = "Annual Income";
    /**
     * EXISTINGEMI holds the same "Existing EMI".
     */
    String EXISTING_EMI = "Existing EMI";
    String PLANTOSTAYINVESTED = "plan to stay invested";
    String BANKACCOUNTNUMBER = "bankAccountNumber";
    /**
     * The name spells MARITIAL while the value reads "Marital Status". Search by the value.
     */
    String MARITIALSTATUS = "Marital Status";
    String BUY_TYPE = "BuyType";
    String EXCHANGE_SELECTED = "Exchange Selected";
    String SCHEMES_SELECTED = "SchemesSelected";
    String FUND_TRANSFER = "fundTransfer";
    String FUND_TRANSFER_SUCCESS= "FundTransferSuccess";
    /**
     * TAX_CARD ("tax_card1") and TAX_CARD_INVEST ("Tax_card2_Invst") differ in case and layout,
     * not just in the number.
     */
    String TAX_CARD = "tax_card1";
    String EDUCATION_GOAL_TYPE = "Education Goal Type";
    String MONTHLY_EMI_EDUCATION_LOAN = "Monthly EMI Education Loan";
    /**
     * The parentheses are literal here. A regular-expression match against this value would treat
     * them as a group unless quoted, for example with Pattern.quote.
     */
    String MONTHLY_EMI_OTHERS = "Monthly EMI (Others)";
    /**
     * COSTOFPG further down holds the same "Cost of PG".
     */
    String COST_OF_PG = "Cost of PG";
    String SPANS = "Spans";
    /**
     * The value is "Portfolio Type", the same as PORTFOLIO_TYPE, not a protection-specific string.
     */
    String PROTECTION_TYPE = "Portfolio Type";
    String ARQ = "ARQ";
    String TERM_PERIOD = "Term Period";
    String PREMIUMAMOUNT = "PremiumAmount";
    String SUMINSUREDAMOUNT = "SumInsuredAmount";
    String SCREEN_NAME = "screenName";
    /**
     * This value uses hyphens the way event codes do, but has only three plain segments.
     */
    String ACDeleteaction = "AC-Delete-action";
    String Feedback = "Feedback";

    String Document_type = "Document_type";
    String No_of_Documents_Selected= "No_of_Documents_Selected";

    /**
     * The field name begins AO_, but the code begins "CS-", the same prefix as REUPLOADKYC_END and
     * AO_CONTINUE_INVEST.
     */
    String AO_RETURN_DASHBOARD = "CS-SKYCReupload-BnRtrnToDB";

    /**
     * USER_TYPE ("UserType") and FP_USER_TYPE ("User_Type") are different keys.
     */
    String USER_TYPE = "UserType";
    /**
     * The value is the same upper-case text as the field name.
     */
    String UPLOAD_TYPE = "UPLOAD_TYPE";
    String INVEST_TYPE = "InvestType";

    String USER = "user";

    /**
     * These three portfolio keys use underscores or a space, with no single joining style among
     * them.
     */
    String KEY_PORTFOLIO_LANDING_SCREEN = "Landing_Screen";
    String KEY_PORTFOLIO_INVESTMENT_TYPE = "Investment Type";
    String KEY_PORTFOLIO_SELECT_HOLDING = "Selected_Holdings";

    String EVENT_CHATBOT_ENTER = "Chatbot_Enter";
    String EVENT_CHATBOT_EXIT = "Chatbot_Exit";

    //Contact Us
    String Contact_Us_Current_Policy = "Contact_Us_Current_Policy ";
    String MP_Contact_Us_ExpPolicy = "MP_Contact_Us_ExpPolicy ";
    String Policy_Number = "Policy_Number";
    String Policy_Name = "Policy_Name";
    String Sum_Insured = "Sum_Insured";
    String Insurance_type = "Insurance_type";
    /**
     * "SourcePage" is a fifth spelling of a source-page key, distinct from "Source page", "source
     * page" and "Source Page".
     */
    String SourcePage = "SourcePage";
    String MP_Policy_Documents = "MP_Policy_Documents";
    String MP_Policy_Details = "MP_Policy_Details";
    String MP_Claim_Intimate = "MP_Claim_Intimate";
    String MP_Renew_Now = "MP_Renew_Now";
    /**
     * Previous_Page and FP_PREVIOUS_SCREEN ("PreviousScreen") are separate keys.
     */
    String Previous_Page = "Previous_Page";
    String KEY_CATEGORY_SELECTED = "CategorySelected";
    String KEY_DISTRICT = "District";
    String KEY_AREA = "Area";
    /**
     * The name ends in TYPE, but the value is "Selected_Sub_Categories".
     */
    String KEY_FUND_SUB_CATEGORY_TYPE = "Selected_Sub_Categories";

    //CHAT BOT
    String CTCHATFEEDBACK = "CB-PChatFeedback-BnSubmit";

    String EVENT_CHATBOT_CHAT_CONTINUE= "CB-SBeeChat-P-BnChat";
    /**
     * CHANGESCHEME holds the same "changeScheme" as DETAIL2_CHANGESCHEME.
     */
    String SCHEME_INFO = "schemeInfo";
    String COMMENTS = "comments";
    String CHANGESCHEME = "changeScheme";
    /**
     * The value is spelled "achivedInYears", which differs from the spelling in the field name.
     */
    String ACHIEVED_IN_YEARS = "achivedInYears";
    String MONTHLY_AMOUNT = "Monthly Amount";
    String FILTER = "Filter";


    /**
     * This value begins "Selelected_", while KEY_FILTER_SELECT_STATUS begins "Selected_". The two
     * keys do not share a common prefix string.
     */
    String KEY_FILTER_SELECT_ACTION = "Selelected_Action";
    String KEY_FILTER_SELECT_STATUS = "Selected_Status";
    String KEY_FILTER_CATEGORY_CLEAR = "CategoryCleared";
    String KEY_FILTER_DATE_FROM = "Filter Date From";
    String KEY_FILTER_DATE_TO = "Filter Date To";
    /**
     * bank and amount are constants despite their lower-case names. amount equals QSIP_AMOUNT and
     * DETAIL2_AMOUNT.
     */
    String bank = "bank";
    String amount = "amount";
    /**
     * SEARCHIFSC holds the same "searchIFSC" as DETAIL2_SEARCHIFSC.
     */
    String SEARCHIFSC = "searchIFSC";
    String FUND_HOUSE = "Fund house";
    /**
     * INVESTING_MONEY_SPANS and EXPERIENCE_SPANS are underscore keys, separate from SPANS
     * ("Spans").
     */
    String INVESTING_MONEY_SPANS= "Investing_Money_Spans";
    String EXPERIENCE_SPANS = "Experience_Spans";
    String AGE = "Age";

    String BUTTON = "Button Clicked";
    String CATEGORY = "Category";
    /**
     * comment ("comment") and COMMENTS ("comments") differ by one letter, so they are two keys.
     */
    String comment ="comment";
    /**
     * "InvstType" differs from INVEST_TYPE ("InvestType") and KEY_PORTFOLIO_INVESTMENT_TYPE
     * ("Investment Type").
     */
    String KEY_INVESTMENT_TYPE = "InvstType";
    String KEY_INVESTMENT_DATE = "InvestmentDate";

    String CATEGORY_CLICKED_ON = "category Clicked On";
    /**
     * AC_REDIRECT holds the same "redirectionScreen".
     */
    String REDIRECTION = "redirectionScreen";

    String SCHEME_TOP_HOLDINGS = "Scheme - Top holdings";
    String SUB_CATEGORY = "Sub-category";
          /**
           * The extra indentation has no effect. NOOFMEMBERS holds the same string as NoOfMembers.
           */
          String PLANNAME = "Plan Name";
          String NOOFMEMBERS = "NoOfMembers";
    String HOAM_LOAN_TERM = "Home Loan term";
    String INVESTMENT_RETURN = "Investment return";
    String REPEAT = "Repeat";
    String SETREMINDER = "Set Reminder";
    String MONTH = "Month";
    /**
     * This code shares the "S-Ssettings-" prefix with the MPIN setting codes near the top of the
     * interface.
     */
    String EVENT_SETTING_ENABLE_IPV = "S-Ssettings-SwpEnableIPV";
    /**
     * IPV_START, DOC_STEP, BANK_STEP and REUPLOAD_START all begin "CK-". The first two also share
     * the screen segment "SPersonalDetails".
     */
    String IPV_START = "CK-SPersonalDetails-BnStrtRec";
    String RECURRING_PAYOUT = "Recurring Payout";
    String TAX_CARD_INVEST = "Tax_card2_Invst";
    /**
     * The dash in the DASHBOARD_ values is the non-ASCII en dash, not a hyphen, so the source file
     * must be compiled with the encoding it was saved in. DASHBOARD_SIP has no space after its
     * dash, unlike the other six.
     */
    String DASHBOARD_TAX = "Dashboard – Tax";
    String DASHBOARD_MF = "Dashboard – MF";
    String DASHBOARD_PORTFOLIO= "Dashboard – Portfolio";
    String DASHBOARD_ARQ= "Dashboard – ARQ";
    String DASHBOARD_SIP = "Dashboard –SIP";
    String DASHBOARD_EXPENSE= "Dashboard – Expense";
    String DASHBOARD_SLIDER = "Dashboard – Slider";
    String ACCOPNCCONGRAT = "AccOpncCongrat";

    /**
     * LOGIN is upper case ("LOGIN"), while LOGIN_SCREEN and LOGIN_TYPE are lower or camel case.
     */
    String LOGIN = "LOGIN";
    String SIGN_HERE = "signHere";
    String DOC_STEP = "CK-SPersonalDetails-BnProceed";
    String ID_PROOF = "idProof";

    /**
     * This code starts with "AC-", as does ACDeleteaction, although the two have different segment
     * layouts.
     */
    String ALERT_CENTER = "AC-SDashboard-IcnBell";
    String DETAILS_2_BASIC = "Details_2_basic";
    /**
     * These codes share the "PF-SPortfolio-" prefix with the EVENT_PORTFOLIO_ codes declared
     * later.
     */
    String EVENT_EQ_PORTFOLIO_HOLDING = "PF-SPortfolio-BnPortfolioHolding";
    String EVENT_EQ_PORTFOLIO_TRADE_HOLDING = "PF-SPortfolio-BnTradeHoldings";
    String EVENT_EQ_PORTFOLIO_SWITCH_SCREEN = "PF-SPortfolio-CslScreen";
    String BULD_INVESTMENT = "Buld_Investment";
    String DETAILS_3C_OCCUPATION = "Occupation";

   /**
    * Both values start with "AO-Sekyc-" and diverge after that. The uneven indentation does not
    * affect them.
    */
   String AADHAAR_YES = "AO-Sekyc-BnUseAadhareKYC";
            String AADHAAR_NO = "AO-Sekyc-TxtEnterDtlsManually";
    /**
     * AC_BUTTTAG holds the camel-case "buttonTag"; search by this value rather than the name.
     */
    String AC_REDIRECT = "redirectionScreen";
    String AC_BUTTTAG = "buttonTag";

    String AC_TAG = "Tag";
    /**
     * The value is spelled "Adhar Number". It must be matched exactly as written.
     */
    String ADHAR_NUMBER = "Adhar Number";
    String DOB = "DOB";
    /**
     * "Date" and "Time" are generic labels. Any other feature writing a key named "Date" or "Time"
     * produces the same string.
     */
    String KEY_APPOINTMENT_DATE = "Date";
    String KEY_APPOINTMENT_TIME = "Time";
    String CLICKED = "clicked";

    /**
     * Many FP_EVENT_ codes extend one another. For example, "FP-FA-SFP-CrdAA" is a prefix of every
     * "FP-FA-SFP-CrdAA-SDA-" code, so a startsWith test on a card code also matches its child
     * codes.
     */
    String FP_EVENT_ASSESSMENT_SUMMERY_CLICKED = "FP-FA-SFP-CrdAA";
    String FP_EVENT_ASSESSMENT_SUMMERY_GOALS_CARD_CLICKED = "FP-FA-SFP-CrdGP";
    String FP_EVENT_ASSESSMENT_SUMMERY_GO_DONE_CLICKED = "FP-FA-SFP-CrdGP-SDA-BnDone";
    String FP_EVENT_ASSESSMENT_SUMMERY_GO_EMERGENCY_CLICKED = "FP-FA-SFP-CrdGP-SDA-BnEF";
    String FP_EVENT_ASSESSMENT_SUMMERY_GO_TAX_PLANNING_CLICKED = "FP-FA-SFP-CrdGP-SDA-BnTXP";
    String FP_EVENT_ASSESSMENT_SUMMERY_TP_GOALS_CLICKED = "FP-FA-SFP-CrdTXP-SDA-BnGP";
    String FP_EVENT_ASSESSMENT_SUMMERY_TP_LOAN_CLICKED = "FP-FA-SFP-CrdTXP-SDA-BnLA";
    String FP_EVENT_ASSESSMENT_SUMMERY_TP_DONE_CLICKED = "FP-FA-SFP-CrdTXP-SDA-BnDone";
    String FP_EVENT_ASSESSMENT_TAX_PLANNING_BUY_CLICKED = "FP-FA-SFP-CrdTXP-SDA-BnInvst";
    String FP_EVENT_ASSESSMENT_HEALTH_INSURANCE_BUY_CLICKED = "FP-FA-SFP-CrdHI-SDA-BnBuyHI";
    String FP_EVENT_ASSESSMENT_LIFE_INSURANCE_BUY_CLICKED = "FP-FA-SFP-CrdLI-SDA-BnBuyLI";
    /**
     * FP_EVENT_ASSESSMENT_EMERGENCY_UPDATE_DETAILS_CLICKED and
     * FP_EVENT_EMERGENCY_UPDATE_DETAILS_CLICKED hold the same code.
     */
    String FP_EVENT_ASSESSMENT_EMERGENCY_UPDATE_DETAILS_CLICKED = "FP-FA-SFP-CrdEF-SDA-BnUpdtDtls";
    String FP_EVENT_EMERGENCY_UPDATE_DETAILS_CLICKED = "FP-FA-SFP-CrdEF-SDA-BnUpdtDtls";
    String FP_EVENT_ASSESSMENT_EMERGENCY_FUND_CARD_CLICKED = "FP-FA-SFP-CrdEF";
    String FP_EVENT_EMERGENCY_FUND_INVEST = "FP-FA-SFP-CrdEF-SDA-BnInvst";
    String FP_EVENT_ASSESSMENT_SUMMERY_EF_DONE_CLICKED = "FP-FA-SFP-CrdEF-SDA-BnDone";
    String FP_EVENT_ASSESSMENT_SUMMERY_EF_GOALS_CLICKED = "FP-FA-SFP-CrdEF-SDA-BnGP";
    String FP_EVENT_ASSESSMENT_SUMMERY_EF_HELTH_INSURANCE_CLICKED = "FP-FA-SFP-CrdEF-SDA-BnHI";
    String FP_EVENT_ASSESSMENT_SUMMERY_HI_DONE_CLICKED = "FP-FA-SFP-CrdHI-SDA-BnDone";
    String FP_EVENT_ASSESSMENT_SUMMERY_HI_EMERGENCY_CLICKED = "FP-FA-SFP-CrdHI-SDA-BnEF";
    String FP_EVENT_ASSESSMENT_SUMMERY_HI_LIFE_INSURANCE_CLICKED = "FP-FA-SFP-CrdHI-SDA-BnLI";
    /**
     * This holds "FP-FA-SFP-CrdHI", while FP_EVENT_HEALTH_INSURANCE holds
     * "FP-Insrnc-SInsrnc-CrdHI". The names are alike but the codes differ.
     */
    String FP_EVENT_HEALTH_INSURANCE_CARD_CLICKED = "FP-FA-SFP-CrdHI";
    String FP_EVENT_LIFE_INSURANCE_CARD_CLICKED = "FP-FA-SFP-CrdLI";
    String FP_EVENT_ASSESSMENT_SUMMERY_LI_HEALTH_INSURANCE_CLICKED = "FP-FA-SFP-CrdLI-SDA-BnHI";
    String FP_EVENT_ASSESSMENT_SUMMERY_LI_DONE_CLICKED = "FP-FA-SFP-CrdLI-SDA-BnDone";
    String FP_EVENT_ASSESSMENT_SUMMERY_LI_ASSET_ALLOCATION_CLICKED = "FP-FA-SFP-CrdLI-SDA-BnAA";
    String FP_EVENT_GOALS_CHILD_EDUCATION_CARD_CLICKED = "FP-Goals-SCreateAGoal-CrdChildEd";
    String FP_EVENT_ASSESSMENT_SUMMERY_NW_DONE_CLICKED = "FP-FA-SFP-CrdNW-SDA-BnDone";
    String FP_EVENT_ASSESSMENT_SUMMERY_NW_CASH_FLOW_CLICKED = "FP-FA-SFP-CrdNW-SDA-BnCF";
    /**
     * These names say PF, but the codes carry "CrdPQ", the same card segment as
     * FP_EVENT_FP_PORTFOLIO_QUALITY_SUMMARY. Search by the value.
     */
    String FP_EVENT_ASSESSMENT_SUMMERY_PF_DONE_CLICKED = "FP-FA-SFP-CrdPQ-SDA-BnDone";
    String FP_EVENT_ASSESSMENT_SUMMERY_PF_CASH_FLOW_CLICKED = "FP-FA-SFP-CrdPQ-SDA-BnCF";
    String FP_EVENT_ASSESSMENT_SUMMERY_PF_ASSET_ALLOCATION_CLICKED = "FP-FA-SFP-CrdPQ-SDA-BnAA";
    String FP_EVENT_ASSESSMENT_SUMMERY_ADD_MORE_GOALS_CLICKED = "FP-FA-SFP-CrdGP-SDA-BnAddGoal";
    String FP_EVENT_GOALS_RETIREMENT_CARD_CLICKED= "FP-Goals-SCreateAGoal-CrdRtrmnt";
    String FP_EVENT_GOALS_WEALTH_CARD_CLICKED = "FP-Goals-SCreateAGoal-CrdWealth";
    String FP_EVENT_GOALS_HOME_CARD_CLICKED = "FP-Goals-SCreateAGoal-CrdHome";
    String FP_EVENT_GOALS_CARD_CLICKED = "FP-SFP-CrdGoals";
    String FP_EVENT_EXPLORE_ALL_GOALS_CARD_CLICKED = "FP-Goals-SCreateAGoal-BnExplrGoals";
    String FP_EVENT_ASSESSMENT_SUMMERY_AA_UPDATE_DETAILS = "FP-FA-SFP-CrdAA-SDA-BnUpdtDtls";
    String FP_EVENT_ASSESSMENT_SUMMERY_AA_PORTFOLIO_CLICKED = "FP-FA-SFP-CrdAA-SDA-BnPQ";
    String FP_EVENT_ASSESSMENT_SUMMERY_AA_LIFE_INSURANCE_CLICKED = "FP-FA-SFP-CrdAA-SDA-BnLI";
    String FP_EVENT_ASSESSMENT_SUMMERY_AA_GET_STARTED = "FP-FA-SFP-CrdAA-SDA-BnGtStrtd";
    String FP_EVENT_ASSESSMENT_SUMMERY_AA_DONE_CLICKED = "FP-FA-SFP-CrdAA-SDA-BnDone";
    String FP_EVENT_ASSESSMENT_SUMMERY_CF_NET_WORTH_CLICKED = "FP-FA-SFP-CrdCF-SDA-BnNW";
    String FP_EVENT_ASSESSMENT_SUMMERY_CF_DONE_CLICKED = "FP-FA-SFP-CrdCF-SDA-BnDone";
    String FP_EVENT_ASSESSMENT_SUMMERY_CF_PORTFOLIO_CLICKED = "FP-FA-SFP-CrdCF-SDA-BnPQ";
    String FP_EVENT_FP_NET_WORTH_SUMMARY_UPDATE_DETAILS = "FP-FA-SFP-CrdNW-SDA-BnUpdtDtls";
    String FP_EVENT_FP_CASH_FLOW_SUMMARY_UPDATE_DETAILS = "FP-FA-SFP-CrdCF-SDA-BnUpdtDtls";
    /**
     * The "PSvChng-BnNtNw" and "PSvChng-BnSv" endings recur for basic info, tax planning,
     * investments, insurance and loans. Only the leading segments tell those screens apart.
     */
    String FP_EVENT_BASIC_INFO_NOT_NOW_BTN = "FP-BI-SBasicInfo-PSvChng-BnNtNw";
    String FP_EVENT_BASIC_INFO_SAVE_CHANGE_BTN = "FP-BI-SBasicInfo-PSvChng-BnSv";
    String FP_EVENT_FP_PORTFOLIO_QUALITY_SUMMARY_UPDATE_DETAILS = "FP-FA-SFP-CrdPQ-SDA-BnUpdtDtls";
    String FP_EVENT_FP_HEALTH_INSURANCE_SUMMARY_UPDATE_DETAILS = "FP-FA-SFP-CrdHI-SDA-BnUpdtDtls";
    String FP_EVENT_FP_LIFE_INSURANCE_SUMMARY_UPDATE_DETAILS = "FP-FA-SFP-CrdLI-SDA-BnUpdtDtls";
    String FP_EVENT_FP_NET_WORTH_CREATE_GOAL = "FP-FA-SFP-CrdNW-SDA-BnWealthGoal";
    String FP_EVENT_TAX_PLANNING_SUMMARY_UPDATE_DETAILS = "FP-FA-SFP-CrdTXP-SDA-BnUpdtDtls";
    String FP_EVENT_DASHBOARD_YOUR_FINANCIAL_PLAN_CLICKED = "FP-SFP-BnYourFinancialPlan";
    String FP_EVENT_WHATS_FINANCIAL_PLANNER_CLICKED = "FP-SFP-CrdWhtIsFP";
    String FP_EVENT_GOALS_DONE_CLICKED = "FP-Goals-SCreateAGoal-BnDone";
    /**
     * GOALS_NAV_TO_BASIC_INFO and GOALS_NAV_TO_BASIC_INSURANCE equal
     * FP_EVENT_FP_GO_BASIC_INFO_CLICKED and FP_EVENT_FP_GO_INSURANCE_CLICKED.
     */
    String FP_EVENT_GOALS_NAV_TO_BASIC_INFO = "FP-Goals-SCreateAGoal-BnBasic";
    String FP_EVENT_GOALS_NAV_TO_BASIC_INSURANCE = "FP-Goals-SCreateAGoal-BnInsrnc";
    String FP_EVENT_TOUR_NEXT_CLICKED = "FP-SFP-BnNext";
    String FP_EVENT_TOUR_SKIP_CLICKED = "FP-SFP-BnSkip";
    String FP_EVENT_TAX_PLANNING_NOT_NOW = "FP-TXP-STXP-PSvChng-BnNtNw";
    String FP_EVENT_TAX_PLANNING_SAVE_CHANGES = "FP-TXP-STXP-PSvChng-BnSv";
    String FP_EVENT_TAX_PLANNING_DONE_CLICKED = "FP-TXP-STXP-BnDone";
    /**
     * NAV_TO_INVESTMENTS equals FP_EVENT_FP_TP_INVESTMENT_CLICKED, and NAV_TO_LOANS equals
     * FP_EVENT_FP_TP_LOANS_CLICKED.
     */
    String FP_EVENT_TAX_PLANNING_NAV_TO_INVESTMENTS = "FP-TXP-STXP-BnInvstmnts";
    String FP_EVENT_TAX_PLANNING_NAV_TO_LOANS = "FP-TXP-STXP-BnLoans";
    /**
     * INVESTMENT_NAV_TO_TAX_PLANNING and INVESTMENT_NAV_TO_INSURANCE equal
     * FP_EVENT_FP_INV_TAX_PLANNING_CLICKED and FP_EVENT_FP_INV_INSURANCE_CLICKED.
     */
    String FP_EVENT_INVESTMENT_NAV_TO_TAX_PLANNING = "FP-Invstmnts-SInvstmnts-BnTXP";
    String FP_EVENT_INVESTMENT_NAV_TO_INSURANCE = "FP-Invstmnts-SInvstmnts-BnInsrnc";
    String FP_EVENT_INVESTMENT_DONE_BTN = "FP-Invstmnts-SInvstmnts-BnDone";
    String FP_EVENT_INVESTMENT_NOT_NOW_BTN = "FP-Invstmnts-SInvstmnts-PSvChng-BnNtNw";
    String FP_EVENT_INVESTMENT_SAVE_CHANGE_BTN = "FP-Invstmnts-SInvstmnts-PSvChng-BnSv";
    /**
     * Every code beginning "FP-Invstmnts-SInvstmnts-CrdMF" extends
     * FP_EVENT_INVESTMENT_MF_CARD_CLICKED, so a prefix test on the card code matches all of them.
     */
    String FP_EVENT_INVESTMENT_MF_ADD_UPDATE_CAMS_BTN_CLICKED = "FP-Invstmnts-SInvstmnts-CrdMF-BnUpCAMS";
    /**
     * The liquid-fund code ends "TxtLU", while the debt variant ends "TxTDebt" with a capital T in
     * the middle. The two segment spellings are not consistent.
     */
    String FP_EVENT_INVESTMENT_MF_CARD_MARKET_VALUE_LIQUID_FUND_BTN_CLICKED = "FP-Invstmnts-SInvstmnts-CrdMF-BnMktV-TxtLU";
    String FP_EVENT_INVESTMENT_MF_CARD_MARKET_VALUE_BTN_CLICKED = "FP-Invstmnts-SInvstmnts-CrdMF-BnMktV";
    String FP_EVENT_INVESTMENT_MF_IMPORT_CAMS_INDICATION_PROCEED_CLICKED = "FP-Invstmnts-SInvstmnts-CrdMF-P-SCMV-BnPrd";
    String FP_EVENT_INVESTMENT_FIXED_INCOME_CARD_BTN_CLICKED = "FP-Invstmnts-SInvstmnts-CrdFI";
    String FP_EVENT_INVESTMENT_OTHER_INVESTMENTS_CARD_BTN_CLICKED = "FP-Invstmnts-SInvstmnts-CrdOI";
    String FP_EVENT_INVESTMENT_ESS_CARD_CLICKED = "FP-Invstmnts-SInvstmnts-CrdESS";
    String FP_EVENT_INVESTMENT_CARD_CLICKED = "FP-SFP-CrdInvstmnts";
    /**
     * FP_EVENT_INSURANCE and FP_EVENT_INSURANCE_CARD_CLICKED hold the same code. Its segment is
     * spelled "Insrance", while the insurance screen codes use "Insrnc".
     */
    String FP_EVENT_INSURANCE = "FP-SFP-CrdInsrance";
    String FP_EVENT_INSURANCE_CARD_CLICKED = "FP-SFP-CrdInsrance";
    String FP_EVENT_INSURANCE_DONE_BTN = "FP-Insrnc-SInsrnc-BnDone";
    String FP_EVENT_INSURANCE_NOT_NOW_BTN = "FP-Insrnc-SInsrnc-PSvChng-BnNtNw";
    String FP_EVENT_INSURANCE_SAVE_CHANGE_BTN = "FP-Insrnc-SInsrnc-PSvChng-BnSv";
    String FP_EVENT_LOANS_CARD_CLICKED = "FP-SFP-CrdLoans";
    String FP_EVENT_LOANS_DONE_CLICKED = "FP-Loans-SLoans-BnDone";
    /**
     * This code equals FP_EVENT_FP_LO_TAX_PLANNING_CLICKED.
     */
    String FP_EVENT_LOANS_NAV_TO_TAX_PLANNING = "FP-Loans-SLoans-BnTXP";
    /**
     * INSURANCE_NAV_TO_GOALS equals FP_EVENT_FP_INS_GOALS_CLICKED, and INSURANCE_NAV_TO_INVESTMENT
     * equals FP_EVENT_FP_INS_INVESTMENT_CLICKED.
     */
    String FP_EVENT_INSURANCE_NAV_TO_GOALS = "FP-Insrnc-SInsrnc-BnGoals";
    String FP_EVENT_INVESTMENT_MF_CARD_CLICKED= "FP-Invstmnts-SInvstmnts-CrdMF";
    String FP_EVENT_INSURANCE_NAV_TO_INVESTMENT = "FP-Insrnc-SInsrnc-BnInvstmnts";
    String FP_EVENT_INVESTMENT_MF_CARD_IMPORT_CAMS_BTN_CLICKED = "FP-Invstmnts-SInvstmnts-CrdMF-BnCAMS";
    String FP_EVENT_INVESTMENT_MF_CARD_MARKET_VALUE_DEBT_BTN_CLICKED = "FP-Invstmnts-SInvstmnts-CrdMF-BnMktV-TxTDebt";
    String FP_EVENT_LOANS_NOT_NOW_PLANNING_CLICKED = "FP-Loans-SLoans-PSvChng-BnNtNw";
    String FP_EVENT_LOANS_SAVE_CHANGES_PLANNING_CLICKED = "FP-Loans-SLoans-PSvChng-BnSv";
    String FP_EVENT_LOANS_CAR_CLICKED = "FP-Loans-SLoans-CrdCar";
    String FP_EVENT_LOANS_HOME_CLICKED = "FP-Loans-SLoans-CrdHome";
    String FP_EVENT_LOANS_PERSONAL_CLICKED = "FP-Loans-SLoans-CrdPersonal";
    String FP_EVENT_LOANS_OTHER_CLICKED = "FP-Loans-SLoans-CrdOther";
    String FP_EVENT_TAX_PLANNING_CARD_CLICKED = "FP-SFP-CrdTXP";
    String FP_EVENT_TAX_PLANNING_80CCD_CLICKED = "FP-TXP-STXP-Crd80CCD1B";
    String FP_EVENT_TAX_PLANNING_80C_CLICKED = "FP-TXP-STXP-Crd80C";
    /**
     * This code carries an extra "FA-" segment compared with FP_EVENT_TAX_PLANNING_CARD_CLICKED
     * ("FP-SFP-CrdTXP"), so the two are different strings.
     */
    String FP_EVENT_TAX_PLANNING_SUMMERY_CARD_CLICKED = "FP-FA-SFP-CrdTXP";
    String FP_EVENT_FP_TP_LOANS_CLICKED = "FP-TXP-STXP-BnLoans";
    String FP_EVENT_FP_TP_INVESTMENT_CLICKED = "FP-TXP-STXP-BnInvstmnts";
    String FP_EVENT_FP_INV_TAX_PLANNING_CLICKED = "FP-Invstmnts-SInvstmnts-BnTXP";
    String FP_EVENT_FP_INV_INSURANCE_CLICKED = "FP-Invstmnts-SInvstmnts-BnInsrnc";
    String FP_EVENT_FP_INS_INVESTMENT_CLICKED = "FP-Insrnc-SInsrnc-BnInvstmnts";
    String FP_EVENT_FP_INS_GOALS_CLICKED = "FP-Insrnc-SInsrnc-BnGoals";
    String FP_EVENT_FP_LO_TAX_PLANNING_CLICKED = "FP-Loans-SLoans-BnTXP";
    String FP_EVENT_FP_GO_BASIC_INFO_CLICKED = "FP-Goals-SCreateAGoal-BnBasic";
    String FP_EVENT_FP_GO_INSURANCE_CLICKED = "FP-Goals-SCreateAGoal-BnInsrnc";
    /**
     * FP_EVENT_FP_BI_GOALS_CLICKED and FP_EVENT_BI_NAV_TO_GOALS hold the same code.
     */
    String FP_EVENT_FP_BI_GOALS_CLICKED = "FP-BI-SBasicInfo-BnGoals";
    String FP_EVENT_FP_BASIC_INFORMATION_CARD = "FP-SFP-CrdBI";
    String FP_EVENT_FP_NET_WORTH_SUMMARY = "FP-FA-SFP-CrdNW";
    String FP_EVENT_CASH_FLOW_CARD_CLICKED= "FP-FA-SFP-CrdCF";
    String FP_EVENT_BI_DONE_BUTTON = "FP-BI-SBasicInfo-BnDone";
    String FP_EVENT_BI_NAV_TO_GOALS = "FP-BI-SBasicInfo-BnGoals";
    /**
     * From here to FP_EVENT_DONE the values are underscore names rather than hyphen-segmented
     * codes.
     */
    String FP_EVENT_FP_BASIC_INFORMATION_PROCEED = "FP_BasicInformation_Proceed";
    String FP_EVENT_FP_ASSESSMENT_SUMMARY_DONE = "FP_AssessmentSummary_Done";
    String FP_EVENT_FP_ASSESSMENT_SUMMARY = "FP_AssessmentSummary";
    String FP_EVENT_FP_LIFE_INSURANCE_SUMMARY = "FP_LifeInsuranceSummary";
    String FP_EVENT_FP_HEALTH_INSURANCE_SUMMARY = "FP_HealthInsuranceSummary";
    String FP_EVENT_FP_PORTFOLIO_QUALITY_SUMMARY = "FP-FA-SFP-CrdPQ";
    /**
     * FP_EVENT_CASH_FLOW ("FP_CashFlow") is unrelated to FP_EVENT_CASH_FLOW_CARD_CLICKED
     * ("FP-FA-SFP-CrdCF").
     */
    String FP_EVENT_CASH_FLOW = "FP_CashFlow";
    String FP_EVENT_DONE = "FP_Done";
    String FP_EVENT_DASHBOARD_CLICKED = "FP_Click";
    String FP_EVENT_LOAN_ADVICE_CARD_CLICKED = "FP-FA-SFP-CrdLA";
    /**
     * The back-button value starts "FP_", but the home-button value has no such prefix.
     */
    String FP_EVENT_SYSTEM_BACK_CLICKED = "FP_System_Back_Button";
    String FP_EVENT_SYSTEM_HOME_CLICKED = "System_Home_Button";

    String FP_EVENT_DASHBOARD_BACK_CLICKED = "FP-SDashboardFP-BnBack";
    String FP_EVENT_HEALTH_INSURANCE = "FP-Insrnc-SInsrnc-CrdHI";
    String FP_EVENT_LIFE_INSURANCE = "FP-Insrnc-SInsrnc-CrdLI";
    String FP_EVENT_DASHBOARD_YOUR_DETAILS_CLICKED = "FP-SFP-BnYourDetails";
    /**
     * These two codes use a "Btn" segment, where most FP codes use "Bn".
     */
    String FP_EVENT_FP_FEEDBACK_SUBMIT = "FP-SFP-Pp-Feedback-BtnSubmit";
    String FP_EVENT_FP_FEEDBACK_SHARE = "FP-SFP-Pp-Feedback-BtnShare";
    String FP_EVENT_TOUR_GET_STARTED_TAB_CLICKED = "FP-SFP-BnGtStrtd";
    String FP_EVENT_TOUR_WHATS_FP_NEXT_CLICKED = "FP-SFP-CrdWhtIsFP-SFP-BnNxt";
    String FP_EVENT_TOUR_WHATS_FP_DONE_CLICKED = "FP-SFP-CrdWhtIsFP-SFP-BnLeftDn";
    String FP_EVENT_TOUR_WHATS_FP_DONE_TAB_CLICKED = "FP-SFP-CrdWhtIsFP-SFP-BnFinalDn";
    String FP_EVENT_PLACEHOLDER = "Placeholder";

    String SCRIPT_NAME = "ScripName";
    String NUMBER_OF_STOCK = "Number of Stock";
    String START_INVESTING = "Start investing";
    /**
     * IS_SUCCESS and issuccess both hold "issuccess". isSucess holds the different string
     * "isSucess".
     */
    String IS_SUCCESS = "issuccess";
    String isSucess = "isSucess";
    /**
     * The main-menu codes all start "NM-". The article, contact-us and FAQ codes share "NM-Hp-",
     * and the settings codes further down start "NM-S-".
     */
    String EVENT_MAIN_MENU_NAVIGATION = "NM-Sdashboard-Icnnavibar";
    String EVENT_MAIN_MENU_PROFILE = "NM-PF-Snavimenu-UserProfile";
    String EVENT_MAIN_MENU_GOAL = "NM-G-Snavimenu-Goals";
    String EVENT_MAIN_MENU_ARTICLE = "NM-Hp-Snavimenu-Article";
    String EVENT_MAIN_MENU_BSA = "NM-BS-Snavimenu-BigSaving";
    String EVENT_MAIN_MENU_EXPENSE = "NM-ET-Snavimenu-ExpTracker";
    String EVENT_MAIN_MENU_SIP_BOOK = "NM-SB-Snavimenu-SIPBook";
    String EVENT_MAIN_MENU_SHARE_FRIENDS = "NM-SwF-Snavimenu-ShrwithFrnds";
    String EVENT_MAIN_MENU_SETTINGS = "NM-S-Snavimenu-Settings";
    String EVENT_MAIN_MENU_CONTACTUS = "NM-Hp-Snavimenu-ContactUs";
    String EVENT_MAIN_MENU_FEEDBACK = "NM-FB-Snavimenu-Feedback";
    String EVENT_MAIN_MENU_FAQ = "NM-Hp-Snavimenu-CrdFAQ";
    String EVENT_MAIN_MENU_LOGOUT = "NM-LO-Snavimenu-Logout";
    /**
     * The screen segment is spelled "SInvstRtrn" here and in most assumption codes, but
     * "SInvstRtn" in EVENT_CHANGE_ASSUMPTION_EQUITY and the EVENT_INVESTMENT_RETURN_ codes.
     */
    String EVENT_MF_CHANGE_ASSUMPTION_CLOSE = "MF-SInvstRtrn-PInvst-IcnCross";
    String BANK_NAME = "BankName";
    String EVENT_PORTFOLIO_INVEST = "PS_MF_Invest";
    String EVENT_PORTFOLIO_WITHDRAW = "PS_MF_Withdraw";
    String REUPLOADKYC_END = "CS-SKYCSubmitted-BnDone";
    /**
     * OS_TYPE is a key, while OS_TYPE_ANDROID is a lower-case value. OS_TYPE, DEVICE_MODEL,
     * APP_VERSION and DEVICE_NAME have FP_ counterparts with underscored values such as "OS_Type",
     * and the two sets are not equal.
     */
    String OS_TYPE = "OSType";
    String OS_TYPE_ANDROID = "android";
    String DEVICE_MODEL = "DeviceModel";
    String APP_VERSION = "AppVersion";
    String PRODUCT_TYPE = "Product Type";
    String AMOUNT = "Amount";
    String JOURNEY_TYPE = "JourneyType";
    String COMPLIANT_TYPE = "CompliantType";//Complaint Type
    String APP_RATING = "App Rating";
    /**
     * The goal keys are camel case. GOAL_SOURCE holds "source", which is shared with four other
     * fields.
     */
    String GOAL_NAME = "goalName";
    String GOAL_DATE = "goalDate";
    String GOAL_AMOUNT = "goalAmount";
    String GOAL_ACTION = "goalActionType";
    String GOAL_SOURCE = "source";
    /**
     * FORCE_UPDATE ("Force update") and Force_update ("Force_update") differ by a space versus an
     * underscore.
     */
    String FORCE_UPDATE = "Force update";
    String TAX_IMPLICATIONS = "Tax implications";
    String SCHEME_DETAILS = "Scheme details";
    String WEEKLY_EXPENSE = "Weekly Expense";
    String DAILY_EXPENSE = "Daily Expense";
    String MONTHLY_INCOME = "Monthly Income";

    String DEVICE_NAME = "DeviceName";
    /**
     * The guest codes start "AO-". The personal-details screen segment appears as "SPersnlDetls",
     * "SPersonalDetls" and "SPersonalDetails", so no single prefix covers all of them.
     */
    String EVENT_GUEST_BASIC_IDENTITY_SAVE = "AO-SBasicIdentity-BnSave";
    String EVENT_GUEST_PERSONAL_AADHAR_FRONT_UPLOAD = "AO-SPersnlDetls-AadhrFrntUplod";
    String EVENT_GUEST_PERSONAL_AADHAR_BACK_UPLOAD = "AO-SPersnlDetls-AadhrBckUplod";
    String EVENT_GUEST_PERSONAL_PHOTO_UPLOAD = "AO-SPersonalDetls-PhotoUplod";
    String EVENT_GUEST_PERSONAL_CLICK_SIGN = "AO-SPersonalDetails-TxtSign";
    String EVENT_GUEST_PERSONAL_SIGN_SAVE = "AO-SPersonalDetails-Sign-BnSave";
    String EVENT_GUEST_PERSONAL_SIGN_CLEAR = "AO-SPersonalDetails-Sign-BnClr";
    String EVENT_GUEST_PERSONAL_WHATSAPP_SHARE = "AO-SPersonalDetails-TxtWhatsapp";
    /**
     * The three IFSC-dialog codes share "AO-SBankDetails-P-IFSC-", while
     * EVENT_GUEST_BANK_SEARCH_IFSC uses "AO-SBankDetails-P-BnSrchIFSC".
     */
    String EVENT_GUEST_BANK_IFSC_BACK = "AO-SBankDetails-P-IFSC-BnBack";
    String EVENT_GUEST_BANK_PROCEED = "AO-SBankDetails-BnProceed";
    String EVENT_GUEST_BANK_SEARCH_IFSC = "AO-SBankDetails-P-BnSrchIFSC";
    String EVENT_GUEST_LANDING_PAGELOAD = "AO-SWelcomePage-Pgld";
    String EVENT_GUEST_BANK_IFSC_DONE = "AO-SBankDetails-P-IFSC-BnDone";
    String EVENT_GUEST_BANK_CLOSE_IFSC = "AO-SBankDetails-P-IFSC-IconCross";


    String AO_CONTINUE_INVEST = "CS-SKYCSubmit-BnContInvesting";

    String EVENT_PORTFOLIO_SELECT_HOLDING = "PF-SPortfolio-BnHoldings";
    String EVENT_PORTFOLIO_MY_HOLDINGS = "PF-SPortfolio-BnMyHoldings";
    String EVENT_PORTFOLIO_VIEW_TRANSACTION = "PF-SPortfolio-BnViewTxns";
    String EVENT_PORTFOLIO_TRANSACTION_DETAILS = "PF-STransactDtls-CrdTransact";
    /**
     * KEY_FUND_MUTUAL_FUND_TYPE ("MutualFund_type") differs from KEY_MUTUAL_FUND_TYPE ("Mutual
     * Fund Type").
     */
    String KEY_FUND_CATEGORY_TYPE = "Category_type";
    String KEY_FUND_MUTUAL_FUND_TYPE = "MutualFund_type";
    String KEY_HI_ANNUAL_PREMIUM = "Annual Premium";
    String KEY_HI_SUM_INSURED = "Sum Insured";
    String KEY_HI_SELECTED_CATEGORY = "Selected_Category";
    String KEY_HI_CLICKED_ON_CATEGORY = "Clicked_On_Category";
    String KEY_HI_SELECTED_FAMILY_MEMBER = "Selected_Family_Member";
    /**
     * KEY_HI_SUMMARY_UPDATE and KEY_HI_SUMMARY_SCREEN_FROM hold "Update_from" and "Screen_from",
     * which share a suffix but not a prefix.
     */
    String KEY_HI_SUMMARY_UPDATE = "Update_from";
    String KEY_HI_SUMMARY_SCREEN_FROM = "Screen_from";
    /**
     * All EVENT_HEALTH_INSURANCE_ codes begin "HI-".
     */
    String EVENT_HEALTH_INSURANCE_INSURER_CHANGE = "HI-SselctPolicySch-TxtChange";
    String EVENT_HEALTH_INSURANCE_ADD_FAMILY = "HI-SBstPolicyForYou-BnFamily";
    String EVENT_HEALTH_INSURANCE_ADD_NOMINEE = "HI-SBstPolicyForYou-BnNominee";
    String EVENT_HEALTH_INSURANCE_BEST_MORE_OPTION = "HI-SBstPolicyForYou-TxtMreOpt";
    String EVENT_HEALTH_INSURANCE_MENU_OPTION = "HI-SBstPolicyForYou-Icn3Symbol";
    String EVENT_HEALTH_INSURANCE_PLAN_SHARE = "HI-SBstPolicyForYou-IcnShare";
    String EVENT_HEALTH_INSURANCE_NOMINEE_CANCEL = "HI-SNominee-PNominee-IcnCrosst";
    String EVENT_HEALTH_INSURANCE_SELECT_FAMILY = "HI-InsurMemberDtls-BnFamMembr";
    String EVENT_HEALTH_INSURANCE_SELECT_POLICY_BUY = "HI-SselctPolicySch-BnByPolicy";
    String EVENT_HEALTH_INSURANCE_SELECT_POLICY_CANCEL = "HI-SselctPolicySch-BnCancel";
    String EVENT_HEALTH_INSURANCE_SUMMARY_EDIT = "HI-Ssummary-BnEdit";
    /**
     * This value has a space after "HI-", so splitting it on "-" yields a second segment "
     * Ssummary" with a leading space. The cancel code below has no such space.
     */
    String EVENT_HEALTH_INSURANCE_SUMAMRY_UPDATE = "HI- Ssummary-P-BnUpdate";
    String EVENT_HEALTH_INSURANCE_SUMAMRY_UPDATE_CANCEL = "HI-Ssummary-P-IcnCross";


    String KEY_POLICY_STATUS = "PolicyStatus";

    //Transaction
    String EVENT_MY_TRANSACTION_MENU = "My_Transactions";
    String EVENT_MY_TRANSACTION_BSA = "MyT-SMytransact-BnBigSaving";
    String EVENT_MY_TRANSACTION_SIP = "MyT-SMytransact-BnSIP";
    String EVENT_MY_TRANSACTION_LUMPSUM = "MyT-SMytransact-BnLS";
    String EVENT_MY_TRANSACTION_FILTER = "MyT-SMytransact-IcnFilter";
    String EVENT_MY_TRANSACTION_MODIFY_ORDER = "MyT-SOrderDetails-BnModify";
    String EVENT_MY_TRANSACTION_CANCEL_ORDER = "MyT-SOrderDetails-BnCancelOrder";
    String EVENT_MY_TRANSACTION_DETAIL_CLICK = "MyT-SMytransact-CrdTransact";
    String EVENT_MY_TRANSACTION_ALL = "MyT-SMytransact-BnAll";
    String EVENT_MY_TRANSACTION_FILTER_APPLY = "MyT-SMytransact-BnApplyFiltr";
    String EVENT_MY_TRANSACTION_FILTER_RESET = "MyT-SMytransact-BnResetFiltr";

    // Add Investments

    String EVENT_PORTFOLIO_CAMS_REQUEST_STATEMENT = "PF-SReqsttoUpld-BnGenrteStatmnt";
    String EVENT_PORTFOLIO_CAMS_UPLOAD_MANUAL_STATEMENT = "PF-SChosefile-BnUploadStatement";

    String EVENT_PORTFOLIO_STATEMENT_CANCEL = "PF-SPortfolio-PEmailStat-BnCncl";
    String EVENT_PORTFOLIO_ADD_INVESTMENT = "PF-SPortfolio-BnAddInvestments";
    String EVENT_PORTFOLIO_SYNC_GOOGLE_INVESTMENT = "PF-SAddInvest-CrdSignwithGoogle";
    String EVENT_PORTFOLIO_CAMS_UPLOAD_MANUAL = "PF-SAddInvest-CrdUploadManual";
    String EVENT_PORTFOLIO_CAMS_UPLOAD_MANUAL_FILE = "PF-SUploadManual-CrdChooseFile";
    String EVENT_PORTFOLIO_CAMS_REQUEST_BEHALF = "PF-SAddInvest-CrdRequesttoUpload";


    /**
     * PAYMENTOPTION ("paymentOption") and PAYMENT_MODE ("PaymentMode") are distinct keys.
     */
    String PAYMENTOPTION = "paymentOption";
    /**
     * POLICYNAME holds the same "PolicyName" as PolicyName.
     */
    String POLICYNAME = "PolicyName";

    String MF_CRD_1 = "MF_crd_1";
    /**
     * BANK_STEP ends the same way as EVENT_GUEST_BANK_PROCEED, but starts with "CK-" instead of
     * "AO-".
     */
    String BANK_STEP = "CK-SBankDetails-BnProceed";

    String Message = "Message";

    /**
     * All EVENT_BSA_ codes begin "BS-". The screen segment changes among "SWhyBigSavings",
     * "SBigSavings", "SInstaWithdrawal" and "SWithdraw".
     */
    String EVENT_BSA_WHY_PROCEED = "BS-SWhyBigSavings-BnProceed";
    String EVENT_BSA_HOW_IT_WORKS = "BS-SBigSavings-TxtHowitsWorks";
    String EVENT_BSA_LAST_YEAR_PERFORMANCE = "BS-SBigSavings-TxtLst1yearPerf";
    String EVENT_BSA_ICON_EYE = "BS-SBigSavings-Icneye";
    String EVENT_BSA_INSTA_WITHDRAW = "BS-SBigSavings-TxtInstWithdraw";
    String EVENT_BSA_INSTA_PROCEED = "BS-SInstaWithdrawal-BnProceed";
    String EVENT_BSA_WITHDRAW_BANK_INFO = "BS-SWithdraw-IcnIBankRegister";
    String EVENT_BSA_WITHDRAW_WHY = "BS-SWithdraw-txtWhy";

    String CLICKED_ON = "clicked_on";

    String EVENT_DASHBOARD_PAGELOAD = "DB-SDashboard-Pgld";

    /**
     * Four of the dashboard codes share "MF-BS-Sdashboard-". EVENT_DASHBOARD_BSA_NO_AMOUNT instead
     * holds a "BS-SBigSavings-P-" code.
     */
    String EVENT_DASHBOARD_BSA_ACCOUNT_CLICK = "MF-BS-Sdashboard-TxtBigSavingAcc";
    String EVENT_DASHBOARD_BSA_EARNED_CLICK = "MF-BS-Sdashboard-TxtEarnMoney";
    String EVENT_DASHBOARD_BSA_NO_AMOUNT = "BS-SBigSavings-P-BnOK";
    String EVENT_DASHBOARD_BSA_WITHDRAW = "MF-BS-Sdashboard-SwipeWithdraw";
    String EVENT_DASHBOARD_BSA_INVEST = "MF-BS-Sdashboard-SwipeInvest";

    String EVENT_CHANGE_ASSUMPTION_BALANCED = "MF-SInvstRtrn-PInvst-BnBalFnds";
    String EVENT_CHANGE_ASSUMPTION_DEBT = "MF-SInvstRtrn-PInvst-BnDebFnds";
    String EVENT_CHANGE_ASSUMPTION_EQUITY = "MF-SInvstRtn-PInvst-BnEqFnds";
    String EVENT_CHANGE_ASSUMPTION_CHANGE = "MF-SInvstRtrn-PInvst-BnChng";

    String ACCOUNTHOLDERNAME = "accountHolderName";

    String GENDER = "Gender";

    String MODE = "Mode";


    /**
     * COSTOFGRAD ("Cost of Grad") and COST_OF_EDUCATION are separate keys, and MF_TYPE ("MF Type")
     * differs from TYPE_OF_MF ("Type of MF").
     */
    String COST_OF_EDUCATION = "Cost of Education";
    String MF_TYPE = "MF Type";
    String COSTOFGRAD = "Cost of Grad";

   /**
    * "Source Page", with a capital P, is used only by this field.
    */
   String SOURCE_PAGE = "Source Page";

    /**
     * This value and MF_PORTFOLIO_LOST both contain '%', but they are different strings.
     */
    String LOST_20_OR_MORE = "Lost_20%_orMore";

    String TYPEOFMEMBERS = "TypeOfMembers";

    String POLITICALLYEXPOSED = "politically exposed";

    /**
     * "Investment priority" differs from MF_INVESTED_PRIORITY ("Priority investing") and PRIORITY
     * ("Priority").
     */
    String INVESTMENTPRIORITY = "Investment priority";

    /**
     * "Education goal type" differs only in case from EDUCATION_GOAL_TYPE ("Education Goal Type"),
     * so String.equals treats them as two keys.
     */
    String EDUCATIONGOALTYPE = "Education goal type";
    /**
     * TRADINGEXPERIENCE ("Trading experience") and DETAILS_3C_TRADING_EXP ("trading_exp") are
     * distinct keys.
     */
    String TRADINGEXPERIENCE = "Trading experience";
    String TYPE_OF_MF = "Type of MF";
    String TAB = "tab";
    /**
     * MORE_SCHEMES, OTHER_SCHEME and SHOW_MORE_SCHEME hold three unrelated strings.
     */
    String MORE_SCHEMES = "moreSchemes";
    String GOAL_TYPE = "Goal Type";
    String INVESTMENT_AMOUNT = "Investment Amount";

    /**
     * The transfer codes share "FT-SFundTransfer-"; the field names spell TRASNFER, but the values
     * do not contain that text.
     */
    String EVENT_PAYMENT_TRANSFER = "FT-SFundTransfer-BnTransfer";
    String EVENT_FUND_TRASNFER_UPI_ADD_ACCOUNT = "FT-SFundTransfer-BnUPIAddAcc";
    String EVENT_FUND_TRASNFER_SET_UPI = "FT-SFundTransfer-BnUPISetPin";
    String EVENT_FUND_TRASNFER_UPI_IMPORTANT = "FT-SFundTransfer-BnUPIImp";

    String  BIG_SAVING_PROCEED = "Big Saving Proceed";

    /**
     * The three cart-delete codes share "MF-SMyCrt-". Confirm and cancel share a longer prefix
     * that ends before "BnYes" or "BnNo".
     */
    String EVENT_MF_CART_DELETE_CLICK = "MF-SMyCrt-IcnDelete";
    String EVENT_MF_CART_DELETE_CONFIRM = "MF-SMyCrt-PDeleteScheme-BnYes";
    String EVENT_MF_CART_DELETE_CANCEL = "MF-SMyCrt-PDeleteScheme-BnNo";

    // compare funds


    String EVENT_COMPARE_FUND_SCHEME_CLICK = "MF-CF-SMutualFund-IcnCompare";
    String EVENT_COMPARE_FUND_PLUS_CLICK = "MF-CF-SMutualFund-Icnplus";
    String EVENT_COMPARE_FUND_SCHEME_COMPARE_CLICK = "OBJ-CF-SMutualFund-BnCompare";
    String EVENT_COMPARE_FUND_CROSS_CLICK = "MF-CF-SMutualFund-IcnCross";
    String EVENT_COMPARE_FUND_CLOSE_CLICK = "MF-CF-SMutualFund-BnCancel";

    String EVENT_COMPARE_FUND_SCHEME_DETAIL_CARD_CLICK = "MF-CF-SschComp-CrdSchDtls";
    String EVENT_COMPARE_FUND_INVESTMENT_DETAIL_CARD_CLICK = "MF-CF-SschComp-CrdInvstDtls";
    String EVENT_COMPARE_FUND_SCHEME_ADVANCED_RATIO_CLICK = "MF-CF-SschComp-CrdSchAdvRatio";
    String EVENT_COMPARE_FUND_QUALITY_CARD_CLICK = "MF-CF-SschComp-CrdQuality";

    String EVENT_COMPARE_FUND_WITHDRAWAL_CARD_CLICK = "MF-CF-SschComp-CrdWithdrawal";
    String EVENT_COMPARE_FUND_SCHEME_PORTFOLIO_CARD_CLICK = "MF-CF-SschComp-CrdSchPortfolio";
    /**
     * The buy and add-to-cart popups each have a proceed and cancel pair ending in "BnPrcd" and
     * "BnCncl".
     */
    String EVENT_COMPARE_FUND_BUY_PROCEED_CLICK = "MF-CF-SschComp-PSclctbuy-BnPrcd";

    String EVENT_COMPARE_FUND_BUY_CANCEL_CLICK = "MF-CF-SschComp-PSclctbuy-BnCncl";
    String EVENT_COMPARE_FUND_ADD2CART_PROCEED_CLICK = "MF-CF-SschComp-PAdd2Crt-BnPrcd";
    String EVENT_COMPARE_FUND_ADD2CART_CANCEL_CLICK = "MF-CF-SschComp-PAdd2Crt-BnCncl";

    String EVENT_NFO_BUY = "NFO-SNFO-BnBuy";
    String EVENT_NFO_MENU = "NFO";
    /**
     * The watchlist codes use "SMutualfund" with a lower-case f, unlike "SMutualFund" in the
     * compare codes. The added and removed values add an underscore suffix inside the final
     * segment.
     */
    String EVENT_WATCHLIST_CLICK = "MF-WL-SMutualfund-Icnheart";
    String EVENT_WATCHLIST_SCHEME_CLICK_ADDED = "MF-WL-SMutualfund-CrdHeart_add";
    String EVENT_WATCHLIST_SCHEME_CLICK_REMOVED = "MF-WL-SMutualfund-CrdHeart_removed";
    /**
     * These sort codes are separate from SORT_RATING, SORT_RETURN and SORT_SCHEME_SIZE, which hold
     * readable "Sort - ..." labels.
     */
    String EVENT_WATCHLIST_TOOLBAR_SORT_CLICK = "MF-WL-SWatchlist-IcnSort";
    String EVENT_WATCHLIST_SORT_BY_RETURN_CLICK = "MF-WL-Ssortby-CrdReturns";
    String EVENT_WATCHLIST_SORT_BY_RATING_CLICK = "MF-WL-Ssortby-CrdRatings";
    String EVENT_WATCHLIST_SORT_BY_SIZE_CLICK = "MF-WL-Ssortby-CrdSchemesize";
    String EVENT_WATCHLIST_SORT_BY_TIME_CLICK = "MF-WL-Ssortby-CrdAddtowatchlist";




    String EVENT_MF_SCHEME_CLICK = "MF-SMutualFunds-TxtSchName";

    String EVENT_MF_SCHEME_DETAILS_DISCLAIMER = "MF-SYThisFnd-TbSchPerf-TxtDisc";
    String EVENT_MF_SCHEME_DETAILS_RETURN_INFO = "MF-SYThisFnd-TbSchPerf-IcnRtn";
    String EVENT_MF_SCHEME_SHARE = "MF-SMutualFunds-BnShare";

    String EVENT_MUTUAL_FUND_SEARCH_CLICK = "MF-SMutualFunds-IcnSearch";
    String EVENT_MF_SEARCH_SCHEME_SELECTED = "MF-SSearch-BnSchemeSelect";
    String EVENT_MF_SEARCH_FILTER_SELECTED = "MF-SSearch-BnFilter";

    String EVENT_MF_SEARCH_FILTER_CLEAR = "MF-SFilterSchemes-BnClear";
    String EVENT_MF_SEARCH_FILTER_RESET = "MF-SFilterSchemes-BnResetAll";

    /**
     * Despite its name, this code belongs to the "MyT-" transaction group.
     */
    String EVENT_MUTUAL_FUND_PAY_ORDER = "MyT-SMyPlaceOrder-BnPrcdtoPay";

    /**
     * BOY_CLICKED holds "buy clicked", in lower case with a space, and differs from BUY ("Buy").
     */
    String ADD2CART = "Add2Cart";
    String BOY_CLICKED = "buy clicked";

    /**
     * CANCEL_SIP equals EVENT_Transaction_SIP_CANCEL_SIP.
     */
    String CANCEL_ALL_SIP = "Cancel_All_SIP";
    String CANCEL_SIP = "Cancel_SIP";
    String CANCEL_SIP_CONF = "Cancel_SIP_Conf";

    String SELECTED_FUNDNAME = "Selected Fund Name";

    String MF_SUCCESS = "mf_order_Success";
    /**
     * "MF_Category_Selected" differs from EVENT_MF_TOP_RECOMMENDED ("Top_Recommended_Schemes").
     */
    String MF_TOP_RECOMMENDED_CATEGORY = "MF_Category_Selected";

    /**
     * The FP_ keys from here on are readable phrases. Most have no equal among the other keys,
     * except FP_SOURCE ("Source") and FP_CLICKED_ON ("clicked_on").
     */
    String FP_EXPENDITURE = "Total monthly household expenditure";
    String FP_USER_MONTLY_INCOME = "Users monthly Income";
    String FP_SOURCE = "Source";
        String FP_WHERE_DO_YOU_STAY = "Where do you stay";
        String FP_HOW_MANY_YOUNG_CHILDREN = "How many Young children";
        String FP_HOW_MANY_GROWN_UP_CHILDREN = "How many grown up children";
        String FP_SPOUSE_MONTLY_INCOME = "Spouses monthly income";
        String FP_EMI = "Monthly EMIs";
        String FP_DATE_OF_BIRTH = "Date of birth";
        String FP_LIFE_STAGE_OF_USER = "Life stage of user";
        /**
         * FP_PREVIOUS_SCREEN is a key, while the FP_SCREEN_ constants below hold plain screen
         * titles.
         */
        String FP_PREVIOUS_SCREEN = "PreviousScreen";
        String FP_SCREEN_GOALS = "Goals";
        String FP_SCREEN_ASSET_ALLOCATION = "Asset Allocation";
        String FP_SCREEN_LOANS = "Loans";
        String FP_SCREEN_TAX_PLANNING = "Tax Planning";
        String FP_SCREEN_INVESTMENTS = "Investments";
        String FP_SCREEN_INSURANCE = "Insurance";
        String FP_SCREEN_ASSESSMENT_SUMMARY = "Assessment Summary";
        String FP_SCREEN_FP_DASHBOARD = "FPDashboard";
        String FP_SCREEN_NET_WORTH = "Net worth";
        String FP_SCREEN_BASIC_INFORMATION = "Basic information";
        String FP_USER_TYPE = "User_Type";
        String FP_CLIENT_ID = "Client_Id";
        String FP_EMAIL_ID = "email id";
        String FP_CLICKED_ON = "clicked_on";
        String FP_DEVICE_MODEL = "Device_Model";
        String FP_APP_VERSION = "App_Version";
        /**
         * FP_USER_FEEDBACK and FP_USER_RATING differ from Feedback ("Feedback") and APP_RATING
         * ("App Rating").
         */
        String FP_USER_FEEDBACK = "UserFeedback";
        String FP_USER_RATING = "UserRating";
        String FP_DEVICE_NAME = "Device_Name";
        String FP_OS_TYPE = "OS_Type";

    String ALL_RATING = "all ratings";
    /**
     * AMOUNTFINANCED and AMOUNT_FINANCED hold the same "Amount Financed".
     */
    String AMOUNTFINANCED = "Amount Financed";
    String AMOUNT_FINANCED = "Amount Financed";
    String ANGELBEE_CHARGES = "AngelBEE charges";
    String ARQ_BENEFITS = "ARQ Benefits";
    String ARQ_RATING_CLICK = "ARQ Rating click";
    String BSA_FUND_PERFORMANCE = "BSAFundPerformance";
    String CATEGORY_NAME = "Category Name";
    String CITY = "City";
    /**
     * CLIENTID holds the same "ClientId" as MF_ORDER_CLIENTID.
     */
    String CLIENTID = "ClientId";
    String COSTOFPG = "Cost of PG";
    String CRISIL = "crisil";
    /**
     * Each of the ten DETAIL2_ constants holds a string that another constant here also holds; for
     * example, DETAIL2_TYPE equals TYPE and DETAIL2_SCHEMENAME equals SCHEME_NAME.
     */
    String DETAIL2_AMOUNT = "amount";
    String DETAIL2_CHANGESCHEME = "changeScheme";
    String DETAIL2_EMAIL = "email";
    String DETAIL2_FREQUENCY = "frequency";
    String DETAIL2_PERIOD = "Period";
    String DETAIL2_SCHEMENAME = "schemeName";
    String DETAIL2_SEARCHIFSC = "searchIFSC";
    String DETAIL2_STARTDATE = "startDate";
    String DETAIL2_TYPE = "type";
    String DETAIL2_UNTILCANCELLED = "untilCancelled";
    /**
     * "annualIncome" differs from ANUALINCOME ("Annual Income").
     */
    String DETAILS_3C_ANNUALINCOME = "annualIncome";
    String DETAILS_3C_TRADING_EXP = "trading_exp";
    String EMAIL = "Email";
    String EMISALARYRATIO = "EMI / Salary Ratio";
    String EVENT_ARQ_PROFILE = "ARQ_Profile";
    /**
     * The value ends "BnContactUs", not anything resembling "required document". Match it by its
     * value.
     */
    String EVENT_CLAIM_PROCESS_REQUIRE_DOCUMENT = "MP-SClaimPro-BnContactUs";
    /**
     * Both contact codes use "SContactUS" with an upper-case S, unlike "ContactUs" in other codes.
     */
    String EVENT_CONTACT_US_CALL = "S-SContactUS-BnCall";
    String EVENT_CONTACT_US_MAIL = "S-SContactUS-TxtEmailSupport";
    String EVENT_DASHBOARD_PORTFOLIO_CLICK = "PV-Sdashboard-BnPortfolioValue";
    String EVENT_FLASH_ALERT = "FA-SDashboard-TxtAction";

    //Goals
    String EVENT_GOAL_DETAILS_NEXT = "GL-SGoalDtls-BnNext";
    String EVENT_GOAL_HOME_DOWNPAYMENT_CALCULATOR = "GL-SHomeGoal-BnHomeDwnpaymentCal";
    String EVENT_GOAL_HOME_KNOW_DOWNPAYMENT = "GL-SHomeGoal-BnIKDwnpayment";
    String EVENT_GOAL_INVESTMENT_INFO = "GL-SMyInvstPlan-IcnInfo";
    String EVENT_GOAL_INVESTMENT_PLAN_REPROFILE = "GL-SInvstPlan-BnReprofile";
    String EVENT_GOAL_INVESTMENT_SIP_INFO = "GL-SMyInvstPlan-PSIPInvst-BnGoIt";
    String EVENT_GOAL_INVESTMENT_SKIP_DEBT = "GL-SMyInvstPlan-ChkBSkipDebt";
    String EVENT_GOAL_INVESTMENT_START_NOW = "GL-SMyInvstPlan-BnStrtNow";
    String EVENT_GOAL_NEW_SELECTION = "GL-SSelAGoal-BnGoalSelection";
    /**
     * The mandate OK and cancel codes differ only in their final segment.
     */
    String EVENT_GOAL_ORDER_CONFIRMATION_MANDATE_CANCEL = "GL-SOrdrConf-PMandate-BnCancel";
    String EVENT_GOAL_ORDER_CONFIRMATION_MANDATE_OK = "GL-SOrdrConf-PMandate-BnOk";
    String EVENT_GOAL_ORDER_CONFIRMATION_SUBMIT = "GL-SOrdrConf-BnSubmit";
    String EVENT_GOAL_SUMMARY_ADD_MORE_GOAL = "GL-SGoalSummary-BnAddMoreGoals";
    String EVENT_GOAL_SUMMARY_DELETE_GOAL = "GL-SGoalSummary-BnDelete";
    String EVENT_GOAL_SUMMARY_EDIT_GOAL = "GL-SGoalSummary-BnEdit";
    String EVENT_GOAL_SUMMARY_PROCEED = "GL-SGoalSummary-BnProceed";
    String EVENT_GOAL_TRACKING_ADD_GOAL = "GL-SGoalTracking-BnAddMoreGoals";
    String EVENT_GOAL_TRACKING_INVEST_NOW = "GL-SGoalTracking-BnInvestNow";

    String EVENT_HI_NON_SERVICE_AREA = "HI-SNonServicable-PgLd";
    /**
     * These investment-return codes use "SInvstRtn", except RETURN_INFO, which uses "SInvstRtrn".
     */
    String EVENT_INVESTMENT_RETURN_CHANGE_ASSUMPTION = "MF-SInvstRtn-TxtChngAsumpton";
    String EVENT_INVESTMENT_RETURN_MONTHLY_INVEST = "MF-SInvstRtn-BnMnthlyInvst";
    String EVENT_INVESTMENT_RETURN_ONETIME_INVEST = "MF-SInvstRtn-BnOneTimeInvst";
    String EVENT_INVESTMENT_RETURN_RETURN_INFO = "MF-SInvstRtrn-BnInfo";

    //Login
    String EVENT_LOGIN_EMAIL = "L-Slogin-BnOtherEmail";
    String EVENT_LOGIN_EMAIL_NEXT = "LG-SLogin-BnNextEmail";
    String EVENT_LOGIN_GOOGLE = "L-Slogin-BnGoogleLogn";
    String EVENT_LOGIN_RESEND = "L-SLogin-BresendOTP";

    /**
     * The lumpsum proceed code matches EVENT_SIP_ORDER_CONFIRMATION_PROCEED except for the
     * "LumpSum" versus "SIP" segment.
     */
    String EVENT_LUMPSUM_ORDER_CONFIRMATION_PROCEED = "MF-SOrdrConf-LumpSum-BnProceed";
    String EVENT_MF_ARQ_SCORE_NIFTY = "MF-SMutualFunds-SwpNfty";
    String EVENT_MF_ARQ_SCORE_SENSEX = "MF-SMutualFunds-SwpSnsx";

    //MPIN
    String EVENT_MPIN_FORGOT_PIN = "MP-SEntrMPIN-BnForgtMPIN";
    String EVENT_MPIN_INFO_DO_LATER = "MP-SMPINReqst-TxtDoitLater";
    String EVENT_MPIN_INFO_PROCEED = "MP-SMPINReqst-BnProceed";
    String EVENT_MPIN_SET_PIN_PROCEED = "MP-SsetMPIN-BnProceed";

    //My Policy
    String EVENT_MY_POLICY_CARD_SELECTION = "MP-SMyPolices-CrdPolicy";
    String EVENT_MY_POLICY_DETAILS_CONTACT_US = "MP-SPolicyDtls-BnContactUs";
    String EVENT_MY_POLICY_DETAILS_HOW_RAISE_CLAIM = "MP-SPolicyDtls-BnHowToClaim";
    /**
     * This code uses "SPolicyDetails", while its neighbours use "SPolicyDtls".
     */
    String EVENT_MY_POLICY_DETAILS_INCLUDE_EXCLUDE = "MP-SPolicyDetails-BnIncExc";
    String EVENT_MY_POLICY_DETAILS_INSURE_INDIVIDUAL = "MP-SPolicyDtls-BnInsIndi";
    String EVENT_MY_POLICY_DETAILS_INTIMATE_CLAIM = "MP-SPolicyDtls-BnIntiClaim";
    String EVENT_MY_POLICY_DETAILS_NETWORK_HOSPITAL = "MP-SPolicyDtls-BnNwHospitals";
    String EVENT_MY_POLICY_DETAILS_NETWORK_HOSPITAL_SEE = "MP-SPolicyDtls-TbNwHos-BnSeeAll";
    String EVENT_MY_POLICY_DETAILS_POLICY_DOCUMENT = "MP-SPolicyDtls-BnPolicyDocs";
    String EVENT_MY_POLICY_RENEW_POLICY_CALLBACK = "MP-SMyPolicies-PRnwPol-BnCallBk";
    String EVENT_MY_POLICY_RENEW_POLICY_CLOSE = "MP-SMyPolicies-PRnwPol-BnCross";
    String EVENT_NETWORK_HOSPITAL_CHANGE_AREA = "MP-SNwHospital-BnChangeArea";
    String EVENT_NETWORK_HOSPITAL_CHANGE_DISTRICT = "MP-SNwHospital-BnChangeDistrict";
    String EVENT_NETWORK_HOSPITAL_SELECTION = "MP-SNwHospital-BnSelHospital";
    String EVENT_POLICY_EXCLUSION_SELECTION = "MP-SPolicyIncExc-BnExclusion";
    String EVENT_POLICY_INCLUSION_SELECTION = "MP-SPolicyIncExc-BnInclusion";

    //Onboarding
    String EVENT_ONBOARD_BACK_DASHBOARD = "OBJ-SRA-BnDashboard";
    String EVENT_ONBOARD_CONTACT_US_APPOINTMENT = "OBJ-NI-Sselectfund-P-BnStApoint";
    String EVENT_ONBOARD_EMAIL_NEXT = "OBJ-SEmailRegister-BnNext";
    String EVENT_ONBOARD_EXPERIENCED_RISK_PROFILE = "OBJ-KH-Sselectfund-ARQ-BnGtStrt";
    String EVENT_ONBOARD_EXPERIENCED_SELECT_CATEGORY = "OBJ-EI-Sselectfund-TabCategory";
    String EVENT_ONBOARD_EXPERIENCE_INVESTOR = "OBJ-EI-SInvestExp-CrdExpInvstr";
    String EVENT_ONBOARD_GOOGLE_SELECT = "OBJ-SRegister-BnGoogleLogin";
    String EVENT_ONBOARD_INTRODUCTION_SKIP = "OBJ-SIntro-BnSkip";
    String EVENT_ONBOARD_INVESTMENT_LEARN_NOW = "OBJ-NI-Sselectfund-BnLrnHow";
    String EVENT_ONBOARD_INVESTMENT_SIP_LUMPSUM = "OBJ-NI-SInvstDtls-CrdSIPorLS";
    String EVENT_ONBOARD_INVESTOR_EXPLORE = "OBJ-SInvestExp-BnExplore";
    String EVENT_ONBOARD_INVEST_HOME = "OBJ-SInvestExp-IcnHome";
    String EVENT_ONBOARD_INVEST_HOME_CANCEL = "OBJ-SInvestExp-P-BnCancel";
    String EVENT_ONBOARD_INVEST_HOME_QUIT = "OBJ-SInvestExp-P-BnQuit";
    String EVENT_ONBOARD_KNOWLEDGE_HUB_SELECTION = "OBJ-KH-Knowhub-TabDashboardList";
    String EVENT_ONBOARD_LANGUAGE_SELECT = "OBJ-SPreferLanguage-BnPrcd";
    String EVENT_ONBOARD_LUMPSUM_ORDER_CONFIRM = "OBJ-NI-SConfInvstDtls-LS-BnPrcd";
    String EVENT_ONBOARD_LUMPSUM_SCHECME_PROCEED = "OBJ-NI-SInvstDtls-LS-BnPrcd";
    String EVENT_ONBOARD_MORE_TOP_SCHEMES = "MF-Sselectfund-TxtTopSchemes";
    String EVENT_ONBOARD_NEW_INVESTOR = "OBJ-NI-SInvestExp-CrdNewInvstr";
    String EVENT_ONBOARD_OTHER_MAIL_SELECT = "OBJ-SRegister-BnOthrEmailLogin";
    String EVENT_ONBOARD_PLAN_LUMPSUM_INVESTMENT = "OBJ-SInvstDtls-CrdLSInvstAmt";
    String EVENT_ONBOARD_PLAN_SIP_INVESTMENT = "OBJ-SInvstDtls-CrdSIPInvestAmt";
    String EVENT_ONBOARD_RESUME_WELCOME = "OBJ-SRA-BnResumetour";
    String EVENT_ONBOARD_RETURN_CALCULATOR = "MF-Sselectfund-CrdReturnsCal";
    String EVENT_ONBOARD_SCHECME_PROCEED = "OBJ-NI-Sselectfund-BnPrcd";
    String EVENT_ONBOARD_SELECT_FUND_CONTACT_US = "OBJ-NI-Sselectfund-TxtContctUs";
    String EVENT_ONBOARD_SELECT_FUND_INFO = "MF-Sselectfund-CrdMutualfund";
    String EVENT_ONBOARD_SIP_ORDER_CONFIRM = "OBJ-NI-SConfInvstDtls-SIP-BnPrcd";
    String EVENT_ONBOARD_SIP_SCHECME_PROCEED = "OBJ-NI-SInvstDtls-SIP-BnPrcd";
    String EVENT_ONBOARD_TAB_KNOWLEDGE_HUB = "OBJ-KH-S-TabQuestionaire";

    /**
     * This code equals START_INVESTING, "Start investing", which is a readable label rather than a
     * hyphen code.
     */
    String EVENT_PORTFOLIO_NO_RECORD = "Start investing";
    String EVENT_PORTFOLIO_PL_BUY_CLICK = "PF-SPortfolio-BnBuy";
    String EVENT_PORTFOLIO_PL_TRANSACTION_CLICK = "PF-SPortfolio-BnTxns";
    String EVENT_PORTFOLIO_PROFIT_LOSS = "PF-SPortfolio-BnMyProfitandLoss";
    String EVENT_PORTFOLIO_SCHEME_DETAILS = "PF-SPortfolio-BnSchemeDetails";

    //Profile and settings
    String EVENT_PROFILE_ADDRESS_EDIT = "S-SMyProfile-TxtEditAddress";
    String EVENT_PROFILE_ADDRESS_SUBMIT = "S-SAddressDtls-BnSubmit";
    String EVENT_PROFILE_BANK_ADD = "S-SMyProfile-TxtAddAccount";
    String EVENT_PROFILE_BANK_SUBMIT = "S-SBankDetails-BnSubmit";
    String EVENT_PROFILE_CONTACT_US = "S-SMyProfile-BnContactUs";
    /**
     * This code differs from EVENT_SETTING_RESET_MPIN even though both relate to resetting the
     * MPIN.
     */
    String EVENT_RESET_MPIN_SUBMIT = "S-SResetMPIN-BnResetMPIN";
    String EVENT_SETTING_LANGAUGE = "NM-S-Ssettings-CrdLanguage";
    String EVENT_SETTING_LOGOUT = "NM-S-Ssettings-Crdlogout";
    String EVENT_SETTING_NOMINEE = "NM-S-Ssettings-CrdNominee";
    String EVENT_SETTING_PRIVACY_POLICY = "NM-S-Ssettings-CrdPrivacyPolicy";
    String EVENT_SETTING_PROFILE = "NM-S-Ssettings-CrdMyProfile";

    //SIP Book
    String EVENT_SIP_BOOK_CANCEL_ORDER_NOT_NOW = "SBk-SMySBk-PCanConf-BnNotNow";
    String EVENT_SIP_BOOK_MENU = "SIP_Book";
    String EVENT_SIP_BOOK_OTM_APPROVED = "OTM-SOTMandate-PgLdOTMApprove";
    String EVENT_SIP_BOOK_OTM_CLICK = "SBk-SMySBk-BnOTM";
    String EVENT_SIP_BOOK_OTM_CONTACTUS = "OTM-SOTMandate-BnContactUs";
    String EVENT_SIP_BOOK_OTM_FILEUPLOAD = "OTM-SOTMandate-BnUpload";
    String EVENT_SIP_BOOK_OTM_GOTOSIPBOOK = "OTM-SOTMandate-TxtGoToSIPBk";
    String EVENT_SIP_BOOK_OTM_MAXAUTODEBT = "OTM-SOTMandate-IcnMaxautodeb";
    String EVENT_SIP_BOOK_OTM_REGISTER = "OTM-SOTMandate-PgLdOTMReg";
    String EVENT_SIP_BOOK_OTM_REJECT = "OTM-SOTMandate-PgLdOTMReject";
    String EVENT_SIP_BOOK_OTM_RESENDFORM = "OTM-SOTMandateReg-BnResendForm";
    String EVENT_SIP_BOOK_OTM_SIGNIN = "OTM-SOTMandate-IcnSignReqField";
    String EVENT_SIP_BOOK_SCHEME_CLICK = "SBk-SMySBk-CrdSIPScheme";
    String EVENT_SIP_BOOK_TAB_SELECTION = "SBk-SMySBk-BnCategories";
    String EVENT_SIP_BOOK_TRACK_GOALS = "SBk-SMySBk-BnTrackGoals";
    /**
     * Three of these order-confirmation codes begin "FT-SOrdConf-", while
     * EVENT_SIP_ORDER_CONFIRMATION_PROCEED begins "MF-SOrdrConf-".
     */
    String EVENT_SIP_ORDER_CONFIRMATION_ADD_BANK = "FT-SOrdConf-BnAddBnkAcc";
    String EVENT_SIP_ORDER_CONFIRMATION_EDIT = "FT-SOrdConf-IcnPencil";
    String EVENT_SIP_ORDER_CONFIRMATION_PROCEED = "MF-SOrdrConf-SIP-BnProceed";
    String EVENT_SIP_ORDER_CONFIRM_EDIT_SIP = "FT-SOrdConf-PEdit-BnSubmit";

    String EXISTINGEMI = "Existing EMI";
    /**
     * EXPENCE_TYPE and EXPENSE_TYPE hold the same "Expense Type".
     */
    String EXPENCE_TYPE = "Expense Type";
    String EXPENSE_SCREEN = "Expense Screen";
    String EXPENSE_TYPE = "Expense Type";
    String Force_update = "Force_update";
    String IDENTITY = "Identity";
    /**
     * INTERESTRATE and INTEREST_RATE hold the same "Interest Rate".
     */
    String INTERESTRATE = "Interest Rate";
    String INTEREST_RATE = "Interest Rate";
    String INVESTED = "Invested";
    String INVESTMENT_WEIGHTAGE = "Investment Weightage";
    String IS_CUSTOM_GOAL = "isCustomGoal";
    String LOGIN_SCREEN = "login_screen";
    String LOGIN_TYPE = "loginType";
    String LUMPSUM_PAYMENT_FAIL_STATUS = "FT-SOrdrResult-PgLdLSFail";
    String LUMPSUM_PAYMENT_STATUS = "FT-SOrdrResult-PgLdLSSuccess";
    String MF_Screener_1 = "MF_Screener_1";
    String MF_WEIGHTAGE = "MF weightage";
    /**
     * This label contains a hyphen inside a readable phrase, so splitting on "-" would cut it.
     */
    String MOD_DEL_TRANSACTION = "Mod-Del transaction";
    String MoreCatergoy = "MoreCatergoy";
    String My_Policy = "My_Policy";
    String NoOfMembers = "NoOfMembers";
    /**
     * OPEN_ACCNT_NOW and OPEN_AN_ACCNT are different strings, not spellings of one key.
     */
    String OPEN_ACCNT_NOW = "Open accnt now";
    String OPEN_AN_ACCNT = "Open an accnt";
    String PAN = "Pan";
    String PARTY_CODE_TAG = "Partycode";
    String PHONE = "Phone";
    String PHONE_NO = "phoneNo";
    /**
     * The value ends with a trailing space. trim() would change it, and an equals check against
     * the untrimmed text is needed.
     */
    String PREFERED_EQUITY_ALLOCATION = "Prefered equity allocation ";
    String PREMIUM = "Premium";
    String PRIORITY = "Priority";
    String Policy1 = "Policy1";
    String Policy2 = "Policy2";
    String PolicyName = "PolicyName";
    /**
     * PolicyName1 ("PolicyName1") differs from HI_POLICY_NAME1 ("Policy name1").
     */
    String PolicyName1 = "PolicyName1";
    String PremiumAmount = "PremiumAmount";
    String REINITIATE_MANDATE = "ReInitiate_Mandate";
    String RELATIONSHIP = "relationship";
    /**
     * REUPLOAD_START shares the "CK-" prefix with IPV_START, DOC_STEP and BANK_STEP.
     * REUPLOAD_SOURCE is one of the five "source" fields.
     */
    String REUPLOAD_DOCS = "DocsSubmitted";
    String REUPLOAD_LANDING = "Landing Screen";
    String REUPLOAD_SOURCE = "source";
    String REUPLOAD_START = "CK-S-PgLdCompleteKYC";
    /**
     * SCHEMES_SECTORS and SCHEME_TOP_HOLDINGS both use a spaced hyphen. The first word is plural
     * in one and singular in the other.
     */
    String SCHEMES_SECTORS = "Schemes - Sectors";
    String SCHEME_PERFORMANCE = "Scheme performance";
    String SCHEME_SELECTED = "Scheme Selected";
    String SECURITY_TYPE = "securityType";
    String SORT_RATING = "Sort - Ratings";
    String SORT_RETURN = "Sort - Returns";
    String SORT_SCHEME_SIZE = "Sort - Scheme size";
    /**
     * STATE is lower case ("state"), while CITY is capitalised ("City").
     */
    String STATE = "state";
    String SearchYourScheme = "SearchYourScheme";
    String SumInsuredAmount = "SumInsuredAmount";
    String TARGET_YEAR = "Target Year";
    String TIMEUNTILGRAD = "Time Until Grad";
    String TIMEUNTILPG = "Time Until PG";
    /**
     * TYPE and DETAIL2_TYPE hold the same "type". TYPE1 to TYPE4 extend that series with digit
     * suffixes.
     */
    String TYPE = "type";
    String TYPE1 = "type1";
    String TYPE2 = "type2";
    String TYPE3 = "type3";
    String TYPE4 = "type4";
    String TypeOfMembers = "TypeOfMembers";
    /**
     * "Clicked_on" is the third casing of this key, distinct from "clicked_on" and "Clicked_On".
     */
    String WATCHLIST_CLICKED_ON = "Clicked_on";
    /**
     * The '/' inside this key is literal. Splitting on it would yield two parts.
     */
    String emailIdPhone = "emailID/PhoneNo";
    /**
     * issuccess holds the same value as IS_SUCCESS.
     */
    String issuccess = "issuccess";
    /**
     * segment is a lower-case key with no equal elsewhere in this interface.
     */
    String segment = "segment";

}
