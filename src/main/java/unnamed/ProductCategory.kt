/*
 * Lists the four product categories as enum constants.
 */
package unnamed

enum class ProductCategory {
  Astrology, Celebrity, Pr, Liveops
}
