/*
 * Shows the reward history list with a running total, lets the user re-sort or date-filter it from
 * a popup menu, and exports the data. The view model feeds the list, the empty-view visibility and
 * the total through three LiveData observers registered once during onCreate, and the activity
 * only forwards menu choices to it. Export needs the storage write permission: if it is missing, a
 * request is made with code 1, and onRequestPermissionsResult runs the same export and dialogs
 * once the permission is granted.
 */
package com.rentera.mhcreward.ui.activity

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.rentera.mhcreward.R
import com.rentera.mhcreward.components.view.EmptyViewPod
import com.rentera.mhcreward.extensions.hasPermission
import com.rentera.mhcreward.extensions.loadBitmapFromView
import com.rentera.mhcreward.extensions.makeDarkStatusBarIcons
import com.rentera.mhcreward.extensions.moveToTop
import com.rentera.mhcreward.extensions.showDateDialog
import com.rentera.mhcreward.extensions.showMessageDialog
import com.rentera.mhcreward.extensions.showPopUpMenu
import com.rentera.mhcreward.extensions.showProgressDialog
import com.rentera.mhcreward.extensions.viewToBitMap
import com.rentera.mhcreward.ui.adapter.RewardHistoryAdapter
import com.rentera.mhcreward.utils.AppContextWrapper
import com.rentera.mhcreward.utils.Order
import com.rentera.mhcreward.viewmodel.LanguageUtils
import com.rentera.mhcreward.viewmodel.ReportViewModel
import com.rentera.mhcreward.viewmodel.ReportViewModelFactory

class ReportActivity : BaseActivity() {
    /**
     * Lazy, so the adapter is first built in setUpUI, after the activity's context has been
     * attached.
     */
    private val adapter by lazy { RewardHistoryAdapter(this) }
    private val permission = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    private lateinit var langUtils: LanguageUtils
    /**
     * The factory receives baseContext, which is the language-wrapped context set in
     * attachBaseContext, so the view model must not be touched before that call.
     */
    internal val viewModel: ReportViewModel by lazy {
        ViewModelProvider(this, ReportViewModelFactory(baseContext)).get(ReportViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUpUI()
    }

    override fun attachBaseContext(newBase: Context?) {
        // Throws if newBase is null; langUtils must be set before super so the wrapped context
        // uses the stored language.
        langUtils = LanguageUtils(newBase!!)
        super.attachBaseContext(AppContextWrapper.wrap(newBase, langUtils.getLanguage()))
    }

    private fun setUpUI() {
        window.makeDarkStatusBarIcons()
        setContentView(R.layout.activity_report)
        setToolbar(findViewById<Toolbar>(R.id.toolbar))
        setBackNavigation(true)

        findViewById<EmptyViewPod>(R.id.empty_view)
            .setEmptyData(R.string.empty_redeemed_histroy)

        title = getString(R.string.report)

        findViewById<RecyclerView>(R.id.rv_report).adapter = adapter

        // Runs after setContentView because the observers look up views that exist only once the
        // layout is inflated.
        setUp()
    }

    private fun setUp() {
        viewModel.reportHistory.observe(this) { list -> adapter.submitList(list) }

        viewModel.viewStatus.observe(this) { status ->
            findViewById<View>(R.id.empty_view).visibility = status.visibility
        }

        viewModel.totalItems.observe(this) { integer ->
            findViewById<TextView>(R.id.tv_total_redeem).text =
                getString(R.string.formatted_total_redeem, integer)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.report_menu, menu)
        return true
    }

    // Renders the report root view at its current width and the given height.
    private fun getXmlBitmap(height: Int): Bitmap {
        return findViewById<CoordinatorLayout>(R.id.report_root_view).loadBitmapFromView(
            findViewById<CoordinatorLayout>(R.id.report_root_view).width,
            height
        )
    }

    /**
     * rootView climbs to the window's top-level view, so the capture covers more than the report
     * layout itself.
     */
    private fun getBitMapFromView(): Bitmap {
        return findViewById<CoordinatorLayout>(R.id.report_root_view).rootView.viewToBitMap()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The result of super is ignored; returning true below marks every item, known or not, as
        // handled.
        super.onOptionsItemSelected(item)
        when (item.itemId) {
            R.id.item_report_confirm -> {
                if (!hasPermission(permission)) {
                    // requestPermissions exists only from API 23, so on older versions this branch
                    // makes no request and starts no export.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // Request code 1 is the value onRequestPermissionsResult checks before
                        // starting the export.
                        requestPermissions(permission, 1)
                    }
                } else {
                    val dialog = showProgressDialog("Exporting...")
                    // The callback closes the progress dialog first; when path is null, only the
                    // title and message dialog appears and no file-location dialog follows.
                    viewModel.exportExcel { title, msg, path ->
                        dialog.dismiss()
                        showMessageDialog(title, msg) {
                            path?.apply {
                                this@ReportActivity.showMessageDialog("File Location", this)
                            }
                        }
                    }
                }
            }
            R.id.item_report_filter -> {
                findViewById<Toolbar>(R.id.toolbar).showPopUpMenu(
                    viewModel.order,
                    R.menu.filter_reward_pop_menu
                ) { order ->
                    if (order is Order.DateOrder) {
                        // The selected date order is changed in place with the picked range before
                        // filtering, and the date dialog stays open until the filter reports
                        // completion.
                        showDateDialog { dialog, from, to ->
                            order.from = from
                            order.to = to
                            viewModel.filter(order) {
                                dialog.dismiss()
                                findViewById<RecyclerView>(R.id.rv_report).moveToTop()
                            }
                        }
                    } else {
                        // Non-date orders filter at once; the list scrolls to the top after the
                        // new data arrives.
                        viewModel.filter(order) {
                            findViewById<RecyclerView>(R.id.rv_report).moveToTop()
                        }
                    }
                }
            }
        }
        return true
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1) {
            // Only the first result is checked because a single permission was requested; an empty
            // array, as when the request is interrupted, starts no export.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                val dialog = showProgressDialog("Exporting...")
                viewModel.exportExcel { title, msg, path ->
                    dialog.dismiss()
                    showMessageDialog(title, msg) {
                        path?.apply {
                            this@ReportActivity.showMessageDialog("File Location", this)
                        }
                    }
                }
            }
        }
    }
}
