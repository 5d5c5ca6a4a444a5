/*
 * Binds the profile screen's views to fields of a MyProfileFragmentV2 and releases them again. The
 * constructor resolves each view by id from the given root and stores it on the fragment. unbind
 * checks that it has not run before, drops the target reference and nulls each field. Binding must
 * happen after the layout is inflated, and unbinding once, before the fragment lets go of its
 * views.
 */
package com.welmero.financialplanning.fragments.myProfileActivity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class MyProfileFragmentV2_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by the first unbind; null marks a binder that has already
     * been released.
     */
    private MyProfileFragmentV2 target;

    /**
     * Runs on the UI thread. A missing id or a view of the wrong class makes Butter Knife throw
     * with the quoted field description, and the earlier fields stay set.
     */
    @UiThread
    public MyProfileFragmentV2_ViewBinding(MyProfileFragmentV2 target, View source) {
        this.target = target;

        // Bank-account section: the RecyclerView that lists accounts and the text view bound to
        // tv_add_account.
        target.rvUserBankAccount = Utils.findRequiredViewAsType(source, R.id.rv_user_bank_account, "field 'rvUserBankAccount'", RecyclerView.class);
        target.tvAddBankDetails = Utils.findRequiredViewAsType(source, R.id.tv_add_account, "field 'tvAddBankDetails'", TextView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.tvUserEmailID = Utils.findRequiredViewAsType(source, R.id.tv_user_email_id, "field 'tvUserEmailID'", TextView.class);
        target.llEmailLayout = Utils.findRequiredViewAsType(source, R.id.ll_email_layout, "field 'llEmailLayout'", LinearLayout.class);
        target.tvUserMobileNo = Utils.findRequiredViewAsType(source, R.id.tv_user_mobile_no, "field 'tvUserMobileNo'", TextView.class);
        target.tvUserDob = Utils.findRequiredViewAsType(source, R.id.tv_user_dob, "field 'tvUserDob'", TextView.class);
        target.tvUserAddress = Utils.findRequiredViewAsType(source, R.id.tv_user_address, "field 'tvUserAddress'", TextView.class);
        target.tvUserPermanentAddress = Utils.findRequiredViewAsType(source, R.id.tv_user_permanent_address, "field 'tvUserPermanentAddress'", TextView.class);
        target.llDOB = Utils.findRequiredViewAsType(source, R.id.ll_dob, "field 'llDOB'", LinearLayout.class);
        // The bank and address cards, plus the not-found message and progress containers for bank
        // details.
        target.cvBankDetail = Utils.findRequiredViewAsType(source, R.id.cv_bank_details, "field 'cvBankDetail'", CardView.class);
        target.cvUserAddressDetail = Utils.findRequiredViewAsType(source, R.id.cv_user_address, "field 'cvUserAddressDetail'", CardView.class);
        target.llBankDetailNotFound = Utils.findRequiredViewAsType(source, R.id.ll_bank_detail_not_found, "field 'llBankDetailNotFound'", LinearLayout.class);
        target.tvBankDetailNotFound = Utils.findRequiredViewAsType(source, R.id.tv_bank_detail_not_found, "field 'tvBankDetailNotFound'", TextView.class);
        target.llProgressBankDetail = Utils.findRequiredViewAsType(source, R.id.ll_bank_detail_progress, "field 'llProgressBankDetail'", LinearLayout.class);
        target.llUserReferralCode = Utils.findRequiredViewAsType(source, R.id.ll_referral_code, "field 'llUserReferralCode'", LinearLayout.class);
        target.tvUserReferralCode = Utils.findRequiredViewAsType(source, R.id.tv_referral_code, "field 'tvUserReferralCode'", TextView.class);
        // These two are bound as AppCompatTextView rather than TextView, so their fields must be
        // declared as AppCompatTextView or a supertype.
        target.tvEditAddress = Utils.findRequiredViewAsType(source, R.id.tv_address_detail_edit, "field 'tvEditAddress'", AppCompatTextView.class);
        target.tvContactUs = Utils.findRequiredViewAsType(source, R.id.tvContactUs, "field 'tvContactUs'", AppCompatTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyProfileFragmentV2 target = this.target;
        // A repeated unbind throws here rather than silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Each field set in the constructor is nulled here, so the two lists must change together.
        target.rvUserBankAccount = null;
        target.tvAddBankDetails = null;
        target.tvUserName = null;
        target.tvUserEmailID = null;
        target.llEmailLayout = null;
        target.tvUserMobileNo = null;
        target.tvUserDob = null;
        target.tvUserAddress = null;
        target.tvUserPermanentAddress = null;
        target.llDOB = null;
        target.cvBankDetail = null;
        target.cvUserAddressDetail = null;
        target.llBankDetailNotFound = null;
        target.tvBankDetailNotFound = null;
        target.llProgressBankDetail = null;
        target.llUserReferralCode = null;
        target.tvUserReferralCode = null;
        target.tvEditAddress = null;
        target.tvContactUs = null;
    }
}
