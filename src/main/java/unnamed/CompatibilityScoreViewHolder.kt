/*
 * Binds a compatibility scoring item to a card that shows a score, a title and description, a
 * footer and a list of scoring areas. The card holds one AreasAdapter, created once in init, and
 * each bind hands it the item's areas. Scores are split into three colour bands: 76 to 100, 50 to
 * 75 and 0 to 49. The same bands pick the progress colours here and the badge backgrounds in the
 * adapter. A blurred flag on the card, and on each area, swaps the real score views for an image.
 */
package unnamed

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import genesis.nebula.R

class CompatibilityScoreViewHolder(private val binding: CompatibilityScoreBinding) : BaseViewHolder(binding.root) {

    init {
        // The adapter is attached once per holder, so bind can cast areas.adapter back to
        // AreasAdapter on every call.
        binding.areas.adapter = AreasAdapter()
    }

    fun bind(item: CompatibilityScoring) {
        with(binding) {
            title.text = item.scoreTitle
            description.text = item.scoreDescription

            areasTitle.text = item.areasTitle
            areasDescription.text = item.areasDescription

            footer.setModel(item.footerText)

            // The score text and the progress are set only when the score is non-null.
            item.score?.let { score ->
                scoreText.text = score.toString()
                progress.setProgress(score)

                // For example, 80 gives green #4BB34B, 60 gives #FFC107 and 30 gives #F07357. A
                // score above 100 or below 0 gives null, and the progress colours are then left
                // untouched.
                val color = when {
                    score in 100 downTo 76 -> Color.parseColor("#4BB34B")
                    score in 75 downTo 50 -> Color.parseColor("#FFC107")
                    score in 49 downTo 0 -> Color.parseColor("#F07357")
                    else -> null
                }
                color?.let {
                    progress.progressColor = color
                    // The track uses the same colour with alpha 102 out of 255, so it shows about
                    // 40% opaque behind the progress.
                    progress.backgroundColor = ColorUtils.setAlphaComponent(color, 102)
                    progress.invalidate()
                }
            }

            val isScoreBlurred = item.isBlurredUi
            // INVISIBLE keeps the score group's space in the layout while the image covers it. In
            // the other branch, GONE removes the image from the layout entirely.
            if (isScoreBlurred) {
                groupMainScore.visibility = View.INVISIBLE
                blurredIv.visibility = View.VISIBLE

                // A score from 76 to 100 picks the first drawable; any other score, including
                // null, picks the second.
                blurredIv.setImageDrawable(
                    ContextCompat.getDrawable(
                        root.context,
                        if (item.score in 100 downTo 76) 2131232313 else 2131232314
                    )
                )
            } else {
                blurredIv.visibility = View.GONE
                groupMainScore.visibility = View.VISIBLE
            }

            (areas.adapter as AreasAdapter).setItems(item.areasData)
        }
    }

    /**
     * Shows one row per scoring area, each with a coloured score badge, a type icon and an
     * optional blurred overlay.
     */
    class AreasAdapter : RecyclerAdapter<ScoringArea>() {

        /**
         * The list is replaced, never changed in place, so outside readers see only what was last
         * set.
         */
        var items: List<ScoringArea> = ArrayList()
            private set

        override fun setItems(items: List<ScoringArea>) {
            this.items = items
            // Every row is rebound after a replacement, because no finer change is reported.
            notifyDataSetChanged()
        }

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]

            // The cast holds because onCreateViewHolder returns only AreaViewHolder.
            with((holder as AreaViewHolder).binding) {
                title.text = item.title

                val score = item.score
                scoreText.text = score?.toString()

                // The bands match the card's score colours, so a score of 60 gets a #FFC107 badge.
                // A null or out-of-range score clears the badge background.
                val scoreBackground = when (item.score) {
                    in 100 downTo 76 -> ScoringArea.createBackground(Color.parseColor("#4BB34B"))
                    in 75 downTo 50 -> ScoringArea.createBackground(Color.parseColor("#FFC107"))
                    in 49 downTo 0 -> ScoringArea.createBackground(Color.parseColor("#F07357"))
                    else -> null
                }

                scoreBadge.background = scoreBackground

                // Only the four listed type strings map to an icon; any other type leaves the icon
                // as it was.
                val iconRes = when (item.type) {
                    "sex" -> 2131231964
                    "love" -> 2131231966
                    "friendship" -> 2131231965
                    "family" -> 2131231967
                    else -> null
                }

                iconRes?.let { icon.setImageResource(iconRes) }

                val isTitleBlurred = item.isBlurred
                if (isTitleBlurred) {
                    blurredIv.visibility = View.VISIBLE
                    groupScore.visibility = View.INVISIBLE

                    // A score from 76 to 100 picks the first drawable; any other score, including
                    // null, picks the second.
                    blurredIv.setImageDrawable(
                        ContextCompat.getDrawable(
                            root.context,
                            if (score in 100 downTo 76) 2131232311 else 2131232312
                        )
                    )
                } else {
                    blurredIv.visibility = View.GONE
                    groupScore.visibility = View.VISIBLE
                }
            }
        }

        /**
         * Inflates the row and looks up each required child in turn. missingId is updated before
         * each lookup, so if one is absent, the exception names the first missing view.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(2131558768, parent, false)
            var missingId = 2131362211
            val blurredIv = ViewBindings.findChildViewById<AppCompatImageView>(view, 2131362211)
            if (blurredIv != null) {
                missingId = 2131362424
                val dividerView = ViewBindings.findChildViewById<View>(view, 2131362424)
                if (dividerView != null) {
                    missingId = 2131362663
                    val groupScore = ViewBindings.findChildViewById<Group>(view, 2131362663)
                    if (groupScore != null) {
                        missingId = R.id.icon
                        val icon = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.icon)
                        if (icon != null) {
                            missingId = 2131363614
                            val scoreText = ViewBindings.findChildViewById<AppCompatTextView>(view, 2131363614)
                            if (scoreText != null) {
                                missingId = 2131363615
                                // This view is checked for presence only and is not passed into
                                // the binding.
                                if (ViewBindings.findChildViewById<AppCompatTextView>(view, 2131363615) != null) {
                                    missingId = 2131363780
                                    val scoreBadge = ViewBindings.findChildViewById<View>(view, 2131363780)
                                    if (scoreBadge != null) {
                                        missingId = R.id.title
                                        val title = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.title)
                                        if (title != null) {
                                            val areaBinding = AreaBinding(
                                                view as ConstraintLayout, blurredIv, dividerView, groupScore, icon,
                                                scoreText, scoreBadge, title
                                            )
                                            return AreaViewHolder(areaBinding)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // This line is reached only when some lookup returned null.
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }

        class AreaViewHolder(val binding: AreaBinding) : BaseViewHolder(binding.root)
    }
}
