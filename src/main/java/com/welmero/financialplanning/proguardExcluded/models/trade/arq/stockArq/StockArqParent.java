/*
 * Empty base type extended by both the recommendation item and title classes.
 */
package com.welmero.financialplanning.proguardExcluded.models.trade.arq.stockArq;

public class StockArqParent {
}
