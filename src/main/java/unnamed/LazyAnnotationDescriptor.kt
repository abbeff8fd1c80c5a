/*
 * Annotation descriptor whose value arguments are built lazily through c.storageManager, turning
 * the annotation's target argument into a single allowedTargets entry.
 */
package unnamed

class LazyAnnotationDescriptor(
    annotation: ChatView3,
    c: ClassContext
) : AbstractAnnotationDescriptor(c, annotation, BuiltInNames.Annotations.target) {

    override val allValueArguments: Map<ArgumentName, ConstantValue<Any>> by c.storageManager.createLazyValue {
        // An array is mapped element by element and a single value as a one-element list; any
        // other argument gives an empty map.
        val targets = when (val value = argument) {
            is ArrayArgument -> TargetArgumentMapper.mapTargetArguments(value.getElements())
            is ArgumentValue -> TargetArgumentMapper.mapTargetArguments(listOf(value))
            else -> null
        }
        targets?.let { mapOf(TargetAnnotationArguments.allowedTargets to it) } ?: emptyMap()
    }
}
