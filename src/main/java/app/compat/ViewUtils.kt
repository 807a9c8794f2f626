/*
 * Gathers compatibility helpers around one abstract base. The instance methods read and write a
 * View's alpha and flag bits, and they rely on three companion fields that act as process-wide
 * cached state. alphaMethodAvailable drops to false on the first missing method and stays false.
 * viewFlagsField is looked up by reflection only once, guarded by viewFlagsFetched. The companion
 * also holds unrelated helpers for argument checks, Hilt component lookup, coroutine context
 * elements, boxed class lookup, Room trigger names, lenient string formatting, random picks from a
 * range, view tinting and escaping bytes as text.
 */
package app.compat

import I0.A_2
import I0.F_2
import android.app.Activity
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import app.toast.ToastCountdown
import com.velvoto.taltanix.R
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import w.l_2
import java.io.IOException
import java.lang.reflect.Field
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.jvm.internal.ClassReference
import kotlin.random.Random
import kotlin.reflect.KClass
import kotlinx.coroutines.Deferred

abstract class ViewUtils {
    abstract fun isAvailable(): Boolean

    abstract fun setEnabled(enabled: Boolean)

    open fun getAlpha(view: View): Float {
        if (alphaMethodAvailable) {
            try {
                // View.transitionAlpha only exists from API 29. On older platforms the call raises
                // NoSuchMethodError, and the code falls back to plain alpha.
                return view.transitionAlpha
            } catch (nsme: NoSuchMethodError) {
                // The flag is shared in the companion, so after one failure every instance skips
                // the transitionAlpha attempt.
                alphaMethodAvailable = false
            }
        }
        return view.alpha
    }

    open fun setAlpha(view: View, alpha: Float) {
        if (alphaMethodAvailable) {
            try {
                view.transitionAlpha = alpha
                return
            } catch (nsme: NoSuchMethodError) {
                alphaMethodAvailable = false
            }
        }
        view.alpha = alpha
    }

    open fun onVisibilityChanged(visible: Boolean) {}

    open fun setViewFlags(view: View, flags: Int) {
        if (!viewFlagsFetched) {
            try {
                val field = View::class.java.getDeclaredField("mViewFlags")
                viewFlagsField = field
                field.isAccessible = true
            } catch (e: NoSuchFieldException) {
                Log.i("ViewUtilsApi19", "fetchViewFlagsField: ")
            }
            // This is set even when the field lookup fails, so the reflection is tried only once.
            // After a failure, viewFlagsField stays null and setViewFlags does nothing.
            viewFlagsFetched = true
        }

        if (viewFlagsField != null) {
            try {
                // The current flags lose the bits in 0xC before the new flags are ORed in, and the
                // other bits are kept. For example, current 0x1D with flags 0x4 gives 0x11 or 0x4,
                // which is 0x15. The flags argument is not masked, so any bits it carries outside
                // 0xC are also set.
                val currentFlags = (viewFlagsField)!!.getInt(view)
                (viewFlagsField)!!.setInt(
                    view, flags or (currentFlags and 0xc.inv())
                )
            } catch (e: IllegalAccessException) {
                // Do nothing
            }
        }
    }

