/*
 * Shows a five-question risk-profiling form and submits the answers to the server. Investor age
 * and time horizon are chosen on horizontal snapping sliders, and experience, priority and risk
 * are chosen in three radio groups. Questions come from the cached "question_list" JSON in shared
 * preferences; if there is no cache, they are fetched with request 1030, cached and then bound by
 * setData. Every choice writes an answer number into riskProfilingAnswersMap under its question
 * index, and checkDataFilled enables the build button once all five flags are set. Submitting
 * sends request 1031; on success it either opens the investment-type dialog, whose proceed
 * callback swaps in the plan fragment, or flags the host activity and goes back.
 */
package com.welmero.financialplanning.mfmerger.fragment;

import app.text.AppUiHelper;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;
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
import com.welmero.financialplanning.mfmerger.model.MFNewJourneyQuestionObject;
import com.welmero.financialplanning.mutualfund.popup.RecentSearchUtil;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MFNewJourneyProfileQuestionResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.riskProfiling.InvestmentTimeHorizontalRecyclerAdapter;
import com.welmero.financialplanning.riskProfiling.InvestorAgeHorizontalRecyclerAdapter;
import com.welmero.financialplanning.riskProfiling.OnProfileHorizontalItemSelectedListener;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.SharedPreferenceManager;
import com.welmero.financialplanning.utils.StackTraceWriter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * The fragment is its own network listener for both requests, the item listener for both sliders
 * and the callback for the investment-type dialog, so all results come back to methods of this
 * class.
 */
public class MFNewJourneyProfileQuestionsFragment extends ARQBaseFragment implements ConnectionListener, RadioGroup.OnCheckedChangeListener, MFNewJourneyInvestmentTypeDialogFragment.InvestmentDilaofListner, OnProfileHorizontalItemSelectedListener {


    @BindView (R.id.tv_investor_age_title)
    AppCompatTextView tvInvestorAgeTitle;

    @BindView (R.id.rv_horizontal_investor_age_picker)
    RecyclerView recyclerViewInvestorAge;
    @BindView (R.id.tv_investment_time_title)
    AppCompatTextView tvInvestmentTimeTitle;

    @BindView (R.id.rv_horizontal_investment_time_picker)
    RecyclerView recyclerViewInvestmentTime;
    @BindView (R.id.tv_investment_experience_title)
    AppCompatTextView tvInvestmentExperienceTitle;
    @BindView (R.id.rb_investment_experience_q1)
    RadioButton rbInvestmentExperienceQ1;
    @BindView (R.id.rb_investment_experience_q2)
    RadioButton rbInvestmentExperienceQ2;
    @BindView (R.id.rb_investment_experience_q3)
    RadioButton rbInvestmentExperienceQ3;
    @BindView (R.id.rg_investment_experience)
    RadioGroup rgInvestmentExperience;
    @BindView (R.id.tv_investment_priority)
    AppCompatTextView tvInvestmentPriorityTitle;

    @BindView (R.id.rb_investment_priority_q1)
    RadioButton rbInvestmentPriorityQ1;
    @BindView (R.id.rb_investment_priority_q2)
    RadioButton rbInvestmentPriorityQ2;
    @BindView (R.id.rb_investment_priority_q3)
    RadioButton rbInvestmentPriorityQ3;
    @BindView (R.id.rg_investment_priority)
    RadioGroup rgInvestmentPriority;
    @BindView (R.id.tv_investment_risk)
    AppCompatTextView tvInvestmentRiskTitle;

    @BindView (R.id.rb_investment_risk_q1)

    RadioButton rbInvestmentRiskQ1;
    @BindView (R.id.rb_investment_risk_q2)
    RadioButton rbInvestmentRiskQ2;
    @BindView (R.id.rb_investment_risk_q3)

    RadioButton rbInvestmentRiskQ3;
    @BindView (R.id.rg_investment_risk)
    RadioGroup rgInvestmentRisk;
    @BindView (R.id.btn_build_investment)
    Button btnBuildInvestment;


