package unnamed

/**
 * Holds an ordered list of segmented menu items as an AdviceModel.
 */
data class SegmentedMenuDTO(val menu: List<SegmentedMenuItem2>) : AdviceModel
