package app.common;

/**
 * The app's module instance that AppComponent keeps (its provisions are written in the component's providers).
 */
public final class GsonFactory {
}
