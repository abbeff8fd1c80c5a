/*
 * Three weights; Regular is declared last, so it has the highest ordinal.
 */
package unnamed

enum class FontWeight {
    Light,
    Bold,
    Regular,
}
