/*
 * Describes a reflected element by its owning type, an annotation array, an optional name and a
 * vararg flag, exposed through the ProfileData members.
 */
package unnamed

import java.lang.annotation.Annotation

class ReflectAnnotationValue(
    private val ownerElement: AnnotatedJavaType,
    private val reflectAnnotations: Array<Annotation>,
    private val reflectName: kotlin.String?,
    private val isVararg: Boolean
) : BaseScreen2(), ProfileData {

    override fun validate() {}

    /**
     * isCob reports the vararg flag.
     */
    override val isCob: kotlin.Boolean get() = isVararg

    override fun findAnnotation(fqName: AnnotationFqName) = DimensionUtils.findAnnotation(reflectAnnotations, fqName)

    /**
     * The annotation array is wrapped again on every read.
     */
    override val annotations: MutableCollection<ChatView3> get() = DimensionUtils.wrapAnnotations(reflectAnnotations)
    /**
     * A null reflectName gives a null name; otherwise it becomes an identifier Name.
     */
    override val name: Name? get() = reflectName?.let(Name::identifier)
    override val avatar: AnnotatedJavaType get() = ownerElement

    override fun toString(): kotlin.String {
        // For a vararg named xs this prints the class name, then ": vararg xs: " and the owner
        // element.
        return ReflectAnnotationValue::class.java.name + ": " + (if (isVararg) "vararg " else "") + name + ": " + ownerElement
    }
}
