package com.belretec.intent.common;

/**
 * Fixed values of the intent SDK: the default reference URL put into the upi://pay intent when the
 * merchant gives none, what it reports about itself in the VPA check, and the places RootChecker
 * looks at.
 */
public class AppConstants {

    public static final String DEFAULT_REF_URL = "https://upi-intent.example";

    public static final String VPA_REQUEST_TYPE = "VPA";

    public static final String sdkVersion = "1.0";
    public static final String sdkName = "IntentSDK";
    public static final String osName = "Android";
    public static final String deviceType = "MOB";
    public static final String appType = "SDK";

    /**
     * Directories that may hold an su binary. Each ends with "/" because the name is appended.
     */
    public static final String[] SU_BINARY_PATHS = {
            "/data/local/", "/data/local/bin/", "/data/local/xbin/", "/sbin/", "/su/bin/",
            "/system/bin/", "/system/bin/.ext/", "/system/bin/failsafe/", "/system/sd/xbin/",
            "/system/usr/we-need-root/", "/system/xbin/", "/cache/", "/data/", "/dev/"};

    /**
     * Packages of root managers and of apps that hide root.
     */
    public static final String[] ROOT_APP_PACKAGES = {
            "com.noshufou.android.su", "com.noshufou.android.su.elite", "eu.chainfire.supersu",
            "com.koushikdutta.superuser", "com.thirdparty.superuser", "com.yellowes.su",
            "com.topjohnwu.magisk", "com.kingroot.kinguser", "com.kingo.root", "com.smedialink.oneclickroot",
            "com.zhiqupk.root.global", "com.alephzain.framaroot"};

    /**
     * Mount points that must not be mounted read-write on a safe device.
     */
    public static final String[] NON_WRITABLE_PATHS = {
            "/system", "/system/bin", "/system/sbin", "/system/xbin", "/vendor/bin", "/sbin", "/etc"};
}
