/*
 * Flow subclass that keeps the given WindowLayoutCollector as its suspend consumer block.
 */
package unnamed

class FlowBuilder<T>(
    c: WindowLayoutCollector
) : BaseFlow<T>() {
    private val block: SuspendConsumer<T, Unit> = c
}
