/*
 * Holds one reward-history record mapped from JSON by Gson, and builds the display strings for it.
 * convert reads the raw fields and overwrites some of them in place with localized text from
 * Context resources. The companion's diff callback lets a RecyclerView list adapter compare
 * records by id and then by full equality.
 */
package com.rentera.mhcreward.data.entity

import android.content.Context
import androidx.recyclerview.widget.DiffUtil
import com.google.gson.annotations.SerializedName
import com.rentera.mhcreward.R
import com.rentera.mhcreward.data.convert
import com.rentera.mhcreward.extensions.Utils
import com.rentera.mhcreward.extensions.toMM
import com.rentera.mhcreward.utils.ISO8601DateParser
import java.sql.Date
import java.text.ParseException

data class RewardHistory(
    @SerializedName("rewardid") val rewardId: String? = null,
    val brandimage: String? = null,
    val id: String = "",
    var gender: String? = null,
    val code: String? = null,
    var city: String? = null,
    val description: String? = null,
    val remark: String? = null,
    val expiredate: String? = null,
    var title: String? = null,
    val type: String? = null,
    val startdate: String? = null,
    val discount: Int? = null,
    val point: Int? = null,
    val branchaddress: String? = null,
    val companyid: Int? = null,
    val townshipid: Int? = null,
    val lat: Double? = null,
    val email: String? = null,
    val branchname: String? = null,
    val address: String? = null,
    val lng: Double? = null,
    val discounttype: String? = null,
    val cityid: Int? = null,
    val profileImg: String? = null,
    val detailimage: String? = null,
    val registerid: Int? = null,
    val phone: String? = null,
    val dob: String? = null,
    val companyimage: String? = null,
    val name: String? = null,
    val customercode: String? = null,
    var createdDate: String? = null,
    val updatedDate: String? = null,
    val appliedtime: String? = null,
    var age: Int? = null,
    var township: String? = null,
    val status: Int? = null,
    var genderAge: String = "",
    var cityTownship: String = "",
    var pointInfo: String = "",
    var discountInfo: String = "",
    var timeAgo: String = "",
    var dateTime: Date
) {
    /**
     * Throws ParseException because appliedtime is parsed before any other field is touched, so a
     * failed parse leaves every field unchanged.
     */
    @Throws(ParseException::class)
    fun convert(ctx: Context) {
        val date = ISO8601DateParser.parse(appliedtime)
        // Stores the parsed instant as a java.sql.Date built from its epoch milliseconds.
        dateTime = Date(date.time)

        // These reassignments run before the combined strings below, so cityTownship and genderAge
        // use the converted values and not the raw ones.
        gender = gender?.toMM(ctx)
        title = title?.convert()
        city = city?.convert()
        township = township?.convert()
        cityTownship = "$city ${ctx.getString(R.string.separator_comma)}$township"
        genderAge = "$gender ${ctx.getString(R.string.separator_comma)} $age${ctx.getString(R.string.year)}"
        pointInfo = "$point ${ctx.getString(R.string.point)}"
        // Only the exact value "Percentage" picks the percent form, so 10 gives "10 % " followed
        // by the discount label. Any other type, including null, takes the amount branch, where a
        // null discount throws NullPointerException.
        discountInfo = if (discounttype=="Percentage") "$discount % ${ctx.getString(R.string.discount)}" else "${Utils.formatNumber(discount!!)} ${ctx.getString(R.string.mmk)}"

        timeAgo = ctx.getString(
            R.string.formatted_date_time,
            ISO8601DateParser.getDateTime(appliedtime,1),
            ISO8601DateParser.getDateTime(appliedtime,2)
        )
    }
    companion object {
        val diff =  object :DiffUtil.ItemCallback<RewardHistory>() {
            override fun areItemsTheSame(oldItem: RewardHistory, newItem: RewardHistory): Boolean {
                // Two records are the same item when their ids match, even if other fields differ.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: RewardHistory,
                newItem: RewardHistory
            ): Boolean {
                // Data-class equality compares every constructor property, including the display
                // strings that convert sets.
                return oldItem == newItem
            }

        }
    }
}
