/*
 * Renders a mixed feed of content models in one RecyclerView. getItemViewType maps each model's
 * class to a ViewType constant and gives RecyclerView its ordinal. onCreateViewHolder turns that
 * ordinal back into the constant, inflates the matching layout and wraps the child views it needs
 * in a binding. onBindViewHolder picks a branch by the holder's class, casts the item at that
 * position to the model that holder pairs with, and fills the views. The list lives in items and
 * is replaced through setItems, which diffs the old list against the new one before refilling it;
 * holders are reused, so many branches first hide or clear what an earlier item left behind.
 */
package unnamed

import genesis.nebula.module.common.model.feed.compatibility.CompatibilityTitledText
import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import genesis.nebula.R
import genesis.nebula.module.common.model.feed.TextAttributes
import genesis.nebula.module.common.model.feed.DateBox
import genesis.nebula.module.common.model.feed.LifeAspects
import genesis.nebula.module.common.model.feed.Progress
import genesis.nebula.module.common.model.feed.Image
import genesis.nebula.module.common.model.feed.Fact
import genesis.nebula.module.common.model.feed.Quote
import unnamed.TableData as Table
import genesis.nebula.module.common.model.feed.Traits
import genesis.nebula.module.common.model.feed.Diagrams
import genesis.nebula.module.common.model.feed.NebulatalkBlock
import genesis.nebula.module.common.model.feed.HighlightedText
import genesis.nebula.module.common.model.feed.RelinkSmule
import genesis.nebula.module.common.model.feed.CharacterDetail
import genesis.nebula.module.common.model.feed.ExtendedInfo
import genesis.nebula.module.common.model.feed.Charts
import genesis.nebula.module.common.model.feed.ArticleMultiImage
import genesis.nebula.module.common.model.feed.BalanceBanner
import genesis.nebula.module.common.model.feed.compatibility.CompatibilityScoring
import genesis.nebula.module.common.model.feed.compatibility.CompatibilityLoveHoroscope
import genesis.nebula.module.common.model.feed.compatibility.CompatibilityRich
import genesis.nebula.module.common.model.feed.compatibility.CompatibilityHeader
import genesis.nebula.module.common.model.feed.compatibility.CompatibilityInfoContent
import genesis.nebula.module.common.model.feed.compatibility.CompatibilityRichExpanded
import genesis.nebula.module.common.model.zodiac.ZodiacHeader
import genesis.nebula.module.astrologer.view.PromoBalanceButtonView
import genesis.nebula.module.common.adapter.holder.feed.compatibility.view.SpacedParagraphsView
import genesis.nebula.module.common.view.DateLabel
import genesis.nebula.module.common.view.HorizontalProgress
import genesis.nebula.module.common.view.LifeAspectsView
import genesis.nebula.module.common.view.helper.NestedScrollableHost
import genesis.nebula.module.horoscope.view.ArticleMultiImageView
import genesis.nebula.module.horoscope.view.FullItemFeedView
import genesis.nebula.module.horoscope.view.biorhythm.BiorhythmView
import genesis.nebula.module.horoscope.view.calendars.CalendarsCollectionView
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Three places must agree for each model kind: the is-check in getItemViewType, the creation
 * branch in onCreateViewHolder, and the bind branch in onBindViewHolder, whose cast must match the
 * holder built for that kind. Adding a kind therefore means a ViewType constant plus all three
 * branches. A model class with no is-check makes getItemViewType throw IllegalStateException
 * naming the class. A holder class with no bind branch is shown exactly as inflated.
 */
class ContentFeedAdapter : RecyclerAdapter<CalendarModel>() {
    /**
     * Backing list for every position-based lookup. setItems refills it in place, so the same
     * ArrayList object lives as long as the adapter. Adding to it or removing from it directly
     * sends no change notice to the RecyclerView, so positions and views can drift apart until a
     * later refresh.
     */
    val items = arrayListOf<CalendarModel>()

    /**
     * The diff is worked out from the current contents and the new list, and its updates are sent
     * to this adapter before the contents are swapped. Passing an empty list removes every row.
     * Passing equal items again yields no updates, because each pair matches by class and by
     * equals.
     */
    override fun setItems(items: List<CalendarModel>) {
        val oldItems = this.items
        // DiffCallback reads this.items directly rather than a copy, so this line must run before
        // the clear below. calculateDiff finishes synchronously, so the old contents are still
        // intact while it compares them. This overload also looks for moved items.
        DiffUtil.calculateDiff(DiffCallback(oldItems, items)).dispatchUpdatesTo(this)
        // Copying into the existing list keeps the reference that getItem, getItemCount and the
        // bind branches read. The list passed in is not kept, so later changes to it do not reach
        // the adapter.
        oldItems.clear()
        oldItems.addAll(items)
    }

    /**
     * Returns null for any position outside 0 until size, including -1 (RecyclerView.NO_POSITION),
     * instead of throwing. The result is typed Any?, so callers must cast it themselves.
     */
    fun getItem(position: Int): Any? = items.getOrNull(position)

    override fun getItemCount() = items.size

