/*
 * Runs one of six UI tasks selected by kind, casting payload and extra to the types that kind
 * needs. Kind 0 starts a smooth scroll. Kind 1 checks the select button whose text matches a
 * string. Kind 2 shows a full-screen popup of a promo card. Kind 3 hides trial content while a
 * fragment is visible. Kind 4 forwards a selected item. Every other kind applies a gradient to a
 * header. A payload or extra of the wrong type, or a null one, makes the cast throw when run.
 */
package unnamed

import android.graphics.PointF
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import genesis.nebula.module.guide.relationship.onboarding.view.SelectGradientButtonsContainer

internal class TaskRunnable(
    val kind: Int,
    val payload: Any?,
    val extra: Any?
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val lm = payload as LinearLayoutManager
                val scroller = extra as FastSmoothScroller
                lm.startSmoothScroll(scroller)
            }

            1 -> {
                val container = payload as SelectGradientButtonsContainer
                val description = extra as String

                // Takes the first select button whose text equals the string. If no button
                // matches, the result is null and the cast on the next line throws.
                val checkedButton = container.createViewWrapper().firstOrNull { view ->
                    view is SelectGradientButtonsContainer.SelectButton && view.text == description
                }
                (checkedButton as SelectGradientButtonsContainer.SelectButton).isChecked = true
                // After the button is checked, the container is updated with its current checked
                // id.
                container.updateChecked(container.checkedRadioButtonId)
            }

            2 -> {
                val controller = payload as CreatePostRouter
                val model = extra as ConfirmationDialogModel

                // The fragment's binding must be non-null here, because !! throws once its view is
                // gone.
                val content = PromoCardView(
                    controller.fragment.viewBinding!!.root.context
                ).apply {
                    setModel(model)
                }

                val popup = PopupWindow(
                    content,
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT
                )

                // The popup is stored on the controller before the delayed show, so the controller
                // already holds it while the show is pending.
                controller.popupWindow = popup

                ViewUtils.showPopupDelayed(
                    popup, controller.fragment.viewBinding!!.root
                )
            }

            3 -> {
                val fragment = payload as NebulaTalkFeedFragment
                val binding = extra as TrialBinding

                // Content is hidden only while the fragment is visible. INVISIBLE still keeps the
                // content's layout space.
                if (fragment.isVisible) {
                    binding.content.visibility = View.INVISIBLE
                }
            }

            4 -> {
                val list = payload as ChoiceListState
                val item = extra as SelectableItem2

                // When onSelect is null, this kind does nothing.
                list.onSelect?.invoke(item)
            }

            else -> {
                val binding = payload as GradientBinding2
                val task = extra as SplitTask

                val view = binding.trialHeader
                // The gradient runs from the header's bottom-left corner to its top-right corner,
                // using the view's current size. For example, a 200x50 header gives a start of
                // (0,50) and an end of (200,0). The task's primary must be an IntArray and its
                // secondary a FloatArray.
                DimensionUtils.applyGradient(
                    view = view,
                    colors = task.primary as IntArray,
                    positions = task.secondary as FloatArray,
                    angle = 20,
                    alpha = 1,
                    startPoint = PointF(0f, view.height.toFloat()),
                    endPoint = PointF(
                        view.width.toFloat(),
                        0f
                    )
                )
            }
        }
    }
}
