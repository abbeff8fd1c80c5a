package unnamed

import genesis.nebula.R

/** The attribute sets views read from their layouts. */
object Styleables {
    /** FullCoverEditView's: input type, hint, label, label text colour (in this order). */
    val ATTRS: IntArray = R.styleable.FullCoverEditView
}
