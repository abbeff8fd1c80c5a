/*
 * Renders one type argument as text, using the renderer for the type itself.
 */
package unnamed

class TypeArgumentRenderer(private val renderer: DescriptorRendererImpl) : (TypeProjection) -> String {
    override fun invoke(projection: TypeProjection): String {
        // A star projection renders as "*" without rendering any type.
        return if (projection.isStarProjection()) {
            "*"
        } else {
            val type = projection.type
            val renderedType = renderer.renderType(type)
            // An invariant argument is just the rendered type. Any other kind is prefixed with the
            // kind's string form and a space.
            if (projection.projectionKind == Variance.INVARIANT) renderedType else "${projection.projectionKind} $renderedType"
        }
    }
}
