/*
 * Two zodiac systems a value can take: Vedic or Western.
 */
package unnamed

enum class ZodiacSystem {
    VEDIC, WESTERN
}
