/*
 * Property reference base that answers lateinit and const queries by delegating to the reflected
 * property descriptor. It compares references by owner, name, signature and bound receiver, and
 * falls back to plain text when reflection is unavailable.
 */
package unnamed

import kotlin.jvm.internal.CallableReference

abstract class CallableReferenceBase : CallableReference, PropertyDescriptor {

    constructor() : super()

    constructor(receiver: Any?) : super(receiver)

    /**
     * Only bit 0 of flags reaches the superclass boolean, so flags 1 or 3 pass true and 0 or 2
     * pass false.
     */
    constructor(receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int) :
            super(receiver, owner, name, signature, (flags and 1) == 1)

    public override fun getReflected(): PropertyDescriptor = super.getReflected() as PropertyDescriptor

    override val isLateinit: Boolean
        get() = getReflected().isLateinit

    override val isConst: Boolean
        get() = getReflected().isConst

    override fun toString(): String {
        // compute() hands back this same object when there is no reflected form, and that identity
        // check selects the fallback text.
        val reflected = compute()
        return if (reflected !== this) {
            reflected.toString()
        } else "property $name (Kotlin reflection is not available)"
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        return when (other) {
            is CallableReferenceBase ->
                owner == other.owner &&
                        name == other.name &&
                        signature == other.signature &&
                        boundReceiver == other.boundReceiver

            is PropertyDescriptor -> other == compute()
            else -> false
        }
    }

    /**
     * The hash leaves out boundReceiver, so references differing only in receiver share a hash
     * while equals still tells them apart.
     */
    override fun hashCode(): Int =
        owner.hashCode().let { 31 * it + name.hashCode() }.let { 31 * it + signature.hashCode() }
}
