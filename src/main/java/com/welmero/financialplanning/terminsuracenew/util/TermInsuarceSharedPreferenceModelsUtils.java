/*
 * Declares an empty class with no fields or methods beyond the default constructor.
 */
package com.welmero.financialplanning.terminsuracenew.util;

public class TermInsuarceSharedPreferenceModelsUtils {
}
