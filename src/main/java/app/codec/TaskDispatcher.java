/*
 * Runs one deferred action chosen by `caseId` on whatever thread executes it, casting `firstArg`
 * and `secondArg` to the types that case expects. The actions are: reporting a fixed billing
 * result to a listener after logging it; timing out a pending IPC request; finishing a sign-in by
 * passing the resolved account on or reporting a failure; building and starting the measurement
 * components; applying consent; publishing a configuration setting to a waiting thread; sending
 * screen or consent data to a remote measurement service; draining the extraction task loop;
 * delivering an intent; and passing a task result to a success listener. Each case reads only its
 * own two arguments and returns straight after, so the cases share no state through this class.
 */
package app.codec;

import measurement.TaskResultHolder;
import measurement.AddressFormFragment;
import measurement.CourseContentFragment;
import measurement.ConsentSettings;
import measurement.DiagnosticsComponent;
import measurement.MeasurementService;
import measurement.MyPurchasesFragment;
import measurement.InitParams;
import measurement.AppIdentity;
import measurement.ScreenInfo;
import measurement.AnalyticsHelper;
import measurement.LiveVideoDialog;

import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.cloudmessaging.zzq;
import com.google.android.gms.internal.play_billing.zzu;

import apiclient.CartCheckListener;
import apiclient.QualityControl;
import apiclient.CourseDetailClickListener;

import common.ResolveAccountResult;

import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import billing.BillingResultListener;

import extraction.ExtractorRunner;
import extraction.PackCompletionTask;
import extraction.BundleCheck;
import extraction.QualityDialogCloseListener;
import extraction.ThirdResult;
import extraction.ExtractionTask;
import extraction.CourseButtonClickListener;
import app.helper.BottomSheetHelper;
import extraction.SliceVerificationTask;
import extraction.SliceMergeTask;
import extraction.RefreshClickListener;
import extraction.SecondResult;
import extraction.ChunkExtractionTask;

public final class TaskDispatcher implements Runnable {

    public final Object firstArg;
    public final Object secondArg;
    public final int caseId;

    /**
     * The arguments are stored as given. What they must hold is fixed only by `id`, so creator and
     * case must agree on the types.
     */
    public TaskDispatcher(Object first, Object second, int id) { this.firstArg = first; this.secondArg = second; this.caseId = id; }

