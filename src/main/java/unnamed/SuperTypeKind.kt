/*
 * Two kinds of combined supertype: a common supertype or an intersection type.
 */
package unnamed

enum class SuperTypeKind {
    COMMON_SUPER_TYPE,

    INTERSECTION_TYPE
}
