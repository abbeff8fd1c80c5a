/*
 * Builds a biorhythm line chart from a BiorhythmModel and shows it in a view inflated from a
 * layout. The constructor inflates the layout, checks that the required child views exist, and
 * sets fixed chart, legend and axis styling once. Assigning model runs createGraph, which turns
 * the model's days and series into one data set per series and refreshes xLabels as a side effect.
 * The setter then reads xLabels for the x-axis formatter and its clamped count. A click on the
 * info image is passed to action.
 */
package ob.co.module.horoscope.view.biorhythm

import android.content.Context
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import androidx.viewbinding.ViewBindings
import com.github.mikephil.charting.charts.LineChart

import genesis.nebula.R

import java.util.ArrayList

import unnamed.AxisDependency
import unnamed.BiorhythmAction
import unnamed.BiorhythmBinding
import unnamed.BiorhythmLabelGroup
import unnamed.BiorhythmModel
import unnamed.BiorhythmSeriesGroup
import unnamed.ChartPoint
import unnamed.DensityUtils
import unnamed.Entry
import unnamed.IndexAxisValueFormatter
import unnamed.LeftAxisValueFormatter
import unnamed.LegendForm
import unnamed.LegendHorizontalAlignment
import unnamed.LegendOrientation
import unnamed.LegendVerticalAlignment
import unnamed.LimitLabelPosition
import unnamed.LimitLine
import unnamed.LineData
import unnamed.LineDataSet
import unnamed.MathUtils
import unnamed.MissingViewThrower
import unnamed.Mode
import unnamed.ViewFinder
import unnamed.XAxisPosition

