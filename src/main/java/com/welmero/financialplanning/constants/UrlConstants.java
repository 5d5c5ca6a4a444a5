/*
 * Holds the relative endpoint paths and service method names that the app's network calls use, as
 * plain string constants grouped loosely by feature: login and OTP, mutual-fund KYC and orders,
 * SIP and mandates, trading, goals, insurance, notifications and the financial-planning screens.
 * The interface declares no methods, and each field is implicitly public, static and final, so any
 * class reads a path as UrlConstants.NAME or by implementing the interface. Values come in three
 * shapes: bare method names, paths under a prefix segment such as WealthAuth/api, DIYLiteAuth/api
 * or InhouseApi/api, and FP_BASE paths that begin with a slash. Nothing here joins a value to a
 * host or builds a query.
 */
package com.welmero.financialplanning.constants;

/**
 * Every field is a compile-time constant String, so javac copies its value into each class that
 * reads it. After editing a value, recompile every class that uses it, or those classes keep
 * sending the old path.
 */
public interface UrlConstants {

    /**
     * The text after StateName= and after CityName= is the literal token S? and C?, not data, so
     * this string is a template. It is only a usable query once those tokens are swapped for real
     * values. Replacing by plain text also needs care, because each token ends in a question mark.
     */
    String  SERVICE_GET_CITY = "EmodificationService.svc/GetCityList?StateName=S?&CityName=C?";
    /**
     * Uses the same S? token as the city entry but carries only the one parameter.
     */
    String  SERVICE_GET_STATE = "EmodificationService.svc/GetStateList?StateName=S?";
    /**
     * The trailing question mark lets a caller append a query string straight onto the value.
     * Adding another '?' first would put a second separator into the URL.
     */
    String  SERVICE_UPLOAD_FILE_MF = "MF_UploadFile?";
    /**
     * This is the only InhouseApi path here that has no trailing '?'. The upload paths further
     * down end in '?' and are built for an appended query.
     */
    String SERVICE_RESENDMANDATEFORM = "InhouseApi/api/FileUpload/ReSendMandateForm";

    /**
     * Paired with SERVICE_CKYC_IN_MF just below: the method name is the same, and this value adds
     * the DIYLiteAuth/api segment in front. The two are independent strings, so a caller chooses
     * between them by which constant it reads.
     */
    String SERVICE_ENCRYPTED_CKYC_IN_MF = "DIYLiteAuth/api/MfKyc_CkycDataDownload";
    String SERVICE_CKYC_IN_MF = "MfKyc_CkycDataDownload";

    /**
     * Another prefixed/bare pair, the same pattern as the CKYC entries above. Changing the method
     * name in one of them leaves the other unchanged.
     */
    String SERVICE_ENCRYPTED_KRA_AND_CKYC = "DIYLiteAuth/api/Mf_CallKraCkyc";
    String SERVICE_CALL_KRA_AND_CKYC = "Mf_CallKraCkyc";

    /**
     * Bare, lower-case method name with no version suffix, the same as SERVICE_EQUITYTRANS below.
     */
    String SERVICE_EQUITY_PNL_PORTFOLIO = "equitypnl";

    String SERVICE_EQUITYTRANS="equitytrans";

    /**
     * The three capital gain/loss entries and CANCEL_MANDATE all sit under WealthAuth/api, with
     * lower-case api.
     */
    String CAPITAL_GAIN_LOSS_STATEMENT = "WealthAuth/api/CapitalGainLossStatements";

    String CAPITAL_GAIN_LOSS_SUMMARY = "WealthAuth/api/CapitalGainLossSummary";

    String CAPITAL_GAIN_LOSS_DOWNLOAD = "WealthAuth/api/DownloadCapitalGainLossSummary";

    String CANCEL_MANDATE = "WealthAuth/api/MandateCancellation";

    /**
     * The manual P&L and transaction entries differ only in the word between getmf and manualcams.
     */
    String SERVICE_GETMFPNLMANUALCAMS="getmfpnlmanualcams";


    String SERVICE_GETMFTRANSACTIONMANUALCAMS="getmftransactionmanualcams";

    /**
     * The constant is named SERVICE_SERACH_SIP and holds the _v3 scheme list.
     * SERVICE_TRADING_GET_SIP_SCHEME_LIST further down holds the unversioned sip_getschemelist, so
     * the two constants request different names.
     */
    String SERVICE_SERACH_SIP="sip_getschemelist_v3";

    String SERVICE_LF_PURCHASE="lfpurchase_v2";
    String SERVICE_MUTUALFUNDTRANS_SCHEME_DETAILS="mfschemedetailsbyisin";


    /**
     * This constant holds the _v5 lumpsum purchase path. SERVICE_MF_LUMPSUM_PURCHASE_ORDER_V4 near
     * the end holds _v6, so a constant's name suffix does not match the version it sends. Read the
     * value to know which version a call hits.
     */
    String SERVICE_MF_LUMPSUM_PURCHASE_ORDER="lumsum_purchaseorder_pg_v5";
    String SERVICE_MF_LUMPSUM_PURCHASE_BASKET_ORDER = "lumsum_placebasketorder_pg_v3";


    /**
     * Throughout this file the version in a value is part of the method name, as with _v1 here. It
     * is not a separate parameter, so moving to another version means editing the whole string.
     */
    String SERVICE_USER_SAVE_ADDRESS_INFO_V1="AngelBee_SaveAddressInfo_v1";

    /**
     * The five goal_get...fv entries read future-value figures for a goal type. The
     * goal_addupdate_customjourney_..._v2 entries below save the matching goal, so each goal type
     * appears twice.
     */
    String SERVICE_FUTURE_VAL_HOME_GOAL = "goal_gethomegoalfv";

    String SERVICE_FUTURE_VAL_EDUCATION_GOAL = "goal_getchildeducationfv";

    String SERVICE_FUTURE_VAL_MARRIAGE_GOAL = "goal_getchilmarriagefv";

    String SERVICE_FUTURE_VAL_RETIREMENT_GOAL = "goal_getretirementdetailsfv";

    String SERVICE_FUTURE_VAL_SECOND_INCOME_GOAL = "goal_getsecondincomebysipfv";

    /**
     * The child entry serves both wedding and education goals from one path, while the
     * future-value reads above keep separate education and marriage names.
     */
    String SERVICE_HOME_GOAL = "goal_addupdate_customjourney_homegoal_v2";

