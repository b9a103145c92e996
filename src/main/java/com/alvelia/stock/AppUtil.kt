/*
 * Acts as the app-wide helper singleton: its companion object captures device, locale and version
 * values once when first touched, keeps the preferences store, and starts up notifications and
 * data sync. It also supplies file, clipboard, share, print, mail and app-launch helpers. Every
 * Android call goes through UiUtil.ctx, and every screen launch goes through UiUtil.mainActivity.
 * So ctx must be set before anything here is touched, and launches do nothing while mainActivity
 * is null. initApp runs startup in a fixed order: settings and data sync, then the push token,
 * then notification handling, then background loads.
 */
package com.alvelia.stock

import android.app.ActivityManager
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.print.PrintAttributes
import android.print.PrintManager
import android.text.Html
import android.text.InputType
import android.util.Log

import androidx.core.content.FileProvider
import androidx.core.net.toUri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner

import com.firebase.ui.auth.AuthUI
import com.google.firebase.messaging.FirebaseMessaging

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.Locale

/**
 * Holds no instance state; every member lives in the companion object and is called as
 * AppUtil.name.
 */
class AppUtil {
    companion object {
        /**
         * Both this and appId hold the app's own package name; it is also used to build the
         * FileProvider authority "<id>.fileprovider".
         */
        const val bundleIdentifier: String = "com.alvelia.stock"
        const val appId: String = "com.alvelia.stock"
        const val platform: String = "android"
        /**
         * Keeps at most the last two dot-separated parts. "7.95" splits into ["7","95"] and stays
         * "7.95"; a three-part "1.7.95" would become "7.95".
         */
        private val appVersion: String = "7.95".split(".").takeLast(2).joinToString(".")
        private val osVersion: String = android.os.Build.VERSION.RELEASE

        /**
         * These four values are read once, when the companion is first initialized. A locale or
         * currency change made later while the process runs is not reflected until the process
         * restarts.
         */
        private val currentLanguageCode: String = getLanguageCode()
        private val deviceUuid: String = NotificationUtil.androidId
        private val currentCurrencySymbol: String = getCurrencySymbol()
        private val currentCurrencyCode: String = getCurrencyCode()

        /**
         * Starts at the companion's load time; setAppStartTime can move it, and
         * getAppActiveInterval measures from it.
         */
        private var appStartTime: Long = Util.timestamp()
        /**
         * Maps a class's simple name to a weak reference, so an entry never keeps its object
         * alive; a dead entry reads back null.
         */
        private val debugDictionary: MutableMap<String, WeakReference<Any>> = mutableMapOf()

        /**
         * Runs at companion load, so UiUtil.ctx must already be assigned or initialization fails.
         */
        private val preferences: SharedPreferences = UiUtil.ctx.getSharedPreferences(bundleIdentifier, Context.MODE_PRIVATE)

        /**
         * One shared editor serves all writes; each write helper puts its value and then calls
         * apply, which saves in the background.
         */
        private val preferencesEditor: SharedPreferences.Editor = preferences.edit()

        /**
         * Only stored here, through its getter and setter; nothing in this object reads it to
         * decide anything.
         */
        private var adMediationInitialized = false

        fun getLanguageCode(): String {
            // Returns a BCP 47 tag such as "en-US" or "zh-Hans-CN", so callers get more than a
            // bare two-letter language.
            try {
                // Any failure reading the default locale lands in the fallback.
                return Locale.getDefault().toLanguageTag()
            } catch (ex: Exception) {
                return "en-US"
            }
        }

        fun getCurrencySymbol(): String {
            try {
                // Currency.getInstance throws when the default locale has no country, for example
                // a plain "en". That case drops to the "$" fallback.
                return java.util.Currency.getInstance(Locale.getDefault()).symbol
            } catch (ex: Exception) {
                return "$"
            }
        }

        fun getCurrencyCode(): String {
            try {
                // Same lookup as the symbol, but returns the ISO 4217 code; a locale without a
                // country yields "USD".
                return java.util.Currency.getInstance(Locale.getDefault()).currencyCode
            } catch (ex: Exception) {
                return "USD"
            }
        }

        /**
         * Bit-ORs the number class with the decimal flag, so an edit field accepts digits and a
         * decimal point.
         */
        private val inputTypeDecimal: Int = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL

        private val userInterfaceLanguageCodeDirectory: Map<String, String> = buildUserInterfaceLanguageCodeDirectory()

        /**
         * When true, initDataSync skips DatabaseUtil.syncAndReload; it is false until
         * setIgnoreDataSyncOnResume changes it.
         */
        private var ignoreDataSyncOnResume = false

        fun getCachedPath(): String {
            return UiUtil.ctx.cacheDir.absolutePath
        }

        fun getDocumentPath(): String {
            return UiUtil.ctx.filesDir.absolutePath
        }

        fun getDebugDictionary(): MutableMap<String, WeakReference<Any>> {
            return debugDictionary
        }

        fun addObjToDebugDictionary(obj: Any) {
            // Uses the runtime class, so a subclass registers under its own name and not under the
            // declared type.
            val classType = obj::class.java
            val className = classType.kotlin.simpleName
            // Anonymous and local objects have no simple name and are skipped. A second object of
            // an already listed class replaces the earlier entry.
            if (
                    className != "MemoryLeakViewController"
                    && className != "HomeViewController"
                    && className != null
            ) {
                debugDictionary[className] = WeakReference(obj)
            }
        }


        fun buildUserInterfaceLanguageCodeDirectory(): Map<String, String> {
            // Keys are the language codes accepted by userLanguageName; "system" maps to a
            // localized label, and each other key maps to the language's own name.
            return mapOf(
                    "system" to Language.languageDefaultSystem,
                    "en" to "English",
                    "fr" to "français",
                    "de" to "Deutsch",
                    "ja" to "日本語",
                    "nl" to "Nederlands",
                    "it" to "italiano",
                    "es" to "español",
                    "pt" to "português",
                    "pt-PT" to "português (Portugal)",
                    "da" to "dansk",
                    "fi" to "suomi",
                    "nb" to "norsk bokmål",
                    "sv" to "svenska",
                    "ko" to "한국어",
                    "zh-Hans" to "中文（简体中文）",
                    "zh-Hant" to "中文（繁體中文）",
                    "ru" to "русский",
                    "pl" to "polski",
                    "tr" to "Türkçe",
                    "uk" to "українська",
                    "ar" to "العربية",
                    "hr" to "hrvatski",
                    "cs" to "čeština",
                    "el" to "Ελληνικά",
                    "he" to "עברית",
                    "ro" to "română",
                    "sk" to "slovenčina",
                    "th" to "ไทย",
                    "id" to "Bahasa Indonesia",
                    "ms" to "Bahasa Melayu",
                    "en-GB" to "English (United Kingdom)",
                    "ca" to "català",
                    "hu" to "magyar",
                    "vi" to "Tiếng Việt"
            )
        }


        fun printMemoryUsage(): Unit {

            val memoryInfo = getMemoryInfo()
            // Divides the byte count by 1024*1024 to report megabytes with two decimals; 524288000
            // bytes logs "500.00".
            Log.i(" ---------------- ", String.format("available memory: %.2f", (memoryInfo.availMem.toDouble() / 1048576.0)))
        }

        fun getMemoryInfo(): ActivityManager.MemoryInfo {
            val memoryInfo = ActivityManager.MemoryInfo()
            val activityManager: ActivityManager = UiUtil.ctx.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            activityManager.getMemoryInfo(memoryInfo)
            return memoryInfo
        }

        fun initApp(): Unit {
            // Sync and settings run before the push token is requested, so the topic choices below
            // read settings that may already be updated.
            initDataSync()
            initNotification()
            AppComponent.handleNotification()

            // Each loader below gets an empty callback: the results only fill caches, and initApp
            // does not wait for them.
            User.subscribeToDeviceRealtimeChannel()
            // data querying
            AssetSync.startUpSyncCurrentUserNonSyncAssets { }
            StockSnapshotUtil.loadCacheDataFromServer { }
            CurrencyUtil.loadCurrencyDictionaryFromServer { }
            LazyDataUtil.preload()
        }


        fun initDataSync() {
            // Settings are pulled only when the user has server sync on; the user-record check at
            // the end runs in every case.
            if (Setting.instance.serverSyncEnabled) {
                User.currentUser.syncIncrementalSettings()
            }
            if (!getIgnoreDataSyncOnResume()) {
                DatabaseUtil.syncAndReload()
            }
            User.checkinIfUserRecordMissing()
        }

        fun initNotification(): Unit {
            //Firebase Messaging
            FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener { task ->
                    if (!task.isSuccessful) {
                        Log.i(" ---------------- ", "getInstanceId failed".format(task.exception))
                        return@addOnCompleteListener
                    }
                    val deviceToken = task.getResult()
                    // A successful task can still carry a null token; then nothing is registered
                    // and no topics change.
                    if (deviceToken == null) {
                        return@addOnCompleteListener
                    }
                    NotificationUtil.registerOnServer(deviceToken) { }

                    // Each topic follows its setting on every launch, so turning a setting off
                    // also unsubscribes the device from the matching topic.
                    if (Setting.instance.optInMarketNewsNotification) {
                        FirebaseMessaging.getInstance()
                            .subscribeToTopic("marketNews")
                    } else {
                        FirebaseMessaging.getInstance()
                            .unsubscribeFromTopic("marketNews")
                    }

                    if (Setting.instance.optInTtgNotification) {
                        FirebaseMessaging.getInstance()
                            .subscribeToTopic("stockTtg")
                    } else {
                        FirebaseMessaging.getInstance()
                            .unsubscribeFromTopic("stockTtg")
                    }
                    // The test topic is only ever subscribed here, and only when DEVELOPMENT is
                    // true.
                    if (DEVELOPMENT) {
                        FirebaseMessaging.getInstance()
                            .subscribeToTopic("marketTest")
                    }
                }
        }

        fun isAppInBackground(): Boolean {
            // True only in state CREATED, which the process lifecycle reaches once every activity
            // has stopped. STARTED and RESUMED count as foreground, and INITIALIZED and DESTROYED
            // also return false.
            return ProcessLifecycleOwner.get().lifecycle.currentState == Lifecycle.State.CREATED
        }


        //Helpers
        fun setAppStartTime(value: Long) {
            appStartTime = value
        }

        fun getAppStartTime(): Long {
            return appStartTime
        }

        fun getAppActiveInterval(): Int {
            // Uses whatever unit Util.timestamp returns, and narrows the difference to Int by
            // truncation.
            return (Util.timestamp() - getAppStartTime()).toInt()
        }

        fun getIgnoreDataSyncOnResume(): Boolean {
            return ignoreDataSyncOnResume
        }

        fun setIgnoreDataSyncOnResume(value: Boolean) {
            ignoreDataSyncOnResume = value
        }

        fun ensureFolder(folderName: String) {
            val file = File(folderName)
            // mkdirs also creates missing parent folders; its boolean result is ignored, so a
            // failure to create is silent.
            if (!file.exists()) {
                file.mkdirs()
            }
        }

        fun ensureFileFolder(filename: String) {
            // Keeps everything before the last slash: "/data/cache/a/b.txt" gives "/data/cache/a".
            // A name with no slash makes lastIndexOf return -1, and substring then throws.
            val folderName = filename.substring(0, filename.lastIndexOf("/"))
            ensureFolder(folderName)
        }

        fun clearFolder(path: String) {
            // Deletes only plain files directly inside the folder; subfolders and their contents
            // stay. A missing path makes listFiles return null, so nothing happens.
            File(path).listFiles()?.forEach { f ->
                if (!f.isDirectory) {
                    f.delete()
                }
            }
        }


        fun cachedImagePath(url: String): String {
            if (url.startsWith("file://")) {
                return url.replace("file://", stringEmpty)
            }
            // Any other URL is hashed, so the same URL always maps to the same cache file, and the
            // name is safe for the file system whatever the URL contains.
            return "%s/%s.jpg".format(getCachedPath(), TextUtil.sha1(url))
        }

        fun getSupportedUserLanguageList(): List<KeyValuePair> {
            val result = mutableListOf<KeyValuePair>()
            // Sets the order shown to the user; the list is shorter than the language directory.
            for (languageCode in listOf(
                    "system",
                    "en",
                    "es",
                    "fr",
                    "de",
                    "it",
                    "pt",
                    "ru",
                    "ko",
                    "ja",
                    "zh-Hans",
                    "zh-Hant"
            )) {
                // A code missing from the directory is skipped. All twelve listed codes are
                // present, so the result has twelve entries.
                val languageName = getUserInterfaceLanguageCodeDirectory()[languageCode] ?: continue
                result.add(
                        KeyValuePair(
                                languageCode,
                                languageName
                        )
                )
            }
            return result
        }

        fun userLanguageName(languageCode: String): String {
            // An unknown code such as "xx" reads back as the localized "system default" label
            // rather than failing.
            return getUserInterfaceLanguageCodeDirectory().getOrElse(languageCode) { Language.languageDefaultSystem }
        }

        fun readPreferenceString(key: String): String {
            // A missing key reads as empty text; the other read helpers below return 0, 0L and
            // false.
            return getPreferences().getString(key, stringEmpty) ?: stringEmpty
        }

        fun readPreferenceInt(key: String): Int {
            return getPreferences().getInt(key, 0)
        }

        fun readPreferenceLong(key: String): Long {
            return getPreferences().getLong(key, 0L)
        }

        fun readPreferenceBool(key: String): Boolean {
            return getPreferences().getBoolean(key, false)
        }

        fun writePreferenceString(key: String, value: String): Unit {
            getPreferencesEditor().putString(key, value)
            getPreferencesEditor().apply()
        }

        fun writePreferenceInt(key: String, value: Int): Unit {
            getPreferencesEditor().putInt(key, value)
            getPreferencesEditor().apply()
        }

        fun writePreferenceLong(key: String, value: Long): Unit {
            getPreferencesEditor().putLong(key, value)
            getPreferencesEditor().apply()
        }

        fun writePreferenceBool(key: String, value: Boolean): Unit {
            getPreferencesEditor().putBoolean(key, value)
            getPreferencesEditor().apply()
        }

        fun getAppVersion(): String {
            return appVersion
        }

        fun getOsVersion(): String {
            return osVersion
        }

        fun getCurrentLanguageCode(): String {
            return currentLanguageCode
        }

        fun getDeviceUuid(): String {
            return deviceUuid
        }

        fun getCurrentCurrencySymbol(): String {
            return currentCurrencySymbol
        }

        fun getCurrentCurrencyCode(): String {
            return currentCurrencyCode
        }

        fun getPreferences(): SharedPreferences {
            return preferences
        }

        fun getPreferencesEditor(): SharedPreferences.Editor {
            return preferencesEditor
        }

        fun getAdMediationInitialized(): Boolean {
            return adMediationInitialized
        }

        fun setAdMediationInitialized(value: Boolean) {
            adMediationInitialized = value
        }

        fun getInputTypeDecimal(): Int {
            return inputTypeDecimal
        }

        fun getUserInterfaceLanguageCodeDirectory(): Map<String, String> {
            return userInterfaceLanguageCodeDirectory
        }


        //Helpers

        fun loadJsonFromAsset(filename: String): String {
            return try {
                // Reads from the APK's assets folder, not from the file system.
                val `is` = UiUtil.ctx.assets.open(filename)
                // The buffer is sized from available(), and the bytes are read in one call and
                // decoded as UTF-8.
                val size = `is`.available()
                val buffer = ByteArray(size)
                `is`.read(buffer)
                `is`.close()
                String(buffer, Charsets.UTF_8)
            } catch (ex: IOException) {
                ex.printStackTrace()
                stringEmpty
            }
        }

        fun authProviders(): List<AuthUI.IdpConfig>? {
            // Offers Google sign-in as the only provider in the sign-in UI.
            return listOf(AuthUI.IdpConfig.GoogleBuilder().build())
        }

        fun invokeStockApp() {
            // Checks for this app's own package id; when no launcher entry is found, it opens the
            // store page through a market: URI.
            if (AppUtil.isAppInstalled(bundleIdentifier)) {
                AppUtil.openApp(bundleIdentifier)
            } else {
                AppUtil.openUrlInIntent("market://details?id=%s".format(bundleIdentifier))
            }
        }

        fun isAppInstalled(appName: String): Boolean {
            val pm: PackageManager = UiUtil.ctx.getPackageManager()
            val app_installed: Boolean
            // Counts as installed only when the package has a launcher intent; a package with no
            // launcher activity reads as not installed.
            app_installed = pm.getLaunchIntentForPackage(appName) != null
            return app_installed
        }

        fun openApp(packageName: String) {
            val manager: PackageManager = UiUtil.ctx.getPackageManager()
            try {
                // Returns quietly when the package has no launch intent; a failed launch is only
                // logged.
                val intent = manager.getLaunchIntentForPackage(packageName) ?: return
                intent.addCategory(Intent.CATEGORY_LAUNCHER)
                UiUtil.mainActivity?.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Log.i(" ---------------- ", e.toString())
            }
        }

        fun openUrlInIntent(url: String) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setData(Uri.parse(url))
            UiUtil.mainActivity?.startActivity(intent)
        }

