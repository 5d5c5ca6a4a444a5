package com.welmero.financialplanning.gsonAdapters;

import app.text.AppUiHelper;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * A simple Gson JsonDeserializer that handles the case where an object normally
 * represented using a
 * JSON array instead uses a single element. For example:
 *
 * List<Foo> is normally represented as: "myList": [] or "myList": [ { "bar": 6,
 * "baz": "Hello" }, { ... }, ... ]
 *
 * However, when this list has only one element, simply may be represented as:
 * "myList": { "bar": 6, "baz": "Hello" }
 *
 * In this case, you can register Gson to use this class using:
 *
 * gsonBuilder.registerTypeAdapter(new TypeToken<List<Foo>>(){}.getType(), new
 * SingleElementToListDeserializer<Foo>(Foo.class));
 *
 */
public class SingleElementToListDeserializer<T> implements JsonDeserializer<List<T>> {
    /**
     * T is erased at runtime, so the element class must be passed in explicitly.
     */
    private final Class<T> clazz;

    public SingleElementToListDeserializer(Class<T> clazz) {
        this.clazz = clazz;
    }

    /**
     * Covers the cast of the single-object result below.
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<T> deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext context) throws JsonParseException {

        List<T> toReturn = new ArrayList<>();
        // An empty array yields an empty list, not null.
        if (jsonElement.isJsonArray()) {
            for (JsonElement element : jsonElement.getAsJsonArray()) {
                toReturn.add(context.<T>deserialize(element, clazz));
            }
        } else if (jsonElement.isJsonObject()) {
            // A lone object becomes a one-element list.
            toReturn.add((T) context.deserialize(jsonElement, clazz));
        } else {
            // Primitives reaching this point throw a plain RuntimeException, not
            // JsonParseException. The message names the Gson element class, such as JsonPrimitive,
            // not the JSON value.
            throw new RuntimeException(AppUiHelper.newStringBuilderWith("Unexpected JSON type: ").append(jsonElement.getClass()).toString());
        }
        return toReturn;
    }
}
