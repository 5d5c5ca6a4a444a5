/*
 * Connects NewIPVRecordFragment to nine views in its layout: timer, cancel and submit texts,
 * start, stop, play and pause image controls, a TextureView for the camera area and a VideoView
 * for the video area. The constructor must run on the UI thread and fills each field from the root
 * view. unbind nulls them all, so the fragment stops holding views it no longer shows.
 */
package com.welmero.financialplanning.NewKycDetails.Fragment;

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

public class NewIPVRecordFragment_ViewBinding implements Unbinder {
  private NewIPVRecordFragment target;

  @UiThread
  public NewIPVRecordFragment_ViewBinding(NewIPVRecordFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is absent or the view has another type, so the
    // layout must contain all nine.
    target.m_tvTimer = Utils.findRequiredViewAsType(source, R.id.tv_Timer, "field 'm_tvTimer'", TextView.class);
    target.m_tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_Cancel, "field 'm_tvCancel'", TextView.class);
    target.m_tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_Submit, "field 'm_tvSubmit'", TextView.class);
    target.m_acivStart = Utils.findRequiredViewAsType(source, R.id.aciv_Start, "field 'm_acivStart'", AppCompatImageView.class);
    target.m_acivStop = Utils.findRequiredViewAsType(source, R.id.aciv_Stop, "field 'm_acivStop'", AppCompatImageView.class);
    target.m_acivPlay = Utils.findRequiredViewAsType(source, R.id.aciv_Play, "field 'm_acivPlay'", AppCompatImageView.class);
    target.m_acivPause = Utils.findRequiredViewAsType(source, R.id.aciv_Pause, "field 'm_acivPause'", AppCompatImageView.class);
    target.m_txvCameraArea = Utils.findRequiredViewAsType(source, R.id.txv_CameraArea, "field 'm_txvCameraArea'", TextureView.class);
    target.m_vvVideoArea = Utils.findRequiredViewAsType(source, R.id.vv_VideoArea, "field 'm_vvVideoArea'", VideoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewIPVRecordFragment target = this.target;
    // Clearing is one-shot: a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, any use of these fields by the fragment would hit null.
    target.m_tvTimer = null;
    target.m_tvCancel = null;
    target.m_tvSubmit = null;
    target.m_acivStart = null;
    target.m_acivStop = null;
    target.m_acivPlay = null;
    target.m_acivPause = null;
    target.m_txvCameraArea = null;
    target.m_vvVideoArea = null;
  }
}
