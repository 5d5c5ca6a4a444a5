/*
 * Shared base for Quick SIP fragments. It shows and hides a progress dialog, forwards title, cart
 * and bank-detail changes to the host activity, draws arrow icons on text views, and swaps
 * fragments in the main frame. Each host call first checks the activity's type. Most helpers act
 * only when the host is a QuickSipSchemeActivity; setTitle also accepts MFMergerActivity, and
 * showLoginDialog accepts any BaseActivity. Bank details are stored and read through the host
 * activity, so fragments that replace each other in the same host see the same values.
 */
package com.welmero.financialplanning.fragments.quickSip;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import app.text.AppUiHelper;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.BaseActivity;
import com.welmero.financialplanning.QuickSipSchemeActivity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.mfmerger.activity.MFMergerActivity;
import com.welmero.financialplanning.proguardExcluded.models.qsip.BasketBankDetail;
import com.welmero.financialplanning.utils.ApplicationUtils;

public abstract class  QsipBaseFragment extends Fragment implements HelperInterface {

    private static final String TAG = QsipBaseFragment.class.getSimpleName();

    /**
     * The dialog last created by showProgress. It stays null until the first call, and
     * hideProgress only dismisses it and never clears the reference.
     */
    private ProgressDialog progressDialog;

    /**
     * True until the first showProgress call, which shows a dialog without checking isAdded or
     * whether a dialog already exists.
     */
    boolean firstProgressPending = true;


    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Hide the progress bar
     */
    public void hideProgress() {
        // Does nothing when no dialog has been created yet; a second call just dismisses the same
        // dialog again.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * The message appears as a toast only for trading or MF users, and only when it is non-empty
     * and is not "Session Expired" in any letter case. The login dialog is requested from a
     * BaseActivity host either way, even when the toast is skipped.
     */
    public void showLoginDialog(String message) {
        if ((TradeLoginManager.isTradingClient() || TradeLoginManager.isMFUser()) && !TextUtils.isEmpty(message) && !message.equalsIgnoreCase("Session Expired")) {
            ApplicationUtils.showToast(AppContext.getInstance(), message);
        }
        FragmentActivity activity = getActivity();
        if (activity != null && activity instanceof BaseActivity){
            BaseActivity baseActivity = (BaseActivity)activity;
            baseActivity.showLoginDialog();
        }

    }

    /**
     * Show the progress bar
     */
    public void showProgress() {
        // The first call always creates a dialog. Later calls create one only while the fragment
        // is added to an activity and the previous dialog is not showing, so repeated calls do not
        // stack dialogs.
        if (firstProgressPending) {
            progressDialog = AppUiHelper.showProgressDialog(R.string.please_wait, getActivity(), "", true);
            firstProgressPending = false;
        } else if (isAdded() && getActivity() != null && (progressDialog == null || !progressDialog.isShowing()) && !progressDialog.isShowing()) {  // make sure fragment is added
            progressDialog = AppUiHelper.showProgressDialog(R.string.please_wait, getActivity(), "", true);
        }
    }


    /**
     * Forwards the four bank fields to a QuickSipSchemeActivity host, which keeps them; with any
     * other host the values are dropped.
     */
    public void setBasketBankDetail(String bankName, String bankAccount, String ifsc, String bankAdress) {
        if (getActivity() instanceof QuickSipSchemeActivity) {
            QuickSipSchemeActivity schemeActivity = (QuickSipSchemeActivity) getActivity();
            if (schemeActivity != null) {
                schemeActivity.setBasketBankDetail(bankName, bankAccount, ifsc, bankAdress);
            }
        }
    }


    /**
     * Returns the host's stored BasketBankDetail. It returns null when the host is not a
     * QuickSipSchemeActivity, including when getActivity is null because the fragment is detached.
     */
    public BasketBankDetail getBasketBankDetail(){
        if (getActivity() instanceof QuickSipSchemeActivity) {
            QuickSipSchemeActivity schemeActivity = (QuickSipSchemeActivity) getActivity();
            if (schemeActivity != null) {
                return schemeActivity.getBasketBankDetail();
            }
        }
        return null;
    }



    /**
     * Asks a QuickSipSchemeActivity host to refresh its cart badge; it has no effect with other
     * hosts.
     */
    public void setCartCount() {
        if (getActivity() instanceof QuickSipSchemeActivity) {
            QuickSipSchemeActivity schemeActivity = (QuickSipSchemeActivity) getActivity();
            if (schemeActivity != null) {
                schemeActivity.setCartBadge();
            }
        }
    }

    /**
     * Returns early when the fragment is not added, so a detached fragment changes nothing. A
     * QuickSipSchemeActivity host ignores an empty or null title. An MFMergerActivity host takes
     * the value as is and also has its cart badge set to 0.
     */
    public void setTitle(String value) {
        if (!isAdded()){
            return;
        }
        if (getActivity() instanceof QuickSipSchemeActivity) {
            QuickSipSchemeActivity schemeActivity = (QuickSipSchemeActivity) getActivity();
            if (schemeActivity != null && !TextUtils.isEmpty(value)) {
                schemeActivity.setActivityTitle(value);
            }
        } else if (getActivity() instanceof MFMergerActivity){
            MFMergerActivity schemeActivity = (MFMergerActivity) getActivity();
            schemeActivity.setActivityTitle(value);
            schemeActivity.setCartBadge(0);
        }
    }

    /**
     * setCartGone and setCartVisible toggle the cart image of a QuickSipSchemeActivity host and
     * leave other hosts unchanged.
     */
    public void setCartGone() {
        if (getActivity() instanceof QuickSipSchemeActivity) {
            QuickSipSchemeActivity schemeActivity = (QuickSipSchemeActivity) getActivity();
            if (schemeActivity != null) {
                schemeActivity.setCartImageGone();
            }
        }
    }

    public void setCartVisible() {
        if (getActivity() instanceof QuickSipSchemeActivity) {
            QuickSipSchemeActivity schemeActivity = (QuickSipSchemeActivity) getActivity();
            if (schemeActivity != null) {
                schemeActivity.setCartImageVisible();
            }
        }
    }

    /**
     * Switches a QuickSipSchemeActivity host to its image title; other hosts are left as they are.
     */
    public void setImageTitle() {
        if (getActivity() instanceof QuickSipSchemeActivity) {
            QuickSipSchemeActivity schemeActivity = (QuickSipSchemeActivity) getActivity();
            if (schemeActivity != null) {
                schemeActivity.setActivityImageTitle();
            }
        }
    }

    /**
     * Puts a white down arrow on textView when isDown is true and a white up arrow otherwise; a
     * null textView is ignored by both helpers.
     */
    protected void drawDirectionalArrow(TextView textView, boolean isDown) {
        if (isDown) {
            drawWhiteDownArrow(textView);
        } else {
            drawWhiteUpArrow(textView);
        }
    }


    protected void drawWhiteUpArrow(TextView textView) {
        if (textView != null) {
            // The drawable is loaded with the application context through AppCompatResources,
            // which also handles vector drawables on older API levels. It goes into the right slot
            // at its intrinsic size, and the other three slots are cleared.
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, androidx.appcompat.content.res.AppCompatResources
                            .getDrawable(AppContext.getInstance(), R.drawable.ic_arrow_drop_up_white_48px),
                    null);
        }
    }

