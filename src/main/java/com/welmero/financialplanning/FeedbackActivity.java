/*
 * Hosts FeedbackFragment in the main frame of the activity_add_goal layout. Above it sits a
 * toolbar whose action-bar title comes from the feedback_title string. onCreate binds views before
 * initializeResources, which needs the toolbar for the action bar and the back listener. Device
 * back logs an analytics event and plays the right-slide exit animation.
 */
package com.welmero.financialplanning;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.common.base.BaseAnalytics;
import com.welmero.financialplanning.fragments.feedbackActivity.FeedbackFragment;

public class FeedbackActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;


    private void addNFOFragment() {
        if (getSupportFragmentManager() != null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            FeedbackFragment fragment = new FeedbackFragment();
            fragmentTransaction.replace(R.id.framelayout_main, fragment);
            // The commit allows state loss, so the replace is not refused after state is saved but
            // may be dropped on restore.
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    private void initializeResources() {
        setSupportActionBar(toolbar);
        setActivityTitle(AppContext.getInstance().getResources().getString(R.string.feedback_title));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new FeedbackBackListener(this));
        addNFOFragment();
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
        setContentView(R.layout.activity_add_goal);
        //set animation for activity enter and exit transition
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);

        ButterKnife.bind(this);

        initializeResources();
    }

    /**
     * Sets the action bar's own title rather than a TextView, and passes a null or empty title
     * straight through.
     */
    public void setActivityTitle(String title) {
        getSupportActionBar().setTitle(title);

    }
}
