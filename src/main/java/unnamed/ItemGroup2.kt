package unnamed

/**
 * An AdviceModel made of other AdviceModels, so groups can nest inside groups.
 */
class ItemGroup2(val items: List<AdviceModel>) : AdviceModel
