/*
 * Redeems a QR code remotely for the branch id saved locally.
 */
package com.rentera.mhcreward.repository

import android.content.Context

import io.reactivex.Single

class QrRepository(ctx: Context) : Repository(ctx){

    fun redeem(qrCode: String): Single<String> =
        remote.redeem(qrCode, local.branch.id)

}
