package com.welmero.financialplanning.proguardExcluded.models.response.dashboard;

/**
 * Target type of DeserializeUtils.deserializeIndicesResponse. Nothing reads any field of it, so
 * it declares none.
 */
public class IndicesResponse {
}
