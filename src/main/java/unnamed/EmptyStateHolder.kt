/*
 * Specializes StateHolder for DelayedTask values and adds nothing else.
 */
package unnamed

class EmptyStateHolder : StateHolder<DelayedTask>()
