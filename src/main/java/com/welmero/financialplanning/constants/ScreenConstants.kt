package com.welmero.financialplanning.constants

/**
 * The class has no members of its own. Everything sits in the companion object, so the names are
 * read as ScreenConstants.S_DASHBOARD without creating an instance.
 */
class ScreenConstants {
    /**
     * The constant prefix matches the value prefix: S_ gives "s-", BS_ gives "bs-", and P_ gives
     * "p-". These are plain val properties rather than const val, so they cannot be used where a
     * compile-time constant is required, such as annotation arguments.
     */
    companion object {

        /**
         * This is the only mutable entry here. Because it lives in the companion object, every
         * caller in the process shares one value and the last assignment wins. It holds no screen
         * name until something assigns it.
         */
        var CURRENT_SCREEN: String = ""

        // Add One Time Mandate

        // Add One Time Mandate Sheet
        val BS_SELECTBANKFORMANDATE = "bs-selectbankformandate"

        // One Time Mandate Types
        val S_ONETIMEMANDATE = "s-onetimemandate"

        // Completed Registration Enter Mail ID flow
        val S_COMPLETED_REGISTRATION_ENTER_EMAIL = "s-completeregistration-enteremail"

        //Open Account Flow
        val S_OPEN_AN_ACCOUNT: String = "s-openanaccount"

        // KYC Details Submitted Screen
        val S_KYC_DETAILS_SUBMITTED = "s-kycdetailssubmitted"

        // IPV Verification Start Screen
        val S_IPV_VERIFICATION = "s-ipvverification"

        // Nominee Details Screen
        val S_NOMINEE_DETAILS = "s-nomineedetails"

        // Personal Details Screen
        val S_PERSONAL_DETAILS: String = "s-personaldetails"

        // Basic Information Screen
        val S_BASIC_INFORMATION: String = "s-basicinformation"

        // Complete KYC Via Aadhaar
        val S_COMPLETE_KYC_VIA_AADHAR: String = "s-completekycviaaadhaar"

        // KYC Information Screen
        val S_KYC_INFORMATION: String = "s-kycinformation"

        // Revoke Portfolio Sharing Access Bottom Sheet
        val BS_REVOKE_PORTFOLIO = "bs-revokeportfolio"

        // Delete Portfolio Bottom Sheet
        val BS_DELETE_PORTFOLIO = "bs-deleteportfolio"

        // Add/Edit Family Member Screen - Portfolio Shared Fragment
        val S_ADD_EDIT_FAMILY_MEMBER_PORTFOLIO_SHARED = "s-addeditfamilymember-portfolioshared"

        // Add/Edit Family Member Screen - Family Member Fragment
        val S_ADD_EDIT_FAMILY_MEMBER_FAMILY_MEMBER = "s-addeditfamilymember-familymember"

        // Add Family Member family Screen
        val S_ADD_FAMILY_MEMBER = "s-addfamilymember"

        // Portfolio Selection Bottom Sheet
        val BS_PORTFOLIO_SELECTION = "bs-portfolioselection"

        // Insurance
        val S_INSURANCE = "s-insurance"
        // Watchlist Screen
        val S_WATCHLIST = "s-watchlist"

        // Add Investments flow
        val S_ADD_INVESTMENTS_UPLOAD_MANUALLY = "s-addinvestments-uploadmanually"
        /**
         * Steps inside the add investments flow reuse the base name "s-addinvestments" with a
         * hyphen and a step suffix, for example "s-addinvestments-choosefile".
         */
        val S_ADD_INVESTMENTS_CHOOSEFILE ="s-addinvestments-choosefile"
        val S_ADD_INVESTMENTS_REQUEST_TO_UPLOAD ="s-addinvestments-requesttoupload"
        /**
         * S_ADD_INVESTMENTS and S_ADD_INVESTMENT below hold the same string, "s-addinvestments",
         * so a check by value against either one also matches the other.
         */
        val S_ADD_INVESTMENTS = "s-addinvestments"
        // Add Investments Screen
        val S_ADD_INVESTMENT = "s-addinvestments"

        // Portfolio Screen
        val S_PORTFOLIO = "s-portfolio"

        // Bank Details Screen
        val S_BANK_DETAILS = "s-bankdetails"

        // Cancel/Close Transaction Dialog
        val P_CANCEL_TRANSACTION = "p-canceltransaction"

        // Payment Acknowledgement Screen
        val S_PAYMENT_ACCKNOWLEDGEMENT = "s-paymentaccknowledgement"

        // Fund Transfer Screen
        val S_FUND_TRANSFER = "s-fundtransfer"

        // Order Confirmation Screen
        val S_ORDER_CONFIRMATION = "s-orderconfirmation"

        // Investment Type (Order Type/One Time Sheet) Screen
        val BS_INVESTMENTTYPE = "bs-investmenttype"

        // Select Mutual Fund/Select SIP Screen
        val S_SELECT_FUND = "s-selectfund"

        // Why This Fund Screen?
        val S_WHY_THIS_FUND = "s-whythisfund"

        // Payment Acknowledgement Health Screen
        val S_PAYMENT_ACCKNOWLEDGEMENT_HEALTH = "s-paymentaccknowledegementhealth"

        // Payment Health Insurance Screen
        val S_PAYMENT = "s-payment"


        // Summary Screen
        val S_SUMMARY = "s-summary"

        // Nominee Details Screen
        val P_NOMINEE_DETAILS: String = "p-nomineedetails"

        // Medical History Edit Dialog
        val P_MEDICAL_HISTORY_EDIT = "p-medicalhistoryedit"

        // Insurance Member Details Screen
        val S_INSURANCE_MEMBER_DETAIL: String = "s-insuringmemberdetail"


        // Policy Inclusion Exclusion Screen
        val S_POLICY_INCLUSION_EXCLUSION: String = "s-policyinclusionexclusion"

        // Health Insurance Policies Selection Screen
        val S_SELECT_POLICY_SCHEME: String = "s-selectpolicyscheme"

        // Health Insurance Policy
        val P_HEALTH_INSURANCE: String = "p-healthinsurance"

        // Best Policy for your Requirements Screen
        val S_BEST_POLICY_FOR_YOUR_REQ = "s-bestpolicyforyourreq"

        // Compare Scheme Sheet
        val BS_SCHEME_COMPARE: String = "bs-schemecompare"

        // Mutual Funds Screen
        val S_MUTUAL_FUNFDS = "s-mutualfunds"

        // Confirm SIP Initaited Screen
        val S_SIP_INITIATED_SUCESSFULLY ="s-sipinitiatedsuccessfully"
        // UPI Autopay Select Screen
        val BS_UPIAUTOPAY = "bs-upiautopay"

        // Aadhaar Esign Select Screen
        val BS_AADHARSIGN = "bs-aadharesign"

        // Mandate Created Successfully Screen
        val S_MANDATE_CREATED_SUCCESSFULLY = "s-mandatecreatedsuccessfully"

        // Select Bank Sheet
        val BS_NETBANKING = "bs-netbanking"

        // eMandate Screen
        val S_EMANDATE = "s-emandate"

        // Hamburger Menu
        val S_HAMBURGER = "s-hamburger"

        // Dashboard Screen
        val S_DASHBOARD = "s-dashboard"

        // One Time Password Screen
        val S_ONE_TIME_PASSWORD = "s-onetimepassword"

        // Enter MPIN Screen
        val S_ENTER_PIN = "s-entermpin"

        // Add Additional Security To Your Account Screen
        val S_ADDITIONAL_SECURITY = "s-additionalsecurity"

        // Lets get started Screen
        val S_LETS_GET_STARTED_MOBILE = "s-letsgetstarted-mobile"

        // Welcome Screen
        val S_WELCOME_SCREEN = "s-welcomescreen"

        // Lets get started Email ID Screen
        val S_LETS_GET_STARTED_EMAIL_ID = "s-letsgetstarted-emailid"

        // Language Screen
        val S_LANGUAGE_SELECTION = "s-languageselection"

        // Splash Screen
        val S_SPLASH_SCREEN = "s-splashscreen"
    }
}
