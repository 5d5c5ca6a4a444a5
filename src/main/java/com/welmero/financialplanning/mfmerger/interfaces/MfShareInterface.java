/*
 * Share callbacks for an item picked by two positions, each passing a View. The multiple-share
 * variant also says whether to show a sign view.
 */
package com.welmero.financialplanning.mfmerger.interfaces;

import android.view.View;

public interface MfShareInterface {
    void onMultipleShareClick(int position, int secondaryPosition, View view, boolean showSignView);

    void shareClick(int position, int secondaryPosition, View view);
}
