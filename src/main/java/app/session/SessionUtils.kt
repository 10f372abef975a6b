package app.session

import android.graphics.Color
import android.os.IBinder
import android.os.SystemClock
import androidx.cardview.widget.CardView
import com.google.android.gms.internal.ads.zzbrx
import com.google.android.gms.internal.ads.zzcac
import com.google.android.gms.internal.measurement.zzoj
import com.las.body.shape.editor.R
import oblanex.t_2
import f3.d0_2
import java.util.Collections
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import q6.l2_2
import q6.n2_2
import r.a_2
import r.c_2
import r.d_2

class SessionUtils() : Clock, t_2, d0_2, zzcac, l2_2, r.b_2 {

    /**
     * All three arguments are ignored.
     */
    constructor(number: Int, text: String, value: Long) : this()

    /**
     * Milliseconds since boot, counting deep sleep and unaffected by wall-clock changes; the
     * unit-aware Duration keeps comparisons with minute timeouts correct.
     */
    override fun elapsedRealtimeMicros(): Duration {
        return SystemClock.elapsedRealtime().toDuration(DurationUnit.MILLISECONDS)
    }

    override fun zza(): Any? {
        // Reads the field for its class-initialization side effect.
        n2_2.b
        return zzoj.zzl()
    }

    override fun zza(number: Int, text: String): Int {
        return number
    }

    /**
     * A non-null argument that isn't an IBinder throws ClassCastException.
     */
    override fun zza(param: Any?): Any? {
        return zzbrx.zzb(param as IBinder?)
    }

    /**
     * Millisecond resolution: 1_234 ms becomes 1_234_000 µs, so the last three digits are always
     * zero.
     */
    override fun currentTimeMicros(): Long {
        return System.currentTimeMillis() * 1000
    }

    /**
     * When t() reports 1, a() runs before the components and d() after them, keeping the calls
     * paired.
     */
    override fun b(reader: g3.b_2, scale: Float): Any {
        var name = reader.t() == 1
        if (name) {
            reader.a()
        }
        var red = reader.n()
        var green = reader.n()
        var blue = reader.n()
        // Alpha is read only when t() reports 7 after blue; otherwise it is 1.0.
        var alpha = if (reader.t() == 7) {
            reader.n()
        } else {
            1.0
        }
        if (name) {
            reader.d()
        }
        // When all three RGB values are at or below 1.0, they are treated as fractions and scaled
        // to 0–255 with truncation: (0.5, 0.25, 1.0) becomes (127, 63, 255), default alpha 255. A
        // 0–255 color of (1, 1, 1) therefore reads as white.
        if (red <= 1.0 && green <= 1.0 && blue <= 1.0) {
            red *= 255.0
            green *= 255.0
            blue *= 255.0
            if (alpha <= 1.0) {
                alpha *= 255.0
            }
        }
        return Color.argb(
            alpha.toInt(),
            red.toInt(),
            green.toInt(),
            blue.toInt()
        )
    }

    /**
     * Delegates that are not CardView.a throw ClassCastException.
     */
    fun getCardState(delegate: a_2): c_2 {
        return (delegate as CardView.a).a as c_2
    }

    fun getRadius(delegate: a_2): Float {
        return getCardState(delegate).e
    }

    fun getShadowSize(delegate: a_2): Float {
        return getCardState(delegate).a
    }

    /**
     * State is rewritten and redrawn only when the radius or a flag changed; padding is recomputed
     * on every call.
     */
    fun setCardRadius(delegate: a_2, radius: Float) {
        val cardState: c_2 = getCardState(delegate)
        val cardView = delegate as CardView.a
        val useCompatPadding: Boolean = cardView.`this$0`.getUseCompatPadding()
        val preventCornerOverlap: Boolean = cardView.a()
        if (radius != cardState.e || cardState.f != useCompatPadding
            || cardState.g != preventCornerOverlap
        ) {
            cardState.e = radius
            cardState.f = useCompatPadding
            cardState.g = preventCornerOverlap
            cardState.c(null)
            cardState.invalidateSelf()
        }
        if (!cardView.`this$0`.getUseCompatPadding()) {
            cardView.b(0, 0, 0, 0)
        } else {
            val radius2: Float = getCardState(delegate).e
            val shadowSize: Float = getCardState(delegate).a
            // Rounded up, so 5.1 becomes 6, applied to both left and right.
            val leftRight = Math.ceil(
                d_2.a(radius2, shadowSize, cardView.a()).toDouble()
            ).toInt()
            val topBottom = Math.ceil(
                d_2.b(radius2, shadowSize, cardView.a()).toDouble()
            ).toInt()
            cardView.b(leftRight, topBottom, leftRight, topBottom)
        }
    }

