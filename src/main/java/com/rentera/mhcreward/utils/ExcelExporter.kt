/*
 * Writes a list of items to an .xls sheet in an "MHCRewards" folder on external storage and
 * reports progress through the start, stop and fail callbacks. export creates the workbook and
 * title row on the calling thread, then hands the sheet and workbook to an AsyncTask. That task
 * fills the data rows in the background, then writes and closes the file in onPostExecute.
 */
package com.rentera.mhcreward.utils

import android.os.AsyncTask
import android.os.Environment
import com.rentera.mhcreward.data.entity.RewardHistory
import java.io.File
import java.io.IOException
import jxl.Workbook
import jxl.write.Label
import jxl.write.WritableSheet
import jxl.write.WritableWorkbook
import jxl.write.WriteException
import timber.log.Timber

class ExcelExporter<I>(
    fileName: String,
    val start: () -> Unit = {},
    val stop: (String) -> Unit, // return message
    val fail: () -> Unit = {}
) {

    private val excelFile: File

    // The directory is created at construction if missing, and the .xls extension is appended to
    // the target file name.
    init {
        val fileName = "$fileName.xls"
        val directory = File(
            Environment.getExternalStorageDirectory().path
                    + File.separator
                    + "MHCRewards"
        )

        if (!directory.isDirectory) {
            directory.mkdirs()
        }
        excelFile = File(directory, fileName)
    }

    fun export(sheetName: String, titles: List<String>, data: List<I>?) {
        try {
            // Null or empty data reports fail without creating the workbook.
            if (data == null || data.isEmpty()) {
                fail.invoke()
                return
            }
            val workbook = Workbook.createWorkbook(excelFile)
            val sheet = workbook.createSheet(sheetName, 0)

            // Titles fill row 0, one column per title in order, so data rows start at row 1.
            for (i in titles.indices) {
                sheet.addCell(Label(i, 0, titles[i]))
                Timber.i(titles[i])
            }

            ExcelExportAsync(sheet, workbook, data).execute()

        } catch (e: IOException) {
            fail.invoke()

        } catch (e: WriteException) {
            fail.invoke()
        }
    }

    inner class ExcelExportAsync(
        private val sheet: WritableSheet,
        private val workbook: WritableWorkbook,
        private val itemList: List<I>
    ) : AsyncTask<Void?, Void?, Void?>() {

        /**
         * Set on the background thread and read in onPostExecute, which runs after doInBackground
         * returns.
         */
        private var failed = false

        override fun onPreExecute() {
            start.invoke()
            super.onPreExecute()
        }

        override fun onPostExecute(aVoid: Void?) {
            try {
                if (failed) {
                    workbook.close()
                    fail.invoke()
                } else {
                    // The sheet is written before the workbook is closed, and on success stop
                    // receives a location hint built from the file name.
                    workbook.write()
                    workbook.close()
                    stop.invoke("Storage > MHCRewards > " + excelFile.name)
                }
            } catch (e: IOException) {
                fail.invoke()
                Timber.i("onPostExecute %s", e.toString())
            } catch (e: WriteException) {
                fail.invoke()
                Timber.i("onPostExecute %s", e.toString())
            }
            super.onPostExecute(aVoid)
        }

        override fun doInBackground(vararg unusedParam: Void?): Void? {
            // The type of the first item decides the layout, and only RewardHistory has one, so
            // any other type adds no data rows and the file is written with the title row alone.
            val item = itemList[0]

            try {
                when (item) {
                    is RewardHistory -> {
                        exportRewardHistory()

                    }
                }
            } catch (e: WriteException) {
                // onPostExecute reports the failure on the main thread instead of writing.
                failed = true
                Timber.i("WriteException %s", e.toString())
            }
            return null
        }

        private fun exportRewardHistory() {
            for (i in itemList.indices) {
                val reward = itemList[i] as RewardHistory
                // Item i goes to row i + 1 with its 1-based position in column 0; for example, the
                // third item (i = 2) lands in row 3 numbered "3".
                sheet.addCell(Label(0, i + 1, (i + 1 ).toString()))
                sheet.addCell(Label(1, i + 1, reward.title))
                sheet.addCell(Label(2, i + 1, reward.gender))
                // A null age leaves the cell empty.
                sheet.addCell(Label(3, i + 1, reward.age?.toString()))
                sheet.addCell(Label(4, i + 1, reward.township))
                sheet.addCell(Label(5, i + 1, reward.city))
                sheet.addCell(Label(6, i + 1, reward.discountInfo))
                sheet.addCell(Label(7, i + 1, reward.pointInfo))
                sheet.addCell(Label(8, i + 1, reward.timeAgo))
                Timber.i(reward.title)
            }
        }
    }
}
