/*
 * Dialog button handler that starts signature creation on the quick-SIP order result fragment
 * again. It goes through the fragment's generated dispatcher, which checks the needed permissions
 * before calling into the fragment.
 */
package com.welmero.financialplanning.mfmerger.fragment;

import android.content.DialogInterface;

public final class QsipResultPermissionRetryListener implements DialogInterface.OnClickListener {
    public final MFNewJourneyQsipOrderResultFragment resultFragment;

    public QsipResultPermissionRetryListener(MFNewJourneyQsipOrderResultFragment resultFragment) {
        this.resultFragment = resultFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The dispatcher method is static, so only the fragment reference held here is needed.
        MFNewJourneyQsipOrderResultFragmentPermissionsDispatcher.createSignatureNewWithCheck(resultFragment);
    }
}
