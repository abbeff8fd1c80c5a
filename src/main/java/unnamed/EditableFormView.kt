package unnamed

import android.text.Editable
import java.io.File

/**
 * Presenter of the new post form: closing it (setLoading, with whether the form holds anything),
 * choosing tags (clearErrors) and sending the post (fillForm).
 */
interface EditableFormView<V> : ViewPresenter<V> {
    fun onPause()
    fun onResume()
    fun setLoading(isLoading: Boolean)
    fun clearErrors()
    fun fillForm(title: Editable, message: Editable?, image: File?)
}
