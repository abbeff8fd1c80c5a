/*
 * True when the stored descriptor's event name is a key in HINTS.knownKeys; the declaration
 * argument is not consulted.
 */
package unnamed

class MapKeyPredicate(val descriptor: MemberDescriptor) : Function1<Declaration, Boolean> {
    override fun invoke(declaration: Declaration): Boolean {
        return HINTS.knownKeys.containsKey(
            AnalyticsHelper.eventName(descriptor)
        )
    }
}
