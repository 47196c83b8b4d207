/*
 * Holds a company's contact details, image, description, timestamp strings and lng/lat
 * coordinates; every field is nullable with a null default.
 */
package com.rentera.mhcreward.data.entity

data class Company(

    val id: String? = null,

    val address: String? = null,

    val phone: String? = null,

    val companyimage: String? = null,

    val name: String? = null,

    val description: String? = null,

    val createdDate: String? = null,

    val updatedDate: String? = null,

    val lng: Double? = null,

    val lat: Double? = null,

    val email: String? = null

)
