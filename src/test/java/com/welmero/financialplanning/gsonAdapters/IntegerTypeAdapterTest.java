/*
 * Unit tests of IntegerTypeAdapter, registered on a Gson for Integer and read through a one-field
 * holder: numbers and numeric strings read alike, an empty string reads as 0, null stays null, and
 * decimals or other text read as null.
 */
package com.welmero.financialplanning.gsonAdapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import org.junit.Test;

public class IntegerTypeAdapterTest {
    /**
     * A single boxed Integer field, so a null result can be seen; a primitive int could not hold
     * it.
     */
    static class Holder {
        @SerializedName("n")
        Integer n;
    }

    private final Gson gson = new GsonBuilder().registerTypeAdapter(Integer.class, new IntegerTypeAdapter()).create();

    private Integer read(String json) {
        return gson.fromJson(json, Holder.class).n;
    }

    @Test
    public void readsNumbersAndNumericStringsAlike() {
        assertEquals(Integer.valueOf(12), read("{\"n\":12}"));
        assertEquals(Integer.valueOf(12), read("{\"n\":\"12\"}"));
    }

    @Test
    public void emptyStringReadsAsZeroAndNullStaysNull() {
        // The empty string is read as 0 and not as null.
        assertEquals(Integer.valueOf(0), read("{\"n\":\"\"}"));
        assertNull(read("{\"n\":null}"));
    }

    @Test
    public void decimalsAndNonNumbersReadAsNull() {
        // "1.5" reads as null, so a decimal is not cut down to 1.
        assertNull(read("{\"n\":\"1.5\"}"));
        assertNull(read("{\"n\":\"abc\"}"));
    }
}
