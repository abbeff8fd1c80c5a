/*
 * Exposes an annotation as a named element whose value is a new AnnotationInstance wrapping that
 * annotation on each call.
 */
package unnamed

import java.lang.annotation.Annotation

class AnnotationArgument(
    name: Name?,
    private val annotation: Annotation,
) : NamedElement(name), ScreenProvider {

    override fun getValue(): AnnotationInstance {
        return AnnotationInstance(annotation)
    }
}
