/*
 * Placeholder screen that closes itself when no positive dialog id is passed. When the popup's OK
 * is pressed, it moves on to the add-ons payout screen.
 */
package com.welmero.financialplanning.terminsuracenew.fragment;

import app.text.AppUiHelper;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.terminsuracenew.listener.TermInsuranceNewUserPopupOptionInterface;

public class TermInsuranceBlankFragment extends TermInsuranceBaseFragment implements TermInsuranceNewUserPopupOptionInterface {

    /**
     * This replacement is not recorded on the back stack.
     */
    private void addTermInsuraceFragment() {
        replaceFragment(new TermInsuranceAddOnsPayoutFragment(), false);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.term_insurance_fragment_blank;
    }

    @Override
    protected void initializeResources() {

        // A missing "which_dialog" reads as 0 and triggers a back press like any non-positive
        // value. Without arguments the screen stays open.
        if (getArguments() != null) {
            int whichDialog = getArguments().getInt("which_dialog");
            if (whichDialog <= 0) {
                getActivity().onBackPressed();
            }
        }
    }

    @Override
    protected String getScreenTitle() {
        return AppUiHelper.getAppResourceString(R.string.dash_term_insurance);
    }

    @Override
    public void onOkClick(String title, String message, String buttonCaption, boolean isCustomerProfileRequired) {
        addTermInsuraceFragment();
    }

    @Override
    public void onCloseClick() {

    }
}
