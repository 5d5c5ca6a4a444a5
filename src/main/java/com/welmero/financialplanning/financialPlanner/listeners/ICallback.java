package com.welmero.financialplanning.financialPlanner.listeners;

/**
 * Common parent type of the section callbacks.
 */
public interface ICallback {
}
