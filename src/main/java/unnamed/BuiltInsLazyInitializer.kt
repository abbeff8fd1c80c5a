/*
 * Each invoke builds a new ModuleHolder from the built-ins module, the provider and a
 * BuiltinsInitializer.
 */
package unnamed

class BuiltInsLazyInitializer(private val builtIns: BuiltInsHolder, private val moduleProvider: WidgetFactory) : Function0<Any> {
    override fun invoke() : ModuleHolder {
        return ModuleHolder(builtIns.builtInsModule, moduleProvider, BuiltinsInitializer(builtIns))
    }
}
