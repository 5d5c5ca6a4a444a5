/*
 * Hosts ArqQuestionsFragment under a toolbar with the header title and a right-aligned ARQ logo
 * shown as a custom action bar view. The fragment always replaces framelayout_main with no
 * arguments, so no intent extras are read. Back presses run the default handling first, then log
 * analytics and apply the exit animation. There is no title text view and no title stack.
 */
package com.welmero.financialplanning;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.common.base.BaseAnalytics;
import com.welmero.financialplanning.fragments.arqPortfolioActivity.ArqQuestionsFragment;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;

public class ArqProfileQuestionsActivityV2 extends BaseActivity implements HelperInterface {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_arq_profile_questions);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        ButterKnife.bind(this);

        initializeResources();
    }

    private void initializeResources() {

        setSupportActionBar(toolbar);
        // The title comes from the application context's strings, not from intent data.
        getSupportActionBar().setTitle(AppContext.getInstance().getString(R.string.header_experience));

        ActionBar mActionBar = getSupportActionBar();
        // OR-ing in DISPLAY_SHOW_CUSTOM keeps the existing display flags and enables the custom
        // logo view.
        mActionBar.setDisplayOptions(mActionBar.getDisplayOptions() | ActionBar.DISPLAY_SHOW_CUSTOM);
        ImageView mImageView = new ImageView(mActionBar.getThemedContext());
        mImageView.setScaleType(ImageView.ScaleType.CENTER);
        mImageView.setImageResource(R.drawable.arq_logo_white);
        ActionBar.LayoutParams lp = new ActionBar.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT,
                ActionBar.LayoutParams.WRAP_CONTENT, Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        // ActionBar layout margins are in pixels, so this is a fixed 40 px gap.
        lp.rightMargin = 40;
        mImageView.setLayoutParams(lp);
        mActionBar.setCustomView(mImageView);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        toolbar.setNavigationOnClickListener(new ArqProfileQuestionsV2BackListener(this));

        addAddArqFragment();
    }

    private void addAddArqFragment() {

        if (getSupportFragmentManager() != null) {

            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            ArqQuestionsFragment fragment = new ArqQuestionsFragment();
            // The fragment is added without arguments and without a back stack entry, so back
            // finishes the activity unless the fragment adds entries.
            fragmentTransaction.replace(R.id.framelayout_main, fragment);
            fragmentTransaction.commitAllowingStateLoss();
        }

    }

    @Override
    public void onBackPressed() {
        // Default handling runs before analytics: it pops a fragment entry if there is one,
        // otherwise it finishes. The exit animation override is applied in both cases.
        super.onBackPressed();
        BaseAnalytics baseAnalytics = BaseAnalytics.Companion.getInstance(this);
        baseAnalytics.saveDeviceBackPressEvent();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }


    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }
}
