/*
 * Computes a property's constant value when invoked. It resolves the class of the context's
 * containing declaration and takes the converter from the type deserializer. It then asks the
 * converter for a summary of the property's return type using the type table.
 */
package unnamed

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class DeserializedPropertyTypeLambda(
    private val context: DeserializationContext,
    private val typeTable: TypeTable,
    private val property: ProtoProperty,
) : Lambda<ConstantValue<*>?>(0), Function0<ConstantValue<*>?> {

    override fun invoke(): ConstantValue<*>? {
        // Throws NullPointerException if the class cannot be resolved.
        val classDescriptor = context.resolveClass(context.components.containingDeclaration as DeclarationOwner)!!
        val converter = (context.components.typeDeserializer as ComponentRegistry).converter
        val expectedType = property.returnType
        return converter.createSummary(classDescriptor, typeTable, expectedType) as ConstantValue<*>?
    }
}
