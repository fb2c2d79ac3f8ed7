/*
 * Bundles many unrelated deferred actions into one zero-argument callback whose behaviour is
 * picked by an integer selector. The actions cover the consent buffer, preferences file paths,
 * enum serialization, constraint tracking, SDK startup, work cancellation, view building and
 * button clicks. The creator fixes the selector, target and argument at construction. invoke later
 * casts target and argument to the types its branch expects, then either performs a side effect
 * and returns Unit, or returns a built object such as a File, descriptor, view or list. Selectors
 * 0 through 18 each have a branch, and any other value falls to the second-layer footer click.
 */
package app.consent.buffer;

import android.content.Context;
import android.support.v4.media.session.ConsentActions;

import androidx.core.widget.NestedScrollView;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.utils.CancelWorkByIdRunnable;
import androidx.work.impl.utils.CancelWorkByNameRunnable;

import application.SdkApplication;

import bridge.CallbackPair;

import buttons.ButtonModel;
import buttons.ButtonModelFactory;
import buttons.ButtonType;

import callbacks.PendingCallback;
import callbacks.StatusCallback;
import callbacks.ValueCallback;

import com.usercentrics.sdk.UsercentricsOptions;
import com.usercentrics.sdk.UsercentricsReadyStatus;
import com.usercentrics.sdk.services.tcf.interfaces.TCFData;
import com.usercentrics.sdk.ui.secondLayer.component.footer.UCSecondLayerFooter;
import com.usercentrics.sdk.v2.consent.data.SaveConsentsData;

import app.consent.ConsentLambda;

import constraints.ConstraintStateListener;
import constraints.ConstraintWatcher;

import app.consent.ui.ConsentController;

import core.SqlDatabase;

import toggle.ToggleMediator;

import failures.SdkError;
import failures.SdkException;

import events.EventSource;

import facade.ConsentFacade;

import footer.FooterViewModel;

import handlers.EventHandler;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.serialization.internal.EnumDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import layers.ConsentLayer;

import links.ContentLayout;
import ui.links.LinkViewModel;

import app.logging.Logger;

import consent.ui.ButtonSettings;
import models.SelectedItem;

import preferences.PreferencesPlugin;

import consent.ui.ConsentSessionController;
import sdk.SdkEntryPoint;

import serialization.EnumValuesSerializer;

import state.StateEmitter;

import theme.ColorPalette;

import themes.ThemedContext;

import trackers.StateTracker;

import workimpl.SchedulingUtils;
import workimpl.WorkManagerInstance;

import core.Outcome;

/**
 * Runs one of several deferred actions, selected by {@code action}, on {@code target} and {@code argument}.
 */
public final class ActionRunner extends Lambda implements Function0 {
    /**
     * Selects the branch run by invoke; values outside 0 to 18 reach the default branch.
     */
    public final int action;
    /**
     * Meaning depends on action; each branch casts it, so a target of the wrong type for the
     * chosen action fails with ClassCastException.
     */
    public final Object target;
    /**
     * Second input whose type is also fixed by action, cast the same way as target.
     */
    public final Object argument;

    public ActionRunner(Object target, int action, Object argument) {
        // Arity 0 matches Function0, since all inputs are captured in the fields rather than
        // passed to invoke.
        super(0);
        this.action=action;
        this.target=target;
        this.argument=argument;
    }

