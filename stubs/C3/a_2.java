// Stand-in for the minified kotlin.internal.jdk7.JDK7PlatformImplementations.ReflectSdkVersion (C3.a_2): Android's SDK_INT, null off Android.
package C3;

public final class a_2 {
    public static final Integer a = sdkVersion();

    private a_2() {
    }

    private static Integer sdkVersion() {
        try {
            Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            return value instanceof Integer && (Integer) value > 0 ? (Integer) value : null;
        } catch (Throwable e) {
            return null;
        }
    }
}