    String SERVICE_CHILD_WEDDING_OR_EDUCATION_GOAL = "goal_addupdate_customjourney_childgoal_v2";

    String SERVICE_RETIREMENT_GOAL = "goal_addupdate_customjourney_retirementgoal_v2";

    String SERVICE_SECOND_INCOME_GOAL = "goal_addupdate_customjourney_secondincomebysipgoal_v2";


    /**
     * This and KYC_ESIGN below use the DIYLiteAuth/api prefix, while their neighbours use
     * WealthAuth/api. The prefix is part of each value, so the entries share no common base
     * string.
     */
    String SERVICE_MF_CALL_ME = "DIYLiteAuth/api/MfKyc_CallMe";

    String SERVICE_LUMSUM_IMPROOVE_SCORE = "lumsum_arqimprovescore";

    /**
     * The entries from here through SERVICE_DIS_VERIFY_STATUS mix prefixed and bare values. The
     * DIS trio all sit under WealthAuth/api, while the two payment and order lookups are bare
     * method names.
     */
    String GET_AMC_STATEMENT = "WealthAuth/api/GetAMCStatement";
    String KYC_DIGILOCKER = "WealthAuth/api/DigiLockReq";
    String KYC_ESIGN = "DIYLiteAuth/api/Esign-Tokens";
    String SERVICE_CHECK_FIRSTPAYMENT = "ClientPaymentSuccessCount";
    String SERVICE_GETORDERDETAIL_BYTRANSACTIONID = "GetOrderDetailByTransactionID";
    String SERVICE_DIS_GET_TRANS_STATUS = "WealthAuth/api/GetTransStatus";
    String SERVICE_DIS_GENERATE_BO_PIN = "WealthAuth/api/GenerateBOPin";
    String SERVICE_DIS_VERIFY_STATUS = "WealthAuth/api/DISVerify";

    /**
     * The guest order-book constant holds mfkycdetails_v2 and SERVICE_IP_ORDERBOOK holds the
     * unversioned mfkycdetails. Both name forms exist side by side and are requested separately.
     */
    String SERVICE_GET_ALL_ORDER_BOOK_FOR_GUEST_USER = "mfkycdetails_v2";
    String SERVICE_IP_ORDERBOOK = "mfkycdetails";
    String SERVICE_MANDATE_CHECK="GetSIPXSIPMandatedetails";
    String SERVICE_SIP_OTMMANDATE_DETAILS = "getmandatedetails";

    /**
     * The name suffix and the value suffix differ here: NEW_LOGIN_SERVICE_V3 sends login_v5, and
     * the two _V2 constants send _v3 names. Callers get whatever the value says.
     */
    String NEW_LOGIN_SERVICE_V3 = "login_v5";
    String LOGIN_ID_SERVICE_V2  = "loginbyid_v3";
    String LOGIN_PAN_SERVICE_V2  = "loginbypan_v3";
    String GET_SERVICE_DOWN_INFO  = "GetServiceDownInfo";
    /**
     * SERVICE_TRADING_MF_ARQ further down holds the unversioned mfarq, and SERVICE_LUMSUM_MF_ARQ
     * holds lumsum_mfarq. There are four ARQ recommendation names in total, and each constant
     * picks exactly one.
     */
    String SERVICE_ARQ_RECOMM_TOGETHER = "mfarq_v2";

    String SERVICE_STOCK_ARQ_REBALANCE_UPDATE = "arqrebalanceupdate";
    String SERVICE_UPDATE_GUEST_PAN = "updateguestpan";
    String SERVICE_SET_OR_UPDATE_MPIN="SetOrUpdateMPIN";
    String SERVICE_LUMSUM_ARQ_RECOMM_TOGETHER = "lumsum_mfarq_v2";
    String SERVICE_LUMSUM_MF_ARQ = "lumsum_mfarq";
    String SERVICE_LF_CHECK_FOLIO = "lfcheckfolio";
    String SERVICE_LF_REDEEM_V2 = "lfredeem_v2";
    String SERVICE_LF_DEFAULT_BANK_DETAILS = "lfgetbankdetails";
    /**
     * The MF_OLD group shares the MF_ prefix and, for the save calls, a _v1 suffix.
     * MF_SaveClientData_v1 is reached through a constant named GET_MFKYCID, so go by the value.
     */
    String SERVICE_MF_OLD_CHECK_AADHAAR = "MF_CheckAadhaar";
    String SERVICE_MF_OLD_SAVE_DETAILS = "MF_SaveUserData_v1";
    String SERVICE_MF_OLD_SAVE_BANK_DETAILS  = "MF_SaveBankData_v1";
    String SERVICE_MF_OLD_GET_MFKYCID = "MF_SaveClientData_v1";
    String SERVICE_MF_OLD_CALL_KRA = "MF_CallKra";
    String SERVICE_MF_OLD_GET_FORM = "MF_GetClientFormDetails";
    String SERVICE_MF_OLD_DATA_PUSH = "MF_DataPush";

    /**
     * CreateMandate and CreateMandateResponse are bare names. The two signature-mismatch entries
     * below differ only in the RejectedMandate or RejectedMandate_V1 segment of the InhouseApi
     * path.
     */
    String SERVICE_XSIP_TORVENOR_CREATEMANDATE = "CreateMandate";
    String SERVICE_XSIP_SIGNATURE_MISMATCH_MANDATE_CREATION = "InhouseApi/api/RejectedMandate/MandateCreation";
    /**
     * SERVICE_MANDATECREATION further down holds this exact string. The two constants are
     * independent, so editing one does not move the other.
     */
    String SERVICE_XSIP_SIGNATURE_MISMATCH_MANDATE_CREATION_V1 = "InhouseApi/api/RejectedMandate_V1/MandateCreation";
    String SERVICE_XSIP_CANCEL_ORDER = "xsip_cancelsiporder_v1";
    String SERVICE_XSIP_TORVENOR_CREATEMANDATE_RESPONSE = "CreateMandateResponse";
    /**
     * Unlike the other xsip_ entries, which are bare, the basket order sits under WealthAuth/api.
     */
    String SERVICE_XSIP_PLACEBASKETORDER = "WealthAuth/api/xsip_placebasketorder";
    String SERVICE_XSIP_BSEMANDATEREGISTRATION = "xsip_bsemandateregistration_v1";

