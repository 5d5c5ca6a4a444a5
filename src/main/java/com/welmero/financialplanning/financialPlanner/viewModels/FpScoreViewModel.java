/*
 * Loads and holds the user's financial-planner score: the constructor starts a fetch unless no FP
 * code is set, and ScoreFetchTask runs the request on the network executor. On success it calls
 * setScore, which stores the whole-number score in FpHelper and posts the score to observers of
 * getScore.
 */
package com.welmero.financialplanning.financialPlanner.viewModels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.text.AppUiHelper;

import com.welmero.financialplanning.constants.AppConstants;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.FpHelper;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.FpBaseRequest;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.FpScore;
import com.welmero.financialplanning.utils.NetworkUtils;
import com.welmero.financialplanning.utils.ObjectUtils;

public class FpScoreViewModel extends AndroidViewModel implements AppConstants {

    private final MutableLiveData<FpScore> scoreMutableLiveData;

    public FpScoreViewModel(@NonNull Application application) {
        super(application);
        scoreMutableLiveData = new MutableLiveData<>();
        callGetScoreService();
    }

    private void callGetScoreService() {

        // Only the constructor calls this, so with an empty code no fetch happens and the holder
        // stays empty unless setScore is called.
        if (AppUiHelper.isFpCodeEmpty()) {
            return;
        }

        FpScore score = new FpScore();
        FpBaseRequest fpBaseRequest = AppUiHelper.buildFpRequest(score, "FP0005", score);
        // The input data is computed from the already built request, so this must follow
        // buildFpRequest.
        fpBaseRequest.setInputData(NetworkUtils.getEncryptedAndCompressedRequest(fpBaseRequest));
        String actionUrl = "https://fpapi.finplanner.example/api/fpscore/GetFPScore";

        ApplicationHelper.getInstance()
                .getAppExecutors()
                .networkIO()
                .execute(new ScoreFetchTask(this, actionUrl, fpBaseRequest));
    }

    public LiveData<FpScore> getScore() {
        return scoreMutableLiveData;
    }

    public void setScore(FpScore score) {
        // The cast to int drops the fraction, so 72.9 is stored as 72; postValue is used because
        // ScoreFetchTask calls this from a worker thread.
        FpHelper.getInstance().setScore((int) ObjectUtils.getFloatFromString(score.getUserScore()));
        scoreMutableLiveData.postValue(score);
    }

}
