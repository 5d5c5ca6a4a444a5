/*
 * Application class that sets up app-wide services when the process starts and holds process-wide
 * state for other classes. attachBaseContext applies the saved language locale first. onCreate
 * then publishes the application context, restores the saved login and profile data into the
 * shared helper, and starts analytics, crash reporting, fonts, remote config and push messaging in
 * a fixed order. A registered activity callback counts started activities to tell foreground from
 * background, which drives the MPIN prompt and stops the broadcast and interactive services when
 * no screen is visible. A lazily built Volley queue serves network requests, and static fields
 * hold flags such as session expiry and the shared toast.
 */
package com.welmero.financialplanning;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDex;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HttpStack;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.NoCache;
import com.welmero.financialplanning.common.base.BaseAnalytics;
import com.welmero.financialplanning.constants.EventIDConstants;
import com.welmero.financialplanning.constants.EventNameConstants;
import com.welmero.financialplanning.constants.EventTypeConstants;
import com.welmero.financialplanning.constants.ScreenConstants;
import com.welmero.financialplanning.financialPlanner.managers.FpAsyncDataManager;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.BroadcastHelper;
import com.welmero.financialplanning.helper.BroadcastHelperInterface;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.mPin.MpinActivity;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.managers.DatabaseManager;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.LoginCredentials;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.FpDataStore;
import com.welmero.financialplanning.utils.AppPreferences;
import com.welmero.financialplanning.utils.AppSignatureHelper;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.LoginUtils;
import com.welmero.financialplanning.utils.NetworkUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.StackTraceWriter;
import com.appdynamics.eumagent.runtime.AgentConfiguration;
import com.appdynamics.eumagent.runtime.Instrumentation;
import com.clevertap.android.sdk.ActivityLifecycleCallback;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.webengage.sdk.android.WebEngage;
import com.webengage.sdk.android.WebEngageActivityLifeCycleCallbacks;
import com.webengage.sdk.android.WebEngageConfig;
import com.webengage.sdk.android.callbacks.StateChangeCallbacks;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Locale;

import net.danlew.android.joda.JodaTimeAndroid;
import net.gotev.uploadservice.UploadService;

public class AppContext extends AbstractAppContext implements HelperInterface, BroadcastHelperInterface, LifecycleObserver {

    /**
     * Default for intEventSource, so it reads 0 until setIntEventSource is called.
     */
    public static final int DEFAULT_INT = 0;
    /**
     * Resolves to "AppContext". It is the tag given to requests queued without a tag of their own,
     * and the log tag for the app signature.
     */
    private static final String TAG = AppContext.class.getSimpleName();
    /**
     * Set in the constructor, so getStateInstance works as soon as the Application object exists,
     * even before onCreate.
     */
    private static AppContext instance;
    /**
     * Stays null until onCreate assigns it. getInstance returns it, so any caller that runs before
     * that point gets null.
     */
    private static Context appContext = null;
    private static Toast toast;
    /**
     * Starts true and is switched by the activity counter: false when the last started activity
     * stops, true when the first one starts again.
     */
    private static boolean isAppRunning = true;
    /**
     * Starts true, and only setIsSessionExpired changes it in the code here.
     */
    private static boolean isSessionExpired = true;
    /**
     * Updated on every activity start to whether the activity just started is the MPIN screen.
     */
    private static boolean isMpinShowing = false;
    private static String socketMessage = "";
    private static int intEventSource = DEFAULT_INT;
    private FirebaseAnalytics firebaseAnalytics;
    /**
     * Built on first use by getRequestQueue and null until then, which cancelPendingRequests
     * checks for.
     */
    private RequestQueue requestQueue;

    public AppContext() {
        super();
        instance = this;
    }


    /**
     * clear preferences of older versions which will be stored in old format
     */
    private void clearSharedPreferencesOfOlderVersions() {
        // Blanks every old-format credential and profile entry and clears the login-prompt flag.
        // It runs at the start of initializeApplicationHelper on every launch, before the database
        // values are loaded.
        AppPreferences.setLoginCredentials(this, "");
        AppPreferences.setArqProfile(this, "");
        AppPreferences.setArqProfileQuestion(this, "");
        AppPreferences.setArqProfileFromQ6(this, "");
        AppPreferences.setPromptedForLogin(this, false);
    }

