/*
 * Wraps a single annotation as a consumer whose consume step does nothing.
 */
package unnamed

import java.lang.annotation.Annotation

class AnnotationHolder(val annotation: Annotation) : AnnotationConsumer {

    override fun consume() = Unit
}
