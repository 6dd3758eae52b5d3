/*
 * Stand-in for Google Maps' renderer and Play services (test class path only). install() puts a
 * creator in place of the one Play services would load, so the real SupportMapFragment,
 * MapsInitializer, CameraUpdateFactory and BitmapDescriptorFactory run unchanged: the fragment
 * gets a map-fragment delegate, getMapAsync hands the screen's onMapReady a real GoogleMap over
 * an IGoogleMapDelegate that keeps the camera, markers, polylines, UI settings and the
 * marker-click listener. Nothing is drawn. A test reads what a screen drew through last() and
 * taps a marker with MapState.click(marker).
 */
package stubs.maps;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zzaj;
import com.google.android.gms.internal.maps.zzar;
import com.google.android.gms.internal.maps.zzk;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.IMapFragmentDelegate;
import com.google.android.gms.maps.internal.IUiSettingsDelegate;
import com.google.android.gms.maps.internal.zzat;
import com.google.android.gms.maps.internal.zzav;
import com.google.android.gms.maps.internal.zzcc;
import com.google.android.gms.maps.internal.zzf;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MapStandIn {
    private static final List<MapState> maps = new ArrayList<>();

    private MapStandIn() {
    }

    /** Puts the stand-in in place of Play services' maps module; call before a map screen opens. */
    public static void install() {
        maps.clear();
        zzf creator = proxy(zzf.class, (name, args) -> switch (name) {
            case "zze" -> proxy(ICameraUpdateFactoryDelegate.class, (n, a) -> ObjectWrapper.wrap(new CameraOp(n, a)));
            // A descriptor wraps its first argument as given (a Bitmap, a resource id, a hue) or,
            // without one, the method's name. Nothing is loaded or tinted, unlike Maps, so
            // iconBitmap() is non-null only for descriptors made from a Bitmap.
            case "zzj" -> proxy(zzk.class, (n, a) -> ObjectWrapper.wrap(a.length > 0 ? a[0] : n));
            case "zzf" -> newFragmentDelegate();
            default -> null;
        });
        try {
            Field field = zzcc.class.getDeclaredField("zzc");
            field.setAccessible(true);
            field.set(null, creator);
            CameraUpdateFactory.zza(creator.zze());
            BitmapDescriptorFactory.zza(creator.zzj());
        } catch (Exception e) {
            throw new IllegalStateException("maps stand-in not installed", e);
        }
    }

    /** Every map handed out since install(), oldest first. */
    public static List<MapState> all() {
        return maps;
    }

    /** The map most recently handed to a screen, or null. */
    public static MapState last() {
        return maps.isEmpty() ? null : maps.get(maps.size() - 1);
    }

    private static IMapFragmentDelegate newFragmentDelegate() {
        return proxy(IMapFragmentDelegate.class, (name, args) -> {
            if (name.equals("onCreateView")) {
                LayoutInflater inflater = (LayoutInflater) ObjectWrapper.unwrap((IObjectWrapper) args[0]);
                return ObjectWrapper.wrap(new FrameLayout(inflater.getContext()));
            }
            if (name.equals("getMapAsync")) {
                zzat callback = (zzat) args[0];
                MapState state = new MapState();
                maps.add(state);
                new Handler(Looper.getMainLooper()).post(() -> {
                    try {
                        callback.zzb(state.delegate);
                    } catch (android.os.RemoteException e) {
                        throw new IllegalStateException(e);
                    }
                });
            }
            return null;
        });
    }

    /** A camera change as CameraUpdateFactory describes it: the factory method's name and arguments. */
    public record CameraOp(String kind, Object[] args) {
    }

    /** What a screen drew on one map. */
    public static final class MapState {
        public final List<MarkerState> markers = new ArrayList<>();
        public final List<PolylineState> polylines = new ArrayList<>();
        /** Values given to the delegate's and the UI settings' setters, by name without "set" (e.g. "MapType", "CompassEnabled"). */
        public final Map<String, Object> settings = new HashMap<>();
        public LatLng target = new LatLng(0, 0);
        public float zoom = 2f;
        /** The bounds of the last newLatLngBounds move, or null. */
        public LatLngBounds fittedBounds;
        public LatLngBounds targetBounds;
        private zzav clickListener;
        final IGoogleMapDelegate delegate = proxy(IGoogleMapDelegate.class, this::onCall);
        private final IUiSettingsDelegate uiSettings = proxy(IUiSettingsDelegate.class, (n, a) -> property(n, a));
        /** A GoogleMap over this map's delegate (the screen holds its own GoogleMap over the same delegate). */
        public final GoogleMap googleMap = new GoogleMap(delegate);

        public CameraPosition camera() {
            return new CameraPosition(target, zoom, 0, 0);
        }

        /** Markers still on the map (neither removed nor cleared). */
        public List<MarkerState> shown() {
            List<MarkerState> list = new ArrayList<>();
            for (MarkerState m : markers) {
                if (!m.removed) list.add(m);
            }
            return list;
        }

        /** Taps a marker as the map would: the screen's OnMarkerClickListener gets it. */
        public boolean click(MarkerState marker) {
            try {
                return clickListener != null && clickListener.zzb(marker.delegate);
            } catch (android.os.RemoteException e) {
                throw new IllegalStateException(e);
            }
        }

        private Object onCall(String name, Object[] args) {
            switch (name) {
                // Each of these moves the camera at once, and a callback passed to the animate
                // forms is never told the move finished, unlike Maps, which calls its onFinish.
                case "moveCamera", "animateCamera", "animateCameraWithCallback", "animateCameraWithDurationAndCallback" -> {
                    apply((CameraOp) ObjectWrapper.unwrap((IObjectWrapper) args[0]));
                    return null;
                }
                case "getCameraPosition" -> {
                    return camera();
                }
                case "addMarker" -> {
                    MarkerState marker = new MarkerState((MarkerOptions) args[0], "m" + markers.size());
                    markers.add(marker);
                    return marker.delegate;
                }
                case "addPolyline" -> {
                    PolylineState line = new PolylineState((PolylineOptions) args[0], "pl" + polylines.size());
                    polylines.add(line);
                    return line.delegate;
                }
                case "getUiSettings" -> {
                    return uiSettings;
                }
                case "setOnMarkerClickListener" -> {
                    clickListener = (zzav) args[0];
                    return null;
                }
                case "setLatLngBoundsForCameraTarget" -> {
                    targetBounds = (LatLngBounds) args[0];
                    return null;
                }
                case "clear" -> {
                    for (MarkerState m : markers) m.removed = true;
                    for (PolylineState p : polylines) p.removed = true;
                    return null;
                }
                case "getMinZoomLevel" -> {
                    return minZoom();
                }
                // Without a MaxZoomPreference this is always 21, while the maximum in Maps depends
                // on the camera's location and the map type.
                case "getMaxZoomLevel" -> {
                    return maxZoom();
                }
                case "setIndoorEnabled" -> {
                    settings.put("IndoorEnabled", args[0]);
                    return true;
                }
                default -> {
                    return property(name, args);
                }
            }
        }

        private Object property(String name, Object[] args) {
            if (name.startsWith("set") && args != null && args.length == 1) {
                settings.put(name.substring(3), args[0]);
                return null;
            }
            String key = name.startsWith("is") ? name.substring(2) : name.startsWith("get") ? name.substring(3) : name;
            return settings.get(key);
        }

        private float minZoom() {
            Object v = settings.get("MinZoomPreference");
            return v == null ? 2f : (Float) v;
        }

        private float maxZoom() {
            Object v = settings.get("MaxZoomPreference");
            return v == null ? 21f : (Float) v;
        }

        private void apply(CameraOp op) {
            Object[] a = op.args();
            switch (op.kind()) {
                case "newLatLng" -> target = (LatLng) a[0];
                case "newLatLngZoom" -> {
                    target = (LatLng) a[0];
                    zoom = (Float) a[1];
                }
                case "newCameraPosition" -> {
                    target = ((CameraPosition) a[0]).target;
                    zoom = ((CameraPosition) a[0]).zoom;
                }
                // The width and height of newLatLngBoundsWithSize are ignored and latitude is
                // treated as linear, where Maps fits the given size in its Mercator projection.
                // For example, 0.1° of longitude by 0.05° of latitude with no padding gives
                // min(13.89, 14.72) = 13.89.
                case "newLatLngBounds", "newLatLngBoundsWithSize" -> {
                    LatLngBounds b = (LatLngBounds) a[0];
                    int padding = (Integer) a[a.length - 1];
                    fittedBounds = b;
                    target = b.getCenter();
                    // the zoom at which the bounds fill a 1080 x 1920 px view less the padding
                    double lngSpan = Math.max(b.northeast.longitude - b.southwest.longitude, 1e-6);
                    double latSpan = Math.max(b.northeast.latitude - b.southwest.latitude, 1e-6);
                    double zx = Math.log((1080 - 2.0 * padding) * 360 / (256 * lngSpan)) / Math.log(2);
                    double zy = Math.log((1920 - 2.0 * padding) * 180 / (256 * latSpan)) / Math.log(2);
                    zoom = (float) Math.min(zx, zy);
                }
                case "zoomTo" -> zoom = (Float) a[0];
                case "zoomIn" -> zoom += 1;
                case "zoomOut" -> zoom -= 1;
                case "zoomBy" -> zoom += (Float) a[0];
                // Any other update kind leaves target and zoom as they were, apart from the
                // clamping below, where Maps would move the camera.
                default -> {
                }
            }
            zoom = Math.max(minZoom(), Math.min(maxZoom(), zoom));
            if (targetBounds != null && !targetBounds.contains(target)) {
                double lat = Math.max(targetBounds.southwest.latitude, Math.min(targetBounds.northeast.latitude, target.latitude));
                double lng = Math.max(targetBounds.southwest.longitude, Math.min(targetBounds.northeast.longitude, target.longitude));
                target = new LatLng(lat, lng);
            }
        }
    }

    /** One marker as the screen added it; icon is the bitmap given through BitmapDescriptorFactory. */
    public static final class MarkerState {
        public LatLng position;
        public String title;
        public Object icon;
        public Object tag;
        public boolean visible;
        public boolean infoWindowShown;
        public boolean removed;
        public final String id;
        final zzaj delegate;
        /** The Marker object the screen's code sees. */
        public final Marker marker;

        /**
         * Only position, title, icon and visibility are taken from the options; the snippet,
         * anchor, alpha, rotation and the rest are dropped, unlike Maps.
         */
        MarkerState(MarkerOptions options, String id) {
            this.id = id;
            position = options.getPosition();
            title = options.getTitle();
            icon = options.getIcon() == null ? null : ObjectWrapper.unwrap(options.getIcon().zza());
            visible = options.isVisible();
            delegate = proxy(zzaj.class, this::onCall);
            marker = new Marker(delegate);
        }

        public Bitmap iconBitmap() {
            return icon instanceof Bitmap ? (Bitmap) icon : null;
        }

        private Object onCall(String name, Object[] a) {
            switch (name) {
                case "zzj": return position;
                case "zzw": position = (LatLng) a[0]; return null;
                case "zzm": return title;
                case "zzA": title = (String) a[0]; return null;
                case "zzt": icon = ObjectWrapper.unwrap((IObjectWrapper) a[0]); return null;
                case "zzz": tag = ObjectWrapper.unwrap((IObjectWrapper) a[0]); return null;
                case "zzi": return ObjectWrapper.wrap(tag);
                case "zzB": visible = (Boolean) a[0]; return null;
                case "zzI": return visible;
                case "zzD": infoWindowShown = true; return null;
                case "zzn": infoWindowShown = false; return null;
                case "zzH": return infoWindowShown;
                case "zzo": removed = true; return null;
                case "zzk": return id;
                case "zzg": return id.hashCode();
                case "zzE": return a[0] == delegate;
                default: return null;
            }
        }
    }

    /** One polyline as the screen added it. */
    public static final class PolylineState {
        public final List<LatLng> points;
        public final int color;
        public final float width;
        public boolean removed;
        final zzar delegate;

        PolylineState(PolylineOptions options, String id) {
            points = new ArrayList<>(options.getPoints());
            color = options.getColor();
            width = options.getWidth();
            // Only the getters and remove are answered; setters such as those for the points or
            // colour store nothing, where Maps would redraw the line.
            delegate = proxy(zzar.class, (name, a) -> switch (name) {
                case "zzn" -> points;
                case "zzf" -> color;
                case "zzd" -> width;
                case "zzl" -> id;
                case "zzh" -> id.hashCode();
                case "zzp" -> {
                    removed = true;
                    yield null;
                }
                default -> null;
            });
        }
    }

    private interface Calls {
        Object call(String name, Object[] args) throws Exception;
    }

    /** An implementation of a library interface whose calls go to handler; unhandled ones give null, false or 0. */
    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type, Calls handler) {
        InvocationHandler h = (self, method, args) -> {
            Object[] a = args == null ? new Object[0] : args;
            switch (method.getName()) {
                case "equals": if (method.getParameterCount() == 1 && method.getDeclaringClass() == Object.class) return self == a[0]; break;
                case "hashCode": if (a.length == 0 && method.getDeclaringClass() == Object.class) return System.identityHashCode(self); break;
                case "toString": if (a.length == 0) return type.getSimpleName() + "@stand-in"; break;
                case "asBinder": return null;
                default: break;
            }
            Object result = handler.call(method.getName(), a);
            return result != null ? result : zero(method);
        };
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, h);
    }

    private static Object zero(Method method) {
        Class<?> r = method.getReturnType();
        if (r == boolean.class) return false;
        if (r == float.class) return 0f;
        if (r == double.class) return 0d;
        if (r == int.class) return 0;
        if (r == long.class) return 0L;
        return null;
    }
}
