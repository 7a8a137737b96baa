/*
 * Holds Robolectric shadows for Play services location and maps, enabled by a test through
 * @Config(shadows=…). FusedLocation turns each LocationCallback into a listener on the platform
 * LocationManager, so a location simulated on that manager reaches the app as a LocationResult.
 * LocationSettings answers every settings check with a completed task. MapFragment hands
 * getMapAsync a GoogleMap whose delegate is a dynamic proxy handled by FakeMap. FakeMap records
 * markers and the camera target and lets a test press a marker's info window. Each getMapAsync
 * also points the camera and bitmap factories at that fragment's FakeMap, so factory calls land in
 * the most recent map.
 */
package jp.ralvivo.app.jobs.store;

import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * テストの端末役: Play 開発者サービスのある端末として, 融合位置プロバイダの購読を端末の
 * LocationManager (Robolectric の影: simulateLocation で位置が届く) につなぎ, 位置設定は満たされて
 * いると答え, 地図フラグメントには地図を渡す. 地図は描かず, 置かれたマーカーとカメラの行き先を覚える.
 */
public final class PlayServicesHost {

    private PlayServicesHost() {
    }

    @Implements(FusedLocationProviderClient.class)
    public static class FusedLocation {
        /**
         * The map is keyed by callback, so removeLocationUpdates can find the exact listener
         * object that LocationManager holds.
         */
        private final Map<LocationCallback, LocationListener> listeners = new HashMap<>();

        @Implementation
        protected Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
            // computeIfAbsent reuses the listener when the same callback registers again. Each
            // location that arrives is wrapped in a one-element LocationResult.
            LocationListener listener = listeners.computeIfAbsent(callback,
                    c -> location -> c.onLocationResult(LocationResult.create(List.of(location))));
            // The request's interval is the minimum time between updates, and the distance is 0. A
            // null looper falls back to the looper of the calling thread.
            locationManager().requestLocationUpdates(LocationManager.GPS_PROVIDER, request.getInterval(), 0f, listener,
                    looper == null ? Looper.myLooper() : looper);
            // The returned task is already complete, so the caller's success handling runs without
            // any wait.
            return Tasks.forResult(null);
        }

        @Implementation
        protected Task<Void> removeLocationUpdates(LocationCallback callback) {
            // An unknown callback yields null and is ignored, as is a second removal of the same
            // one.
            LocationListener listener = listeners.remove(callback);
            if (listener != null) {
                locationManager().removeUpdates(listener);
            }
            return Tasks.forResult(null);
        }

