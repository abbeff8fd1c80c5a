/*
 * Decides whether a class descriptor is accepted: one filter accepts everything, the other rejects
 * classes carrying ClassFilterConstants.filteredAnnotation.
 */
package unnamed

interface ClassFilter {
    fun isClassAccepted(classDescriptor: a63, annotated: o63?): Boolean

    object AcceptAllFilter : ClassFilter {
        override fun isClassAccepted(classDescriptor: a63, annotated: o63?): Boolean {
            return true
        }
    }

    object NonAnnotatedFilter : ClassFilter {
        override fun isClassAccepted(classDescriptor: a63, annotated: o63?): Boolean {
            // Requires a non-null annotated argument; null throws NullPointerException.
            return !annotated!!.annotations.containsAnnotation(ClassFilterConstants.filteredAnnotation)
        }
    }
}
