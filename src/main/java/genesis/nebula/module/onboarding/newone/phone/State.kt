/*
 * Phone code entry pairing a dialing code with its ISO code.
 */
package genesis.nebula.module.onboarding.newone.phone

interface State {
    data class PhoneCode(
        val phoneCode: String,
        val isoCode: String
    )
}
