package app.auth.config;

import checks.ObjectChecks;

import options.ClientOptions;

import java.util.Arrays;

// Sign-in options in which every value is unset.
public final class DefaultSignInOptions implements ClientOptions {
    // Shared instance of DefaultSignInOptions.
    public static final DefaultSignInOptions instance = new DefaultSignInOptions();

    // Overridden equals() method to compare instances of DefaultSignInOptions.
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {  // If the object is the same instance, return true.
            return true;
        }
        if (!(obj instanceof DefaultSignInOptions)) {  // If object is not of the same type, return false.
            return false;
        }
        // The unset values of both instances are compared, so any two instances are equal.
        DefaultSignInOptions defaultSignInOptions = (DefaultSignInOptions) obj;
        defaultSignInOptions.getClass();
        // Every comparison is of null with null, so equality depends on type alone. This agrees
        // with hashCode, which is the same for every instance.
        return ObjectChecks.equal(null, null) && ObjectChecks.equal(null, null)
                && ObjectChecks.equal(null, null) && ObjectChecks.equal(null, null)
                && ObjectChecks.equal(null, null);
    }

    // Overridden hashCode() method to generate a hash code for the DefaultSignInOptions object.
    @Override
    public final int hashCode() {
        // Hash of the nine option values: four false flags and five unset values.
        Object[] values = new Object[9];
        // Arrays.hashCode combines elements in order, so moving a value changes the hash. A false
        // flag contributes 1237 and a null contributes 0.
        values[0] = false;
        values[1] = false;
        values[2] = null;
        values[3] = false;
        values[4] = false;
        values[5] = null;
        values[6] = null;
        values[7] = null;
        values[8] = null;
        // The array holds the same contents on every call, so all instances share one hash code,
        // as equals requires.
        return Arrays.hashCode(values);
    }
}
