/*
 * Collects five risk-profile answers for a mutual fund journey, posts them to the server and then
 * moves the user on. initializeResources sets up two snapping horizontal sliders and the radio
 * listeners, then requests the questions under id 1030. onResponse caches that reply, and setData
 * fills the titles, the option labels and the answer tags. Slider settles and radio checks write
 * answer numbers into riskProfilingAnswersMap under keys "0" to "4", and checkDataFilled enables
 * the build button once all five are answered. A successful submit under id 1031 either goes back
 * or opens the investment type dialog, whose proceed callback opens the plan fragment.
 */
package com.welmero.financialplanning.riskProfiling;

import app.text.AppUiHelper;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import butterknife.BindView;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.OnboardingJourney.activity.OnboardingActivity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.fragments.healthCheckActivity.ARQBaseFragment;
import com.welmero.financialplanning.managers.AppFlyerManager;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.mfmerger.activity.MFNewJourneyActivity;
import com.welmero.financialplanning.mfmerger.dialogfragment.MFNewJourneyInvestmentTypeDialogFragment;
import com.welmero.financialplanning.mfmerger.fragment.MFNewJourneyInvestmentPlanFragment;
import com.welmero.financialplanning.mutualfund.popup.RecentSearchUtil;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MFNewJourneyProfileQuestionResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.SharedPreferenceManager;
import com.welmero.financialplanning.utils.StackTraceWriter;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/*
 * Risk Profiling ARQ Questions Fragment
 */
public class RiskProfilingQuestionsFragment extends ARQBaseFragment implements OnProfileHorizontalItemSelectedListener, ConnectionListener, MFNewJourneyInvestmentTypeDialogFragment.InvestmentDilaofListner {


    /**
     * Adapters for the two sliders. They are created only in the init helpers that setData calls,
     * so both stay null until the question list arrives, and onItemSelected and onItemClicked call
     * methods on them.
     */
    private InvestorAgeHorizontalRecyclerAdapter investorAgeHorizontalRecyclerAdapter;
    private InvestmentTimeHorizontalRecyclerAdapter investmentTimeHorizontalRecyclerAdapter;
    @BindView(R.id.tv_investment_experience_title)
    AppCompatTextView tvInvestmentExperienceTitle;
    @BindView(R.id.tv_investment_risk)
    AppCompatTextView tvInvestmentRiskTitle;
    @BindView(R.id.tv_investment_time_title)
    AppCompatTextView tvInvestmentTimeTitle;
    @BindView(R.id.tv_investment_priority)
    AppCompatTextView tvInvestmentPriorityTitle;
    @BindView(R.id.tv_investor_age_title)
    AppCompatTextView tvInvestorAgeTitle;
    @BindView(R.id.rv_horizontal_investor_age_picker)
    RecyclerView recyclerViewInvestorAge;
    @BindView(R.id.rv_horizontal_investment_time_picker)
    RecyclerView recyclerViewInvestmentTime;
    @BindView(R.id.rg_investment_priority)
    RadioGroup rgInvestmentPriority;
    @BindView(R.id.rb_investment_priority_q1)
    RadioButton rbInvestmentPriorityQ1;
    @BindView(R.id.rb_investment_priority_q2)
    RadioButton rbInvestmentPriorityQ2;
    @BindView(R.id.rb_investment_priority_q3)
    RadioButton rbInvestmentPriorityQ3;
    @BindView(R.id.rg_investment_experience)
    RadioGroup rgInvestmentExperience;
    @BindView(R.id.rb_investment_experience_q1)
    RadioButton rbInvestmentExperienceQ1;
    @BindView(R.id.rb_investment_experience_q2)
    RadioButton rbInvestmentExperienceQ2;
    @BindView(R.id.rb_investment_experience_q3)
    RadioButton rbInvestmentExperienceQ3;
    @BindView(R.id.rg_investment_risk)
    RadioGroup rgInvestmentRisk;
    @BindView(R.id.rb_investment_risk_q1)
    RadioButton rbInvestmentRiskQ1;
    @BindView(R.id.rb_investment_risk_q2)
    RadioButton rbInvestmentRiskQ2;
    @BindView(R.id.rb_investment_risk_q3)
    RadioButton rbInvestmentRiskQ3;
    @BindView(R.id.btn_build_investment)
    Button btnBuildInvestment;
    /**
     * Shown only by submitAnswerList. The reference is kept after dismissal, so hideProgressDialog
     * may dismiss the same dialog again.
     */
    private ProgressDialog progressDialog;
    /**
     * Screen width in pixels, set in initializeResources before the sliders lay out. scaleDownView
     * uses it both for the midpoint and as the distance divisor.
     */
    private int screenWidth = 0;
    /**
     * Display labels for the two sliders, paired by index with the tag lists below. Position i of
     * a slider shows entry i of its label list and stores entry i of its tag list as the answer.
     * setData clears and refills all four lists with three entries each.
     */
    private List<String> investorAgeRangeList = new ArrayList<>();
    private List<String> investmenTimeRangeList = new ArrayList<>();
    private List<String> investorAgeRangeTagList = new ArrayList<>();
    private List<String> investmenTimeRangeTagList = new ArrayList<>();
    /**
     * Bold marks the checked radio option and medium marks the others. Both are loaded in
     * initializeResources before setClicks registers the listeners that use them.
     */
    private Typeface typeBold;
    private Typeface typeMedium;
    /**
     * One flag per question, and checkDataFilled needs all five. The two slider flags start true,
     * while the three radio flags turn true only when an option carrying a tag is checked. No flag
     * is ever set back to false.
     */
    private boolean isInvestorAgeSelected = true;
    private boolean isInvestmentTimeSelected = true;
    private boolean isInvestmentExperienceSelected = false;
    private boolean isInvestmentPrioritySelected = false;
    private boolean isInvestmentRiskSelected = false;

