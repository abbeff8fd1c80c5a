/*
 * Each invoke builds a fresh Annotations object holding one deprecated annotation, whose arguments
 * are the fixed message, a nested replaceWith annotation and the WARNING level. The module's
 * builtIns is read from the holder on every call and shared by both annotations.
 */
package unnamed

import kotlin.jvm.functions.Function0

// Builds the WARNING-level deprecation annotation for members not fully supported by the compiler.
class WarningAnnotationsProvider(private val holder: ModuleHolder) : Function0<Annotations> {
    override fun invoke(): Annotations {
        val builtIns = holder.module.builtIns
        // Built first because the deprecated annotation below embeds it, wrapped in
        // ValueTypeWrapper, as its replaceWith argument.
        val replaceWith = AnnotationDescriptorImpl(
            builtIns,
            BuiltInNames.FqNameSet.replaceWith,
            mapOf(
                DeprecatedArgNames.expression to DeserializedValue(""),
                DeprecatedArgNames.imports to TypedListValue(
                    EmptyListHolder.emptyList,
                    TypeProjectionFunction(builtIns)
                )
            )
        )
        // The level argument is an enum entry value: the class id comes from enumEntryFqName and
        // the entry is the identifier WARNING.
        val list = listOf(
            AnnotationDescriptorImpl(
                builtIns,
                BuiltInNames.FqNameSet.deprecated,
                mapOf(
                    DeprecatedArgNames.message to DeserializedValue("This member is not fully supported by Kotlin compiler, so it may be absent or have different signature in next major version"),
                    DeprecatedArgNames.replaceWith to ValueTypeWrapper(replaceWith),
                    DeprecatedArgNames.level to ErrorEnumEntryValue(
                        ReflectionSupport.classIdOf(BuiltInNames.FqNameSet.enumEntryFqName),
                        Name.identifier("WARNING")
                    )
                )
            )
        )
        return if (list.isEmpty()) Annotations.EMPTY else SimpleAnnotations(list)
    }

}
