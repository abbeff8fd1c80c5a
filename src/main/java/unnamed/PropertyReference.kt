/*
 * A property reference whose declaring class comes from the owner, which must be a
 * ComponentClassProvider or the cast throws.
 */
package unnamed

import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass

class PropertyReference(
    owner: KDeclarationContainer,
    name: String,
    signature: String
) : PropertyReferenceBase(
    CallableReference.NO_RECEIVER,
    (owner as ComponentClassProvider).componentClass,
    name,
    signature,
    if (owner !is KClass<*>) 1 else 0
) {
    /**
     * Reads the property by calling its getter with the given receiver.
     */
    override fun get(receiver: Any?): Any? {
        return getGetter().call(receiver)
    }
}
