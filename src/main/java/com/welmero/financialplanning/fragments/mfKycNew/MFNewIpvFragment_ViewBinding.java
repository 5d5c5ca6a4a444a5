/*
 * Connects the views of the MFNewIpvFragment recording screen to its fields and clears them again,
 * following ButterKnife's Unbinder contract. The constructor assigns, from source, the timer and
 * action texts, the start, stop, play and pause images, the camera TextureView and the playback
 * VideoView. unbind drops the fragment and nulls all nine fields, so they no longer point at
 * destroyed views.
 */
package com.welmero.financialplanning.fragments.mfKycNew;

import android.view.TextureView;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class MFNewIpvFragment_ViewBinding implements Unbinder {
  private MFNewIpvFragment target;

  /**
   * Every lookup is required. If the layout lacks one of these ids, or holds a view of another
   * class under it, construction throws, and the message carries the quoted field name.
   */
  @UiThread
  public MFNewIpvFragment_ViewBinding(MFNewIpvFragment target, View source) {
    this.target = target;

    target.txtTimer = Utils.findRequiredViewAsType(source, R.id.tv_Timer, "field 'txtTimer'", TextView.class);
    target.txtCancel = Utils.findRequiredViewAsType(source, R.id.tv_Cancel, "field 'txtCancel'", TextView.class);
    target.txtSubmit = Utils.findRequiredViewAsType(source, R.id.tv_Submit, "field 'txtSubmit'", TextView.class);
    target.imageStart = Utils.findRequiredViewAsType(source, R.id.imgIpvStart, "field 'imageStart'", AppCompatImageView.class);
    target.imageStop = Utils.findRequiredViewAsType(source, R.id.imgIpvStop, "field 'imageStop'", AppCompatImageView.class);
    target.imagePlay = Utils.findRequiredViewAsType(source, R.id.imgIpvPlay, "field 'imagePlay'", AppCompatImageView.class);
    target.imagePause = Utils.findRequiredViewAsType(source, R.id.imgIpvPause, "field 'imagePause'", AppCompatImageView.class);
    target.textureCameraArea = Utils.findRequiredViewAsType(source, R.id.txv_CameraArea, "field 'textureCameraArea'", TextureView.class);
    target.viewVideoArea = Utils.findRequiredViewAsType(source, R.id.vv_VideoArea, "field 'viewVideoArea'", VideoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MFNewIpvFragment target = this.target;
    // Unbinding twice throws, since the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTimer = null;
    target.txtCancel = null;
    target.txtSubmit = null;
    target.imageStart = null;
    target.imageStop = null;
    target.imagePlay = null;
    target.imagePause = null;
    target.textureCameraArea = null;
    target.viewVideoArea = null;
  }
}
