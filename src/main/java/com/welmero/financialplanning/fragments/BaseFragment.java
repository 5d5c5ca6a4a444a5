/*
 * Base fragment for the app's screens. Whenever it is attached to its activity or resumed, it
 * pushes the subclass's screen title to the host activity. It also provides shared helpers for
 * swapping fragments in the main container, showing a single progress dialog and asking the host
 * to show a login dialog. Subclasses override getScreenTitle and onBackPressed. The fragment
 * helpers all return silently when the fragment has no activity.
 */
package com.welmero.financialplanning.fragments;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.text.AppUiHelper;

import com.welmero.financialplanning.ArqPortfolioTopUpFundsActivity;
import com.welmero.financialplanning.BaseActivity;
import com.welmero.financialplanning.HealthCheckActivityV3;
import com.welmero.financialplanning.MfArqActivity;
import com.welmero.financialplanning.OnboardingJourney.activity.OnboardingActivity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.StockArqActivity;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.interfaces.OnBackPressed;

public class BaseFragment extends Fragment implements HelperInterface, OnBackPressed {

    private static final String TAG = BaseFragment.class.getSimpleName();
    private ProgressDialog progressDialog;

    /**
     * Only these four host types receive the title, and any other host is left untouched. Each
     * branch skips an empty title, so subclasses that keep the default getScreenTitle never
     * overwrite the host's current title. It runs from both onActivityCreated and onResume, so the
     * title is put back when this fragment reappears after a back-stack pop.
     */
    private void setTitle() {
        if (getActivity() instanceof MfArqActivity) {
            MfArqActivity activity = (MfArqActivity) getActivity();
            String title = getScreenTitle();
            if (activity != null && !TextUtils.isEmpty(title)) {
                activity.setActivityTitle(title);
            }
        } else if (getActivity() instanceof HealthCheckActivityV3) {
            HealthCheckActivityV3 activity = (HealthCheckActivityV3) getActivity();
            String title = getScreenTitle();
            if (activity != null && !TextUtils.isEmpty(title)) {
                activity.setActivityTitle(title);
            }
        } else if (getActivity() instanceof ArqPortfolioTopUpFundsActivity) {
            ArqPortfolioTopUpFundsActivity activity = (ArqPortfolioTopUpFundsActivity) getActivity();
            String title = getScreenTitle();
            if (activity != null && !TextUtils.isEmpty(title)) {
                activity.setActivityTitle(title);
            }
        } else if (getActivity() instanceof StockArqActivity) {
            StockArqActivity activity = (StockArqActivity) getActivity();
            String title = getScreenTitle();
            if (activity != null && !TextUtils.isEmpty(title)) {
                activity.setActivityTitle(title);
            }
        }
    }

    // Title for the host activity; an empty title leaves the current one unchanged.
    protected String getScreenTitle() {
        return "";
    }

    /**
     * Adds on top of the current content without removing it. The tag is the class simple name, so
     * the fragment can be found by tag later, but the back-stack entry itself has no name.
     * commitAllowingStateLoss does not throw after onSaveInstanceState, although such a
     * transaction may be lost if the activity is restored.
     */
    protected void addFragment(Fragment fragment, boolean addToBackStack) {

        if (getActivity() == null || getActivity().getSupportFragmentManager() == null)
            return;
        FragmentManager manager = getActivity().getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // The four animations are, in order, enter, exit, pop-enter and pop-exit.
        transaction.setCustomAnimations(R.anim.slide_left_in, R.anim.slide_left_out,
                R.anim.trans_right_in, R.anim.trans_right_out);
        if (addToBackStack)
            transaction.add(R.id.framelayout_main, fragment, fragment.getClass().getSimpleName()).addToBackStack(null);
        else
            transaction.add(R.id.framelayout_main, fragment, fragment.getClass().getSimpleName());
        transaction.commitAllowingStateLoss();

    }

    /**
     * Unlike replaceFragment, this gives the fragment no tag. Instead it names the back-stack
     * entry after the class simple name, so a pop by that name can return to this point.
     */
    protected void replaceFragmentWithBackStack(Fragment fragment) {

        if (getActivity() == null || getActivity().getSupportFragmentManager() == null)
            return;
        FragmentManager manager = getActivity().getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_left_in, R.anim.slide_left_out,
                R.anim.trans_right_in, R.anim.trans_right_out);
        transaction.replace(R.id.framelayout_main, fragment);
        transaction.addToBackStack(fragment.getClass().getSimpleName());
        transaction.commitAllowingStateLoss();

    }

    protected void replaceFragment(Fragment fragment, boolean addToBackStack) {

        if (getActivity() == null || getActivity().getSupportFragmentManager() == null)
            return;
        FragmentManager manager = getActivity().getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_left_in, R.anim.slide_left_out,
                R.anim.trans_right_in, R.anim.trans_right_out);
        if (addToBackStack)
            transaction.replace(R.id.framelayout_main, fragment, fragment.getClass().getSimpleName()).addToBackStack(null);
        else
            transaction.replace(R.id.framelayout_main, fragment, fragment.getClass().getSimpleName());
        transaction.commitAllowingStateLoss();
    }


    /**
     * Same as replaceFragment, but with no custom animations.
     */
    protected void replaceFragmentWithoutAnimation(Fragment fragment, boolean addToBackStack) {

        if (getActivity() == null || getActivity().getSupportFragmentManager() == null)
            return;
        FragmentManager manager = getActivity().getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();

        if (addToBackStack)
            transaction.replace(R.id.framelayout_main, fragment, fragment.getClass().getSimpleName()).addToBackStack(null);
        else
            transaction.replace(R.id.framelayout_main, fragment, fragment.getClass().getSimpleName());
        transaction.commitAllowingStateLoss();
    }


    /**
     * Does nothing when the fragment is detached or the host is not a BaseActivity.
     */
    public void showLoginDialog(String errorMessage) {
        FragmentActivity activity = getActivity();
        if (activity != null && activity instanceof BaseActivity) {
            ((BaseActivity) activity).showLoginDialog();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setTitle();
    }

    @Override
    public void onResume() {
        super.onResume();
        setTitle();

        // This runs on every resume, not only the first, whenever the host is OnboardingActivity.
        if (getActivity() instanceof OnboardingActivity)
            ((OnboardingActivity) getActivity()).setCompareSheetState(true);

    }

    /**
     * Every subclass that does not override this returns true.
     */
    @Override
    public boolean onBackPressed() {
        return true;
    }

    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    /**
     * Does nothing while the fragment is not added. A new dialog is created only when none exists
     * or the last one is no longer showing, so repeated calls never stack dialogs.
     */
    public void showProgress() {
        if (isAdded()) {
            if ((progressDialog == null) || (progressDialog != null && !progressDialog.isShowing()))
                progressDialog = AppUiHelper.showProgressDialog(R.string.please_wait, getActivity(), "", true);
        }
    }

    /**
     * Only the dialog is dismissed and the reference is kept; the next showProgress sees it is not
     * showing and replaces it. A dialog still showing when the fragment detaches is left as it is.
     */
    public void hideProgress() {
        if (isAdded()) {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

}
