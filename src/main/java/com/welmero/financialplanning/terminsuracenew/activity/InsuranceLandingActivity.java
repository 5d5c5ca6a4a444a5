/*
 * A deprecated screen that shows the insurance landing fragment under a toolbar. onCreate inflates
 * the layout, sets a slide transition and binds the toolbar and title views with ButterKnife. It
 * then makes the toolbar the action bar, sets the title and swaps InsuranceLandingNewFragment into
 * the main frame. Binding must come before this setup, because the setup uses the bound views.
 * Back presses and each screen start are reported to analytics.
 */
package com.welmero.financialplanning.terminsuracenew.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.BaseActivity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.common.base.BaseAnalytics;
import com.welmero.financialplanning.constants.ScreenConstants;
import com.welmero.financialplanning.fragments.InsuranceLandingNewFragment;
import com.webengage.sdk.android.WebEngage;

@Deprecated
@kotlin.Deprecated(message = "https://issues.example/browse/ABAS-3378")
public class InsuranceLandingActivity extends BaseActivity {

    /**
     * This toolbar becomes the support action bar, and its navigation clicks go to an
     * InsuranceLandingBackClickListener.
     */
    @BindView(R.id.toolbarTermInsurance)
    Toolbar toolbarTermInsurance;
    /**
     * This id comes from the melroro R class, while the toolbar id comes from
     * financialplanning R. The binding class looks them up the same way.
     */
    @BindView(com.welmero.melroro.R.id.txt_title)
    AppCompatTextView txt_title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_term_insurance);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        // This must run after setContentView so the views exist, and before initializeResources,
        // which reads the bound fields.
        ButterKnife.bind(this);
        initializeResources();
    }

    private void initializeResources() {
        setSupportActionBar(toolbarTermInsurance);
        setActivityTitle(AppContext.getInstance().getResources().getString(R.string.insurance_toolbar_heading));
        // The action bar is non-null here only because setSupportActionBar was called just above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbarTermInsurance.setNavigationOnClickListener(new InsuranceLandingBackClickListener(this));
        addInsuranceLandingFragment();
    }

    /**
     * A null or empty title is ignored, so the text already shown stays.
     */
    public void setActivityTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            txt_title.setText(title);
        }
    }

    private void addInsuranceLandingFragment() {
        if (getSupportFragmentManager() != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // replace, not add, leaves only one fragment in the frame even if this runs again.
            transaction.replace(R.id.framelayout_main, new InsuranceLandingNewFragment());
            // commitAllowingStateLoss does not throw when the activity state is already saved, but
            // the change may then be lost on restore.
            transaction.commitAllowingStateLoss();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The analytics event is sent after the default back handling has begun finishing the
        // screen.
        BaseAnalytics.Companion.getInstance(this).saveDeviceBackPressEvent();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // This fires on every start, including a return from another screen, not only on first
        // creation.
        WebEngage.get().analytics().screenNavigated(ScreenConstants.Companion.getS_INSURANCE());
    }
}
