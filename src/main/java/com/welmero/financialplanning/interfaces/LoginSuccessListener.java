/*
 * Callback that receives login response data typed only as Object.
 */
package com.welmero.financialplanning.interfaces;

public interface LoginSuccessListener {

    void notifyLoginSuccess(Object loginResponseData);
}