    String SERVICE_LF_GET_EXIT_LOAD_DETAILS = "lfexitloaddetails";
    String SERVICE_MF_NEW_JOURNEY_RETURN_CALCULATION = "sipcalculator";
    /**
     * SERVICE_TRADING_EXPERIENCE_ARQ holds the same experiencearq value, and the _V1 entry below
     * holds experiencearq_v1.
     */
    String SERVICE_MF_NEW_JOURNEY_QUESTION_PROFILE = "experiencearq";
    String SERVICE_MF_NEW_JOURNEY_QUESTION_PROFILE_V1 = "experiencearq_v1";
    /**
     * The next constant carries the identical getmfadvancedfilterdata value under a merger name.
     * Both request the same method and are edited separately.
     */
    String SERVICE_MF_NEW_JOURNEY_ADVANCED_FILTER_DATA = "getmfadvancedfilterdata";
    String SERVICE_MF_MERGER_GET_MFADVANCED_FILTERDATA = "getmfadvancedfilterdata";
    /**
     * The screener constant sends the _v4 score and rating name. The two ARQ detail entries that
     * follow send _v3 and _v4.
     */
    String SERVICE_GET_MF_SCRERNER_DATA = "mf_getscoreandrating_v4";
    String SERVICE_MF_MERGER_ARQ_DETAILS = "mf_getarqdetails_v3";
    String SERVICE_MF_MERGER_ARQ_DETAILS_V4 = "mf_getarqdetails_v4";
    String SERVICE_MF_NEW_JOURNEY_ADAVNCE_FILTER_MORE_DATA = "get_databyadvancefiltermorecategory";

    /**
     * The MfKycNew entries under DIYLiteAuth/api have bare twins lower down, such as
     * SERVICE_AADHAAR_AND_OTP_MF_NEW and SERVICE_CALL_KRA_MF_NEW. The twins share a method name
     * but differ in prefix.
     */
    String SERVICE_GENERATE_MFKYC_ID_NORMAL_FLOW = "DIYLiteAuth/api/MfKycNew_GenerateApplication";
    String SERVICE_MF_NEW_CLIENT_DETAILS = "DIYLiteAuth/api/MfKycNew_SaveClientDetails";
    String SERVICE_ENCRYPTED_AADHAAR_AND_OTP_MF_NEW = "DIYLiteAuth/api/MfKycNew_CheckAadhaar";
    String SERVICE_ENCRYPTED_AADHAR_FORNAMECHECK_MF = "DIYLiteAuth/api/MF_AadharcallforNameCheck";
    String SERVICE_ENCRYPTED_SAVE_PERSONAL_DETAILS_MF_NEW = "DIYLiteAuth/api/MfKycNew_SavePersonalInfo";
    String SERVICE_ENCRYPTED_SAVENOMINEEDETAILS_MF_NEW = "DIYLiteAuth/api/MfKycNew_SaveNomineeDetails";
    /**
     * The nominee save exists as a prefixed plain name, a prefixed _V1 name and, a few lines
     * below, a bare name. That makes three distinct paths for the same step.
     */
    String SERVICE_ENCRYPTED_SAVENOMINEEDETAILS_MF_NEW_V1 = "DIYLiteAuth/api/MfKycNew_SaveNomineeDetails_V1";
    String SERVICE_ENCRYPTED_SAVE_IMPS_DETAILS = "DIYLiteAuth/api/MF_SaveImpsDetails";
    String SERVICE_ENCRYPTED_KRA_MF_NEW = "DIYLiteAuth/api/MfKycNew_CallKra";
    String SERVICE_GET_CLIENT_DETAILS_MF_NEW = "DIYLiteAuth/api/MfKycNew_GetClientFormDetails";
    String SERVICE_SAVENOMINEEDETAILS_MF_NEW = "MfKycNew_SaveNomineeDetails";

    String SERVICE_UPLOAD_CAM_SEND_STATEMENT = "uploadcams_v2";
    String SERVICE_MOBILE_RE_GENERATE_OTP_MF = "MF_GenerateMobileOTP";
    String SERVICE_SAVE_AADHAAR_DOB_DETAILS_MF_NEW = "DIYLiteAuth/api/MfkycNew_SaveClientAadhaarDobDetails";
    /**
     * This is another bare/prefixed pair: the next line adds DIYLiteAuth/api to the same
     * offline-Aadhaar name.
     */
    String MF_AADHAAR_OFFLINE_DETAILS = "AngelBee_OfflineAadhaar";
    String MF_ENCRYPTED_AADHAAR_OFFLINE_DETAILS = "DIYLiteAuth/api/AngelBee_OfflineAadhaar";
    String MF_SAVE_PHYSICAL_DETAILS = "DIYLiteAuth/api/MF_SavePhysicalDetails";
    /**
     * The same physical-flow save appears later as SERVICE_MF_OLD_SAVE_AADHAAR_MANUAL with a _v1
     * suffix.
     */
    String MF_SAVE_AADHAR_DOB_DETAILS_FOR_PHYSICAL = "MF_SaveAadhaarDobDetailsForPhysical";
    String SERVICE_AADHAAR_AND_OTP_MF_NEW = "MfKycNew_CheckAadhaar";
    String SERVICE_AADHAR_CALL_FORNAMECHECK_MF = "MF_AadharcallforNameCheck";
    String SERVICE_SAVE_PERSONAL_DETAILS_MF_NEW = "MfKycNew_SavePersonalInfo";
    String SERVICE_CALL_KRA_MF_NEW = "MfKycNew_CallKra";
    String SERVICE_CALL_SAVE_IMPS_DETAILS = "MF_SaveImpsDetails";
    String SERVICE_UPDATE_FCM_ID = "DIYLiteAuth/api/MfKyc_UpdateDeviceDetail";

    String SERVICE_HI_SAVE_TO_ANGELDB="amhi_savecustomerandpolicydetails";
    String SERVICE_HI_GET_PREMIUM = "amhi_GetPremiumAmount";
    /**
     * The OTP pair uses WealthAuth/api, while the user-type lookup uses WealthAuth/Api with a
     * capital A. Each string is sent as written, so normalising the case changes the requested
     * path.
     */
    String SERVICE_VERIFY_OTP_MOBILE = "WealthAuth/api/VerifyOTP_Mobile";
    String SERVICE_GENERATE_OTP_MOBILE = "WealthAuth/api/GenerateOTP_Mobile";
    String SERVICE_GET_USER_STATUS_FROM_EMAIL= "WealthAuth/Api/Get_UserType";

