/*
 * Defines abstract rendering hooks for types, names, annotations and type parameters, together
 * with a default parameter-list renderer and a set of preconfigured renderers. Each preset is made
 * by RendererBuilder.build, which lets a lambda configure a fresh options builder and then sets
 * allExceptAnnotations to true. As a result, no preset can leave that flag off. The companion
 * presets are created once, when the companion is first initialized, and are shared by all
 * callers.
 */
package unnamed

abstract class DescriptorRendererBase {
    abstract fun renderFlexibleType(lowerRendered: String, upperRendered: String, builtIns: BuiltIns): String

    abstract fun renderTypeName(typeCtor: ClassifierRef): String

    abstract fun renderTypeProjection(typeProjection: Name, isSelf: Boolean): String

    abstract fun renderAnnotation(type: AbstractKotlinType): String

    abstract fun renderTypeParameter(typeParameter: KotlinTypeProjection): String

    interface ParameterRenderer {
        fun appendSeparator(parent: SelectableTreeNode, index: Int, count: Int, builder: StringBuilder)

        fun appendPrefix(builder: StringBuilder)

        fun appendSuffix(builder: StringBuilder)

        fun appendParameter(parameter: SelectableTreeNode, builder: StringBuilder)

        object DefaultParameterRenderer : ParameterRenderer {
            override fun appendSeparator(parent: SelectableTreeNode, index: Int, count: Int, builder: StringBuilder) {
                // Adds a comma between parameters but not after the last one. With count 3,
                // indexes 0 and 1 append ", " and index 2 appends nothing.
                if (index != count - 1) {
                    builder.append(", ")
                }
            }

            // Prefix and suffix bracket the whole parameter list in parentheses.
            override fun appendPrefix(builder: StringBuilder) {
                builder.append("(")
            }

            override fun appendSuffix(builder: StringBuilder) {
                builder.append(")")
            }

            override fun appendParameter(parameter: SelectableTreeNode, builder: StringBuilder) {
            }

        }
    }

    object RendererBuilder {

        fun build(changeOptions: (OptionsBuilder) -> Unit): DescriptorRenderer {
            // Every call starts from a new options builder, so presets never share or leak
            // settings.
            val options = RendererOptionsBuilder()
            changeOptions(options)
            // Set after changeOptions runs, so this overrides whatever the lambda chose for the
            // flag.
            options.allExceptAnnotations = true
            return DescriptorRenderer(options)
        }

    }

    companion object {

        @JvmField
        val allExceptAnnotations = RendererBuilder.build {
            it.setFilters(AnnotationFilter.ALL_EXCEPT_ANNOTATIONS)
        }

        @JvmField
        val shortRenderer = RendererBuilder.build {
            it.resume()
            it.register(ClassifierNamePolicy.Qualified.INSTANCE)
            it.setFilters(AnnotationFilter.ALL)
        }

        val SHORT_NAMES = RendererBuilder.build {
            it.register(ClassifierNamePolicy.Unqualified.INSTANCE)
            it.bind(SynthesizedFilter.ONLY_NON_SYNTHESIZED)
        }

        val FQ_NAMES = RendererBuilder.build {
            it.release()
        }

        /**
         * Same calls as FQ_NAMES plus an empty DependencySet filter. The PAUSED variant below adds
         * only a pause call on top.
         */
        val FQ_NAMES_IN_TYPES = RendererBuilder.build {
            it.release()
            it.setFilters(DependencySet.EMPTY)
        }

        val FQ_NAMES_IN_TYPES_PAUSED = RendererBuilder.build {
            it.release()
            it.setFilters(DependencySet.EMPTY)
            it.pause()
        }

        val SHORT_NAMES_IN_TYPES = RendererBuilder.build {
            it.release()
            it.setFilters(DependencySet.EMPTY)
            it.register(ClassifierNamePolicy.Unqualified.INSTANCE)
            it.reset()
            it.bind(SynthesizedFilter.NONE)
            it.start()
            it.stop()
            it.pause()
            it.flush()
        }

        /**
         * Uses the same name policy and synthesized filter as SHORT_NAMES, but adds an empty
         * DependencySet filter first.
         */
        val FOR_TEST = RendererBuilder.build {
            it.setFilters(DependencySet.EMPTY)
            it.register(ClassifierNamePolicy.Unqualified.INSTANCE)
            it.bind(SynthesizedFilter.ONLY_NON_SYNTHESIZED)
        }

        val HTML = RendererBuilder.build {
            it.setListener(EscapeMode.HTML)
            it.setFilters(AnnotationFilter.ALL)
        }

        val ALL_ANNOTATIONS = RendererBuilder.build {
            it.setFilters(AnnotationFilter.ALL)
        }

    }
}
