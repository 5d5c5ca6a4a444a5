package com.torletec.offlinekyc.xsd;

import android.util.SparseArray;

/**
 * Hands large results (such as the extracted KYC data) from the SDK screen to its caller: the
 * result intent carries only the key ("KYC_DATA_ID").
 */
public class IPCData {

    private static final IPCData INSTANCE = new IPCData();

    private final SparseArray<Object> data = new SparseArray<>();

    public static IPCData getInstance() {
        return INSTANCE;
    }

    public synchronized Object getIPCData(int key) {
        return data.get(key);
    }
}