    /**
     * Dispatch is on the holder's class, not on the view type integer. Each branch trusts that
     * getItemViewType paired this position with that holder and casts items[position] to match; a
     * mismatch surfaces here as ClassCastException. The when is a statement, so a holder class
     * without a branch, such as SplitterViewHolder, is left untouched.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is FocusBoxViewHolder -> {
                // The focus box shows only a title and a description. The title is plain text and
                // replaces whatever an earlier bind set.
                val data = items[position] as FocusBox
                with(holder.binding) {
                    title.text = data.title
                    // The description is read as HTML rather than being set as raw
                    // text.
                    description.text = HtmlCompat.fromHtml(data.focusDescription, HtmlCompat.FROM_HTML_MODE_LEGACY)
                }
            }

            is DateBoxViewHolder -> {
                // Every optional part of the date box is rebuilt from this item: the title, the
                // styled date line, the joined subtitle, the styled text line, the HTML date text
                // and the extra text. Each part appears only when its source is non-null.
                val data = items[position] as DateBox
                with(holder.binding) {
                    // A reused holder hides the last item's title, date text and extra text; each
                    // is shown again only if this item has it.
                    title.visibility = View.GONE
                    dateText.visibility = View.GONE
                    extraText.visibility = View.GONE
                    data.title?.let {
                        title.text = it
                        title.visibility = View.VISIBLE
                    }
                    // titleStrategy styles the date line: its text, size (sp) and colour (a colour
                    // resource). The date strategy's title and subtitle go to subtitle.
                    val titleStrategy = data.titleStrategy
                    // When titleStrategy is null, the date line's text is cleared, but its size
                    // and colour stay as the layout or an earlier bind set them. The text line
                    // below follows the same rule with subtitleStrategy.
                    date.text = titleStrategy?.text
                    titleStrategy?.let {
                        date.textSize = it.textSize.toFloat()
                        // textColor is a colour resource id, not a colour value, so it goes
                        // through ContextCompat.getColor against the view's context, which also
                        // picks the day or night variant of that resource. An id with no colour
                        // resource behind it throws Resources.NotFoundException. textSize is an
                        // integer, and TextView.setTextSize(float) reads it as sp.
                        date.setTextColor(ContextCompat.getColor(date.context, it.textColor))
                    }
                    // Null parts are dropped before joining. A strategy with title "A" and
                    // subtitle "B" gives "A B". One with only a subtitle "B" gives "B". No
                    // strategy at all gives an empty subtitle rather than keeping the previous
                    // item's text.
                    subtitle.text = listOfNotNull(data.dateStrategy?.title, data.dateStrategy?.subTitle).joinToString(" ")
                    val subtitleStrategy = data.subtitleStrategy
                    text.text = subtitleStrategy?.text
                    subtitleStrategy?.let {
                        text.textSize = it.textSize.toFloat()
                        text.setTextColor(ContextCompat.getColor(text.context, it.textColor))
                    }
                    val dateStrategy = data.dateStrategy
                    if (dateStrategy?.title != null) {
                        // When the date strategy has a title, the text line is pinned to the
                        // bottom-start corner of its box. The same condition makes dateText
                        // visible just below.
                        text.gravity = Gravity.BOTTOM or Gravity.START
                    }
                    dateStrategy?.title?.let {
                        // The same dateStrategy title is used twice: as plain text inside the
                        // joined subtitle above, and here parsed as HTML in dateText. Any markup
                        // in it is therefore rendered here but shown as raw characters in the
                        // subtitle.
                        dateText.text = HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY)
                        dateText.visibility = View.VISIBLE
                    }
                    data.text?.let {
                        extraText.text = it
                        extraText.visibility = View.VISIBLE
                    }
                }
            }

            is AspectViewHolder -> holder.bind(items[position] as Aspect)

            is ArticleViewHolderText -> {
                // Article text works in three steps. Title, subtitle and article are hidden first,
                // then each is shown only when present. The title may carry a link button, and a
                // single textStyle styles both the title and the article.
                val data = items[position] as ArticleTextItem
                with(holder.binding) {
                    // 16 dp converted to pixels for the display density, e.g. 48 px at density
                    // 3.0. It is the title's bottom padding, and also its top padding when the
                    // link button shows.
                    val padding = ContextUtils.dpToPx(root.context, 16)
                    linkButton.visibility = View.GONE
                    title.visibility = View.GONE
                    subtitle.visibility = View.GONE
                    article.visibility = View.GONE
                    val text = data.title
                    // Visibility is set from the nullable title before styling, so a null title
                    // stays hidden and its old text is not touched.
                    title.visibility = if (text != null) View.VISIBLE else View.GONE
                    title.setPadding(0, 0, 0, padding)
                    val textStyle = data.textStyle
                    if (text != null) {
                        // applyChunkAttribute receives the style and the raw title. A non-null
                        // result replaces the plain text; a null style or a null result leaves the
                        // plain title. The same result also decides whether the link button may
                        // appear.
                        val styledTitle = textStyle?.let {
                            holder.itemView.context.applyChunkAttribute(it, text)
                        }
                        // The link is offered only for titles without a styled span
                        if (styledTitle == null && data.link != null) {
                            // The title gains top padding equal to its bottom padding. The click
                            // listener is built from this item and the value 14, so each time the
                            // button is shown again, the listener of a reused holder is replaced.
                            linkButton.visibility = View.VISIBLE
                            title.setPadding(0, padding, 0, padding)
                            linkButton.setOnClickListener(ItemClickListener4(data, 14))
                        }
                        title.text = styledTitle ?: text
                    }
                    val subtitleText = data.subtitle
                    // The subtitle's visibility and text both come from the item on every bind, so
                    // a null subtitle hides the view and clears its text.
                    subtitle.visibility = if (subtitleText != null) View.VISIBLE else View.GONE
                    subtitle.text = subtitleText
                    val articleText = data.article
                    article.visibility = if (articleText != null) View.VISIBLE else View.GONE
                    if (articleText != null) {
                        // The article is styled the same way as the title. If the style is a
                        // TextAttributes with lineSpace, setLineSpacing(0, lineSpace) uses that
                        // value as a multiplier with no fixed extra: lineSpace 1.5 spaces lines at
                        // 1.5 times their normal height. Without lineSpace, the article keeps
                        // whatever spacing it already had.
                        article.text = textStyle?.let {
                            holder.itemView.context.applyChunkAttribute(it, articleText)
                        } ?: articleText
                        (textStyle as? TextAttributes)?.let { ta ->
                            ta.lineSpace?.let { spacing ->
                                article.setLineSpacing(0.0f, spacing.toFloat())
                            }
                        }
                    }
                }
            }

            is LifeAspectsViewHolder -> {
                val data = items[position] as LifeAspects
                with(holder.viewBinding) {
                    // The LifeAspectsView takes the whole model through its model property. The
                    // layout's root is that same view, so nothing else in this row is bound.
                    lifeAspectsView.model = data
                }
            }

            is MoonCalendarViewHolder -> {
                val data = items[position] as MoonCalendar
                with(holder.binding) {
                    val moonPhases = data.moonPhases
                    // The span count equals the number of phases, so all phases sit in one row;
                    // eight phases give eight equal columns. A new layout manager is built on
                    // every bind, so the count always follows the current item. GridLayoutManager
                    // needs at least one span, so the phase list must not be empty.
                    moonPhasesRecycler.layoutManager = GridLayoutManager(moonPhasesRecycler.context, moonPhases.size)
                    val header = data.headerTitle
                    // The header is made visible when this item has one. Its text is set either
                    // way, so a null header gives empty text.
                    if (header != null) {
                        headerTitle.visibility = View.VISIBLE
                    }
                    headerTitle.text = header
                    val moon = data.moon
                    // The moon image is only loaded when a name is present, from the "moon/" path
                    // prefix; without one the last item's image is cleared.
                    moon?.imageName?.let { imageName ->
                        val imageData = ImageData(null, AwsUrlResolver.awsPathToUrl("moon/$imageName"), false)
                        Glide.with(moonImage).load(imageData.icon).into(moonImage)
                    } ?: Glide.with(moonImage).clear(moonImage)
                    // With no moon at all, the title and subtitle are cleared and the Glide branch
                    // above clears the image. None of these three views then keeps content from
                    // the previous item.
                    moonTitle.text = moon?.title
                    moonSubtitle.text = moon?.text
                    // The footer follows the header's rule. The phases are handed over last, to
                    // the MoonIconAdapter attached to the phase list when the holder was created.
                    val bottomHeader = data.footerTitle
                    if (bottomHeader != null) {
                        footerTitle.visibility = View.VISIBLE
                    }
                    footerTitle.text = bottomHeader
                    (moonPhasesRecycler.adapter as MoonIconAdapter).setItems(moonPhases)
                }
            }

            is ExtendedInfoViewHolder -> {
                val data = items[position] as ExtendedInfo
                with(holder.binding) {
                    title.text = data.title
                    // The info text is built as a spannable by buildSpannable, which is passed the
                    // view's context and the value 14. A null info clears the text.
                    info.text = data.info?.buildSpannable(info.context, 14)
                }
            }

            is BorderedBoxViewHolder -> {
                val data = items[position] as BorderedBox
                with(holder.binding) {
                    description.text = data.description
                }
            }

            is ProgressViewHolder -> {
                val data = items[position] as Progress
                with(holder.binding) {
                    // The progress value drives three things: the bar, the label text, and where
                    // the label sits along the row. For a value of 40, the bar gets 40.0, the
                    // label reads "40%" and its horizontal bias becomes 0.4.
                    val value = data.progress
                    val progressValue = value.toFloat()
                    progress.setProgress(progressValue)
                    val text = "$value%"
                    progressText.text = text
                    // The constraint edits need the root as a ConstraintLayout. onCreateViewHolder
                    // builds this holder around a ConstraintLayout root, so the cast holds for
                    // holders made by this adapter.
                    val constraintLayout = holder.itemView as ConstraintLayout

                    // clone copies the layout's current constraints. Then the label's start is
                    // tied to the parent's start, the bias is set to value / 100, and the result
                    // is applied back. Doing this on every bind moves a reused row's label to the
                    // new value.
                    with(ConstraintSet()) {
                        clone(constraintLayout)
                        connect(progressText.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0)
                        setHorizontalBias(progressText.id, progressValue / 100)
                        applyTo(constraintLayout)
                    }

                }
            }

            is IdeaViewHolder -> {
                val data = items[position] as Idea
                // The Glide request is built from the drawable the item's strategy resolves for
                // this context, then aimed at the icon inside the binding block.
                val request = Glide.with(holder.itemView).load(data.strategy.drawable(holder.itemView.context))
                with(holder.binding) {
                    request.into(icon)
                    title.text = data.title
                    text.text = data.text
                }
                // onBound receives an IdeaAction made from this holder and this item, which
                // replaces any action set by an earlier bind.
                holder.onBound = IdeaAction(holder, data)
            }

            is CharacterDetailViewHolder -> {
                val data = items[position] as CharacterDetail
                val gender = data.gender
                val context = holder.itemView.context
                val zodiacSignType = data.zodiacSignTypeOld
                // The remote image path is built from the sign's lowercased name and the gender,
                // which becomes NonBinary when null. A sign constant named Leo with no gender
                // gives "zodiac_half/half_leo_nonbinary". Kotlin's lowercase() ignores locale, as
                // does the explicit Locale.ROOT on the gender part, so the device language never
                // changes the path.
                val imageName = AwsUrlResolver.awsPathToUrl(
                    "zodiac_half/half_${zodiacSignType.name.lowercase()}_" +
                        (gender ?: Gender.NonBinary).name.lowercase(Locale.ROOT)
                )
                // A local drawable id, looked up by a name built the same way but with a
                // "zodiac_half_" prefix. It serves as Glide's placeholder while the remote image
                // loads.
                val defaultIconId = ContextUtils.drawableId(
                    context,
                    "zodiac_half_${zodiacSignType.name.lowercase()}_" +
                        (gender ?: Gender.NonBinary).name.lowercase(Locale.ROOT)
                )
                // The placeholder shows at once and the remote image replaces it when it arrives.
                // Glide ties the request to the item view, so a reused holder's older load gives
                // way to this one.
                Glide.with(holder.itemView).load(imageName).placeholder(defaultIconId).into(holder.binding.icon)
                holder.binding.title.text = data.title
                // Each side list drops the last item's rows, and is only filled when the item
                // provides it.
                holder.binding.leftInfo.removeAllViews()
                holder.binding.rightInfo.removeAllViews()
                data.leftInfo?.let { holder.binding.leftInfo.setList(2131558882, it) }
                data.rightInfo?.let { holder.binding.rightInfo.setList(2131558883, it) }
            }

            is DiagramsViewHolder -> {
                // The diagram list goes to the DiagramsAdapter attached to the diagrams
                // RecyclerView, which is also the holder's root.
                val data = items[position] as Diagrams
                with(holder.binding) {
                    (diagrams.adapter as DiagramsAdapter).setItems(data.diagrams)
                }
            }

            is TableViewHolder -> {
                // Table layout works in four steps. Column widths are measured from every cell,
                // turned into shares of the total width, and given to a grid of 1000 spans. A
                // fresh TableAdapter then receives the table on every bind.
                val data = items[position] as Table
                with(holder.binding) {
                    // A dimension resource in pixels, doubled. It is added to every measured cell
                    // width, so each column measures its widest cell plus this constant.
                    val epx2 = ContextUtils.dimenPx(2131165343, table.context) * 2
                    val context = table.context
                    val rows = data.rows

                    rows.getOrNull(0)?.let { header ->
                        data.columnPositions = FloatArray(header.items.size)
                        data.rowPositions = FloatArray(header.items.size)
                        // Each column's width is the largest getScale result among its cells, plus
                        // epx2. With epx2 = 10 and cells measuring 20, 35 and 30 in one column,
                        // the column becomes 45.
                        for (column in 0 until header.items.size) {
                            for (row in 0 until rows.size) {
                                val maxWidth = rows[row].items[column].getScale(context) + epx2
                                if (data.columnPositions!![column] < maxWidth) {
                                    data.columnPositions!![column] = maxWidth
                                }
                            }
                        }
                        // rowPositions holds each column's share of the summed widths. Widths 40,
                        // 60 and 100 sum to 200 and give shares 0.2, 0.3 and 0.5. If every width
                        // is zero, the shares stay zero. With no header row, neither array is
                        // touched here.
                        val sum = data.columnPositions?.sum() ?: 0f
                        if (sum != 0f) {
                            data.columnPositions?.forEachIndexed { column, _ ->
                                data.rowPositions!![column] = data.columnPositions!![column] / sum
                            }
                        }
                    }

                    val adapter = TableAdapter()
                    // A grid of 1000 spans per row. WeightedSpanSizeLookup receives the table,
                    // shares included, and sets each cell's span from it. A new manager and a new
                    // adapter are made on every bind.
                    val layoutManager = GridLayoutManager(context, 1000)
                    layoutManager.spanSizeLookup = WeightedSpanSizeLookup(data)
                    table.layoutManager = layoutManager
                    table.adapter = adapter
                    // A reused holder's table still holds the divider of its last bind.
                    if (table.itemDecorationCount > 0) {
                        table.removeItemDecorationAt(0)
                    }
                    // Dividers are added only when the header is non-empty, using the row count
                    // and the header's cell count as the grid's two sizes. Both drawables are
                    // required; a missing one throws at the !!.
                    rows.getOrNull(0)?.let { row ->
                        if (row.items.isNotEmpty()) {
                            val countXAxis = rows.size
                            val countYAxis = row.items.size
                            val vDrawable = ContextCompat.getDrawable(table.context, 2131231831)!!
                            val hDrawable = ContextCompat.getDrawable(table.context, 2131231833)!!
                            table.addItemDecoration(GridDividerDecoration(countXAxis, countYAxis, vDrawable, hDrawable))
                        }
                    }
                    (table.adapter as TableAdapter).apply {
                        // The adapter assigned above receives the table. notifyDataSetChanged then
                        // binds every cell, because the adapter has no earlier contents to diff
                        // against.
                        this.table = data
                        notifyDataSetChanged()
                    }
                }
            }

            is TraitsViewHolder -> {
                // The rows go to the TraitsAdapter attached to the traits list, which is also the
                // holder's root view.
                val data = items[position] as Traits
                with(holder.binding) {
                    (traits.adapter as TraitsAdapter).setItems(data.rows)
                }
            }

            is ExpandedTextViewHolder -> {
                val data = items[position] as ExpandedText
                with(holder.binding) {
                    val titleText = data.title
                    // The title is made visible when present and built as a spannable with 18; the
                    // body text is built with 14. A null title clears its text.
                    if (titleText != null) {
                        title.visibility = View.VISIBLE
                    }
                    title.text = titleText?.buildSpannable(title.context, 18)
                    text.text = data.text.buildSpannable(text.context, 14)
                    // The button's listener is built from this item and the value 15, so each bind
                    // replaces the one before.
                    with(ItemClickListener4(data, 15)) {
                        button.setOnClickListener(this)
                    }
                }
            }

            is HugeFirstLetterViewHolder -> {
                val data = items[position] as TextWithHugeFirstLetter
                with(holder.binding) {
                    text.text = data.text
                    // setTextSize reads this float as sp. Only the first letter takes the item's
                    // size; the body keeps the size from its layout.
                    firstLetter.textSize = data.textSize

                    // The font comes from a font resource through ResourcesCompat.getFont, which
                    // loads it synchronously on this thread.
                    val typeface = ResourcesCompat.getFont(holder.itemView.context, 2131296263)

                    text.typeface = typeface
                    // Posted, so the first letter is set after this bind has returned, with the
                    // typeface and first-letter size already set.
                    text.post { firstLetter.text = data.firstLetter }
                }
            }

            is ImageViewHolder2 -> {
                val data = items[position] as Image
                // With a background, the image is loaded into the view. Without one, Glide clears
                // the view, so a reused holder shows no earlier image and any pending load into it
                // is cancelled.
                data.background?.let {
                    with(holder.viewBinding) {
                        Glide.with(image).load(it).into(image)
                    }
                } ?: Glide.with(holder.viewBinding.image).clear(holder.viewBinding.image)
            }

            is ListViewHolder -> {
                // The list row has an optional heading built from title, subtitle and article.
                // Below it is an inner RecyclerView of points, with 16 dp padding and spacing, set
                // up again on every bind.
                val data = items[position] as ListFeed
                val padding = ViewHelpers.contextDp(holder.itemView, "context", 16)
                with(holder.binding) {
                    // A reused holder hides the last item's heading; each part is shown again
                    // only if this item has it.
                    listTitle.title.visibility = View.GONE
                    listTitle.subtitle.visibility = View.GONE
                    listTitle.article.visibility = View.GONE
                    // A null heading leaves all three parts hidden. A non-null heading shows each
                    // part that has text and sets the text of all three, even the null ones.
                    data.title?.let {
                        val titleText = it.title
                        if (titleText != null) {
                            listTitle.title.visibility = View.VISIBLE
                        }
                        listTitle.title.text = titleText
                        val subtitleText = it.subtitle
                        if (subtitleText != null) {
                            listTitle.subtitle.visibility = View.VISIBLE
                        }
                        listTitle.subtitle.text = subtitleText
                        val articleText = it.article
                        if (articleText != null) {
                            listTitle.article.visibility = View.VISIBLE
                        }
                        listTitle.article.text = articleText
                    }

                    // Padding is reset on three views: the title, whatever rootView returns for
                    // the heading's root, and then the heading's root itself, which gets 16 dp on
                    // the left and right only.
                    listTitle.title.setPadding(0, 0, 0, 0)
                    listTitle.root.rootView.setPadding(0, 0, 0, 0)
                    listTitle.root.setPadding(padding, 0, padding, 0)

                    list.apply {
                        // A fresh vertical layout manager on every bind; the context here is the
                        // list's own.
                        layoutManager = LinearLayoutManager(context)
                        // A reused holder's list still holds the spacing of its last bind.
                        if (itemDecorationCount > 0) {
                            removeItemDecorationAt(0)
                        }
                        // One SpacingDecoration, built from the padding and 2, is added after any
                        // old one is removed, so decorations never pile up across binds. The list
                        // then gets padding on the left, top and right, and none at the bottom.
                        addItemDecoration(SpacingDecoration(padding, 2))
                        setPadding(padding, padding, padding, 0)
                    }

                    // The inner adapter is replaced when the item has list points, and dropped when
                    // it has none.
                    data.listPoint?.let {
                        // A new MultiViewAdapter(1) is made on every bind and given the points.
                        list.adapter = MultiViewAdapter(1).apply {
                            setItems(it)
                        }
                    } ?: run { list.adapter = null }
                }
            }

            is ListPointViewHolder -> {
                val data = items[position] as ListPoint
                // ListPoint rows bind through their own holder. Their 16 dp side padding was
                // applied once, when the holder was created.
                holder.bind(data)
            }

            is AdviceViewHolder -> {
                val data = items[position] as Advice
                with(holder.binding.contentBinding) {
                    // Advice reuses the article-text content binding. Each part is made visible
                    // when present, and its text is set either way, so absent parts get empty
                    // text.
                    val content = data.data
                    if (content.title != null) {
                        title.visibility = View.VISIBLE
                    }
                    title.text = content.title
                    val subtitleText = content.subtitle
                    if (subtitleText != null) {
                        subtitle.visibility = View.VISIBLE
                    }
                    subtitle.text = subtitleText
                    val articleText = content.article
                    if (articleText != null) {
                        article.visibility = View.VISIBLE
                    }
                    article.text = articleText
                }
            }

            is ZodiacHeaderViewHolder -> {
                val data = items[position] as ZodiacHeader
                // The gender is fixed to NonBinary for this header, so only the sign type changes
                // the image. A type named Leo gives "zodiac_circle_background/leo_nonbinary" as
                // the remote path and "zodiac_background_leo_nonbinary" as the placeholder
                // drawable.
                val gender = Gender.NonBinary
                with(holder.binding) {
                    val context = icon.context
                    val type = data.type
                    val imageName = AwsUrlResolver.awsPathToUrl(
                        "zodiac_circle_background/${type.name.lowercase()}_${gender.name.lowercase()}"
                    )
                    val defaultIconId = ContextUtils.drawableId(
                        context,
                        "zodiac_background_${type.name.lowercase()}_" +
                            (gender).name.lowercase(Locale.ROOT)
                    )
                    // Glide shows the local placeholder until the remote circle image loads,
                    // within the icon's own request.
                    Glide.with(icon).load(imageName).placeholder(defaultIconId).into(icon)
                    title.text = data.name
                    val dates = data.dates
                    subtitle.text = dates
                    // Dates are hidden when null rather than left as a blank line.
                    subtitle.visibility = if (dates != null) View.VISIBLE else View.GONE
                    // Picks a string resource for the badge. The user-sign check comes first, so
                    // an item flagged as both the user's and the partner's sign shows the user
                    // text. With neither flag, the badge is hidden.
                    val text = when {
                        data.isUserSign -> 2131952451
                        data.isPartnerSign -> 2131953126
                        else -> null
                    }
                    if (text != null) {
                        element.visibility = View.VISIBLE
                        element.text = holder.itemView.context.getString(text)
                    } else {
                        element.visibility = View.GONE
                    }
                }
            }

            is FactViewHolder -> {
                val data = items[position] as Fact
                // The fact's three optional fields map onto the title, subtitle and article views
                // of the article-text layout.
                val fact = data.fact
                with(holder.binding) {
                    // Only the fields present in the fact are shown, each with its padding
                    // cleared. A reused holder hides the last fact's fields first.
                    title.visibility = View.GONE
                    subtitle.visibility = View.GONE
                    article.visibility = View.GONE
                    fact.title?.let {
                        title.visibility = View.VISIBLE
                        title.text = it
                        title.setPadding(0, 0, 0, 0)
                    }
                    fact.subtitle?.let {
                        subtitle.visibility = View.VISIBLE
                        subtitle.text = it
                        subtitle.setPadding(0, 0, 0, 0)
                    }
                    fact.text?.let {
                        article.visibility = View.VISIBLE
                        article.text = it
                        article.setPadding(0, 0, 0, 0)
                    }
                }
            }

            is RelinkViewHolder -> {
                val data = items[position] as Relink
                holder.bind(data)
            }

            is ChartsViewHolder -> {
                val data = items[position] as Charts
                with(holder.binding) {
                    // The chart receives the model first and then the model's action.
                    chart.setModel(data)
                    chart.setAction(data.action)
                }
            }

            is CalendarsCollectionViewHolder -> {
                val data = items[position] as CalendarsCollection
                with(holder.binding) {
                    // The title is set first, then the calendars view gets the action and finally
                    // the list.
                    title.text = data.title
                    calendars.setActionClick(data.action)
                    calendars.setList(data.items)
                }
            }

            is NebulatalkBlockViewHolder -> {
                val data = items[position] as NebulatalkBlock
                holder.bind(data)
            }

            is FreeReportViewHolder -> {
                val data = items[position] as FreeReport
                holder.bind(data)
            }

            is PremiumBannerViewHolder -> {
                val data = items[position] as TaroCardPanel
                with(holder.binding) {
                    subtitle.text = data.subTitle
                    title.text = data.title
                    // The image URL and the placeholder are fixed values from PromoBannerImage,
                    // not from the item. Only the texts and the click come from the data.
                    Glide.with(holder.itemView)
                        .load(PromoBannerImage.imageUrl)
                        .placeholder(PromoBannerImage.placeholderId)
                        .into(image)
                    // The click covers the whole row and is built from the item and the value 19.
                    // PremiumBannerViewHolder.clear removes it when the row is recycled.
                    holder.itemView.setOnClickListener(ItemClickListener4(data, 19))
                }
            }

            is RelinkOfferViewHolder -> {
                val data = items[position] as RelinkOffer
                holder.bind(data)
            }

            is RelinkAstrologersViewHolder -> {
                val data = items[position] as RelinkAstrologers
                holder.bind(data)
            }

            is LottieViewHolder -> {
                val data = items[position] as LottieAnimation
                holder.bind(data)
            }

            is ArticleMultiImageViewHolder -> {
                val data = items[position] as ArticleMultiImage
                // The layout's root is the ArticleMultiImageView, which takes the whole model
                // through setModel.
                holder.binding.view.setModel(data)
            }

            is ArticleImageViewHolder -> {
                val data = items[position] as ArticleImage
                with(holder.binding) {
                    view.setModel(data)
                }
            }

            is HeaderWithSubtitleViewHolder -> {
                val data = items[position] as HeaderWithSubtitle
                holder.bind(data)
            }

            is QuoteViewHolder -> {
                val data = items[position] as Quote
                holder.binding.quote.text = data.text
            }

            is PromoOfferViewHolder -> {
                val data = items[position] as BalanceBanner
                // holder.view is the PromoBalanceButtonView built in onCreateViewHolder; assigning
                // model hands it the banner.
                holder.view.model = data
            }

            is CompatibilityScoreViewHolder -> {
                val scoreResult = items[position] as CompatibilityScoring
                holder.bind(scoreResult)
            }

            is CompatibilityHeaderViewHolder -> {
                val model = items[position] as CompatibilityHeader
                holder.bind(model)
            }

            is CompatibilityLoveHoroscopeViewHolder -> {
                val horoscope = items[position] as CompatibilityLoveHoroscope
                holder.bind(horoscope)
            }

            is CompatibilityAffirmationViewHolder -> {
                val affirmation = items[position] as CompatibilityAffirmation
                holder.bind(affirmation)
            }

            is CompatibilityViewHolder -> {
                val data = items[position] as CompatibilityRich
                // The rich compatibility block binds through bindCompatibility. That call also
                // nests a new ContentFeedAdapter for the model's own items.
                holder.bindCompatibility(data)
            }

            is CompatibilityPlainTextViewHolder -> {
                val data = items[position] as CompatibilityPlainText
                // Plain-text rows and astrologer-title rows share the titled-text layout with
                // titled-text rows, but they pass only the model's text to their holder.
                holder.bind(data.text)
            }

            is AstrologerTitleViewHolder -> {
                val data = items[position] as CompatibilityAstrologer
                holder.bind(data.text)
            }

            is CompatibilityTraitsViewHolder -> {
                val data = items[position] as CompatibilityTraits
                holder.bind(data)
            }

            is CompatibilityInfoContentViewHolder -> {
                val data = items[position] as CompatibilityInfoContent
                holder.bind(data)
            }

            is CompatibilityRichExpandedViewHolder -> {
                val data = items[position] as CompatibilityRichExpanded
                holder.bind(data)
            }

            is AstrologerArticleViewHolder -> {
                val data = items[position] as AstrologerArticle
                holder.bind(data)
            }

            is CompatibilityTitledTextViewHolder -> {
                val data = items[position] as CompatibilityTitledText
                holder.bind(data)
            }

            is RelinkSmuleViewHolder -> {
                val data = items[position] as RelinkSmule
                holder.bind(data)
            }

            is RelinkCompatibilityViewHolder -> {
                val data = items[position] as RelinkCompatibility
                holder.bind(data)
            }

            is EnableNotificationsViewHolder -> {
                val data = items[position] as EnableNotifications
                holder.bind(data)
            }

            is CompatibilityNotificationViewHolder -> {
                val data = items[position] as CompatibilityNotification
                holder.bind(data)
            }

            is HighlightedTextViewHolder -> {
                val data = items[position] as HighlightedText
                holder.bindModel(data)
            }
        }
    }

    /**
     * Checks run in order and the first match wins, so a class that would match two checks maps to
     * the earlier one. The result is the constant's ordinal, which onCreateViewHolder turns back
     * into the constant. Any other class throws IllegalStateException naming its simple class
     * name.
     */
    override fun getItemViewType(position: Int) = when (items[position]) {
        is FocusBox -> ViewType.FocusBox
        is ArticleTextItem -> ViewType.ArticleText
        is DateBox -> ViewType.DateBox
        is Aspect -> ViewType.Aspect
        is LifeAspects -> ViewType.LifeAspects
        is MoonCalendar -> ViewType.MoonCalendar
        is ExtendedInfo -> ViewType.ExtendedInfo
        is BorderedBox -> ViewType.BorderedBox
        is Progress -> ViewType.Progress
        is Idea -> ViewType.Idea
        is CharacterDetail -> ViewType.CharacterDetail
        is Diagrams -> ViewType.Diagrams
        is Table -> ViewType.Table
        is Traits -> ViewType.Traits
        is ExpandedText -> ViewType.ExpandedText
        is FreeReport -> ViewType.FreeReport
        is TextWithHugeFirstLetter -> ViewType.HugeFirstLetter
        is Image -> ViewType.Image
        is ZodiacHeader -> ViewType.ZodiacHeader
        is Fact -> ViewType.Fact
        is ListFeed -> ViewType.List
        is Advice -> ViewType.Advice
        is Relink -> ViewType.Relink
        is Charts -> ViewType.Charts
        is CalendarsCollection -> ViewType.CalendarsCollection
        is NebulatalkBlock -> ViewType.NebulatalkBlock
        is TaroCardPanel -> ViewType.TaroCardPanel
        is RelinkOffer -> ViewType.RelinkOffer
        is RelinkAstrologers -> ViewType.RelinkAstrologers
        is LottieAnimation -> ViewType.Lottie
        is ListPoint -> ViewType.ListPoint
        is ArticleMultiImage -> ViewType.ArticleMultiImage
        is ArticleImage -> ViewType.ArticleImage
        is HeaderWithSubtitle -> ViewType.HeaderWithSubtitle
        is Quote -> ViewType.Quote
        is BalanceBanner -> ViewType.PromoOffer
        is CompatibilityScoring -> ViewType.CompatibilityScoring
        is CompatibilityLoveHoroscope -> ViewType.CompatibilityDailyLoveHoroscope
        is CompatibilityRich -> ViewType.CompatibilityRich
        is CompatibilityAffirmation -> ViewType.CompatibilityAffirmation
        is CompatibilityAstrologer -> ViewType.CompatibilityAstrologerTitle
        is CompatibilityPlainText -> ViewType.CompatibilityPlainText
        is CompatibilityTitledText -> ViewType.CompatibilityTitledText
        is CompatibilityHeader -> ViewType.CompatibilityHeader
        is CompatibilityTraits -> ViewType.CompatibilityTraits
        is CompatibilityInfoContent -> ViewType.CompatibilityInfoContent
        is CompatibilityRichExpanded -> ViewType.CompatibilityReportExpanded
        is AstrologerArticle -> ViewType.AstrologerArticle
        is RelinkCompatibility -> ViewType.RelinkCompatibility
        is RelinkSmule -> ViewType.RelinkSmule
        is EnableNotifications -> ViewType.RelinkNotification
        is CompatibilityNotification -> ViewType.CompatibilityNotification
        is HighlightedText -> ViewType.HighlightedText
        else -> error("Unexpected component type ${items[position]::class.java.simpleName}")
    }.ordinal

