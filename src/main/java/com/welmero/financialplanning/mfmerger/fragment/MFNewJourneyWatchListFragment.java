/*
 * Drives a sort-option panel for a watchlist, kept as four int codes of which a click leaves one
 * non-zero: watchlistTime (1 old-to-new, 2 new-to-old), schemeSize (2 high-to-low, 1 low-to-high),
 * schemeRating (1 to 4 for the four rating buttons) and schemeReturn (1, 2, 3 for the 1, 3 and 5
 * year buttons). initializeResources loads fonts, routes the eleven buttons to onClick, resets
 * their styling and replays the stored choice with performClick. Each click, real or replayed,
 * restyles the buttons, may log an analytics event and hands all four codes to the host listener
 * found in onAttach.
 */
package com.welmero.financialplanning.mfmerger.fragment;

import app.text.AppUiHelper;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.fragments.healthCheckActivity.ARQBaseFragment;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.mfmerger.interfaces.MFNewJourneyFilterDialogListener;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

/**
 * Overrides the base class's title, layout and initialize hooks; one onClick handles every sort
 * button.
 */
public class MFNewJourneyWatchListFragment extends ARQBaseFragment implements View.OnClickListener{

    /**
     * Assigned by MFNewJourneyWatchListFragment_ViewBinding, which looks up each annotated field
     * by id and fails if a view is missing; unbind sets them back to null.
     */
    @BindView(R.id.btn_1_year)
    AppCompatTextView btn1Year;
    @BindView(R.id.btn_3_year)
    AppCompatTextView btn3Year;
    @BindView(R.id.btn_5_year)
    AppCompatTextView btn5Year;
    @BindView(R.id.btn_arq)
    AppCompatTextView btnArq;
    @BindView(R.id.btn_crisil)
    AppCompatTextView btnCrisil;
    @BindView(R.id.btn_high_to_low)
    AppCompatTextView btnHighToLow;
    @BindView(R.id.btn_low_to_high)
    AppCompatTextView btnLowToHigh;
    @BindView(R.id.btn_morning_star)
    AppCompatTextView btnMorningStar;
    @BindView(R.id.btn_new_to_old)
    AppCompatTextView btnNewToOld;
    @BindView(R.id.btn_old_to_new)
    AppCompatTextView btnOldToNew;
    @BindView(R.id.btn_value_research)
    AppCompatTextView btnValueResearch;
    @BindView(R.id.ll_watchlist_time_container)
    LinearLayoutCompat llWatchlistTimeContainer;
    @BindView(R.id.ll_scheme_size_container)
    LinearLayoutCompat llSchemeSizeContainer;
    @BindView(R.id.ll_ratings_container_1)
    LinearLayoutCompat llRatingsContainer1;
    @BindView(R.id.ll_ratings_container_2)
    LinearLayoutCompat llRatingsContainer2;
    @BindView(R.id.ll_return_container)
    LinearLayoutCompat llReturnContainer;
    @BindView(R.id.txt_watchlist_time)
    AppCompatTextView txtWatchlistTime;
    @BindView(R.id.txt_scheme_category)
    AppCompatTextView txtSchemeCategory;
    @BindView(R.id.txt_rating)
    AppCompatTextView txtRating;
    @BindView(R.id.txt_rating_info)
    AppCompatTextView txtRatingInfo;
    @BindView(R.id.txt_return)
    AppCompatTextView txtReturn;
    @BindView(R.id.txt_return_info)
    AppCompatTextView txtReturnInfo;
    @BindView(R.id.mLinearlayoutInfoPopUp)
    RelativeLayout mLinearlayoutInfoPopUp;

    private Context context;
    private View rootView;
    private View anchor;
    /**
     * 0 means this group is not chosen. Starting at 0 lets the replay in initializeResources fall
     * through to the schemeSize check.
     */
    private int watchlistTime;
    /**
     * Defaults to 2, so when no other code is set the first replay clicks btnHighToLow and the
     * panel opens with that option chosen.
     */
    private int schemeSize = 2;
    /**
     * Set by onClick to 1 for btnArq, 2 for btnValueResearch, 3 for btnMorningStar and 4 for
     * btnCrisil; 0 means none.
     */
    private int schemeRating = 0;
    /**
     * onClick sets 1, 2 or 3 for btn1Year, btn3Year and btn5Year; the replay also maps 11, 12 and
     * 13 onto the same buttons, and the click then rewrites the code as 1, 2 or 3.
     */
    private int schemeReturn = 0;
    /**
     * Loaded in initializeResources before any button is styled, because
     * setSelectOrUnSelectToTextView reads them.
     */
    Typeface mediumTypeface,regularTypeface;

