/*
 * Loads a package fragment for a requested name. It looks up an input stream through the owner's
 * package finder and builds a fragment from it. The fragment is initialized with the owner's
 * components before it is returned. The result is null when no stream is found.
 */
package unnamed

import java.io.InputStream
import kotlin.jvm.internal.Lambda

class PackageFragmentLoader(val owner: LazyPackageProvider) :
    Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        val fqName = o as AnnotationFqName
        val provider = owner
        // The owner must also be a ResourcePackageProvider, or this cast throws.
        val resourceProvider = owner as ResourcePackageProvider
        val stream: InputStream? = resourceProvider.packageFinder.findInputStream(fqName)
        var result: LoadedPackageFragment? = null
        val fragment: LoadedPackageFragment? = if (stream == null) {
            null
        } else {
            LoadedPackageFragment.create(
                fqName,
                resourceProvider.storageManager,
                resourceProvider.jvmContext,
                stream,
                false
            )
        }
        if (fragment != null) {
            val components = provider.components
            fragment.initialize(components)
            result = fragment
        }
        return result
    }
}
