/*
 * Static helpers in the companion decrypt AES cipher text given as hex or Base64, and store
 * objects as Java-serialized bytes in Cache rows through DatabaseHolder's cacheDao. They also
 * start and stop P2P play tasks on App's shared client, guess whether the device is an emulator or
 * a TV, and deliver coroutine exceptions to handlers. Shared state is the companion's tvModeCache
 * and App.get().currentP2pUrl, which getP2pPlayUrl sets and stopP2p clears. saveCache and
 * getCache2 are a pair: serialize writes the bytes and an ObjectInputStream reads them back. The
 * instance side only maps request codes to settings types and forwards permission calls.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.blankj.utilcode.util

import android.app.Activity
import android.app.UiModeManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.hardware.Sensor
import android.hardware.SensorManager
import android.net.Uri
import android.os.BatteryManager
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Base64
import android.util.DisplayMetrics
import androidx.collection.LruCache
import com.getkeepsafe.relinker.ReLinker
import com.github.tvbox.osc.base.App
import com.github.tvbox.osc.cache.Cache
import com.github.tvbox.osc.util.StreamUtils
import com.github.tvbox.osc.util.ThrowableUtils
import com.movie.libutils.AppConstants
import com.p2p.P2PClass
import db.DatabaseHolder
import detection.CheckStatus
import device.DeviceInfo2
import permission.PermissionCallback
import permission.PermissionDispatcher
import permission.PermissionInterceptor
import settings.SettingsTypeProvider
import sysprop.SystemPropertyReader
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.net.URLEncoder
import java.util.Locale
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.reflect.KClass

/**
 * Instances keep no state; every instance member either returns a constant mapping or forwards its
 * arguments.
 */
class AppHelper : PermissionInterceptor, SettingsTypeProvider {

