package di;

/**
 * Entry point of App into AppComponent (Hilt's App_GeneratedInjector; App injects its preferences itself).
 */
public interface AppEntryPoint {
}
