/*
 * Binds the six views of FpSearchCityFragment's layout into the fragment's fields and releases
 * them again: the constructor looks up each id in the source view and stores the result on the
 * fragment, and unbind nulls the same fields so the fragment holds no views once its layout is
 * gone.
 */
package com.welmero.financialplanning.financialPlanner.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class FpSearchCityFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here means the bindings were already
   * released.
   */
  private FpSearchCityFragment target;

  @UiThread
  public FpSearchCityFragment_ViewBinding(FpSearchCityFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class, and the quoted field text only labels that error.
    target.m_rvSearchResultList = Utils.findRequiredViewAsType(source, R.id.re_list_search_result, "field 'm_rvSearchResultList'", RecyclerView.class);
    target.m_actvNoRecordView = Utils.findRequiredViewAsType(source, R.id.actv_no_results, "field 'm_actvNoRecordView'", AppCompatTextView.class);
    target.m_acetSearchEntry = Utils.findRequiredViewAsType(source, R.id.edt_search_script, "field 'm_acetSearchEntry'", AppCompatEditText.class);
    target.m_acivCloseButton = Utils.findRequiredViewAsType(source, R.id.img_search_script, "field 'm_acivCloseButton'", AppCompatImageView.class);
    target.m_actvClearButton = Utils.findRequiredViewAsType(source, R.id.actv_ClearButton, "field 'm_actvClearButton'", AppCompatTextView.class);
    target.m_groupResults = Utils.findRequiredViewAsType(source, R.id.group_results, "field 'm_groupResults'", Group.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FpSearchCityFragment target = this.target;
    // A second unbind fails here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.m_rvSearchResultList = null;
    target.m_actvNoRecordView = null;
    target.m_acetSearchEntry = null;
    target.m_acivCloseButton = null;
    target.m_actvClearButton = null;
    target.m_groupResults = null;
  }
}
