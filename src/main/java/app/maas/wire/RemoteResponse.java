package app.maas.wire;

/** Value passed across the RemoteCallback binder interface. */
public class RemoteResponse {}
