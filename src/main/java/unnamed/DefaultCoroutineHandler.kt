/*
 * Declares an internal VoidCallback implementation that adds no members of its own.
 */
package unnamed

internal class DefaultCoroutineHandler : VoidCallback
