/*
 * Single-method callback whose orderConfirmAfterPayment takes only a payment status string.
 */
package com.welmero.financialplanning.interfaces;

public interface HealthCheckOrderConfirmListener {

    void orderConfirmAfterPayment(String paymentStatus);
}
