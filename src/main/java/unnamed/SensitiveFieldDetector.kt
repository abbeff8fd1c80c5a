/*
 * Decides whether a view is a text field that holds sensitive data: a password, a card number, a
 * person's name, a postal address, a phone number or an email. Each check runs inside shielded,
 * which returns false once CrashShieldHandler has flagged this object and turns any throwable into
 * a reported false. A field counts as sensitive as soon as any one check returns true.
 */
package unnamed

import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.util.Patterns
import android.view.View
import android.widget.TextView
import com.facebook.internal.instrument.crashshield.CrashShieldHandler

object SensitiveFieldDetector {
    @JvmStatic
    fun isSensitiveInput(view: View): Boolean {
        // Returns false without checking once CrashShieldHandler blocks this class; any throw is reported
        // and also yields false.
        if (CrashShieldHandler.isObjectCrashing(SensitiveFieldDetector::class.java)) return false
        return try {
            // Non-TextViews return false at once; the checks run in this order and stop at the
            // first true one.
            view is TextView &&
                (isPasswordInput(view) ||
                    isValidCardNumber(view) ||
                    isPersonNameInput(view) ||
                    isPostalAddressInput(view) ||
                    isPhoneInput(view) ||
                    isEmailInput(view))
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, SensitiveFieldDetector::class.java)
            false
        }
    }

    private fun isPasswordInput(view: TextView): Boolean = shielded {
        // True when the input type equals the password variation or the text is masked by a
        // PasswordTransformationMethod.
        view.inputType == InputType.TYPE_TEXT_VARIATION_PASSWORD ||
            view.transformationMethod is PasswordTransformationMethod
    }

    private fun isPersonNameInput(view: TextView): Boolean = shielded {
        view.inputType == InputType.TYPE_TEXT_VARIATION_PERSON_NAME
    }

    private fun isPostalAddressInput(view: TextView): Boolean = shielded {
        view.inputType == InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS
    }

    private fun isPhoneInput(view: TextView): Boolean = shielded {
        view.inputType == InputType.TYPE_CLASS_PHONE
    }

    private fun isEmailInput(view: TextView): Boolean = shielded {
        // Falls back to matching the field's current text against Patterns.EMAIL_ADDRESS; null or
        // empty text yields false.
        if (view.inputType == InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS) {
            true
        } else {
            val text = ViewTextExtractor.textOf(view)
            if (text != null && text.isNotEmpty()) {
                Patterns.EMAIL_ADDRESS.matcher(text).matches()
            } else {
                false
            }
        }
    }

    /**
     * Luhn check on the field's text after removing whitespace. For example, "4242 4242 4242 4242"
     * has 16 digits; eight undoubled 2s sum to 16 and eight doubled 4s give 8 each, 64 in all, so
     * the total is 80 and it passes.
     */
    fun isValidCardNumber(view: TextView): Boolean = shielded {
        var alternate = false
        val cardNumber = ViewTextExtractor.textOf(view).replace(Regex("\\s"), "")
        // Length is counted after whitespace is stripped and before digits are checked; any
        // non-digit later fails the check.
        if (cardNumber.length !in 12..19) {
            return@shielded false
        }

        var evenSum = 0
        var i = cardNumber.length - 1
        while (i >= 0) {
            val digitChar = cardNumber[i]
            if (!digitChar.isDigit()) {
                return@shielded false
            }
            val digit = digitChar.digitToInt()
            evenSum += when {
                !alternate -> {
                    digit
                }

                // Adds the digits of a two-digit product: 7 doubles to 14, and 14 % 10 + 1 gives
                // 5.
                digit * 2 > 9 -> {
                    digit * 2 % 10 + 1
                }

                else -> {
                    digit * 2
                }
            }
            alternate = !alternate
            i--
        }

        evenSum % 10 == 0
    }

    // Runs a check unless crash handling has disabled this object; a failing check counts as false.
    private inline fun shielded(check: () -> Boolean): Boolean {
        if (CrashShieldHandler.isObjectCrashing(this)) return false
        return try {
            check()
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, this)
            false
        }
    }
}
