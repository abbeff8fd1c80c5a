/*
 * Supplies the EmptyListHolder object, and every call returns that same object.
 */
package unnamed

object EmptyStateFactory : Function0<EmptyListHolder> {
    override fun invoke(): EmptyListHolder {
        return EmptyListHolder
    }
}
