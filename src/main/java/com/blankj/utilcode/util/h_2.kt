/*
 * Gathers unrelated static helpers in the companion of a FileProvider whose own cache methods
 * store and return nothing. One group works on a compact hash layout: newTableArray allocates a
 * byte, short or int bucket array, getTableEntry and setTableEntry read and write it, and next[]
 * packs a hash prefix in the high bits and a chain link in the low bits, which mergeBits and
 * findAndUnlinkEntry rely on. The rest are argument checks that throw, file and path helpers, a
 * lenient "%s" formatter, a Glide image load, an SQLite column check and a blocking future wait.
 * The only shared state is logConfig.
 */
package com.blankj.utilcode.util

import android.content.ContentResolver
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.github.tvbox.osc.util.ErrorLog
import com.github.tvbox.osc.util.UrlHelper
import com.movie.libutils.FileNameHelper
import f4.ClassRef
import g3.LogConfig
import kotlinx.coroutines.channels.ReceiveChannel
import me.jessyan.autosize.utils.AutoSizeUtils
import o.CacheKey
import o.CombinedTransformation
import q.CacheWriter
import s.FileProvider
import s2.TableInfo
import v3.EntryList
import x.CornerTransformation
import x.CropTransformation
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.charset.StandardCharsets
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.math.max

class h_2 : FileProvider {

    // No disk cache: nothing is ever stored or returned.
    override fun getFile(key: CacheKey): File? = null

    /**
     * The writer is ignored, so nothing reaches disk through this provider.
     */
    override fun onResult(key: CacheKey, writer: CacheWriter) {}

