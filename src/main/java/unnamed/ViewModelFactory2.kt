package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelFactory2(
    vararg val initializers: ViewModelSpec<*>
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        var found: ViewModel? = null
        // Every initializer is scanned, so when several match, the last one wins.
        initializers.forEach {
            if (it.viewModelClass == modelClass) {
                val creator = it.factory
                // The safe cast yields null for a result that is not a ViewModel, which then fails below.
                found = creator(extras) as? ViewModel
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
