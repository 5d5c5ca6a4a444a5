/*
 * Process-wide static settings: a login flag with a getter and setter, and two endpoint URLs for
 * the token service and the offline KYC server, exposed only through getters.
 */
package com.welmero.financialplanning.offlineAadhaarUtils;

public class Globals {

    /**
     * Starts false and is shared by all callers in the process until setLogin changes it.
     */
    private static boolean login;

    private static String appUrl = "https://token-api.example/DiyLiteService.svc/getECSToken";
    private static String okycServerUrl = "https://kyc-server.example/ECSOfflineKycServer/KycService";


    public static String getAppUrl() {
        return appUrl;
    }

    public static String getOkycServerUrl() {
        return okycServerUrl;
    }

    public static boolean isLogin() {
        return login;
    }

    public static void setLogin(boolean login) {
        Globals.login = login;
    }
}
