/*
 * Shows a top-right sort sheet for a watchlist with four groups of choices: watchlist time, scheme
 * size, rating and return. The current choice lives in four int fields, and any button click
 * leaves exactly one of them non-zero. The constructor stores the starting values in the
 * arguments, and onCreate reads them back. onCreateView binds the views and calls
 * initializeResource, which replays a click on the starting button with suppressListener set, so
 * no event or callback fires. A real tap logs analytics, updates the fields and the button styles,
 * then hands all four values to the listener's onSortClick and dismisses the sheet.
 */
package com.welmero.financialplanning.mfmerger.dialogfragment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.mfmerger.interfaces.MFNewJourneyFilterDialogListener;

import app.text.AppUiHelper;

public class MFNewJourneyWatchSortDialogFragment extends DialogFragment implements View.OnClickListener {

    /**
     * Filled by ButterKnife.bind in onCreateView. These views are null before that call. They are
     * package-private so that the binding class in this package can assign them.
     */
    @BindView(R.id.img_close)
    AppCompatImageView img_close;

    @BindView(R.id.txt_watchlist_time)
    AppCompatTextView txtWatchlistTime;
    @BindView(R.id.btn_new_to_old)
    AppCompatTextView btnNewToOld;
    @BindView(R.id.btn_old_to_new)
    AppCompatTextView btnOldToNew;
    @BindView(R.id.ll_watchlist_time_container)
    LinearLayoutCompat llWatchlistTimeContainer;
    @BindView(R.id.txt_scheme_category)
    AppCompatTextView txtSchemeCategory;
    @BindView(R.id.btn_high_to_low)
    AppCompatTextView btnHighToLow;
    @BindView(R.id.btn_low_to_high)
    AppCompatTextView btnLowToHigh;
    @BindView(R.id.ll_scheme_size_container)
    LinearLayoutCompat llSchemeSizeContainer;
    @BindView(R.id.txt_rating)
    AppCompatTextView txtRating;
    @BindView(R.id.txt_rating_info)
    AppCompatTextView txtRatingInfo;
    @BindView(R.id.btn_arq)
    AppCompatTextView btnArq;
    @BindView(R.id.btn_morning_star)
    AppCompatTextView btnMorningStar;
    @BindView(R.id.btn_crisil)
    AppCompatTextView btnCrisil;
    @BindView(R.id.ll_ratings_container_1)
    LinearLayoutCompat llRatingsContainer1;
    @BindView(R.id.btn_value_research)
    AppCompatTextView btnValueResearch;
    @BindView(R.id.ll_ratings_container_2)
    LinearLayoutCompat llRatingsContainer2;
    @BindView(R.id.txt_return)
    AppCompatTextView txtReturn;
    @BindView(R.id.txt_return_info)
    AppCompatTextView txtReturnInfo;
    @BindView(R.id.btn_1_year)
    AppCompatTextView btn1Year;
    @BindView(R.id.btn_3_year)
    AppCompatTextView btn3Year;
    @BindView(R.id.btn_5_year)
    AppCompatTextView btn5Year;
    @BindView(R.id.ll_return_container)
    LinearLayoutCompat llReturnContainer;
    /**
     * This id comes from a different R class than the rest, so the layout must carry a view with
     * that id for the required lookup to succeed.
     */
    @BindView(com.welmero.melroro.R.id.txt_title)
    AppCompatTextView txt_title;
    @BindView(R.id.mLinearlayoutInfoPopUp)
    RelativeLayout mLinearlayoutInfoPopUp;

    private View rootView;
    /**
     * 1 selects Oldest to Newest, 2 selects Newest to Oldest, and 0 means watchlist time is not
     * active.
     */
    private int watchlistTime;
    /**
     * 2 selects High to Low and 1 Low to High, and 0 means scheme size is not active. The
     * constructor's arguments always overwrite this starting value.
     */
    private int schemeSize = 2; //descending order
    private int schemeRating = 0; // 1=ARQ, 2= Valueresearch , 3 = Morning star , 4= crisil
    /**
     * initializeResource also accepts 11, 12 and 13 as the 1, 2 and 3 year buttons. The replayed
     * click then stores the plain 1, 2 or 3.
     */
    private int schemeReturn = 0; // 1= 1 year, 2=3 year , 3= 5 year
    /**
     * Loaded at the start of initializeResource. setSelectOrUnSelectToTextView applies them, so
     * they must exist before any button is styled.
     */
    Typeface boldTypeface, regularTypeface;
    /**
     * Set only by the full constructor. When it is null, taps still restyle and log, but nothing
     * is reported and only the close button dismisses.
     */
    private MFNewJourneyFilterDialogListener listner;
    private boolean isOnBoardingJourney;
    // set while the initial selection is restored, so that click does not notify the listener
    boolean suppressListener;
    private Context context;

