/*
 * Shows the inclusions and exclusions of a term insurance product as two pager tabs under the
 * policy name. initializeResources reads a cached response string saved under
 * "termInsuranceProductDetail" and deserializes it. It then sorts its key/value entries into the
 * inclusions and exclusions lists by key and sets the policy name or a fallback. Only after that
 * does it build the pager adapter from those lists and select the page index passed in the
 * arguments.
 */
package com.welmero.financialplanning.terminsuracenew.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import app.text.AppUiHelper;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.HealthInsuranceV2.adapters.HealthInsuranceV2InclusionExlusionViewPagerAdapter;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.termInsurance.TermInsuranceProductDetailsModel;
import com.welmero.financialplanning.utils.SharedPreferenceManager;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class TermInsuaranceInclusionExclusionFragment extends TermInsuranceBaseFragment {

    public static String TAG = "TermInsuaranceInclusionExclusionFragment";
    @BindView(R.id.tabLayoutInclusionExclustion)
    TabLayout tabLayoutInclusionExclustion;
    @BindView(R.id.viewPagerInclusionExclustion)
    ViewPager viewPagerInclusionExclustion;

    @BindView(R.id.txtPolicyName)
    AppCompatTextView txtPolicyName;

    private String policyName = "";
    /**
     * Both lists are recreated on each initializeResources call, so a repeat call does not
     * duplicate entries. They are handed to the pager adapter and must be filled before it is
     * built.
     */
    private ArrayList<String> inclusions;
    private ArrayList<String> exclusions;

    /**
     * Returns the starting page index. Bundle.getInt yields 0 for a missing key, and so does the
     * no-arguments branch, so the first page opens by default. For example, an argument of 1 opens
     * the second of the two tabs.
     */
    private int getCurrentItem() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            return bundle.getInt("policy inclusion exclusion current item");
        }
        return 0;
    }

    private void initialiseViewPager() {
        // The tab titles are listed in page order and given to the adapter together with the two
        // lists.
        ArrayList<String> tabNames = new ArrayList<>();
        tabNames.add("Inclusions");
        tabNames.add("Exclusions");
        HealthInsuranceV2InclusionExlusionViewPagerAdapter healthInsuranceV2InclusionExlusionViewPagerAdapter = new HealthInsuranceV2InclusionExlusionViewPagerAdapter(getChildFragmentManager(), tabNames, inclusions, exclusions);
        viewPagerInclusionExclustion.setAdapter(healthInsuranceV2InclusionExlusionViewPagerAdapter);
        // This builds the TabLayout's tabs from the adapter and keeps the selected tab and the
        // shown page in step.
        tabLayoutInclusionExclustion.setupWithViewPager(viewPagerInclusionExclustion);
        viewPagerInclusionExclustion.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected String getScreenTitle() {
        return AppUiHelper.getAppResourceString(R.string.policy_inclusion_and_exclusion_heading);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.term_insurance_inclusion_exclusion_layout;
    }

    @Override
    protected void initializeResources() {
        TermInsuranceProductDetailsModel.TermInsuranceDetailObject responseObject;
        // When the cached string gives no usable object, responseObject is null, both lists stay
        // empty, and the fallback name is shown.
        String response = new SharedPreferenceManager(AppContext.getInstance()).getOptimizeAPI("termInsuranceProductDetail");
        inclusions = new ArrayList<>();
        exclusions = new ArrayList<>();
        responseObject = DeserializeUtils.deSerializeResponse(response, TermInsuranceProductDetailsModel.TermInsuranceDetailObject.class);
        if (responseObject != null && responseObject.getInclusionExclusions() != null && responseObject.getInclusionExclusions().size() > 0) {
            for (TermInsuranceProductDetailsModel.KeyValueObject inclusionExclusion : responseObject.getInclusionExclusions()) {
                // An entry is kept only when it is non-null and has a non-empty value, and its key
                // is matched without case. For example, key "INCLUSIONS" with value "Terminal
                // illness" goes to inclusions, while a key "Benefits" is skipped.
                if (inclusionExclusion != null && !TextUtils.isEmpty(inclusionExclusion.getValue()) && inclusionExclusion.getKey().equalsIgnoreCase("Inclusions")) {
                    inclusions.add(inclusionExclusion.getValue());
                } else if (inclusionExclusion != null && !TextUtils.isEmpty(inclusionExclusion.getValue()) && inclusionExclusion.getKey().equalsIgnoreCase("Exclusions")) {
                    exclusions.add(inclusionExclusion.getValue());
                }
            }
        }
        // The code falls back to the term_ins_protect_smart string when the response, its products
        // or the display name is missing or empty.
        if (responseObject != null && responseObject.getProducts() != null && !TextUtils.isEmpty(responseObject.getProducts().getProductDisplayName())) {
            txtPolicyName.setText(responseObject.getProducts().getProductDisplayName());
        } else {
            AppUiHelper.setTextFromResourceCompat(R.string.term_ins_protect_smart, txtPolicyName);
        }
        // setCurrentItem runs after the adapter is set, so the requested page exists to be
        // selected.
        initialiseViewPager();
        viewPagerInclusionExclustion.setCurrentItem(getCurrentItem());
    }
}
