package remote;

/** Object handed across a binder as a wrapped reference (RemoteService.execute target). */
public interface WrappedObject {}
