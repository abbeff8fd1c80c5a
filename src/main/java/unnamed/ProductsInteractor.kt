/*
 * Passes product lookups straight through to the repository, either every plan or a single one
 * chosen by variant type.
 */
package unnamed

class ProductsInteractor(
    private val repository: ProductRepository,
) {
    fun getProducts(): List<PlanResult> {
        return repository.getProducts()
    }

    fun getProduct(type: VariantType): PlanResult {
        return repository.getProductByType(type = type)
    }
}
