/*
 * Language-selection screen that lets the user switch between English ("en") and Hindi ("hi") and
 * then proceed. onCreate binds the views, logs an impression unless this launch is the relaunch
 * after a switch, reads where the screen was opened from, wires the buttons and applies the saved
 * language. Tapping the other language restyles the buttons, saves the code to AppPreferences,
 * applies the locale and relaunches this activity with the same intent. strLanguage is the state
 * shared by the buttons, the save step and Proceed. Proceed opens MainActivityV2 as a new task
 * when the screen came from the dashboard, and the onboarding pager otherwise.
 */
package com.welmero.financialplanning.OnboardingJourney.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.MainActivityV2;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.common.base.BaseAnalytics;
import com.welmero.financialplanning.constants.EventIDConstants;
import com.welmero.financialplanning.constants.EventNameConstants;
import com.welmero.financialplanning.constants.EventTypeConstants;
import com.welmero.financialplanning.constants.ScreenConstants;
import com.welmero.financialplanning.managers.AppFlyerManager;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.utils.AppPreferences;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class LanguageSelectActivity extends AppCompatActivity {

    /**
     * Currently selected language code, set only by setEnglish and setHindi; the click guards
     * compare against it, so tapping the language already chosen does nothing.
     */
    private String strLanguage = "en";
    /**
     * Chooses where Proceed goes and whether the back key leaves the screen.
     */
    private boolean isCameFromDashboard = false;
    /**
     * Holds at most one pending delayed relaunch; it is cleared before each new post and when
     * Proceed is tapped, so a queued relaunch cannot fire after the screen has moved on.
     */
    private final Handler restartHandler = new Handler();

    @BindView(R.id.tv_selectlanguage)
    AppCompatTextView txtSelectLanguage;
    @BindView(R.id.tv_footer)
    AppCompatTextView tv_footer;
    @BindView(R.id.tv_hello)
    AppCompatTextView tv_hello;
    @BindView(R.id.tv_welcome)
    AppCompatTextView tv_welcome;
    @BindView(R.id.btn_english)
    AppCompatButton btn_english;
    @BindView(R.id.btn_hindi)
    AppCompatButton btn_hindi;
    /**
     * This id comes from a different R class than the other views, and the binding class uses the
     * same one.
     */
    @BindView(com.welmero.melroro.R.id.btn_proceed)
    AppCompatButton btn_proceed;

    private void InitFont() {
        txtSelectLanguage.setTypeface(ObjectUtils.setFontRegular(this));
        tv_footer.setTypeface(ObjectUtils.setFontRegular(this));
        tv_hello.setTypeface(ObjectUtils.setFontMedium(this));
        tv_welcome.setTypeface(ObjectUtils.setFontMedium(this));
        btn_english.setTypeface(ObjectUtils.setFontMedium(this));
        btn_hindi.setTypeface(ObjectUtils.setFontRegular(this));
        btn_proceed.setTypeface(ObjectUtils.setFontMedium(this));
    }

    private void getBundleData() {
        Intent intent = getIntent();
        try {
            // If the "cameFrom" extra is missing, getString returns null and contains() throws;
            // the catch below absorbs it and the flag stays false. The match is by substring, so
            // any value containing "Dashboard" counts.
            if (intent.getExtras() != null && intent.getExtras().getString("cameFrom").contains("Dashboard")){
                isCameFromDashboard = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Only restyles the buttons and sets strLanguage; saving the choice happens in
     * setLanguageLocal.
     */
    private void setEnglish() {
        btn_english.setBackground(ContextCompat.getDrawable(LanguageSelectActivity.this, R.drawable.buttonbackgroundradius));
        btn_hindi.setBackground(ContextCompat.getDrawable(LanguageSelectActivity.this, R.drawable.buttonbackground_white));
        btn_english.setTextColor(getResources().getColor(R.color.white));
        btn_hindi.setTextColor(getResources().getColor(R.color.qsip_header_color));
        btn_english.setTypeface(ObjectUtils.setFontMedium(this));
        btn_hindi.setTypeface(ObjectUtils.setFontRegular(this));
        strLanguage = "en";
    }

    private void setHindi() {
        btn_english.setBackground(ContextCompat.getDrawable(LanguageSelectActivity.this, R.drawable.buttonbackground_white));
        btn_hindi.setBackground(ContextCompat.getDrawable(LanguageSelectActivity.this, R.drawable.buttonbackgroundradius));
        btn_english.setTextColor(getResources().getColor(R.color.qsip_header_color));
        btn_hindi.setTextColor(getResources().getColor(R.color.white));
        btn_english.setTypeface(ObjectUtils.setFontRegular(this));
        btn_hindi.setTypeface(ObjectUtils.setFontMedium(this));
        strLanguage = "hi";
    }

    private void setLanguageLocal(String strLang) {
        // Any code containing "hi" is stored as "hi"; every other value is stored as "en".
        if (strLang.contains("hi")) {
            AppPreferences.setApplicationLanguage(AppContext.getInstance(), "hi");
        } else {
            AppPreferences.setApplicationLanguage(AppContext.getInstance(), "en");
        }
        String applicationLanguage = AppPreferences.getApplicationLanguage(AppContext.getInstance());
        // The event value is the code just read back, for example "hi", and falls back to
        // "English" only when the stored value is empty.
        String selected_language = TextUtils.isEmpty(applicationLanguage) ? "English" : applicationLanguage;
        CleverTapManager.sendLanguageEvents(AppContext.getInstance(), "Languageselected", selected_language);

        // On Android 8.0 (API 26) and above the relaunch waits 500 ms, and earlier pending
        // relaunches are dropped first, so quick repeated taps give one relaunch; older versions
        // relaunch at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            restartHandler.removeCallbacksAndMessages(null);
            restartHandler.postDelayed(() -> {
                setLocaleLang(strLang);
            }, 500);
        } else {
            setLocaleLang(strLang);
        }
    }

    private void setListener() {
        InstrumentationCallbacks.setOnClickListenerCalled(btn_english, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The guard lets this run only when Hindi is selected. setEnglish must run before
                // setLanguageLocal because it switches strLanguage to "en"; in the other order the
                // old language would be saved.
                if (strLanguage.contains("hi")) {
                    BaseAnalytics.Companion.getInstance(getApplicationContext()).saveAnalyticsData(ScreenConstants.Companion.getS_LANGUAGE_SELECTION(), EventTypeConstants.Companion.getCLICK(), EventTypeConstants.Companion.getSUB_BUTTON(), EventNameConstants.Companion.getENGLISH(), EventIDConstants.Companion.get1_0_1_0_0(), "");
                    setEnglish();
                    setLanguageLocal(strLanguage);
                }
            }
        });
        InstrumentationCallbacks.setOnClickListenerCalled(btn_hindi, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mirrors the English button: it runs only when English is selected, and setHindi
                // must switch strLanguage to "hi" before it is saved.
                if (strLanguage.contains("en")) {
                    BaseAnalytics.Companion.getInstance(getApplicationContext()).saveAnalyticsData(ScreenConstants.Companion.getS_LANGUAGE_SELECTION(), EventTypeConstants.Companion.getCLICK(), EventTypeConstants.Companion.getSUB_BUTTON(), EventNameConstants.Companion.getHINDI(), EventIDConstants.Companion.get1_0_2_0_0(), "");
                    setHindi();
                    setLanguageLocal(strLanguage);
                }
            }
        });

        InstrumentationCallbacks.setOnClickListenerCalled(btn_proceed, view -> {
            // Cancels a relaunch still waiting from a recent toggle, so it cannot reopen this
            // screen after finish().
            restartHandler.removeCallbacksAndMessages(null);
            CleverTapManager.sendChangeLanguageEvent(AppContext.getInstance(), strLanguage);
            JSONObject jsonObject = new JSONObject();
            try {
                // For example, strLanguage "hi" gives {"language":"hindi"}; any other value gives
                // "english".
                jsonObject.put("language", strLanguage.equalsIgnoreCase("hi") ? "hindi" : "english");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            BaseAnalytics.Companion.getInstance(getApplicationContext()).saveAnalyticsData(ScreenConstants.Companion.getS_LANGUAGE_SELECTION(), EventTypeConstants.Companion.getCLICK(), EventTypeConstants.Companion.getSUB_BUTTON(), EventNameConstants.Companion.getPROCEED(), EventIDConstants.Companion.get1_0_3_0_0(), jsonObject.toString());
            Intent mainIntent;
            // From the dashboard, the flags clear the task so MainActivityV2 becomes its only
            // activity; otherwise the onboarding pager is stacked normally. In both cases this
            // screen then finishes.
            if(isCameFromDashboard) {
                mainIntent = new Intent(LanguageSelectActivity.this, MainActivityV2.class);
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            } else {
                mainIntent = new Intent(LanguageSelectActivity.this, Onboarding_ViewPagerActivity.class);
            }
            startActivity(mainIntent);
            finish();
        });
    }

    private void setLocaleLang(String lang) {
        // Sets the process-wide default Locale and the resources' configuration, then relaunches
        // with the same intent. That intent still carries "cameFrom", so isCameFromDashboard is
        // restored, and the added isLanguageChanged flag suppresses the impression event in
        // onCreate.
        Locale locale = new Locale(lang);
        Configuration configuration = getResources().getConfiguration();
        Locale.setDefault(locale);
        configuration.locale = locale;
        getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());

        Intent refresh = getIntent();
        refresh.putExtra("isLanguageChanged", true);
        finish();
        startActivity(refresh);
    }

    /**
     * Same locale update as setLocaleLang but without the relaunch; it is used at startup so it
     * cannot loop.
     */
    private void setLocaleLangDefault(String lang) {
        Locale locale = new Locale(lang);
        Configuration configuration = getResources().getConfiguration();
        Locale.setDefault(locale);
        configuration.locale = locale;
        getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_languagechange);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        ButterKnife.bind(this);
        // Only the relaunch from setLocaleLang carries this extra; a normal launch leaves
        // languageChanged false and logs the impression.
        if(getIntent().hasExtra("isLanguageChanged")){
            languageChanged = getIntent().getBooleanExtra("isLanguageChanged",false);
        }
        if(!languageChanged) {
            BaseAnalytics.Companion.getInstance(getApplicationContext()).saveAnalyticsData(ScreenConstants.Companion.getS_LANGUAGE_SELECTION(), EventTypeConstants.Companion.getIMPRESSION(), EventTypeConstants.Companion.getSUB_SCREEN(), EventNameConstants.Companion.getS_LANGUAGE_SELECTION(), EventIDConstants.Companion.get1_1_0_0_0(), "");
        }
        InitFont();
        getBundleData();
        setListener();

        //  For appsFlyer
        AppFlyerManager.sendAppLuanch(AppContext.getInstance());
        // Runs after setListener, so the buttons are already wired when the saved selection is
        // applied.
        setSelectedLanguage();
    }

    @Override
    public void onResume() {
        super.onResume();
        ScreenConstants.Companion.setCURRENT_SCREEN(ScreenConstants.Companion.getS_LANGUAGE_SELECTION());
    }

    private void setSelectedLanguage() {
        String savedLanguage = AppPreferences.getApplicationLanguage(AppContext.getInstance());
        if (!savedLanguage.isEmpty()) {
            // Only the exact code "hi" selects Hindi; any other non-empty stored value shows
            // English.
            if (savedLanguage.equals("hi")) {
                setHindi();
            } else {
                setEnglish();
            }
        } else {
            setEnglish();
        }
        // The saved code is applied as it is read, including when it is empty and English was
        // chosen above.
        setLocaleLangDefault(savedLanguage);
    }

    /**
     * True only for the instance started by setLocaleLang's relaunch; it is read in onCreate.
     */
    boolean languageChanged = false;

    @Override
    public void onBackPressed() {
        BaseAnalytics.Companion.getInstance(this).saveDeviceBackPressEvent();
        // When opened from the dashboard, back only records the press and the screen stays open;
        // otherwise the default back handling runs and the app's process is then ended.
        if (!isCameFromDashboard) {
            super.onBackPressed();
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }
}
