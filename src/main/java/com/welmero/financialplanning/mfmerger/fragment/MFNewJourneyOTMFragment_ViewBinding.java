/*
 * Binds the OTM fragment's view fields to an inflated layout by resource id, and clears them again
 * on unbind(). The constructor defers to the base binding first, keeps the fragment, and fills
 * each field. unbind() drops the kept fragment, nulls the same fields and then defers to the base
 * class. unbind() works once per binding, and a second call throws.
 */
package com.welmero.financialplanning.mfmerger.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.fragments.healthCheckActivity.ARQBaseFragment_ViewBinding;

public class MFNewJourneyOTMFragment_ViewBinding extends ARQBaseFragment_ViewBinding {
  /**
   * Non-null from construction until unbind(); null doubles as the already-cleared flag.
   */
  private MFNewJourneyOTMFragment target;

  /**
   * Must run on the UI thread because it walks the supplied view hierarchy.
   */
  @UiThread
  public MFNewJourneyOTMFragment_ViewBinding(MFNewJourneyOTMFragment target, View source) {
    // The base binding handles the same target and source before any field below is assigned.
    super(target, source);

    // Stored only for unbind(), which clears the fields of this exact fragment.
    this.target = target;

    // Each lookup throws an IllegalStateException naming the quoted field when the id is missing
    // from source or the view is not of the given class. Layout changes therefore surface here, at
    // bind time.
    target.tv_amt = Utils.findRequiredViewAsType(source, R.id.tv_amt, "field 'tv_amt'", AppCompatTextView.class);
    target.tv_bank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tv_bank'", AppCompatTextView.class);
    target.tv_acct = Utils.findRequiredViewAsType(source, R.id.tv_acct, "field 'tv_acct'", AppCompatTextView.class);
    target.cl_header = Utils.findRequiredViewAsType(source, R.id.cl_header, "field 'cl_header'", ConstraintLayout.class);
    target.tv_toemail = Utils.findRequiredViewAsType(source, R.id.tv_toemail, "field 'tv_toemail'", AppCompatTextView.class);
    target.tv_resendform = Utils.findRequiredViewAsType(source, R.id.tv_resendform, "field 'tv_resendform'", AppCompatTextView.class);
    target.img_step2 = Utils.findRequiredViewAsType(source, R.id.img_step2, "field 'img_step2'", AppCompatImageView.class);
    target.tv_comletestep = Utils.findRequiredViewAsType(source, R.id.tv_comletestep, "field 'tv_comletestep'", AppCompatTextView.class);
    target.tv_upload = Utils.findRequiredViewAsType(source, R.id.tv_upload, "field 'tv_upload'", AppCompatTextView.class);
    target.cl_step2 = Utils.findRequiredViewAsType(source, R.id.cl_step2, "field 'cl_step2'", ConstraintLayout.class);
    target.img_step3 = Utils.findRequiredViewAsType(source, R.id.img_step3, "field 'img_step3'", AppCompatImageView.class);
    target.tv_madatestatus = Utils.findRequiredViewAsType(source, R.id.tv_madatestatus, "field 'tv_madatestatus'", AppCompatTextView.class);
    target.tv_mandatemsg = Utils.findRequiredViewAsType(source, R.id.tv_mandatemsg, "field 'tv_mandatemsg'", AppCompatTextView.class);
    target.tv_mandateid = Utils.findRequiredViewAsType(source, R.id.tv_mandateid, "field 'tv_mandateid'", AppCompatTextView.class);
    target.tv_upload_mandate = Utils.findRequiredViewAsType(source, R.id.tv_upload_mandate, "field 'tv_upload_mandate'", AppCompatTextView.class);
    target.tv_madatestatus_state = Utils.findRequiredViewAsType(source, R.id.tv_madatestatus_state, "field 'tv_madatestatus_state'", AppCompatTextView.class);
    target.tv_subheading = Utils.findRequiredViewAsType(source, R.id.tv_subheading, "field 'tv_subheading'", AppCompatTextView.class);
    target.tv_heading = Utils.findRequiredViewAsType(source, R.id.tv_heading, "field 'tv_heading'", AppCompatTextView.class);
    target.tv_heading1 = Utils.findRequiredViewAsType(source, R.id.tv_heading1, "field 'tv_heading1'", AppCompatTextView.class);
    target.cl_Mandate = Utils.findRequiredViewAsType(source, R.id.cl_Mandate, "field 'cl_Mandate'", ConstraintLayout.class);
    target.cl_steps = Utils.findRequiredViewAsType(source, R.id.cl_steps, "field 'cl_steps'", ConstraintLayout.class);
    // These two lines use findRequiredView, so any view type is accepted at these ids; only a
    // missing id fails.
    target.vw_line2 = Utils.findRequiredView(source, R.id.vw_line2, "field 'vw_line2'");
    target.vw_line1 = Utils.findRequiredView(source, R.id.vw_line1, "field 'vw_line1'");
    // Although the field name begins with ll_, the view is cast to ConstraintLayout, so the layout
    // must use that type at this id.
    target.ll_header = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'll_header'", ConstraintLayout.class);
    target.cl_whatismandate = Utils.findRequiredViewAsType(source, R.id.cl_whatismandate, "field 'cl_whatismandate'", ConstraintLayout.class);
    target.cl_wanttodolater = Utils.findRequiredViewAsType(source, R.id.cl_wanttodolater, "field 'cl_wanttodolater'", ConstraintLayout.class);
    target.tv_gotosip = Utils.findRequiredViewAsType(source, R.id.tv_gotosip, "field 'tv_gotosip'", AppCompatTextView.class);
    target.img_maxdebit = Utils.findRequiredViewAsType(source, R.id.img_maxdebit, "field 'img_maxdebit'", AppCompatImageView.class);
    target.img_sign = Utils.findRequiredViewAsType(source, R.id.img_sign, "field 'img_sign'", AppCompatImageView.class);
    target.cl_main = Utils.findRequiredViewAsType(source, R.id.cl_main, "field 'cl_main'", ConstraintLayout.class);
    target.tv_contactus = Utils.findRequiredViewAsType(source, R.id.tv_contactus, "field 'tv_contactus'", AppCompatTextView.class);
  }

  /**
   * Releases every view reference this binding set, so the fragment stops pointing at views that
   * are gone.
   */
  @Override
  public void unbind() {
    MFNewJourneyOTMFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call on this binding hits the guard above.
    this.target = null;

    // Same fields in the same order as the constructor; keep the two lists in step when adding or
    // removing a view.
    target.tv_amt = null;
    target.tv_bank = null;
    target.tv_acct = null;
    target.cl_header = null;
    target.tv_toemail = null;
    target.tv_resendform = null;
    target.img_step2 = null;
    target.tv_comletestep = null;
    target.tv_upload = null;
    target.cl_step2 = null;
    target.img_step3 = null;
    target.tv_madatestatus = null;
    target.tv_mandatemsg = null;
    target.tv_mandateid = null;
    target.tv_upload_mandate = null;
    target.tv_madatestatus_state = null;
    target.tv_subheading = null;
    target.tv_heading = null;
    target.tv_heading1 = null;
    target.cl_Mandate = null;
    target.cl_steps = null;
    target.vw_line2 = null;
    target.vw_line1 = null;
    target.ll_header = null;
    target.cl_whatismandate = null;
    target.cl_wanttodolater = null;
    target.tv_gotosip = null;
    target.img_maxdebit = null;
    target.img_sign = null;
    target.cl_main = null;
    target.tv_contactus = null;

    // Base cleanup runs after this class's fields are cleared, the reverse of the constructor's
    // order.
    super.unbind();
  }
}
