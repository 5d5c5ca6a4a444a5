/*
 * Provides the shared lifecycle for goal screens. Subclasses supply a layout, a toolbar title and
 * two setup hooks, and onCreateView runs them in a fixed order: inflate, bind fields,
 * initializeResources, then setupViews. The host's toolbar title is set on attach and on every
 * resume when the host is GoalActivityV2. If the host implements BackHandlerInterface, the
 * fragment registers itself with it on each start. A single progress dialog is shared by the show
 * and hide methods and is dismissed in onDestroy.
 */
package com.welmero.financialplanning.goal.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.goal.activity.GoalActivityV2;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.mutualfund.BackHandlerInterface;

public abstract class GoalBaseFragment extends Fragment implements HelperInterface {

    private static final String TAG = GoalBaseFragment.class.getSimpleName();
    /**
     * Only one dialog is kept; show replaces it only when it is null or no longer showing, so
     * repeated calls do not stack dialogs.
     */
    private ProgressDialog progressDialog;
    /**
     * Stays null when the host does not implement BackHandlerInterface, and onStart then skips
     * registration.
     */
    protected BackHandlerInterface backHandler;

    protected void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void showProgressDialog() {
        // getString and ProgressDialog.show need an attached fragment with a live activity; when
        // detached the call silently does nothing.
        if (isAdded() && getActivity() != null)
            if (progressDialog == null || !progressDialog.isShowing()) {
                // Shown with an empty title, an indeterminate spinner and the shared please-wait
                // text.
                progressDialog = ProgressDialog.show(getActivity(), "", getString(R.string.please_wait), true);
            }
    }

    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // getTitleResId is called here, before onCreate, so subclasses must return a valid id
        // without depending on state set up later.
        if (context instanceof GoalActivityV2) {
            ((GoalActivityV2) context).setToolBarTitle(AppContext.getInstance().getResources().getString(getTitleResId()));
        }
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
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutResId(), container, false);
        // Binding comes before the hooks so the bound fields are non-null inside
        // initializeResources and setupViews.
        ButterKnife.bind(this, view);
        initializeResources();
        setupViews();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Repeated on each resume so the toolbar shows this fragment's title again whenever it
        // comes back to the foreground.
        if (getActivity() instanceof GoalActivityV2) {
            ((GoalActivityV2) getActivity()).setToolBarTitle(AppContext.getInstance().getResources().getString(getTitleResId()));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (backHandler != null) {
            // Done on every start, so the back handler holds whichever goal fragment started most
            // recently.
            backHandler.setSelectedFragment(this);
        }
    }

    @Override
    public void onDestroy() {
        // Dismissed while its window is still attached, so a late load cannot leak or block it.
        hideProgressDialog();
        super.onDestroy();
    }

    protected abstract int getLayoutResId();

    protected abstract int getTitleResId();

    protected abstract void initializeResources();

    protected abstract void setupViews();

    /**
     * The default does nothing and returns false; subclasses may override it.
     */
    public boolean onBackPressed() {
        return false;
    }

    /**
     * A null view is ignored; the method only makes the view visible and sets its text, and never
     * hides it again.
     */
    public void setEmptyView(AppCompatTextView appCompatTextView, String message) {
        if (appCompatTextView != null) {
            appCompatTextView.setVisibility(View.VISIBLE);
            appCompatTextView.setText(message);
        }
    }


}
