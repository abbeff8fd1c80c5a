package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity

/**
 * Contract that prompts the user to pick a piece of content of the given MIME type.
 */
class GetContentContract : u4<String, Uri?>() {

    override fun a(context: ComponentActivity, input: String): Intent {
        return Intent(Intent.ACTION_GET_CONTENT)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .setType(input)
    }

    override fun b(context: ComponentActivity, input: String): u4.a<Uri?>? = null

    /**
     * Null when the result is not RESULT_OK or no intent came back.
     */
    override fun c(resultCode: Int, intent: Intent?): Uri? =
        intent.takeIf { resultCode == Activity.RESULT_OK }?.data
}
