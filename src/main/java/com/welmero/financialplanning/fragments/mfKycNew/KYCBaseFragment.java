/*
 * Serves as the abstract base for fragments in this flow. onCreateView inflates the subclass
 * layout and binds its ButterKnife fields, then calls initializeResources and then setupViews, so
 * both hooks can use the bound views. The class keeps a single progress dialog for subclasses to
 * show and dismiss. It captures the host activity as a back handler when that activity implements
 * BackHandlerInterface, and on each resume it writes the subclass title into the activity's title
 * view.
 */
package com.welmero.financialplanning.fragments.mfKycNew;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.goal.fragment.GoalBaseFragment;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.mutualfund.BackHandlerInterface;

public abstract class KYCBaseFragment extends Fragment implements HelperInterface {

    private static final String TAG = GoalBaseFragment.class.getSimpleName();

    /**
     * At most one dialog is tracked; asking to show one while it is visible does nothing.
     */
    private ProgressDialog progressDialog;
    /**
     * Stays null when the host activity does not implement BackHandlerInterface, so subclasses
     * must check it before use.
     */
    protected BackHandlerInterface backHandler;

    protected abstract void setupViews();

    protected abstract int getLayoutId();

    protected abstract String getTitle();

    protected abstract void initializeResources();

    /**
     * Returns false by default, so the press is not consumed here; subclasses may override this.
     */
    public boolean onBackPressed() {
        return false;
    }

    protected void dismissProgressDialog() {
        // The isAdded guard means a dismiss after the fragment has detached does nothing.
        if (isAdded()) {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

    protected void showProgressDialog() {
        if (isAdded() && getActivity() != null) {
            if (progressDialog == null || !progressDialog.isShowing()) {
                // Shows an indeterminate dialog with an empty title and the please-wait text; the
                // new instance replaces the field, so dismissProgressDialog closes the latest one.
                progressDialog = ProgressDialog.show(getActivity(), "",
                        getString(R.string.please_wait), true);
            }
        }
    }

    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity() instanceof BackHandlerInterface) {
            backHandler = (BackHandlerInterface) getActivity();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(getLayoutId(), container, false);
        // Binding must come before the two hooks below, which rely on the bound fields.
        ButterKnife.bind(this, view);
        initializeResources();
        setupViews();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() instanceof AppCompatActivity) {
            // The title view is found by id in the host activity's layout, so any
            // AppCompatActivity hosting these fragments must contain it.
            TextView tvTitle = ((AppCompatActivity) getActivity()).findViewById(com.welmero.melroro.R.id.txt_title);
            tvTitle.setText(getTitle());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Only makes the view visible and sets its text, and a null view is ignored; nothing here
     * hides it again.
     */
    public void setEmptyView(final AppCompatTextView emptyTextView, final String message) {
        if (emptyTextView != null) {
            emptyTextView.setVisibility(View.VISIBLE);
            emptyTextView.setText(message);
        }
    }
}
