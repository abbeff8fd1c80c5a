/*
 * Describes the seven screens of a subscription guide, each giving the text and image of its
 * screen. Every step has a title, a button label and an image URL. Only OpenPlayStore has a
 * subtitle and a non-full-screen image, and only CancelSubscriptions, the last one declared, shows
 * the got-it button instead of next. Strings come from the given Context's resources, while images
 * come from constants held elsewhere.
 */
package unnamed

import android.content.Context
import genesis.nebula.R

enum class OnboardingStep2 {

    /**
     * The only step not shown full-screen and the only one overriding getSubTitle.
     */
    OpenPlayStore {

        override fun isFullScreenImage(): Boolean = false

        override fun getTitle(context: Context): String {
            return context.getString(R.string.subscribeGuide_openPlayStore)
        }

        override fun getSubTitle(context: Context): String {
            return context.getString(R.string.subscribeGuide_playStore)
        }

        override fun getButtonTitle(context: Context): String {
            return context.getString(R.string.button_next)
        }

        // Read from CdnService, whereas each of the other steps reads the url of its own image
        // object.
        override fun getImageUrl(): String {
            return CdnService.GooglePlayGuideKey
        }
    },
    TapGoogleAccount {

        override fun isFullScreenImage(): Boolean = true

        override fun getTitle(context: Context): String {
            return context.getString(R.string.subscribeGuide_tapGoogleAccount)
        }

        override fun getButtonTitle(context: Context): String {
            return context.getString(R.string.button_next)
        }

        override fun getImageUrl(): String {
            return GoogleAccountGuideImage.url
        }
    },
    TapManage {

        override fun isFullScreenImage(): Boolean = true

        override fun getTitle(context: Context): String {
            return context.getString(R.string.subscribeGuide_tapManage)
        }

        override fun getButtonTitle(context: Context): String {
            return context.getString(R.string.button_next)
        }

        override fun getImageUrl(): String {
            return ManageGuideImage.url
        }
    },
    FindPayment {

        override fun isFullScreenImage(): Boolean = true

        override fun getTitle(context: Context): String {
            return context.getString(R.string.subscribeGuide_findPayment)
        }

        override fun getButtonTitle(context: Context): String {
            return context.getString(R.string.button_next)
        }

        override fun getImageUrl(): String {
            return PaymentGuideImage.url
        }
    },
    TapSubscriptions {

        override fun isFullScreenImage(): Boolean = true

        override fun getTitle(context: Context): String {
            return context.getString(R.string.subscribeGuide_tapSubscriptions)
        }

        override fun getButtonTitle(context: Context): String {
            return context.getString(R.string.button_next)
        }

        override fun getImageUrl(): String {
            return SubscriptionsGuideImage.url
        }
    },
    ChooseSubscriptions {

        override fun isFullScreenImage(): Boolean = true

        override fun getTitle(context: Context): String {
            return context.getString(R.string.subscribeGuide_chooseSubscriptions)
        }

        override fun getButtonTitle(context: Context): String {
            return context.getString(R.string.button_next)
        }

        override fun getImageUrl(): String {
            return ChooseSubscriptionGuideImage.url
        }
    },
    /**
     * Last step declared; its button label differs from the next label that all the others use.
     */
    CancelSubscriptions {

        override fun isFullScreenImage(): Boolean = true

        override fun getTitle(context: Context): String {
            return context.getString(R.string.subscribeGuide_cancelSubscriptions)
        }

        override fun getButtonTitle(context: Context): String {
            return context.getString(R.string.button_gotIt)
        }

        override fun getImageUrl(): String {
            return CancelSubscriptionGuideImage.url
        }
    };

    /**
     * Whether the step's image should fill the screen; false only for OpenPlayStore.
     */
    abstract fun isFullScreenImage(): Boolean

    /**
     * Resolves the title from the Context's string resources, so the text follows the current
     * locale.
     */
    abstract fun getTitle(context: Context): String

    /**
     * Null for every step except OpenPlayStore, so callers must handle a missing subtitle.
     */
    open fun getSubTitle(context: Context): String? = null

    abstract fun getButtonTitle(context: Context): String

    /**
     * Returns a plain string without needing a Context; each step takes it from a constant or from
     * an object's url.
     */
    abstract fun getImageUrl(): String
}
