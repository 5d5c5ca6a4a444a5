/*
 * Shows the FAQ layout with no listeners or setup of its own; all work is the base fragment's
 * inflate-and-bind flow.
 */
package com.welmero.financialplanning.fragments.LoginHelpActivity;

import com.welmero.financialplanning.R;

public class LoginHelpWhatsNewFragment extends LoginHelpBaseFragment {
    @Override
    protected void setupListeners() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_login_faq;
    }

    @Override
    protected void initializeResources() {

    }
}