    private int screenWidth = 0;
    private InvestorAgeHorizontalRecyclerAdapter investorAgeHorizontalRecyclerAdapter;
    private InvestmentTimeHorizontalRecyclerAdapter investmentTimeHorizontalRecyclerAdapter;
    private ProgressDialog progressDialog;
    private List<String> investorAgeRangeList = new ArrayList<>();
    private List<String> investmenTimeRangeList = new ArrayList<>();
    private List<String> investorAgeRangeTagList = new ArrayList<>();
    private List<String> investmenTimeRangeTagList = new ArrayList<>();
    private List<MFNewJourneyQuestionObject> objectList;

    private List<MFNewJourneyProfileQuestionResponse.QuestionsResponse> questionsResponseList;
    private MFNewJourneyProfileQuestionResponse questionResponse;

    /**
     * The two slider flags start true because initializing each slider adapter selects position 0
     * and records that answer, so the sliders always hold a value. The three radio flags start
     * false until the user checks a button.
     */
    private boolean isInvestorAgeSelected = true;
    private boolean isInvestmentTimeSelected = true;
    private boolean isInvestmentExperienceSelected = false;
    private boolean isInvestmentPrioritySelected = false;
    private boolean isInvestmentRiskSelected = false;

    private Typeface typeMedium;
    private Typeface typeBold;

    /**
     * Holds one answer number per question, keyed by question index as a string: "0" age, "1" time
     * horizon, "2" experience, "3" priority, "4" risk. parseArqProfileAnswers reads the keys in
     * that order, so they must stay contiguous from "0".
     */
    private Map<String, String> riskProfilingAnswersMap = new HashMap<>();

    /**
     * Runs after every slider or radio selection, so the button is enabled only while all five
     * answers are flagged.
     */
    private void checkDataFilled() {
        if (isInvestmentTimeSelected && isInvestorAgeSelected && isInvestmentExperienceSelected && isInvestmentPrioritySelected && isInvestmentRiskSelected) {
            btnBuildInvestment.setEnabled(true);
        } else {
            btnBuildInvestment.setEnabled(false);
        }
    }

    /**
     * Horizontal layout manager that shrinks items the farther they are from the centre. When a
     * scroll comes to rest, it reports the item nearest the RecyclerView's centre to the listener,
     * and that report is how a slider value gets chosen.
     */
    class SliderLayoutManager extends LinearLayoutManager {
        RecyclerView recyclerView;
        OnProfileHorizontalItemSelectedListener itemSelectedListener = null;
        int orientation;

        public SliderLayoutManager(Context context, int orientation, boolean reverseLayout,
                                   OnProfileHorizontalItemSelectedListener onProfileHorizontalItemSelectedListener, RecyclerView recyclerView) {
            super(context, orientation, reverseLayout);
            itemSelectedListener = onProfileHorizontalItemSelectedListener;
            this.orientation = orientation;
            this.recyclerView = recyclerView;
        }

        /**
         * Returns the RecyclerView's horizontal midpoint in its parent's coordinates: for left 0
         * and right 1080 this is 0 + 1080 / 2 = 540.
         */
        private int getRecyclerViewCenterX() {
            int extraLayoutSpace = (recyclerView.getRight() - recyclerView.getLeft()) / 2;
            return recyclerView.getLeft() + extraLayoutSpace;
        }

        // Shrinks each child the further its centre is from the middle of the screen.
        private void scaleDownView() {
            // The reference centre comes from screenWidth, which initializeResources sets before
            // this manager is attached, and not from the RecyclerView's own width.
            double mid = screenWidth / 2.0f;
            for (int i = 0; i < recyclerView.getChildCount(); i++) {
                View child = getChildAt(i);
                float childMid = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2.0f;
                double d = childMid;
                // Scale falls with the square root of the distance as a share of screen width.
                // With screenWidth 1080 the midpoint is 540; a child centred at 540 gets 1.0, and
                // one centred at 810 gets 1 - 0.66 * sqrt(270 / 1080) = 1 - 0.66 * 0.5 = 0.67.
                float scale = 1 - 0.66f * (float) (Math.sqrt(Math.abs(mid - d) / screenWidth));
                child.setScaleX(scale);
                child.setScaleY(scale);
            }
        }

        @Override
        public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
            // Rescaling after each layout pass gives the first items on screen their size before
            // any scroll happens.
            super.onLayoutChildren(recycler, state);
            scaleDownView();
        }

