/*
 * Turns Play bonus entities into products: it runs the list through process with
 * source.makeProduct and then drops the nulls. Single.fromCallable defers this work until
 * subscription and reports anything thrown through onError.
 */
package unnamed

import io.reactivex.Single

class ProductListMapper(
    private val source: AstrologerChatRepositoryImpl
) : (List<StartEntity.GooglePlayBonusEntity>) -> Single<List<Product>> {
    override fun invoke(list: List<StartEntity.GooglePlayBonusEntity>): Single<List<Product>> =
        Single.fromCallable {
            list.process<StartEntity.GooglePlayBonusEntity, Product?>(source::makeProduct)
                .filterNotNull()
        }
}