    /**
     * Used when the fragment is recreated. No arguments are set here, so onCreate keeps the field
     * defaults unless saved arguments exist; for example schemeSize stays 2 and High to Low is
     * replayed.
     */
    public MFNewJourneyWatchSortDialogFragment() {
    }

    /**
     * The incoming values decide which button starts selected; initializeResource gives the
     * precedence when more than one is non-zero. They go into the arguments, so the sheet can be
     * recreated with them by the system; the listener is not kept then. onStart reaches the
     * window manager through the context, which onCreate takes from the host.
     */
    public MFNewJourneyWatchSortDialogFragment(Context context, int watchlistTime, int schemeSize, int schemeReturn,
                                               int schemeRating, MFNewJourneyFilterDialogListener listner, boolean isOnBoardingJourney) {
        Bundle bundle = new Bundle();
        bundle.putInt("watchlistTime", watchlistTime);
        bundle.putInt("schemeSize", schemeSize);
        bundle.putInt("schemeReturn", schemeReturn);
        bundle.putInt("schemeRating", schemeRating);
        bundle.putBoolean("isOnBoardingJourney", isOnBoardingJourney);
        setArguments(bundle);
        this.listner = listner;
    }

    /**
     * Bundle.getInt returns 0 for a missing key, so an absent value reads as an inactive group.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            watchlistTime = getArguments().getInt("watchlistTime");
            schemeSize = getArguments().getInt("schemeSize");
            schemeReturn = getArguments().getInt("schemeReturn");
            schemeRating = getArguments().getInt("schemeRating");
            isOnBoardingJourney = getArguments().getBoolean("isOnBoardingJourney");
        }
        // Kept for onStart, which uses it to reach the window manager.
        context = getContext();
    }

    /**
     * Styles one button as chosen or not: the active drawable, white text and bold font, or the
     * inactive drawable, faded text and regular font. It changes only appearance, never the
     * selection fields.
     */
    private void setSelectOrUnSelectToTextView(AppCompatTextView appCompatTextView, boolean isSelected) {
        if (isSelected) {
            appCompatTextView.setBackground(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.dl_active_button));
            appCompatTextView.setTextColor(AppContext.getInstance().getResources().getColor(R.color.white));
            appCompatTextView.setTypeface(boldTypeface);
        } else {
            appCompatTextView.setBackground(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.dl_inactive_button));
            appCompatTextView.setTextColor(AppContext.getInstance().getResources().getColor(R.color.fp_black_opacity_30));
            appCompatTextView.setTypeface(regularTypeface);
        }
    }

    /**
     * Must run after binding, because it touches every bound button. It resets the styles and then
     * selects the starting button.
     */
    public void initializeResource() {
        boldTypeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/Roboto-Medium.ttf");
        regularTypeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/Roboto-Regular.ttf");

        // Every button shares this fragment's onClick, which tells them apart by view id.
        btnNewToOld.setOnClickListener(this);
        btnOldToNew.setOnClickListener(this);
        btnHighToLow.setOnClickListener(this);
        btnLowToHigh.setOnClickListener(this);
        btnArq.setOnClickListener(this);
        btnMorningStar.setOnClickListener(this);
        btnCrisil.setOnClickListener(this);
        btnValueResearch.setOnClickListener(this);
        btn1Year.setOnClickListener(this);
        btn3Year.setOnClickListener(this);
        btn5Year.setOnClickListener(this);
        img_close.setOnClickListener(this);

        // All eleven buttons start unselected, so only the replayed click below marks one as
        // chosen.
        setSelectOrUnSelectToTextView(btnNewToOld, false);
        setSelectOrUnSelectToTextView(btnOldToNew, false);
        setSelectOrUnSelectToTextView(btn1Year, false);
        setSelectOrUnSelectToTextView(btn3Year, false);
        setSelectOrUnSelectToTextView(btn5Year, false);
        setSelectOrUnSelectToTextView(btnArq, false);
        setSelectOrUnSelectToTextView(btnMorningStar, false);
        setSelectOrUnSelectToTextView(btnCrisil, false);
        setSelectOrUnSelectToTextView(btnValueResearch, false);
        setSelectOrUnSelectToTextView(btnHighToLow, false);
        setSelectOrUnSelectToTextView(btnLowToHigh, false);

        AppUiHelper.setTextFromResourceCompat(R.string.njv2_watchlist_sort_header,txt_title);


        // The first matching branch wins: watchlist time, then scheme size, then rating, then
        // return. For example, with watchlistTime 0, schemeSize 0, schemeRating 3 and schemeReturn
        // 2, the rating button for 3 is clicked and the return value is dropped. If all four are
        // 0, nothing is selected and the flag stays false.
        if (watchlistTime == 1) {
            // Read by onClick to skip analytics and the callback for this synthetic click. onClick
            // clears it again at the end.
            suppressListener = true;
            btnOldToNew.performClick();
        } else if (watchlistTime == 2) {
            suppressListener = true;
            btnNewToOld.performClick();
        } else if (schemeSize == 2) {
            suppressListener = true;
            btnHighToLow.performClick();
        } else if (schemeSize == 1) {
            suppressListener = true;
            btnLowToHigh.performClick();
        } else {
            // Ratings are checked in the order 2, 4, 3, 1, and the first match is selected.
            if (schemeRating == 2) {
                suppressListener = true;
                btnValueResearch.performClick();
            } else if (schemeRating == 4) {
                suppressListener = true;
                btnCrisil.performClick();
            } else if (schemeRating == 3) {
                suppressListener = true;
                btnMorningStar.performClick();
            } else if (schemeRating == 1) {
                suppressListener = true;
                btnArq.performClick();
            } else if (schemeReturn == 1 || schemeReturn == 11) {
                suppressListener = true;
                btn1Year.performClick();
            }else if (schemeReturn == 2 || schemeReturn == 12) {
                suppressListener = true;
                btn3Year.performClick();
            }else if (schemeReturn == 3 || schemeReturn == 13) {
                suppressListener = true;
                btn5Year.performClick();
            }
        }
    }

    /**
     * Each case records one choice and zeroes the other three fields, then restyles only the
     * buttons in its own group. The common tail after the switch decides whether to report the
     * choice or to end a replayed click.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_new_to_old:
                // Analytics fire only for real taps; while the starting choice is restored, the
                // flag blocks them.
                if (!suppressListener) CleverTapManager.sendWatchlistSchemeClickEvent("MF-WL-Ssortby-CrdAddtowatchlist", "Newest to Oldest", isOnBoardingJourney);
                watchlistTime = 2;
                schemeSize = 0;
                schemeReturn = 0;
                schemeRating = 0;
                setSelectOrUnSelectToTextView(btnNewToOld, true);
                setSelectOrUnSelectToTextView(btnOldToNew, false);
                break;
            case R.id.btn_old_to_new:
                watchlistTime = 1;
                schemeSize = 0;
                schemeReturn = 0;
                schemeRating = 0;
                setSelectOrUnSelectToTextView(btnOldToNew, true);
                setSelectOrUnSelectToTextView(btnNewToOld, false);
                if (!suppressListener) CleverTapManager.sendWatchlistSchemeClickEvent("MF-WL-Ssortby-CrdAddtowatchlist", "Oldest to Newest", isOnBoardingJourney);
                break;
            case R.id.btn_high_to_low:
                if (!suppressListener) CleverTapManager.sendWatchlistSchemeClickEvent("MF-WL-Ssortby-CrdSchemesize", "High to Low", isOnBoardingJourney);
                schemeSize = 2;
                watchlistTime = 0;
                schemeReturn = 0;
                schemeRating = 0;
                setSelectOrUnSelectToTextView(btnHighToLow, true);
                setSelectOrUnSelectToTextView(btnLowToHigh, false);
                // Scheme size sends a second event carrying the tapped button's trimmed label.
                if (!suppressListener) CleverTapManager.sendMfFilterSearch(AppContext.getInstance(), "Sort - Scheme size", "", "",
                        btnHighToLow.getText().toString().trim(), "", "");
                break;
            case R.id.btn_low_to_high:
                if (!suppressListener) CleverTapManager.sendWatchlistSchemeClickEvent("MF-WL-Ssortby-CrdSchemesize", "Low to High", isOnBoardingJourney);
                schemeSize = 1;
                watchlistTime = 0;
                schemeReturn = 0;
                schemeRating = 0;
                setSelectOrUnSelectToTextView(btnHighToLow, false);
                setSelectOrUnSelectToTextView(btnLowToHigh, true);
                if (!suppressListener) CleverTapManager.sendMfFilterSearch(AppContext.getInstance(), "Sort - Scheme size", "", "",
                        btnLowToHigh.getText().toString().trim(), "", "");

                break;
            case R.id.btn_arq:
                if (!suppressListener) CleverTapManager.sendWatchlistSchemeClickEvent("MF-WL-Ssortby-CrdRatings", "ARQ", isOnBoardingJourney);
                watchlistTime = 0;
                schemeSize = 0;
                schemeRating = 1;
                schemeReturn = 0;
                setSelectOrUnSelectToTextView(btnArq, true);
                setSelectOrUnSelectToTextView(btnMorningStar, false);
                setSelectOrUnSelectToTextView(btnCrisil, false);
                setSelectOrUnSelectToTextView(btnValueResearch, false);
                // The rating label is sent untrimmed, unlike the scheme size labels.
                if (!suppressListener) CleverTapManager.sendMfFilterSearch(AppContext.getInstance(), "Sort - Ratings", btnArq.getText().toString(), "", "", "", "");
                break;
            case R.id.btn_morning_star:
                if (!suppressListener) CleverTapManager.sendWatchlistSchemeClickEvent("MF-WL-Ssortby-CrdRatings", "Morning Star", isOnBoardingJourney);
                watchlistTime = 0;
                schemeSize = 0;
                schemeRating = 3;
                schemeReturn = 0;
                setSelectOrUnSelectToTextView(btnArq, false);
                setSelectOrUnSelectToTextView(btnMorningStar, true);
                setSelectOrUnSelectToTextView(btnCrisil, false);
                setSelectOrUnSelectToTextView(btnValueResearch, false);
                if (!suppressListener) CleverTapManager.sendMfFilterSearch(AppContext.getInstance(), "Sort - Ratings", btnMorningStar.getText().toString(), "", "", "", "");
                break;
            case R.id.btn_crisil:
                if (!suppressListener) CleverTapManager.sendWatchlistSchemeClickEvent("MF-WL-Ssortby-CrdRatings", "Crisil", isOnBoardingJourney);
                watchlistTime = 0;
                schemeSize = 0;
                schemeRating = 4;
                schemeReturn = 0;
                setSelectOrUnSelectToTextView(btnArq, false);
                setSelectOrUnSelectToTextView(btnMorningStar, false);
                setSelectOrUnSelectToTextView(btnCrisil, true);
                setSelectOrUnSelectToTextView(btnValueResearch, false);
                if (!suppressListener) CleverTapManager.sendMfFilterSearch(AppContext.getInstance(), "Sort - Ratings", btnCrisil.getText().toString(), "", "", "", "");
                break;
            case R.id.btn_value_research:
                if (!suppressListener) CleverTapManager.sendWatchlistSchemeClickEvent("MF-WL-Ssortby-CrdRatings", "Value Research", isOnBoardingJourney);
                watchlistTime = 0;
                schemeSize = 0;
                schemeRating = 2;
                schemeReturn = 0;
                setSelectOrUnSelectToTextView(btnArq, false);
                setSelectOrUnSelectToTextView(btnMorningStar, false);
                setSelectOrUnSelectToTextView(btnCrisil, false);
                setSelectOrUnSelectToTextView(btnValueResearch, true);
                if (!suppressListener) CleverTapManager.sendMfFilterSearch(AppContext.getInstance(), "Sort - Ratings", btnValueResearch.getText().toString(), "", "", "", "");
                break;
            case R.id.btn_1_year:
                if (!suppressListener) CleverTapManager.sendWatchlistSchemeClickEvent("MF-WL-Ssortby-CrdReturns", "1 Year", isOnBoardingJourney);
                watchlistTime = 0;
                schemeSize = 0;
                schemeReturn = 1;
                schemeRating = 0;
                setSelectOrUnSelectToTextView(btn1Year, true);
                setSelectOrUnSelectToTextView(btn3Year, false);
                setSelectOrUnSelectToTextView(btn5Year, false);
                if (!suppressListener) CleverTapManager.sendMfFilterSearch(AppContext.getInstance(), "Sort - Returns", "", btn1Year.getText().toString(), "", "", "");
                break;
            case R.id.btn_3_year:
                if (!suppressListener) CleverTapManager.sendWatchlistSchemeClickEvent("MF-WL-Ssortby-CrdReturns", "3 Year", isOnBoardingJourney);
                watchlistTime = 0;
                schemeSize = 0;
                schemeReturn = 2;
                schemeRating = 0;
                setSelectOrUnSelectToTextView(btn1Year, false);
                setSelectOrUnSelectToTextView(btn3Year, true);
                setSelectOrUnSelectToTextView(btn5Year, false);
                if (!suppressListener) CleverTapManager.sendMfFilterSearch(AppContext.getInstance(), "Sort - Returns", "", btn3Year.getText().toString(), "", "", "");
                break;
            case R.id.btn_5_year:
                if (!suppressListener) CleverTapManager.sendWatchlistSchemeClickEvent("MF-WL-Ssortby-CrdReturns", "5 Year", isOnBoardingJourney);
                watchlistTime = 0;
                schemeSize = 0;
                schemeReturn = 3;
                schemeRating = 0;
                setSelectOrUnSelectToTextView(btn1Year, false);
                setSelectOrUnSelectToTextView(btn3Year, false);
                setSelectOrUnSelectToTextView(btn5Year, true);
                if (!suppressListener) CleverTapManager.sendMfFilterSearch(AppContext.getInstance(), "Sort - Returns", "", btn5Year.getText().toString(), "", "", "");
                break;
            // All four fields are zeroed after dismiss. On a real tap the tail below still runs,
            // so a non-null listener then receives 0, 0, 0, 0.
            case R.id.img_close:
                dismiss();
                watchlistTime = 0;
                schemeSize = 0;
                schemeReturn = 0;
                schemeRating = 0;
                break;
            default: break;
        }

        // A real tap with a listener reports the four values in the order time, size, rating,
        // return and closes the sheet. Otherwise the flag is cleared, so the tap after a replayed
        // click is treated as real.
        if (listner != null && !suppressListener) {
            listner.onSortClick(watchlistTime, schemeSize, schemeRating, schemeReturn);
            dismiss();
        } else {
            suppressListener = false;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a non-null container, inflate also attaches the layout to it.
        rootView = inflater.inflate(R.layout.dialog_mf_watchlist_sort, container);
        // Binding must come before initializeResource, which dereferences the bound buttons.
        ButterKnife.bind(this, rootView);
        initializeResource();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * The dialog window exists by onStart, so its gravity and size can be set here. getDialog may
     * be null when the fragment is shown without a dialog, and the guard skips sizing in that
     * case.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();

        if (dialog != null) {
            // The sheet anchors to the top-right corner.
            getDialog().getWindow().setGravity(Gravity.TOP | Gravity.RIGHT);
            final WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

            final Display display = windowManager.getDefaultDisplay();
            final DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);

            // The window size is the full display size in pixels from getMetrics, so the sheet
            // covers the whole screen area.
            int width = outMetrics.widthPixels;
            int height = outMetrics.heightPixels;

            WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
            // A y offset of 0 places the window flush with the top edge under TOP gravity.
            layoutParams.y = 0;

            getDialog().getWindow().setAttributes(layoutParams);
            dialog.getWindow().setLayout(width, height);
        }
    }
}
