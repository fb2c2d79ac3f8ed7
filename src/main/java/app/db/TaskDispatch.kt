/*
 * Bundles many small deferred actions behind one zero-argument function. A TaskDispatch pairs a
 * target object with an integer kind, and invoke switches on that kind, casts the target to the
 * type that branch expects and returns its result, or Unit for branches run only for their
 * effects. The branches open a database helper, build serialization descriptors, rank consent
 * stacks, deliver consent events to listeners, read settings and look up view resources. The
 * target and kind must agree when the object is built, because a mismatch shows up only at invoke
 * as a ClassCastException. Any kind not from 0 to 27 falls to the last branch, which reads the
 * stored UI variant.
 */
package app.db

import actions.ClickHandler
import android.database.sqlite.SQLiteOpenHelper
import androidx.lifecycle.SavedStateHandlesVM
import androidx.lifecycle.ViewModelStoreOwner
import androidx.work.impl.WorkDatabase
import app.consent.buffer.ActionRunner
import descriptors.DescriptorBuilder
import com.usercentrics.sdk.UpdatedConsentPayload
import com.usercentrics.sdk.mediation.data.MediationResultPayload
import com.usercentrics.sdk.ui.components.UCTextView
import config.VariantHolder
import consent.predefined.UiVariant
import consent.ui.ConsentCallbacks
import consent.ui.ConsentEvents
import consent.ui.StackEntry
import descriptors.ContextualDescriptor
import descriptors.ClassDescriptor as DescriptorImpl
import descriptors.PolymorphicKinds
import descriptors.StructureKinds
import flows.ValueFlow
import kotlinx.serialization.descriptors.SerialDescriptor
import app.consent.ConsentLambda as DescriptorElements
import layouts.TitledLayout
import model.FlowValue
import network.TlsConnection
import stubs.PlaceholderSerializer as UnitSerializer
import serializers.BaseClassSerializer
import settings.SettingsProvider
import consent.sort.ItemComparator
import sources.ValueSource
import sqlite.DatabaseConfig
import sqlite.OpenHelper
import sqlite.SupportSQLiteOpenHelperFactory
import storage.StorageKey
import store.DataSource
import support.DescriptorHashing
import tcf.TcfState
import text.TextUtil
import themes.ThemedContext
import toggles.ToggleView
import ui.items.ListItemView
import ui.links.SectionView
import version.Version
import widget.LinearGroup
import work.WorkRunner
import java.io.File
import java.math.BigInteger
import java.net.HttpURLConnection
import java.security.cert.X509Certificate

/**
 * The target is untyped; each kind fixes what it must be, and kind 13 returns it unchanged.
 */
