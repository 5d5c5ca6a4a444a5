/*
 * Provides a shared base for mutual fund screens: a fixed view-creation sequence, toolbar titles
 * that depend on the host activity, and navigation into R.id.framelayout_main. It also has small
 * helpers for amount formatting, arrow drawables, visibility and progress indicators. Subclasses
 * supply a layout id and a title, and implement initializeResources and onViewsReady, which
 * onCreateView calls in that order after binding views. The host activity is captured as
 * FragmentCommunicatorListener in onAttach and as BackHandlerInterface in onCreate, and onStart
 * reports this fragment to the back handler. Titles are pushed to the host on attach and again on
 * every resume.
 */
package com.welmero.financialplanning.mutualfund.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AllOrdersActivity;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.BaseActivity;
import com.welmero.financialplanning.HealthCheckActivityV3;
import com.welmero.financialplanning.PortfolioActivity;
import com.welmero.financialplanning.QuickSipSchemeActivity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.database.masterDataSource.ExchangeDataSource;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.interfaces.FragmentCommunicatorListener;
import com.welmero.financialplanning.mutualfund.BackHandlerInterface;
import com.welmero.financialplanning.mutualfund.activity.MutualFundBaseActivity;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;

import java.math.BigDecimal;
import java.util.Locale;

public abstract class MutualFundBaseFragment extends Fragment implements HelperInterface {
    public static final String CANCEL_BUTTON = "cancel_button";
    protected BackHandlerInterface backHandler;
    protected FragmentCommunicatorListener communicatorListener;
    /**
     * ProgressBar
     */
    @BindView(R.id.progress_bar)
    @Nullable
    ProgressBar progressBar;

    public MutualFundBaseFragment() {
        new ExchangeDataSource(AppContext.getInstance());
    }

    /**
     * When back pressed.
     *
     * @return true, if successful
     */
    public boolean onBackPressed() {
        // Returns false by default, so the press is not consumed here. Subclasses override this to
        // handle it.
        return false;
    }

    /**
     * Stacks the fragment on top of the current one, so the previous fragment stays in the
     * container. The transaction is given no tag, only a back-stack name from the simple class
     * name. Nothing happens when there is no host activity.
     */
    protected void addFragment(Fragment fragment) {
        if (getActivity() != null && getActivity().getSupportFragmentManager() != null) {
            FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
            fragmentTransaction.setCustomAnimations(R.anim.slide_left_in, R.anim.slide_left_out, R.anim.trans_right_in, R.anim.trans_right_out);
            fragmentTransaction.add(R.id.framelayout_main, fragment);
            fragmentTransaction.addToBackStack(fragment.getClass().getSimpleName());
            // Committing while allowing state loss avoids the exception after onSaveInstanceState,
            // but the transaction can be lost if the activity is restored.
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    /**
     * Sets the right-hand drawable to a white down arrow when isDropDown is true and to an up
     * arrow when it is false. A null view is ignored.
     */
    protected void setDropDownArrow(TextView textView, boolean isDropDown) {
        if (isDropDown) {
            if (textView != null) {
                textView.setCompoundDrawablesWithIntrinsicBounds(null, null, AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.ic_arrow_drop_down_white_48px), null);
            }
        } else {
            if (textView != null) {
                textView.setCompoundDrawablesWithIntrinsicBounds(null, null, AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.ic_arrow_drop_up_white_48px), null);
            }
        }
    }

    /**
     * A rounding value of exactly 2 gives two decimals and any other value gives four: 1.5 becomes
     * "1.50" or "1.5000". The default locale decides the decimal separator.
     */
    protected String formatAmount(double amount, int exhangeRoundingOff) {
        if (exhangeRoundingOff == 2) {
            return String.format("%.2f", new BigDecimal(amount));
        } else {
            return String.format("%.4f", new BigDecimal(amount));
        }
    }

