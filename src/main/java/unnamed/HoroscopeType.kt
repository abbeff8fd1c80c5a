/*
 * Two horoscope kinds that can be used wherever a Serializable is required.
 */
package unnamed

import java.io.Serializable

enum class HoroscopeType : Serializable {
    HOROSCOPE,
    COMPATIBILITY
}
