package unnamed

import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Observes the main activity. It holds the state the activity was created with, which the
 * activity keeps from super.onCreate, and drops it when the activity is destroyed.
 */
class MainActivityLifecycleObserver : DefaultLifecycleObserver {

    class OwnerState(var savedInstanceState: Bundle? = null)

    val ownerState = OwnerState()

    override fun onDestroy(owner: LifecycleOwner) {
        ownerState.savedInstanceState = null
    }
}
