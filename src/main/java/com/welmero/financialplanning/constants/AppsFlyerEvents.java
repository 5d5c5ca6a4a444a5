/*
 * Holds String constants for event names and a few key labels, in blank-line groups with differing
 * naming styles: Biz_ values with step numbers, paired goal events, underscore codes, and phrases
 * with spaces and dashes. Every field is implicitly public static final and a compile-time
 * constant, so callers compile the literal text in. Renaming a constant changes only source, but
 * changing a value changes the exact string every caller receives and needs those callers
 * recompiled. Matching is by exact text, so case, spacing and dash characters all count.
 */
package com.welmero.financialplanning.constants;

public interface AppsFlyerEvents {
    /**
     * Biz_ values carry an ordering prefix (1, 2a, 2b, 3 … 9e, with sub-steps such as 9b1 and
     * 9b2), so sorting them as strings follows the step order only while step numbers stay single
     * digits: a "Biz_10" would sort before "Biz_2".
     */
    String EVENT_APP_LAUNCH = "Biz_1_Launch";
    String EVENT_EMAIL_NEXT = "Biz_2a_Login_Email";
    String EVENT_MOBILE_NEXT = "Biz_2b_Login_Mobile";
    String EVENT_NEW_LOAD_LOGIN_BEE = "Biz_2c_Login_BeeType_S2S";
    String EVENT_INVEST_PROFILE = "Biz_3_Profile";
    String EVENT_NEW_SELECT_SCHEME = "Biz_4a_OnBoard_Theme";
    String EVENT_NEW_DASHBOARD_DISPLAY= "Biz_5a_Home_Visit";
    String EVENT_NEW_DASHBOARD_CARD_CLICK = "Biz_5b_Home_Click_Place";
    String EVENT_NEW_ORDER_INITIALIZE_PROCEED = "Biz_7a_Decision_FuName";
    String EVENT_NEW_ORDER_DETAILS = "Biz_7b_Decision_FuDetails";
    String EVENT_NEW_ORDER_SUBMITTED = "Biz_7c_Decision_FuSubmit";
    String EVENT_NEW_PAN_VERIFIED = "Biz_8a_KYC_PAN";
    String EVENT_NEW_BANK_DETAILS = "Biz_8b_KYC_Bank";
    String EVENT_NEW_BANK_KYC_PROGRESS = "Biz_8c_KYC_ClientSteps";
    String EVENT_NEW_BANK_KYC_SUBMITTED = "Biz_8d_KYC_Submit";
    String EVENT_NEW_CLIENT_CODE_GENERATED = "Biz_8e_KYC_ClientCode_S2S";
    String EVENT_NEW_PAYMENT_LOAD = "Biz_9a_Purchase_Start";
    String EVENT_NEW_PAYMENT_LUMSUM = "Biz_9b1_Purchase_PayMANDStart_LS_XSIP";
    String EVENT_NEW_PAYMENT_SIP = "Biz_9b2_Purchase_MANDStart_QSIP";
    String EVENT_NEW_PAYMENT_SUCCESS_FAIL = "Biz_9c_Purchase_Paysuccess";
    String EVENT_NEW_MANDATE_SUCCESS_FAIL = "Biz_9d_Purchase_MANDSubmit_XSIP";
    String EVENT_NEW_ORDER_CONFIRMATION_SUCCESS = "Biz_9e_Purchase_1stTxn_S2S";
    String EVENT_NEWGUEST_LOGIN = "NewGuest_Login";
    /**
     * Goal events come in pairs, an AddGoals_<goal>_74 value and a G<goal>_Next_74 value, e.g.
     * ADDGOAL_HOME is "AddGoals_Home_74" and NEXTGOAL_HOME is "GHome_Next_74"; the goal word in a
     * value can differ from the constant name, as CHILD_ESTATE becomes "EstateChildren" and
     * CHILD_WEDDING becomes "ChildsWedding".
     */
    String ADDGOAL_GOAL_SUMMARY = "GoalSummary_AddGoals_74";
    String PROCEEDGOAL_GOAL_SUMMARY = "GoalSummary_Proceed_74";
    String ADDGOAL_RETIREMENT = "AddGoals_Retirement_74";
    String NEXTGOAL_RETIREMENT = "GRetirement_Next_74";
    String ADDGOAL_SECOND_INCOME = "AddGoals_SecondIncome_74";
    String NEXTGOAL_SECOND_INCOME = "GSecondIncome_Next_74";
    String ADDGOAL_HOME = "AddGoals_Home_74";
    String NEXTGOAL_HOME = "GHome_Next_74";
    String ADDGOAL_VACATION = "AddGoals_Vacation_74";
    String NEXTGOAL_VACATION = "GVacation_Next_74";
    String ADDGOAL_CAR = "AddGoals_Car_74";
    String NEXTGOAL_CAR = "GCar_Next_74";
    String ADDGOAL_BIKE = "AddGoals_Bike_74";
    String NEXTGOAL_BIKE = "GBike_Next_74";
    String ADDGOAL_BUSINESS = "AddGoals_Business_74";
    String NEXTGOAL_BUSINESS = "GBusiness_Next_74";
    String ADDGOAL_ELECTRONICS = "AddGoals_Electronics_74";
    String NEXTGOAL_ELECTRONICS = "GElectronics_Next_74";
    String ADDGOAL_CHILD_EDUCATION = "AddGoals_ChildEdu_74";
    /**
     * This pair's second value ends in _Done_74 rather than _Next_74, so building these names from
     * the pair pattern instead of using the constants would produce a string that matches none of
     * them.
     */
    String NEXTGOAL_CHILD_EDUCATION = "GChildEdu_Done_74";
    String ADDGOAL_CHILD_WEDDING = "AddGoals_ChildsWedding_74";
    String NEXTGOAL_CHILD_WEDDING = "GChildsWedding_Next_74";
    String ADDGOAL_CHILD_ESTATE = "AddGoals_EstateChildren_74";
    String NEXTGOAL_CHILD_ESTATE = "GEstateChildren_Next_74";
    String ADDGOAL_WEALTH = "AddGoals_Wealth_74";
    String NEXTGOAL_WEALTH = "GWealth_Next_74";
    /**
     * These two follow the per-goal pairs and name no particular goal, so every goal shares them.
     */
    String INVEST_GOAL_INVESTMENT = "GInvestmentPlan_InvestNow_74";
    String CONFIRM_GOAL = "GOrderConf_Submit_74";
    String SIP_ORDER_RESULT="OrderResult_SIP";
    String LUMSUM_ORDER_RESULT="OrderResult_LUMSUM";
    /**
     * From here values become space-separated phrases in mixed case; they count only as written,
     * including the spaces and the hyphen or dash around "DB".
     */
    String MY_SIP_BASKET_DB_SUBMIT = "MY SIP Basket DB- Submit";
    String START_SIP_DB_SUBMIT = "Start SIP DB- Submit";
    String START_SIP_DB_ADD_TO_BASKET = "Start SIP DB \u2013 Add to Basket";
    String START_SIP_DB_ARQ_RECOMMENDATION = "Start Sip DB- ARQ Recommendation";
    String ARQ_DB_PROCEED = "ARQ DB Proceed";
    /**
     * Differs from ARQ_DB_PROCEED only by the " - " between "DB" and "Proceed", so the two are
     * distinct strings.
     */
    String ARQ_DB_AGE_PROCEED = "ARQ DB - Proceed";
    String ARQ_DB_SUBMIT = "ARQ DB Submit";
    String ARQ_DB_CONFIRM_ORDER = "ARQ DB \u2013 Confirm Order";
    String ARQ_DB_BUILD_MY_INVESTMENT_PLAN = "ARQ DB \u2013 Build my investment plan";
    String MF_DB_PROCEED = "MF DB Proceed";
    String MF_DB_CONFIRM = "MF DB - Confirm";
    String MF_DB_SUBMIT = "MF DB Submit";
    String MF_DB_FUND_TRANSFER = "MF DB Fund transfer";
    String ARQ_DB_FUND_TRANSFER = "ARQ DB Fund Transfer";
    String ELSS_DB_PROCEED = "ELSS DB Proceed";
    String ELSS_DB_FUND_TRANSFER = "ELSS DB Fund Transfer";
    String ELSS_DB_SUBMIT = "ELSS DB Submit";
    String ELSS_DB_CONFIRM = "ELSS DB Confirm";
    String SIP_DB_ORDER_CONFIRMATION_SUBMIT = "SIP DB order confirmation -submit";
    String MORE_SCHEME_SIP_DB = "More Scheme SIP DB";
    String SIP_DB_ORDER_STATUS = "SIP DB\u2013 order status";
    String OPEN_ACCOUNT_CAROUSAL = "Open account - Carousal";

