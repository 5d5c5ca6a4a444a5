/*
 * Marker contract for the receipt screen, adding nothing to BaseView.
 */
package com.belretec.intent.modules.receipt;

import com.belretec.intent.common.BaseView;

public interface ReceiptContract extends BaseView {

}
