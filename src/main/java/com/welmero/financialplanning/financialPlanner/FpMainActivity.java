/*
 * Hosts the financial planner screens in framelayout_main and picks the first one at startup.
 * onCreate binds the views, reads the isFromFpTaxPlanning extra, sets up the toolbar and calls
 * loadFragment, which shows the tour, the dashboard or the basic details form, each put in with
 * replace and no back stack. A tax planning request sent from clickedOnTaxPlanning comes back in
 * onResponse, which stores the result and opens FpCarouselActivity. Back presses pop the fragment
 * back stack, or finish the activity with a slide animation when the stack is empty.
 */
package com.welmero.financialplanning.financialPlanner;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.text.AppUiHelper;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.common.base.BaseAnalytics;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.MutualFundApiTag;
import com.welmero.financialplanning.financialPlanner.fragments.FPAssessmentDashboardFragmentV3;
import com.welmero.financialplanning.financialPlanner.fragments.FpBasicDetailsInputFragment;
import com.welmero.financialplanning.financialPlanner.fragments.FpDashboardPagerFragment;
import com.welmero.financialplanning.financialPlanner.fragments.FpTourFragment;
import com.welmero.financialplanning.financialPlanner.observers.FpLifeCycle;
import com.welmero.financialplanning.helper.FpHelper;
import com.welmero.financialplanning.kotlin.FpRequestGenerator;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.FpBaseRequest;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.FpBaseResponse;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.taxPlanning.GetTaxPlanningResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.google.android.material.snackbar.Snackbar;

public class FpMainActivity extends FpBaseActivity {
    private static final String TAG = "FpMainActivity";
    @BindView(R.id.layout_main)
    LinearLayout layoutMain;
    @BindView(com.torletec.offlinekyc.zip.R.id.toolbar)
    Toolbar toolbar;

    /**
     * True for 2000 ms after showSnackbar shows a message; calls made in that window are dropped.
     */
    private boolean doubleSnackbarShow = false;

    /**
     * Read from the launch intent in onCreate. It makes the dashboard fragment receive "fragmentNext" = true.
     */
    private boolean isFromFpTaxPlanning = false;

