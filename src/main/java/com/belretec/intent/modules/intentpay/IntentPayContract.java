/*
 * Declares the two halves of the pay screen's view–presenter pair. The presenter checks a typed
 * virtual address and forwards user actions and results to the view, and the view does the
 * submitting, the error display and the checks.
 */
package com.belretec.intent.modules.intentpay;

import android.os.Bundle;

import com.belretec.intent.common.BaseView;
import com.belretec.intent.common.data.models.AppLocalData;

public class IntentPayContract {

    public interface View2 extends BaseView {

        void submitVpaRequest(AppLocalData appData);
        void showError(String message);
        void performPrimaryAction();
        void performSecondaryAction();
        void handleResult(Bundle extras, int requestType);
        /**
         * The presenter's passesAllChecks calls these six in order and stops at the first one that
         * returns false.
         */
        boolean passesFirstCheck();
        boolean passesSecondCheck();
        boolean passesThirdCheck();
        boolean passesFourthCheck();
        boolean passesFifthCheck();
        boolean passesSixthCheck();
    }

    public interface Presenter{

        void setAppData(AppLocalData appData);
        void onVpaEntered(String virtualAddress);
        boolean passesAllChecks();
        AppLocalData getAppData();
        void onPrimaryAction();
        void onSecondaryAction();
        void onResult(Bundle extras, int requestType);
    }

}
