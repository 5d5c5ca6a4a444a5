package com.welmero.financialplanning.proguardExcluded.models.response;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;

/**
 * A reply that carries only the common success flag, message and status code.
 */
public class CommonResponse extends MutualFundBaseResponse {
}
