package api.core;

/** Handle of one API as its callers hold it. */
public class ApiHandle {
}
