/*
 * Builds a TokenRegistration from the given messaging instance, registrar, config provider,
 * context and executor, after first obtaining an InstanceIdStore shared across calls. The store is
 * held through a static weak reference guarded by the class lock, so calls reuse it while it is
 * still reachable and rebuild it from shared preferences once it has been collected. As a
 * Callable, it hands back the registration as its result on whatever thread runs it.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessaging;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class InstanceIdInitializer implements Callable {
    public final Context context;
    public final ConfigProvider dataCollectionConfig;
    public final ScheduledExecutorService executor;
    public final FirebaseMessaging firebaseMessaging;
    public final Registrar subscriptionsStorage;

    public InstanceIdInitializer(Context context, FirebaseMessaging firebaseMessaging, ConfigProvider configProvider, Registrar registrar, ScheduledThreadPoolExecutor scheduledThreadPoolExecutor) {
        this.context = context;
        this.executor = scheduledThreadPoolExecutor;
        this.firebaseMessaging = firebaseMessaging;
        this.subscriptionsStorage = registrar;
        this.dataCollectionConfig = configProvider;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Context context = this.context;
        ScheduledExecutorService scheduledExecutorService = this.executor;
        FirebaseMessaging firebaseMessaging = this.firebaseMessaging;
        Registrar registrar = this.subscriptionsStorage;
        ConfigProvider configProvider = this.dataCollectionConfig;
        InstanceIdStore instanceIdStore;
        // Locking on the class makes the check-and-create one step, so two concurrent calls of
        // this method cannot each build a separate store.
        synchronized (InstanceIdStore.class) {
            Reference reference = InstanceIdStore.cachedInstance;
            if (reference != null) {
                // get returns null once the referent has been collected, which sends control to
                // the rebuild below just as a missing reference does.
                instanceIdStore = (InstanceIdStore) reference.get();
            } else {
                instanceIdStore = null;
            }
            if (instanceIdStore == null) {
                // Mode 0 is private mode, so the file is readable only by this app.
                SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
                instanceIdStore = new InstanceIdStore(sharedPreferences, scheduledExecutorService);
                // The topic queue is loaded under the store's own lock before the store is
                // published through the cached reference.
                synchronized (instanceIdStore) {
                    instanceIdStore.topicQueue = TopicOperationQueue.fromPreferences(sharedPreferences, scheduledExecutorService);
                }
                InstanceIdStore.cachedInstance = new WeakReference(instanceIdStore);
            }
        }
        return new TokenRegistration(firebaseMessaging, registrar, instanceIdStore, configProvider, context, scheduledExecutorService);
    }
}