    String SERVICE_SIP_BOOK_INSERT_MODIFICATION= "sip_order_insertModification_v1";

    String SERVICE_BANK_CHECK_NAME_MISMATCH= "AngelBee_CheckNameMismatch";
    String SERVICE_BANK_BRANCH = "GetIfscDetailsByBankAndBranchName";
    String SERVICE_GET_CLIENT_DETAILS_CORPORATE= "Coporate_GetClientFormDetails";
    String SERVICE_SAVE_BANK_INFO = "AngelBee_SaveBankInfo";

    /**
     * The bank mandate option list uses WealthAuth/api and the V4 bank save uses DIYLiteAuth/api.
     * The prefix therefore follows no rule by feature.
     */
    String SERVICE_BANK_MANDATE_OPTION = "WealthAuth/api/BankAuthModeMaster";
    String SERVICE_SAVE_BANK_DETAILS_MF_NEW_V4 = "DIYLiteAuth/api/AngelBee_SaveBankDetails";

    String SERVICE_MF_OLD_SAVE_PERSONAL_DETAILS = "MF_SaveUserPersonalInfo";

    /**
     * These two masters, and the term-insurance entries below, are bare method names whose values
     * carry an insurer prefix. They do not use any of the path segments.
     */
    String SERVICE_GET_HEALTH_AND_MEDICAL_MASTER_DETAIL= "GetICICIHealthAndMedicalPolicyMasterDetails";
    String SERVICE_GET_PRODUCT_MASTER_DETAIL= "GetICICIProductAndOtherMastersDetails";

    //Term insurance details
    String SERVICE_TERM_INSURANCE_HALF_JOURNEY_DATA= "ICICI_GetUserTermInsuranceHalfJourneyData";
    /**
     * The term-insurance set covers reading the half-finished journey, document masters, uploaded
     * documents, upload, save, premium calculation, sending documents, payment and the active
     * policy count. All of these are bare names.
     */
    String SERVICE_TERM_INSURANCE_DOCUMENT_MASTER= "ICICI_GetTermInsuranceDoumentMasters";
    String SERVICE_TERM_INSURANCE_ALREADY_UPLOADED_DOCUMENT_MASTER= "ICICI_GetCustomersUploadedDocs";
    String SERVICE_TERM_INSURANCE_UPLOAD_DOCUMENT= "term_uploadkycdata";
    String SERVICE_TERM_INSURANCE_SAVE_AND_UPDATE_DATA= "ICICI_SaveOrUpdateCustomersPolicyDetails";


    String SERVICE_TERM_INSURANCE_CALCULATION = "ICICI_TermPremiumCalculation";
    String SERVICE_TERM_INSURANCE_SEND_DOCUMENT = "ICICI_SendDocument";
    String SERVICE_TERM_INSURANCE_PAYMENT = "ICICI_TermInsurancePayment";
    String SERVICE_TERM_INSURANCE_GET_ACTIVE_POLICY_COUNTS = "GetClientActivePolicyCount";

    //ICICI Hi purchase flow
    String SERVICE_HI_RELATIONSHIP_DETAILS = "amhi_GetRelationship";
    /**
     * The health-insurance purchase names mostly start with amhi_. The policy detail entries break
     * this with Get_AMHIDetails_V2 and get_amhidetails_v3, which differ in case as well as in
     * version.
     */
    String SERVICE_HI_MASTER_DATA = "amhi_dropdown_master";
    String SERVICE_HI_GET_CITY = "amhi_GetCity";
    String SERVICE_HI_POLICY_DETAILS = "Get_AMHIDetails_V2";
    String SERVICE_HI_POLICY_DETAILS_V2 = "get_amhidetails_v3";
    String SERVICE_HI_SAVE_CALL_SLOT = "amhi_insert_contact_timeslot";

    /**
     * The constant marked LIVE sends the _V3 proposal save and the unmarked one sends _V4, so the
     * choice of constant decides the version.
     */
    String SERVICE_HI_SAVE_PROPOSER_DETAILS_LIVE = "amhi_SaveProposalDetails_V3";
    String SERVICE_HI_SAVE_PROPOSER_DETAILS = "amhi_SaveProposalDetails_V4";
    String SERVICE_HI_SAVE_DOC_DETAILS = "amhi_insert_customer_doc_details";
    String SERVICE_HI_PAYMENT = "amhi_PaymentRequest";
    /**
     * Unlike its neighbours this value is the path of an .html page, not a service method. It
     * points to a document rather than a call name.
     */
    String SERVICE_LF_1_YEAR_RETURN_URL = "BigSaving/RelianceLiquidFund.html";

    String SERVICE_MY_POLICY_V2_LIST = "GetMyPolicyDetails";
    String SERVICE_HI_GET_ANGELDB = "amhi_get_Customer_Details";
    String SERVICE_POILICY_RENEW = "PolicyRenew";

    /**
     * The folio, risk-profile, AMC, switch and redemption entries share WealthAuth/api. The
     * redemption constant's name is spelled REEDEMPTION and its value Redeemption, and both stand
     * as written.
     */
    String GET_FOLIO_CODE = "WealthAuth/api/GetFolioCode";
    String GET_CLIENT_FOLIO_BY_ISIN = "WealthAuth/api/GetClientFoliobyIsin";
    String GET_RISK_PROFILE = "WealthAuth/api/RiskProfiles";
    String GET_AMC_LIST = "WealthAuth/api/GetAMClist";
    String ORDER_SWITCH = "WealthAuth/api/PlaceSwitchOrder";
    String  GET_REEDEMPTION_PLACE_BASKET_ORDER = "WealthAuth/api/Redeemption_PlaceBasketOrder";

