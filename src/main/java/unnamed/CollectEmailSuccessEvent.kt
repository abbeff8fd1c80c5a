package unnamed

class CollectEmailSuccessEvent : BannerImage {
    companion object {
        /**
         * Event name is derived from "collect_email_success" through AppHelpers2.toEventName.
         */
        val typeSuccess = AppHelpers2.toEventName("collect_email_success")
        const val iconRes = 2131231804
    }
}