    /**
     * Builds the holder for a view type integer. ViewType.values() is indexed by ordinal, so only
     * integers from getItemViewType are valid; any other throws ArrayIndexOutOfBoundsException.
     * The when is exhaustive over the enum, so the compiler requires a branch for every constant.
     * Most branches inflate a layout without attaching it, then look up each required child by id
     * and throw NullPointerException naming the missing resource, so a broken layout fails here
     * rather than at bind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (ViewType.values()[viewType]) {
            ViewType.FocusBox -> {
                // The focus box root must be a ConstraintLayout with description and title text
                // children; the bind fills only those two.
                val view = ViewHelpers.inflate(parent, 2131558788, parent, false)
                val description = ViewBindings.findChildViewById<View>(view, 2131362606) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362606))
                val title = ViewBindings.findChildViewById<View>(view, 2131362607) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362607))
                FocusBoxViewHolder(FocusBoxBinding(view as ConstraintLayout, description, title))
            }

            ViewType.DateBox -> {
                val view = ViewHelpers.inflate(parent, 2131558774, parent, false)
                val dateText = ViewBindings.findChildViewById<View>(view, 2131362236) as AppCompatTextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362236))
                val text = ViewBindings.findChildViewById<View>(view, 2131362237) as AppCompatTextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362237))
                // This lookup only requires the DateLabel child; the reference is not kept. Other
                // lookups below whose result is dropped work the same way.
                ViewBindings.findChildViewById<View>(view, 2131362426) as DateLabel?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362426))
                val divider = ViewBindings.findChildViewById<View>(view, 2131362427)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362427))
                val subtitle = ViewBindings.findChildViewById<View>(view, 2131362432) as AppCompatTextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362432))
                val date = ViewBindings.findChildViewById<View>(view, 2131362433) as AppCompatTextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362433))
                val extraText = ViewBindings.findChildViewById<View>(view, R.id.text) as AppCompatTextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.text))
                val title = ViewBindings.findChildViewById<View>(view, R.id.title) as AppCompatTextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.title))
                // The binding's arguments are positional, so their order must match
                // DateBoxBinding's constructor: root, dateText, text, divider, subtitle, date,
                // extraText, title.
                DateBoxViewHolder(
                    DateBoxBinding(view as ConstraintLayout, dateText, text, divider, subtitle, date, extraText, title)
                )
            }

            // The aspect layout is inflated without being attached, then wrapped by the generated
            // bind, which makes its own child checks.
            ViewType.Aspect -> AspectViewHolder(
                AspectBinding.bind(
                    LayoutInflater
                        .from(parent.context)
                        .inflate(2131558690, parent, false)
                )
            )

            ViewType.ArticleText -> ArticleViewHolderText(
                ArticleTextBinding.inflate(
                    LayoutInflater
                        .from(parent.context),
                    parent
                )
            )

            // The layout's root is the LifeAspectsView itself, so it fills both the root slot and
            // the view slot of the binding. A null inflate result throws NullPointerException with
            // the message "rootView".
            ViewType.LifeAspects -> {
                val view = ViewHelpers.inflate(parent, 2131558801, parent, false)
                if (view == null) {
                    throw NullPointerException("rootView")
                }
                val lifeAspectsView = view as LifeAspectsView
                LifeAspectsViewHolder(LifeAspectsBinding(lifeAspectsView, lifeAspectsView))
            }

            ViewType.MoonCalendar -> {
                val view = ViewHelpers.inflate(parent, 2131558809, parent, false)
                ViewBindings.findChildViewById<View>(view, 2131362272) as ConstraintLayout?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362272))
                val divider = ViewBindings.findChildViewById<View>(view, 2131362476)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362476))
                val footerTitle = ViewBindings.findChildViewById<View>(view, 2131362610) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362610))
                val headerTitle = ViewBindings.findChildViewById<View>(view, 2131362685) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362685))
                val moonImage = ViewBindings.findChildViewById<View>(view, 2131363096) as AppCompatImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363096))
                ViewBindings.findChildViewById<View>(view, 2131363097) as ConstraintLayout?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363097))
                val moonPhasesRecycler = ViewBindings.findChildViewById<View>(view, 2131363100) as RecyclerView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363100))
                val moonSubtitle = ViewBindings.findChildViewById<View>(view, 2131363101) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363101))
                val moonTitle = ViewBindings.findChildViewById<View>(view, 2131363102) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363102))
                ViewBindings.findChildViewById<View>(view, 2131363103) as ConstraintLayout?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363103))
                // The bind hands the phases to this adapter.
                moonPhasesRecycler.adapter = MoonIconAdapter()
                // Only eight views reach the binding. The two ConstraintLayout lookups above just
                // check that those children exist.
                MoonCalendarViewHolder(
                    MoonCalendarBinding(
                        view as ConstraintLayout, divider, footerTitle, headerTitle, moonImage,
                        moonPhasesRecycler, moonSubtitle, moonTitle
                    )
                )
            }

            ViewType.ExtendedInfo -> {
                val view = ViewHelpers.inflate(parent, 2131558780, parent, false)
                val info = ViewBindings.findChildViewById<View>(view, R.id.info) as AppCompatTextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.info))
                val title = ViewBindings.findChildViewById<View>(view, R.id.title) as AppCompatTextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.title))
                ExtendedInfoViewHolder(ExtendedInfoBinding(view as ConstraintLayout, info, title))
            }

            ViewType.BorderedBox -> {
                val view = ViewHelpers.inflate(parent, 2131558751, parent, false)
                val description = ViewBindings.findChildViewById<View>(view, com.ironsource.sdk.mediation.R.id.description) as TextView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " +
                            view.resources.getResourceName(com.ironsource.sdk.mediation.R.id.description)
                    )
                BorderedBoxViewHolder(BorderedBoxBinding(view as ConstraintLayout, description))
            }

            // The progress root must be a ConstraintLayout, because the bind casts itemView to one
            // to edit its constraints.
            ViewType.Progress -> {
                val view = ViewHelpers.inflate(parent, 2131558843, parent, false)
                val progress = ViewBindings.findChildViewById<View>(view, 2131363395) as HorizontalProgress?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363395))
                val progressText = ViewBindings.findChildViewById<View>(view, com.ironsource.sdk.mediation.R.id.progress_text) as TextView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " +
                            view.resources.getResourceName(com.ironsource.sdk.mediation.R.id.progress_text)
                    )
                ProgressViewHolder(ProgressBinding(view as ConstraintLayout, progress, progressText))
            }

            // IdeaBinding takes text, title, icon and root, in that order, unlike most bindings
            // here, which put the root first.
            ViewType.Idea -> {
                val view = ViewHelpers.inflate(parent, 2131558796, parent, false)
                val text = ViewBindings.findChildViewById<View>(view, 2131362212) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362212))
                val icon = ViewBindings.findChildViewById<View>(view, 2131362765) as AppCompatImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362765))
                val title = ViewBindings.findChildViewById<View>(view, R.id.title) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.title))
                IdeaViewHolder(IdeaBinding(text, title, icon, view as ConstraintLayout))
            }

            ViewType.CharacterDetail -> CharacterDetailViewHolder(
                CharacterDetailBinding.bind(
                    LayoutInflater
                        .from(parent.context)
                        .inflate(
                            2131558880,
                            parent,
                            false
                        )
                )
            )

            // The diagrams layout is a bare RecyclerView, used as both the root and the list.
            ViewType.Diagrams -> {
                val view = ViewHelpers.inflate(parent, 2131558777, parent, false)
                if (view == null) {
                    throw NullPointerException("rootView")
                }
                val diagrams = view as RecyclerView
                DiagramsViewHolder(DiagramsBinding(diagrams, diagrams))
            }

            ViewType.Table -> {
                val view = ViewHelpers.inflate(parent, 2131558867, parent, false)
                val table = ViewBindings.findChildViewById<View>(view, 2131363825) as RecyclerView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363825))
                TableViewHolder(TableBinding(view as ConstraintLayout, table))
            }

            ViewType.Traits -> {
                val view = ViewHelpers.inflate(parent, 2131558877, parent, false)
                if (view == null) {
                    throw NullPointerException("rootView")
                }
                val traits = view as RecyclerView
                TraitsViewHolder(TraitsBinding(traits, traits))
            }

            ViewType.ExpandedText -> {
                val view = ViewHelpers.inflate(parent, 2131558779, parent, false)
                val button = ViewBindings.findChildViewById<View>(view, 2131362546) as AppCompatButton?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362546))
                val text = ViewBindings.findChildViewById<View>(view, R.id.text) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.text))
                val title = ViewBindings.findChildViewById<View>(view, R.id.title) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.title))
                ExpandedTextViewHolder(ExpandedTextBinding(view as ConstraintLayout, button, text, title))
            }

            // The free report root is a RecyclerView, used as both the root and the list.
            ViewType.FreeReport -> {
                val view = ViewHelpers.inflate(parent, 2131558844, parent, false)
                if (view == null) {
                    throw NullPointerException("rootView")
                }
                val list = view as RecyclerView
                FreeReportViewHolder(FreeReportBinding(list, list))
            }

            ViewType.HugeFirstLetter -> HugeFirstLetterViewHolder(
                TextWithHugeFirstLetterBinding.bind(
                    LayoutInflater
                        .from(parent.context)
                        .inflate(2131558795, parent, false)
                )
            )

            ViewType.Image -> {
                val view = ViewHelpers.inflate(parent, 2131558797, parent, false)
                val image = ViewBindings.findChildViewById<View>(view, 2131362384) as AppCompatImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362384))
                ImageViewHolder2(ImageBinding(view as ConstraintLayout, image))
            }

            ViewType.List -> ListViewHolder(ListFeedBinding.inflate(LayoutInflater.from(parent.context), parent))

            ViewType.Advice -> {
                val view = ViewHelpers.inflate(parent, 2131558678, parent, false)
                ViewBindings.findChildViewById<View>(view, 2131361918) as AppCompatImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131361918))
                val content = ViewBindings.findChildViewById<View>(view, 2131361919)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131361919))
                // The content child is bound as an ArticleTextBinding, which is what the Advice
                // bind fills.
                val contentBinding = ArticleTextBinding.bind(content)
                AdviceViewHolder(AdviceBinding(view as ConstraintLayout, contentBinding))
            }

            ViewType.ZodiacHeader -> {
                val view = ViewHelpers.inflate(parent, 2131558881, parent, false)
                val subtitle = ViewBindings.findChildViewById<View>(view, 2131362435) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362435))
                val title = ViewBindings.findChildViewById<View>(view, R.id.title) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.title))
                val element = ViewBindings.findChildViewById<View>(view, 2131364087) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131364087))
                val icon = ViewBindings.findChildViewById<View>(view, 2131364091) as AppCompatImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131364091))
                val layout = view as ConstraintLayout
                val binding = ZodiacHeaderBinding(layout, subtitle, title, element, icon)
                // The parent's context must be an Activity, or this cast throws
                // ClassCastException. getScreenSize(true).y supplies the height used below.
                val size = (parent.context as Activity).getScreenSize(true).y
                layout.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                // The header takes 21% of that height, rounded. A height of 2000 px gives 420 px;
                // 2340 px gives 491.4, which rounds to 491. The size is set once here, so it holds
                // for every item later bound to this holder.
                layout.layoutParams.height = (size * 0.21).roundToInt()
                ZodiacHeaderViewHolder(binding)
            }

            // Fact rows inflate the same article-text layout as ArticleText and HeaderWithSubtitle
            // rows, each with its own holder class.
            ViewType.Fact -> FactViewHolder(ArticleTextBinding.inflate(LayoutInflater.from(parent.context), parent))

            ViewType.Relink -> {
                val view = ViewHelpers.inflate(parent, 2131558786, parent, false)
                val firstImage = ViewBindings.findChildViewById<View>(view, 2131363453) as AppCompatImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363453))
                val secondImage = ViewBindings.findChildViewById<View>(view, 2131363454) as AppCompatImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363454))
                val firstText = ViewBindings.findChildViewById<View>(view, 2131363455) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363455))
                val secondText = ViewBindings.findChildViewById<View>(view, 2131363456) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363456))
                // RelinkBinding takes the two texts first, then the two images, then the root.
                RelinkViewHolder(
                    RelinkBinding(firstText, secondText, firstImage, secondImage, view as ConstraintLayout)
                )
            }

            ViewType.Charts -> {
                val view = ViewHelpers.inflate(parent, 2131558783, parent, false)
                if (view == null) {
                    throw NullPointerException("rootView")
                }
                // The root is the BiorhythmView, used as both the root and the chart.
                val chart = view as BiorhythmView
                ChartsViewHolder(ChartsBinding(chart, chart))
            }

            ViewType.CalendarsCollection -> {
                val view = ViewHelpers.inflate(parent, 2131558782, parent, false)
                val title = ViewBindings.findChildViewById<View>(view, 2131362274) as AppCompatTextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362274))
                val calendars = ViewBindings.findChildViewById<View>(view, 2131362275) as CalendarsCollectionView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362275))
                CalendarsCollectionViewHolder(
                    CalendarsCollectionBinding(
                        view as ConstraintLayout, title, calendars
                    )
                )
            }

            ViewType.NebulatalkBlock -> {
                val view = ViewHelpers.inflate(parent, 2131558785, parent, false)
                val firstText = ViewBindings.findChildViewById<View>(view, 2131362558) as AppCompatTextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362558))
                val list = ViewBindings.findChildViewById<View>(view, 2131362559) as RecyclerView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362559))
                val secondText = ViewBindings.findChildViewById<View>(view, 2131362560) as AppCompatTextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362560))
                // The NestedScrollableHost must be present but is not kept in the binding.
                ViewBindings.findChildViewById<View>(view, 2131363166) as NestedScrollableHost?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363166))
                NebulatalkBlockViewHolder(
                    NebulatalkBlockBinding(view as ConstraintLayout, firstText, list, secondText)
                )
            }

            ViewType.TaroCardPanel -> {
                val view = ViewHelpers.inflate(parent, 2131558869, parent, false)
                ViewBindings.findChildViewById<View>(view, 2131363847) as AppCompatImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363847))
                val background = ViewBindings.findChildViewById<View>(view, 2131363848) as AppCompatImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363848))
                val image = ViewBindings.findChildViewById<View>(view, 2131363853) as AppCompatImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363853))
                val title = ViewBindings.findChildViewById<View>(view, 2131363855) as AppCompatTextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363855))
                val subtitle = ViewBindings.findChildViewById<View>(view, 2131363859) as AppCompatTextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363859))
                // The TaroCardPanel layout goes to PremiumBannerViewHolder, whose bind branch
                // reads a TaroCardPanel item.
                PremiumBannerViewHolder(
                    TaroCardPanelBinding(background, image, title, subtitle, view as ConstraintLayout)
                )
            }

            ViewType.Splitter -> {
                val view = ViewHelpers.inflate(parent, 2131558864, parent, false)
                if (view == null) {
                    throw NullPointerException("rootView")
                }
                // The splitter binding holds only the root; onBindViewHolder has no branch for
                // this holder.
                SplitterViewHolder(SplitterBinding(view))
            }

            ViewType.RelinkSmule -> {
                val view = ViewHelpers.inflate(parent, 2131558850, parent, false)
                val button = ViewBindings.findChildViewById<View>(view, com.ironsource.sdk.mediation.R.id.button) as AppCompatButton?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " +
                            view.resources.getResourceName(com.ironsource.sdk.mediation.R.id.button)
                    )
                RelinkSmuleViewHolder(RelinkSmuleBinding(view as ConstraintLayout, button))
            }

            ViewType.RelinkCompatibility -> {
                val view = ViewHelpers.inflate(parent, 2131558847, parent, false)
                ViewBindings.findChildViewById<View>(view, 2131362038) as AppCompatImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362038))
                val image = ViewBindings.findChildViewById<View>(view, 2131362144) as AppCompatImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362144))
                ViewBindings.findChildViewById<View>(view, 2131363924) as AppCompatTextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363924))
                RelinkCompatibilityViewHolder(RelinkCompatibilityBinding(image, view as ConstraintLayout))
            }

            // Offer rows and astrologer rows are built with their generated inflate, using the
            // parent.
            ViewType.RelinkOffer -> RelinkOfferViewHolder(RelinkOfferBinding.inflate(LayoutInflater.from(parent.context), parent))
            ViewType.RelinkAstrologers -> RelinkAstrologersViewHolder(RelinkAstrologersBinding.inflate(LayoutInflater.from(parent.context), parent))

            ViewType.Lottie -> {
                val view = ViewHelpers.inflate(parent, 2131558806, parent, false)
                val animation = ViewBindings.findChildViewById<View>(view, 2131361991) as LottieAnimationView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131361991))
                LottieViewHolder(LottieBinding(view as ConstraintLayout, animation))
            }

            ViewType.ListPoint -> ListPointViewHolder(
                ListFeedBinding.inflate(LayoutInflater.from(parent.context), parent)
                    .apply {
                        // Side padding of 16 dp is applied once here, not on bind. List rows share
                        // this layout but set their padding on each bind.
                        val padding = ContextUtils.dpToPx(root.context, 16)
                        root.setPadding(padding, 0, padding, 0)
                    }
            )

            // The root must be an ArticleMultiImageView; a null inflate result throws with
            // "rootView".
            ViewType.ArticleMultiImage -> {
                val view = ViewHelpers.inflate(parent, 2131558688, parent, false)
                if (view == null) {
                    throw NullPointerException("rootView")
                }
                ArticleMultiImageViewHolder(ArticleMultiImageBinding(view as ArticleMultiImageView))
            }

            ViewType.ArticleImage -> {
                val view = ViewHelpers.inflate(parent, 2131558686, parent, false)
                if (view == null) {
                    throw NullPointerException("rootView")
                }
                ArticleImageViewHolder(ArticleImageBinding(view as FullItemFeedView))
            }

            ViewType.HeaderWithSubtitle -> HeaderWithSubtitleViewHolder(ArticleTextBinding.inflate(LayoutInflater.from(parent.context), parent))
            ViewType.Quote -> QuoteViewHolder(QuoteBinding.inflate(LayoutInflater.from(parent.context), parent))
            // This view is made in code rather than inflated, so it gets explicit layout params:
            // full width, and a height that fits its content.
            ViewType.PromoOffer -> PromoOfferViewHolder(
                PromoBalanceButtonView(parent.context)
                    .apply {
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    }
            )

            ViewType.CompatibilityScoring -> {
                val view = ViewHelpers.inflate(parent, 2131558767, parent, false)
                val recycler = ViewBindings.findChildViewById<View>(view, 2131362033) as RecyclerView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362033))
                val firstLabel = ViewBindings.findChildViewById<View>(view, 2131362034) as AppCompatTextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362034))
                val secondLabel = ViewBindings.findChildViewById<View>(view, 2131362035) as AppCompatTextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362035))
                val image = ViewBindings.findChildViewById<View>(view, 2131362211) as AppCompatImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362211))
                val topDivider = ViewBindings.findChildViewById<View>(view, 2131362224)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362224))
                val content = ViewBindings.findChildViewById<View>(view, R.id.content) as SpacedParagraphsView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.content))
                val group = ViewBindings.findChildViewById<View>(view, 2131362660) as Group?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362660))
                val progress = ViewBindings.findChildViewById<View>(view, 2131363395) as HorizontalProgress?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363395))
                val firstScore = ViewBindings.findChildViewById<View>(view, 2131363614) as AppCompatTextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363614))
                ViewBindings.findChildViewById<View>(view, 2131363615) as AppCompatTextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363615))
                val secondScore = ViewBindings.findChildViewById<View>(view, 2131363616) as AppCompatTextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363616))
                val title = ViewBindings.findChildViewById<View>(view, R.id.title) as AppCompatTextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.title))
                val bottomDivider = ViewBindings.findChildViewById<View>(view, 2131363953)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363953))
                // The thirteen arguments are positional and must follow
                // CompatibilityScoringBinding's constructor order.
                // CompatibilityScoreViewHolder.bind fills all of them except the dividers and the
                // recycler.
                CompatibilityScoreViewHolder(
                    CompatibilityScoringBinding(
                        view as ConstraintLayout, recycler, firstLabel, secondLabel, image, topDivider, content,
                        group, progress, firstScore, secondScore, title, bottomDivider
                    )
                )
            }

            // Only content, image, button, overlay, both groups, subtitle and title reach the
            // binding. The other lookups require those children without keeping them.
            ViewType.CompatibilityDailyLoveHoroscope -> {
                val view = ViewHelpers.inflate(parent, 2131558761, parent, false)
                val content = ViewBindings.findChildViewById<View>(view, R.id.content) as SpacedParagraphsView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.content))
                ViewBindings.findChildViewById<View>(view, R.id.icon) as AppCompatImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.icon))
                val image = ViewBindings.findChildViewById<View>(view, 2131362758) as AppCompatImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362758))
                ViewBindings.findChildViewById<View>(view, 2131362761) as AppCompatImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362761))
                val button = ViewBindings.findChildViewById<View>(view, 2131363351) as AppCompatButton?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363351))
                val overlay = ViewBindings.findChildViewById<View>(view, 2131363353)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363353))
                val lockedGroup = ViewBindings.findChildViewById<View>(view, 2131363354) as Group?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363354))
                ViewBindings.findChildViewById<View>(view, 2131363358) as AppCompatImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363358))
                ViewBindings.findChildViewById<View>(view, 2131363370) as AppCompatTextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363370))
                ViewBindings.findChildViewById<View>(view, 2131363372) as AppCompatTextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363372))
                val subtitle = ViewBindings.findChildViewById<View>(view, 2131363789) as AppCompatTextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363789))
                ViewBindings.findChildViewById<View>(view, 2131363821) as AppCompatTextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363821))
                val title = ViewBindings.findChildViewById<View>(view, R.id.title) as AppCompatTextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.title))
                val unlockedGroup = ViewBindings.findChildViewById<View>(view, 2131364010) as Group?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131364010))
                CompatibilityLoveHoroscopeViewHolder(
                    CompatibilityLoveHoroscopeBinding(
                        view as ConstraintLayout, content, image, button, overlay, lockedGroup, subtitle,
                        title, unlockedGroup
                    )
                )
            }

            // The group and overlay found here are what bindCompatibility shows while the item is
            // blurred and hides otherwise.
            ViewType.CompatibilityRich -> {
                val view = ViewHelpers.inflate(parent, 2131558766, parent, false)
                val group = ViewBindings.findChildViewById<View>(view, 2131362208) as Group?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362208))
                ViewBindings.findChildViewById<View>(view, 2131362457) as AppCompatImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362457))
                val icon = ViewBindings.findChildViewById<View>(view, R.id.icon) as AppCompatImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.icon))
                ViewBindings.findChildViewById<View>(view, 2131362758) as AppCompatImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362758))
                val list = ViewBindings.findChildViewById<View>(view, 2131362835) as RecyclerView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362835))
                val overlay = ViewBindings.findChildViewById<View>(view, 2131363353)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363353))
                val subtitle = ViewBindings.findChildViewById<View>(view, 2131363789) as AppCompatTextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363789))
                val title = ViewBindings.findChildViewById<View>(view, R.id.title) as AppCompatTextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.title))
                CompatibilityViewHolder(
                    CompatibilityRichBinding(view as ConstraintLayout, group, icon, list, overlay, subtitle, title)
                )
            }

            ViewType.CompatibilityAffirmation -> {
                val view = ViewHelpers.inflate(parent, 2131558760, parent, false)
                val background = ViewBindings.findChildViewById<View>(view, 2131362211) as AppCompatImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362211))
                ViewBindings.findChildViewById<View>(view, R.id.icon) as AppCompatImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.icon))
                val image = ViewBindings.findChildViewById<View>(view, R.id.image) as AppCompatImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.image))
                val subtitle = ViewBindings.findChildViewById<View>(view, 2131363789) as AppCompatTextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363789))
                val title = ViewBindings.findChildViewById<View>(view, R.id.title) as AppCompatTextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.title))
                CompatibilityAffirmationViewHolder(
                    CompatibilityAffirmationBinding(background, image, subtitle, title, view as ConstraintLayout)
                )
            }

            // Three view types share CompatibilityTitledTextBinding but get different holders, so
            // each binds a different model into the same layout.
            ViewType.CompatibilityAstrologerTitle -> AstrologerTitleViewHolder(CompatibilityTitledTextBinding.inflate(LayoutInflater.from(parent.context), parent))
            ViewType.CompatibilityTitledText -> CompatibilityTitledTextViewHolder(CompatibilityTitledTextBinding.inflate(LayoutInflater.from(parent.context), parent))
            ViewType.CompatibilityPlainText -> CompatibilityPlainTextViewHolder(
                CompatibilityTitledTextBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent
                )
            )

            ViewType.CompatibilityHeader -> {
                val view = ViewHelpers.inflate(parent, 2131558762, parent, false)
                val firstImage = ViewBindings.findChildViewById<View>(view, 2131362857) as AppCompatImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362857))
                ViewBindings.findChildViewById<View>(view, 2131362859) as AppCompatTextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362859))
                ViewBindings.findChildViewById<View>(view, 2131363325) as AppCompatImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363325))
                val secondImage = ViewBindings.findChildViewById<View>(view, 2131363561) as AppCompatImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363561))
                val secondText = ViewBindings.findChildViewById<View>(view, 2131363563) as AppCompatTextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363563))
                CompatibilityHeaderViewHolder(
                    CompatibilityHeaderBinding(firstImage, secondImage, secondText, view as ConstraintLayout)
                )
            }

            ViewType.CompatibilityTraits -> {
                val view = ViewHelpers.inflate(parent, 2131558770, parent, false)
                val group = ViewBindings.findChildViewById<View>(view, 2131362208) as Group?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362208))
                ViewBindings.findChildViewById<View>(view, 2131362758) as AppCompatImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362758))
                val overlay = ViewBindings.findChildViewById<View>(view, 2131363353)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363353))
                val traits = ViewBindings.findChildViewById<View>(view, 2131363965)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363965))
                // The traits child is bound as its own TraitsContentBinding, nested inside the
                // compatibility traits binding.
                val traitsBinding = TraitsContentBinding.bind(traits)
                CompatibilityTraitsViewHolder(
                    CompatibilityTraitsBinding(view as ConstraintLayout, group, overlay, traitsBinding)
                )
            }

            ViewType.CompatibilityInfoContent -> {
                val view = ViewHelpers.inflate(parent, 2131558763, parent, false)
                val group = ViewBindings.findChildViewById<View>(view, 2131362208) as Group?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362208))
                val content = ViewBindings.findChildViewById<View>(view, R.id.content) as SpacedParagraphsView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.content))
                val image = ViewBindings.findChildViewById<View>(view, 2131362457) as AppCompatImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362457))
                val icon = ViewBindings.findChildViewById<View>(view, R.id.icon) as AppCompatImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.icon))
                ViewBindings.findChildViewById<View>(view, 2131362758) as AppCompatImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362758))
                val overlay = ViewBindings.findChildViewById<View>(view, 2131363353)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363353))
                val subtitle = ViewBindings.findChildViewById<View>(view, 2131363789) as AppCompatTextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363789))
                val title = ViewBindings.findChildViewById<View>(view, R.id.title) as AppCompatTextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.title))
                CompatibilityInfoContentViewHolder(
                    CompatibilityInfoContentBinding(
                        view as ConstraintLayout, group, content, image, icon, overlay, subtitle, title
                    )
                )
            }

            ViewType.AstrologerArticle -> AstrologerArticleViewHolder(AstrologerArticleBinding.inflate(LayoutInflater.from(parent.context), parent))

            ViewType.CompatibilityReportExpanded -> {
                val view = ViewHelpers.inflate(parent, 2131558765, parent, false)
                val content = ViewBindings.findChildViewById<View>(view, R.id.content) as AppCompatTextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.content))
                val icon = ViewBindings.findChildViewById<View>(view, R.id.icon) as AppCompatImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.icon))
                val subtitle = ViewBindings.findChildViewById<View>(view, 2131363789) as AppCompatTextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363789))
                val title = ViewBindings.findChildViewById<View>(view, R.id.title) as AppCompatTextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.title))
                val traits = ViewBindings.findChildViewById<View>(view, 2131363965)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363965))
                // As in the traits row, the traits child gets its own nested binding, and its
                // group and divider are kept beside it.
                val traitsBinding = TraitsContentBinding.bind(traits)
                val traitsGroup = ViewBindings.findChildViewById<View>(view, 2131363966) as Group?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363966))
                val traitsDivider = ViewBindings.findChildViewById<View>(view, 2131363967)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363967))
                CompatibilityRichExpandedViewHolder(
                    CompatibilityReportExpandedBinding(
                        view as ConstraintLayout, content, icon, subtitle, title, traitsBinding, traitsGroup,
                        traitsDivider
                    )
                )
            }

            ViewType.RelinkNotification -> {
                val view = ViewHelpers.inflate(parent, 2131558848, parent, false)
                val button = ViewBindings.findChildViewById<View>(view, com.ironsource.sdk.mediation.R.id.button) as AppCompatButton?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " +
                            view.resources.getResourceName(com.ironsource.sdk.mediation.R.id.button)
                    )
                ViewBindings.findChildViewById<View>(view, R.id.content) as AppCompatTextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.content))
                // The close view is kept as a plain View, since no cast is applied to it.
                val close = ViewBindings.findChildViewById<View>(view, 2131362476)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362476))
                ViewBindings.findChildViewById<View>(view, R.id.image) as AppCompatImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.image))
                EnableNotificationsViewHolder(RelinkNotificationBinding(view as ConstraintLayout, button, close))
            }

            // Delegates to the companion factory, which can also be called from outside the
            // adapter.
            ViewType.CompatibilityNotification -> createNotificationHolder(parent)

            ViewType.HighlightedText -> {
                val view = ViewHelpers.inflate(parent, 2131558790, parent, false)
                val icon = ViewBindings.findChildViewById<View>(view, 2131362384) as AppCompatImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362384))
                val text = ViewBindings.findChildViewById<View>(view, 2131362385) as AppCompatTextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362385))
                HighlightedTextViewHolder(HighlightedTextBinding(icon, text, view as ConstraintLayout))
            }
        }
    }

    /**
     * Only holders that extend BaseViewHolder get clear(). Others keep their listeners and content
     * until the next bind overwrites them.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as? BaseViewHolder)?.clear()
    }

    // The rows below are this feed's own; other adapters' holders (of another version) share
    // their names, so they are declared here, where the feed's references find them first.
    class ListViewHolder(val binding: ListFeedBinding) : BaseViewHolder(binding.root)

    /**
     * Removes the click listener set during bind, so a recycled banner no longer holds the old
     * item through that listener.
     */
    class PremiumBannerViewHolder(val binding: TaroCardPanelBinding) : BaseViewHolder(binding.root) {
        override fun clear() = itemView.setOnClickListener(null)
    }

