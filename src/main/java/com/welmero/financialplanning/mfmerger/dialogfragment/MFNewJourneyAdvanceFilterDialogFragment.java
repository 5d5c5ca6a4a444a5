/*
 * Shows a filter panel for mutual fund schemes, with chip groups for category, sub-category, fund
 * house, scheme size and investment plan plus five rating bars, and posts the chosen values as one
 * advanced-filter request. The filter options come from a cached response in shared preferences,
 * or from a network request when that cache does not parse. Each group becomes chip views whose
 * selection state lives in map, keyed by the type constants. Clicks flip that state, and
 * setSchemeCount recounts it after every change and reports the total to the listener. Apply reads
 * the selected titles back out of map into selectedValue and posts them. A response with data
 * saves selectedValue and the ratings, closes the dialog and hands the result to the listener, and
 * a later open restores those picks by matching titles without regard to case.
 */
package com.welmero.financialplanning.mfmerger.dialogfragment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import app.text.AppUiHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.dataprovider.MutualFundApiTag;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.mfmerger.interfaces.MFNewJourneyFilterDialogListener;
import com.welmero.financialplanning.mfmerger.model.MFNewJourneySelectionClass;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.request.MFNewJourneyAdvanceFilterResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MFMergerSchemeListDetailsResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.SharedPreferenceManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * The fragment is its own listener for network callbacks, header and button clicks, and rating
 * changes, so a single onClick and a single onRatingChanged switch on view ids. Chip clicks use
 * anonymous listeners that call handleClick or handleCloseButton instead.
 */
