package signin;

/** The sign-in API's client factory. */
public final class SignInApi {
    public static final SignInClientFactory clientFactory = new SignInClientFactory();

    private SignInApi() {
    }
}
