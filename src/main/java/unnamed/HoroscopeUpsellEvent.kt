/*
 * Defines two singleton upsell events, tap and close, each supplying a fixed name string.
 */
package unnamed

sealed class HoroscopeUpsellEvent : Named {

    object UpsellTapEvent : HoroscopeUpsellEvent() {
        override val name = "horoscope_upsell_tap"
    }

    object UpsellCloseEvent : HoroscopeUpsellEvent() {
        override val name = "horoscope_upsell_close"
    }

}
