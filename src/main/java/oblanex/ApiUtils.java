package oblanex;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.IBinder;
import android.os.OutcomeReceiver;
import android.view.View;

import com.google.android.gms.internal.ads.zzbyt;
import com.google.android.gms.internal.ads.zzcac;
import com.google.android.gms.internal.measurement.zzoj;

import java.io.InterruptedIOException;
import java.util.List;

import measurement.FlagSource;
import measurement.FlagSources;
import measurement.FlagSupplier;

public class ApiUtils implements transcode.Transcoder, PackHandler, zzcac, FlagSupplier, values.IntMapper {

    public static PackComponent component;

    public static ApiUtils shared;

    public static final ApiUtils primary = new ApiUtils();

    public static final ApiUtils secondary = new ApiUtils();

    public static final ApiUtils tertiary = new ApiUtils();

    public static final ApiUtils quaternary = new ApiUtils();

    /**
     * Order matters: values read with this array are indexed by position, so reordering or
     * inserting shifts every index.
     */
    public static final int[] RECYCLER_VIEW_ATTRS = {android.R.attr.orientation, android.R.attr.clipToPadding,
            android.R.attr.descendantFocusability, com.las.body.shape.editor.R.attr.fastScrollEnabled,
            com.las.body.shape.editor.R.attr.fastScrollHorizontalThumbDrawable,
            com.las.body.shape.editor.R.attr.fastScrollHorizontalTrackDrawable,
            com.las.body.shape.editor.R.attr.fastScrollVerticalThumbDrawable,
            com.las.body.shape.editor.R.attr.fastScrollVerticalTrackDrawable,
            com.las.body.shape.editor.R.attr.layoutManager, com.las.body.shape.editor.R.attr.reverseLayout,
            com.las.body.shape.editor.R.attr.spanCount, com.las.body.shape.editor.R.attr.stackFromEnd};

    public ApiUtils() {
    }

    /**
     * Arguments are ignored; every constructor builds the same object.
     */
    public ApiUtils(boolean flag) {
    }

    public ApiUtils(boolean flag, Configuration configuration) {
    }

