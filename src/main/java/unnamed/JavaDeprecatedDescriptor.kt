/*
 * Deprecated-annotation descriptor whose single message argument, a fixed string, is built lazily
 * via the storage manager.
 */
package unnamed

class JavaDeprecatedDescriptor(annotation: ChatView3?, c: ClassContext) :
    JavaAnnotationDescriptorBase(c, annotation, BuiltinNames.Annotations.deprecated) {

    override val allValueArguments by c.storageManager.createLazyValue {
        mapOf(JavaAnnotationNames.deprecatedMessage to StringConstant("Deprecated in Java"))
    }
}
