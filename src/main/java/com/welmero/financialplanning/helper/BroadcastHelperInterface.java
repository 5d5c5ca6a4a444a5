/*
 * Lets an implementing class hand out the BroadcastHelper it works with.
 */
package com.welmero.financialplanning.helper;

public interface BroadcastHelperInterface {
    BroadcastHelper getBroadcastHelper();
}