    protected void drawGrayDownArrow(TextView textView) {
        if (textView != null) {
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.ic_arrow_drop_down_gray_48px), null);
        }
    }

    protected String[] splitFormattedAmount(double amount) {
        // Locale.US guarantees a dot, so the split always yields an integer part and a four-digit
        // fraction: 12.5 gives ["12", "5000"].
        return String.format(Locale.US, "%.4f", new BigDecimal(amount)).split("\\.");
    }

    /**
     * Without arguments this returns a one-element array holding 0.0. When arguments exist but the
     * key is absent, Bundle returns null.
     */
    protected double[] getDoublArrayVlueFromBundle(String key) {
        if (getArguments() != null) {
            return getArguments().getDoubleArray(key);
        }
        return new double[1];
    }

    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    /**
     * Returns "" only when there are no arguments. A missing key in existing arguments gives null
     * from Bundle.
     */
    protected String getStringValueFromBundle(String key) {
        if (getArguments() != null) {
            return getArguments().getString(key);
        }
        return "";
    }

    protected void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    protected void hideProgressBar() {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    protected void hideView(View view) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Removes whatever is in the container and adds this fragment, tagged and back-stack-named by
     * its simple class name, so popping the back stack brings the earlier fragment back.
     */
    protected void replaceFragment(Fragment fragment) {
        if (getActivity() != null && getActivity().getSupportFragmentManager() != null) {
            FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
            fragmentTransaction.setCustomAnimations(R.anim.slide_left_in, R.anim.slide_left_out, R.anim.trans_right_in, R.anim.trans_right_out);
            fragmentTransaction.replace(R.id.framelayout_main, fragment, fragment.getClass().getSimpleName());
            fragmentTransaction.addToBackStack(fragment.getClass().getSimpleName());
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    protected void setWIcon(CustomTextView textView) {
        if (textView != null) {
            textView.setText(Html.fromHtml("W"));
            textView.setTextColor(ContextCompat.getColor(AppContext.getInstance(), R.color.background_color));
        }
    }

    /**
     * Progress Dialog
     */
    private ProgressDialog progressDialog;


    /**
     * Shows the dialog only while the fragment is attached. Each call replaces the stored
     * reference, so dismissProgressDialog closes only the most recent dialog.
     */
    protected void showProgressDialog() {
        if (isAdded() && getActivity() != null) {
            progressDialog = ProgressDialog.show(getActivity(), "", getString(R.string.please_wait), true);
        }
    }

    protected void setCrossIconRed(CustomTextView textView) {
        if (textView != null) {
            textView.setText(Html.fromHtml("X"));
            textView.setTextColor(ContextCompat.getColor(AppContext.getInstance(), R.color.colorSellRed));
        }
    }

    protected void showLoginPrompt() {
        FragmentActivity fragmentActivity = getActivity();
        // Only hosts that extend BaseActivity can show the login dialog. For any other host the
        // call does nothing.
        if (fragmentActivity != null && fragmentActivity instanceof BaseActivity) {
            ((BaseActivity) fragmentActivity).showLoginDialog();
        }
    }

    protected void showView(View view) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof MutualFundBaseActivity) {
            // AllOrdersActivity is checked before the general MutualFundBaseActivity setter so
            // that it receives its own toolbar call.
            if (getActivity() instanceof AllOrdersActivity)
                ((AllOrdersActivity) getActivity()).setToolBar(getTitle(), true);
            else {
                ((MutualFundBaseActivity) getActivity()).setToolBarTitle(getTitle());
            }
        } else if (context instanceof HealthCheckActivityV3) {
            ((HealthCheckActivityV3) context).setActivityTitle(getTitle());
        } else if (context instanceof QuickSipSchemeActivity) {
            ((QuickSipSchemeActivity) context).setActivityTitle(getTitle());
        }
        if (context != null) {
            // A host that does not implement the listener leaves communicatorListener as it was,
            // so the listener must be null-checked before use.
            try {
                communicatorListener = (FragmentCommunicatorListener) getActivity();
            } catch (ClassCastException e) {
                // activity does not implement the listener
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // backHandler remains null for other hosts, which onStart checks before using it.
        if (getActivity() instanceof BackHandlerInterface)
            backHandler = (BackHandlerInterface) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views are bound before both abstract hooks run, so subclasses can use bound fields in
        // initializeResources and onViewsReady.
        View rootView = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, rootView);
        initializeResources();
        onViewsReady();
        return rootView;
    }

    protected abstract void initializeResources();

    protected abstract int getLayoutId();

    @Override
    public void onResume() {
        super.onResume();
        // A fragment brought back by popping the back stack resumes without attaching again, so
        // the title is applied here once more. Here a PortfolioActivity host also gets a title,
        // and for a QuickSipSchemeActivity host the cart image is hidden.
        if (getActivity() instanceof MutualFundBaseActivity) {
            if (getActivity() instanceof AllOrdersActivity)
                ((AllOrdersActivity) getActivity()).setToolBar(getTitle(), true);
            else {
                ((MutualFundBaseActivity) getActivity()).setToolBarTitle(getTitle());
            }
        } else if (getActivity() instanceof HealthCheckActivityV3) {
            ((HealthCheckActivityV3) getActivity()).setActivityTitle(getTitle());
        } else if (getActivity() instanceof PortfolioActivity) {
            ((PortfolioActivity) getActivity()).setActivityTitle(getTitle());
        } else if (getActivity() instanceof QuickSipSchemeActivity) {
            ((QuickSipSchemeActivity) getActivity()).setActivityTitle(getTitle());
            ((QuickSipSchemeActivity) getActivity()).setCartImageGone();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each start records this fragment as the selected one, so the fragment that started most
        // recently is the one the host holds.
        if (backHandler != null) {
            backHandler.setSelectedFragment(this);
        }
    }

    protected void showProgressBar() {
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    protected abstract void onViewsReady();

    protected abstract String getTitle();
}
