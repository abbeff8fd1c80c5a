/*
 * Finds a property's receiver Java type. For a fake override matching the property's descriptor,
 * it takes the containing Chat's receiverJavaType, otherwise it looks up javaFields by
 * property.key.
 */
package unnamed

import java.lang.reflect.Type

class ReceiverJavaTypeGetter(val property: KPropertyHolder) : () -> Type? {

    override fun invoke(): Type? {
        val descriptor = property.descriptorRef() as? Original
        val impl = property.impl
        // In the fake-override branch, a null receiverJavaType throws AppError instead of
        // returning null.
        return if (descriptor != null && impl.descriptor().findDescriptorRef() == descriptor && impl.descriptor().kind() == Declaration.Kind.FAKE_OVERRIDE) {
            (impl.descriptor().containingDeclaration() as Chat).receiverJavaType ?: throw AppError("Cannot determine receiver Java type of inherited declaration: $descriptor")
        } else impl.data().javaFields()[property.key]
    }
}
