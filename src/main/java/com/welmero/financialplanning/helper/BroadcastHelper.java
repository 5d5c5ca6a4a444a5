/*
 * Keeps one shared set of references for broadcast handling: the latest list of broadcast values,
 * a socket, and a single listener each for socket responses, quote responses, exchange info,
 * exchange type switches and socket errors. The code here only stores and hands back these
 * references; it never opens the socket or calls a listener, so other code sets them and later
 * fetches them to deliver data. Each setter overwrites the previous value, so registering a second
 * listener of one kind drops the first.
 */
package com.welmero.financialplanning.helper;

import com.welmero.financialplanning.interfaces.BroadcastSocketError;
import com.welmero.financialplanning.interfaces.BroadcastSocketResponseListener;
import com.welmero.financialplanning.interfaces.ExchangeInfoListener;
import com.welmero.financialplanning.interfaces.ExchangeTypeSwitchListener;
import com.welmero.financialplanning.interfaces.QuoteBroadcastSocketResponseListener;
import com.welmero.financialplanning.proguardExcluded.models.trade.BroadcastValues;

import java.net.Socket;
import java.util.List;

public class BroadcastHelper {

    private static final String TAG = "BroadcastHelper";
    /**
     * Created on the first getInstance() call and never reset here.
     */
    private static BroadcastHelper _instance;
    /**
     * Stored by reference as passed, so changes a caller makes to the list after setting it show
     * up in getBroadcastList.
     */
    private List<BroadcastValues> broadcastList;
    private BroadcastSocketResponseListener broadcastSocketResponseListener;
    private QuoteBroadcastSocketResponseListener quoteBroadcastSocketResponseListener;
    private ExchangeInfoListener exchangeInfoListener;
    private ExchangeTypeSwitchListener exchangeTypeSwitchListener;
    private BroadcastSocketError broadcastSocketError;
    private Socket broadcastSocket;

    /**
     * The class lock keeps two threads from creating two instances.
     */
    public static synchronized BroadcastHelper getInstance() {
        if (_instance == null) {
            _instance = new BroadcastHelper();
        }
        return _instance;
    }

    /**
     * Only the list accessors are synchronized on this instance, so threads reading and writing
     * the list see the latest reference; the other fields have no such guard.
     */
    public synchronized List<BroadcastValues> getBroadcastList() {
        return broadcastList;
    }

    public synchronized void setBroadcastList(List<BroadcastValues> broadcastList) {
        this.broadcastList = broadcastList;
    }

    public BroadcastSocketResponseListener getBroadcastSocketResponseListener() {
        return broadcastSocketResponseListener;
    }

    public void setBroadcastSocketResponseListener(BroadcastSocketResponseListener broadcastSocketResponseListener) {
        this.broadcastSocketResponseListener = broadcastSocketResponseListener;
    }

    public QuoteBroadcastSocketResponseListener getQuoteBroadcastSocketResponseListener() {
        return quoteBroadcastSocketResponseListener;
    }

    public void setQuoteBroadcastSocketResponseListener(QuoteBroadcastSocketResponseListener quoteBroadcastSocketResponseListener) {
        this.quoteBroadcastSocketResponseListener = quoteBroadcastSocketResponseListener;
    }

    public ExchangeInfoListener getExchangeInfoListener() {
        return exchangeInfoListener;
    }

    public void setExchangeInfoListener(ExchangeInfoListener exchangeInfoListener) {
        this.exchangeInfoListener = exchangeInfoListener;
    }

    public ExchangeTypeSwitchListener getExchangeTypeSwitchListener() {
        return exchangeTypeSwitchListener;
    }

    public void setExchangeTypeSwitchListener(ExchangeTypeSwitchListener exchangeTypeSwitchListener) {
        this.exchangeTypeSwitchListener = exchangeTypeSwitchListener;
    }

    public BroadcastSocketError getBroadcastSocketError() {
        return broadcastSocketError;
    }

    public void setBroadcastSocketError(BroadcastSocketError broadcastSocketError) {
        this.broadcastSocketError = broadcastSocketError;
    }

    public Socket getBroadcastSocket() {
        return broadcastSocket;
    }

    public void setBroadcastSocket(Socket broadcastSocket) {
        this.broadcastSocket = broadcastSocket;
    }
}