    companion object {
        @JvmField
        var lastValue = ""

        /**
         * Last answer from isTvDevice, null until the first detection. It is only read back when
         * the OPERATE_PREFER preference is -1.
         */
        @JvmField
        var tvModeCache: Boolean? = null

        /**
         * Trims characters at or below a space from both ends, then forces the length to 16.
         * Longer keys keep their first 16 characters, and exactly 16 passes through unchanged.
         */
        @JvmStatic
        fun padKeyTo16(key: String): String {
            val trimmedKey = key.trim { it <= ' ' }
            val keyLength = trimmedKey.length
            return when {
                keyLength > 16 -> trimmedKey.substring(0, 16)
                keyLength == 16 -> trimmedKey
                else -> {
                    var appendStr = ""
                    // Runs once per missing character, calling d.g with the running string and
                    // "0". A key of " abc " trims to length 3, so the loop runs 13 times, and an
                    // empty key runs it 16 times.
                    for (i in 0 until 16 - keyLength) {
                        appendStr = android.support.v4.media.d.g(appendStr, "0")
                    }
                    trimmedKey + appendStr
                }
            }
        }

        @JvmStatic
        fun loadNativeLibrary(libName: String) {
            // Any Throwable from the system loader, including UnsatisfiedLinkError, falls through
            // to ReLinker. ReLinker then loads the library recursively, with k0_2.a() as its first
            // argument.
            try {
                System.loadLibrary(libName)
            } catch (e: Throwable) {
                ReLinker.recursively().loadLibrary(k0_2.a(), libName)
            }
        }

        @JvmStatic
        fun saveCache(o: Any?, key: String?) {
            // Each call builds a fresh row keyed by key. A value that fails to serialize is stored
            // as an empty byte array, because serialize returns one.
            val searchCache = Cache()
            searchCache.key = key
            searchCache.data = serialize(o)
            DatabaseHolder.getDatabase().cacheDao.save(searchCache)
        }

        @JvmStatic
        fun parseAllCaches(caches: List<Cache>) {
            // For each incoming row, the existing row with the same key gets the incoming data
            // copied into it. The incoming row itself is then passed to save.
            for (a in caches) {
                val cache = DatabaseHolder.getDatabase().cacheDao.getCache(a.key)
                if (cache != null) {
                    cache.data = a.data
                }
                DatabaseHolder.getDatabase().cacheDao.save(a)
            }
        }

        /**
         * Java object serialization into memory. Any exception from writeObject, including a value
         * that is not Serializable, is printed and yields an empty array instead of propagating.
         */
        @JvmStatic
        fun serialize(`object`: Any?): ByteArray {
            val bytes = ByteArrayOutputStream()
            var oos: ObjectOutputStream? = null
            try {
                oos = ObjectOutputStream(bytes)
                oos.writeObject(`object`)
                oos.flush()
                return bytes.toByteArray()
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                try {
                    bytes.close()
                    oos?.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return ByteArray(0)
        }

        @JvmStatic
        fun hexToBytes(hex: String): ByteArray {
            // Two hex digits make one byte, and integer division drops an odd trailing digit. For
            // example, "0aff" gives [10, -1], since 255.toByte() wraps to -1, and "0af" gives
            // [10]. A non-hex pair throws NumberFormatException.
            val length = hex.length / 2
            val result = ByteArray(length)
            for (i in 0 until length) {
                result[i] = hex.substring(i * 2, i * 2 + 2).toInt(16).toByte()
            }
            return result
        }

        @JvmStatic
        fun decryptAes(cipherText: String?, key: String?, iv: String?): String? {
            try {
                // Key and IV are the raw bytes of the given strings. AES/CBC accepts only 16, 24
                // or 32 key bytes and a 16-byte IV; other lengths make init throw, and null is
                // returned.
                val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
                cipher.init(
                    Cipher.DECRYPT_MODE,
                    SecretKeySpec(key!!.toByteArray(), "AES"),
                    IvParameterSpec(iv!!.toByteArray())
                )
                // The cipher text must be hex. A null argument fails at its !!, and that
                // NullPointerException is caught below, so the method returns null instead of
                // throwing.
                val decrypted = cipher.doFinal(hexToBytes(cipherText!!))
                return String(decrypted)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }

        @JvmStatic
        fun getP2pPlayUrl(urlSrc: String?): String? {
            // With no P2P client, the result is an empty string and no task is touched.
            if (App.get().getP2p() == null) return ""
            try {
                val url = URLDecoder.decode(urlSrc, "UTF-8")
                val urlArray = url.split("\\|".toRegex()).toTypedArray()
                var urlFinal = urlArray[0].replace("xg://", "ftp://")
                if (urlFinal.contains("xgplay://")) {
                    urlFinal = urlArray[0].replace("xgplay://", "ftp://")
                }
                // Three cases follow. With no recorded URL, the task is played and started. With
                // the same URL, it is only played again. With a different URL, the old task is
                // stopped and deleted before the new one is played and started. Task names are
                // always passed as GBK bytes.
                if (TextUtils.isEmpty(App.get().currentP2pUrl)) {
                    App.get().getP2p().playTask(urlFinal.toByteArray(charset("GBK")))
                    App.get().getP2p().startTask(urlFinal.toByteArray(charset("GBK")))
                } else if (App.get().currentP2pUrl == urlFinal) {
                    App.get().getP2p().playTask(urlFinal.toByteArray(charset("GBK")))
                } else {
                    App.get().getP2p().stopTask(App.get().currentP2pUrl.toByteArray(charset("GBK")))
                    App.get().getP2p().deleteTask(App.get().currentP2pUrl.toByteArray(charset("GBK")))
                    App.get().getP2p().playTask(urlFinal.toByteArray(charset("GBK")))
                    App.get().getP2p().startTask(urlFinal.toByteArray(charset("GBK")))
                }
                // Recorded so that the next call can tell a repeat from a switch, and so that
                // stopP2p knows what to tear down.
                App.get().currentP2pUrl = urlFinal
                return "http://" +
                        App.get().getP2p().getHost() +
                        ":" +
                        P2PClass.port +
                        "/" +
                        URLEncoder.encode(Uri.parse(urlFinal).lastPathSegment,
                            "GBK")
            } catch (e: Exception) {
                return ""
            }
        }

        @JvmStatic
        fun rangeEmptyMessage(a: Number?, b: Number?): String = "Random range is empty: [$a, $b)."

        @JvmStatic
        fun callUndeliveredHandler(
            onUndeliveredElement: Function1<Any?, Unit>,
            element: Any?,
            undeliveredElementException: kotlinx.coroutines.internal.e0_2?
        ): kotlinx.coroutines.internal.e0_2? {
            // If the callback throws, the result is a new e0_2 wrapping the throwable, either when
            // there was no earlier one or when the earlier one's cause is this same throwable.
            // Otherwise the throwable is added as suppressed to the earlier one. Returning the
            // passed-in value lets repeated calls gather failures into a single object.
            try {
                onUndeliveredElement(element)
            } catch (e: Throwable) {
                if (undeliveredElementException == null || undeliveredElementException.cause === e) {
                    return kotlinx.coroutines.internal.e0_2("Exception in undelivered element handler for $element", e)
                }
                ThrowableUtils.addSuppressed(undeliveredElementException, e)
            }
            return undeliveredElementException
        }

        @JvmStatic
        fun isBatteryIdle(mContext: Context): Boolean {
            // Returns false only when all of these hold: no telephony radio, a screen of at least
            // 6.5 inches, a full battery, and an AC charger plugged in. The screen is measured
            // only when there is no radio, because && short-circuits.
            val phoneType = (mContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).phoneType
            var result = true
            if (phoneType == TelephonyManager.PHONE_TYPE_NONE && !(getScreenInches(a_2.b()) < 6.5)) {
                val intentFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
                //注册监听接收消息
                val batteryStatus = mContext.registerReceiver(null, intentFilter)!!
                // A missing extra reads as -1, which matches neither the full status nor AC power,
                // so the result stays true.
                val status = batteryStatus.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
                val chargePlug = batteryStatus.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1)
                if (status == BatteryManager.BATTERY_STATUS_FULL && chargePlug == BatteryManager.BATTERY_PLUGGED_AC) {
                    result = false
                }
            }
            return result
        }

        @JvmStatic
        fun isEmulator(context: Context?): Boolean {
            if (context == null) {
                throw IllegalArgumentException("context must not be null")
            }
            // A matching property value means an emulator; a missing one adds to the suspect count

            // Check hardware
            val hardwareStatus = SystemPropertyReader.get("ro.hardware")?.let {
                when (it.lowercase(Locale.getDefault())) {
                    "cancro", "vbox86", "nox", "ttvm", "vbox", "intel", "android_x86" -> CheckStatus(1, it)
                    else -> CheckStatus(2, it)
                }
            } ?: CheckStatus(0, null)
            // Starts the count at 1 when ro.hardware is missing, and at 0 when it is present but
            // unmatched.
            var suspectCount = when (hardwareStatus.result) {
                0 -> 1
                1 -> return true
                else -> 0
            }

            // Check build flavor
            val flavorStatus = SystemPropertyReader.get("ro.build.flavor")?.let {
                when {
                    it.lowercase(Locale.getDefault()).contains("vbox") -> CheckStatus(1, it)
                    it.lowercase(Locale.getDefault()).contains("sdk_gphone") -> CheckStatus(1, it)
                    else -> CheckStatus(2, it)
                }
            } ?: CheckStatus(0, null)
            when (flavorStatus.result) {
                0 -> suspectCount++
                1 -> return true
            }

            // Check model
            val modelStatus = SystemPropertyReader.get("ro.product.model")?.let {
                when {
                    it.lowercase(Locale.getDefault()).contains("google_sdk") -> CheckStatus(1, it)
                    it.lowercase(Locale.getDefault()).contains("emulator") -> CheckStatus(1, it)
                    it.lowercase(Locale.getDefault()).contains("android sdk built for x86") -> CheckStatus(1, it)
                    else -> CheckStatus(2, it)
                }
            } ?: CheckStatus(0, null)
            when (modelStatus.result) {
                0 -> suspectCount++
                1 -> return true
            }

            // Check manufacturer
            val manufacturerStatus = SystemPropertyReader.get("ro.product.manufacturer")?.let {
                when {
                    it.lowercase(Locale.getDefault()).contains("genymotion") -> CheckStatus(1, it)
                    it.lowercase(Locale.getDefault()).contains("netease") -> CheckStatus(1, it)
                    else -> CheckStatus(2, it)
                }
            } ?: CheckStatus(0, null)
            when (manufacturerStatus.result) {
                0 -> suspectCount++
                1 -> return true
            }

            // Check product board
            val productBoardStatus = SystemPropertyReader.get("ro.product.board")?.let {
                when {
                    it.lowercase(Locale.getDefault()).contains("android") -> CheckStatus(1, it)
                    it.lowercase(Locale.getDefault()).contains("goldfish") -> CheckStatus(1, it)
                    else -> CheckStatus(2, it)
                }
            } ?: CheckStatus(0, null)
            when (productBoardStatus.result) {
                0 -> suspectCount++
                1 -> return true
            }

            // Check board platform
            val boardPlatformStatus = SystemPropertyReader.get("ro.board.platform")?.let {
                when {
                    it.lowercase(Locale.getDefault()).contains("android") -> CheckStatus(1, it)
                    else -> CheckStatus(2, it)
                }
            } ?: CheckStatus(0, null)
            when (boardPlatformStatus.result) {
                0 -> suspectCount++
                1 -> return true
            }

            // Check baseband version
            val basebandStatus = SystemPropertyReader.get("gsm.version.baseband")?.let {
                when {
                    it.contains("1.0.0.0") -> CheckStatus(1, it)
                    else -> CheckStatus(2, it)
                }
            } ?: CheckStatus(0, null)
            when (basebandStatus.result) {
                // A missing baseband counts double, because it adds 2 instead of 1.
                0 -> suspectCount += 2
                1 -> return true
            }

            // Check sensor list
            val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
            val sensorList = sensorManager.getSensorList(Sensor.TYPE_ALL)
            // Seven or fewer sensors of any type count as one suspicion.
            if (sensorList.size <= 7) suspectCount++

            // Check installed third-party packages
            val appProcesses =
                StreamUtils.execCommand("pm list package -3")
            // If the output begins with "package:", splitting leaves one leading empty piece, and
            // dropLastWhile removes only trailing empties. So at most five pieces means four or
            // fewer packages. Empty or null output also counts.
            if (TextUtils.isEmpty(appProcesses) || appProcesses!!.split("package:").dropLastWhile { it.isEmpty() }.size <= 5) suspectCount++

            // Check camera flash
            if (!context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) suspectCount++

            // Check camera
            if (!context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA)) suspectCount++

            // Check bluetooth
            if (!context.packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH)) suspectCount++

            // Check light sensor
            if (sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT) == null) suspectCount++

            // Check cgroup info
            val cgroup = StreamUtils.execCommand("cat /proc/self/cgroup")
            // Only whether the command produced output matters; the cgroup text itself is never
            // inspected.
            val cgroupStatus = cgroup?.let { CheckStatus(2, it) } ?: CheckStatus(0, null)
            if (cgroupStatus.result == 0) suspectCount++

            // Total check results
            return suspectCount > 3
        }

