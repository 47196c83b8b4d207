/*
 * Helpers for rendering views and RecyclerViews to bitmaps, exporting a bitmap as a PDF,
 * formatting ISO-8601 times as relative text, collecting a date range through a dialog, and
 * forwarding LiveData into a MediatorLiveData. getWholeRecyclerView binds every adapter position
 * into one reused holder, stacks the drawings into one tall bitmap, saves it as a JPEG in external
 * storage and returns the path through a callback. showDateDialog keeps the picked dates in local
 * variables that its click listeners capture, so they persist while the dialog is open.
 */
package com.rentera.mhcreward.extensions

import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.pdf.PdfDocument
import android.os.Environment
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.recyclerview.widget.RecyclerView
import com.rentera.mhcreward.R
import com.rentera.mhcreward.utils.ISO8601DateParser
import com.rentera.mhcreward.utils.TimeAgo
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.sql.Date
import java.text.ParseException
import org.jetbrains.anko.custom.async
import org.jetbrains.anko.windowManager

/**
 * Draws the view at its current layout into a new bitmap of the given size; anything beyond width
 * or height is clipped, so callers pass positive sizes.
 */
fun View.loadBitmapFromView(
    width: Int = 0,
    height: Int = 0
): Bitmap {

    val returnBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

    val canvas = Canvas(returnBitmap)
    draw(canvas)
    return returnBitmap
}

fun View.viewToBitMap(): Bitmap {
    this.isDrawingCacheEnabled = true
    // UNSPECIFIED specs let the view take its wanted size regardless of any parent, then layout
    // places it at the origin before the drawing cache is built.
    this.measure(
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )
    this.layout(0, 0, measuredWidth, measuredHeight)
    buildDrawingCache(true)

    // The cache is copied because disabling it on the next line may release the cached bitmap.
    val bitmap = Bitmap.createBitmap(drawingCache)
    isDrawingCacheEnabled = false
    return bitmap
}

/**
 * K is only used to cast the adapter so onBindViewHolder can be called. The work runs through anko
 * async, and the callback gets the file path on success or an empty string after any exception.
 */
fun <K : RecyclerView.ViewHolder> RecyclerView.getWholeRecyclerView(callback: (path: String) -> Unit) {
    async {

        val recyclerView = this@getWholeRecyclerView
        val file = File(
            Environment.getExternalStorageDirectory(),
            "screenshot-${System.currentTimeMillis()}.jpg"
        )

        try {
            file.createNewFile()
            val divider = 0

            // A null adapter throws here, which the catch block turns into a failed callback.
            val size = recyclerView.adapter!!.itemCount

            // A single holder of view type 0 is rebound for every position
            val viewHolder = recyclerView.adapter?.createViewHolder(recyclerView, 0)

            @Suppress("UNCHECKED_CAST")
            (recyclerView.adapter as RecyclerView.Adapter<K>).onBindViewHolder(viewHolder as K, 0)
            // Width is fixed to the RecyclerView's width while height is unspecified, so the row
            // takes its natural height.
            viewHolder.itemView.measure(
                View.MeasureSpec.makeMeasureSpec(
                    recyclerView.width,
                    View.MeasureSpec.EXACTLY
                ), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )

            val itemLayoutWidth = viewHolder.itemView.measuredWidth

            viewHolder.itemView.layout(
                0,
                0,
                itemLayoutWidth,
                viewHolder.itemView.measuredHeight
            )

            val recyclerViewWidth = recyclerView.measuredWidth
            // Total height assumes every row matches the first; for example 20 items of 150 px
            // give a 3000 px bitmap. With zero items the height is zero, which createBitmap
            // rejects, so the call ends in the catch block.
            val bitmap = Bitmap.createBitmap(
                recyclerViewWidth,
                viewHolder.itemView.measuredHeight * size,
                Bitmap.Config.ARGB_8888
            )

            val bigCanvas = Canvas(bitmap)
            bigCanvas.drawColor(Color.WHITE)
            val paint = Paint()
            // Running y offset where the next row is drawn.
            var iHeight = 0

            // Position 0 is already bound and measured, so it is drawn here and the loop starts at
            // 1.
            viewHolder.itemView.isDrawingCacheEnabled = true
            viewHolder.itemView.buildDrawingCache()
            bigCanvas.drawBitmap(viewHolder.itemView.drawingCache, 0f, 0f, paint)
            iHeight += viewHolder.itemView.measuredHeight
            viewHolder.itemView.isDrawingCacheEnabled = false
            viewHolder.itemView.destroyDrawingCache()

            for (i in 1 until size) {
                @Suppress("UNCHECKED_CAST")
                (recyclerView.adapter as RecyclerView.Adapter<K>).onBindViewHolder(viewHolder, i)
                viewHolder.itemView.isDrawingCacheEnabled = true
                viewHolder.itemView.buildDrawingCache()
                bigCanvas.drawBitmap(
                    viewHolder.itemView.drawingCache,
                    0f,
                    iHeight.toFloat(),
                    paint
                )
                // divider is 0, so rows sit directly below each other.
                iHeight += viewHolder.itemView.measuredHeight + divider

                // Disabling and destroying the cache makes the next buildDrawingCache capture the
                // new binding rather than the previous one.
                viewHolder.itemView.isDrawingCacheEnabled = false
                viewHolder.itemView.destroyDrawingCache()
            }

            // The file is marked for deletion when the VM exits, so callers must use the path
            // before then.
            file.deleteOnExit()

            FileOutputStream(file).use {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 75, it)
            }

        } catch (ex: Exception) {
            ex.printStackTrace()
            // Removes a partial or empty file before reporting failure.
            file.delete()
            callback("")
            return@async
        }

        callback(file.absolutePath)
    }
}

