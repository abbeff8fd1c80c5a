/*
 * Declares factory methods that build a builder, defaults, adapter, controller, listener, widget,
 * holder and layout. The payload, mediator and binding inputs are passed as functions rather than
 * as values.
 */
package unnamed

interface WidgetFactory {
    fun getBuilder(): Widget.Builder
    fun getDefaults(): Widget.Defaults
    fun createAdapter(payload: () -> Any?): Widget.Adapter
    fun createController(
        args: ControllerArgs,
        args2: Binding.Callback,
        args3: ControllerDeps
    ): Controller
    fun createListener(payload: () -> Any?): Widget.Listener
    fun createWidget(params: DependencyCollection, mediator: () -> Any?): DeferredCallback
    fun createHolder(binding: (Any?) -> Any?): Widget.Holder
    fun createLayout(binding: (Any?) -> Any?): Widget.Layout
}
