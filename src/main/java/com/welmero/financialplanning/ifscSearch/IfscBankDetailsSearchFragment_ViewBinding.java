/*
 * ButterKnife binder for the search page. The constructor looks up each of the four views by id,
 * casts it to the declared type and writes it into the fragment's package-private field, failing
 * with a message that names the field when a view is missing. unbind clears those fields and the
 * target.
 */
package com.welmero.financialplanning.ifscSearch;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class IfscBankDetailsSearchFragment_ViewBinding implements Unbinder {
  private IfscBankDetailsSearchFragment target;

  @UiThread
  public IfscBankDetailsSearchFragment_ViewBinding(IfscBankDetailsSearchFragment target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyler_search_result, "field 'recyclerView'", RecyclerView.class);
    target.edtSearchScript = Utils.findRequiredViewAsType(source, R.id.edt_search_script, "field 'edtSearchScript'", AppCompatEditText.class);
    target.edtClearScript = Utils.findRequiredViewAsType(source, R.id.edt_clear_script, "field 'edtClearScript'", AppCompatEditText.class);
    target.imgCancel = Utils.findRequiredViewAsType(source, R.id.img_cancel, "field 'imgCancel'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IfscBankDetailsSearchFragment target = this.target;
    // A second unbind finds the target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.edtSearchScript = null;
    target.edtClearScript = null;
    target.imgCancel = null;
  }
}
