package com.welmero.financialplanning.proguardExcluded.models.response.dashboard;

/**
 * Target type of DeserializeUtils.deserializeArcConsolidateResponse. Nothing reads any field of
 * it, so it declares none.
 */
public class ArqDataResponseV2 {
}
