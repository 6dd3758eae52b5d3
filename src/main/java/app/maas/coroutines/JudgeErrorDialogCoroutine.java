/*
 * Coroutine body that, when its label is non-zero, shows a retry dialog for a server request error
 * on a native fragment. create copies the label and fragment into a fresh instance bound to the
 * given completion. invoke builds that instance and runs invokeSuspend at once with Unit. The body
 * has no suspension points, so it finishes in one pass and returns Unit.
 */
package app.maas.coroutines;

import androidx.fragment.app.FragmentActivity;

import app.config.EnvConfig;
import jp.co.galtezo.maas.emetro.app.R;
import jp.galtezo.app.maas.firebase.FirebaseAnalyticsManager;
import jp.galtezo.app.maas.views.BaseNativeFragment;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;

@DebugMetadata(c = "jp.galtezo.app.maas.views.BaseNativeFragment$judgeErrorDialog$2", f = "BaseNativeFragment.kt", l = {}, m = "invokeSuspend")
public final class JudgeErrorDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseNativeFragment fragment;
    // Selects the action. A label of 0 makes invokeSuspend return without doing anything, and any
    // other value shows the error dialog.
    public final int label;
    public JudgeErrorDialogCoroutine(int i10, BaseNativeFragment baseNativeFragment, Continuation continuation) {
        super(2, continuation);
        this.label = i10;
        this.fragment = baseNativeFragment;
    }
    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new JudgeErrorDialogCoroutine(this.label, this.fragment, completion);
    }
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((JudgeErrorDialogCoroutine) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Rethrows the failure if the coroutine was resumed with an exception result, before any
        // UI work is done.
        ResultKt.throwOnFailure(obj);
        int i10 = this.label;
        if (i10 != 0) {
            BaseNativeFragment fragment = this.fragment;
            // Skips all UI work when the fragment is not attached, because getString needs an
            // attached fragment.
            if (fragment.isAdded()) {
                String message = fragment.getString(R.string.unexpected_error_dialog_message);
                String positive = fragment.getString(R.string.unexpected_error_dialog_positive);
                EnvConfig.ErrorCode errorCode = EnvConfig.ErrorCode.SERVER_REQUEST_ERROR;
                // Cancels the fragment's running job, if there is one, before the dialog is built
                // and shown.
                Job job = fragment.job;
                if (job != null) {
                    job.cancel(null);
                }
                RetryDialogFragment errorDialog = new RetryDialogFragment(message, positive, errorCode);
                // The fragment itself receives the dialog's callbacks.
                errorDialog.listener = fragment;
                FragmentActivity activity = fragment.getActivity();
                // Without an activity there is no fragment manager, so the dialog is not shown,
                // but the screen view is still logged below.
                if (activity != null) {
                    errorDialog.show(activity.getSupportFragmentManager(), "api error");
                }
                FirebaseAnalyticsManager analyticsManager = fragment.analyticsManager;
                if (analyticsManager != null) {
                    analyticsManager.logScreenView("MAAS-COMMON-SERVER-REQUEST-ERROR-DIALOG");
                }
            }
        }
        return Unit.INSTANCE;
    }
}
