/*
 * Wraps the Retrofit ApiService in RxJava Singles that fetch a CSRF token, redeem a QR code, and
 * load a company, a company branch by customer code and a branch's reward history. The token lives
 * in the shared CSRF.token field, which getToken fills and every other call reads. Only redeem
 * fetches the token itself; the others send whatever CSRF.token holds at call time. All network
 * work runs on Schedulers.io(), and only redeem switches its result back to the Android main
 * thread.
 */
package com.rentera.mhcreward.utils

import android.util.Log
import com.rentera.mhcreward.data.entity.Company
import com.rentera.mhcreward.data.entity.CompanyBranch
import com.rentera.mhcreward.data.entity.RewardHistory
import com.rentera.mhcreward.network.ApiService
import com.rentera.mhcreward.network.CSRF
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class Remote {

    companion object {
        /**
         * Read on every access, so setting the mhc.baseUrl system property changes the URL for
         * Remote instances created afterwards.
         */
        val baseUrl: String
            get() = System.getProperty("mhc.baseUrl", "http://203.0.113.10:5000/")
        const val uat = "http://203.0.113.10:3040/"

    }

    /**
     * Built once per Remote instance from the base URL current at construction.
     */
    private val apiService: ApiService =
        AppUtil.createRetrofit(AppUtil.createOkHttpClient(), baseUrl)
            .create(ApiService::class.java)

    // Fetches the CSRF token from the response headers only once; later calls reuse the cached value.
    fun getToken(): Single<String> {
        // If the response had no x-csrf-token header, the token is stored as empty, so the next
        // call asks the server again.
        return if (CSRF.token.isEmpty()) {
            apiService.getToken()
                .subscribeOn(Schedulers.io())
                .map {
                    CSRF.token = it.headers()["x-csrf-token"] ?: ""
                    CSRF.token
                }
        } else Single.just(CSRF.token)
    }

    fun redeem(qrCode: String, branchId: String): Single<String> {
        return getToken().flatMap {
            // Passes CSRF.token rather than the lambda argument; the two match because getToken
            // stores the token before emitting it.
            apiService.redeem(CSRF.token, qrCode, branchId).subscribeOn(Schedulers.io())
                .map { it.result!! }
        }.observeOn(AndroidSchedulers.mainThread())
    }

    fun loadCompany(id: String): Single<Company> {
        return apiService.loadCompany(id, CSRF.token).subscribeOn(Schedulers.io())
            .map {
                // An empty company list makes first() throw, which fails the Single.
                it.companyList!!.first()
            }

    }

    fun loadCompanyBranch(customerCode: String): Single<CompanyBranch> {
        val where = "customercode,eq,$customerCode"
        return apiService.login(CSRF.token, where).subscribeOn(Schedulers.io())
            .doOnSuccess {
                // Throwing inside doOnSuccess fails the Single with message "-1", so the map below
                // never runs.
                if (it.companyBranches?.isEmpty()!!) {
                    throw Exception("-1")
                }
                Log.i("company", it.companyBranches?.first()?.branchName.toString())
            }
            .map {
                it.companyBranches!!.first()

            }

    }

    fun loadRewardHistory(branchId: String): Single<List<RewardHistory>> {
        val where = "company_branch.id,eq,$branchId"
        // Joins reward, branch, company, register, city and township data, filtered to one branch
        // and newest appliedtime first.
        return apiService.loadPublicRewards(
            "left,rewards,rewardid,eq,rewards.id",
            "left,company_branch,rewards.companyid,eq,company_branch.id",
            "left,company,company_branch.companyid,eq,company.id",
            "left,register,registerid,eq,register.id",
            "left,city,register.cityid,eq,city.id",
            "left,township,register.townshipid,eq,township.id",
            "publicreward.*,rewards.title,rewards.brandimage,rewards.point,rewards.discount,rewards.discounttype,rewards.detailimage,city.city,township.township,register.gender,register.age",
            where,"appliedtime,desc", CSRF.token
        ).subscribeOn(Schedulers.io())
            .doOnSuccess {
                // A null or empty list fails the Single rather than emitting an empty list.
                if (it.rewardHistoryList.isNullOrEmpty()) {
                    throw Exception("Fail to load redeemed history")
                }
            }
            .map {
                it.rewardHistoryList!!

            }
    }
}
