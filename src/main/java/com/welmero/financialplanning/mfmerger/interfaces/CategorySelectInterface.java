/*
 * Callback for choosing a category, identified only by its int position.
 */
package com.welmero.financialplanning.mfmerger.interfaces;

public interface CategorySelectInterface {
    void onCategorySelect(int position);
}