        fun openPhoneApp(phoneNumber: String) {
            // ACTION_CALL dials right away rather than opening the dialer, and it needs the
            // CALL_PHONE permission at runtime.
            val intent = Intent(Intent.ACTION_CALL)
            intent.setData(Uri.parse("tel:$phoneNumber"))
            UiUtil.mainActivity?.startActivity(intent)
        }

        fun saveImage(image: android.graphics.Bitmap, filename: String): Uri? {
            // Images go under a fixed "images" folder inside the cache directory; a file with the
            // same name is overwritten.
            val file = File(AppUtil.getCachedPath(), "images")

            try {
                file.mkdirs()
                var fileOut = File(file, filename)
                FileOutputStream(fileOut).use { out ->
                    image.compress(Bitmap.CompressFormat.PNG, 90, out)
                    out.flush()
                }
                // Returns a content URI that other apps can be granted access to. Any IOException
                // along the way yields null.
                return FileProvider.getUriForFile(UiUtil.ctx, "%s.fileprovider".format(bundleIdentifier), fileOut)
            } catch (exception: IOException) {
                Log.i(" ---------------- ", stringEmpty)
            }
            return null
        }

        fun copyToClipboard(text: String) {
            // A safe cast, so a missing clipboard service leaves the clipboard unchanged instead
            // of crashing.
            val clipboard = UiUtil.ctx.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
            clipboard?.setPrimaryClip(ClipData.newPlainText(stringEmpty, text))
        }

