/*
 * Displays a user's risk-profile result as an arc, a gauge and an asset-allocation pie chart, and
 * sends the user on to the profile questionnaire or the next investment step. The view is drawn
 * from the profile held by the ApplicationHelper singleton. When the helper holds none, a POST
 * goes to the experiencearq endpoint, and its response is saved through DatabaseManager before the
 * view is redrawn. Number 4003 is used for the initial load and 4007 for the invest-now flow, and
 * onResponse branches on those numbers. setArqProfileInfo merges allocations per asset type
 * through getCombinedValues, then orders them for the chart.
 */
package com.welmero.financialplanning.fragments.mainActivity;

import app.text.AppUiHelper;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.ArqProfileQuestionsActivity;
import com.welmero.financialplanning.ExperienceArqActivity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.fragments.BaseFragment;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.managers.DatabaseManager;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.models.ArqProfileInfo;
import com.welmero.financialplanning.proguardExcluded.models.ArqValues;
import com.welmero.financialplanning.proguardExcluded.models.ArqValuesCombined;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.experienceArq.ExperienceArqRequest;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.experienceArq.ExperienceArqResponse;
import com.welmero.financialplanning.proguardExcluded.ui.ArcProgress;
import com.welmero.financialplanning.proguardExcluded.ui.gauge.GaugeViewV3;
import com.welmero.financialplanning.proguardExcluded.ui.pieChart.PieData;
import com.welmero.financialplanning.proguardExcluded.ui.pieChart.PieGraphV2;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.ChartHelper;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.Util;
import com.welmero.financialplanning.viewInterfaces.ArqProfileFragmentView;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ArqProfileFragmentV3 extends BaseFragment implements
        View.OnClickListener, HelperInterface, ArqProfileFragmentView, ConnectionListener {

    /**
     * Also used as the key under which the login-success listener is registered with the helper.
     */
    private static final String TAG = "ArqProfileFragmentV3";

    /**
     * Equity, gold and debt rows are shown or hidden per asset type, depending on whether that
     * type has a non-zero allocation.
     */
    private LinearLayout layoutProfileNotFound, layoutProfileFound, layoutInvestNow,
            layoutReprofile,
            layoutEquity, layoutGold, layoutDebt;
    /**
     * Kept so that repeated showProgress calls can detect an already visible dialog instead of
     * opening a second one.
     */
    private ProgressDialog progressDialog;
    private TextView txtReprofileIcon, txtInvestNow, txtReprofile, txtEquity, txtGold, txtDebt,
            txtEquityPercent, txtGoldPercent, txtDebtPercent;
    /**
     * Its maximum is set to 100 in initializeResources, and its progress is set to the same value
     * as the gauge in callback_setArcProgress.
     */
    private ArcProgress progressArc;
    private PieGraphV2 simplePieChart;
    /**
     * Filled by ChartHelper in setArqProfileInfo from entries sorted by descending allocation.
     */
    private PieChart mChart;
    // Risk Return Text from API
    private TextView txtReturnInfo1, txtReturnInfo2;
    private GaugeViewV3 gaugeView;

    public ArqProfileFragmentV3() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Views must be bound before setListner and setArqView run, because both paths may touch
        // the fields right away.
        View rootView = inflater.inflate(R.layout.fragment_arq_profile_v4,
                container, false);
        initializeResources(rootView);
        setListner();
        // A profile already cached in the helper is drawn at once; otherwise the initial-load
        // request (4003) is sent, and its response draws the view later.
        if (getHelper() != null && getHelper().getArqProfileInfo() != null) {
            setArqView();
        } else {
            requestArqProfileApi(false);
        }
        return rootView;
    }

    private void setListner() {
        // After a login succeeds, the user-profile listener registered below carries on the
        // invest-now flow.
        getHelper().setLoginSuccessListener(new ArqProfileLoginListener(this), TAG);
        getHelper().setUserProfileSuccessListner(null);
        // Reached after login: it continues the invest-now flow, but only while this fragment is
        // visible, so a callback that arrives after the user has left does nothing.
        getHelper().setUserProfileSuccessListner(profile -> {
            if (ApplicationUtils.isFragmentVisible(ArqProfileFragmentV3.this)) {
                hideProgress();
                callArqInvestNow();
                sendClaverTapEvent("invest now");
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1234 is the request code used by addActivity for the reprofile questionnaire; results
        // without an intent are ignored.
        if (requestCode == 1234 && data != null) {
            // The updated profile is read from the helper, not from the returned intent.
            ArqProfileInfo arcProfileInfo = getHelper().getArqProfileInfo();
            if (arcProfileInfo != null) {
                hideProfileNotFound();
                setArqProfileInfo(arcProfileInfo);
                layoutInvestNow.setVisibility(View.VISIBLE);
                // A blank or whitespace-only first risk-return text is shown as empty rather than
                // as the raw value.
                if (arcProfileInfo.getRiskReturnInfo_1() != null && arcProfileInfo.getRiskReturnInfo_1().trim().length() > 0) {
                    txtReturnInfo1.setText(arcProfileInfo.getRiskReturnInfo_1());
                } else {
                    txtReturnInfo1.setText("");
                }
            } else {
                // A null profile switches the screen to the not-found layout.
                showProfileNotFound();
            }
        }
    }

    private void initializeResources(View rootView) {
        progressArc = (ArcProgress) rootView
                .findViewById(R.id.progress_arc);
        progressArc.setMax(100);

        simplePieChart = (PieGraphV2) rootView
                .findViewById(R.id.pie_chart_old);

        mChart = (PieChart) rootView
                .findViewById(R.id.pie_chart);
        layoutProfileNotFound = (LinearLayout) rootView
                .findViewById(R.id.layout_profile_not_found);
        layoutProfileFound = (LinearLayout) rootView
                .findViewById(R.id.layout_profile_found);

        layoutReprofile = (LinearLayout) rootView
                .findViewById(R.id.ll_reprofile);
        layoutReprofile.setOnClickListener(this);

        layoutInvestNow = (LinearLayout) rootView
                .findViewById(R.id.ll_invest_now);
        layoutInvestNow.setOnClickListener(this);


        txtEquity = (TextView) rootView.findViewById(R.id.txt_equity);
        txtGold = (TextView) rootView.findViewById(R.id.txt_gold);
        txtDebt = (TextView) rootView.findViewById(R.id.txt_debt);

        layoutEquity = (LinearLayout) rootView.findViewById(R.id.layout_equity);
        layoutGold = (LinearLayout) rootView.findViewById(R.id.layout_gold);
        layoutDebt = (LinearLayout) rootView.findViewById(R.id.layout_debt);

        txtReturnInfo1 = (TextView) rootView.findViewById(R.id.txt_risk_return_info_1);
        txtReturnInfo2 = (TextView) rootView
                .findViewById(R.id.txt_risk_return_info_2);

        txtReprofileIcon = (TextView) rootView
                .findViewById(R.id.txt_reprofile_icon);
        txtReprofile = (TextView) rootView.findViewById(R.id.txt_reprofile);
        txtInvestNow = (TextView) rootView.findViewById(R.id.txt_invest_now);

        txtEquityPercent = (TextView) rootView
                .findViewById(R.id.txt_equity_percent);
        txtGoldPercent = (TextView) rootView
                .findViewById(R.id.txt_gold_percent);
        txtDebtPercent = (TextView) rootView
                .findViewById(R.id.txt_debt_percent);

        txtReprofileIcon.setText(Html.fromHtml("h"));
        txtInvestNow.setText(Html.fromHtml("S"));

        gaugeView = (GaugeViewV3) rootView.findViewById(R.id.gauge_view);
    }

    private void setPieChartData() {

    }

    /**
     * showProfileNotFound and hideProfileNotFound are mutually exclusive: each makes one of the
     * two layouts visible and hides the other.
     */
    private void showProfileNotFound() {
        layoutProfileNotFound.setVisibility(View.VISIBLE);
        layoutProfileFound.setVisibility(View.GONE);
    }

    private void hideProfileNotFound() {
        layoutProfileNotFound.setVisibility(View.GONE);
        layoutProfileFound.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(int requestId, int statusCode, String message, Response baseResponse) {
        // Only status 4003 is handled: progress is hidden and setArqView runs. With no cached
        // profile, setArqView opens the questionnaire.
        switch (statusCode) {
            case 4003:
                hideProgress();
                setArqView();
                break;
        }
    }

    @Override
    public void onResponse(int requestId, int statusCode, Response baseResponse) {
        switch (statusCode) {
            // 4003 is the number passed to createConnection for the initial load. The data is
            // stored in the database, but setArqView then reads from the helper, not from this
            // response.
            case 4003:
                hideProgress();
                if (baseResponse != null
                        && baseResponse instanceof ExperienceArqResponse) {
                    ExperienceArqResponse arqProfileResponse = (ExperienceArqResponse) baseResponse;
                    if (arqProfileResponse.getData() != null) {
                        DatabaseManager.addArqProfileToDatabase(arqProfileResponse.getData());
                        setArqView();
                    }
                }
                break;
            // 4007 is the invest-now request. The helper is set explicitly here, so the next step
            // finds the profile, and a null data field ends the flow silently after hiding
            // progress.
            case 4007:
                hideProgress();
                if (baseResponse != null
                        && baseResponse instanceof ExperienceArqResponse) {
                    ExperienceArqResponse arqProfileResponse = (ExperienceArqResponse) baseResponse;
                    if (arqProfileResponse.getData() != null) {
                        DatabaseManager.addArqProfileToDatabase(arqProfileResponse.getData());
                        getHelper().setArqProfileInfo(arqProfileResponse.getData());
                        callback_addArqProfileQuestionsActivity();
                        sendClaverTapEvent("invest now");
                    }
                }
                break;
        }
    }

    private void setArqView() {
        // Drawing needs at least one allocation value; a profile with no values is treated like a
        // missing one.
        if (getHelper().getArqProfileInfo() != null
                && getHelper().getArqProfileInfo().getArqValues() != null
                && getHelper().getArqProfileInfo().getArqValues().size() > 0) {
            hideProfileNotFound();
            txtReturnInfo1.setText(getHelper().getArqProfileInfo()
                    .getRiskReturnInfo_1());
            txtReturnInfo2.setText(getHelper().getArqProfileInfo().getRiskReturnInfo_2());
            txtReturnInfo2.setVisibility(View.VISIBLE);
            setArqProfileInfo(getHelper().getArqProfileInfo());
        } else {
            // The isAdded check avoids calling getActivity on a detached fragment. This launch
            // does not use a request code, so onActivityResult is not reached from this path.
            if (isAdded()) {
                Intent arqProfileQuestionIntent = new Intent(
                        getActivity(),
                        ArqProfileQuestionsActivity.class);
                arqProfileQuestionIntent.putExtra("data", "");
                startActivity(arqProfileQuestionIntent);
            }
        }
    }

    @Override
    public void showProgress() {
        if (isAdded()) {
            // A new dialog is created only when none exists or the old one has been dismissed;
            // otherwise the visible dialog is reused.
            if (progressDialog == null || (progressDialog != null && !progressDialog.isShowing())) {
                progressDialog = AppUiHelper.showProgressDialog(R.string.please_wait, getActivity(), "", true);
            }
        }
    }

    @Override
    public void hideProgress() {
        // Does nothing when no dialog is showing, so it may be called on every response path.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_reprofile:
                addActivity();
                break;
            case R.id.ll_invest_now:
                // Invest now goes straight ahead only for a trading client whose session is still
                // valid and who is not a mutual-fund-only user. Everyone else gets the login
                // dialog, and the listeners from setListner resume the flow after login.
                if (TradeLoginManager.isTradingClient() && !AppContext.isSessionExpired()
                        && !TradeLoginManager.isMFUser()) {
                    callback_addArqProfileQuestionsActivity();
                    sendClaverTapEvent("invest now");
                } else {
                    showLoginDialog("");
                }
                break;
        }
    }

    private void addActivity() {
        Intent arqProfileQuestionIntent = new Intent(
                getActivity(),
                ArqProfileQuestionsActivity.class);
        arqProfileQuestionIntent.putExtra("data", "");
        // Uses request code 1234 so that the result comes back to onActivityResult.
        startActivityForResult(arqProfileQuestionIntent, 1234);
    }

    @Override
    public void callback_addArqProfileQuestionsActivity() {
        callNextFragment();
    }

    @Override
    public void callback_setArcProgress(int score) {
        // The same score feeds both widgets, so the arc (max 100) and the gauge always show the
        // same target.
        progressArc.setProgress(score);
        gaugeView.setTargetValue(score);
    }

    @Override
    public void callback_setBottomText(String investorType) {
        progressArc.setBottomText(investorType);
    }

    @Override
    public void callback_setSimplePieChartData(List<PieData> pieDataList) {
        // An empty or null list shows the invest-now row and resets the reprofile label instead of
        // drawing anything.
        if (pieDataList != null && pieDataList.size() > 0) {
            // Each slice's raw value is copied into a float array that is passed to the chart
            // along with the list.
            int size = pieDataList.size();
            float[] valueIntegerArr = new float[size];
            for (int i = 0; i < valueIntegerArr.length; i++) {
                valueIntegerArr[i] = pieDataList.get(i).getValue();
            }
            simplePieChart.setData(valueIntegerArr, pieDataList);
            float total = 0f;
            for (PieData p : pieDataList) {
                total = total + p.getValue();
            }
            // Guards the division below. With a zero total each value is divided by 1, so it is
            // printed as value times 100 rather than as NaN.
            if (total == 0) {
                total = 1;
            }

            // All three rows start hidden; each asset type found in the list re-shows only its own
            // row.
            layoutEquity.setVisibility(View.GONE);
            layoutDebt.setVisibility(View.GONE);
            layoutGold.setVisibility(View.GONE);
            for (PieData p : pieDataList) {
                if (p.getAssetType() != null && p.getAssetType().trim().length() > 0 && p.getAssetType().trim().equalsIgnoreCase("Equity")) {
                    if (p.getValue() != null) {
                        // Percentage of the total, to two decimals. For example, Equity 3 and Debt
                        // 1 give a total of 4, so Equity shows "75.00".
                        String value = String.format("%.2f", (p.getValue() / total) * 100);
                        // The equity label is rewritten only when the helper holds a profile,
                        // while the row is made visible either way.
                        if (getHelper() != null && getHelper().getArqProfileInfo() != null) {
                            if (getHelper().getArqProfileInfo().getScore() != null && getHelper().getArqProfileInfo().getScore().trim().length() > 0) {
                                int roundOffScore = ApplicationUtils.getRoundOffValue(getHelper().getArqProfileInfo().getScore(), false);
                                if (roundOffScore == 15) {
                                    txtEquity.setText(AppContext.getInstance().getString(R.string.lbl_equity) + " ( " + value + "% )");
                                } else {
                                    txtEquity.setText(AppContext.getInstance().getString(R.string.lbl_equity) + " ( " + value + "% )");
                                }
                            } else {
                                txtEquity.setText(AppContext.getInstance().getString(R.string.lbl_equity) + " ( " + value + "% )");
                            }
                        }

                        layoutEquity.setVisibility(View.VISIBLE);

                    } else {
                        layoutEquity.setVisibility(View.GONE);
                    }
                } else if (p.getAssetType() != null && p.getAssetType().trim().length() > 0 && p.getAssetType().trim().equalsIgnoreCase("Debt")) {
                    if (p.getValue() != null) {
                        // Same share calculation as equity; with Debt 1 of a total of 4 the label
                        // reads "( 25.00% )".
                        String value = String.format("%.2f", (p.getValue() / total) * 100);
                        txtDebt.setText(AppContext.getInstance().getString(R.string.debt_mf_chart_text) + " ( " + value + "% )");
                        layoutDebt.setVisibility(View.VISIBLE);
                    } else {
                        layoutDebt.setVisibility(View.GONE);
                    }
                } else if (p.getAssetType() != null && p.getAssetType().trim().length() > 0 && p.getAssetType().trim().equalsIgnoreCase("Gold")) {
                    if (p.getValue() != null) {
                        String value = String.format("%.2f", (p.getValue() / total) * 100);
                        txtGold.setText(AppContext.getInstance().getString(R.string.gold_etf_chart_text) + " ( " + value + "% )");
                        layoutGold.setVisibility(View.VISIBLE);
                    } else {
                        layoutGold.setVisibility(View.GONE);
                    }
                }
            }
        } else {
            layoutInvestNow.setVisibility(View.VISIBLE);
            AppUiHelper.setTextFromResource(R.string.profile_text, txtReprofile);
        }
    }

    private void callNextFragment() {
        // Skipped once the fragment is detached, since the next step needs the host activity and
        // string resources.
        if (isAdded()) {
            addInvestSmartRecommFragment();
        }
    }

    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    private void addInvestSmartRecommFragment() {
        if (getHelper() != null) {
            if (getHelper().getArqProfileInfo() != null) {
                // Moving on requires either allocation values or scripts in the cached profile;
                // otherwise an error toast is shown.
                if ((getHelper().getArqProfileInfo().getArqValues() != null && getHelper().getArqProfileInfo().getArqValues().size() > 0)
                        || (getHelper().getArqProfileInfo().getArqScripts() != null && getHelper().getArqProfileInfo().getArqScripts().size() > 0)) {
                    // The questionnaire is started only when the host is an ExperienceArqActivity;
                    // under any other host nothing happens.
                    if (getActivity() instanceof ExperienceArqActivity) {
                        ((ExperienceArqActivity) getActivity()).startArqProfileQuestionActivity("FRAGMENT");
                    }
                } else {
                    ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.error_profile_account));
                }
            } else {
                ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.error_profile_account));
            }
        } else {
            ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.error_profile_account));
        }
    }

    private void callArqInvestNow() {
        // A cached profile skips the network and is drawn directly; otherwise the invest-now
        // request (4007) fetches it first.
        if (getHelper() != null && getHelper().getArqProfileInfo() != null) {
            setArqView();
        } else {
            requestArqProfileApi(true);
        }
    }

    private void requestArqProfileApi(boolean isInvestNow) {
        // The dialog is shown before the request and hidden in onResponse or onError.
        showProgress();
        ExperienceArqRequest request = new ExperienceArqRequest();
        // Only the client id varies between calls; the other fields are fixed values sent
        // unchanged on every request.
        request.setClientID(String.valueOf(TradeLoginManager.getClientId()));
        request.setAppType("M");
        request.setSectionType("M");
        request.setSubcategoryType("1");
        request.setAssetType("MF");
        request.setOption("3");
        request.setQalist("");
        ConnectionFactory<ExperienceArqResponse> factory = new ConnectionFactory<>(
                this, ExperienceArqResponse.class, "experiencearq", getActivity());
        // The request object is serialised to JSON and sent as the POST body.
        factory.setPostParams(ApplicationUtils.toJson(request));
        // The chosen number decides which branch of onResponse handles the reply: 4007 continues
        // to invest now, and 4003 only draws the view.
        if (isInvestNow) {
            factory.createConnection(4007);
        } else {
            factory.createConnection(4003);
        }
    }

    private void sendClaverTapEvent(String eventName) {
        CleverTapManager.sendExperienceArqReprofileOrInvestNowEvent(AppContext.getInstance(),
                eventName);
    }

    public void setArqProfileInfo(ArqProfileInfo arqProfileInfo) {
        // Maps each allocation value to the asset types that have it, so that equal values such as
        // two 50s keep both labels.
        Map<Float, List<String>> hMap = new HashMap<>();
        List<String> xVals = new ArrayList<>();
        ArrayList<PieEntry> yVals = new ArrayList<>();
        List<Float> xList = new ArrayList<>();
        if (arqProfileInfo != null) {
            txtReturnInfo2.setVisibility(View.VISIBLE);
            // The two risk-return texts are posted to the UI thread; the visibility change above
            // is made on the calling thread.
            getActivity().runOnUiThread(() -> {
                txtReturnInfo1.setText(arqProfileInfo.getRiskReturnInfo_1());
                txtReturnInfo2.setText(arqProfileInfo.getRiskReturnInfo_2());
            });
            if (arqProfileInfo.getScore() != null && arqProfileInfo.getScore().trim().length() > 0) {
                float score = ObjectUtils.getFloatFromString(arqProfileInfo.getScore().trim());
                // A parsed score of 0 leaves the arc and gauge unchanged. Other scores are
                // converted with lower and upper bounds of 5 and 15 before being shown.
                if (score != 0) {
                    int calculatedProgress = (int) Util.calculateProgress(score,
                            5.0F, 15.0F);
                    callback_setArcProgress(calculatedProgress);
                    callback_setBottomText("");
                }
            }
        }
        float equity = 0f, debt = 0f, gold = 0f;
        // A profile with values drives everything: percentage texts, the row flags and the chart
        // data.
        if (arqProfileInfo.getArqValues() != null && arqProfileInfo.getArqValues().size() > 0) {
            List<ArqValuesCombined> list = getCombinedValues(arqProfileInfo.getArqValues());
            if (list != null && list.size() > 0) {
                List<PieData> assetList = new ArrayList<>();
                for (ArqValuesCombined assets : list) {
                    String assetType = assets.getAssetType();
                    float per = assets.getPercentageAllo();
                    if (assetType != null) {
                        if (assetType.equalsIgnoreCase("Equity")) {
                            // Each asset's combined percentage is written to its own text view,
                            // and the matching local flag is kept for the visibility checks below.
                            txtEquityPercent.setText(ObjectUtils
                                    .get2DecimalStringFromFloat(per) + "%");
                            equity = per;
                        } else if (assetType
                                .equalsIgnoreCase("Gold")) {
                            txtGoldPercent.setText(ObjectUtils
                                    .get2DecimalStringFromFloat(per) + "%");
                            gold = per;

                        } else if (assetType
                                .equalsIgnoreCase("Debt")) {
                            txtDebtPercent.setText(ObjectUtils
                                    .get2DecimalStringFromFloat(per) + "%");
                            debt = per;

                        }
                        // Every typed asset, including types other than the three named ones, goes
                        // into the chart data.
                        xList.add(per);
                        if (!hMap.containsKey(per)) {
                            hMap.put(per, new ArrayList<>());
                        }
                        hMap.get(per).add(assets.getAssetType());

                    }

                }
            }
        } else {
            // Fallback to the helper's profile: only chart data is built here, so equity, gold and
            // debt stay 0 and their rows end up hidden.
            if (getHelper() != null && getHelper().getArqProfileInfo() != null
                    && getHelper().getArqProfileInfo().getArqValues() != null
                    && getHelper().getArqProfileInfo().getArqValues().size() > 0) {
                List<ArqValuesCombined> list = getCombinedValues(getHelper().getArqProfileInfo()
                        .getArqValues());
                if (list != null && list.size() > 0) {
                    List<PieData> assetList = new ArrayList<>();
                    for (ArqValuesCombined assets : list) {
                        if (assets.getAssetType() != null) {
                            xList.add(((assets.getPercentageAllo())));
                            if (!hMap.containsKey(assets.getPercentageAllo())) {
                                hMap.put(assets.getPercentageAllo(), new ArrayList<>());
                            }
                            hMap.get(assets.getPercentageAllo()).add(assets.getAssetType());
                        }
                    }
                }
            }
        }

        // Sorting ascending and then reading backwards feeds the chart from the largest slice
        // down. For example, Equity 60, Debt 30 and Gold 10 become entries 60, 30 and 10, carrying
        // data indexes 2, 1 and 0.
        Collections.sort(xList);
        ArrayList<String> sliceLabel = new ArrayList<>();
        for (int i = xList.size() - 1; i >= 0; i--) {
            yVals.add(new PieEntry((xList.get(i)), i));
            // Taking the first remaining label for that value hands out tied labels in insertion
            // order, so two assets at 50 each get their own label.
            sliceLabel.add(hMap.get(xList.get(i)).remove(0));
        }
        // A row is shown only when its asset had a non-zero combined allocation from the first
        // branch.
        if (equity == 0) {
            layoutEquity.setVisibility(View.GONE);
        } else {
            layoutEquity.setVisibility(View.VISIBLE);
        }
        if (gold == 0) {
            layoutGold.setVisibility(View.GONE);
        } else {
            layoutGold.setVisibility(View.VISIBLE);
        }
        if (debt == 0) {
            layoutDebt.setVisibility(View.GONE);
        } else {
            layoutDebt.setVisibility(View.VISIBLE);
        }
        // The chart is left untouched when no typed allocation was found.
        if (yVals.size() > 0) {
            ChartHelper.getInstance().getPieChartForExpArq(yVals, sliceLabel, mChart);
        }
    }

    //Combine asset values for a particular assetType AND returns combined list.
    public List<ArqValuesCombined> getCombinedValues(List<ArqValues> list) {
        // Trimmed, non-blank asset types in input order; entries that are null or have no type are
        // dropped.
        List<String> assetTypeList = new ArrayList<>();
        Set<String> linkedHashSetAssetType = new HashSet<>();
        List<ArqValuesCombined> combinedArqList = new ArrayList<>();
        for (ArqValues v : list) {
            if (v != null && v.getAssetType() != null && v.getAssetType().trim().length() > 0) {
                assetTypeList.add(v.getAssetType().trim());
            }
        }

        /*
          Goal is to get unique sortedAtTypeList which will be used as reference to
          compare later.
         */
        linkedHashSetAssetType.addAll(assetTypeList);
        // The unique types come from a HashSet, so their order follows hash iteration, not input
        // order. The set compares case-sensitively, while the summing below ignores case.
        List<String> sortedAtTypeList = new ArrayList<>(linkedHashSetAssetType);
        if (sortedAtTypeList.size() > 0) {
            // For each unique type, the whole input is scanned again, so the cost grows with
            // unique types times entries.
            for (String assetType : sortedAtTypeList) {
                ArqValuesCombined arqCombinedObj = new ArqValuesCombined();
                arqCombinedObj.setAssetType(assetType);

                /*
                 * Compares all asset values from list and
                 * combine values for a uniquely identified asset
                 */
                float percentageAllo = 0;
                for (ArqValues values : list) {
                    // Entries with a blank percentage or a blank type add nothing to any sum.
                    if (values != null && values.getPercentageAllo() != null
                            && values.getPercentageAllo().trim().length() > 0
                            && values.getAssetType() != null
                            && values.getAssetType().trim().length() > 0) {
                        if (values.getAssetType().trim().equalsIgnoreCase(assetType)) {
                            // Percentages of matching entries are added up. For example, Equity
                            // "40" and Equity "20" with Debt "40" give Equity 60 and Debt 40.
                            percentageAllo = percentageAllo
                                    + (ObjectUtils.getFloatFromString(values
                                    .getPercentageAllo().trim()));
                        }
                    }
                }
                arqCombinedObj.setPercentageAllo(percentageAllo);
                combinedArqList.add(arqCombinedObj);
            }
        }
        // Returns an empty list when no input entry has a usable asset type.
        return combinedArqList;
    }

}
