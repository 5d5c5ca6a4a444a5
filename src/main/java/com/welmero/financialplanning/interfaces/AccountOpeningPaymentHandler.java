/*
 * Single-method callback taking an order id, payment status, bank name, UPI id and payment
 * purpose.
 */
package com.welmero.financialplanning.interfaces;

public interface AccountOpeningPaymentHandler {

    void orderConfirmAfterPayment(String orderId, String paymentStatus, String bankName, String upiId, String paymentFor);
}
