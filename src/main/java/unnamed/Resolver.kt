/*
 * Looks up Chat values by reflection or annotation name, with a support check.
 */
package unnamed

interface Resolver {
    fun resolve(reflection: ReflectionSupport): Chat?
    fun findAll(fqName: AnnotationFqName): Collection<Chat>
    fun isSupported(fqName: AnnotationFqName, name: Name): Boolean
}
