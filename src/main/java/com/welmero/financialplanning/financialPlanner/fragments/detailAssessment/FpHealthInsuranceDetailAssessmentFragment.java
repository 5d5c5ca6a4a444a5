/*
 * Shows the health-insurance step of a detailed financial assessment inside FpCarouselActivity.
 * setData reads the cached health-insurance assessment from FpHelper, picks a covered or a
 * required banner, and draws three progress bars scaled against the largest cover amount. The
 * host's left and right controls lead to the life-insurance and emergency-fund steps. Each opens
 * its fragment at once when FpHelper already caches that assessment; otherwise it sends an
 * encrypted request, and onResponse caches the reply by request id and then opens the fragment.
 * Other taps open the insurance update form, the buy flow or a question dialog.
 */
package com.welmero.financialplanning.financialPlanner.fragments.detailAssessment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.text.AppUiHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.HealthInsuranceV2Activity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.financialPlanner.FpCarouselActivity;
import com.welmero.financialplanning.financialPlanner.adapters.FpMoreInfoAdapter;
import com.welmero.financialplanning.financialPlanner.fragments.FpInsuranceFragmentV2;
import com.welmero.financialplanning.financialPlanner.managers.FpAsyncDataManager;
import com.welmero.financialplanning.financialPlanner.observers.FpDataObserver;
import com.welmero.financialplanning.fragments.BaseFragment;
import com.welmero.financialplanning.helper.FpHelper;
import com.welmero.financialplanning.kotlin.FpRequestGenerator;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.FpAssessmentMoreInfo;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.FpBaseRequest;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.FpBaseResponse;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.emergencyFund.GetEmergencyFundObject;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.insurance.GetHealthInsuranceAssessmentResponse;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.insurance.GetLifeInsuranceAssessmentResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.proguardExcluded.ui.fpViews.FpCustomProgressBarHorizontal;
import com.welmero.financialplanning.proguardExcluded.ui.fpViews.ProgressBarAnimation;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DialogUtils;
import com.welmero.financialplanning.utils.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragment is the click listener both for its own bound views and for the host activity's
 * navigation controls. It is also the ConnectionListener, so both assessment fetches report back
 * to onResponse and onError here.
 */
public class FpHealthInsuranceDetailAssessmentFragment extends BaseFragment implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, ConnectionListener {
  public static final int DEFAULT_OFFSET = 0;
  /**
   * ButterKnife.bind in onCreateView fills these fields, so nothing may read them before that
   * call. The three bars are the custom horizontal type, which takes a raw amount as well as int
   * and float progress.
   */
  @BindView(R.id.ll_UpdateDetails_Click) LinearLayoutCompat m_llUpdateDetailsClick;
  @BindView(R.id.ll_question_click) LinearLayoutCompat m_llQuestionClick;
  @BindView(R.id.rv_more_info) RecyclerView m_rvMoreInfo;
  @BindView(R.id.pb_RecommendedHealthInsuranceCover) FpCustomProgressBarHorizontal pbRecommendedHealthInsuranceCover;
  @BindView(R.id.pb_ExistingHealthCover) FpCustomProgressBarHorizontal pbExistingHealthCover;
  @BindView(R.id.pb_AdditionalHealthCover) FpCustomProgressBarHorizontal pbAdditionalHealthCover;
  @BindView(R.id.tv_cover_amount) AppCompatTextView m_tvCoverAmount;
  @BindView(R.id.tv_cover_amount_suffix) AppCompatTextView m_tvCoverAmountSuffix;
  @BindView(R.id.tv_banner_sub_title) AppCompatTextView m_tvBannerSubTitle;
  @BindView(R.id.tv_success_banner_sub_title) AppCompatTextView m_tvSuccessBannerSubTitle;
  @BindView(R.id.group_health_insurance_covered) Group m_groupHICovered;
  @BindView(R.id.group_health_insurance_required) Group m_groupHIRequired;
  @BindView(R.id.img_question) AppCompatImageView m_imgQuestion;
  @BindView(R.id.ll_buy_healthinsurance) LinearLayoutCompat ll_buy_healthinsurance;
  /**
   * Holds the question dialog currently shown. A repeated tap can dismiss the earlier one first,
   * and the dialog's own button listener can close it.
   */
  private Dialog m_dialog;
  private static final String TAG = "FpLifeInsuranceDetailAssessmentFragment";

