/*
 * Packs 28 unrelated one-argument callbacks into one Function1. The constructor stores a receiver
 * and an int kind. invoke switches on kind, casts both the receiver and the argument to the types
 * that branch expects, and acts on them. The branches cover daily session reporting, logging or
 * forwarding errors, cancelling futures and tasks, building kotlinx serialization descriptors,
 * writing JSON trees, closing a file store, posting UI updates, tracking CCPA toggle analytics,
 * and querying and mapping work spec rows. Most branches return Unit; kinds 9 and 12 return a
 * String and kind 21 returns a List.
 */
package app.consent;

import app.consent.buffer.ActionRunner;

import tracking.Tracker;

import noop.NoOpTracker;

import android.database.Cursor;
import android.support.v4.media.session.PredefinedUiHolder;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import billing.BillingService;


import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import com.usercentrics.sdk.mediation.data.MediationResultPayload;
import com.usercentrics.sdk.ui.secondLayer.component.footer.UCSecondLayerFooter;

import consent.ui.UiEvent;
import consent.ui.ConsentSessionController;
import consent.ui.LayoutFunctionAdapter;

import app.db.CallbackLambda;
import app.db.Helpers;
import core.SqlDatabase;
import app.db.TaskDispatch;

import coroutines.JobCompletion;

import cursorutil.CursorColumns;

import dbutil.DbQueries;

import descriptors.ClassDescriptor;
import descriptors.ContextualKind;
import descriptors.DescriptorBuilder;

import disclosures.DisclosuresPresenter;

import encoding.JsonTreeWriter;

import failures.SdkException;

import footer.FooterViewModel;

import futures.PendingFuture;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.json.JsonElement;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import lang.ValueHolder;

import consent.predefined.UiSettings;

import ui.links.LinkViewModel;

import logging.DebugLogSource;

import mapping.ListMapper;

import net.NetworkRequestSpec;

import primitives.TextSerializer;

import requests.ApiRequester;

import kotlin.UNINITIALIZED_VALUE;
import kotlin.Unit;

import analytics.Analytics;

import secondlayer.SectionRenderer;

import serialization.DescriptorFactory;

import serializers.BaseClassSerializer;
import serializers.TripleElementsSerializer;

import storage.KeyValueStore;
import storage.LocalStorage;
import storage.StorageKey;

import store.FileStore;
import store.FinalState;
import store.StoreConnection;

import stubs.PlaceholderSerializer;

import tasks.CancellableTask;

import time.DateTime;

import app.controller.ControllerConfig;

import work.BackoffMode;
import work.NetworkRequirement;
import work.WorkConstraints;
import work.WorkData;
import work.WorkState;

import workconverters.SqlText;
import workconverters.WorkTypeConverters;

import workquery.BoundQuery;
import workquery.WorkInfoRecord;
import workquery.WorkQuerySpec;
import workquery.WorkSpecQueries;
import workquery.WorkSpecRecord;

public final class ConsentLambda extends Lambda implements Function1 {
    /**
     * Chooses the branch of invoke: 0 to 26 select explicit cases, and any other value, negative
     * included, falls to the footer branch at the end.
     */
    public final int kind;

    /**
     * Object that each branch casts to its own expected type and acts on; it must match the kind,
     * or the cast in invoke throws ClassCastException.
     */
    public final Object receiver;

    /**
     * super(1) records an arity of one for the Kotlin Lambda base; nothing here checks that the
     * receiver fits the kind.
     */
    public ConsentLambda(Object receiver, int kind) {
        super(1);
        this.kind = kind;
        this.receiver = receiver;
    }

