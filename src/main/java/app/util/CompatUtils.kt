/*
 * Gathers several unrelated helpers behind one class that implements ConverterFactory,
 * BinderConverter and a Retrofit Converter. As a converter it turns a one-character response body
 * into a Char. As a BinderConverter it turns an IBinder into an UpdateService. Its card methods
 * read a RoundRectDrawable from a CardViewDelegate, update the corner radius and recompute the
 * shadow padding, and setRadius always ends by calling updatePadding. The companion object holds
 * mutable flags, three separately created instances, attribute arrays, and two collection-to-array
 * routines that tolerate a collection whose size changes while it is being iterated.
 */
package app.util

import ab.ConverterFactory
import ab.TaskResultHolder
import android.os.IBinder
import com.acharya.classes.R
import com.google.android.gms.internal.measurement.zzqe
import java.io.IOException
import java.util.Arrays
import kotlin.math.ceil
import r.CardPadding
import r.CardViewDelegate
import r.RoundRectDrawable
import tc.BinderConverter
import tc.BinderProxy
import tc.ServiceConstants
import tc.UpdateService
import okhttp3.ResponseBody
import retrofit2.Converter

class CompatUtils :
    ConverterFactory, BinderConverter, Converter<Any, Any> {
    companion object {
        /**
         * These are plain static fields with no synchronization, so a write on one thread is not
         * guaranteed to be seen by another.
         */
        @JvmField
        var isEnabled: Boolean = true

        @JvmField
        var isCompatEnabled: Boolean = true

        @JvmField
        var isLegacyEnabled: Boolean = true

        @JvmField
        val DEFAULT_INSTANCE: CompatUtils =
            CompatUtils()

        @JvmField
        val NAME_ATTRS: IntArray = intArrayOf(android.R.attr.name)
        @JvmField
        val NAME_ATTRS_SECOND: IntArray =
            intArrayOf(android.R.attr.name)
        @JvmField
        val NAV_HOST_ATTRS: IntArray = intArrayOf(R.attr.defaultNavHost)

        /**
         * A zero-length array has no slots to write, so this one instance is returned for every
         * empty result.
         */
        @JvmField
        val EMPTY_ARRAY: Array<Any?> =
            arrayOfNulls(0)
        @JvmField
        val UPDATE_INSTANCE: CompatUtils =
            CompatUtils()
        @JvmField
        val TASK_INSTANCE: CompatUtils =
            CompatUtils()

        @JvmStatic
        fun toObjectArray(collection: Collection<*>): Array<Any?> {
            val size = collection.size
            if (size == 0) {
                return EMPTY_ARRAY
            }
            val iterator = collection.iterator()
            // This catches a collection whose size was non-zero but whose iterator turns out
            // empty.
            if (!iterator.hasNext()) {
                return EMPTY_ARRAY
            }
            var os = arrayOfNulls<Any>(size)
            var i = 0
            while (true) {
                os[i++] = iterator.next()
                if (i >= os.size) {
                    if (!iterator.hasNext()) {
                        return os
                    }
                    // grow by half, capped just below Int.MAX_VALUE
                    var j = (i * 3) + 1 ushr 1
                    // If i*3 overflows, j is no longer above i. In that case j jumps to
                    // Int.MAX_VALUE - 2, or OutOfMemoryError is thrown when i is already at that
                    // limit.
                    if (j <= i) {
                        if (i < Int.MAX_VALUE - 2) {
                            j = Int.MAX_VALUE - 2
                        } else {
                            throw OutOfMemoryError()
                        }
                    }
                    os = Arrays.copyOf(os, j)
                } else if (!iterator.hasNext()) {
                    // Fewer elements than size reported returns a copy trimmed to exactly i slots.
                    return Arrays.copyOf(os, i)
                }
            }
        }

        @JvmStatic
        fun toTypedArray(
            collection: Collection<*>,
            array: Array<Any?>
        ): Array<Any?> {
            val size = collection.size
            var os: Array<Any?> = array
            if (size == 0) {
                // For empty input, slot 0 of a non-empty caller array is set to null to mark where
                // the content ends.
                if (os.size > 0) {
                    os[0] = null as Any?
                }
                return os
            }
            val iterator = collection.iterator()
            if (!iterator.hasNext()) {
                if (os.size > 0) {
                    os[0] = null as Any?
                }
                return os
            }
            if (size <= os.size) {
                os = os
            } else {
                // A reflective allocation keeps the caller array's runtime component type, so the
                // result can be cast back to that typed array.
                os = java.lang.reflect.Array.newInstance(
                    array.javaClass.componentType,
                    size
                ) as Array<Any?>
            }
            var i = 0
            while (true) {
                os[i++] = iterator.next()
                if (i >= os.size) {
                    if (!iterator.hasNext()) {
                        return os
                    }
                    // grow by half, capped just below Int.MAX_VALUE
                    var j = (i * 3) + 1 ushr 1
                    if (j <= i) {
                        if (i < Int.MAX_VALUE - 2) {
                            j = Int.MAX_VALUE - 2
                        } else {
                            throw OutOfMemoryError()
                        }
                    }
                    os = Arrays.copyOf(os, j)
                } else if (!iterator.hasNext()) {
                    // When the elements fit in the caller's array with room to spare, the slot
                    // after the last element is set to null instead of copying. For example, 3
                    // elements into a 5-slot array sets slot 3 and leaves slot 4 untouched.
                    if (os === array) {
                        os[i] = null as Any?
                        return os
                    }
                    return Arrays.copyOf(os, i)
                }
            }
        }
    }

    fun getCardState(cardViewDelegate: CardViewDelegate): RoundRectDrawable {
        // Every card method goes through this cast, so a background that is not a
        // RoundRectDrawable throws ClassCastException.
        return cardViewDelegate.getCardBackground() as RoundRectDrawable
    }

    fun getRadius(cardViewDelegate: CardViewDelegate): Float {
        return getCardState(cardViewDelegate).cornerRadius.toFloat()
    }

    fun getShadowSize(cardViewDelegate: CardViewDelegate): Float {
        return getCardState(cardViewDelegate).shadowSize.toFloat()
    }

    fun setRadius(cardViewDelegate: CardViewDelegate, radius: Float) {
        val cardState = getCardState(cardViewDelegate)
        val useCompatPadding =
            cardViewDelegate.getUseCompatPadding()
        val preventCornerOverlap: Boolean = cardViewDelegate.getPreventCornerOverlap()
        // The drawable is changed and invalidated only when the radius or either flag differs, but
        // the padding below is recomputed on every call.
        if (radius != cardState.cornerRadius ||
            cardState.useCompatPadding != useCompatPadding ||
            cardState.preventCornerOverlap != preventCornerOverlap
        ) {
            cardState.cornerRadius = radius
            cardState.useCompatPadding = useCompatPadding
            cardState.preventCornerOverlap = preventCornerOverlap
            // updateShadowPath and invalidateSelf run after all three fields are assigned, so both
            // see the new values.
            cardState.updateShadowPath(null)
            cardState.invalidateSelf()
        }
        updatePadding(cardViewDelegate)
    }

    override fun asInterface(iBinder: IBinder?): UpdateService? {
        val serviceCode: Int = ServiceConstants.code
        // A null binder yields null. A binder from the same process that already implements
        // UpdateService is returned as is, and any other binder is wrapped in BinderProxy.
        if (iBinder == null) {
            return null
        }
        val queryLocalInterface =
            iBinder.queryLocalInterface("com.google.android.play.core.appupdate.protocol.IAppUpdateService")
        return if (queryLocalInterface is UpdateService) {
            queryLocalInterface
        } else {
            return  BinderProxy(iBinder)
        }
    }

    override fun convert(obj: Any): Any {
        // string() reads the whole body. Exactly one character returns it as a Char, for example
        // "A" gives 'A', while "" or "AB" throws IOException carrying the length.
        val string: String = (obj as ResponseBody).string()
        if (string.length == 1) {
            return string[0]
        }
        throw IOException(
            StringBuilder()
                .append("Expected body of length 1 for Character conversion but was ")
                .append(string.length).toString()
        )
    }

    fun updatePadding(cardViewDelegate: CardViewDelegate) {
        if (!cardViewDelegate.getUseCompatPadding()) {
            // With compat padding off, the card reserves no room for its shadow.
            cardViewDelegate.setShadowPadding(0, 0, 0, 0)
            return
        }
        val radius = getRadius(cardViewDelegate)
        val shadowSize = getShadowSize(cardViewDelegate)
        // Rounding up means a fractional padding such as 4.2 becomes 5, so the shadow is never
        // clipped by a fraction. Left and right take the horizontal value, and top and bottom take
        // the vertical one.
        val horizontalPadding = ceil(
            CardPadding.horizontalPadding(radius, shadowSize, cardViewDelegate.getPreventCornerOverlap())
                .toDouble()
        ).toInt()
        val verticalPadding = ceil(
            CardPadding.verticalPadding(radius, shadowSize, cardViewDelegate.getPreventCornerOverlap())
                .toDouble()
        ).toInt()
        cardViewDelegate.setShadowPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
    }

    override fun zza(): Any {
        val list: List<*> =
            TaskResultHolder.results
        return false
    }
}
