/*
 * Finds the BuiltInsLoader implementation registered with Java's ServiceLoader, searching with the
 * interface's own class loader. The first provider found is used, and finding none throws
 * IllegalStateException.
 */
package unnamed

import java.util.ServiceLoader

object BuiltInsLoaderFactory : () -> BuiltInsLoader {
    override fun invoke(): BuiltInsLoader {
        return ServiceLoader
            .load(BuiltInsLoader::class.java, BuiltInsLoader::class.java.classLoader)
            .firstOrNull()
            ?: error(
                message = "No BuiltInsLoader implementation was found. " +
                    "Please ensure that the META-INF/services/ is not stripped from your application " +
                    "and that the Java virtual machine is not running under a security manager",
            )
    }
}
