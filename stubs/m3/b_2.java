// Stand-in for the minified Hilt GeneratedComponentManager (m3.b_2): extends the real one; generatedComponent() hands on to c().
package m3;

public interface b_2 extends dagger.hilt.internal.GeneratedComponentManager<Object> {
    Object c();

    @Override
    default Object generatedComponent() {
        return c();
    }
}
