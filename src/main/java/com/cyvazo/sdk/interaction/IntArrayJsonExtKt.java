/*
 * Copies an int array into a new JSONArray in the same order; an empty array yields an empty
 * JSONArray.
 */
package com.cyvazo.sdk.interaction;

import androidx.annotation.NonNull;

import org.json.JSONArray;

public final class IntArrayJsonExtKt {

    public static JSONArray toJsonArray(@NonNull int[] intArray) {
        JSONArray jsonArray = new JSONArray();
        for (int value : intArray) {
            jsonArray.put(value);
        }
        return jsonArray;
    }
}
