package unnamed

class ListResultHandler5(val callback: (List<AstrologerRemotePromoOffer2>) -> Unit) : Function1<List<AstrologerRemotePromoOffer2>, Unit> {

    override fun invoke(offers: List<AstrologerRemotePromoOffer2>) {
        callback.invoke(offers)
    }
}
