/*
 * Keeps entries in insertion order through the linked start/end chain of IterableEntryMap, with a
 * HashMap from key to entry so find needs no walk of the chain.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.HashMap;

public final class OrderedMap<K, V> extends IterableEntryMap<K, V> {
    public final HashMap<K, IterableEntryMap.Entry<K, V>> entries = new HashMap<>();

    @Override
    public final IterableEntryMap.Entry<K, V> find(K k) {
        return this.entries.get(k);
    }

    @Override
    public final V put(@NonNull K k, @NonNull V v) {
        // Putting an existing key leaves its value in place and returns it; only new keys are
        // added.
        IterableEntryMap.Entry<K, V> existing = find(k);
        if (existing != null) {
            return existing.value;
        }
        HashMap<K, IterableEntryMap.Entry<K, V>> hashMap = this.entries;
        IterableEntryMap.Entry<K, V> entry = new IterableEntryMap.Entry<>(k, v);
        this.size++;
        // New entries go at the end; when the chain is empty the entry becomes both start and end.
        IterableEntryMap.Entry<K, V> last = this.end;
        if (last == null) {
            this.start = entry;
            this.end = entry;
        } else {
            last.next = entry;
            entry.previous = last;
            this.end = entry;
        }
        hashMap.put(k, entry);
        return null;
    }

    @Override
    public final V remove(@NonNull K k) {
        V v = (V) super.remove(k);
        // The index entry is dropped only after super.remove returns, so any lookup it makes
        // through find still sees the key.
        this.entries.remove(k);
        return v;
    }
}
