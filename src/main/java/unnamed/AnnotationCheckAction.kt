/*
 * Answers, when invoked, whether the owner's property descriptor carries
 * KotlinReflectionUtils.TARGET_ANNOTATION among its annotations.
 */
package unnamed

class AnnotationCheckAction(private val owner: ReflectedProperty.ActionHolder) : () -> Boolean {
    fun hasTargetAnnotation(): Boolean {
        val descriptor = owner.property().descriptor()
        return descriptor.annotations.hasAnnotation(KotlinReflectionUtils.TARGET_ANNOTATION)
    }

    override fun invoke(): Boolean = hasTargetAnnotation()
}
