package unnamed

import android.content.Context
import android.graphics.Bitmap
import java.io.File
import java.util.concurrent.Callable

/** Writes a shared picture to a PNG file in the app's cache folder, for a story share. */
class BitmapFileTask(private val bitmap: Bitmap, private val context: Context) : Callable<File> {
    override fun call(): File {
        val file = File(context.cacheDir, "share_${System.currentTimeMillis()}.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
