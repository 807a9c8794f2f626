/*
 * Turns a two-element Long range into a Room LiveData query on billModel, choosing the query by
 * kind. Kind 0 yields matching bill rows, newest billId first. Any other kind yields the summed
 * due, received and billAmount over the range.
 */
package app.bill.data;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import kotlinx.coroutines.flow.Flow;

import com.velvoto.taltanix.database.DbDatabase_Impl;
import com.velvoto.taltanix.database.DbViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BillRangeQuery implements Function1 {
    public final DbViewModel viewModel;
    public final int kind;

    /**
     * kind selects the query in invoke: 0 for the row list, and anything else for the totals.
     */
    public BillRangeQuery(DbViewModel viewModel, int i) {
        this.kind = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        // range[0] is the start and range[1] the end, both inclusive under BETWEEN. Fewer than two
        // elements throw ArrayIndexOutOfBoundsException, and a start above the end matches no
        // rows.
        Long[] range = (Long[]) obj;
        switch (kind) {
            case 0: {
                DbViewModel viewModel = this.viewModel;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullParameter(range, "<destruct>");
                long from = range[0].longValue();
                long to = range[1].longValue();
                ItemDao itemDao = viewModel.database.itemDao;
                String sql = "SELECT * FROM billModel WHERE billDate BETWEEN ? AND ? ORDER BY billId DESC";
                RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 2);
                statement.bindLong(1, from);
                statement.bindLong(2, to);
                // itemsModel is observed as well as billModel, so an item change also makes the
                // flow re-query the bills.
                String[] tables = {"itemsModel", "billModel"};
                RowQuery rowQuery = new RowQuery(itemDao, statement, 2);
                DbDatabase_Impl database = itemDao.database;
                Flow flowBody = CoroutinesRoom.createFlow(database, true, tables, rowQuery);
                return FlowLiveDataConversions.asLiveData(flowBody);
            }
            default: {
                DbViewModel viewModel = this.viewModel;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullParameter(range, "<destruct>");
                long from = range[0].longValue();
                long to = range[1].longValue();
                ItemDao itemDao = viewModel.database.itemDao;
                // Each SUM subquery has its own BETWEEN, so the pair is bound three times. For
                // example, range {100, 200} binds 100, 200, 100, 200, 100, 200 to slots 1–6. With
                // no matching rows, SQLite's SUM returns NULL for each column.
                String sql = "\n    SELECT \n        (SELECT SUM(due) FROM billModel WHERE billDate BETWEEN ? AND ?) AS due,\n        (SELECT SUM(received) FROM billModel WHERE billDate BETWEEN ? AND ?) AS received,\n        (SELECT SUM(billAmount) FROM billModel WHERE billDate BETWEEN ? AND ?) AS total\n    ";
                RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 6);
                statement.bindLong(1, from);
                statement.bindLong(2, to);
                statement.bindLong(3, from);
                statement.bindLong(4, to);
                statement.bindLong(5, from);
                statement.bindLong(6, to);
                return itemDao.database.e.createLiveData(new String[]{"billModel"}, false, new RowQuery(itemDao, statement, 8));
            }
        }
    }
}
