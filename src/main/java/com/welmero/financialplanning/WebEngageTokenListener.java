/*
 * When the Firebase instance ID lookup succeeds, passes the token it returns to WebEngage as the
 * push registration ID.
 */
package com.welmero.financialplanning;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.InstanceIdResult;
import com.webengage.sdk.android.WebEngage;

public final class WebEngageTokenListener implements OnSuccessListener<InstanceIdResult> {

    /**
     * A shared instance that holds no state; the private constructor keeps this the only instance.
     */
    public static final WebEngageTokenListener instance = new WebEngageTokenListener();

    private WebEngageTokenListener() {
    }

    @Override
    public void onSuccess(InstanceIdResult instanceIdResult) {
        String fcmToken = instanceIdResult.getToken();
        WebEngage.get().setRegistrationID(fcmToken);
    }
}
