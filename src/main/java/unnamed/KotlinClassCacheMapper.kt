/*
 * For each KotlinClass it fills two fresh maps by letting an AnnotationCollector visit its
 * members, then wraps both maps in a CacheBuilder.Result.
 */
package unnamed

import java.util.HashMap

internal class KotlinClassCacheMapper(private val storage: CacheBuilder<Any, Any>) : (KotlinClass) -> CacheBuilder.Result<Any, Any> {
    override fun invoke(kotlinClass: KotlinClass): CacheBuilder.Result<Any, Any> {
        val fields = HashMap<Any, Any>()
        val methods = HashMap<Any, Any>()

        kotlinClass.visitMembers(AnnotationCollector(storage, fields, methods))

        return CacheBuilder.Result(fields, methods)
    }
}
