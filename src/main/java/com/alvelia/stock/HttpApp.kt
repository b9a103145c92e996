/*
 * Forwards API requests, cache-key lookups, bitmap uploads and header lookups to HttpClient.
 * Requests and uploads all use one fixed base URL.
 */
package com.alvelia.stock

class HttpApp {
  companion object {
    /**
     * This overload passes an empty completion, so the response is ignored.
     */
    fun apiDictionaryRequest(dictionary: Map<String, Any>) {
      HttpClient.apiDictionaryRequest("https://api.stockdata.example/v1", dictionary) { result: Map<*, *> -> }
    }

    fun apiDictionaryRequest(
      dictionary: Map<String, Any>,
      completionBlock: (Map<String, Any?>) -> Unit
    ) {
      HttpClient.apiDictionaryRequest("https://api.stockdata.example/v1", dictionary, completionBlock)
    }
    /**
     * Delegates directly to HttpClient, with no base URL involved.
     */
    fun apiDictionaryRequestCacheKey(dictionary: Map<String, Any>): String? {
      return HttpClient.apiDictionaryRequestCacheKey(dictionary)
    }
    fun apiDictionaryUploadBitmap(
      dictionary: Map<String, Any>,
      imageInfo: ImageInfo,
      completionBlock: ((String) -> Unit)? = null
    ) {
      HttpClient.apiDictionaryUploadBitmap("https://api.stockdata.example/v1", dictionary, imageInfo, completionBlock)
    }
    fun httpHeaders(): Map<String, String> = HttpClient.httpHeaders()
  }
}
