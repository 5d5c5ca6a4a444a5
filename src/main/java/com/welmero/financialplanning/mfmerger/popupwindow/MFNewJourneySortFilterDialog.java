/*
 * Shows a sort popup next to an anchor view and reports the chosen sort to a listener. showPopup
 * inflates the layout and binds the nine buttons. It restores the caller's current choice by
 * simulating a click on the matching button, then sizes and places the window around the anchor.
 * onClick holds the shared state. Each button sets one of three codes (scheme size, rating or
 * return), zeroes the other two, highlights itself and logs an analytics event. Once a listener is
 * set, it also passes the codes on and dismisses the window.
 */
package com.welmero.financialplanning.mfmerger.popupwindow;

import app.text.AppUiHelper;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.mfmerger.interfaces.MFNewJourneyFilterDialogListener;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

public class MFNewJourneySortFilterDialog implements View.OnClickListener {

    /**
     * Assigned only after the preselection in showPopup. While it is null, onClick updates state
     * and highlights but reports nothing and leaves the window open.
     */
    private MFNewJourneyFilterDialogListener listner;

    /**
     * Bound from the newly inflated layout on each showPopup call. onClick and its highlight swaps
     * need them bound first.
     */
    AppCompatTextView highToLowButton;
    AppCompatTextView lowToHighButton;
    AppCompatTextView arqButton;
    AppCompatTextView morningStarButton;
    AppCompatTextView crisilButton;
    AppCompatTextView valueResearchButton;
    AppCompatTextView oneYearButton;
    AppCompatTextView threeYearButton;
    AppCompatTextView fiveYearButton;

    /**
     * Created in showPopup after the preselecting click, and dismissed from onClick once a choice
     * is reported.
     */
    PopupWindow popupWindow;
    RelativeLayout infoPopupLayout;
    /**
     * Sort codes sent to the listener. schemeSize is 2 for high to low and 1 for low to high.
     * schemeRating is 1 to 4 depending on the rating button. 0 means unused. After any button
     * click exactly one of the three is nonzero.
     */
    private int schemeSize = 2;
    private int schemeRating = 0;
    /*
    * long schemes: 1, 2, 3
    * short schemes: 11, 12, 13
    * */
    private int schemeReturn = 0;
    /**
     * Set on each showPopup call. It picks the 1/2/3 or 11/12/13 return codes and the return
     * button labels.
     */
    private boolean isLongSchemes = false;

    /**
     * Header views. showPopup gives each one a label with a high to low suffix.
     */
    AppCompatTextView ratingText;
    AppCompatTextView returnText;