    /**
     * Shows the basic details form, passing basicDetailsOrigin as the int 1.
     * commitAllowingStateLoss lets the change run even after state is saved, at the cost of losing
     * it if the activity is restored.
     */
    private void addBasicDetailsFragment() {
        if (getSupportFragmentManager() != null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            Fragment fpBasicDetailFragment = new FpBasicDetailsInputFragment();
            Bundle args = new Bundle();
            args.putInt("basicDetailsOrigin", 1);
            fpBasicDetailFragment.setArguments(args);
            fragmentTransaction.replace(R.id.framelayout_main, fpBasicDetailFragment);
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    private void addFpDashboardFragment() {
        if (getSupportFragmentManager() != null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            Fragment fpDashboard = new FpDashboardPagerFragment();
            // Arguments are set only on the tax planning return; otherwise the dashboard gets
            // none, and so no fragmentNext key.
            if (isFromFpTaxPlanning) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("fragmentNext", true);
                fpDashboard.setArguments(bundle);
            }
            fragmentTransaction.replace(R.id.framelayout_main, fpDashboard);
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    private void addFpTourFragment(boolean basicDetailsOrigin) {
        Fragment fpWorkingInvestmentFragment = new FpTourFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("basicDetailsOrigin", basicDetailsOrigin);
        addFragmentWithoutBackStack(fpWorkingInvestmentFragment, bundle);
    }

    /**
     * A null bundle leaves any arguments already on the fragment as they are.
     */
    private void addFragmentWithoutBackStack(Fragment fragment, Bundle bundle) {
        if (getSupportFragmentManager() != null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            if (bundle != null) {
                fragment.setArguments(bundle);
            }
            fragmentTransaction.replace(R.id.framelayout_main, fragment);
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    private void clickedOnTaxPlanning() {
        // The progress shown here is hidden in both onResponse and onError.
        showProgress();
        FpBaseRequest request = FpRequestGenerator.getFpRequest("FP0022", FpRequestGenerator.getFpGetDataRequestObject());
        // The reply arrives in onResponse or onError on this activity. The request code here must
        // match the check in onResponse.
        AppUiHelper.submitEncryptedRequest(request, new ConnectionFactory<FpBaseResponse>(this, FpBaseResponse.class,
                "/api/TaxPlanning/GetTaxPlanningAssessment", "https://planner-api.example",
                6, request.getCompression(),
                request.getEncryption(), this), MutualFundApiTag.FP_GET_TAX_PLANNING_ASSESSMENT);
    }

    private Fragment getCurrentFragment() {
        // Needs at least one back stack entry, and that entry's name must equal the tag the
        // fragment was added with; otherwise the lookup fails or returns null.
        String tag = getSupportFragmentManager()
                .getBackStackEntryAt(getSupportFragmentManager().getBackStackEntryCount() - 1).getName();
        return getSupportFragmentManager().findFragmentByTag(tag);
    }

    private void initializeResources() {
        setSupportActionBar(toolbar);
        // The title view lives inside the toolbar layout, and its id comes from a different R
        // class.
        TextView txtTitle = (TextView) toolbar.findViewById(com.welmero.melroro.R.id.txt_common_toolbar);
        txtTitle.setText(R.string.toolbar_title_financial_planner);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The navigation icon calls onDashBoardBackPressed, so it sends the dashboard back event
        // instead of the system one and skips the device back-press analytics.
        toolbar.setNavigationOnClickListener(new FpMainBackClickListener(this));

        getLifecycle().addObserver(new FpLifeCycle(FpMainActivity.this));
        // loadFragment runs last, after onCreate has read isFromFpTaxPlanning, because the
        // dashboard branch reads that flag.
        loadFragment();
    }

    private void loadFragment() {
        // The checks run in this order: if the tour has not yet been shown for the logged-in id,
        // the tour opens; otherwise, if AppUiHelper reports the fp code as not empty, the
        // dashboard opens; otherwise the basic details form opens. For example, a returning user
        // with an empty code gets the form.
        if (!ApplicationUtils.getFpTourShownForUser(TradeLoginManager.getLoginId()))
            addFpTourFragment(true);
        else {
            if (!AppUiHelper.isFpCodeEmpty())
                addFpDashboardFragment();
            else {
                addBasicDetailsFragment();
            }
        }
    }

    @Override
    public void onBackPressed() {
        BaseAnalytics.Companion.getInstance(this).saveDeviceBackPressEvent();
        // With nothing on the back stack, the activity closes with the right slide animation.
        // Otherwise one fragment is popped, and if the assessment dashboard fragment is found by
        // its tag, the toolbar title is reset first.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            CleverTapManager.sendFpSystemBackPressed();
            finish();
            overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
        } else if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            if(getSupportFragmentManager().findFragmentByTag("FPAssessmentDashboardFragmentV3") instanceof FPAssessmentDashboardFragmentV3) {
                setFpActivityTitle(AppContext.getInstance().getString(R.string.toolbar_title_financial_planner));
            }
            getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Passing null means no saved fragment state is restored, so loadFragment builds the first
        // screen again on every recreation.
        super.onCreate(null);
        setContentView(R.layout.activity_fp_main);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        ButterKnife.bind(this);
        // Read before initializeResources, since loadFragment may add the dashboard, which needs
        // this flag.
        isFromFpTaxPlanning = getIntent().getBooleanExtra("isFromFpTaxPlanning", false);
        initializeResources();
    }

    /**
     * Same back stack handling as onBackPressed, but it records the dashboard back event and no
     * device back-press analytics.
     */
    public void onDashBoardBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            CleverTapManager.sendFpDashboardBackPressed();
            finish();
            overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
        } else if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            if(getSupportFragmentManager().findFragmentByTag("FPAssessmentDashboardFragmentV3") instanceof FPAssessmentDashboardFragmentV3) {
                setFpActivityTitle(AppContext.getInstance().getString(R.string.toolbar_title_financial_planner));
            }
            getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    public void onError(int resultCode, int requestCode, String errorMessage, Response response) {
        hideProgress();
        // Progress is always hidden; a toast appears only when there is a message to show.
        if (!TextUtils.isEmpty(errorMessage)) {
            ApplicationUtils.showToast(AppContext.getInstance(), errorMessage);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A return flagged goalFromDetailAssessment pops one fragment off the back stack.
        if (intent != null && intent.getBooleanExtra("goalFromDetailAssessment", false))
            getSupportFragmentManager().popBackStack();
        // A "fragment" extra marks a return from tax planning. The flag is set, then the activity
        // finishes and starts again with its current intent, which carries the flag as an extra.
        if(intent.hasExtra("fragment")){
            isFromFpTaxPlanning = true;
            intent.putExtra("fragment", "");
            finish();
            // The new instance reads this extra in onCreate, so its dashboard gets fragmentNext
            // set to true.
            startActivity(getIntent().putExtra("isFromFpTaxPlanning", true));
        }
    }

    @Override
    public void onResponse(int resultCode, int originCode, Response response) {
        hideProgress();
        // Only request code FP_GET_TAX_PLANNING_ASSESSMENT (sent by clickedOnTaxPlanning) is
        // handled. A null deserialized response opens nothing, but progress is still hidden.
        if (originCode == MutualFundApiTag.FP_GET_TAX_PLANNING_ASSESSMENT) {
            // The response is cast to FpBaseResponse, and its data field is deserialized into a
            // GetTaxPlanningResponse.
            GetTaxPlanningResponse getTaxPlanningResponse = DeserializeUtils.deSerializeResponseV2(((FpBaseResponse) response).getData(), GetTaxPlanningResponse.class);
            if (getTaxPlanningResponse != null) {
                // The intent below carries only the "fragment" value 13, so the assessment must be
                // stored in FpHelper before the carousel starts.
                FpHelper.getInstance().setTaxPlanning(getTaxPlanningResponse);
                Intent intent = new Intent(this, FpCarouselActivity.class);
                intent.putExtra("fragment", 13);
                startActivityForResult(intent, 8100);
            }
        }
    }

    public void setFpActivityTitle(String title) {
        TextView txtTitle = (TextView) toolbar.findViewById(com.welmero.melroro.R.id.txt_common_toolbar);
        txtTitle.setText(title);
    }

    /**
     * For example, a call at 0 ms shows a snackbar, a call at 500 ms is ignored, and a call after
     * 2000 ms shows again. The no-argument Handler uses the calling thread's looper, so this must
     * run on a thread that has one, such as the main thread.
     */
    public void showSnackbar(String message) {
        if (this.doubleSnackbarShow)
            return;
        Snackbar snackbar = Snackbar.make(this.layoutMain, message, Snackbar.LENGTH_SHORT);
        snackbar.show();
        this.doubleSnackbarShow = true;
        new Handler().postDelayed(() -> doubleSnackbarShow = false, 2000);
    }
}
