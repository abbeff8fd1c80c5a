package unnamed

class AstrologerStateHolder {
    /**
     * Null until assigned, so readers must handle the unset case.
     */
    var viewModel: NebulaApi? = null
}
