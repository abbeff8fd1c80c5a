/*
 * The three reply modes, with ordinals 0 to 2 in the order Default, Reply, Bottom.
 */
package unnamed

enum class ReplyMode {
	Default,
	Reply,
	Bottom
}
