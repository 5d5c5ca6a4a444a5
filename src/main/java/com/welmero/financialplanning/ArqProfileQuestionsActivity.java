/*
 * Hosts one of two fragments, chosen by the intent's "data" extra: a recommendation home built
 * from stored profile info, or a questionnaire. The choice is made once during setup. The ARQ logo
 * sits as a custom action bar view on the right. Titles passed to setActivityTitle are shown and
 * pushed onto a stack that back presses pop, so earlier text can be restored. HelperInterface is
 * served by the ApplicationHelper singleton, which supplies the profile info.
 */
package com.welmero.financialplanning;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.common.base.BaseAnalytics;
import com.welmero.financialplanning.fragments.arqProfileQuestionsActivity.ArqQuestionsFragmentV3;
import com.welmero.financialplanning.fragments.arqProfileQuestionsActivity.ExperienceArqRecommHomeV4;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;

import java.util.Stack;

public class ArqProfileQuestionsActivity extends BaseActivity implements HelperInterface {

    private final static String TAG = "ArqProfileQuestionsActivity";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.img_title)
    ImageView imgTitle;

    /**
     * Read from the intent in onCreate before initializeResources runs, so the questionnaire
     * fragment receives it. It stays false when the extra is absent.
     */
    private boolean isFromGoalInvestmentScreen = false;

    /**
     * Last in, first out. After setActivityTitle("A") and then ("B"), the next back press that
     * reaches the pop shows "B", and the one after shows "A".
     */
    private Stack<String> activityTitleStack = new Stack<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_arq_profile);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("isFromGoaltoQueationaries")) {
            isFromGoalInvestmentScreen = intent.getBooleanExtra("isFromGoaltoQueationaries", false);
        }

        initializeResources();
    }

    private void initializeResources() {

        setSupportActionBar(toolbar);
        // Unlike the portfolio screens, the action bar title here is the header text and is not
        // blanked.
        getSupportActionBar().setTitle(AppContext.getInstance().getString(R.string.header_experience));

        ActionBar mActionBar = getSupportActionBar();
        // OR-ing in DISPLAY_SHOW_CUSTOM keeps the existing display flags and also allows the
        // custom logo view.
        mActionBar.setDisplayOptions(mActionBar.getDisplayOptions() | ActionBar.DISPLAY_SHOW_CUSTOM);
        ImageView mImageView = new ImageView(mActionBar.getThemedContext());
        mImageView.setScaleType(ImageView.ScaleType.CENTER);
        mImageView.setImageResource(R.drawable.arq_logo_white);
        ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT,
                ActionBar.LayoutParams.WRAP_CONTENT, Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        // ActionBar layout margins are in pixels, so this gap is 40 px on any screen density.
        layoutParams.rightMargin = 40;
        mImageView.setLayoutParams(layoutParams);
        mActionBar.setCustomView(mImageView);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        toolbar.setNavigationOnClickListener(new ArqProfileQuestionsBackListener(this));

        // getExtras() must be non-null here; an intent without extras throws NullPointerException.
        // A missing "data" value becomes the empty string, which selects the questionnaire.
        String dataKeyPassed = getIntent().getExtras().getString("data") != null ? getIntent().getExtras().getString("data") : "";

        addAddArqFragment(dataKeyPassed);

    }

    private void addAddArqFragment(String data) {

        // Only "FRAGMENT", in any case, selects the home fragment. For example, "fragment" picks
        // the home and "" picks the questionnaire.
        if (data != null && data.trim().length() > 0 && data.equalsIgnoreCase("FRAGMENT")) {
            if (getSupportFragmentManager() != null) {

                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                // If the helper or its profile info is null, nothing is committed and the frame
                // stays empty.
                if (getHelper() != null && getHelper().getArqProfileInfo() != null) {
                    Bundle args = new Bundle();
                    args.putParcelable("arqProfileInfo", getHelper().getArqProfileInfo());
                    ExperienceArqRecommHomeV4 fragment = new ExperienceArqRecommHomeV4();
                    fragment.setArguments(args);

                    fragmentTransaction.replace(R.id.framelayout_main, fragment);
                    fragmentTransaction.commitAllowingStateLoss();
                }

            }
        } else {
            if (getSupportFragmentManager() != null) {

                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                ArqQuestionsFragmentV3 fragment = new ArqQuestionsFragmentV3();
                Bundle args = new Bundle();

                // Passes on the flag captured in onCreate.
                args.putBoolean("isFromGoaltoQueationaries", isFromGoalInvestmentScreen);

                fragment.setArguments(args);
                fragmentTransaction.replace(R.id.framelayout_main, fragment);
                fragmentTransaction.commitAllowingStateLoss();
            }
        }

    }

    /**
     * Empty or null titles are neither shown nor pushed onto the stack.
     */
    public void setActivityTitle(String title) {

        if (!TextUtils.isEmpty(title)) {
            txtTitle.setText(title);

            // Adding to a title stack
            addTitleToStack(title);
        }
    }

    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    private void addTitleToStack(String title) {
        activityTitleStack.push(title);
    }

    /**
     * Stack.pop throws EmptyStackException on an empty stack, which is why onBackPressed checks
     * isEmpty before calling this.
     */
    public String getTitleFromStack() {
        return activityTitleStack.pop();
    }

    @Override
    public void onBackPressed() {
        BaseAnalytics baseAnalytics = BaseAnalytics.Companion.getInstance(this);
        baseAnalytics.saveDeviceBackPressEvent();
        // Analytics is logged before either back path runs.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            super.onBackPressed();
            overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
        } else if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        }
        // popBackStack is asynchronous, so the count read here can still include the entry being
        // popped. With one entry before the press, 1 − 1 = 0 and the invest-now heading is shown.
        if ((getSupportFragmentManager().getBackStackEntryCount() - 1) == 0) {
            // txtTitle is updated here, the same view that setActivityTitle uses.
            txtTitle.setText(AppContext.getInstance().getString(R.string.invest_now_heading));
        } else if (!activityTitleStack.isEmpty()) {
            txtTitle.setText(getTitleFromStack());
        }
    }
}
