/*
 * Binds and releases the views of the IPV warning screen. The constructor looks up both required
 * views in the inflated layout by id and type; unbind clears them so the fragment holds no view
 * references.
 */
package com.welmero.financialplanning.NewKycDetails.Fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class NewKycIPVFragment_ViewBinding implements Unbinder {
  private NewKycIPVFragment target;

  @UiThread
  public NewKycIPVFragment_ViewBinding(NewKycIPVFragment target, View source) {
    this.target = target;

    target.txtStartRec = Utils.findRequiredViewAsType(source, R.id.txt_start_rec, "field 'txtStartRec'", AppCompatTextView.class);
    target.rec_ipv_warning = Utils.findRequiredViewAsType(source, R.id.rec_ipv_warning, "field 'rec_ipv_warning'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewKycIPVFragment target = this.target;
    // Unbinding twice fails at once, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtStartRec = null;
    target.rec_ipv_warning = null;
  }
}