    /**
     * Questions in server order. setData takes index 0 as age, 1 as time, 2 as experience, 3 as
     * priority and 4 as risk.
     */
    private List<MFNewJourneyProfileQuestionResponse.QuestionsResponse> questionsResponseList;
    /**
     * Answer number per question, keyed by the question index as a string, "0" to "4". setData
     * seeds "0" and "1", the sliders overwrite them, and the radio groups write "2" to "4".
     * parseArqProfileAnswers reads keys "0" up to size minus one.
     */
    private Map<String, String> riskProfilingAnswersMap = new HashMap<>();

    /**
     * Enables the build button when all five flags are true and disables it otherwise. It is
     * called after every slider selection and every radio change, including a change whose option
     * has no tag yet.
     */
    private void checkDataFilled() {
        if (isInvestmentTimeSelected && isInvestorAgeSelected && isInvestmentExperienceSelected && isInvestmentPrioritySelected && isInvestmentRiskSelected) {
            btnBuildInvestment.setEnabled(true);
        } else {
            btnBuildInvestment.setEnabled(false);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_risk_profiling_questions;
    }

    protected int getPageIndex() {
        return 4;
    }

    @Override
    protected void initializeResources() {
        // The fonts are loaded through getActivity(), so this must run while the fragment is
        // attached.
        typeBold = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Bold.ttf");
        typeMedium = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Medium.ttf");
        // The keyboard starts hidden, and the window resizes when the keyboard is shown.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // screenWidth is stored before the layout managers are created, since their scaling reads
        // it on the first layout pass.
        screenWidth = RecentSearchUtil.getScreenWidth(getActivity());
        setToolBarTitle();

        recyclerViewInvestorAge.setHasFixedSize(true);
        recyclerViewInvestorAge.setNestedScrollingEnabled(false);
        // The layout manager gets this fragment as listener, along with the RecyclerView itself.
        // When scrolling stops it reports the centered position through onItemSelected, passing
        // the RecyclerView as the view, and that view's id picks the question.
        recyclerViewInvestorAge.setLayoutManager(new SliderLayoutManager(AppContext.getInstance(), LinearLayoutManager.HORIZONTAL, false, this, recyclerViewInvestorAge));
        recyclerViewInvestorAge.setItemAnimator(new DefaultItemAnimator());
        // Padding each side by half the screen less 40dp lets the first and last items scroll to
        // the middle, where the snap helper and the center search look. On a 1080px screen where
        // dpToPx(40) returns 120, each side gets 540 − 120 = 420px.
        int paddingSide = (RecentSearchUtil.getScreenWidth(getActivity()) / 2) - RecentSearchUtil.dpToPx(40);
        recyclerViewInvestorAge.setPadding(paddingSide, 0, paddingSide, 0);
        // LinearSnapHelper settles a scroll with the nearest item centered, so the idle check in
        // SliderLayoutManager finds an item on the center line.
        SnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(recyclerViewInvestorAge);

        recyclerViewInvestmentTime.setHasFixedSize(true);
        recyclerViewInvestmentTime.setNestedScrollingEnabled(false);
        recyclerViewInvestmentTime.setLayoutManager(new SliderLayoutManager(AppContext.getInstance(), LinearLayoutManager.HORIZONTAL, false, this, recyclerViewInvestmentTime));
        // Apart from how its animator is set, the time slider is built like the age slider and
        // reuses the same paddingSide.
        AppUiHelper.setDefaultItemAnimator(recyclerViewInvestmentTime);
        recyclerViewInvestmentTime.setPadding(paddingSide, 0, paddingSide, 0);
        SnapHelper snapHelperInvestmentTime = new LinearSnapHelper();
        snapHelperInvestmentTime.attachToRecyclerView(recyclerViewInvestmentTime);

        // The listeners are registered before the question list is requested, so they exist when
        // setData fills the options. Until then the options have no tags, and a check stores
        // nothing.
        setClicks();
        requestCategoryList();
    }

    private void initializeInvestmentTimeAdapter() {
        // Built from investmenTimeRangeList after setData has refilled it. The adapter must be set
        // before onItemSelected, which calls setSelectedPosition on it and reads the tag list.
        // This makes position 0 the highlighted item and the default answer under key "1".
        investmentTimeHorizontalRecyclerAdapter = new InvestmentTimeHorizontalRecyclerAdapter(getContext(), investmenTimeRangeList, false, this);
        recyclerViewInvestmentTime.setAdapter(investmentTimeHorizontalRecyclerAdapter);
        onItemSelected(recyclerViewInvestmentTime, 0);
        investmentTimeHorizontalRecyclerAdapter.notifyDataSetChanged();
        recyclerViewInvestmentTime.smoothScrollToPosition(0);
    }

    private void initializeInvestorAgeAdapter() {
        // Same order as for the time slider: the adapter is set first, then position 0 is
        // selected, which stores the first age tag under key "0".
        investorAgeHorizontalRecyclerAdapter = new InvestorAgeHorizontalRecyclerAdapter(getContext(), investorAgeRangeList, false, this);
        recyclerViewInvestorAge.setAdapter(investorAgeHorizontalRecyclerAdapter);
        onItemSelected(recyclerViewInvestorAge, 0);
        investorAgeHorizontalRecyclerAdapter.notifyDataSetChanged();
        recyclerViewInvestorAge.smoothScrollToPosition(0);
    }

    private void openInvestmentDialog() {
        // The dialog gets this fragment as its listener, which is how onProceedClick is reached.
        // It is shown on the activity's fragment manager under the tag "fragment_edit".
        DialogFragment fragment = new MFNewJourneyInvestmentTypeDialogFragment(RiskProfilingQuestionsFragment.this);
        fragment.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
        fragment.show(getActivity().getSupportFragmentManager(), "fragment_edit");
    }


    /**
     * Fetches the questions from "experiencearq_v1" with option "1" and an empty qalist, with
     * MFNewJourneyProfileQuestionResponse as the expected response class. onResponse handles id
     * 1030 as this reply. An exception while building the request goes to StackTraceWriter, and no
     * request is made.
     */
    private void requestCategoryList() {
        try {
            JSONObject object = new JSONObject();
            object.put("appType", "M");
            object.put("assetType", "MF");
            object.put("clientID", TradeLoginManager.getClientId());
            object.put("option", "1");
            object.put("qalist", "");
            object.put("sectionType", "M");
            object.put("subcategoryType", "1");

            ConnectionFactory connectionFactory = new ConnectionFactory(this, MFNewJourneyProfileQuestionResponse.class, "experiencearq_v1", getActivity());
            connectionFactory.setPostParams(object.toString());
            connectionFactory.createConnection(1030);

        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * All three radio groups follow one pattern. The experience listener writes key "2", priority
     * writes "3" and risk writes "4".
     */
    private void setClicks() {

        rgInvestmentExperience.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Every option is first reset to medium with the fp_black_opacity_30 color. Then
                // only the checked option, if it has a tag, is set to bold with
                // fp_black_opacity_87, which leaves exactly one option highlighted after each
                // change.
                rbInvestmentExperienceQ1.setTypeface(typeMedium);
                rbInvestmentExperienceQ1.setTextColor(getResources().getColor(R.color.fp_black_opacity_30));

                rbInvestmentExperienceQ2.setTypeface(typeMedium);
                rbInvestmentExperienceQ2.setTextColor(getResources().getColor(R.color.fp_black_opacity_30));

                rbInvestmentExperienceQ3.setTypeface(typeMedium);
                rbInvestmentExperienceQ3.setTextColor(getResources().getColor(R.color.fp_black_opacity_30));

                // findViewById returns null when checkedId matches no view, as when the group is
                // cleared and reports -1. In that case only the reset and checkDataFilled run.
                RadioButton checkedRb = group.findViewById(checkedId);
                if (checkedRb != null) {
                    if (checkedId > -1 && checkedRb.getTag() != null) {

                        // The tag is the option's RPA_iAnsNo, set in setData. Before the question
                        // list has loaded there is no tag, and no answer is stored.
                        isInvestmentExperienceSelected = true;
                        // The tag string is turned into an int by ObjectUtils.getIntFromString and
                        // back into a string, so key "2" holds the answer number as digits.
                        riskProfilingAnswersMap.put("2", "" + ObjectUtils.getIntFromString(checkedRb.getTag().toString()));
                        checkedRb.setTypeface(typeBold);
                        checkedRb.setTextColor(getResources().getColor(R.color.fp_black_opacity_87));
                    }
                }
                checkDataFilled();
            }
        });

        rgInvestmentPriority.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                rbInvestmentPriorityQ1.setTypeface(typeMedium);
                rbInvestmentPriorityQ1.setTextColor(getResources().getColor(R.color.fp_black_opacity_30));

                rbInvestmentPriorityQ2.setTypeface(typeMedium);
                rbInvestmentPriorityQ2.setTextColor(getResources().getColor(R.color.fp_black_opacity_30));

                rbInvestmentPriorityQ3.setTypeface(typeMedium);
                rbInvestmentPriorityQ3.setTextColor(getResources().getColor(R.color.fp_black_opacity_30));

                RadioButton checkedRb = group.findViewById(checkedId);
                if (checkedRb != null) {
                    if (checkedId > -1 && checkedRb.getTag() != null) {
                        isInvestmentPrioritySelected = true;
                        // Same flow as the experience group, stored under key "3".
                        riskProfilingAnswersMap.put("3", "" + ObjectUtils.getIntFromString(checkedRb.getTag().toString()));
                        checkedRb.setTypeface(typeBold);
                        checkedRb.setTextColor(getResources().getColor(R.color.fp_black_opacity_87));
                    }
                }
                checkDataFilled();
            }
        });

        rgInvestmentRisk.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                rbInvestmentRiskQ1.setTypeface(typeMedium);
                rbInvestmentRiskQ1.setTextColor(getResources().getColor(R.color.fp_black_opacity_30));

                rbInvestmentRiskQ2.setTypeface(typeMedium);
                rbInvestmentRiskQ2.setTextColor(getResources().getColor(R.color.fp_black_opacity_30));

                rbInvestmentRiskQ3.setTypeface(typeMedium);
                rbInvestmentRiskQ3.setTextColor(getResources().getColor(R.color.fp_black_opacity_30));

                RadioButton checkedRb = group.findViewById(checkedId);
                if (checkedRb != null) {
                    if (checkedId > -1 && checkedRb.getTag() != null) {
                        isInvestmentRiskSelected = true;
                        // Same flow again, stored under key "4", the last of the five answers.
                        riskProfilingAnswersMap.put("4", "" + ObjectUtils.getIntFromString(checkedRb.getTag().toString()));
                        checkedRb.setTypeface(typeBold);
                        checkedRb.setTextColor(getResources().getColor(R.color.fp_black_opacity_87));
                    }
                }
                checkDataFilled();
            }
        });

        // Tapping the build button submits the answers. checkDataFilled enables the button only
        // after all three radio answers exist, and those need the tags from setData, which also
        // seeds keys "0" and "1".
        InstrumentationCallbacks.setOnClickListenerCalled(btnBuildInvestment, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitAnswerList();
            }
        });

    }

    /**
     * Fills the screen from the question reply. A null data block or an empty question list leaves
     * the screen unchanged. Otherwise it reads questions 0 to 4 and options 0 to 2 of each by
     * index, so the reply must hold at least five questions with three options each, or get throws
     * IndexOutOfBoundsException. Any extra questions or options are ignored.
     */
    private void setData(MFNewJourneyProfileQuestionResponse response) {
        MFNewJourneyProfileQuestionResponse.DataResponse baseData = response.getData();
        if (baseData != null) {
            if (baseData.getQuestions() != null && baseData.getQuestions().size() > 0) {
                questionsResponseList = baseData.getQuestions();

                //setting question titles
                tvInvestorAgeTitle.setText(questionsResponseList.get(0).getRPQ_tQuestion());
                tvInvestmentTimeTitle.setText(questionsResponseList.get(1).getRPQ_tQuestion());
                tvInvestmentExperienceTitle.setText(questionsResponseList.get(2).getRPQ_tQuestion());
                tvInvestmentPriorityTitle.setText(questionsResponseList.get(3).getRPQ_tQuestion());
                tvInvestmentRiskTitle.setText(questionsResponseList.get(4).getRPQ_tQuestion());

                //setting age range
                List<MFNewJourneyProfileQuestionResponse.OptionResponse> ageQueList = questionsResponseList.get(0).getOptions();
                // Both lists are cleared first, so a later reply replaces the entries rather than
                // appending to them. Each label and its RPA_iAnsNo tag are added at the same
                // index.
                investorAgeRangeList.clear();
                investorAgeRangeTagList.clear();
                investorAgeRangeList.add(AppUiHelper.newStringBuilderWith("").append(ageQueList.get(0).getRPA_tAns()).toString());
                investorAgeRangeTagList.add(AppUiHelper.newStringBuilderWith("").append(ageQueList.get(0).getRPA_iAnsNo()).toString());
                investorAgeRangeList.add(AppUiHelper.newStringBuilderWith("").append(ageQueList.get(1).getRPA_tAns()).toString());
                investorAgeRangeTagList.add(AppUiHelper.newStringBuilderWith("").append(ageQueList.get(1).getRPA_iAnsNo()).toString());
                investorAgeRangeList.add(AppUiHelper.newStringBuilderWith("").append(ageQueList.get(2).getRPA_tAns()).toString());
                investorAgeRangeTagList.add(AppUiHelper.newStringBuilderWith("").append(ageQueList.get(2).getRPA_iAnsNo()).toString());
                initializeInvestorAgeAdapter();

                //setting investment time period range
                List<MFNewJourneyProfileQuestionResponse.OptionResponse> investmentTimeList = questionsResponseList.get(1).getOptions();
                investmenTimeRangeList.clear();
                investmenTimeRangeTagList.clear();
                investmenTimeRangeList.add(AppUiHelper.newStringBuilderWith("").append(investmentTimeList.get(0).getRPA_tAns()).toString());
                investmenTimeRangeTagList.add(AppUiHelper.newStringBuilderWith("").append(investmentTimeList.get(0).getRPA_iAnsNo()).toString());
                investmenTimeRangeList.add(AppUiHelper.newStringBuilderWith("").append(investmentTimeList.get(1).getRPA_tAns()).toString());
                investmenTimeRangeTagList.add(AppUiHelper.newStringBuilderWith("").append(investmentTimeList.get(1).getRPA_iAnsNo()).toString());
                investmenTimeRangeList.add(AppUiHelper.newStringBuilderWith("").append(investmentTimeList.get(2).getRPA_tAns()).toString());
                investmenTimeRangeTagList.add(AppUiHelper.newStringBuilderWith("").append(investmentTimeList.get(2).getRPA_iAnsNo()).toString());
                initializeInvestmentTimeAdapter();

                // setting investing experience
                List<MFNewJourneyProfileQuestionResponse.OptionResponse> investmentExperienceQueList = questionsResponseList.get(2).getOptions();
                // Each radio option gets its label as text and its RPA_iAnsNo as tag. The check
                // listeners read that tag as the answer they store.
                rbInvestmentExperienceQ1.setText(AppUiHelper.newStringBuilderWith("").append(investmentExperienceQueList.get(0).getRPA_tAns()).toString());
                rbInvestmentExperienceQ1.setTag(AppUiHelper.newStringBuilderWith("").append(investmentExperienceQueList.get(0).getRPA_iAnsNo()).toString());
                rbInvestmentExperienceQ2.setText(AppUiHelper.newStringBuilderWith("").append(investmentExperienceQueList.get(1).getRPA_tAns()).toString());
                rbInvestmentExperienceQ2.setTag(AppUiHelper.newStringBuilderWith("").append(investmentExperienceQueList.get(1).getRPA_iAnsNo()).toString());
                rbInvestmentExperienceQ3.setText(AppUiHelper.newStringBuilderWith("").append(investmentExperienceQueList.get(2).getRPA_tAns()).toString());
                rbInvestmentExperienceQ3.setTag(AppUiHelper.newStringBuilderWith("").append(investmentExperienceQueList.get(2).getRPA_iAnsNo()).toString());

                // setting investment priority
                List<MFNewJourneyProfileQuestionResponse.OptionResponse> investmentPriorityQueList = questionsResponseList.get(3).getOptions();
                rbInvestmentPriorityQ1.setText(AppUiHelper.newStringBuilderWith("").append(investmentPriorityQueList.get(0).getRPA_tAns()).toString());
                rbInvestmentPriorityQ1.setTag(AppUiHelper.newStringBuilderWith("").append(investmentPriorityQueList.get(0).getRPA_iAnsNo()).toString());
                rbInvestmentPriorityQ2.setText(AppUiHelper.newStringBuilderWith("").append(investmentPriorityQueList.get(1).getRPA_tAns()).toString());
                rbInvestmentPriorityQ2.setTag(AppUiHelper.newStringBuilderWith("").append(investmentPriorityQueList.get(1).getRPA_iAnsNo()).toString());
                rbInvestmentPriorityQ3.setText(AppUiHelper.newStringBuilderWith("").append(investmentPriorityQueList.get(2).getRPA_tAns()).toString());
                rbInvestmentPriorityQ3.setTag(AppUiHelper.newStringBuilderWith("").append(investmentPriorityQueList.get(2).getRPA_iAnsNo()).toString());

                // setting investment risk
                List<MFNewJourneyProfileQuestionResponse.OptionResponse> investmentRiskQueList = questionsResponseList.get(4).getOptions();
                rbInvestmentRiskQ1.setText(AppUiHelper.newStringBuilderWith("").append(investmentRiskQueList.get(0).getRPA_tAns()).toString());
                rbInvestmentRiskQ1.setTag(AppUiHelper.newStringBuilderWith("").append(investmentRiskQueList.get(0).getRPA_iAnsNo()).toString());
                rbInvestmentRiskQ2.setText(AppUiHelper.newStringBuilderWith("").append(investmentRiskQueList.get(1).getRPA_tAns()).toString());
                rbInvestmentRiskQ2.setTag(AppUiHelper.newStringBuilderWith("").append(investmentRiskQueList.get(1).getRPA_iAnsNo()).toString());
                rbInvestmentRiskQ3.setText(AppUiHelper.newStringBuilderWith("").append(investmentRiskQueList.get(2).getRPA_tAns()).toString());
                rbInvestmentRiskQ3.setTag(AppUiHelper.newStringBuilderWith("").append(investmentRiskQueList.get(2).getRPA_iAnsNo()).toString());

                // Seeds the slider answers with each slider's first option, the same values the
                // init helpers' onItemSelected calls already stored. Keys "0" and "1" therefore
                // hold the position-0 defaults until a slider settles elsewhere.
                riskProfilingAnswersMap.put("0", AppUiHelper.newStringBuilderWith("").append(ageQueList.get(0).getRPA_iAnsNo()).toString());
                riskProfilingAnswersMap.put("1", AppUiHelper.newStringBuilderWith("").append(investmentTimeList.get(0).getRPA_iAnsNo()).toString());
            }
        }
    }

    /**
     * Changes the bar only when the host is an OnboardingActivity: it hides the search icon, calls
     * hideToolbar(false) and sets the question header as title. Other hosts are left as they are.
     */
    private void setToolBarTitle() {
        if (getActivity() != null) {
            if (getActivity() instanceof MFNewJourneyActivity) {
                MFNewJourneyActivity mfNewJourneyActivity = (MFNewJourneyActivity) getActivity();
            } else if (getActivity() instanceof OnboardingActivity) {
                OnboardingActivity onboardingActivity = (OnboardingActivity) getActivity();
                onboardingActivity.showSearchIcon(false);
                onboardingActivity.hideToolbar(false);
                onboardingActivity.setOnboardingTitle(AppContext.getInstance().getString(R.string.header_mf_profile_question));
            }
        }
    }

    /**
     * Builds the qalist string as "questionNumber,answer" pairs joined by ";", with question
     * numbers counted from 1. For example, the map {"0"→"2", "1"→"1", "2"→"3", "3"→"1", "4"→"2"}
     * gives "1,2;2,1;3,3;4,1;5,2". An empty map gives "". Because it reads keys "0" up to size
     * minus one, the keys must run without gaps from "0".
     */
    public String parseArqProfileAnswers() {

        String parseAnswerString = "";
        int lastIndex = riskProfilingAnswersMap.size();
        for (int index = 0; index < riskProfilingAnswersMap.size(); index++) {
            parseAnswerString = AppUiHelper.newStringBuilderWith(parseAnswerString).append(index + 1).append(",").append(riskProfilingAnswersMap.get("" + index)).toString();
            // lastIndex equals the map size, so the separator follows every pair except the last.
            if (index < lastIndex - 1) {
                parseAnswerString = AppUiHelper.concatStrings(parseAnswerString, ";");
            }
        }
        // Only when all five answers are present (size above 4) are they passed, with the party
        // code, to AppFlyerManager.sendOnMFARQProfileEvent. With fewer answers, the string is
        // still returned.
        if (riskProfilingAnswersMap.size() > 4) {
            AppFlyerManager.sendOnMFARQProfileEvent(AppContext.getInstance(), TradeLoginManager.getPartyCode(), riskProfilingAnswersMap.get("0"), riskProfilingAnswersMap.get("1"),
                    riskProfilingAnswersMap.get("2"), riskProfilingAnswersMap.get("3"),
                    riskProfilingAnswersMap.get("4"));
        }
        return parseAnswerString;
    }

    /**
     * Posts the answers to "experiencearq" with option "2" and the built qalist, with
     * MutualFundBaseResponse as the expected response class, under id 1031. parseArqProfileAnswers
     * runs while the JSON is built, so its event goes out before the request is even made.
     */
    private void submitAnswerList() {

        try {
            JSONObject object = new JSONObject();
            object.put("appType", "M");
            object.put("sectionType", "M");
            object.put("subcategoryType", "1");
            object.put("assetType", "MF");
            object.put("clientID", TradeLoginManager.getClientId());
            object.put("option", "2");
            object.put("qalist", parseArqProfileAnswers());

            // The dialog is shown before the connection starts, and onResponse or onError
            // dismisses it.
            showProgressDialog();
            ConnectionFactory connectionFactory = new ConnectionFactory(this, MutualFundBaseResponse.class, "experiencearq", getActivity());
            connectionFactory.setPostParams(object.toString());
            connectionFactory.createConnection(1031);

        } catch (Exception e) {
        }
    }

    /**
     * Handles taps only when the view has the age slider's id. A tap moves the highlight but
     * stores no answer; the answer is recorded when the slider settles and SliderLayoutManager
     * calls onItemSelected. Taps on the time slider are not handled here.
     */
    @Override
    public void onItemClicked(View itemView, int position) {
        if (itemView.getId() == R.id.rv_horizontal_investor_age_picker) {
            investorAgeHorizontalRecyclerAdapter.setSelectedPosition(position);
            investorAgeHorizontalRecyclerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Receives positions from SliderLayoutManager and from the init helpers, with the RecyclerView
     * as itemView. For the time slider it stores the tag at that position under key "1", and for
     * the age slider under key "0", then moves the adapter highlight. For example, settling the
     * age slider on position 2 stores investorAgeRangeTagList.get(2). The position must be a valid
     * index into the matching tag list.
     */
    @Override
    public void onItemSelected(View itemView, int position) {
        switch (itemView.getId()) {
            case R.id.rv_horizontal_investment_time_picker:
                isInvestmentTimeSelected = true;
                checkDataFilled();
                riskProfilingAnswersMap.put("1", "" + investmenTimeRangeTagList.get(position));
                investmentTimeHorizontalRecyclerAdapter.setSelectedPosition(position);
                investmentTimeHorizontalRecyclerAdapter.notifyDataSetChanged();
                break;
            case R.id.rv_horizontal_investor_age_picker:
                isInvestorAgeSelected = true;
                checkDataFilled();
                riskProfilingAnswersMap.put("0", "" + investorAgeRangeTagList.get(position));
                investorAgeHorizontalRecyclerAdapter.setSelectedPosition(position);
                investorAgeHorizontalRecyclerAdapter.notifyDataSetChanged();
                break;
        }
    }

    protected boolean isToolbarVisible() {
        return true;
    }

    @Override
    protected String getTitle() {
        return AppUiHelper.getAppResourceString(R.string.header_mf_profile_question);
    }

    @Override
    protected void initializeViews() {

    }

    /**
     * Horizontal layout manager that shrinks items by their distance from the screen's middle.
     * When scrolling stops, it reports the item nearest the RecyclerView's center to its listener.
     * As an inner class, it reads the fragment's screenWidth.
     */
    class SliderLayoutManager extends LinearLayoutManager {
        OnProfileHorizontalItemSelectedListener listener = null;
        int orientation;
        RecyclerView recyclerView;

        public SliderLayoutManager(Context context, int orientation, boolean reverseLayout, OnProfileHorizontalItemSelectedListener listener, RecyclerView recyclerView) {
            super(context, orientation, reverseLayout);
            this.listener = listener;
            this.orientation = orientation;
            this.recyclerView = recyclerView;
        }

        /**
         * Takes the center from the RecyclerView's own bounds. With left 0 and right 1080 the
         * center is 540; with left 40 and right 1040 it is 500 + 40 = 540.
         */
        private int getRecyclerViewCenterX() {
            int recyclerViewCenterX = (recyclerView.getRight() - recyclerView.getLeft()) / 2 + recyclerView.getLeft();
            return recyclerViewCenterX;
        }

        /**
         * Uses scale = 1 − 0.66·√(|mid − childMid| / screenWidth), so a child centered on mid
         * keeps full size and shrinks fastest just off center. With screenWidth 1080, a child
         * centered at 540 gets 1.0. One at 810 is 270 away: ratio 0.25, root 0.5, scale 0.67. One
         * at 1080 has ratio 0.5, root about 0.707, scale about 0.53.
         */
        private void scaleDownView() {
            float mid = (float) screenWidth / 2.0f;
            float unitScale = 0.66f;

            for (int i = 0; i < recyclerView.getChildCount(); i++) {
                View child = getChildAt(i);

                float childMid = (float) (getDecoratedLeft(child) + getDecoratedRight(child)) / 2.0f;

                float scale = 1.0f - unitScale * (float) Math.sqrt(Math.abs(mid - childMid) / screenWidth);

                child.setScaleX(scale);
                child.setScaleY(scale);
            }
        }

        /**
         * Rescales after every layout pass, so the items are sized before any scroll happens.
         */
        @Override
        public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
            super.onLayoutChildren(recycler, state);
            scaleDownView();
        }

        /**
         * Acts only when a scroll comes to rest. It picks the child whose center lies nearest the
         * center, with the RecyclerView's width as the first distance to beat, and passes that
         * child's layout position and the RecyclerView to the listener. For example, a center of
         * 540 and child centers at 300, 560 and 820 give distances 240, 20 and 280, so the middle
         * child wins.
         */
        @Override
        public void onScrollStateChanged(int state) {
            super.onScrollStateChanged(state);
            if (state == RecyclerView.SCROLL_STATE_IDLE) {
                int recyclerViewCenterX = getRecyclerViewCenterX();
                int minDistance = recyclerView.getWidth();
                int position = -1;
                for (int i = 0; i < recyclerView.getChildCount(); i++) {
                    View child = recyclerView.getChildAt(i);
                    int childCenterX = getDecoratedLeft(child) + (getDecoratedRight(child) - getDecoratedLeft(child)) / 2;
                    int newDistance = Math.abs(childCenterX - recyclerViewCenterX);
                    if (newDistance < minDistance) {
                        minDistance = newDistance;
                        position = recyclerView.getChildLayoutPosition(child);
                    }
                }
                if (listener != null) {
                    listener.onItemSelected(recyclerView, position);
                }
            }
        }

        @Override
        public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
            // Scrolls as LinearLayoutManager does and then rescales the children, so the scaling
            // follows each scroll step. It returns the distance actually scrolled, or 0 when the
            // manager was built with a vertical orientation.
            if (orientation == HORIZONTAL) {
                int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
                scaleDownView();
                return scrolled;
            } else {
                return 0;
            }
        }
    }

    @Override
    protected void replaceFragment(Fragment fragment, boolean addToBackStack) {
        if (getActivity() != null) {
            if (getActivity().getSupportFragmentManager() != null) {
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                transaction.setCustomAnimations(R.anim.slide_left_in, R.anim.slide_left_out, R.anim.trans_right_in, R.anim.trans_right_out);
                transaction.replace(R.id.framelayout_main, fragment, fragment.getClass().getSimpleName());
                if (addToBackStack) {
                    transaction.addToBackStack(fragment.getClass().getSimpleName());
                }
                transaction.commitAllowingStateLoss();
            }
        }
    }

    @Override
    protected String getStringValueFromBundle(String key) {
        if (getArguments() != null) {
            return getArguments().getString(key);
        }
        return "";
    }

    @Override
    protected void showProgressDialog() {
        if (isAdded())
            progressDialog = ProgressDialog.show(getActivity(),
                    "", getString(R.string.please_wait), true);
    }

    /**
     * requestCategoryList never shows the dialog, so for id 1030 this only dismisses one left over
     * from an earlier call, if any.
     */
    protected void hideProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onResponse(int type, int id, Response response) {
        switch (id) {
            case 1030:
                hideProgressDialog();
                if (response != null) {
                    if (response instanceof MFNewJourneyProfileQuestionResponse) {
                        MFNewJourneyProfileQuestionResponse mfNewJourneyProfileQuestionResponse = (MFNewJourneyProfileQuestionResponse) response;
                        // The whole reply is saved as JSON under "question_list" through
                        // setOptimizeAPI before setData fills the screen.
                        SharedPreferenceManager sharedPreferenceManager = new SharedPreferenceManager(AppContext.getInstance());
                        sharedPreferenceManager.setOptimizeAPI("question_list", ApplicationUtils.toJson(mfNewJourneyProfileQuestionResponse));
                        setData(mfNewJourneyProfileQuestionResponse);

                    }
                }
                break;
            case 1031:

                hideProgressDialog();
                if (response != null) {
                    if (response instanceof MutualFundBaseResponse) {
                        if (((MutualFundBaseResponse) response).isSuccess() && getActivity() != null) {
                            // On success, a "whichpage" of "mf_new_journey_inv_frag" (any case)
                            // flags the profile as changed and returns to the previous screen. Any
                            // other value, or none, opens the investment type dialog. A response
                            // that is not successful, or that arrives after the screen has left
                            // its activity, does nothing beyond hiding the progress dialog.
                            String fragmentName = getStringValueFromBundle("whichpage");
                            if (!TextUtils.isEmpty(fragmentName)) {
                                if (fragmentName.equalsIgnoreCase("mf_new_journey_inv_frag")) {
                                    if (getActivity() != null && getActivity() instanceof MFNewJourneyActivity) {
                                        ((MFNewJourneyActivity) getActivity()).setInvestmentProfileChanged(true);
                                    }
                                    // onBackPressed runs for any host activity; only an
                                    // MFNewJourneyActivity also gets the changed flag.
                                    getActivity().onBackPressed();
                                } else {
                                    openInvestmentDialog();
                                }
                            } else {
                                openInvestmentDialog();
                            }

                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onError(int type, int id, String errorMsg, Response response) {
        hideProgressDialog();
        ApplicationUtils.showToast(AppContext.getInstance(), errorMsg);
    }

    @Override
    public void onProceedClick(String investmentType, double amount) {
        MFNewJourneyInvestmentPlanFragment mfNewJourneyInvestmentPlanFragment = new MFNewJourneyInvestmentPlanFragment();
        Bundle bundle = new Bundle();
        bundle.putString("amount", "" + amount);
        bundle.putString("invetsment_type", investmentType);
        mfNewJourneyInvestmentPlanFragment.setArguments(bundle);
        replaceFragment(mfNewJourneyInvestmentPlanFragment, true);
    }
}
