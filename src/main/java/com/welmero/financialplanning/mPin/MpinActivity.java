/*
 * Hosts the MPIN screens in a single container and lets those fragments control its toolbar,
 * keyboard and back handling. On creation it binds the toolbar, makes it the action bar with an up
 * arrow, and picks the first fragment from the integer "fragmentType" extra. Fragments call the
 * public setters to change the title, hide the home arrow, show or hide the keyboard, and allow or
 * block back presses. Whichever flag was set last decides what the device back button does.
 */
package com.welmero.financialplanning.mPin;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.BaseActivity;
import com.welmero.financialplanning.common.base.BaseAnalytics;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.torletec.offlinekyc.zip.R;

public class MpinActivity extends BaseActivity {
    /**
     * Shared with the fragments through setAllowedToBackPress; starts true, so back works until a
     * screen blocks it.
     */
    private boolean isAllowedToBackPress = true;
    @BindView(R.id.toolbar)
    Toolbar toolbar;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.welmero.financialplanning.R.layout.activity_mpin);
        overridePendingTransition(com.welmero.financialplanning.R.anim.trans_left_in, com.welmero.financialplanning.R.anim.trans_left_out);
        ButterKnife.bind(this);
        initializeResources();
    }


    private void initializeResources() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationOnClickListener(new MpinBackClickListener(this));
        Intent intent = getIntent();
        if(intent != null) {
            // Mapping: 1 intro, 2 set, 3 reset, 4 enter, 6 success. A missing extra reads as 0
            // and, like 5 or any other unlisted value, adds no fragment, leaving the container
            // empty.
            int type = intent.getIntExtra("fragmentType", 0);
            if(type == 1) {
                addFragment(new MPinIntroFragment(), "MPinIntroFragment");
            }else if(type == 2) {
                addFragment(new SetMPinFragment(), "SetMPinFragment");
            }else if(type == 3) {
                addFragment(new ResetMPinFragment(), ResetMPinFragment.TAG);
            }else if(type == 4) {
                addFragment(new EnterMPinFragment(), "EnterMPinFragment");
            }else if(type == 6) {
                addFragment(new MPinSetSuccessfulFragment(), MPinSetSuccessfulFragment.TAG);
            }
        }else {
            // With no intent at all, the set-MPIN screen is the default.
            addFragment(new SetMPinFragment(), "SetMPinFragment");
        }
    }


    private void addFragment(Fragment fragment, String Tag) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // The replace is not added to the back stack, so fragments shown here leave the entry
        // count unchanged. commitAllowingStateLoss lets the commit go through even after state is
        // saved, though that change may then not be restored.
        fragmentTransaction.replace(com.welmero.financialplanning.R.id.framelayout_main, fragment, Tag);
        fragmentTransaction.commitAllowingStateLoss();
    }

    public void setToolbarVisibility(int visibility) {
        toolbar.setVisibility(visibility);
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    public void setToolbarTitle(String title) {
        // Uses the id from the other R class; the toolbar must contain that TextView or setText
        // fails.
        TextView textView =  toolbar.findViewById(com.welmero.melroro.R.id.txt_common_toolbar);
        textView.setText(title);
    }


    @Override
    public void onBackPressed() {
        // Logged before the flag check, so blocked presses are recorded too.
        BaseAnalytics.Companion.getInstance(this).saveDeviceBackPressEvent();
        if(isAllowedToBackPress) {
            // With no back stack entries, the activity finishes with the reverse slide animation;
            // otherwise only the top entry is popped.
            if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                hideKeyboard();
                super.onBackPressed();
                overridePendingTransition(com.welmero.financialplanning.R.anim.trans_right_in, com.welmero.financialplanning.R.anim.trans_right_out);
            } else if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                getSupportFragmentManager().popBackStack();
            }
        }
    }

    public void hideKeyboard() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        ApplicationUtils.hideSoftKeyboard(this);
    }

    public void setActivityTitle(String title) {
        getSupportActionBar().setTitle(title);
    }

    public void setHomeGone() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(false);
    }

    public void openKeyboard() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    public void setAllowedToBackPress(boolean isAllowed) {
        isAllowedToBackPress = isAllowed;
    }
}
