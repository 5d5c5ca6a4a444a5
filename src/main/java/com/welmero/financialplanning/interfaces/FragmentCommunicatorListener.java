/*
 * Callback passing a request code and a Bundle; BACK_BUTTON_CLICKED (100) is one such code.
 */
package com.welmero.financialplanning.interfaces;

import android.os.Bundle;

public interface FragmentCommunicatorListener {

    int BACK_BUTTON_CLICKED = 100;

    void respond(int requestCode, Bundle bundle);
}
