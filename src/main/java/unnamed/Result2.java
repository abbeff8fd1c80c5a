/*
 * Holds either an animation composition or a failure; each constructor sets one and leaves the
 * other null.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.Arrays;

public final class Result2<V> {
    @Nullable
    public final Throwable error;
    @Nullable
    public final V value;

    public Result2(AnimationComposition composition) {
        this.value = (V) composition;
        this.error = null;
    }

    /**
     * Two results are equal when they are the same object, when this value is non-null and equals
     * the other's value, or when both errors are non-null with the same toString, e.g. two
     * separate IOException("x") instances.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Result2)) {
            return false;
        }
        Result2 result2 = (Result2) obj;
        V value = this.value;
        if (value != null && value.equals(result2.value)) {
            return true;
        }
        Throwable th = this.error;
        if (th == null || result2.error == null) {
            return false;
        }
        return th.toString().equals(result2.error.toString());
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.value, this.error});
    }

    public Result2(Throwable th) {
        this.error = th;
        this.value = null;
    }
}
