/*
 * Remote config for a statement page: a nullable statement with required key and phrase and an
 * optional analytic event.
 */
package genesis.nebula.model.remoteconfig

import com.google.gson.annotations.SerializedName

class OnboardingStatementPageConfig(
    val statement: Config?,
) : OnboardingPageConfig() {

    class Config(
        val key: String,
        val phrase: String,
        @SerializedName(value = "analytic_event")
        val analyticEvent: String?,
    )
}
