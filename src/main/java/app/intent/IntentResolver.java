/*
 * An abstract hook that turns an incoming Intent into an IntentResult, with the mapping left to
 * subclasses.
 */
package app.intent;

import android.content.Intent;

public abstract class IntentResolver {
    public abstract IntentResult resolve(Intent intent);
}
