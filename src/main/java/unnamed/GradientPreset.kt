/*
 * Gives each of thirteen presets a set of gradient colors, matching stop positions and a drawable
 * resource. Colors are parsed from hex strings when the enum is initialized. Each constant
 * overrides drawable to load its own resource, and fails with a NullPointerException if the loader
 * returns null.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable

/**
 * gradientColors and gradientPositions are parallel arrays of equal length in every preset; each
 * position is the fraction, from 0 to 1, along the gradient where the color at the same index
 * sits, and positions never decrease.
 */
enum class GradientPreset(
    val gradientColors: IntArray,
    val gradientPositions: FloatArray
) {
    Stylish(gradientColors = intArrayOf(
        Color.parseColor("#ed3ad8"),
        Color.parseColor("#ef65a7")
    ), gradientPositions = floatArrayOf(0.0f, 1.0f)) {
        override fun drawable(context: Context): Drawable =
            loadDrawableResource(context, 2131232070)!!
    },
    Hairstyle(gradientColors = intArrayOf(
        Color.parseColor("#ffc700"),
        Color.parseColor("#cbcf3a"),
        Color.parseColor("#99d773")
    ), gradientPositions = floatArrayOf(0.0f, 0.5f, 1.0f)) {
        override fun drawable(context: Context): Drawable =
            loadDrawableResource(context, 2131232066)!!
    },
    /**
     * The stops end at 0.84, so the last 16% of the length keeps the second color.
     */
    Fashion(gradientColors = intArrayOf(
        Color.parseColor("#78e3ee"),
        Color.parseColor("#2597d5")
    ), gradientPositions = floatArrayOf(0.0f, 0.84f)) {
        override fun drawable(context: Context): Drawable =
            loadDrawableResource(context, 2131232064)!!
    },
    /**
     * The first two colors both sit at 0.0, so there is no blend between them and the visible
     * gradient runs from the second color onward.
     */
    FashionableShoe(gradientColors = intArrayOf(
        Color.parseColor("#f9fc77"),
        Color.parseColor("#99d773"),
        Color.parseColor("#0cd1a4"),
        Color.parseColor("#0ba6c8")
    ), gradientPositions = floatArrayOf(0.0f, 0.0f, 0.45f, 1.0f)) {
        override fun drawable(context: Context): Drawable =
            loadDrawableResource(context, 2131232068)!!
    },
    /**
     * The stops run from 0.14 to 1.0; for example, the first color fills the first 14% of the
     * length before blending toward the second.
     */
    Shopping(gradientColors = intArrayOf(
        Color.parseColor("#1072cd"),
        Color.parseColor("#7489f6")
    ), gradientPositions = floatArrayOf(0.14f, 1.0f)) {
        override fun drawable(context: Context): Drawable =
            loadDrawableResource(context, 2131232069)!!
    },
    Flower(gradientColors = intArrayOf(
        Color.parseColor("#fa7c42"),
        Color.parseColor("#f07357"),
        Color.parseColor("#ff3939")
    ), gradientPositions = floatArrayOf(0.0f, 0.5f, 1.0f)) {
        override fun drawable(context: Context): Drawable =
            loadDrawableResource(context, 2131232065)!!
    },
    Birthstone(gradientColors = intArrayOf(
        Color.parseColor("#f0a057"),
        Color.parseColor("#fa7c42")
    ), gradientPositions = floatArrayOf(0.0f, 1.0f)) {
        override fun drawable(context: Context): Drawable =
            loadDrawableResource(context, 2131232063)!!
    },
    HomeDesign(gradientColors = intArrayOf(
        Color.parseColor("#bd98f5"),
        Color.parseColor("#a9a1e8"),
        Color.parseColor("#5e66fd")
    ), gradientPositions = floatArrayOf(0.0f, 0.26f, 0.91f)) {
        override fun drawable(context: Context): Drawable =
            loadDrawableResource(context, 2131232067)!!
    },
    /**
     * Uses the same colors as Flower with the stop positions of HomeDesign; Leisure and Gift
     * likewise repeat the arrays of Fashion and HomeDesign, and differ only in drawable.
     */
    Dating(gradientColors = intArrayOf(
        Color.parseColor("#fa7c42"),
        Color.parseColor("#f07357"),
        Color.parseColor("#ff3939")
    ), gradientPositions = floatArrayOf(0.0f, 0.26f, 0.91f)) {
        override fun drawable(context: Context): Drawable =
            loadDrawableResource(context, 2131232045)!!
    },
    Leisure(gradientColors = intArrayOf(
        Color.parseColor("#78e3ee"),
        Color.parseColor("#2597d5")
    ), gradientPositions = floatArrayOf(0.0f, 0.84f)) {
        override fun drawable(context: Context): Drawable =
            loadDrawableResource(context, 2131232073)!!
    },
    Message(gradientColors = intArrayOf(
        Color.parseColor("#f9fc77"),
        Color.parseColor("#99d773"),
        Color.parseColor("#0cd1a4"),
        Color.parseColor("#0ba6c8")
    ), gradientPositions = floatArrayOf(0.0f, 0.45f, 0.65f, 0.91f)) {
        override fun drawable(context: Context): Drawable =
            loadDrawableResource(context, 2131232084)!!
    },
    Gift(gradientColors = intArrayOf(
        Color.parseColor("#bd98f5"),
        Color.parseColor("#a9a1e8"),
        Color.parseColor("#5e66fd")
    ), gradientPositions = floatArrayOf(0.0f, 0.26f, 0.91f)) {
        override fun drawable(context: Context): Drawable =
            loadDrawableResource(context, 2131231937)!!
    },
    Surprises(gradientColors = intArrayOf(
        Color.parseColor("#99d773"),
        Color.parseColor("#cbcf3a"),
        Color.parseColor("#ffc700")
    ), gradientPositions = floatArrayOf(0.0f, 0.26f, 0.91f)) {
        override fun drawable(context: Context): Drawable =
            loadDrawableResource(context, 2131232125)!!
    };

    /**
     * Each constant supplies its own drawable, and the context is used only to load the resource.
     */
    abstract fun drawable(context: Context): Drawable
}
