/*
 * Shows stores as markers on a Google map inside a tab page, with a list of stores near the user's
 * location under the map that the user can expand or collapse. onStart creates the map fragment,
 * checks location settings and permissions, and loads the store list either from the
 * StoreDataManager cache or from the CMS API. initGoogleMap only places markers once both the map
 * and the list exist, and it then calls initMyLocation to centre the camera and search for nearby
 * stores. Location fixes from the fused client are stored on the parent StoreFragment, which also
 * supplies the tab view, tab switching and detail navigation. viewMode records the list state that
 * updateListView applies by resizing the list and map paddings.
 */
package jp.ralvivo.app.ui.store.map

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.collection.ArrayMap
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import javax.inject.Inject
import jp.co.brimetec.engagementanalytics.ScreenView
import jp.ralvivo.app.MyApplication
import jp.ralvivo.app.R
import jp.ralvivo.app.activity.MainActivity
import jp.ralvivo.app.api.cms.CmsStoreApiService
import jp.ralvivo.app.common.ResourceUtils
import jp.ralvivo.app.common.log.EAPLogger
import jp.ralvivo.app.databinding.CellStoreMapInfoWindowBinding
import jp.ralvivo.app.databinding.FragmentStoreMapBinding
import jp.ralvivo.app.fragment.common.AlertDialogFragment
import jp.ralvivo.app.model.cms.Store
import jp.ralvivo.app.model.cms.StoreResponse
import jp.ralvivo.app.model.dw.store.StoreListResponse
import jp.ralvivo.app.model.tracking.TrackingEventData
import jp.ralvivo.app.model.tracking.TrackingPageData
import jp.ralvivo.app.rx.NetworkObserver
import jp.ralvivo.app.ui.store.StoreDataManager
import jp.ralvivo.app.ui.store.StoreFragment
import jp.ralvivo.app.ui.store.StorePageItemFragment
import kotlin.jvm.JvmStatic
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

/**
 * StoreMapFragment:店舗マップ画面
 */
class StoreMapFragment : StorePageItemFragment(), View.OnClickListener, View.OnCreateContextMenuListener {

    /**
     * Created only on the first onStart; the isInitialized check there keeps the map setup from
     * running again on later starts.
     */
    lateinit var supportMapFragment: SupportMapFragment

    /**
     * Built in onCreateView; each result stores the last location on the parent and then calls
     * startFusedLocation to refresh markers and the nearby list.
     */
    private var locationCallback: LocationCallback? = null
    private var fusedLocationClient: FusedLocationProviderClient? = null
    /**
     * Built by initLocationRequest in onCreate; startLocationUpdates and requestLocationUpdates
     * read these with !!, so they must not run before onCreate has filled them.
     */
    private var locationRequest: LocationRequest? = null
    private var locationSettingsRequest: LocationSettingsRequest? = null

    /**
     * Inflated once and kept, so later onCreateView calls return the same view hierarchy instead
     * of inflating again.
     */
    lateinit var binding: FragmentStoreMapBinding
    /**
     * One view is shared as the info window for every store marker; only its title text changes
     * per marker.
     */
    private lateinit var mapBinding: CellStoreMapInfoWindowBinding
    /**
     * Holds the nearby-search results rather than the full store list; its itemCount decides
     * whether updateListView shows the empty placeholder.
     */
    private var adapter: StoreMapPageAdapter = StoreMapPageAdapter(this@StoreMapFragment)
    private lateinit var storeMapViewModel: StoreMapViewModel

    @Inject
    lateinit var cmsStoreApiService: CmsStoreApiService

    /**
     * Holds the network subscriptions so that onDestroy can cancel every pending request at once.
     */
    private val compositeSubscription = CompositeSubscription()
    /**
     * Null until onMapReady; initGoogleMap, initMyLocation and updateListView return early while
     * it is null.
     */
    private var googleMap: GoogleMap? = null

