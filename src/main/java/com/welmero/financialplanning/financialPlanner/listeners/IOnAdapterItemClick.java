/*
 * Listener handed one untyped Object per item click; implementers cast it as needed.
 */
package com.welmero.financialplanning.financialPlanner.listeners;

public interface IOnAdapterItemClick {

    void onItemClick(Object object);
}
