/*
 * One-argument function that ignores the ModuleDescriptor it receives and always returns the type
 * given at construction.
 */
package unnamed

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class ConstantResultFunction(private val result: AbstractKotlinType) : Lambda<AbstractKotlinType>(1), Function1<ModuleDescriptor, AbstractKotlinType> {

    override fun invoke(from: ModuleDescriptor): AbstractKotlinType {
        return result
    }
}
