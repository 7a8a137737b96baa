/*
 * Keeps the app's server-supplied configuration in memory and persists each part as Gson JSON
 * through SharedPreferencesManager. The parts are sign-in prompts keyed by feature, review fitting
 * choices, chat preform choices, the bisn message config and the account barcode config. The init
 * block restores the stored parts when the object is first used. Each set method takes a
 * ConfigurationsResponse, replaces its in-memory value and writes the new JSON. The getters return
 * stored values, parse the barcode and bisn configs lazily, and fall back to built-in defaults
 * when a list or the sign-in map is empty.
 */
package jp.ralvivo.app.common

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import jp.ralvivo.app.MyApplication
import jp.ralvivo.app.R
import jp.ralvivo.app.common.content.SharedPreferencesManager
import jp.ralvivo.app.model.cms.AccountConfigResponse
import jp.ralvivo.app.model.cms.ConfigurationsResponse
import jp.ralvivo.app.model.cms.FittingResponse
import jp.ralvivo.app.model.cms.SignInResource

object ConfigurationsManager {

    /**
     * Feature keys looked up by getSignInResource; any key not present in the stored map gets the
     * default resource instead.
     */
    const val SIGN_IN_FEATURE_WISH_LIST = "wish_list"
    const val SIGN_IN_FEATURE_WISH_LIST_ON = "wish_list_on"
    const val SIGN_IN_FEATURE_CART = "cart"
    const val SIGN_IN_FEATURE_CART_PUT = "cart_put"
    const val SIGN_IN_FEATURE_ORDER_HISTORY = "order_history"
    const val SIGN_IN_FEATURE_REVIEW = "review_post"
    const val SIGN_IN_FEATURE_REPAIR = "repair"
    const val SIGN_IN_FEATURE_BOOKMARK_ON = "bookmark_on"
    const val SIGN_IN_FEATURE_BISN = "bisn"

    /**
     * Feature value set on the fallback built by getDefaultSignInResource; that fallback is never
     * put into the map.
     */
    const val SIGN_IN_FEATURE_DEFAULT = "default"



    private val gson = Gson()
    private var signInRsourceMap: MutableMap<String, SignInResource> = LinkedHashMap()

    private var fittingList: ArrayList<FittingResponse> = ArrayList()
    private var chatPreformItemList: ArrayList<String> = ArrayList()

    /**
     * Null means either nothing has been read yet or the stored JSON holds no config.
     */
    private var bisnInfo : ConfigurationsResponse.BisnConfigResponse? = null

    /**
     * Cache filled by getBarcodeDisplay and reset to null by setBarcodeDisplay.
     */
    private var accountConfig : AccountConfigResponse? = null

    // Restore the cached configurations from preferences
    init {
        // These calls use gson and the fields declared above, which works because property
        // initializers run in textual order before this block.
        loadSignInResources()
        loadReviewResources()
        loadChatPreformItemResources()
        loadBisnInfo()
    }

    @JvmStatic
    fun setSignInResources(configurations: ConfigurationsResponse) {
        // Clearing first drops features missing from the new response. A null signInResources
        // leaves the map empty and saves "{}", so aleardyExistsSignInResource then returns false.
        signInRsourceMap.clear()
        configurations.signInResources?.let { signIn ->
            for (resource in signIn) {
                // A later resource with the same feature overwrites an earlier one.
                signInRsourceMap.put(resource.feature, resource)
            }
        }
        saveSignInResources()
    }

    @JvmStatic
    fun setReviewResources(configurations: ConfigurationsResponse) {
        // A null reviewResponse or fittings leaves the list empty and saves "[]", so getFittingMap
        // goes back to the defaults.
        fittingList = ArrayList()
        configurations.reviewResponse?.let { response ->
            response.fittings?.let {
                for (fittingResponse in it) {
                    fittingList.add(fittingResponse)
                }
            }
        }

        val sharedPreferencesManager = SharedPreferencesManager.getInstance()
        sharedPreferencesManager.fittings = gson.toJson(fittingList)
    }

