/*
 * Continuation object for ConsentInitializer.resume. Its fields carry the initializer, an error,
 * the last result, a step label and a session controller across a suspension.
 */
package consent.ui;

import consent.error.ConsentException;

public final class ResumeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public ConsentInitializer state;
    public ConsentException error;
    public Object result;
    public int label;
    public ConsentSessionController value;

    public ResumeContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the resumed value, sets the top bit of label, then re-enters resume with this
        // object, passing null as the first argument.
        this.label |= Integer.MIN_VALUE;
        ConsentInitializer consentInitializer = ConsentInitializer.INSTANCE;
        return ConsentInitializer.resume(null, this);
    }
}
