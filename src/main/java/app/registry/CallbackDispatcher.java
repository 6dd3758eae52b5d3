/*
 * One class implements many small callback interfaces, and the constructor's kind picks which body
 * each interface method runs. As a function it covers fixed results, protobuf encoding of
 * messaging events and SQLite cursor readers for the event store; kind 12 runs a query whose rows
 * a kind 16 instance turns into transport contexts. As a component factory it builds Firebase
 * components from a container, and as a surface provider it gives CameraX an offscreen surface.
 * The same kind number means different things in different interfaces.
 */
package app.registry;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.SurfaceTexture;
import android.util.Base64;
import android.view.Surface;

import androidx.camera.core.Preview;
import androidx.camera.core.SurfaceRequest;

import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.datatransport.runtime.util.PriorityMapping;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.dynamiclinks.internal.FirebaseDynamicLinkRegistrar;
import com.google.firebase.encoders.proto.ProtobufEncoder;
import com.google.firebase.firestore.FirestoreRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.heartbeatinfo.HeartBeatConsumer;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.platforminfo.UserAgentPublisher;

import datatransport.EventStoreCursors;

import firebase.HeartBeatController;
import firebase.LibraryVersion;
import firebase.LibraryVersionComponent;
import firebase.LibraryVersionPublisher;
import firebase.LibraryVersionRegistrar;
import firebase.MessagingClientEvent;
import firebase.MessagingClientEventEncoder;

