/*
 * Each call returns the anyType of the module descriptor's built-ins.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class AnyTypeSupplier(
    val module: ModuleHolder,
) : Lambda<AnyType>(0), Function0<AnyType> {
    override fun invoke(): AnyType = module
        .moduleDescriptor
        .builtIns
        .anyType
}