        @JvmStatic
        fun decryptBase64Aes(cipherText: String?, key: String?): String {
            // Key length is checked in characters. A 16-character key with non-ASCII text encodes
            // to more than 16 UTF-8 bytes, so init throws and the catch returns an empty string.
            if (cipherText == null || cipherText.isEmpty() || key == null || key.isEmpty() || key.length != 16) return ""
            try {
                // 将密钥字符串转换为密钥对象
                val keySpec = SecretKeySpec(key.toByteArray(charset("UTF-8")), "AES")
                // The IV is a fixed 16-character constant. Cipher text encrypted with any other IV
                // decrypts to garbage, or fails on padding and returns an empty string.
                val iv = "12645678ab345678"
                val ivParameterSpec = IvParameterSpec(iv.toByteArray(charset("UTF-8")))

                // 创建 AES 加密算法实例，并使用密钥对象进行初始化
                val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
                cipher.init(Cipher.DECRYPT_MODE, keySpec, ivParameterSpec)

                // 解密输入数据
                val decryptedBytes: ByteArray = cipher.doFinal(Base64.decode(cipherText, Base64.NO_WRAP))

                // 返回解密后的字符串
                return String(decryptedBytes, Charsets.UTF_8)
            } catch (e: Exception) {
                return ""
            }
        }

