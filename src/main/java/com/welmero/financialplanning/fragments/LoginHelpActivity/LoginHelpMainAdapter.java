/*
 * Supplies the two login help tabs to a ViewPager. Position 0 is the password reset fragment with
 * the caller's arguments, and position 1 is the FAQ fragment set to load the support page.
 * saveState returns null and getItemPosition returns POSITION_NONE, so saved page state is dropped
 * and each data-set change rebuilds the pages.
 */
package com.welmero.financialplanning.fragments.LoginHelpActivity;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public class LoginHelpMainAdapter extends FragmentStatePagerAdapter {
    private String[] tabsName = {"Forgot Password", "FAQ"};
    private Bundle bundle;

    public LoginHelpMainAdapter(FragmentManager fm, Bundle bundle) {
        super(fm);
        this.bundle = bundle;
    }

    @Override
    public Parcelable saveState() {
        return null;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return tabsName.length;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                Fragment forgotPasswordFragment = new LoginHelpForgotPasswordFragment();
                forgotPasswordFragment.setArguments(bundle);
                return forgotPasswordFragment;


            case 1:
                Fragment faqFragment = new LoginHelpFAQFragment();
                // This local bundle shadows the field, so the FAQ tab never gets the caller's
                // arguments.
                Bundle bundle = new Bundle();
                bundle.putBoolean("weblink",false);
                faqFragment.setArguments(bundle);
                return faqFragment;

            default:
                return null;
        }

    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Indexes the titles directly, so a position outside 0 to 1 throws.
        return tabsName[position];
    }
}
