/*
 * Drives the screen for deleting a compatibility report. The fragment hands its lifecycle to an
 * injected presenter and intercepts back presses. Model carries the report id, partner type and
 * name as a parcelable. The presenter must be set before onViewCreated, which initializes it with
 * this view and the fragment arguments. onDestroyView destroys it again. Both calls cast it to
 * CompatibilityDeleteReportPresenterImpl.
 */
package genesis.nebula.module.compatibility.common.deletereport

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import unnamed.BackPressedHandler
import unnamed.ViewBindingScreenFragment
import unnamed.CompatibilityDeleteReportLayout
import unnamed.CompatibilityDeleteReportPresenter
import unnamed.CompatibilityDeleteReportView
import unnamed.CompatibilityType

class CompatibilityDeleteReportFragment : ViewBindingScreenFragment(CompatibilityDeleteReportLayout.INSTANCE),
    CompatibilityDeleteReportView {

    lateinit var presenter: CompatibilityDeleteReportPresenter

    private val backPressedCallback = BackPressedHandler(
        this,
        23
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With the fragment as lifecycle owner, the dispatcher enables the callback only while the
        // fragment is started and drops it when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onDestroyView() {
        val safePresenter = presenter as CompatibilityDeleteReportPresenterImpl
        // The presenter is destroyed before the base class tears down the view.
        safePresenter.destroy()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val safePresenter = presenter as CompatibilityDeleteReportPresenterImpl
        safePresenter.initialize(this, arguments)
    }

    class Model(
        val id: String,
        val partnerType: CompatibilityType?,
        val name: String?
    ) : Parcelable {

        override fun describeContents(): Int = 0

        /**
         * The Parcel layout is id, then a 0 or 1 flag followed by the partner type's name only
         * when it is present, then name, which may be null.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            writeString(id)
            if (partnerType == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(partnerType.name)
            }
            writeString(name)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Model> = CompatibilityDeleteReportModelCreator()
        }
    }

}