    /** The lottie row plays its animation (the row's layout names it) each time it is bound. */
    class LottieViewHolder(val binding: LottieBinding) : BaseViewHolder(binding.root) {
        /**
         * The item is not read; only playAnimation is called, so the animation itself comes from
         * the layout.
         */
        fun bind(item: LottieAnimation) = binding.animation.playAnimation()
    }

    /** The compatibility score: its title, the score in the ring and as text, the areas' texts. */
    class CompatibilityScoreViewHolder(val binding: CompatibilityScoringBinding) : BaseViewHolder(binding.root) {
        /**
         * The texts come straight from the item, and the footer text goes to the paragraphs view
         * through setParagraphs.
         */
        fun bind(item: CompatibilityScoring) = with(binding) {
            title.text = item.scoreTitle
            firstLabel.text = item.scoreDescription
            secondLabel.text = item.areasTitle
            secondScore.text = item.areasDescription
            content.setParagraphs(item.footerText)
            // The number and the ring are updated only when a score is present. With a null score,
            // both keep what the layout or an earlier bind set.
            item.score?.let {
                firstScore.text = it.toString()
                progress.setProgress(it.toFloat())
            }
            // A blurred score keeps its place and shows the picture instead.
            group.visibility = if (item.isBlurredUi) View.INVISIBLE else View.VISIBLE
            // The picture is shown only when blurred, and is GONE otherwise.
            image.visibility = if (item.isBlurredUi) View.VISIBLE else View.GONE
        }
    }

