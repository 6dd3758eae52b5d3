/*
 * Cloneable interface whose nested a_2 turns a Request into an OkHttp Call.
 */
package oa;

import okhttp3.Call;
import okhttp3.Request;

public interface d extends Cloneable {
    interface a_2 {
        Call a(Request value);
    }
}