    /**
     * Most trading entries are bare and lower case, some with a _v1 or _v3 suffix. The exceptions
     * are the user profile under WealthAuth/Api and the OTP and withdrawal-view calls under
     * WealthAuth/api.
     */
    String SERVICE_TRADING_GET_SCRIP_DETAILS = "scripdetails";
    String SERVICE_TRADING_GET_DPHOLDINGS = "dpholding";
    String SERVICE_TRADING_GET_TRADEINFOISIN = "tradeinfoisin";
    String SERVICE_TRADING_GET_HOLDINGS = "stockview";
    String SERVICE_TRADING_GETAMOCONFIG = "getamoconfig";
    String SERVICE_TRADING_CANCELORDER = "cancelorder_v3";
    String SERVICE_TRADING_GETSPOTPRIZE = "getspotprice";
    String SERVICE_TRADING_GET_SEARCH_SYMBOL = "searchsymbol";
    String SERVICE_TRADING_GET_NET_POSITION = "netpositionbook";
    String SERVICE_TRADING_GET_USER_PROFILE = "WealthAuth/Api/UserProfile";
    String SERVICE_TRADING_GET_SPANMARGIN = "spanmargin_v1";
    String SERVICE_TRADING_ORDERBOOK = "orderbook";
    String SERVICE_TRADING_ORDERCONFIRM = "submitorder_v1";
    String SERVICE_TRADING_MF_ARQ = "mfarq";
    String SERVICE_LTP = "GetEquityLTP";
    String SERVICE_TRADING_MF_ARQ_PORTFOLIO = "arqportfolio";
    String SERVICE_TRADING_ARQREBALANCEDATE = "arqrebalancedate";
    String SERVICE_TRADING_STOCK_DETAILS = "stockdetails_v1";
    String SERVICE_TRADING_ARQ_REBALANCE = "arqrebalance";
    String SERVICE_TRADING_BUYSELL_LIMITS = "fundsview_v3";
    /**
     * This is the same value as SERVICE_MF_NEW_JOURNEY_QUESTION_PROFILE, held under a trading
     * name.
     */
    String SERVICE_TRADING_EXPERIENCE_ARQ = "experiencearq";
    String SERVICE_TRADING_GENERATE_OTP = "WealthAuth/api/GenerateOTP";
    String SERVICE_TRADING_VERIFY_OTP = "WealthAuth/api/VerifyOTP";
    String SERVICE_TRADING_LIMIT_UPDATE = "updatepglimit_v1";
    /**
     * SERVICE_MUTUAL_FUND_TERMS_AND_COND further down holds the same mfterms value.
     */
    String SERVICE_TRADING_MF_ARQ_TERMS_AND_CONDITIONS = "mfterms";
    String SERVICE_TRADING_ORDER_MODIFY = "modifyorder_v3";
    String SERVICE_TRADING_POSITION_CONVERSION = "positionconversion_v1";
    String SERVICE_TRADING_POSITION_SQUAREOFF = "squareoff_v1";
    String SERVICE_TRADING_SECURITY_INFO = "securityinfo";
    String SERVICE_TRADING_SERVERTIME = "getservertime_v1";
    String SERVICE_TRADING_STOCK_ARQ = "stockarq_v1";
    String SERVICE_TRADING_TOPUPFUNDS = "arqtopupfunds";
    String SERVICE_TRADING_WITHDRAWAL_UPDATE = "getfundswithdrawalupdate";
    String SERVICE_TRADING_WITHDRAWAL_VIEW = "WealthAuth/api/GetFundTransactions";
    String SERVICE_SAVE_AVERAGE_BANK_BALANCE = "balanceinsertupdate";

    /**
     * The goal entries mix plain names with _v2, _v3 and _v6 suffixes. The user summary is at _v6
     * while add, modify and delete are at _v2.
     */
    String SERVICE_ADD_GOAL_TO_WISHLIST = "goal_addtowishgoal";
    String SERVICE_GOAL_DETAILS = "goal_get_customjourney_details_v2";
    String SERVICE_GOAL_SELECT_LIST = "goal_getlistbyprofile_v3";
    String SERVICE_GOAL_ADD = "goal_addusergoal_v2";
    String SERVICE_GOAL_MODIFY = "goal_modifyusergoal_v2";
    String SERVICE_GOAL_WISHLIST = "goal_getwishgoallist";
    String SERVICE_GOAL_DELETE = "goal_deleteusergoal_v2";
    String SERVICE_GOAL_USER_SUMMARY = "goal_usersummarydata_v6";
    /**
     * SERVICE_GOAL_INVESTMENT_PLAN_NEW and SERVICE_GOAL_INVESTMENT_PLAN_V5 further down send _v4
     * and _v5 of this recommendation name. Three versions are therefore reachable through three
     * constants.
     */
    String SERVICE_GOAL_INVESTMENT_PLAN = "goal_schemerecommendation_v3";
    String SERVICE_GOAL_GET_SCHEME_DETAILS = "goal_getsipschemedetailsbyisins_v1";

    String SERVICE_GOAL_GET_CHILD_LIST= "goal_get_child_details_v2";
    String SERVICE_ADD_WISHLIST_TO_GOAL = "goal_addtousergoal";

    String SERVICE_GET_USER_ARN_DETAILS = "WealthAuth/api/GetClientARNdetails";
    String SERVICE_FORCE_UPDATE = "getappinfodata";
    String SERVICE_DASHBOARD_CHART_DATA_MF_USER = "allocationdetailsmf";
    String SERVICE_DASHBOARD_CHART_DATA_TRADING_USER = "allocationdetails";
    String SERVICE_GET_HEALTH_SCORE = "gethealthcheckscores_v2";
    /**
     * FP_BASE values start with a slash and use controller/action segments. A base joined to them
     * has to suit that leading slash, unlike the relative names elsewhere in this file.
     */
    String FP_BASE_SAVE_CLIENT_DETAILS = "/api/clientinfo/SaveFPClientDetail";
    String FP_BASE_GET_CLIENT_DETAILS  = "/api/clientinfo/GetFPClientDetail";

    String FP_BASE_GET_INVESTMENTS ="/api/investment/GetFpInvestments";
    String FP_BASE_SAVE_MUTUAL_FUNDS ="/api/investment/SaveFpMutualFunds";
    String FP_BASE_SAVE_FIXED_INCOME ="/api/investment/SaveFpFixedIncome";
    String FP_BASE_SAVE_OTHER_INVESTMENTS ="/api/investment/SaveFpOtherInvestments";
    String FP_BASE_SAVE_EQUITY_STOCKS ="/api/investment/SaveFpEquityStocks";

