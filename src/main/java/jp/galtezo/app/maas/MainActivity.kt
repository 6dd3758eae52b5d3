/*
 * Hosts the app's single screen: a home web view fragment, a header, three footer tabs, a sliding
 * menu and native screens stacked over the web view, and it receives the callbacks of all of them.
 * onCreate points every attached fragment at this activity and binds the views. On a first start
 * it adds the home fragment. It also starts three key fetches, stores the push token and installs
 * a back handler. Fragments are found again by their tags "home", "menu" and "native", so these
 * strings must match where the fragments are added.
 */
package jp.galtezo.app.maas

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.lifecycleScope
import app.config.EnvConfig
import app.config.FooterTab
import app.config.SharedPreferenceManager
import app.maas.BrightnessRunnable
import app.maas.FooterClickListener
import app.maas.GlobalLayoutListener
import app.maas.coroutines.HomeWebViewFragment
import app.maas.coroutines.MenuFragment
import app.maas.coroutines.NotLoginDialogFragment
import app.maas.onCreateJob
import app.maas.popBackStackCoroutine
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import jp.co.galtezo.maas.emetro.app.R
import jp.galtezo.app.maas.firebase.FirebaseAnalyticsManager
import jp.galtezo.app.maas.views.BaseFragment
import jp.galtezo.app.maas.views.BaseNativeFragment
import jp.galtezo.app.maas.views.BaseWebViewFragment
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicReference
import kotlin.concurrent.withLock

/**
 * アプリ唯一のアクティビティ。ホームの WebView、ヘッダー、フッタータブ、メニュー(サブページ)、
 * ネイティブ画面を載せ、各フラグメントからの通知を受ける。
 */
