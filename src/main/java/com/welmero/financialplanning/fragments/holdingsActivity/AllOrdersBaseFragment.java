/*
 * Base for fragments that inflate a layout chosen by the subclass, bind its views, and then let
 * the subclass set up views and load resources. It also keeps the host activity's toolbar title in
 * step with the fragment. The title is pushed on attach and again on every resume, so coming back
 * from another screen restores it. An AllOrdersActivity host gets setToolBar with false, and any
 * other MutualFundBaseActivity host gets setToolBarTitle. The back handler is taken from the host
 * activity in onCreate.
 */
package com.welmero.financialplanning.fragments.holdingsActivity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.welmero.financialplanning.AllOrdersActivity;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.mutualfund.BackHandlerInterface;
import com.welmero.financialplanning.mutualfund.activity.MutualFundBaseActivity;

public abstract class AllOrdersBaseFragment extends Fragment implements HelperInterface {

    protected BackHandlerInterface backHandler;
    private ProgressBar progressBar;

    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof MutualFundBaseActivity) {
            if (getActivity() instanceof AllOrdersActivity) {
                ((AllOrdersActivity) getActivity()).setToolBar(getTitle(), false);
            } else {
                ((MutualFundBaseActivity) getActivity()).setToolBarTitle(getTitle());
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // backHandler stays null when the host does not implement BackHandlerInterface, so
        // subclasses must check it before use.
        if (getActivity() instanceof BackHandlerInterface) {
            backHandler = (BackHandlerInterface) getActivity();
        }
    }

    protected abstract void setupViews();

    protected abstract int getLayoutId();

    protected abstract String getTitle();

    protected abstract void initializeResources();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // Binding has to come before setupViews and initializeResources, because those subclass
        // hooks would otherwise see null view fields.
        ButterKnife.bind(this, view);

        setupViews();
        initializeResources();
        return view;
    }

    /**
     * By default the back press is reported as not handled. Subclasses override this and return
     * true when they consume it.
     */
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() instanceof MutualFundBaseActivity) {
            if (getActivity() instanceof AllOrdersActivity) {
                ((AllOrdersActivity) getActivity()).setToolBar(getTitle(), false);
            }else {
                ((MutualFundBaseActivity) getActivity()).setToolBarTitle(getTitle());
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

}
