/*
 * Binds the views of FundDetails_VideoPlayActivity from a view tree into that activity's fields,
 * and later clears them. The constructor looks up each layout id under the given root and writes
 * the view into the matching target field. Views bound as TextView, ImageView, ViewPager or
 * progress-bar types are cast first; the v_* views stay plain View. unbind() drops the stored
 * activity and nulls every field it set, and it can succeed only once per binding instance, so
 * bind and unbind must be paired one to one.
 */
package com.welmero.financialplanning.OnboardingJourney.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class FundDetails_VideoPlayActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; it stays set from construction until unbind(), and null
   * here means the bindings were already cleared.
   */
  private FundDetails_VideoPlayActivity target;

  @UiThread
  public FundDetails_VideoPlayActivity_ViewBinding(FundDetails_VideoPlayActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FundDetails_VideoPlayActivity_ViewBinding(FundDetails_VideoPlayActivity target,
      View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException, naming the field from its description
    // string, if the id is absent under source or the view has the wrong type; fields assigned
    // before the failing line keep their views.
    target.txt_header = Utils.findRequiredViewAsType(source, R.id.txt_header, "field 'txt_header'", AppCompatTextView.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.txt_one = Utils.findRequiredViewAsType(source, R.id.txt_one, "field 'txt_one'", AppCompatTextView.class);
    target.txt_two = Utils.findRequiredViewAsType(source, R.id.txt_two, "field 'txt_two'", AppCompatTextView.class);
    target.txt_three = Utils.findRequiredViewAsType(source, R.id.txt_three, "field 'txt_three'", AppCompatTextView.class);
    target.txt_four = Utils.findRequiredViewAsType(source, R.id.txt_four, "field 'txt_four'", AppCompatTextView.class);
    target.txt_five = Utils.findRequiredViewAsType(source, R.id.txt_five, "field 'txt_five'", AppCompatTextView.class);
    target.txt_six = Utils.findRequiredViewAsType(source, R.id.txt_six, "field 'txt_six'", AppCompatTextView.class);
    target.txt_scheme_name = Utils.findRequiredViewAsType(source, R.id.txt_scheme_name, "field 'txt_scheme_name'", AppCompatTextView.class);
    target.txt_clickvideo = Utils.findRequiredViewAsType(source, R.id.txt_clickvideo, "field 'txt_clickvideo'", AppCompatTextView.class);
    target.img_downarrow = Utils.findRequiredViewAsType(source, R.id.img_downarrow, "field 'img_downarrow'", AppCompatImageView.class);
    // The v_* views are bound as plain View with no cast, so the layout may use any view class for
    // them.
    target.v_default = Utils.findRequiredView(source, R.id.v_default, "field 'v_default'");
    target.v_one = Utils.findRequiredView(source, R.id.v_one, "field 'v_one'");
    target.v_two = Utils.findRequiredView(source, R.id.v_two, "field 'v_two'");
    target.v_three = Utils.findRequiredView(source, R.id.v_three, "field 'v_three'");
    target.v_four = Utils.findRequiredView(source, R.id.v_four, "field 'v_four'");
    target.v_five = Utils.findRequiredView(source, R.id.v_five, "field 'v_five'");
    target.img_number_one = Utils.findRequiredViewAsType(source, R.id.img_number_one, "field 'img_number_one'", AppCompatImageView.class);
    target.img_number_two = Utils.findRequiredViewAsType(source, R.id.img_number_two, "field 'img_number_two'", AppCompatImageView.class);
    target.img_number_three = Utils.findRequiredViewAsType(source, R.id.img_number_three, "field 'img_number_three'", AppCompatImageView.class);
    target.img_number_four = Utils.findRequiredViewAsType(source, R.id.img_number_four, "field 'img_number_four'", AppCompatImageView.class);
    target.img_number_five = Utils.findRequiredViewAsType(source, R.id.img_number_five, "field 'img_number_five'", AppCompatImageView.class);
    target.img_card = Utils.findRequiredViewAsType(source, R.id.img_card, "field 'img_card'", AppCompatImageView.class);
    target.img_close = Utils.findRequiredViewAsType(source, R.id.img_close, "field 'img_close'", AppCompatImageView.class);
    target.v_arq_background = Utils.findRequiredView(source, R.id.v_arq_background, "field 'v_arq_background'");
    target.v_crisil_background = Utils.findRequiredView(source, R.id.v_crisil_background, "field 'v_crisil_background'");
    target.v_return_background = Utils.findRequiredView(source, R.id.v_return_background, "field 'v_return_background'");
    target.v_header_background = Utils.findRequiredView(source, R.id.v_header_background, "field 'v_header_background'");
    target.v_share_background = Utils.findRequiredView(source, R.id.v_share_background, "field 'v_share_background'");
    // The six progress bars are cast to OnBoardingCustomProgressBarHorizontal from this same
    // package, so the layout must declare that class or a subclass for these ids.
    target.progress1 = Utils.findRequiredViewAsType(source, R.id.progress1, "field 'progress1'", OnBoardingCustomProgressBarHorizontal.class);
    target.progress2 = Utils.findRequiredViewAsType(source, R.id.progress2, "field 'progress2'", OnBoardingCustomProgressBarHorizontal.class);
    target.progress3 = Utils.findRequiredViewAsType(source, R.id.progress3, "field 'progress3'", OnBoardingCustomProgressBarHorizontal.class);
    target.progress4 = Utils.findRequiredViewAsType(source, R.id.progress4, "field 'progress4'", OnBoardingCustomProgressBarHorizontal.class);
    target.progress5 = Utils.findRequiredViewAsType(source, R.id.progress5, "field 'progress5'", OnBoardingCustomProgressBarHorizontal.class);
    target.progress6 = Utils.findRequiredViewAsType(source, R.id.progress6, "field 'progress6'", OnBoardingCustomProgressBarHorizontal.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FundDetails_VideoPlayActivity target = this.target;
    // A second unbind() on the same binding lands here and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so this binding no longer holds the
    // activity once the method returns.
    this.target = null;

    // Every field the constructor assigned is reset here, so the activity holds no views after
    // unbind; a field added to the constructor needs a matching line in this list.
    target.txt_header = null;
    target.pager = null;
    target.txt_one = null;
    target.txt_two = null;
    target.txt_three = null;
    target.txt_four = null;
    target.txt_five = null;
    target.txt_six = null;
    target.txt_scheme_name = null;
    target.txt_clickvideo = null;
    target.img_downarrow = null;
    target.v_default = null;
    target.v_one = null;
    target.v_two = null;
    target.v_three = null;
    target.v_four = null;
    target.v_five = null;
    target.img_number_one = null;
    target.img_number_two = null;
    target.img_number_three = null;
    target.img_number_four = null;
    target.img_number_five = null;
    target.img_card = null;
    target.img_close = null;
    target.v_arq_background = null;
    target.v_crisil_background = null;
    target.v_return_background = null;
    target.v_header_background = null;
    target.v_share_background = null;
    target.progress1 = null;
    target.progress2 = null;
    target.progress3 = null;
    target.progress4 = null;
    target.progress5 = null;
    target.progress6 = null;
  }
}
