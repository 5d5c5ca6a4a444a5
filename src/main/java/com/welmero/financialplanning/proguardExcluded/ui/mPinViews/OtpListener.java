/*
 * Callback receiving the entered content as a single string.
 */
package com.welmero.financialplanning.proguardExcluded.ui.mPinViews;

public interface OtpListener
{
    void onOtpEntered(String content);
}
