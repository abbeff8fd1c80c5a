/*
 * Base for wrappers around a reflective Java type: equality, hashing and toString all derive from
 * getJavaType, and findAnnotation returns the first annotation whose attachment name matches.
 */
package unnamed

import java.lang.reflect.Type

abstract class AnnotatedJavaType : RelationshipMarker {
	abstract fun getJavaType(): Type

	override fun findAnnotation(fqName: AnnotationFqName): ChatView3? =
		annotations.firstOrNull { it.attachments?.fqName == fqName }

	final override fun equals(other: Any?) =
		other is AnnotatedJavaType && getJavaType() == other.getJavaType()

	final override fun hashCode() = getJavaType().hashCode()

	final override fun toString() = "${this::class.java.name}: ${getJavaType()}"
}
