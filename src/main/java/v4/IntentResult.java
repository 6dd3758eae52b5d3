package v4;

/** What an IntentResolver makes of an intent. */
public final class IntentResult {
}
