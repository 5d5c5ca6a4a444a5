package com.welmero.financialplanning.mfmerger.interfaces;

import android.view.View;

/**
 * Both methods take two int codes and the source view, and multiple sharing adds a flag.
 */
public interface MfShareInterface {
    void onMultipleShareClick(int i, int i2, View view, boolean z);

    void shareClick(int i, int i2, View view);
}