    protected void drawWhiteDownArrow(TextView textView) {
        if (textView != null) {
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, androidx.appcompat.content.res.AppCompatResources
                    .getDrawable(AppContext.getInstance(), R.drawable.ic_arrow_drop_down_white_48px), null);
        }
    }


    /**
     * Same as drawWhiteDownArrow, but with the gray drawable.
     */
    protected void drawGrayDownArrow(TextView textView) {
        if (textView != null) {
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, androidx.appcompat.content.res.AppCompatResources
                    .getDrawable(AppContext.getInstance(), R.drawable.ic_arrow_drop_down_gray_48px), null);
        }
    }

    /**
     * Replaces the content of framelayout_main with slide animations and records the transaction
     * on the back stack under the fragment's simple class name, so Back restores the previous
     * fragment. commitAllowingStateLoss lets the commit go through after the activity has saved
     * its state, but the change may then be lost if the activity is restored.
     */
    protected void replaceFragmentWithBackStack(Fragment fragment) {
        if (getActivity() != null && getActivity().getSupportFragmentManager() != null) {
            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
            ft.setCustomAnimations(R.anim.slide_left_in, R.anim.slide_left_out,
                    R.anim.trans_right_in, R.anim.trans_right_out);
            ft.replace(R.id.framelayout_main, fragment);
            ft.addToBackStack(fragment.getClass().getSimpleName());
            ft.commitAllowingStateLoss();
        }
    }

    /**
     * Like replaceFragmentWithBackStack, but it tags the fragment with its simple class name so
     * findFragmentByTag can locate it. It adds an unnamed back stack entry only when callback is
     * true; when callback is false, Back skips the replaced fragment.
     */
    protected void replaceFragmentOptionalBackStack(Fragment fragment, boolean callback) {
        if (getActivity() != null && getActivity().getSupportFragmentManager() != null) {
            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
            ft.setCustomAnimations(R.anim.slide_left_in, R.anim.slide_left_out,
                    R.anim.trans_right_in, R.anim.trans_right_out);
            if (callback) {
                ft.replace(R.id.framelayout_main, fragment, fragment.getClass().getSimpleName()).addToBackStack(null);
                ft.commitAllowingStateLoss();
            } else {
                ft.replace(R.id.framelayout_main, fragment, fragment.getClass().getSimpleName());
                ft.commitAllowingStateLoss();
            }
        }
    }
}
