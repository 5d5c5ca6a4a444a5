/*
 * Hosts the SIP book screen. onCreate sets up the toolbar and, on first creation only, adds
 * MFMyActiveSIPFragmentV2 to framelayout_main with arguments copied from the intent. The activity
 * then serves as a hub for that fragment: it holds mandate data through its accessors, reloads the
 * book on request, and routes eSign success or failure to whichever fragment in framelayout_main
 * implements TorvenorCallback. Opening and going back use matching left and right animations.
 */
package com.welmero.financialplanning.myactivesip.activity;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.welmero.financialplanning.BaseActivity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.myactivesip.fragment.MFMyActiveSIPFragmentV2;
import com.welmero.financialplanning.proguardExcluded.models.myactivesip.model.MySipMandateDetailResponse;
import com.welmero.financialplanning.utils.ObjectUtils;

/**
 * SIP book host. The intent extras "selectedId" (sent as a String), "sUserRefNo" and
 * "isViewTransaction" become the arguments of MFMyActiveSIPFragmentV2, which fills
 * framelayout_main. The mandate list loaded by that fragment is kept here for its pages.
 */
public class MFMyActiveSIPActivity extends BaseActivity {

    /**
     * Fragments started from this host that take the eSign result.
     */
    public interface TorvenorCallback {
        /**
         * Receives the document id, whether signing succeeded, and the message from the signing
         * result.
         */
        void torvenorResult(String id, boolean success, String reason);
    }

    private Toolbar toolbar;
    /**
     * Null until setMandateData is called; the activity only stores it and never loads it itself.
     */
    private MySipMandateDetailResponse mandateData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_goal);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
        setActivityTitle(getString(R.string.mf_drawer_heading_active_sip));
        // Skipped on recreation because the fragment manager restores the existing fragment;
        // adding it again would replace the restored one and lose its state.
        if (savedInstanceState == null) {
            addSipBookFragment();
        }
    }

    private void addSipBookFragment() {
        Bundle bundle = new Bundle();
        // The id arrives as a String extra and is converted with ObjectUtils.getIntFromString,
        // because the fragment reads an int.
        bundle.putInt("selectedId", ObjectUtils.getIntFromString(getIntent().getStringExtra("selectedId")));
        bundle.putString("sUserRefNo", getIntent().getStringExtra("sUserRefNo"));
        // Defaults to false when the caller did not set the extra.
        bundle.putBoolean("isViewTransaction", getIntent().getBooleanExtra("isViewTransaction", false));
        Fragment fragment = new MFMyActiveSIPFragmentV2();
        fragment.setArguments(bundle);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.framelayout_main, fragment);
        // commitAllowingStateLoss lets the commit go through even after state was saved, at the
        // cost of losing the transaction if the activity is then killed.
        transaction.commitAllowingStateLoss();
    }

    public void setActivityTitle(String title) {
        getSupportActionBar().setTitle(title);
    }

    public MySipMandateDetailResponse getMandateData() {
        return mandateData;
    }

    public void setMandateData(MySipMandateDetailResponse mandateData) {
        this.mandateData = mandateData;
    }

    /**
     * Reloads the SIP book after a change made on one of its pages.
     */
    public void refreshSIPData() {
        // Only the fragment currently in framelayout_main is checked; if another type has replaced
        // it, nothing is reloaded.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.framelayout_main);
        if (fragment instanceof MFMyActiveSIPFragmentV2) {
            ((MFMyActiveSIPFragmentV2) fragment).requestArqMyActiveSipAPI();
        }
    }

    public void onSigningSuccess(String docId, String message) {
        sendTorvenorResult(docId, true, message);
    }

    /**
     * The numeric code is dropped; the callback gets only false and the message.
     */
    public void onSigningFailure(String docId, int code, String message) {
        sendTorvenorResult(docId, false, message);
    }

    private void sendTorvenorResult(String docId, boolean success, String message) {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.framelayout_main);
        // The result is dropped when the fragment in the container does not implement
        // TorvenorCallback.
        if (fragment instanceof TorvenorCallback) {
            ((TorvenorCallback) fragment).torvenorResult(docId, success, message);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Plays the reverse of the entry animation on the way out.
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }
}
