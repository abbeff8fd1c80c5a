/*
 * Contract for supplying a module descriptor, or null when none exists.
 */
package unnamed

interface TypeProvider {
    fun provideFactory(): ModuleDescriptor?
}
