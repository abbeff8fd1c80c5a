/*
 * A DeferredQueue entry whose result always holds the dependency collection given at construction,
 * flagged false. The flag passed to buildResult is ignored.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DeferredCallback extends DeferredQueue.Base<Object> {
    public final Object scope;

    public DeferredCallback(DeferredQueue deferredQueue, Function0 function0, DependencyCollection dependencyCollection) {
        super(deferredQueue, function0);
        this.scope = dependencyCollection;
    }

    @Override // unnamed.DeferredQueue.Base
    public final DeferredQueue.Result<Object> buildResult(boolean flag) {
        return new DeferredQueue.Result<>(this.scope, false);
    }
}
