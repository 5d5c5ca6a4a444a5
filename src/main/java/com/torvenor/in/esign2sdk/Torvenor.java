package com.torvenor.in.esign2sdk;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.lang.reflect.Method;

/**
 * Entry point of the e-sign SDK. init takes the host activity and the settings; esign opens
 * TorvenorEsignActivity on the signing page for a document. When signing ends, the host's
 * onSigningSuccess(String documentId, String response) or
 * onSigningFailure(String documentId, int code, String response) is called: TorvenorEsignActivity
 * finishes with result code 1 on success, and with 0 (cancelled) or the page's error code
 * otherwise.
 */
public class Torvenor {

    static final String PRODUCTION_URL = "https://esign.example";
    static final String SANDBOX_URL = "https://sandbox.esign.example";

    private static final String RESULT_TAG = "TorvenorResult";
    private static final int REQUEST_ESIGN = 4711;
    private static final int RESULT_SIGNED = 1;

    private Activity activity;
    private TorvenorConfig config;

    public void init(Activity activity, TorvenorConfig config) {
        this.activity = activity;
        this.config = config;
    }

    /**
     * @param documentId the document created for signing
     * @param identifier the signer's identifier (e-mail or client constraint) on the signing page
     */
    public void esign(String documentId, String identifier) {
        Intent intent = new Intent(activity, TorvenorEsignActivity.class);
        intent.putExtra("BASE_URL", config.getEnvironment() == TorvenorEnvironment.PRODUCTION ? PRODUCTION_URL : SANDBOX_URL);
        intent.putExtra("EMAIL_ID", identifier);
        intent.putExtra("DOCUMENT_ID", documentId);
        intent.putExtra("LOGO", config.getLogo());
        intent.putExtra("MODE", config.getServiceMode().toString());
        intent.putExtra("ENV", config.getEnvironment().toString());
        intent.putExtra("AUTH_MODE", config.getAuthMode().toString());

        ResultFragment resultFragment = new ResultFragment();
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .add(resultFragment, RESULT_TAG).commitNow();
        resultFragment.startActivityForResult(intent, REQUEST_ESIGN);
    }

    /**
     * Headless fragment that receives the signing result and hands it to the host activity.
     */
    public static class ResultFragment extends Fragment {

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode != REQUEST_ESIGN) {
                return;
            }
            Activity host = getActivity();
            String documentId = data != null ? data.getStringExtra("DOCUMENT_ID") : null;
            String message = data != null ? data.getStringExtra("MESSAGE") : null;
            if (host != null) {
                try {
                    if (resultCode == RESULT_SIGNED) {
                        Method success = host.getClass().getMethod("onSigningSuccess", String.class, String.class);
                        success.invoke(host, documentId, message);
                    } else {
                        Method failure = host.getClass().getMethod("onSigningFailure", String.class, int.class, String.class);
                        failure.invoke(host, documentId, resultCode, message);
                    }
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("host activity cannot take the signing result", e);
                }
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
