/*
 * Lets implementers override only the lifecycle callbacks they need. Each callback declared here
 * defaults to an empty body that ignores its owner argument.
 */
package unnamed;

import androidx.annotation.NonNull;

/**
 * No-op defaults for the lifecycle callbacks.
 */
public interface LifecycleDefaults extends LifecycleCallbacks {
    @Override
    default void onInit() {
    }
    
    @Override
    default void onDestroy(@NonNull final LifecycleHost owner) {
    }
    
    @Override
    default void onPause(@NonNull final LifecycleHost owner) {
    }
    
    @Override
    default void onStart(@NonNull final LifecycleHost owner) {
    }
    
    @Override
    default void onStop(@NonNull final LifecycleHost owner) {
    }
}
