/*
 * Fills the view fields of an MFNewHomeFragmentV2 from its inflated layout and later clears them,
 * using ButterKnife's Unbinder contract. The constructor looks up each view under source by
 * resource id and assigns it to the matching fragment field, so the fields can be used as soon as
 * it returns. unbind releases the fragment and nulls those same fields, so the fragment stops
 * holding views after they are gone. Unbinding can succeed only once for each binding.
 */
package com.welmero.financialplanning.fragments.mfKycNew;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

/**
 * Holds the fragment as target between construction and unbind; a null target marks the binding as
 * already cleared.
 */
public class MFNewHomeFragmentV2_ViewBinding implements Unbinder {
  private MFNewHomeFragmentV2 target;

  /**
   * Must run on the UI thread, and source must be the root view that contains every id below. Each
   * lookup is required: if an id is absent from source, or the view found is not of the given
   * class, ButterKnife throws an exception whose message names the field in quotes. A layout
   * change that drops or retypes one of these views therefore fails here, at bind time, instead of
   * later when the field is used.
   */
  @UiThread
  public MFNewHomeFragmentV2_ViewBinding(MFNewHomeFragmentV2 target, View source) {
    this.target = target;

    target.textViewTopLeft = Utils.findRequiredViewAsType(source, R.id.textViewTopLeft, "field 'textViewTopLeft'", AppCompatTextView.class);
    target.imageViewTopLeft = Utils.findRequiredViewAsType(source, R.id.imageViewTopLeft, "field 'imageViewTopLeft'", AppCompatImageView.class);
    target.textViewTopRight = Utils.findRequiredViewAsType(source, R.id.textViewTopRight, "field 'textViewTopRight'", AppCompatTextView.class);
    target.imageViewTopRight = Utils.findRequiredViewAsType(source, R.id.imageViewTopRight, "field 'imageViewTopRight'", AppCompatImageView.class);
    target.textViewBottomLeft = Utils.findRequiredViewAsType(source, R.id.textViewBottomLeft, "field 'textViewBottomLeft'", AppCompatTextView.class);
    target.imageViewBottomLeft = Utils.findRequiredViewAsType(source, R.id.imageViewBottomLeft, "field 'imageViewBottomLeft'", AppCompatImageView.class);
    target.textViewBottomRight = Utils.findRequiredViewAsType(source, R.id.textViewBottomRight, "field 'textViewBottomRight'", AppCompatTextView.class);
    target.imageViewBottomRight = Utils.findRequiredViewAsType(source, R.id.imageViewBottomRight, "field 'imageViewBottomRight'", AppCompatImageView.class);
    target.buttonSTartSipMfNew = Utils.findRequiredViewAsType(source, R.id.buttonSTartSip_mfNew, "field 'buttonSTartSipMfNew'", AppCompatButton.class);
    target.buttonSkip = Utils.findRequiredViewAsType(source, R.id.btn_mfNew_skip, "field 'buttonSkip'", AppCompatButton.class);
    target.tvMoreDetails = Utils.findRequiredViewAsType(source, R.id.tvMoreDetails, "field 'tvMoreDetails'", AppCompatTextView.class);
    target.recyclerViewMf = Utils.findRequiredViewAsType(source, R.id.recyclerViewMf, "field 'recyclerViewMf'", RecyclerView.class);
    target.layoutDiscreteMFLumpSUM = Utils.findRequiredViewAsType(source, R.id.layout_discrete_mf_lumpsum, "field 'layoutDiscreteMFLumpSUM'", LinearLayout.class);
    target.layoutDiscreteMFSIP = Utils.findRequiredViewAsType(source, R.id.layout_discrete_mf_sip, "field 'layoutDiscreteMFSIP'", LinearLayout.class);
    target.layoutDiscreteMFBS = Utils.findRequiredViewAsType(source, R.id.layout_discrete_mf_big_saving, "field 'layoutDiscreteMFBS'", LinearLayout.class);
    target.layoutDiscreteMFTaxSaving = Utils.findRequiredViewAsType(source, R.id.layout_discrete_mf_tax_saving, "field 'layoutDiscreteMFTaxSaving'", LinearLayout.class);
    target.layoutContainer = Utils.findRequiredViewAsType(source, R.id.layout_container, "field 'layoutContainer'", LinearLayout.class);
  }

  /**
   * Subclasses that override this must call super so that these seventeen fields are also cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    MFNewHomeFragmentV2 target = this.target;
    // A second call finds target already null and throws, so double unbinding is reported instead
    // of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTopLeft = null;
    target.imageViewTopLeft = null;
    target.textViewTopRight = null;
    target.imageViewTopRight = null;
    target.textViewBottomLeft = null;
    target.imageViewBottomLeft = null;
    target.textViewBottomRight = null;
    target.imageViewBottomRight = null;
    target.buttonSTartSipMfNew = null;
    target.buttonSkip = null;
    target.tvMoreDetails = null;
    target.recyclerViewMf = null;
    target.layoutDiscreteMFLumpSUM = null;
    target.layoutDiscreteMFSIP = null;
    target.layoutDiscreteMFBS = null;
    target.layoutDiscreteMFTaxSaving = null;
    target.layoutContainer = null;
  }
}
