/*
 * Resolves a name by asking the owner's provider to load it, passing the owner and the owner's
 * scope.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class PackageFragmentResolver(private val owner: ModuleInfo) : Lambda<Any?>(1), Function1<AnnotationFqName, Any?> {

    override fun invoke(fqName: AnnotationFqName): Any? {
        return this.owner.provider.load(this.owner, fqName, this.owner.scope)
    }
}
