/*
 * Walks a chain of nested Window.Callback objects and appends each one to a caller-supplied list,
 * outermost first. findCallbackField finds the link from a plain callback to the next one.
 * collectCallbacks follows WindowCallbackWrapper.getCallback() for wrappers and that found field
 * for other callbacks. The walk ends at an Activity or AlertDialog, at a callback with no such
 * field, or at a null link.
 */
package com.cyvazo.sdk.commmon.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvazo.sdk.common.utils.extensions.AnyExtKt;
import com.cyvazo.sdk.common.utils.extensions.MutableCollectionExtKt;
import com.cyvazo.sdk.common.utils.window.WindowCallbackWrapper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public final class WindowCallbacks {

    @Nullable
    public static Field findCallbackField(@NonNull Window.Callback windowCallback) {
        Class<?> windowCallbackClass = windowCallback.getClass();
        // Climbs the superclass chain and stops before Object, or when getSuperclass returns null.
        while (windowCallbackClass != null && !Object.class.equals(windowCallbackClass)) {
            for (Field field : windowCallbackClass.getDeclaredFields()) {
                // Only an exact Window.Callback field type matches; a field declared as a subtype
                // or as Object is passed over. getDeclaredFields has no fixed order, so with two
                // such fields either may be chosen.
                if (Window.Callback.class.equals(field.getType())) {
                    return field;
                }
            }
            windowCallbackClass = windowCallbackClass.getSuperclass();
        }
        return null;
    }

    @NonNull
    public static List<Window.Callback> collectCallbacks(@NonNull Window.Callback callback, @NonNull ArrayList<Window.Callback> result) {
        Window.Callback currentCallback = callback;
        while (currentCallback != null) {
            // Each callback is added before the stop checks, so the one that ends the chain is in
            // the result too.
            MutableCollectionExtKt.plusAssign(result, currentCallback);
            // An Activity or AlertDialog ends the walk, and its own fields are never followed.
            if (currentCallback instanceof Activity || currentCallback instanceof AlertDialog) {
                break;
            } else if (currentCallback instanceof WindowCallbackWrapper) {
                currentCallback = ((WindowCallbackWrapper) currentCallback).getCallback();
            } else {
                Field field = findCallbackField(currentCallback);

                if (field == null) {
                    break;
                }

                Object callbackObj = AnyExtKt.get(currentCallback, field);

                // For wrapper W, then custom C whose field holds Activity A, the result becomes
                // [W, C, A]; a null field value ends the loop.
                currentCallback = (Window.Callback) callbackObj;
            }
        }
        return result;
    }
}
