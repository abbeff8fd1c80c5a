/*
 * Immutable pairing of an AbstractKotlinType with a boolean flag; a null type is rejected at
 * construction.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TypedFlag {
    public final AbstractKotlinType type;
    public final boolean flag;

    public TypedFlag(AbstractKotlinType type, boolean flag) {
        Intrinsics.checkNotNull(type, "type");
        this.type = type;
        this.flag = flag;
    }
}
