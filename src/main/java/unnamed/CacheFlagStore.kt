/*
 * Toggle backed by an EnabledFlag that must be assigned first. It can only turn the flag off.
 */
package unnamed

class CacheFlagStore : Toggleable {

    lateinit var cache: EnabledFlag

    override fun isActive() = cache.isEnabled

    override fun deactivate() {
        cache.isEnabled = false
    }
}
