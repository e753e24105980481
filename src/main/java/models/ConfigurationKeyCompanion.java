package models;

/** Companion of ConfigurationKey. */
public final class ConfigurationKeyCompanion {
}
