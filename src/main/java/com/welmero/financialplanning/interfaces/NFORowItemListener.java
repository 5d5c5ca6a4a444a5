/*
 * Row button callback; BUTTON_TYPE_BUY (1) is one buttonType value passed along with the position.
 */
package com.welmero.financialplanning.interfaces;

public interface NFORowItemListener {
    int BUTTON_TYPE_BUY = 1;

    void onButtonClick(int position, int buttonType);
}