    String KYC_SUCCESS = "KYC_Success_172";
    String Invest_MF_74 = "Invest_MF_74";
    String MF_SCREENER = "MF_Screener_1";
    String Invest_Tax_74 = "Invest_Tax_74";
    /**
     * Here and further on, several names ending _172 hold values ending _74, e.g. GoogleLogin_172
     * is "GmailLogin_74" and LoginPhone_172 is "EmailNext_74", while IdentityOTP_172 and
     * InvestNow_172 keep _172; the value, not the name, is the string callers get.
     */
    String GoogleLogin_172 = "GmailLogin_74";
    String GUEST_GOOGLE_ID = "Guest_google_ID";
    String ExploreApp_172 = "WExploreApp_74";
    String OtherEmailLogin_172 = "OtherEmailLogin_74";
    String GUEST_OTHER_EMAIL = "Guest_Other_email";
    String StartMF_172 = "WOneTimeInvestment_74";
    String StartTax_172 = "WSaveTax_74";
    String StartSIP_172 = "WStartSIP_74";
    String LoginPhone_172 = "EmailNext_74";
    String GUEST_OTP = "Guest_OTP";
    String LoginOTP_172 = "EmailOTPProceed_74";
    String MissAadhar_Next_74 = "MissAadhar_Next_74";
    String IdentityOTP_172 = "IdentityOTP_172";
    String MissAadhar_ContdUpload_74 = "MissAadhar_ContdUpload_74";
    String MissAadhar_Submit_74 = "MissAadhar_Submit_74";