        @Override
        public void onScrollStateChanged(int state) {
            super.onScrollStateChanged(state);
            // IDLE is reached after the snap helper finishes settling, so the child picked here is
            // the one it snapped to. minDistance starts at the full width so that any visible
            // child can win, and position stays -1 only when no child is closer than that.
            if (state == RecyclerView.SCROLL_STATE_IDLE) {
                int recyclerViewCenterX = getRecyclerViewCenterX();
                int minDistance = recyclerView.getWidth();
                int position = -1;
                for (int i = 0; i < recyclerView.getChildCount(); i++) {
                    View child = recyclerView.getChildAt(i);
                    int childCenterX = (getDecoratedLeft(child) +
                            ((getDecoratedRight(child) - getDecoratedLeft(child)) / 2));
                    int newDistance = Math.abs(childCenterX - recyclerViewCenterX);
                    if (newDistance < minDistance) {
                        minDistance = newDistance;
                        position = recyclerView.getChildLayoutPosition(child);
                    }
                }
                if (itemSelectedListener != null) {
                    // The RecyclerView itself is passed as the view so that onItemSelected can
                    // tell the two sliders apart by id.
                    itemSelectedListener.onItemSelected(recyclerView, position);
                }
            }
        }

        @Override
        public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
            // Only a horizontal manager scrolls and rescales; any other orientation reports zero
            // pixels consumed.
            if (orientation == HORIZONTAL) {
                int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
                scaleDownView();
                return scrolled;
            } else {
                return 0;
            }
        }
    }


    /**
     * The adapter must be set before calling onItemSelected(…, 0), because that call uses the
     * adapter field. It records the first option's answer under key "1" and highlights it before
     * the user touches the slider. The tag list must already be filled, which setData does first.
     */
    private void initializeInvestmentTimeAdapter() {
        investmentTimeHorizontalRecyclerAdapter = new InvestmentTimeHorizontalRecyclerAdapter(getContext(), investmenTimeRangeList, false, this);
        recyclerViewInvestmentTime.setAdapter(investmentTimeHorizontalRecyclerAdapter);
        onItemSelected(recyclerViewInvestmentTime, 0);
        investmentTimeHorizontalRecyclerAdapter.notifyDataSetChanged();
        recyclerViewInvestmentTime.smoothScrollToPosition(0);
    }

    /**
     * Same sequence as the time slider: bind the adapter, preselect position 0 so key "0" holds
     * the first age option's number, then scroll to it.
     */
    private void initializeInvestorAgeAdapter() {
        investorAgeHorizontalRecyclerAdapter = new InvestorAgeHorizontalRecyclerAdapter(getContext(), investorAgeRangeList, false, this);
        recyclerViewInvestorAge.setAdapter(investorAgeHorizontalRecyclerAdapter);
        onItemSelected(recyclerViewInvestorAge, 0);
        investorAgeHorizontalRecyclerAdapter.notifyDataSetChanged();
        recyclerViewInvestorAge.smoothScrollToPosition(0);
    }

    private void openInvestmentDialog() {
        // Passing this fragment as the dialog's callback is what routes the user's choice into
        // onProceedClick.
        DialogFragment newFragment = new MFNewJourneyInvestmentTypeDialogFragment(this);
        newFragment.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
        newFragment.show(getActivity().getSupportFragmentManager(), "fragment_edit");
    }

    /**
     * Fetches the question set: option "1" with an empty qalist. The reply is parsed as
     * MFNewJourneyProfileQuestionResponse and arrives in onResponse under code 1030, where the
     * progress bar shown here is hidden again.
     */
    private void requestCategoryList() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("appType", "M");
            jsonObject.put("assetType", "MF");
            jsonObject.put("clientID", TradeLoginManager.getClientId());
            jsonObject.put("option", "1");
            jsonObject.put("qalist", "");
            jsonObject.put("sectionType", "M");
            jsonObject.put("subcategoryType", "1");
            showProgressBar();
            ConnectionFactory acConnFactory = new ConnectionFactory(MFNewJourneyProfileQuestionsFragment.this, MFNewJourneyProfileQuestionResponse.class, "experiencearq_v1", getActivity());
            acConnFactory.setPostParams(jsonObject.toString());
            acConnFactory.createConnection(1030);
        } catch (Exception ex) {
            StackTraceWriter.printStackTrace(ex);
        }
    }

    /**
     * The three radio groups share one pattern. Each resets all of its buttons to the medium font
     * and the 30% colour, then bolds the checked one and stores its tag under that group's key
     * ("2", "3" or "4").
     */
    private void setClicks() {
        rgInvestmentExperience.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                isInvestmentExperienceSelected = true;

                rbInvestmentExperienceQ1.setTypeface(typeMedium);
                rbInvestmentExperienceQ1.setTextColor(getResources().getColor(R.color.fp_black_opacity_30));


                rbInvestmentExperienceQ2.setTypeface(typeMedium);
                rbInvestmentExperienceQ2.setTextColor(getResources().getColor(R.color.fp_black_opacity_30));

                rbInvestmentExperienceQ3.setTypeface(typeMedium);
                rbInvestmentExperienceQ3.setTextColor(getResources().getColor(R.color.fp_black_opacity_30));


                RadioButton checkedRadioButton = (RadioButton) group.findViewById(checkedId);
                // When a group is cleared, checkedId is -1 and findViewById finds nothing, so no
                // answer is stored or restyled.
                if (checkedRadioButton != null && checkedId > -1) {
                    // The tag is the option's answer number, set as a string by setData. It is
                    // parsed to an int and turned back into a string, so the map holds the number
                    // in a uniform form.
                    riskProfilingAnswersMap.put("2", "" + (ObjectUtils.getIntFromString(checkedRadioButton.getTag().toString())));
                    checkedRadioButton.setTypeface(typeBold);
                    checkedRadioButton.setTextColor(getResources().getColor(R.color.fp_black_opacity_87));
                }
                checkDataFilled();
            }
        });

        rgInvestmentPriority.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                isInvestmentPrioritySelected = true;
                rbInvestmentPriorityQ1.setTypeface(typeMedium);
                rbInvestmentPriorityQ1.setTextColor(getResources().getColor(R.color.fp_black_opacity_30));

                rbInvestmentPriorityQ2.setTypeface(typeMedium);
                rbInvestmentPriorityQ2.setTextColor(getResources().getColor(R.color.fp_black_opacity_30));

                rbInvestmentPriorityQ3.setTypeface(typeMedium);
                rbInvestmentPriorityQ3.setTextColor(getResources().getColor(R.color.fp_black_opacity_30));

                RadioButton checkedRadioButton = (RadioButton) group.findViewById(checkedId);

                if (checkedRadioButton != null && checkedId > -1) {
                    riskProfilingAnswersMap.put("3", "" + (ObjectUtils.getIntFromString(checkedRadioButton.getTag().toString())));
                    checkedRadioButton.setTypeface(typeBold);
                    checkedRadioButton.setTextColor(getResources().getColor(R.color.fp_black_opacity_87));
                }
                checkDataFilled();
            }
        });


        rgInvestmentRisk.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                isInvestmentRiskSelected = true;
                rbInvestmentRiskQ1.setTypeface(typeMedium);
                rbInvestmentRiskQ1.setTextColor(getResources().getColor(R.color.fp_black_opacity_30));

                rbInvestmentRiskQ2.setTypeface(typeMedium);
                rbInvestmentRiskQ2.setTextColor(getResources().getColor(R.color.fp_black_opacity_30));

                rbInvestmentRiskQ3.setTypeface(typeMedium);
                rbInvestmentRiskQ3.setTextColor(getResources().getColor(R.color.fp_black_opacity_30));

                RadioButton checkedRadioButton = (RadioButton) group.findViewById(checkedId);
                if (checkedRadioButton != null && checkedId > -1) {
                    riskProfilingAnswersMap.put("4", "" + (ObjectUtils.getIntFromString(checkedRadioButton.getTag().toString())));
                    checkedRadioButton.setTypeface(typeBold);
                    checkedRadioButton.setTextColor(getResources().getColor(R.color.fp_black_opacity_87));
                }
                checkDataFilled();
            }
        });

        btnBuildInvestment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button is enabled only once checkDataFilled sees all five answers, so
                // submitting starts with a full map.
                submitAnswerList();
            }
        });
    }

    /**
     * Binds the five questions by fixed index: 0 age, 1 time horizon, 2 experience, 3 priority, 4
     * risk. It reads options 0 to 2 of each, so the response must carry at least five questions
     * with three options apiece. An empty or missing question list leaves the form untouched.
     */
    private void setData(MFNewJourneyProfileQuestionResponse questionResponse) {
        MFNewJourneyProfileQuestionResponse.DataResponse dataResponse = questionResponse.getData();
        if (dataResponse != null && dataResponse.getQuestions() != null && dataResponse.getQuestions().size() > 0) {
            questionsResponseList = dataResponse.getQuestions();

            tvInvestorAgeTitle.setText(questionsResponseList.get(0).getRPQ_tQuestion());
            tvInvestmentTimeTitle.setText(questionsResponseList.get(1).getRPQ_tQuestion());

            tvInvestmentExperienceTitle.setText(questionsResponseList.get(2).getRPQ_tQuestion());
            tvInvestmentPriorityTitle.setText(questionsResponseList.get(3).getRPQ_tQuestion());
            tvInvestmentRiskTitle.setText(questionsResponseList.get(4).getRPQ_tQuestion());

            //AGE QUESTION SETTING DATA
            List<MFNewJourneyProfileQuestionResponse.OptionResponse> ageOptionList = questionsResponseList.get(0).getOptions();
            // These lists are the ones the slider adapters display, so they are cleared before
            // refilling. Labels and tags are appended at the same index, which lets a slider
            // position map straight to its answer number.
            investorAgeRangeList.clear();
            investorAgeRangeTagList.clear();

            investorAgeRangeList.add("" + ageOptionList.get(0).getRPA_tAns());
            investorAgeRangeTagList.add("" + ageOptionList.get(0).getRPA_iAnsNo());
            investorAgeRangeList.add("" + ageOptionList.get(1).getRPA_tAns());
            investorAgeRangeTagList.add("" + ageOptionList.get(1).getRPA_iAnsNo());
            investorAgeRangeList.add("" + ageOptionList.get(2).getRPA_tAns());
            investorAgeRangeTagList.add("" + ageOptionList.get(2).getRPA_iAnsNo());
            initializeInvestorAgeAdapter();


            //INVESTMENT TIME QUESTION SETTING DATA
            List<MFNewJourneyProfileQuestionResponse.OptionResponse> investmentTimeOptionList = questionsResponseList.get(1).getOptions();
            investmenTimeRangeList.clear();
            investmenTimeRangeTagList.clear();

            investmenTimeRangeList.add("" + investmentTimeOptionList.get(0).getRPA_tAns());
            investmenTimeRangeTagList.add("" + investmentTimeOptionList.get(0).getRPA_iAnsNo());

            investmenTimeRangeList.add("" + investmentTimeOptionList.get(1).getRPA_tAns());
            investmenTimeRangeTagList.add("" + investmentTimeOptionList.get(1).getRPA_iAnsNo());

            investmenTimeRangeList.add("" + investmentTimeOptionList.get(2).getRPA_tAns());
            investmenTimeRangeTagList.add("" + investmentTimeOptionList.get(2).getRPA_iAnsNo());

            initializeInvestmentTimeAdapter();

            //INVESTMENT EXPERIENCE QUESTION SETTING
            List<MFNewJourneyProfileQuestionResponse.OptionResponse> experienceOptionList = questionsResponseList.get(2).getOptions();
            // Each radio button gets the option text and, as its tag, the answer number that the
            // group listener later stores.
            rbInvestmentExperienceQ1.setText("" + (experienceOptionList.get(0).getRPA_tAns()));
            rbInvestmentExperienceQ1.setTag("" + (experienceOptionList.get(0).getRPA_iAnsNo()));

            rbInvestmentExperienceQ2.setText("" + (experienceOptionList.get(1).getRPA_tAns()));
            rbInvestmentExperienceQ2.setTag("" + (experienceOptionList.get(1).getRPA_iAnsNo()));

            rbInvestmentExperienceQ3.setText("" + (experienceOptionList.get(2).getRPA_tAns()));
            rbInvestmentExperienceQ3.setTag("" + (experienceOptionList.get(2).getRPA_iAnsNo()));


            //INVESTMENT PRIORITY QUESTION SETTING
            List<MFNewJourneyProfileQuestionResponse.OptionResponse> priorityOptionList = questionsResponseList.get(3).getOptions();
            rbInvestmentPriorityQ1.setText("" + (priorityOptionList.get(0).getRPA_tAns()));
            rbInvestmentPriorityQ1.setTag("" + (priorityOptionList.get(0).getRPA_iAnsNo()));

            rbInvestmentPriorityQ2.setText("" + (priorityOptionList.get(1).getRPA_tAns()));
            rbInvestmentPriorityQ2.setTag("" + (priorityOptionList.get(1).getRPA_iAnsNo()));

            rbInvestmentPriorityQ3.setText("" + (priorityOptionList.get(2).getRPA_tAns()));
            rbInvestmentPriorityQ3.setTag("" + (priorityOptionList.get(2).getRPA_iAnsNo()));


            //INVESTMENT RISK QUESTION SETTING
            List<MFNewJourneyProfileQuestionResponse.OptionResponse> riskOptionList = questionsResponseList.get(4).getOptions();
            rbInvestmentRiskQ1.setText("" + (riskOptionList.get(0).getRPA_tAns()));
            rbInvestmentRiskQ1.setTag("" + (riskOptionList.get(0).getRPA_iAnsNo()));
            rbInvestmentRiskQ2.setText("" + (riskOptionList.get(1).getRPA_tAns()));
            rbInvestmentRiskQ2.setTag("" + (riskOptionList.get(1).getRPA_iAnsNo()));
            rbInvestmentRiskQ3.setText("" + (riskOptionList.get(2).getRPA_tAns()));
            rbInvestmentRiskQ3.setTag("" + (riskOptionList.get(2).getRPA_iAnsNo()));


            // DEFAULT SELECTION

            riskProfilingAnswersMap.put("0", "" + (ageOptionList.get(0).getRPA_iAnsNo()));
            // Together with the line above, this records the first age and time options as
            // defaults. These are the same values the adapter initializers already stored through
            // onItemSelected at position 0.
            riskProfilingAnswersMap.put("1", "" + (investmentTimeOptionList.get(0).getRPA_iAnsNo()));
        }


    }

    private void setToolBarTitle() {
        if (getActivity() != null && getActivity() instanceof MFNewJourneyActivity) {
            MFNewJourneyActivity mfNewJourneyActivity = (MFNewJourneyActivity) getActivity();
        }else if (getActivity() instanceof OnboardingActivity) {
            OnboardingActivity onboardingActivity = (OnboardingActivity) getActivity();
            onboardingActivity.hideToolbar(false);
            onboardingActivity.setOnboardingTitle(AppContext.getInstance().getString(R.string.header_mf_profile_question));
            onboardingActivity.setToolBarTitleLogo(1, R.drawable.arq_logo_white);
            onboardingActivity.showSearchIcon(false);
        }
    }

    /**
     * Submits the answers: option "2" with qalist built by parseArqProfileAnswers, sent to a
     * different endpoint from the question fetch. The reply is parsed as MutualFundBaseResponse
     * and handled in onResponse under code 1031.
     */
    private void submitAnswerList() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("appType", "M");
            jsonObject.put("sectionType", "M");
            jsonObject.put("subcategoryType", "1");
            jsonObject.put("assetType", "MF");
            jsonObject.put("clientID", TradeLoginManager.getClientId());
            jsonObject.put("option", "2");
            jsonObject.put("qalist", parseArqProfileAnswers());
            showProgressBar();
            ConnectionFactory acConnFactory = new ConnectionFactory(MFNewJourneyProfileQuestionsFragment.this,
                    MutualFundBaseResponse.class, "experiencearq",
                    getActivity());
            acConnFactory.setPostParams(jsonObject.toString());
            acConnFactory.createConnection(1031);
        } catch (Exception ex) {
        }

    }


    @Override
    protected String getTitle() {
        return AppUiHelper.getAppResourceString(R.string.header_mf_profile_question);
    }

    /**
     * Setup order matters: the cached questions are read first, and the fonts are loaded before
     * setClicks and setData use them. screenWidth is set before the slider layout managers scale
     * items, and the listeners are attached before data binding so the form is ready when
     * questions arrive.
     */
    @Override
    protected void initializeResources() {
        SharedPreferenceManager sharedPreferenceManager = new SharedPreferenceManager(AppContext.getInstance());
        String arqPlatformResponse = sharedPreferenceManager.getOptimizeAPI("question_list");
        questionResponse = DeserializeUtils.deSerializeResponse(arqPlatformResponse, MFNewJourneyProfileQuestionResponse.class);
        setToolBarTitle();
        typeBold = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Bold.ttf");
        typeMedium = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Medium.ttf");
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        screenWidth = RecentSearchUtil.getScreenWidth(getActivity());
        recyclerViewInvestorAge.setHasFixedSize(true);
        recyclerViewInvestorAge.setNestedScrollingEnabled(false);
        recyclerViewInvestorAge.setLayoutManager(new SliderLayoutManager(AppContext.getInstance(), LinearLayoutManager.HORIZONTAL, false, this, recyclerViewInvestorAge));
        recyclerViewInvestorAge.setItemAnimator(new DefaultItemAnimator());

        // Side padding of half the screen minus 40dp lets the first and last items scroll to the
        // centre. For example, with a 1080 px screen and 40dp equal to 105 px, each side gets 540
        // - 105 = 435 px.
        int widthPixels = RecentSearchUtil.getScreenWidth(getActivity()) / 2 - RecentSearchUtil.dpToPx(40);
        recyclerViewInvestorAge.setPadding(widthPixels, 0, widthPixels, 0);

        // LinearSnapHelper settles the nearest item at the centre, and that triggers the idle
        // callback that reports the selection. Each RecyclerView needs its own snap helper
        // instance, hence the second one below.
        SnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(recyclerViewInvestorAge);

        recyclerViewInvestmentTime.setHasFixedSize(true);
        recyclerViewInvestmentTime.setNestedScrollingEnabled(false);
        recyclerViewInvestmentTime.setLayoutManager(new SliderLayoutManager(AppContext.getInstance(), LinearLayoutManager.HORIZONTAL, false, this, recyclerViewInvestmentTime));

        AppUiHelper.setDefaultItemAnimator(recyclerViewInvestmentTime);
        recyclerViewInvestmentTime.setPadding(widthPixels, 0, widthPixels, 0);

        snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(recyclerViewInvestmentTime);

        setClicks();
        // Cached questions are bound straight away; the network fetch runs only when the
        // preference held nothing that could be deserialized.
        if (questionResponse != null) {
            setData(questionResponse);
        } else
            requestCategoryList();
    }

    @Override
    protected void initializeViews() {

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

        int mOptionId = group.getCheckedRadioButtonId();
        int mQuestionId = 0;
        if (group.getTag() != null) {
            mQuestionId = ObjectUtils.getIntFromString(group.getTag().toString());
        }
        if (mQuestionId != -1) {
            AppCompatRadioButton radioButton = (AppCompatRadioButton) group.findViewById(mOptionId);

            if (questionsResponseList != null && questionsResponseList.size() > 0 && mQuestionId < questionsResponseList.size()) {
                MFNewJourneyQuestionObject object1 = objectList.get(mQuestionId);
                if (object1 != null) {
                    object1.selectedAnswer = radioButton.getText().toString();
                    object1.selectedId = ObjectUtils.getIntFromString(radioButton.getTag().toString());
                    object1.ll_option_container.setVisibility(View.GONE);
                    String optionAnswerText = object1.questionString + " <b>" + object1.selectedAnswer + "</b>";
                    object1.txt_question.setText(Html.fromHtml(optionAnswerText));
                }
                if (mQuestionId == questionsResponseList.size() - 1) {
                }
            }
        }
    }

    /**
     * Used for both request codes: it hides the progress bar and shows the server's message as a
     * toast.
     */
    @Override
    public void onError(int requestCode, int errorCode, String errorMessage, Response data) {
        hideProgressBar();
        ApplicationUtils.showToast(AppContext.getInstance(), errorMessage);
    }

    @Override
    public void onItemClicked(View view, int position) {

    }

    @Override
    public void onItemSelected(View view, int position) {
        // The id of the reporting RecyclerView picks the question. The position indexes the
        // matching tag list, whose order setData made equal to the labels, and the adapter is told
        // which item to highlight.
        switch (view.getId()) {
            case R.id.rv_horizontal_investor_age_picker:
                isInvestorAgeSelected = true;
                checkDataFilled();
                riskProfilingAnswersMap.put("0", "" + (investorAgeRangeTagList.get(position)));
                investorAgeHorizontalRecyclerAdapter.setSelectedPosition(position);
                investorAgeHorizontalRecyclerAdapter.notifyDataSetChanged();
                break;
            case R.id.rv_horizontal_investment_time_picker:
                isInvestmentTimeSelected = true;
                checkDataFilled();
                riskProfilingAnswersMap.put("1", "" + (investmenTimeRangeTagList.get(position)));
                investmentTimeHorizontalRecyclerAdapter.setSelectedPosition(position);
                investmentTimeHorizontalRecyclerAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void onProceedClick(String mInvestmentType, double amounToInvest) {
        MFNewJourneyInvestmentPlanFragment fragment = new MFNewJourneyInvestmentPlanFragment();
        Bundle bundle = new Bundle();
        bundle.putString("amount", "" + amounToInvest);
        bundle.putString("invetsment_type", mInvestmentType);
        fragment.setArguments(bundle);
        replaceFragment(fragment, true);
    }

    @Override
    public void onResponse(int responseCode, int requestCode, Response data) {
        // A fresh question set is serialized and stored under "question_list" before binding, so
        // the next opening of this screen reads it from the cache and skips the request.
        if (requestCode == 1030) {
            hideProgressBar();
            if (data != null && data instanceof MFNewJourneyProfileQuestionResponse) {
                MFNewJourneyProfileQuestionResponse questionResponse = (MFNewJourneyProfileQuestionResponse) data;
                SharedPreferenceManager sharedPreferenceManager = new SharedPreferenceManager(AppContext.getInstance());
                String arqPlatformResponse = ApplicationUtils.toJson(questionResponse);
                sharedPreferenceManager.setOptimizeAPI("question_list", arqPlatformResponse);
                setData(questionResponse);
            }
        }
        if (requestCode == 1031) {
            hideProgressBar();
            if (data != null && data instanceof MutualFundBaseResponse) {
                MutualFundBaseResponse baseResponse = (MutualFundBaseResponse) data;
                // On success, the "whichpage" argument picks the next step. If it is empty or
                // anything other than "mf_new_journey_inv_frag" (case ignored), the
                // investment-type dialog opens. Otherwise an MFNewJourneyActivity host is told the
                // profile changed and the screen goes back.
                if (baseResponse.isSuccess()) {
                    String whichPage = getStringValueFromBundle("whichpage");
                    if (TextUtils.isEmpty(whichPage) || !(whichPage.equalsIgnoreCase("mf_new_journey_inv_frag"))) {
                        openInvestmentDialog();
                    } else {
                        if (getActivity() != null && getActivity() instanceof MFNewJourneyActivity) {
                            ((MFNewJourneyActivity) getActivity()).setInvestmentProfileChanged(true);
                        }
                        getActivity().onBackPressed();
                    }
                }
            }
        }

    }

    // Builds "1,answer;2,answer;..." from the answers keyed "0".."n-1".
    public String parseArqProfileAnswers() {
        // Question numbers are the map keys plus one. For example, answers {0:"1", 1:"2", 2:"3",
        // 3:"1", 4:"2"} give "1,1;2,2;3,3;4,1;5,2". A missing key in the range would be written as
        // "null".
        String requestString = "";

        for (int i = 0; i < riskProfilingAnswersMap.size(); i++) {
            requestString += (i + 1) + "," + riskProfilingAnswersMap.get("" + (i));
            if (i < riskProfilingAnswersMap.size() - 1) {
                requestString = AppUiHelper.concatStrings(requestString, ";");
            }
        }

        // The analytics event is sent only when more than four answers are present, which with
        // keys "0" to "4" means all five.
        if (riskProfilingAnswersMap.size() > 4) {
            AppFlyerManager.sendOnMFARQProfileEvent(AppContext.getInstance(), TradeLoginManager.getPartyCode(), riskProfilingAnswersMap.get("0"), riskProfilingAnswersMap.get("1"),
                    riskProfilingAnswersMap.get("2"), riskProfilingAnswersMap.get("3"), riskProfilingAnswersMap.get("4"));
        }

        return requestString;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_risk_profiling_questions;
    }

    @Override
    protected int getMinVisibleItems() {
        return 4;
    }

    @Override
    protected int getMaxVisibleItems() {
        return 8;
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
