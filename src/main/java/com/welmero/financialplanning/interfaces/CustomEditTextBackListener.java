/*
 * Callback given the CustomeEditTextWithBackEvent and its text in onImeBack.
 */
package com.welmero.financialplanning.interfaces;

import com.welmero.financialplanning.proguardExcluded.ui.CustomeEditTextWithBackEvent;

public interface CustomEditTextBackListener {

    void onImeBack(CustomeEditTextWithBackEvent ctr,String text);
}
