/*
 * Wraps a Java class as a ComponentClassProvider whose equality and hash depend only on that
 * class; the name argument is never stored.
 */
package unnamed

class ClassReferenceImpl(
    @JvmField val jClass: Class<*>,
    name: String
) : ComponentClassProvider {
    override val componentClass: Class<*> get() = jClass
    override fun hashCode(): Int = jClass.hashCode()

    override fun equals(other: Any?): Boolean = other is ClassReferenceImpl && jClass == other.jClass
    override fun toString(): String = "$jClass (Kotlin reflection is not available)"
}