public class MFNewJourneyAdvanceFilterDialogFragment extends DialogFragment implements ConnectionListener, View.OnClickListener, RatingBar.OnRatingBarChangeListener {
    @BindView(R.id.btn_fund_house_clear)
    AppCompatTextView btn_fund_house_clear;
    @BindView(R.id.btn_fund_size_clear)
    AppCompatTextView btn_fund_size_clear;
    @BindView(R.id.btn_invest_now)
    AppCompatTextView btn_invest_now;
    @BindView(R.id.btn_rating_clear)
    AppCompatTextView btn_rating_clear;
    @BindView(R.id.btn_reset_all)
    AppCompatTextView btn_reset_all;
    @BindView(R.id.btn_scheme_clear)
    AppCompatTextView btn_scheme_clear;
    @BindView(R.id.edt_fund_house_search)
    AutoCompleteTextView edt_fund_house_search;
    @BindView(R.id.hide_category_container)
    RelativeLayout hide_category_container;
    @BindView(R.id.hide_fund_house_container)
    RelativeLayout hide_fund_house_container;
    @BindView(R.id.hide_investment_plan_container)
    RelativeLayout hide_investment_plan_container;
    @BindView(R.id.hide_rating_container)
    RelativeLayout hide_rating_container;
    @BindView(R.id.hide_schme_size_container)
    RelativeLayout hide_schme_size_container;
    @BindView(R.id.img_hide_show_fund_house)
    AppCompatImageView img_hide_show_fund_house;
    @BindView(R.id.img_hide_show_investment_plan)
    AppCompatImageView img_hide_show_investment_plan;
    @BindView(R.id.img_hide_show_ratings)
    AppCompatImageView img_hide_show_ratings;
    @BindView(R.id.img_hide_show_scheme_category)
    AppCompatImageView img_hide_show_scheme_category;
    @BindView(R.id.img_hide_show_scheme_size)
    AppCompatImageView img_hide_show_scheme_size;
    @BindView(R.id.ll_container_2)
    LinearLayoutCompat llContainerCategory;
    @BindView(R.id.ll_container_4)
    LinearLayoutCompat llContainerSubCategory;
    @BindView(R.id.ll_container_7)
    LinearLayoutCompat llContainerFundHouse;
    @BindView(R.id.ll_container_8)
    LinearLayoutCompat llContainerSchemeSize;
    @BindView(R.id.ll_container_9)
    LinearLayoutCompat llContainerInvestmentPlan;
    @BindView(R.id.ll_container_other_fund_house)
    LinearLayoutCompat ll_container_other_fund_house;
    @BindView(R.id.ratingbar_arq)
    AppCompatRatingBar ratingbar_arq;
    @BindView(R.id.ratingbar_crisil)
    AppCompatRatingBar ratingbar_crisil;
    @BindView(R.id.ratingbar_morningstar)
    AppCompatRatingBar ratingbar_morningstar;
    @BindView(R.id.ratingbar_overall)
    AppCompatRatingBar ratingbar_overall;
    @BindView(R.id.ratingbar_value_research)
    AppCompatRatingBar ratingbar_value_research;
    @BindView(R.id.rl_fund_house_container)
    RelativeLayout rl_fund_house_container;
    @BindView(R.id.rl_investment_plan_container)
    RelativeLayout rl_investment_plan_container;
    @BindView(R.id.rl_rating_container)
    RelativeLayout rl_rating_container;
    @BindView(R.id.rl_scheme_category_name_container)
    RelativeLayout rl_scheme_category_name_container;
    @BindView(R.id.rl_scheme_size_container)
    RelativeLayout rl_scheme_size_container;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.txt_fund_house)
    AppCompatTextView txt_fund_house;
    @BindView(R.id.txt_fund_house_count)
    AppCompatTextView txt_fund_house_count;
    @BindView(R.id.txt_investment_plan)
    AppCompatTextView txt_investment_plan;
    @BindView(R.id.txt_investment_plan_count)
    AppCompatTextView txt_investment_plan_count;
    @BindView(R.id.txt_no_category_selected)
    AppCompatTextView txt_no_category_selected;
    @BindView(R.id.txt_scheme_category)
    AppCompatTextView txt_scheme_category;
    @BindView(R.id.txt_scheme_category_count)
    AppCompatTextView txt_scheme_category_count;
    @BindView(R.id.txt_scheme_size)
    AppCompatTextView txt_scheme_size;
    @BindView(R.id.txt_scheme_size_count)
    AppCompatTextView txt_scheme_size_count;
    /**
     * Holds one list of chip records per type constant, in display order. A chip's tag is its
     * position in this list. handleClick, getCount, getSelectedString and Apply all read selection
     * state from here, not from the views.
     */
    public Map<Integer, ArrayList<MFNewJourneySelectionClass>> map = new HashMap<Integer, ArrayList<MFNewJourneySelectionClass>>();
    /**
     * Holds the titles picked per type, loaded from preferences when the panel is built.
     * getSelectedString rewrites an entry for each type read on Apply, and saveData writes the
     * whole map back. createViews and parseResponse match against it to restore earlier picks.
     */
    public Map<Integer, ArrayList<String>> selectedValue = new HashMap<Integer, ArrayList<String>>();
    /**
     * Holds the total last computed by setSchemeCount: the picks in all chip groups plus the
     * rating count.
     */
    int selectedCount = 0;
    /**
     * These six type constants index both map and the categories array built on Apply.
     * OTHER_FUND_HOUSE (5) has no slot of its own in that array; its titles are merged into the
     * FUND_HOUSE slot.
     */
    public static final int CATEGORY_TYPE = 0;
    public static final int SUB_CATEGORY_TYPE = 1;
    public static final int FUND_HOUSE = 2;
    public static final int SCHEME_SIZE = 3;
    public static final int INVESTMENT_PLAN = 4;
    public static final int OTHER_FUND_HOUSE = 5;
    /**
     * These are slot indexes into ratingsValues. They reuse the numbers 0–4 but form a separate
     * index space from the type constants above.
     */
    public static final int ARQ_RATING = 0;
    public static final int VALUE_RESEARCH_RATING = 1;
    public static final int MORNING_STAR_RATING = 2;
    public static final int CRISIL_RATING = 3;
    public static final int OVERALL_RATING = 4;
    /**
     * TOTAL_DYNAMIC_CATEGORY sizes expandCollapseResult, and TOTAL_RATINGS sizes ratingsValues.
     * The persisted rating string is also read back into that many slots.
     */
    public static final int TOTAL_DYNAMIC_CATEGORY = 5;
    public static final int TOTAL_RATINGS = 5;

    /**
     * These index expandCollapseResult. onClick uses CATEGORY_TYPE (0), CRISIL_RATING (3) and
     * INVESTMENT_PLAN (4) for three of the headers, and those numbers equal HIDE_CATEGORY_TYPE,
     * HIDE_RATING and HIDE_INVESTMENT_PLAN, so each header still has its own slot.
     */
    public static final int HIDE_CATEGORY_TYPE = 0;
    public static final int HIDE_FUND_HOUSE = 1;
    public static final int HIDE_SCHEME_SIZE = 2;
    public static final int HIDE_RATING = 3;
    public static final int HIDE_INVESTMENT_PLAN = 4;

    /**
     * One value per rating slot, from 0 for unset up to whatever the bar allows. When overall is
     * set, onRatingChanged copies it into the four provider slots, and those copies are what get
     * sent.
     */
    private float ratingsValues[] = new float[TOTAL_RATINGS];
    /**
     * All slots start false. A header click with false collapses its section and flips the slot to
     * true, and a click with true expands it again.
     */
    private boolean[] expandCollapseResult = new boolean[TOTAL_DYNAMIC_CATEGORY];
    private View rootView;
    /**
     * Holds the filter options, either parsed from the cache or taken from the server response.
     * Every perform…Parsing method reads getData() from it, so parseResponse checks it for null
     * first.
     */
    private MFNewJourneyAdvanceFilterResponse filterResponse;
    private ProgressDialog progressDialog;
    /**
     * Created on the first fund-house parse and kept afterwards, so a fund-house reset does not
     * rebuild the suggestion list or its item listener.
     */
    private ArrayAdapter<String> otherFundHouseAdapter;
    private View arrowView, frameView;
    private Context context;
    private MFNewJourneyFilterDialogListener listener;

    /**
     * The no-argument constructor leaves these four fields null. onStart and onDismiss skip the
     * anchor work while they are null, so the dialog has to be built with this constructor to be
     * placed under the arrow.
     */
    public MFNewJourneyAdvanceFilterDialogFragment(View frameView, View arrowView, Context context, MFNewJourneyFilterDialogListener listener) {
        this.frameView = frameView;
        this.arrowView = arrowView;
        this.context = context;
        this.listener = listener;
    }

    /**
     * The framework calls a public no-argument constructor when it recreates a fragment.
     * setSchemeCount checks listener for null before using it.
     */
    public MFNewJourneyAdvanceFilterDialogFragment() {

    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The layout has to be inflated and bound before initializeResource runs, because every
        // step in it touches the bound views.
        rootView = inflater.inflate(R.layout.layout_dialog_mf_journey_advanced_filter, container);
        ButterKnife.bind(MFNewJourneyAdvanceFilterDialogFragment.this, rootView);
        initializeResource();
        return rootView;
    }


    /**
     * Restores the cached options, the saved picks and the ratings. It then either builds the
     * chips or starts a fetch, wires up every listener, and finishes with all sections collapsed.
     */
    public void initializeResource() {
        edt_fund_house_search.clearFocus();

        // getting parsed data into memory from offline cache
        SharedPreferenceManager spm = new SharedPreferenceManager(AppContext.getInstance());
        // Cached JSON of the last filter-options response, which onResponse writes after a
        // successful fetch.
        String filterResponseList = spm.getOptimizeAPI("mf_new_journey_advanced_filter");

        filterResponse = DeserializeUtils.deSerializeResponse(filterResponseList, MFNewJourneyAdvanceFilterResponse.class);
        try {
            // getting the user selection from the cache
            String selection = spm.getOptimizeAPI("mf_new_journey_advanced_filter_selection_list");
            if (!TextUtils.isEmpty(selection)) {
                Gson gson = new Gson();
                // Gson needs a TypeToken here to keep the generic key and value types, so the keys
                // come back as Integer and match the type constants used with map.
                Type type = new TypeToken<HashMap<Integer, ArrayList<String>>>() {
                }.getType();
                selectedValue = gson.fromJson(selection, type);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // saveData writes each value followed by a comma, for example "0.0,0.0,0.0,0.0,0.0,".
            // split drops the trailing empty piece, which leaves five tokens for slots 0–4. Any
            // exception while reading is swallowed, and the slots not yet filled keep 0.
            String ratingSelection = spm.getOptimizeAPI("mf_new_journey_advanced_filter_selection_rating");
            int i = 0;
            for (String ratingsString : ratingSelection.split(",")) {
                ratingsValues[i++] = ObjectUtils.getFloatFromString(ratingsString);
            }
        } catch (Exception e) {
        }

        // A null result means no usable cache, so the options are fetched and parseResponse runs
        // later from onResponse. With saved picks, chips are marked by title match. With none, the
        // first category and the first investment plan are preselected.
        filterResponse = DeserializeUtils.deSerializeResponse(filterResponseList, MFNewJourneyAdvanceFilterResponse.class);
        if (filterResponse == null) {
            requestFilterData();
        } else {
            if (selectedValue != null && selectedValue.size() > 0) {
                parseResponse(false, false);
            } else {
                parseResponse(true, false);
            }
        }

        btn_invest_now.setOnClickListener(MFNewJourneyAdvanceFilterDialogFragment.this);
        ratingbar_arq.setEnabled(true);
        // The saved values are applied to the bars before any rating listener is attached below.
        setRatingBarDefaultValues();
        ratingbar_arq.setOnRatingBarChangeListener(MFNewJourneyAdvanceFilterDialogFragment.this);
        ratingbar_value_research.setOnRatingBarChangeListener(MFNewJourneyAdvanceFilterDialogFragment.this);
        ratingbar_crisil.setOnRatingBarChangeListener(MFNewJourneyAdvanceFilterDialogFragment.this);
        ratingbar_morningstar.setOnRatingBarChangeListener(MFNewJourneyAdvanceFilterDialogFragment.this);
        ratingbar_overall.setOnRatingBarChangeListener(MFNewJourneyAdvanceFilterDialogFragment.this);
        rl_fund_house_container.setOnClickListener(MFNewJourneyAdvanceFilterDialogFragment.this);
        rl_investment_plan_container.setOnClickListener(MFNewJourneyAdvanceFilterDialogFragment.this);
        rl_rating_container.setOnClickListener(MFNewJourneyAdvanceFilterDialogFragment.this);
        rl_scheme_category_name_container.setOnClickListener(MFNewJourneyAdvanceFilterDialogFragment.this);
        rl_scheme_size_container.setOnClickListener(MFNewJourneyAdvanceFilterDialogFragment.this);

        btn_scheme_clear.setOnClickListener(MFNewJourneyAdvanceFilterDialogFragment.this);
        btn_fund_house_clear.setOnClickListener(MFNewJourneyAdvanceFilterDialogFragment.this);
        btn_scheme_clear.setOnClickListener(MFNewJourneyAdvanceFilterDialogFragment.this);
        btn_rating_clear.setOnClickListener(MFNewJourneyAdvanceFilterDialogFragment.this);
        btn_reset_all.setOnClickListener(MFNewJourneyAdvanceFilterDialogFragment.this);
        btn_fund_size_clear.setOnClickListener(MFNewJourneyAdvanceFilterDialogFragment.this);
        // Keeps the search box from grabbing focus and opening the keyboard, and starts the panel
        // scrolled to the top.
        ApplicationUtils.hideSoftKeyboard(getActivity());
        scrollView.scrollTo(0, 0);
        txt_scheme_category.requestFocus();
        // expandCollapseResult is still all false at this point. Each click here therefore hides
        // its section and sets its flag, so every section opens collapsed and the next tap on its
        // header expands it.
        rl_fund_house_container.performClick();
        rl_investment_plan_container.performClick();
        rl_rating_container.performClick();
        rl_scheme_category_name_container.performClick();
        rl_scheme_size_container.performClick();
    }


    /**
     * Fund house and sub-category chips toggle independently. Category, scheme size and investment
     * plan behave as single choice in handleClick. Other-fund-house chips go to handleCloseButton
     * and never reach handleClick.
     */
    private boolean isMultipleSelectionAllowed(int type) {
        if (type == FUND_HOUSE || type == SUB_CATEGORY_TYPE) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * With isSelectedFirst the first plan is preselected, which matters because Apply refuses an
     * investment plan group with nothing selected.
     */
    private void performInvestmentPlanParsing(boolean isSelectedFirst, boolean isReset) {
        if (filterResponse.getData().getInvestmentPlan() != null) {
            createViews(filterResponse.getData().getInvestmentPlan(), llContainerInvestmentPlan, INVESTMENT_PLAN, isSelectedFirst, isReset);
        }
    }

    /**
     * Builds the top fund-house chips plus a trailing "Top 10" chip, then sets up the search box
     * that adds other fund houses as chips.
     */
    private void performFundHouseParsing(boolean isSelectedFirst, boolean isReset) {
        if (filterResponse.getData().getTopFund() != null) {
            // Only entries whose key1 equals "TopFund", ignoring case, become chips here.
            List<MFNewJourneyAdvanceFilterResponse.FilterObject> normalFilterObject = getSelectedRecords("TopFund", filterResponse.getData().getTopFund());
            // The synthetic "Top 10" entry is appended last and gets an id of the record count
            // plus one; for example, ten top funds give it id "11". Being last is what lets
            // handleClick's select-all loop read the old state from it.
            MFNewJourneyAdvanceFilterResponse.FilterObject customFilter = new MFNewJourneyAdvanceFilterResponse.FilterObject();
            customFilter.setId(String.valueOf(normalFilterObject.size() + 1));
            customFilter.setKey1("TopFund");
            customFilter.setTitle(AppContext.getInstance().getResources().getString(R.string.lbl_top_10));

            normalFilterObject.add(customFilter);
            createViews(normalFilterObject, llContainerFundHouse, FUND_HOUSE, isSelectedFirst, isReset);

            // The suggestion list holds the title of every topFund entry in order.
            // getSelectedRecordsStringsArray only needs a non-empty key and does not compare key1.
            List<String> filterString = getSelectedRecordsStringsArray("Others", filterResponse.getData().getTopFund());
            if (otherFundHouseAdapter == null) {
                otherFundHouseAdapter = new ArrayAdapter<String>(getActivity(), R.layout.layout_seach_dialog, filterString);
                // Suggestions appear once two characters have been typed.
                edt_fund_house_search.setThreshold(2);
                edt_fund_house_search.setAdapter(otherFundHouseAdapter);
                edt_fund_house_search.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position,
                                            long id) {

                        // AutoCompleteTextView writes the chosen suggestion into the field before
                        // calling this listener, so the field text is the picked name. Clearing it
                        // afterwards readies the box for the next search.
                        String value = edt_fund_house_search.getText().toString();

                        if (!TextUtils.isEmpty(value)) {
                            createView(value, ll_container_other_fund_house, OTHER_FUND_HOUSE, false);
                            edt_fund_house_search.setText("");
                        }
                    }

                });
            }

        }
    }

    /**
     * Only empties the container. parseResponse then rebuilds the other-fund-house chips one by
     * one from selectedValue through createView.
     */
    private void performOtherFundHouseParsing() {
        if (filterResponse.getData().getTopFund() != null) {
            ll_container_other_fund_house.removeAllViews();
        }
    }

    private void performSchemeSizeParsing(boolean isSelectedFirst, boolean isReset) {
        if (filterResponse.getData().getSchemeSize() != null) {
            createViews(filterResponse.getData().getSchemeSize(), llContainerSchemeSize, SCHEME_SIZE, isSelectedFirst, isReset);
        }
    }

    private void performCategoryParsing(boolean isSelectedFirst, boolean isReset) {
        if (filterResponse.getData().getCategory() != null) {
            createViews(filterResponse.getData().getCategory(), llContainerCategory, CATEGORY_TYPE, isSelectedFirst, isReset);
        }
    }

    /**
     * Returns the titles of all entries in list order, or an empty list when key is empty.
     */
    private List<String> getSelectedRecordsStringsArray(String key, List<MFNewJourneyAdvanceFilterResponse.FilterObject> givenList) {
        List<String> selectedRecords = new ArrayList<>();
        if (!TextUtils.isEmpty(key)) {
            for (MFNewJourneyAdvanceFilterResponse.FilterObject ele : givenList) {
                selectedRecords.add(ele.getTitle());
            }

        }
        return selectedRecords;
    }

    /**
     * Keeps entries whose key1 matches key without regard to case, and skips those with an empty
     * key1. For example, key "TopFund" keeps an entry with key1 "topfund" and drops one with key1
     * "Others".
     */
    private List<MFNewJourneyAdvanceFilterResponse.FilterObject> getSelectedRecords(String key, List<MFNewJourneyAdvanceFilterResponse.FilterObject> givenList) {
        List<MFNewJourneyAdvanceFilterResponse.FilterObject> selectedRecords = new ArrayList<MFNewJourneyAdvanceFilterResponse.FilterObject>();
        if (!TextUtils.isEmpty(key)) {
            for (MFNewJourneyAdvanceFilterResponse.FilterObject ele : givenList) {
                if (!TextUtils.isEmpty(ele.getKey1()) && ele.getKey1().equalsIgnoreCase(key)) {
                    selectedRecords.add(ele);
                }
            }

        }
        return selectedRecords;
    }


    /**
     * Subcategories are those whose key1 equals the chosen category title, ignoring case. When
     * none match, the "no category selected" text is shown, the container is emptied and the earlier
     * category's picks are dropped (an empty list keeps the type's slot in Apply's loop over map.size()).
     */
    private void performSubCategoryParsing(String key, boolean isSelectedFirst, boolean isReset) {
        if (filterResponse.getData().getSubcategory() != null) {
            List<MFNewJourneyAdvanceFilterResponse.FilterObject> selectedRecords = getSelectedRecords(key, filterResponse.getData().getSubcategory());
            if (selectedRecords.size() == 0) {
                txt_no_category_selected.setVisibility(View.VISIBLE);
                llContainerSubCategory.setVisibility(View.GONE);
                llContainerSubCategory.removeAllViews();
                map.put(SUB_CATEGORY_TYPE, new ArrayList<MFNewJourneySelectionClass>());
            } else {
                llContainerSubCategory.setVisibility(View.VISIBLE);
                txt_no_category_selected.setVisibility(View.GONE);
                createViews(selectedRecords, llContainerSubCategory, SUB_CATEGORY_TYPE, isSelectedFirst, isReset);
            }
        }
    }

    /**
     * Only CATEGORY_TYPE has a follow-up: choosing a category title rebuilds the sub-category
     * chips for it. Both branches make the same call, so isCreateView does not change the outcome.
     * An empty value or a missing sub-category list does nothing.
     */
    private void performActionBasedOnType(int type, String value, boolean isReset, boolean isCreateView) {
        switch (type) {
            case CATEGORY_TYPE:
                if (!TextUtils.isEmpty(value) && filterResponse.getData().getSubcategory() != null) {
                    // create sub category
                    if (isCreateView)
                        performSubCategoryParsing(value, false, isReset);
                    else{
                        performSubCategoryParsing(value, false, isReset);
                    }
                }
                break;
        }
    }

    /**
     * Appends one other-fund-house chip to the list already in map. Its tag is its new position;
     * with two chips present, the new one gets tag 2. It is marked selected with a close icon
     * showing, and tapping either its text or the icon removes it. The whole container is then
     * laid out again and recounted.
     */
    private void createView(String value, LinearLayoutCompat parentLayout, int type, boolean isSelectedFirst) {
        ArrayList<MFNewJourneySelectionClass> records = map.get(OTHER_FUND_HOUSE);
        int index;
        if (records != null) {
            index = records.size();
        } else {
            records = new ArrayList<MFNewJourneySelectionClass>();
            index = 0;
        }

        LayoutInflater layoutInflater = getActivity().getLayoutInflater();
        MFNewJourneySelectionClass record = new MFNewJourneySelectionClass();
        View view = layoutInflater.inflate(R.layout.layout_dynamic_textview, null);
        final ImageView closeView = (AppCompatImageView) view.findViewById(R.id.img_close);
        closeView.setVisibility(View.VISIBLE);
        final AppCompatTextView addView = (AppCompatTextView) view.findViewById(R.id.tvKeyword);

        if (type == OTHER_FUND_HOUSE) {
            addView.setBackground(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.rounded_yellow_button));
            record.setSelected(true);
        }

        addView.setVisibility(View.VISIBLE);
        addView.setText(value);
        addView.setTag(index);
        parentLayout.setVisibility(View.VISIBLE);
        closeView.setTag(index);
        record.setTextView(addView);
        record.setView(view);

        addView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleCloseButton(v, type);
            }
        });
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleCloseButton(v, type);
            }
        });

        records.add(record);
        // For OTHER_FUND_HOUSE this removes and puts back the same list under the same key, so map
        // ends up holding the grown list.
        map.remove(OTHER_FUND_HOUSE);
        map.put(type, records);

        populateView(parentLayout, records, getContext());
        setSchemeCount();
    }

    /**
     * Replaces map's list for the type with fresh chips, one per option. Selection goes to the
     * first chip when isSelectedFirst is set, otherwise to chips whose title is in selectedValue
     * unless isReset, and every other chip stays unselected. Each chip's tag is its position,
     * which handleClick uses as the index into the records list.
     */
    private void createViews(List<MFNewJourneyAdvanceFilterResponse.FilterObject> normalFilterObject, LinearLayoutCompat parentLayout, int type, boolean isSelectedFirst, boolean isReset) {

        ArrayList<MFNewJourneySelectionClass> records = new ArrayList<MFNewJourneySelectionClass>();

        // Inflating needs an attached activity. Returning here leaves map holding its previous
        // list for this type.
        if (getActivity() == null || !isAdded()) {
            return;
        }

        LayoutInflater layoutInflater
                = getActivity().getLayoutInflater();
        int i = 0;
        for (final MFNewJourneyAdvanceFilterResponse.FilterObject ele : normalFilterObject) {
            MFNewJourneySelectionClass record = new MFNewJourneySelectionClass();
            View view = layoutInflater.inflate(R.layout.layout_dynamic_textview, null);
            final AppCompatTextView addView = (AppCompatTextView) view.findViewById(R.id.tvKeyword);

            // For the category group, preselecting the first chip also builds that category's
            // sub-category chips through performActionBasedOnType.
            if (isSelectedFirst && i == 0) {
                addView.setBackground(ContextCompat.getDrawable(AppContext.getInstance(), R.drawable.rounded_yellow_button));
                record.setSelected(true);
                performActionBasedOnType(type, ele.getTitle(), isReset, false);
            } else if (isValuePresent(type, ele.getTitle()) && !isReset) {
                addView.setBackground(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.rounded_yellow_button));
                record.setSelected(true);
                performActionBasedOnType(type, ele.getTitle(), false, false);
            } else {
                // Only fund-house chips get the gray border here; other types keep the background
                // from the chip layout.
                if (type == FUND_HOUSE)
                    AppUiHelper.setBackgroundFromResourceCompat(R.drawable.background_gray_rounded_border, addView);
                record.setSelected(false);
            }

            if (type == OTHER_FUND_HOUSE) {
                addView.setBackground(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.rounded_yellow_button));
                record.setSelected(true);
            }

            addView.setVisibility(View.VISIBLE);
            addView.setText(ele.getTitle());
            addView.setTag(i);
            parentLayout.setVisibility(View.VISIBLE);

            i++;
            record.setTextView(addView);
            record.setView(view);
            records.add(record);

            addView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handleClick(v, type);
                }
            });
        }

        // For the category group, the sub-category list was already put into map during the loop,
        // before the category list itself lands here.
        map.put(type, records);

        populateView(parentLayout, records, getContext());
    }

    /**
     * Re-parsing with select-first and reset selects the first category. Its sub-category chips
     * are built unselected, because isReset is passed through and saved matches are skipped.
     */
    private void clearSchemeCategoryValues() {
        map.remove(CATEGORY_TYPE);
        map.remove(SUB_CATEGORY_TYPE);
        // reparsing sub category is done
        performCategoryParsing(true, true);
        setSchemeCount();
    }

    /**
     * Rebuilds the scheme size chips with none selected.
     */
    private void clearSchemeSizeValues() {
        map.remove(SCHEME_SIZE);
        performSchemeSizeParsing(false, true);
        setSchemeCount();
    }


    /**
     * Empties the other-fund-house list, the search field and the container. The saved names in
     * selectedValue are left as they are.
     */
    private void clearOtherFundHouseValues() {
        map.remove(OTHER_FUND_HOUSE);
        edt_fund_house_search.setText("");
        performOtherFundHouseParsing();
        setSchemeCount();
    }


    /**
     * Rebuilds the top fund-house chips all unselected. The suggestion adapter already exists, so
     * it is kept.
     */
    private void clearFundHouseValues() {
        map.remove(FUND_HOUSE);
        edt_fund_house_search.setText("");
        performFundHouseParsing(false, true);
        setSchemeCount();
    }

    /**
     * Zeroes all five slots, overall included. The setRating calls report fromUser as false, so
     * onRatingChanged ignores them.
     */
    private void clearRatingValues() {
        for (int i = 0; i < ratingsValues.length; i++)
            ratingsValues[i] = 0;
        ratingbar_arq.setRating(0);
        ratingbar_crisil.setRating(0);
        ratingbar_morningstar.setRating(0);
        ratingbar_value_research.setRating(0);
        ratingbar_overall.setRating(0);
        setSchemeCount();
    }

    /**
     * Flips the selection state in map for the clicked chip, repaints the affected chips and
     * recounts.
     */
    private void handleClick(final View eview, final int type) {
        if (eview != null) {
            ArrayList<MFNewJourneySelectionClass> data = map.get(type);

            // The tag is the chip's position from createViews. When no tag is set, index 0 is
            // used.
            int index = (eview.getTag() != null) ? ObjectUtils.getIntFromString(eview.getTag().toString()) : 0;

            // The size check keeps a chip whose tag is past the current list from being looked up.
            if (eview instanceof AppCompatTextView && data != null && data.size() > index) {

                final AppCompatTextView view = (AppCompatTextView) eview;

                boolean isViewTypeTextView = eview instanceof AppCompatTextView;
                // If item can be multiple selected
                if (isMultipleSelectionAllowed(type) && isViewTypeTextView) {
                    // The background is chosen from the state before the toggle below, so a
                    // selected chip turns gray and an unselected one turns yellow.
                    if (data.get(index).isSelected()) {
                        if (type == FUND_HOUSE) {
                            AppUiHelper.setBackgroundFromContextDrawable(R.drawable.background_gray_rounded_border, eview);
                        } else
                            AppUiHelper.setBackgroundFromContextDrawable(R.drawable.custom_button_grey_new, eview);
                    } else {
                        AppUiHelper.setBackgroundFromContextDrawable(R.drawable.rounded_yellow_button, eview);
                    }
                    // Top 10 toggles every item of the list
                    if (!TextUtils.isEmpty(data.get(index).getTextView().getText().toString()) && data.get(index).getTextView().getText().toString().equalsIgnoreCase(AppContext.getInstance().getResources().getString(R.string.lbl_top_10))) {
                        // Each chip takes the opposite of the Top 10 chip's state as read on that
                        // pass. Top 10 is last, so every other chip sees its old state before it
                        // flips itself; an unselected Top 10 therefore selects the whole group,
                        // itself included.
                        for (MFNewJourneySelectionClass iterator : data) {
                            if (iterator != null) {
                                if (data.get(index).isSelected()) {
                                    iterator.getTextView().setBackground(ContextCompat.getDrawable(AppContext.getInstance(), R.drawable.background_gray_rounded_border));
                                } else {
                                    iterator.getTextView().setBackground(ContextCompat.getDrawable(AppContext.getInstance(), R.drawable.rounded_yellow_button));
                                }
                                iterator.setSelected(!data.get(index).isSelected());
                            }
                        }
                    } else {
                        data.get(index).setSelected(!data.get(index).isSelected());
                    }
                } else {
                    // single selection: only the clicked item stays selected
                    for (MFNewJourneySelectionClass iterator : data) {
                        if (!TextUtils.isEmpty(iterator.getTextView().getText().toString()) && iterator.getTextView().getText().toString().equalsIgnoreCase(view.getText().toString())) {
                            iterator.getTextView().setBackground(ContextCompat.getDrawable(AppContext.getInstance(), R.drawable.rounded_yellow_button));
                            performActionBasedOnType(type, iterator.getTextView().getText().toString(), false, true);
                            iterator.setSelected(true);
                        } else {
                            iterator.getTextView().setBackground(ContextCompat.getDrawable(AppContext.getInstance(), R.drawable.custom_button_grey_new));
                            iterator.setSelected(false);
                        }
                    }
                }
            }

            // setSchemeCount may repaint the Top 10 chip again, based on how many top funds are
            // now selected.
            setSchemeCount();

        }
    }


    /**
     * Removes an other-fund-house chip whether its text or its close icon was tapped.
     */
    private void handleCloseButton(final View eview, final int type) {
        if (type == OTHER_FUND_HOUSE) {
            switch (eview.getId()) {
                case R.id.img_close:
                case R.id.tvKeyword:
                    int index = 0;
                    if (eview.getTag() != null) {
                        index = ObjectUtils.getIntFromString(eview.getTag().toString());
                    }
                    ArrayList<MFNewJourneySelectionClass> data = map.get(type);
                    if (data != null) {
                        // Removes by position. Retagging keeps each tag equal to its chip's new
                        // position: with chips A, B and C tagged 0, 1 and 2, removing B leaves A
                        // at 0 and C retagged to 1.
                        data.remove(index);
                        // keep the tags in step with the positions left in the list
                        for (int position = 0; position < data.size(); position++) {
                            data.get(position).getTextView().setTag(position);
                            data.get(position).getView().findViewById(R.id.img_close).setTag(position);
                        }
                        populateView(ll_container_other_fund_house, data, getContext());
                    }

                    setSchemeCount();
                    break;
            }

        }
    }

    /**
     * Returns true only when selectedValue holds the type and one of its saved titles equals value
     * without regard to case. An empty value gives false.
     */
    private boolean isValuePresent(int type, String value) {
        if (selectedValue != null && selectedValue.containsKey(type)) {
            if (!TextUtils.isEmpty(value)) {
                for (String ele : selectedValue.get(type)) {
                    if (!TextUtils.isEmpty(ele) && ele.equalsIgnoreCase(value)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Lays the chips out in wrapping rows. Each chip sits in its own wrapper with a 26 px right
     * margin, and a new row starts once the running width reaches the display width minus 180.
     */
    private void populateView(LinearLayoutCompat layout, ArrayList<MFNewJourneySelectionClass> lLayouts, Context context) {
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        LinearLayoutCompat checkBoxViewsGroup = layout;
        checkBoxViewsGroup.removeAllViews();
        int width = display.getWidth() - 180;
        int cumulativeViewWidth = 0;
        int divider = 26, viewWidthWithPadding = 0;
        LinearLayoutCompat row = new LinearLayoutCompat(context);
        LinearLayoutCompat.LayoutParams lp = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
        row.setLayoutParams(lp);
        row.setGravity(Gravity.LEFT);
        row.setOrientation(LinearLayoutCompat.HORIZONTAL);
        for (int i = 0; i < lLayouts.size(); i++) {
            // each item view is wrapped in its own horizontal layout
            LinearLayoutCompat singleItemLayout = new LinearLayoutCompat(context);
            singleItemLayout.setOrientation(LinearLayoutCompat.HORIZONTAL);
            singleItemLayout.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            singleItemLayout.setLayoutParams(new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.WRAP_CONTENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT));
            // A view can have only one parent, and addView throws if it already has one. Chips are
            // reused each time a group is laid out again, so they are detached first.
            if (lLayouts.get(i).getView().getParent() != null) {
                ((ViewGroup) lLayouts.get(i).getView().getParent()).removeView(lLayouts.get(i).getView()); // removing the view from its old parent
            }
            // The itemview will be measured
            lLayouts.get(i).getView().measure(LinearLayoutCompat.MeasureSpec.UNSPECIFIED,
                    LinearLayoutCompat.MeasureSpec.UNSPECIFIED);

            LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(lLayouts.get(i).getView().getMeasuredWidth(), LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, 26, 0);
            singleItemLayout.addView(lLayouts.get(i).getView(), params);
            singleItemLayout.measure(LinearLayoutCompat.MeasureSpec.UNSPECIFIED,
                    LinearLayoutCompat.MeasureSpec.UNSPECIFIED);
            // Example: a 1080 px display gives width 900. Chips 300 px wide give running widths of
            // 326, 652 and 978, so the third chip reaches 900 and opens row two.
            viewWidthWithPadding = lLayouts.get(i).getView().getMeasuredWidth() + divider; // the divider is added to view size
            cumulativeViewWidth = viewWidthWithPadding + cumulativeViewWidth;
            if (cumulativeViewWidth >= width) {
                checkBoxViewsGroup.addView(row);
                // start a new row
                row = new LinearLayoutCompat(context);
                LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0, 26, 0, 0);
                row.setLayoutParams(layoutParams);
                row.setOrientation(LinearLayoutCompat.HORIZONTAL);
                row.setGravity(Gravity.LEFT);
                row.addView(singleItemLayout, new LinearLayoutCompat.LayoutParams(singleItemLayout.getMeasuredWidth(), singleItemLayout.getMeasuredHeight()));
                // The running width restarts at this chip's wrapper width, which already includes
                // its 26 px margin. The full row is added before the new row takes the chip.
                cumulativeViewWidth = singleItemLayout.getMeasuredWidth();
            } else {
                row.addView(singleItemLayout);
            }
        }

        // The last row is added unconditionally. An empty list therefore leaves the container with
        // one empty row.
        checkBoxViewsGroup.addView(row);
        checkBoxViewsGroup.setVisibility(View.VISIBLE);
    }

    /**
     * Only a response with data ends the dialog. Selections are saved first, then dismiss runs
     * onDismiss to hide the frame and arrow, and the result goes to the listener.
     */
    private void callProceed(MFMergerSchemeListDetailsResponse body) {
        if (body != null && body.getData() != null) {
            saveData();
            dismiss();
            listener.onFilterClick(MFNewJourneyFilterDialogListener.FILTER_DILAOG, body);
        }
    }

    /**
     * Category is parsed first because it may also build the sub-category chips. Other-fund-house
     * chips are cleared and then recreated from the saved names. The counts are refreshed even
     * when the guard skips the parsing.
     */
    private void parseResponse(boolean selectFirst, boolean isReset) {
        if (filterResponse != null && filterResponse.getData() != null && getActivity() != null && isAdded()) {
            performCategoryParsing(selectFirst, isReset);
            performFundHouseParsing(false, isReset);
            performSchemeSizeParsing(false, isReset);
            performInvestmentPlanParsing(selectFirst, isReset);
            performOtherFundHouseParsing();
            if (selectedValue != null && selectedValue.containsKey(OTHER_FUND_HOUSE)) {
                ArrayList<String> otherFunHouseRecords = selectedValue.get(OTHER_FUND_HOUSE);
                if (otherFunHouseRecords != null && otherFunHouseRecords.size() > 0) {
                    for (String ele : otherFunHouseRecords) {
                        createView(ele, ll_container_other_fund_house, OTHER_FUND_HOUSE, false);
                    }
                }
            }
        }

        setSchemeCount();
    }

    /**
     * Stores selectedValue as JSON and the ratings as comma-terminated values. An overall rating
     * of 4 gives "4.0,4.0,4.0,4.0,4.0,", since the four provider slots hold copies of it.
     */
    private void saveData() {
        SharedPreferenceManager spm = new SharedPreferenceManager(AppContext.getInstance());
        String selection = ApplicationUtils.toJson(selectedValue);
        spm.setOptimizeAPI("mf_new_journey_advanced_filter_selection_list", selection);
        StringBuilder ratings = new StringBuilder();
        for (int i = 0; i < ratingsValues.length; i++) {
            ratings.append(ratingsValues[i]).append(",");
        }

        spm.setOptimizeAPI("mf_new_journey_advanced_filter_selection_rating", ratings.toString());
    }

    /**
     * Each header shows " (n)" when its group has picks and nothing when it has none. For example,
     * three top funds and two other fund houses show " (5)" on the fund house header.
     */
    private void setSchemeCount() {
        int schemeCategoryCount = getCount(CATEGORY_TYPE) + getCount(SUB_CATEGORY_TYPE);
        if (schemeCategoryCount > 0) {
            txt_scheme_category_count.setText(" (" + schemeCategoryCount + ")");
        } else {
            txt_scheme_category_count.setText("");
        }
        int fundHouseCount = getCount(FUND_HOUSE);
        // The Top 10 chip is decided from top-fund picks alone, before the other fund houses are
        // added to the count.
        setTop10TextviewColor(fundHouseCount);
        fundHouseCount = fundHouseCount + getCount(OTHER_FUND_HOUSE);
        if (fundHouseCount > 0) {
            txt_fund_house_count.setText(" (" + fundHouseCount + ")");
        } else {
            txt_fund_house_count.setText("");
        }
        int fundSizeCount = getCount(SCHEME_SIZE);
        if (fundSizeCount > 0) {
            txt_scheme_size_count.setText(" (" + fundSizeCount + ")");
        } else {
            txt_scheme_size_count.setText("");
        }

        int investmentPlanCount = getCount(INVESTMENT_PLAN);
        if (investmentPlanCount > 0) {
            txt_investment_plan_count.setText(" (" + investmentPlanCount + ")");
        } else {
            txt_investment_plan_count.setText("");
        }

        // Ratings add 1 when overall is set, or else the number of provider slots above zero.
        selectedCount = schemeCategoryCount + fundHouseCount + fundSizeCount + investmentPlanCount + getRatingCount();
        if (listener != null) {
            listener.onCountChange(selectedCount);
        }
    }

    /**
     * Keeps the Top 10 chip in step with the count of selected top funds, where count excludes Top
     * 10 itself. At 10 or more it is shown selected, so after selecting ten funds it lights up,
     * and after deselecting one of them it turns gray again.
     */
    private void setTop10TextviewColor(int fundHouseCount) {
        ArrayList<MFNewJourneySelectionClass> arrayList = map.get(FUND_HOUSE);
        if (arrayList != null && arrayList.size() > 0) {
            for (int i = 0; i < arrayList.size(); i++) {
                if (arrayList.get(i).getTextView().getText().toString().equalsIgnoreCase(AppContext.getInstance().getResources().getString(R.string.lbl_top_10))) {
                    if (fundHouseCount >= 10) {
                        arrayList.get(i).getTextView().setBackground(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.rounded_yellow_button));
                        arrayList.get(i).setSelected(true);
                    } else {
                        arrayList.get(i).getTextView().setBackground(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.background_gray_rounded_border));
                        arrayList.get(i).setSelected(false);
                    }
                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && arrowView != null && context != null) {
            getDialog().getWindow().setGravity(Gravity.RIGHT | Gravity.TOP);
            /* setup params */
            int[] location = new int[2];
            ViewGroup.LayoutParams layoutParams = arrowView.getLayoutParams();
            arrowView.getLocationOnScreen(location);
            // For example, an arrow at y 200 with a height of 40 gives a window top of 235.
            int locationY = (location[1] + layoutParams.height) - 5;
            Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);

            // The window is 150 px narrower than the screen and fills the remaining height below
            // its top, so a 2000 px screen with top 235 gives a height of 1765.
            int width = outMetrics.widthPixels - 150;
            int height = outMetrics.heightPixels - locationY;
            WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
            params.y = locationY;
            getDialog().getWindow().setAttributes(params);
            // No inset background: with the panel's 15 px sides the chip containers get populateView's row width (display - 180).
            dialog.getWindow().setBackgroundDrawableResource(R.color.white);
            dialog.getWindow().setLayout(width, height);
        }

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (frameView != null) {
            frameView.setVisibility(View.GONE);
        }
        if (arrowView != null) {
            arrowView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_scheme_clear:
                CleverTapManager.sendMFFilterSelectionClearEvent(AppContext.getInstance(),"SchemeCategory");
                clearSchemeCategoryValues();
                // Dropping the saved sub-category titles keeps a later parse from reselecting
                // them.
                if (selectedValue.containsKey(SUB_CATEGORY_TYPE)) {
                    selectedValue.remove(SUB_CATEGORY_TYPE);
                }
                AppUiHelper.setTextFromResourceCompat(R.string.scheme_category, txt_scheme_category);
                break;
            // Clears every group and every rating, then reselects the first investment plan. Empty
            // picks and zero ratings are saved at once, so the next open preselects the first
            // options.
            case R.id.btn_reset_all:
                CleverTapManager.sendCommonEvent(AppContext.getInstance(),"MF-SFilterSchemes-BnResetAll");
                clearSchemeCategoryValues();
                clearFundHouseValues();
                clearRatingValues();

                // investment
                map.remove(INVESTMENT_PLAN);
                performInvestmentPlanParsing(true, true);

                clearSchemeSizeValues();
                clearOtherFundHouseValues();
                selectedValue.clear();
                setSchemeCount();
                saveData();
                break;
            case R.id.btn_fund_size_clear:
                CleverTapManager.sendMFFilterSelectionClearEvent(AppContext.getInstance(),"SchemeSize");
                clearSchemeSizeValues();
                AppUiHelper.setTextFromResourceCompat(R.string.lbl_scheme_size, txt_scheme_size);
                break;
            case R.id.btn_fund_house_clear:
                CleverTapManager.sendMFFilterSelectionClearEvent(AppContext.getInstance(),"FundHouse");
                clearFundHouseValues();
                clearOtherFundHouseValues();
                AppUiHelper.setTextFromResourceCompat(R.string.lbl_fund_house, txt_fund_house);
                break;
            case R.id.btn_rating_clear:
                CleverTapManager.sendMFFilterSelectionClearEvent(AppContext.getInstance(),"Rating");
                clearRatingValues();
                AppUiHelper.setTextFromResourceCompat(R.string.lbl_investment_plan, txt_investment_plan);
                break;
            case R.id.rl_fund_house_container:
                // The flag set to true means the section is collapsed, so this click shows it and
                // clears the flag.
                if (expandCollapseResult[HIDE_FUND_HOUSE]) {
                    hide_fund_house_container.setVisibility(View.VISIBLE);
                    AppUiHelper.setImageFromResource(R.drawable.ic_filter_minimize, img_hide_show_fund_house);
                } else {
                    hide_fund_house_container.setVisibility(View.GONE);
                    AppUiHelper.setImageFromResource(R.drawable.ic_filter_maximize, img_hide_show_fund_house);
                }
                expandCollapseResult[HIDE_FUND_HOUSE] = !expandCollapseResult[HIDE_FUND_HOUSE];
                break;
            case R.id.rl_scheme_size_container:
                if (expandCollapseResult[HIDE_SCHEME_SIZE]) {
                    hide_schme_size_container.setVisibility(View.VISIBLE);
                    AppUiHelper.setImageFromResource(R.drawable.ic_filter_minimize, img_hide_show_scheme_size);
                } else {
                    hide_schme_size_container.setVisibility(View.GONE);
                    AppUiHelper.setImageFromResource(R.drawable.ic_filter_maximize, img_hide_show_scheme_size);
                }
                expandCollapseResult[HIDE_SCHEME_SIZE] = !expandCollapseResult[HIDE_SCHEME_SIZE];
                break;
            case R.id.rl_investment_plan_container:
                if (expandCollapseResult[INVESTMENT_PLAN]) {
                    hide_investment_plan_container.setVisibility(View.VISIBLE);
                    AppUiHelper.setImageFromResource(R.drawable.ic_filter_minimize, img_hide_show_investment_plan);
                } else {
                    hide_investment_plan_container.setVisibility(View.GONE);
                    AppUiHelper.setImageFromResource(R.drawable.ic_filter_maximize, img_hide_show_investment_plan);
                }
                expandCollapseResult[INVESTMENT_PLAN] = !expandCollapseResult[INVESTMENT_PLAN];
                break;
            case R.id.rl_rating_container:
                if (expandCollapseResult[CRISIL_RATING]) {
                    hide_rating_container.setVisibility(View.VISIBLE);
                    AppUiHelper.setImageFromResource(R.drawable.ic_filter_minimize, img_hide_show_ratings);
                } else {
                    hide_rating_container.setVisibility(View.GONE);
                    AppUiHelper.setImageFromResource(R.drawable.ic_filter_maximize, img_hide_show_ratings);
                }
                expandCollapseResult[CRISIL_RATING] = !expandCollapseResult[CRISIL_RATING];
                break;
            case R.id.rl_scheme_category_name_container:
                if (expandCollapseResult[CATEGORY_TYPE]) {
                    hide_category_container.setVisibility(View.VISIBLE);
                    AppUiHelper.setImageFromResource(R.drawable.ic_filter_minimize, img_hide_show_scheme_category);
                } else {
                    hide_category_container.setVisibility(View.GONE);
                    AppUiHelper.setImageFromResource(R.drawable.ic_filter_maximize, img_hide_show_scheme_category);
                }
                expandCollapseResult[CATEGORY_TYPE] = !expandCollapseResult[CATEGORY_TYPE];
                break;
            case R.id.btn_invest_now:
                // Builds one comma-separated string per type for the request. Other-fund-house
                // titles are merged into the FUND_HOUSE slot.
                String categories[] = new String[5];
                String errorMessage = "";
                // The loop visits indexes 0 to map.size() − 1 and stops at the first error. A type
                // is read only when map holds more entries than its index, so index 5 is reached
                // only when all six keys are present.
                for (int i = 0; i < map.size() && TextUtils.isEmpty(errorMessage); i++) {
                    switch (i) {
                        case CATEGORY_TYPE:
                            if (map.containsKey(CATEGORY_TYPE)) {
                                // getSelectedString also rewrites selectedValue for the type as it
                                // reads it.
                                categories[i] = getSelectedString(map.get(CATEGORY_TYPE), CATEGORY_TYPE);
                                if (TextUtils.isEmpty(categories[i])) {
                                    // The category group must have a selection, and so must the
                                    // investment plan group below; either one left empty shows a
                                    // toast instead of sending.
                                    errorMessage = AppUiHelper.getAppResourceString(R.string.err_mf_filter_category_empty);
                                }

                            }
                            break;
                        case SUB_CATEGORY_TYPE:
                            if (map.containsKey(SUB_CATEGORY_TYPE)) {
                                categories[i] = getSelectedString(map.get(SUB_CATEGORY_TYPE), SUB_CATEGORY_TYPE);
                            }
                            break;
                        case FUND_HOUSE:
                            if (map.containsKey(FUND_HOUSE)) {
                                categories[i] = getSelectedString(map.get(FUND_HOUSE), FUND_HOUSE);
                            }
                            break;
                        case SCHEME_SIZE:
                            if (map.containsKey(SCHEME_SIZE)) {
                                categories[i] = getSelectedString(map.get(SCHEME_SIZE), SCHEME_SIZE);
                            }
                            break;
                        case INVESTMENT_PLAN:
                            if (map.containsKey(INVESTMENT_PLAN)) {
                                categories[i] = getSelectedString(map.get(INVESTMENT_PLAN), INVESTMENT_PLAN);
                                if (TextUtils.isEmpty(categories[i])) {
                                    errorMessage = AppUiHelper.getAppResourceString(R.string.err_mf_filter_inv_plan_empty);
                                }
                            }
                            break;
                        case OTHER_FUND_HOUSE:
                            if (map.containsKey(OTHER_FUND_HOUSE)) {
                                String others = getSelectedString(map.get(OTHER_FUND_HOUSE), OTHER_FUND_HOUSE);
                                if (!TextUtils.isEmpty(others)) {
                                    if (!TextUtils.isEmpty(categories[FUND_HOUSE])) {
                                        // For example, "A, B" and "C" join into "A, B, C".
                                        categories[FUND_HOUSE] = AppUiHelper.appendThreeStringsBuilder(new StringBuilder(), categories[FUND_HOUSE], ", ", others);
                                    } else {
                                        categories[FUND_HOUSE] = others;
                                    }
                                }
                            }
                            break;
                    }
                }
                if (TextUtils.isEmpty(errorMessage)) {
                    requestDataBasedOnInputFilter(categories[CATEGORY_TYPE], categories[SUB_CATEGORY_TYPE], categories[FUND_HOUSE], categories[SCHEME_SIZE], categories[INVESTMENT_PLAN]);
                } else {
                    ApplicationUtils.showToast(AppContext.getInstance(), errorMessage);
                }
                break;
        }
    }

    /**
     * Posts the chosen filters together with the four provider ratings. The reply arrives in
     * onResponse under the MORE_DATA tag.
     */
    private void requestDataBasedOnInputFilter(String category, String subCategory, String fundName, String schemeSize, String investmentPlan) {

        JSONObject requestObject = null;
        try {

            showProgressBar();
            requestObject = new JSONObject();
            requestObject.put("angelID", TradeLoginManager.getPartyCode());
            requestObject.put("searchType", "AdvanceFilter");
            requestObject.put("searchSubType", "");
            requestObject.put("category", category);

            // The server expects "Children Fund", so this undoes the title onResponse gave that
            // sub-category.
            if (!TextUtils.isEmpty(subCategory)
                    && subCategory.contains("Children")) {
                subCategory = subCategory.replace("Children's Fund",
                        "Children Fund");
            }

            requestObject.put("subCategory", subCategory);
            requestObject.put("fundName", fundName);
            requestObject.put("schemeSize", schemeSize);
            requestObject.put("investmentPlan", investmentPlan);
            // Ratings are sent as float strings such as "3.0". Overall has no field of its own;
            // its value reaches the server through the four provider slots it was copied into.
            requestObject.put("arqRating", String.valueOf(ratingsValues[ARQ_RATING])); // arq
            requestObject.put("vrRating", String.valueOf(ratingsValues[VALUE_RESEARCH_RATING])); // valueresearch
            requestObject.put("msRating", String.valueOf(ratingsValues[MORNING_STAR_RATING])); // ms
            requestObject.put("crisilRating", String.valueOf(ratingsValues[CRISIL_RATING])); // crisil
            ConnectionFactory factory = new ConnectionFactory<>(MFNewJourneyAdvanceFilterDialogFragment.this, MFMergerSchemeListDetailsResponse.class, "get_databyadvancefiltermorecategory", getActivity());
            factory.setPostParams(requestObject.toString());
            factory.createConnection(MutualFundApiTag.MF_NEW_JOURNEY_ADVANCED_FILTER_MORE_DATA);
            CleverTapManager.sendMfApplyFilter(getActivity(), category, subCategory, fundName, "", String.valueOf(ratingsValues[ARQ_RATING]), String.valueOf(ratingsValues[MORNING_STAR_RATING]), String.valueOf(ratingsValues[CRISIL_RATING]), String.valueOf(ratingsValues[VALUE_RESEARCH_RATING]), investmentPlan);

        } catch (Exception e) {
            hideProgressBar();

        }
    }

    /**
     * Fetches the filter options. onResponse caches them and builds the chips.
     */
    private void requestFilterData() {
        JSONObject requestObject = null;
        try {

            showProgressBar();
            requestObject = new JSONObject();
            requestObject.put("angelID", TradeLoginManager.getPartyCode());
            ConnectionFactory factory = new ConnectionFactory<>(MFNewJourneyAdvanceFilterDialogFragment.this, MFNewJourneyAdvanceFilterResponse.class, "getmfadvancedfilterdata", getActivity());
            factory.setPostParams(requestObject.toString());
            factory.createConnection(MutualFundApiTag.MF_NEW_JOURNEY_ADVANCED_FILTER_DATA);
        } catch (Exception e) {
            hideProgressBar();

        }
    }

    /**
     * Returns the selected titles joined by ", ", for example "Equity, Debt". It also replaces
     * selectedValue's entry for the type with those titles, so a group with nothing selected
     * stores an empty list.
     */
    private String getSelectedString(ArrayList<MFNewJourneySelectionClass> arrayList, int type) {
        if (selectedValue != null) {
            selectedValue.remove(type);
        } else {
            // reset
            selectedValue = new HashMap<>();
        }

        ArrayList<String> valueString = new ArrayList<String>();

        String selectedText = "";
        for (MFNewJourneySelectionClass ele : arrayList) {
            if (ele != null && ele.isSelected()) {
                if (!TextUtils.isEmpty(selectedText)) {
                    selectedText = AppUiHelper.newStringBuilderTwoParts(selectedText, ", ").append(ele.getTextView().getText().toString()).toString();
                } else {
                    selectedText = AppUiHelper.newStringBuilderWith(selectedText).append(ele.getTextView().getText().toString()).toString();
                }
                valueString.add(ele.getTextView().getText().toString());
            }
        }

        selectedValue.put(type, valueString);

        return selectedText;
    }


    @Override
    public void onError(int resultCode, int requestCode, String error, Response response) {
        hideProgressBar();
        ApplicationUtils.showToast(AppContext.getInstance(), error);
    }

    @Override
    public void onResponse(int sourceCode, int requestCode, Response baseModel) {
        SharedPreferenceManager spm = new SharedPreferenceManager(AppContext.getInstance());
        switch (requestCode) {
            case MutualFundApiTag.MF_NEW_JOURNEY_ADVANCED_FILTER_DATA:
                hideProgressBar();
                filterResponse = (MFNewJourneyAdvanceFilterResponse) baseModel;
                // Only the first sub-category whose title contains "Children" is renamed.
                // requestDataBasedOnInputFilter reverses the rename before sending.
                if (filterResponse != null && filterResponse.getData() != null && filterResponse.getData().getSubcategory() != null && filterResponse.getData().getSubcategory().size() > 0) {
                    for (MFNewJourneyAdvanceFilterResponse.FilterObject ele : filterResponse.getData().getSubcategory()) {
                        if (ele != null && !TextUtils.isEmpty(ele.getTitle()) && ele.getTitle().contains("Children")) {
                            ele.setTitle("Children's Fund");
                            break;
                        }
                    }
                }
                // The cached copy already holds the renamed title, so later opens show it without
                // fetching.
                spm.setOptimizeAPI("mf_new_journey_advanced_filter", ApplicationUtils.toJson(filterResponse));
                // Freshly fetched options preselect the first category and the first investment
                // plan.
                parseResponse(true, false);
                break;
            case MutualFundApiTag.MF_NEW_JOURNEY_ADVANCED_FILTER_MORE_DATA:
                hideProgressBar();
                if (baseModel != null && baseModel instanceof MFMergerSchemeListDetailsResponse) {
                    MFMergerSchemeListDetailsResponse body = (MFMergerSchemeListDetailsResponse) baseModel;
                    // The scheme list is cached before callProceed decides whether to close the
                    // dialog.
                    spm.setOptimizeAPI("scheme_recomm_on_filter", ApplicationUtils.toJson(body));
                    callProceed(body);
                }
                break;
        }
    }

    /**
     * Dismisses the progress dialog only while the fragment is attached and the dialog is showing.
     */
    private void hideProgressBar() {
        if (isAdded()) {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

    /**
     * A dialog that is already showing is reused, so back-to-back requests do not stack dialogs.
     */
    private void showProgressBar() {
        if (!isAdded() || getActivity() == null) {
            return;
        }
        if (progressDialog == null || !progressDialog.isShowing())
            progressDialog = ProgressDialog.show(getActivity(), "", getString(R.string.please_wait), true);
    }

    /**
     * Overall and the four provider bars exclude each other. Setting overall copies its value into
     * all four provider slots and zeroes their bars, and changing a provider zeroes the overall
     * bar and the values it copied. setRating calls this listener again for bars whose value
     * changes, and those calls are ignored.
     */
    @Override
    public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
        if (ratingBar != null && b) {
            switch (ratingBar.getId()) {
                case R.id.ratingbar_value_research:
                    // With overall at 4, setting ARQ to 3 first zeroes all five slots, then sets
                    // ARQ to 3, leaving a rating count of 1.
                    clearOverallRating();
                    ratingsValues[VALUE_RESEARCH_RATING] = v;
                    break;
                case R.id.ratingbar_arq:
                    clearOverallRating();
                    ratingsValues[ARQ_RATING] = v;
                    break;
                case R.id.ratingbar_morningstar:
                    clearOverallRating();
                    ratingsValues[MORNING_STAR_RATING] = v;
                    break;
                case R.id.ratingbar_crisil:
                    clearOverallRating();
                    ratingsValues[CRISIL_RATING] = v;
                    break;
                case R.id.ratingbar_overall:
                    // With overall at 4, all five slots become 4 and the provider bars are
                    // emptied; getRatingCount then returns 1.
                    ratingsValues[OVERALL_RATING] = v;
                    ratingsValues[ARQ_RATING] = v;
                    ratingsValues[VALUE_RESEARCH_RATING] = v;
                    ratingsValues[CRISIL_RATING] = v;
                    ratingsValues[MORNING_STAR_RATING] = v;
                    ratingbar_arq.setRating(0);
                    ratingbar_value_research.setRating(0);
                    ratingbar_crisil.setRating(0);
                    ratingbar_morningstar.setRating(0);
                    break;
            }

            setSchemeCount();
        }
    }

    /**
     * All slots are zeroed only when overall was set, which also drops the provider copies.
     * Provider values set without overall are kept, and only the overall bar is emptied.
     */
    private void clearOverallRating() {
        if (ratingsValues[OVERALL_RATING] > 0) {
            for (int i = 0; i < ratingsValues.length; i++)
                ratingsValues[i] = 0;
        }
        ratingbar_overall.setRating(0);
    }

    /**
     * When overall was saved, only the overall bar is filled; the provider bars stay at 0 even
     * though their slots hold copies.
     */
    private void setRatingBarDefaultValues() {
        if (ratingsValues[OVERALL_RATING] > 0) {
            ratingbar_overall.setRating(ratingsValues[OVERALL_RATING]);
        } else {
            ratingbar_arq.setRating(ratingsValues[ARQ_RATING]);
            ratingbar_value_research.setRating(ratingsValues[VALUE_RESEARCH_RATING]);
            ratingbar_crisil.setRating(ratingsValues[CRISIL_RATING]);
            ratingbar_morningstar.setRating(ratingsValues[MORNING_STAR_RATING]);
        }
    }

    /**
     * An overall value counts as one filter no matter how many provider slots it filled.
     * Otherwise, providers at 3, 0, 4 and 0 count as 2.
     */
    private int getRatingCount() {
        if (ratingsValues[OVERALL_RATING] > 0) {
            return 1;
        } else {
            int count = 0;
            if (ratingsValues[ARQ_RATING] > 0) {
                count++;
            }
            if (ratingsValues[VALUE_RESEARCH_RATING] > 0) {
                count++;
            }
            if (ratingsValues[CRISIL_RATING] > 0) {
                count++;
            }
            if (ratingsValues[MORNING_STAR_RATING] > 0) {
                count++;
            }
            return count;
        }
    }

    /**
     * Counts the selected chips of a type, skipping the Top 10 chip. A type that is missing or
     * empty gives 0.
     */
    private int getCount(int type) {
        int count = 0;
        ArrayList<MFNewJourneySelectionClass> objects = map.get(type);
        if (objects != null && objects.size() > 0) {
            for (int i = 0; i < objects.size(); i++) {
                if (objects.get(i).isSelected()) {
                    String chipText = objects.get(i).getTextView().getText().toString();
                    if (TextUtils.isEmpty(chipText) || !chipText.equalsIgnoreCase(AppContext.getInstance().getResources().getString(R.string.lbl_top_10))) {
                        count++;
                    }

                }
            }
        }
        return count;
    }
}
