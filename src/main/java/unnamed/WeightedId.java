/*
 * Immutable id with a float weight; a null id is rejected at construction.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class WeightedId {
    public final String id;
    public final float weight;

    public WeightedId(String str, float f) {
        Intrinsics.checkNotNull(str, "id");
        this.id = str;
        this.weight = f;
    }
}
