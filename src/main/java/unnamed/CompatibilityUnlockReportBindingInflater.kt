/*
 * Inflates the compatibility unlock report layout into a FragmentCompatibilityUnlockReportBinding,
 * as a function object that takes an inflater, an optional parent and an attach flag. It inflates
 * the root without attaching it, and adds it to the parent only when asked. It then looks up each
 * required child by id in a fixed order, recording the id being tested. Only when every lookup
 * succeeds is the binding built from the root and the kept children. Otherwise a
 * NullPointerException names the first child that was absent. The findChild helper at the bottom
 * delegates each lookup to ViewBindings.findChildViewById.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.viewbinding.ViewBindings
import genesis.nebula.R

/**
 * Inflates fragment_compatibility_unlock_report and binds its views, as the binding's static
 * inflate(LayoutInflater, ViewGroup, Boolean) would.
 */
object CompatibilityUnlockReportBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentCompatibilityUnlockReportBinding {
    /**
     * Called as CompatibilityUnlockReportBindingInflater(layoutInflater, parent, attach). group
     * may be null only when attachToParent is false, since the attach branch dereferences it with
     * !!.
     */
    override fun invoke(
        inflater: LayoutInflater,
        group: ViewGroup?,
        attachToParent: Boolean,
    ): FragmentCompatibilityUnlockReportBinding {
        // Inflating with attachToRoot false still lets the parent supply layout params, and it
        // returns the layout root itself rather than the parent, which the ConstraintLayout cast
        // at the end relies on.
        val view = inflater.inflate(R.layout.fragment_compatibility_unlock_report, group, false)
        if (attachToParent) {
            // Attaching after inflation keeps the returned view the layout root. A null group with
            // attachToParent true throws NullPointerException here, before any child is looked up.
            group!!.addView(view)
        }

        // Id of the view checked last; reported if a required view is missing.
        var missingId = 2131362145
        // Every step follows one pattern: set missingId to the id about to be tested, then go
        // deeper only if that child exists. The nesting makes the checks run in this order and
        // stop at the first absent view.
        val backgroundImage = findChild(2131362145, view) as AppCompatImageView?
        if (backgroundImage != null) {
            missingId = 2131362332
            val frame = findChild(2131362332, view) as FrameLayout?
            if (frame != null) {
                missingId = 2131362515
                // This child must be present for the binding to be built; when it is absent, the
                // thrown message names 2131362515.
                if (findChild(2131362515, view) as AppCompatImageView? != null) {
                    missingId = 2131362820
                    val inviteBtn = findChild(2131362820, view) as AppCompatTextView?
                    if (inviteBtn != null) {
                        missingId = 2131363263
                        val progressRoot = findChild(2131363263, view)
                        if (progressRoot != null) {
                            // The child at 2131363263 is passed to ToolbarLayout.bind, and the
                            // binding is given that result rather than the raw view.
                            val progressView = ToolbarLayout.bind(progressRoot)
                            missingId = 2131363794
                            val subscriptionBtn = findChild(2131363794, view) as AppCompatButton?
                            if (subscriptionBtn != null) {
                                missingId = 2131363795
                                val subscriptionView = findChild(2131363795, view)
                                if (subscriptionView != null) {
                                    missingId = 2131363796
                                    val subscriptionView2 = findChild(2131363796, view)
                                    if (subscriptionView2 != null) {
                                        missingId = 2131363797
                                        if (findChild(2131363797, view) as AppCompatTextView? != null) {
                                            missingId = 2131363798
                                            val subscriptionGroup = findChild(2131363798, view) as Group?
                                            if (subscriptionGroup != null) {
                                                missingId = 2131363801
                                                if (findChild(2131363801, view) as AppCompatTextView? != null) {
                                                    missingId = 2131363802
                                                    val dateTitle = findChild(2131363802, view) as AppCompatTextView?
                                                    if (dateTitle != null) {
                                                        missingId = 2131363936
                                                        val closeButton =
                                                            findChild(2131363936, view) as AppCompatImageButton?
                                                        if (closeButton != null) {
                                                            missingId = 2131363941
                                                            val toolbarTitle =
                                                                findChild(2131363941, view) as AppCompatTextView?
                                                            if (toolbarTitle != null) {
                                                                missingId = 2131364000
                                                                if (findChild(2131364000, view) as AppCompatTextView? != null) {
                                                                    missingId = 2131364001
                                                                    if (findChild(2131364001, view) as AppCompatTextView? != null) {
                                                                        // Reached only when all sixteen lookups succeeded.
                                                                        // The root cast throws ClassCastException if the
                                                                        // layout's root is not a ConstraintLayout.
                                                                        return FragmentCompatibilityUnlockReportBinding(
                                                                            view as ConstraintLayout,
                                                                            backgroundImage,
                                                                            frame,
                                                                            inviteBtn,
                                                                            progressView,
                                                                            subscriptionBtn,
                                                                            subscriptionView,
                                                                            subscriptionView2,
                                                                            subscriptionGroup,
                                                                            dateTitle,
                                                                            closeButton,
                                                                            toolbarTitle,
                                                                        )
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed lookup, with missingId holding that lookup's id. For example, if
        // the first four children are present and the one at 2131363263 is absent, the message
        // ends with the resource name of 2131363263.
        throw NullPointerException(
            "Missing required view with ID: ".plus(
                view.resources.getResourceName(
                    missingId,
                ),
            ),
        )
    }
}

/** The required child view with that id, or null where the layout lacks it. */
private fun findChild(id: Int, view: View): View? = ViewBindings.findChildViewById(view, id)
