/*
 * Keeps the display texts for mandate and e-sign choices in a companion object, read as
 * MetaDataConstants.BS_NETBANKING_METADATA.
 */
package com.welmero.financialplanning.constants

class MetaDataConstants {

    companion object {
        // Meta Data Name
        var BS_UPI_AUTOPAY_METADATA = "UPI AutoPay {Enter UPI ID and proceed to enable recurring e-Mandate using BHIM UPI application for SIP payments}"
        /**
         * Every text here is a var, so any code can reassign it at runtime and all later readers
         * see the new value.
         */
        var BS_AADHARSIGN_METADATA = "Aadhaar based e-Sign {This is a two-step authentication process, Step 1: OTP on mobile linked with Sample Invest, Step 2: OTP on mobile linked with Aadhaar}"
        var BS_NETBANKING_METADATA = "Login to net banking to authorize mandate. ₹1 will be debited and reversed within 7 days. SIP will be debited 1 working day prior to the SIP date"
        var CHKBOX_ESIGN_METADATA = "I confirm my Aadhaar number is linked with selected bank account and mobile number"
    }

}
