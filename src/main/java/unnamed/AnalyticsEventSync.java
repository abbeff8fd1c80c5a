/*
 * Keeps the events stored for one account in line with a freshly supplied list of event maps.
 * syncEvents turns the maps into TrackedEvent objects, removes stored entries that no longer
 * appear in the list, and passes only the new events to trimAndRecord. trimAndRecord writes them
 * while keeping the stored count under a per-account limit. Every call goes through the same
 * storage provider and accountId, and requireStorage guards the sync path before storage is used.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class AnalyticsEventSync {

    /**
     * Entry limit fetched from storage on the first trimAndRecord call and reused afterwards; null
     * until then.
     */
    @Nullable
    public Integer cachedLimit;
    public final String accountId;
    public final DependencyProvider<AnalyticsBridge> storage;

    public AnalyticsEventSync(DependencyProvider<AnalyticsBridge> eventStore, String accountId) {
        this.storage = eventStore;
        this.accountId = accountId;
        this.cachedLimit = null;
    }

    /**
     * Two events match when both name and value are equal; trigger, timestamps and timeouts are
     * ignored, so a changed timeout alone does not count as a new event.
     */
    public static boolean containsEvent(ArrayList<TrackedEvent> events, TrackedEvent event) {
        Iterator<TrackedEvent> it = events.iterator();
        while (it.hasNext()) {
            TrackedEvent next = it.next();
            if (next.name.equals(event.name) && next.value.equals(event.value)) {
                return true;
            }
        }
        return false;
    }

    public final List<AnalyticsBridge.Entry> getStoredEvents() {
        return this.storage.get().getEntries(this.accountId);
    }

    /**
     * Fails with a descriptive exception instead of letting a null bridge cause a
     * NullPointerException in later calls.
     */
    public final void requireStorage() throws EventSyncException {
        if (this.storage.get() == null) {
            throw new EventSyncException("The Analytics SDK is not available. Please check that the Analytics SDK is included in your app dependencies.");
        }
    }

    /** Stores the given events, evicting the oldest stored entries once the limit is reached. */
    public final void trimAndRecord(ArrayList<TrackedEvent> eventList) {
        // The deque mirrors the stored entries in storage order, so pollFirst evicts from the
        // front of that list.
        ArrayDeque arrayDeque = new ArrayDeque(getStoredEvents());
        if (this.cachedLimit == null) {
            this.cachedLimit = Integer.valueOf(this.storage.get().getMaxEntries(this.accountId));
        }
        int intValue = this.cachedLimit.intValue();
        Iterator<TrackedEvent> it = eventList.iterator();
        while (it.hasNext()) {
            TrackedEvent next = it.next();
            // Evicts until there is room for one more; with limit 3 and 3 stored entries, one
            // entry is cleared before each new one is written.
            while (arrayDeque.size() >= intValue) {
                this.storage.get().clearEntry(((AnalyticsBridge.Entry) arrayDeque.pollFirst()).name);
            }
            AnalyticsBridge.Entry entry = next.toEntry(this.accountId);
            this.storage.get().setEntry(entry);
            arrayDeque.offer(entry);
        }
    }

    /**
     * An empty input list clears everything stored for the account; otherwise only differences are
     * applied.
     */
    public final void syncEvents(ArrayList<Map<String, Object>> events) throws EventSyncException {
        requireStorage();
        ArrayList<TrackedEvent> arrayList = new ArrayList<>();
        Iterator<Map<String, Object>> it = events.iterator();
        while (it.hasNext()) {
            arrayList.add(TrackedEvent.fromMap(it.next()));
        }
        if (arrayList.isEmpty()) {
            requireStorage();
            Iterator<AnalyticsBridge.Entry> it2 = getStoredEvents().iterator();
            while (it2.hasNext()) {
                this.storage.get().clearEntry(it2.next().name);
            }
            return;
        }
        requireStorage();
        List<AnalyticsBridge.Entry> storedEvents = getStoredEvents();
        ArrayList<TrackedEvent> arrayList2 = new ArrayList<>();
        // Stored entries are rebuilt as TrackedEvents so containsEvent can compare them with the
        // incoming ones; a null trigger becomes an empty string.
        for (AnalyticsBridge.Entry entry : storedEvents) {
            String[] keys = TrackedEvent.KEYS;
            String triggerEvent = entry.triggerEvent;
            if (triggerEvent == null) {
                triggerEvent = "";
            }
            arrayList2.add(new TrackedEvent(entry.name, String.valueOf(entry.value), triggerEvent, new Date(entry.creationTimestamp), entry.timeout, entry.lifetime));
        }
        // Stored events missing from the incoming list are deleted before new events are added, so
        // trimAndRecord counts only the entries that remain.
        ArrayList arrayList3 = new ArrayList();
        Iterator<TrackedEvent> it3 = arrayList2.iterator();
        while (it3.hasNext()) {
            TrackedEvent next = it3.next();
            if (!containsEvent(arrayList, next)) {
                arrayList3.add(next.toEntry(this.accountId));
            }
        }
        Iterator it4 = arrayList3.iterator();
        while (it4.hasNext()) {
            this.storage.get().clearEntry(((AnalyticsBridge.Entry) it4.next()).name);
        }
        // Incoming events already stored with the same name and value are skipped, which avoids
        // writing duplicates.
        ArrayList<TrackedEvent> arrayList4 = new ArrayList<>();
        Iterator<TrackedEvent> it5 = arrayList.iterator();
        while (it5.hasNext()) {
            TrackedEvent next2 = it5.next();
            if (!containsEvent(arrayList2, next2)) {
                arrayList4.add(next2);
            }
        }
        trimAndRecord(arrayList4);
    }
}
