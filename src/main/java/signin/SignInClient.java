package signin;

import signinbinder.SignInCallbacksBase;

/** Client of the sign-in service. */
public interface SignInClient {
    void disconnect();

    void signIn(SignInCallbacksBase callbacks);
}
