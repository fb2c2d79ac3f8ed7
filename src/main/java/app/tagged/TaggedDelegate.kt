/*
 * Wraps one object in value and picks its behaviour by the integer tag, so that a single class
 * serves as camera option builder, future callback, completer attacher, messenger proxy, manifest
 * parser, typeface listener and content-info view. The secondary constructors fix the tag and
 * create or store the object that later calls cast value to, so a method works only on an instance
 * built with the matching constructor or tag. The camera path runs processImage, then processJpeg
 * or convertYuvToJpeg, and produces an ImagePacket. Callback methods such as onSuccess, onFailure
 * and attachCompleter switch on tag again to decide which cast and action apply.
 */
package app.tagged

import android.content.ClipData
import android.content.Context
import android.content.res.Configuration
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.net.Uri
import android.util.Log
import android.util.Size
import android.view.ContentInfo
import android.view.accessibility.AccessibilityNodeInfo
import android.window.BackEvent

import androidx.camera.camera2.internal.compat.quirk.CaptureSessionOnClosedNotCalledQuirk
import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk
import androidx.camera.camera2.internal.compat.quirk.SmallDisplaySizeQuirk
import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk

import callbacks.SessionCloseListener

import cameracore.CameraImage
import cameracore.CaptureException
import cameracore.CaptureSession
import cameracore.ConfigBuilder
import cameracore.PendingResource
import cameracore.SessionSpec

import cameraerrors.CameraAccessError

import cameraimpl.CameraDetails
import cameraimpl.ImmutableOptions
import cameraimpl.MutableOptions
import cameraimpl.OptionSource

import camerautil.FeatureSupport
import camerautil.JpegEncoder
import camerautil.Logger

import codec.EncodeException

import kotlin.collections.plus
import kotlin.collections.union

import concurrent.Completer
import concurrent.Resolver

import contentinfo.ContentCompat

import coroutines.FutureResumer
import coroutines.PendingContinuation

import dart.EngineMessenger
import dart.MessageDispatcher

import datasource.SourceInputStream

import devicequirks.DeviceQuirkRegistry

import exif.ExifData
import exif.TransformUtils

import exifio.ExifReader

import featurechecks.Feature

import featureresult.ResolveResult
import featureresult.Supported
import featureresult.Unsupported

import features.FeatureGroup

import fontcallbacks.TypefaceListener

import futures.FutureChain
import futures.ListFuture
import futures.ResultCallback

import handlers.MethodHandler

import io.flutter.view.ViewCallback

import java.io.ByteArrayInputStream
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import java.util.Arrays
import java.util.Collections
import java.util.Objects
import java.util.concurrent.TimeoutException

import jpeg.MetadataQuirkHolder

import loading.UriParser

import localization.LocaleHelper

import manifest.Manifest
import manifest.ManifestParser

import media.TimedEntry

import messaging.Channel
import messaging.DefaultMethodCodec
import messaging.MessageHandler
import messaging.Messenger
import messaging.Reply
import messaging.TaskQueueOptions

import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory

import packets.ImagePacket

import parsing.ParseException

import preconditions.Checks

import processing.InputPacket

import quirks.Quirks

import serialization.JsonConfig

import systemchannels.ChannelHandler

import taskqueue.BackgroundQueue

import tasks.CaptureConfig
import tasks.ConfigCallback

import tracking.TrackRequestRepository

import trackrequests.TrackRequest

import typeface.TextStyler

/**
 * Multi-purpose delegate whose behaviour is selected by [tag]; [value] holds the wrapped object.
 */