    companion object {
        @JvmField
        var logConfig: LogConfig? = null

        @JvmStatic
        fun nullToEmpty(key: String?): String = key ?: ""

        @JvmStatic
        fun readStreamToString(inputStream: InputStream): String {
            return try {
                // The stream is read to its end. On IOException "" is returned.
                val bytes = inputStream.readBytes()
                inputStream.close()
                // The bytes are always decoded as UTF-8, whatever encoding the stream actually
                // used.
                String(bytes, StandardCharsets.UTF_8)
            } catch (e: IOException) {
                e.printStackTrace()
                ""
            }
        }

        // Unlinks the entry matching key (and value, when values are given) from its hash chain;
        // returns the entry index or -1 when not found.
        @JvmStatic
        fun findAndUnlinkEntry(
            key: Any?,
            value: Any?,
            mask: Int,
            table: Any,
            next: IntArray,
            keys: Array<Any?>,
            values: Array<Any?>?
        ): Int {
            val hash = i_2.hashOf(key)
            // The bucket is the hash's low bits. For example, mask 7 and hash 0x2B give bucket 3
            // and a high-bit prefix of 0x28.
            val tableIndex = hash and mask
            val head = getTableEntry(tableIndex, table)
            // Stored entries are 1-based, so 0 marks an empty bucket or the end of a chain, and
            // entry - 1 below is the array slot.
            if (head == 0) {
                return -1
            }
            // next[] keeps each entry's high hash bits next to its link, so most mismatches are
            // rejected before objectEquals is called.
            val hashPrefix = hash and mask.inv()
            var entry = head
            var lastEntry = -1
            do {
                val index = entry - 1
                // When values is null the match is on the key alone; otherwise key and value must
                // both be equal.
                if ((next[index] and mask.inv()) == hashPrefix &&
                    f_2.objectEquals(key, keys[index]) &&
                    (values == null || f_2.objectEquals(value, values[index]))) {
                    val nextEntry = next[index] and mask
                    if (lastEntry == -1) {
                        // The match is the chain head, so the bucket now points to its successor.
                        setTableEntry(tableIndex, nextEntry, table)
                    } else {
                        // Only the predecessor's link bits are replaced; its own hash prefix is
                        // kept.
                        next[lastEntry] = mergeBits(next[lastEntry], nextEntry, mask)
                    }
                    // The slot's keys and values entries are left untouched here.
                    return index
                }
                lastEntry = index
                entry = next[index] and mask
            } while (entry != 0)
            return -1
        }

        @JvmStatic
        fun getTableEntry(index: Int, table: Any): Int {
            return when (table) {
                is ByteArray -> table[index].toInt() and 0xFF
                is ShortArray -> table[index].toInt() and 0xFFFF
                else -> (table as IntArray)[index]
            }
        }

        @JvmStatic
        fun setTableEntry(index: Int, entry: Int, table: Any) {
            when (table) {
                is ByteArray -> table[index] = entry.toByte()
                is ShortArray -> table[index] = entry.toShort()
                else -> (table as IntArray)[index] = entry
            }
        }

        @JvmStatic
        fun roundUpTableSize(expectedSize: Int): Int {
            // The +1 makes the result larger than expectedSize. For example, 5 gives 6, which
            // rounds up to 8, and 7 gives 8, which is kept as 8.
            val size = max(expectedSize + 1, 2)
            val highestOneBit = Integer.highestOneBit(size)
            val shift = if (size > highestOneBit) {
                val shifted = highestOneBit shl 1
                // Doubling 2^30 overflows to a negative Int, so the size is capped at 2^30
                // instead.
                if (shifted > 0) shifted else 1073741824
            } else {
                highestOneBit
            }
            // Small requests still get at least 4 buckets.
            return max(4, shift)
        }

        @JvmStatic
        fun writeBytesToFile(target: File, data: ByteArray) {
            try {
                try {
                    // Failures in this permission and creation step are printed but do not stop
                    // the write.
                    if (!target.canWrite()) {
                        target.setWritable(true)
                    }
                    if (!target.exists()) {
                        target.createNewFile()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // The file is overwritten, not appended to; use closes the stream even when write
                // throws. Any failure is printed and swallowed, so the caller cannot detect it.
                FileOutputStream(target).use { outputStream ->
                    outputStream.write(data)
                    outputStream.flush()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun cancelConsumer(
            channel: ReceiveChannel<*>,
            cause: Throwable?
        ) {
            // A CancellationException cause is passed on unchanged; any other cause is wrapped
            // with it as the cause, and a null cause cancels without one.
            val exception = if (cause != null) {
                (cause as? CancellationException)
                    ?: CancellationException("Channel was consumed, consumer had failed").apply {
                        initCause(cause)
                    }
            } else {
                null
            }
            channel.cancel(exception)
        }

        @JvmStatic
        fun castOrThrow(type: ClassRef, value: Any?) {
            if (type.isInstance(value)) {
                return
            }
            throw ClassCastException("Value cannot be cast to ${type.typeName()}")
        }

        @JvmStatic
        fun checkNoOverflow(condition: Boolean, message: String, a: Int, b: Int) {
            if (!condition) {
                // Produces messages such as "overflow: checkedAdd(2147483647, 1)" when message is
                // "checkedAdd".
                throw ArithmeticException("overflow: $message($a, $b)")
            }
        }

        @JvmStatic
        fun checkNonNegative(value: Long, message: String) {
            // Zero is accepted; only negative values throw.
            if (value < 0) {
                throw IllegalArgumentException("$message ($value) must be >= 0")
            }
        }

        @JvmStatic
        fun requirePositiveParallelism(parallelism: Int) {
            // 1 is the smallest accepted level.
            if (parallelism < 1) {
                throw IllegalArgumentException("Expected positive parallelism level, but got $parallelism")
            }
        }

        @JvmStatic
        fun checkRoundingUnnecessary(condition: Boolean) {
            // condition must be true when the result is already exact.
            if (!condition) {
                throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
            }
        }

        @JvmStatic
        fun setDiskCachePath(path: String) {
            o0_2.deleteAllInDir(n_2.getFileByPath(path))
        }

        @JvmStatic
        fun initExternalCache() {
            if ("mounted" == Environment.getExternalStorageState()) {
                o0_2.deleteAllInDir(k0_2.getApp().getExternalCacheDir())
            }
        }

        @JvmStatic
        fun compareNullable(first: Comparable<Any>?, second: Comparable<Any>?): Int {
            // Identical references, including two nulls, compare as equal.
            if (first === second) {
                return 0
            }
            // Null sorts before any non-null value: (null, "a") gives -1 and ("a", null) gives 1.
            if (first == null) {
                return -1
            }
            if (second != null) {
                return first.compareTo(second)
            }
            return 1
        }

        @JvmStatic
        fun checkToIndex(toIndex: Int, size: Int) {
            // toIndex equal to size is allowed because it is exclusive.
            if (toIndex > size) {
                throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
            }
        }

        @JvmStatic
        fun getLogConfig(): LogConfig {
            // The shared instance is created on the first call and reused on later calls.
            val config = if (logConfig == null) {
                LogConfig().also {
                    it.tag = "CommonLog"
                    logConfig = it
                }
            } else {
                logConfig!!
            }
            config.tag = "MediaRender"
            return config
        }

        @JvmStatic
        fun newTableArray(buckets: Int): Any {
            return when {
                // buckets must be a power of two from 2 to 2^30. For example, 6 is rejected
                // because highestOneBit(6) is 4.
                buckets < 2 || buckets > 1073741824 || Integer.highestOneBit(buckets) != buckets -> {
                    throw IllegalArgumentException("must be power of 2 between 2^1 and 2^30: $buckets")
                }
                // The narrowest element type is chosen: up to 256 buckets use bytes and up to
                // 65536 use shorts, and getTableEntry reads both back unsigned.
                buckets <= 256 -> ByteArray(buckets)
                buckets <= 65536 -> ShortArray(buckets)
                else -> IntArray(buckets)
            }
        }

        @JvmStatic
        fun createEnumEntries(entries: Array<Enum<*>>): EntryList<*> {
            return EntryList(entries)
        }

        // Waits for the result, retrying on interrupts and restoring the interrupt flag afterwards.
        @JvmStatic
        @Throws(ExecutionException::class)
        fun getUninterruptibly(future: Future<*>): Any? {
            var interrupted = false
            while (true) {
                val result = try {
                    future.get()
                } catch (e: InterruptedException) {
                    interrupted = true
                    continue
                } catch (e: Throwable) {
                    // The interrupt flag is restored before rethrowing, for example an
                    // ExecutionException or a cancellation.
                    if (interrupted) {
                        Thread.currentThread().interrupt()
                    }
                    throw e
                }
                if (interrupted) {
                    Thread.currentThread().interrupt()
                }
                return result
            }
        }

        @JvmStatic
        fun mergeBits(prefix: Int, suffix: Int, mask: Int): Int {
            // Low bits come from suffix and high bits from prefix. With mask 7, prefix 0x2D and
            // suffix 3 give 0x2B.
            return (suffix and mask) or (prefix and mask.inv())
        }

        @JvmStatic
        fun tableAllocationSize(hashSize: Int): Int {
            // For example, 16 gives 4 * 17 = 68 and 64 gives 2 * 65 = 130.
            return (if (hashSize < 32) 4 else 2) * (hashSize + 1)
        }

        @JvmStatic
        fun isMediaStoreUri(uri: Uri?): Boolean {
            return uri != null
                    && ContentResolver.SCHEME_CONTENT == uri.scheme
                    && MediaStore.AUTHORITY == uri.authority
        }

        // Returns false only when the table exists and its columns match the declared ones.
        @JvmStatic
        fun tableHasColumns(db: SQLiteDatabase?, table: TableInfo): Boolean {
            // A table with no name counts as needing attention and returns true.
            val tableName = table.name ?: return true
            if (db != null && db.isOpen) {
                val cursor = try {
                    db.rawQuery(
                        "SELECT COUNT(*) FROM sqlite_master WHERE type = ? AND name = ?",
                        arrayOf("table", tableName)
                    )
                } catch (e: Exception) {
                    ErrorLog.log(e)
                    // Any failure while checking sqlite_master gives true, the same answer as a
                    // missing table.
                    return true
                }
                val count = try {
                    if (!cursor.moveToFirst()) {
                        return true
                    }
                    cursor.getInt(0)
                } catch (e: Exception) {
                    ErrorLog.log(e)
                    return true
                } finally {
                    cursor.close()
                }
                // A count of 0 means no table with this name exists.
                if (count <= 0) {
                    return true
                }
                // All columns are selected only so the cursor exposes their names; no rows are
                // read.
                db.rawQuery("select * from " + table.name, null)?.use {
                    val columnCount = table.columns.size
                    if (columnCount != it.columnCount) {
                        return true
                    }
                    // The comparison is exact and case-sensitive but ignores column order.
                    for (index in 0 until columnCount) {
                        val name = it.getColumnName(index)
                        val indexOf = table.columns.indexOfFirst { column ->
                            column.name == name
                        }
                        if (indexOf == -1) {
                            return true
                        }
                    }
                }
                return false
            }
            return true
        }

        @JvmStatic
        fun getJarDir(): File {
            // The "jar" directory sits under t_2.getRootPath() and is created on demand.
            val file = File(File(t_2.getRootPath()).toString() + File.separator + "jar")
            if (!file.exists()) file.mkdirs()
            return file
        }

        @JvmStatic
        fun getJarFile(name: String): File {
            // The name goes through FileNameHelper.encode and gets a ".jar" suffix; calling
            // getJarDir creates the directory.
            return File(getJarDir(), FileNameHelper.encode(name) + ".jar")
        }

        @JvmStatic
        fun getJsFile(name: String): File {
            val file = File(File(t_2.getRootPath()).toString() + File.separator + "js")
            if (!file.exists()) file.mkdirs()
            // Unlike getJarFile, the name is used as given, with no encoding and no extension.
            return File(file, name)
        }

        @JvmStatic
        fun formatMessage(template: String?, vararg args: Any?): String {
            // A null template becomes the text "null".
            val str = template.toString()
            // Every argument is turned into a string first. A toString that throws is replaced by
            // "<Class@hash threw ExceptionClass>" and logged, so one bad argument cannot make
            // formatting fail.
            val formattedArgs: Array<Any?> = args.map {
                var formatted: Any?
                if (it == null) {
                    formatted = "null"
                } else {
                    formatted = try {
                        it.toString()
                    } catch (e: Exception) {
                        val objectToString = it.javaClass.getName() + '@' + Integer.toHexString(System.identityHashCode(it))
                        Logger.getLogger("com.google.common.base.Strings")
                            .log(Level.WARNING, "Exception during lenientFormat for $objectToString", e)
                        String.format(
                            "<%s threw %s>",
                            objectToString,
                            e.javaClass.name
                        )
                    }
                }
                return@map formatted
            }.toTypedArray()
            var argIndex = 0
            var templateStart = 0
            // The buffer size is estimated at 16 characters per argument.
            val sb = StringBuilder(str.length + (formattedArgs.size * 16))
            while (argIndex < formattedArgs.size) {
                // Only the literal "%s" is a placeholder; other specifiers such as %d are copied
                // as text.
                val indexOf = str.indexOf("%s", templateStart)
                if (indexOf == -1) {
                    break
                }
                sb.append(str, templateStart, indexOf)
                sb.append(formattedArgs[argIndex])
                templateStart = indexOf + 2
                argIndex++
            }
            // The rest of the template after the last used placeholder is copied. If there are
            // more placeholders than arguments, they stay literal: "%s %s" with "x" gives "x %s".
            sb.append(str, templateStart, str.length)
            // Leftover arguments are appended in brackets: "a %s b" with arguments 1 and 2 gives
            // "a 1 b [2]".
            if (argIndex < formattedArgs.size) {
                sb.append(" [")
                val firstExtra = argIndex
                sb.append(formattedArgs[firstExtra])
                for (extra in firstExtra + 1 until formattedArgs.size) {
                    sb.append(", ")
                    sb.append(formattedArgs[extra])
                }
                sb.append(']')
            }
            return sb.toString()
        }

        @JvmStatic
        fun loadImageScaled(url: String?, imageView: ImageView, radius: Float) {
            // A null url stays null and is passed on to UrlHelper.fixUrl.
            val path = url?.trim()
            val requestManager = Glide.with(imageView)
            val imageUrl = UrlHelper.fixUrl(path)
            requestManager.asDrawable()
                .load(imageUrl)
                .n()
                .i()
                .e()
                .p(
                    CombinedTransformation(
                        CropTransformation(),
                        CornerTransformation(AutoSizeUtils.mm2px(k0_2.getApp(), radius))
                    ),
                    true
                )
                .into(imageView)
        }

        @JvmStatic
        fun resolveFile(path: String): File {
            // Every "file:/" is removed, so "file:/Download/x.mp4" becomes the relative path
            // "Download/x.mp4".
            var file = File(path.replace("file:/", ""))
            // Here "file:/" is replaced with the external storage root, so the same input becomes
            // "<external root>/Download/x.mp4".
            val externalFile = File(path.replace("file:/", Environment.getExternalStorageDirectory().absolutePath))
            // The external-storage candidate is tried first, then the stripped path. If neither
            // exists, the unchanged path is returned.
            if (externalFile.exists()) {
                file = externalFile
            } else if (!file.exists()) {
                file = File(path)
            }
            return file
        }
    }
}
