/*
 * Declares an empty model class with no fields, methods or state.
 */
package com.welmero.financialplanning.proguardExcluded.models.healthInsuranceV2;

public class RelationshipModel {
}
