/*
 * Shows a policy's inclusions and exclusions as two swipeable tabs under the policy name.
 * onCreateView binds the views, reads both string lists and the policy name from the arguments,
 * shows the name, builds the pager with its tabs, and opens the page index that is also taken from
 * the arguments. onResume sets the host activity's toolbar title, and onViewCreated records an
 * analytics impression carrying the policy name.
 */
package com.welmero.financialplanning.HealthInsuranceV2.fragments;

import app.text.AppUiHelper;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.HealthInsuranceV2.adapters.HealthInsuranceV2InclusionExlusionViewPagerAdapter;
import com.welmero.financialplanning.HealthInsuranceV2Activity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.common.base.BaseAnalytics;
import com.welmero.financialplanning.constants.EventIDConstants;
import com.welmero.financialplanning.constants.EventNameConstants;
import com.welmero.financialplanning.constants.EventTypeConstants;
import com.welmero.financialplanning.constants.ScreenConstants;
import com.welmero.financialplanning.fragments.BaseFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class HealthInsuranceV2InclusionExclusionFragment extends BaseFragment {

    @BindView(R.id.viewPagerInclusionExclustion)
    ViewPager viewPagerInclusionExclustion;
    @BindView(R.id.tabLayoutInclusionExclustion)
    TabLayout tabLayoutInclusionExclustion;
    @BindView(R.id.txtPolicyName)
    AppCompatTextView txtPolicyName;

    public HealthInsuranceV2InclusionExclusionFragment() {
    }

    public static final String TAG = "HealthInsuranceV2InclusionExclusionFragment";
    /**
     * These three fields are filled only by getData from the arguments. Without arguments the
     * lists stay null and policyName stays empty.
     */
    ArrayList<String> inclusionList;
    ArrayList<String> exclusionList;
    String policyName = "";

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_health_insurance_v2_inclusion_exclusion, container, false);
        ButterKnife.bind(this, view);
        getData();
        initialiseResorces();
        initialiseViewPager();
        // The start page is set only after initialiseViewPager has given the pager its adapter.
        // ViewPager ignores the index while it has no adapter, and getData must run earlier still
        // because both init methods read what it fills.
        viewPagerInclusionExclustion.setCurrentItem(getCurrentItem());
        return view;
    }

    private void getData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            inclusionList = bundle.getStringArrayList("INC");
            exclusionList = bundle.getStringArrayList("EXC");
            policyName = bundle.getString("POLNAME");
        }
    }

    private void initialiseResorces() {

        txtPolicyName.setText(policyName);
    }

    private void initialiseViewPager() {

        // The tab titles are fixed in this order, Inclusions at position 0 and Exclusions at
        // position 1, and they go to the adapter together with both lists.
        ArrayList<String> listTitle = new ArrayList<>();
        listTitle.add("Inclusions");
        listTitle.add("Exclusions");
        // getChildFragmentManager is used because the page fragments live inside this fragment and
        // must follow its lifecycle.
        HealthInsuranceV2InclusionExlusionViewPagerAdapter adapter = new HealthInsuranceV2InclusionExlusionViewPagerAdapter(getChildFragmentManager(), listTitle, inclusionList, exclusionList);
        viewPagerInclusionExclustion.setAdapter(adapter);
        // The TabLayout takes its tabs from the adapter's page titles and keeps its selection in
        // step with swipes on the pager.
        tabLayoutInclusionExclustion.setupWithViewPager(viewPagerInclusionExclustion);

        viewPagerInclusionExclustion.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    private int getCurrentItem() {

        int currentItem = 0;

        Bundle bundle = getArguments();

        if (bundle != null) {
            // Bundle.getInt returns 0 when the key is missing, so the first page is the default.
            // The key must match the caller's spelling exactly, spaces included.
            currentItem = bundle.getInt("policy inclusion exclusion current item");
        }

        return currentItem;

    }

    @Override
    public void onResume() {
        super.onResume();
        // The instanceof check skips the title change when another activity hosts this fragment,
        // and also when getActivity returns null.
        if (getActivity() instanceof HealthInsuranceV2Activity) {
            ((HealthInsuranceV2Activity) getActivity()).setToolBarTitle(AppContext.getInstance().getResources().getString(R.string.policy_inclusion_and_exclusion_heading));
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onViewCreated runs after onCreateView has returned, so policyName has already been read
        // from the arguments.
        eventInclusionExclusion(policyName);
    }

    private void eventInclusionExclusion(String policyName) {

        // getString gives null when POLNAME is absent from a bundle that is present, and then no
        // event is sent. With no bundle at all, the empty default name is still logged.
        if(policyName != null) {
            BaseAnalytics.Companion.getInstance(getContext()).saveAnalyticsData(ScreenConstants.Companion.getS_POLICY_INCLUSION_EXCLUSION(), EventTypeConstants.Companion.getIMPRESSION(), EventTypeConstants.Companion.getSUB_SCREEN(), EventNameConstants.Companion.getS_POLICY_INCLUSION_EXCLUSION(), EventIDConstants.Companion.get7_5_0_0_0(),
                    AppUiHelper.concatThreeStringsPlain("{policyschemename:", policyName, "}"));
        }
    }
}
