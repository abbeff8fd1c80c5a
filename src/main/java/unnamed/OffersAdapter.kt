/*
 * RecyclerView adapter that draws a mixed list of offer items, typed as Any, as six kinds of rows.
 * getItemViewType turns each item's class into a ViewType ordinal. onCreateViewHolder turns that
 * ordinal back into the enum, inflates the matching layout and builds its binding by hand.
 * onBindViewHolder checks the holder's class and casts the item at the same position to the model
 * that holder expects. setItems replaces the whole list and refreshes every row. The three steps
 * stay consistent only because all of them derive from the single ViewType enum.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import genesis.nebula.R
import genesis.nebula.module.report.model.AstrologerOfferType

class OffersAdapter : RecyclerAdapter<Any>() {
    /**
     * Starts empty, so getItemCount returns 0 until setItems is called.
     */
    private var items: List<Any> = ArrayList()

    /**
     * Keeps the caller's list reference and rebinds every row. If the caller later changes that
     * list without calling setItems again, the adapter and its list fall out of sync.
     */
    override fun setItems(item: List<Any>) {
        this.items = item
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The returned int is the contract with onCreateViewHolder, which indexes ViewType.values()
     * with it. For example, an AstrologerOfferOptions item yields 3 (OPTIONS), which creates an
     * OfferOptionsHolder. Any other item class throws IllegalStateException, so only these six
     * model types may be in the list.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        val ordinal = when (item) {
            is AstrologerOfferHeader -> ViewType.HEADER.ordinal
            is AstrologerOfferText -> ViewType.DESCRIPTION.ordinal
            is AstrologerOfferWarningInfo -> ViewType.WARNING_INFO.ordinal
            is AstrologerOfferOptions -> ViewType.OPTIONS.ordinal
            is AstrologerOfferResponseInfo -> ViewType.RESPONSE_INFO.ordinal
            is AstrologerOfferWorkflow -> ViewType.WORKFLOW.ordinal
            else -> throw IllegalStateException("Unexpected item type")
        }
        return ordinal
    }

    /**
     * Chooses a branch by holder class, then casts items[position] to the model that holder was
     * created for. A holder and item that don't match throw ClassCastException, and a holder of
     * any other class is left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is OfferHeaderHolder) {
            val header = items[position] as AstrologerOfferHeader
            val binding = holder.binding
            // The Glide request is scoped to the icon view, so the load follows that view's
            // lifecycle.
            val requests = Glide.with(binding.offerIcon)
            val offerIcon = binding.offerIcon
            val context = offerIcon.context
            // Only the Compatibility offer type has an icon. Any other type throws
            // NoWhenBranchMatchedException while the row binds.
            when (header.offerType) {
                AstrologerOfferType.Compatibility -> {
                    requests.load(loadDrawableResource(context, 2131232213)).into(offerIcon)
                }
                else -> throw NoWhenBranchMatchedException()
            }
        } else if (holder is OfferTextHolder) {
            val offerText = items[position] as AstrologerOfferText
            val binding = holder.binding
            binding.title.setText(offerText.title)
            binding.text.setText(offerText.text)
        } else if (holder is OfferWarningHolder) {
            val warning = items[position] as AstrologerOfferWarningInfo
            // The warning icon comes from OfferImages.warningIcon, with corners rounded by the
            // holder's cornerRadius.
            val request = Glide.with(holder.itemView)
                .load(OfferImages.warningIcon)
                .transform(RoundedCorners(holder.cornerRadius))
            val binding = holder.binding
            request.into(binding.icon)
            binding.text.setText(warning.text)
        } else if (holder is OfferOptionsHolder) {
            val options = items[position] as AstrologerOfferOptions
            val binding = holder.binding
            val title = options.title
            // Title and note are optional; each is shown with its text when non-null and hidden otherwise.
            if (title != null) {
                binding.titleText.setText(title)
                binding.titleText.setVisibility(View.VISIBLE)
            } else {
                binding.titleText.setVisibility(View.GONE)
            }
            // The nested list must already have an OptionsAdapter attached. If it has none, or has
            // another kind of adapter, the cast throws.
            val adapter = binding.optionsList.adapter
            (adapter as OptionsAdapter).submitItems(options.options)
            // The note is read from the model's text field.
            val note = options.text
            if (note != null) {
                val noteText = binding.noteText
                noteText.setText(note)
                noteText.setVisibility(View.VISIBLE)
            } else {
                binding.noteText.setVisibility(View.GONE)
            }
        } else if (holder is OfferResponseInfoHolder) {
            val responseInfo = items[position] as AstrologerOfferResponseInfo
            val adapter = holder.binding.infoList.adapter as OfferInfoAdapter
            val context = holder.itemView.context
            // Builds two label/value rows on the fly, reusing AstrologerOfferText as a pair. The
            // labels are string resources, and the values are timeOfReplay and answerLength.
            adapter.submitItems(
                listOf(
                    AstrologerOfferText(context.getString(2131951968), responseInfo.timeOfReplay),
                    AstrologerOfferText(context.getString(2131951960), responseInfo.answerLength)
                )
            )
        } else if (holder is OfferWorkflowHolder) {
            val workflow = items[position] as AstrologerOfferWorkflow
            val binding = holder.binding
            val titleText = binding.titleText
            val context = holder.itemView.context
            // The title and the steps both come from app resources: a single string, and a string
            // array whose entries are handed to the steps adapter in order.
            val howItWorks = context.getString(2131951973)
            titleText.setText(howItWorks)
            val adapter = binding.stepsList.adapter as WorkflowAdapter
            val arrayContext = holder.itemView.context
            val instructions = arrayContext.resources.getStringArray(2130903042)
            adapter.submitItems(instructions.toList())
        }
    }

    /**
     * viewType must be an ordinal produced by getItemViewType; any other number makes
     * values()[viewType] throw. The when covers every enum constant, so adding a constant requires
     * a new branch here before the code compiles.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val type = ViewType.values()[viewType]
        val holder: BaseViewHolder = when (type) {
            ViewType.HEADER -> {
                // Each inflate passes parent so the row gets the right layout params, but with
                // attachToRoot false, because RecyclerView attaches item views itself.
                val view = LayoutInflater.from(parent.context).inflate(2131558716, parent, false)
                OfferHeaderHolder(bindHeader(view))
            }
            ViewType.DESCRIPTION -> {
                val view = LayoutInflater.from(parent.context).inflate(2131558715, parent, false)
                OfferTextHolder(bindText(view))
            }
            ViewType.WARNING_INFO -> {
                val view = LayoutInflater.from(parent.context).inflate(2131558723, parent, false)
                OfferWarningHolder(bindWarning(view))
            }
            ViewType.OPTIONS -> {
                val view = LayoutInflater.from(parent.context).inflate(2131558720, parent, false)
                OfferOptionsHolder(bindOptions(view))
            }
            ViewType.RESPONSE_INFO -> {
                val view = LayoutInflater.from(parent.context).inflate(2131558722, parent, false)
                OfferResponseInfoHolder(bindResponseInfo(view))
            }
            ViewType.WORKFLOW -> {
                val view = LayoutInflater.from(parent.context).inflate(2131558724, parent, false)
                OfferWorkflowHolder(bindWorkflow(view))
            }
        }
        return holder
    }

    /**
     * Looks up the one required child and fails at once with a NullPointerException naming the
     * missing id's resource. The root view must be a ConstraintLayout, or the cast throws.
     */
    private fun bindHeader(view: View): OfferHeaderBinding {
        val offerIcon = ViewBindings.findChildViewById<View>(view, 2131363214) as AppCompatImageView?
        if (offerIcon == null) {
            val resourceName = view.getResources().getResourceName(2131363214)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        return OfferHeaderBinding(view as ConstraintLayout, offerIcon)
    }

    private fun bindText(view: View): OfferTextBinding {
        // viewId records which lookup is running, so the error after the chain names the first
        // child that is missing. For example, if text is found but title is missing, viewId is
        // already R.id.title and the message names title.
        var viewId = R.id.text
        val text = ViewBindings.findChildViewById<View>(view, R.id.text) as TextView?
        if (text != null) {
            viewId = R.id.title
            val title = ViewBindings.findChildViewById<View>(view, R.id.title) as TextView?
            if (title != null) {
                return OfferTextBinding(view as ConstraintLayout, text, title)
            }
        }
        val resourceName = view.getResources().getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    private fun bindWarning(view: View): OfferWarningBinding {
        var viewId = 2131362142
        val icon = ViewBindings.findChildViewById<View>(view, 2131362142) as AppCompatImageView?
        if (icon != null) {
            viewId = 2131362791
            // This second image must exist for binding to succeed, but the binding itself keeps
            // only the first icon and the text.
            if ((ViewBindings.findChildViewById<View>(view, 2131362791) as AppCompatImageView?) != null) {
                viewId = 2131364050
                val text = ViewBindings.findChildViewById<View>(view, 2131364050) as TextView?
                if (text != null) {
                    return OfferWarningBinding(view as ConstraintLayout, icon, text)
                }
            }
        }
        val resourceName = view.getResources().getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    private fun bindOptions(view: View): OfferOptionsBinding {
        // Checks three children in order (list, note, title). The exception names the first one
        // that is absent.
        var viewId = 2131363252
        val optionsList = ViewBindings.findChildViewById<View>(view, 2131363252) as RecyclerView?
        if (optionsList != null) {
            viewId = 2131363253
            val noteText = ViewBindings.findChildViewById<View>(view, 2131363253) as TextView?
            if (noteText != null) {
                viewId = 2131363254
                val titleText = ViewBindings.findChildViewById<View>(view, 2131363254) as TextView?
                if (titleText != null) {
                    return OfferOptionsBinding(view as ConstraintLayout, optionsList, noteText, titleText)
                }
            }
        }
        val resourceName = view.getResources().getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    private fun bindResponseInfo(view: View): OfferResponseInfoBinding {
        // A single required child: the list that holds the response-info rows.
        val infoList = ViewBindings.findChildViewById<View>(view, 2131362792) as RecyclerView?
        if (infoList == null) {
            val resourceName = view.getResources().getResourceName(2131362792)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        return OfferResponseInfoBinding(view as ConstraintLayout, infoList)
    }

    private fun bindWorkflow(view: View): OfferWorkflowBinding {
        // Uses the same child id as the options list in bindOptions.
        var viewId = 2131363252
        val stepsList = ViewBindings.findChildViewById<View>(view, 2131363252) as RecyclerView?
        if (stepsList != null) {
            viewId = 2131364070
            val titleText = ViewBindings.findChildViewById<View>(view, 2131364070) as TextView?
            if (titleText != null) {
                // Unlike the other bindings, this constructor takes the title first, then the
                // root, then the list.
                return OfferWorkflowBinding(titleText, view as ConstraintLayout, stepsList)
            }
        }
        val resourceName = view.getResources().getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Declaration order fixes the ordinals used as view-type ints. getItemViewType and
     * onCreateViewHolder both derive from this enum, so they agree only as long as neither one
     * uses a hard-coded number.
     */
    enum class ViewType {
        HEADER,
        DESCRIPTION,
        WARNING_INFO,
        OPTIONS,
        RESPONSE_INFO,
        WORKFLOW
    }
}
