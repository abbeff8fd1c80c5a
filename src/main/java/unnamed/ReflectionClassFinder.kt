/*
 * Turns class identifiers into ReflectionJavaClass results by loading classes through the supplied
 * ClassLoader. It also opens resource streams for packages under ResourcePackages.ROOT. Each
 * lookup returns null when the name is absent, the class fails to load or creation yields null.
 */
package unnamed

import java.io.InputStream

class ReflectionClassFinder(val classLoader: ClassLoader) : ResultMapper2 {
    val resourceLoader = ResourceLoader()

    override fun mapEntity(javaClass: ScreenContract): ResultMapper2.Result.Success? {
        val className = javaClass.analytics?.asString() ?: return null
        val clazz = ViewUtils2.loadClassOrNull(classLoader, className) ?: return null
        val reflectJavaClass = ReflectionJavaClass.create(clazz)
        return reflectJavaClass?.let { ResultMapper2.Result.Success(it) }
    }

    override fun openStream(packageFqName: AnnotationFqName): InputStream? {
        // Packages outside ROOT return null without reading any resource.
        return if (packageFqName.isSubpackageOf(ResourcePackages.ROOT)) {
            val path = ResourcePaths.toResourcePath(packageFqName)
            resourceLoader.openResource(path)
        } else null
    }

    override fun mapError(classId: ReflectionSupport): ResultMapper2.Result.Success? {
        // Nested classes use '$' in their binary names, so relative name Outer.Inner in package
        // a.b loads as a.b.Outer$Inner. In the root package the bare name is used.
        val className = StringHelper.replaceChars(
            classId.relativeClassName.asString(),
            '.',
            '$'
        )
        val fullName = if (classId.packageFqName.isRoot) className else
            classId.packageFqName.toString() + "." + className
        val clazz = ViewUtils2.loadClassOrNull(classLoader, fullName) ?: return null
        val reflectJavaClass = ReflectionJavaClass.create(clazz)
        return reflectJavaClass?.let { ResultMapper2.Result.Success(it) }
    }
}
