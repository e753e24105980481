package app.paymentlauncher;

/** A listener a launcher hands its events to; its callers name it only as a type. */
public interface LauncherListener {
}
