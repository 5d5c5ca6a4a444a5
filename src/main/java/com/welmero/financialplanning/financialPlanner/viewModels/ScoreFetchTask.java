/*
 * Runs the score request on a worker thread and passes the result to FpScoreViewModel only when
 * every check passes: a non-blank, valid JSON reply, a wrapper reporting success with non-empty
 * data, and a decoded score with a non-empty userScore. Any failed check ends run without touching
 * the view model, so its holder keeps its previous value.
 */
package com.welmero.financialplanning.financialPlanner.viewModels;

import android.text.TextUtils;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.helper.FpHelper;
import com.welmero.financialplanning.managers.HttpInvokerV2;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.FpBaseRequest;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.FpBaseResponse;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.FpScore;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.ObjectUtils;

public final class ScoreFetchTask implements Runnable {
    public final FpScoreViewModel viewModel;
    public final String url;
    public final FpBaseRequest request;

    public ScoreFetchTask(FpScoreViewModel viewModel, String url, FpBaseRequest request) {
        this.viewModel = viewModel;
        this.url = url;
        this.request = request;
    }

    @Override
    public final void run() {
        // The reply text is returned directly by this call, so run waits for the request to finish
        // and must stay off the main thread.
        String scoreResponseString = HttpInvokerV2.executeGenericPost(AppContext.getInstance(),
                url,
                "application/json",
                "https",
                ApplicationUtils.toJson(request),
                1,
                30000);

        if (scoreResponseString != null && scoreResponseString.trim().length() > 0 && ApplicationUtils.isValidJson(scoreResponseString)) {
            FpBaseResponse baseResponse = DeserializeUtils.deSerializeResponseV2(scoreResponseString, FpBaseResponse.class);
            if (baseResponse != null && !TextUtils.isEmpty(baseResponse.getData()) && baseResponse.isSuccess()) {
                // The wrapper's data field is itself serialized text, decoded a second time here
                // into FpScore.
                FpScore score = DeserializeUtils.deSerializeResponseV2(baseResponse.getData(), FpScore.class);
                if (score != null && !TextUtils.isEmpty(score.getUserScore())) {
                    FpHelper.getInstance().setScore((int) ObjectUtils.getFloatFromString(score.getUserScore()));
                    // setScore posts rather than sets the value, which allows this call from the
                    // worker thread.
                    viewModel.setScore(score);
                }

            }
        }
    }
}
