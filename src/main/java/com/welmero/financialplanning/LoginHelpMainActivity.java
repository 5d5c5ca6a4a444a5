/*
 * Login help screen: it binds the toolbar, gives it a title, and hosts a LoginHelpMainFragment in
 * framelayout_main. The fragment receives the userId and mobileNumber extras of the launching
 * intent as its arguments. getToolbar and setToolbar expose the bound toolbar field to other code.
 */
package com.welmero.financialplanning;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.fragments.LoginHelpActivity.LoginHelpMainFragment;
import com.welmero.financialplanning.utils.ObjectUtils;

public class LoginHelpMainActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_quote);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        ButterKnife.bind(this);

        initializeResources();
    }


    private void initializeResources() {
        setSupportActionBar(toolbar);
        ((TextView) toolbar.findViewById(R.id.txt_common_toolbar)).setText(AppContext.getInstance().getResources().getString(R.string.login_help_heading));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationOnClickListener(new LoginHelpMainBackListener(this));
        addFragment();
    }

    private void addFragment() {
        if (getSupportFragmentManager() != null
                && getSupportFragmentManager().findFragmentById(R.id.framelayout_main) == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            Fragment fragment = new LoginHelpMainFragment();
            // Extras missing from the intent are stored as null strings under their keys.
            fragment.setArguments(getBundleFromIntent());
            // Uses add, not replace. On recreation the restored fragment is kept and no new one is
            // added.
            transaction.add(R.id.framelayout_main, fragment);
            transaction.commitAllowingStateLoss();
        }
    }

    private Bundle getBundleFromIntent() {
        Intent intent = getIntent();
        if (ObjectUtils.isNotNull(intent)) {
            Bundle args = new Bundle();
            args.putString("userId", intent.getStringExtra("userId"));
            args.putString("mobileNumber", intent.getStringExtra("mobileNumber"));
            return args;
        }
        // A null bundle leaves the fragment without arguments.
        return null;
    }

    public Toolbar getToolbar(){
        return toolbar;
    }

    /**
     * Only the field changes. The action bar keeps the toolbar passed to setSupportActionBar, and
     * that toolbar keeps the navigation listener set in initializeResources.
     */
    public void setToolbar(Toolbar toolbar){
        this.toolbar=toolbar;
    }
}
