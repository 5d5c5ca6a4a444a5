/*
 * Two callbacks a view implements to show and hide progress.
 */
package com.welmero.financialplanning.viewInterfaces;

public interface ProgressView {
    public void callback_showProgress();
    public void callback_hideProgress();
}
