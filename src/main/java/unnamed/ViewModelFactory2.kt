package unnamed

class ViewModelFactory2(
    vararg val initializers: ViewModelSpec<*>
) : ada.b {
    override fun <T : xca> a(modelClass: Class<T>, extras: CreationExtrasImpl): T {
        var found: xca? = null
        // Every initializer is scanned, so when several match, the last one wins.
        initializers.forEach {
            if (it.viewModelClass == modelClass) {
                val creator = it.factory
                // The safe cast yields null for a result that is not xca, which then fails below.
                found = creator(extras) as? xca
            }
        }
        // A class with no matching initializer throws, with its name in the message.
        if (found == null) {
            throw IllegalArgumentException("No initializer set for given class ${modelClass.name}")
        } else {
            @Suppress("UNCHECKED_CAST")
            return found as T
        }
    }
}