  /** {@inheritDoc} */
  @Override public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself.
    View view = inflater.inflate(R.layout.fragment_fp_health_insurance_detail_assessment_v2, container, false);
    // Binding has to come before initializeResources and setData, since both dereference bound
    // views straight away.
    ButterKnife.bind(this, view);

    initializeResources();
    // The first draw animates each bar from zero. Later redraws come through the LiveData observer
    // and pass false.
    setData(true);
    return view;
  }

  /**
   * Only a null layout is guarded here; the host is cast to FpCarouselActivity without an
   * instanceof check.
   */
  private void showHideTitleScoreBar(int visibility) {
    ViewGroup layout = ((FpCarouselActivity) getActivity()).getScoreTopLayout();
    if (layout != null){
      layout.setVisibility(visibility);
    }
  }

  /**
   * Shows or hides the host's bottom strip, which holds the left, right and done controls wired in
   * initializeResources.
   */
  private void showHideBottomBar(int visibility) {
    LinearLayout layout = ((FpCarouselActivity) getActivity()).getM_rlBottom();
    if (layout != null){
      layout.setVisibility(visibility);
    }
  }

  /**
   * Runs once per created view. It marks the insight read, hooks the host's controls to this
   * fragment, registers the LiveData observer, sets the click listeners and prepares the more-info
   * list.
   */
  private void initializeResources() {

    // Mark the health insurance insight as read
    FpAsyncDataManager.updateMarkReadInsightAssessment("healthinsurance");

    // Host controls are only hooked when the host is the carousel activity, and each getter's
    // result is null-checked on its own.
    if (getActivity() != null && getActivity() instanceof FpCarouselActivity) {
      LinearLayoutCompat m_llDone = ((FpCarouselActivity) getActivity()).getM_llDone();
      if (m_llDone != null) {
        m_llDone.setOnClickListener(this);
      }

      LinearLayoutCompat m_llLeftClick = ((FpCarouselActivity) getActivity()).getM_llLeftClick();
      if (m_llLeftClick != null) {
        m_llLeftClick.setOnClickListener(this);
      }

      LinearLayoutCompat m_llRightClick = ((FpCarouselActivity) getActivity()).getM_llRightClick();
      if (m_llRightClick != null) {
        m_llRightClick.setOnClickListener(this);
      }
    }

    // Later updates redraw without animation. The observer is tied to this fragment's view
    // lifecycle, so it only receives values while the view is started. If the LiveData already
    // holds a value, that value is delivered once the view starts.
    FpDataObserver.getInstance()
            .getHealthInsuranceAssessmentResponseLiveData()
            .observe(getViewLifecycleOwner(), assessmentResponse -> setData(false));

    // These three views dispatch through onClick by id, like the host controls.
    m_llUpdateDetailsClick.setOnClickListener(this);
    m_llQuestionClick.setOnClickListener(this);
    ll_buy_healthinsurance.setOnClickListener(this);

    // Nested scrolling is off, so the list does not run its own nested-scroll handling against a
    // scrolling parent.
    m_rvMoreInfo.setLayoutManager(new LinearLayoutManager(getActivity()));
    m_rvMoreInfo.setNestedScrollingEnabled(false);
  }

  /**
   * Always rereads the assessment from FpHelper rather than taking it as an argument, so the
   * observer's emitted value is never used. If FpHelper holds nothing, the bars stay at zero and
   * the banners and list are left as they were.
   */
  private void setData(boolean isProgressAnimation) {
    GetHealthInsuranceAssessmentResponse healthInsuranceAssessmentResponse = FpHelper.getInstance().getHealthInsuranceAssessmentResponse();

    // Set Initially Progress to zero
    setProgressBarToZero();

    if (healthInsuranceAssessmentResponse != null) {

      // A null or empty string leaves the amount at 0.0, so a missing field draws an empty bar
      // instead of reaching the parser.
      double recommendedHealthCover = 0.0;
      if (!TextUtils.isEmpty(healthInsuranceAssessmentResponse.getTotalHealthCoverRequired())) {
        recommendedHealthCover = ObjectUtils.getDoubleFromString(healthInsuranceAssessmentResponse.getTotalHealthCoverRequired());
      }

      double existingHealthCoverValue = 0.0;
      if (!TextUtils.isEmpty(healthInsuranceAssessmentResponse.getTotalHealthCover())) {
        existingHealthCoverValue = ObjectUtils.getDoubleFromString(healthInsuranceAssessmentResponse.getTotalHealthCover());
      }

      double additionalHealthCoverValue = 0.0;
      if (!TextUtils.isEmpty(healthInsuranceAssessmentResponse.getAdditionalHealthCoverRequired())) {
        additionalHealthCoverValue = ObjectUtils.getDoubleFromString(healthInsuranceAssessmentResponse.getAdditionalHealthCoverRequired());
      }

      // The flag is compared case-insensitively to "up". That value selects the covered banner.
      // Any other value, null included, selects the required banner with the additional amount.
      String additionalHealthCoverRequiredFlag = healthInsuranceAssessmentResponse.getAdditionalHealthCoverRequiredFlag();
      if (additionalHealthCoverRequiredFlag != null && additionalHealthCoverRequiredFlag.equalsIgnoreCase("up")) {
        m_groupHICovered.setVisibility(View.VISIBLE);
        m_groupHIRequired.setVisibility(View.GONE);

        m_tvSuccessBannerSubTitle.setText(healthInsuranceAssessmentResponse.getHealthCoverRequiredMsg());
      } else {
        m_groupHICovered.setVisibility(View.GONE);
        m_groupHIRequired.setVisibility(View.VISIBLE);

        m_tvBannerSubTitle.setText(healthInsuranceAssessmentResponse.getHealthCoverRequiredMsg());

        // The amount is truncated to a whole number before formatting, so 250000.75 becomes
        // "250000". The number and its suffix are formatted separately into two views.
        m_tvCoverAmount.setText(ApplicationUtils.getFormattedAmountWithoutSuffix(
                String.valueOf(new Double(additionalHealthCoverValue).longValue())
        ));
        m_tvCoverAmountSuffix.setText(ApplicationUtils.getFormattedAmountSuffix(
                String.valueOf(new Double(additionalHealthCoverValue).longValue())
        ));
      }

      // Find out the maximum value out of this cover amount!
      double maxValue = Math.max(recommendedHealthCover, existingHealthCoverValue);
      maxValue = Math.max(maxValue, additionalHealthCoverValue);
      // Without this guard, three zero amounts would give 0/0, which is NaN progress for every
      // bar.
      if (maxValue == 0) {
        maxValue = 1;
      }

      // Re-calculate progress based on this maximum value!
      float baseProgress = 100;
      // Each bar is scaled against the largest of the three amounts, so the largest bar is always
      // 100. For example, recommended 500000, existing 200000 and additional 300000 give 100, 40
      // and 60. When all three are zero, every bar is 0.
      float recommendedHealthCoverProgress = (float) (recommendedHealthCover / maxValue) * baseProgress;
      float existingHealthCoverValueProgress = (float) (existingHealthCoverValue / maxValue) * baseProgress;
      float additionalHealthCoverValueProgress = (float) (additionalHealthCoverValue / maxValue) * baseProgress;

      // The animated path runs each bar from 0 to its target over 1000 ms and also passes the raw
      // amount. Each bar gets a different callback singleton.
      if (isProgressAnimation) {
        ProgressBarAnimation anim = new ProgressBarAnimation(
            pbRecommendedHealthInsuranceCover, 0, recommendedHealthCoverProgress, recommendedHealthCover, HealthInsuranceProgressCallbackSecond.instance
        );
        anim.setDuration(1000);
        pbRecommendedHealthInsuranceCover.startAnimation(anim);
      } else {
        // The unanimated path sets the amount and both progress forms at once. It is used for
        // redraws after the first one.
        pbRecommendedHealthInsuranceCover.setAmount(recommendedHealthCover);
        pbRecommendedHealthInsuranceCover.setFloatProgress(recommendedHealthCoverProgress);
        // The int cast truncates, so 59.9 becomes 59. The float progress keeps
        // the unrounded value.
        pbRecommendedHealthInsuranceCover.setProgress((int) recommendedHealthCoverProgress);
      }

      // Same choice for the existing-cover bar, scaled against the same maxValue.
      if (isProgressAnimation) {
        ProgressBarAnimation anim = new ProgressBarAnimation(
            pbExistingHealthCover, 0, existingHealthCoverValueProgress, existingHealthCoverValue, HealthInsuranceProgressCallbackAlt.instance
        );
        anim.setDuration(1000);
        pbExistingHealthCover.startAnimation(anim);
      } else {
        pbExistingHealthCover.setAmount(existingHealthCoverValue);
        pbExistingHealthCover.setFloatProgress(existingHealthCoverValueProgress);
        pbExistingHealthCover.setProgress((int) existingHealthCoverValueProgress);
      }

      // Same choice for the additional-cover bar.
      if (isProgressAnimation) {
        ProgressBarAnimation anim = new ProgressBarAnimation(
            pbAdditionalHealthCover, 0, additionalHealthCoverValueProgress, additionalHealthCoverValue, HealthInsuranceProgressCallback.instance
        );
        anim.setDuration(1000);
        pbAdditionalHealthCover.startAnimation(anim);
      } else {
        pbAdditionalHealthCover.setAmount(additionalHealthCoverValue);
        pbAdditionalHealthCover.setFloatProgress(additionalHealthCoverValueProgress);
        pbAdditionalHealthCover.setProgress((int) additionalHealthCoverValueProgress);
      }

      // Server-supplied entries are shown when the list is non-null and non-empty. Otherwise two
      // locally built entries are shown.
      if (healthInsuranceAssessmentResponse.getHealthInsuranceMoreInformation() != null &&
              healthInsuranceAssessmentResponse.getHealthInsuranceMoreInformation().size() > 0) {
        setMoreInfoAdapter(healthInsuranceAssessmentResponse.getHealthInsuranceMoreInformation());
      } else {
        // Only the fourth constructor argument carries text in these fallback entries; the first
        // three are empty.
        List<FpAssessmentMoreInfo> metaData = new ArrayList<>();
        metaData.add(new FpAssessmentMoreInfo("", "", "", "Emergency fund is an important part of the overall financial plan as it provides with a safety net in the event of any emergency needs."));
        metaData.add(new FpAssessmentMoreInfo("", "", "", "By keeping aside a contingency fund, you would ensure that you don’t dip in to your investments towards your goals."));

        setMoreInfoAdapter(metaData);
      }
    }
  }

  /**
   * Each call builds a fresh adapter, so every setData replaces the whole list rather than
   * updating it in place.
   */
  private void setMoreInfoAdapter(List<FpAssessmentMoreInfo> moreInfo) {
    FpMoreInfoAdapter fpMoreInfoAdapter = new FpMoreInfoAdapter(moreInfo);
    m_rvMoreInfo.setAdapter(fpMoreInfoAdapter);

    fpMoreInfoAdapter.notifyDataSetChanged();
  }

  /**
   * Nothing is reset unless all three bars are bound. Each bar has both its float progress and its
   * own progress setter zeroed.
   */
  private void setProgressBarToZero() {
    if (pbRecommendedHealthInsuranceCover != null && pbRecommendedHealthInsuranceCover != null) {
      if (pbExistingHealthCover != null && pbExistingHealthCover != null) {
        if (pbAdditionalHealthCover != null && pbAdditionalHealthCover != null) {

          pbRecommendedHealthInsuranceCover.setFloatProgress(0);
          pbRecommendedHealthInsuranceCover.setProgress(0.0F);

          pbExistingHealthCover.setFloatProgress(0);
          pbExistingHealthCover.setProgress(0.0F);

          pbAdditionalHealthCover.setFloatProgress(0);
          pbAdditionalHealthCover.setProgress(0.0F);
        }
      }
    }
  }

  /** {@inheritDoc} */
  @Override public void onClick(View v) {
    // The id decides the action. ll_right_click, ll_left_click and ll_done belong to the host
    // activity's views, not to this fragment's layout.
    int i = v.getId();
    if (R.id.ll_right_click == i) {
      // Forward goes to the emergency-fund step. With no cached response, navigation is deferred
      // to onResponse case 90009, which sets the same labels.
      CleverTapManager.sendFpAssessmentSummeryCommandClick("FP-FA-SFP-CrdHI-SDA-BnEF");
      // Check for the user response is already available in the application or not
      // Emergency fund
      if (FpHelper.getInstance().getEmergencyFundAssessmentResponse() == null) {
        // Call the Emergency fund API
        callingEmergencyFundApi();
      } else {
        if (getActivity() instanceof FpCarouselActivity) {
          ((FpCarouselActivity) getActivity()).setTitle("Detailed Assessment");
          ((FpCarouselActivity) getActivity()).setLeftRightCommand("Health insurance", "Goals");
        }

        // Forward replaces this fragment, while backward (below) adds the life-insurance fragment.
        replaceFragmentWithoutAnimation(new FpEmergencyFundDetailAssessmentFragmentV2(), false);
      }
    } else if (R.id.ll_left_click == i) {
      // Back goes to the life-insurance step. With no cached response, navigation is deferred to
      // onResponse case 90008.
      CleverTapManager.sendFpAssessmentSummeryCommandClick("FP-FA-SFP-CrdHI-SDA-BnLI");
      // Check for the user response is already available in the application or not
      // Life insurance
      if (FpHelper.getInstance().getLifeInsuranceAssessmentResponse() == null) {
        // Call the life insurance API
        callingLifeInsuranceApi();
      } else {
        if (getActivity() instanceof FpCarouselActivity) {
          ((FpCarouselActivity) getActivity()).setTitle("Detailed Assessment");
          ((FpCarouselActivity) getActivity()).setLeftRightCommand("Asset allocation", "Health insurance");
        }

        addFragment(new FpLifeInsuranceDetailAssessmentFragment(), false);
      }
    } else if (R.id.ll_done == i) {
      // finish() does not stop this method, so the click event below is still sent after the
      // activity is told to close.
      if (getActivity() != null) {
        getActivity().finish();
      }
      CleverTapManager.sendFpAssessmentSummeryCommandClick("FP-FA-SFP-CrdHI-SDA-BnDone");
    } else if (R.id.ll_UpdateDetails_Click == i) { //navigate to insurance v2 page
      if (getActivity() != null) {
        // The asynchronous insurance fetch starts before the form opens. The form is not handed
        // any data here.
        CleverTapManager.sendFpHealthInsuranceSummeryUpdateDetailsEvent("Assessment Summary", "Placeholder");
        FpAsyncDataManager.getAsyncInsurance();
        if (getActivity().getSupportFragmentManager() != null) {
          // The form replaces framelayout_main's content and goes on the back stack, so Back
          // returns to this step. commitAllowingStateLoss lets the commit run even after the
          // activity saved its state, at the risk of losing the transaction on restore.
          FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
          FpInsuranceFragmentV2 fragment = new FpInsuranceFragmentV2();
          Bundle bundle = new Bundle();
          bundle.putInt("fpOrigin", 5);
          fragment.setArguments(bundle);
          ft.replace(R.id.framelayout_main, fragment).addToBackStack("fpInsuranceFragmentV2");
          ft.commitAllowingStateLoss();
        }
      }
    } else if (R.id.ll_buy_healthinsurance == i) {
      CleverTapManager.sendFpHealthInsuranceBuyClick();
      // The buy flow is a separate activity, launched with a "from" extra set to "Fp".
      Intent intent = new Intent(getActivity(), HealthInsuranceV2Activity.class);
      intent.putExtra("from", "Fp");
      startActivity(intent);
    } else {
      // The question control is matched last; any other id falls through without doing anything.
      if (R.id.ll_question_click == i) {
        showQuestionDialog();
      }
    }
  }

  private void showQuestionDialog() {
    // Closing the earlier dialog first keeps at most one question dialog open per tap sequence.
    if (m_dialog != null) {
      m_dialog.dismiss();
    }
    // The lambda reads m_dialog when the button is pressed, so it closes the dialog stored at that
    // moment.
    m_dialog = DialogUtils.showFpQuestionDialog(getActivity(), "Investment in current year",
        "Lorem ipsum dolor sit amet, consectetu adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna.",
        view -> m_dialog.dismiss());
  }

  /**
   * Shows progress, then sends the life-insurance fetch. Compression and encryption settings come
   * from the generated request, and request id 90008 must match its case in onResponse.
   */
  private void callingLifeInsuranceApi() {
    showProgress();

    FpBaseRequest fpRequest = FpRequestGenerator.getFpRequest("FP0010", FpRequestGenerator.getFpGetDataRequestObject());

    ConnectionFactory<FpBaseResponse> connectionFactory = new ConnectionFactory<>(this, FpBaseResponse.class,
        "/api/insurance/GetLifeInsuranceAssessment", "https://fpapi.example", 6, fpRequest.getCompression(), fpRequest.getEncryption(), getActivity());

    AppUiHelper.submitEncryptedRequest(fpRequest, connectionFactory, 90008);
  }

  /**
   * Emergency-fund counterpart of the life-insurance fetch. Its request id 90009 must match its
   * case in onResponse.
   */
  private void callingEmergencyFundApi() {
    showProgress();
    FpBaseRequest fpRequest = FpRequestGenerator.getFpRequest("FP0012", FpRequestGenerator.getFpGetDataRequestObject());

    ConnectionFactory<FpBaseResponse> connectionFactory = new ConnectionFactory<>(this, FpBaseResponse.class,
        "/api/Contingency/GetEmergencyFundAssessment", "https://fpapi.example", 6, fpRequest.getCompression(), fpRequest.getEncryption(), getActivity());

    AppUiHelper.submitEncryptedRequest(fpRequest, connectionFactory, 90009);
  }

  /** {@inheritDoc} */
  @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    seekBar.getId();
  }

  /** {@inheritDoc} */
  @Override public void onStartTrackingTouch(SeekBar seekBar) {

  }

  /** {@inheritDoc} */
  @Override public void onStopTrackingTouch(SeekBar seekBar) {

  }

  /**
   * Runs on every start, including a return from the back stack. It hides the score header, shows
   * the navigation strip and zeroes the bars before setting the title.
   */
  @Override public void onStart() {
    super.onStart();

    showHideTitleScoreBar(View.GONE);
    showHideBottomBar(View.VISIBLE);

    // adding set progress bar to zero data
    setProgressBarToZero();

    if (getActivity() != null && getActivity() instanceof FpCarouselActivity) {
      ((FpCarouselActivity) getActivity()).setTitle("Detailed Assessment");
    }
  }

  /** {@inheritDoc} */
  @Override public void onError(int errorCode, int requestId, String errorMessage, Response response) {
    // Progress is hidden on every failure, but a message is only shown when a response object
    // arrived. It is cast to FpBaseResponse, and its error text goes in a toast.
    hideProgress();
    if (response != null) {
      FpBaseResponse fpBaseResponse = (FpBaseResponse) response;
      ApplicationUtils.showToast(AppContext.getInstance(), fpBaseResponse.getErrorMessage());
    }
  }

  /** {@inheritDoc} */
  @Override public void onResponse(int responsecode, int requestId, Response response) {
    // Progress is hidden first in every case. A null response or empty data does nothing more, so
    // the user stays on this step.
    hideProgress();

    if (response != null) {
      FpBaseResponse fpBaseResponse = (FpBaseResponse) response;
      if (!TextUtils.isEmpty(fpBaseResponse.getData())) {
        switch (requestId) {
          case 90008:
            // The data string is deserialized into the life-insurance type. Caching it in FpHelper
            // lets the next back tap navigate without fetching again.
            GetLifeInsuranceAssessmentResponse getLifeInsuranceDetails = DeserializeUtils.deSerializeResponseV2(fpBaseResponse.getData(), GetLifeInsuranceAssessmentResponse.class);
            if (getLifeInsuranceDetails != null) {
              FpHelper.getInstance().setLifeInsuranceAssessmentResponse(getLifeInsuranceDetails);

              if (getActivity() instanceof FpCarouselActivity) {
                ((FpCarouselActivity) getActivity()).setTitle("Detailed Assessment");
                ((FpCarouselActivity) getActivity()).setLeftRightCommand("Asset allocation", "Health insurance");
              }

              addFragment(new FpLifeInsuranceDetailAssessmentFragment(), false);

            }
            break;

          case 90009:
            // Both the object and its inner emergency fund must be non-null before the reply is
            // cached and navigation happens; otherwise the tap has no visible effect.
            GetEmergencyFundObject getEmergencyFundDetails = DeserializeUtils.deSerializeResponseV2(fpBaseResponse.getData(), GetEmergencyFundObject.class);
            if (getEmergencyFundDetails != null) {
              if (getEmergencyFundDetails.getEmergencyFund() != null) {
                FpHelper.getInstance().setEmergencyFundAssessmentResponse(getEmergencyFundDetails);

                if (getActivity() instanceof FpCarouselActivity) {
                  ((FpCarouselActivity) getActivity()).setTitle("Detailed Assessment");
                  ((FpCarouselActivity) getActivity()).setLeftRightCommand("Health insurance",
                      "Goals");
                }

                replaceFragmentWithoutAnimation(new FpEmergencyFundDetailAssessmentFragmentV2(), false);
              }
            }
            break;
        }
      }
    }
  }
}
