// Stand-in for Play in-app update's completeUpdate Runnable (G2.f_2; Play can't run here): tag 2 runs the wrapped task, tag 1 fails as Play is absent.
package G2;

public final class f_2 implements Runnable {
    private final b2.g completion;
    private final Object payload;
    private final int tag;

    public f_2(Object owner, b2.g completion, b2.g completion2, Object payload, int tag) {
        this.completion = completion;
        this.payload = payload;
        this.tag = tag;
    }

    @Override
    public void run() {
        if (tag == 2) {
            ((Runnable) payload).run();
        } else {
            completion.a.g(new F1.k(-9));
        }
    }
}
