/*
 * Shows the confirmation after documents are submitted, with a single done control that opens
 * MainActivityV2.
 */
package com.welmero.financialplanning.terminsuracenew.fragment;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.welmero.financialplanning.MainActivityV2;
import com.welmero.financialplanning.R;

/**
 * @Purpose : This class is used to Fragment of submitted documents
 */
public class TermInsuranceDocumentSubmittedFragment extends TermInsuranceBaseFragment implements View.OnClickListener {
    @BindView(R.id.btn_done) AppCompatTextView btnDone;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_document_submitted;
    }

    @Override
    protected String getScreenTitle() {
        return null;
    }

    @Override
    protected void initializeResources() {
        btnDone.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The view id is not checked because btnDone is the only view given this listener; a tap
        // is ignored once the fragment has no activity.
        if (getActivity() != null) {
            Intent intent = new Intent(getActivity(), MainActivityV2.class);
            startActivity(intent);
        }
    }
}