    /**
     * BSA_DISCRETE holds the same "BSA_Start" text as BSA_START further down, so at runtime the
     * two constants cannot be told apart.
     */
    String BSA_DISCRETE = "BSA_Start";
    String SIP_DISCRETE = "SIP_Start";
    String MF_DISCRETE = "MF_Start";
    String TAX_DISCRETE = "Tax_Start";

    String MF_Proceed_74 = "MF_Proceed_74";
    String WMF_Proceed_74 = "WMF_Proceed_74";
    String Tax_Proceed_74 = "Tax_Proceed_74";
    String WTax_Proceed_74 = "WTax_Proceed_74";
    String StartTaxSaving_74 = "StartTaxSaving_74";
    String InsertIFSC_172 = "InsertIFSC_172";
    String StartMF_74 = "StartMF_74";
    String OrderConf_Proceed_74 = "OrderConf_Proceed_74";
    String SearchIFSC_172 = "SearchIFSC_74";
    String SubmitKYC_172 = "PersonalDetailsContd_74";
    String WInvestNow_OneTime_74 = "WInvestNow_OneTime_74";
    String WInvestNow_Tax_74 = "WInvestNow_Tax_74";
    String InvestNow_172 = "InvestNow_172";
    String IdentityProceed_172 = "BankDetails_ProceedtoPay_74";
    String MoreSchme_172 = "MoreSchme_172";
    String SaveKYCSign_172 = "KYC_SaveSign_74";
    String WStartSIP_SIP_74 = "WStartSIP_SIP_74";
    String SIP_SKIP = "SIP_Skip";
    String SIP_MORESCHEME = "SIP_MoreScheme";
    String Congrats_Dashboard_74 = "Congrats_Dashboard_74";
    String Congrats_OrderStatus_74 = "Congrats_OrderStatus_74";

