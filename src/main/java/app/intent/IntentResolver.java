package app.intent;

import android.content.Intent;

import v4.IntentResult;

/**
 * Maps an incoming intent to an IntentResult.
 */
public abstract class IntentResolver {
    public abstract IntentResult resolve(Intent intent);
}