    /**
     * The notification entries are bare, mixed-case method names.
     */
    String SERVICE_GET_NOTIFICATIONS_OTM = "GetLatestPendingmandate";
    String SERVICE_GET_FLASH_ALERT_NOTIFICATIONS = "FlashAlert";
    String SERVICE_GET_FLASH_GETKYCSTATUS = "GetKycStatus";

    String SERVICE_GET_ALERT_DELETE_NOTIFICATIONS = "DeleteNotification";
    String SERVICE_GET_ALERT_NOTIFICATIONS = "UserNotifications";
    String SERVICE_GET_ALERT_READ_NOTIFICATIONS = "ReadNotification";
    String SERVICE_GET_ALERT_DISABLE_BUTTON = "DisableButton";


    /**
     * The QSIP cancel and modify entries carry _v1, and the SIP book list ends in capital _V1.
     */
    String SERVICE_GET_MY_SIP_BOOK_LIST = "getallqsiporderdetails_V1";
    String SERVICE_GET_DPID  = "sip_getdpids";
    String SERVICE_QSIP_SCHEME_DETAILS = "sip_getschemedetails";
    String SERVICE_QSIP_GET_SIP_START_DATES = "sip_getstartdate";
    String SERVICE_QSIP_BANK_DPID_DETAILS = "sip_getdpbankdetails";
    String SERVICE_QSIP_ADD_SIP_MANDATE = "sip_addmandate";
    String SERVICE_QSIP_CANCEL_ORDER = "sip_cancelsiporder_v1";
    String SERVICE_QSIP_MODIFY_ORDER = "sip_modifysiporder_v1";

    /**
     * The QSIP order book sends an xsip_ name, so the constant's prefix and its value's prefix
     * differ.
     */
    String SERVICE_QSIP_ORDER_BOOK = "xsip_orderdetails";
    String SERVICE_DELETE_CAMS = "DeleteCamsData";

    String SERVICE_QUICKSIPTOXSIPORDERPUSH = "QuickSipToXsipOrderPush";
    String SERVICE_MF_LUMPSUM_SCHEME_DETAILS = "lumsum_schemedetails_v4";
    String SERVICE_MF_LUMPSUM_SIP_DATA_BY_ISINS = "get_mflumsum_sipdata_by_isins";
    /**
     * This is one of the two .svc paths in the file, along with the state and city lookups at the
     * top. Everything after .svc/ is part of the same string.
     */
    String SERVICE_UPI_MANDATE = "PGSDK.svc/api/EMandateSDK";
    String SERVICE_PAYMENT_FAIL_ORDER = "MFUpiPgTransactionInsert_Angelbee";
    /**
     * WealthAuth/Api with a capital A, matching the user-type and user-profile entries.
     */
    String SERVICE_ADD_NEW_USER="WealthAuth/Api/Add_GuestUser";

    String SERVICE_MANDATECREATION = "InhouseApi/api/RejectedMandate_V1/MandateCreation";

    String SERVICE_LF_GET_REDEMPTION_ELIGIBLE = "lfgetredmpschdetails";
    String SERVICE_LF_RED_SCHEME_DETAILS = "lfbigsavinginvestmentdetails";
    String SERVICE_EQUITY_PORTFOLIO = "WealthAuth/api/GetEquityPortfolio";
    String SERVICE_MUTUAL_FUND_PORTFOLIO_v6 = "WealthAuth/api/GetMFPortfolio";

    /**
     * Segment case varies across these FP_BASE values, as in /api/Insurance and /api/insurance or
     * /api/Investment and /api/investment. Each is sent exactly as written.
     */
    String FP_BASE_GET_TAX_PLANNING = "/api/TaxPlanning/GetFpTaxPlanning";
    String FP_BASE_GET_LOANS ="/api/loan/GetFpLoans";
    String FP_BASE_GET_INSURANCE ="/api/Insurance/GetFpInsurance";
    String FP_BASE_GET_CASH_FLOW ="/api/CashFlow/GetFpCashflow";
    String FP_BASE_GET_CLIENT_GOALS = "/api/goal/GetFpClientGoals";
    String FP_BASE_SAVE_LIFE_INSURANCE = "/api/insurance/SaveFpLifeInsurance";
    String FP_BASE_SAVE_HEALTH_INSURANCE = "/api/insurance/SaveFpHealthInsurance";
    String FP_BASE_SAVE_HOME_LOAN ="/api/loan/SaveFpHomeLoan";
    String FP_BASE_SAVE_CAR_LOAN = "/api/loan/SaveFpCarLoan";
    String FP_BASE_SAVE_PERSONAL_LOAN = "/api/loan/SaveFpPersonalLoan";
    String FP_BASE_SAVE_OTHER_LOAN = "/api/loan/SaveFpOtherLoan";
    /**
     * The 80C and 80CCD entries differ only in their trailing section name under /api/TaxPlanning.
     */
    String FP_BASE_SAVE_80C_INVESTMENT = "/api/TaxPlanning/SaveFpInvestmentUnder80C";
    String FP_BASE_SAVE_80CCD_INVESTMENT = "/api/TaxPlanning/SaveFpInvestmentUnder80CCD";
    /**
     * The three watchlist names are bare. Removal is a separate method name, not a flag on add.
     */
    String SERVICE_GET_WATCHLIST = "getmfwatchlist";
    String SERVICE_ADD_WATCHLIST = "mfwatchlistadd";
    String SERVICE_REMOVE_WATCHLIST = "mfwatchlistremove";

    String SERVICE_TRADING_GET_SIP_AMC_LIST = "sip_getamclist";
    String SERVICE_TRADING_GET_SIP_SCHEME_LIST = "sip_getschemelist";

    /**
     * This sits under WealthAuth/api, unlike the bare getfundswithdrawalupdate trading entry
     * above.
     */
    String SERVICE_TRADING_GET_FUND_TRANSFER_WITHDRWAL = "WealthAuth/api/GetFundsWithdrawalData";

    String SERVICE_USER_GET_ADDRESS_DETAIL = "AngelBee_GetAddressDetails";
    //service for emailing portfolio statement
    String SERVICE_EMAIL_PORTFOLIO_STATEMENT = "emailportfoliostatement";

