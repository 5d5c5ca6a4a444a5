/*
 * For each intent handled, an IntentService requests the logged-in user's goals under event code
 * 6001 and refreshes local goal data from the reply. If the reply holds a non-empty goal list, a
 * GoalModel is built from the first inflation-rate entry and the first goal-message entry,
 * provided both lists are non-empty. That model is saved to preferences and set on the shared
 * ApplicationHelper. All stored goal records are then removed, and each record with a non-empty,
 * not-yet-stored goal id is inserted. A goal broadcast follows the inserts. Request errors and
 * failures while reading the reply are ignored.
 */
package com.welmero.financialplanning.services;

import android.app.IntentService;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.database.userDataSource.GoalListDataSource;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.goal.Model.GoalModel;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.managers.BroadcastManager;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.models.goals.request.GoalSelectRequest;
import com.welmero.financialplanning.proguardExcluded.models.goals.response.GoalSelectResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.utils.AppPreferences;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.ObjectUtils;

import java.util.List;

public class GoalService extends IntentService implements HelperInterface, ConnectionListener {

    /**
     * Can be replaced through the setter. addRecordToDatabase checks it for null, so a null source
     * turns each insert into a no-op.
     */
    GoalListDataSource goalListDataSource = new GoalListDataSource();

    public GoalService() {
        super(GoalService.class.getName());
    }

    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    /**
     * Inserts one goal only when the record is non-null, its goal id is non-empty, and the lookup
     * on the trimmed id finds nothing. The record itself is stored as received, untrimmed. A
     * repeated id later in the same reply is skipped whenever the lookup finds the earlier copy.
     */
    private void addRecordToDatabase(GoalSelectResponse.GoalList goalRecord) {
        if (ObjectUtils.isNotNull(goalRecord)) {
            if (ObjectUtils.isNotNull(goalListDataSource)) {
                if (!TextUtils.isEmpty(goalRecord.getGoalID())) {
                    boolean isGoalExist = goalListDataSource.isSymbolExist(goalRecord.getGoalID().trim());
                    if (isGoalExist == false) {
                        goalListDataSource.createGoalRecord(goalRecord);
                    }
                }
            }
        }
    }

    private void requestGoalList() {
        GoalSelectRequest goalSelectRequest = new GoalSelectRequest();
        // The body is this request object serialised to JSON, carrying the trading id and whatever
        // setRequiredGuestTempID adds.
        goalSelectRequest.setLoginID(TradeLoginManager.getTradingId());
        goalSelectRequest.setRequiredGuestTempID();
        ConnectionFactory<GoalSelectResponse> connectionFactory = new ConnectionFactory<>(this);
        connectionFactory.setPostParams(ApplicationUtils.toJson(goalSelectRequest));
        // 6001 is the event code that onResponse matches.
        connectionFactory.createConnection(6001);
    }

    public GoalListDataSource getGoalListDataSource() {
        return goalListDataSource;
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        // The intent's contents are unused. Each intent simply triggers a fresh request from the
        // IntentService worker thread.
        requestGoalList();
    }

    @Override
    public void onResponse(int actionId, int eventCode, Response response) {
        switch (eventCode) {
            case 6001: {
                if (response != null) {
                    if (response instanceof GoalSelectResponse) {
                        GoalSelectResponse goalSelectResponse = (GoalSelectResponse) response;
                        GoalSelectResponse.GoalData goalData = goalSelectResponse.getData();
                        // Nothing changes unless the goal list is non-null and non-empty. An empty
                        // list leaves stored goals, preferences and the helper untouched, and no
                        // broadcast is sent.
                        if (goalData != null && ObjectUtils.isNotNull(goalData.getGoalListData()) && goalData.getGoalListData().size() > 0) {
                            try {
                                List<GoalSelectResponse.GoalInflationRateData> inflationRateData = goalData.getInflationRateData();
                                List<GoalSelectResponse.GoalMessage> goaLMessageData = goalData.getGoaLMessageData();
                                // Only index 0 of each list is read, and extra entries are
                                // ignored. If either list is null or empty, the model is not
                                // updated, but the goal records below are still replaced.
                                if (inflationRateData != null && inflationRateData.size() > 0 && goaLMessageData != null && goaLMessageData.size() > 0) {
                                    GoalModel goalModel = new GoalModel();
                                    goalModel.setAssumption(inflationRateData.get(0).getASSUMPTION());
                                    goalModel.setAssumptionId(inflationRateData.get(0).getAWGT_ASSUMPTION_ID());
                                    goalModel.setGoalCount(goaLMessageData.get(0).getTotalGoalCount());
                                    goalModel.setGoalMessage(goaLMessageData.get(0).getGoalMessage());
                                    goalModel.setNominal_monthly(inflationRateData.get(0).getNOMINAL_MONTHLY());
                                    goalModel.setPercentage(inflationRateData.get(0).getPERCENTAGE());
                                    // The same model is both persisted and placed on the shared
                                    // helper, so both hold identical values.
                                    AppPreferences.setGoalData(AppContext.getInstance(), goalModel);
                                    getHelper().setGoalModel(goalModel);
                                }

                                // Clearing first means the stored records come only from this
                                // reply. The existing-id check then only stops duplicates within
                                // the reply itself.
                                goalListDataSource.removeAllRecord();
                                for (GoalSelectResponse.GoalList goalRecord : goalData.getGoalListData()) {
                                    try {
                                        // A failure on one record is swallowed, so the remaining
                                        // records are still inserted.
                                        addRecordToDatabase(goalRecord);
                                    } catch (Exception be) {
                                    }
                                }
                                // Sent after the loop, so receivers see the refreshed records. An
                                // exception earlier in this block skips the broadcast.
                                BroadcastManager.sendBroadcastMessageForGoal();
                            } catch (Exception e) {
                            }
                        }
                    }
                }
                break;
            }
        }
    }

    @Override
    public void onError(int actionId, int eventCode, String errorMessage, Response errorResponse) {

    }

    /**
     * Replaces the data source that later replies clear and fill.
     */
    public void setGoalListDataSource(GoalListDataSource goalListDataSource) {
        this.goalListDataSource = goalListDataSource;
    }
}
