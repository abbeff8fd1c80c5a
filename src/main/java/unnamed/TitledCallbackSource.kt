/*
 * A contract to supply a title string and to accept a ProtoWriter callback.
 */
package unnamed

interface TitledCallbackSource {
    fun getTitle(): String
    fun setCallback(callback: ProtoWriter)
}
