/*
 * Mutable property reference on PropertyReferenceBase, whose get and set call the reflected getter
 * and setter. The constructors cover an unbound owner class, a bound receiver, or a container
 * whose component class becomes the owner.
 */
package unnamed

import kotlin.jvm.internal.CallableReference

open class dd6 : PropertyReferenceBase {
    constructor(owner: Class<*>, name: String, signature: String, flags: Int) : super(CallableReference.NO_RECEIVER, owner, name, signature, flags)

    constructor(receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : super(receiver, owner, name, signature, flags)

    /**
     * The cast throws ClassCastException if the container is not a ComponentClassProvider. The
     * flags are 0 for a ClassContainer and 1 otherwise.
     */
    constructor(container: ItemTyped, name: String, signature: String) : super(CallableReference.NO_RECEIVER, (container as ComponentClassProvider).componentClass, name, signature, if (container is ClassContainer) 0 else 1)

    override fun get(): Any? {
        return getGetter().call()
    }

    open fun set(value: Any?) {
        getSetter().call(value)
    }
}
