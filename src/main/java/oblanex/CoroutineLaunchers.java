/*
 * Gathers unrelated static helpers in one class that also implements several single-method
 * callback interfaces, so its shared instances can be handed out as listeners, factories and
 * transformers. Coroutine code works in pairs: lifecycleViewModel caches a scope and starts work
 * through launchCoroutine, and withContext runs its block through runCoroutineBlock. The other
 * helpers cover serial-descriptor building, argument and index checks with lenient message
 * formatting, byte utilities (hex, XOR, concatenation, constant-time compare, escaping), resource
 * and permission lookups, and small search and state-table functions. The only mutable shared
 * state is sharedHelper, which getInstance builds once under the class lock.
 */
package oblanex;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.measurement.s8_2;
import com.google.android.material.behavior.SwipeDismissBehavior;

import app.maas.wire.EntryCollection;



import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;
import java.util.logging.Logger;

import jp.co.galtezo.maas.emetro.app.R;

import measurement.ResourcePackages;
import measurement.ValueProvider;

public class CoroutineLaunchers implements com.google.android.gms.tasks.OnFailureListener, com.google.android.datatransport.Transformer, com.google.firebase.components.ComponentFactory, com.google.android.gms.tasks.Continuation, measurement.MeasurementHook, ValueProvider, lookup.Resolver {

    /**
     * Cached component created by the first getInstance call and returned on every later one; it
     * is written only inside the class-locked block there.
     */
    public static SharedComponent sharedHelper;
    public static util.Logger errorReporter;

    /**
     * Sets e to 0.1 and f to 0.6, each clamped into [0, 1] (both already lie inside, so they are
     * unchanged), and resets c to 0. The getClass call throws NullPointerException on a null
     * behavior before any field is written.
     */
    public CoroutineLaunchers(SwipeDismissBehavior behavior) {
        behavior.getClass();
        behavior.setStartAlphaSwipeDistance(Math.min(Math.max(0.0f, 0.1f), 1.0f));
        behavior.setEndAlphaSwipeDistance(Math.min(Math.max(0.0f, 0.6f), 1.0f));
        behavior.setSwipeDirection(0);
    }

    /**
     * The argument is ignored, so the instance behaves the same as one from the no-argument
     * constructor.
     */
    public CoroutineLaunchers(int variant) {
    }

    public static final int[] dismissAttrs = {android.R.attr.name, R.attr.action, R.attr.data, R.attr.dataPattern, R.attr.targetPackage};
    public static final int[] navGraphAttrs = {R.attr.navGraph};
    public static final int[] graphAttrs = {R.attr.graph};

    public static final CoroutineLaunchers sentinel = new CoroutineLaunchers(0);

    /**
     * The class has no instance fields, so every one of these shared instances behaves
     * identically.
     */
    public final static CoroutineLaunchers emptyInstance = new CoroutineLaunchers();
    public final static CoroutineLaunchers placeholder = new CoroutineLaunchers();

    /**
     * Zero-length arrays hold no elements that could be changed, so one shared instance serves
     * every caller.
     */
    public final static int[] EMPTY_INT_ARRAY = new int[0];

    public final static Object[] EMPTY_OBJECT_ARRAY = new Object[0];

    public final static CoroutineLaunchers factory = new CoroutineLaunchers();
    public static final CoroutineLaunchers lazyInstance = new CoroutineLaunchers();
    public final static CoroutineLaunchers nullHolder = new CoroutineLaunchers();

    public final static int[] keylineAttrs = {R.attr.keylines, R.attr.statusBarBackground};
    public final static int[] layoutAttrs = {android.R.attr.layout_gravity, R.attr.layout_anchor, R.attr.layout_anchorGravity, R.attr.layout_behavior, R.attr.layout_dodgeInsetEdges, R.attr.layout_insetEdge, R.attr.layout_keyline};

    public static final CoroutineLaunchers reusableA = new CoroutineLaunchers();
    public static final CoroutineLaunchers reusableB = new CoroutineLaunchers();

    /**
     * Both arrays hold 15 entries, so an index valid in one is valid in the other; mapValue
     * returns the entry at the matched key's index from a second array of this kind.
     */
    public static final String[] reservedEventNames = {
            "firebase_last_notification",
            "first_open_time",
            "first_visit_time",
            "last_deep_link_referrer",
            "user_id",
            "last_advertising_id_reset",
            "first_open_after_install",
            "lifetime_user_engagement",
            "session_user_engagement",
            "non_personalized_ads",
            "ga_session_number",
            "ga_session_id",
            "last_gclid",
            "session_number",
            "session_id"
    };
    public static final String[] reservedParamNames = {"_ln", "_fot", "_fvt", "_ldl", "_id", "_lair", "_fi", "_lte", "_se", "_npa", "_sno", "_sid", "_lgclid", "_sno", "_sid"};

    /**
     * Digit value n sits at index n, so a nibble indexes its character directly: 11 gives 'B' in
     * the upper table and 'b' in the lower.
     */
    public static final char[] UPPER_HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
    public static final char[] LOWER_HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    public CoroutineLaunchers() {

    }

    @Override
    public Object get() {
        return s8_2.n.a().k();
    }

    /**
     * Casts without copying; a null passes through and any other type throws ClassCastException.
     */
    @Override
    public Object apply(Object value) {
        return (byte[]) value;
    }

    /**
     * Turns a finished task into its Bundle result, or into an IOException with the message
     * SERVICE_NOT_AVAILABLE and the task's exception as cause. Before throwing, the failure is
     * logged under the Rpc tag when that tag is loggable at the checked level. A successful task
     * whose result isn't a Bundle throws ClassCastException.
     */
    @Override
    public Object then(com.google.android.gms.tasks.Task task) throws IOException {
        Bundle result = null;
        if (task.isSuccessful()) {
            result = (Bundle) task.getResult();
        } else {
            if (Log.isLoggable("Rpc", 3)) {
                String valueOf = String.valueOf(task.getException());
                Log.d("Rpc", new StringBuilder(valueOf.length() + 22).append("Error making request: ").append(valueOf).toString());
            }
            throw new IOException("SERVICE_NOT_AVAILABLE", task.getException());
        }
        return result;
    }

    /**
     * Only logs the failure; nothing is retried or rethrown here.
     */
    @Override
    public void onFailure(Exception e) {
        AssetPackSync.LOGGER.log(5, String.format("Could not sync active asset packs. %s", e), new Object[0]);
    }

    /**
     * Returns null for every pair of inputs.
     */
    @Override
    public String b(String str, String str2) {
        return null;
    }

    /**
     * Wraps the provider that the component context holds for WrappedService.
     */
    @Override
    public Object create(com.google.firebase.components.ComponentContainer componentContext) {
        return new services.ProviderWrapper(componentContext.getProvider(services.WrappedService.class));
    }

    /**
     * Each call builds a new empty ConcurrentHashMap, so no two callers share a map.
     */
    public Object f() {
        return new ConcurrentHashMap<>();
    }

