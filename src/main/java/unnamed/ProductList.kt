/*
 * Combines FeedRepository and ProductSource and adds a getter for a list of ProfileData.
 */
package unnamed

interface ProductList : FeedRepository, ProductSource {
    fun getProducts(): List<ProfileData>
}
