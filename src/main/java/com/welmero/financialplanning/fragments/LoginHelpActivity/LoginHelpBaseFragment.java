/*
 * Provides the common base for the login help screens. onCreateView inflates the layout a subclass
 * names and binds its annotated views with ButterKnife. It then calls initializeResources and
 * setupListeners in that order, so both hooks can use bound views. It also holds one progress
 * dialog that subclasses show and dismiss around network calls, and exposes the application helper
 * singleton.
 */
package com.welmero.financialplanning.fragments.LoginHelpActivity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;

public abstract class LoginHelpBaseFragment extends Fragment implements HelperInterface {
    private ProgressDialog progressDialog;

    /**
     * Does nothing if no dialog has been shown yet.
     */
    protected void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    protected void showProgressDialog() {
        // The dialog needs a live Activity, so nothing is shown while the fragment is detached.
        if (isAdded() && getActivity() != null) {
            progressDialog = ProgressDialog.show(getActivity(), "", getString(R.string.please_wait), true);
        }
    }

    protected abstract void setupListeners();

    protected abstract int getLayoutId();

    protected abstract void initializeResources();

    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);

        initializeResources();
        setupListeners();

        return view;
    }

}