        fun shareCsvFile(filename: String, subject: String = stringEmpty, message: String = stringEmpty) {
            val file = File(filename)
            // A missing file makes the call do nothing, with no error shown to the user.
            if (file.exists()) {
                val uri = FileProvider.getUriForFile(UiUtil.ctx, "%s.fileprovider".format(bundleIdentifier), file)

                var shareIntent = Intent(Intent.ACTION_SEND)

                shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
                shareIntent.putExtra(Intent.EXTRA_TEXT, message)
                shareIntent.type = "text/csv"
                // The chooser forces the app picker on each share, titled with the localized share
                // label.
                UiUtil.mainActivity?.startActivity(Intent.createChooser(shareIntent, Language.share))
            }
        }

        fun sharePdfFile(filename: String, subject: String = stringEmpty, message: String = stringEmpty) {
            val file = File(filename)
            // Same flow as the CSV share, differing only in the MIME type.
            if (file.exists()) {
                val uri = FileProvider.getUriForFile(UiUtil.ctx, "%s.fileprovider".format(bundleIdentifier), file)
                var shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
                shareIntent.putExtra(Intent.EXTRA_TEXT, message)
                shareIntent.type = "application/pdf"
                UiUtil.mainActivity?.startActivity(Intent.createChooser(shareIntent, Language.share))
            }
        }

