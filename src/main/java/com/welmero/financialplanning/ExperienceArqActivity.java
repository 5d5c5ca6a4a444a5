/*
 * Shows the experience questionnaire screen. onCreate reads the "questionaries" and
 * "isFromGoaltoQueationaries" extras into fields and binds the toolbar. initializeResources then
 * either forwards straight to ArqProfileQuestionsActivity when questionnaire data arrived, or
 * shows ArqProfileFragmentV3 in the main frame. The forward goes through the helper's pending
 * intent: a valid trading user is sent on at once, and anyone else gets a login dialog while the
 * intent stays on the helper. Device back logs an analytics event and plays the right-slide exit
 * animation.
 */
package com.welmero.financialplanning;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.common.base.BaseAnalytics;
import com.welmero.financialplanning.fragments.mainActivity.ArqProfileFragmentV3;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.ObjectUtils;

public class ExperienceArqActivity extends TradingActivity {

    private static final String TAG = ExperienceArqActivity.class.getSimpleName();

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Raw questionnaire data from the launching intent. When it is null or empty, the fragment is
     * shown instead of forwarding.
     */
    String questionaries;
    boolean isFromGoalQuestionaries = false;

    private void addFragment() {
        if (getSupportFragmentManager() != null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            ArqProfileFragmentV3 fragment = new ArqProfileFragmentV3();
            fragmentTransaction.replace(R.id.framelayout_main, fragment);
            // commitAllowingStateLoss lets the replace go through even after state was saved, but
            // the change may be lost if the activity is later restored.
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    private void initializeResources() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        ((TextView) toolbar.findViewById(R.id.txt_title)).setText("Experience");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationOnClickListener(new ExperienceArqBackListener(this));
        // This must run after onCreate has read the extras. Otherwise questionaries is still null
        // and the fragment path is taken.
        if (!TextUtils.isEmpty(questionaries)) {
            startArqProfileQuestionActivity(questionaries);
        } else {
            addFragment();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        BaseAnalytics.Companion.getInstance(this).saveDeviceBackPressEvent();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_experiencearq);

        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);

        ButterKnife.bind(this);

        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("questionaries")) {
                questionaries = intent.getStringExtra("questionaries");
            }
            if (intent.hasExtra("isFromGoaltoQueationaries")) {
                isFromGoalQuestionaries = intent.getBooleanExtra("isFromGoaltoQueationaries", false);
            }
        }
        initializeResources();
    }

    /**
     * Null or empty titles are ignored, so the toolbar keeps "Experience" or the last title that
     * was set.
     */
    public void setActivityTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            ((TextView) toolbar.findViewById(R.id.txt_title)).setText(title);
        }
    }

    public void startArqProfileQuestionActivity(String data) {
        getHelper().setPendingIntent(new Intent(this, ArqProfileQuestionsActivity.class));
        getHelper().getPendingIntent().putExtra("data", data);
        // The "questionaries" extra only carries its own key as a marker; the real questionnaire
        // data travels under "data".
        getHelper().getPendingIntent().putExtra("questionaries", "questionaries");
        getHelper().getPendingIntent().putExtra("isFromGoaltoQueationaries", isFromGoalQuestionaries);
        // Without a valid trading user, only the login dialog is shown. The pending intent stays
        // set on the helper and this activity is not finished.
        if (ApplicationUtils.isValidTradingUser()) {
            if (ObjectUtils.isNotNull(getHelper().getPendingIntent())) {
                startActivity(getHelper().getPendingIntent());
                getHelper().setPendingIntent(null);
            }
            // This screen closes itself only when launched from the goal flow, so backing out of
            // the questions then skips it.
            if (isFromGoalQuestionaries) {
                finish();// self destroy
            }
        } else {
            showLoginDialog();
        }
    }
}
