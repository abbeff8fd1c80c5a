/*
 * Injects TwilioAudioCallService's dependencies, at most once, through a ServiceComponentManager
 * that it creates lazily on first use.
 */
package genesis.nebula.module.astrologer.chat.audiocall.service;

import android.app.Service;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The base Hilt's code generator writes for the @AndroidEntryPoint service, in its generated form:
 * the service is injected from the application's component when it is created.
 */
public abstract class Hilt_TwilioAudioCallService extends Service implements GeneratedComponentManagerHolder {
    /**
     * The volatile field and the lock make the double-checked creation publish a single manager to
     * every thread that reads it.
     */
    private volatile ServiceComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    @CallSuper
    @Override
    public void onCreate() {
        // inject runs before super.onCreate, so a subclass onCreate that calls super first finds
        // its fields already set.
        inject();
        super.onCreate();
    }

    @Override
    public final ServiceComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected void inject() {
        // Once the flag is set, later calls return without injecting, so the fields are assigned
        // only once.
        if (!injected) {
            injected = true;
            ((TwilioAudioCallService_GeneratedInjector) generatedComponent())
                    .injectTwilioAudioCallService(UnsafeCasts.<TwilioAudioCallService>unsafeCast(this));
        }
    }
}