    /**
     * Handles both real taps and the simulated click from showPopup; the view id picks which code
     * to set.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The size sort clears the rating and return codes and swaps the highlight only
            // between the two size buttons. The analytics event carries the button's trimmed
            // label.
            case R.id.btn_high_to_low:
                schemeSize = 2;
                schemeReturn = 0;
                schemeRating = 0;

                AppUiHelper.setBackgroundFromResourceCompat(R.drawable.rounded_yellow_button, highToLowButton);
                lowToHighButton.setBackground(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.custom_button_grey_new));

                CleverTapManager.sendMfFilterSearch(AppContext.getInstance(), "Sort - Scheme size", "", "", highToLowButton.getText().toString().trim(), "", "");

                break;

            case R.id.btn_low_to_high:
                schemeSize = 1;
                schemeReturn = 0;
                schemeRating = 0;

                AppUiHelper.setBackgroundFromResourceCompat(R.drawable.custom_button_grey_new, highToLowButton);
                lowToHighButton.setBackground(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.rounded_yellow_button));

                CleverTapManager.sendMfFilterSearch(AppContext.getInstance(), "Sort - Scheme size", "", "", lowToHighButton.getText().toString().trim(), "", "");

                break;
            // Rating codes by button: this one stores 1, the next 3, then 4, and the last 2. The
            // chosen button turns yellow and the other three grey.
            case R.id.btn_arq:
                schemeSize = 0;
                schemeRating = 1;
                schemeReturn = 0;

                AppUiHelper.setBackgroundFromResourceCompat(R.drawable.rounded_yellow_button, arqButton);
                AppUiHelper.setBackgroundFromResourceCompat(R.drawable.custom_button_grey_new, morningStarButton);
                AppUiHelper.setBackgroundFromResourceCompat(R.drawable.custom_button_grey_new, crisilButton);
                valueResearchButton.setBackground(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.custom_button_grey_new));

                CleverTapManager.sendMfFilterSearch(AppContext.getInstance(), "Sort - Ratings", arqButton.getText().toString(), "", "", "", "");

                break;

            case R.id.btn_morning_star:
                schemeSize = 0;
                schemeRating = 3;
                schemeReturn = 0;

                AppUiHelper.setBackgroundFromResourceCompat(R.drawable.rounded_yellow_button, morningStarButton);
                AppUiHelper.setBackgroundFromResourceCompat(R.drawable.custom_button_grey_new, arqButton);
                AppUiHelper.setBackgroundFromResourceCompat(R.drawable.custom_button_grey_new, crisilButton);
                valueResearchButton.setBackground(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.custom_button_grey_new));

                CleverTapManager.sendMfFilterSearch(AppContext.getInstance(), "Sort - Ratings", morningStarButton.getText().toString(), "", "", "", "");

                break;

            case R.id.btn_crisil:
                schemeSize = 0;
                schemeRating = 4;
                schemeReturn = 0;

                AppUiHelper.setBackgroundFromResourceCompat(R.drawable.custom_button_grey_new, morningStarButton);
                AppUiHelper.setBackgroundFromResourceCompat(R.drawable.custom_button_grey_new, arqButton);
                AppUiHelper.setBackgroundFromResourceCompat(R.drawable.rounded_yellow_button, crisilButton);
                valueResearchButton.setBackground(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.custom_button_grey_new));

                CleverTapManager.sendMfFilterSearch(AppContext.getInstance(), "Sort - Ratings", crisilButton.getText().toString(), "", "", "", "");

                break;

            case R.id.btn_value_research:
                schemeSize = 0;
                schemeRating = 2;
                schemeReturn = 0;

                AppUiHelper.setBackgroundFromResourceCompat(R.drawable.custom_button_grey_new, morningStarButton);
                AppUiHelper.setBackgroundFromResourceCompat(R.drawable.custom_button_grey_new, arqButton);
                AppUiHelper.setBackgroundFromResourceCompat(R.drawable.custom_button_grey_new, crisilButton);
                valueResearchButton.setBackground(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.rounded_yellow_button));

                CleverTapManager.sendMfFilterSearch(AppContext.getInstance(), "Sort - Ratings", valueResearchButton.getText().toString(), "", "", "", "");

                break;

            // Return buttons store 1, 2, 3 when isLongSchemes is true and 11, 12, 13 otherwise.
            // For example, this first button stores 1 in long mode and 11 in short mode.
            case R.id.btn_1_year:
                schemeSize = 0;
                if (isLongSchemes) {
                    schemeReturn = 1;
                } else {
                    schemeReturn = 11;
                }
                schemeRating = 0;

                AppUiHelper.setBackgroundFromResourceCompat(R.drawable.rounded_yellow_button, oneYearButton);
                AppUiHelper.setBackgroundFromResourceCompat(R.drawable.custom_button_grey_new, threeYearButton);
                fiveYearButton.setBackground(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.custom_button_grey_new));

                // Analytics receives the button's current label, which showPopup set to a year or
                // month string depending on isLongSchemes.
                CleverTapManager.sendMfFilterSearch(AppContext.getInstance(), "Sort - Returns", "", oneYearButton.getText().toString(), "", "", "");

                break;
            case R.id.btn_3_year:
                schemeSize = 0;
                if (isLongSchemes) {
                    schemeReturn = 2;
                } else {
                    schemeReturn = 12;
                }
                schemeRating = 0;

                AppUiHelper.setBackgroundFromResourceCompat(R.drawable.custom_button_grey_new, oneYearButton);
                AppUiHelper.setBackgroundFromResourceCompat(R.drawable.rounded_yellow_button, threeYearButton);
                fiveYearButton.setBackground(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.custom_button_grey_new));

                CleverTapManager.sendMfFilterSearch(AppContext.getInstance(), "Sort - Returns", "", threeYearButton.getText().toString(), "", "", "");

                break;
            case R.id.btn_5_year:
                schemeSize = 0;
                if (isLongSchemes) {
                    schemeReturn = 3;
                } else {
                    schemeReturn = 13;
                }
                schemeRating = 0;

                AppUiHelper.setBackgroundFromResourceCompat(R.drawable.custom_button_grey_new, oneYearButton);
                AppUiHelper.setBackgroundFromResourceCompat(R.drawable.custom_button_grey_new, threeYearButton);
                fiveYearButton.setBackground(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.rounded_yellow_button));

                CleverTapManager.sendMfFilterSearch(AppContext.getInstance(), "Sort - Returns", "", fiveYearButton.getText().toString(), "", "", "");

                break;

        }

        // On a new instance this block is skipped during showPopup's simulated click, which
        // matters because popupWindow is still null then. Later taps report the codes, with 0 as
        // the first argument, and close the window, which fires its dismiss listener.
        if (listner != null) {
            listner.onSortClick(0, schemeSize, schemeRating, schemeReturn);
            popupWindow.dismiss();
        }
    }

    /**
     * Must run before any tap reaches onClick, since it binds the buttons. The three incoming
     * codes seed the fields, then the simulated click re-derives them from the matched button.
     */
    public void showPopup(final Context context, View v, final FrameLayout dim, final View blurView, MFNewJourneyFilterDialogListener listner, int schemeSize, int schemeReturn, int schemeRating, boolean isLongSchemes) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.layout_popup_mf_new_journey_sort, null, true);

        // Set before the preselecting click so that click maps the return buttons to the right
        // code set. For example, schemeReturn 12 with isLongSchemes true preselects the second
        // return button, and that click stores 2.
        this.isLongSchemes = isLongSchemes;

        AppCompatTextView schemeText = popupView.findViewById(R.id.txt_scheme_category);
        ratingText = popupView.findViewById(R.id.txt_rating);
        returnText = popupView.findViewById(R.id.txt_return);
        highToLowButton = popupView.findViewById(R.id.btn_high_to_low);
        lowToHighButton = popupView.findViewById(R.id.btn_low_to_high);
        arqButton = popupView.findViewById(R.id.btn_arq);
        morningStarButton = popupView.findViewById(R.id.btn_morning_star);
        crisilButton = popupView.findViewById(R.id.btn_crisil);
        valueResearchButton = popupView.findViewById(R.id.btn_value_research);
        oneYearButton = popupView.findViewById(R.id.btn_1_year);
        threeYearButton = popupView.findViewById(R.id.btn_3_year);
        fiveYearButton = popupView.findViewById(R.id.btn_5_year);

        infoPopupLayout = popupView.findViewById(R.id.mLinearlayoutInfoPopUp);

        // Registers this object as the click handler on all nine buttons through the
        // instrumentation helper; the performClick calls below depend on it.
        InstrumentationCallbacks.setOnClickListenerCalled(highToLowButton, this);
        InstrumentationCallbacks.setOnClickListenerCalled(lowToHighButton, this);
        InstrumentationCallbacks.setOnClickListenerCalled(arqButton, this);
        InstrumentationCallbacks.setOnClickListenerCalled(morningStarButton, this);
        InstrumentationCallbacks.setOnClickListenerCalled(crisilButton, this);
        InstrumentationCallbacks.setOnClickListenerCalled(valueResearchButton, this);
        InstrumentationCallbacks.setOnClickListenerCalled(oneYearButton, this);
        InstrumentationCallbacks.setOnClickListenerCalled(threeYearButton, this);
        InstrumentationCallbacks.setOnClickListenerCalled(fiveYearButton, this);

        this.schemeSize = schemeSize;
        this.schemeReturn = schemeReturn;
        this.schemeRating = schemeRating;

        // Only the labels change with isLongSchemes and the ids stay btn_1_year, btn_3_year and
        // btn_5_year. In short mode those same buttons show lbl_3_months, lbl_6_months and
        // lbl_1_year.
        if (isLongSchemes) {
            AppUiHelper.setTextFromResourceCompat(R.string.lbl_1_year, oneYearButton);
            AppUiHelper.setTextFromResourceCompat(R.string.lbl_3_year, threeYearButton);
            AppUiHelper.setTextFromResourceCompat(R.string.lbl_5_year, fiveYearButton);
        } else {
            AppUiHelper.setTextFromResourceCompat(R.string.lbl_3_months, oneYearButton);
            AppUiHelper.setTextFromResourceCompat(R.string.lbl_6_months, threeYearButton);
            AppUiHelper.setTextFromResourceCompat(R.string.lbl_1_year, fiveYearButton);
        }

        // Restores the caller's choice in priority order: size first, then rating, then return. If
        // all three are 0, no button is clicked and the fields keep the passed values with nothing
        // highlighted.
        if (this.schemeSize == 2) {
            highToLowButton.performClick();
        } else if (this.schemeSize == 1) {
            lowToHighButton.performClick();
        } else if (this.schemeRating == 2) {
            valueResearchButton.performClick();
        } else if (this.schemeRating == 4) {
            crisilButton.performClick();
        } else if (this.schemeRating == 3) {
            morningStarButton.performClick();
        } else if (this.schemeRating == 1) {
            arqButton.performClick();
        } else if (this.schemeReturn == 1 || this.schemeReturn == 11) {
            oneYearButton.performClick();
        } else if (this.schemeReturn == 2 || this.schemeReturn == 12) {
            threeYearButton.performClick();
        } else if (this.schemeReturn == 3 || this.schemeReturn == 13) {
            fiveYearButton.performClick();
        }

        // Assigned after the simulated click, so restoring the previous choice neither calls back
        // nor dismisses; that click still fires its analytics event.
        this.listner = listner;

        // Each header combines lbl_ratings or lbl_return with lbl_high_to_low in parentheses.
        ratingText.setText(AppContext.getInstance().getResources().getString(R.string.lbl_ratings) + " (" + AppContext.getInstance().getResources().getString(R.string.lbl_high_to_low) + ")");
        returnText.setText(AppContext.getInstance().getResources().getString(R.string.lbl_return) + " (" + AppContext.getInstance().getResources().getString(R.string.lbl_high_to_low) + ")");

        // Anchor bounds in screen coordinates, as left, top, right, bottom.
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        int[] anchoredLoc = {location[0], location[1], location[0] + v.getWidth(), location[1] + v.getHeight()};
        Rect anchorRect = new Rect(anchoredLoc[0], anchoredLoc[1], anchoredLoc[2], anchoredLoc[3]);

        // The measured size drives the placement math below, while the window itself is created
        // later at winWidth - 200 wide.
        popupView.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int popupHeight = popupView.getMeasuredHeight();
        int popupWidth = popupView.getMeasuredWidth();

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        // The screen size in pixels from the default display bounds both axes.
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);


        int winHeight = size.y;
        int winWidth = size.x;

        int positionOfPopup = 0;
        int positionY;
        // If the popup would run past the right edge, its right edge is aligned with the anchor's.
        // For example, with anchor left 600, anchor width 100, popup width 400 and screen 800: 600
        // + 400 = 1000 > 800, so x = 600 - 300 = 300. A negative result falls back to 300.
        if (anchorRect.left + popupWidth > winWidth) {

            positionOfPopup = anchoredLoc[0] - (popupWidth - v.getWidth());
            if (positionOfPopup < 0) {
                positionOfPopup = 300;
            }
        } else {

            // When it fits, a popup narrower than the anchor is centred on it; otherwise it starts
            // at the anchor's left edge.
            if (v.getWidth() > popupWidth) {
                positionOfPopup = (anchorRect.centerX() - popupWidth / 2);
            } else {
                positionOfPopup = anchorRect.left;
            }
        }

        int top = anchorRect.top;
        int bottom = anchorRect.bottom;
        int positionAbove = top;

        // Free space above is the anchor's top; free space below runs from its bottom to the
        // screen height.
        int positionBelow = winHeight - bottom;

        // Opens on the side with more room. Above, if it fits, y = top - popupHeight -
        // anchorHeight; for example, top 1000, popup height 500 and anchor height 100 give 400. If
        // it doesn't fit, y is 15 and infoPopupLayout's height is set to top minus the anchor
        // height.
        if (positionAbove > positionBelow) {
            if (popupHeight > positionAbove) {
                positionY = 15;
                infoPopupLayout.getLayoutParams().height = positionAbove - v.getHeight();
            } else {
                positionY = positionAbove - popupHeight - v.getHeight();
            }
        } else {
            // Below, the popup starts at the anchor's bottom, and infoPopupLayout's height is set
            // to the space below when the popup is taller than that space.
            positionY = bottom;

            if (popupHeight > positionBelow) {

                infoPopupLayout.getLayoutParams().height = positionBelow;
            }
        }

        // Initialize a new instance of popup window
        popupWindow = new PopupWindow(
                popupView,
                winWidth - 200,
                ViewGroup.LayoutParams.WRAP_CONTENT, false
        );
        // Set the popup window touchable
        popupWindow.setTouchable(true);

        // Set the popup window focusable
        popupWindow.setFocusable(true);

        // Set a transparent background for the popup window
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Focusable, with a background set and outside touches enabled, so a tap outside the
        // window dismisses it and runs the dismiss listener.
        popupWindow.setOutsideTouchable(true);

        // Finally, show the popup window on app
        popupWindow.showAtLocation(
                v, // Location to display popup window
                Gravity.NO_GRAVITY, // Exact position of layout to display popup
                positionOfPopup, // Popup x position in platform
                positionY // Popup y position in platform
        );

        // Registered after showing. It runs on every dismissal, whether an outside tap or a
        // reported choice, setting dim to GONE and blurView to INVISIBLE.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                dim.setVisibility(View.GONE);
                blurView.setVisibility(View.INVISIBLE);
            }
        });
    }
}