    String SERVICE_SEND_EMAIL_VERIFICAITON_LINK = "users_sendverifylink";
    String SERVICE_ELSS_TAX_SAVINGS = "elss_savetax";
    String SERVICE_UPDATE_USER_MOBILE_NUMBER = "updatemobilenumber";
    /**
     * The assessment reads span several controllers, including AssessmentSummary, fpscore,
     * Investment, Master, goal, Contingency, insurance and TaxPlanning. Only the dashboard pair
     * shares FpDashboard.
     */
    String FP_BASE_GET_NET_WORTH_DETAIL_ASSESSMENT = "/api/AssessmentSummary/GetFPNetworth";
    String FP_BASE_GET_DETAIL_ASSESSMENT_DASHBOARD = "/api/AssessmentSummary/GetFPAssessmentSummary";
    String FP_BASE_UPDATE_MARK_READ_INSIGHT_ASSESSMENT = "/api/AssessmentSummary/UpdateMarkReadInsightAssessment";
    String FP_BASE_GET_FP_SCORE = "/api/fpscore/GetFPScore";
    String FP_BASE_GET_ASSET_ALLOCATION_DETAIL_ASSESSMENT = "/api/Investment/GetFpAssetAllocation";
    String FP_BASE_GET_CITIES_BY_SEARCH = "/api/Master/GetOtherCitySearch";
    String FP_BASE_GET_PORTFOLIO_QUALITY = "/api/Investment/GetFpPortFolioQuality";
    String FP_BASE_GET_GOALS_DETAIL_ASSESSMENT = "/api/goal/GetClientGoalsAssessment";
    String FP_BASE_GET_EMERGENCY_FUND_DETAIL_ASSESSMENT = "/api/Contingency/GetEmergencyFundAssessment";
    String FP_BASE_GET_LIFE_INSURANCE_DETAIL_ASSESSMENT = "/api/insurance/GetLifeInsuranceAssessment";
    String FP_BASE_GET_TAX_PLANNING_DETAIL_ASSESSMENT = "/api/TaxPlanning/GetTaxPlanningAssessment";
    String FP_BASE_GET_HEALTH_INSURANCE_DETAIL_ASSESSMENT = "/api/insurance/GetHealthInsuranceAssessment";
    String FP_BASE_GET_DASHBOARD_AND_ASSESSMENT = "/api/FpDashboard/GetFPDashboardSummaryInfo";
    String FP_BASE_GET_DASHBOARD_CARD_INFO = "/api/FpDashboard/GetFPDashboardCardInfo";

    String SERVICE_SET_RISK_PROFILE_FOR_GUEST = "guest_riskprofile_v2";

    /**
     * This is the _v1 form of the physical-flow save held unversioned in
     * MF_SAVE_AADHAR_DOB_DETAILS_FOR_PHYSICAL.
     */
    String SERVICE_MF_OLD_SAVE_AADHAAR_MANUAL = "MF_SaveAadhaarDobDetailsForPhysical_v1";

    //Switching
    String SWITCH_RECOMMENDED_SCHEMES = "WealthAuth/Api/SchemeSearch";

    String SERVICE_GET_COMPARED_PRODUCT_DETAILS = "amhi_get_compared_product_details";

    /**
     * The plan and bank basket-order entries are all under DIYLiteAuth/api. The nominee save is
     * under WealthAuth/api, while the nominee read is a bare name.
     */
    String SERVICE_SAVE_PLAN_DETAILS = "DIYLiteAuth/api/AngelBee_SavePaymentDetails";
    String SERVICE_SAVE_SETTING_NOMINEE_DETAILS = "WealthAuth/api/savenomineedetails";
    String SERVICE_SETTING_NOMINEE_DETAILS = "getnomineedetails";
    String SERVICE_UPDATE_PLAN_DETAILS = "DIYLiteAuth/api/AngelBee_UpdatePlanDetails";
    String SERVICE_SAVE_BANK_DETAILS_MF_NEW_V3 = "DIYLiteAuth/api/MfKycNew_SaveBankDetails_BasketOrder_v1";
    String SERVICE_MF_SAVE_DETAILS_V2 = "DIYLiteAuth/api/MfKycNew_SavePlanDetails_BasketOrder";
    String SERVICE_MF_UPDATE_DETAILS = "DIYLiteAuth/api/MfKycNew_UpdatePlanDetails_BasketOrder";

    /**
     * The family-portfolio calls, including add/delete, details, shared members, revoke and POA
     * status, all use WealthAuth/api.
     */
    String SERVICE_ADD_DELETE_FAMILY_PORTFOLIO = "WealthAuth/api/AddDelete_FamilyPortFolio";

    String SERVICE_GET_FAMILY_DETAILS = "WealthAuth/api/GetFamilyDetails";
    String SERVICE_GET_SHARED_MEMBERS = "WealthAuth/api/GetSharedMembers";
    String SERVICE_REVOKE_PORTFOLIO_MEMBER = "WealthAuth/api/RevokePortfolioMember";
    String SERVICE_GET_POA_STATUS = "WealthAuth/api/ClientPOAStatus";

    String SERVICE_MUTUAL_FUND_ALL_SCHEME_DETAILS = "mfalldetails";

    /**
     * Purchase and redeem orders are bare names. Redeemable units come from two different names,
     * chosen by which constant a caller reads.
     */
    String SERVICE_MUTUAL_FUND_PURCHASE_ORDER = "mfpurchaseorder";
    String SERVICE_MUTUAL_FUND_REDEMABLE_UNIT = "lfgetclientredeemunits";
    String SERVICE_MUTUAL_FUND_REDEMABLE_UNIT_CAMS = "getclientcamsredeemunits";
    String SERVICE_MUTUAL_FUND_REDEEM_ORDER = "mfredeemorder";
    String SERVICE_SEND_APPLIST_TO_SERVER = "saveclientapps";
    String SERVICE_SET_USER_APPOINTMENT = "setonboardinguserappointment";
    String SERVICE_USER_FEEDBACK_RATING = "userfeedback_v3";

    /**
     * Returns, NAV and holdings are bare, unversioned names.
     */
    String SERVICE_MUTUAL_FUND_SCHEME_SEARCH_TRADEMF_V2 = "mf_scheme_search";
    String SERVICE_MUTUAL_FUND_RETURNS = "mfreturn";
    String SERVICE_MUTUAL_FUND_NAV = "mfnav";
    String SERVICE_MUTUAL_FUND_HOLDINGS = "mfholding";

    String SERVICE_IMPS = "getAccountInfo";
    String SERVICE_MUTUAL_FUND_TERMS_AND_COND = "mfterms";

