/*
 * On each call, builds a report from the holder's module descriptor, the shared reflection
 * registry and a ReportRequest wrapping the factory, then executes it and returns the result.
 */
package unnamed

class ReportRequestProvider(
    val holder: ModuleHolder,
    val factory: WidgetFactory,
) : (() -> Any?) {
    override fun invoke(): Any? {
        val descriptor = holder.module().descriptor
        val reflection = ReflectionRegistry.reflection
        val requestDescriptor = holder.module().descriptor
        val report = ReportBuilder
            .build(
                descriptor,
                reflection,
                ReportRequest(factory, requestDescriptor)
            )
            .execute()
        return report
    }
}
