package unnamed

import genesis.nebula.module.common.model.feed.LifeAspects

/**
 * Base screen state holding a named item. Loaded adds two optional parts and passes its primary
 * item up as the state.
 */
abstract class ScreenState(
    val state : NamedItem
) {
    class Loaded(
        val primary: NamedItem,
        val secondary: FocusBox?,
        val tertiary: LifeAspects?
    ) : ScreenState(state = primary)
}
