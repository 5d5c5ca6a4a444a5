package com.welmero.financialplanning.fragments.homeSettingActivity;

import androidx.fragment.app.Fragment;

/**
 * Settings sub-page for the membership link row. HomeSettingsFragmentV2 always hides that row, so the page
 * has no content of its own.
 */
public class MembershipFragment extends Fragment {
}
