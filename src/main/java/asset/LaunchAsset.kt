package asset

/** The asset an update launches with, named by its manifest key. */
class LaunchAsset(val key: String?)
