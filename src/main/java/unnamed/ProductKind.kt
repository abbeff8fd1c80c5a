/*
 * Lists the four product kinds: ad, purchase, full and free.
 */
package unnamed

enum class ProductKind {
    Ad,
    Purchase,
    Full,
    Free,
}
