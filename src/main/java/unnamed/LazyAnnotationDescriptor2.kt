/*
 * Annotation descriptor whose argument map is built lazily from its first argument. An enum entry
 * name is mapped through JavaAnnotationMapper.retentionMap to a retention entry and stored under
 * the value name.
 */
package unnamed

class LazyAnnotationDescriptor2(annotation: ChatView3, c: ClassContext) :
    AnnotationDescriptorBase(c, annotation, BuiltInNames.FqNames.retention) {

    override val allValueArguments: Map<Name, ConstantValue<*>> by c.storageManager.createLazyValue {
        val argument = firstArgument as? EnumValueArgument
        val retentionPolicy = argument?.entryName?.asString()?.let { JavaAnnotationMapper.retentionMap[it] }
        val retentionValue = retentionPolicy?.let {
            ErrorEnumEntryValue(
                ClassIdentifier.topLevel(BuiltInNames.FqNames.annotationRetention),
                Name.identifier(it.name)
            )
        }

        // Empty when the first argument is not an enum entry or its name has no mapping.
        retentionValue?.let { mapOf(JvmAnnotationNames.valueName to it) } ?: emptyMap()
    }
}
