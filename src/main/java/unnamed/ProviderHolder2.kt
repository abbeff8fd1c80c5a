/*
 * Contract for any object that exposes a TypeParameterDescriptor through getProvider.
 */
package unnamed

interface ProviderHolder2 {
    fun getProvider(): TypeParameterDescriptor
}
