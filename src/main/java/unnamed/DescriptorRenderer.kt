/*
 * Renders a function descriptor as its short rendering, then " | ", then the string form of what
 * ModuleNameResolver resolves for it.
 */
package unnamed

object DescriptorRenderer : Function1<FunctionDescriptor, String> {
    override fun invoke(p1: FunctionDescriptor): String {
        return DescriptorRendererBase.Companion.shortRenderer.render(p1) + " | " + ModuleNameResolver
            .resolve<FunctionDescriptor>(p1)
            .asString()
    }
}
