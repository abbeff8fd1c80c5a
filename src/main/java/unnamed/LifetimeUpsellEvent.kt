/*
 * Defines three singleton lifetime upsell events, each exposing a fixed snake_case name through
 * Named.
 */
package unnamed

sealed class LifetimeUpsellEvent : Named {

    object LifetimeUpsellBarTap : LifetimeUpsellEvent() {
        override val name: String = "lifetime_upsell_bar_tap"
    }

    object LifetimeUpsellTap : LifetimeUpsellEvent() {
        override val name: String = "lifetime_upsell_tap"
    }

    object LifetimeUpsellClose : LifetimeUpsellEvent() {
        override val name: String = "lifetime_upsell_close"
    }
}
