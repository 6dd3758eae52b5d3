/*
 * A final options type over BaseOptions that adds one int constant, zero.
 */
package gms;

import base.BaseOptions;

public final class ClientOptions extends BaseOptions {
    public static final int DEFAULT_VALUE = 0;
}