        @JvmStatic
        fun removeCache(`object`: Any?, key: String?) {
            // The delete call receives a newly built row that carries the key and the serialized
            // object, not a row read back from the database.
            val searchCache = Cache()
            searchCache.key = key
            searchCache.data = serialize(`object`)
            DatabaseHolder.getDatabase().cacheDao.delete(searchCache)
        }

        @JvmStatic
        fun equal(a: Any?, b: Any?): Boolean = a === b || a != null && a == b

        @JvmStatic
        fun stopP2p() {
            // Acts only when a URL is recorded and a client exists. Clearing currentP2pUrl
            // afterwards sends the next getP2pPlayUrl down its fresh-start branch. If encoding
            // fails, the URL stays recorded.
            if (TextUtils.isEmpty(App.get().currentP2pUrl).not() && App.get().getP2p() != null) {
                try {
                    App.get().getP2p().stopTask(App.get().currentP2pUrl.toByteArray(charset("GBK")))
                    App.get().getP2p().deleteTask(App.get().currentP2pUrl.toByteArray(charset("GBK")))
                    App.get().currentP2pUrl = ""
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                }
            }
        }

        @JvmStatic
        fun getAllCache2(): List<Cache?>? {
            val caches = DatabaseHolder.getDatabase().cacheDao.allCache
            // Returns null when i_2.u reports true for the list; otherwise returns the list
            // itself.
            return if (i_2.u(caches)) null else caches
        }

