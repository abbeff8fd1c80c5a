/*
 * Represents a constant that names an enum entry by its class id and entry name. Its type is the
 * enum class when the module has that class and it is an enum; otherwise it is an error type. It
 * prints as class.entry.
 */
package unnamed

public class ErrorEnumEntryValue(
    public val classId: ReflectionSupport,
    public val enumEntryName: EntryName
) : TypedConstant<Pair<ReflectionSupport, EntryName>>(Pair(classId, enumEntryName)) {
    override fun getType(module: ModuleContext): ResolvedType {
        val enumClass = findClassInModule(module, classId)
            ?.takeIf { DescriptorKinds.isKind(it, ClassCategory.ENUM_CLASS) }
        return enumClass?.toType() ?: ErrorTypes.createErrorType(
            "Containing class for error-class based enum entry $classId.$enumEntryName"
        )
    }

    override fun toString(): String = "${classId.asString()}.$enumEntryName"
}
