/*
 * Each constant builds its own selectable TextOption: a lead-in string joined with a bold,
 * rounded-background chip span, plus a subtitle, unchecked by default.
 */
package unnamed

import android.content.Context
import android.text.SpannableString
import android.text.TextUtils
import genesis.nebula.R

enum class AccountKeepOption {

    KeepOldAcc {
        override fun getOption(context: Context): TextOption {
            // TextUtils.concat keeps the spans of its CharSequence parts, so only the lowercased
            // chip text gets the bold and background styling.
            val text = TextUtils.concat(
                context.getString(R.string.delete_account_options_choice_keep_acc_current),
                " ",
                SpannableString(context.getString(R.string.delete_account_options_choice_chip).lowercase()).apply {
                    setBold()
                    setRoundedBackground()
                }
            )
            // key is the constant's name, so valueOf(key) maps a chosen option back to its
            // constant; every option starts unchecked.
            return TextOption(
                text = SpannableString(text),
                subtitle = context.getString(R.string.delete_account_options_choice_subtitle_login),
                key = name,
                checked = false
            )
        }
    },
    KeepNewAcc {
        override fun getOption(context: Context): TextOption {
            // Unlike KeepOldAcc, the styled span sits between the lead-in and a trailing merge
            // string, each joined with a single space.
            val text = TextUtils.concat(
                context.getString(R.string.delete_account_options_choice_keep_acc_current),
                " ",
                SpannableString(context.getString(R.string.delete_account_options_choice_keep_acc_another)).apply {
                    setBold()
                    setRoundedBackground()
                },
                " ",
                context.getString(R.string.delete_account_options_choice_keep_acc_another_merge)
            )
            return TextOption(
                text = SpannableString(text),
                subtitle = context.getString(R.string.delete_account_options_choice_subtitle_merge),
                key = name,
                checked = false
            )
        }
    };

    abstract fun getOption(context: Context): TextOption

}
