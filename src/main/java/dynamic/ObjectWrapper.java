package dynamic;

/** Object handed across a binder as a wrapped reference (RemoteCallback.request). */
public interface ObjectWrapper {}
