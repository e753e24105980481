package app.imagecontent;

/** expo-image's module as its callbacks see it: whether it is active, and the Expo app context. */
public class ConfigureSuccess {
    public boolean isActive;
    private final Xe.a_2.AppContext appContext;

    public ConfigureSuccess(Xe.a_2.AppContext appContext) {
        this.appContext = appContext;
    }

    public Xe.a_2.AppContext getAppContext() {
        return appContext;
    }
}
