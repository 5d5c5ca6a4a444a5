/*
 * Callback passing two booleans, isManualUpdate and isSkipTapRequired.
 */
package com.welmero.financialplanning.interfaces;

public interface ManualAadhaarUpdateView {
    void isManualAadhaarUpdated(boolean isManualUpdate, boolean isSkipTapRequired);
}
