/*
 * Shows the disclaimer layout, where two text views answer taps with a toast built from a string
 * resource. onCreateView inflates the layout, binds the views and then registers the fragment
 * itself as the click listener of both views, and onClick tells them apart by view id. Through
 * HelperInterface it also hands out the shared ApplicationHelper instance.
 */
package com.welmero.financialplanning.fragments.quickSip;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.text.AppUiHelper;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;

public class DisclaimerFragment extends Fragment implements HelperInterface, View.OnClickListener{

    @BindView(R.id.txt_disclaimer_text4)
    TextView txtDisclaimer;
    @BindView(R.id.txt_disclaimer_text2)
    TextView txtClick;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_disclaimer, container, false);
        // Binding has to come before initializeResources, which sets listeners on the bound views.
        ButterKnife.bind(this,rootView);
        initializeResources();
        return rootView;
    }

    private void initializeResources() {
        // One listener serves both views, so onClick must branch on the id of the view it
        // receives.
        txtClick.setOnClickListener(this);
        txtDisclaimer.setOnClickListener(this);
    }

    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    @Override
    public void onClick(View view) {
        // A click from any id not listed in the cases does nothing.
        switch (view.getId()) {
            case R.id.txt_disclaimer_text2:
                // The application context keeps the toast from depending on the fragment's own
                // context.
                AppUiHelper.showToastFromContextResource(R.string.click_on_click_here_text, AppContext.getInstance());
                break;

            case R.id.txt_disclaimer_text4:
                AppUiHelper.showToastFromContextResource(R.string.click_on_disclaimer_text, AppContext.getInstance());
                break;

        }
    }
}
