/*
 * Inflates the different-sign page and pairs its root LinearLayout with the number picker and next
 * button found beneath it.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.NumberPicker
import androidx.appcompat.widget.AppCompatButton
import androidx.viewbinding.ViewBinding
import genesis.nebula.R

/** The view binding of layout fragment_onboarding_different_sign (the onboarding's different-sign page). */
class FragmentDifferentSignBinding(
    private val rootView: LinearLayout,
    val picker: NumberPicker,
    val nextButton: AppCompatButton,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentDifferentSignBinding {
            val view = inflater.inflate(R.layout.fragment_onboarding_different_sign, parent, false)
            // The !! means attachToParent true with a null parent throws a NullPointerException
            // rather than skipping the attach.
            if (attachToParent) parent!!.addView(view)
            // A missing id makes findViewById return null, which fails the constructor's non-null
            // parameter check without naming the id.
            return FragmentDifferentSignBinding(
                view as LinearLayout,
                view.findViewById(R.id.differentSignPicker),
                view.findViewById(R.id.differentSignNextButton),
            )
        }
    }
}
