/*
 * Base for every onboarding page config. Subclasses inherit the page type, title, skip flag, tag
 * and insert-after-tag fields, and Gson fills them from the same JSON object.
 */
package genesis.nebula.core.config.entity

import com.google.gson.annotations.SerializedName

open class OnboardingPageConfigEntity(
    val page: OnboardingPageTypeConfigEntity? = null,
    @SerializedName("title")
    val pageTitle: String? = null,
    @SerializedName("is_skip_available")
    val isSkipAvailable: Boolean = false,
    val tag: String? = null,
    @SerializedName("insert_after_tag")
    val insertAfterTag: String? = null,
) {
    /**
     * Declared outside the constructor, so it can be assigned after deserialization. Any JSON key
     * for it is just the field name.
     */
    var nestedPageConfig: List<OnboardingPageConfigEntity>? = null
}
