/*
 * Shows the screen reached when documents were not uploaded and sends all five of its controls
 * through one click handler. initializeResources registers the fragment on every bound view, and
 * onClick dispatches on the view id. The call buttons pass a contact-number string resource to
 * callOrDial, email opens a chooser for a prefilled message, try again pops the back stack, and
 * cancel starts MainActivityV2.
 */
package com.welmero.financialplanning.terminsuracenew.fragment;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import app.text.AppUiHelper;

import butterknife.BindView;

import com.welmero.melroro.R;
import com.welmero.financialplanning.MainActivityV2;

public class TermInsuranceDocumentNotUploadedFragment extends TermInsuranceBaseFragment implements View.OnClickListener {
    @BindView(com.welmero.financialplanning.R.id.btn_call_1) AppCompatButton btn_call_1;
    @BindView(com.welmero.financialplanning.R.id.btn_call_2) AppCompatButton btn_call_2;
    @BindView(com.welmero.financialplanning.R.id.btn_try_again) AppCompatTextView btnTryAgain;
    @BindView(R.id.btn_cancel) AppCompatTextView btnCancel;
    @BindView(com.welmero.financialplanning.R.id.btn_email) AppCompatButton btnEmail;
    /**
     * Gives all five views the same listener, and onClick tells them apart by id, so a view left
     * out here does nothing when tapped.
     */
    private void initClick(){
        btn_call_1.setOnClickListener(this);
        btn_call_2.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        btnEmail.setOnClickListener(this);
        btnTryAgain.setOnClickListener(this);
    }
    @Override
    protected int getLayoutId() {
        return com.welmero.financialplanning.R.layout.fragment_document_not_uploaded;
    }

    @Override
    protected String getScreenTitle() {
        return null;
    }

    @Override
    protected void initializeResources() {
        initClick();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            // btn_cancel comes from the com.welmero.melroro R class, while the other ids
            // come from the financialplanning R class. Each case must use the same R class as its
            // @BindView.
            case com.welmero.financialplanning.R.id.btn_call_1:
                callOrDial(com.welmero.financialplanning.R.string.term_payment_contact_number_1);
                break;
            case com.welmero.financialplanning.R.id.btn_call_2:
                callOrDial(com.welmero.financialplanning.R.string.term_payment_contact_number_2);
                break;
            case com.welmero.financialplanning.R.id.btn_email:
                // ACTION_SEND with type text/plain lets any app that accepts plain-text shares
                // take the message; the subject and body are fixed English strings.
                Intent emailIntent = new Intent(Intent.ACTION_SEND);
                emailIntent.setType("text/plain");
                // EXTRA_EMAIL expects a String array of recipients, here a single address read
                // from a string resource.
                emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] { AppUiHelper.getAppResourceString(com.welmero.financialplanning.R.string.term_payment_contact_email) });
                emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Insurance");
                emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Share your feedback");
                // With no attached context the tap is ignored.
                if (getContext() != null)
                    getContext().startActivity(Intent.createChooser(emailIntent, "Send mail..."));
                break;
            case com.welmero.financialplanning.R.id.btn_try_again:
                // Popping the back stack returns to the previous fragment so the upload can be
                // tried again; nothing happens once the fragment is detached.
                if (getActivity() != null && getActivity().getSupportFragmentManager() != null) {
                    getActivity().getSupportFragmentManager().popBackStack();
                }
                break;
            case R.id.btn_cancel:
                if (getActivity() != null) {
                    // Uses a plain intent with no extras or flags.
                    Intent mainIntent = new Intent(getActivity(), MainActivityV2.class);
                    startActivity(mainIntent);
                }
                break;
        }
    }
}
