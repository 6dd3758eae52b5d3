package signinbinder;

import gms.BinderStub;

/** Binder stub base for the sign-in service's callbacks. */
public abstract class SignInCallbacksBase extends BinderStub {
    public SignInCallbacksBase() {
        super("com.google.android.gms.signin.internal.ISignInCallbacks", 0);
    }
}
