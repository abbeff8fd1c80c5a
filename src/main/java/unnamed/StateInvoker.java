/*
 * Function that runs an item's stored action and returns whatever that action yields.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class StateInvoker implements Function1<StateHolder.Item, Object> {

    @Override
    public final Object invoke(final StateHolder.Item item) {
        return item.action.invoke();
    }
}
