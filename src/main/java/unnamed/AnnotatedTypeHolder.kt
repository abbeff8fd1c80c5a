/*
 * Lets a type expose an optional reflected element and reads that element's declared annotations
 * through shared helpers; with no element, lookup gives null and listing gives an empty list.
 */
package unnamed

import java.lang.reflect.AnnotatedElement

interface AnnotatedTypeHolder : Annotated {
    val element: AnnotatedElement?

    object AnnotatedElementHelper {
        fun findAnnotation(v: AnnotatedTypeHolder, fqName: AnnotationFqName): AnnotationInstance? =
            v.element?.declaredAnnotations?.findAnnotation(fqName)

        fun getAnnotations(v: AnnotatedTypeHolder): List<AnnotationInstance> =
            v.element?.declaredAnnotations?.getAnnotations() ?: emptyList()
    }
}
