/*
 * Listener for a popup's OK action, receiving two ints and a boolean flag.
 */
package com.welmero.financialplanning.terminsuracenew.listener;

public interface TermInsuranceMorePopupOptionInterface {
    void onOkClick(int selected_show_chart, int relationType, boolean needSaveAndShareOptions);
}
