/*
 * Pairs a view-model class with the factory function that builds it from an ExtrasBundle.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ViewModelSpec<T extends BaseViewModel> {
    public final Function1<ExtrasBundle, T> factory;
    public final Class<T> viewModelClass;

    public ViewModelSpec(Class cls, ViewModelFactories.Initializer initializer) {
        this.viewModelClass = cls;
        // Unchecked cast, so the initializer must really produce T or the error appears only where
        // the result is used.
        this.factory = (Function1<ExtrasBundle, T>) (Function1) initializer;
    }
}
