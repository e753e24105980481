package manifest

/** Updates the session manifest kept on the device. */
interface UpdateLocalManifest