    @Override
    public final void run() {
        switch (caseId) {
            case 0: {
                com.android.billingclient.api.a_2 mgr = (com.android.billingclient.api.a_2) firstArg;
                BillingResultListener listener = (BillingResultListener) secondArg;
                // The result `f_2.k` is logged through the client's logger in an event built with
                // 24 and 3, and the same result is then given to the listener. Case 1 differs only
                // in using 9 and in passing the value of zzu.zzk() as a second argument.
                mgr.f.log(BottomSheetHelper.buildLogEvent(24, 3, com.android.billingclient.api.f_2.k));
                listener.onBillingResult(com.android.billingclient.api.f_2.k);
                return;
            }

            case 1: {
                com.android.billingclient.api.a_2 mgr = (com.android.billingclient.api.a_2) firstArg;
                CourseCardClickListener inner = (CourseCardClickListener) secondArg;
                mgr.f.log(BottomSheetHelper.buildLogEvent(24, 9, com.android.billingclient.api.f_2.k));
                inner.onResponse(com.android.billingclient.api.f_2.k, zzu.zzk());
                return;
            }

            // ---- MessengerIpcClient request timeout ----
            case 2: {
                messaging.MessengerClient mgr = (messaging.MessengerClient) firstArg;
                int reqCode = ((messaging.PendingRequest) secondArg).requestId;
                // Locking the client guards `pendingRequests`. If the request was already answered
                // and removed, `get` returns null and nothing happens, so a late timer cannot fail
                // a finished request.
                synchronized (mgr) {
                    messaging.PendingRequest pending = mgr.pendingRequests.get(reqCode);
                    if (pending != null) {
                        // 31 is only an initial capacity. It fits the 20-character prefix plus the
                        // 11 characters of the longest int, -2147483648.
                        Log.w("MessengerIpcClient", new StringBuilder(31).append("Timing out request: ").append(reqCode).toString());
                        mgr.pendingRequests.remove(reqCode);
                        pending.fail(new zzq("Timed out waiting for response", null));
                        // Runs only for a request this timer actually removed, after its failure
                        // has been delivered.
                        mgr.onRequestFinished();
                    }
                }
                return;
            }

            // ---- SignInCoordinator ----
            case 3: {
                CourseDetailClickListener inner = (CourseDetailClickListener) secondArg;
                signin.SignInResult parent = (signin.SignInResult) firstArg;
                auth.ClientBuilder destReceiver = CourseDetailClickListener.clientBuilder;
                connection.ConnectionStatus connResult = parent.connectionStatus;
                // The outer sign-in status is checked first, then the resolve-account status
                // inside it. A failure at either level goes to `handleFailure` on the callbacks.
                if (connResult.isSuccess()) {
                    ResolveAccountResult signInResp = parent.accountResult;
                    java.util.Objects.requireNonNull(signInResp, "null reference");
                    connection.ConnectionStatus callbackResult = signInResp.connectionStatus;
                    if (!callbackResult.isSuccess()) {
                        String msg = String.valueOf(callbackResult);
                        Exception ex = new Exception();
                        // Log.wtf with a freshly created Exception records the stack at this point
                        // alongside the failed status.
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(msg), ex);
                        ((CartCheckListener) inner.callbacks).handleFailure(callbackResult);
                        ((common.GmsClient) inner.client).disconnect();
                        // The early return follows its own disconnect, so the disconnect at the
                        // end of the case never runs a second time.
                        return;
                    }
                    QualityControl gmf = inner.callbacks;
                    common.AccountAccessor account = signInResp.getAccountAccessor();
                    Set scopes = inner.scopes;
                    CartCheckListener gwc = (CartCheckListener) gmf;
                    java.util.Objects.requireNonNull(gwc);
                    // The account and scopes are stored only when both are non-null. They are kept
                    // even while not connected, and the remote service is requested only if
                    // `connected` is already true.
                    if (account != null && scopes != null) {
                        gwc.accountAccessor = account;
                        gwc.scopes = scopes;
                        if (gwc.connected) {
                            gwc.client.getRemoteService(account, scopes);
                        }
                    } else {
                        Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                        // A missing account or scope set is reported as a new ConnectionStatus
                        // with code 4 and null for its other two fields.
                        gwc.handleFailure(new connection.ConnectionStatus(4, null, null));
                    }
                } else {
                    ((CartCheckListener) inner.callbacks).handleFailure(connResult);
                }
                ((common.GmsClient) inner.client).disconnect();
                return;
            }

            // ---- AddressFormFragment initialization ----
            case 4: {
                AddressFormFragment helper = (AddressFormFragment) secondArg;
                InitParams input = (InitParams) firstArg;
                // The worker-thread check runs before any component is built.
                helper.getScheduler().checkOnWorkerThread();
                // Each component is built with the helper, registered and then stored on it, in
                // this order: diagnostics, app identity, purchases, service helper. The pre-init
                // and core components are initialised only after all four are stored.
                DiagnosticsComponent diag = new DiagnosticsComponent(helper);
                diag.initializeComponent();
                helper.diagnostics = diag;
                AppIdentity appHelper = new AppIdentity(helper, input.appConfig);
                appHelper.register();
                helper.appIdentity = appHelper;
                MyPurchasesFragment measHelper = new MyPurchasesFragment(helper);
                measHelper.register();
                helper.purchases = measHelper;
                LiveVideoDialog svcHelper = new LiveVideoDialog(helper);
                svcHelper.register();
                helper.serviceHelper = svcHelper;
                helper.preInitComponent.initialize();
                helper.coreComponent.initialize();
                AppIdentity app = helper.appIdentity;
                // `initialized` is set only after both `onInitialize` and `onComponentCreated`
                // return, so a throw from either leaves it false and a later attempt is not
                // blocked.
                if (app.initialized) throw new IllegalStateException("Can't initialize twice");
                app.onInitialize();
                ((AddressFormFragment) app.owner).onComponentCreated();
                app.initialized = true;
                helper.getLogger().info.logValue("App measurement initialized, version", 81010L);
                helper.getLogger().info.log("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
                String ds = appHelper.getAppId();
                // The debug-mode hints are logged only when no app id override is set. `ds`, the
                // app id from the identity component, is what the fast-debug check uses and what
                // the suggested adb command contains.
                if (TextUtils.isEmpty(helper.appIdOverride)) {
                    if (helper.getUtils().isFastDebugEnabled(ds)) {
                        helper.getLogger().info.log("Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.");
                    } else {
                        helper.getLogger().info.log("To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app " + ds);
                    }
                }
                helper.getLogger().debug.log("Debug-level message logging enabled");
                // The expected count is compared with the atomic counter of components that
                // finished initialising. A mismatch is only logged, and startup carries on.
                if (helper.expectedComponents != helper.initializedComponents.get()) {
                    helper.getLogger().error.logValues("Not all components initialized", helper.expectedComponents, helper.initializedComponents.get());
                }
                // The helper is flagged initialised before `finishStartup` runs with the launch
                // configuration, so anything that call reaches already sees it as initialised.
                helper.initialized = true;
                ((AddressFormFragment) secondArg).finishStartup(((InitParams) firstArg).launchConfig);
                return;
            }

            // `ensureReady` is called on the service before the consent settings in `firstArg` are
            // applied.
            case 5: {
                ((CourseContentFragment) secondArg).service.ensureReady();
                ((CourseContentFragment) secondArg).service.applyConsent((ConsentSettings) firstArg);
                return;
            }

            // ---- AnalyticsHelper setting lookup, waking the waiting thread ----
            case 6: {
                // The `notify` in finally wakes one thread waiting on the same AtomicReference
                // even if the lookup throws. In that case the set is skipped and the reference
                // keeps its previous value.
                synchronized ((AtomicReference) firstArg) {
                    try {
                        ((AtomicReference) firstArg).set(((AnalyticsHelper) secondArg).getConfig().getSetting(((AnalyticsHelper) secondArg).getAppIdentity().getAppId(), TaskResultHolder.configFlag));
                    } finally {
                        ((AtomicReference) firstArg).notify();
                    }
                }
                return;
            }

            // The Boolean is passed unchanged, together with a fixed true second argument.
            case 7: {
                ((AnalyticsHelper) secondArg).setEnabled((Boolean) firstArg, true);
                return;
            }

            // ---- LiveVideoDialog send current-screen to service ----
            case 8: {
                LiveVideoDialog svcHelper = (LiveVideoDialog) secondArg;
                MeasurementService ext = svcHelper.service;
                // Without a connected service, the screen update is logged as an error and the
                // case ends without calling anything.
                if (ext == null) {
                    svcHelper.getLogger().error.log("Failed to send current screen to service");
                    return;
                }
                try {
                    ScreenInfo scr = (ScreenInfo) firstArg;
                    // A null ScreenInfo is sent as instance id 0 with a null name and class name,
                    // and the package name is still supplied.
                    if (scr == null) {
                        ext.sendCurrentScreen(0L, null, null, ((LiveVideoDialog) secondArg).getContext().getPackageName());
                    } else {
                        ext.sendCurrentScreen(scr.instanceId, scr.name, scr.className, ((LiveVideoDialog) secondArg).getContext().getPackageName());
                    }
                    ((LiveVideoDialog) secondArg).recordActivity();
                } catch (RemoteException re) {
                    ((LiveVideoDialog) secondArg).getLogger().error.logValue("Failed to send current screen to the service", re);
                }
                return;
            }

            // ---- LiveVideoDialog send consent settings to service ----
            case 9: {
                LiveVideoDialog svcHelper = (LiveVideoDialog) secondArg;
                MeasurementService ext = svcHelper.service;
                if (ext == null) {
                    svcHelper.getLogger().error.log("Failed to send consent settings to service");
                    return;
                }
                try {
                    ConsentSettings consentSettings = (ConsentSettings) firstArg;
                    // checkNotNull rejects a null settings object before the remote call. Activity
                    // is recorded only after a send that did not throw RemoteException.
                    common.Checks.checkNotNull(consentSettings);
                    ext.sendConsentSettings(consentSettings);
                    ((LiveVideoDialog) secondArg).recordActivity();
                } catch (RemoteException re) {
                    ((LiveVideoDialog) secondArg).getLogger().error.logValue("Failed to send consent settings to the service", re);
                }
                return;
            }

            // ---- Extractor loop ----
            case 10: {
                SecondResult callback = (SecondResult) firstArg;
                Bundle params = (Bundle) secondArg;
                ThirdResult nimbus = callback.storage;
                java.util.Objects.requireNonNull(nimbus);
                // The bundle check runs through `runGuarded`, and its Boolean result decides
                // whether the loop starts. A null result would throw when it is unboxed.
                Boolean active = (Boolean) nimbus.runGuarded(new BundleCheck(nimbus, params, 0));
                if (active) {
                    ExtractorRunner worker = callback.runner;
                    java.util.Objects.requireNonNull(worker);
                    logging.Logger lg = ExtractorRunner.LOG;
                    lg.log(3, "Run extractor loop", new Object[0]);
                    // Moving the flag from false to true lets only one thread drain tasks at a
                    // time. Any other caller logs at level 5 and returns without waiting.
                    if (worker.looping.compareAndSet(false, true)) {
                        while (true) {
                            ExtractionTask task;
                            try {
                                // If `nextTask` throws RefreshClickListener, `task` becomes null
                                // and the loop ends. The session is marked failed and reported
                                // only when `sessionId` is 0 or more.
                                task = worker.taskSource.nextTask();
                            } catch (RefreshClickListener busy) {
                                ExtractorRunner.LOG.log(6, "Error while getting next extraction task: %s", new Object[]{busy.getMessage()});
                                if (busy.sessionId >= 0) {
                                    worker.sessionStore.get().markFailed(busy.sessionId);
                                    worker.reportFailure(busy.sessionId, busy);
                                }
                                task = null;
                            }
                            if (task == null) break;
                            try {
                                // Each task goes to the handler for its concrete type. A task of
                                // any other type is logged at level 6 and skipped, and its session
                                // is not marked failed.
                                if (task instanceof ChunkExtractionTask) {
                                    worker.chunkHandler.handle((ChunkExtractionTask) task);
                                } else if (task instanceof QualityDialogCloseListener) {
                                    worker.closeListenerHandler.handle((QualityDialogCloseListener) task);
                                } else if (task instanceof SliceVerificationTask) {
                                    worker.verificationHandler.handle((SliceVerificationTask) task);
                                } else if (task instanceof SliceMergeTask) {
                                    worker.mergeHandler.handle((SliceMergeTask) task);
                                } else if (task instanceof PackCompletionTask) {
                                    worker.completionHandler.handle((PackCompletionTask) task);
                                } else {
                                    ExtractorRunner.LOG.log(6, "Unknown task type: %s", new Object[]{task.getClass().getName()});
                                }
                            } catch (Exception procEx) {
                                // A handler exception marks only this task's session as failed and
                                // reports it. The loop then moves on to the next task.
                                ExtractorRunner.LOG.log(6, "Error during extraction task: %s", new Object[]{procEx.getMessage()});
                                worker.sessionStore.get().markFailed(task.sessionId);
                                worker.reportFailure(task.sessionId, procEx);
                            }
                        }
                        // Clearing the flag once the queue is empty lets a later call start the
                        // loop again.
                        worker.looping.set(false);
                    } else {
                        lg.log(5, "runLoop already looping; return", new Object[0]);
                    }
                }
                return;
            }

            // ---- CourseButtonClickListener ----
            case 11: {
                CourseButtonClickListener outer = (CourseButtonClickListener) firstArg;
                Intent urlIntent = (Intent) secondArg;
                // The intent goes to the listener's `target` through its `handler`.
                outer.handler.deliver(outer.target, urlIntent);
                return;
            }

            // ---- Success listener dispatch ----
            default: {
                // The entry lock is held for the whole callback, so the listener cannot change
                // between the null check and the call. The value passed is whatever `getResult()`
                // returns for the task in `firstArg`.
                synchronized (((tasks.SuccessListenerEntry) secondArg).lock) {
                    if (((tasks.SuccessListenerEntry) secondArg).listener != null) {
                        ((tasks.SuccessListenerEntry) secondArg).listener.onSuccess(((tasks.TaskState) firstArg).getResult());
                    }
                }
                return;
            }
        }
    }

    // Takes the two objects in the opposite order to the main constructor.
    public TaskDispatcher(Object second, Object first, int id, app.util2.SharedHelpers marker) {
        // `marker` is never read; it only tells this overload apart from the three-argument
        // constructor.
        this.caseId = id;
        this.secondArg = second;
        this.firstArg = first;
    }
}