import androidx.camera.core.impl.utils.executor.CameraXExecutors;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class CallbackDispatcher implements ComponentFactory, androidx.arch.core.util.Function, Preview.SurfaceProvider, EventStoreCursors.Function, LibraryVersionComponent.VersionExtractor, u7.a_2.a_3, Continuation, Transformer, androidx.activity.result.ActivityResultCallback {
    // Selects which of the merged callback bodies runs.
    public final int kind;

    public CallbackDispatcher(int i) {
        this.kind = i;
    }

    @Override
    public final void onActivityResult(Object obj) {
        Boolean bool = (Boolean) obj;
    }

    @Override
    public final Object apply(Object obj) {
        byte[] extras;
        // Kinds 0 and 2 return TRUE, kinds 3 to 5 return null, and kinds 6 to 11 share the default
        // branch with every unlisted value.
        switch (this.kind) {
            case 0:
                return Boolean.TRUE;
            case 1:
                // Kind 1 gives TRUE when any element of the list equals TRUE, and FALSE for an
                // empty list.
                return Boolean.valueOf(((List) obj).contains(Boolean.TRUE));
            case 2:
                return Boolean.TRUE;
            case 3:
                return null;
            case 4:
                return null;
            case 5:
                return null;
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            default:
                MessagingClientEvent event = (MessagingClientEvent) obj;
                // getClass() on the event and on the encoder works as a null check, throwing
                // NullPointerException before any encoding.
                event.getClass();
                ProtobufEncoder encoder = MessagingClientEventEncoder.ENCODER;
                encoder.getClass();
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // An IOException from the encoder is swallowed, so the caller then gets whatever
                // bytes were written before the failure.
                try {
                    encoder.encode(event, byteArrayOutputStream);
                } catch (IOException unused) {
                }
                return byteArrayOutputStream.toByteArray();
            case 12:
                SQLiteDatabase database = (SQLiteDatabase) obj;
                Cursor rawQuery = database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
                // Each distinct transport context that has at least one event becomes one row; the
                // cursor goes to tryWithCursor with a kind 16 dispatcher, which builds the list.
                return EventStoreCursors.tryWithCursor(rawQuery, new CallbackDispatcher(16));
            case 13:
                Throwable openError = (Throwable) obj;
                // Kinds 13 and 15 never return; they wrap the cause in a SynchronizationException
                // that names the step that timed out.
                throw new SynchronizationException("Timed out while trying to open db.", openError);
            case 14:
                Cursor cursor = (Cursor) obj;
                if (cursor.moveToNext()) {
                    return Long.valueOf(cursor.getLong(0));
                }
                // Kind 14 reads the first column of the first row as a long and falls back to 0 on
                // an empty cursor, whereas kind 19 returns null in that case.
                return 0L;
            case 15:
                Throwable lockError = (Throwable) obj;
                throw new SynchronizationException("Timed out while trying to acquire the lock.", lockError);
            case 16:
                Cursor cursor2 = (Cursor) obj;
                ArrayList arrayList = new ArrayList();
                while (cursor2.moveToNext()) {
                    TransportContext.Builder builder = TransportContext.builder();
                    builder.setBackendName(cursor2.getString(1));
                    // Column indexes follow the kind 12 query: 1 is backend_name, 2 is priority
                    // and 3 is extras; column 0, the id, is not read.
                    builder.setPriority(PriorityMapping.valueOf(cursor2.getInt(2)));
                    String string = cursor2.getString(3);
                    if (string == null) {
                        extras = null;
                    } else {
                        // Extras are stored as Base64 text; a NULL column stays null rather than
                        // becoming an empty array.
                        extras = Base64.decode(string, 0);
                    }
                    builder.setExtras(extras);
                    arrayList.add(builder.build());
                }
                return arrayList;
            case 17:
                Cursor cursor3 = (Cursor) obj;
                // Kind 17 reports whether the cursor has any rows at all, while kind 18 advances
                // it and reports whether a row was there.
                return Boolean.valueOf(cursor3.getCount() > 0);
            case 18:
                return Boolean.valueOf(((Cursor) obj).moveToNext());
            case 19:
                Cursor cursor4 = (Cursor) obj;
                if (cursor4.moveToNext()) {
                    return Long.valueOf(cursor4.getLong(0));
                }
                return null;
            case 20:
                Cursor cursor5 = (Cursor) obj;
                ArrayList arrayList2 = new ArrayList();
                // The first pass collects every blob and sums their lengths so the result is
                // allocated once at its exact size; blobs of 3 and 5 bytes give an 8-byte array.
                int i = 0;
                while (cursor5.moveToNext()) {
                    byte[] blob = cursor5.getBlob(0);
                    arrayList2.add(blob);
                    i += blob.length;
                }
                byte[] result = new byte[i];
                int offset = 0;
                for (int index = 0; index < arrayList2.size(); index++) {
                    byte[] chunk = (byte[]) arrayList2.get(index);
                    // The second pass copies the chunks in cursor order, so in that example the
                    // first row fills offsets 0 to 2 and the second fills 3 to 7.
                    System.arraycopy(chunk, 0, result, offset, chunk.length);
                    offset += chunk.length;
                }
                return result;
        }
    }

    @Override
    public final void onSurfaceRequested(SurfaceRequest request) {
        // A SurfaceTexture sized to the requested resolution gives the camera an output target
        // that is not shown on screen.
        SurfaceTexture surfaceTexture = new SurfaceTexture(0);
        surfaceTexture.setDefaultBufferSize(request.getResolution().getWidth(), request.getResolution().getHeight());
        surfaceTexture.detachFromGLContext();
        Surface surface = new Surface(surfaceTexture);
        // SurfaceReleaser receives both the surface and its texture and is called, on the direct
        // executor, when CameraX stops using the surface.
        request.provideSurface(surface, CameraXExecutors.directExecutor(), new SurfaceReleaser(surface, surfaceTexture));
    }

    @Override
    public final Object then(Task task) {
        // Kind 26 maps the task to -1 and every other kind to 403, without looking at the task's
        // result.
        switch (this.kind) {
            case 26:
                return -1;
            default:
                return 403;
        }
    }

    @Override
    public final Object create(ComponentContainer container) {
        // Component factories: kinds 0 to 5 build each registrar's component from the container,
        // and any other kind builds the LibraryVersionPublisher aggregate.
        switch (this.kind) {
            case 0:
                // Kinds 0, 4 and 5 reuse the factory of the first component each registrar
                // declares, so the result depends on the order in which that registrar lists its
                // components.
                return new TransportRegistrar().getComponents().get(0).getFactory().create(container);
            case 1:
                return FirebaseDynamicLinkRegistrar.a(container);
            case 2:
                return FirestoreRegistrar.a(container);
            case 3:
                // Kind 3 builds a HeartBeatController from the app context, the app's persistence
                // key, every registered HeartBeatConsumer and a provider of UserAgentPublisher.
                return new HeartBeatController(container.get(Context.class), container.get(FirebaseApp.class).getPersistenceKey(), container.setOf(HeartBeatConsumer.class), container.getProvider(UserAgentPublisher.class));
            case 4:
                return new FirebaseInstallationsRegistrar().getComponents().get(0).getFactory().create(container);
            case 5:
                return new FirebaseMessagingRegistrar().getComponents().get(0).getFactory().create(container);
            default:
                Set set = container.setOf(LibraryVersion.class);
                LibraryVersionRegistrar instance = LibraryVersionRegistrar.instance;
                // Double-checked lazy creation of the shared LibraryVersionRegistrar instance; the second read
                // inside the lock stops two threads from each creating one.
                if (instance == null) {
                    synchronized (LibraryVersionRegistrar.class) {
                        instance = LibraryVersionRegistrar.instance;
                        if (instance == null) {
                            instance = new LibraryVersionRegistrar();
                            LibraryVersionRegistrar.instance = instance;
                        }
                    }
                }
                // The publisher receives every LibraryVersion in the container plus the shared
                // registrar.
                return new LibraryVersionPublisher(set, instance);
        }
    }
}
