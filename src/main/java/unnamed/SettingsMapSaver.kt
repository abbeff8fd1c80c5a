/*
 * Assigns the given map to the entries of the provider's settings object.
 */
package unnamed

class SettingsMapSaver(val provider: ApiConfig) : Function1<MutableMap<String, Any?>, Unit> {
    override fun invoke(entries: MutableMap<String, Any?>) {
        provider.settings().entries = entries
    }
}