class BiorhythmView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: BiorhythmBinding

    /**
     * Called with ChangeDatesAction when chartInfo is clicked; while it is null, clicks do
     * nothing.
     */
    var action: ((BiorhythmAction) -> Unit)? = null
    /**
     * Written only by createGraph, so it keeps the previous labels when model is null or when
     * createGraph returns null.
     */
    private var xLabels: List<String> = emptyList()

    var model: BiorhythmModel? = null
        set(value) {
            field = value
            val title = binding.titleView as TextView
            val chart = binding.chartView as LineChart
            title.text = value?.title
            // This call must come before the xLabels reads below, because createGraph is what
            // replaces xLabels with the new model's day labels.
            chart.data = createGraph(value)
            chart.xAxis.f = IndexAxisValueFormatter(xLabels)
            val xAxis = chart.xAxis
            // The value is clamped to the range 2 to 25: for example, 30 labels give 25, while 1
            // label or 0 labels give 2.
            var size = xLabels.size
            if (size > 25) {
                size = 25
            }
            // label count is kept between 2 and 25
            xAxis.n = if (size < 2) 2 else size
            chart.axisLeft.f = LeftAxisValueFormatter()
        }

    init {
        // Inflated with attachToRoot set to false and then added explicitly, so view is the
        // layout's own root, which is cast to ConstraintLayout further down.
        val view = LayoutInflater.from(context).inflate(R.layout.view_feed_biorythm, this, false)
        addView(view)

        // The trailing throw keeps the Nothing return type valid even if throwWithMessage were to
        // return, so each lookup below either yields a view or stops construction.
        fun missingView(id: Int): Nothing {
            MissingViewThrower.throwWithMessage(
                "Missing required view with ID: " + view.resources.getResourceName(id)
            )
            throw NullPointerException()
        }

        val chart = ViewBindings.findChildViewById<View>(view, R.id.chart) as LineChart?
            ?: missingView(R.id.chart)
        val chartInfo = ViewBindings.findChildViewById<View>(view, R.id.chartInfo) as AppCompatImageView?
            ?: missingView(R.id.chartInfo)
        // Only its presence is checked; the result is not kept or passed to the binding.
        ViewBindings.findChildViewById<View>(view, R.id.chartInfoBg) as AppCompatImageView?
            ?: missingView(R.id.chartInfoBg)
        val chartTitle = ViewBindings.findChildViewById<View>(view, R.id.chartTitle) as AppCompatTextView?
            ?: missingView(R.id.chartTitle)
        binding = BiorhythmBinding(view as ConstraintLayout, chart, chartInfo, chartTitle, 10)

        with(chart) {
            setBackgroundColor(Color.TRANSPARENT)
            setDrawGridBackground(false)
            // Touch is off for the chart alone; chartInfo is a separate view, so its click
            // listener below still fires.
            setTouchEnabled(false)
            setScaleEnabled(false)
            setDrawBorders(false)

            extraBottomOffset = 20f
            description.a = false

            legend.apply {
                k = LegendForm.LINE
                h = LegendVerticalAlignment.TOP
                g = LegendHorizontalAlignment.LEFT
                i = LegendOrientation.HORIZONTAL
                l = 16f
                a(12f)
                e = Color.WHITE
                n = 22f
                c = DensityUtils.convertDpToPixel(25f)
                t = true
            }

            axisLeft.apply {
                y = true
                z = 110f
                // B is assigned here using the old A and again two lines down after A becomes
                // -110, so the final value is |110 - (-110)| = 220.
                B = Math.abs(110f - A)
                x = true
                A = -110f
                B = Math.abs(z - -110f)
                n = 5
                o = 50f
                p = true
                a = true
                b = DensityUtils.convertDpToPixel(12f)
                a(12f)
                h = DensityUtils.convertDpToPixel(0.5f)
                e = Color.parseColor("#6F758F")
                i = 0
                g = Color.parseColor("#666C85")
                t = DashPathEffect(floatArrayOf(6f, 6f), 6f)
            }
            xAxis.apply {
                a = true
                D = XAxisPosition.BOTTOM
                c = DensityUtils.convertDpToPixel(16f)
                e = Color.WHITE
                a(11f)
                i = 0
                q = false

                // f, g, h, j and k are each assigned twice; the later values, such as 3.5f for f
                // and the 1.3dp width for g, are the ones kept.
                val limitLine = LimitLine().apply {
                    f = 0f
                    g = 2f
                    h = Color.rgb(237, 91, 91)
                    i = Paint.Style.FILL_AND_STROKE
                    j = ""
                    k = null
                    l = LimitLabelPosition.RIGHT_TOP
                    f = 3.5f
                    j = ""
                    g = DensityUtils.convertDpToPixel(1.3f)
                    h = Color.parseColor("#666C85")
                    k = DashPathEffect(floatArrayOf(0f, 0f), 0f)
                }
                // The limit line is added to the axis's existing list, and the log warning fires
                // only when that list holds more than six entries.
                val limitLines = u
                limitLines.add(limitLine)
                if (limitLines.size > 6) {
                    Log.e(
                        "MPAndroiChart",
                        "Warning! You have more than 6 LimitLines on your axis, do you really want that?"
                    )
                }
                w = 1f
                x = true
                A = 1f
                // B is computed after A is set to 1, so it equals the absolute value of z minus 1.
                B = Math.abs(z - 1f)
            }

            axisRight.a = false
            // The software layer is set before the shadow because hardware-accelerated drawing on
            // older Android versions ignores Paint shadow layers on anything except text.
            setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            // The shadow is white with its alpha scaled to 30 percent of 255, which is 76.5 before
            // rounding.
            renderer.d.setShadowLayer(
                4f, 3f, 4f,
                Color.argb(
                    MathUtils.roundToInt(Color.alpha(Color.WHITE) * 0.3f),
                    Color.red(Color.WHITE),
                    Color.green(Color.WHITE),
                    Color.blue(Color.WHITE)
                )
            )
        }
        chartInfo.setOnClickListener { action?.invoke(BiorhythmAction.ChangeDatesAction) }
    }

    /**
     * Returns null if the model has no series group or no label group, returns an empty LineData
     * when the model is null, and otherwise returns one data set per series.
     */
    private fun createGraph(model: BiorhythmModel?): LineData? {
        val dataSets = ArrayList<LineDataSet>()

        if (model != null) {
            // Only the first group of each type is used, and any later groups are ignored.
            val seriesGroup = model.items.filterIsInstance<BiorhythmSeriesGroup>().firstOrNull() ?: return null
            val dataGroup = model.items.filterIsInstance<BiorhythmLabelGroup>().firstOrNull() ?: return null
            val days = dataGroup.days

            // Null labels become empty strings, so xLabels always has exactly one entry per day,
            // in the same order as the entry x indexes.
            xLabels = days.map { it.label ?: "" }

            seriesGroup.series.forEach { series ->
                val type = series.kind?.type
                val values = ArrayList<Entry>()
                days.forEachIndexed { index, day ->
                    val value = day.values.firstOrNull { it.kind.type == type?.lowercase() }?.value ?: 0f
                    values.add(Entry().apply {
                        b = null
                        a = value
                        c = index.toFloat()
                    })
                }

                val label = series.name
                // Several fields are set more than once, and the last assignment wins. For
                // example, a ends up holding only the series color, y ends as CUBIC_BEZIER, x ends
                // as 2dp, and b ends holding a single 0.
                val lineDataSet = LineDataSet().apply {
                    a = null
                    b = null
                    c = "DataSet"
                    d = AxisDependency.LEFT
                    e = true
                    g = LegendForm.DEFAULT
                    h = Float.NaN
                    i = Float.NaN
                    j = true
                    k = true
                    l = ChartPoint(0)
                    m = 17f
                    n = true
                    a = ArrayList()
                    val valueColors = ArrayList<Int>()
                    b = valueColors
                    a.add(Color.rgb(140, 234, 255))
                    valueColors.add(Color.BLACK)
                    c = label
                    p = -Float.MAX_VALUE
                    q = Float.MAX_VALUE
                    r = -Float.MAX_VALUE
                    s = Float.MAX_VALUE
                    o = values
                    // min and max of the entries' x and y values
                    if (values.isNotEmpty()) {
                        p = -Float.MAX_VALUE
                        q = Float.MAX_VALUE
                        r = -Float.MAX_VALUE
                        s = Float.MAX_VALUE
                        for (entry in values) {
                            if (entry == null) {
                                continue
                            }
                            val entryX = entry.c
                            if (entryX < s) {
                                s = entryX
                            }
                            if (entryX > r) {
                                r = entryX
                            }
                            val entryY = entry.a
                            if (entryY < q) {
                                q = entryY
                            }
                            if (entryY > p) {
                                p = entryY
                            }
                        }
                    }
                    t = Color.rgb(255, 187, 115)
                    u = true
                    v = true
                    w = 0.5f
                    w = DensityUtils.convertDpToPixel(0.5f)
                    Color.rgb(140, 234, 255)
                    x = 2.5f
                    y = Mode.LINEAR
                    z = null
                    A = -1
                    B = 8f
                    C = 4f
                    D = 0.2f
                    E = true
                    F = true
                    val circleColors = ArrayList<Int>()
                    z = circleColors
                    circleColors.clear()
                    circleColors.add(Color.rgb(140, 234, 255))
                    x = DensityUtils.convertDpToPixel(2f)
                    val valueColorList = b
                    valueColorList.clear()
                    valueColorList.add(0)
                    E = false
                    // Color.parseColor throws IllegalArgumentException for an unknown color
                    // string, which aborts createGraph and with it the model setter.
                    val lineColor = Color.parseColor(series.color)
                    if (a == null) {
                        a = ArrayList()
                    }
                    a.clear()
                    a.add(lineColor)
                    y = Mode.CUBIC_BEZIER
                }
                dataSets.add(lineDataSet)
            }
        }

        // The eight bounds start at inverted extremes, with maxima at -MAX_VALUE and minima at
        // MAX_VALUE, and a() is called only after i holds the data sets.
        return LineData().apply {
            a = -Float.MAX_VALUE
            b = Float.MAX_VALUE
            c = -Float.MAX_VALUE
            d = Float.MAX_VALUE
            e = -Float.MAX_VALUE
            f = Float.MAX_VALUE
            g = -Float.MAX_VALUE
            h = Float.MAX_VALUE
            i = dataSets
            a()
        }
    }
}
