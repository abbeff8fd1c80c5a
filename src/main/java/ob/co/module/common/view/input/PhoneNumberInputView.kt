/*
 * Nests a private pair of phone code and ISO code strings annotated for Gson.
 */
package ob.co.module.common.view.input

import com.google.gson.annotations.SerializedName

class PhoneNumberInputView {

    private class PhoneCode(
        @SerializedName("phoneCode") val phoneCode: String, @SerializedName("isoCode") val isoCode: String
    )
}
