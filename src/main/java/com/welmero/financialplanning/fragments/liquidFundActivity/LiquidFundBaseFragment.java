/*
 * Shared base for liquid-fund fragments hosted in many different activities. Subclasses supply a
 * title resource, which onResume turns into a title through setActivityTitle's dispatch on the
 * host activity's type. onCreate captures the host as a BackHandlerInterface and onStart registers
 * the fragment with it, so the host tracks the most recently started fragment. The base also swaps
 * fragments in the framelayout_main container and owns one progress dialog shared by showProgress
 * and hideProgress.
 */
package com.welmero.financialplanning.fragments.liquidFundActivity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.ArqProfileQuestionsActivity;
import com.welmero.financialplanning.BaseActivity;
import com.welmero.financialplanning.LiquidFundActivity;
import com.welmero.financialplanning.MFKycRegistrationActivityNew;
import com.welmero.financialplanning.MfArqActivity;
import com.welmero.financialplanning.MyProfileActivity;
import com.welmero.financialplanning.NFOActivity;
import com.welmero.financialplanning.PortfolioActivity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.StockArqActivity;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.mfmerger.activity.MFMergerActivity;
import com.welmero.financialplanning.mfmerger.activity.MFNewJourneyActivity;
import com.welmero.financialplanning.mutualfund.BackHandlerInterface;
import com.welmero.financialplanning.myactivesip.activity.MFMyActiveSIPActivity;
import com.welmero.financialplanning.myactivesip.fragment.MySIPBookTransaction;
import com.welmero.financialplanning.proguardExcluded.models.liquidfund.LFConstants;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.StackTraceWriter;

public abstract class LiquidFundBaseFragment extends Fragment implements HelperInterface, LFConstants {


    @SuppressWarnings("unused")
    private static final String TAG = LiquidFundBaseFragment.class.getSimpleName();

    /**
     * The host activity as cast in onCreate; it stays null when the host does not implement
     * BackHandlerInterface.
     */
    protected BackHandlerInterface backHandler;
    /**
     * The one dialog that both showProgress variants store and hideProgress dismisses.
     */
    private ProgressDialog progressDialog;

    /**
     * Subclasses return a string resource id, or -1 for no title.
     */
    protected abstract int getTitleRes();

