/*
 * Describes a goals statement page: one optional Config with a key, a phrase and an optional
 * analytics event name.
 */
package genesis.nebula.core.config.entity

import com.google.gson.annotations.SerializedName

class OnboardingStatementPageConfigEntity(
    val statement: Config?,
) : OnboardingPageConfigEntity() {

    class Config(
        val key: String,
        val phrase: String,
        @SerializedName("analytic_event")
        val analyticEvent: String?,
    )
}
