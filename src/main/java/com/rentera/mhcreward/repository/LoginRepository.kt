/*
 * Logs in by chaining remote lookups and local saves into one Completable.
 */
package com.rentera.mhcreward.repository

import android.content.Context

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers

class LoginRepository(ctx: Context) : Repository(ctx){

    fun login(customerCode: String): Completable = remote.loadCompanyBranch(customerCode)
        .map {
            local.saveBranch(it)
            // The !! throws when the branch has no companyId, which fails the Completable before
            // the company lookup runs.
            it.companyId!!
        }
        .flatMap { companyId -> remote.loadCompany(companyId) }
        .map { local.saveCompany(it) }
        .observeOn(AndroidSchedulers.mainThread())
        .ignoreElement()

    fun isAlreadyLogin() = local.isAlreadyLogin()

}
