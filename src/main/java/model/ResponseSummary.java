package model;

/** The summary part of a ResponseData. */
public final class ResponseSummary {
}
