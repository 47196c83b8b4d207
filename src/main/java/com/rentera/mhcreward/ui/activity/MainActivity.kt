/*
 * Main screen that shows the redeemed-reward history and sends the user to scanning, language
 * change, reports and logout. The language is read once when the base context is attached and
 * compared again when the language screen returns. MainViewModel owns the data. It fills the list,
 * the refresh spinner and the empty view through LiveData observers, and each refresh or filter
 * call updates those views through the same observers. setUpViewModels, setUpUI and setUpListeners
 * must run after setContentView, because the lazy view fields look up views in the inflated
 * layout.
 */
package com.rentera.mhcreward.ui.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import coil.Coil
import coil.request.LoadRequestBuilder
import com.google.android.material.bottomappbar.BottomAppBar
import com.google.android.material.navigation.NavigationView
import com.rentera.mhcreward.R
import com.rentera.mhcreward.components.view.CircularImageView
import com.rentera.mhcreward.components.view.EmptyViewPod
import com.rentera.mhcreward.extensions.hasPermission
import com.rentera.mhcreward.extensions.makeDarkStatusBarIcons
import com.rentera.mhcreward.extensions.moveToTop
import com.rentera.mhcreward.extensions.showDateDialog
import com.rentera.mhcreward.extensions.showPopUpMenu
import com.rentera.mhcreward.ui.AboutActivity
import com.rentera.mhcreward.ui.adapter.RewardHistoryAdapter
import com.rentera.mhcreward.utils.AppContextWrapper
import com.rentera.mhcreward.utils.Order
import com.rentera.mhcreward.viewmodel.LanguageUtils
import com.rentera.mhcreward.viewmodel.MainViewModel
import com.rentera.mhcreward.viewmodel.MainViewModelFactory
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.startActivity
import timber.log.Timber

/**
 * Request code sent with the language-change screen. onActivityResult matches on it to decide
 * whether to rebuild this activity.
 */
const val requestCodeForLangChange = 10001

class MainActivity : BaseActivity() {
    /**
     * Camera permission that must be granted before the QR scanner opens.
     */
    private val permission = arrayOf(Manifest.permission.CAMERA)
    /**
     * Built on first use from the base context, which is the language-wrapped context set in
     * attachBaseContext.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            this, MainViewModelFactory(baseContext)
        )[MainViewModel::class.java]
    }
    private val adapter by lazy {
        RewardHistoryAdapter(
            this
        )
    }

    private val rs_layout by lazy { findViewById<SwipeRefreshLayout>(R.id.rs_layout) }
    private val empty_view by lazy { findViewById<EmptyViewPod>(R.id.empty_view) }
    private val rv_redeemed_history by lazy { findViewById<RecyclerView>(R.id.rv_redeemed_history) }
    private val root_layout by lazy { findViewById<DrawerLayout>(R.id.root_layout) }
    private val navigation_view by lazy { findViewById<NavigationView>(R.id.navigation_view) }
    private val fab_redeem by lazy { findViewById<View>(R.id.fab_redeem) }
    private val bottom_app_bar by lazy { findViewById<BottomAppBar>(R.id.bottom_app_bar) }
    private val tv_logout by lazy { findViewById<View>(R.id.tv_logout) }

    /**
     * Language in effect when this instance was created. It is the baseline for detecting a change
     * after the language screen returns.
     */
    private var initialLanguage: String? = null
    private lateinit var langUtils: LanguageUtils

    /**
     * Runs before onCreate, so langUtils and initialLanguage are already set by the time any
     * listener or result callback reads them. Every configured language is applied by wrapping the
     * context before it reaches the superclass.
     */
    override fun attachBaseContext(newBase: Context?) {
        langUtils = LanguageUtils(newBase!!)
        initialLanguage = langUtils.getLanguage()
        super.attachBaseContext(AppContextWrapper.wrap(newBase, initialLanguage!!))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.makeDarkStatusBarIcons()
        setContentView(R.layout.activity_main)

        setUpViewModels()
        setUpUI()
        setUpListeners()

        Timber.i(viewModel.getCompanyBranch().id.toString())
    }

    private fun setUpViewModels() {
        // Each new history list is handed to the adapter, so a refresh or filter in the view model
        // redraws the list with no direct call from here.
        viewModel.reportHistory.observe(this, Observer {
            adapter.submitList(it)
        })

        viewModel.loadingStatus.observe(this, Observer {
            // Keeps the pull-to-refresh spinner in step with the view model's loading state,
            // including loads that the swipe did not start.
            rs_layout.isRefreshing = it.status
        })

        viewModel.viewStatus.observe(this, Observer {
            empty_view.visibility = it.visibility
        })
    }

