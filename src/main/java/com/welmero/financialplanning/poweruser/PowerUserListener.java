/*
 * Single argument-free callback through which an IPV result is signalled.
 */
package com.welmero.financialplanning.poweruser;

public interface PowerUserListener {

    void sendIPVResult();
}
