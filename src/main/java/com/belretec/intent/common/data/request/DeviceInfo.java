/*
 * Caches the device identifiers and the ready state of up to two SIM slots in one lazily built
 * shared instance. getInstance does every read on its first call, first through the standard
 * TelephonyManager calls and then through per-slot methods found by reflection. It returns the
 * same object afterwards, without refreshing and without using the new Context. The two private
 * helpers invoke a named method with a slot index and report any failure as TelephonyException, so
 * getInstance can fall back to the next method name.
 */
package com.belretec.intent.common.data.request;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.lang.reflect.Method;

public class DeviceInfo {

    /**
     * Carries only the reflected method name and never leaves this class; getInstance catches it
     * to move on to the next method name.
     */
    private static class TelephonyException extends Exception {

        public TelephonyException(String name) {
            super(name);
        }
    }

    private static DeviceInfo instance = null;

    private String deviceId;
    private String deviceId2;
    private boolean simReady; //sim1
    private boolean sim2Ready;


    private DeviceInfo() {
    }

    public static DeviceInfo getInstance(Context context) {
        if (instance == null) {
            instance = new DeviceInfo();

            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

            // The standard values are the baseline; they survive only if the slot-0 call under
            // both reflective names throws.
            instance.deviceId = tm.getDeviceId();
            instance.deviceId2 = null;

            // Each name is tried for slot 0, then slot 1. If the Gemini slot-0 call succeeds and
            // slot 1 throws, deviceId keeps the Gemini value until getDeviceId(0) overwrites it.
            try {
                instance.deviceId = readTelephonyId(context, "getDeviceIdGemini", 0);
                instance.deviceId2 = readTelephonyId(context, "getDeviceIdGemini", 1);
            } catch (TelephonyException e) {
                try {
                    instance.deviceId = readTelephonyId(context, "getDeviceId", 0);
                    instance.deviceId2 = readTelephonyId(context, "getDeviceId", 1);
                } catch (TelephonyException e1) {
                    //we don't know how
                }
            }

            int simState = tm.getSimState();
            instance.simReady = (simState == TelephonyManager.SIM_STATE_READY);
            instance.sim2Ready = false;

            try {
                instance.simReady = readSimState(context, "getSimStateGemini", 0);
                instance.sim2Ready = readSimState(context, "getSimStateGemini", 1);
            } catch (TelephonyException e) {
                try {
                    instance.simReady = readSimState(context, "getSimState", 0);
                    instance.sim2Ready = readSimState(context, "getSimState", 1);
                } catch (TelephonyException e1) {
                    //we don't know how
                }
            }

        }

        return instance;
    }

    private static String readTelephonyId(Context context, String caller, int simNum) throws TelephonyException {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            // Resolving the runtime class lets getMethod find public methods that only a device's
            // own subclass declares.
            Class<?> telephonyClass = Class.forName(tm.getClass().getName());
            Method m = telephonyClass.getMethod(caller, int.class);
            Object ob_phone = m.invoke(tm, simNum);
            // A null result returns null and replaces the standard ID; hasDeviceId2 is true only
            // after a slot-1 read returned non-null.
            if (ob_phone != null) {
                String imei = ob_phone.toString();
                return imei;
            }
        } catch (Exception e) {
            throw new TelephonyException(caller);
        }
        return null;
    }

    private static boolean readSimState(Context context, String caller, int simNum) throws TelephonyException {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            Class<?> telephonyClass = Class.forName(tm.getClass().getName());
            Method m = telephonyClass.getMethod(caller, int.class);
            Object ob_phone = m.invoke(tm, simNum);
            if (ob_phone != null) {
                // A non-numeric result throws NumberFormatException, which is caught below and
                // reported the same way as a missing method.
                int simState = Integer.parseInt(ob_phone.toString());
                return (simState == TelephonyManager.SIM_STATE_READY);
            }
        } catch (Exception e) {
            throw new TelephonyException(caller);
        }

        return false;
    }

    public boolean isSimReady() {
        return simReady;
    }

    public boolean isSim2Ready() {
        return sim2Ready;
    }

    public boolean hasDeviceId2() {
        return (deviceId2 != null);
    }
}
