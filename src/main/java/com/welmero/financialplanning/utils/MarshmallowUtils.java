package com.welmero.financialplanning.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.fragment.app.FragmentActivity;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.Locale;

/**
 * Runtime-permission and device-address helpers.
 */
public final class MarshmallowUtils {

    private MarshmallowUtils() {
    }

    /**
     * True from Android 6.0, where dangerous permissions are asked at run time.
     */
    public static boolean isMarshmallowDevice() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * Opens this app's page in the system settings, where the user can grant a refused permission.
     */
    public static void startSettingsActivity(FragmentActivity activity) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    /**
     * The first non-loopback address of the device's network interfaces, IPv4 when useIPv4 is
     * true and IPv6 (upper case, without the zone) otherwise. "" when there is none.
     */
    public static String getIPAddress(Context context, boolean useIPv4) {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (address.isLoopbackAddress()) {
                        continue;
                    }
                    String hostAddress = address.getHostAddress();
                    boolean isIPv4 = address instanceof Inet4Address;
                    if (useIPv4 && isIPv4) {
                        return hostAddress;
                    }
                    if (!useIPv4 && !isIPv4) {
                        int zoneIndex = hostAddress.indexOf('%');
                        return (zoneIndex < 0 ? hostAddress : hostAddress.substring(0, zoneIndex)).toUpperCase(Locale.ROOT);
                    }
                }
            }
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return "";
    }

    /**
     * The hardware address of the Wi-Fi interface as "AA:BB:CC:DD:EE:FF", or "" when the device
     * does not expose it.
     */
    public static String getMacAddress(Context context) {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!"wlan0".equalsIgnoreCase(networkInterface.getName())) {
                    continue;
                }
                byte[] hardwareAddress = networkInterface.getHardwareAddress();
                if (hardwareAddress == null) {
                    return "";
                }
                StringBuilder builder = new StringBuilder();
                for (byte part : hardwareAddress) {
                    if (builder.length() > 0) {
                        builder.append(':');
                    }
                    builder.append(String.format(Locale.ROOT, "%02X", part));
                }
                return builder.toString();
            }
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return "";
    }
}
