/*
 * Inflates fragment_birth_date and collects its child views into a FragmentBirthDateBinding. It
 * fails fast with an error naming the resource when any expected view is absent.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import genesis.nebula.R
import genesis.nebula.module.common.view.DateSpinner

object BirthDateInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentBirthDateBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentBirthDateBinding {
        // The view is inflated unattached, then added manually below, so attachment is controlled
        // in one place.
        val view = inflater.inflate(R.layout.fragment_birth_date, parent, false)
        // When attachToParent is true, parent must be non-null or this throws a
        // NullPointerException.
        if (attachToParent) parent!!.addView(view)

        // The id is kept in a variable so each failure message can name the missing view's
        // resource, for example "Missing required view with ID: " plus the name of R.id.barrier.
        var id = R.id.barrier
        val barrier = view.findViewById<Guideline>(R.id.barrier)
        if (barrier == null) throw NullPointerException("Missing required view with ID: "
                .plus(view.resources.getResourceName(id)))

        id = R.id.bgImage
        val bgImage = view.findViewById<AppCompatImageView>(R.id.bgImage)
        if (bgImage == null) throw NullPointerException("Missing required view with ID: "
                .plus(view.resources.getResourceName(id)))

        id = R.id.anonimBtn
        val anonimBtn = view.findViewById<AppCompatButton>(R.id.anonimBtn)
        if (anonimBtn == null) throw NullPointerException("Missing required view with ID: "
                .plus(view.resources.getResourceName(id)))

        id = R.id.cancelBtn
        val cancelBtn = view.findViewById<AppCompatButton>(R.id.cancelBtn)
        if (cancelBtn == null) throw NullPointerException("Missing required view with ID: "
                .plus(view.resources.getResourceName(id)))

        id = R.id.datePicker
        val datePicker = view.findViewById<DateSpinner>(R.id.datePicker)
        if (datePicker == null) throw NullPointerException("Missing required view with ID: "
                .plus(view.resources.getResourceName(id)))

        id = R.id.messageTxt
        val messageTxt = view.findViewById<TextView>(R.id.messageTxt)
        if (messageTxt == null) throw NullPointerException("Missing required view with ID: "
                .plus(view.resources.getResourceName(id)))

        id = R.id.sign_guideline
        val signGuideline = view.findViewById<Guideline>(R.id.sign_guideline)
        if (signGuideline == null) throw NullPointerException("Missing required view with ID: "
                .plus(view.resources.getResourceName(id)))

        // The root must be a ConstraintLayout, otherwise the cast throws a ClassCastException.
        // Constructor arguments must follow the binding's parameter order.
        return FragmentBirthDateBinding(
            view as ConstraintLayout,
            bgImage,
            anonimBtn,
            cancelBtn,
            datePicker,
            messageTxt
        )
    }
}