    // for goal based flow
    String SERVICE_GOAL_INVESTMENT_PLAN_NEW = "goal_schemerecommendation_v4";

    // mutual fund screener user
    String SERVICE_MUTUAL_FUND_SCHEME_DETAILS = "mfschemedetails";
    /**
     * The scheme-detail reads from here to the NFO entries are bare names. NFO details exist as
     * both mfnfodetails and mfgetnfodetails.
     */
    String SERVICE_MUTUAL_FUND_NEWS = "mfnews";
    String SERVICE_MUTUAL_FUND_COCODE = "getcocodeforisin";
    String SERVICE_GOAL_INVESTMENT_PLAN_V5 = "goal_schemerecommendation_v5";
    String SERVICE_MF_LUMPSUM_SIP_DATA = "mflumsumsipdatabyisin_v2";
    String SERVICE_MUTUAL_FUND_TOP_FIVE_HOLDINGS = "mftopholding";
    String SERVICE_GET_SCHEME_QUESTION_ANSERS = "mfschemequestionsanswers";
    String SERVICE_GET_SCHEME_CHILD_ANSWER = "mfdynamicquestionsanswers";
    String SERVICE_GET_SCHEME_COMPARISON_DATA_V2 = "getschemeComparison_v2";
    String SERVICE_MUTUAL_FUND_NFO_DETAILS = "mfnfodetails";
    String SERVICE_NFO_DETAILS = "mfgetnfodetails";
    String SERVICE_ARQ_MF_HOLDING = "mfholdingarq";

    String SERVICE_CHECK_EMAIL_MOBILE_MF = "MF_VerifyMobileandEmail";

    //Mutual Fund APIS for Upload CAMS FLow
    String SERVICE_UPLOAD_CAM_SAVE_CLIENT_DETAILS = "savecamsclientdetails";
    String SERVICE_UPLOAD_CAM = "cams";

    /**
     * The password calls are at _v3, and the PAN check uses DIYLiteAuth/api.
     */
    String SERVICE_CHANGE_PASSWORD = "changepassword_v3";
    String SERVICE_FORGOT_PASSWORD = "forgotpassword_v3";
    String SERVICE_CHECK_PAN_NSDL_MF = "DIYLiteAuth/api/MF_CheckPan";
    String SERVICE_GET_ALL_ORDER_BOOK_V2 = "getallorderdetails_v2";

    String SERVICE_ARQ_PERFORMANCE_GRAPH = "arqperformance";

    String SERVICE_TRADING_TRADEBOOK = "tradebook";

    //sip placebasketorder
    String SERVICE_QSIP_PLACE_BASKET_ORDER_V2 = "WealthAuth/api/sip_placebasketorder";

    //Add money flow
    String SERVICE_TRADING_ARQ_PLACE_BASKET_ORDER = "placebasketorder";

    //get UPI details
    String SERVICE_UPI_DETAILS = "upi_v1";

    //upi status service
    String SERVICE_UPI_TRANS_STATUS_UPDATE = "MFBankTransactionStatusInsert";

    // Get user UPI Details
    String SERVICE_UPI_HANDLER = "getBankUPIMaster";

    /**
     * The ledger update and ledger details are separate bare names.
     */
    String SERVICE_LEDGER_UPDATE = "ledgerupdate";
    String SERVICE_MFLEDGERDETAILS = "mfledgerdetails";

    // File upload
    String SERVICE_UPLOAD_FILE_QSIP = "InhouseApi/api/FileUpload/FileUpload?";
    /**
     * The three upload variants end in '?' like the first upload entry, so a caller appends the
     * query directly. They differ only in the FileUpload, FileUpload_v1 and FileUpload_v2 segment.
     */
    String SERVICE_UPLOAD_FILE_QSIP_V1 = "InhouseApi/api/FileUpload/FileUpload_v1?";
    String SERVICE_UPLOAD_FILE_QSIP_V2 = "InhouseApi/api/FileUpload/FileUpload_v2?";

    /**
     * Unlike the other upload entries this value has no trailing '?'.
     */
    String SERVICE_UPLOAD_FILE_NEW = "MF_UploadFileIos";

    //QSIP ARQ
    String SERVICE_QSIP_ARQ_RECOMMEND_DETAILS = "mfschemedetailsbycocode";
    /**
     * The basket and non-basket recommendation names differ only in the _basket suffix.
     */
    String SERVICE_QSIP_ASK_ARQ_RECOMM_BASKET = "sip_gettoparqrecommendations_basket";
    String SERVICE_QSIP_ASK_ARQ_RECOMM = "sip_gettoparqrecommendations";
    String SERVICE_MF_LUMPSUM_PURCHASE_ORDER_V4 = "lumsum_purchaseorder_pg_v6";

    /**
     * Cancel and modify use the _pg_v3 form, while the order book is an unversioned lumsum_ name.
     */
    String SERVICE_MUTUAL_FUND_CANCEL_ORDER_FOR_MF = "lumsum_cancelorder_pg_v3";
    String SERVICE_MF_LUMPSUM_MODIFY_ORDER ="lumsum_modifyorder_pg_v3";
    String SERVICE_MUTUAL_FUND_ORDER_BOOK_FOR_MF="lumsum_orderbook";

    String SERVICE_MUTUAL_FUND_NAME_SEARCH = "mfsearchfund";
    String SERVICE_MUTUAL_FUND_NAME_SEARCH_FOR_MF = "lumsum_amc";
    String SERVICE_MUTUAL_FUND_NFO_FOR_MF = "lumsum_nfo";
    /**
     * Network hospitals and SIP transaction details are bare mixed-case names.
     */
    String SERVICE_NETWORK_HOSPITALS = "NetworkHospitalsByPincodeOrCity";
    String SERVICE_SIP_TRANSACTION_DETAILS = "SIPTransactionDetails";
    /**
     * SERVICE_PAYMENT_FAIL_ORDER earlier holds this same name with an extra suffix. The two are
     * separate methods, and a status insert uses one or the other depending on the constant read.
     */
    String SERVICE_UPI_TRANS_STATUS_UPDATE_v2 = "MFUpiPgTransactionInsert";

    /**
     * This is a bare name for the VPA check, separate from the UPI detail and handler lookups
     * above.
     */
    String SERVICE_UPI_VALIDATE_VPA = "ValidateVPA";
}