    /**
     * Constants named KEY_ hold short labels such as "Amount" and "Period" rather than event
     * names; BASIC_DETAILS, PROFESSIONAL_DETAILS and PAYMENT_DETAILS in this block hold labels too
     * but lack the prefix.
     */
    String KEY_SCHEMEINFO = "schemeInfo";
    String KEY_PREVIOUS_PAGE = "PreviousPage";
    String KEY_INVESTMENT_TYPE = "Invetsment_Type";
    String KEY_AMOUNT = "Amount";
    String KEY_PERIOD = "Period";
    String KEY_EMAIL_PROVIDED = "EmailProvided";
    String KEY_MOBILE_PROVIDED = "MobileProvided";
    String KEY_CLIENT_CODE = "Client_Code";
    String KEY_PAN = "PAN";
    String KEY_DISPLAY_NAME = "Display_Name";
    String KEY_UPLOAD_IMAGE = "UploadImage";
    String BASIC_DETAILS = "Basic_Details";
    String PROFESSIONAL_DETAILS = "Professional_Details";
    String PAYMENT_DETAILS = "Payment_Details";
    /**
     * Values in this block begin "AO-" and use hyphen-joined parts, except EVENT_AO_SIGNATURE_UP,
     * whose value "AOsignature_UP" uses an underscore and no hyphen.
     */
    String EVENT_BASIC_DETAILS = "AO-SBasicIdentity-BnSave";
    String EVENT_PERSONAL_DETAILS = "AO-SPersonalDetails-BnCont";
    String EVENT_NOMINEE_DETAILS_SAVE = "AO-SNomineeDtls-BnSave";
    String EVENT_NOMINEE_DETAILS_SKIP = "AO-SNomineeDtls-BnSkip";
    String EVENT_AO_SIGNATURE_UP = "AOsignature_UP";
    String EVENT_THANKS_DASHBOARD = "AO-SCongrats-BnGoToDashBoard";

    /**
     * Each value here starts with "IPV-" except EVENT_IPV_ENABLE_SETTING, which starts with
     * "S-Ssettings-".
     */
    String EVENT_IPV_VERIFY = "IPV-SIPVerifcation";
    String EVENT_IPV_START_IPV = "IPV-PIPV-BnStrtIPV";
    String EVENT_IPV_DO_LATER = "IPV-PIPV-BnDoItLater";
    String EVENT_IPV_ENABLE_SETTING = "S-Ssettings-SwpEnableIPV";
    String EVENT_IPV_START_RECORD = "IPV-SIPVverfcatn-BnStrtRecrdng";
    String EVENT_IPV_VIDEO_SUBMIT = "IPV-SVideo-BnSubmit";
    String EVENT_IPV_VIDEO_RETAKE = "IPV-SVideo-BnRetake";

    String KEY_MSG_TYPE = "MsgTyp";
    String PAYMENT_FAILURE = "Payment_Failure";
    String FundTransfer_Transfer_74 = "FundTransfer_Transfer_74";
    /**
     * As in the groups above, these two names end _172 while their values end _74.
     */
    String FundTrasfer_Success_172 = "FundTransfer_Success_74";
    String FundTrasfer_Fail_172 = "FundTransfer_Fail_74";
    String FUND_TRANSFER = "Fund_Transfer";
    String EVENT_AO_FT_SUCCESS = "AO_FT_Success ";
    String EVENT_AO_FT_FAIL = "AO_FT_Fail";
    String BSA_START = "BSA_Start";
    String EVENT_KYC_FT_SUCCESS = "KYC_FT_Success";
    String EVENT_KYC_FAIL_FT_SUCCESS = "KYC_fail_FT_success";
    String EVENT_KYC_FT_SUCCESS_FT_FAIL = "KYC_success_FT_fail";
    String EVENT_FT_SUCCESS = "FT_Success";
    String EVENT_FT_FAILED = "FT_Failed";
    /**
     * "MF_crd" is also the start of the next three values, so prefix matching on it picks up all
     * four constants.
     */
    String MF_CARD = "MF_crd";
    String EVENT_MF_CRD_SIP = "MF_crd_SIP";
    String EVENT_MF_CRD_LS = "MF_crd_LS";
    String EVENT_MF_CRD2 = "MF_crd_2";

    /**
     * The value "PathwayChosen" shares no words with the constant name, so find its uses by the
     * constant, not by the text.
     */
    String KEY_PROFILE_PATH = "PathwayChosen";
}
