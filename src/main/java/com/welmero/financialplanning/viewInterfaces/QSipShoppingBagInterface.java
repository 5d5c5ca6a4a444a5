/*
 * One callback reporting an edit click at a list position.
 */
package com.welmero.financialplanning.viewInterfaces;

public interface QSipShoppingBagInterface {
    public void editClick(int position, boolean isEdit);
}
