/*
 * Shows one policy's inclusions and exclusions as two tabs over a ViewPager, under a card with the
 * policy name, type and logo. onCreateView binds the views, reads the lists and labels from the
 * fragment arguments, then builds the pager. InclusionExclusionViewPagerAdapter receives the two
 * tab titles and both lists and supplies the pages. onResume sets the toolbar title when the host
 * is MyPolicyActivity.
 */
package com.welmero.financialplanning.myPolicies.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import app.text.AppUiHelper;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.MyPolicyActivity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.fragments.BaseFragment;
import com.welmero.financialplanning.myPolicies.adapter.InclusionExclusionViewPagerAdapter;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

/**
 * inclusion and exclusion fragment
 */

public class MyPolicyInclusionExclusionFragment extends BaseFragment {

        /**
         * Filled by ButterKnife.bind in onCreateView; llPolicyCard and cardView are bound but not
         * otherwise used here.
         */
        @BindView(R.id.tabLayoutInclusionExclusion)
        TabLayout tabLayoutInclusionExclusion;
        @BindView(R.id.viewPagerInclusionExclusion)
        ViewPager viewPagerInclusionExclusion;
        @BindView(R.id.txtPolicyType)
        AppCompatTextView txtPolicyType;
        @BindView(R.id.imgPolicyLogo)
        AppCompatImageView imgPolicyLogo;
        @BindView(R.id.txtPolicyName)
        AppCompatTextView txtPolicyName;
        @BindView(R.id.llPolicyCard)
        LinearLayout llPolicyCard;
        @BindView(R.id.cardView)
        CardView cardView;

        public static final String TAG = "MyPolicyInclusionExclusionFragment";

        /**
         * Empty-string defaults remain when no arguments were set. The views then show empty text,
         * and the logo takes the non-Health branch.
         */
        String policyName = "", policyType = "";
        /**
         * Null until getData reads the arguments, and passed to the pager adapter as they are.
         */
        ArrayList<String> inclusionList, exclusionList;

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
                View view = inflater.inflate(R.layout.fragment_inclusion_exclusion, container, false);
                // Binding must come before initialiseViewPager, which writes into the bound views.
                ButterKnife.bind(this, view);

                // Must run before initialiseViewPager, since that method reads the name, type and
                // lists set here.
                getData();
                initialiseViewPager();

                return view;
        }

        /**
         * @description get the data from the previous screen
         */
        private void getData() {
                // Reads the keys "INC", "EXC", "POLNAME" and "POLTYPE"; the fragment that opens
                // this one must put them under these exact names.
                Bundle bundle = getArguments();
                if (bundle != null) {
                        inclusionList = bundle.getStringArrayList("INC");
                        exclusionList = bundle.getStringArrayList("EXC");
                        policyName = bundle.getString("POLNAME");
                        policyType = bundle.getString("POLTYPE");
                }
        }

        /**
         * @description initialise the view pager
         */
        private void initialiseViewPager() {

                txtPolicyName.setText(policyName);
                txtPolicyType.setText(policyType);

                // Case-insensitive, so "health" or "HEALTH" also picks the first logo; any other
                // type, including an empty one, gets the second.
                if (policyType.equalsIgnoreCase("Health")) {
                        AppUiHelper.setImageFromContextResource(R.drawable.apollo_munich_brand_logo, imgPolicyLogo);
                } else {
                        AppUiHelper.setImageFromContextResource(R.drawable.icici_predentuual_logo, imgPolicyLogo);
                }

                // Titles are in page order: index 0 is the Inclusions tab and index 1 the
                // Exclusions tab.
                ArrayList<String> mTitleList = new ArrayList<>();
                mTitleList.add("Inclusions");
                mTitleList.add("Exclusions");
                // Uses the child fragment manager because the page fragments live inside this
                // fragment and should follow its lifecycle.
                InclusionExclusionViewPagerAdapter viewPagerAdapter = new InclusionExclusionViewPagerAdapter(
                        getChildFragmentManager(), mTitleList, inclusionList, exclusionList);
                viewPagerInclusionExclusion.setAdapter(viewPagerAdapter);
                // Links the tabs to the pager so a tab tap changes the page and a swipe selects
                // the matching tab.
                tabLayoutInclusionExclusion.setupWithViewPager(viewPagerInclusionExclusion);
                viewPagerInclusionExclusion.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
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


        @Override
        public void onResume() {
                super.onResume();
                // Sets the inclusion and exclusion heading each time the fragment resumes, but
                // only inside MyPolicyActivity.
                if (getActivity() instanceof MyPolicyActivity) {
                        ((MyPolicyActivity) getActivity()).setToolBarTitle(AppContext.getInstance().getResources().getString(R.string.policy_inclusion_and_exclusion_heading));
                }
        }

        @Override
        public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
                super.onViewCreated(view, savedInstanceState);

        }

}
