package app.bill.dao;

import androidx.room.EntityUpsertionAdapter;

/**
 * Room's upsertion adapter of ItemDao (insert, on a key conflict update), over the real
 * EntityUpsertionAdapter.
 */
public final class EntityUpsertAdapter {
    public final EntityUpsertionAdapter<Object> adapter;
    public final EntityInsertAdapter insertAdapter;

    public EntityUpsertAdapter(EntityInsertAdapter insertAdapter, SharedSQLiteStatement updateAdapter, int kind, boolean unused) {
        this.insertAdapter = insertAdapter;
        this.adapter = new EntityUpsertionAdapter<>(insertAdapter, updateAdapter);
    }

    public void upsert(Iterable<?> entities) {
        adapter.upsert((Iterable) entities);
    }
}
