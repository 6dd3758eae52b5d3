package app.intent;

/** What an IntentResolver makes of an intent. */
public final class IntentResult {
}
