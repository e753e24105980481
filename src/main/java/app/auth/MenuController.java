package app.auth;

/** The remote interface a Play services binder proxy speaks. */
public interface MenuController {
}
