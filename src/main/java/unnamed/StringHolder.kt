/*
 * Chat component wrapping a single string value.
 */
package unnamed

internal class StringHolder(val value : String) : ChatComponent
