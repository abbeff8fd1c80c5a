package unnamed

import android.content.Context
import android.text.SpannableString
import android.text.TextUtils
import genesis.nebula.R

/**
 * Each option's value is the constant name, so renaming a constant changes the value it reports.
 */
enum class AccountKeepOption {

    KeepOldAcc {
        override fun getOption(context: Context): TextOption {
            val text = TextUtils.concat(
                context.getString(R.string.delete_account_options_choice_keep_acc_current),
                " ",
                SpannableString(context.getString(R.string.delete_account_options_choice_chip).lowercase()).apply {
                    setBoldWithDefaults(0, 3)
                    setRoundedBackground(0, 0)
                }
            )
            return TextOption(
                text = SpannableString(text),
                subtitle = context.getString(R.string.delete_account_options_choice_subtitle_login),
                value = name,
                isSelected = false
            )
        }
    },
    /**
     * Same layout as KeepOldAcc, plus a merge clause after the styled text.
     */
    KeepNewAcc {
        override fun getOption(context: Context): TextOption {
            val text = TextUtils.concat(
                context.getString(R.string.delete_account_options_choice_keep_acc_current),
                " ",
                SpannableString(context.getString(R.string.delete_account_options_choice_keep_acc_another)).apply {
                    setBoldWithDefaults(0, 3)
                    setRoundedBackground(0, 0)
                },
                " ",
                context.getString(R.string.delete_account_options_choice_keep_acc_another_merge)
            )
            return TextOption(
                text = SpannableString(text),
                subtitle = context.getString(R.string.delete_account_options_choice_subtitle_merge),
                value = name,
                isSelected = false
            )
        }
    };

    abstract fun getOption(context: Context): TextOption

}
