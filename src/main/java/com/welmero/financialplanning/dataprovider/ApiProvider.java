/*
 * Maps a numeric request tag to the full url of the endpoint it calls. getApiByTag picks an
 * endpoint name in one switch and then joins it to the wealth base url through
 * AppUiHelper.concatStrings. One case instead returns an absolute url on a different host straight
 * from its case. It keeps no state, so ConnectionFactory can call it whenever a request was built
 * without its own url.
 */
package com.welmero.financialplanning.dataprovider;

import app.text.AppUiHelper;

public class ApiProvider {

    /**
     * @param requestType : tag of the api whose url is resolved
     */
    public static String getApiByTag(int requestType) {
        // Starts empty, so each case's api plus name leaves just the bare endpoint name, which
        // only gets the base url after the switch.
        String api = "";

        switch (requestType) {

            // getApiByTag(1000) takes this branch: api becomes "mfsearchfund" and is then joined
            // to the base url after the switch.
            case 1000:
                api = api + "mfsearchfund";
                break;
            case 1002:
                api = api + "mfschemedetails";
                break;
            case 1018:
                api = api + "mfalldetails";
                break;
            case 1004:
                api = api + "mfnfodetails";
                break;
            case 1005:
                api = api + "mfholding";
                break;
            case 1003:
                api = api + "mfterms";
                break;
            case 1017:
                api = api + "mftopholding";
                break;
            case 1007:
                api = api + "mfpurchaseorder";
                break;
            case 1008:
                api = api + "mfredeemorder";
                break;
            case 1011:
                api = api + "mfnav";
                break;
            case 1015:
                api = api + "mfnews";
                break;
            // 2002 and 2004 fall through to one endpoint; case 4000 further down maps to the same
            // name.
            case 2002:
            case 2004:
                api = api + "mfarq";
                break;

            case 5006:
                api = api + "sip_getamclist";
                break;
            case 5003:
                api = api + "mfschemedetailsbycocode";
                break;
            case 5001:
                api = api + "xsip_orderdetails";
                break;
            case 5007:
                api = api + "xsip_cancelsiporder_v1";
                break;
            case 5002:
                api = api + "sip_cancelsiporder_v1";
                break;
            case 6012:
                api = api + "sip_getdpids";
                break;

            // goal based api inquiries :
            case 6001:
                api = api + "goal_getlistbyprofile_v3";
                break;
            case 6002:
                api = api + "goal_usersummarydata_v6";
                break;
            case 6003:
                api = api + "goal_schemerecommendation_v3";
                break;
            case 6004:
                api = api + "goal_deleteusergoal_v2";
                break;
            case 6005:
                api = api + "goal_modifyusergoal_v2";
                break;
            case 6006:
                api = api + "goal_addusergoal_v2";
                break;
            case 6011:
                api = api + "goal_getsipschemedetailsbyisins_v1";
                break;

            case 5009:
                api = api + "mfkycdetails";
                break;
            case 12001:
                api = api + "mfkycdetails_v2";
                break;


            case 4001:
                api = api + "login_v5";
                break;
            case 4004:
                api = api + "loginbyid_v3";
                break;
            case 4005:
                api = api + "loginbypan_v3";
                break;
            case 4003:
            case 4007:
                api = api + "experiencearq";
                break;
            case 1010:
                api = api + "fundsview_v3";
                break;
            // Unlike the other cases, this value is a multi-segment path, yet it still goes
            // through the same joining with the base url after the switch.
            case 4002:
                api = api + "WealthAuth/Api/UserProfile";
                break;

            case 9001:
                api = api + "lumsum_amc";
                break;
            case 9003:
                api = api + "lumsum_orderbook";
                break;
            case 9004:
                api = api + "lumsum_cancelorder_pg_v3";
                break;
            case 9005:
                api = api + "lumsum_nfo";
                break;
            case 2011:
                api = api + "lumsum_arqimprovescore";
                break;

            case 2010:
                api = api + "GetEquityLTP";
                break;

            case 3007:
                api = api + "lfpurchase_v2";
                break;

            case 3001:
                api = api + "lfcheckfolio";
                break;

            case 3003:
                api = api + "lfbigsavinginvestmentdetails";
                break;


            // health score related api inqueries :
            case 2000:
            case 2001:
                api = api + "gethealthcheckscores_v2";
                break;

            case 2012:
                api = api + "forgotpassword_v3";
                break;

            case 1016:
                api = api + "getcocodeforisin";
                break;


            // served from a separate host, returned without the wealth base url
            case 80005:
                // Returning here bypasses the concatStrings step after the switch, so this string
                // is used exactly as written.
                return "https://mfapis.broker.example/mutualfundtransaction/MFQuickSIP.svc/" + "MFBankTransactionStatusInsert";

            case 1014:
                api = api + "mfreturn";
                break;

            case 2007:
                api = api + "arqrebalance";
                break;

            case 2013:
                api = api + "arqperformance";
                break;

            case 2003:
                api = api + "stockarq_v1";
                break;

            case 2009:
                api = api + "tradeinfoisin";
                break;

            case 2008:
                api = api + "stockview";
                break;

            // Same endpoint name as case 2003, written as a separate case rather than a
            // fall-through.
            case 2005:
                api = api + "stockarq_v1";
                break;

            case 2006:
                api = api + "stockdetails_v1";
                break;


            case 4000:
                api = api + "mfarq";
                break;

            // An unknown tag, such as 0, leaves api empty, so the method still returns the base
            // url by itself rather than null or an error. A caller therefore cannot spot a missing
            // mapping by checking for an empty string.
            default:
                api = "";
                break;
        }

        // Every case that breaks out of the switch reaches here, so the base url is added in one
        // place for all of them.
        api = AppUiHelper.concatStrings("https://wealthapi.broker.example/Wealth/AEWealth.svc/", api);
        return api;
    }

}