class TaskDispatch(val target: Any?, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val statement = target as SharedStatement
                statement.createStatement()
            }
            1 -> {
                val config = target as DatabaseConfig
                // The no-backup directory is used only when a name is set and the flag asks for
                // it; otherwise the name goes to the helper as it is.
                val supportSQLiteOpenHelper: SQLiteOpenHelper = if (config.name != null && config.useNoBackupDirectory) {
                    val databaseFilePath = File(config.context.noBackupFilesDir, config.name).absolutePath
                    OpenHelper(config.context, databaseFilePath, SupportSQLiteOpenHelperFactory(), config.callback, config.allowDataLoss)
                } else {
                    OpenHelper(config.context, config.name, SupportSQLiteOpenHelperFactory(), config.callback, config.allowDataLoss)
                }
                // The write-ahead logging setting is applied to either helper before it is
                // returned.
                supportSQLiteOpenHelper.setWriteAheadLoggingEnabled(config.writeAheadLoggingEnabled)
                supportSQLiteOpenHelper
            }
            2 -> {
                val tcfData = (target as TcfState).tcfData
                // Stacks are sorted first, so the entries keep that order, and each stack collects
                // only the purposes and special features whose ids it lists.
                tcfData.stacks.sortedWith(ItemComparator(12)).map { stack ->
                    val purposes = tcfData.purposes.filter { stack.purposeIds.contains(it.id) }
                    val specialFeatures = tcfData.specialFeatures.filter { stack.specialFeatureIds.contains(it.id) }
                    // A stack counts as consented when any of its purposes or special features is consented.
                    val hasConsent = purposes.any { it.consent == true } || specialFeatures.any { it.consent == true }
                    StackEntry(hasConsent, stack)
                }.toList()
            }
            3 -> {
                val source = target as ValueSource
                source.provider.load()
            }
            4 -> {
                // Runs a nested dispatch, discards its result and yields Unit.
                val dispatch = target as TaskDispatch
                dispatch.invoke()
                Unit
            }
            5 -> {
                val serializer = target as BaseClassSerializer
                val descriptor = DescriptorBuilder.build(
                    "kotlinx.serialization.Polymorphic", PolymorphicKinds.open,
                    arrayOf<SerialDescriptor>(),
                    DescriptorElements(serializer, 7)
                )
                ContextualDescriptor(descriptor, serializer.baseClass)
            }
            6 -> {
                val descriptor = target as DescriptorImpl
                DescriptorHashing.hashOf(descriptor, descriptor.typeParameters)
            }
            7 -> {
                // Packs the three parts into one number, 32 bits each: 1.2.3 gives 1·2^64 + 2·2^32
                // + 3, so numbers compare as versions do while minor and patch stay below 2^32.
                val version = target as Version
                (BigInteger.valueOf(version.major.toLong())
                    .shiftLeft(32)
                    .or(BigInteger.valueOf(version.minor.toLong())))
                    .shiftLeft(32)
                    .or(BigInteger.valueOf(version.patch.toLong()))
            }
            8 -> {
                val connection = target as HttpURLConnection
                connection.disconnect()
                Unit
            }
            9 -> {
                val serializer = target as UnitSerializer
                val typeDescriptor = arrayOf<SerialDescriptor>()
                val kind = StructureKinds.objectKind
                DescriptorBuilder.build("kotlin.Unit", kind, typeDescriptor, DescriptorElements(serializer, 11))
            }
            10 -> {
                val runner = target as ActionRunner
                // With no dot the extension comes back as "", so "settings" fails the check and
                // throws IllegalStateException, while "settings.preferences_pb" passes.
                val file = runner.invoke() as File
                check(
                    file.name.substringAfterLast(
                        '.',
                        ""
                    ).equals("preferences_pb")
                ) { "File extension for file: $file does not match required extension for Preferences file: preferences_pb" }
                file.absoluteFile
            }
            11 -> {
                val provider = target as SettingsProvider
                provider.current.value
            }
            12 -> {
                SavedStateHandlesVM.of(target as ViewModelStoreOwner)
            }
            13 -> {
                val list = target as List<*>
                list
            }
            14 -> {
                val connection = target as TlsConnection
                // A missing handshake throws here; each certificate must also be an
                // X509Certificate, or the cast throws.
                val handshake = connection.handshake!!
                val localCertificates = handshake.certificates().map { certificate ->
                    certificate as X509Certificate
                }
                localCertificates
            }
            15 -> {
                val flows = target as Array<ValueFlow>
                // The flows supply only the size; every slot starts null.
                val values = arrayOfNulls<FlowValue>(flows.size)
                values
            }
            16 -> {
                val view = target as SectionView
                view.resources.getDimensionPixelOffset(2131100259)
            }
            17 -> {
                val listener = ConsentCallbacks.resultListener
                // The target becomes the success value of the Result passed to the listener.
                listener.onResult(Result.success(target))
                Unit
            }
            18 -> {
                val channel = ConsentEvents.mediationResults
                val listeners = channel.listeners as ArrayList<*>
                // With no listener the payload waits in pendingValue, replacing any earlier one;
                // with listeners each non-null one gets it and pendingValue is left as it was.
                if (listeners.isEmpty()) {
                    // Keep the payload while no listener is registered
                    channel.pendingValue = target as MediationResultPayload
                } else {
                    for (listener in listeners) {
                        if (listener != null) {
                            (listener as (MediationResultPayload) -> Any?).invoke(target as MediationResultPayload)
                        }
                    }
                }
                Unit
            }
            19 -> {
                val action = target as Function0<*>
                action.invoke()
                Unit
            }
            20 -> {
                val channel = ConsentEvents.consentUpdates
                val payload = target as UpdatedConsentPayload
                // Follows the same rule as the mediation branch: store the payload when nobody
                // listens, otherwise call each non-null listener.
                val listeners = channel.listeners as ArrayList<*>
                if (listeners.isEmpty()) {
                    // Keep the payload while no listener is registered
                    channel.pendingValue = payload
                } else {
                    for (listener in listeners) {
                        if (listener != null) {
                            (listener as (UpdatedConsentPayload) -> Any?).invoke(payload)
                        }
                    }
                }
                Unit
            }
            21 -> {
                val view = target as ToggleView
                view.context.resources.getDimension(2131100246).toInt()
            }
            22 -> {
                val runner = target as WorkRunner
                // Reading the Lazy value creates the DataSource on first use and reuses it after
                // that.
                val source = (runner.lazyTarget as Lazy<*>).value as DataSource
                source.read()
            }
            23 -> {
                val handler = target as ClickHandler
                handler.invoke()
                Unit
            }
            24 -> {
                val dao = (target as WorkDatabase).workProgressDao()
                // Access is checked before the statement is acquired, so a failed check holds
                // nothing that would need releasing.
                dao.database.ensureAccessible()
                val statement = dao.statement
                // The outer finally returns the compiled statement to the shared statement even if
                // the transaction throws.
                val compiled = statement.acquire()
                try {
                    dao.database.beginTransaction()
                    try {
                        compiled.execute()
                        dao.database.setTransactionSuccessful()
                    } finally {
                        // If execute throws, the transaction ends without being marked successful,
                        // so its changes are not committed.
                        dao.database.endTransaction()
                    }
                } finally {
                    statement.release(compiled)
                }
                Unit
            }
            25 -> {
                val layout = target as TitledLayout
                layout.findViewById<UCTextView>(2131231323)
            }
            26 -> {
                val view = target as ListItemView
                view.resources.getDimensionPixelOffset(2131100250)
            }
            27 -> {
                val context = target as ThemedContext
                val group = LinearGroup(context, null)
                // Builds the group with no attribute set and sets orientation 1 before handing it
                // back.
                group.setOrientation(1)
                group
            }
            else -> {
                val settings = (target as VariantHolder).settings
                val key = StorageKey.UI_VARIANT
                val storage = settings.storage
                var variant: UiVariant? = null
                // The key is removed only when the stored text normalizes to a value, so the
                // variant is read once; text that normalizes to null stays stored.
                val stored = storage.getString(key.keyName(), null)
                if (stored != null) {
                    val normalized = TextUtil.normalize(stored)
                    if (normalized != null) {
                        storage.remove(key.keyName())
                        // Enum valueOf throws IllegalArgumentException if the normalized text
                        // names no UiVariant constant.
                        variant = UiVariant.valueOf(normalized)
                    }
                }
                // Returns "predefined" when no usable variant was stored.
                variant?.name ?: "predefined"
            }
        }
    }
}
