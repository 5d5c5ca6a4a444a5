/*
 * Supplies a DialogInterface click listener whose onClick consists only of a throw statement.
 */
package com.pelrevia.paymentSdk;

import android.content.DialogInterface;

class PaymentActivityV2$3 implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        throw null;
    }
}
