/*
 * Runs the guest account-opening screen, using its own back arrow in place of the toolbar.
 * onCreate reads the "dont_clearBackStack" and "Normal Journey" extras before initializeResources
 * picks the first fragment. The normal journey gets GuestOpenAccountFragmentMain; otherwise
 * SchemeLandingFragment is shown, with a tag when a non-empty "schemeList" extra arrived.
 * initializeResources also registers a login-success listener on the helper under this activity's
 * name. Leaving with back relaunches MainActivityV2 and clears the activities above it, unless the
 * caller asked otherwise.
 */
package com.welmero.financialplanning;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.common.base.BaseAnalytics;
import com.welmero.financialplanning.fragments.guestOpenAccount.GuestOpenAccountFragmentMain;
import com.welmero.financialplanning.fragments.mfKycNew.SchemeLandingFragment;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.MfData;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import java.util.ArrayList;

public class GuestOpenAccountActivity extends BaseActivity {

    private static final String TAG = "GuestOpenAccountActivity";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txt_common_toolbar)
    TextView txtTitle;
    @BindView(R.id.img_backarrow)
    ImageView imgBackArrow;
    /**
     * Set only from the "Normal Journey" extra. When false, the user is sent to scheme landing
     * instead of the main guest fragment.
     */
    private boolean isNormalJourney = false;
    private ArrayList<MfData> listScheme;
    /**
     * When true, back just finishes this screen without relaunching MainActivityV2.
     */
    boolean dontClearBackStack;

    private void addFragment() {
        if (getSupportFragmentManager() != null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            Fragment goqFragment = new GuestOpenAccountFragmentMain();
            Bundle mBundle= new Bundle();
            // isNormalJourney is always true here, because addFragment is called only on the
            // normal-journey branch.
            mBundle.putBoolean("Normal Journey",isNormalJourney);
            goqFragment.setArguments(mBundle);
            fragmentTransaction.replace(R.id.framelayout_main,goqFragment);
            fragmentTransaction.commit();
            // Runs the commit synchronously, so the fragment is attached before
            // initializeResources continues.
            getSupportFragmentManager().executePendingTransactions();
        }
    }

    private void addMFNewHomeFragmentFromSchemeLanding() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // The tag lets findFragmentByTag locate this instance, and the commit allows state loss.
        // The other scheme-landing path adds the fragment untagged with a plain commit.
        fragmentTransaction.replace(R.id.framelayout_main, SchemeLandingFragment.newInstance(), "SchemeLandingFragment");
        fragmentTransaction.commitAllowingStateLoss();
    }

    private void addSchemeLandingFragment() {
        if (getSupportFragmentManager() != null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.framelayout_main, SchemeLandingFragment.newInstance());
            fragmentTransaction.commit();
        }
    }

    private void initializeResources() {
        toolbar.setVisibility(View.GONE);
        // With the toolbar gone, the back arrow is raised above its sibling views so it stays
        // visible and clickable.
        imgBackArrow.bringToFront();
        InstrumentationCallbacks.setOnClickListenerCalled(imgBackArrow, new GuestOpenAccountBackListener(this));
        Intent mIntent = getIntent();
        if (mIntent != null) {
            if (mIntent.hasExtra("schemeList")) {
                listScheme = mIntent.getParcelableArrayListExtra("schemeList");
            }
        }
        if(isNormalJourney)
        {
            addFragment();
        }
        else {
            // A null or empty scheme list falls through to the untagged scheme-landing path.
            if (ObjectUtils.isNotNull(listScheme) && listScheme.size() > 0) {
                addMFNewHomeFragmentFromSchemeLanding();
            } else {
                addSchemeLandingFragment();
            }
        }
        getHelper().setLoginSuccessListener(new GuestOpenAccountLoginFinishListener(this),"GuestOpenAccountActivity");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        BaseAnalytics.Companion.getInstance(this).saveDeviceBackPressEvent();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);

        // Stops after the plain back when the caller asked not to clear the stack, or when this
        // instance is an ArqPortfolioActivity.
        if (dontClearBackStack || ((Object) this) instanceof ArqPortfolioActivity) {
            return;
        }
        Intent intent = new Intent(GuestOpenAccountActivity.this, MainActivityV2.class);
        // CLEAR_TOP finishes any activities stacked above an existing MainActivityV2 in its task,
        // so going back lands there.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guest_open_account);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);

        ButterKnife.bind(this);
        Intent mIntent = getIntent();
        // Both extras must be read here, before initializeResources, which branches on
        // isNormalJourney.
        if(ObjectUtils.isNotNull(mIntent) && mIntent.hasExtra("dont_clearBackStack")){
            dontClearBackStack = mIntent.getBooleanExtra("dont_clearBackStack", false);
        }
        if(mIntent!=null && mIntent.hasExtra("Normal Journey"))
        { 
            isNormalJourney=mIntent.getBooleanExtra("Normal Journey",false);
        }

        initializeResources();
    }
}
