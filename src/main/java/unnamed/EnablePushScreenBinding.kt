/*
 * Inflates fragment_enable_push and exposes its picture, title, description and the Allow and
 * Later buttons, which EnablePushScreen fills and wires.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import genesis.nebula.R

/** The view binding of layout fragment_enable_push (the enable-push screen). */
class EnablePushScreenBinding(
    private val rootView: View,
    val image: ImageView,
    val title: TextView,
    val description: TextView,
    val allowButton: Button,
    val laterButton: Button,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): EnablePushScreenBinding {
            // With attachToParent true and a parent, inflate returns the parent, which then
            // becomes this binding's root.
            val root = inflater.inflate(R.layout.fragment_enable_push, parent, attachToParent)
            // Each findViewById result is passed to a non-null parameter, so a missing id throws
            // at this call.
            return EnablePushScreenBinding(
                root,
                root.findViewById(R.id.image),
                root.findViewById(R.id.title),
                root.findViewById(R.id.description),
                root.findViewById(R.id.allowButton),
                root.findViewById(R.id.laterButton),
            )
        }
    }
}
