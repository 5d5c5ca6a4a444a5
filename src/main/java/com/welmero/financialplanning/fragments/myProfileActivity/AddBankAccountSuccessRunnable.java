/*
 * Shows the bank-account success dialog only while the task's fragment is still attached; if the
 * fragment is no longer added, running it does nothing.
 */
package com.welmero.financialplanning.fragments.myProfileActivity;

public final class AddBankAccountSuccessRunnable implements Runnable {
    public final AddUserBankAccountFragment.NetworkCallTask task;

    public AddBankAccountSuccessRunnable(AddUserBankAccountFragment.NetworkCallTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        AddUserBankAccountFragment.NetworkCallTask task = this.task;
        if (task.fragment.isAdded())
            task.fragment.callSuccessDialog();
    }
}