    /**
     * Shared toast holder: whichever Toast was last passed to setApplicationToast, or null before
     * that.
     */
    public static Toast getApplicationToast() {
        return toast;
    }


    /**
     * Returns the application context captured in onCreate, not this object; getStateInstance
     * returns the AppContext itself.
     */
    public static Context getInstance() {
        return appContext;
    }


    public static int getIntEventSource() {
        return intEventSource;
    }

    public static String getSocketMessage() {
        return socketMessage;
    }

    public static AppContext getStateInstance() {
        return instance;
    }

    private void initializeActivityListener() {

        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {

            // Number of activities between onStart and onStop. When one activity opens another,
            // the new one starts before the old one stops, so moving between screens keeps this
            // above zero and only leaving the app brings it back to 0.
            private int numStarted;


            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {    }

            @Override
            public void onActivityPaused(Activity activity) {
                if (activity != null && activity instanceof BaseActivity) {
                    boolean isMpinActivity = activity instanceof MpinActivity;
                    if (isMpinActivity) {
                        if (!isMpinActivity && !TextUtils.isEmpty(LoginUtils.getMpinForUser(TradeLoginManager.getEmail(),
                                TradeLoginManager.getLoginId())) && !ApplicationHelper.getInstance().isRuntimePermissionOnGoing()) {
                            activity.finish();
                        }
                    }
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // Prompts for the MPIN when any BaseActivity other than the MPIN screen resumes,
                // as long as the first-launch flag set in onActivityStarted is true and the user
                // is not logged out.
                if (!(activity instanceof MpinActivity)) {
                    if ((activity instanceof BaseActivity)) {
                        boolean isFirstLaunchForMPin = AppPreferences.isFirstLaunchForMPin(AppContext.getInstance());
                        if (isFirstLaunchForMPin) {
                            if (!TradeLoginManager.isLogout()) {
                                System.gc();
                                ((BaseActivity) activity).callMpin();
                            }
                        }
                    }
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // Going from 0 to 1 marks a return to the foreground. Example: the app is reopened
                // from the background, the count goes 0 -> 1, the flag becomes true, and the next
                // resumed BaseActivity calls callMpin.
                if (numStarted == 0) {
                    AppPreferences.setFirstLaunchForMPin(AppContext.getInstance(), true);
                    AppContext.setAppRunning(true);
                }
                numStarted++;
                // Set on every start, so the flag follows the most recently started activity.
                AppContext.setMpinShowing(activity instanceof MpinActivity);
            }

            @Override
            public void onActivityStopped(Activity activity) {
                numStarted--;
                // Reaching 0 means no activity is visible: the MPIN flag is cleared, the app is
                // marked as not running, and the broadcast and interactive services are stopped.
                if (numStarted == 0) {
                    AppPreferences.setFirstLaunchForMPin(AppContext.getInstance(), false);
                    AppContext.setAppRunning(false);
                    TradeLoginManager.stopBroadcastService();
                    TradeLoginManager.stopInteractiveService();
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {    }

            @Override
            public void onActivityDestroyed(Activity activity) {   }
        });
    }

    private void initializeAppdynamics() {

        // Starts the end-user monitoring agent once, from onCreate, with the application context.
        Instrumentation.start(AgentConfiguration.builder()
                .withContext(getApplicationContext())
                .withAppKey("YOUR_APPDYNAMICS_APP_KEY")
                .build());

    }

    private void initializeApplicationHelper() {
        clearSharedPreferencesOfOlderVersions();
        try {
            // Any exception stops the rest of the loading and is only printed. Helper fields after
            // the failing call keep their earlier values, and startup does not crash.
            LoginCredentials loginCredentials = DatabaseManager.getLoginCredentials();
            if (loginCredentials != null) {
                // Set only when stored credentials exist; with none, the profile lookup below
                // still runs with a null argument.
                getHelper().setLoginCredentials(loginCredentials);
                getHelper().setArqProfileInfo(loginCredentials.getArqProfileInfo());
            }

            getHelper().setUserProfileData(DatabaseManager.getUserInfoFromDatabase(loginCredentials));
            getHelper().setLfFolioNumber(DatabaseManager.getLFFolioNumberFromDatabase());
            getHelper().setLfRedSchemeObject(DatabaseManager.getLFRedSchemeDetailBankFromDatabase());
            getHelper().setGoalModel(DatabaseManager.getGoalModel());

        } catch (Exception ex) {
            StackTraceWriter.printStackTrace(ex);
        }
    }

    private void initializeCalligraphy() {
        // Routes view inflation through Calligraphy: text views with no fontPath attribute get
        // Roboto Regular, and views that set R.attr.fontPath use that font.
        ViewPump.init(ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(
                        new CalligraphyConfig.Builder()
                                .setDefaultFontPath("fonts/Roboto-Regular.ttf")
                                .setFontAttrId(R.attr.fontPath)
                                .build()))
                .build());
    }

    private void initializeCrashlytics() {
        FirebaseCrashlytics firebaseCrashlytics = FirebaseCrashlytics.getInstance();
        // Attaches version and device details to the crash reports that follow, then turns
        // collection on.
        firebaseCrashlytics.setCustomKey("VersionName", ApplicationUtils.getAppVersion());
        firebaseCrashlytics.setCustomKey("VersionCode", ApplicationUtils.getAppVersionCode());
        firebaseCrashlytics.setCustomKey("DeviceName", ApplicationUtils.getDeviceName());
        firebaseCrashlytics.setCrashlyticsCollectionEnabled(true);
    }

    private void initializeJoda() {
        JodaTimeAndroid.init(this);
    }

    private void initializeRemoteConfig() {
        FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // Uses default fetch settings plus in-app defaults from firebase_config_defaults. Both
        // calls are asynchronous, and no fetch is started here.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder().build();
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        firebaseRemoteConfig.setDefaultsAsync(R.xml.firebase_config_defaults);
    }

    private void initializeWebEngage() {
        // Reads the token through AppContext.getInstance(), which needs appContext to be set
        // already; onCreate assigns it before calling this.
        WebEngageConfig weConfig = new WebEngageConfig.Builder()
                .setWebEngageKey(AppContext.getInstance().getString(R.string.WEBENGAGE_TOKEN))
                .setDebugMode(false)
                .build();
        registerActivityLifecycleCallbacks(new WebEngageActivityLifeCycleCallbacks(this, weConfig));
        WebEngage.registerStateChangeCallback(new StateChangeCallbacks() {
            @Override
            public void onAnonymousIdChanged(Context mContext, String anonymousID) {
                super.onAnonymousIdChanged(mContext, anonymousID);
                // Keeps the latest WebEngage anonymous ID in the shared helper, where other code
                // reads it.
                AppContext.this.getHelper().setStrWebEngageUniqueKey(anonymousID);
            }
        });
        // hand the FCM token over to WebEngage
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnSuccessListener(instanceIdResult -> WebEngage.get().setRegistrationID(instanceIdResult.getToken()));
    }

    public static boolean isAppRunning() {
        return isAppRunning;
    }

    public static boolean isMpinShowing() {
        return isMpinShowing;
    }

    public static boolean isSessionExpired() {
        return isSessionExpired;
    }

    public static void setAppRunning(boolean appRunning) {
        isAppRunning = appRunning;
    }


    public static void setApplicationToast(Toast toast) {
        AppContext.toast = toast;
    }

    private void setFpHelper() {
        // Restores planner state that onHomePressed saved as JSON. An empty preference or a null
        // parse result skips the restore.
        String strFpData = AppPreferences.getFpDataStore(AppContext.getInstance());
        if (!TextUtils.isEmpty(strFpData)) {
            FpDataStore data = DeserializeUtils.deSerializeResponseV2(strFpData, FpDataStore.class);
            if (data != null)
                ApplicationUtils.getFpHelperFromFpDataStore(data);
        }
    }

    public static void setIntEventSource(int intEventSource) {
        AppContext.intEventSource = intEventSource;
    }

    public static void setIsSessionExpired(boolean isSessionExpired) {
        AppContext.isSessionExpired = isSessionExpired;
    }

    public static void setMpinShowing(boolean mpinShowing) {
        isMpinShowing = mpinShowing;
    }

    public static void setSocketMessage(String socketMessage) {
        AppContext.socketMessage = socketMessage;
    }

    private void setUploadService() {
        UploadService.NAMESPACE = "com.welmero.melroro";
    }

    private void showAppSignature() {
        // Computes the app's signature strings and logs them at startup.
        AppSignatureHelper appSignature = new AppSignatureHelper(getApplicationContext());
        ApplicationUtils.log(TAG, "App Signature : " + appSignature.getAppSignatures());
    }

    @TargetApi(Build.VERSION_CODES.O)
    private Context updateResourcesLocale(Context context, Locale locale) {
        Configuration configuration = context.getResources().getConfiguration();
        configuration.setLocales(new LocaleList(locale));
        return context.createConfigurationContext(configuration);
    }

    @SuppressWarnings("deprecation")
    private Context updateResourcesLocaleLegacy(Context context, Locale locale) {
        // Before Android O: writes the locale into the existing configuration and pushes it into
        // the resources, so the same context comes back already switched.
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return context;
    }

    public <T> void addToRequestQueue(Request<T> req, String tag) {
        // A null or empty tag falls back to TAG, so cancelPendingRequests(TAG) also cancels these
        // requests.
        req.setTag(TextUtils.isEmpty(tag) ? TAG : tag);
        getRequestQueue().add(req);
    }

    /*--------------------------------------------------------------------------------------------*/
    /*                              <<<<<<<<<  LIFECYCLE  >>>>>>>>>                               */
    /*--------------------------------------------------------------------------------------------*/

    @Override
    public void attachBaseContext(Context base) {
        // The locale is applied to the base context before it is attached, so resource lookups use
        // the saved language. MultiDex is installed right after, once the base context exists.
        super.attachBaseContext(updateBaseContextLocale(base));
        MultiDex.install(this);
    }

    /**
     * Stores the FpDataStore in shared preferences when home is pressed.
     */
    @Override
    protected void onHomePressed() {
        // Serializes the current planner helper to JSON and stores it; setFpHelper reads it back
        // when onFpHelperReady runs.
        String strFpDataStore = ApplicationUtils.toJson(ApplicationUtils.getFpDataStoreFromFpHelper());
        AppPreferences.setFpDataStore(AppContext.getInstance(), strFpDataStore);

        /*Log CleverTap Event*/
        CleverTapManager.sendFpSystemHomePressed();
    }

    @Override
    protected void onFpHelperReady() {
        setFpHelper();
        // after setting the FpHelper Object successfully, send request for basic details of the user
        FpAsyncDataManager.getAsyncBasicDetails();
    }

    /**
     * Cancels all the pending requests on the request queue
     * with the given tag
     *
     * @param tag tag of the requests to cancel
     */
    public void cancelPendingRequests(Object tag) {
        // Does nothing if no request was ever queued, since only getRequestQueue creates the
        // queue.
        if (requestQueue != null) {
            requestQueue.cancelAll(tag);
        }
    }

    @Override
    public BroadcastHelper getBroadcastHelper() {
        return BroadcastHelper.getInstance();
    }

    /*--------------------------------------------------------------------------------------------*/
    /*                                          <<<<<<<  HELPER CLASSES>>>>>>>                            */
    /*--------------------------------------------------------------------------------------------*/

    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }


    public RequestQueue getRequestQueue() {
        // Lazily builds one queue for the app: the HTTP stack comes from NetworkUtils, there is no
        // response cache so every request goes to the network, and the queue is started once, when
        // it is created.
        if (requestQueue == null) {
            HurlStack hurlStack = NetworkUtils.getHurlStack();
            BasicNetwork basicNetwork = new BasicNetwork((HttpStack) hurlStack);
            requestQueue = new RequestQueue(new NoCache(), basicNetwork);
            requestQueue.start();
        }

        return requestQueue;
    }


    public void handleUncaughtException() {
        // Keeps the handler that was installed before this one, so a crash is still passed on to
        // it after being logged.
        Thread.UncaughtExceptionHandler previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            // Turns the stack trace into a string and logs it as a "Crash" analytics event and as
            // a Crashlytics log line. firebaseAnalytics must already be set, which onCreate does
            // before installing this handler.
            StringWriter stringWriter = new StringWriter();
            PrintWriter printWriter = new PrintWriter(stringWriter);
            throwable.printStackTrace(printWriter);
            printWriter.flush();
            Bundle b = new Bundle();
            b.putString("crash", stringWriter.toString());
            firebaseAnalytics.logEvent("Crash", b);
            FirebaseCrashlytics.getInstance().log(stringWriter.toString());
            if (previousHandler != null) {
                previousHandler.uncaughtException(thread, throwable);
            }
        });
    }


    /*--------------------------------------------------------------------------------------------*/
    /*                                          <<<<<<< LOCALIZATION >>>>>>>                      */
    /*--------------------------------------------------------------------------------------------*/

    public Context updateBaseContextLocale(Context context) {
        // Maps the saved language to a locale with country IN; a null or empty value gives en_IN.
        // Example: "hi" gives hi_IN and "ta" gives ta_IN. That locale also becomes the JVM default
        // before the resources are updated.
        String strLanguage = AppPreferences.getApplicationLanguage(context);
        Locale locale;
        if (ObjectUtils.isNotNull(strLanguage)) {
            if (strLanguage.isEmpty()) {
                locale = new Locale("en", "IN");
            } else {
                if (strLanguage.equalsIgnoreCase("en")) {
                    locale = new Locale(strLanguage, "IN");
                } else if (strLanguage.equalsIgnoreCase("hi")) {
                    locale = new Locale(strLanguage, "IN");
                } else {
                    locale = new Locale(strLanguage, "IN");
                }
            }
        } else {
            locale = new Locale("en", "IN");
        }
        Locale.setDefault(locale);
        // API 26 and above use the configuration-context path; older versions update the resources
        // in place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return updateResourcesLocale(context, locale);
        }
        return updateResourcesLocaleLegacy(context, locale);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onAppBackgrounded() {
        // Logs a background event with the current screen name, but only when a screen has been
        // recorded. ProcessLifecycleOwner calls this through the observer added in onCreate when
        // the app as a whole stops.
        if (!TextUtils.isEmpty(ScreenConstants.Companion.getCURRENT_SCREEN())) {
            BaseAnalytics baseAnalytics = BaseAnalytics.Companion.getInstance(appContext);
            baseAnalytics.saveAnalyticsData(ScreenConstants.Companion.getCURRENT_SCREEN(),
                    EventTypeConstants.Companion.getAPP_LAUNCH(),
                    EventTypeConstants.Companion.getSUB_BACKGROUND(),
                    EventNameConstants.Companion.getAPP_BACKGROUND(),
                    EventIDConstants.Companion.get0_0_3_0_0(), "");
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onAppForegrounded() {
        // Logs a foreground event on each app start, except while the current screen is the
        // welcome screen (compared ignoring case).
        if (!ScreenConstants.Companion.getCURRENT_SCREEN().equalsIgnoreCase("s-welcomescreen")) {
            BaseAnalytics baseAnalytics = BaseAnalytics.Companion.getInstance(appContext);
            baseAnalytics.saveAnalyticsData("", EventTypeConstants.Companion.getAPP_LAUNCH(),
                    EventTypeConstants.Companion.getSUB_FOREGROUND(),
                    EventNameConstants.Companion.getAPP_FOREGROUND(), EventIDConstants.Companion.get0_0_2_0_0(), "");
        }
    }

    @Override
    public void onCreate() {
        // CleverTap's lifecycle callback is registered before super.onCreate, ahead of every other
        // activity callback added below.
        ActivityLifecycleCallback.register(this);
        super.onCreate();
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        // Must be set before the calls below, since the chart-position reset and WebEngage setup
        // read it through getInstance.
        appContext = getApplicationContext();
        // Assigned well before handleUncaughtException runs at the end, because the crash handler
        // logs through it.
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        initializeJoda();
        initializeApplicationHelper();
        initializeCalligraphy();
        initializeAppdynamics();
        // Resets the saved chart position to -1 on every process start.
        AppPreferences.setSavedChartPosition(AppContext.getInstance(), -1);
        setUploadService();
        initializeCrashlytics();
        initializeActivityListener();
        initializeRemoteConfig();
        initializeWebEngage();
        showAppSignature();
        // Installed last, so it wraps whatever default handler is set at that point, including any
        // put in place by the setup above.
        handleUncaughtException();
    }

    public <T> void addToRequestQueue(Request<T> req) {
        // Unlike the two-argument overload, this always tags with TAG, so
        // cancelPendingRequests(TAG) cancels it.
        req.setTag(TAG);
        getRequestQueue().add(req);
    }

    public void setCurrentActivity(String fpScreenName) {

    }
}
