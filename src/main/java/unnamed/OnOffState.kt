/*
 * Two states, each carrying its lowercase string key.
 */
package unnamed

enum class OnOffState(val key: String) {
    On("on"),
    Off("off");
}
