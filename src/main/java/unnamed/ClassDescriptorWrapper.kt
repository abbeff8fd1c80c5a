/*
 * Wraps a class descriptor so that equals and hashCode follow that descriptor. The type property
 * and toString both read its n() value.
 */
package unnamed

internal class ClassDescriptorWrapper(
    classDescriptor: i0
) : w88, bn9 {
    val descriptor: np1 = classDescriptor

    /**
     * Holds the same reference as descriptor, since nothing here makes a copy.
     */
    val descriptorCopy: np1 = classDescriptor

    override fun equals(other: Any?): Boolean = descriptor == (other as? ClassDescriptorWrapper)?.descriptor

    override val type: io5
        get() = descriptor.n()

    override fun hashCode(): Int = descriptor.hashCode()

    override fun r(): np1 = descriptor

    override fun toString(): String = "Class{${descriptor.n()}}"
}
