/*
 * Empty class with no fields or methods; no code runs here.
 */
package com.welmero.financialplanning.switchoption;

public class SwitchOptionPlaceholder {
}
