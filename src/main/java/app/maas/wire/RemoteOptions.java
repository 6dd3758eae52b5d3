package app.maas.wire;

/** Value passed across the RemoteService binder interface. */
public class RemoteOptions {}
