/*
 * A list whose get wraps indexes past the end back to the start.
 */
package com.welmero.financialplanning.proguardExcluded.CustomDataStructure;

import java.util.ArrayList;

public class CircularList<E> extends ArrayList<E>{

    @Override
    public E get(int index) {
        // With size 3, index 7 gives 1.
        index = index % size();
        return super.get(index);
    }
}
