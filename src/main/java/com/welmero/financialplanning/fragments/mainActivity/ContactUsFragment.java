/*
 * Shows contact details inside a settings or profile host. It sets the toolbar title when created
 * and again on each resume, and fills two helpdesk numbers from string resources. A click on
 * either call button or on the support email text logs an analytics event through
 * CleverTapManager. It then opens the phone dialer or an email composer, using the text shown in
 * the matching view. Views are bound by ButterKnife in onCreateView before initializeResources
 * reads them.
 */
package com.welmero.financialplanning.fragments.mainActivity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.HomeSettingsActivity;
import com.welmero.financialplanning.MyProfileActivity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.fragments.BaseFragment;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

public class ContactUsFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.tv_contact_us_support_email)
    TextView textViewSupportEmail;
    @BindView(R.id.tv_contact_helpdesk_no_1)
    TextView textViewHelpDesk1;
    @BindView(R.id.tv_contact_helpdesk_no_2)
    TextView textViewHelpDesk2;
    @BindView(R.id.btn_helpdesk_call_1)
    Button btnHelpDesk1;
    @BindView(R.id.btn_helpdesk_call_2)
    Button btnHelpDesk2;

    /**
     * ACTION_DIAL opens the dialer with the number filled in but does not place the call itself.
     */
    private void helpDeskCallToAction(String strPhoneNumber) {

        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + strPhoneNumber));
        startActivity(intent);
    }

    private void initializeResources() {

        // Only a HomeSettingsActivity host is covered here; setTitle also handles
        // MyProfileActivity.
        if (isAdded() && getActivity() instanceof HomeSettingsActivity) {
            ((HomeSettingsActivity) getActivity()).setToolbarTitle(getString(R.string.contact_us_text));

        }

        textViewHelpDesk1.setText(getString(R.string.contact_us_feedback_team_helpdesk_no_1_text));
        textViewHelpDesk2.setText(getString(R.string.contact_us_feedback_team_helpdesk_no_2_text));
        InstrumentationCallbacks.setOnClickListenerCalled(btnHelpDesk1, this);
        InstrumentationCallbacks.setOnClickListenerCalled(btnHelpDesk2, this);
        InstrumentationCallbacks.setOnClickListenerCalled(textViewSupportEmail, this);

    }

    /**
     * Creates the fragment with an empty argument bundle; no arguments are read.
     */
    public static ContactUsFragment newInstance() {
        Bundle b = new Bundle();
        ContactUsFragment contactUsFragment = new ContactUsFragment();
        contactUsFragment.setArguments(b);
        return contactUsFragment;

    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets the title again on each resume so the host toolbar shows it after returning to this
        // screen.
        setTitle();
    }

    private void setTitle() {
        if (getActivity() instanceof HomeSettingsActivity) {
            ((HomeSettingsActivity) getActivity()).setToolbarTitle(getString(R.string.contact_us_text));
        } else if (getActivity() instanceof MyProfileActivity) {
            ((MyProfileActivity) getActivity()).setToolbarTitle(getString(R.string.contact_us_text));
        }
    }

    private void supportEmailCallToAction(String strEmail) {
        // ACTION_SENDTO with a mailto URI limits the chooser to apps that handle email.
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:" + strEmail));
        startActivity(intent);

    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.btn_helpdesk_call_1:

                CleverTapManager.sendCommonEvent(AppContext.getInstance(), "S-SContactUS-BnCall");
                // Dials whatever text the first helpdesk view shows, which is set from a string
                // resource in initializeResources.
                helpDeskCallToAction(textViewHelpDesk1.getText().toString());
                break;
            case R.id.btn_helpdesk_call_2:

                CleverTapManager.sendCommonEvent(AppContext.getInstance(), "S-SContactUS-BnCall");
                helpDeskCallToAction(textViewHelpDesk2.getText().toString());
                break;
            case R.id.tv_contact_us_support_email:

                CleverTapManager.sendCommonEvent(AppContext.getInstance(), "S-SContactUS-TxtEmailSupport");
                // The address comes from the displayed email text, which this code does not set.
                supportEmailCallToAction(textViewSupportEmail.getText().toString());
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_contact_us, container, false);

        ButterKnife.bind(this, rootView);
        initializeResources();
        return rootView;
    }
}
