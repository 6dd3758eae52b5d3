package config;

/** Settings of the asset packs (the coordinator and the manager read it). */
public final class PackConfig {
}
