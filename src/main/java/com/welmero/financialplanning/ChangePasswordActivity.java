package com.welmero.financialplanning;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import com.welmero.financialplanning.fragments.mainActivity.ChangePasswordFragmentV2;
import com.welmero.financialplanning.proguardExcluded.models.request.LoginRequestV3;

/**
 * Forced password change after a login whose logon status asks for a new password. The extras
 * set by BaseActivity ("change_pwd_trading_id", "is_old_password", and "loginRequest" holding the
 * decoded login request) become the arguments of ChangePasswordFragmentV2; the typed login
 * password is passed on as "current_password".
 */
public class ChangePasswordActivity extends BaseActivity {

    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_goal);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(AppContext.getInstance().getString(R.string.header_change_password));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new ChangePasswordBackListener(this));
        addChangePasswordFragment();
    }

    private void addChangePasswordFragment() {
        Intent intent = getIntent();
        Bundle bundle = new Bundle();
        bundle.putString("change_pwd_trading_id", intent.getStringExtra("change_pwd_trading_id"));
        bundle.putBoolean("is_old_password", intent.getBooleanExtra("is_old_password", false));
        LoginRequestV3 loginRequest = intent.getParcelableExtra("loginRequest");
        if (loginRequest != null) {
            bundle.putString("current_password", loginRequest.getPassword());
        }
        ChangePasswordFragmentV2 fragment = new ChangePasswordFragmentV2();
        fragment.setArguments(bundle);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.framelayout_main, fragment);
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }
}