    @Override
    public final Object invoke() {
        switch(action) {
            case 0: {
                ConsentManager consentManager = (ConsentManager) target;
                SaveConsentsData saveConsentsData = (SaveConsentsData) argument;
                consentManager.getClass();
                // Null continuation, so the removal starts fresh when the dispatcher runs it; the
                // buffer entry matching this data's timestamp is dropped there, not here.
                RemoveConsentFromBuffer removeConsentFromBuffer = new RemoveConsentFromBuffer(consentManager, saveConsentsData, null);
                consentManager.dispatcher.dispatch(removeConsentFromBuffer);
                return Unit.INSTANCE;
            }
            // Forwards the list unchanged to the wrapped lambda.
            case 1:
                ((ConsentLambda) target).invoke((List) argument);
                return Unit.INSTANCE;
            case 2: {
                Context context = (Context) target;
                PreferencesPlugin preferencesPlugin = (PreferencesPlugin) argument;
                preferencesPlugin.getClass();
                // DataStore file that backs the Flutter shared preferences
                final String fileName = "FlutterSharedPreferences".concat(".preferences_pb");
                Intrinsics.checkNotNullParameter(fileName, "fileName");
                // Builds only the File object under the application context's files directory, as
                // filesDir/datastore/ plus the file name; nothing is created on disk, and the
                // result does not depend on which context was passed.
                return new File(context.getApplicationContext().getFilesDir(), "datastore/".concat(fileName));
            }
            case 3: {
                EnumValuesSerializer serializer=(EnumValuesSerializer)target;
                serializer.getClass();
                Enum[] _enums=serializer.values;
                // Serial name comes from argument and the element count equals the number of enum
                // values, so three constants give a descriptor sized 3.
                PluginGeneratedSerialDescriptor serialDescriptor=new EnumDescriptor((String)argument, _enums.length);
                for(Enum _enum:_enums) {
                    // Elements are added in array order, so element index i names values[i]; false
                    // marks each element as not optional.
                    serialDescriptor.addElement(_enum.name(), false);
                }
                return serialDescriptor;
            }
            case 4: {
                EventSource eventSource=(EventSource)target;
                // The pending callback goes to the source's handler, which must be an EventHandler
                // or the cast fails.
                PendingCallback pendingCallback=(PendingCallback)argument;
                ((EventHandler)eventSource.handler).handle(pendingCallback);
                return Unit.INSTANCE;
            }
            case 5: {
                ConstraintWatcher watcher=(ConstraintWatcher)target;
                ConstraintStateListener listener=(ConstraintStateListener)argument;
                StateTracker tracker=watcher.tracker;
                // Removal and the emptiness check happen under the tracker's lock; if the listener
                // was not registered, remove returns false and tracking is left running even if
                // the list is empty.
                synchronized(tracker.lock) {
                    // stop tracking once the last listener is gone
                    if(tracker.listeners.remove(listener)&&tracker.listeners.isEmpty()) {
                        tracker.stopTracking();
                    }
                }
                return Unit.INSTANCE;
            }
            case 6: {
                SdkEntryPoint sdkEntryPoint = SdkEntryPoint.INSTANCE;
                SdkApplication application = SdkEntryPoint.getApplication();
                // The warning is logged only when an application already exists, and initialize
                // runs in both cases.
                if (application != null) {
                    Logger logger = application.getLogger();
                    if (logger != null) {
                        logger.warning("Initialize is being invoked more than once, make sure this is the intended behaviour.", null);
                    }
                }
                SdkEntryPoint.initialize((UsercentricsOptions) target, (Context) argument);
                return Unit.INSTANCE;
            }
            case 7: {
                Throwable throwable=(Throwable)argument;
                // Empty message, with the original throwable kept as the cause so the callback
                // still sees the real failure.
                SdkException sdkException = new SdkException("", throwable);
                SdkError failureResult = new SdkError(sdkException);
                ((Function1) target).invoke(failureResult);
                return Unit.INSTANCE;
            }
            case 8: {
                ConsentSessionController controller=(ConsentSessionController)target;
                controller.application.getLogger().debug("Clear User Session finished with success", null);
                // Status is read after the debug log and handed straight to the status callback.
                UsercentricsReadyStatus usercentricsReadyStatus = controller.getReadyStatus();
                ((StatusCallback) argument).invoke(usercentricsReadyStatus);
                return Unit.INSTANCE;
            }
            // Hands the TCF data to the callback and returns Unit regardless of the callback's
            // result.
            case 9:
                ((Function1) target).invoke((TCFData) argument);
                return Unit.INSTANCE;
            case 10: {
                ConsentFacade facade = (ConsentFacade) target;
                Function1 callback = (Function1) argument;
                // Wraps the caller's callback so the controller runs it; selector 18 picks the
                // lambda's behaviour.
                ConsentLambda consentLambda = new ConsentLambda(callback, 18);
                ConsentController consentController = (ConsentController) facade.controller;
                consentController.execute(consentLambda);
                return Unit.INSTANCE;
            }
            case 11: {
                // maps every row of button settings to a row of button models
                Iterable<List<ButtonSettings>> iterable=(List)target;
                Iterator it = iterable.iterator();
                // Presized to the row count when target is a Collection, otherwise to 10; the
                // outer and inner lists keep input order.
                List result = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                while (it.hasNext()) {
                    List rowList = (List) it.next();
                    Iterable<ButtonSettings> row = rowList;
                    List rowModels = new ArrayList(CollectionsKt.collectionSizeOrDefault(row, 10));
                    for (ButtonSettings buttonSettings : row) {
                        ButtonModelFactory companion = ButtonModel.Companion;
                        // Every button in every row is built with the same palette taken from
                        // argument.
                        ColorPalette buttonTheme = (ColorPalette) argument;
                        companion.getClass();
                        rowModels.add(ButtonModelFactory.create(buttonSettings, buttonTheme));
                    }
                    // Rows stay separate, so 2 rows of 3 settings yield a list of 2 lists holding
                    // 3 models each.
                    result.add(rowModels);
                }
                return result;
            }
            case 12: {
                WorkManagerInstance workManager = (WorkManagerInstance) target;
                SqlDatabase workDatabase = workManager.workDatabase;
                Intrinsics.checkNotNullExpressionValue(workDatabase, "workManagerImpl.workDatabase");
                UUID uuid = (UUID) argument;
                // Cancellation by id runs inside one database transaction, and scheduling is
                // called only after that transaction call returns.
                workDatabase.runInTransaction(new CancelWorkByIdRunnable(workManager, 10, uuid));
                SchedulingUtils.schedule(workManager.configuration, workManager.workDatabase, workManager.schedulers);
                return Unit.INSTANCE;
            }
            case 13: {
                String name=(String) target;
                WorkManagerInstance workManager=(WorkManagerInstance)argument;
                // Throws NullPointerException naming workManagerImpl when argument is null, before
                // the database is touched.
                Intrinsics.checkNotNullParameter(workManager, "workManagerImpl");
                SqlDatabase workDatabase=workManager.workDatabase;
                Intrinsics.checkNotNullExpressionValue(workDatabase, "workManagerImpl.workDatabase");
                // Cancels all work under the given name in one transaction, then schedules again
                // as in selector 12.
                workDatabase.runInTransaction(new CancelWorkByNameRunnable(workDatabase, name, workManager, 2));
                SchedulingUtils.schedule(workManager.configuration, workManager.workDatabase, workManager.schedulers);
                return Unit.INSTANCE;
            }
            case 14:
                // Unlike most branches, returns whatever the wrapped lambda produces for the
                // database.
                return ((ConsentLambda)target).invoke((WorkDatabase)argument);
            case 15: {
                NestedScrollView result=new NestedScrollView((ThemedContext)target, null);
                // The fixed id lets the view be found again and its state restored.
                result.setId(2131231258);
                ((ContentLayout)argument).setOrientation(1);
                // Stretches the scroll view's child to the viewport height when the content is
                // shorter; the argument layout gets orientation 1 before this.
                result.setFillViewport(true);
                return result;
            }
            case 16: {
                ButtonType buttonType=((ButtonModel)argument).type;
                LinkViewModel linkViewModel=(LinkViewModel)target;
                // Branches on the enum's ordinal, so reordering ButtonType constants changes which
                // action runs; ordinals above 4 do nothing and still return Unit.
                switch(buttonType.ordinal()) {
                    case 0:
                        // Accept-all on the first layer, with the result wrapped in an Outcome and
                        // emitted on the event bus.
                        linkViewModel.eventBus.emit(Outcome.of(linkViewModel.mediaSession.acceptAll(ConsentLayer.FIRST_LAYER)));
                        break;
                    case 1: {
                        ToggleMediator mediator=linkViewModel.toggleMediator;
                        // Deny-all receives the mediator's current toggle state so per-item
                        // choices travel with it.
                        linkViewModel.eventBus.emit(Outcome.of(linkViewModel.mediaSession.denyAll(ConsentLayer.FIRST_LAYER, mediator.currentState())));
                        break;
                    }
                    case 2: {
                        ToggleMediator mediator=linkViewModel.toggleMediator;
                        // With no toggle state there is nothing to save, so the more-information
                        // path runs instead.
                        if(mediator.currentState().isEmpty()) {
                            linkViewModel.notifyMoreInformation(null);
                        } else {
                            linkViewModel.eventBus.emit(Outcome.of(linkViewModel.mediaSession.saveDecisions(ConsentLayer.FIRST_LAYER, mediator.currentState())));
                        }
                        break;
                    }
                    case 3:
                        linkViewModel.notifyMoreInformation(null);
                        break;
                    case 4:
                        {
                            Object denyOnOk;
                            ToggleMediator mediator;
                            ConsentActions consentActions;
                            StateEmitter emitter;
                            emitter=linkViewModel.eventBus;
                            consentActions=linkViewModel.mediaSession;
                            mediator=linkViewModel.toggleMediator;
                            denyOnOk=linkViewModel.defaultEnabled;
                            // Only an exact Boolean.TRUE picks deny-all; false or null picks
                            // accept-all.
                            emitter.emit(Outcome.of(Intrinsics.areEqual(denyOnOk, Boolean.TRUE) ? consentActions.denyAll(ConsentLayer.FIRST_LAYER, mediator.currentState()) : consentActions.acceptAll(ConsentLayer.FIRST_LAYER)));
                            break;
                        }
                }
                return Unit.INSTANCE;
            }
            // Passes the text to the pair's text callback; selector 18 uses the item callback of
            // the same pair.
            case 17:
                ((ValueCallback)((CallbackPair)target).textCallback).invoke((String)argument);
                return Unit.INSTANCE;
            case 18:
                ((ValueCallback)((CallbackPair)target).itemCallback).invoke((SelectedItem)argument);
                return Unit.INSTANCE;
            // Any action other than 0 to 18 lands here, so an unexpected selector is treated as a
            // footer button click.
            default: {
                UCSecondLayerFooter secondLayerFooter=(UCSecondLayerFooter)target;
                ButtonModel buttonModel=(ButtonModel)argument;
                FooterViewModel viewModel = secondLayerFooter.viewModel;
                // The footer's view model is set after construction; a click before that throws an
                // uninitialized-property exception instead of being ignored.
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }

                ButtonType buttonType=buttonModel.type;
                // Only the button type is passed on, so the handler cannot tell apart two buttons
                // of the same type.
                viewModel.buttonHandler.onButtonClick(buttonType);
                return Unit.INSTANCE;
            }
        }
    }
}
