/*
 * Factory whose get builds one dependency chosen by moduleId: an analytics tracker, an
 * NTP-synchronized clock, a key initializer or an A/B test tracker. Each call takes a single input
 * from arg0Factory, casts it to what that case needs, null-checks it and constructs a new object.
 * The module is only null-checked and is not otherwise used.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.cyvazo.android.core.api.Smartlook;

import genesis.nebula.infrastructure.analytics.engine.type.nebula.tracker.NebulaEngineABTestTracker;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ModuleProvider2 implements Factory {
    public final int moduleId;
    public final SdkHelper module;
    public final Provider arg0Factory;

    public ModuleProvider2(SdkHelper module, Provider arg0Factory, int moduleId) {
        this.moduleId = moduleId;
        this.module = module;
        this.arg0Factory = arg0Factory;
    }

    // Builds the dependency selected by moduleId.
    @Override
    public Object get() {
        var moduleId = this.moduleId;
        var module = this.module;
        var arg0Factory = this.arg0Factory;
        switch (moduleId) {
            case 0: {
                // Cases 0 to 3 expect arg0Factory to yield a Context, case 4 a SharedPreferences,
                // and any other id the instance the default branch casts to; a mismatch throws
                // ClassCastException.
                Context context = (Context) arg0Factory.get();
                // getClass throws NullPointerException if module is null; checkNotNullParameter
                // then rejects a null input under the given name.
                module.getClass();
                Intrinsics.checkNotNullParameter(context, "context");
                return new AppsFlyerTracker(context);
            }
            case 1: {
                Context context = (Context) arg0Factory.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(context, "context");
                return new FirebaseAnalyticsTracker(context);
            }
            case 2: {
                // Sets up an NTP-synchronized clock and starts syncing it.
                Context context = (Context) arg0Factory.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(context, "context");
                List<String> ntpPools = NtpDefaults.ntpHosts;
                long syncThreshold = NtpDefaults.syncThreshold;
                long maxWaitTime = NtpDefaults.maxWaitTime;
                long minWaitTime = NtpDefaults.minWaitTime;
                long minPollTime = NtpDefaults.minPollTime;
                Intrinsics.checkNotNullParameter(ntpPools, "ntpHosts");
                DeviceClock localClock = new DeviceClock();
                // Sync results persist in a private preferences file, which is wrapped by
                // PreferenceSyncStorage; SyncResponseCache builds on that storage and the local
                // clock.
                SharedPreferences sharedPreferences = context.getSharedPreferences("com.lyft.kronos.shared_preferences",
                        0);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026ME, Context.MODE_PRIVATE)");
                PreferenceSyncStorage syncStorage = new PreferenceSyncStorage(sharedPreferences);
                // The local clock must not be a KronosClock; otherwise this throws
                // IllegalArgumentException before any network objects are built.
                if (localClock instanceof KronosClock) {
                    throw new IllegalArgumentException("Local clock should implement Clock instead of KronosClock");
                }
                HostResolver hostResolver = new HostResolver();
                ViewUtils2 viewUtils = new ViewUtils2();
                SntpClient sntpClient = new SntpClient(localClock, hostResolver, viewUtils);
                SyncResponseCache responseCache = new SyncResponseCache(syncStorage, localClock);
                // The host list, sync threshold and wait and poll times all come from NtpDefaults;
                // the SntpClient, response cache and local clock feed the sync service.
                NtpSyncService syncService = new NtpSyncService(sntpClient, localClock, responseCache, null, ntpPools,
                        syncThreshold, maxWaitTime, minWaitTime, minPollTime);
                NtpClock clock = new NtpClock(syncService, localClock);
                // Syncing is started before the clock is returned, so callers get the clock at
                // once while the sync is started in the background.
                syncService.syncInBackground();
                return clock;
            }
            case 3: {
                Context context = (Context) arg0Factory.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(context, "context");
                return new KeyInitializer(context);
            }
            case 4: {
                SharedPreferences sharedPreferences = (SharedPreferences) arg0Factory.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
                return new NebulaEngineABTestTracker(sharedPreferences);
            }
            default: {
                // Every moduleId other than 0 to 4 lands here.
                Smartlook instance = (Smartlook) arg0Factory.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(instance, "instance");
                return new AnalyticsTracker3(instance);
            }
        }
    }
}
