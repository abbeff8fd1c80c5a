/*
 * Adapts a no-argument lambda into a DismissCallback by holding it.
 */
package unnamed

class DismissCallbackHolder(val callback: () -> Unit) : DismissCallback
