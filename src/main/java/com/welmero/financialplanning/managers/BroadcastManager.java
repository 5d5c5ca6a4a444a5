/*
 * Builds intents for fixed app-defined actions, puts the caller's values in as extras, and
 * broadcasts them through the AppContext instance. Every method except the goal one goes through
 * sendInApp, which sets this app's package on the intent first. The SEND_BROADCAST action carries
 * either broadcastValues or quoteBroadcastResponse, so receivers must check which extra is
 * present.
 */
package com.welmero.financialplanning.managers;

import android.content.Intent;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.proguardExcluded.models.trade.BroadcastValues;
import com.welmero.financialplanning.proguardExcluded.models.trade.QuoteBroadcastResponse;

public class BroadcastManager implements HelperInterface {

    public static void sendBroadcast(BroadcastValues broadcastMsg) {
        Intent intent = new Intent("com.welmero.financialplanning.SEND_BROADCAST");
        intent.putExtra("broadcastValues", broadcastMsg);
        sendInApp(intent);
    }

    public static void sendBroadcastMessage(String socketMessage) {
        Intent intent = new Intent("com.welmero.financialplanning.ACTION_SEND_LOAD_DATA_CONFIRMATIONFROMSERVICE");
        intent.putExtra("socketMessage", socketMessage);
        sendInApp(intent);
    }

    /**
     * Receivers of this action get refreshFlag as a boolean from this overload but as a String
     * from the next one, so they must read it with the matching type.
     */
    public static void sendBroadcastMessagewithIntent(String socketMessage, boolean refreshFlag, boolean isSwitchUser) {
        Intent intent = new Intent("com.welmero.financialplanning.SEND_LOAD_DATA_CONFIRMATION");
        intent.putExtra("socketMessage", socketMessage);
        intent.putExtra("refreshFlag", refreshFlag);
        intent.putExtra("SwitchUser", isSwitchUser);
        sendInApp(intent);
    }

    public static void sendBroadcastMessagewithIntent(String socketMessage, String refreshFlag) {
        Intent intent = new Intent("com.welmero.financialplanning.SEND_LOAD_DATA_CONFIRMATION");
        intent.putExtra("socketMessage", socketMessage);
        intent.putExtra("refreshFlag", refreshFlag);
        sendInApp(intent);
    }

    /**
     * Sends through the context directly instead of sendInApp, so no package is set on this intent
     * and it carries no extras.
     */
    public static void sendBroadcastMessageForGoal() {
        Intent intent = new Intent("com.welmero.financialplanning.SEND_LOAD_GOAL_DATA_CONFIRMATION");
        AppContext.getInstance().sendBroadcast(intent);
    }

    /**
     * Uses the same action as sendBroadcast but a different extra key.
     */
    public static void sendBroadcastBestFive(QuoteBroadcastResponse quoteBroadcastResponse) {
        Intent intent = new Intent("com.welmero.financialplanning.SEND_BROADCAST");
        intent.putExtra("quoteBroadcastResponse", quoteBroadcastResponse);
        sendInApp(intent);
    }

    /**
     * Sends the broadcast to this app's own receivers only.
     */
    private static void sendInApp(Intent intent) {
        // Setting the package limits delivery to receivers inside this app.
        intent.setPackage(AppContext.getInstance().getPackageName());
        AppContext.getInstance().sendBroadcast(intent);
    }

    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }
}
