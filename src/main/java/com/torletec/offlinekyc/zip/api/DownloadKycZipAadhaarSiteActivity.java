package com.torletec.offlinekyc.zip.api;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torletec.offlinekyc.zip.xsd.OfflineKycZipApiParams;

/**
 * Stand-in for the offline-KYC SDK screen that downloads the Aadhaar offline e-KYC file from the
 * UIDAI site ("API_PARAMS": OfflineKycZipApiParams) and has the licensed KYC server extract it.
 * Neither that outside site nor the licensed server is reachable here, so the screen says so and
 * returns the SDK's error result: ERROR true with ERROR_CODE and ERROR_MESSAGE. It never returns
 * KYC_DATA_ID.
 */
public class DownloadKycZipAadhaarSiteActivity extends Activity {

    static final String ERROR_CODE_SITE_UNAVAILABLE = "OKYC-503";

    private String errorMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OfflineKycZipApiParams params = getIntent().getParcelableExtra("API_PARAMS");
        String site = params != null ? params.getAadhaarZipFileWebSiteUrl() : null;
        errorMessage = "The Aadhaar offline e-KYC site " + (site != null ? site + " " : "") + "cannot be reached.";

        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        TextView message = new TextView(this);
        message.setText(errorMessage);
        layout.addView(message);
        Button close = new Button(this);
        close.setText(android.R.string.ok);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishWithError();
            }
        });
        layout.addView(close);
        setContentView(layout);
    }

    @Override
    public void onBackPressed() {
        finishWithError();
    }

    private void finishWithError() {
        Intent result = new Intent();
        result.putExtra("ERROR", true);
        result.putExtra("ERROR_CODE", ERROR_CODE_SITE_UNAVAILABLE);
        result.putExtra("ERROR_MESSAGE", errorMessage);
        setResult(RESULT_OK, result);
        finish();
    }
}
