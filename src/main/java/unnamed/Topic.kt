/*
 * Sealed set of horoscope day topics; the only subtype shown, BirthdayTopic, has the key "b-day".
 */
package unnamed

sealed class Topic : HoroscopeDayOption() {

    object BirthdayTopic : Topic() {
        override val key: String = "b-day"
    }
}