    /** The compatibility affirmation: its title and text; a blurred one hides the title. */
    class CompatibilityAffirmationViewHolder(val binding: CompatibilityAffirmationBinding) : BaseViewHolder(binding.root) {
        fun bind(item: CompatibilityAffirmation) = with(binding) {
            title.text = item.text.title
            subtitle.text = item.text.description
            // INVISIBLE rather than GONE keeps the title's space while blurred, so the rest of the
            // layout does not shift.
            title.visibility = if (item.isBlurredUi) View.INVISIBLE else View.VISIBLE
        }
    }

    /** The compatibility's rich block: its icon, title, subtitle and titled texts; blurred behind its overlay. */
    class CompatibilityViewHolder(val binding: CompatibilityRichBinding) : BaseViewHolder(binding.root) {
        fun bindCompatibility(item: CompatibilityRich) = with(binding) {
            Glide.with(icon).load(item.iconUrl).into(icon)
            title.text = item.title
            subtitle.text = item.subtitle
            list.layoutManager = LinearLayoutManager(list.context)
            // Each bind builds a new nested ContentFeedAdapter and fills it with the item's items,
            // or with none when they are null. The inner vertical list can show any model kind
            // this adapter supports.
            list.adapter = ContentFeedAdapter().apply { setItems(item.items.orEmpty()) }
            overlay.visibility = if (item.isBlurredUi) View.VISIBLE else View.GONE
            // The overlay and the group follow the same flag: both visible when blurred, both GONE
            // otherwise.
            group.visibility = if (item.isBlurredUi) View.VISIBLE else View.GONE
            // A tap hands the section to the report's presenter (its details, or the unlock while blurred).
            @Suppress("UNCHECKED_CAST")
            root.setOnClickListener { (item.action as ((Any) -> Unit)?)?.invoke(FeedAction.SectionClick(item.detailsId.orEmpty(), item)) }
        }
    }

