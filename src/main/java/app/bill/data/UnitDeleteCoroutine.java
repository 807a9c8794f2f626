package app.bill.data;

import app.bill.model.ChipItem;

import java.util.concurrent.Callable;

/** DAO delete of a unit (unitModel row with the chip's id). */
public final class UnitDeleteCoroutine implements Callable {
    public final ItemDao dao;
    public final ChipItem unit;
    public final int kind;

    public UnitDeleteCoroutine(ItemDao dao, ChipItem unit, int kind) {
        this.dao = dao;
        this.unit = unit;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        return dao.handle(dao.settlePaymentPartially, unit);
    }
}
