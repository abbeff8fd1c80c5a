/*
 * Routes one incoming JSON payload to stores, the sticky event bus, navigation, external intents
 * and analytics. Each known key is read with opt and a safe cast, so a key that is absent or of
 * another type is skipped without affecting the rest. Keys are handled in a fixed order. The web
 * flow parser runs after the referrer and campaign values are saved, and the notification router
 * receives the whole payload last.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import genesis.nebula.model.remotedata.CompatibilityInvitedPartner
import genesis.nebula.module.activity.MainActivity
import org.json.JSONObject

class DeepLinkHandler3(
    private val eventTracker: AnalyticsService,
    private val campaignStore: CampaignStore,
    private val referrerStore: ReferrerStore,
    private val session: ChatTracker,
    private val notificationRouter: DataResultListener,
    private val paywallController: PaywallController,
    private val webHandler: WebToAppFlowSource,
    private val winbackNavigator: BooleanPredicate,
    private val activity: MainActivity,
    private val analytics: UserFunnelUseCase,
) : JsonCallback {

    /**
     * A compatibility invite is posted only when compatibility_token, partner_id and shared_by are
     * all strings; is_empty_partner defaults to true when it is missing or not a Boolean. Of the
     * page values, only winback triggers navigation. survey_url and external_url each start their
     * own view intent, so a payload carrying both opens two.
     */
    @Suppress("ComplexMethod")
    override fun onJsonReceived(json: JSONObject) {
        (json.opt("token") as? String)?.let { token -> session.setScreen(token) }

        (json.opt("deep_link_sub1") as? String)?.let { deepLinkSub ->
            referrerStore.save(deepLinkSub)
        }

        (json.opt("deep_link_sub2") as? String)?.let { deepLinkSub2 ->
            campaignStore.save(deepLinkSub2)
        }

        // Receives the full object, whichever of the keys above were present.
        webHandler.parseJson(json)

        (json.opt("friend_invite_token") as? String)?.let { friendToken ->
            StickyEventBus.postRelayEvent(NameHolder(friendToken))
        }

        (json.opt("compatibility_token") as? String)?.let { compatibilityToken ->
            val isEmpty = json.opt("is_empty_partner") as? Boolean ?: true
            (json.opt("partner_id") as? String)?.let { partnerId ->
                (json.opt("shared_by") as? String)?.let { sharedBy ->
                    StickyEventBus.postRelayEvent(
                        InvitedPartnerHolder(
                            CompatibilityInvitedPartner(
                                token = compatibilityToken,
                                emptyPartner = isEmpty,
                                partnerId = partnerId,
                                mainUserId = sharedBy,
                            ),
                        ),
                    )
                }
            }
        }

        (json.opt("page") as? String)?.let { page ->
            when (page) {
                "winback" -> winbackNavigator.accept(
                    true,
                )
            }
        }

        (json.opt("survey_url") as? String)?.let { url ->
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }

        (json.opt("external_url") as? String)?.let { url ->
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }

        (json.opt("media_type") as? String)?.let { mediaType ->
            analytics.repository.setOpenTarget(
                OpenTarget.Chat,
            )

            // Records the media type with both listed analytics providers before the paywall
            // starts.
            eventTracker.setAttribute(
                AttributeSource.MediaType(type = mediaType),
                listOf(AnalyticsProvider.Amplitude, AnalyticsProvider.Firebase),
            )

            // Builds the paywall with false and starts it at once. This runs only when media_type
            // is a string.
            paywallController.create(false).start()
        }

        notificationRouter.onDataReceived(json)
    }
}
