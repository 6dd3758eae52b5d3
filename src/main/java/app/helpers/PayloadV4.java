package app.helpers;

/**
 * Final and without members, so it holds no state and cannot be extended.
 */
public final class PayloadV4 {}
