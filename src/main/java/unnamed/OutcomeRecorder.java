/*
 * Reuses three untyped Object slots for several unrelated jobs. Each constructor fills the slots
 * with different things, and each method casts them to the types it expects, so a method works
 * only on an instance built by the matching constructor. The jobs include recording outcome names
 * and values and counting down a shared pending counter, reading an outcome preference flag,
 * choosing a split install service from app meta-data, and building parallel value lists. The
 * static helpers parse JSON id arrays into influence records or outcome source bodies.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONArray;
import org.json.JSONException;

public final class OutcomeRecorder implements ValueProvider2 {
    public final Object source;
    public final Object target;
    public final Object store;

    public OutcomeRecorder(Object source, Object target, Object store) {
        this.source = source;
        this.target = target;
        this.store = store;
    }

    /**
     * A null array adds nothing. An entry that getString cannot read is skipped after printing its
     * stack trace, so the loop still processes the remaining entries. Each readable id becomes one
     * record tagged with channelType.
     */
    public static void addInfluences(ArrayList arrayList, JSONArray jSONArray, ChannelType channelType) {
        if (jSONArray != null) {
            int length = jSONArray.length();
            for (int i = 0; i < length; i++) {
                try {
                    String string = jSONArray.getString(i);
                    Intrinsics.e(string, "influenceId");
                    arrayList.add(new InfluenceRecord(string, channelType));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable tr) throws T {
        throw (T) tr;
    }

    public final boolean hasOutcomesV2() {
        // Only the store slot is used, so this requires the preferences constructor. The getClass
        // calls do nothing except throw NullPointerException when store is null.
        OutcomePreferences preferences = (OutcomePreferences) store;
        ((OutcomePreferences) store).getClass();
        String str = com.onesignal.b2.a;
        ((OutcomePreferences) store).getClass();
        preferences.getClass();
        return com.onesignal.b2.b(str, "PREFS_OS_OUTCOMES_V2", false);
    }

    /**
     * Parses str into inAppMessagesIds of the body for this influence type and attaches that body
     * to the source if one is given. Other types change nothing, and a malformed str rethrows
     * JSONException unchecked.
     */
    public static void setJsonValue(InfluenceType influenceType, OutcomeSourceBody outcomeSourceBody, OutcomeSourceBody outcomeSourceBody2, String str, OSOutcomeSource oSOutcomeSource) {
        try {
            switch (p87.$SwitchMap$unnamed$g87$[influenceType.ordinal()]) {
                case 1:
                    outcomeSourceBody.inAppMessagesIds = new JSONArray(str);
                    if (oSOutcomeSource != null) {
                        oSOutcomeSource.directBody = outcomeSourceBody;
                    }
                    break;
                case 2:
                    outcomeSourceBody2.inAppMessagesIds = new JSONArray(str);
                    if (oSOutcomeSource != null) {
                        oSOutcomeSource.indirectBody = outcomeSourceBody2;
                    }
                    break;
                default:
                    break;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Puts the parsed array into notificationIds and returns a source holding only that one body.
     * Any other influence type returns null, and a malformed str throws JSONException unchecked.
     */
    public static OSOutcomeSource buildJsonPair(InfluenceType influenceType, OutcomeSourceBody outcomeSourceBody, OutcomeSourceBody outcomeSourceBody2, String str) {
        try {
            // Stays null for any influence type outside the two handled cases, and that null is
            // what the caller receives.
            OSOutcomeSource outcomeSource = null;
            switch (p87.$SwitchMap$unnamed$g87[influenceType.ordinal()]) {
                case 1:
                    outcomeSourceBody.notificationIds = new JSONArray(str);
                    outcomeSource = new OSOutcomeSource(outcomeSourceBody, null);
                    break;
                case 2:
                    outcomeSourceBody2.notificationIds = new JSONArray(str);
                    outcomeSource = new OSOutcomeSource(null, outcomeSourceBody2);
                    break;
                default:
                    break;
            }
            return outcomeSource;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Needs store to be a NavigationState and source a DeferredAction. The scheduler name is
     * stored in index before the counter is decremented.
     */
    public final void onDependencyDone(String schedulerName) {
        ((NavigationState) store).index = schedulerName;
        DeferredAction semaphore = (DeferredAction) source;
        // The completion callback runs once the last pending dependency reports.
        synchronized (semaphore) {
            // The decrement and the read of onComplete happen under one lock. The callback runs on
            // every call that leaves the count at zero or below: with a count of 2, the first call
            // returns early and the second one runs it.
            int remaining = --semaphore.pendingCount;
            Runnable completeTask = (Runnable) semaphore.onComplete;
            if (remaining > 0) {
                return;
            }
            if ((Runnable) completeTask != null) {
                completeTask.run();
            }
        }
    }

    /**
     * The condition goes into the map held in the store's first slot. The value is cached only
     * when target is non-null. The countdown then works the same way as in onDependencyDone.
     */
    public final void putOutcome(String name, String condition, Object value) {
        ((Map) ((NavigationState) store).first).put(name, condition);
        OutcomeCache outcomeCache = (OutcomeCache) target;
        if (outcomeCache != null) {
            outcomeCache.values.put(name, value);
        }
        DeferredAction deferredAction = (DeferredAction) source;
        synchronized (deferredAction) {
            int remaining = --deferredAction.pendingCount;
            Runnable runnable = (Runnable) deferredAction.onComplete;
            if (remaining > 0) {
                return;
            }
            if ((Runnable) runnable != null) {
                runnable.run();
            }
        }
    }

    @Override
    public final Object getValue() {
        ValueProvider2 validator = (ValueProvider2) source;
        Context applicationContext = ((ApplicationContextProvider) validator).getContext();
        ServiceProvider serviceProvider = ServiceProviders.lazy((ValueProvider2) target);
        ServiceProvider serviceProvider2 = ServiceProviders.lazy((ValueProvider2) store);
        String localTestingDir = null;
        try {
            // Flag 128 is PackageManager.GET_META_DATA. If the package is not found, the exception
            // is swallowed and localTestingDir stays null, which selects the first provider.
            BaseBundle bundle = applicationContext.getPackageManager().getApplicationInfo(applicationContext.getPackageName(), 128).metaData;
            if (bundle != null) {
                localTestingDir = bundle.getString("local_testing_dir");
            }
        } catch (PackageManager.NameNotFoundException unused) {
        }
        // A declared local testing directory selects the second provider.
        SplitInstallService serviceSelector;
        if (localTestingDir == null) {
            serviceSelector = (SplitInstallService) serviceProvider.provide();
        } else {
            serviceSelector = (SplitInstallService) serviceProvider2.provide();
        }
        AnalyticsHelper.requireProvided(serviceSelector);
        return serviceSelector;
    }

    /**
     * Stores id in source, ownerType in target and locale in store.
     */
    public OutcomeRecorder(String id, ChatTarget ownerType, String locale) {
        Intrinsics.f(id, "id");
        Intrinsics.f(ownerType, "ownerType");
        Intrinsics.f(locale, "locale");
        this.source = id;
        this.target = ownerType;
        this.store = locale;
    }

    /**
     * Builds two lists whose indexes match the input's: source gets a ValueList of each entry's
     * data values, and target gets each spec's toValue(). An empty list gives two empty lists.
     */
    public OutcomeRecorder(List list) {
        this.store = list;
        this.source = new ArrayList(list.size());
        this.target = new ArrayList(list.size());
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ((List) this.source).add(new ValueList((List) ((SourceEntry) list.get(i)).data.values));
            ((List) this.target).add(((SourceEntry) list.get(i)).spec.toValue());
        }
    }

    /**
     * Stores the logger in source, the database helper in target and the preferences in store. The
     * preferences are what hasOutcomesV2 reads.
     */
    public OutcomeRecorder(com.onesignal.x0 logger, com.onesignal.a2 dbHelper, OutcomePreferences preferences) {
        Intrinsics.f(logger, "logger");
        Intrinsics.f(dbHelper, "dbHelper");
        Intrinsics.f(preferences, "preferences");
        this.source = logger;
        this.target = dbHelper;
        this.store = preferences;
    }
}
