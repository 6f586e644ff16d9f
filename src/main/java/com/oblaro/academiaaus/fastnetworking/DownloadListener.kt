/*
 * Callbacks the download tasks use to report a saved path or an error.
 */
package com.oblaro.academiaaus.fastnetworking

interface DownloadListener {
    fun onSuccess(path: String)
    fun onFailure(error: String)
}
