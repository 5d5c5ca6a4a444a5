/*
 * Shows the knowledge hub. After binding, initializeResources sets the toolbar heading from
 * header_knowledge_hub and wires the navigation icon to KnowledgeHubBackListener. It then places
 * KnowledgeHubFragment in the main container under the "KnowledgeHubFragment" tag.
 * setOnboardingTitle and setToolbarTitle both write to the toolbar's txt_common_toolbar view and
 * accept any title without checking it. A back press defers to super and then records the back
 * press event.
 */
package com.welmero.financialplanning;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.OnboardingJourney.activity.fragments.KnowledgeHubFragment;
import com.welmero.financialplanning.common.base.BaseAnalytics;

public class KnowledgeHubActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_knowledge_hub);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        ButterKnife.bind(this);
        initializeResources();
    }

    private void initializeResources() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        String title = AppContext.getInstance().getString(R.string.header_knowledge_hub);
        // setToolbarTitle uses toolbar, so it is called only after the toolbar has been bound and
        // set as the action bar.
        setToolbarTitle(title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationOnClickListener(new KnowledgeHubBackListener(this));

        KnowledgeHubFragment knowledgeHubFragment = new KnowledgeHubFragment();
        if(getSupportFragmentManager() != null){
            // replace runs on every onCreate, so after recreation a new fragment takes the place
            // of the one the manager restored. The tag lets other code find it with
            // findFragmentByTag.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.framelayout_main, knowledgeHubFragment ,"KnowledgeHubFragment")
                    .commitAllowingStateLoss();
        }
    }

    public void setOnboardingTitle(String title)
    {
        TextView titleView = (TextView) toolbar.findViewById(R.id.txt_common_toolbar);
        titleView.setText(title);

    }

    public void setToolbarTitle(String title)
    {
        TextView titleView = (TextView) toolbar.findViewById(R.id.txt_common_toolbar);
        titleView.setText(title);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The analytics event is recorded after super.onBackPressed has already started closing
        // the activity.
        BaseAnalytics.Companion.getInstance(this).saveDeviceBackPressEvent();
    }
}
