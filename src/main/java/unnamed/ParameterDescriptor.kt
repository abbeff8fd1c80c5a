/*
 * Describes a parameter by its optional name, type, kind, optionality and vararg flag, where the
 * kind separates instance, extension receiver and ordinary value parameters.
 */
package unnamed

interface ParameterDescriptor : AnnotatedDescriptor {
    val name: String?

    val type: TypeDescriptor

    val kind: ParameterKind

    val isOptional: Boolean

    val isVarargs: Boolean

    enum class ParameterKind {
        INSTANCE,

        EXTENSION_RECEIVER,

        VALUE
    }
}