    /**
     * Styles one button as chosen (dl_active_button, white text, medium font) or not
     * (dl_inactive_button, fp_black_opacity_30 text, regular font). It changes only appearance;
     * the sort codes are kept by onClick.
     */
    private void setSelectOrUnSelectToTextView(AppCompatTextView textView, boolean value){
        if (value) {
            textView.setBackground(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.dl_active_button));
            textView.setTextColor(AppContext.getInstance().getResources().getColor(R.color.white));
            textView.setTypeface(mediumTypeface);
        } else {
            textView.setBackground(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.dl_inactive_button));
            textView.setTextColor(AppContext.getInstance().getResources().getColor(R.color.fp_black_opacity_30));
            textView.setTypeface(regularTypeface);
        }
    }

    /**
     * Resets all eleven sort buttons to the unselected style; callers then highlight at most one,
     * so a single option stays highlighted across all four groups.
     */
    private void clearAllSelections(){
        setSelectOrUnSelectToTextView(btnNewToOld, false);
        setSelectOrUnSelectToTextView(btnOldToNew, false);
        setSelectOrUnSelectToTextView(btn1Year, false);
        setSelectOrUnSelectToTextView(btn3Year, false);
        setSelectOrUnSelectToTextView(btn5Year, false);
        setSelectOrUnSelectToTextView(btnArq, false);
        setSelectOrUnSelectToTextView(btnMorningStar,false);
        setSelectOrUnSelectToTextView(btnCrisil, false);
        setSelectOrUnSelectToTextView(btnValueResearch,false);
        setSelectOrUnSelectToTextView(btnHighToLow, false);
        setSelectOrUnSelectToTextView(btnLowToHigh, false);
    }


    /**
     * The host that listens: the parent fragment, else the activity, set in onAttach. May be
     * null. onClick then updates only the codes and the styling.
     */
    private MFNewJourneyFilterDialogListener listner;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The parent fragment wins when both it and the activity implement the listener; if
        // neither does, listner keeps its current value, null on first attach.
        if (getParentFragment() instanceof MFNewJourneyFilterDialogListener) {
            listner = (MFNewJourneyFilterDialogListener) getParentFragment();
        } else if (context instanceof MFNewJourneyFilterDialogListener) {
            listner = (MFNewJourneyFilterDialogListener) context;
        }
    }

    @Override
    protected String getTitle() {
        return AppUiHelper.getAppResourceString(R.string.njv2_watchlist_sort_header);
    }

    /**
     * Left empty; all setup is done in initializeResources.
     */
    @Override
    protected void initializeViews() {

    }

    @Override
    protected void initializeResources() {

        // Fonts are created from the asset files first because clearAllSelections and the replayed
        // clicks below apply them.
        mediumTypeface = Typeface.createFromAsset(getContext().getAssets(),"fonts/Roboto-Medium.ttf");
        regularTypeface = Typeface.createFromAsset(getContext().getAssets(),"fonts/Roboto-Regular.ttf");
        // Passes each button, with this fragment as the listener, to InstrumentationCallbacks; the
        // performClick replay below relies on these registrations to reach onClick.
        InstrumentationCallbacks.setOnClickListenerCalled(btnNewToOld, this);
        InstrumentationCallbacks.setOnClickListenerCalled(btnOldToNew, this);
        InstrumentationCallbacks.setOnClickListenerCalled(btnHighToLow, this);
        InstrumentationCallbacks.setOnClickListenerCalled(btnLowToHigh, this);
        InstrumentationCallbacks.setOnClickListenerCalled(btnArq, this);
        InstrumentationCallbacks.setOnClickListenerCalled(btnMorningStar, this);
        InstrumentationCallbacks.setOnClickListenerCalled(btnCrisil, this);
        InstrumentationCallbacks.setOnClickListenerCalled(btnValueResearch, this);
        InstrumentationCallbacks.setOnClickListenerCalled(btn1Year, this);
        InstrumentationCallbacks.setOnClickListenerCalled(btn3Year, this);
        InstrumentationCallbacks.setOnClickListenerCalled(btn5Year, this);


        // Clears styling before the replay so that, if no code matches, every button is left
        // unselected.
        clearAllSelections();

        // Checks the groups in a fixed order and clicks the first match, which runs onClick
        // exactly as a tap would. Example: a fresh instance has watchlistTime 0 and schemeSize 2,
        // so btnHighToLow is clicked, an analytics event is sent and the listener receives (0, 2,
        // 0, 0). With all four codes at 0 nothing is clicked and nothing is reported.
        if (watchlistTime == 1)
            btnOldToNew.performClick();
        else if (watchlistTime == 2)
            btnNewToOld.performClick();
        else if (schemeSize == 2)
            btnHighToLow.performClick();
        else if (schemeSize == 1)
            btnLowToHigh.performClick();
        else if (schemeRating == 2)
            btnValueResearch.performClick();
        else if (schemeRating == 4)
            btnCrisil.performClick();
        else if (schemeRating == 3)
            btnMorningStar.performClick();
        else if (schemeRating == 1)
            btnArq.performClick();
        else if (schemeReturn == 1 || schemeReturn == 11)
            btn1Year.performClick();
        else if (schemeReturn == 2 || schemeReturn == 12)
            btn3Year.performClick();
        else if (schemeReturn == 3 || schemeReturn == 13)
            btn5Year.performClick();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_mf_watchlist_sort;
    }

    @Override
    public void onClick(View view) {
        // Each case sets its own group's code and zeroes the other three. It clears every
        // highlight and then highlights the chosen button.
        switch (view.getId()) {


            // The two watchlist time options send no analytics event, unlike the other three
            // groups.
            case R.id.btn_old_to_new:
                clearAllSelections();
                watchlistTime = 1; // Low to High
                schemeSize = 0;
                schemeReturn = 0;
                schemeRating = 0;
                setSelectOrUnSelectToTextView(btnOldToNew, true);
                break;
            case R.id.btn_new_to_old:
                clearAllSelections();
                watchlistTime = 2; // High to Low
                schemeSize = 0;
                schemeReturn = 0;
                schemeRating = 0;
                setSelectOrUnSelectToTextView(btnNewToOld, true);
                break;
            case R.id.btn_high_to_low:
                clearAllSelections();
                // 2 marks high-to-low; it equals the schemeSize default, so this is also the
                // choice a fresh panel replays.
                schemeSize = 2;
                watchlistTime = 0;
                schemeReturn = 0;
                schemeRating = 0;
                setSelectOrUnSelectToTextView(btnHighToLow, true);
                // Size events carry the trimmed button label in the fourth string argument; rating
                // events use the second and return events the third, leaving the others empty.
                CleverTapManager.sendMfFilterSearch(AppContext.getInstance(),"Sort - Scheme size","","",btnHighToLow.getText().toString().trim(),"","");
                break;
            case R.id.btn_low_to_high:
                clearAllSelections();
                schemeSize = 1;
                watchlistTime = 0;
                schemeReturn = 0;
                schemeRating = 0;
                setSelectOrUnSelectToTextView(btnLowToHigh, true);
                CleverTapManager.sendMfFilterSearch(AppContext.getInstance(),"Sort - Scheme size","","",btnLowToHigh.getText().toString().trim(),"","");
                break;
            case R.id.btn_arq:
                clearAllSelections();
                watchlistTime = 0;
                schemeSize = 0;
                // Rating codes do not follow button order here; since schemeRating holds a single
                // value, the order in which the replay tests 2, 4, 3 and 1 does not change which
                // button it picks.
                schemeRating = 1;
                schemeReturn = 0;
                setSelectOrUnSelectToTextView(btnArq, true);
                CleverTapManager.sendMfFilterSearch(AppContext.getInstance(),"Sort - Ratings",btnArq.getText().toString(),"","","","");
                break;
            case R.id.btn_morning_star:
                clearAllSelections();
                watchlistTime = 0;
                schemeSize = 0;
                schemeRating = 3;
                schemeReturn = 0;
                setSelectOrUnSelectToTextView(btnMorningStar,true);
                CleverTapManager.sendMfFilterSearch(AppContext.getInstance(),"Sort - Ratings",btnMorningStar.getText().toString(),"","","","");
                break;
            case R.id.btn_crisil:
                clearAllSelections();
                watchlistTime = 0;
                schemeSize = 0;
                schemeRating = 4;
                schemeReturn = 0;
                setSelectOrUnSelectToTextView(btnCrisil, true);
                CleverTapManager.sendMfFilterSearch(AppContext.getInstance(),"Sort - Ratings",btnCrisil.getText().toString(),"","","","");
                break;
            case R.id.btn_value_research:
                clearAllSelections();
                watchlistTime = 0;
                schemeSize = 0;
                schemeRating = 2;
                schemeReturn = 0;
                setSelectOrUnSelectToTextView(btnValueResearch,true);
                CleverTapManager.sendMfFilterSearch(AppContext.getInstance(),"Sort - Ratings",btnValueResearch.getText().toString(),"","","","");
                break;
            case R.id.btn_1_year:
                clearAllSelections();
                watchlistTime = 0;
                schemeSize = 0;
                // Returns are stored as 1, 2 or 3 here even though the replay also accepts 11, 12
                // and 13.
                schemeReturn = 1;
                schemeRating = 0;
                setSelectOrUnSelectToTextView(btn1Year, true);
                CleverTapManager.sendMfFilterSearch(AppContext.getInstance(),"Sort - Returns","",btn1Year.getText().toString(),"","","");
                break;
            case R.id.btn_3_year:
                clearAllSelections();
                watchlistTime = 0;
                schemeSize = 0;
                schemeReturn = 2;
                schemeRating = 0;
                setSelectOrUnSelectToTextView(btn3Year, true);
                CleverTapManager.sendMfFilterSearch(AppContext.getInstance(),"Sort - Returns","",btn3Year.getText().toString(),"","","");
                break;
            case R.id.btn_5_year:
                clearAllSelections();
                watchlistTime = 0;
                schemeSize = 0;
                schemeReturn = 3;
                schemeRating = 0;
                setSelectOrUnSelectToTextView(btn5Year, true);
                CleverTapManager.sendMfFilterSearch(AppContext.getInstance(),"Sort - Returns","",btn5Year.getText().toString(),"","","");
                break;
            // Any other view changes no code or styling but still reaches the listener call below
            // with the current codes.
            default:
                break;
        }
        // Runs after every case, replayed clicks included, so the host always receives the full
        // four-code state rather than only the group that changed.
        if (listner != null)
            listner.onSortClick(watchlistTime, schemeSize,  schemeRating, schemeReturn);

    }
}
