/*
 * Binds OTMListFragment's rv_otm on top of the base class's bindings and clears it again. The
 * constructor calls super first so the base fields are bound, then looks up rv_otm and throws if
 * it is missing. unbind nulls rv_otm before delegating to the base unbind, and a repeated call
 * throws IllegalStateException.
 */
package com.welmero.financialplanning.myactivesip.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.fragments.healthCheckActivity.ARQBaseFragment_ViewBinding;

public class OTMListFragment_ViewBinding extends ARQBaseFragment_ViewBinding {
  private OTMListFragment target;

  @UiThread
  public OTMListFragment_ViewBinding(OTMListFragment target, View source) {
    super(target, source);
    this.target = target;

    target.rv_otm = Utils.findRequiredViewAsType(source, R.id.rv_otm, "field 'rv_otm'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OTMListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_otm = null;

    super.unbind();
  }
}
