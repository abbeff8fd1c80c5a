/*
 * Internal enum with two link modes, SOURCE and BINARY.
 */
package unnamed

internal enum class LinkMode {
    SOURCE,
    BINARY
}
