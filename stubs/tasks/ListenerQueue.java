// Stand-in for the Google Play services task listener queue (can't run here): holds listeners until the task completes.
package tasks;

import java.util.ArrayDeque;

public final class ListenerQueue {
    private final ArrayDeque<Entry> queue = new ArrayDeque<>();

    public interface Entry {
        void onComplete(CompletableTask task);
    }

    public void enqueue(Entry entry) {
        synchronized (queue) { queue.add(entry); }
    }

    void flush(CompletableTask task) {
        while (true) {
            Entry entry;
            synchronized (queue) { entry = queue.poll(); }
            if (entry == null) return;
            entry.onComplete(task);
        }
    }
}
