/*
 * Holds one country's ISO code with its numeric and display dial codes.
 */
package genesis.nebula.model.phone

data class PhoneCode(
    val isoCode: String,
    val phoneCode: Int,
    val displayPhoneCode: String
)
