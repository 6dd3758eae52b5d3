package model;

/** The status part of a ResponseData. */
public final class ResponseStatus {
}