    companion object {
        @JvmField
        val INSTANCE = SessionUtils()

        @JvmField
        val ALT = SessionUtils()

        @JvmField
        val DEFAULT = SessionUtils()

        @JvmField
        val SHARED = SessionUtils()

        @JvmStatic
        fun addSuppressedException(primary: Throwable, suppressed: Throwable) {
            // addSuppressed throws IllegalArgumentException for the throwable itself; the identity
            // check skips that case.
            if (primary !== suppressed) primary.addSuppressed(suppressed)
        }

        @JvmStatic
        fun <T> async(
            scope: CoroutineScope,
            context: CoroutineContext = EmptyCoroutineContext,
            start: CoroutineStart = CoroutineStart.DEFAULT,
            block: suspend CoroutineScope.() -> T
        ): Deferred<T> {
            return scope.async(context, start, block)
        }

        /**
         * The coroutine is created but not started; resuming the result with Unit runs it on the
         * resuming thread, bypassing any dispatcher.
         */
        @JvmStatic
        fun <Receiver, T> createCoroutine(
            block: suspend Receiver.() -> T,
            receiver: Receiver,
            completion: Continuation<T>
        ): Continuation<Unit> {
            return block.createCoroutineUnintercepted(receiver, completion)
        }

        @JvmField
        val objectPool = a.a_2(9)

        @JvmStatic
        suspend fun <T> withContextSuspend(
            context: CoroutineContext,
            block: suspend CoroutineScope.() -> T
        ): T {
            return withContext(context, block)
        }

        @JvmField
        val elevationAttrs: IntArray =
            intArrayOf(R.attr.elevation)

        /**
         * An empty list gives -1.
         */
        @JvmStatic
        fun lastIndex(list: List<*>): Int {
            return list.size - 1
        }

        @JvmStatic
        fun <T> intercepted(continuation: Continuation<T>): Continuation<T> {
            return continuation.intercepted()
        }

        @JvmStatic
        fun launch(
            scope: CoroutineScope,
            context: CoroutineContext = EmptyCoroutineContext,
            start: CoroutineStart = CoroutineStart.DEFAULT,
            block: suspend CoroutineScope.() -> Unit
        ): Job {
            return scope.launch(context, start, block)
        }

        @JvmStatic
        fun <T> singletonListOf(element: T): List<T> {
            return Collections.singletonList(element)
        }

        /**
         * asList wraps the array without copying, so later writes to an array passed from Java
         * show through.
         */
        @JvmStatic
        fun listOf(vararg elements: Any?): List<Any?> {
            return if (elements.size > 0) elements.asList() else emptyList()
        }

        /**
         * Zero or one element gives an immutable list; longer lists return the same instance,
         * uncopied.
         */
        @JvmStatic
        fun <T> normalizeList(list: List<T>): List<T> {
            return when (list.size) {
                0 -> emptyList()
                1 -> singletonListOf(list.get(0))
                else -> list
            }
        }

        /**
         * Position fixes each index: fillBackgroundStars is 0, secondaryProgressTintMode is 8.
         */
        @JvmField
        val mrbAttrs = intArrayOf(
            R.attr.mrb_fillBackgroundStars,
            R.attr.mrb_indeterminateTint,
            R.attr.mrb_indeterminateTintMode,
            R.attr.mrb_progressBackgroundTint,
            R.attr.mrb_progressBackgroundTintMode,
            R.attr.mrb_progressTint,
            R.attr.mrb_progressTintMode,
            R.attr.mrb_secondaryProgressTint,
            R.attr.mrb_secondaryProgressTintMode
        )

        @JvmField
        val multiStateSwitchAttrs = intArrayOf(
            R.attr.multistateswitch_background_color,
            R.attr.multistateswitch_disabled_background_color,
            R.attr.multistateswitch_disabled_state_enabled,
            R.attr.multistateswitch_disabled_state_index,
            R.attr.multistateswitch_disabled_text_color,
            R.attr.multistateswitch_disabled_text_size,
            R.attr.multistateswitch_max_number_states,
            R.attr.multistateswitch_selected_background_color,
            R.attr.multistateswitch_selected_state_index,
            R.attr.multistateswitch_selected_text_color,
            R.attr.multistateswitch_selected_text_size,
            R.attr.multistateswitch_text_color,
            R.attr.multistateswitch_text_size
        )
    }
}
