/*
 * Builds and shows anchored tooltip popups and a plain info dialog for term insurance screens.
 * Each static show method inflates its own layout, fills its text views, measures the inflated
 * view, reads the anchor view's on-screen rectangle and the display size, works out an x and y,
 * and shows a PopupWindow at those absolute coordinates with no gravity. All four share the x
 * rule: shift left when the popup would pass the right screen edge, otherwise center on a wider
 * anchor or align to its left. Three of them also compare the room above and below the anchor and
 * cap the container height when the popup does not fit. The popup methods catch any exception and
 * log it, so a failure shows nothing. showInfoPopup is the only instance method and keeps its
 * dialog in a field.
 */
package com.welmero.financialplanning.terminsuracenew.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.models.termInsurance.TermInsuranceProductDetailsModel;
import com.welmero.financialplanning.utils.ApplicationUtils;

import java.util.List;

/**
 * Holds no per-call state for the popups; only showInfoPopup needs an instance, because of the
 * infoDialog field.
 */
public class TermInsuranceToolTipPopup {

  /**
   * Shows a tooltip of up to three text blocks. Each block whose text is blank is hidden. The
   * popup is always placed below the anchor, or at updatedY when isOnClickLocationUpdate is set.
   * It is created with MATCH_PARENT width.
   */
  public static void showProductInfoWindow(final View view, Context context, String title, String description, String moreDetails, boolean isOnClickLocationUpdate,int updatedY) {
    try {
      LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      View popupView = inflater.inflate(R.layout.term_insurance_premium_tooltip, null, true);

      RelativeLayout outerMainContainer;
      TextView titleTextView;
      TextView descriptionTextView;
      TextView moreDetailsTextView;
      ImageView lumsum_arrow_up;
      RelativeLayout outer_main_container;

      titleTextView = popupView.findViewById(R.id.txt_tooltip);
      descriptionTextView = popupView.findViewById(R.id.txt_tooltip_2);
      moreDetailsTextView = popupView.findViewById(R.id.txt_tooltip_3);
      outerMainContainer = popupView.findViewById(R.id.outer_main_container);
      lumsum_arrow_up = popupView.findViewById(R.id.img_lumsum_arrow_up);
      outer_main_container = popupView.findViewById(R.id.outer_main_container);

      // TextUtils.isEmpty is true for both null and "", so a null title hides its view instead of
      // setting empty text; the same rule applies to the two blocks below.
      if (!TextUtils.isEmpty(title)) {
        titleTextView.setText(title);
      } else {
        titleTextView.setVisibility(View.GONE);
      }
      if (!TextUtils.isEmpty(description)) {
        descriptionTextView.setText(description);
      } else {
        descriptionTextView.setVisibility(View.GONE);
      }

      if (!TextUtils.isEmpty(moreDetails)) {
        moreDetailsTextView.setText(moreDetails);
      } else {
        moreDetailsTextView.setVisibility(View.GONE);
      }
      int[] location = new int[2];
      // getLocationOnScreen writes the anchor's absolute left and top into the array, the same
      // coordinate space that showAtLocation with NO_GRAVITY takes later.
      view.getLocationOnScreen(location);
      //location[0] -X, location[1] -Y, location[0] + view.getWidth() -X + view.getWidth(), location[1] + view.getHeight() -Y + view.getHeight()
      Rect anchorRect = new Rect(location[0], location[1], location[0] +
        view.getWidth(), location[1] + view.getHeight());
      // Measuring here, before the popup exists, supplies the width and height that the placement
      // code compares against the anchor and the screen.
      popupView.measure(ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT);
      int viewHeight = popupView.getMeasuredHeight();
      int viewWidth = popupView.getMeasuredWidth();
      int xPos = 0;
      int yPos = 0;
      boolean  isOnClickUpdated = isOnClickLocationUpdate;
      WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);

      Display display =  wm.getDefaultDisplay();
      Point sizePoint= new Point();
      // getSize fills the point with the display size in pixels; only its x is used here, as the
      // right edge for the overflow test.
      display.getSize(sizePoint);
      int screenWidth =  sizePoint.x;

      // Overflow example: anchor left 900, anchor width 100, popup width 400, screen 1080. Since
      // 900 + 400 = 1300 > 1080, x = 900 - (400 - 100) = 600, which puts the popup's right edge at
      // 1000, level with the anchor's right edge. A negative result falls back to a fixed x of
      // 300.
      if ((anchorRect.left + viewWidth) > screenWidth) {
        xPos = anchorRect.left - (viewWidth - view.getWidth());
        if(xPos< 0 ) {
          xPos = 300;
        }
      }else{

        // Centering example: anchor left 100 and width 600 give centerX 400; a popup 300 wide gets
        // x = 400 - 150 = 250. A popup at least as wide as the anchor starts at the anchor's left.
        if (view.getWidth() > viewWidth) {
          int tempXPos = anchorRect.centerX() - (viewWidth / 2);
          xPos = tempXPos;
        } else {
          xPos = anchorRect.left;
        }
      }

      // The arrow is set visible on every call, whatever the layout declares.
      lumsum_arrow_up.setVisibility(View.VISIBLE);

      // Shown below the anchor unless the caller supplies its own y position
      yPos = anchorRect.bottom;

      // The transparent background drawable together with setOutsideTouchable lets a tap outside
      // the popup dismiss it. Focusable makes the popup take key events such as back.
      final PopupWindow popupWindow = new PopupWindow(popupView, WindowManager.LayoutParams.MATCH_PARENT,
        WindowManager.LayoutParams.WRAP_CONTENT, false);
      popupWindow.setTouchable(true);
      popupWindow.setFocusable(true);
      popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      popupWindow.setOutsideTouchable(true);
      // updatedY goes to showAtLocation unchanged, so the caller must pass an absolute screen y.
      if(isOnClickUpdated){
        popupWindow.showAtLocation(view, android.view.Gravity.NO_GRAVITY, xPos, updatedY);
      }else{
        popupWindow.showAtLocation(view, android.view.Gravity.NO_GRAVITY, xPos, yPos);
      }
      popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
        }
      });

    } catch (Exception e) {
      // Any runtime failure, for example a layout without one of the looked-up ids, lands here and
      // is only logged.
      ApplicationUtils.log("TAG", "showProductInfoWindow: Error" + e.toString());
    }
  }

  /**
   * Lists up to six key features, one per fixed container row, and places the popup above or below
   * the anchor depending on the free space. Features past the sixth are ignored, an empty list
   * hides every row, and a null list throws inside the try, so nothing is shown.
   */
  public static void showAllFeatureTooltip(Context context, View view, List<TermInsuranceProductDetailsModel.KeyFeaturesObject> featureDetails) {
    try {
      LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      View popupView = inflater.inflate(R.layout.term_insurance_all_feature_pop_up_design, null, true);

      AppCompatTextView titleTextView;
      AppCompatTextView[] featureTextViews = new AppCompatTextView[6];
      ImageView lumsum_arrow_up;
      RelativeLayout outer_main_container;

      lumsum_arrow_up = popupView.findViewById(R.id.arrow_up);
      titleTextView = popupView.findViewById(R.id.tv_feauture_line_1);
      outer_main_container = popupView.findViewById(R.id.outer_main_container);
      LinearLayoutCompat[] featureContainerLayouts = new LinearLayoutCompat[6];
      featureContainerLayouts[0] = popupView.findViewById(R.id.container_1);
      featureContainerLayouts[1] = popupView.findViewById(R.id.container_2);
      featureContainerLayouts[2] = popupView.findViewById(R.id.container_3);
      featureContainerLayouts[3] = popupView.findViewById(R.id.container_4);
      featureContainerLayouts[4] = popupView.findViewById(R.id.container_5);
      featureContainerLayouts[5] = popupView.findViewById(R.id.container_6);
      featureTextViews[0] = popupView.findViewById(R.id.tv_feauture_line_1);
      featureTextViews[1] = popupView.findViewById(R.id.tv_feauture_line_2);
      featureTextViews[2] = popupView.findViewById(R.id.tv_feauture_line_3);
      featureTextViews[3] = popupView.findViewById(R.id.tv_feauture_line_4);
      featureTextViews[4] = popupView.findViewById(R.id.tv_feauture_line_5);
      featureTextViews[5] = popupView.findViewById(R.id.tv_feauture_line_6);

      // Visibility is set in both directions for every row, so the result does not depend on the
      // layout defaults. With four features, rows 0–3 show getKey1() text and rows 4 and 5 are
      // GONE.
      for(int i =0;i<6;i++) {
        if(i<featureDetails.size()){
          featureContainerLayouts[i].setVisibility(View.VISIBLE);
          featureTextViews[i].setText(featureDetails.get(i).getKey1());
        }else{
          featureContainerLayouts[i].setVisibility(View.GONE);
        }
      }
      int[] location = new int[2];
      view.getLocationOnScreen(location);
      Rect anchorRect = new Rect(location[0], location[1], location[0] +
        view.getWidth(), location[1] + view.getHeight());
      popupView.measure(ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT);
      int viewHeight = popupView.getMeasuredHeight();
      int viewWidth = popupView.getMeasuredWidth();
      int xPos = 0;
      int yPos = 0;
      WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);

      Display display =  wm.getDefaultDisplay();
      Point sizePoint= new Point();
      display.getSize(sizePoint);
      int screenHeight =  sizePoint.y;
      int screenWidth =  sizePoint.x;

      if ((anchorRect.left + viewWidth) > screenWidth) {
        xPos = anchorRect.left - (viewWidth - view.getWidth());
        if(xPos< 0 ) {
          xPos = 300;
        }
      }else{

        if (view.getWidth() > viewWidth) {
          int tempXPos = anchorRect.centerX() - (viewWidth / 2);
          xPos = tempXPos;
        } else {
          xPos = anchorRect.left;
        }
      }
      // Chooses the side with more room. Example: screen height 2000, anchor top 1500, bottom
      // 1600; 1500 > 2000 - 1600 = 400, so this branch runs.
      if (anchorRect.top > (screenHeight-anchorRect.bottom)) {

        // When the popup is taller than all the space above, it is pinned at y 15 and its
        // container height is forced to anchor top minus anchor height, e.g. 1500 - 100 = 1400.
        // The height is changed before showAtLocation, so the shown layout uses it.
        if (viewHeight >anchorRect.top) {
          yPos = 15;
          outer_main_container.getLayoutParams().height = anchorRect.top-view.getHeight();

        } else {
          // Places the popup's bottom above the anchor with an extra gap of the _44sdp dimension
          // in pixels, d. Example: top 1500, popup height 600, anchor height 100 give y = 1500 -
          // 600 - 100 - d = 800 - d.
          yPos = anchorRect.top - viewHeight -view.getHeight()-(int)view.getContext().getResources().getDimension(R.dimen._44sdp);

        }
      } else {
        // This branch places the popup just below the anchor. The container is capped to the space below
        // when the popup is taller than that space.
        yPos = anchorRect.bottom;

        // Example: screen 2000, anchor bottom 1600, popup height 600; 600 > 400, so the container
        // height is cut to 400.
        if (viewHeight > screenHeight-anchorRect.bottom) {

          outer_main_container.getLayoutParams().height = screenHeight - anchorRect.bottom;

        }
      }
      // The width is fixed at the screen width less 200 px, whatever width was measured for the x
      // calculation.
      final PopupWindow popupWindow = new PopupWindow(popupView, screenWidth-200,
        WindowManager.LayoutParams.WRAP_CONTENT, false);
      popupWindow.setTouchable(true);
      popupWindow.setFocusable(true);
      popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      popupWindow.setOutsideTouchable(true);
      popupWindow.showAtLocation(view, android.view.Gravity.NO_GRAVITY, xPos, yPos);

    } catch (Exception e) {
      // The exception is swallowed and its details are not included in the log text.
      ApplicationUtils.log("TAG", "showProductInfoWindow: Error");
    }
  }
  /**
   * Shows a single-text tooltip. A blank tooltip leaves whatever text the layout declares, because
   * the text view is neither set nor hidden.
   */
  public static void showLumsumTooltipDesign(Context context, View view, String tooltip) {
    try {
      LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      View popupView = inflater.inflate(R.layout.term_insurance_info_tooltip_layout, null, true);

      TextView tooltipTextView;
      ImageView lumsum_arrow_up;
      RelativeLayout outer_main_container;

      lumsum_arrow_up = popupView.findViewById(R.id.img_lumsum_arrow_up);
      tooltipTextView = popupView.findViewById(R.id.txt_tooltip);
      outer_main_container = popupView.findViewById(R.id.outer_main_container);

      if (!TextUtils.isEmpty(tooltip)) {
        tooltipTextView.setText(tooltip);
      }
      int[] location = new int[2];
      view.getLocationOnScreen(location);
      //location[0] -X, location[1] -Y, location[0] + view.getWidth() -X + view.getWidth(), location[1] + view.getHeight() -Y + view.getHeight()
      Rect anchorRect = new Rect(location[0], location[1], location[0] +
        view.getWidth(), location[1] + view.getHeight());
      popupView.measure(ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT);
      int viewHeight = popupView.getMeasuredHeight();
      int viewWidth = popupView.getMeasuredWidth();
      int xPos = 0;
      int yPos = 0;

      WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);

      Display display =  wm.getDefaultDisplay();
      Point sizePoint= new Point();
      display.getSize(sizePoint);
      int screenHeight =  sizePoint.y;
      int screenWidth =  sizePoint.x;

      // applyDimension with COMPLEX_UNIT_PX returns its value unchanged, so the shift is simply
      // the _20sdp dimension in pixels, truncated to int. Anchor left 1000 and a dimension d give
      // x = 1000 - d; a negative x becomes 300.
      if ((anchorRect.left + viewWidth) > screenWidth) {
                xPos = anchorRect.left -(int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,view.getContext().getResources().getDimension(R.dimen._20sdp),
                  view.getContext().getResources().getDisplayMetrics());
        if(xPos< 0 ) {
          xPos = 300;
        }
      }else{

        if (view.getWidth() > viewWidth) {
          int tempXPos = anchorRect.centerX() - (viewWidth / 2);
          xPos = tempXPos;
        } else {
          xPos = anchorRect.left;
        }
      }

      // Unlike the feature tooltip, when there is more room above and the popup fits there, it
      // still goes below the anchor, 10 px lower than the anchor's bottom.
      if (anchorRect.top > (screenHeight-anchorRect.bottom)) {

        // A popup taller than the space above is pinned at y 15 with its container height set to
        // anchor top minus anchor height, the same as in showAllFeatureTooltip.
        if (viewHeight >anchorRect.top) {
          yPos = 15;
          outer_main_container.getLayoutParams().height = anchorRect.top-view.getHeight();
        } else {
          yPos = anchorRect.bottom+10;
        }
      } else {

        // Same below-anchor placement and height cap as in showAllFeatureTooltip, e.g. 400 px of
        // room below caps a 600 px popup at 400.
        yPos = anchorRect.bottom;
        if (viewHeight > screenHeight-anchorRect.bottom) {

          outer_main_container.getLayoutParams().height = screenHeight - anchorRect.bottom;

        }



      }

      final PopupWindow popupWindow = new PopupWindow(popupView, screenWidth-200,
        WindowManager.LayoutParams.WRAP_CONTENT, false);
      popupWindow.setTouchable(true);
      popupWindow.setFocusable(true);
      popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      popupWindow.setOutsideTouchable(true);
           popupWindow.showAtLocation(view, android.view.Gravity.NO_GRAVITY, xPos , yPos);

    } catch (Exception e) {
      ApplicationUtils.log("TAG", "showProductInfoWindow: Error");
    }
  }

  /**
   * Same placement rules as showLumsumTooltipDesign, with a different layout and a larger left
   * shift on overflow; this layout's arrow is not looked up or changed.
   */
  public static void showMonthlyTooltipDesign(Context context, View view, String tooltip) {
    try {
      LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      View popupView = inflater.inflate(R.layout.term_insurance_info_monthly_tooltip_layout, null, true);

      TextView tooltipTextView;
      RelativeLayout outer_main_container;

      tooltipTextView = popupView.findViewById(R.id.txt_tooltip);
      outer_main_container = popupView.findViewById(R.id.outer_main_container);

      if (!TextUtils.isEmpty(tooltip)) {
        tooltipTextView.setText(tooltip);
      }
      int[] location = new int[2];
      view.getLocationOnScreen(location);
      Rect anchorRect = new Rect(location[0], location[1], location[0] +
        view.getWidth(), location[1] + view.getHeight());
      popupView.measure(ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT);
      int viewHeight = popupView.getMeasuredHeight();
      int viewWidth = popupView.getMeasuredWidth();
      int xPos = 0;
      int yPos = 0;

      WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);

      Display display =  wm.getDefaultDisplay();
      Point sizePoint= new Point();
      display.getSize(sizePoint);
      int screenHeight =  sizePoint.y;
      int screenWidth =  sizePoint.x;

      if ((anchorRect.left + viewWidth) > screenWidth) {
        // The overflow shift is the _180sdp dimension in pixels. An anchor left smaller than that
        // gives a negative x, which the next check replaces with 300.
        xPos = anchorRect.left -(int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,view.getContext().getResources().getDimension(R.dimen._180sdp),
          view.getContext().getResources().getDisplayMetrics());
        if(xPos< 0 ) {
          xPos = 300;
        }
      }else{

        if (view.getWidth() > viewWidth) {
          int tempXPos = anchorRect.centerX() - (viewWidth / 2);
          xPos = tempXPos;
        } else {
          xPos = anchorRect.left;
        }
      }

      // With more room above, the popup still opens below the anchor: at bottom + 10 when it fits
      // above, or pinned at y 15 with a capped height when it does not.
      if (anchorRect.top > (screenHeight-anchorRect.bottom)) {

        if (viewHeight >anchorRect.top) {
          yPos = 15;
          outer_main_container.getLayoutParams().height = anchorRect.top-view.getHeight();
        } else {
          yPos = anchorRect.bottom+10;
        }

      } else {

        yPos = anchorRect.bottom;
        if (viewHeight > screenHeight-anchorRect.bottom) {
          outer_main_container.getLayoutParams().height = screenHeight - anchorRect.bottom;
        }
      }
      final PopupWindow popupWindow = new PopupWindow(popupView, screenWidth-200,
        WindowManager.LayoutParams.WRAP_CONTENT, false);
      popupWindow.setTouchable(true);
      popupWindow.setFocusable(true);
      popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      popupWindow.setOutsideTouchable(true);
      popupWindow.showAtLocation(view, android.view.Gravity.NO_GRAVITY, xPos , yPos);
    } catch (Exception e) {
      ApplicationUtils.log("TAG", "showProductInfoWindow: Error");
    }
  }
  /**
   * Holds the dialog built by the latest showInfoPopup call; the OK listener reads this field when
   * it is clicked.
   */
  Dialog infoDialog;
  /**
   * Builds an untitled, cancelable dialog showing text and an OK button that dismisses it, shows
   * it at once, and returns it so the caller can dismiss it later.
   */
  public Dialog showInfoPopup(Context context, String text){
    infoDialog = new Dialog(context);

    LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    View popupView = layoutInflater.inflate(R.layout.term_insurance_info_dialog, null);

    TextView infoText = popupView.findViewById(R.id.tv_info_text);
    infoText.setText(text);

    TextView okButton = popupView.findViewById(R.id.btn_ok);
    okButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        infoDialog.dismiss();
      }
    });


    // requestWindowFeature must run before setContentView; calling it afterwards throws an
    // AndroidRuntimeException.
    infoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    infoDialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    infoDialog.setContentView(popupView);
    // Cancelable lets the back key close the dialog as well as the OK button.
    infoDialog.setCancelable(true);
    infoDialog.show();

    // The window attributes are copied and reapplied after show(), so the full width and
    // wrap-content height apply to the window as shown.
    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
    layoutParams.copyFrom(infoDialog.getWindow().getAttributes());
    // -1 is the value of MATCH_PARENT, so the dialog spans the screen width.
    layoutParams.width = -1;
    layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
    infoDialog.getWindow().setAttributes(layoutParams);
    return infoDialog;
  }

}
