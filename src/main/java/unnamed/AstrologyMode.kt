/*
 * Two astrology modes, Advanced and Zodiac, as a plain enum with no data.
 */
package unnamed

enum class AstrologyMode { Advanced, Zodiac }
