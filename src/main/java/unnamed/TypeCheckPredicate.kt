/*
 * True when a type's member scope is a TypeCheckProhibitionTypeScope.
 */
package unnamed

val TYPE_CHECK_PREDICATE = { it: KotlinType -> it.getMemberScope() is TypeCheckProhibitionTypeScope }
