package ob.co.model.phone

/*
*
* A phone code option.
*
* @param isoCode: ISO code of the country.
* @param phoneCode: integer value of the phone code.
* @param displayPhoneCode: phone code formatted for display.
* */
data class PhoneCode(
    val isoCode: String,
    val phoneCode: Int,
    val displayPhoneCode: String,
)
