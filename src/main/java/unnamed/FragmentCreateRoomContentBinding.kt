/*
 * Carries the room-creation form's views, all handed in by the caller, since nothing here inflates
 * or finds them; the toolbar and overlay loader arrive as nested bindings, so their children are
 * reached through those.
 */
package unnamed

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBinding
import genesis.nebula.module.common.view.input.LabeledEditView
import genesis.nebula.module.nebulatalk.localroom.create.content.view.NebulatalkCreateRoomImagePicker

/**
 * The view binding of layout fragment_create_room_content (a new local room's name, picture and
 * place), as RoomContentFragment's inflater builds it.
 */
class FragmentCreateRoomContentBinding(
    private val rootView: ConstraintLayout,
    val clickArea: View,
    val confirmButton: AppCompatButton,
    val map: FragmentContainerView,
    val overlayLoader: OverlayLoaderBinding,
    val messageText: AppCompatTextView,
    val imagePicker: NebulatalkCreateRoomImagePicker,
    val nameInput: LabeledEditView,
    val toolbar: ToolbarBinding,
) : ViewBinding {
    /**
     * Typed as ConstraintLayout so callers get the layout without casting.
     */
    override fun getRoot(): ConstraintLayout = rootView
}
