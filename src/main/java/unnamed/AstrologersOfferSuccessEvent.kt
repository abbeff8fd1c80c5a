package unnamed

class AstrologersOfferSuccessEvent : HasUrl {
    companion object {
        @JvmField
        val EVENT_NAME = AppHelpers.buildImageUrl("astrologers_offer_success")
    }
}
