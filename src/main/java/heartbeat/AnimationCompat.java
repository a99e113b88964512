/*
 * A grab-bag helper whose int field mode picks the branch taken by the multi-mode methods: create,
 * supply, build, handleThrowable and select return different objects or behave differently per
 * mode value. Static helpers run short view animations, attach input watchers and read the current
 * product. Two View hooks reach hidden View members by reflection and cache the lookup in static
 * fields. createAdapter builds, configures and starts a MediaCodec through createCodec. The
 * remaining overrides give a fixed vertical orientation for a discrete scroller, open and close
 * files as InputStreams, and feed asset descriptors to media readers.
 */
package heartbeat;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Point;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.text.Spannable;
import android.text.method.KeyListener;
import android.util.Log;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.TextView;

import adapters.ModelAdapter;

import anim.AnimationConfig;
import anim.NumberEvaluator;
import anim.VisibilityAction;

import array.ArrayWrapper;

import bytes.Holder;

import cache.Cache;

import callback.Callback;

import kotlin.jvm.internal.Intrinsics;

import codec.CodecConfig;
import codec.CodecFactory;
import codec.CodecHandle;
import codec.CodecWrapper;

import collect.InstanceFactory;

import com.bumptech.glide.load.model.FileLoader;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;
import com.bradato.work.laptop313.comp.ds.RecyclerViewProxy;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.google.gson.internal.LinkedTreeMap;
import com.bradato.work.laptop313.act.ProductViewActivity;
import com.bradato.work.laptop313.comp.ds.DiscreteScrollLayoutManager;
import com.bradato.work.laptop313.models.ModelProduct;

import compare.CompareResult;

import decoder.ByteStore;

import drawable.ImageWrapper;

import factories.ExecutorFactory;

import input.LayoutTextWatcher;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

import listener.Listener;

import loader.EncodedLoader;
import loader.Loader;
import loader.LoaderFactory;
import loader.LoaderRegistry;
import loader.PassThroughLoader;
import loader.UrlModel;
import loader.WrappingLoader;

import media.Decoder;

import options.LoadOptions;

import pools.Pools;

import recycler.LayoutManagerBase;

import resource.LoadedResource;

import scroll.OrientationHelper;
import scroll.ScrollDirection;

import tasks.CallbackExecutor;

import transcode.ByteArrayResource;
import transcode.Transcoder;

import transform.Transformer;

import updates.TextUpdateListener;

import version.VersionPolicy;
import version.VersionSource;
import version.VersionUtil;

