/*
 * Runs a three-level lookup for keyed data. The in-memory CacheManager is tried first, then the
 * optional SqliteCacheManager, and the caller's retriever runs only when both miss. Each
 * cached…Process method ends up in the full cachedProcess, passing closures that decide how stored
 * SQLite values are lifted into memory objects, what is worth caching, and how raw values are cast
 * before the caller's processing block sees them. The API and HTTP variants retrieve through
 * HttpStock, while the dictionary and text variants use a retriever the caller supplies.
 * Concurrent misses on one non-empty key can share a single retrieval through a lock-guarded map
 * of waiting callbacks. Results reach processingBlock on the current thread unless a completion
 * block is given; with one, processing moves to the IO dispatcher and the trailing callbacks run
 * on Main.
 */
package com.alvelia.stock

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Has no instance state; every member lives in the companion object, so the pending-request map is
 * shared by every caller in the process.
 */
class CacheUtil {

    companion object {

        /**
         * Matches text that starts, after optional whitespace, with an object whose key maps to an
         * object holding "result": null followed by an "error" object; the ^ anchor means only the
         * very start of the checked text can match.
         */
        private val yahooErrorRegex = Regex("""^\s*\{\s*"\w+"\s*:\s*\{\s*"result"\s*:\s*null\s*,\s*"error"\s*:\s*\{""")

        /**
         * Maps a cache key to the callbacks of every request waiting on the retrieval in flight
         * for that key. All access locks on the map itself. An entry lives from the first double
         * miss until completePendingRequests removes it, so an entry's presence is what marks a
         * retrieval as running.
         */
        private val pendingCompletionBlockListMapping = mutableMapOf<String, MutableList<(Any) -> Unit>>()

        /**
         * Delivers one value on one of two paths. Without a completion block, everything runs at
         * once on the current thread, which on a miss is whatever thread the retriever calls back
         * on. With one, processingBlock runs on IO, then postRetrievingBlock and completionBlock
         * run on Main, in that order.
         */
        private fun processCachedData(
            completionBlock: (() -> Unit)?,
            processingBlock: (Any) -> Unit,
            postRetrievingBlock: (() -> Unit)?,
            cachedData: Any
        ) {
            // On a cache hit with no completion block, processing and postRetrievingBlock both
            // finish before cachedProcess returns.
            if (completionBlock == null) {
                processingBlock.invoke(cachedData)
                postRetrievingBlock?.invoke()
            } else {
                // A new scope is created for each call and is not cancelled here, so the launched
                // work is not tied to any caller's lifecycle.
                CoroutineScope(Dispatchers.Main).launch(Dispatchers.Main) {
                    // withContext suspends the Main coroutine until processing ends, so
                    // postRetrievingBlock and completionBlock only start after processingBlock has
                    // returned.
                    withContext(Dispatchers.IO) {
                        processingBlock.invoke(cachedData)
                    }
                    postRetrievingBlock?.invoke()
                    completionBlock.invoke()
                }
            }
        }

        /**
         * Takes the whole waiter list out of the map under the lock, then calls each waiter after
         * the lock is released. A request for the same key made from inside a callback therefore
         * finds no entry and starts fresh. Each waiter is a selfCompletionBlock, so each one runs
         * its own cachingBlock and processing on the shared data. A null list means nothing was
         * registered, and nothing runs.
         */
        private fun completePendingRequests(alreadySavedData: Any, cacheKey: String) {
            val completionBlockList = synchronized(pendingCompletionBlockListMapping) {
                pendingCompletionBlockListMapping.remove(cacheKey)
            }
            completionBlockList?.forEach { completionBlock ->
                completionBlock.invoke(alreadySavedData)
            }
        }

        /*
         completionBlock - optional. called after processingBlock and postRetrievingBlock; when it is given, processingBlock runs on the IO dispatcher.
         processingBlock - called with the data whether it came from the memory cache, the SQLite cache or retrievingBlock.
         cachingBlock - stores freshly retrieved data. cacheLiftingBlock - turns the SQLite cache text into the memory cache object.
         coalesce - requests for the same non-empty cacheKey made while a retrieval is pending share that retrieval.
         */
        fun cachedProcess(
            cacheKey: String,
            cacheManager: CacheManager,
            sqliteCacheManager: SqliteCacheManager?,
            preRetrievingBlock: (() -> Unit)?,
            retrievingBlock: ((Any) -> Unit) -> Unit,
            postRetrievingBlock: (() -> Unit)?,
            processingBlock: (Any) -> Unit,
            cachingBlock: (Any) -> Unit,
            cacheLiftingBlock: (Any) -> Any,
            completionBlock: (() -> Unit)? = null,
            coalesce: Boolean = true
        ) {
            // Level one: a non-null memory hit is used as is, with no lifting and no caching.
            val cachedData = cacheManager.objectForKey(cacheKey)
            if (cachedData != null) {
                processCachedData(
                    completionBlock = completionBlock,
                    processingBlock = processingBlock,
                    postRetrievingBlock = postRetrievingBlock,
                    cachedData = cachedData
                )
            } else {
                // Level two runs only when a SQLite manager is given. Its value goes through
                // cacheLiftingBlock first. In this file every lifting block also writes the lifted
                // object to the memory cache, so the next call stops at level one.
                val sqliteCachedData = sqliteCacheManager?.objectForKey(cacheKey)
                if (sqliteCachedData != null) {
                    val liftedData = cacheLiftingBlock.invoke(sqliteCachedData)
                    processCachedData(
                        completionBlock = completionBlock,
                        processingBlock = processingBlock,
                        postRetrievingBlock = postRetrievingBlock,
                        cachedData = liftedData
                    )
                } else {
                    // preRetrievingBlock runs only on a miss at both levels, and before
                    // coalescing, so a request that ends up waiting on another's retrieval still
                    // calls it. postRetrievingBlock, by contrast, runs on every path through
                    // processCachedData.
                    preRetrievingBlock?.invoke()
                    // Bundles this request's caching and delivery into one callback, so whichever
                    // retrieval supplies the data, this request stores it and then processes it
                    // with its own blocks.
                    val selfCompletionBlock: (Any) -> Unit = { data ->
                        cachingBlock.invoke(data)
                        processCachedData(
                            completionBlock = completionBlock,
                            processingBlock = processingBlock,
                            postRetrievingBlock = postRetrievingBlock,
                            cachedData = data
                        )
                    }
                    // An empty key or coalesce set to false skips the shared map, and the request
                    // always retrieves on its own. Example: two calls for key "K" made before the
                    // first retrieval returns cause one retrieval, and when it completes both
                    // callbacks run.
                    if (coalesce && cacheKey.isNotEmpty()) {
                        var isNeedToProcess = false
                        // The lookup and the insert happen under one lock, so when two threads
                        // miss the same key at once, exactly one of them sees no entry and
                        // retrieves.
                        synchronized(pendingCompletionBlockListMapping) {
                            val pendingCompletionBlockList =
                                pendingCompletionBlockListMapping[cacheKey]
                            // No entry means no retrieval is running for this key, so this request
                            // registers itself as the first waiter and becomes the one that
                            // retrieves.
                            if (pendingCompletionBlockList == null) {
                                pendingCompletionBlockListMapping[cacheKey] =
                                    mutableListOf(selfCompletionBlock)
                                isNeedToProcess = true
                                // process started
                            } else {
                                // A retrieval is already running; joining its list makes this
                                // request finish when that retrieval does, without starting a
                                // second one.
                                pendingCompletionBlockList.add(selfCompletionBlock)
                                // now waiting
                            }
                        }
                        // The retriever is called outside the lock, so a slow retriever does not
                        // hold up other keys. Its completion goes to completePendingRequests
                        // rather than selfCompletionBlock, so the entry is removed only when the
                        // retriever calls back. Until then, every new miss on this key just waits.
                        if (isNeedToProcess) {
                            retrievingBlock.invoke { alreadySavedData ->
                                completePendingRequests(
                                    alreadySavedData = alreadySavedData,
                                    cacheKey = cacheKey
                                )
                            }
                        }
                    } else {
                        // Uncoalesced path: this request retrieves by itself, and its own callback
                        // caches and processes the result.
                        retrievingBlock.invoke(selfCompletionBlock)
                    }
                }
            }
        }

        /**
         * Caches dictionaries from a caller-supplied retriever, storing them as objects in memory
         * and as JSON text in SQLite. Coalescing is turned off, so every double miss calls
         * retrievingBlock. No completion block is passed, so processingBlock runs on whatever
         * thread delivers the data.
         */
        fun cachedDictionaryProcess(
            cacheKey: String,
            cacheManager: CacheManager,
            sqliteCacheManager: SqliteCacheManager?,
            retrievingBlock: ((Map<String, Any>) -> Unit) -> Unit,
            processingBlock: (Map<String, Any>) -> Unit
        ) {
            // A non-String value read from SQLite becomes stringEmpty before decoding. The decoded
            // dictionary is then put in memory so the next call is a memory hit.
            val cacheLifting: (Any) -> Any = { data ->
                val text = data as? String ?: stringEmpty
                val dictionary = Util.jsonDecode(text)
                cacheManager.addItem(cacheKey, dictionary)
                dictionary
            }

            val postRetrieving: (() -> Unit)? = null

            // Adapts the typed dictionary retriever to the untyped completion that cachedProcess
            // expects.
            val retrieving: ((Any) -> Unit) -> Unit = { completion ->
                retrievingBlock.invoke { retrieved ->
                    completion.invoke(retrieved)
                }
            }

            // A value that castDictionaryOrNull rejects is replaced by Util.emptyDictionary().
            // Data is written to both caches only when the dictionary is not empty, so other
            // results are processed but retrieved again on the next call.
            val caching: (Any) -> Unit = { data ->
                val dictionary = castDictionaryOrNull(data) ?: Util.emptyDictionary()
                if (dictionary.isNotEmpty()) {
                    cacheManager.addItem(cacheKey, dictionary)
                    sqliteCacheManager?.addItem(cacheKey, Util.jsonEncode(dictionary))
                }
            }

            val completionBlock: (() -> Unit)? = null

            // Processing uses the same fallback, so processingBlock always receives a non-null
            // map.
            val processing: (Any) -> Unit = { data ->
                val dictionary = castDictionaryOrNull(data) ?: Util.emptyDictionary()
                processingBlock.invoke(dictionary)
            }

            val preRetrieving: (() -> Unit)? = null

            cachedProcess(
                cacheKey = cacheKey,
                cacheManager = cacheManager,
                sqliteCacheManager = sqliteCacheManager,
                preRetrievingBlock = preRetrieving,
                retrievingBlock = retrieving,
                postRetrievingBlock = postRetrieving,
                processingBlock = processing,
                cachingBlock = caching,
                cacheLiftingBlock = cacheLifting,
                completionBlock = completionBlock,
                coalesce = false
            )
        }

        /**
         * A response counts as successful only when its "error" entry, read through
         * Util.dictionaryString, is empty and its "result" entry equals "success" exactly.
         * Example: result "success" with error "timeout" gives false, and result "Success" gives
         * false because the comparison is case-sensitive.
         */
        fun isSuccessApiResponse(dictionary: Map<String, Any>): Boolean {
            val isError = Util.dictionaryString(dictionary, "error").isNotEmpty()
            if (isError) {
                return false
            }

            val result = Util.dictionaryString(dictionary, "result")

            return result == "success"
        }

        /**
         * Runs an API request through the caches and hands processingBlock either a successful
         * response dictionary or null. The key comes from HttpStock.apiDictionaryRequestCacheKey,
         * so requests that produce the same key share cache entries and, with coalescing left at
         * its default, one in-flight request.
         */
        fun cachedSuccessApiResponseProcess(
            requestDictionary: Map<String, Any>,
            cacheManager: CacheManager,
            sqliteCacheManager: SqliteCacheManager?,
            processingBlock: (Map<String, Any>?) -> Unit
        ) {
            val cacheKey = HttpStock.apiDictionaryRequestCacheKey(requestDictionary)

            val cacheLiftingBlock: (Any) -> Any = { data ->
                val text = data as? String ?: stringEmpty
                val dictionary = Util.jsonDecode(text)
                cacheManager.addItem(cacheKey, dictionary)
                dictionary
            }

            val postRetrievingBlock: (() -> Unit)? = null

            val retrievingBlock: ((Any) -> Unit) -> Unit = { completion ->
                HttpStock.apiDictionaryRequest(requestDictionary, completion)
            }

            // This check looks only at "result", not "error". Only responses that pass it are
            // written to memory and SQLite; any other response is delivered as null and requested
            // again on the next call.
            val cachingBlock: (Any) -> Unit = { data ->
                val dictionary = castDictionaryOrNull(data) ?: Util.emptyDictionary()
                if (Util.dictionaryString(dictionary, "result") == "success") {
                    cacheManager.addItem(cacheKey, dictionary)
                    sqliteCacheManager?.addItem(cacheKey, Util.jsonEncode(dictionary))
                }
            }

            val completionBlock: (() -> Unit)? = null

            // Cached values go through the same test, so any stored dictionary whose result is not
            // "success" also reaches the caller as null.
            val processingBlock2: (Any) -> Unit = { data ->
                val dictionary = castDictionaryOrNull(data)
                if (dictionary != null && Util.dictionaryString(dictionary, "result") ==
                    "success"
                ) {
                    processingBlock.invoke(dictionary)
                } else {
                    processingBlock.invoke(null)
                }
            }

            val preRetrievingBlock: (() -> Unit)? = null

            cachedProcess(
                cacheKey = cacheKey,
                cacheManager = cacheManager,
                sqliteCacheManager = sqliteCacheManager,
                preRetrievingBlock = preRetrievingBlock,
                retrievingBlock = retrievingBlock,
                postRetrievingBlock = postRetrievingBlock,
                processingBlock = processingBlock2,
                cachingBlock = cachingBlock,
                cacheLiftingBlock = cacheLiftingBlock,
                completionBlock = completionBlock
            )
        }

        /**
         * Caches text from a caller-supplied retriever. The value read from SQLite is put in
         * memory unchanged, with no decoding, and processingBlock receives the raw value from
         * whichever level produced it.
         */
        fun cachedTextRetrieveProcess(
            cacheKey: String,
            cacheManager: CacheManager,
            sqliteCacheManager: SqliteCacheManager?,
            retrievingBlock: ((Any) -> Unit) -> Unit,
            processingBlock: (Any) -> Unit,
            completionBlock: (() -> Unit)? = null
        ) {
            val cacheLiftingBlock: (Any) -> Any = { data ->
                cacheManager.addItem(cacheKey, data)
                data
            }

            val postRetrievingBlock: (() -> Unit)? = null

            val retrievingBlock_ = retrievingBlock

            // A value that is not a String is replaced by stringEmpty. Data is stored only when it
            // isNotEmpty; otherwise it is processed but not cached.
            val cachingBlock: (Any) -> Unit = { value ->
                val data = value as? String ?: stringEmpty
                if (data.isNotEmpty()) {
                    cacheManager.addItem(cacheKey, data)
                    sqliteCacheManager?.addItem(cacheKey, data)
                }
            }

            val processingBlock_ = processingBlock

            val preRetrievingBlock: (() -> Unit)? = null

            cachedProcess(
                cacheKey = cacheKey,
                cacheManager = cacheManager,
                sqliteCacheManager = sqliteCacheManager,
                preRetrievingBlock = preRetrievingBlock,
                retrievingBlock = retrievingBlock_,
                postRetrievingBlock = postRetrievingBlock,
                processingBlock = processingBlock_,
                cachingBlock = cachingBlock,
                cacheLiftingBlock = cacheLiftingBlock,
                completionBlock = completionBlock
            )
        }

        /**
         * Full API-response variant, with pre and post blocks, an optional completion block, and
         * default coalescing. Unlike cachedSuccessApiResponseProcess, processingBlock receives
         * every response, failed ones included, while caching is limited to responses that
         * isSuccessApiResponse accepts.
         */
        fun cachedApiResponseProcess(
            requestDictionary: Map<String, Any>,
            cacheManager: CacheManager,
            sqliteCacheManager: SqliteCacheManager?,
            preRetrievingBlock: (() -> Unit)?,
            postRetrievingBlock: (() -> Unit)?,
            processingBlock: (Map<String, Any>) -> Unit,
            completionBlock: (() -> Unit)? = null
        ) {
            val cacheKey = HttpStock.apiDictionaryRequestCacheKey(requestDictionary)

            // Decodes the stored JSON text and promotes the dictionary to memory, as the
            // dictionary variant does.
            val cacheLifting: (Any) -> Any = { data ->
                val text = data as? String ?: stringEmpty
                val dictionary = Util.jsonDecode(text)
                cacheManager.addItem(cacheKey, dictionary)
                dictionary
            }

            val postRetrieving: (() -> Unit)? = postRetrievingBlock

            val retrieving: ((Any) -> Unit) -> Unit = { completion ->
                HttpStock.apiDictionaryRequest(requestDictionary, completion)
            }

            // Caching applies both the "error" and the "result" check. A failed response is
            // processed but left uncached, so the next call sends the request again.
            val caching: (Any) -> Unit = { data ->
                val dictionary = castDictionaryOrNull(data) ?: Util.emptyDictionary()
                if (isSuccessApiResponse(dictionary)) {
                    cacheManager.addItem(cacheKey, dictionary)
                    sqliteCacheManager?.addItem(cacheKey, Util.jsonEncode(dictionary))
                }
            }

            val completionBlock_ = completionBlock

            val processing: (Any) -> Unit = { data ->
                val dictionary = castDictionaryOrNull(data) ?: Util.emptyDictionary()
                processingBlock.invoke(dictionary)
            }

            cachedProcess(
                cacheKey = cacheKey,
                cacheManager = cacheManager,
                sqliteCacheManager = sqliteCacheManager,
                preRetrievingBlock = preRetrievingBlock,
                retrievingBlock = retrieving,
                postRetrievingBlock = postRetrieving,
                processingBlock = processing,
                cachingBlock = caching,
                cacheLiftingBlock = cacheLifting,
                completionBlock = completionBlock_
            )
        }

        /**
         * Returns false for empty text and for text whose first 200 characters
         * look like a Yahoo error response, so that such responses are not cached.
         */
        fun isCacheableHttpText(text: String): Boolean {
            if (text.isEmpty()) return false

            // only the leading part of the text is matched against the regex
            val leadingCheckStr = text.take(200)
            // Example: text beginning {"k":{"result":null,"error":{ matches and is rejected, while
            // the same object with a non-null result does not match and is cached.
            if (yahooErrorRegex.containsMatchIn(leadingCheckStr)) return false

            return true
        }

        /**
         * Fetches URL text through HttpStock.httpTextRequest, using the URL itself as the key in
         * both caches. httpProxy is passed only to the request and is not part of the key, so a
         * response fetched one way is reused for the other.
         */
        fun cachedHttpResponseProcess(
            url: String,
            cacheManager: CacheManager,
            sqliteCacheManager: SqliteCacheManager?,
            httpProxy: Boolean,
            preRetrievingBlock: (() -> Unit)?,
            postRetrievingBlock: (() -> Unit)?,
            processingBlock: (String) -> Unit,
            completionBlock: (() -> Unit)? = null
        ) {
            val cacheLifting: (Any) -> Any = { data ->
                val textData = data as? String ?: stringEmpty
                cacheManager.addItem(url, textData)
                textData
            }

            val postRetrieving: (() -> Unit)? = postRetrievingBlock

            val retrieving: ((Any) -> Unit) -> Unit = { completion ->
                HttpStock.httpTextRequest(url, httpProxy, completion)
            }

            // Caching is filtered by isCacheableHttpText, so an empty body or a leading error
            // object is still delivered to processingBlock but is fetched again on the next call.
            val caching: (Any) -> Unit = { data ->
                val text = data as? String ?: stringEmpty
                if (isCacheableHttpText(text)) {
                    cacheManager.addItem(url, text)
                    sqliteCacheManager?.addItem(url, text)
                }
            }

            val completionBlock_ = completionBlock

            // processingBlock always receives a String; a non-String result arrives as
            // stringEmpty.
            val processing: (Any) -> Unit = { data ->
                val text = data as? String ?: stringEmpty
                processingBlock.invoke(text)
            }

            cachedProcess(
                cacheKey = url,
                cacheManager = cacheManager,
                sqliteCacheManager = sqliteCacheManager,
                preRetrievingBlock = preRetrievingBlock,
                retrievingBlock = retrieving,
                postRetrievingBlock = postRetrieving,
                processingBlock = processing,
                cachingBlock = caching,
                cacheLiftingBlock = cacheLifting,
                completionBlock = completionBlock_
            )
        }

        /**
         * Overload that requires a SQLite manager and drops the pre and post blocks; coalesce
         * keeps its default of true.
         */
        fun cachedProcess(
            cacheKey: String,
            cacheManager: CacheManager,
            sqliteCacheManager: SqliteCacheManager,
            retrievingBlock: ((Any) -> Unit) -> Unit,
            processingBlock: (Any) -> Unit,
            cachingBlock: (Any) -> Unit,
            cacheLiftingBlock: (Any) -> Any,
            completionBlock: (() -> Unit)? = null
        ) {
            cachedProcess(
                cacheKey = cacheKey,
                cacheManager = cacheManager,
                sqliteCacheManager = sqliteCacheManager,
                preRetrievingBlock = null,
                retrievingBlock = retrievingBlock,
                postRetrievingBlock = null,
                processingBlock = processingBlock,
                cachingBlock = cachingBlock,
                cacheLiftingBlock = cacheLiftingBlock,
                completionBlock = completionBlock
            )
        }

        /**
         * Memory-only overload: SQLite is passed as null, so a memory miss goes straight to
         * retrieval.
         */
        fun cachedProcess(
            cacheKey: String,
            cacheManager: CacheManager,
            retrievingBlock: ((Any) -> Unit) -> Unit,
            processingBlock: (Any) -> Unit,
            cachingBlock: (Any) -> Unit,
            cacheLiftingBlock: (Any) -> Any,
            completionBlock: (() -> Unit)? = null
        ) {
            cachedProcess(
                cacheKey = cacheKey,
                cacheManager = cacheManager,
                sqliteCacheManager = null,
                preRetrievingBlock = null,
                retrievingBlock = retrievingBlock,
                postRetrievingBlock = null,
                processingBlock = processingBlock,
                cachingBlock = cachingBlock,
                cacheLiftingBlock = cacheLiftingBlock,
                completionBlock = completionBlock
            )
        }

        /**
         * Memory-only API variant whose pre and post blocks cannot be null.
         */
        fun cachedApiResponseProcess(
            requestDictionary: Map<String, Any>,
            cacheManager: CacheManager,
            preRetrievingBlock: () -> Unit,
            postRetrievingBlock: () -> Unit,
            processingBlock: (Map<String, Any>) -> Unit,
            completionBlock: (() -> Unit)? = null
        ) {
            cachedApiResponseProcess(
                requestDictionary = requestDictionary,
                cacheManager = cacheManager,
                sqliteCacheManager = null,
                preRetrievingBlock = preRetrievingBlock,
                postRetrievingBlock = postRetrievingBlock,
                processingBlock = processingBlock,
                completionBlock = completionBlock
            )
        }

        /**
         * API variant with optional SQLite but no pre or post blocks.
         */
        fun cachedApiResponseProcess(
            requestDictionary: Map<String, Any>,
            cacheManager: CacheManager,
            sqliteCacheManager: SqliteCacheManager?,
            processingBlock: (Map<String, Any>) -> Unit,
            completionBlock: (() -> Unit)? = null
        ) {
            cachedApiResponseProcess(
                requestDictionary = requestDictionary,
                cacheManager = cacheManager,
                sqliteCacheManager = sqliteCacheManager,
                preRetrievingBlock = null,
                postRetrievingBlock = null,
                processingBlock = processingBlock,
                completionBlock = completionBlock
            )
        }

        /**
         * Memory-only API variant with no pre or post blocks.
         */
        fun cachedApiResponseProcess(
            requestDictionary: Map<String, Any>,
            cacheManager: CacheManager,
            processingBlock: (Map<String, Any>) -> Unit,
            completionBlock: (() -> Unit)? = null
        ) {
            cachedApiResponseProcess(
                requestDictionary = requestDictionary,
                cacheManager = cacheManager,
                sqliteCacheManager = null,
                preRetrievingBlock = null,
                postRetrievingBlock = null,
                processingBlock = processingBlock,
                completionBlock = completionBlock
            )
        }

        /**
         * Same as the httpProxy overload, with httpProxy fixed to false. The overloads below that
         * take no httpProxy route through here.
         */
        fun cachedHttpResponseProcess(
            url: String,
            cacheManager: CacheManager,
            sqliteCacheManager: SqliteCacheManager?,
            preRetrievingBlock: (() -> Unit)?,
            postRetrievingBlock: (() -> Unit)?,
            processingBlock: (String) -> Unit,
            completionBlock: (() -> Unit)? = null
        ) {
            cachedHttpResponseProcess(
                url = url,
                cacheManager = cacheManager,
                sqliteCacheManager = sqliteCacheManager,
                httpProxy = false,
                preRetrievingBlock = preRetrievingBlock,
                postRetrievingBlock = postRetrievingBlock,
                processingBlock = processingBlock,
                completionBlock = completionBlock
            )
        }

        /**
         * Memory-only HTTP variant that keeps pre and post blocks and uses no proxy.
         */
        fun cachedHttpResponseProcess(
            url: String,
            cacheManager: CacheManager,
            preRetrievingBlock: (() -> Unit)?,
            postRetrievingBlock: (() -> Unit)?,
            processingBlock: (String) -> Unit,
            completionBlock: (() -> Unit)? = null
        ) {
            cachedHttpResponseProcess(
                url = url,
                cacheManager = cacheManager,
                sqliteCacheManager = null,
                preRetrievingBlock = preRetrievingBlock,
                postRetrievingBlock = postRetrievingBlock,
                processingBlock = processingBlock,
                completionBlock = completionBlock
            )
        }

        /**
         * Keeps the caller's httpProxy choice but drops the pre and post blocks.
         */
        fun cachedHttpResponseProcess(
            url: String,
            cacheManager: CacheManager,
            sqliteCacheManager: SqliteCacheManager?,
            httpProxy: Boolean,
            processingBlock: (String) -> Unit,
            completionBlock: (() -> Unit)? = null
        ) {
            cachedHttpResponseProcess(
                url = url,
                cacheManager = cacheManager,
                sqliteCacheManager = sqliteCacheManager,
                httpProxy = httpProxy,
                preRetrievingBlock = null,
                postRetrievingBlock = null,
                processingBlock = processingBlock,
                completionBlock = completionBlock
            )
        }

        /**
         * Optional SQLite, with no pre or post blocks and no proxy.
         */
        fun cachedHttpResponseProcess(
            url: String,
            cacheManager: CacheManager,
            sqliteCacheManager: SqliteCacheManager?,
            processingBlock: (String) -> Unit,
            completionBlock: (() -> Unit)? = null
        ) {
            cachedHttpResponseProcess(
                url = url,
                cacheManager = cacheManager,
                sqliteCacheManager = sqliteCacheManager,
                preRetrievingBlock = null,
                postRetrievingBlock = null,
                processingBlock = processingBlock,
                completionBlock = completionBlock
            )
        }

        /**
         * Shortest HTTP form: memory only, with no pre or post blocks and no proxy.
         */
        fun cachedHttpResponseProcess(
            url: String,
            cacheManager: CacheManager,
            processingBlock: (String) -> Unit,
            completionBlock: (() -> Unit)? = null
        ) {
            cachedHttpResponseProcess(
                url = url,
                cacheManager = cacheManager,
                sqliteCacheManager = null,
                preRetrievingBlock = null,
                postRetrievingBlock = null,
                processingBlock = processingBlock,
                completionBlock = completionBlock
            )
        }

    }
}
