/*
 * Maps each element of a collection through a function into a new int array, in iteration order.
 */
package com.cyvazo.sdk.interaction;

import androidx.annotation.NonNull;

import java.util.Collection;

import kotlin.jvm.functions.Function1;

public final class CollectionExtKt {

    @NonNull
    public static <T> int[] toIntArray(@NonNull Collection<? extends T> collection, @NonNull Function1<? super T, Integer> transform) {
        int[] result = new int[collection.size()];
        int i = 0;
        for (T item : collection) {
            // The Integer from transform is unboxed, so [a, b] fills slot 0, then slot 1.
            result[i++] = transform.invoke(item);
        }
        return result;
    }
}
