/*
 * Exposes one event name, built from a fixed path by AwsUrlResolver, as a static field.
 */
package unnamed

class AstrologersOfferSuccessEvent : HasUrl {
    companion object {
        @JvmField
        val EVENT_NAME = AwsUrlResolver.awsPathToUrl("astrologers_offer_success")
    }
}