    private lateinit var rootTabFragmentListener : onRootTabFragmentListener
    /**
     * Reset to false on the first onStart and set to true by moveCamera once a fix exists;
     * initMyLocation reads it to decide whether the camera still needs centring.
     */
    private var myLocationOn: Boolean = false
    /**
     * -1 before any mode is stored, otherwise View.VISIBLE (list shown) or View.GONE (list
     * collapsed).
     */
    private var viewMode = 0
    /**
     * Pixel heights are measured in a post after the first layout, so they stay 0 until that
     * runnable has run.
     */
    private var shopListLine = 0
    private var mapInfoHeight = 0
    private var myMarker: Marker? = null
    /**
     * Copy of the cached store list; one marker is created for each entry.
     */
    private var storeResponse: java.util.ArrayList<Store>? = null

    /**
     * Maps a marker id to a store id so that an info-window tap can open that store; initGoogleMap
     * clears and rebuilds it together with the markers.
     */
    private var groupMarkerInfo: MutableMap<String, String> = ArrayMap()

    private var storeListResponse: StoreListResponse? = null

    /**
     * mapHeight comes from KEY_PAGE_H; mapMargin is computed after layout and used as the map's
     * bottom padding while the list is collapsed.
     */
    private var mapHeight = 0
    private var mapMargin = 0