        /**
         * Reverses saveCache. The result is null when there is no row, when the row's data is
         * null, or when deserialization fails. For example, the empty array stored after a failed
         * serialize makes the ObjectInputStream constructor throw EOFException, so null comes
         * back.
         */
        @JvmStatic
        fun getCache2(key: String?): Any? {
            var obj: Any? = null
            val cache = DatabaseHolder.getDatabase().cacheDao.getCache(key)
            if (cache != null) {
                val data = cache.data
                if (data != null) {
                    var bais: ByteArrayInputStream? = null
                    var `in`: ObjectInputStream? = null
                    try {
                        bais = ByteArrayInputStream(data)
                        `in` = ObjectInputStream(bais)
                        obj = `in`.readObject()
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    } finally {
                        try {
                            bais?.close()
                            `in`?.close()
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
            return obj
        }

        /**
         * Lazily creates a single g_2 under the string key "256" in the shared map g_2.c. Its
         * LruCache holds up to 256 entries.
         */
        @JvmStatic
        fun getInfoCache(): g_2 {
            val cacheKey = 256.toString()
            val cacheMap = g_2.c
            var infoCache = cacheMap[cacheKey] as g_2?
            if (infoCache == null) {
                // Double-checked creation: the map is read again under the class lock, so two
                // threads that both missed on the first read cannot create and store two
                // instances.
                synchronized(g_2::class.java) {
                    infoCache = cacheMap[cacheKey] as g_2?
                    if (infoCache == null) {
                        infoCache = g_2(cacheKey, LruCache<String, g_2.a_2>(256))
                        cacheMap[cacheKey] = infoCache
                    }
                }
            }
            return infoCache!!
        }

        @JvmStatic
        fun getCachedDeviceInfo(): DeviceInfo2? {
            val cacheMap = getInfoCache().b

            // WHY?  avoiding leaving expired object in memory after passing its Time Limit
            var dp = cacheMap["DeviceInfo"]
            // An entry whose a is neither -1 nor later than the current time in milliseconds is
            // removed and treated as absent. Otherwise its b is returned, cast to DeviceInfo2, and
            // a b of another type throws ClassCastException.
            if (dp != null && dp.a != -1L && dp.a < System.currentTimeMillis()) {
                cacheMap.remove("DeviceInfo")
                dp = null
            }

            return dp?.b as DeviceInfo2?
        }

        /**
         * Converts a [KClass] instance to a corresponding [Class] instance.
         * If the receiver is primitive type, its boxed Java counterpart will be returned.
         */
        @JvmStatic
        fun KClass<*>.toJavaClass(): Class<*> {
            // The cast works only for KClass objects that implement
            // ClassBasedDeclarationContainer; any other implementation throws ClassCastException
            // here.
            var jClass: Class<*> = (this as ClassBasedDeclarationContainer).jClass
            if (!jClass.isPrimitive) return jClass

            // Maps the primitive by its Java name. For example, Int::class has the primitive class
            // int, which becomes java.lang.Integer, and the "void" primitive becomes
            // Void::class.java.
            jClass = when (jClass.name) {
                "void" -> Void::class.java
                "int" -> Int::class.javaObjectType
                "long" -> Long::class.javaObjectType
                "short" -> Short::class.javaObjectType
                "byte" -> Byte::class.javaObjectType
                "double" -> Double::class.javaObjectType
                "float" -> Float::class.javaObjectType
                "boolean" -> Boolean::class.javaObjectType
                "char" -> Char::class.javaObjectType
                else -> jClass
            }

            return jClass
        }

        @JvmStatic
        fun getScreenInches(activity: Activity): Double {
            val wm = activity.windowManager!!
            val dm = DisplayMetrics()
            wm.defaultDisplay.getMetrics(dm)
            // Each axis is converted to inches as pixels divided by physical dpi, and the diagonal
            // comes from Pythagoras. For example, 1920 px at 480 dpi is 4 in and 1080 px is 2.25
            // in, giving about 4.59 in.
            val x = Math.pow((dm.widthPixels / dm.xdpi).toDouble(), 2.0)
            val y = Math.pow((dm.heightPixels / dm.ydpi).toDouble(), 2.0)
            //屏幕尺寸
            return Math.sqrt(x + y)
        }

        @JvmStatic
        fun handleCoroutineException(context: CoroutineContext, exception: Throwable) {
            // use additional extension handlers
            for (handler in kotlinx.coroutines.internal.platformExceptionHandlers) {
                // A handler that throws ExceptionSuccessfullyProcessed ends all delivery. Any
                // other throwable is reported to the current thread's uncaught handler, and the
                // loop then moves on to the next handler.
                try {
                    handler.handleException(context, exception)
                } catch (processed: kotlinx.coroutines.internal.ExceptionSuccessfullyProcessed) {
                    return
                } catch (t: Throwable) {
                    // Use thread's handler if custom handler failed to handle exception
                    val handlerException = if (exception === t) {
                        exception
                    } else {
                        RuntimeException("Exception while trying to handle coroutine exception", t).also {
                            ThrowableUtils.addSuppressed(it, exception)
                        }
                    }
                    val currentThread = Thread.currentThread()
                    currentThread.uncaughtExceptionHandler.uncaughtException(currentThread, handlerException)
                }
            }
            try {
                // Attaches the coroutine context to the exception for diagnostics. A failure while
                // attaching it is ignored, so the final delivery still happens.
                ThrowableUtils.addSuppressed(exception, kotlinx.coroutines.internal.DiagnosticCoroutineContextException(context))
            } catch (e: Throwable) {
            }
            // use thread's handler
            val currentThread = Thread.currentThread()
            // Thread.getUncaughtExceptionHandler falls back to the thread group when none is set,
            // so this call has a receiver.
            currentThread.uncaughtExceptionHandler.uncaughtException(currentThread, exception)
        }

        @JvmStatic
        fun isTvDevice(context: Context): Boolean {
            // The cached answer is reused only while the preference is unset (-1). Any value other
            // than 0, 1 or -1 re-runs detection on every call.
            if (AppConstants.getPref(-1, "OPERATE_PREFER") == -1) {
                tvModeCache?.let { return it }
            }
            return when (AppConstants.getPref(-1, "OPERATE_PREFER")) {
                0 -> {
                    tvModeCache = true
                    true
                }

                1 -> {
                    tvModeCache = false
                    false
                }

                else -> {
                    try {
                        val uiModeManager = context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager?
                        if (uiModeManager == null) {
                            val fallback = context.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEVISION) || (context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) > Configuration.SCREENLAYOUT_SIZE_LARGE
                            tvModeCache = fallback
                            fallback
                        } else {
                            val screenSize = context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
                            // The device counts as a TV when the UI mode is television, when the
                            // screen size class is above LARGE (that is, XLARGE), or when the
                            // television feature is present.
                            if (uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION
                                || screenSize > Configuration.SCREENLAYOUT_SIZE_LARGE
                                || context.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEVISION)) {
                                tvModeCache = true
                                true
                            } else {
                                tvModeCache = false
                                false
                            }
                        }
                    } catch (ignored: Exception) {
                        // After a detection exception, a device judged battery-idle or an emulator
                        // is reported as not a TV. Otherwise the answer is true, and tvModeCache
                        // is left unchanged.
                        if (isBatteryIdle(context) || isEmulator(context)) {
                            tvModeCache = false
                            false
                        } else if (isBatteryIdle(context) || isEmulator(context)) {
                            tvModeCache = false
                            false
                        } else {
                            true
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun toLowerSafe(str: String?): String = str?.lowercase(Locale.ENGLISH) ?: ""

        /**
         * Lowercases first, then trims characters at or below a space, so a null input gives an
         * empty string.
         */
        @JvmStatic
        fun normalize(s: String?): String = toLowerSafe(s).trim { it <= ' ' }

        @JvmStatic
        fun openAssetStream(url: String?): InputStream? =
            try {
                k0_2.a().assets.open(url!!.replace("assets://", ""))
            } catch (e: Exception) {
                null
            }

        @JvmStatic
        fun readAssetText(url: String?): String? =
            try {
                // The stream, which may be null, goes to h_2.B as is; if it throws, the result is
                // an empty string.
                h_2.B(openAssetStream(url))
            } catch (e: Exception) {
                ""
            }

        @Suppress("NOTHING_TO_INLINE")
        @JvmStatic
        inline fun nullFillRange(array: Array<Any?>, fromIndex: Int, toIndex: Int) {
            // fromIndex is inclusive and toIndex exclusive, so fromIndex >= toIndex does nothing.
            // An index outside the array throws ArrayIndexOutOfBoundsException.
            for (index in fromIndex until toIndex) {
                array[index] = null
            }
        }
    }

    /**
     * Request codes 0 and 1 map to settings type 3, and every other code maps to 1.
     */
    override fun getSettingsType(requestCode: Int): Int = when (requestCode) {
        0 -> 3
        1 -> 3
        else -> 1
    }

    override fun requestPermissions(activity: Activity, permissions: ArrayList<Any?>, settings: ArrayList<Any?>, denyAlways: Boolean, request: PermissionCallback) {
        // Only the settings list, denyAlways and the callback reach the dispatcher; activity and
        // permissions are not passed on.
        PermissionDispatcher.dispatch(settings, denyAlways, request)
    }

    override fun notifyDenied(activity: Activity, normal: ArrayList<Any?>, special: ArrayList<Any?>, denyAlways: Boolean, denyRequest: PermissionCallback?) {
        // Only the special list is reported to the callback, and a null callback means nothing
        // happens.
        denyRequest?.onDenied(special, denyAlways)
    }

}
