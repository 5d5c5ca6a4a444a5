/*
 * Declares an empty interface that adds no methods or constants to implementers.
 */
package com.welmero.financialplanning.proguardExcluded.models.mutualfund.response;

public interface Response {
}
