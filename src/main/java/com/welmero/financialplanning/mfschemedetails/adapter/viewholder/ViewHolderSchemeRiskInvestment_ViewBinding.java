/*
 * Binds each view field of ViewHolderSchemeRiskInvestment to its view in an inflated layout, and
 * later releases those fields. The constructor looks up seventeen ids in the source view and
 * stores each view, cast to the field's type, on the target. unbind drops the target and nulls the
 * same seventeen fields. Binding must happen before the holder reads any of those fields, and
 * unbind can run only once for each binding.
 */
package com.welmero.financialplanning.mfschemedetails.adapter.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;

public class ViewHolderSchemeRiskInvestment_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled in. unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private ViewHolderSchemeRiskInvestment target;

  @UiThread
  public ViewHolderSchemeRiskInvestment_ViewBinding(ViewHolderSchemeRiskInvestment target,
      View source) {
    this.target = target;

    // Each lookup searches source's subtree for the id. It throws, with the quoted field
    // description in the message, if the view is absent or not of the requested class. A layout
    // that lacks any of these ids therefore fails here, at bind time, rather than at first use.
    target.tvSChemeNameMain = Utils.findRequiredViewAsType(source, R.id.tvSChemeName_main, "field 'tvSChemeNameMain'", AppCompatTextView.class);
    target.txtArrowScheme = Utils.findRequiredViewAsType(source, R.id.txt_arrow_Scheme, "field 'txtArrowScheme'", CustomTextView.class);
    target.llTitleRoot = Utils.findRequiredViewAsType(source, R.id.llTitleRoot, "field 'llTitleRoot'", LinearLayout.class);
    target.llExpandedRiskInvestment = Utils.findRequiredViewAsType(source, R.id.llExpandedRiskInvestment, "field 'llExpandedRiskInvestment'", LinearLayout.class);
    target.imageViewRisk1 = Utils.findRequiredViewAsType(source, R.id.imageViewRisk1, "field 'imageViewRisk1'", AppCompatImageView.class);
    target.textViewRisk1 = Utils.findRequiredViewAsType(source, R.id.textViewRisk1, "field 'textViewRisk1'", AppCompatTextView.class);
    target.imageViewRisk2 = Utils.findRequiredViewAsType(source, R.id.imageViewRisk2, "field 'imageViewRisk2'", AppCompatImageView.class);
    target.textViewRisk2 = Utils.findRequiredViewAsType(source, R.id.textViewRisk2, "field 'textViewRisk2'", AppCompatTextView.class);
    target.imageViewRisk3 = Utils.findRequiredViewAsType(source, R.id.imageViewRisk3, "field 'imageViewRisk3'", AppCompatImageView.class);
    target.textViewRisk3 = Utils.findRequiredViewAsType(source, R.id.textViewRisk3, "field 'textViewRisk3'", AppCompatTextView.class);
    target.llSChemeDetailsRating = Utils.findRequiredViewAsType(source, R.id.llSChemeDetailsRating, "field 'llSChemeDetailsRating'", LinearLayout.class);
    target.img_risk_type = Utils.findRequiredViewAsType(source, R.id.img_risk_type, "field 'img_risk_type'", AppCompatImageView.class);
    target.tvRiskProfileLabel = Utils.findRequiredViewAsType(source, R.id.tvRiskProfileLabel, "field 'tvRiskProfileLabel'", AppCompatTextView.class);
    target.tvRiskValue = Utils.findRequiredViewAsType(source, R.id.tvRiskValue, "field 'tvRiskValue'", AppCompatTextView.class);
    // The view with this id must be a CardView or a subclass, because the lookup casts to that
    // class.
    target.ivRiskIcon = Utils.findRequiredViewAsType(source, R.id.ivRiskIcon, "field 'ivRiskIcon'", CardView.class);
    target.tvReprofile = Utils.findRequiredViewAsType(source, R.id.tvReprofile, "field 'tvReprofile'", AppCompatTextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  /**
   * The annotation requires any override to call this implementation, or the fields stay bound.
   */
  @Override
  @CallSuper
  public void unbind() {
    ViewHolderSchemeRiskInvestment target = this.target;
    // The target is copied to a local and the field is nulled before clearing, so a second unbind
    // throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view reference lets the holder outlive its view hierarchy without keeping
    // those views, and their Context, reachable.
    target.tvSChemeNameMain = null;
    target.txtArrowScheme = null;
    target.llTitleRoot = null;
    target.llExpandedRiskInvestment = null;
    target.imageViewRisk1 = null;
    target.textViewRisk1 = null;
    target.imageViewRisk2 = null;
    target.textViewRisk2 = null;
    target.imageViewRisk3 = null;
    target.textViewRisk3 = null;
    target.llSChemeDetailsRating = null;
    target.img_risk_type = null;
    target.tvRiskProfileLabel = null;
    target.tvRiskValue = null;
    target.ivRiskIcon = null;
    target.tvReprofile = null;
    target.progressBar = null;
  }
}
