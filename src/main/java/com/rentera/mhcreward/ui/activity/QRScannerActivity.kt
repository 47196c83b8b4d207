/*
 * Shows a full-screen camera scanner that reads only QR codes and sends each decoded text to the
 * view model for redemption. The camera runs only between onResume and onPause. A decoded result
 * shows a progress dialog while the redeem call runs. When the call returns, that dialog is
 * replaced by a result dialog whose Ok button closes the activity. The activity's context is
 * wrapped with the stored language, so strings follow that choice.
 */
package com.rentera.mhcreward.ui.activity

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import androidx.lifecycle.ViewModelProvider
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.rentera.mhcreward.R
import com.rentera.mhcreward.extensions.createDialog
import com.rentera.mhcreward.extensions.makeDarkStatusBarIcons
import com.rentera.mhcreward.extensions.positiveButton
import com.rentera.mhcreward.extensions.showMaterialDialog
import com.rentera.mhcreward.utils.AppContextWrapper
import com.rentera.mhcreward.viewmodel.LanguageUtils
import com.rentera.mhcreward.viewmodel.QrViewModel
import com.rentera.mhcreward.viewmodel.QrViewModelFactory
import me.dm7.barcodescanner.zxing.ZXingScannerView
import timber.log.Timber

class QRScannerActivity : BaseActivity(), ZXingScannerView.ResultHandler {

  private lateinit var scanner: ZXingScannerView
  private lateinit var langUtils: LanguageUtils

  /**
   * Built on first use, normally the first decoded result, using a factory given the base context.
   */
  private val qrViewModel: QrViewModel by lazy {
    val factory = QrViewModelFactory(baseContext)
    ViewModelProvider(this, factory).get(QrViewModel::class.java)
  }


  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    window.makeDarkStatusBarIcons()
    scanner = ZXingScannerView(this)

    setBackNavigation(true)

    supportActionBar?.setBackgroundDrawable(ColorDrawable(Color.WHITE))
    title = getString(R.string.scan_qr)

    scanner.resumeCameraPreview(this)
    scanner.setFormats(listOf(BarcodeFormat.QR_CODE))

    setContentView(scanner)

  }

  override fun attachBaseContext(newBase: Context?) {
    // The language helper must exist before super is called, because it reads the language from
    // the raw context; a null context throws here.
    langUtils = LanguageUtils(newBase!!)
    super.attachBaseContext(AppContextWrapper.wrap(newBase, langUtils.getLanguage()))
  }

  /**
   * A null result is ignored. Nothing here resumes the preview after a scan, so the result
   * dialog's Ok, which finishes the activity, ends the flow.
   */
  override fun handleResult(result: Result?) {
    result?.apply {
      Timber.i(text)
      val dialog = this@QRScannerActivity.createDialog()
      dialog.show()
      // The callback supplies the title, message and icon for the result dialog; the progress
      // dialog is closed first so only one dialog is on screen.
      qrViewModel.redeem(text) { response, msg, icon ->
        dialog.dismiss()
        this@QRScannerActivity.showMaterialDialog {
          setIcon(icon)
          setTitle(response)
          setMessage(msg)
          positiveButton("Ok") { _, dialog ->
            dialog.dismiss()
            finish()
          }
        }
      }
    }
  }


  private fun setCameraResumePreviewWithDelay() {
    Handler().postDelayed({
      scanner.resumeCameraPreview(this)

    }, 2000)
  }

  override fun onResume() {
    super.onResume()
    // The handler is set again on each resume, before the camera starts, so results keep reaching
    // this activity after the camera restarts.
    scanner.setResultHandler(this)
    scanner.startCamera()
  }

  override fun onPause() {
    super.onPause()
    scanner.stopCamera()
  }
}
