/*
 * Handles the payload of a compatibility deep link. A report id opens the subscription screen with
 * a discount event built from the loaded report's partner; failing that, a zodiac sign opens it
 * with a message event. Apart from the routing, a shared_by value sends an offer analytics event
 * with the launch count, user id and referrer. That event is tagged zodiac or advanced by whether
 * the payload holds zodiac_sign.
 */
package unnamed

import org.json.JSONObject
import unnamed.ReportSubject.GeneralReport
import unnamed.ScreenEvent.DiscountEvent
import unnamed.ScreenEvent.MessageEvent
import unnamed.SharingEvent.SharingSource.CompatibilityReportSource

class SharedCompatibilityLinkHandler(
    private val analyticsService: AnalyticsService,
    private val userUseCase: UserInteractor,
    private val compatibilityUseCase: FeedInteractor,
    private val launchTracker: ConfigProvider,
    private val router: DeepLinkRouter
) : DeepLinkReceiver {

    override fun handleDeepLink(data: JSONObject) {
        // report_id takes priority over zodiac_sign. A value that is not a string, or a report
        // that loads as null, opens nothing, and zodiac_sign is then not tried.
        if (data.has("report_id")) {
            (data.opt("report_id") as? String)?.let { reportId ->
                compatibilityUseCase.repository.loadSpreadImage(reportId)?.run {
                    val partner = toAstrologerCard(isPremium = false)
                    // A partner with no gender is sent as NonBinary.
                    val gender = partner.gender ?: Gender.NonBinary
                    val zodiacSign = partner.zodiacSign
                    // The name falls back to the zodiac sign's name and stays null when both are
                    // missing.
                    val name = partner.label ?: zodiacSign?.name
                    router.showSubscription(
                        DiscountEvent(
                            GeneralReport(
                                reportId = partner.id,
                                partnerInfo = ReportSubject.PartnerInfo(
                                    gender = gender,
                                    zodiacSign = zodiacSign,
                                    name = name
                                ),
                                compatibilityOption = if (partner.partnerType == PartnerType.Zodiac) {
                                    // Only the Zodiac partner type maps to the zodiac option; any
                                    // other value gets Advanced.
                                    CompatibilityOption.Zodiac
                                } else {
                                    CompatibilityOption.Advanced
                                }
                            )
                        )
                    )
                }
            }
        } else if (data.has("zodiac_sign")) {
            (data.opt("zodiac_sign") as? String)?.let { zodiacSign ->
                router.showSubscription(MessageEvent(zodiacSign))
            }
        }
        (data.opt("shared_by") as? String)?.let { referrer ->
            analyticsService.sendOfferEvent(
                launchCount = launchTracker.launchCount,
                userId = userUseCase.getUserId(),
                source = CompatibilityReportSource(
                    if (data.has("zodiac_sign")) {
                        // The kind depends only on whether zodiac_sign is present. So a payload
                        // with both keys is tagged zodiac even when the report branch did the
                        // routing.
                        CompatibilityReportSource.CompatibilityReportKind.CompatibilityReportZodiac
                    } else {
                        CompatibilityReportSource.CompatibilityReportKind.CompatibilityReportAdvanced
                    }
                ),
                referrer = referrer
            )
        }
    }
}
