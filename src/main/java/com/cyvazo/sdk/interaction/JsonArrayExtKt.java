/*
 * Reads a JSONArray into an int array of the same length, element by element.
 */
package com.cyvazo.sdk.interaction;

import androidx.annotation.NonNull;

import org.json.JSONArray;
import org.json.JSONException;

public final class JsonArrayExtKt {

    @NonNull
    public static int[] toIntArray(@NonNull JSONArray jsonArray) throws JSONException {
        int[] result = new int[jsonArray.length()];
        for (int i = 0; i < result.length; i++) {
            // getInt throws JSONException for an element that can't be read as an int, so no
            // partly filled array is returned.
            result[i] = jsonArray.getInt(i);
        }
        return result;
    }
}
