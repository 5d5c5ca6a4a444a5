/*
 * Butter Knife view binding for HomeSettingsFragmentV2: the constructor looks up each settings
 * row, text label, switch and divider in the inflated view by resource id and writes it straight
 * into the fragment's fields, and unbind sets those same fields back to null. It has to be built
 * after the layout is inflated and before any bound field is used, and unbind is called once when
 * the fragment's view goes away. Every lookup is required, so a layout missing any of these ids,
 * or holding one of an incompatible type, fails at bind time instead of leaving a null field.
 */
package com.welmero.financialplanning.fragments.homeSettingActivity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class HomeSettingsFragmentV2_ViewBinding implements Unbinder {
    /**
     * Fragment that receives the views; kept only between construction and unbind, where it is
     * cleared so that a second unbind can be detected.
     */
    private HomeSettingsFragmentV2 target;

    /**
     * Runs on the UI thread, with source as the root view to search. Each required lookup throws
     * IllegalStateException, naming the quoted field description, when the id is absent, and the
     * typed variant also throws when the found view cannot be cast to the given class.
     */
    @UiThread
    public HomeSettingsFragmentV2_ViewBinding(HomeSettingsFragmentV2 target, View source) {
        this.target = target;

        // The rows from here down to llResetMpin are cast to LinearLayoutCompat, so each of these
        // ids must be a LinearLayoutCompat or a subclass in the layout.
        target.llWebLink = Utils.findRequiredViewAsType(source, R.id.ll_web_link, "field 'llWebLink'", LinearLayoutCompat.class);
        target.llMessageLogs = Utils.findRequiredViewAsType(source, R.id.ll_message_logs, "field 'llMessageLogs'", LinearLayoutCompat.class);
        target.llMembershipLink = Utils.findRequiredViewAsType(source, R.id.ll_membership_link, "field 'llMembershipLink'", LinearLayoutCompat.class);
        target.llTradingHelp = Utils.findRequiredViewAsType(source, R.id.ll_trading_help, "field 'llTradingHelp'", LinearLayoutCompat.class);
        target.llSettingsLogout = Utils.findRequiredViewAsType(source, R.id.ll_settings_logout, "field 'llSettingsLogout'", LinearLayoutCompat.class);
        target.llMyProfile = Utils.findRequiredViewAsType(source, R.id.ll_my_profile, "field 'llMyProfile'", LinearLayoutCompat.class);
        target.llChangePassword = Utils.findRequiredViewAsType(source, R.id.ll_change_password, "field 'llChangePassword'", LinearLayoutCompat.class);
        // The three numbered nominee layouts use camel-case ids and are bound separately from the
        // ll_nominee_details row.
        target.llNomineeDetailsLayout1 = Utils.findRequiredViewAsType(source, R.id.llNomineeDetailsLayout1, "field 'llNomineeDetailsLayout1'", LinearLayoutCompat.class);
        target.llNomineeDetails = Utils.findRequiredViewAsType(source, R.id.ll_nominee_details, "field 'llNomineeDetails'", LinearLayoutCompat.class);
        target.llNomineeDetailsLayout2 = Utils.findRequiredViewAsType(source, R.id.llNomineeDetailsLayout2, "field 'llNomineeDetailsLayout2'", LinearLayoutCompat.class);
        target.llNomineeDetailsLayout3 = Utils.findRequiredViewAsType(source, R.id.llNomineeDetailsLayout3, "field 'llNomineeDetailsLayout3'", LinearLayoutCompat.class);
        target.llPowerUser = Utils.findRequiredViewAsType(source, R.id.ll_power_user, "field 'llPowerUser'", LinearLayoutCompat.class);
        target.llPrivacyPolicy = Utils.findRequiredViewAsType(source, R.id.ll_privacy_policy, "field 'llPrivacyPolicy'", LinearLayoutCompat.class);
        target.llDisclaimer = Utils.findRequiredViewAsType(source, R.id.ll_disclaimer, "field 'llDisclaimer'", LinearLayoutCompat.class);
        target.llTermsConditionsUpi = Utils.findRequiredViewAsType(source, R.id.ll_tc_for_upi, "field 'llTermsConditionsUpi'", LinearLayoutCompat.class);
        target.llRolesResponsbilitiesUpi = Utils.findRequiredViewAsType(source, R.id.ll_rr_for_upi, "field 'llRolesResponsbilitiesUpi'", LinearLayoutCompat.class);
        target.llResetMpin = Utils.findRequiredViewAsType(source, R.id.ll_reset_mpin, "field 'llResetMpin'", LinearLayoutCompat.class);
        target.txtVersion = Utils.findRequiredViewAsType(source, R.id.txt_version, "field 'txtVersion'", AppCompatTextView.class);
        // txtMelroRoVersion is filled from an id whose name differs from the field name, so
        // renaming either side means checking this lookup.
        target.txtMelroRoVersion = Utils.findRequiredViewAsType(source, R.id.txt_angel_wealth_version, "field 'txtMelroRoVersion'", AppCompatTextView.class);
        target.txtAddNominee = Utils.findRequiredViewAsType(source, R.id.txtAddNominee, "field 'txtAddNominee'", AppCompatTextView.class);
        //***********************************************Nominee Details******************************************//
        target.txtNomineeNameSettings1 = Utils.findRequiredViewAsType(source, R.id.txtNomineeNameSettings1, "field 'txtNomineeNameSettings1'", AppCompatTextView.class);
        target.txtNomineeRelationSettings1 = Utils.findRequiredViewAsType(source, R.id.txtNomineeRelationSettings1, "field 'txtNomineeRelationSettings1'", AppCompatTextView.class);
        target.txtNomineeNameSettings2 = Utils.findRequiredViewAsType(source, R.id.txtNomineeNameSettings2, "field 'txtNomineeNameSettings2'", AppCompatTextView.class);
        target.txtNomineeRelationSettings2 = Utils.findRequiredViewAsType(source, R.id.txtNomineeRelationSettings2, "field 'txtNomineeRelationSettings2'", AppCompatTextView.class);
        target.txtNomineeNameSettings3 = Utils.findRequiredViewAsType(source, R.id.txtNomineeNameSettings3, "field 'txtNomineeNameSettings3'", AppCompatTextView.class);
        target.txtNomineeRelationSettings3 = Utils.findRequiredViewAsType(source, R.id.txtNomineeRelationSettings3, "field 'txtNomineeRelationSettings3'", AppCompatTextView.class);
        target.txtMore = Utils.findRequiredViewAsType(source, R.id.txtMore, "field 'txtMore'", AppCompatTextView.class);
        //***********************************************Nominee Details******************************************//
        target.txtPowerUserStatus = Utils.findRequiredViewAsType(source, R.id.txt_power_user_status, "field 'txtPowerUserStatus'", AppCompatTextView.class);
        // txtPleaseWait is found by a camel-case id, unlike the snake-case ids of the labels
        // around it.
        target.txtPleaseWait = Utils.findRequiredViewAsType(source, R.id.txtPleaseWait, "field 'txtPleaseWait'", AppCompatTextView.class);
        target.txt_poweruser = Utils.findRequiredViewAsType(source, R.id.txt_poweruser, "field 'txt_poweruser'", AppCompatTextView.class);
        // txt_poweruser_status reads R.id.txt_power_user, while txtPowerUserStatus reads
        // R.id.txt_power_user_status; keep this exact pairing when editing either field or the
        // layout.
        target.txt_poweruser_status = Utils.findRequiredViewAsType(source, R.id.txt_power_user, "field 'txt_poweruser_status'", AppCompatTextView.class);
        target.txtSetMpin = Utils.findRequiredViewAsType(source, R.id.txt_set_mpin, "field 'txtSetMpin'", AppCompatTextView.class);
        // The MPIN toggle must be a SwitchCompat or a subclass in the layout.
        target.swEnableMpin = Utils.findRequiredViewAsType(source, R.id.sw_enable_mpin, "field 'swEnableMpin'", SwitchCompat.class);
        // The vv and view fields use the untyped lookup, so these ids may be any kind of View.
        target.vvPower = Utils.findRequiredView(source, R.id.vvPower, "field 'vvPower'");
        target.vvChangePwd = Utils.findRequiredView(source, R.id.vvChangePwd, "field 'vvChangePwd'");
        target.vvNominee = Utils.findRequiredView(source, R.id.vvNominee, "field 'vvNominee'");
        target.vvMembership = Utils.findRequiredView(source, R.id.vvMembership, "field 'vvMembership'");
        target.vvMessageLogs = Utils.findRequiredView(source, R.id.vvMessageLogs, "field 'vvMessageLogs'");
        target.vvTradingHelp = Utils.findRequiredView(source, R.id.vvTradingHelp, "field 'vvTradingHelp'");
        target.viewPrivacy = Utils.findRequiredView(source, R.id.view_privacy, "field 'viewPrivacy'");
        target.vvWebLink = Utils.findRequiredView(source, R.id.vvWebLink, "field 'vvWebLink'");
        target.viewResetMpin = Utils.findRequiredView(source, R.id.view_reset_mpin, "field 'viewResetMpin'");
        // Unlike the other rows, the language row is cast to android.widget.LinearLayout, which
        // LinearLayoutCompat does not extend, so this id must be a plain LinearLayout or a
        // subclass.
        target.llLanguage = Utils.findRequiredViewAsType(source, R.id.ll_language, "field 'llLanguage'", LinearLayout.class);
        target.tvAppSelectedLanguage = Utils.findRequiredViewAsType(source, R.id.tv_app_selected_language, "field 'tvAppSelectedLanguage'", AppCompatTextView.class);


    }

    @Override
    @CallSuper
    public void unbind() {
        HomeSettingsFragmentV2 target = this.target;
        // A second call finds target already null and throws, so bindings cannot be cleared twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding drops its own reference first, and the local copy is still used below to
        // reach the fragment's fields.
        this.target = null;

        // Every field set in the constructor is nulled here, so the fragment no longer holds the
        // old view hierarchy, and any later use of these fields hits null instead of a stale view.
        target.llWebLink = null;
        target.llMessageLogs = null;
        target.llMembershipLink = null;
        target.llTradingHelp = null;
        target.llSettingsLogout = null;
        target.llMyProfile = null;
        target.llChangePassword = null;
        target.llNomineeDetailsLayout1 = null;
        target.llNomineeDetails = null;
        target.llNomineeDetailsLayout2 = null;
        target.llNomineeDetailsLayout3 = null;
        target.llPowerUser = null;
        target.llPrivacyPolicy = null;
        target.llDisclaimer = null;
        target.llTermsConditionsUpi = null;
        target.llRolesResponsbilitiesUpi = null;
        target.llResetMpin = null;
        target.txtVersion = null;
        target.txtMelroRoVersion = null;
        target.txtAddNominee = null;
        target.txtNomineeNameSettings1 = null;
        target.txtNomineeRelationSettings1 = null;
        target.txtNomineeNameSettings2 = null;
        target.txtNomineeRelationSettings2 = null;
        target.txtNomineeNameSettings3 = null;
        target.txtNomineeRelationSettings3 = null;
        target.txtMore = null;
        target.txtPowerUserStatus = null;
        target.txtPleaseWait = null;
        target.txt_poweruser = null;
        target.txt_poweruser_status = null;
        target.txtSetMpin = null;
        target.swEnableMpin = null;
        target.vvPower = null;
        target.vvChangePwd = null;
        target.vvNominee = null;
        target.vvMembership = null;
        target.vvMessageLogs = null;
        target.vvTradingHelp = null;
        target.viewPrivacy = null;
        target.vvWebLink = null;
        target.viewResetMpin = null;
        target.llLanguage = null;
        target.tvAppSelectedLanguage = null;
    }
}