    @JvmStatic
    fun setChatPreformResources(configurations: ConfigurationsResponse) {
        // The first element is treated as the hint by getChatPreformItemHint and skipped by
        // getChatPreformItemList.
        chatPreformItemList = ArrayList()
        configurations.chatPreformItemResponse?.let { response ->
            response.preform?.let {
                it.choices?.let {
                    for (choices in it) {
                        chatPreformItemList.add(choices)
                    }
                }
            }
        }

        val sharedPreferencesManager = SharedPreferencesManager.getInstance()
        sharedPreferencesManager.chatPreformItem = gson.toJson(chatPreformItemList)
    }

    @JvmStatic
    fun setBinsMessageResources(configurations: ConfigurationsResponse) {
        val sharedPreferencesManager = SharedPreferencesManager.getInstance()
        // The stored JSON and the in-memory bisnInfo are both replaced here.
        // A null config is saved as the JSON "null", which reads back as null.
        sharedPreferencesManager.binsMessage = gson.toJson(configurations.bisnConfigResponse)
        bisnInfo = configurations.bisnConfigResponse
    }

    @JvmStatic
    fun setBarcodeDisplay(configurations: ConfigurationsResponse) {
        val sharedPreferencesManager = SharedPreferencesManager.getInstance()
        // Written under this raw key, which getBarcodeDisplay reads back.
        sharedPreferencesManager.setString(
            "KEY_BARCODE_VIEW",
            gson.toJson(configurations.account)
        )
        // Dropping the cache makes the next getBarcodeDisplay parse the JSON just stored.
        accountConfig = null
    }

    @JvmStatic
    fun getBarcodeDisplay(): AccountConfigResponse? {
        // A loaded value is cached until setBarcodeDisplay stores a new one. While nothing is stored, every call reads
        // preferences again.
        if (accountConfig == null) {
            val type = object : TypeToken<AccountConfigResponse>() {

            }.type

            val sharedPreferencesManager = SharedPreferencesManager.getInstance()
            var barcodeDisplayInfo = sharedPreferencesManager.getString("KEY_BARCODE_VIEW")
            // An absent key is handled like an empty string, so accountConfig stays null.
            if (barcodeDisplayInfo == null) {
                barcodeDisplayInfo = ""
            }
            if (barcodeDisplayInfo.length > 0) {
                // If a null account was saved as "null", fromJson gives null and the next call
                // reads preferences again.
                accountConfig = gson.fromJson(barcodeDisplayInfo, type)
            }
        }

        return accountConfig
    }

    @JvmStatic
    fun getBinsMessageResources() : ConfigurationsResponse.BisnConfigResponse? {
        if (bisnInfo == null) {
            val type = object : TypeToken<ConfigurationsResponse.BisnConfigResponse>() {

            }.type

            val sharedPreferencesManager = SharedPreferencesManager.getInstance()
            val bisnInfoInfo = sharedPreferencesManager.binsMessage
            if (bisnInfoInfo.length > 0) {
                bisnInfo = gson.fromJson(bisnInfoInfo, type)
            }
        }

        return bisnInfo
    }

    @JvmStatic
    fun getSignInResource(feature: String): SignInResource {
        var resource: SignInResource? = null
        if (signInRsourceMap.containsKey(feature)) {
            resource = signInRsourceMap[feature]
        } else {
            resource = getDefaultSignInResource()
        }
        return resource!!
    }

    @JvmStatic
    fun aleardyExistsSignInResource(): Boolean {
        return !signInRsourceMap.isEmpty()
    }

    private fun loadSignInResources() {

        val type = object : TypeToken<MutableMap<String, SignInResource>>() {

        }.type

        val sharedPreferencesManager = SharedPreferencesManager.getInstance()
        val signInResources = sharedPreferencesManager.signInResources


        // An empty stored string keeps the initial empty LinkedHashMap.
        if (signInResources.length > 0) {
            signInRsourceMap = gson.fromJson(signInResources, type)
        }
    }

