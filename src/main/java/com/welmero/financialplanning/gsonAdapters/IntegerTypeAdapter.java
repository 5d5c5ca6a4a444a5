/*
 * Gson adapter for loosely typed integers: JSON null stays null, an empty string becomes 0, other
 * text is parsed with Integer.parseInt, and numbers are written unchanged.
 */
package com.welmero.financialplanning.gsonAdapters;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class IntegerTypeAdapter extends TypeAdapter<Number>
{

    // Return null on AdapterError
    @Override
    public Number read(JsonReader reader) throws IOException
    {
        if (reader.peek() == JsonToken.NULL)
        {
            reader.nextNull();
            return null;
        }
        // nextString also accepts number tokens, so 42 and "42" both give 42; a boolean, object or
        // array makes it throw.
        String stringValue = reader.nextString();
        try
        {
            if ("".equals(stringValue))
            {
                return 0;
            }
            return Integer.parseInt(stringValue);
        }
        catch (NumberFormatException e)
        {

            // "1.5" or "3000000000" fail parseInt; the token is already consumed, so the stream
            // stays in step.
            return null;
        }
    }

    @Override
    public void write(JsonWriter writer, Number value) throws IOException
    {
        if (value == null)
        {
            writer.nullValue();
            return;
        }
        writer.value(value);
    }
}
