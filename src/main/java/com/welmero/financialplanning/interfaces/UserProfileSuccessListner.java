/*
 * Callback reporting a profile fetch outcome as one boolean.
 */
package com.welmero.financialplanning.interfaces;

public interface UserProfileSuccessListner {
    void notifyProfileFetch(boolean profileFetch);
}
