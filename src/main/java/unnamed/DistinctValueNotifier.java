/*
 * Passes a value to the base notifier only when it differs by equals from the current value, so
 * repeated values are dropped.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class DistinctValueNotifier<T> extends com.smaato.sdk.core.util.notifier.a<T> {
    public DistinctValueNotifier(@NonNull T val) {
        super(val);
    }

    @Override
    public final void newValue(@NonNull T newVal) {
        if (newVal.equals(getValue())) {
            return;
        }
        super.newValue(newVal);
    }
}