        fun printPdf(filename: String) {
            val file = File(filename)
            if (file.exists()) {
                // Uses default print attributes, so paper size and orientation are left to the
                // print dialog.
                val printManager = UiUtil.ctx.getSystemService(Context.PRINT_SERVICE) as PrintManager
                val printAdapter = PdfPrint(file)
                val builder: PrintAttributes.Builder = PrintAttributes.Builder()
                printManager.print(Language.document, printAdapter, builder.build())
            }
        }

        fun printPdfBytes(bytes: ByteArray) {
            val printManager = UiUtil.ctx.getSystemService(Context.PRINT_SERVICE) as PrintManager
            // Prints from memory, so no file is needed; the bytes are handed to the PdfPrintBytes
            // adapter.
            val printAdapter = PdfPrintBytes(bytes)
            val builder: PrintAttributes.Builder = PrintAttributes.Builder()
            printManager.print(Language.document, printAdapter, builder.build())
        }

        fun shareUrl(url: String, subject: String = stringEmpty, message: String = stringEmpty) {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.putExtra(Intent.EXTRA_TEXT, url)
            // An empty subject falls back to the localized share label.
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, if (subject.length <= 0) Language.share else subject)
            // This put replaces the one above it: message "Look" with url "u" sends "Look u", and
            // an empty message sends just "u".
            shareIntent.putExtra(Intent.EXTRA_TEXT, if (message.isNotEmpty()) "%s %s".format(message, url) else url)
            shareIntent.type = "text/plain"
            UiUtil.mainActivity?.startActivity(Intent.createChooser(shareIntent, Language.share))
        }

        fun invokeStockAppWithSymbol(symbol: String) {
            if (AppUtil.isAppInstalled(bundleIdentifier)) {
                val manager: PackageManager = UiUtil.ctx.getPackageManager()
                try {
                    val intent = manager.getLaunchIntentForPackage(bundleIdentifier) ?: return
                    // Passes the symbol as a "symbol" extra to the launched app.
                    intent.putExtra("symbol", symbol)
                    intent.addCategory(Intent.CATEGORY_LAUNCHER)
                    UiUtil.mainActivity?.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    Log.i(" ---------------- ", e.toString())
                }
            } else {
                AppUtil.openUrlInIntent("market://details?id=%s".format(bundleIdentifier))
            }
        }

        fun openMapApp(address: String) {
            // The 0,0 center together with a q query asks the map app to search for the address
            // text.
            val intent = Intent(Intent.ACTION_VIEW, "geo:0,0?q=$address".toUri())
            UiUtil.mainActivity?.startActivity(intent)
        }

        fun openMapApp(latitude: Double, longitude: Double) {
            // Locale.ROOT keeps a dot as the decimal mark even in comma-decimal locales; 48.5 and
            // 2.25 give "geo:48.500000,2.250000".
            val intent = Intent(Intent.ACTION_VIEW, "geo:%f,%f".format(Locale.ROOT, latitude, longitude).toUri())
            UiUtil.mainActivity?.startActivity(intent)
        }

        fun sendMessage(subject: String, message: String) {
            // Build the intent
            val intent = Intent(Intent.ACTION_VIEW)
            // An sms: URI with no number leaves the recipient for the user to fill in.
            intent.data = "sms:".toUri()
            intent.putExtra(Intent.EXTRA_SUBJECT, subject)
            intent.putExtra(Intent.EXTRA_TEXT, message)
            UiUtil.mainActivity?.startActivity(Intent.createChooser(intent, Language.sendMessage))
        }

        fun sendTextEmail(email: String, subject: String = stringEmpty, text: String = stringEmpty) {
            // fromParts builds the mailto URI from its parts, encoding the address, so only mail
            // apps answer ACTION_SENDTO.
            val intent = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", email, null))
            intent.putExtra(Intent.EXTRA_SUBJECT, subject)
            intent.putExtra(Intent.EXTRA_TEXT, text)
            UiUtil.mainActivity?.startActivity(Intent.createChooser(intent, Language.sendEmail))
        }

        fun sendHtmlEmail(email: String, subject: String, html: String) {
            // Build the intent
            val intent = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", email, null))
            intent.putExtra(Intent.EXTRA_SUBJECT, subject)
            // Converts the HTML to styled text, so the body arrives formatted in mail apps that
            // accept rich text.
            intent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY))
            UiUtil.mainActivity?.startActivity(Intent.createChooser(intent, Language.sendEmail))
        }

        fun sendHtmlEmail(email: String, subject: String, html: String, pdfFilename: String) {
            // Build the intent
            val uri = FileProvider.getUriForFile(UiUtil.ctx, "%s.fileprovider".format(bundleIdentifier), File(pdfFilename))
            val intent = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", email, null))
            intent.putExtra(Intent.EXTRA_SUBJECT,subject)
            intent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY))
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            // The URI is placed in clipData as well as the stream extra, so the read-permission
            // flag covers it when the chooser hands it on.
            intent.clipData = ClipData.newRawUri(stringEmpty, uri)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            UiUtil.mainActivity?.startActivity(Intent.createChooser(intent, Language.sendEmail))
        }


    }
}
