/*
 * Two astrology systems, Vedic and Western, declared as enum constants.
 */
package unnamed

enum class AstrologyType {
    VEDIC, WESTERN;
}
