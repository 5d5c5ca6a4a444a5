/*
 * Exposes the stored basic planner details as LiveData and deletes them on logout, running that
 * delete on the disk executor rather than on the caller's thread.
 */
package com.welmero.financialplanning.financialPlanner.viewModels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.welmero.financialplanning.financialPlanner.database.FpDatabase;
import com.welmero.financialplanning.financialPlanner.database.entities.FpBasicDetails;
import com.welmero.financialplanning.helper.ApplicationHelper;

public class FpTempViewModel extends AndroidViewModel {

    private FpDatabase fpDatabase;
    private final LiveData<FpBasicDetails> fpBasicDetailsLiveData;

    public FpTempViewModel(@NonNull Application application) {
        super(application);
        fpDatabase = FpDatabase.getDatabase();
        // The query LiveData is obtained once here, so every caller of the getter observes the
        // same instance.
        fpBasicDetailsLiveData = fpDatabase.fpBasicDetailsDao().getBasicDetails();
    }

    /**
     * Returns at once while the delete runs later, so observers may still see the details briefly
     * after this call.
     */
    public void deleteFpBasicDetailsAfterLogout() {
        ApplicationHelper.getInstance()
                .getAppExecutors()
                .diskIO()
                .execute(() -> fpDatabase.fpBasicDetailsDao().deleteAfterLogout());
    }

    public LiveData<FpBasicDetails> getFpBasicDetailsLiveData() {
        return fpBasicDetailsLiveData;
    }

}
