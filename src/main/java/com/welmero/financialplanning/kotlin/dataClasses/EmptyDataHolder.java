/*
 * Declares a public class with no fields or methods, holding no data.
 */
package com.welmero.financialplanning.kotlin.dataClasses;

public class EmptyDataHolder {
}
