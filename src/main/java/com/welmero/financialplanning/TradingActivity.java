/*
 * Base for the trading screens. It answers true to isGuestOpenAccount and supplies the shared
 * ApplicationHelper singleton through HelperInterface. onCreate adds nothing to the superclass.
 */
package com.welmero.financialplanning;

import android.os.Bundle;

import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;

public class TradingActivity extends BaseActivity implements HelperInterface {

    @Override
    protected boolean isGuestOpenAccount() {
        return true;
    }

    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
