package app.wiring;

public final class ViewModelFactoryProvider implements n3.b_2 {
    @Override
    public final Object get() {
        // Every get() builds a new j3.f_2 instance.
        return new j3.f_2();
    }
}
