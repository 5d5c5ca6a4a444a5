/*
 * Hosts the settings screen, and depending on intent extras can instead show a web page or the
 * contact-us sheet. initializeResources checks the extras in a fixed order. A non-empty "web_url"
 * opens LFWebViewFragment titled by the "title" extra. Otherwise, a "from" equal to
 * contact_us_value shows ContactUsBottomSheet. In every other case HomeSettingsFragmentV2 is
 * placed with the "NOTIFICATION" extra passed along. addPrivacyPolicyFragment and
 * loadWebViewFromUrl add screens on top of the container with back stack entries. onBackPressed
 * closes the activity once one entry or fewer remains.
 */
package com.welmero.financialplanning;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.common.base.BaseAnalytics;
import com.welmero.financialplanning.dialog.ContactUsBottomSheet;
import com.welmero.financialplanning.fragments.homeSettingActivity.HomeSettingsFragmentV2;
import com.welmero.financialplanning.fragments.liquidFundActivity.LFWebViewFragment;
import com.welmero.financialplanning.myPolicies.fragment.NewPolicyFragment;
import com.welmero.financialplanning.utils.ObjectUtils;

public class HomeSettingsActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    String webUrl,fromExtra;
    /**
     * This is the web page heading used when the intent has no "title" extra.
     */
    String screenTitle  = "Setting";
    String notificationExtra;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_profile);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        ButterKnife.bind(this);

        if(getIntent()!=null && getIntent().hasExtra("NOTIFICATION")){
            notificationExtra = getIntent().getStringExtra("NOTIFICATION");
        }
        initializeResources();
    }

    private void initializeResources() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        String title = AppContext.getInstance().getString(R.string.header_settings);
        // The settings heading is set before the extras are read, and loadWebViewFromUrl
        // overwrites it when a web page is opened.
        setToolbarTitle(title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationOnClickListener(new HomeSettingsBackListener(this));

        Intent intent = getIntent();
        if (intent != null) {
            if(intent.hasExtra("title")){
                screenTitle = intent.getStringExtra("title");
            }

            // "web_url" takes priority: when it is present, "from" is never read. If "web_url" is
            // present but empty, the contact-us check is skipped and the settings fragment is
            // shown.
            if(intent.hasExtra("web_url")){
                webUrl = intent.getStringExtra("web_url");
                if (!TextUtils.isEmpty(webUrl)) {
                    loadWebViewFromUrl(webUrl, screenTitle);
                    return;
                }
            } else if (intent.hasExtra("from")) {
                fromExtra = intent.getStringExtra("from");
                // The comparison ignores case. Returning here adds no fragment, so the sheet
                // appears over an empty container.
                if(ObjectUtils.isNotNull(fromExtra) && fromExtra.equalsIgnoreCase("contact_us_value")){
                    ContactUsBottomSheet contactUsBottomSheet = ContactUsBottomSheet.Companion.newInstance();
                    contactUsBottomSheet.show(getSupportFragmentManager(), "contact_us_value");
                    return;
                }
            }
        }

        addSettingsFragment();
    }

    private void addSettingsFragment() {
        if(getSupportFragmentManager()!=null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            Fragment fragment = new HomeSettingsFragmentV2();
            Bundle bundle = new Bundle();
            // When the intent has no "NOTIFICATION" extra, notificationExtra is null and the
            // bundle carries null under that key.
            bundle.putString("NOTIFICATION", notificationExtra);
            fragment.setArguments(bundle);
            fragmentTransaction.replace(R.id.framelayout_main, fragment, "HomeSettingsFragment");
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    public void addPrivacyPolicyFragment() {
        if(getSupportFragmentManager()!=null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            NewPolicyFragment newPolicyFragment = new NewPolicyFragment();
            // add, unlike replace, keeps the settings fragment underneath. The back stack entry
            // lets a back press remove the policy screen.
            fragmentTransaction.add(R.id.framelayout_main, newPolicyFragment);
            fragmentTransaction.addToBackStack("NewPolicyFragment");
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    public void loadWebViewFromUrl(String appUrl, String title) {
        setToolbarTitle(title);
        // Both calls write to the same txt_common_toolbar view. setToolbarTitle writes even an
        // empty or null title, while setActivityTitle writes only non-empty ones.
        setActivityTitle(title);
        if(getSupportFragmentManager()!=null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            LFWebViewFragment fragment = new LFWebViewFragment();
            Bundle bundle = new Bundle();
            bundle.putString("web_url", appUrl);
            fragment.setArguments(bundle);

            // The page is added above whatever is in the container, under the "webViewFragment"
            // tag and back stack name.
            fragmentTransaction.add(R.id.framelayout_main,fragment,"webViewFragment");
            fragmentTransaction.addToBackStack("webViewFragment");
            fragmentTransaction.commitAllowingStateLoss();
        }

    }

    public void setActivityTitle(String title)
    {
        if(!TextUtils.isEmpty(title)){
            TextView txtTitle =  toolbar.findViewById(R.id.txt_common_toolbar);
            txtTitle.setText(title);
        }
    }

    public void setToolbarTitle(String title)
    {
        TextView txtTitle =  toolbar.findViewById(R.id.txt_common_toolbar);
        txtTitle.setText(title);
    }

    @Override
    public void onBackPressed() {
        BaseAnalytics.Companion.getInstance(this).saveDeviceBackPressEvent();
        // The threshold is one, not zero. For example, when the activity is launched with
        // "web_url", the web view is the only entry, so a back press closes the activity. With two
        // stacked pages the count is 2, so only the top page is popped.
        if (getSupportFragmentManager().getBackStackEntryCount() <= 1) {
            super.onBackPressed();
            overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
            finish();
            return;
        } else if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