class MainActivity : AppCompatActivity(), BaseFragment.Callbacks, BaseWebViewFragment.WebViewListener,
    NotLoginDialogFragment.NotLoginDialogCallback {

    /** メニュー(サブページ)表示中は true */
    @JvmField
    var isSubPageOpen = false

    /**
     * Null until onCreate copies FirebaseAnalyticsManager.instance into it.
     */
    @JvmField
    var analyticsManager: FirebaseAnalyticsManager? = null

    /** フッターの高さ(0 は未計測) */
    @JvmField
    var tabHeight = 0

    /** フッター */
    @JvmField
    var tabView: View? = null

    /**
     * Bound in onCreate; while it is null, setHeaderType and onHeaderColorChanged leave the header
     * alone.
     */
    private var headerView: View? = null

    /**
     * Footer tab views by tab, filled in onCreate; selectTab walks this map, so a tab missing here
     * can never show as selected.
     */
    private val footerTabs = mutableMapOf<FooterTab, View>()

    /** 通知の許可(結果によらず処理は変わらない) */
    private val notificationPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { }

    override fun onCreate(savedInstanceState: Bundle?) {
        // 表示するすべてのフラグメント(子フラグメントを含む)の通知先をこのアクティビティにする
        supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
                (f as? BaseFragment)?.listener = this@MainActivity
                (f as? BaseWebViewFragment)?.webViewListener = this@MainActivity
            }
        }, true)
        // Comes after the registration above so that fragments the fragment manager restores
        // inside super.onCreate after a recreation also get their listeners.
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // Firebase and the preference and analytics singletons are set up here before
        // FirebaseMessaging.getInstance and SharedPreferenceManager.getInstance are reached
        // further down.
        FirebaseApp.initializeApp(this)
        SharedPreferenceManager.createInstance(this)
        FirebaseAnalyticsManager.createInstance(this)
        analyticsManager = FirebaseAnalyticsManager.instance

        headerView = findViewById(R.id.header)
        findViewById<ImageButton>(R.id.header_image_button_left)?.apply {
            setImageResource(R.mipmap.button_back)
            // Index 0 belongs to the header back button and the footer tabs use 1 to 3;
            // onMenuRequested(false) reuses index 0 to act as a tap on this button.
            setOnClickListener(FooterClickListener(this@MainActivity, 0))
        }
        findViewById<View>(R.id.header_image_button_right)?.visibility = View.GONE
        tabView = findViewById(R.id.footer)
        listOf(FooterTab.HOME to R.id.footer_home, FooterTab.TICKET to R.id.footer_ticket, FooterTab.ADS to R.id.footer_ads)
            .forEachIndexed { index, (tab, id) ->
                val view = findViewById<View>(id)!!
                // index + 1 gives HOME 1, TICKET 2 and ADS 3. The !! above throws if the layout
                // lacks any of the three ids.
                view.setOnClickListener(FooterClickListener(this, index + 1))
                footerTabs[tab] = view
            }
        tabView?.viewTreeObserver?.addOnGlobalLayoutListener(GlobalLayoutListener(0, this))

        // Only on a first start: after a recreation the fragment manager restores the "home"
        // fragment itself, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            // LAUNCH_FLAG: ページが stopLoading を呼ぶまで WebView を表示しない
            val home = HomeWebViewFragment().apply {
                arguments = bundleOf("BUNDLE_KEY_URL" to EnvConfig.rootUrl, "LAUNCH_FLAG" to true)
            }
            supportFragmentManager.beginTransaction().add(R.id.fragment_web_view, home, "home").commit()
            selectTab(FooterTab.HOME)
        }

        // ネイティブライブラリのキーを保存する(ライブラリは BaseWebViewFragment の読み込みで読み込み済み)
        lifecycleScope.launch {
            // The three fetches run concurrently and are cancelled with the activity's lifecycle;
            // awaitAll waits until all of them finish.
            listOf(
                async { ApiKeyFetch(this@MainActivity).invokeSuspend() },
                async { PaymentApiKeyFetch(this@MainActivity).invokeSuspend() },
                async { ClientIdFetch(this@MainActivity).invokeSuspend() },
            ).awaitAll()
        }

        // Push 通知の登録: トークンを保存し、エンドポイントを作成する
        FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->
            val preferences = SharedPreferenceManager.getInstance()
            // If the preference singleton is missing, the token is not stored and onCreateJob
            // receives a null UUID.
            preferences?.setToken(token)
            lifecycleScope.launch {
                onCreateJob(AtomicReference<String?>(preferences?.getUUID()), this@MainActivity, token)
            }
        }

        // 戻るキー: ネイティブ画面の表示中はその画面に任せる
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // While a fragment tagged "native" exists, the back key goes to it and nothing
                // else happens.
                val native = supportFragmentManager.findFragmentByTag("native") as? BaseNativeFragment
                if (native != null) {
                    native.onMapInitialized()
                } else {
                    // The callback is disabled during the re-dispatch so that the next handler, or
                    // the default behaviour, runs. Left enabled, onBackPressed would call this
                    // same callback again without end.
                    isEnabled = false
                    onBackPressedDispatcher.onBackPressed()
                    isEnabled = true
                }
            }
        })

        // POST_NOTIFICATIONS is a runtime permission from API 33 on, so below that no request is
        // made; the launcher ignores the answer.
        if (Build.VERSION.SDK_INT >= 33 &&
            checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) {
            notificationPermission.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    /**
     * Returns null when no fragment is tagged "home" or that fragment is not a
     * BaseWebViewFragment; callers then skip loading.
     */
    private fun homeFragment(): BaseWebViewFragment? =
        supportFragmentManager.findFragmentByTag("home") as? BaseWebViewFragment

    private fun selectTab(tab: FooterTab) {
        // Marks exactly the given tab as selected and clears the other two.
        footerTabs.forEach { (key, view) -> view.isSelected = key == tab }
    }

    private fun showTab(tab: FooterTab, url: String) {
        selectTab(tab)
        // The highlight changes even when the home fragment is missing; only the page load is
        // skipped.
        val home = homeFragment() ?: return
        lifecycleScope.launch { TransitionTopWebView(home, url).invokeSuspend() }
    }

    /**
     * Each of these three selects the tab passed in and loads one fixed EnvConfig URL into the
     * home fragment.
     */
    fun switchTab(tab: FooterTab, force: Boolean) = showTab(tab, EnvConfig.rootUrl)

    fun showTicketTab(tab: FooterTab) = showTab(tab, EnvConfig.ticketUrl)

    fun showAdsTab(tab: FooterTab) = showTab(tab, EnvConfig.adsUrl)

    /** ヘッダーの種類: 0 = ホーム(ヘッダーなし)、1 = メニュー(戻るボタンとタイトル) */
    fun setHeaderType(type: Int) {
        // Any value other than 1 is handled like 0: the header is hidden and the title is emptied.
        headerView?.visibility = if (type == 1) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.header_title)?.text = if (type == 1) getString(R.string.menu_title) else ""
    }

    /** アニメーションを設定済みのトランザクションでメニューを閉じる */
    fun closeSubPage(transaction: FragmentTransaction) {
        // The commit runs even when no "menu" fragment exists, so the caller's transaction is
        // always spent.
        supportFragmentManager.findFragmentByTag("menu")?.let { transaction.remove(it) }
        transaction.commit()
    }

    fun setWebViewBottomMargin(margin: Int) {
        // Returns silently if the container is missing. The cast throws ClassCastException if its
        // layout params carry no margins.
        val container = findViewById<View>(R.id.fragment_web_view) ?: return
        (container.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = margin
        // Needed because changing the margin field alone does not lay the view out again.
        container.requestLayout()
    }

    private fun closeNativeScreens() {
        // Pops the native screens back to and including the entry named "native". The pop is
        // queued, not immediate. The call below then brings the footer back.
        supportFragmentManager.popBackStack("native", FragmentManager.POP_BACK_STACK_INCLUSIVE)
        onLoadingChanged(true)
    }

    // ---- BaseFragment.Callbacks ----

    override fun onNativeFragmentOpen(fragment: BaseNativeFragment, state: Bundle) {
        // The state bundle becomes the fragment's arguments, so it survives a recreation with the
        // fragment. The fragment is added over the web view with tag and back-stack name "native",
        // which is how the back handler, onRestoreState and closeNativeScreens find it.
        fragment.arguments = state
        supportFragmentManager.beginTransaction()
            .add(R.id.fragment_web_view, fragment, "native")
            .addToBackStack("native")
            .commit()
    }

    override fun onRestoreState(state: Bundle) {
        (supportFragmentManager.findFragmentByTag("native") as? BaseNativeFragment)?.onRestoreState(state)
    }

    override fun onNativeScreenExit(action: EnvConfig.ExitAction) {
        // BACK pops only the top native screen; every other action closes all of them and restores
        // the footer.
        if (action == EnvConfig.ExitAction.BACK) {
            supportFragmentManager.popBackStack()
        } else {
            closeNativeScreens()
        }
    }

    override fun onLoadingChanged(isLoading: Boolean) {
        // true shows the footer and sets the web view's bottom margin to tabHeight, so the page
        // ends above it; false hides the footer and sets the margin to 0. With tabHeight 150, true
        // gives a margin of 150; while tabHeight is still 0, the margin stays 0.
        tabView?.visibility = if (isLoading) View.VISIBLE else View.GONE
        setWebViewBottomMargin(if (isLoading) tabHeight else 0)
    }

    override fun onUrlRequested(url: String) {
        // Native screens close first; if there is no home fragment, nothing is loaded.
        closeNativeScreens()
        val home = homeFragment() ?: return
        lifecycleScope.launch { popBackStackCoroutine(home, url) }
    }

    /** ネイティブ画面からの Web 画面遷移(path は baseUrl からのパスまたは URL) */
    override fun onWebViewTransition(webViewType: Int, path: String?) {
        closeNativeScreens()
        val target = path ?: ""
        // A null path becomes "", so baseUrl itself is loaded; "/news" becomes baseUrl + "/news";
        // anything starting with "http" is used unchanged.
        val url = if (target.startsWith("http")) target else EnvConfig.baseUrl + target
        val home = homeFragment() ?: return
        // Type 3 passes false as the third argument; every other type passes true.
        lifecycleScope.launch { TransitionTopWebViewAnimated(home, url, webViewType != 3).invokeSuspend() }
    }

    override fun onMessage(message: String) {}

    override fun onLocationIdle() {}

    // ---- BaseWebViewFragment.WebViewListener ----

    override fun onMenuRequested(open: Boolean) {
        // Closing acts as a tap on the header back button, index 0.
        if (!open) {
            FooterClickListener(this, 0).onClick(null)
        } else if (!isSubPageOpen) {
            supportFragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.slide_in_from_left, R.anim.slide_out_to_left, 0, 0)
                .add(R.id.fragment_sub_page, MenuFragment(), "menu")
                .commit()
            setHeaderType(1)
            isSubPageOpen = true
        }
    }

    override fun onHeaderColorChanged(color: String) {
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException for anything it cannot parse.
        headerView?.setBackgroundColor(Color.parseColor(color))
    }

    /** スクリーンショットの禁止(true)・許可(false) */
    override fun onScreenshotRestricted(restricted: Boolean) {
        if (restricted) {
            // FLAG_SECURE blocks screenshots and screen recording of this window and blanks it in
            // the recent-apps view.
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }

    override fun changeScreenBrightness(full: Boolean) {
        // Posted to the decor view, so it runs on the UI thread after the current message.
        // BRIGHTNESS_OVERRIDE_NONE leaves the system brightness setting in charge.
        window.decorView.post(
            BrightnessRunnable(
                this,
                if (full) WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL else WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
            )
        )
    }

    override fun showErrorScreen() {
        // Setting the listener routes the dialog's onPositive and onNegative back to this
        // activity.
        NotLoginDialogFragment().apply { listener = this@MainActivity }.show(supportFragmentManager, "not login")
    }

    override fun onFooterPositionChanged(position: Int) {
        // position indexes FooterTab in declaration order starting at 0; a position outside the
        // enum throws ArrayIndexOutOfBoundsException.
        selectTab(FooterTab.values()[position])
    }

    /** 同じ URL の読み込みが再試行でも失敗したときはトップページを読み込み直す */
    override fun onRetryFailed(requestCode: Int, data: String?) {
        // Whatever request failed, the home fragment, if present, reloads the root URL.
        homeFragment()?.loadPage(EnvConfig.rootUrl, true)
    }

    override fun onSpotSelected(spotId: Int) {}

    override fun onLoadingStateChanged(isVisible: Boolean) {}

    override fun onProgress(progress: Int) {}

    override fun onUrlChanged(url: String) {}

    override fun onReadyChanged(visible: Boolean) {}

    // ---- NotLoginDialogFragment.NotLoginDialogCallback ----

    /** ログインは Web アプリが扱うのでトップページを開く */
    override fun onPositive() {
        // Selects HOME and loads the root URL, the same as switching to the HOME tab.
        showTab(FooterTab.HOME, EnvConfig.rootUrl)
    }

    override fun onNegative() {}

    // ---- 権限要求の結果 (ActivityCompat.requestPermissions) ----

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty result, as when the request is cancelled, counts as denied, and so does any
        // single refused permission.
        val granted = grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        when (requestCode) {
            // Code 1 goes to the last BaseFragment in the manager's list. That fragment asks for
            // location again, passing false, when permission is granted, or is told of the denial.
            // Codes other than 1 and 2 are ignored.
            1 -> supportFragmentManager.fragments.lastOrNull { it is BaseFragment }?.let { f ->
                if (granted) (f as BaseFragment).requestLocation(false) else (f as BaseFragment).onPermissionDenied()
            }
            2 -> homeFragment()?.let { f ->
                f.requestLock.withLock {
                    // toList copies the ids first, so removing entries from the maps inside the
                    // loop does not disturb the iteration.
                    f.pendingRequests.filterValues { it == "getCameraPermission" }.keys.toList().forEach { id ->
                        f.sendWorkResult(
                            id,
                            BaseWebViewFragment.WorkCameraPermissionResultJson(if (granted) 1 else 0),
                            "getCameraPermission",
                            f.pendingCallbacks.remove(id) ?: ""
                        )
                        // All three maps drop the id, so each request is answered once and a later
                        // result finds nothing left to send.
                        f.pendingErrors.remove(id)
                        f.pendingRequests.remove(id)
                    }
                }
            }
        }
    }
}