        private static LocationManager locationManager() {
            return RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        }
    }

    @Implements(SettingsClient.class)
    public static class LocationSettings {
        @Implementation
        protected Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
            // Every check succeeds with an empty response, so the app always treats location
            // settings as met.
            return Tasks.forResult(new LocationSettingsResponse());
        }
    }

    /** 地図フラグメント: 地図の用意ができると (メインスレッドの次の番で) 受け取り手に地図を渡す. */
    @Implements(SupportMapFragment.class)
    public static class MapFragment {
        /**
         * The field is public so a test can reach it through Shadow.extract on the map fragment.
         */
        public final FakeMap map = new FakeMap();

        @Implementation
        protected void getMapAsync(OnMapReadyCallback callback) {
            // 地図の初期化と同じく, カメラとマーカー画像の工場に地図側の相手を渡す
            for (Class<?> factory : new Class<?>[] {CameraUpdateFactory.class, BitmapDescriptorFactory.class}) {
                for (Method set : factory.getMethods()) {
                    // The factory setup methods are picked by shape: static, void, one interface
                    // parameter. Each gets a proxy of that interface backed by map, so calls such
                    // as newCameraPosition reach FakeMap instead of failing for lack of a
                    // delegate.
                    if (Modifier.isStatic(set.getModifiers()) && set.getParameterCount() == 1 && set.getParameterTypes()[0].isInterface() && set.getReturnType() == void.class) {
                        invoke(set, null, map.fake(set.getParameterTypes()[0], map));
                    }
                }
            }
            // The GoogleMap wraps a delegate proxy whose handler is the same FakeMap, so its calls
            // are recorded in the same place as the factory calls.
            GoogleMap googleMap = new GoogleMap((IGoogleMapDelegate) map.fake(IGoogleMapDelegate.class, map));
            // The callback is posted to the main looper, so it runs only after getMapAsync returns
            // and the looper moves on.
            new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(googleMap));
        }
    }

    /** 地図側 (描画はしない): 知らない呼び出しには既定値を返す. */
    public static final class FakeMap implements InvocationHandler {
        /** マーカーの id → 置いたときの指定 */
        public final Map<String, MarkerOptions> markers = new LinkedHashMap<>();
        /**
         * Stays null until the app builds a camera update through newCameraPosition; it then holds
         * that position's target.
         */
        public LatLng camera;
        /**
         * Kept as Object because it is only called back through reflection, in tapInfoWindow.
         */
        private Object infoWindowClick;
        /**
         * Counter for marker ids: the first marker is "m0", then "m1", and so on.
         */
        private int next;

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) {
            switch (method.getName()) {
                // addMarker keeps the options under a new id and returns a marker proxy straight
                // away, skipping the default returns below.
                case "addMarker":
                    String id = "m" + next++;
                    markers.put(id, (MarkerOptions) args[0]);
                    return marker(method.getReturnType(), id);
                case "clear":
                    markers.clear();
                    break;
                case "setOnInfoWindowClickListener":
                    infoWindowClick = args[0];
                    break;
                // The camera target is recorded. The case then falls through to the default
                // returns, which wrap the CameraPosition in an IObjectWrapper.
                case "newCameraPosition":
                    camera = ((CameraPosition) args[0]).target;
                    break;
                default:
            }
            Class<?> type = method.getReturnType();
            // Factory results typed IObjectWrapper wrap the first argument, or null when the
            // method has no arguments.
            if (type == IObjectWrapper.class) {
                return ObjectWrapper.wrap(args == null ? null : args[0]);
            }
            if (type.isPrimitive()) {
                // Other primitives get their zero value, read from a new one-element array; a
                // boolean method gives false and an int gives 0.
                return type == void.class ? null : Array.get(Array.newInstance(type, 1), 0);
            }
            // Interface results get another proxy with this handler, so chained calls keep
            // working. Class-typed results are null.
            return type.isInterface() ? fake(type, this) : null;
        }

        Object fake(Class<?> type, InvocationHandler handler) {
            return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, handler);
        }

        /**
         * The marker proxy answers getId, getTitle and remove from the markers map. Any other call
         * falls back to FakeMap's defaults.
         */
        private Object marker(Class<?> type, String id) {
            return fake(type, (proxy, method, args) -> {
                switch (method.getName()) {
                    case "getId":
                        return id;
                    case "getTitle":
                        return markers.get(id).getTitle();
                    case "remove":
                        markers.remove(id);
                        return null;
                    default:
                        return invoke(proxy, method, args);
                }
            });
        }

        /** 題名 title のマーカーの吹き出しを押す. */
        public void tapInfoWindow(String title) throws ReflectiveOperationException {
            // The marker type is read from the delegate's addMarker signature, so the class name
            // of the internal type is never needed.
            Class<?> markerType = IGoogleMapDelegate.class.getMethod("addMarker", MarkerOptions.class).getReturnType();
            // Takes the first marker with this title in insertion order. With no match, get()
            // throws NoSuchElementException.
            String id = markers.entrySet().stream().filter(e -> title.equals(e.getValue().getTitle())).findFirst().get().getKey();
            // A new proxy is built with the same id, so it answers getId just as the one returned
            // from addMarker did.
            Object marker = marker(markerType, id);
            for (Method m : infoWindowClick.getClass().getMethods()) {
                // Every public one-argument method of the stored listener that takes the marker
                // type is called. setAccessible is used because the listener's class may not be
                // public.
                if (m.getParameterCount() == 1 && m.getParameterTypes()[0] == markerType) {
                    m.setAccessible(true);
                    m.invoke(infoWindowClick, marker);
                }
            }
        }
    }

    /**
     * Checked reflection failures are rethrown as IllegalStateException so the factory loop needs
     * no throws clause.
     */
    private static void invoke(Method method, Object target, Object arg) {
        try {
            method.invoke(target, arg);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
