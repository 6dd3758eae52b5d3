package model;

/** One entry of a Section. */
public final class SectionEntry {
}
