/*
 * Wraps a class descriptor as a titled item. The title quotes the class's fully qualified name,
 * and toString shows the simple class name with the descriptor.
 */
package unnamed

class ClassSignatureCheck(
        val classDescriptor: ClassDescriptor,
        abiStability: StabilityLevel
        ) : TitledItem {

    override val title: String
        get() = "Class '${classDescriptor.classId().fqName().asString()}'"

    override fun verifyStability() {}

    override fun toString(): String {
        return "${ClassSignatureCheck::class.java.simpleName}: $classDescriptor"
    }
}
