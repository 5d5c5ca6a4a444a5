/*
 * Butter Knife binding class for LimitsDetailFragment. The constructor looks up eight views by ID
 * in the inflated root and writes them into the fragment's package-visible fields. unbind nulls
 * the same fields, so the fragment no longer holds its views.
 */
package com.welmero.financialplanning.fragments.limitsActivity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.ui.CircularProgressWheel;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;

public class LimitsDetailFragment_ViewBinding implements Unbinder {
  private LimitsDetailFragment target;

  @UiThread
  public LimitsDetailFragment_ViewBinding(LimitsDetailFragment target, View source) {
    this.target = target;

    target.circularProgressWheel = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'circularProgressWheel'", CircularProgressWheel.class);
    target.reListLimits = Utils.findRequiredViewAsType(source, R.id.re_list_limits, "field 'reListLimits'", RecyclerView.class);
    target.llDetail = Utils.findRequiredViewAsType(source, R.id.ll_detail, "field 'llDetail'", LinearLayout.class);
    target.txtDetailSymbol = Utils.findRequiredViewAsType(source, R.id.txt_details, "field 'txtDetailSymbol'", CustomTextView.class);
    target.spinOrder = Utils.findRequiredViewAsType(source, R.id.spin_limit_currency_product, "field 'spinOrder'", Spinner.class);
    target.limitContainerCurr = Utils.findRequiredViewAsType(source, R.id.limit_container_curr, "field 'limitContainerCurr'", LinearLayout.class);
    target.limitContainerCommNbfc = Utils.findRequiredViewAsType(source, R.id.limit_container_comm_nbfc, "field 'limitContainerCommNbfc'", LinearLayout.class);
    target.txtLimitName = Utils.findRequiredViewAsType(source, R.id.txt_limit_name, "field 'txtLimitName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LimitsDetailFragment target = this.target;
    // unbind may run only once; a second call throws, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are, so a repeated call is detected even if nulling
    // a field were interrupted.
    this.target = null;

    target.circularProgressWheel = null;
    target.reListLimits = null;
    target.llDetail = null;
    target.txtDetailSymbol = null;
    target.spinOrder = null;
    target.limitContainerCurr = null;
    target.limitContainerCommNbfc = null;
    target.txtLimitName = null;
  }
}
