/*
 * Collects unrelated static helpers on one companion object, plus a few interface overrides on the
 * instance. The helpers compute arrow points for the corners of a BubbleLayout, show and hide the
 * keyboard and popups, and copy DTO fields into display or domain models. Others walk annotations
 * by reflection into yn5 visitors, and rebuild, substitute and inspect the type arguments of io5
 * types. The annotation walk recurses through visitAnnotationType and visitAnnotationArguments,
 * converting classes with toJavaClassId. The type helpers all rebuild d29 arguments through
 * replaceArgs, and the remaining parsing and string helpers share no state.
 */
package unnamed

import android.content.Context
import android.os.IBinder
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.PopupWindow

import androidx.room.RoomDatabase
import com.google.android.gms.internal.play_billing.zzfz

import genesis.nebula.module.activity.MainActivity
import genesis.nebula.module.common.view.bubble.BubbleLayout

import java.util.AbstractCollection
import java.util.Locale

/**
 * The instance holds no fields. Its overrides are a no-op a, an apply that unwraps zzfz values,
 * and a binder lookup q.
 */
class TypeUtils : o66, ne5, ys9, f2b {
  companion object {
    @JvmField val NONE_STATE = ng9("NONE")
    @JvmField val PENDING_STATE = ng9("PENDING")
    /**
     * SHARED_INSTANCE and INSTANCE are two separate objects created when the class loads, so an
     * identity comparison between them is false.
     */
    @JvmField val SHARED_INSTANCE = TypeUtils()
    @JvmField val ZERO_VALUE = ya5(0)
    @JvmField val INSTANCE = TypeUtils()
    @JvmField val THREE_VALUE = ya5(3)

    /**
     * Arrow on the top-left corner: the first point is on the left edge, radius below the inset,
     * and the second is on the top edge, radius right of the inset. FixedSize carries the corner
     * (inset, inset). With inset 8 and radius 16 this gives (8, 24), (24, 8) and corner (8, 8).
     */
    @JvmStatic
    fun getTopArrowPoints(view: BubbleLayout): List<DirectionalOffset> {
      return listOf(
        DirectionalOffset(view.inset, view.inset + view.radius, OffsetShape.Empty),
        DirectionalOffset(view.inset + view.radius, view.inset, OffsetShape.FixedSize(view.inset, view.inset)),
      )
    }

    /**
     * Mirror of the top arrow at the top-right corner, built from measuredWidth, which is 0 before
     * the view is measured. With width 200, inset 8 and radius 16: (176, 8), (192, 24), corner
     * (192, 8).
     */
    @JvmStatic
    fun getRightArrowPoints(view: BubbleLayout): List<DirectionalOffset> {
      return listOf(
        DirectionalOffset(view.measuredWidth - view.radius - view.inset, view.inset, OffsetShape.Empty),
        DirectionalOffset(
          view.measuredWidth - view.inset,
          view.inset + view.radius,
          OffsetShape.FixedSize(view.measuredWidth - view.inset, view.inset)
        ),
      )
    }

    /**
     * True when some upper bound mentions the parameter's own type constructor, n().G0(), at any
     * depth of its arguments. When selfConstructor is given, that bound's constructor must also
     * equal it. visited is passed down so arguments of already-seen parameters are not entered.
     */
    @JvmStatic
    fun hasRecursiveUpperBound(typeParameter: kx9, selfConstructor: rw9?, visited: Set<kx9>?): Boolean {
      return typeParameter.upperBounds.any {
        it.containsTypeRecursively(typeParameter.n().G0(), visited) && (selfConstructor == null || it.G0() == selfConstructor)
      }
    }

    /**
     * Hides the soft keyboard for the window this view is attached to, then clears this view's
     * focus.
     */
    @JvmStatic
    fun View.hideKeyboard() {
      (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(windowToken, 0)
      clearFocus()
    }

    /**
     * Builds "internalName.signature" entries in argument order; the LinkedHashSet keeps that
     * order and collapses repeated signatures. For "java/lang/String" and "length()I" the entry is
     * "java/lang/String.length()I".
     */
    @JvmStatic
    fun buildMemberSet(internalName: String, vararg signatures: String): LinkedHashSet<String> {
      val destination = LinkedHashSet<String>()
      for (signature in signatures) destination.add(internalName + "." + signature)
      return destination
    }

    /**
     * Prefixes the simple name with the java/lang package in slash form, so "Object" becomes
     * "java/lang/Object".
     */
    @JvmStatic
    fun javaLangMembers(className: String, vararg signatures: String): LinkedHashSet<String> {
      return buildMemberSet("java/lang/" + className, *signatures)
    }

    @JvmStatic
    fun javaUtilMembers(className: String, vararg signatures: String): LinkedHashSet<String> {
      return buildMemberSet("java/util/" + className, *signatures)
    }

    /**
     * The literal is on the left of ==, so a missing java.vendor property yields false instead of
     * failing.
     */
    @JvmStatic
    fun isAndroidRuntime(): Boolean {
      return "The Android Project" == System.getProperty("java.vendor")
    }

    /**
     * ASCII only: accented or other non-Latin capitals give false. index must lie within text,
     * otherwise indexing throws.
     */
    @JvmStatic
    fun isUpperCaseAt(index: Int, text: String): Boolean {
      val char = text[index]
      return char >= 'A' && char <= 'Z'
    }

    /**
     * Visits only annotations declared directly on klass, then calls visitor.a() once, even when
     * there are none.
     */
    @JvmStatic
    fun visitAnnotations(klass: Class<*>, visitor: yn5.c) {
      for (annotation in klass.declaredAnnotations) {
        visitAnnotationType(visitor, annotation)
      }
      visitor.a()
    }

    /**
     * A null progress stays null; any other value is converted to Float.
     */
    @JvmStatic
    fun AspectDto.toDisplayModel(): Aspect {
      return Aspect(
        title,
        progress?.toFloat(),
        text
      )
    }

    /**
     * The sixth ChatRequest argument is always null; position and count come from the caller,
     * everything else from the Astrologer.
     */
    @JvmStatic
    fun Astrologer.toChatMessageRequest(chatId: String, position: Int, count: Int): ChatRequest {
      return ChatRequest(
        chatId,
        id,
        name,
        imageUrl,
        status,
        null,
        chatOffers,
        position,
        count,
        isActive
      )
    }

    /**
     * header and subHeader stay null when absent, while items is always mapped. In all three
     * lists, entries for which toRecipePart returns null are dropped, so a result can be shorter
     * than its DTO list.
     */
    @JvmStatic
    fun RecipePartsDto.mapRecipeParts(flag: Boolean, onClick: Function1<Any?, Unit>): RecipeParts {
      return RecipeParts(
        title,
        header?.mapNotNull { DtoMappers.toRecipePart(it, flag, onClick = onClick) },
        subHeader?.mapNotNull { DtoMappers.toRecipePart(it, flag, onClick = onClick) },
        items.mapNotNull { DtoMappers.toRecipePart(it, flag, onClick = onClick) }
      )
    }

    /**
     * title and items stay null when absent; toTitle always gets null as its second argument.
     */
    @JvmStatic
    fun SectionDto.mapResponseDto(): Section {
      return Section(
        title?.let { DtoMappers.toTitle(it, null) },
        number,
        items?.map { DtoMappers.toSectionItem(it) },
        itemPaddingDp
      )
    }

    /**
     * meta is copied field by field into a new ItemMeta, and onClick is attached to the item.
     */
    @JvmStatic
    fun TitledItemDto.toSendEvent(onClick: Function1<Any?, Unit>): TitledItem {
      return TitledItem(
        uuid,
        title,
        image,
        ItemMeta(meta.max, meta.duration, meta.enabled),
        onClick
      )
    }

    /**
     * Enum keys are uppercased with Locale.ROOT so the lookup does not depend on the device
     * locale. valueOf throws IllegalArgumentException when a modality, planet or element key has
     * no matching constant, so one bad key fails the whole mapping.
     */
    @JvmStatic
    fun ZodiacSignDto.toProfileModel(gender: Gender): ZodiacSign {
      val signType = DtoMappers.toSignType(sign)
      val genderModel = MappingExtensions.toGenderModel(gender)
      // Unknown colour keys, including ones differing only in case, yield a null color instead of
      // an exception, unlike the enum keys below.
      val color = when (colorKey) {
        "violet" -> ZodiacColor.Violet
        "yellow" -> ZodiacColor.Yellow
        "light_blue" -> ZodiacColor.LightBlue
        "red" -> ZodiacColor.Red
        "blue" -> ZodiacColor.Blue
        "gold" -> ZodiacColor.Gold
        "grey" -> ZodiacColor.Grey
        "pink" -> ZodiacColor.Pink
        "black" -> ZodiacColor.Black
        "brown" -> ZodiacColor.Brown
        "green" -> ZodiacColor.Green
        "sea_green" -> ZodiacColor.SeaGreen
        else -> null
      }
      return ZodiacSign(
        signType,
        genderModel,
        name,
        symbol,
        phrase,
        description,
        color,
        dates,
        days,
        Modality.valueOf(modalityKey.uppercase(Locale.ROOT)),
        planetKeys.map { Planet.valueOf(it.uppercase(Locale.ROOT)) },
        ZodiacElement.valueOf(elementKey.uppercase(Locale.ROOT)),
        firstDate
      )
    }

    /**
     * The last Astrologer argument is always true for entities built from this response.
     */
    @JvmStatic
    fun AssistantResponseDto.toDomainEntity(): Astrologer {
      return Astrologer(
        astrologerId,
        astrologerName,
        astrologyType,
        imageUrl,
        status,
        chatOffers,
        true
      )
    }

    /**
     * Asks the visitor for an argument visitor for this annotation's type. When b returns null,
     * the annotation's arguments are skipped entirely.
     */
    @JvmStatic
    fun visitAnnotationType(visitor: yn5.c, annotation: Annotation) {
      val annotationClass = annotation.annotationClass.java
      val argumentVisitor = visitor.b(r98.a(annotationClass), q98(annotation))
      if (argumentVisitor != null) visitAnnotationArguments(argumentVisitor, annotation, annotationClass)
    }

    /**
     * Each declared method of the annotation type is one element, read by invoking it on the
     * instance. visitor.a() is called after all elements are handled, also for annotations with no
     * elements.
     */
    @JvmStatic
    fun visitAnnotationArguments(visitor: yn5.a, annotation: Annotation, annotationClass: Class<*>) {
      for (method in annotationClass.declaredMethods) {
        val value = try {
          // A null return fails with NullPointerException through !!. An IllegalAccessException
          // skips only that element.
          method.invoke(annotation)!!
        } catch (e: IllegalAccessException) {
          continue
        }
        val name = kd6.h(method.name)
        val valueClass: Class<*> = value.javaClass
        when {
          // Class values go through toJavaClassId, so array dimensions and primitive types are
          // kept.
          valueClass == Class::class.java -> visitor.b(name, toJavaClassId(value as Class<*>))
          // Values whose class is in bb8.a are passed to the visitor unchanged.
          bb8.a.contains(valueClass) -> visitor.f(value, name)
          Enum::class.java.isAssignableFrom(valueClass) -> {
            // An enum constant with its own body is an instance of an anonymous subclass whose
            // isEnum is false, so its enclosing class is used to name the enum type.
            val enumClass = if (valueClass.isEnum) valueClass else valueClass.enclosingClass
            visitor.d(name, r98.a(enumClass), kd6.h((value as Enum<*>).name))
          }
          Annotation::class.java.isAssignableFrom(valueClass) -> {
            // At run time an annotation instance is a proxy that implements the annotation type as
            // its one interface; single() throws if there is not exactly one.
            val nestedClass = valueClass.interfaces.single()
            // A null nested visitor skips this element, and the loop goes on with the next method.
            val nestedVisitor = visitor.e(r98.a(nestedClass), name) ?: continue
            visitAnnotationArguments(nestedVisitor, value as Annotation, nestedClass)
          }
          // Any other non-array value throws UnsupportedOperationException, which ends the whole
          // walk.
          !valueClass.isArray -> {
            throw UnsupportedOperationException("Unsupported annotation argument value (" + valueClass + "): " + value)
          }
          else -> {
            // For arrays, the branch is chosen from the declared component type, not from each
            // element. A null array visitor skips the element.
            val arrayVisitor = visitor.c(name) ?: continue
            val componentType = valueClass.componentType
            if (componentType.isEnum) {
              val classId = r98.a(componentType)
              for (element in value as Array<*>) {
                arrayVisitor.d(classId, kd6.h((element as Enum<*>).name))
              }
            } else if (componentType == Class::class.java) {
              for (element in value as Array<*>) {
                arrayVisitor.e(toJavaClassId(element as Class<*>))
              }
            } else if (Annotation::class.java.isAssignableFrom(componentType)) {
              for (element in value as Array<*>) {
                // Each nested annotation asks for its own visitor; when one returns null, only
                // that entry is skipped.
                val nestedVisitor = arrayVisitor.b(r98.a(componentType)) ?: continue
                visitAnnotationArguments(nestedVisitor, element as Annotation, componentType)
              }
            } else {
              for (element in value as Array<*>) {
                arrayVisitor.c(element)
              }
            }
            // Called after all entries, also for empty arrays.
            arrayVisitor.a()
          }
        }
      }
      visitor.a()
    }

    /**
     * Returns the receiver only when there are no new arguments and the annotations are the very
     * same object, so equal but distinct annotations still rebuild. With no arguments but new
     * annotations, O0 is used. Otherwise ko5.e builds a type from the new annotations, G0(), the
     * new arguments and H0().
     */
    @JvmStatic
    fun d29.replaceArgs(newArguments: List<rx9>, newAnnotations: xe): d29 {
      if (newArguments.isEmpty() && newAnnotations === annotations)
        return this
      if (newArguments.isEmpty()) return O0(newAnnotations)
      return ko5.e(newAnnotations, G0(), newArguments, H0(), null)
    }

    /**
     * The upper-bound arguments default to newArguments. The shortcut returns this when the
     * arguments are empty or are the receiver's own F0() list by identity, and the annotations are
     * identical. Otherwise both bounds of an ns3 are rebuilt through replaceArgs and recombined by
     * ko5.c.
     */
    @JvmStatic
    fun io5.replaceTypeArgs(
      newArguments: List<rx9> = F0(),
      newAnnotations: xe = annotations,
      newArgumentsForUpperBound: List<rx9> = newArguments
    ): io5 {
      if ((newArguments.isEmpty() || newArguments === F0()) && newAnnotations === annotations) return this
      return when (val unwrapped = J0()) {
        is ns3 -> ko5.c(
          unwrapped.d.replaceArgs(newArguments, newAnnotations),
          unwrapped.e.replaceArgs(newArgumentsForUpperBound, newAnnotations)
        )
        is d29 -> unwrapped.replaceArgs(newArguments, newAnnotations)
      }
    }

    /**
     * Defaults to the receiver's own arguments and annotations, so passing only one of them
     * changes just that one.
     */
    @JvmStatic
    fun d29.replaceSimpleTypeArgs(newArguments: List<rx9> = F0(), newAnnotations: xe = annotations): d29 {
      return replaceArgs(newArguments, newAnnotations)
    }

    /**
     * Skips the rebuild only when both the old and new annotations are empty. Any other pair, even
     * the same non-empty object, goes through J0().M0.
     */
    @JvmStatic
    fun io5.replaceAnnotations(newAnnotations: xe): io5 {
      if (annotations.isEmpty() && newAnnotations.isEmpty()) return this
      return J0().M0(newAnnotations)
    }

    /**
     * Rebuilds the unwrapped type, keeping only arguments whose type constructor is a key of
     * substitutionMap, then hands the result to substitutor.i with the given variance. In the ns3
     * case each bound is rebuilt separately, but both read arguments from the receiver's own F0()
     * by parameter index.
     */
    @JvmStatic
    fun io5.substituteWithTypeMap(
      substitutor: xx9,
      substitutionMap: LinkedHashMap<rw9, *>,
      variance: iaa,
      visited: Set<kx9>?
    ): io5 {
      val unwrapped = J0()
      val replaced: k1a = when (unwrapped) {
        is ns3 -> {
          var lowerBound = unwrapped.d
          // If the constructor has no parameters, or G0().a() is null, the bound keeps its
          // arguments.
          if (lowerBound.G0().parameters.isNotEmpty() && lowerBound.G0().a() != null) {
            lowerBound = lowerBound.replaceSimpleTypeArgs(lowerBound.G0().parameters.map { parameter ->
              val argument = F0().getOrNull(parameter.index)
              // An argument becomes t99(parameter) when its parameter was visited, when the
              // receiver has no argument at that index, or when its constructor is not in the map.
              // Example: with arguments [A, B] and only A's constructor in the map, parameter 0
              // keeps A and parameter 1 becomes t99 of its parameter.
              if (visited != null && parameter in visited || argument == null || !substitutionMap.containsKey(argument.type.G0())) {
                t99(parameter)
              } else {
                argument
              }
            })
          }
          var upperBound = unwrapped.e
          if (upperBound.G0().parameters.isNotEmpty() && upperBound.G0().a() != null) {
            upperBound = upperBound.replaceSimpleTypeArgs(upperBound.G0().parameters.map { parameter ->
              val argument = F0().getOrNull(parameter.index)
              if (visited != null && parameter in visited || argument == null || !substitutionMap.containsKey(argument.type.G0())) {
                t99(parameter)
              } else {
                argument
              }
            })
          }
          ko5.c(lowerBound, upperBound)
        }
        is d29 -> {
          if (unwrapped.G0().parameters.isNotEmpty() && unwrapped.G0().a() != null) {
            unwrapped.replaceSimpleTypeArgs(unwrapped.G0().parameters.map { parameter ->
              val argument = F0().getOrNull(parameter.index)
              if (visited != null && parameter in visited || argument == null || !substitutionMap.containsKey(argument.type.G0())) {
                t99(parameter)
              } else {
                argument
              }
            })
          } else {
            unwrapped
          }
        }
      }
      // e0 gets both the rebuilt type and the original unwrapped type before substitution.
      return substitutor.i(MappingExtensions.e0(replaced, unwrapped), variance)
    }

    /**
     * Same rebuild as substituteWithTypeMap, but every parameter becomes t99(parameter) with no
     * map or visited check, and no substitutor is applied.
     */
    @JvmStatic
    fun io5.approximateCapturedType(): k1a {
      val unwrapped = J0()
      val replaced: k1a = when (unwrapped) {
        is ns3 -> {
          var lowerBound = unwrapped.d
          if (lowerBound.G0().parameters.isNotEmpty() && lowerBound.G0().a() != null) {
            lowerBound = lowerBound.replaceSimpleTypeArgs(lowerBound.G0().parameters.map { t99(it) })
          }
          var upperBound = unwrapped.e
          if (upperBound.G0().parameters.isNotEmpty() && upperBound.G0().a() != null) {
            upperBound = upperBound.replaceSimpleTypeArgs(upperBound.G0().parameters.map { t99(it) })
          }
          ko5.c(lowerBound, upperBound)
        }
        is d29 -> {
          if (unwrapped.G0().parameters.isNotEmpty() && unwrapped.G0().a() != null) {
            unwrapped.replaceSimpleTypeArgs(unwrapped.G0().parameters.map { t99(it) })
          } else {
            unwrapped
          }
        }
      }
      return MappingExtensions.e0(replaced, unwrapped)
    }

    /**
     * Binary search of h, which must be sorted ascending, for pos + 1 over indices 0 to g.size -
     * 1. On a miss, -from - 1 is always negative, so inv() returns from. Either way the result is
     * the first index whose entry is greater than pos. Example: h = [3, 7, 10] and pos 5 searches
     * for 6, ends with from = 1 and returns 1; pos 6 finds 7 at index 1.
     */
    @JvmStatic
    fun at8.getSegmentIndex(pos: Int): Int {
      val position = pos + 1
      var from = 0
      var to = g.size - 1
      val directory = h
      while (from <= to) {
        // ushr keeps the midpoint non-negative even if from + to overflows Int.
        val index = (from + to) ushr 1
        val segmentOffset = directory[index]
        if (segmentOffset < position) from = index + 1
        else if (segmentOffset > position) to = index - 1
        else {
          return index
        }
      }
      val index = -from - 1
      return if (index < 0) index.inv() else index
    }

    @JvmStatic
    fun unsupportedTypeMessage(value: Any): String {
      return "ClassicTypeCheckerContext couldn't handle " + value::class + " " + value
    }

    /**
     * Posting with a 0 delay runs the show later from the target's message queue, so this returns
     * before the popup appears.
     */
    @JvmStatic
    fun showPopupDelayed(popupWindow: PopupWindow, target: ViewGroup) {
      target.postDelayed({ popupWindow.showAsDropDown(target) }, 0L)
    }

    @JvmStatic
    fun <T> AbstractCollection<T>.addIfNotNull(element: T?) {
      if (element != null) add(element)
    }

    /**
     * Focus is requested first because showSoftInput acts on the view that has input focus.
     * SHOW_IMPLICIT marks the request as not directly made by the user.
     */
    @JvmStatic
    fun EditText.showKeyboard() {
      requestFocus()
      (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Throws IllegalStateException when J0() is not a d29.
     */
    @JvmStatic
    fun io5.asSimpleType(): d29 {
      return J0() as? d29 ?: throw IllegalStateException("This is should be simple type: " + this)
    }

    /**
     * Runs block with receiver and coroutine. A throw from block is wrapped as j32(e, false) and
     * then handled like any other result.
     */
    @JvmStatic
    fun runWithCoroutine(coroutine: fs8<*>, receiver: fs8<*>, block: Function2<Any?, Any?, Any?>): Any? {
      val result = try {
        block.invoke(receiver, coroutine)
      } catch (e: Throwable) {
        j32(e, false)
      }
      // A suspended block returns the marker at once, without calling coroutine.E.
      if (result === aa2.COROUTINE_SUSPENDED) return aa2.COROUTINE_SUSPENDED
      val state = coroutine.E(result)
      // Completion is still waiting for children
      if (state === fx3.e) return aa2.COROUTINE_SUSPENDED
      // A j32 state rethrows its stored throwable; any other state is unwrapped by fx3.D0.
      if (state is j32) throw state.a
      return fx3.D0(state)
    }

    @JvmStatic
    fun io5.wrapAsProjection(): tx9 {
      return tx9(this)
    }

    /**
     * A SecurityException while reading is treated like an absent property, which returns the
     * default; the default is not range-checked. A present value must parse as a Long within
     * minValue..maxValue inclusive, or IllegalStateException is thrown. Example: with range 1..10,
     * "0" and "abc" both throw.
     */
    @JvmStatic
    fun getSystemLongProperty(propertyName: String, defaultValue: Long, minValue: Long, maxValue: Long): Long {
      var value: String? = null
      try {
        value = System.getProperty(propertyName)
      } catch (e: SecurityException) {
      }
      if (value == null) return defaultValue
      val result = value.toLongOrNull()
        ?: throw IllegalStateException("System property '" + propertyName + "' has unrecognized value '" + value + "'")
      if (result < minValue || result > maxValue) {
        throw IllegalStateException("System property '" + propertyName + "' should be in range " + minValue + ".." + maxValue + ", but is '" + result + '\'')
      }
      return result
    }

    /**
     * Runs the handler and merges any failure into original. With no original, or when original's
     * cause is this same exception, a new m2b wrapping it is returned; otherwise it is added to
     * original as suppressed. On success, original is returned unchanged, possibly null.
     */
    @JvmStatic
    fun <E> Function1<E, Unit>.callUndeliveredHandler(element: E, original: m2b?): m2b? {
      try {
        invoke(element)
      } catch (e: Throwable) {
        if (original == null || original.cause === e) {
          return m2b("Exception in undelivered element handler for " + element, e)
        }
        original.addSuppressed(e)
      }
      return original
    }

    /**
     * Since the bounds and the default are Ints, the checked Long always fits, and toInt() does
     * not truncate.
     */
    @JvmStatic
    fun getSystemIntProperty(propertyName: String, defaultValue: Int, minValue: Int = 1, maxValue: Int = Int.MAX_VALUE): Int {
      return getSystemLongProperty(propertyName, defaultValue.toLong(), minValue.toLong(), maxValue.toLong()).toInt()
    }

    /**
     * Only an ASCII a–z first letter is uppercased: "hello" becomes "Hello", while "élan" comes
     * back unchanged.
     */
    @JvmStatic
    fun String.capitalize(): String {
      if (isEmpty()) return this
      val char = this[0]
      return if (!(char >= 'a' && char <= 'z')) this else Character.toUpperCase(char).toString() + substring(1)
    }

    /**
     * Lowers only A–Z and copies every other char, so the length is kept and locale rules do not
     * apply; "ÄBc" becomes "Äbc".
     */
    @JvmStatic
    fun String.asciiToLowerCase(): String {
      val builder = StringBuilder(length)
      for (element in this) {
        builder.append(if (element >= 'A' && element <= 'Z') Character.toLowerCase(element) else element)
      }
      return builder.toString()
    }

    /**
     * Strips array levels while counting them. For primitives one level is folded into the
     * primitive array type: int[][] has 2 dimensions and becomes the int array type with 1 left,
     * while int keeps 0. void is mapped on its own. For other classes, r98.a gives an id, which is
     * replaced by gf5.f's result for its b() when that is non-null.
     */
    @JvmStatic
    fun toJavaClassId(aClass: Class<*>): up1 {
      var dimensions = 0
      var cls = aClass
      while (cls.isArray) {
        dimensions++
        cls = cls.componentType
      }
      if (cls.isPrimitive) {
        if (cls == Void.TYPE) return up1(sp1.l(r99.a.d.h()), dimensions)
        val primitiveType = wi5.get(cls.name).primitiveType
        return if (dimensions > 0) up1(sp1.l(primitiveType.arrayTypeFqName), dimensions - 1) else up1(sp1.l(primitiveType.typeFqName), dimensions)
      }
      val javaClassId = r98.a(cls)
      val kotlinClassId = gf5.f(javaClassId.b())
      return up1(kotlinClassId ?: javaClassId, dimensions)
    }

    /**
     * Size 0 returns an empty list and size 1 a new one-element list, both detached from the
     * receiver. Larger lists are trimmed and the receiver itself is returned, so later changes to
     * it show through.
     */
    @JvmStatic
    fun <T> ArrayList<T>.trimToList(): List<T> {
      return when (size) {
        0 -> emptyList()
        1 -> listOf(first())
        else -> {
          trimToSize()
          this
        }
      }
    }

    /**
     * Builds JVM constructor descriptors, one per argument in order: "I" becomes "<init>(I)V".
     */
    @JvmStatic
    fun toConstructorSignatures(vararg parameterTypes: String): Array<String> {
      val destination = ArrayList<String>(parameterTypes.size)
      for (parameterType in parameterTypes) destination.add("<init>(" + parameterType + ")V")
      return destination.toTypedArray()
    }

    @JvmStatic
    fun io5.anyTypeMatches(predicate: (k1a) -> Boolean): Boolean {
      return dy9.c(this, predicate)
    }

    /**
     * True when the receiver's constructor is target, or when any argument's type contains it at
     * some depth. Arguments whose parameter is in visited, or where b() is true, are not searched.
     * When G0().a() is not an fq1 there are no parameters, so only the b() check applies.
     */
    @JvmStatic
    fun io5.containsTypeRecursively(target: rw9, visited: Set<kx9>?): Boolean {
      if (G0() == target) return true
      val parameters = (G0().a() as? fq1)?.o()
      return F0().withIndex().any { (index, argument) ->
        val parameter = parameters?.getOrNull(index)
        if ((parameter != null && visited != null && parameter in visited) || argument.b()) {
          false
        } else {
          argument.type.containsTypeRecursively(target, visited)
        }
      }
    }

    /**
     * When the parameter's own k() equals the requested kind, INVARIANT is used instead. A null
     * parameter keeps the requested kind.
     */
    @JvmStatic
    fun createProjection(type: io5, projectionKind: iaa, typeParameter: kx9?): tx9 {
      return tx9(type, if (typeParameter?.k() == projectionKind) iaa.INVARIANT else projectionKind)
    }

    /**
     * Null, empty and blank names throw IllegalArgumentException before any builder is created.
     */
    @JvmStatic
    fun <T : RoomDatabase> createRoomDatabaseBuilder(context: Context, klass: Class<T>, name: String?): RoomDatabase.Builder<T> {
      require(!name.isNullOrBlank()) {
        "Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder"
      }
      return RoomDatabase.Builder(context, klass, name)
    }

    /**
     * Writes the constructor, its hash and its class. It then walks outward from a() through b(),
     * adding an fqName line and a class line per declaration until b() returns null.
     */
    @JvmStatic
    fun describeTypeDebug(typeConstructor: rw9): String {
      val builder = StringBuilder()
      appendLine(builder, "type: " + typeConstructor)
      appendLine(builder, "hashCode: " + typeConstructor.hashCode())
      appendLine(builder, "javaClass: " + typeConstructor.javaClass.canonicalName)
      var containingDeclaration: e13? = typeConstructor.a()
      while (containingDeclaration != null) {
        appendLine(builder, "fqName: " + a53.a.C(containingDeclaration))
        appendLine(builder, "javaClass: " + containingDeclaration.javaClass.canonicalName)
        containingDeclaration = containingDeclaration.b()
      }
      return builder.toString()
    }

    @JvmStatic
    fun appendLine(builder: StringBuilder, line: String) {
      builder.append(line)
      builder.append('\n')
    }

    /**
     * Parses two hex digits per byte, high digit first, in either case. Example: "0aFf" gives
     * bytes 10 and -1. Odd length or any non-hex digit throws IllegalArgumentException, and an
     * empty string gives an empty array.
     */
    @JvmStatic
    fun hexStringToBytes(hex: String): ByteArray {
      if (hex.length % 2 != 0) throw IllegalArgumentException("Expected a string of even length")
      val bArr = ByteArray(hex.length / 2)
      for (i in bArr.indices) {
        val doubleIndSecond = (i * 2) + 1
        val digit = Character.digit(hex[i * 2], 16)
        val digit2 = Character.digit(hex[doubleIndSecond], 16)
        if (digit != -1 && digit2 != -1) {
          // The sum is 0..255, and toByte keeps the low 8 bits, so 255 is stored as -1.
          bArr[i] = (digit * 16 + digit2).toByte()
        }
        else {
          throw IllegalArgumentException("input is not hexadecimal")
        }
      }
      return bArr
    }

    /**
     * Masking with 0xff maps signed bytes to 0..255, so -1 prints as "ff" instead of indexing with
     * a negative number. The output is lowercase with two characters per byte; 10 gives "0a".
     */
    @JvmStatic
    fun bytesToHex(bytes: ByteArray): String {
      val sb = StringBuilder(bytes.size * 2)
      for (b in bytes) {
        val d = b.toInt() and 0xff
        sb.append("0123456789abcdef"[d / 16])
        sb.append("0123456789abcdef"[d % 16])
      }
      return sb.toString()
    }

    /**
     * Adds every type parameter reached from the receiver, except baseType's own constructor,
     * whose upper bounds are searched instead. For other types the arguments are searched,
     * skipping visited parameters, arguments where b() is true, descriptors already in result, and
     * arguments with baseType's constructor. The result check stops a parameter from being entered
     * twice.
     */
    @JvmStatic
    fun io5.collectReachableTypeParameters(baseType: d29, result: LinkedHashSet<kx9>, visited: Set<kx9>?) {
      val descriptor = G0().a()
      if (descriptor is kx9) {
        if (G0() != baseType.G0()) {
          result.add(descriptor)
        }
        else {
          for (upperBound in descriptor.upperBounds) {
            upperBound.collectReachableTypeParameters(baseType, result, visited)
          }
        }
        return
      }
      val parameters = (G0().a() as? fq1)?.o()
      for ((index, argument) in F0().withIndex()) {
        val parameter = parameters?.getOrNull(index)
        if (!(parameter != null && visited != null && parameter in visited) && !argument.b()
          && argument.type.G0().a() !in result && argument.type.G0() != baseType.G0()) {
          argument.type.collectReachableTypeParameters(baseType, result, visited)
        }
      }
    }

    /**
     * Bottom-left arrow set a quarter radius in from the side. With inset 8, radius 16 and height
     * 100, the points are (28, 92) and (12, 76), with FixedSize at (12, 92).
     */
    @JvmStatic
    fun getBottomArrowPoints(view: BubbleLayout): List<DirectionalOffset> {
      return listOf(
        DirectionalOffset(view.radius * 5 / 4f + view.inset, view.measuredHeight - view.inset, OffsetShape.Empty),
        DirectionalOffset(view.radius / 4f + view.inset, view.measuredHeight - view.radius - view.inset, OffsetShape.FixedSize(view.radius / 4f + view.inset, view.measuredHeight - view.inset)),
      )
    }

    /**
     * Bottom-left arrow flush with the corner: it runs from (r + i, h - i) to (i, h - r - i), with
     * FixedSize at the corner (i, h - i).
     */
    @JvmStatic
    fun getLeftArrowPoints(view: BubbleLayout): List<DirectionalOffset> {
      return listOf(
        DirectionalOffset(view.radius + view.inset, view.measuredHeight - view.inset, OffsetShape.Empty),
        DirectionalOffset(view.inset, view.measuredHeight - view.radius - view.inset, OffsetShape.FixedSize(view.inset, view.measuredHeight - view.inset)),
      )
    }

    /**
     * Mirrors getBottomArrowPoints on the right, but in reverse order: first the side point (w -
     * r/4 - i, h - r - i), then the bottom point (w - 5r/4 - i, h - i).
     */
    @JvmStatic
    fun getRightBottomArrowPoints(view: BubbleLayout): List<DirectionalOffset> {
      return listOf(
        DirectionalOffset(view.measuredWidth - view.radius / 4f - view.inset, view.measuredHeight - view.radius - view.inset, OffsetShape.Empty),
        DirectionalOffset(
          view.measuredWidth - view.radius * 5 / 4f - view.inset,
          view.measuredHeight - view.inset,
          OffsetShape.FixedSize(view.measuredWidth - view.radius / 4f - view.inset, view.measuredHeight - view.inset)
        ),
      )
    }

    /**
     * Bottom-right arrow flush with the corner (w - i, h - i), which FixedSize carries. The first
     * point is on the right edge, the second on the bottom edge.
     */
    @JvmStatic
    fun getBottomRightArrowPoints(view: BubbleLayout): List<DirectionalOffset> {
      return listOf(
        DirectionalOffset(view.measuredWidth - view.inset, view.measuredHeight - view.radius - view.inset, OffsetShape.Empty),
        DirectionalOffset(
          view.measuredWidth - view.radius - view.inset,
          view.measuredHeight - view.inset,
          OffsetShape.FixedSize(view.measuredWidth - view.inset, view.measuredHeight - view.inset)
        ),
      )
    }

    @JvmStatic
    fun io5.getBuiltIns(): on5 {
      return G0().l()
    }

    /**
     * Picks the first bound whose descriptor is an np1 that is neither an interface nor an
     * annotation class, else the first bound. assert runs only with JVM assertions enabled; with
     * no bounds, first() throws NoSuchElementException.
     */
    @JvmStatic
    fun getClassUpperBound(typeParameter: kx9): io5 {
      assert(typeParameter.upperBounds.isNotEmpty())
      return typeParameter.upperBounds.firstOrNull {
        val classDescriptor = it.G0().a() as? np1
        classDescriptor != null && classDescriptor.h() != tp1.INTERFACE && classDescriptor.h() != tp1.ANNOTATION_CLASS
      } ?: typeParameter.upperBounds.first()
    }
  }

  /**
   * Does nothing for any classId.
   */
  override fun a(classId: sp1) {}

  /**
   * Casts the input to zzfz and returns its zzc(); any other value, null included, fails the cast
   * with an exception.
   */
  override fun apply(value: Any?): Any? {
    return (value as zzfz).zzc()
  }

  /**
   * A null binder gives null. Otherwise the binder is asked for a same-process object under the
   * named interface; an l1b result is returned as is, and anything else, including null, is
   * wrapped in an i1b around the binder.
   */
  override fun q(binder: IBinder?): Any? {
    if (binder == null) return null
    val service = binder.queryLocalInterface("com.google.android.play.core.inappreview.protocol.IInAppReviewService")
    return if (service is l1b) service else i1b(binder)
  }
}
