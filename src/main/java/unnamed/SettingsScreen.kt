/*
 * Screen contract for a view type V that combines BaseScreen with SimpleMarker and adds no
 * members.
 */
package unnamed

interface SettingsScreen<V> : BaseScreen<V>, SimpleMarker {
}
