package com.cyvazo.sdk.interaction;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Comparator;

public final class ListExtKt {

    /**
     * Expects list already sorted by comparator. An equal element goes after existing ones, so 3
     * inserted into [1,3,5] lands at index 2.
     */
    public static <T> void insertSorted(@NonNull ArrayList<T> list, T el, @NonNull Comparator<? super T> comparator) {
        if (list.isEmpty()) {
            list.add(el);
            return;
        }

        // Walk from the end and insert right after the last element not greater than el
        for (int i = list.size() - 1; i >= 0; i--) {
            if (comparator.compare(list.get(i), el) <= 0) {
                list.add(i + 1, el);
                return;
            }
        }
        list.add(0, el);
    }
}
