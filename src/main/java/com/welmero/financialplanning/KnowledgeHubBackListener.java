/*
 * Makes a click on the bound view act like the system back key by calling the knowledge hub
 * activity's onBackPressed.
 */
package com.welmero.financialplanning;

import android.view.View;

public final class KnowledgeHubBackListener implements View.OnClickListener {
    public final KnowledgeHubActivity activity;

    public KnowledgeHubBackListener(KnowledgeHubActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
