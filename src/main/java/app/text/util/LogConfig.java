package app.text.util;

import java.util.logging.Logger;

// Holds a constant and obtains the logger for this class when loaded.
public abstract class LogConfig {
    /**
     * The value is assigned in the static block rather than inline, so reading it triggers the
     * logger lookup.
     */
    public static final int initialCount;

    static {
        initialCount = 0;
        Logger.getLogger(LogConfig.class.getName());
    }
}
