/*
 * Adapts an Android ArrayMap to MapWrapper; create() supplies one backed by a new, empty ArrayMap.
 */
package unnamed;

import android.util.ArrayMap;

import androidx.annotation.NonNull;

public final class ArrayMapWrapper extends MapWrapper {
    public ArrayMapWrapper(ArrayMap arrayMap) {
        super(arrayMap);
    }

    @NonNull
    public static ArrayMapWrapper create() {
        return new ArrayMapWrapper(new ArrayMap<>());
    }
}