    /**
     * Set after the user confirms the no-location dialog, so startFusedLocation does not show that
     * dialog again.
     */
    private var gpsInfoWindowOn: Boolean = false
    /**
     * Also suppresses the dialog while true; onRequestPermissionsResult resets it to false.
     */
    private var onBlockMessageOn: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The as-cast throws if the parent fragment is not a StoreFragment.
        rootTabFragmentListener = parentFragment as StoreFragment
        if (!this@StoreMapFragment::binding.isInitialized) {
            // Without an activity no view is returned, and binding stays uninitialised so the next
            // call tries again.
            val activity : Activity = activity ?: return null
            binding = FragmentStoreMapBinding.inflate(inflater, container, false)
            mapBinding = CellStoreMapInfoWindowBinding.inflate(inflater, container, false)

            initRecyclerView()

            // Stays disabled until initMyLocation finds location services on.
            binding.nowPointBtn.isEnabled = false
            binding.nowPointBtn.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // Refreshes the markers and nearby list first, then centres the camera; with
                    // no fix, moveCamera falls back to DEFAULT_LOCATION.
                    startFusedLocation()

                    moveCamera()
                }
            })

            binding.shopListLine.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // The recycler's current visibility decides the toggle: a hidden list is
                    // shown, a shown list is collapsed.
                    updateListView(if (binding.storeRecyclerView.visibility == View.GONE) View.VISIBLE else View.GONE)
                }
            })
            //マスク上のタッチを消費する
            binding.spotMapMask.setOnTouchListener { _, _ -> true }

            // Heights read directly here would be 0 because no layout has happened yet. Example:
            // shopListLine 40 and rootMapArea 200 give mapInfoHeight 240, and with tabH 100
            // mapMargin is 40+240+100 = 380, so shopListLine is counted twice.
            binding.root.post {
                shopListLine = binding.shopListLine.measuredHeight
                mapInfoHeight = shopListLine + binding.rootMapArea.measuredHeight
                arguments?.let {
                    mapMargin = shopListLine + mapInfoHeight + it.getInt(KEY_TAB_H)
                }
            }
            arguments?.let {
                mapHeight = it.getInt(KEY_PAGE_H)

            }
            // Built from the page height and bound to the layout later in startFusedLocation.
            storeMapViewModel = StoreMapViewModel(mapHeight)

            locationCallback = object : LocationCallback() {
                override fun onLocationResult(locationResult: LocationResult) {
                    EAPLogger.d("addOnSuccessListener")
                    // Got last known location. In some rare situations this can be null.
                    locationResult.lastLocation?.let {
                        rootTabFragmentListener.setMyLocation(LatLng(it.latitude, it.longitude))
                    }
                    // Every fix goes through startFusedLocation. Because a location is now set, it
                    // takes the branch that rebuilds markers and repeats the nearby search.
                    startFusedLocation()
                }
            }


            fusedLocationClient = LocationServices.getFusedLocationProviderClient(activity)
        }
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // onCreate runs before onCreateView and onStart, so the request objects exist before
        // anything checks settings or registers for updates.
        initLocationRequest(LocationRequest.PRIORITY_HIGH_ACCURACY)

        // Injection must happen before onStart, which calls cmsStoreApiService through
        // initStoreList.
        MyApplication.getInstance().getAppComponent().inject(this@StoreMapFragment)
    }

    override fun onStart() {
        super.onStart()

        //google Map get
        if (!this@StoreMapFragment::supportMapFragment.isInitialized) {
            // -1 stops onResume from changing the list until a mode has been stored.
            viewMode = -1

            mViewOn = true

            myLocationOn = false

            supportMapFragment = SupportMapFragment.newInstance()
            // The map arrives asynchronously. The map and the store list each call initGoogleMap,
            // and that method returns early until both exist, so either may arrive first.
            supportMapFragment.getMapAsync(object : OnMapReadyCallback {
                override fun onMapReady(map: GoogleMap) {
                    googleMap = map
                    map.apply {
                        uiSettings.isCompassEnabled = true              //コンパスボタン
                        uiSettings.isRotateGesturesEnabled = false      //画面回転
                        uiSettings.isMyLocationButtonEnabled = false    //デフォルトの現在地ボタン
                        uiSettings.isTiltGesturesEnabled = false        //画面チルト
                        uiSettings.isMapToolbarEnabled = false          //外部GoogleMapのツールバー
                        isIndoorEnabled = false                         //屋内マップ

                        initGoogleMap()
                    }
                }
            })

            // The map fragment goes into the spotMapArea container of this fragment's own layout.
            childFragmentManager.beginTransaction().replace(R.id.spotMapArea, supportMapFragment).commit()

            //位置情報の取得開始
            startLocationUpdates()

            //店舗情報リストを初期化する
            initStoreList()
        }
    }


    override fun onResume() {
        super.onResume()

        if(viewMode != -1) updateListView(if(viewMode == View.GONE) View.VISIBLE else View.GONE)
    }

    /**
     * LocationRequestを設定する
     *
     */
    private fun initLocationRequest(locationRequestPriority: Int) {
        activity?.let {
            // Both intervals are 5000 ms, so updates are requested every five seconds and never
            // arrive faster than that.
            this.locationRequest = LocationRequest.create().apply {
                priority = locationRequestPriority
                fastestInterval = LOCATION_REQUEST_INTERVAL
                interval = LOCATION_REQUEST_INTERVAL
            }

            //位置情報更新の設定要求をするClientの準備
            LocationSettingsRequest.Builder().let {
                // The settings request wraps this same location request and is what
                // checkLocationSettings verifies.
                it.addLocationRequest(locationRequest!!)
                this.locationSettingsRequest = it.build()
            }
        }
    }

    /**
     * 店舗情報リストを初期化する
     */
    private fun initRecyclerView() {
        binding.storeRecyclerView.let {
            it.layoutManager = LinearLayoutManager(activity)
            it.adapter = adapter
            it.isNestedScrollingEnabled = false
            it.setHasFixedSize(false)
        }
    }

    /**
     * 店舗情報リストを作成する
     */
    private fun initStoreList() {
        // The shared cache is checked first, so only the first instance needs the network call.
        val sm = StoreDataManager.getInstance()
        this.storeListResponse = sm.getStoreLists()

        if(this.storeListResponse == null) {
            // The result is written back to the cache in onNext, and initAdapter runs on the main
            // thread.
            val storeLists: Observable<StoreListResponse> = cmsStoreApiService.getStoreList()

            compositeSubscription.add(
                storeLists
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : NetworkObserver<StoreListResponse>() {
                        override fun onNext(storelistResponse: StoreListResponse) {
                            this@StoreMapFragment.storeListResponse = storelistResponse

                            val sm = StoreDataManager.getInstance()
                            sm.setStoreLists(this@StoreMapFragment.storeListResponse)

                            initAdapter()
                        }
                    })
            )
        } else {
            initAdapter()
        }
    }

    private fun initAdapter() {
        // Returns without markers when there is no response or when its arrayStores is null.
        storeListResponse ?: return
        storeResponse = ArrayList(storeListResponse!!.arrayStores ?: return)

        initGoogleMap()
    }

    /**
     * 店舗の位置情報マーカーを表示する
     *
     */
    private fun initGoogleMap() {
        // With no map yet, nothing happens; onMapReady calls this method again later.
        val map = googleMap ?: return
        // clear removes every marker, including the own-location marker, so initMyLocation below
        // adds it again.
        map.clear()
        groupMarkerInfo.clear()

        // The tapped marker's id selects the store id passed to the detail screen.
        map.setOnInfoWindowClickListener { marker ->
            startStoreDetailActivity(groupMarkerInfo[marker.id].toString())
        }

        //マーカー選択時は既定の動作(バルーン表示)を行う
        map.setOnMarkerClickListener { false }
        // Passing null makes updateListView flip the current list state.
        map.setOnMapClickListener { updateListView(null) }

        //マーカーのバルーンカスタマイズ
        map.setInfoWindowAdapter(object : GoogleMap.InfoWindowAdapter {
            override fun getInfoWindow(marker: Marker): View? {

                // Returning null for the own-location marker leaves that marker with the default
                // balloon.
                if(myMarker?.id == marker.id) return null

                mapBinding.title.text = marker.title

                return mapBinding.root
            }

            // Custom contents are never supplied; only the full window is replaced, and only for
            // store markers.
            override fun getInfoContents(arg0: Marker): View? {
                return null
            }
        })

        //位置情報マーカーの位置決定とマーカーのタイプを設定
        storeResponse?.let { stores ->
            stores.forEach { store ->
                var markers = MarkerOptions().apply {
                    position(LatLng(store.lat.toDouble(), store.lng.toDouble()))
                    icon(BitmapDescriptorFactory.fromResource(store.getTypeImageId()))
                    title(store.name)
                    snippet(store.address_1)
                }
                // addMarker's returned marker id becomes the key for the click lookup.
                groupMarkerInfo[map.addMarker(markers).id] = store.getId()
            }
            // Passing moveCameraOn=true makes the camera centre each time the markers are rebuilt.
            initMyLocation(true, true)
        }
    }

    /**
     * Returns true when either the GPS or the network provider is enabled; a null context counts
     * as disabled.
     */
    private fun isLocationEnabled(context: Context?) : Boolean {
        if(context == null) return false

        val locationManager: LocationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val gpsEnable: Boolean = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val networkEnable: Boolean = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        EAPLogger.d("isLocationEnabled: gpsEnable=$gpsEnable networkEnable=$networkEnable")
        return gpsEnable || networkEnable
    }

    /**
     * 現在位置をマーカーを表示する
     * @param moveCameraOn カメラ位置合わせYes/No
     */
    private fun initMyLocation(locationOn: Boolean, moveCameraOn: Boolean) {
        googleMap ?: return

        // This local value shadows the field: it combines the caller's flag with the device
        // providers, while the field records whether moveCamera used a real fix.
        val myLocationOn = locationOn && isLocationEnabled(context)
        binding.nowPointBtn.isEnabled = myLocationOn

        //Mapsの中心を設定位置に移動する
        if (moveCameraOn || !this@StoreMapFragment.myLocationOn || myMarker == null) {
            // Callers from startFusedLocation pass false, so the camera then moves only if no real
            // fix has centred it yet or the own marker is missing.
            moveCamera()
        }

        if (myLocationOn) {
            if (rootTabFragmentListener.getMyLocation() != null) {
                // Searches stores near the stored fix; the result replaces the adapter data and
                // re-applies the current mode.
                compositeSubscription.add(cmsStoreApiService.getStoreSearch(rootTabFragmentListener.getMyLocation(), null)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : NetworkObserver<StoreResponse>() {
                        override fun onNext(store: StoreResponse) {
                            //位置情報検索イベントログを送信する
                            MyApplication.getInstance().trackingEvent(
                                TrackingEventData.newInstance(
                                    R.string.tk_event_store_location_search,
                                    rootTabFragmentListener.getMyLocation()!!.latitude,
                                    rootTabFragmentListener.getMyLocation()!!.longitude
                                )
                            )

                            adapter.setData(store.stores)
                            adapter.notifyDataSetChanged()

                            // With viewMode still -1, updateListView takes its shown-list branch,
                            // yet -1 is stored back, so the next null toggle collapses the list.
                            updateListView(viewMode)
                        }
                    })
                )

                EAPLogger.d("my location:"+ rootTabFragmentListener.getMyLocation()?.toString())

                // The own marker is drawn at once, before the search result arrives.
                addMyMarker(true)

                // Returning here skips the fallback marker below.
                return
            }
        }

        // Reached when the caller passed false, the providers are off, or there is no stored fix;
        // the "off" icon is placed at DEFAULT_LOCATION.
        addMyMarker(false)

        updateListView(viewMode)
    }

    /**
     * Removing the previous marker keeps a single own-location marker; passing true requires a
     * stored location because of the !! below.
     */
    private fun addMyMarker(myLocationOn: Boolean) {
        myMarker?.remove()

        //現在位置のマーカー表示
        var markers = MarkerOptions()
        if (myLocationOn) {
            markers.position(rootTabFragmentListener.getMyLocation()!!)
            markers.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_me_on))
        } else {
            markers.position(DEFAULT_LOCATION)
            markers.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_me_off))
        }
        myMarker = googleMap?.addMarker(markers)
    }

    /**
     * Map位置をセットに従い更新する
     *
     */
    private fun moveCamera() {
        //Mapsの中心を現在位置に移動する
        val builder = CameraPosition.Builder()
        // As a side effect, a stored fix marks myLocationOn true, which initMyLocation later
        // reads.
        val myLocation : LatLng =
            if (rootTabFragmentListener.getMyLocation() != null) {
                myLocationOn = true
                rootTabFragmentListener.getMyLocation()!!
            } else DEFAULT_LOCATION

        // The camera animates to zoom 15 over 400 ms; a null map makes this a no-op.
        builder.target(myLocation).zoom(ZOOM_LEVEL)
        googleMap?.animateCamera(
            CameraUpdateFactory.newCameraPosition(builder.build()),
            MAP_MOVE_SPEED,
            null
        )
    }

    /**
     * 店舗選択時の処理
     *
     */
    override fun onClick(v: View) {
        // The clicked view's tag, turned into a string, is used as the store id.
        startStoreDetailActivity(v.tag.toString())
    }

    private fun startStoreDetailActivity(id: String) {
        // Navigation is left to the parent fragment.
        rootTabFragmentListener.pushStoreDetailFragment(id)
    }

    /**
     * 位置情報を取得開始する
     *
     */
    private fun startFusedLocation() {
        // Picks one of three paths: with a fix, it refreshes markers; without one, it asks once
        // through a dialog; once the dialog has been accepted, it falls back silently.
        EAPLogger.d("startFusedLocation")

        activity?.let {
            // Passing moveCameraOn=false keeps repeated location updates from re-centring the
            // camera on each fix.
            if (rootTabFragmentListener.getMyLocation() != null) {
                initMyLocation(true, false)
                binding.storemap = storeMapViewModel
                binding.executePendingBindings()

            } else if (!gpsInfoWindowOn && !onBlockMessageOn) {
                // Shown on every call until the user presses the positive button, because the
                // negative handler sets no flag.
                val dF = AlertDialogFragment.newInstance(
                    getString(R.string.store_errer_gps_message),  //本文(String)
                    getString(R.string.yes)                 //ボタンラベル(String)
                )
                dF.setDialogListener(object : AlertDialogFragment.DialogListener {
                    override fun onPositiveButtonClick() {
                        // Accepting shows the fallback marker, switches the parent to tab 1, and
                        // prevents this dialog from appearing again.
                        initMyLocation(false, false)
                        binding.storemap = storeMapViewModel
                        binding.executePendingBindings()

                        rootTabFragmentListener.showTabItem(1)

                        gpsInfoWindowOn = true
                    }

                    override fun onNegativeButtonClick() {
                    }
                })

                // If no fragment manager is available, the dialog is simply not shown.
                val fM = fragmentManager
                if (fM != null) {
                    dF.show(fM, AlertDialogFragment.TAG)
                }
            } else {
                // Reached once the dialog has been accepted or blocked: the fallback marker is
                // shown with no prompt.
                initMyLocation(false, false)
                binding.storemap = storeMapViewModel
                binding.executePendingBindings()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // A CompositeSubscription cannot be reused once unsubscribed, so this runs only at final
        // teardown.
        if (!compositeSubscription.isUnsubscribed) {
            compositeSubscription.unsubscribe()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The settings resolution started in startLocationUpdates reports back here under the
        // shared request code. Refusal takes the fallback path; acceptance checks the settings
        // again.
        if (requestCode == REQUEST_PERMISSION_CODE) {
            if(resultCode != Activity.RESULT_OK) {
                startFusedLocation()
            } else startLocationUpdates()
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * 位置情報取得を開始する
     *
     * <br>
     *     位置情報取得を開始する
     *     NLPの取得可をチェックする
     */
    private fun startLocationUpdates() {

        activity?.let {
            EAPLogger.d("startLocationUpdates")

            // Checks that the device settings meet locationSettingsRequest before any permission
            // check or update registration.
            val client: SettingsClient = LocationServices.getSettingsClient(it)
            client.checkLocationSettings(locationSettingsRequest!!)

                .addOnSuccessListener(object: OnSuccessListener<LocationSettingsResponse> {
                    override fun onSuccess(locationSettingsResponse: LocationSettingsResponse?) {
                        // Cleared when the permission dialog is launched;
                        // onRequestPermissionsResult then restarts this flow instead.
                        var success = true
                        (activity ?: return).apply {
                            // Runtime permissions are checked only on Android 6.0 and later;
                            // earlier versions go straight to requesting updates.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                // Permission が許可されているかチェック
                                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED ||
                                    ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                                    EAPLogger.d("requestPermissions")
                                    // ダイアログの表示
                                    this@StoreMapFragment.requestPermissions(PERMISSION_ARRAY, REQUEST_PERMISSION_CODE)
                                    success = false
                                }
                            }
                        }
                        if(success) {
                            EAPLogger.d("requestLocationUpdates")
                            requestLocationUpdates()
                        }
                    }
                })

                .addOnFailureListener(object: OnFailureListener {
                    override fun onFailure(e: Exception) {
                        if (e is ApiException) {
                            EAPLogger.d("statusCode" + e.statusCode)

                            // Only RESOLUTION_REQUIRED is acted on; other status codes and
                            // non-ApiException failures end without any fallback.
                            when (e.statusCode) {
                                LocationSettingsStatusCodes.RESOLUTION_REQUIRED  ->
                                    // Location settings are not satisfied, but this can be fixed
                                    // by showing the user a dialog.
                                    try {
                                        // Show the dialog and check the result in onActivityResult().
                                        if (e is ResolvableApiException) {
                                            // The fragment's own startIntentSenderForResult is
                                            // used so that the result reaches this fragment's
                                            // onActivityResult.
                                            startIntentSenderForResult(
                                                e.resolution.intentSender, REQUEST_PERMISSION_CODE, null, 0 , 0, 0, null)
                                        }
                                    } catch (sendEx: IntentSender.SendIntentException) {
                                        // Log the error.
                                        EAPLogger.w(sendEx)
                                    }
                            }
                        }
                    }
                })
        }
    }

    /**
     * Returns silently when either location permission is missing; otherwise it registers
     * locationCallback with the fused client.
     */
    private fun requestLocationUpdates() {

        activity?.let {
            // Permission が許可されているかチェック
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ActivityCompat.checkSelfPermission(this@StoreMapFragment.requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED ||
                    ActivityCompat.checkSelfPermission(this@StoreMapFragment.requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    return
                }
            }

            EAPLogger.d("fusedLocationClient.requestLocationUpdates")

            fusedLocationClient?.let {
                // Fixes then arrive through locationCallback at the interval set in
                // initLocationRequest.
                it.requestLocationUpdates(locationRequest!!, locationCallback, null)
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        EAPLogger.d("getMyLocation:onRequestPermissionsResult")
        when (requestCode) {
            REQUEST_PERMISSION_CODE -> {
                activity?.let { act ->
                    onBlockMessageOn = false

                    // Checks the actual permission state of each requested permission instead of
                    // grantResults; any single denial counts as refusal.
                    var deny = false
                    permissions.forEach { permission ->
                        if(ContextCompat.checkSelfPermission(act, permission) != PackageManager.PERMISSION_GRANTED) {
                            deny = true
                        }
                    }

                    //認証を拒否された時の対応
                    if (deny) {
                        startFusedLocation()
                    } else {
                        // If permission is granted but both providers are off, the fallback path
                        // runs instead of another settings check.
                        if(isLocationEnabled(context)) startLocationUpdates()
                        else startFusedLocation()
                    }
                }
            }
        }
    }


    /**
     * Called when this page is hidden: it stops location delivery and makes getAnalyticsPageData
     * return null.
     */
    override fun noVisibleFragment() {
        EAPLogger.d("noVisibleFragment")
        //NLP ・ GPS の位置情報の通知依頼を解除する
        fusedLocationClient?.removeLocationUpdates(locationCallback)
        mViewOn = false
    }

    /**
     * Refreshes from any stored fix first, then records the page view, then registers for updates
     * again.
     */
    override fun visibleFragment() {
        startFusedLocation()

        EAPLogger.d("visibleFragment")
        mViewOn = true
        MyApplication.getInstance().trackingPage(getAnalyticsPageData())
        requestLocationUpdates()
    }

    override fun getAnalyticsPageData(): TrackingPageData? {
        // Page data is produced only while the page is visible.
        return if(mViewOn) {
            TrackingPageData.newInstance(
                ResourceUtils.getString(R.string.tk_page_store_map),
                ScreenView(
                    ResourceUtils.getString(R.string.tk_page_store_map_ea_screen),
                    ResourceUtils.getString(R.string.tk_page_store_map_ea_label),
                    ResourceUtils.getString(R.string.tk_page_store_map_ea_value)
                )
            )
        } else {
            null
        }
    }

    /**
     * タイトルバーの表示・非表示とMapの表示領域を設定する
     * @param mode タイトルバーの作成モード
     */
    private fun updateListView(mode: Int?) {
        // Does nothing until the map is ready.
        val map = googleMap ?: return

        var changeMode = mode
        // While the parent's tab view is missing, it retries after 3 seconds with the same
        // argument. A non-null mode is still stored in viewMode below, before it is applied.
        if(rootTabFragmentListener.getTabView() == null) {
            //メインリストのタイトルバーが見つからない時は保留する
            Handler().postDelayed(Runnable {
                updateListView(mode)
            }, 3000)
        } else {
            // A null mode flips the state: GONE (8) becomes VISIBLE (0), and any other value,
            // including -1, becomes GONE.
            if (changeMode == null) changeMode = if (viewMode == View.GONE) View.VISIBLE else View.GONE

            // Collapsed state: the list and tab bar are hidden and the list is pushed down.
            // Example: mapHeight 1600, shopListLine 40, mapInfoHeight 240 and a 150 px bottom bar
            // give a top padding of 1600-430 = 1170.
            if (changeMode == View.GONE) {
                binding.scrollView.isNestedScrollingEnabled = false
                binding.storeRecyclerView.visibility = View.GONE
                binding.storeNoneRecyclerView.visibility = View.GONE
                rootTabFragmentListener.getTabView().visibility = View.GONE

                binding.mainList.setPadding(
                    0,
                    mapHeight - (shopListLine + mapInfoHeight + resources.getDimensionPixelOffset(R.dimen.bottom_navigation_height)),
                    0,
                    0
                )

                // The map's bottom padding keeps its controls and camera centre above the
                // collapsed list area.
                map.setPadding(0, 0, 0, mapMargin)

                //BottomNavigation 非表示
                (activity as MainActivity).setBottomNavigationView(false)
            } else {
                binding.scrollView.isNestedScrollingEnabled = true
                binding.storeRecyclerView.visibility = View.VISIBLE

                if(adapter.itemCount <= 0) {
                    // Placeholder height example: mapHeight 1600 and shopListLine 40 give 800-80 =
                    // 720 px.
                    binding.storeNoneRecyclerView.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mapHeight / 2 - (shopListLine * 2))
                    binding.storeNoneRecyclerView.visibility = View.VISIBLE
                } else {
                    binding.storeNoneRecyclerView.visibility = View.GONE
                }

                rootTabFragmentListener.getTabView().visibility = View.VISIBLE

                // In the shown state, the list starts halfway down the page.
                binding.mainList.setPadding(
                    0,
                    mapHeight / 2,
                    0,
                    0
                )

                // The map's bottom padding is half the page minus rootMapArea's vertical padding,
                // keeping the map centre in the visible upper half.
                map.setPadding(
                    0,
                    0,
                    0,
                    (mapHeight / 2) - (binding.rootMapArea.paddingTop + binding.rootMapArea.paddingBottom)
                )

                //BottomNavigation 表示
                (activity as MainActivity).setBottomNavigationView(true)
            }
        }

        if (changeMode != null) {
            viewMode = changeMode
        }
    }

    companion object {
        /**
         * Shared by the permission request and the settings resolution, so both results arrive
         * under the same code.
         */
        private const val REQUEST_PERMISSION_CODE = 1

        private const val ZOOM_LEVEL: Float = 15f
        private const val MAP_MOVE_SPEED = 400
        private const val LOCATION_REQUEST_INTERVAL = 5000L
        private const val KEY_TAB_H = "KEY_TAB_H"
        private const val KEY_PAGE_H = "KEY_PAGE_H"
        private val PERMISSION_ARRAY = arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        /**
         * Used as the camera target and as the own-marker position whenever there is no stored
         * fix.
         */
        private val DEFAULT_LOCATION = LatLng(35.681368, 139.766076)

        /**
         * StoreMapFragmentのインスタンスを返却する
         * @param tabH タブの高さ
         * @param pageH ページ全体の高さ
         *
         * @return StoreMapFragment StoreMapFragmentのインスタンス
         */
        @JvmStatic
        fun newInstance(tabH: Int, pageH: Int): StoreMapFragment {
            // The heights stored here are read back in onCreateView: KEY_PAGE_H immediately and
            // KEY_TAB_H after layout.
            val fragment = StoreMapFragment()
            val args = Bundle()
            args.putInt(KEY_TAB_H, tabH)
            args.putInt(KEY_PAGE_H, pageH)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * No title is supplied for this page.
     */
    override fun getPageTitle(): String? = null
}
