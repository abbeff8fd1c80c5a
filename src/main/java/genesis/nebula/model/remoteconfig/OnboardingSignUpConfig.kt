/*
 * Remote config for a sign-up onboarding page, reading an optional title from sign_up.
 */
package genesis.nebula.model.remoteconfig

import com.google.gson.annotations.SerializedName

class OnboardingSignUpConfig(
    @SerializedName(value = "sign_up")
    val signUp: SignUpConfig,
) : OnboardingPageConfig() {

    class SignUpConfig(
        val title: String?,
    )
}