public class AnimationCompat implements CodecFactory, Decoder, Transformer, LoaderFactory, FileLoader.FileOpener, Transcoder, Cache,
        Lifecycle, com.bumptech.glide.manager.g_2, Callback, Listener, VersionSource, VersionPolicy, InstanceFactory,
        OrientationHelper {
    /**
     * Cached handle for View.setFrame, left null when the lookup failed; the paired flag records
     * that a lookup was attempted, so a failure is not retried on later calls.
     */
    public static Method setFrameMethod;
    public static boolean setFrameMethodResolved;
    /**
     * Cached handle for View.mViewFlags with the same attempt-once flag as setFrameMethod.
     */
    public static Field viewFlagsField;
    public static boolean viewFlagsFieldResolved;

    /**
     * The no-argument constructor sets 8, which falls to the default branch of create, supply,
     * build, handleThrowable and select.
     */
    public int mode;

    public AnimationCompat() {
        this.mode = 8;
    }

    /**
     * With z true the alpha goes to 0 over 350 ms and VisibilityAction(view, 0) runs when the fade
     * ends; with z false the alpha goes to 1 and VisibilityAction(view, 1) runs before the fade
     * begins.
     */
    public static void animateVisibility(View view, boolean z) {
        int level = AnimationConfig.level;
        ViewPropertyAnimator animator = view.animate();
        if (z) {
            animator.alpha(0.0f).setDuration(350L).withEndAction(new VisibilityAction(view, 0)).start();
        } else {
            animator.alpha(1.0f).setDuration(350L).withStartAction(new VisibilityAction(view, 1)).start();
        }
    }

    /**
     * The ten keyframes are spaced evenly over 350 ms, so each of the nine segments lasts about
     * 38.9 ms; scale dips to 0.9, holds at 1.1 and returns to 1.0, while rotation swings between
     * -3 and 3 degrees and ends at 0, all three played together.
     */
    public static void animateBounce(View view) {
        int level = AnimationConfig.level;
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, View.SCALE_X,
                new float[]{1.0f, 0.9f, 0.9f, 1.1f, 1.1f, 1.1f, 1.1f, 1.1f, 1.1f, 1.0f}).setDuration(350L);
        Intrinsics.checkNotNull(scaleX, "ofFloat(view, View.SCALE\u20261f).setDuration(duration)");
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, View.SCALE_Y,
                new float[]{1.0f, 0.9f, 0.9f, 1.1f, 1.1f, 1.1f, 1.1f, 1.1f, 1.1f, 1.0f}).setDuration(350L);
        Intrinsics.checkNotNull(scaleY, "ofFloat(view, View.SCALE\u20261f).setDuration(duration)");
        ObjectAnimator rotation = ObjectAnimator.ofFloat(view, View.ROTATION,
                new float[]{0.0f, -3.0f, -3.0f, 3.0f, -3.0f, 3.0f, -3.0f, 3.0f, -3.0f, 0.0f}).setDuration(350L);
        Intrinsics.checkNotNull(rotation, "ofFloat(view, View.ROTAT\u20260f).setDuration(duration)");
        animatorSet.playTogether(scaleX, scaleY, rotation);
        animatorSet.start();
    }

    /**
     * Creates the codec by the exact name in config.codecInfo, inside a trace section so the
     * creation time shows up in a system trace.
     */
    public static MediaCodec createCodec(CodecConfig config) throws IOException {
        String name = config.codecInfo.name;
        android.os.Trace.beginSection("createCodec:" + name);
        MediaCodec codec = MediaCodec.createByCodecName(name);
        android.os.Trace.endSection();
        return codec;
    }

    @Override
    public Object create() {
        switch (this.mode) {
            case 17:
                return new TreeSet();
            case 18:
                return new ArrayDeque();
            case 19:
                return new ConcurrentSkipListMap();
            case 20:
                return new TreeMap();
            default:
                // Any mode other than 17 to 20, including the default 8, gets a LinkedTreeMap.
                return new LinkedTreeMap(true);
        }
    }

    /**
     * obj must be an AssetFileDescriptor; passing its start offset and length makes the extractor
     * read only the asset's slice of a file that may hold other data.
     */
    @Override
    public void initExtractor(MediaExtractor extractor, Object obj) throws IOException {
        AssetFileDescriptor descriptor = (AssetFileDescriptor) obj;
        extractor.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
    }

    // setFrame is hidden, so it is looked up once by reflection
    public void setFrame(View view, int left, int top, int right, int bottom) {
        // The lookup runs on the first call only; the flag is set even after
        // NoSuchMethodException, so later calls skip the lookup and, with a null method, do
        // nothing.
        if (!setFrameMethodResolved) {
            try {
                Method declaredMethod = View.class.getDeclaredMethod("setFrame", Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE);
                setFrameMethod = declaredMethod;
                declaredMethod.setAccessible(true);
            } catch (NoSuchMethodException e) {
                Log.i("ViewUtilsBase", "Failed to retrieve setFrame method", e);
            }
            setFrameMethodResolved = true;
        }
        Method method = setFrameMethod;
        if (method != null) {
            try {
                // An IllegalAccessException is ignored, while an exception thrown inside setFrame
                // is unwrapped and rethrown as a RuntimeException with the original cause.
                method.invoke(view, Integer.valueOf(left), Integer.valueOf(top), Integer.valueOf(right), Integer.valueOf(bottom));
            } catch (IllegalAccessException e) {
            } catch (InvocationTargetException e) {
                throw new RuntimeException(e.getCause());
            }
        }
    }

    /**
     * Mode 5 gives a new single-thread executor wrapped in a CallbackExecutor, mode 6 the shared
     * Pools.DEFAULT, and any other mode a new ExecutorFactory(1).
     */
    @Override
    public Object supply() {
        switch (this.mode) {
            case 5:
                return new CallbackExecutor(Executors.newSingleThreadExecutor());
            case 6:
                return Pools.DEFAULT;
            default:
                return new ExecutorFactory(1);
        }
    }

    /**
     * Needs at least one attached child. True when there is room to fill at either end: the first
     * child's top, less its decoration, lies inside the extra space above and earlier items exist,
     * or the last child's bottom plus decoration ends before containerSize + extraSpace and later
     * items exist. Example: extraSpace 100, first child top -50, no decoration, position 3: -50 >
     * -100 and 3 > 0, so true.
     */
    @Override
    public boolean needsFill(DiscreteScrollLayoutManager manager) {
        View firstView = ((LayoutManagerBase) manager.childHelper.layoutManager).getChildAt(0);
        RecyclerViewProxy helper = manager.childHelper;
        int last = helper.getChildCount() - 1;
        View lastView = ((LayoutManagerBase) helper.layoutManager).getChildAt(last);
        int space = manager.extraSpace;
        int limit = manager.containerSize + space;
        boolean firstVisible = firstView.getTop() - LayoutManagerBase.getTopDecoration(firstView) > -space
                && LayoutManagerBase.getPosition(firstView) > 0;
        int bottom = lastView.getBottom();
        boolean lastVisible = LayoutManagerBase.getBottomDecoration(lastView) + bottom < limit
                && LayoutManagerBase.getPosition(lastView) < manager.getItemCount() - 1;
        return firstVisible || lastVisible;
    }

    /**
     * obj must be an InputStream, as returned by open(File).
     */
    @Override
    public void close(Object obj) throws IOException {
        ((InputStream) obj).close();
    }

    /**
     * Reads the decoder's byte data through a read-only view, so copying does not move the
     * decoder's own buffer position.
     */
    @Override
    public LoadedResource transcode(LoadedResource resource, LoadOptions options) {
        ByteBuffer buffer = ((ByteStore) ((ImageWrapper) resource.get()).state.frameLoader.decoder).data.asReadOnlyBuffer();
        AtomicReference bufferRef = Holder.bufferRef;
        ArrayWrapper wrapper;
        // A wrapper over the backing array is made only for a writable, array-backed buffer; when
        // it covers the whole array from offset 0, that array is returned without copying.
        if (!buffer.isReadOnly() && buffer.hasArray()) {
            byte[] array = buffer.array();
            int arrayOffset = buffer.arrayOffset();
            int limit = buffer.limit();
            wrapper = new ArrayWrapper(array, arrayOffset, limit);
        } else {
            wrapper = null;
        }
        byte[] bs;
        if (wrapper != null && wrapper.offset == 0 && wrapper.limit == ((byte[]) wrapper.array).length) {
            bs = buffer.array();
        } else {
            // The copy runs from position 0 up to the limit, so bytes before the current position
            // are included: limit 4096 with position 100 still yields 4096 bytes. Casting to
            // Buffer binds the call to Buffer.position(int), present on every runtime, instead of
            // the covariant ByteBuffer override added in Java 9.
            ByteBuffer copy = buffer.asReadOnlyBuffer();
            bs = new byte[copy.limit()];
            ((Buffer) copy).position(0);
            copy.get(bs);
        }
        return new ByteArrayResource(bs);
    }

    @Override
    public CompareResult select(Context context, String s, VersionSource source) {
        int mode = this.mode;
        int local = 0;
        switch (mode) {
            // Prefers the local version whenever it is non-zero (selection -1); the remote version
            // is queried only when the local one is 0, and selection keeps its constructed value
            // if both are 0.
            case 10: {
                CompareResult result = new CompareResult(2);
                if ((result.localVersion = source.getLocalVersion(context, s)) != 0) {
                    result.selection = -1;
                } else if ((result.remoteVersion = source.getRemoteVersion(context, s, true)) != 0) {
                    result.selection = 1;
                }
                return result;
            }
            // Both versions are fetched; both 0 gives selection 0, and otherwise ties favour
            // local. Example: local 3, remote 3 gives -1; local 0, remote 5 gives 1.
            case 11: {
                CompareResult result = new CompareResult(2);
                result.localVersion = source.getLocalVersion(context, s);
                int remote = source.getRemoteVersion(context, s, true);
                result.remoteVersion = remote;
                int localVersion = result.localVersion;
                if (localVersion == 0) {
                    if (remote == 0) {
                        result.selection = 0;
                        return result;
                    }
                } else {
                    local = localVersion;
                }
                if (local >= remote) {
                    result.selection = -1;
                } else {
                    result.selection = 1;
                }
                return result;
            }
            // Same as mode 11 but ties favour remote: local 3, remote 3 gives 1; local 4, remote 3
            // gives -1.
            default: {
                CompareResult result = new CompareResult(2);
                result.localVersion = source.getLocalVersion(context, s);
                int remote = source.getRemoteVersion(context, s, true);
                result.remoteVersion = remote;
                int localVersion = result.localVersion;
                if (localVersion == 0) {
                    if (remote == 0) {
                        result.selection = 0;
                        return result;
                    }
                } else {
                    local = localVersion;
                }
                if (remote >= local) {
                    result.selection = 1;
                } else {
                    result.selection = -1;
                }
                return result;
            }
        }
    }

    /**
     * Mode 20 wraps a ModelAdapter that holds this instance, 21 passes models through, 23 and 24
     * wrap the registry's Uri loader for AssetFileDescriptor or InputStream, and any other mode
     * wraps the UrlModel to InputStream loader.
     */
    @Override
    public Loader build(LoaderRegistry registry) {
        switch (this.mode) {
            case 20:
                return new EncodedLoader(0, new ModelAdapter(23, this));
            case 21:
                return new PassThroughLoader(0);
            case 23:
                return new WrappingLoader(registry.loaderFor(Uri.class, AssetFileDescriptor.class), 0);
            case 24:
                return new WrappingLoader(registry.loaderFor(Uri.class, InputStream.class), 0);
            default:
                return new WrappingLoader(registry.loaderFor(UrlModel.class, InputStream.class), 1);
        }
    }

    /**
     * Mode 18 swallows the throwable; every other mode rethrows it wrapped, so the failure
     * surfaces on the calling thread.
     */
    @Override
    public void handleThrowable(Throwable e) {
        switch (this.mode) {
            case 18:
                return;
            default:
                throw new RuntimeException("Request threw uncaught throwable", e);
        }
    }

    /**
     * obj must be an AssetFileDescriptor; offset and length limit the retriever to the asset's
     * slice, as in initExtractor.
     */
    @Override
    public void initRetriever(MediaMetadataRetriever retriever, Object obj) {
        AssetFileDescriptor descriptor = (AssetFileDescriptor) obj;
        retriever.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
    }

    /**
     * Vertical orientation: the whole offset goes to offsetVertical and nothing moves sideways.
     */
    @Override
    public void offsetChildren(int i, RecyclerViewProxy helper) {
        ((LayoutManagerBase) helper.layoutManager).offsetVertical(i);
    }

    public AnimationCompat(int i) {
        this.mode = i;
    }

    public AnimationCompat(int i, int i1) {
        // only these modes are taken over, any other one falls back to 22
        if (i == 23 || i == 24 || i == 26 || i == 29) {
            this.mode = i;
        } else {
            this.mode = 22;
        }
    }

    public AnimationCompat(Object obj) {
        this.mode = 26;
    }

    /**
     * NumberEvaluator interpolates between the two longs over 2000 ms, and each frame's value goes
     * to TextUpdateListener(2, view).
     */
    public static void animateNumber(long from, long to, TextView view) {
        ValueAnimator animator = ValueAnimator.ofObject(new NumberEvaluator(), from, to);
        animator.setDuration(2000L);
        animator.addUpdateListener(new TextUpdateListener(2, view));
        animator.start();
    }

    /**
     * Each call adds another watcher, so calling both addTextWatcher and setupInput on one field
     * registers two.
     */
    public static void watchInput(TextInputLayout textInputLayout, TextInputEditText textInputEditText) {
        textInputEditText.addTextChangedListener(new LayoutTextWatcher(textInputLayout, 1));
    }

    // The names the screens call these helpers by.
    public static void animateFade(View view, boolean z) { animateVisibility(view, z); }
    public static void bounce(View view) { animateBounce(view); }
    public static void animateCount(long from, long to, TextView view) { animateNumber(from, to, view); }
    public static void addTextWatcher(TextInputLayout layout, TextInputEditText edit) { watchInput(layout, edit); }
    public static void setupInput(TextInputLayout layout, TextInputEditText edit) { watchInput(layout, edit); }
    public static ModelProduct currentProduct() { return getModelProduct(); }

    /**
     * Reads the static product set on ProductViewActivity and throws
     * UninitializedPropertyAccessException naming modelProduct when it is null; the throw null
     * only satisfies the compiler.
     */
    public static ModelProduct getModelProduct() {
        ModelProduct modelProduct = ProductViewActivity.currentProduct;
        if (modelProduct != null) {
            return modelProduct;
        }
        Intrinsics.throwUninitializedPropertyAccessException("modelProduct");
        throw null;
    }

    /**
     * This delegate and getLocalVersion let an instance serve as the VersionSource passed to
     * select.
     */
    @Override
    public int getRemoteVersion(Context context, String s, boolean z) {
        return VersionUtil.getRemoteVersion(context, s, z);
    }

    /**
     * Fixed vertical orientation: horizontalPart gives 0, verticalPart passes the value through,
     * and the select methods return their second, vertical argument.
     */
    @Override
    public boolean isHorizontal() {
        return false;
    }

    /**
     * Returns a new ArrayList whatever the mode.
     */
    @Override
    public Object newInstance() {
        return new ArrayList();
    }

    @Override
    public int horizontalPart(int i) {
        return 0;
    }

    /**
     * These input hooks change nothing: the listener and connection come back as given, isEnabled
     * and handleText report false, and the setters do nothing.
     */
    public KeyListener getKeyListener(KeyListener listener) {
        return listener;
    }

    public boolean isEnabled() {
        return false;
    }

    public boolean handleText(Spannable text) {
        return false;
    }

    public InputConnection onCreateInputConnection(InputConnection connection, EditorInfo info) {
        return connection;
    }

    public void setEnabled(boolean z) {
    }

    public void setReplaceAll(boolean z) {
    }

    public void setAllCaps(boolean z) {
    }

    // mViewFlags is hidden, so it is looked up once by reflection
    public void setViewFlags(View view, int i) {
        if (!viewFlagsFieldResolved) {
            try {
                Field declaredField = View.class.getDeclaredField("mViewFlags");
                viewFlagsField = declaredField;
                declaredField.setAccessible(true);
            } catch (NoSuchFieldException e) {
                Log.i("ViewUtilsBase", "fetchViewFlagsField: ");
            }
            viewFlagsFieldResolved = true;
        }
        Field field = viewFlagsField;
        if (field != null) {
            try {
                // -13 is the complement of 12, so bits 4 and 8, the visibility bits of View flags,
                // are cleared before i is ORed in; flags 13 with i 4 become 13 & ~12 = 1, then 1 |
                // 4 = 5. Bits of i outside 12 are ORed in as well, not masked.
                field.setInt(view, i | (field.getInt(view) & (-13)));
            } catch (IllegalAccessException e) {
            }
        }
    }

    /**
     * Matches open and close, which produce and accept InputStreams.
     */
    @Override
    public Class getDataClass() {
        return InputStream.class;
    }

    @Override
    public long transform(long l) {
        return l;
    }

    @Override
    public int getLocalVersion(Context context, String s) {
        return VersionUtil.getLocalVersion(context, s);
    }

    @Override
    public void reset() {
    }

    /**
     * Moves the centre along y only; if applyTo(i) returns -120, y 500 becomes 380.
     */
    @Override
    public void shiftCenter(ScrollDirection direction, int i, Point point) {
        int y = point.y;
        int shifted = direction.applyTo(i) + y;
        point.set(point.x, shifted);
    }

    /**
     * The listener is started at once and not stored, so removeListener has nothing to undo.
     */
    @Override
    public void addListener(LifecycleListener listener) {
        listener.onStart();
    }

    /**
     * The item, centred at point.y with half-extent i1, counts as visible when it overlaps the
     * span from -i3 to i2 + i3; y 1050, i1 100, i2 1000, i3 0 gives 950 < 1000 and 1150 > 0, so
     * true.
     */
    @Override
    public boolean isVisible(Point point, int i, int i1, int i2, int i3) {
        int y = point.y;
        return y - i1 < i2 + i3 && y + i1 > -i3;
    }

    @Override
    public boolean isVertical() {
        return true;
    }

    /**
     * Flags 0 configure the codec for decoding rather than encoding. On an IOException or
     * RuntimeException after creation the codec is released before rethrowing, so a half-set-up
     * codec does not hold its native resources; if creation itself fails, codec is still null and
     * nothing is released.
     */
    @Override
    public CodecHandle createAdapter(CodecConfig config) throws IOException {
        MediaCodec codec = null;
        try {
            codec = createCodec(config);
            android.os.Trace.beginSection("configureCodec");
            codec.configure(config.format, config.surface, config.crypto, 0);
            android.os.Trace.endSection();
            android.os.Trace.beginSection("startCodec");
            codec.start();
            android.os.Trace.endSection();
            return new CodecWrapper(codec);
        } catch (IOException | RuntimeException e) {
            if (codec != null) {
                codec.release();
            }
            throw e;
        }
    }

    @Override
    public int verticalPart(int i) {
        return i;
    }

    @Override
    public int selectEnd(int i, int i1) {
        return i1;
    }

    /**
     * Vertical distance only: f2 800 with point.y 500 gives 300.
     */
    @Override
    public float distanceFromCenter(Point point, float f, float f2) {
        return f2 - point.y;
    }

    @Override
    public int selectDistance(int i, int i1) {
        return i1;
    }

    /**
     * The stream stays open until it is passed to close(Object).
     */
    @Override
    public Object open(File file) throws FileNotFoundException {
        return new FileInputStream(file);
    }

    @Override
    public int selectVelocity(int i, int i1) {
        return i1;
    }

    /**
     * point2 gets point shifted up by i on y: y 500 with i 120 gives 380, x unchanged.
     */
    @Override
    public void setCenter(Point point, int i, Point point2) {
        point2.set(point.x, point.y - i);
    }

    @Override
    public void removeListener(LifecycleListener listener) {
    }
}