    /**
     * The message goes through String.valueOf, so a null message becomes "null".
     */
    public static void checkArgument(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    public static void checkState(boolean expression, String errorMessage) {
        if (!expression) {
            throw new IllegalStateException(errorMessage);
        }
    }

    /**
     * Returns obj unchanged when it is non-null, so the call can be used inline.
     */
    public static Object checkNotNull(Object obj, Object errorMessage) {
        if (obj != null) {
            return obj;
        }
        throw new NullPointerException(String.valueOf(errorMessage));
    }

    /**
     * Zero passes; only negative values throw.
     */
    public static int checkNonNegativeMessage(int value, String message) {
        if (value >= 0) {
            return value;
        }
        throw new IllegalArgumentException(message);
    }

    public static int checkNonNegative(int value) {
        if (value >= 0) {
            return value;
        }
        throw new IllegalArgumentException();
    }

    /**
     * Both null, or the same reference, gives true. Otherwise first must be non-null and equal to
     * second.
     */
    public static boolean equalsNullable(Object first, Object second) {
        if (first != second) {
            return first != null && first.equals(second);
        }
        return true;
    }

    public static boolean containsInt(int[] array, int value) {
        for (int element : array) {
            if (element == value) {
                return true;
            }
        }
        return false;
    }

    /**
     * A null array counts as empty and yields false.
     */
    public static boolean containsObject(Object[] array, Object value) {
        int length = array != null ? array.length : 0;
        int index = 0;
        while (index < length) {
            if (!util.Equality.areEqual(array[index], value)) {
                index++;
                continue;
            }
            if (index >= 0) {
                return true;
            }
            break;
        }
        return false;
    }

    // Bit 0 of mask selects the default tag; otherwise no tag is set.
    public static futures.ObservableFuture asObservableFuture(runtime.DeferredValue deferred, Object tag, int mask) {
        String label;
        if ((mask & 1) != 0) {
            label = "Deferred.asListenableFuture";
        } else {
            label = null;
        }
        concurrent.FutureCompleter completer = new concurrent.FutureCompleter<>();
        concurrent.CompleterFuture future = new concurrent.CompleterFuture<>(completer);
        // Future and completer reference each other, and the link is set before the handler is
        // registered.
        completer.future = future;
        // Default tag, replaced by the label only after the handler registers.
        completer.tag = adapters.CompletionTag.class;
        try {
            adapters.CompletionHandler handler = new adapters.CompletionHandler(completer, deferred);
            ((runtime.JobImpl) deferred).invokeOnCompletion(false, true, handler);
            if (label != null) {
                completer.tag = label;
            }
        } catch (Exception e) {
            future.delegate.setException(e);
        }
        return future;
    }

    public static final OutcomeReceiver asOutcomeReceiver(callbacks.Resumable callback) {
        return new receivers.ContinuationOutcomeReceiver<>(callback);
    }

    public static final prefs.PreferenceMap.Key createKey(String name) {
        runtime.NullChecks.checkParameter(name, "name");
        return new prefs.PreferenceMap.Key<>(name);
    }

    public static List parseKeyframes(json.JsonInput reader, float scale, animation.Composition composition, parsers.ValueParser parser) throws json.JsonParseException {
        return parsers.KeyframeParsing.parse(reader, composition, scale, parser, false);
    }

    public static List parseUnscaledKeyframes(json.JsonInput reader, animation.Composition composition, parsers.ValueParser parser) throws json.JsonParseException {
        // Scale 1.0 leaves parsed values unchanged.
        return parsers.KeyframeParsing.parse(reader, composition, 1.0F, parser, false);
    }

    public static animatable.ListAnimation parseListAnimation(json.JsonInput reader, animation.Composition composition) throws json.JsonParseException {
        return new animatable.ListAnimation(parseUnscaledKeyframes(reader, composition, parsing.ListParsers.DEFAULT), 0);
    }

    public static animatable.FloatAnimation parseFloatAnimation(json.JsonInput reader, animation.Composition composition) throws json.JsonParseException {
        return parseFloatAnimationWithScaling(reader, composition, true);
    }

    // Scales values by the screen density only when applyScale is set.
    public static animatable.FloatAnimation parseFloatAnimationWithScaling(json.JsonInput reader, animation.Composition composition, boolean applyScale) throws json.JsonParseException {
        return new animatable.FloatAnimation(parseKeyframes(reader, applyScale ? metrics.Screen.dpScale() : 1.0F, composition, scaling.ScaledParsers.DEFAULT));
    }

    public static animatable.IntegerAnimation parseIntegerAnimation(json.JsonInput reader, animation.Composition composition) throws json.JsonParseException {
        return new animatable.IntegerAnimation(parseUnscaledKeyframes(reader, composition, integers.IntegerParsers.DEFAULT));
    }

    public static animatable.PointAnimation parsePointAnimation(json.JsonInput reader, animation.Composition composition) throws json.JsonParseException {
        // Unlike integer and list animations, points are always scaled by dpScale.
        return new animatable.PointAnimation(parsers.KeyframeParsing.parse(reader, composition, metrics.Screen.dpScale(), geometry.PointParsers.DEFAULT, true));
    }

    public static final void setStateRegistryOwner(View view, savedstate.StateRegistryOwner owner) {
        runtime.NullChecks.checkParameter(view, "<this>");
        view.setTag(com.las.body.shape.editor.R.id.view_tree_saved_state_registry_owner, owner);
    }

    /**
     * A missing key or a null value returns defaultValue. A value of another type throws instead
     * of being converted, while subclasses of type are accepted.
     */
    public static Object getBundleValue(Bundle bundle, String key, Class type, Object defaultValue) {
        Object value = bundle.get(key);
        if (value == null) {
            return defaultValue;
        }
        if (!type.isAssignableFrom(value.getClass())) {
            throw new IllegalStateException(String.format("Invalid conditional user property field type. '%s' expected [%s] but was [%s]",
                    key, type.getCanonicalName(), value.getClass().getCanonicalName()));
        }
        return value;
    }

    /**
     * Double and Long keep their types; anything else is stored as its toString(). For example,
     * Integer 3 becomes "3", and a null value throws NullPointerException.
     */
    public static void putValue(Bundle bundle, Object value) {
        if (value instanceof Double) {
            bundle.putDouble("value", (Double) value);
            return;
        }
        if (value instanceof Long) {
            bundle.putLong("value", (Long) value);
            return;
        }
        bundle.putString("value", value.toString());
    }

    /**
     * Thread.interrupted() clears the flag, so it is set again before throwing and callers further
     * up still see the interrupt.
     */
    public void throwIfInterrupted() throws InterruptedIOException {
        if (Thread.interrupted()) {
            Thread.currentThread().interrupt();
            throw new InterruptedIOException("interrupted");
        }
    }

    @Override
    public resources.ResourceHolder transcode(resources.ResourceHolder input, config.OptionSet settings) {
        return input;
    }

    @Override
    public int zza(int value, String name) {
        return value;
    }

    @Override
    public Object zza(Object binder) {
        return zzbyt.zzb((IBinder) binder);
    }

    @Override
    public Object zza() {
        // Reading the field initializes the flag source class.
        FlagSource source = FlagSources.instance;
        return zzoj.zzm();
    }
}
