package com.belretec.intent.common;

/**
 * Network facts shared by the SDK screens: the type of the network active when the screen opened,
 * and whether the user was sent to the app settings.
 */
public class NetworkState {

    public static int activeNetworkType = -1;
    public static boolean isRedirectedToSettings = false;
}
