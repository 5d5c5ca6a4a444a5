package com.welmero.financialplanning.utils;

/**
 * Device name and model sent with analytics events; the same values as ApplicationUtils gives.
 */
public final class DeviceUtils {

    private DeviceUtils() {
    }

    /**
     * Brand, product, device and model, comma-separated.
     */
    public static String getDeviceName() {
        return ApplicationUtils.getDeviceName();
    }

    public static String getDeviceModel() {
        return ApplicationUtils.getMobileModel();
    }
}