    protected void replaceFragment(Fragment fragment, boolean fragmentBackStackRequired) {
        // Does nothing when the fragment has no host activity.
        if (getActivity() == null || getActivity().getSupportFragmentManager() == null) {
            return;
        }
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();

        fragmentTransaction.setCustomAnimations(R.anim.slide_left_in, R.anim.slide_left_out,
                R.anim.trans_right_in, R.anim.trans_right_out);

        if (fragmentBackStackRequired) {
            // The fragment's simple class name serves as both its tag and its back-stack entry
            // name, so it can be found by tag or popped by name.
            fragmentTransaction.replace(R.id.framelayout_main, fragment, fragment.getClass().getSimpleName()).addToBackStack(fragment.getClass().getSimpleName());
        } else {
            fragmentTransaction.replace(R.id.framelayout_main, fragment, fragment.getClass().getSimpleName());
        }
        // Allows committing after the host has saved its state, but the change is lost if that
        // saved state is later restored.
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    /**
     * By default reports the back press as not handled; subclasses override this to consume it.
     */
    public boolean onBackPressed() {
        return false;
    }

    public void hideProgress() {
        // The isAdded check keeps a detached fragment from dismissing the dialog.
        if (isAdded() && (null != progressDialog && progressDialog.isShowing()))
            progressDialog.dismiss();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle bundle) {
        super.onActivityCreated(bundle);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The cast is also tried while the fragment is not yet added; a host of another type then
        // raises ClassCastException, which is printed and leaves backHandler null.
        if (!isAdded() || getActivity() instanceof BackHandlerInterface) {
            try {
                backHandler = (BackHandlerInterface) getActivity();
            } catch (Exception e) {
                StackTraceWriter.printStackTrace(e);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        int iResTitle = getTitleRes();
        // -1 is the value that means no title.
        if (iResTitle != -1) {
            setActivityTitle(AppContext.getInstance().getResources().getString(iResTitle));
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        if (isAdded() && backHandler != null) {
            // Runs on every start, so a fragment shown again after a back-stack pop registers
            // itself again.
            backHandler.setSelectedFragment(this);
        }
    }

    public void setActivityTitle(String title) {
        // Checks host types in this order and uses the first match, and any other host gets no
        // title. LiquidFundActivity and MFNewJourneyActivity take the title through their toolbar
        // setters, the rest through setActivityTitle.
        if (isAdded() && getActivity() instanceof LiquidFundActivity) {
            ((LiquidFundActivity) getActivity()).setToolbarTitle(title);
        } else if (isAdded() && getActivity() instanceof StockArqActivity) {
            ((StockArqActivity) getActivity()).setActivityTitle(title);
        } else if (isAdded() && getActivity() instanceof MfArqActivity) {
            ((MfArqActivity) getActivity()).setActivityTitle(title);
        } else if (isAdded() && getActivity() instanceof ArqProfileQuestionsActivity) {
            ((ArqProfileQuestionsActivity) getActivity()).setActivityTitle(title);
        } else if (isAdded() && getActivity() instanceof MFMergerActivity) {
            ((MFMergerActivity) getActivity()).setActivityTitle(title);
        } else if (isAdded() && getActivity() instanceof MFKycRegistrationActivityNew) {
            ((MFKycRegistrationActivityNew) getActivity()).setActivityTitle(title);
        } else if (isAdded() && getActivity() instanceof NFOActivity) {
            ((NFOActivity) getActivity()).setActivityTitle(title);
        } else if (isAdded() && getActivity() instanceof PortfolioActivity) {
            ((PortfolioActivity) getActivity()).setActivityTitle(title);
        } else if (isAdded() && getActivity() instanceof MyProfileActivity) {
            ((MyProfileActivity) getActivity()).setActivityTitle(title);
        } else if (isAdded() && getActivity() instanceof MFMyActiveSIPActivity) {
            MFMyActiveSIPActivity activity = (MFMyActiveSIPActivity) getActivity();
            // Leaves the title alone while a MySIPBookTransaction occupies the main container.
            if (!(getActivity().getSupportFragmentManager().findFragmentById(R.id.framelayout_main) instanceof MySIPBookTransaction)) {
                activity.setActivityTitle(title);
            }
        } else if (isAdded() && getActivity() instanceof MFNewJourneyActivity) {
            ((MFNewJourneyActivity) getActivity()).setToolBarTitle(title);
        }

    }

    public void showLoginDialog(String message) {
        // The message is optional, and the login dialog shows only when the host is a
        // BaseActivity.
        if (!TextUtils.isEmpty(message)) {
            ApplicationUtils.showToast(AppContext.getInstance(), message);
        }
        FragmentActivity fragmentActivity = getActivity();
        if (fragmentActivity != null && fragmentActivity instanceof BaseActivity) {
            ((BaseActivity) fragmentActivity).showLoginDialog();
        }
    }

    public void showProgress(String message) {
        if (isAdded() && getActivity() != null) {
            // Unlike the no-argument version, this always opens a new dialog and replaces the
            // stored reference, even if one is already showing.
            progressDialog = ProgressDialog.show(getActivity(), "", message, true);
        }
    }

    public void showProgress() {
        if (isAdded() && getActivity() != null) {
            // Reuses a dialog that is still showing, so repeated calls do not stack dialogs.
            if ((null == progressDialog) || (!progressDialog.isShowing())) {
                progressDialog = ProgressDialog.show(getActivity(), "", getString(R.string.please_wait), true);
            }
        }
    }
}
