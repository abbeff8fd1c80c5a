/*
 * A lifecycle source that also exposes a StateRegistry for saved state.
 */
package unnamed

interface SavedStateOwner : LifecycleSource {
    val savedStateRegistry: StateRegistry
}
