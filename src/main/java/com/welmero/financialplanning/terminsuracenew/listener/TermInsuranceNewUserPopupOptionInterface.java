/*
 * Listener for a popup's OK and close actions; OK passes three strings and a selection flag.
 */
package com.welmero.financialplanning.terminsuracenew.listener;

public interface TermInsuranceNewUserPopupOptionInterface {
    void onOkClick(String spouse_name, String spouse_email, String spouse_mobile, boolean termInsuranceUserSelected);
    void onCloseClick();
}
