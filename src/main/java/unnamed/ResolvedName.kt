/*
 * Pairs a ChatFailureReason with a name string and adds no behaviour.
 */
package unnamed

class ResolvedName(val descriptor: ChatFailureReason, val name: String)