    private fun loadReviewResources() {
        val type = object : TypeToken<ArrayList<FittingResponse>>() {

        }.type

        val sharedPreferencesManager = SharedPreferencesManager.getInstance()
        val fittings = sharedPreferencesManager.fittings
        if (fittings.length > 0) {
            fittingList = gson.fromJson(fittings, type)
        }
    }

    private fun loadChatPreformItemResources() {
        val type = object : TypeToken<ArrayList<String>>() {

        }.type

        val sharedPreferencesManager = SharedPreferencesManager.getInstance()
        val chatPreformItem = sharedPreferencesManager.chatPreformItem
        if (chatPreformItem.length > 0) {
            chatPreformItemList = gson.fromJson(chatPreformItem, type)
        }
    }

    @JvmStatic
    fun loadBisnInfo() {
        // Called from init while bisnInfo is still null, so getBinsMessageResources reads
        // preferences and has already set the field.
        getBinsMessageResources()?.let {
            this.bisnInfo = it
        }
    }

    private fun saveSignInResources() {
        val sharedPreferencesManager = SharedPreferencesManager.getInstance()
        sharedPreferencesManager.signInResources = gson.toJson(signInRsourceMap)
    }

    /**
     * Built anew on each call from string resources of the running application, with an empty
     * image.
     */
    private fun getDefaultSignInResource(): SignInResource {
        val application = MyApplication.getInstance()
        val resource = SignInResource()
        resource.feature = SIGN_IN_FEATURE_DEFAULT
        resource.image = ""
        resource.title = application.getString(R.string.sign_in_resouce_default_title)
        resource.message = application.getString(R.string.sign_in_resouce_default_text)

        return resource
    }

    @JvmStatic
    fun getFittingMap(): ArrayList<FittingResponse> {
        // Empty means nothing was stored or the response had no fittings.
        return if (fittingList.size == 0) {
            getDefaultFittingMap()
        } else fittingList
    }

    private fun getDefaultFittingMap(): ArrayList<FittingResponse> {
        val fittings = ArrayList<FittingResponse>()
        // Five choices valued 1 to 5 in display order, in a new list on each call.
        val one = FittingResponse()
        one.displayName = "小さい"
        one.value = 1
        fittings.add(one)

        val two = FittingResponse()
        two.displayName = "やや小さい"
        two.value = 2
        fittings.add(two)

        val three = FittingResponse()
        three.displayName = "サイズ通り"
        three.value = 3
        fittings.add(three)

        val four = FittingResponse()
        four.displayName = "やや大きい"
        four.value = 4
        fittings.add(four)

        val five = FittingResponse()
        five.displayName = "大きい"
        five.value = 5
        fittings.add(five)

        return fittings
    }

    @JvmStatic
    fun getChatPreformItemList(): List<String> {
        // add hintで追加されているため取り除く
        return if (chatPreformItemList.size == 0) {
            // With the eight defaults, index 0 is the hint and indices 1 to 7 are the seven
            // choices. subList returns a view backed by the list, and a stored list with one entry
            // yields no choices.
            getDefaultChatPreformItemList().let { it.subList(1, it.size) }
        } else chatPreformItemList.subList(1, chatPreformItemList.size)

    }

    @JvmStatic
    fun getChatPreformItemHint(): String {
        // Returns the element that getChatPreformItemList leaves out.
        return if (chatPreformItemList.size == 0) {
            getDefaultChatPreformItemList()[0]
        } else chatPreformItemList[0]
    }

    private fun getDefaultChatPreformItemList(): ArrayList<String> {

        // This local shadows the field of the same name, which stays unchanged.
        val chatPreformItemList = ArrayList<String>()
        chatPreformItemList.add("項目をお選びください*")
        chatPreformItemList.add("注文について")
        chatPreformItemList.add("配送について")
        chatPreformItemList.add("返品／交換について")
        chatPreformItemList.add("直営店／正規取扱店について")
        chatPreformItemList.add("製品について")
        chatPreformItemList.add("注文ができない")
        chatPreformItemList.add("その他")

        return chatPreformItemList
    }
}
