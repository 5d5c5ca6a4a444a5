/*
 * Connects DefaultFragment to its layout. The constructor looks up two views in the inflated root
 * and assigns them to the fragment's package-private fields, and unbind sets them back to null.
 */
package com.welmero.financialplanning.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class DefaultFragment_ViewBinding implements Unbinder {
  private DefaultFragment target;

  @UiThread
  public DefaultFragment_ViewBinding(DefaultFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has the wrong
    // type.
    target.txtLoadingMessage = Utils.findRequiredViewAsType(source, R.id.txt_loading_message, "field 'txtLoadingMessage'", TextView.class);
    target.imageViewGif = Utils.findRequiredViewAsType(source, R.id.imageViewGif, "field 'imageViewGif'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DefaultFragment target = this.target;
    // A second call to unbind throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtLoadingMessage = null;
    target.imageViewGif = null;
  }
}