    companion object {
        /**
         * This starts true and is only ever cleared, by getAlpha or setAlpha.
         */
        @JvmField
        var alphaMethodAvailable = true

        @JvmField
        var viewFlagsField: Field? = null

        @JvmField
        var viewFlagsFetched = false

        @JvmStatic
        fun addSuppressed(thiz: Throwable, that: Throwable) {
            // A throwable cannot suppress itself, because Throwable.addSuppressed rejects that
            // with IllegalArgumentException, so the same object is skipped.
            if (thiz !== that) {
                // When the value read from C3.a_2.a is non-null and below 19, the pair goes to
                // B3.a_2.a if that is non-null. Otherwise Throwable.addSuppressed is used.
                val sdkVersion = C3.a_2.a
                if (sdkVersion != null && sdkVersion < 19) {
                    B3.a_2.a?.invoke(thiz, that)
                } else {
                    thiz.addSuppressed(that)
                }
            }
        }

        @JvmStatic
        fun toListenableFuture(source: Deferred<*>): l_2 {
            return com.google.android.gms.internal.auth.l_2.l(
                E2.l_2(
                    10,
                    source
                )
            )
        }

        @JvmStatic
        fun createProxy(c: Class<*>?, h: InvocationHandler?): Any? {
            // A null handler returns null without creating a proxy. A non-null handler with a null
            // class throws NullPointerException from the !!.
            return h?.let {
                // The proxy implements only c and is defined in ViewUtils' class loader. The cast
                // returns it typed as c.
                c!!.cast(
                    Proxy.newProxyInstance(
                        ViewUtils::class.java.classLoader,
                        arrayOf(c), it
                    )
                )
            }
        }

        @JvmStatic
        fun checkArgument(s: String, b: Boolean) {
            if (!b) {
                throw IllegalArgumentException(s)
            }
        }

        @JvmStatic
        fun checkNonNegative(a: Int) {
            // The exception carries no message, unlike checkArgument.
            if (a < 0) {
                throw IllegalArgumentException()
            }
        }

        @JvmStatic
        fun checkNotNull(o: Any?, message: String?) {
            if (o == null) {
                throw NullPointerException(message)
            }
        }

        @JvmStatic
        fun getComponent(component: Any, compType: Class<*>?): Any {
            // A GeneratedComponentManager is unwrapped through generatedComponent() repeatedly until a GeneratedComponent is
            // reached; anything else throws.
            if (component !is GeneratedComponent) {
                if (component !is GeneratedComponentManager<*>) {
                    throw IllegalStateException(
                        ("Given component holder " + component.javaClass
                                + " does not implement " + GeneratedComponent::class.java
                                + " or " + GeneratedComponentManager::class.java)
                    )
                } else {
                    return getComponent(component.generatedComponent(), compType)
                }
            }
            // A null compType makes this throw NullPointerException. A component that is not an
            // instance of compType throws ClassCastException.
            return compType?.cast(component)!!
        }

        @JvmStatic
        fun getContextElement(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext.Element? {
            // The element is returned only when its own key equals the requested key. Otherwise
            // the result is null, which mirrors minusKey below.
            return if (element.key != key) null else element
        }

        @JvmStatic
        fun getJavaClass(e: ClassReference): Class<*> {
            return e.jClass
        }

        @JvmStatic
        fun getJavaObjectType(c: KClass<*>): Class<*> {
            // The cast throws ClassCastException for a KClass that is not class-based.
            var clazz: Class<*> = (c as ClassBasedDeclarationContainer).jClass
            // Reference types are returned unchanged. Only primitives are mapped to their boxed
            // classes, so int becomes java.lang.Integer and void becomes java.lang.Void.
            if (!clazz.isPrimitive) return clazz
            when (clazz.name) {
                "double" -> clazz = java.lang.Double::class.javaObjectType
                "int" -> clazz = Int::class.javaObjectType
                "byte" -> clazz = java.lang.Byte::class.javaObjectType
                "char" -> clazz = java.lang.Character::class.javaObjectType
                "long" -> clazz = java.lang.Long::class.javaObjectType
                "void" -> clazz = Void::class.java
                "boolean" -> clazz = java.lang.Boolean::class.javaObjectType
                "float" -> clazz = java.lang.Float::class.javaObjectType
                "short" -> clazz = java.lang.Short::class.javaObjectType
                else -> {}
            }
            return clazz
        }

        @JvmStatic
        fun createTriggerName(tableName: String, triggerType: String): String {
            // The name is wrapped in backticks so it can be used as a quoted SQL identifier. For
            // example, ("bill", "INSERT") gives `room_table_modification_trigger_bill_INSERT`.
            return "`room_table_modification_trigger_" + tableName + '_' + triggerType + '`'
        }

        @JvmStatic
        fun traceFuture(tracer: A_2, label: String, executor: S0.g, function: Function0<*>?): A_2 {
            // This starts with A_2.c. The same LiveData instance goes into F_2 and into the
            // returned A_2, so both see the same updates.
            val liveData = MutableLiveData<Any>(A_2.c)
            val future = com.google.android.gms.internal.auth.l_2.l(
                F_2(
                    executor, tracer, label, function, liveData
                )
            )
            // The operation reports the block's state and its future.
            return A_2(liveData, future)
        }

        @JvmStatic
        fun lenientFormat(template: String, vararg args: Any?): String {
            @Suppress("UNCHECKED_CAST")
            val values = args as Array<Any?>
            var j: Int
            var i = 0
            while (i < values.size) {
                // First pass: each argument is replaced in the array by its string form, and a
                // null becomes the text "null".
                values[i] = values[i]?.let {
                    try {
                        it.toString()
                    } catch (e: Exception) {
                        // values[i] still holds the original object here, because the replacement
                        // is stored only after this block returns.
                        val clazz = values[i]!!.javaClass
                        val hashCode =
                            "" + clazz.name + '@' + Integer.toHexString(
                                System.identityHashCode(values[i])
                            )
                        // A failing toString does not abort formatting. It is logged and replaced
                        // by a marker such as "<java.lang.Object@1b6d3586 threw
                        // java.lang.IllegalStateException>".
                        Logger.getLogger("com.google.common.base.Strings")
                            .log(Level.WARNING, "Exception during lenientFormat for $hashCode", e)
                        "<$hashCode threw ${e.javaClass.name}>"
                    }
                } ?: "null"
                ++i
            }

            // start substituting the arguments into the '%s' placeholders
            val builder = StringBuilder(template.length + values.size * 16)
            var placeholderStart = 0
            var templateStart = 0

            j = 0
            // Placeholders are filled strictly left to right. The loop stops when the arguments
            // run out or indexOf finds no further %s.
            while (j < values.size && template.indexOf("%s", placeholderStart).also {
                    placeholderStart = it  } != -1) {
                builder.append(template, templateStart, placeholderStart)

                builder.append(values[j])
                // This skips the two characters of %s, so the next search and the next copied text
                // start after the placeholder.
                placeholderStart += 2
                templateStart = placeholderStart
                j++
            }

            // Any text after the last used placeholder is copied, including unfilled %s. For
            // example, ("a %s b %s", 1) gives "a 1 b %s".
            builder.append(template, templateStart, template.length)

            // if we run out of placeholders, append the extra args in square braces
            if (j < values.size) {
                // Leftover arguments are listed after the text. For example, ("x %s", 1, 2, 3)
                // gives "x 1 [2, 3]".
                builder.append(" [")
                builder.append(values[j++])
                while (j < values.size) {
                    builder.append(", ").append(values[j++])
                }
                builder.append(']')
            }

            return builder.toString()
        }

        @JvmStatic
        fun minusKey(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext {
            return if (element.key == key) EmptyCoroutineContext else element
        }

        @JvmStatic
        fun randomIntInRange(random: Random, range: IntRange): Int {
            // An empty range such as 5..4 throws, because there is no value to return.
            if (range.isEmpty()) {
                throw IllegalArgumentException("Cannot get random in empty range: $range")
            }
            val origin = range.first
            val bound = range.last
            // Adding one to last would overflow at Int.MAX_VALUE, so that range is shifted down by
            // one and one is added back, e.g. 1..MAX gives nextInt(0, MAX) + 1. A range spanning every
            // Int allows neither shift.
            return if (bound < Int.MAX_VALUE) {
                // nextInt excludes its upper bound, so 3..5 calls nextInt(3, 6).
                random.nextInt(origin, bound + 1)
            } else if (origin > Int.MIN_VALUE) {
                random.nextInt(origin - 1, bound) + 1
            } else {
                random.nextInt()
            }
        }

        @JvmStatic
        fun plusContext(element: CoroutineContext.Element, context: CoroutineContext): CoroutineContext {
            // An empty context yields the element alone. Otherwise the context is folded starting
            // from the element, using y3.b_2.l.
            return if (context !== EmptyCoroutineContext) context.fold(element, y3.b_2.l) as CoroutineContext else element
        }

        @JvmStatic
        fun rethrowAsRuntime(e: IOException): Nothing {
            Z2.d_2.a
            // The IOException is wrapped unchanged as the cause. The Nothing return type lets
            // callers use this where a value is expected.
            throw RuntimeException(e)
        }

        @JvmStatic
        fun applyTintBackground(color: Int, view: View, context: Activity) {
            // color is a resource id and is resolved through getColor below.
            val tint = context.getDrawable(R.drawable.background_white)
            // MULTIPLY scales each channel of the drawable by the color, so white areas take the
            // color exactly. If the drawable is null, the view's background is set to null.
            tint?.colorFilter = PorterDuffColorFilter(
                context.getColor(color),
                PorterDuff.Mode.MULTIPLY
            )
            view.background = tint
        }

        @JvmStatic
        fun showToastTimed(toastDuration: Long, toastMsg: Toast?) {
            ToastCountdown(toastDuration, toastMsg).start()
        }

        @JvmStatic
        fun escapeBytes(bytes: com.google.android.gms.internal.auth.F_2): String {
            // bytes.g() serves as the length and bytes.d(i) as the byte at i. The builder starts
            // at one character per byte, and escapes make it grow.
            val builder: StringBuilder = StringBuilder(bytes.g())
            var i: Int = 0
            while (i < bytes.g()) {
                // toInt sign-extends, so bytes from 0x80 to 0xFF arrive negative and fall into the
                // octal branch below.
                val b: Int = bytes.d(i).toInt()
                // The double quote (34), single quote (39) and backslash (92) get backslash
                // escapes, as do the control bytes 7 to 13, using C-style letters.
                if (b == 34) {
                    builder.append("\\\"")
                } else {
                    if (b == 39) {
                        builder.append("\\'")
                    } else {
                        if (b == 92) {
                            builder.append("\\\\")
                        } else {
                            if (b != 7) {
                                if (b != 8) {
                                    if (b != 9) {
                                        if (b == 10) {
                                            builder.append("\\n")
                                        } else {
                                            if (b == 11) {
                                                builder.append("\\v")
                                            } else {
                                                if (b == 12) {
                                                    builder.append("\\f")
                                                } else {
                                                    if (b == 13) {
                                                        builder.append("\\r")
                                                    } else {
                                                        if (b < 32 || b > 126) {
                                                            // three-digit octal escape for non-printable bytes
                                                            builder.append('\\')
                                                            // ushr with masks of 3 and 7 keeps only the low
                                                            // eight bits of a sign-extended value. For example,
                                                            // byte 0xFF arrives as -1 and becomes \377, and byte
                                                            // 1 becomes \001.
                                                            builder.append((((b ushr 6) and 3) + 48).toChar())
                                                            builder.append((((b ushr 3) and 7) + 48).toChar())
                                                            builder.append(((b and 7) + 48).toChar())
                                                        } else {
                                                            // Printable ASCII from 32 to 126 is copied as the
                                                            // character itself.
                                                            builder.append(b.toChar())
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    } else {
                                        builder.append("\\t")
                                    }
                                } else {
                                    builder.append("\\b")
                                }
                            } else {
                                builder.append("\\a")
                            }
                        }
                    }
                }
                ++i
            }
            return builder.toString()
        }
    }
}