fun RecyclerView.moveToTop() {
    smoothScrollToPosition(0)
}

fun RecyclerView.moveToBottom() {
    adapter?.let {
        // An empty adapter would make the target position -1.
        if (adapter!!.itemCount == 0) return
        this.smoothScrollToPosition(adapter!!.itemCount - 1)
    }
}

/**
 * The string is parsed as ISO-8601; a ParseException propagates to the caller.
 */
@Throws(ParseException::class)
fun String.getTimeAgo(ctx: Context): String {
    return TimeAgo().locale(ctx).getTimeAgo(ISO8601DateParser.parse(this))
}

/**
 * The page matches the screen size in pixels, and the bitmap is stretched to fill it without
 * keeping its aspect ratio. Each export overwrites MHCRewardsReport/report.pdf in external
 * storage.
 */
fun Context.producePdf(bitmap: Bitmap) {
    val displayMetrics = DisplayMetrics()
    windowManager.defaultDisplay.getMetrics(displayMetrics)
    val height = displayMetrics.heightPixels
    val width = displayMetrics.widthPixels
    val pdfDocument = PdfDocument()
    val paint = Paint()
    val pageInfo = PdfDocument.PageInfo.Builder(width, height, 1).create()
    val page = pdfDocument.startPage(pageInfo)
    val canvas: Canvas = page.canvas

    canvas.drawPaint(paint)

    val bmp: Bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true)
    paint.color = Color.BLUE
    canvas.drawBitmap(bmp, 0F, 0F, null)
    pdfDocument.finishPage(page)
    val targetPdf =
        Environment.getExternalStorageDirectory().path + "/" + "MHCRewardsReport" + "/"
    val filePath = File(targetPdf)
    if (!filePath.exists()) {
        filePath.mkdirs()
    }

    val targetPdfFile = targetPdf + "report.pdf"
    val file = File(targetPdfFile)
    // The dialog is shown and dismissed on the same thread around a synchronous write.
    val progressDialog = progressDialog("Exporting...")
    progressDialog.show()
    try {
        FileOutputStream(file).use { pdfDocument.writeTo(it) }
        progressDialog.dismiss()
        showAlertDialog { it.apply {
            setTitle("Exported.")
            setMessage("Pdf saved.")
            negativeButtonAutoDismiss()
            positiveButton { _, _ ->

            }
        } }
    } catch (e: IOException) {
        e.printStackTrace()
        progressDialog.dismiss()
        // localizedMessage can be null, so an empty message is shown instead.
        showMessageDialog("Export failed.", e.localizedMessage ?: "")
    }

    // Runs after both the success and failure branches, releasing the document's resources.
    pdfDocument.close()
}

/**
 * The callback fires only when both a start and an end date have been picked; otherwise pressing
 * the positive button shows a toast.
 */
fun Context.showDateDialog(onDateFilled: (dialog: DialogInterface, startDate: Date, toDate: Date) -> Unit) {
    var fromDate: Date? = null
    var toDate: Date? = null
    var fromSelectedDate = 0L
    showMaterialDialog {
        val dialogView =
            (this@showDateDialog.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                R.layout.layout_date_filter,
                null
            )
        setView(dialogView)
        val tvStartDate = dialogView.findViewById<TextView>(R.id.tv_start_date)
        tvStartDate.setOnClickListener {
            this@showDateDialog.showCalendarDialog(
                isFromDate = true
            ) { date, dateInMillis ->
                tvStartDate.setTextColor(tvStartDate.context.toColor(R.color.colorAccent))
                tvStartDate.text = date.toDDMMYYYY()
                fromDate = date
                fromSelectedDate = dateInMillis
            }
        }

        val tvEndDate = dialogView.findViewById<TextView>(R.id.tv_end_date)
        tvEndDate.setOnClickListener {
            // The end picker receives the start date in milliseconds, which is 0 until a start
            // date is picked.
            this@showDateDialog.showCalendarDialog(
                tomorrowDate = fromSelectedDate
            ) { date, _ ->
                tvEndDate.setTextColor(tvEndDate.context.toColor(R.color.colorAccent))
                tvEndDate.text = date.toDDMMYYYY()
                toDate = date
            }
        }

        positiveButton { _, dialogInterface ->
            fromDate?.let { fd ->
                toDate?.let { td ->
                    onDateFilled(dialogInterface, fd, td)
                } ?: Toast.makeText(
                    this@showDateDialog,
                    "Please select date.",
                    Toast.LENGTH_LONG
                ).show()
            } ?: Toast.makeText(this@showDateDialog, "Please select date.", Toast.LENGTH_LONG)
                .show()
        }
        negativeButtonAutoDismiss()
    }
}

/**
 * Every emission of newLiveData becomes the mediator's value before onChanged runs. Adding the
 * same source again with a different observer makes addSource throw IllegalArgumentException.
 */
fun <T : Any> MediatorLiveData<T>.addLiveData(
    newLiveData: LiveData<T>,
    onChanged: (T) -> Unit = {}
) {
    addSource(newLiveData) {
        value = it
        onChanged(it)
    }
}