    /**
     * Returns the coroutine scope cached in the lifecycle's atomic reference a_5, creating it on
     * first use. A new scope combines a SupervisorJob, so one failed child doesn't cancel its
     * siblings, with the context from kotlinx.coroutines.internal.i_2.a.Z(). Only the call whose
     * compareAndSet stores its scope launches a new h_2 block on it; a call that loses the race
     * returns the scope already stored and launches nothing.
     */
    public static final LifecycleCoroutineScopeImpl lifecycleViewModel(androidx.lifecycle.LifecycleOwner owner) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "<this>");
        androidx.lifecycle.Lifecycle lifecycle = owner.getLifecycle();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
        LifecycleCoroutineScopeImpl lifecycleCoroutineScopeImpl;
        boolean z;
        // Retry until this call or a concurrent one has stored the scope.
        do {
            androidx.lifecycle.AtomicReference<Object> atomicReference = lifecycle.getInternalScopeRef();
            lifecycleCoroutineScopeImpl = (LifecycleCoroutineScopeImpl) atomicReference.get();
            if (lifecycleCoroutineScopeImpl != null) {
                return lifecycleCoroutineScopeImpl;
            }
            kotlinx.coroutines.CompletableJob job = kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
            kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
            kotlin.coroutines.CoroutineContext scopeContext = job.plus(kotlinx.coroutines.Dispatchers.getMain().getImmediate());
            lifecycleCoroutineScopeImpl = new LifecycleCoroutineScopeImpl(lifecycle, scopeContext);
            // If compareAndSet fails and a re-read finds the reference null again, the loop tries
            // once more; otherwise z records whether this call's scope was the one stored, and a
            // false z sends the outer loop back to return the stored scope.
            while (true) {
                if (atomicReference.compareAndSet(null, lifecycleCoroutineScopeImpl)) {
                    z = true;
                    break;
                } else if (atomicReference.get() != null) {
                    z = false;
                    break;
                }
            }
        } while (!z);
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        // Mode flag 2 keeps the given context and sets the start argument to 1 inside
        // launchCoroutine.
        lifecycleCoroutineScopeImpl.register();
        return lifecycleCoroutineScopeImpl;
    }

    /**
     * An explicit str wins; only a null str is replaced by the string resource named str2, and a
     * missing resource (read back as "") yields null. Because getStringByName also returns "" for
     * a resource that exists but is empty, both cases give null. A null str2 is rejected when str
     * is null.
     */
    public static final String getStringOrResource(Context context, String str, String str2) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "<this>");
        if (str == null) {
            String stringByName = getStringByName(context, str2);
            if (stringByName.length() > 0) {
                str = stringByName;
            } else {
                str = null;
            }
        }
        return str;
    }

    /**
     * Same fallback for booleans. Boolean.parseBoolean gives true only for "true" in any letter
     * case, so a resource "TRUE" yields true, "yes" or "1" yields false, and a missing or empty
     * resource yields null. parseBoolean doesn't throw on a non-null string, so the empty catch
     * only matters for unexpected failures, which also end in null.
     */
    public static final Boolean getBooleanOrResource(Context context, Boolean bool, String str) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "<this>");
        Boolean bool2 = bool;
        if (bool == null) {
            String stringByName = getStringByName(context, str);
            if (stringByName.length() > 0) {
                try {
                    bool2 = Boolean.parseBoolean(stringByName);
                    return bool2;
                } catch (Exception e) {
                }
            }
            bool2 = null;
        }
        return bool2;
    }

    /**
     * Resolves the name among this package's string resources at run time. getIdentifier returns 0
     * when there is no such resource, and that case is mapped to "" instead of throwing.
     */
    public static final String getStringByName(Context context, String str) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "aString");
        int identifier = context.getResources().getIdentifier(str, "string", context.getPackageName());
        if (identifier == 0) {
            return "";
        }
        String string = context.getString(identifier);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "{\n        getString(resId)\n    }");
        return string;
    }

    /**
     * Asks the decoder's serializers module for the strategy registered under className for the
     * serializer's base class. A miss always throws: a null className produces the message about a
     * missing class discriminator, and any other name produces the message saying it isn't
     * registered. Both messages name the base class's simple name.
     */
    public static final kotlinx.serialization.DeserializationStrategy findPolymorphicSerializer(kotlinx.serialization.internal.AbstractPolymorphicSerializer serializer, kotlinx.serialization.encoding.CompositeDecoder decoder, String className) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(serializer, "<this>");
        kotlinx.serialization.DeserializationStrategy strategy = serializer.findPolymorphicSerializerOrNull(decoder, className);
        if (strategy == null) {
            kotlin.reflect.KClass baseClass = serializer.getBaseClass();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseClass, "baseClass");
            String scope = "in the scope of '" + baseClass.getSimpleName() + "'";
            throw new kotlinx.serialization.SerializationException(className == null
                    ? kotlin.jvm.internal.Intrinsics.stringPlus(
                    "Class discriminator was missing and no default polymorphic serializers were registered ", scope)
                    : "Class '" + className + "' is not registered for polymorphic serialization " + scope
                    + ".\nMark the base class as 'sealed' or register the serializer explicitly.");
        }
        return strategy;
    }

    /**
     * A Status with non-null p becomes a ResolvableApiException and any other becomes a plain
     * ApiException; both are built from the whole status.
     */
    public static ApiException exceptionFromStatus(Status status) {
        if (status.getResolution() != null) {
            return new ResolvableApiException(status);
        }
        return new ApiException(status);
    }

    /**
     * Calls addSuppressed through reflection and drops every failure, so if the lookup or call
     * fails, th is left as it was and nothing is thrown.
     */
    public static void addSuppressed(Throwable th, Throwable th2) {
        try {
            Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(th, th2);
        } catch (Exception e) {
        }
    }

    /**
     * The reference check comes first, which makes two nulls equal. A null first argument with a
     * non-null second is unequal; otherwise obj.equals decides.
     */
    public static boolean equalsNullSafe(Object obj, Object obj2) {
        if (obj == obj2) {
            return true;
        }
        if (obj != null) {
            return obj.equals(obj2);
        }
        return false;
    }

    /**
     * Maps 0 through 14 to the next number and 16 to 17. Both 15 and every unlisted value
     * (negative, or 17 and above) map to 0. For example, 14 gives 15, 15 gives 0, 16 gives 17 and
     * 20 gives 0.
     */
    public static int incrementCode(int code) {
        switch (code) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            case 5:
                return 6;
            case 6:
                return 7;
            case 7:
                return 8;
            case 8:
                return 9;
            case 9:
                return 10;
            case 10:
                return 11;
            case 11:
                return 12;
            case 12:
                return 13;
            case 13:
                return 14;
            case 14:
                return 15;
            case 15:
            default:
                return 0;
            case 16:
                return 17;
        }
    }

    /**
     * Launches function2 in a new coroutine whose context merges the scope's context with context.
     * Bit 1 of n replaces context with EmptyCoroutineContext, so only the scope's context is used;
     * bit 2 sets the start argument to 1 instead of 0. With n = 2, as lifecycleViewModel passes,
     * context is kept and the start argument is 1.
     */
    public static coroutines.StandaloneCoroutine launchCoroutine(kotlinx.coroutines.CoroutineScope coroutineScope, kotlinx.coroutines.MainCoroutineDispatcher context, kotlin.jvm.functions.Function2 function2, int n) {
        kotlin.coroutines.CoroutineContext context2 = context;
        if ((n & 1) != 0) {
            context2 = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
        }
        int n3 = 0;
        int n2;
        if ((n & 2) != 0) {
            n2 = 1;
        } else n2 = n3;
        kotlin.coroutines.CoroutineContext newContext = kotlinx.coroutines.CoroutineContextKt.newCoroutineContext(coroutineScope, context2);
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        // When the merged context has no ContinuationInterceptor and isn't the default dispatcher
        // itself, the default dispatcher is added, so the coroutine always has a dispatcher to
        // resume on.
        if (newContext != defaultDispatcher && newContext.get(kotlin.coroutines.ContinuationInterceptor.Key) == null) {
            newContext = newContext.plus(defaultDispatcher);
        }
        coroutines.StandaloneCoroutine coroutine;
        if (n2 == 2) {
            coroutine = new coroutines.LazyStandaloneCoroutine(newContext, function2);
        } else {
            coroutine = new coroutines.StandaloneCoroutine(newContext, true);
        }
        // The coroutine object serves as both receiver and completion for the block, and it is
        // returned as the handle of the launched work.
        coroutine.start(n2, coroutine, function2);
        return coroutine;
    }

    /**
     * Builds a descriptor with no elements, since the empty builder action adds none. The
     * blank-name and class-kind checks of buildSerialDescriptor still apply.
     */
    public static kotlinx.serialization.descriptors.SerialDescriptor buildSerialDescriptorDefault(String str, kotlinx.serialization.descriptors.SerialKind kind, kotlinx.serialization.descriptors.SerialDescriptor[] elementDescriptorArr) {
        return buildSerialDescriptor(str, kind, elementDescriptorArr, descriptors.EmptyBuilder.INSTANCE);
    }

    /**
     * Runs resultListener on a fresh builder first, so the element count equals the number of
     * names it added. Zero type parameters become the empty list, one becomes a one-element list,
     * and more go through toList. Unlike buildSerialDescriptor, this method makes no null checks
     * on its arguments.
     */
    public static final kotlinx.serialization.descriptors.SerialDescriptorImpl buildClassSerialDescriptor(String str, kotlinx.serialization.descriptors.SerialDescriptor[] elementDescriptorArr, kotlin.jvm.functions.Function1 resultListener) {
        // The two negations cancel, so this throws exactly when the name is blank.
        if (!!kotlin.text.StringsKt.isBlank(str)) {
            throw new IllegalArgumentException("Blank serial names are prohibited".toString());
        }
        kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder descriptorBuilder = new kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder(str);
        resultListener.invoke(descriptorBuilder);
        int length = elementDescriptorArr.length;
        return new kotlinx.serialization.descriptors.SerialDescriptorImpl(str, kotlinx.serialization.descriptors.StructureKind.CLASS.INSTANCE, descriptorBuilder.getElementNames$kotlinx_serialization_core().size(),
                length != 0 ? length != 1 ? kotlin.collections.ArraysKt.toList(elementDescriptorArr) : kotlin.collections.CollectionsKt.listOf(elementDescriptorArr[0]) : kotlin.collections.EmptyList.INSTANCE,
                descriptorBuilder);
    }

    /**
     * Does the same construction as buildClassSerialDescriptor for any kind except the class kind,
     * which is refused and must go through buildClassSerialDescriptor. Null arguments are rejected
     * first by the intrinsics checks.
     */
    public static final kotlinx.serialization.descriptors.SerialDescriptorImpl buildSerialDescriptor(String name, kotlinx.serialization.descriptors.SerialKind kind, kotlinx.serialization.descriptors.SerialDescriptor[] typeParameters, kotlin.jvm.functions.Function1 builderAction) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "serialName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(kind, "kind");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(builderAction, "builder");
        if (!!kotlin.text.StringsKt.isBlank(name)) {
            throw new IllegalArgumentException("Blank serial names are prohibited".toString());
        }
        if (!!kotlin.jvm.internal.Intrinsics.areEqual(kind, kotlinx.serialization.descriptors.StructureKind.CLASS.INSTANCE)) {
            throw new IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead".toString());
        }
        kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder descriptorBuilder = new kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder(name);
        builderAction.invoke(descriptorBuilder);
        int length = typeParameters.length;
        return new kotlinx.serialization.descriptors.SerialDescriptorImpl(name, kind, descriptorBuilder.getElementNames$kotlinx_serialization_core().size(),
                length != 0 ? length != 1 ? kotlin.collections.ArraysKt.toList(typeParameters) : kotlin.collections.CollectionsKt.listOf(typeParameters[0]) : kotlin.collections.EmptyList.INSTANCE,
                descriptorBuilder);
    }

    /**
     * Follows descriptors down to the one actually encoded. A contextual descriptor is resolved
     * through the serializer that module.X returns for its captured class, and that serializer's
     * descriptor is unwrapped again. An inline descriptor is replaced by its element 0,
     * recursively. If the captured class, serializer or descriptor is missing, the contextual
     * descriptor itself is returned; recursion stops at the first descriptor that is neither
     * contextual nor inline.
     */
    public static final kotlinx.serialization.descriptors.SerialDescriptor unwrapInlineDescriptor(kotlinx.serialization.descriptors.SerialDescriptor elementDescriptor, kotlinx.serialization.modules.SerializersModule module) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(elementDescriptor, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(module, "module");
        if (kotlin.jvm.internal.Intrinsics.areEqual(elementDescriptor.getKind(), kotlinx.serialization.descriptors.SerialKind.CONTEXTUAL.INSTANCE)) {
            kotlin.reflect.KClass capturedClass = kotlinx.serialization.descriptors.ContextAwareKt.getCapturedKClass(elementDescriptor);
            kotlinx.serialization.KSerializer serializer = null;
            if (capturedClass != null) {
                serializer = module.getContextual(capturedClass, kotlin.collections.EmptyList.INSTANCE);
            }
            kotlinx.serialization.descriptors.SerialDescriptor contextual = null;
            if (serializer != null) {
                contextual = serializer.getDescriptor();
            }
            if (contextual != null) {
                kotlinx.serialization.descriptors.SerialDescriptor unwrapped = unwrapInlineDescriptor(contextual, module);
                if (unwrapped != null) {
                    return unwrapped;
                }
            }
        } else if (elementDescriptor.isInline()) {
            return unwrapInlineDescriptor(elementDescriptor.getElementDescriptor(0), module);
        }
        return elementDescriptor;
    }

    /**
     * Broadcasts a BADGE_COUNT_UPDATE intent carrying count, this package's name and the class of
     * this app's launcher activity. That activity is the first MAIN/LAUNCHER entry whose package
     * equals this app's. When the context is null or no such entry exists, nothing is sent.
     */
    public static void updateBadgeCount(Context context, int count) {
        if (context == null) {
            return;
        }
        String myPackageName;
        String launcherClassName;
        PackageManager pm = context.getPackageManager();

        Intent launcherIntent = new Intent(Intent.ACTION_MAIN);
        launcherIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        List<ResolveInfo> num = pm.queryIntentActivities(launcherIntent, 0);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(num, "pm.queryIntentActivities(intent, 0)");
        Iterator<ResolveInfo> iterator2 = num.iterator();
        while (true) {
            if (!iterator2.hasNext()) {
                launcherClassName = null;
                break;
            }
            ResolveInfo next2 = iterator2.next();
            // Null entries and entries from other packages are skipped. If the loop ends without a
            // match, launcherClassName stays null and the method returns below.
            if (next2 != null) {
                myPackageName = next2.activityInfo.applicationInfo.packageName;
                if (kotlin.jvm.internal.Intrinsics.areEqual(myPackageName, context.getPackageName())) {
                    launcherClassName = next2.activityInfo.name;
                    break;
                }
            }
        }
        if (TextUtils.isEmpty(launcherClassName)) {
            return;
        }
        Intent intent2 = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        intent2.putExtra("badge_count", count);
        intent2.putExtra("badge_count_package_name", context.getPackageName());
        intent2.putExtra("badge_count_class_name", launcherClassName);
        context.sendBroadcast(intent2);
    }

    /**
     * Hashes all files as one stream in list order, reading each in 8192-byte chunks, and returns
     * the digest Base64-encoded with flags 11. The bytes are fed back to back, so where one file
     * ends and the next begins isn't recorded: files "ab" and "c" hash the same as "a" and "bc",
     * while reordering the list changes the result. An empty list hashes zero bytes.
     */
    public static String computeSha256(List<File> files) throws IOException, NoSuchAlgorithmException {
        MessageDigest messageDigest = MessageDigest.getInstance("SHA256");
        byte[] x = new byte[8192];
        int len;
        for(File file : files) {
            InputStream inputStream = new FileInputStream(file);
            try {
                do {
                    len = inputStream.read(x);
                    // Only positive counts are hashed; the loop runs until read reports end of
                    // stream with -1.
                    if (len > 0) {
                        messageDigest.update(x, 0, len);
                    }
                } while (len != -1);
            } catch(Throwable th) {
                try {
                    inputStream.close();
                } catch(Throwable th2) {
                    addSuppressed(th, th2);
                }
                throw th;
            }
            inputStream.close();
        }
        return Base64.encodeToString(messageDigest.digest(), 11);
    }

    /**
     * XORs two whole arrays of equal length; unequal lengths throw before any work. For example,
     * {1, 2} and {3, 6} give {2, 4}.
     */
    public static final byte[] xorArrays(byte[] bArr, byte[] bArr2) {
        if (bArr.length != bArr2.length) {
            throw new IllegalArgumentException("The lengths of x and y should match.".toString());
        }
        return xorRange(bArr, 0, bArr2, 0, bArr.length);
    }

    /**
     * Returns a new array of length bytes, where byte i is bArr[offset + i] ^ bArr2[offset2 + i].
     * The bounds test subtracts length from the array length instead of adding it to the offset,
     * so a large offset can't overflow into a passing sum. For an array of 10 with offset 4 and
     * length 7: 10 - 7 = 3 < 4, so it throws.
     */
    public static final byte[] xorRange(byte[] bArr, int offset, byte[] bArr2, int offset2, int length) {
        if (length < 0 || bArr.length - length < offset || bArr2.length - length < offset2) {
            throw new IllegalArgumentException("That combination of buffers, offsets and length to xor result in out-of-bond accesses.".toString());
        }
        byte[] bArr3 = new byte[length];
        int index = 0;
        while (index < length) {
            bArr3[index] = (byte) (bArr[offset + index] ^ bArr2[offset2 + index]);
            index++;
        }
        return bArr3;
    }

    /**
     * Throws error as given, checked or not: the cast to the type variable is erased at run time,
     * so the error is never wrapped. The RuntimeException return type lets callers write throw
     * rethrow(x), which tells the compiler the statement never completes normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable error) throws T {
        throw (T) error;
    }

    /**
     * Makes two passes. The first sums the lengths so the output is allocated once; the second
     * copies each input in argument order. The check length > MAX_VALUE - next runs before adding,
     * so an int overflow is reported as GeneralSecurityException instead of wrapping to a negative
     * size: 2,000,000,000 so far plus 200,000,000 more throws. No arguments give an empty array.
     */
    public static byte[] concatBytes(byte[]... bArr) throws GeneralSecurityException {
        // Save the total length of the output.
        int length = 0;
        for (byte[] bArr2 : bArr) {
            if (length > Integer.MAX_VALUE - bArr2.length) {
                throw new GeneralSecurityException("exceeded size limit");
            }
            length += bArr2.length;
        }

        // Copy all the elements.
        byte[] newarray = new byte[length];
        int destPos = 0;
        for (byte[] bArr2 : bArr) {
            System.arraycopy(bArr2, 0, newarray, destPos, bArr2.length);
            destPos += bArr2.length;
        }
        return newarray;
    }

    /**
     * Doesn't stop at the first differing byte: every XOR is ORed into diff, so the loop's time
     * depends only on the length. Different lengths return false at once, and a null on either
     * side (even on both) gives false. For {1, 2} against {1, 3}, diff = 0 | 0 | 1 = 1, so the
     * result is false.
     */
    public static final boolean constantTimeEquals(byte[] first, byte[] second) {
        boolean equal = true;
        boolean notEqual = false;
        if(first != null && second != null) {
            if(first.length != second.length) {
                return false;
            }
            int diff = 0;
            for(int index = 0; index < first.length; index++) {
                diff |= first[index] ^ second[index];
            }
            if(diff == 0) {
                return equal;
            }
            else {
                return notEqual;
            }
        }
        else {
            return notEqual;
        }
    }

    /**
     * Produces a C-style escaped string one byte at a time. Double quote, apostrophe and backslash
     * get a preceding backslash, and bytes 7 to 13 get their letter escapes. Printable ASCII from
     * 32 to 126 is copied as is, and every other byte becomes a backslash followed by three octal
     * digits.
     */
    public static String escapeBytes(byte[] bytes) {
        StringBuilder builder = new StringBuilder(bytes.length);
        for(int index = 0; index < bytes.length; ++index) {
            byte value = bytes[index];
            if(value != 34) {
                if(value != 39) {
                    if(value != 92) {
                        switch(value){
                            case 7: {
                                builder.append("\\a");
                                continue;
                            }
                            case 8: {
                                builder.append("\\b");
                                continue;
                            }
                            case 9: {
                                builder.append('\\');
                                builder.append('t');
                                continue;
                            }
                            case 10: {
                                builder.append('\\');
                                builder.append('n');
                                continue;
                            }
                            case 11: {
                                builder.append('\\');
                                builder.append('v');
                                continue;
                            }
                            case 12: {
                                builder.append('\\');
                                builder.append('f');
                                continue;
                            }
                            case 13: {
                                builder.append('\\');
                                builder.append('r');
                                continue;
                            }
                            default: {
                                // Non-printable bytes become a three-digit octal escape.
                                if(value < 32 || value > 126) {
                                    builder.append('\\');
                                    // The masks work on the sign-extended int but keep only the
                                    // byte's own bits. Byte 0xC8 (-56) yields the digits 3, 1 and
                                    // 0, giving \310; byte 0 yields \000 and byte 127 yields \177.
                                    builder.append((char) ((value >>> 6 & 3) + 48));
                                    builder.append((char) ((value >>> 3 & 7) + 48));
                                    value = (byte) ((value & 7) + 48);
                                }
                                builder.append((char) value);
                            }
                        }
                    }
                    else {
                        builder.append('\\');
                        builder.append('\\');
                    }
                }
                else {
                    builder.append('\\');
                    builder.append('\'');
                }
            }
            else {
                builder.append('\\');
                builder.append('\"');
            }
        }
        return builder.toString();
    }

    /**
     * Writes two lowercase digits per byte, high nibble first. Masking with 255 maps negative
     * bytes to 128..255, so -1 gives "ff" and 10 gives "0a". An empty array gives "".
     */
    public static String toHexString(byte[] bArr) {
        StringBuilder stringBuilder = new StringBuilder(bArr.length * 2);
        for (byte b2 : bArr) {
            int value = b2 & 255;
            stringBuilder.append("0123456789abcdef".charAt(value / 16));
            stringBuilder.append("0123456789abcdef".charAt(value % 16));
        }
        return stringBuilder.toString();
    }

    /**
     * Returns ordinal + 1 for ordinals 0, 1 and 2 (0 gives 1, 2 gives 3) and returns 1 for any
     * other ordinal.
     */
    public static int indexOfOffset(int ordinal) {
        int[] values = {1, 2, 3};
        for(int index = 0; index < 3; index++) {
            int value = values[index];
            if(value != 0) {
                if(value - 1 == ordinal) {
                    return value;
                }
            }
            else {
                throw null;
            }
        }
        return 1;
    }

    /**
     * String.valueOf turns a null message into the text "null".
     */
    public static void checkArgument(String str, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(str));
        }
    }

    public static void checkArgumentSimple(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Both bounds are inclusive: with lower 1 and upper 10, the values 1 and 10 pass, 0 throws
     * with "too low" and 11 throws with "too high". Locale.US keeps the formatted digits ASCII
     * whatever the default locale is.
     */
    public static void checkInRange(int value, int lower, int upper, String name) {
        if (value < lower) {
            throw new IllegalArgumentException(String.format(Locale.US, "%s is out of range of [%d, %d] (too low)", name, lower, upper));
        } else if (value > upper) {
            throw new IllegalArgumentException(String.format(Locale.US, "%s is out of range of [%d, %d] (too high)", name, lower, upper));
        }
    }

    /**
     * Zero passes; only negative values throw, and the exception has no message.
     */
    public static void checkNonNegative(int value) {
        if (value < 0) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Throws NullPointerException rather than IllegalArgumentException; a null str becomes the
     * message "null".
     */
    public static void checkNotNull(Object obj, String str) {
        if (obj == null) {
            throw new NullPointerException(String.valueOf(str));
        }
    }

    /**
     * The message is passed unchanged, so a null str gives an exception with no message.
     */
    public static void checkState(String str, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(str);
        }
    }

    /**
     * Combines the runtime permission check with the app-op check tied to the permission. Returns
     * -1 when checkPermission reports -1 or when no package can be found for this uid. Returns -2
     * when the permission passes but the op's mode is non-zero. Returns 0 otherwise, including for
     * permissions that have no app op.
     */
    public static int checkSelfPermission(Context context, String permission) {
        int myPid = android.os.Process.myPid();
        int myUid = android.os.Process.myUid();
        String packageName = context.getPackageName();
        int checkPermission = context.checkPermission(permission, myPid, myUid);
        int result = -1;
        if (checkPermission != -1) {
            String op = AppOpsManager.permissionToOp(permission);
            if (op != null) {
                // With no package name from the context, the first package registered for this uid
                // is used instead; a uid with no packages ends with -1.
                if (packageName == null) {
                    String[] packagesForUid = context.getPackageManager().getPackagesForUid(myUid);
                    if (packagesForUid == null || packagesForUid.length <= 0) {
                        return result;
                    }
                    packageName = packagesForUid[0];
                }
                int currentUid = android.os.Process.myUid();
                String ownPackageName = context.getPackageName();
                int mode;
                // Both uid values come from Process.myUid(), so this branch turns on whether the
                // package in use is the context's own. On API 29 and later, the op is checked for
                // Binder.getCallingUid() first, and only when that mode is 0 is it checked again
                // for this uid with the context's op package name. Earlier versions and other
                // packages use noteProxyOpNoThrow.
                if (currentUid == myUid && Objects.equals(ownPackageName, packageName)) {
                    if (Build.VERSION.SDK_INT >= 29) {
                        AppOpsManager manager = compat.AppOpsCompat.getManager(context);
                        mode = compat.AppOpsCompat.checkOpNoThrow(manager, op, Binder.getCallingUid(), packageName);
                        if (mode == 0) {
                            mode = compat.AppOpsCompat.checkOpNoThrow(manager, op, myUid, compat.AppOpsCompat.getOpPackageName(context));
                        }
                    } else {
                        mode = context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(op, packageName);
                    }
                } else {
                    mode = context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(op, packageName);
                }
                if (mode != 0) {
                    return -2;
                }
            }
            result = 0;
        }
        return result;
    }

    /**
     * Closes closeable after a block ends; a null closeable is ignored. With no pending cause, a
     * close failure propagates. With a pending cause, the close failure is added to cause as
     * suppressed and swallowed, so the caller's original exception is the one that surfaces.
     */
    public static final void closeFinally(Closeable closeable, Throwable cause) throws IOException {
        if (closeable != null) {
            if (cause == null) {
                closeable.close();
            } else {
                try {
                    closeable.close();
                } catch (Throwable closeError) {
                    addSuppressed(cause, closeError);
                }
            }
        }
    }

    public static androidx.constraintlayout.core.widgets.analyzer.WidgetRun createWidgetRun(androidx.constraintlayout.core.widgets.ConstraintWidget widget) {
        return new androidx.constraintlayout.core.widgets.analyzer.HorizontalWidgetRun(widget);
    }

    /**
     * Looks up the string resource google_app_id in packageName, or, when that is null or empty,
     * in the package that ResourcePackages.forContext gives for context. Returns null when the
     * resource doesn't exist (identifier 0) or can't be read.
     */
    public static String getGoogleAppId(Context context, String packageName) {
        com.google.android.gms.common.internal.Preconditions.checkNotNull(context);
        Resources resources = context.getResources();
        int identifier = resources.getIdentifier("google_app_id", "string", TextUtils.isEmpty(packageName) ? ResourcePackages.forContext(context) : packageName);
        if (identifier != 0) {
            try {
                return resources.getString(identifier);
            } catch (Resources.NotFoundException e) {
            }
        }
        return null;
    }

    /**
     * Replaces each %s in template, left to right, with the next argument; no other % sequence is
     * treated specially. Surplus arguments go at the end in brackets and surplus placeholders stay
     * literal: format("a %s b", 1, 2) gives "a 1 b [2]", and format("%s and %s", "x") gives "x and
     * %s". The args array is overwritten in place with the string forms, and callers passing their
     * own array will see the change.
     */
    public static String format(String template, Object... args) {
        int length = args.length;
        for (int argIndex = 0; argIndex < length; argIndex++) {
            Object arg = args[argIndex];
            if (arg == null) {
                arg = "null";
            } else {
                // An argument whose toString throws is described by its class name and identity
                // hash instead. The failure is logged rather than thrown, so a broken argument
                // can't stop the message from being built.
                try {
                    arg = arg.toString();
                } catch (Exception e) {
                    String description = arg.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(arg));
                    Logger.getLogger("com.google.common.base.Strings")
                            .logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                                    "Exception during lenientFormat for ".concat(description), e);
                    arg = "<" + description + " threw " + e.getClass().getName() + ">";
                }
            }
            args[argIndex] = arg;
        }
        int placeholderIndex;
        // The capacity allows about 16 characters per argument; the builder grows if more are
        // needed.
        StringBuilder builder = new StringBuilder(template.length() + (length * 16));
        int templateStart = 0;
        int i = 0;
        while (i < args.length) {
            placeholderIndex = template.indexOf("%s", templateStart);
            if (placeholderIndex == -1) {
                break;
            }
            builder.append(template, templateStart, placeholderIndex);
            builder.append(args[i]);
            templateStart = placeholderIndex + 2;
            i++;
        }
        builder.append(template, templateStart, template.length());
        if (i < args.length) {
            builder.append(" [");
            builder.append(args[i]);
            for (placeholderIndex = i + 1; placeholderIndex < args.length; placeholderIndex++) {
                builder.append(", ");
                builder.append(args[placeholderIndex]);
            }
            builder.append(']');
        }
        return builder.toString();
    }

    /**
     * A position may equal size, the slot after the last element. For size 3, the values 0 through
     * 3 pass, and 4 or -1 throw.
     */
    public static void checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(badPositionIndex(index, "index", size));
        }
    }

    /**
     * Picks the message for a failed position check. A negative index is reported first, whatever
     * the size; next comes an index above a non-negative size. A negative size throws
     * IllegalArgumentException instead of returning a message.
     */
    public static String badPositionIndex(int index, String desc, int size) {
        if (index < 0) {
            return format("%s (%s) must not be negative", new Object[]{desc, Integer.valueOf(index)});
        } else if (size >= 0) {
            return format("%s (%s) must not be greater than size (%s)", new Object[]{desc, Integer.valueOf(index), Integer.valueOf(size)});
        } else {
            throw new IllegalArgumentException("negative size: " + size);
        }
    }

    /**
     * Merges two strings character by character, starting with str, which must be as long as str2
     * or exactly one longer. ("ace", "bd") gives "abcde" and ("ab", "cd") gives "acbd"; any other
     * length difference throws.
     */
    public static String interleave(String str, String str2) {
        if (str.length() - str2.length() < 0 || str.length() - str2.length() > 1) {
            throw new IllegalArgumentException("Invalid input received");
        }
        StringBuilder builder = new StringBuilder(str.length() + str2.length());
        int index = 0;
        while (index < str.length()) {
            builder.append(str.charAt(index));
            if (str2.length() > index) {
                builder.append(str2.charAt(index));
            }
            index++;
        }
        return builder.toString();
    }

    /**
     * Does the same substitution as format, including bracketed surplus arguments and overwriting
     * args in place. Only the fallback text for an argument whose toString throws is assembled
     * differently, though it reads the same: "<Class@hash threw ExceptionClass>".
     */
    public static String lenientFormat(String template, Object... args) {
        String toRet;
        for (int argIndex = 0; argIndex < args.length; argIndex++) {
            Object arg = args[argIndex];
            try {
                toRet = arg == null ? "null" : arg.toString();
            } catch (Exception e) {
                String name = arg.getClass().getName();
                String hexString = Integer.toHexString(System.identityHashCode(arg));
                toRet = new StringBuilder(((name.length() + 1) + String.valueOf(hexString).length())).append(name).append('@').append(hexString).toString();
                Logger toRetlogger = Logger.getLogger("com.google.common.base.Strings");
                Level toRetlevel = Level.WARNING;
                toRet = String.valueOf(toRet);
                toRetlogger.log(toRetlevel, toRet.length() != 0 ? "Exception during lenientFormat for ".concat(toRet) : new String("Exception during lenientFormat for "), e);
                String exceptionName = e.getClass().getName();
                toRet = new StringBuilder(((9 + String.valueOf(toRet).length()) + exceptionName.length())).append("<").append(toRet).append(" threw ").append(exceptionName).append(">").toString();
            }
            args[argIndex] = toRet;
        }
        int placeholderIndex;
        StringBuilder builder = new StringBuilder((template.length() + (args.length * 16)));
        int templateStart = 0;
        int i = 0;
        while (i < args.length) {
            placeholderIndex = template.indexOf("%s", templateStart);
            if (placeholderIndex == -1) {
                break;
            }
            builder.append(template, templateStart, placeholderIndex);
            builder.append(args[i]);
            templateStart = placeholderIndex + 2;
            i++;
        }
        builder.append(template, templateStart, template.length());
        if (i < args.length) {
            builder.append(" [");
            builder.append(args[i]);
            for (placeholderIndex = i + 1; placeholderIndex < args.length; placeholderIndex++) {
                builder.append(", ");
                builder.append(args[placeholderIndex]);
            }
            builder.append(']');
        }
        return builder.toString();
    }

    /**
     * Invokes block with completion and context as its two arguments on the current thread and
     * turns the outcome into a return value. A thrown error is captured as CompletedExceptionally,
     * and a suspension marker is passed straight up. Otherwise the outcome goes to context.G. An
     * answer of COMPLETING_WAITING_CHILDREN also reports suspension, a CompletedExceptionally answer
     * rethrows its cause, and anything else is unboxed and returned.
     */
    public static final Object runCoroutineBlock(kotlinx.coroutines.internal.ScopeCoroutine context, kotlinx.coroutines.internal.ScopeCoroutine completion, kotlin.jvm.functions.Function2 block) {
        Object aVar;
        try {
            kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2);
            aVar = block.invoke(completion, context);
        } catch (Throwable th) {
            aVar = new kotlinx.coroutines.CompletedExceptionally(th, false);
        }
        if (aVar == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        }
        aVar = context.makeCompletingOnce$kotlinx_coroutines_core(aVar);
        if (aVar == kotlinx.coroutines.JobSupportKt.COMPLETING_WAITING_CHILDREN) {
            return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        }
        if (aVar instanceof kotlinx.coroutines.CompletedExceptionally) {
            throw rethrow(((kotlinx.coroutines.CompletedExceptionally) aVar).cause);
        }
        return kotlinx.coroutines.JobSupportKt.unboxState(aVar);
    }

    /**
     * Runs block in the caller's context combined with context, using the cheapest path. The
     * combined context is first checked for an inactive Job, whose cancellation exception is
     * thrown before block runs. An unchanged context runs block in place. A changed context with
     * the same ContinuationInterceptor also runs it in place, undispatched. Only a different
     * interceptor sends block through dispatch, whose result is read back with getResult.
     */
    public static final Object withContext(kotlinx.coroutines.CoroutineDispatcher context, kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
        kotlin.coroutines.CoroutineContext oldContext = continuation.getContext();
        kotlin.coroutines.CoroutineContext newContext;
        // A dispatcher without copyable elements is simply added on top of the old context;
        // otherwise the two contexts are merged element by element.
        if (!(Boolean) context.fold(Boolean.FALSE, coroutines.CopyableCheck.INSTANCE)) {
            newContext = oldContext.plus(context);
        } else {
            newContext = kotlinx.coroutines.CoroutineContextKt.newCoroutineContext(oldContext, context);
        }
        kotlinx.coroutines.Job job = newContext.get(kotlinx.coroutines.Job.Key);
        if (job != null && !job.isActive()) {
            throw job.getCancellationException();
        }
        Object obj;
        if (newContext == oldContext) {
            kotlinx.coroutines.internal.ScopeCoroutine scopeCoroutine = new kotlinx.coroutines.internal.ScopeCoroutine<>(newContext, continuation);
            obj = runCoroutineBlock(scopeCoroutine, scopeCoroutine, block);
        } else {
            kotlin.coroutines.ContinuationInterceptor.Key interceptorKey = kotlin.coroutines.ContinuationInterceptor.Key;
            // Same dispatcher: run in place without dispatching.
            if (kotlin.jvm.internal.Intrinsics.areEqual(newContext.get(interceptorKey), oldContext.get(interceptorKey))) {
                kotlinx.coroutines.UndispatchedCoroutine undispatched = new kotlinx.coroutines.UndispatchedCoroutine<>(newContext, continuation);
                // The value returned by o_2.b is handed back to o_2.a in the finally block, so
                // that step runs even when block throws.
                Object threadState = kotlinx.coroutines.internal.ThreadContextKt.updateThreadContext(newContext, null);
                try {
                    obj = runCoroutineBlock(undispatched, undispatched, block);
                } finally {
                    kotlinx.coroutines.internal.ThreadContextKt.restoreThreadContext(newContext, threadState);
                }
            } else {
                kotlinx.coroutines.DispatchedCoroutine dispatched = new kotlinx.coroutines.DispatchedCoroutine<>(newContext, continuation);
                try {
                    // If starting the dispatched block throws, the coroutine is resumed with that
                    // failure before the error is rethrown, so the coroutine isn't left
                    // incomplete.
                    kotlinx.coroutines.intrinsics.CancellableKt.startCoroutineCancellable(block, dispatched, dispatched);
                } catch (Throwable th) {
                    dispatched.resumeWith(kotlin.ResultKt.createFailure(th));
                    throw th;
                }
                obj = dispatched.getResult$kotlinx_coroutines_core();
            }
        }
        return obj;
    }

    /**
     * Applies the same rule as checkPositionIndex (0 to size inclusive pass), with the message
     * built by SharedUtils.lenientFormat.
     */
    public static void checkPositionIndexStrict(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(badPositionIndexStrict(index, "index", size));
        }
    }

    /**
     * Chooses messages the same way as badPositionIndex. The index is checked before the size, so
     * index -1 with size -5 reports the negative index rather than the size.
     */
    public static String badPositionIndexStrict(int index, String desc, int size) {
        if (index < 0) {
            return lenientFormat("%s (%s) must not be negative", desc, Integer.valueOf(index));
        }
        if (size < 0) {
            throw new IllegalArgumentException(new StringBuilder(26).append("negative size: ").append(size).toString());
        }
        return lenientFormat("%s (%s) must not be greater than size (%s)", desc, Integer.valueOf(index), Integer.valueOf(size));
    }

    /**
     * Accepts 0 <= start <= end <= size. The message names the first problem found: an
     * out-of-range start, then an out-of-range end, then end below start. For size 5, (3, 1)
     * reports end index 1 less than start index 3, and (-1, 2) reports the negative start index.
     */
    public static void checkRangeStrict(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException((start >= 0 && start <= size) ? (end >= 0 && end <= size) ? lenientFormat("end index (%s) must not be less than start index (%s)", Integer.valueOf(end), Integer.valueOf(start)) : badPositionIndexStrict(end, "end index", size) : badPositionIndexStrict(start, "start index", size));
        }
    }

    /**
     * Applies the same rule and message order as checkRangeStrict, with messages built by format
     * and badPositionIndex. For size 5, (2, 6) reports end index 6 as greater than size 5.
     */
    public static void checkRange(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException((start >= 0 && start <= size) ? (end >= 0 && end <= size) ? format("end index (%s) must not be less than start index (%s)", Integer.valueOf(end), Integer.valueOf(start)) : badPositionIndex(end, "end index", size) : badPositionIndex(start, "start index", size));
        }
    }

    /**
     * An element index must be strictly below size, unlike a position index. For size 3, the
     * values 0 through 2 pass, and 3 gives "index (3) must be less than size (3)". The
     * negative-size check runs only for a non-negative index; a negative index is reported without
     * looking at size.
     */
    public static void checkElementIndex(int index, int size) {
        if (index >= 0 && index < size) {
            return;
        }
        String message;
        if (index >= 0) {
            if (size < 0) {
                throw new IllegalArgumentException("negative size: " + size);
            }
            message = format("%s (%s) must be less than size (%s)", new Object[]{"index", Integer.valueOf(index), Integer.valueOf(size)});
        } else {
            message = format("%s (%s) must not be negative", new Object[]{"index", Integer.valueOf(index)});
        }
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * Applies the same rule and messages as checkElementIndex, formatted through
     * SharedUtils.lenientFormat.
     */
    public static void checkElementIndexStrict(int index, int size) {
        if (index >= 0 && index < size) {
            return;
        }
        String message;
        if (index >= 0) {
            if (size < 0) {
                throw new IllegalArgumentException(new StringBuilder(26).append("negative size: ").append(size).toString());
            }
            message = lenientFormat("%s (%s) must be less than size (%s)", "index", Integer.valueOf(index), Integer.valueOf(size));
        } else {
            message = lenientFormat("%s (%s) must not be negative", "index", Integer.valueOf(index));
        }
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * Removes every element of collection from set and reports whether set changed. An
     * EntryCollection is swapped for its keys() first. When collection is a Set larger than set,
     * the method walks set and asks collection about each member, so the loop runs over the
     * smaller side. Otherwise each element of collection is removed from set directly. A null
     * collection throws NullPointerException at getClass.
     */
    public static boolean removeAll(Set<?> set, Collection<?> collection) {
        boolean z = false;
        collection.getClass();
        if (collection instanceof EntryCollection) {
            collection = ((EntryCollection) collection).keys();
        }
        if (collection instanceof Set && collection.size() > set.size()) {
            Iterator it = set.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                if (collection.contains(next)) {
                    it.remove();
                    z = true;
                }
            }
            return z;
        }
        for(Object o : collection) {
            z |= set.remove(o);
        }
        return z;
    }

    /**
     * NaN throws. Values beyond the int range clamp to MAX_VALUE or MIN_VALUE before a cast could
     * wrap. Everything else uses Math.round, which rounds halves up: 2.5 gives 3, -2.5 gives -2,
     * and 3e9 gives MAX_VALUE.
     */
    public static final int roundToInt(double a) {
        if (Double.isNaN(a)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        } else if (a > 2.147483647E9d) {
            return Integer.MAX_VALUE;
        } else {
            if (a < -2.147483648E9d) {
                return Integer.MIN_VALUE;
            }
            return (int) Math.round(a);
        }
    }

    /**
     * Runs a binary search over the first size entries, which must be in ascending order. Returns
     * the index of a match (any one of them if values repeat), or ~insertion point when the value
     * is absent: for {1, 3, 5} and value 4, low ends at 2 and the result is ~2 = -3. The unsigned
     * shift halves low + high correctly even if the sum overflows into the sign bit.
     */
    public static int binarySearchInt(int size, int value, int[] array) {
        int high = size - 1;
        int low = 0;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            int midValue = array[mid];
            if (midValue < value) {
                low = mid + 1;
            } else if (midValue <= value) {
                return mid;
            } else {
                high = mid - 1;
            }
        }
        return ~low;
    }

    /**
     * Does the same search on longs; the parameter order differs from binarySearchInt, with the
     * array first and the size second.
     */
    public static int binarySearchLong(long[] array, int size, long value) {
        int high = size - 1;
        int low = 0;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            long midValue = array[mid];
            if (midValue < value) {
                low = mid + 1;
            } else if (midValue <= value) {
                return mid;
            } else {
                high = mid - 1;
            }
        }
        return ~low;
    }

    /**
     * Looks value up in keys and returns the entry at the same index in values, scanning only up
     * to the shorter array's length. The first match wins, and null matches a null key. For keys
     * {"a", "b"} and values {"x", "y"}, "b" gives "y"; an unmatched value gives null.
     */
    public static String mapValue(String value, String[] keys, String[] values) {
        int length = Math.min(keys.length, values.length);
        for (int index = 0; index < length; index++) {
            String key = keys[index];
            if (value == null && key == null) {
                return values[index];
            }
            if (value != null && value.equals(key)) {
                return values[index];
            }
        }
        return null;
    }

    /**
     * Decodes two hex digits per byte, high digit first, accepting either letter case; an odd
     * length or a non-hex character throws. "0aFF" gives {10, -1}, since 255 cast to a byte is -1.
     * An empty string gives an empty array.
     */
    public static byte[] hexToBytes(String code) {
        if (code.length() % 2 != 0) {
            throw new IllegalArgumentException("Expected a string of even length");
        }
        byte[] bytes = new byte[(code.length() / 2) + 0];
        for(int i = 0; i < bytes.length; i++) {
            int pos = i * 2;
            int high = Character.digit(code.charAt(pos), 16);
            int low = Character.digit(code.charAt(pos + 1), 16);
            if(high == -1 || low == -1) {
                throw new IllegalArgumentException("input is not hexadecimal");
            }
            bytes[i] = (byte) (high * 16 + low);
        }
        return bytes;
    }

    /**
     * Reads two bytes little-endian as an unsigned value from 0 to 65535: {0x34, 0x12} at offset 0
     * gives 0x1234 = 4660. The masks stop sign extension, so {-1, -1} gives 65535, not -1.
     */
    public static int readUnsignedShortLE(int offset, byte[] bArr) {
        int low = bArr[offset + 0] & 255;
        int high = (bArr[offset + 1] & 255) << 8;
        return (high | low) << 0;
    }

    /**
     * Passes th to the context's CoroutineExceptionHandler when there is one. With no handler, or
     * when the handler itself throws, the uncaught-exception path receives the error instead. A
     * handler failure other than th is wrapped in a RuntimeException that carries th as
     * suppressed, so neither error is lost.
     */
    public static final void handleCoroutineException(kotlin.coroutines.CoroutineContext context, Throwable th) {
        try {
            kotlinx.coroutines.CoroutineExceptionHandler handler = context.get(kotlinx.coroutines.CoroutineExceptionHandler.Key);
            if (handler != null) {
                handler.handleException(context, th);
                return;
            }
        } catch (Throwable th2) {
            if (th != th2) {
                RuntimeException runtimeException = new RuntimeException("Exception while trying to handle coroutine exception", th2);
                addSuppressed(runtimeException, th);
                th = runtimeException;
            }
            kotlinx.coroutines.internal.CoroutineExceptionHandlerImpl_commonKt.handleUncaughtCoroutineException(context, th);
            return;
        }
        kotlinx.coroutines.internal.CoroutineExceptionHandlerImpl_commonKt.handleUncaughtCoroutineException(context, th);
    }

    /**
     * States 2, 3 and 7 are terminal; every other value, including unknown ones, is not.
     */
    public static boolean isTerminalState(int state) {
        if (state == 2 || state == 7 || state == 3) {
            return true;
        }
        return false;
    }

    /**
     * Allowed moves depend on the from state: 5 may go to anything but 5; 6 to anything but 6 or
     * 5; 4 to anything but 4; 3 to 1, 2, 7 or 8; and 2 to 1 or 8. Any other from state allows
     * nothing. So canTransition(3, 2) is true and canTransition(2, 3) is false.
     */
    public static boolean canTransition(int from, int to) {
        if (from == 5) {
            if (to != 5) {
                return true;
            }
            from = 5;
        }
        if (from == 6) {
            if (to != 6 && to != 5) {
                return true;
            }
        }
        if (from == 4 && to != 4) {
            return true;
        }
        if (from == 3) {
            if (to == 2 || to == 7 || to == 1 || to == 8) {
                return true;
            }
        } else if (from == 2 && (to == 1 || to == 8)) {
            return true;
        }
        return false;
    }

    /**
     * Creates sharedHelper once and returns it on every later call. The static synchronized
     * modifier and the inner block both lock the class, so concurrent first calls build only one
     * component. The component gets the application context when getApplicationContext returns
     * one, otherwise the given context itself; the context argument is ignored after the first
     * call.
     */
    public static synchronized SharedComponent getInstance(Context context) {
        synchronized (CoroutineLaunchers.class) {
            if (sharedHelper == null) {
                Context applicationContext = context.getApplicationContext();
                ContextModule module = new ContextModule(applicationContext != null ? applicationContext : context);
                sharedHelper = new SharedComponent(module);
            }
        }
        return sharedHelper;
    }

    /**
     * Fills in a missing hint from the nearest enclosing i1_2, walking up the parents while they
     * are Views and copying that ancestor's a() into hintText. Nothing changes when the connection
     * is null, a hint is already set, or no such ancestor exists.
     */
    public static void applyHintText(View view, EditorInfo editorInfo, InputConnection inputConnection) {
        if (inputConnection != null && editorInfo.hintText == null) {
            ViewParent vp = view.getParent();
            while (vp instanceof View) {
                if (vp instanceof androidx.appcompat.widget.WithHint) {
                    editorInfo.hintText = ((androidx.appcompat.widget.WithHint) vp).getHint();
                    return;
                }
                vp = vp.getParent();
            }
        }
    }

    /**
     * Characters below '~' index charToByteMap directly; '~' and every higher character give 0
     * without touching the table.
     */
    public static final byte charToByte(char ch) {
        return ch < '~' ? kotlinx.serialization.json.internal.CharMappings.CHAR_TO_TOKEN[ch] : (byte) 0;
    }

    /**
     * Writes length XORed bytes into byteBuffer from byteBuffer2 and byteBuffer3, starting at each
     * buffer's current position. All three must have length bytes remaining; this is checked up
     * front, so bad input writes no partial output. Each buffer's position advances by length.
     */
    public static final void xorBuffers(ByteBuffer byteBuffer, ByteBuffer byteBuffer2, ByteBuffer byteBuffer3, int length) {
        if (length < 0 || byteBuffer2.remaining() < length || byteBuffer3.remaining() < length || byteBuffer.remaining() < length) {
            throw new IllegalArgumentException("That combination of buffers, offsets and length to xor result in out-of-bond accesses.".toString());
        }
        for (int index = 0; index < length; index++) {
            byteBuffer.put((byte) (byteBuffer2.get() ^ byteBuffer3.get()));
        }
    }
}
