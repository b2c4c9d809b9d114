/*
 * Creates the ApiService implementation on first access and reuses it afterwards.
 */
package com.drariza.heyatonline.network

object AppApi {

    val retrofitService: ApiService by lazy {
        retrofit.create(ApiService::class.java)
    }

}
