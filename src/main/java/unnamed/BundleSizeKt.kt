/*
 * Top-level wrappers that store a nullable Size or SizeF in a Bundle under a key, for API 21 and
 * later.
 */
package unnamed

import android.os.Bundle
import android.util.Size
import android.util.SizeF
import androidx.annotation.RequiresApi

@RequiresApi(value = 21)
fun putSize(bundle: Bundle, key: String, size: Size?) {
    bundle.putSize(key, size)
}

@RequiresApi(value = 21)
fun putSizeF(bundle: Bundle, key: String, sizeF: SizeF?) {
    bundle.putSizeF(key, sizeF)
}
