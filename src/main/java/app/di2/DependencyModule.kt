package app.di2

/** The module DependencyFactory kind 19 provides, new per get(). */
class DependencyModule