    /**
     * The ordinals are the view type integers passed between getItemViewType and
     * onCreateViewHolder, so reordering constants keeps both sides in step. Each constant needs a
     * creation branch, because that when is exhaustive.
     */
    enum class ViewType {
        FocusBox,
        ArticleText,
        DateBox,
        Aspect,
        LifeAspects,
        MoonCalendar,
        ExtendedInfo,
        BorderedBox,
        Progress,
        Idea,
        CharacterDetail,
        Diagrams,
        Table,
        Traits,
        FreeReport,
        ExpandedText,
        HugeFirstLetter,
        Image,
        ZodiacHeader,
        List,
        ListPoint,
        Advice,
        Fact,
        Relink,
        Charts,
        CalendarsCollection,
        NebulatalkBlock,
        TaroCardPanel,
        Splitter,
        RelinkOffer,
        RelinkAstrologers,
        RelinkCompatibility,
        RelinkSmule,
        RelinkNotification,
        Lottie,
        ArticleMultiImage,
        ArticleImage,
        HeaderWithSubtitle,
        Quote,
        PromoOffer,
        CompatibilityHeader,
        CompatibilityScoring,
        CompatibilityDailyLoveHoroscope,
        CompatibilityRich,
        CompatibilityAffirmation,
        CompatibilityAstrologerTitle,
        CompatibilityTitledText,
        CompatibilityPlainText,
        CompatibilityTraits,
        CompatibilityInfoContent,
        CompatibilityReportExpanded,
        CompatibilityNotification,
        AstrologerArticle,
        HighlightedText
    }

