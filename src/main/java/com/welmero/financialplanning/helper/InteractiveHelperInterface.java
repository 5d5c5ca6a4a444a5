/*
 * Gives implementers one method that returns an InteractiveHelper.
 */
package com.welmero.financialplanning.helper;

public interface InteractiveHelperInterface  {
    public InteractiveHelper getInteractiveHelper();
}