    /**
     * The argument type differs per kind (String, Throwable, builder, index, database, Boolean and
     * others) and is cast without checking, so callers must pass what the chosen branch expects.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Parsed stored session timestamp for kind 0; it stays null when the key is missing or its
        // value does not parse.
        Long l2;
        switch (this.kind) {
            case 0:
                // Kind 0: the receiver is a SettingsRefreshAction and obj is a session id from its
                // settings orchestrator's sessionEvents. The last report time is read from local
                // storage under SESSION_TIMESTAMP.
                String sessionId = (String) obj;
                Intrinsics.checkNotNullParameter(sessionId, "it");
                BillingService billingService = ((SettingsRefreshAction) this.receiver).billingService;
                billingService.getClass();
                LocalStorage localStorage = (LocalStorage) billingService.localStorage;
                localStorage.getClass();
                String timestampKey = StorageKey.SESSION_TIMESTAMP.key();
                KeyValueStore keyValueStore = localStorage.keyValueStore;
                l2 = null;
                String storedTimestamp = keyValueStore.getString(timestampKey, null);
                if (storedTimestamp != null) {
                    try {
                        // Any Throwable from parsing is swallowed, so a malformed stored value is
                        // treated like no value and the session gets reported.
                        l2 = Long.parseLong(storedTimestamp);
                    } catch (Throwable th) {
                    }
                }
                // A session already recorded less than a day ago is not reported again.
                if (l2 != null) {
                    long longValue = l2.longValue();
                    DateTime lastSession = new DateTime(longValue).normalize();
                    // Both instants are normalized before subtracting, and TimeUnit.DAYS.convert
                    // truncates toward zero. Example: a difference of 86,399,999 ms gives 0 days
                    // and returns early, while 86,400,000 ms gives 1 and reports. A stored time
                    // later than now gives a negative count, which is also below 1 and skips the
                    // report.
                    long current = new DateTime().normalize().getTimeMillis() - lastSession.getTimeMillis();
                    if (((int) TimeUnit.DAYS.convert(current, TimeUnit.MILLISECONDS)) < 1) {
                        return Unit.INSTANCE;
                    }
                }
                // Reports with the current, unnormalized time in milliseconds.
                billingService.reportSession(sessionId, new DateTime().getTimeMillis());
                return Unit.INSTANCE;
            case 1:
                // Kind 1: logs the failure at error level, with a fixed message, through the
                // requester's logger.
                Intrinsics.checkNotNullParameter((Throwable) obj, "it");
                ((ApiRequester) this.receiver).logger.error("Request failed", (Throwable) obj);
                return Unit.INSTANCE;
            case 2:
                // Kind 2: the throwable is ignored, and the job is completed with null whether obj
                // is null or not.
                Throwable jobError = (Throwable) obj;
                ((JobCompletion) this.receiver).complete(null);
                return Unit.INSTANCE;
            case 3:
                Throwable failure = (Throwable) obj;
                Intrinsics.checkNotNullParameter(failure, "it");
                // Kind 3: wraps the failure in an SdkException whose message is the fixed prefix
                // joined with the failure's message, keeps the failure as its cause, and passes it
                // to the callback.
                String concat2 = Helpers.concat2("Failed to get user consents: ", failure.getMessage());
                ((CallbackLambda) this.receiver).invoke(new SdkException(concat2, failure));
                return Unit.INSTANCE;
            case 4:
                // Kind 4: the string is only null-checked; the action runs without it.
                Intrinsics.checkNotNullParameter((String) obj, "it");
                ((ActionRunner) this.receiver).invoke();
                return Unit.INSTANCE;
            case 5:
                // Kind 5: cancels the future with false as its argument; the throwable, null or
                // not, is never read.
                Throwable futureError = (Throwable) obj;
                ((PendingFuture) this.receiver).cancel(false);
                return Unit.INSTANCE;
            case 6:
                DescriptorBuilder builder = (DescriptorBuilder) obj;
                Intrinsics.checkNotNullParameter(builder, "$this$buildSerialDescriptor");
                TripleElementsSerializer tripleSerializer = (TripleElementsSerializer) this.receiver;
                // Kind 6: copies the first serializer's descriptor annotations onto the builder,
                // using EmptyList when the descriptor or its annotation list is null.
                SerialDescriptor descriptor = tripleSerializer.firstSerializer.getDescriptor();
                List f = descriptor != null ? descriptor.getAnnotations() : null;
                if (f == null) {
                    f = EmptyList.INSTANCE;
                }
                builder.annotations = f;
                return Unit.INSTANCE;
            case 7:
                DescriptorBuilder polymorphicBuilder = (DescriptorBuilder) obj;
                Intrinsics.checkNotNullParameter(polymorphicBuilder, "$this$buildSerialDescriptor");
                // Kind 7: adds two elements, "type" as a string and "value" as a contextual
                // descriptor named from the base class's simple name, so a base class Shape gives
                // "kotlinx.serialization.Polymorphic<Shape>". Their order sets indices 0 and 1.
                DescriptorBuilder.element(polymorphicBuilder, "type", TextSerializer.descriptor);
                DescriptorBuilder.element(polymorphicBuilder, "value", DescriptorFactory.build("kotlinx.serialization.Polymorphic<" + ((BaseClassSerializer) this.receiver).baseClass.getSimpleName() + '>', ContextualKind.INSTANCE, new SerialDescriptor[0]));
                polymorphicBuilder.annotations = EmptyList.INSTANCE;
                return Unit.INSTANCE;
            case 8:
                Throwable closeCause = (Throwable) obj;
                // Kind 8: with a non-null cause, the store's state is set to a FinalState carrying
                // it before the connection is touched; a null cause leaves the state as is.
                FileStore fileStore = (FileStore) this.receiver;
                if (closeCause != null) {
                    fileStore.state.update(new FinalState(closeCause));
                }
                // UNINITIALIZED_VALUE is the sentinel of a Kotlin lazy value, so the connection is
                // closed only if it was already created; calling getValue first would create a
                // connection just to close it.
                if (fileStore.connection.value != UNINITIALIZED_VALUE.INSTANCE) {
                    ((StoreConnection) fileStore.connection.getValue()).close();
                }
                return Unit.INSTANCE;
            case 9:
                // Kind 9: any Number is cut to an int with intValue, so 2.7 indexes element 2. For
                // an element "age" with an Int descriptor, the result is "age: kotlin.Int".
                int intValue = ((Number) obj).intValue();
                ClassDescriptor classDescriptor = (ClassDescriptor) this.receiver;
                // The index must be valid for both arrays, or the lookup throws. The result is the
                // element name, ": ", and then the element descriptor's serial name.
                return classDescriptor.elementNames[intValue] + ": " + classDescriptor.elementDescriptors[intValue].getSerialName();
            case 10:
                Throwable error = (Throwable) obj;
                Intrinsics.checkNotNullParameter(error, "it");
                ((Function1) this.receiver).invoke(error);
                return Unit.INSTANCE;
            case 11:
                // Kind 11: the receiver is only touched by getClass, which throws
                // NullPointerException when it is null. The descriptor gets no elements and an
                // empty annotation list.
                DescriptorBuilder emptyBuilder = (DescriptorBuilder) obj;
                Intrinsics.checkNotNullParameter(emptyBuilder, "$this$buildSerialDescriptor");
                ((PlaceholderSerializer) this.receiver).getClass();
                emptyBuilder.annotations = EmptyList.INSTANCE;
                return Unit.INSTANCE;
            case 12:
                int intValue2 = ((Number) obj).intValue();
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = (PluginGeneratedSerialDescriptor) this.receiver;
                // Same "name: serial name" format as kind 9, read from the plugin-generated descriptor.
                return pluginGeneratedSerialDescriptor.elementNames[intValue2] + ": " + pluginGeneratedSerialDescriptor.getElementDescriptor(intValue2).getSerialName();
            case 13:
                DescriptorBuilder classBuilder = (DescriptorBuilder) obj;
                Intrinsics.checkNotNullParameter(classBuilder, "$this$buildClassSerialDescriptor");
                TripleElementsSerializer elementsSerializer = (TripleElementsSerializer) this.receiver;
                // Kind 13: elements are added as first, second and third, giving them indices 0, 1
                // and 2 in the class descriptor. The second and third serializers are cast to
                // KSerializer.
                DescriptorBuilder.element(classBuilder, "first", elementsSerializer.firstSerializer.getDescriptor());
                DescriptorBuilder.element(classBuilder, "second", ((KSerializer) elementsSerializer.secondSerializer).getDescriptor());
                DescriptorBuilder.element(classBuilder, "third", ((KSerializer) elementsSerializer.thirdSerializer).getDescriptor());
                return Unit.INSTANCE;
            case 14:
                // Kind 14: passes the message to the logger's debug call with no throwable.
                Intrinsics.checkNotNullParameter((String) obj, "debugMsg");
                ((DebugLogSource) this.receiver).logger.debug((String) obj, null);
                return Unit.INSTANCE;
            case 15:
                JsonElement node = (JsonElement) obj;
                Intrinsics.checkNotNullParameter(node, "node");
                JsonTreeWriter treeWriter = (JsonTreeWriter) this.receiver;
                // Kind 15: stores the node under the writer's last tag; CollectionsKt.last throws
                // NoSuchElementException if tags is empty.
                treeWriter.putElement((String) CollectionsKt.last(treeWriter.tags), node);
                return Unit.INSTANCE;
            case 16:
                // Kind 16: stores the element in the holder, replacing any earlier value.
                JsonElement element = (JsonElement) obj;
                Intrinsics.checkNotNullParameter(element, "it");
                ((ValueHolder) this.receiver).value = element;
                return Unit.INSTANCE;
            case 17:
                // Kind 17: the payload is not handled in this call; it is posted to the controller
                // environment's dispatcher, wrapped in a TaskDispatch tagged 18.
                MediationResultPayload mediationResultPayload = (MediationResultPayload) obj;
                Intrinsics.checkNotNullParameter(mediationResultPayload, "it");
                ((ConsentSessionController) this.receiver).environment.dispatcher().post(new TaskDispatch(mediationResultPayload, 18));
                return Unit.INSTANCE;
            case 18:
                // Kind 18: forwards the view data unchanged to the wrapped function.
                ControllerConfig config = (ControllerConfig) obj;
                Intrinsics.checkNotNullParameter(config, "viewData");
                ((Function1) this.receiver).invoke(config);
                return Unit.INSTANCE;
            case 19:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "disclosures");
                // Kind 19: hands the disclosure list to the presenter's static binder.
                DisclosuresPresenter.bindDisclosures((DisclosuresPresenter) this.receiver, list);
                return Unit.INSTANCE;
            case 20:
                // Kind 20: forwards the list to another ConsentLambda, so the outcome depends on
                // that lambda's kind and receiver.
                List list2 = (List) obj;
                Intrinsics.checkNotNullParameter(list2, "it");
                ((ConsentLambda) this.receiver).invoke(list2);
                return Unit.INSTANCE;
            case 21:
                // Kind 21: the receiver is a WorkQuerySpec. This branch builds one SQL query over
                // workspec from its states, ids, tags and uniqueNames, runs it on the given
                // database and maps the rows to WorkInfoRecord objects. Each non-empty filter adds
                // one clause with one placeholder per value, and the clauses are joined with AND.
                // With every list empty the query has no WHERE and returns every row.
                WorkDatabase workDatabase = (WorkDatabase) obj;
                Intrinsics.checkNotNullParameter(workDatabase, "db");
                ListMapper workInfoMapper = WorkSpecRecord.WORK_INFO_MAPPER;
                WorkSpecQueries workSpecQueries = workDatabase.workSpecDao();
                WorkQuerySpec querySpec = (WorkQuerySpec) this.receiver;
                ArrayList arrayList = new ArrayList();
                StringBuilder sb = new StringBuilder("SELECT * FROM workspec");
                List list3 = querySpec.states;
                // Connector for the next clause: it starts as WHERE and becomes AND once a clause
                // is written, so whichever filter comes first opens the WHERE. The states clause
                // writes WHERE itself because it can only be first.
                String str = " WHERE";
                if (!list3.isEmpty()) {
                    ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list3, 10));
                    Iterator it = list3.iterator();
                    while (it.hasNext()) {
                        // States are bound as the integers from stateToInt, not as enum names.
                        arrayList2.add(Integer.valueOf(WorkTypeConverters.stateToInt((WorkState) it.next())));
                    }
                    sb.append(" WHERE state IN (");
                    SqlText.appendPlaceholders(arrayList2.size(), sb);
                    sb.append(")");
                    arrayList.addAll(arrayList2);
                    str = " AND";
                }
                List list4 = querySpec.ids;
                if (!list4.isEmpty()) {
                    ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list4, 10));
                    Iterator it2 = list4.iterator();
                    while (it2.hasNext()) {
                        // Ids are bound in their UUID string form.
                        arrayList3.add(((UUID) it2.next()).toString());
                    }
                    sb.append(str.concat(" id IN ("));
                    SqlText.appendPlaceholders(list4.size(), sb);
                    sb.append(")");
                    arrayList.addAll(arrayList3);
                    str = " AND";
                }
                List list5 = querySpec.tags;
                if (!list5.isEmpty()) {
                    // Tags and unique names match through subqueries on worktag and workname, so a
                    // work spec is kept if any one of its tags or names is listed. Example: one
                    // state plus tags a and b give "WHERE state IN (one placeholder) AND id IN
                    // (SELECT work_spec_id FROM worktag WHERE tag IN (two placeholders))".
                    sb.append(str.concat(" id IN (SELECT work_spec_id FROM worktag WHERE tag IN ("));
                    SqlText.appendPlaceholders(list5.size(), sb);
                    sb.append("))");
                    arrayList.addAll(list5);
                    str = " AND";
                }
                List list6 = querySpec.uniqueNames;
                if (!list6.isEmpty()) {
                    sb.append(str.concat(" id IN (SELECT work_spec_id FROM workname WHERE name IN ("));
                    SqlText.appendPlaceholders(list6.size(), sb);
                    sb.append("))");
                    arrayList.addAll(list6);
                }
                sb.append(";");
                String sb2 = sb.toString();
                Intrinsics.checkNotNullExpressionValue(sb2, "builder.toString()");
                // Each clause's arguments were appended right after its placeholders, so the array
                // order matches placeholder order: states, ids, tags, names.
                Object[] array = arrayList.toArray(new Object[0]);
                BoundQuery rawQuery = new BoundQuery(sb2, array);
                SqlDatabase database = (WorkDatabase_Impl) workSpecQueries.database;
                database.ensureAccessible();
                Cursor cursor = DbQueries.query(database, rawQuery, true);
                ArrayList arrayList4;
                try {
                    // indexOf gives -1 for a column absent from the result; each read below then
                    // falls back to null, 0 or false instead of reading that column.
                    int c = CursorColumns.indexOf(cursor, "id");
                    int c2 = CursorColumns.indexOf(cursor, "state");
                    int c3 = CursorColumns.indexOf(cursor, "output");
                    int c4 = CursorColumns.indexOf(cursor, "initial_delay");
                    int c5 = CursorColumns.indexOf(cursor, "interval_duration");
                    int c6 = CursorColumns.indexOf(cursor, "flex_duration");
                    int c7 = CursorColumns.indexOf(cursor, "run_attempt_count");
                    int c8 = CursorColumns.indexOf(cursor, "backoff_policy");
                    int c9 = CursorColumns.indexOf(cursor, "backoff_delay_duration");
                    int c10 = CursorColumns.indexOf(cursor, "last_enqueue_time");
                    int c11 = CursorColumns.indexOf(cursor, "period_count");
                    int c12 = CursorColumns.indexOf(cursor, "generation");
                    int c13 = CursorColumns.indexOf(cursor, "next_schedule_time_override");
                    int c14 = CursorColumns.indexOf(cursor, "stop_reason");
                    int c15 = CursorColumns.indexOf(cursor, "required_network_type");
                    int c16 = CursorColumns.indexOf(cursor, "required_network_request");
                    int c17 = CursorColumns.indexOf(cursor, "requires_charging");
                    int c18 = CursorColumns.indexOf(cursor, "requires_device_idle");
                    int c19 = CursorColumns.indexOf(cursor, "requires_battery_not_low");
                    int c20 = CursorColumns.indexOf(cursor, "requires_storage_not_low");
                    int c21 = CursorColumns.indexOf(cursor, "trigger_content_update_delay");
                    int c22 = CursorColumns.indexOf(cursor, "trigger_max_content_delay");
                    int c23 = CursorColumns.indexOf(cursor, "content_uri_triggers");
                    HashMap hashMap = new HashMap();
                    HashMap hashMap2 = new HashMap();
                    // First pass: adds one empty list per distinct id to each map, so duplicate
                    // ids share a single entry. These maps go to loadTags and loadProgress before
                    // any record is built.
                    while (cursor.moveToNext()) {
                        String string = cursor.getString(c);
                        if (!hashMap.containsKey(string)) {
                            hashMap.put(string, new ArrayList());
                        }
                        String string2 = cursor.getString(c);
                        if (!hashMap2.containsKey(string2)) {
                            hashMap2.put(string2, new ArrayList());
                        }
                    }
                    // Rewinds to before the first row; without it, the second loop's first
                    // moveToNext would return false and the result would be empty.
                    cursor.moveToPosition(-1);
                    workSpecQueries.loadTags(hashMap);
                    workSpecQueries.loadProgress(hashMap2);
                    // Sized to the row count, with one record per row.
                    arrayList4 = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String string3 = c == -1 ? null : cursor.getString(c);
                        WorkState state = c2 == -1 ? null : WorkTypeConverters.intToState(cursor.getInt(c2));
                        WorkData output = c3 == -1 ? null : WorkData.fromBytes(cursor.getBlob(c3));
                        long j = c4 == -1 ? 0L : cursor.getLong(c4);
                        long j2 = c5 == -1 ? 0L : cursor.getLong(c5);
                        long j3 = c6 == -1 ? 0L : cursor.getLong(c6);
                        int i = c7 == -1 ? 0 : cursor.getInt(c7);
                        BackoffMode backoffMode = c8 == -1 ? null : WorkTypeConverters.intToBackoff(cursor.getInt(c8));
                        long j4 = c9 == -1 ? 0L : cursor.getLong(c9);
                        long j5 = c10 == -1 ? 0L : cursor.getLong(c10);
                        int i2 = c11 == -1 ? 0 : cursor.getInt(c11);
                        int i3 = c12 == -1 ? 0 : cursor.getInt(c12);
                        long j6 = c13 == -1 ? 0L : cursor.getLong(c13);
                        int i4 = c14 == -1 ? 0 : cursor.getInt(c14);
                        NetworkRequirement networkRequirement = c15 == -1 ? null : WorkTypeConverters.intToNetwork(cursor.getInt(c15));
                        NetworkRequestSpec networkRequest = c16 == -1 ? null : WorkTypeConverters.bytesToNetworkRequest(cursor.getBlob(c16));
                        // Boolean columns are stored as integers; any non-zero value reads as
                        // true.
                        boolean z = c17 == -1 ? false : cursor.getInt(c17) != 0;
                        boolean z2 = c18 == -1 ? false : cursor.getInt(c18) != 0;
                        boolean z3 = c19 == -1 ? false : cursor.getInt(c19) != 0;
                        boolean z4 = c20 == -1 ? false : cursor.getInt(c20) != 0;
                        long j7 = c21 == -1 ? 0L : cursor.getLong(c21);
                        long j8 = c22 == -1 ? 0L : cursor.getLong(c22);
                        WorkConstraints constraints = new WorkConstraints(networkRequest, networkRequirement, z, z2, z3, z4, j7, j8, c23 == -1 ? null : WorkTypeConverters.bytesToUriTriggers(cursor.getBlob(c23)));
                        // The tag and progress lists are looked up by the row's id in the maps
                        // filled above.
                        arrayList4.add(new WorkInfoRecord(string3, state, output, j, j2, j3, constraints, i, backoffMode, j4, j5, i2, i3, j6, i4, (List) hashMap.get(cursor.getString(c)), (List) hashMap2.get(cursor.getString(c))));
                    }
                } finally {
                    // Closes the cursor even when a row conversion throws.
                    cursor.close();
                }
                // The mapped list is this kind's result, unlike the Unit that most kinds return.
                Object apply = workInfoMapper.apply(arrayList4);
                Intrinsics.checkNotNullExpressionValue(apply, "WORK_INFO_MAPPER.apply(d\u2026(querySpec.toRawQuery()))");
                return (List) apply;
            case 22:
                // Kind 22: cancels the task with false as its argument and ignores the throwable.
                Throwable taskError = (Throwable) obj;
                ((CancellableTask) this.receiver).cancel(false);
                return Unit.INSTANCE;
            case 23:
                // Kind 23: the flag is stored in the link view model before it is unboxed, so obj
                // must not be null.
                Boolean bool = (Boolean) obj;
                ((LinkViewModel) this.receiver).defaultEnabled = bool;
                boolean booleanValue = bool.booleanValue();
                UiEvent togglesOn = UiEvent.CCPA_TOGGLES_ON;
                UiEvent togglesOff = UiEvent.CCPA_TOGGLES_OFF;
                // Without a global tracker, a new NoOpTracker is made on every call.
                Tracker tracker = Analytics.tracker;
                if (tracker == null) {
                    tracker = new NoOpTracker();
                }
                // true tracks CCPA_TOGGLES_ON and false tracks CCPA_TOGGLES_OFF.
                tracker.track(booleanValue ? togglesOn : togglesOff);
                return Unit.INSTANCE;
            case 24:
                // Kind 24: forwards the string to another ConsentLambda; the effect depends on
                // that lambda's kind.
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "it");
                ((ConsentLambda) this.receiver).invoke(text);
                return Unit.INSTANCE;
            case 25:
                // Kind 25: passes the throwable to the callback as is, without the SdkException
                // wrapper that kind 3 adds.
                Throwable callbackError = (Throwable) obj;
                Intrinsics.checkNotNullParameter(callbackError, "it");
                ((CallbackLambda) this.receiver).invoke(callbackError);
                return Unit.INSTANCE;
            case 26:
                ControllerConfig viewData = (ControllerConfig) obj;
                Intrinsics.checkNotNullParameter(viewData, "it");
                // Kind 26: copies style and content from the view settings onto the renderer
                // first, so a layout waiting in pendingLayout is applied with the new values. With
                // none pending, only the fields change.
                SectionRenderer sectionRenderer = (SectionRenderer) this.receiver;
                UiSettings viewSettings = viewData.settings;
                PredefinedUiHolder style = viewSettings.style;
                sectionRenderer.style = style;
                sectionRenderer.content = viewSettings.content;
                LayoutFunctionAdapter layoutFunctionAdapter = sectionRenderer.pendingLayout;
                if (layoutFunctionAdapter != null) {
                    sectionRenderer.applyLayout(layoutFunctionAdapter);
                }
                return Unit.INSTANCE;
            default:
                // Default, for every kind outside 0 to 26: sets the footer state's active flag
                // from the Boolean.
                boolean visible = (Boolean) obj;
                FooterViewModel viewModel = ((UCSecondLayerFooter) this.receiver).viewModel;
                // An unset viewModel makes Intrinsics throw UninitializedPropertyAccessException,
                // so the throw null after it is never reached.
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                viewModel.footerState.active = visible;
                return Unit.INSTANCE;
        }
    }
}
