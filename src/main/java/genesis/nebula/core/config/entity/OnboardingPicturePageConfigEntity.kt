/*
 * Describes a picture onboarding page: an optional image URL and analytics event name added to the
 * shared page fields.
 */
package genesis.nebula.core.config.entity

import com.google.gson.annotations.SerializedName

class OnboardingPicturePageConfigEntity(
    @SerializedName("image_url")
    val imageUrl: String? = null,
    @SerializedName("analytic_event")
    val analyticEvent: String? = null,
) : OnboardingPageConfigEntity()
