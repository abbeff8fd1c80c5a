/*
 * Base layout that takes bitmaps from a Glide CustomTarget and processes each one on the io
 * scheduler in an RxJava Single. The result returns on the main thread to FileSelectionHandler, or
 * the error to FileErrorHandler, both bound to this layout. Subclasses supply bindFile.
 * imageDisposable holds the current job, so a new bitmap disposes the one still running.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import java.io.File
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.Single

abstract class ImagePickerLayout(context: Context, attrs: AttributeSet?, defStyle: Int) :
    ConstraintLayout(context, attrs, defStyle) {

    var imageDisposable: Subscription3? = null

    abstract fun bindFile(file: File)

    var file: File? = null

    val imageTarget: CustomTarget<Bitmap> = object : CustomTarget<Bitmap>() {
        // Glide clearing the load triggers no cleanup here.
        override fun onLoadCleared(placeholder: Drawable?) {
        }

        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            // Disposing the previous job before starting this one means only the latest bitmap's
            // result reaches the handlers when several arrive quickly.
            val bitmap = resource as Bitmap?
            imageDisposable?.dispose()
            // Processes the bitmap in the background and delivers the result on the main thread
            val single = Single.fromCallable(BackgroundTaskCallable(6, bitmap, context))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            val observer = single.subscribe(LambdaCallback(14, FileSelectionHandler(this@ImagePickerLayout)),
                LambdaErrorCallback(28, FileErrorHandler(this@ImagePickerLayout)))
            // Kept so the next onResourceReady can dispose this job.
            imageDisposable = observer
        }
    }
}
