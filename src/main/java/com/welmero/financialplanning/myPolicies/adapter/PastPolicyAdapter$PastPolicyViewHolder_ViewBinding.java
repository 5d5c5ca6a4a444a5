/*
 * Binds each of the eleven view fields of a PastPolicyViewHolder to its child view under the given
 * root, and clears them again on unbind. The constructor looks every view up by id and casts it to
 * the field's type. unbind drops the holder reference first and then nulls each field, so a
 * binding can be released only once.
 */
package com.welmero.financialplanning.myPolicies.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class PastPolicyAdapter$PastPolicyViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields this binding fills; null once unbind has run.
     */
    private PastPolicyAdapter.PastPolicyViewHolder target;

    /**
     * Runs on the UI thread; each lookup is required, so a layout lacking one of these ids, or
     * holding a view of another type there, fails here instead of leaving a null field.
     */
    @UiThread
    public PastPolicyAdapter$PastPolicyViewHolder_ViewBinding(PastPolicyAdapter.PastPolicyViewHolder target, View source) {
        this.target = target;

        // The quoted field name is used only to describe the failure when the view is missing or
        // of the wrong type.
        target.txtPolicyName = Utils.findRequiredViewAsType(source, R.id.txtPolicyName, "field 'txtPolicyName'", AppCompatTextView.class);
        target.txtPolicyPremiumValue = Utils.findRequiredViewAsType(source, R.id.txtPolicyPremiumValue, "field 'txtPolicyPremiumValue'", AppCompatTextView.class);
        target.txtPolicyCoverValue = Utils.findRequiredViewAsType(source, R.id.txtPolicyCoverValue, "field 'txtPolicyCoverValue'", AppCompatTextView.class);
        target.txtPolicyCover = Utils.findRequiredViewAsType(source, R.id.txtPolicyCover, "field 'txtPolicyCover'", AppCompatTextView.class);
        target.txtPolicyRenewDate = Utils.findRequiredViewAsType(source, R.id.txtPolicyRenewDate, "field 'txtPolicyRenewDate'", AppCompatTextView.class);
        target.txtPolicyWarning = Utils.findRequiredViewAsType(source, R.id.txtPolicyWarning, "field 'txtPolicyWarning'", AppCompatTextView.class);
        target.txtPolicyRenewNow = Utils.findRequiredViewAsType(source, R.id.txtPolicyRenewNow, "field 'txtPolicyRenewNow'", AppCompatTextView.class);
        target.imgPolicyLogo = Utils.findRequiredViewAsType(source, R.id.imgPolicyLogo, "field 'imgPolicyLogo'", AppCompatImageView.class);
        target.llPastPolicyCard = Utils.findRequiredViewAsType(source, R.id.llPastPolicyCard, "field 'llPastPolicyCard'", LinearLayout.class);
        target.txtPolicyType = Utils.findRequiredViewAsType(source, R.id.txtPolicyType, "field 'txtPolicyType'", AppCompatTextView.class);
        // The layout id is named ll_renewpolicy while the field is llRenewPolicy; the binding maps
        // one to the other.
        target.llRenewPolicy = Utils.findRequiredViewAsType(source, R.id.ll_renewpolicy, "field 'llRenewPolicy'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PastPolicyAdapter.PastPolicyViewHolder target = this.target;
        // A second call finds target already null and throws, so a double release is reported.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference before the fields marks this binding as spent for any later call.
        this.target = null;

        // Nulling every field stops the holder from keeping the row's views alive through these
        // references.
        target.txtPolicyName = null;
        target.txtPolicyPremiumValue = null;
        target.txtPolicyCoverValue = null;
        target.txtPolicyCover = null;
        target.txtPolicyRenewDate = null;
        target.txtPolicyWarning = null;
        target.txtPolicyRenewNow = null;
        target.imgPolicyLogo = null;
        target.llPastPolicyCard = null;
        target.txtPolicyType = null;
        target.llRenewPolicy = null;
    }
}
