package com.welmero.financialplanning.mPin;

import android.app.ProgressDialog;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.text.AppUiHelper;

import com.welmero.financialplanning.R;

/**
 * Base of the MPIN screens hosted by MpinActivity: a progress dialog while a request runs, and
 * moving from one MPIN step to the next in the host's framelayout_main.
 */
public class MpinBaseFragment extends Fragment {

    private ProgressDialog progressDialog;

    /**
     * Replaces the current step with fragment. With addToBackStack the step left behind is kept
     * under backStackName, so Back in MpinActivity returns to it.
     */
    public void replaceFragment(Fragment fragment, boolean addToBackStack, String backStackName) {
        if (getActivity() == null)
            return;
        FragmentManager manager = getActivity().getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.setCustomAnimations(R.anim.trans_left_in, R.anim.trans_left_out,
                R.anim.trans_right_in, R.anim.trans_right_out);
        transaction.replace(R.id.framelayout_main, fragment, fragment.getClass().getSimpleName());
        if (addToBackStack)
            transaction.addToBackStack(backStackName);
        // Replies of the MPIN requests can arrive after the host saved its state.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Only one dialog is shown at a time, and only while the fragment is attached.
     */
    public void showProgress() {
        if (isAdded() && (progressDialog == null || !progressDialog.isShowing()))
            progressDialog = AppUiHelper.showProgressDialog(R.string.please_wait, getActivity(), "", true);
    }

    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }
}