    /**
     * Items match by class alone and count as unchanged when equals holds. With old [FocusBox a,
     * Quote q] and new [FocusBox b, Quote q], position 0 becomes a change (same class, but a != b)
     * and position 1 is left alone. Replacing a FocusBox with a Quote at one position is a removal
     * plus an insertion.
     */
    class DiffCallback(
        oldData: ArrayList<CalendarModel>,
        newData: List<CalendarModel>
    ) : DiffUtil.Callback() {
        /**
         * Both lists are held by reference, with no copy. The old one is the adapter's live list,
         * so it must not change until calculateDiff returns.
         */
        val oldItems: List<CalendarModel> = oldData
        val newItems: List<CalendarModel> = newData

        override fun getOldListSize() = oldItems.size
        override fun getNewListSize() = newItems.size
        /**
         * Relies on the models' equals. For data classes this compares every constructor property;
         * for other classes it is identity unless equals is overridden.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
            oldItems[oldItemPosition] == newItems[newItemPosition]

        /**
         * Any two items of the same class are treated as the same item. areContentsTheSame then
         * decides whether that item needs to be bound again.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
            oldItems[oldItemPosition].javaClass == newItems[newItemPosition].javaClass
    }

    companion object {
        @JvmStatic
        fun createNotificationHolder(group: ViewGroup): CompatibilityNotificationViewHolder {
            val view = ViewHelpers.inflate(group, 2131558764, group, false)
            val firstButton = ViewBindings.findChildViewById<View>(view, 2131362278) as AppCompatButton?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362278))
            val secondButton = ViewBindings.findChildViewById<View>(view, 2131363194) as AppCompatButton?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363194))
            val subtitle = ViewBindings.findChildViewById<View>(view, 2131363789) as AppCompatTextView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363789))
            val title = ViewBindings.findChildViewById<View>(view, R.id.title) as AppCompatTextView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.title))
            return CompatibilityNotificationViewHolder(
                CompatibilityNotificationBinding(firstButton, secondButton, subtitle, title, view as ConstraintLayout)
            )
        }
    }

}
