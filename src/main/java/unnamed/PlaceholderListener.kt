/*
 * Empty ChatComponent implementation with no members of its own.
 */
package unnamed

internal class PlaceholderListener : ChatComponent
