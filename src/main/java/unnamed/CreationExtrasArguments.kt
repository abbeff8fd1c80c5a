package unnamed

import android.os.Parcelable
import androidx.core.os.BundleCompat
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.viewmodel.CreationExtras

/** The screen's argument under [key] (its "model" or "input"), which a view model factory cannot do without. */
fun <T : Parcelable> CreationExtras.requireArgument(key: String, type: Class<T>): T =
    this[DEFAULT_ARGS_KEY]?.let { BundleCompat.getParcelable(it, key, type) }
        ?: throw IllegalStateException("${type.name.substringAfterLast('.').replace('$', '.')} must not be null")
