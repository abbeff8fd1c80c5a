/*
 * Wraps a class loader as a key that holds it weakly, compares by reference identity and hashes by
 * its identity hash.
 */
package unnamed

import java.lang.ref.WeakReference

class ClassLoaderKey(loader: ClassLoader) {
    private val loaderRef = WeakReference(loader)
    /**
     * The hash is captured once at construction, so it stays the same after the loader is
     * collected.
     */
    private val loaderHash = System.identityHashCode(loader)

    override fun equals(other: Any?): Boolean =
        other is ClassLoaderKey && loaderRef.get() === other.loaderRef.get()

    override fun hashCode() = loaderHash

    override fun toString(): String = loaderRef.get()?.toString() ?: "<null>"
}
