/*
 * Counts tracked objects, calling onActive when the set goes from empty to non-empty and
 * onInactive when its last object is removed; subclasses supply both callbacks.
 */
package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Set;

public abstract class ActiveSetTracker {
    public final Set<Object> items;

    // Kind 1 tracks items by identity, any other kind by equals()
    public ActiveSetTracker(int kind) {
        if (kind != 1) {
            this.items = new HashSet<>();
            return;
        }
        this.items = Collections.newSetFromMap(new IdentityHashMap<>());
    }

    public final void setTracked(Object obj, boolean z) {
        Set<Object> set = this.items;
        // Size is read before the change, so adding to a non-empty set or removing an absent
        // object fires nothing.
        int size = set.size();
        if (z) {
            set.add(obj);
            if (size == 0) {
                onActive();
            }
        } else if (set.remove(obj)) {
            if (size == 1) {
                onInactive();
            }
        }
    }

    public abstract void onActive();

    public abstract void onInactive();
}
