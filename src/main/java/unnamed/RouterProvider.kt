package unnamed

/**
 * Lets any RelationshipMarker implementer expose a router typed as AnnotatedJavaType.
 */
interface RouterProvider : RelationshipMarker {
    val router: AnnotatedJavaType
}
