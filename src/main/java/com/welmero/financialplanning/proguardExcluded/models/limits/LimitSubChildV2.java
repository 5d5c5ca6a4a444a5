/*
 * Empty class with no fields, used as LimitHeaderV2's child type.
 */
package com.welmero.financialplanning.proguardExcluded.models.limits;

public class LimitSubChildV2 {
}
