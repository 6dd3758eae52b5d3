package signin;

/** Builds sign-in clients. */
public class SignInClientFactory {
}
