package com.welmero.financialplanning.firebase;

/**
 * Target type of DeserializeUtils.deserializeNotificationResponse. Nothing reads any field of
 * it, so it declares none.
 */
public class NotificationResponse {
}