class TaggedDelegate(var value: Any?, val tag: Int) : ViewCallback, ConfigBuilder, ResultCallback, UriParser,
    Messenger, TypefaceListener, SessionCloseListener, Resolver, ContentCompat {

    /**
     * Fills value according to tag: 1 and 3 look up a device quirk (either may be null), 6 makes
     * empty mutable options, 8 makes an XML pull-parser factory, and 19 makes the
     * insertion-ordered map used by addEntry; any other tag falls back to an empty HashSet.
     */
    constructor(tag: Int) : this(null, tag) {
        when (tag) {
            1 -> {
                value = DeviceQuirkRegistry.quirks.get(SmallDisplaySizeQuirk::class.java)
            }
            3 -> {
                val quirk = DeviceQuirkRegistry.quirks.get(ExtraCroppingQuirk::class.java)
                value = quirk
            }
            6 -> {
                value = MutableOptions.create()
            }
            8 -> {
                // Only XmlPullParserException is caught here, and it is rethrown unchecked, so a
                // failed factory lookup aborts construction instead of leaving value null for
                // parse.
                try {
                    value = XmlPullParserFactory.newInstance()
                } catch (e: XmlPullParserException) {
                    throw RuntimeException("Couldn't create XmlPullParserFactory instance", e)
                }
            }
            19 -> {
                value = LinkedHashMap<Any?, Any?>()
            }
            else -> {
                value = HashSet<Any?>()
            }
        }
    }

    /**
     * The json argument is ignored; only the holder is kept, under tag 22.
     */
    constructor(holder: MetadataQuirkHolder, json: JsonConfig) : this(holder, 22)

    constructor(repository: TrackRequestRepository) : this(repository, 28)

    /**
     * For tags 24 and 25, value stays null and only the channel handler is registered; in every
     * other case the back-gesture channel is kept in value. The messenger methods below cast value
     * to MessageDispatcher, so they cannot be used on instances built here.
     */
    constructor(messenger: EngineMessenger, tag: Int) : this(null, tag) {
        when (tag) {
            24 -> {
                val handler = ChannelHandler(this, 2)
                Channel(messenger, "flutter/mousecursor", DefaultMethodCodec.shared, null).setHandler(handler)
            }
            25 -> {
                val handler = ChannelHandler(this, 9)
                Channel(messenger, "flutter/sensitivecontent", DefaultMethodCodec.shared, null).setHandler(handler)
            }
            else -> {
                val handler = MethodHandler(6)
                val channel = Channel(messenger, "flutter/backgesture", DefaultMethodCodec.shared, null)
                value = channel
                channel.setHandler(handler)
            }
        }
    }

    /**
     * Tag 13 keeps a MetadataQuirkHolder, which processJpeg later reads through value; any other
     * tag stores the result of the quirk lookup, which may be null.
     */
    constructor(quirks: Quirks, tag: Int) : this(null, tag) {
        when (tag) {
            13 -> {
                value = MetadataQuirkHolder(quirks)
            }
            else -> {
                value = quirks.get(CaptureSessionOnClosedNotCalledQuirk::class.java)
            }
        }
    }

    /**
     * Tag 17 keeps the shared preferences in value and, on first run after install or restore,
     * uses a marker file in the no-backup directory to detect data that came from a backup.
     */
    constructor(context: Context) : this(null, 17) {
        val sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE)
        value = sharedPreferences
        val noBackupFilesDir = context.noBackupFilesDir
        val file = File(noBackupFilesDir, "com.google.android.gms.appid-no-backup")
        if (!file.exists()) {
            // createNewFile returns false if the file appeared in the meantime, so the clearing
            // below runs at most once per marker file.
            try {
                // A freshly created marker file means the app data was restored from a backup
                if (file.createNewFile()) {
                    // Both the emptiness check and the clear lock on this delegate, and commit
                    // writes synchronously, so the preferences are already empty when the
                    // constructor returns.
                    val empty = synchronized(this) {
                        sharedPreferences.all.isEmpty()
                    }
                    if (!empty) {
                        Log.i("FirebaseMessaging", "App restored, clearing state")
                        synchronized(this) {
                            sharedPreferences.edit().clear().commit()
                        }
                    }
                }
            } catch (e: IOException) {
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.message)
                }
            }
        }
    }

    constructor(info: ContentInfo) : this(info, 16)

    /**
     * Returns an ImagePacket that reuses the source packet's metadata and carries a copy of the
     * first plane's bytes; the image itself is closed by processImage, not here.
     */
    fun processJpeg(input: InputPacket, format: Int): ImagePacket {
        val packet = input.packet
        val image = packet.data as CameraImage
        val quirk = (value as MetadataQuirkHolder).quirk as IncorrectJpegMetadataQuirk?
        var startOffset = 0
        var bytes: ByteArray
        // With the metadata quirk present, the bytes are walked segment by segment from index 2
        // (after the start-of-image marker) so that leading garbage can be cut off.
        if (quirk != null) {
            val buffer = image.planes()[0].buffer()
            val capacity = buffer.capacity()
            bytes = ByteArray(capacity)
            buffer.rewind()
            buffer.get(bytes)
            var searchIndex = 2
            var markerIndex = 2
            while (true) {
                // A segment needs at least four bytes (marker, type and two length bytes) to be
                // read safely; otherwise the chain counts as broken.
                if (markerIndex + 4 <= capacity && bytes[markerIndex] == (-1).toByte()) {
                    // Skip JPEG segments until the start-of-scan marker
                    if (bytes[markerIndex + 1] != (-38).toByte()) {
                        // The big-endian length covers its own two bytes but not the marker pair,
                        // hence the +2; for example, length bytes 0x00 0x10 move markerIndex
                        // forward by 18.
                        markerIndex += ((bytes[markerIndex + 2].toInt() and 0xff) shl 8 or
                            (bytes[markerIndex + 3].toInt() and 0xff)) + 2
                        continue
                    }
                } else {
                    // Segment chain is broken: look for a later start-of-image marker
                    while (true) {
                        // Scans forward one byte at a time from index 2; if no start-of-image pair
                        // is found, startOffset becomes -1 and the untrimmed copy is kept.
                        val next = searchIndex + 1
                        if (next > capacity) {
                            startOffset = -1
                            break
                        }
                        if (bytes[searchIndex] == (-1).toByte() && bytes[next] == (-40).toByte()) {
                            startOffset = searchIndex
                            break
                        }
                        searchIndex = next
                    }
                    if (startOffset == -1) {
                        break
                    }
                }
                // Reached either on start-of-scan with startOffset still 0, which trims only the
                // tail to the buffer limit, or after a start-of-image match, which also drops the
                // bytes before it.
                bytes = Arrays.copyOfRange(bytes, startOffset, buffer.limit())
                break
            }
        } else {
            // Without the quirk, the whole capacity is copied and never trimmed to the buffer
            // limit.
            val buffer = image.planes()[0].buffer()
            bytes = ByteArray(buffer.capacity())
            buffer.rewind()
            buffer.get(bytes)
        }
        val exif = packet.exif
        // Fails fast if the incoming packet has no Exif data, since ImagePacket is built from it.
        Objects.requireNonNull(exif)
        val size = packet.size
        val transform = packet.transform
        val captureResult = packet.captureResult
        val cropRect = packet.cropRect
        val rotationDegrees = packet.rotationDegrees
        return ImagePacket(bytes, exif, format, size, cropRect, rotationDegrees, transform, captureResult)
    }

    /**
     * Forwards to the MessageDispatcher held in value, keeping the caller's reply callback.
     */
    override fun send(channel: String, message: ByteBuffer?, reply: Reply?) {
        (value as MessageDispatcher).send(channel, message, reply)
    }

    /**
     * Tag 7 ignores the result, tag 14 hands the completer a new ArrayList copy of the list, and
     * every other tag resumes the suspended continuation with null.
     */
    override fun onSuccess(result: Any?) {
        when (tag) {
            7 -> {
                result as Void?
                return
            }
            14 -> {
                val list = result as List<*>
                val copy = ArrayList(list)
                (value as Completer).set(copy)
                return
            }
            else -> {
                result as Void?
                FutureResumer.resume(null, value as PendingContinuation)
                return
            }
        }
    }

    /**
     * The failure handling mirrors onSuccess: tag 7 closes the held resource, and every other tag
     * except 14 resumes the continuation with the error.
     */
    override fun onFailure(error: Throwable) {
        when (tag) {
            7 -> {
                (value as PendingResource).close()
                return
            }
            14 -> {
                // Only a timeout is passed on as an exception; any other failure completes with an
                // empty list, so callers see no results rather than an error.
                val timedOut = error is TimeoutException
                val completer = value as Completer
                if (timedOut) {
                    completer.setException(error)
                } else {
                    completer.set(Collections.EMPTY_LIST)
                }
                return
            }
            else -> {
                FutureResumer.resumeWithError(error, value as PendingContinuation)
                return
            }
        }
    }

    /**
     * Same as send with a null reply, so the receiver's answer is dropped.
     */
    override fun sendWithoutReply(channel: String, message: ByteBuffer?) {
        (value as MessageDispatcher).send(channel, message, null)
    }

    override fun flags(): Int {
        return (value as ContentInfo).flags
    }

    override fun clip(): ClipData {
        return (value as ContentInfo).clip
    }

    /**
     * Returns the live mutable options, so edits made through it show up in later build calls.
     */
    override fun mutableConfig(): MutableOptions = value as MutableOptions

    /**
     * Cleans up the session before completing its closed signal, so anything waiting on that
     * completer sees a session that is already cleaned up.
     */
    override fun onClosed() {
        val session = value as CaptureSession
        session.cleanUp()
        session.closedCompleter.set(null)
    }

    /**
     * The styler is refreshed only when setTypeface reports a change, which avoids needless
     * refreshes for an unchanged typeface.
     */
    override fun applyTypeface(typeface: Typeface) {
        val styler = value as TextStyler
        if (styler.setTypeface(typeface)) {
            styler.refresh(false)
        }
    }

    override fun onUpdate() {}

    /**
     * A fresh parser is made from the tag 8 factory on each call; passing a null encoding lets the
     * parser detect it from the stream, and malformed XML becomes ParseException while I/O errors
     * propagate.
     */
    @Throws(IOException::class)
    override fun parse(uri: Uri, stream: SourceInputStream): Any? {
        try {
            val parser = (value as XmlPullParserFactory).newPullParser()
            parser.setInput(stream, null)
            return ManifestParser(uri.toString()).parse(parser) as Manifest
        } catch (e: XmlPullParserException) {
            throw ParseException.malformed(null, e)
        }
    }

    /**
     * A null handler and null queue are passed straight through to the dispatcher.
     */
    override fun setHandler(channel: String, handler: MessageHandler?, queue: BackgroundQueue?) {
        (value as MessageDispatcher).setHandler(channel, handler, queue)
    }

    override fun makeTaskQueue(options: TaskQueueOptions): BackgroundQueue {
        return (value as MessageDispatcher).makeTaskQueue(options)
    }

    override fun contentInfo(): ContentInfo = value as ContentInfo

    override fun source(): Int {
        return (value as ContentInfo).source
    }

    override fun setDefaultHandler(channel: String, handler: MessageHandler?) {
        (value as MessageDispatcher).setHandler(channel, handler, null)
    }

    /**
     * Indexes entries by their first time value; entries with no times are skipped, and for a
     * repeated first time the earliest entry is kept and later ones are dropped.
     */
    fun addEntry(entry: TimedEntry) {
        val times = entry.times
        if (times.size > 0) {
            val map = value as LinkedHashMap<Any?, Any?>
            if (!map.containsKey(times[0])) {
                map.put(entry.times[0], entry)
            }
        }
    }

    /**
     * Sends YUV_420_888 images to convertYuvToJpeg and JPEG or JPEG_R images to processJpeg, and
     * rejects any other format.
     */
    @Throws(Exception::class)
    fun processImage(input: Any?): Any? {
        val inputPacket = input as InputPacket
        val packet = inputPacket.packet
        try {
            val format = packet.format
            if (format != ImageFormat.YUV_420_888) {
                if (format != ImageFormat.JPEG && format != ImageFormat.JPEG_R) {
                    throw IllegalArgumentException("Unexpected format: " + format)
                }
                return processJpeg(inputPacket, format)
            }
            return convertYuvToJpeg(inputPacket)
        } finally {
            (packet.data as CameraImage).close()
        }
    }

    /**
     * Tag 20 attaches to a FutureChain and every other tag attaches to a ListFuture; checkState
     * rejects a second attach, so each future accepts only one completer. The returned string
     * describes the attachment, and for ListFuture it prints this delegate rather than the future.
     */
    override fun attachCompleter(completer: Completer): Any? {
        when (tag) {
            20 -> {
                val chain = value as FutureChain
                Checks.checkState("The result can only set once!", chain.completer == null)
                chain.completer = completer
                return "FutureChain[" + chain + "]"
            }
            else -> {
                val future = value as ListFuture
                Checks.checkState("The result can only set once!", future.completer == null)
                future.completer = completer
                return "ListFuture[" + this + "]"
            }
        }
    }

    /**
     * Only tag 16 has a custom form, showing the wrapped ContentInfo; every other tag uses the
     * default object string.
     */
    override fun toString(): String {
        return when (tag) {
            16 -> "ContentInfoCompat{" + (value as ContentInfo) + "}"
            else -> super.toString()
        }
    }

    /**
     * Builds the config from an ImmutableOptions.copyOf of the tag 6 options held in value.
     */
    fun build(): CaptureConfig {
        return CaptureConfig(ImmutableOptions.copyOf(value as MutableOptions))
    }

    /**
     * Searches subsets of candidates in priority order with include-first recursion and returns
     * the first subset that, joined with the required features, is supported. For candidates [A,
     * B] it tries {A, B}, then {A}, then {B}, then the empty set, so it can make up to 2^n checks.
     */
    fun resolveFeatures(spec: SessionSpec, candidates: ArrayList<*>, index: Int, selected: List<*>): ResolveResult {
        if (index >= candidates.size) {
            val features = selected.union(spec.requiredFeatures)
            Logger.debug(
                "DefaultFeatureGroupResolver",
                "getFeatureListResolvedByPriority: features = " + features + ", useCases = " + spec.useCases
            )
            val group = FeatureGroup(features)
            val cameraInfo = value as CameraDetails
            // Each feature is checked alone before the combined group check, so one unsupported
            // feature ends this branch at once.
            for (candidate in features) {
                val feature = candidate as Feature
                if (!feature.isSupported(spec, cameraInfo)) {
                    Logger.debug("CameraInfoInternal", feature.toString() + " is not supported.")
                    return Unsupported.instance
                }
            }
            // Both exception types from the group check are logged and treated as Unsupported, so
            // the caller moves on to the next subset instead of failing.
            try {
                FeatureSupport.check(cameraInfo, spec, group)
            } catch (e: IllegalArgumentException) {
                Logger.warn("CameraInfoInternal", "CameraInfoInternal.isResolvedFeatureGroupSupported failed", e)
                return Unsupported.instance
            } catch (e: CameraAccessError) {
                Logger.warn("CameraInfoInternal", "CameraInfoInternal.isResolvedFeatureGroupSupported failed", e)
                return Unsupported.instance
            }
            return Supported(FeatureGroup(features))
        }
        val next = index + 1
        // Try with the candidate at this priority first, then without it
        val result = resolveFeatures(spec, candidates, next, selected.plus(candidates[index]))
        if (result is Supported) {
            return result
        }
        return resolveFeatures(spec, candidates, next, selected)
    }

    /**
     * The string id is looked up under the base context's package name but read from a context
     * reconfigured for localeTag; a null tag uses the current locale, and an unknown key (id 0)
     * returns null.
     */
    fun getLocalizedString(key: String, localeTag: String?): String? {
        val helper = value as LocaleHelper
        var context = helper.context
        if (localeTag != null) {
            val locale = LocaleHelper.localeFromTag(localeTag)
            val configuration = Configuration(helper.context.resources.configuration)
            configuration.setLocale(locale)
            context = helper.context.createConfigurationContext(configuration)
        }
        val packageName = helper.context.packageName
        val identifier = context.resources.getIdentifier(key, "string", packageName)
        if (identifier != 0) {
            return context.resources.getString(identifier)
        }
        return null
    }

    /**
     * An empty id list means fetching everything; any exception from the repository is returned
     * inside the Result instead of thrown.
     */
    suspend fun requestTracks(request: TrackRequest): Result<Any?> {
        val repository = value as TrackRequestRepository
        if (request.ids.isEmpty()) {
            return runCatching { repository.fetchAll() }
        }
        return runCatching { repository.fetch(request.ids) }
    }

    companion object {
        /**
         * Volatile, so a write to this shared instance is seen by other threads without extra
         * locking.
         */
        @Volatile
        @JvmField
        var instance: TaggedDelegate? = null

        /**
         * Wraps an accessibility collection item under tag 18, with the heading flag always false.
         */
        @JvmStatic
        fun collectionItemInfo(selected: Boolean, rowIndex: Int, rowSpan: Int, columnIndex: Int, columnSpan: Int): TaggedDelegate {
            return TaggedDelegate(
                AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex, columnSpan, false, selected),
                18
            )
        }

        @JvmStatic
        @Throws(CaptureException::class)
        fun convertYuvToJpeg(input: InputPacket): ImagePacket {
            val packet = input.packet
            val image = packet.data as CameraImage
            val cropRect = packet.cropRect
            val bytes: ByteArray
            try {
                bytes = JpegEncoder.encode(image, cropRect, input.jpegQuality, packet.rotationDegrees)
            } catch (e: EncodeException) {
                // Encoder and Exif failures are both rethrown as CaptureException with a message
                // naming the stage that failed.
                throw CaptureException("Failed to encode the image to JPEG.", e)
            }
            val exif: ExifData
            try {
                val stream = ByteArrayInputStream(bytes)
                exif = ExifData(ExifReader(stream))
            } catch (e: IOException) {
                throw CaptureException("Failed to extract Exif from YUV-generated JPEG", e)
            }
            // Because the output is already cropped, its size equals the crop size and its new
            // crop rect starts at the origin; for example, crop (100, 50, 740, 530) gives size
            // 640x480 and rect (0, 0, 640, 480).
            val size = Size(cropRect.width(), cropRect.height())
            val rect = Rect(0, 0, cropRect.width(), cropRect.height())
            val transform = packet.transform
            val normalizedRect: RectF = TransformUtils.normalizedRect
            // The transform is copied and then shifted by the crop origin, for example by (-100,
            // -50), so that source coordinates map into the cropped image without changing the
            // packet's own matrix.
            val matrix = Matrix(transform)
            matrix.postTranslate((-cropRect.left).toFloat(), (-cropRect.top).toFloat())
            // The result is tagged ImageFormat.JPEG, which processImage routes to processJpeg.
            return ImagePacket(bytes, exif, ImageFormat.JPEG, size, rect, packet.rotationDegrees, matrix, packet.captureResult)
        }

        /**
         * Builds the three-key map for a back event; touchOffset is null when either coordinate is
         * NaN, and otherwise it is the [x, y] list.
         */
        @JvmStatic
        fun backEventToMap(event: BackEvent): HashMap<String, Any?> {
            val map = HashMap<String, Any?>(3)
            val touchX = event.touchX
            val touchY = event.touchY
            map["touchOffset"] =
                if (!touchX.isNaN() && !touchY.isNaN()) Arrays.asList(touchX, touchY) else null
            map["progress"] = event.progress
            map["swipeEdge"] = event.swipeEdge
            return map
        }

        @JvmStatic
        fun wrapSubscription(options: OptionSource): TaggedDelegate {
            val taggedDelegate = TaggedDelegate(6)
            options.visit(ConfigCallback(taggedDelegate, 0, options))
            return taggedDelegate
        }
    }
}