    private fun setUpUI() {
        empty_view.apply {
            setEmptyData(R.string.empty_redeemed_histroy)
        }

        rv_redeemed_history.adapter = adapter

        // Links the drawer to the toggle. syncState sets the indicator to match whether the drawer
        // starts open or closed.
        val drawerToggle = ActionBarDrawerToggle(
            this,
            root_layout,
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        )
        root_layout.addDrawerListener(drawerToggle)
        drawerToggle.syncState()

        val navigationViewHeader = navigation_view.getHeaderView(0)

        val branch = viewModel.getCompanyBranch()
        navigationViewHeader.findViewById<TextView>(R.id.tv_branch_name).text = branch.branchName
        val company = viewModel.getCompany()
        // The phone field can hold several numbers separated by commas, and only the first is
        // shown. For example, "111,222" displays as "111".
        navigationViewHeader.findViewById<TextView>(R.id.tv_branch_phone).text = company.phone!!.split(",")[0]
        val branchImage: ImageView = navigationViewHeader.findViewById<CircularImageView>(R.id.iv_branch)
        val imageLoader = Coil.loader()
        // The image address is the configured base URL followed by the company's image path. The
        // property can override the base URL, and the built-in default is used when it is not set.
        imageLoader.load(
            LoadRequestBuilder(branchImage.context, imageLoader.defaults)
                .data(System.getProperty("mhc.imageUrl", "http://203.0.113.1:5000/") + company.companyimage)
                .target(branchImage)
                .build()
        )
    }

    override fun onRestart() {
        super.onRestart()
        // Reloads the history whenever the user comes back to this screen, for example after a
        // scan, so new redemptions show up.
        viewModel.refresh()
    }
    private fun setUpListeners() {
        fab_redeem.setOnClickListener {
            // Request code 1 must match the check in onRequestPermissionsResult, which opens the
            // scanner once the user grants access.
            if (!hasPermission(permission)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) requestPermissions(permission, 1)
            } else {
                startActivity(
                    intentFor<QRScannerActivity>().apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    }
                )
            }
        }

        bottom_app_bar.setNavigationOnClickListener {
            root_layout.openDrawer(GravityCompat.START)
        }

        bottom_app_bar.setOnMenuItemClickListener {
            bottom_app_bar.showPopUpMenu(
                viewModel.order, R.menu.filter_reward_pop_menu
            ) {
                // A date order needs its range first, so the filter runs only after the dialog
                // supplies from and to. Other orders filter at once.
                if (it is Order.DateOrder) {
                    showDateDialog { dialog, from, to ->
                        it.from = from
                        it.to = to
                        viewModel.filter(it)
                        dialog.dismiss()
                        rv_redeemed_history.moveToTop()
                    }
                } else viewModel.filter(it)
            }
            // Returning true marks the menu click as handled.
            true
        }

        tv_logout.setOnClickListener {
            // The activity finishes after logout, so pressing Back cannot return to the signed-in
            // history.
            viewModel.logOut()
            startActivity<LanguageChangeActivity>()
            finish()
        }

        navigation_view.setNavigationItemSelectedListener {
            when (it.itemId) {
                R.id.item_about_us         -> startActivity<AboutActivity>()
                R.id.item_change_language -> startActivityForResult(
                    intentFor<LanguageChangeActivity>(
                        EXTRA_CHANGE_FONT to true
                    ), requestCodeForLangChange
                )
                R.id.item_report           -> startActivity<ReportActivity>()
            }
            // Clearing isCheckable stops the chosen item from staying highlighted when the drawer
            // is opened again.
            it.isCheckable = false
            root_layout.closeDrawers()
            true
        }
        rs_layout.setOnRefreshListener {
            viewModel.refresh()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty result means the request was cancelled, so the scanner opens only on an actual
        // grant.
        if (requestCode == 1 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startActivity(
                intentFor<QRScannerActivity>().apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Compares the language saved at attach time with the current one, so recreate runs only
        // when the user actually picked another language. The new instance then captures the new
        // language in attachBaseContext.
        if (requestCode == requestCodeForLangChange &&
            initialLanguage != langUtils.getLanguage()
        ) {
            recreate()
            viewModel.refresh()
        }
    }
}
