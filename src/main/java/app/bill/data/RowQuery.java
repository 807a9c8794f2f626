/*
 * Runs one prepared Room query against the DAO's database and turns the cursor rows into model
 * objects, with the integer kind choosing which mapping runs and what type comes back. call() is
 * the only entry point: each branch resolves columns by name, or by position for one-row aggregate
 * results, walks the cursor, and returns a list, a single object or null, a Long or a Boolean.
 * Kinds 2, 3, 4 and 7 walk the cursor twice, first gathering bill ids into a LongSparseArray
 * handed to the DAO's fetchBillItems, then attaching the list stored under each id to a Bill. The
 * statement is released either in call()'s own finally block or in finalize(), depending on kind.
 */
package app.bill.data;


import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import app.bill.model.Bill;
import app.bill.model.Bill2;
import app.bill.model.BillNote;
import app.bill.model.BillNumberQuery;
import app.bill.model.BillSummary;
import app.bill.model.ChipItem;

import com.velvoto.taltanix.database.DbDatabase_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import t0.u_2;

/**
 * Implements the raw Callable, so call() is typed as Object and the caller must cast by kind: kind
 * 0 gives an ArrayList of BillNumberQuery, kind 5 a Bill2 or null, kind 6 a Long or null, kind 9 a
 * Boolean, kind 13 a ChipItem or null.
 */
public final class RowQuery implements Callable {
   /**
    * Query with its arguments already bound by the creator. Kinds 1, 4, 5, 6, 9 and 13 release it
    * at the end of call(); kinds 0, 2, 3, 7, 8, 10, 11, 12 and 14 release it in finalize(), so for
    * those it stays usable until the object is collected.
    */
   public final RoomSQLiteQuery statement;

   /**
    * Source of the database handle that every branch queries, and of fetchBillItems, which the
    * bill kinds call between their two passes over the cursor.
    */
   public final ItemDao dao;

   // Selects which query call() runs.
   public final int kind;

   /**
    * Stores the three values with no check on kind; a value outside 0 to 13 runs the default
    * branch in call(), which expects "id" and "name" columns.
    */
   public RowQuery(final ItemDao dao, final RoomSQLiteQuery statement, int kind) {
       this.kind = kind;
      this.dao = dao;
      this.statement = statement;
   }

   // Statements that call() does not release are released here.
   @Override
   public void finalize() throws Throwable {
       // These are exactly the kinds whose branch in call() never calls release(). Kinds 1, 4, 5, 6, 9
       // and 13 call it in their own finally block, so listing one of them here would call it a
       // second time.
       switch (this.kind) {
           case 0:
               this.statement.release();
               return;
           case 2:
               this.statement.release();
               return;
           case 3:
               this.statement.release();
               return;
           case 7:
               this.statement.release();
               return;
           case 8:
               this.statement.release();
               return;
           case 10:
               this.statement.release();
               return;
           case 11:
               this.statement.release();
               return;
           case 12:
               this.statement.release();
               return;
           case 14:
               this.statement.release();
               return;
           // Kinds that already release in call(), and any kind above 14, reach this line, so
           // finalize() leaves their statement untouched.
           default:
               super.finalize();
       }
   }

   /**
    * Kind 12 delegates here; the mapping is the same as kinds 10 and 11. The statement is not
    * released here, which is why finalize() lists kind 12.
    */
   private Object loadProducts() {
       Cursor cursor = DBUtil.query(this.dao.db, this.statement, false, null);
       try {
           ArrayList list;
           // getColumnIndexOrThrow throws IllegalArgumentException when a column is missing from
           // the result, so a query that does not select all four product columns fails before any
           // row is read.
           final int billIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "productId");
           final int indexName = CursorUtil.getColumnIndexOrThrow(cursor, "productName");
           final int indexAmount = CursorUtil.getColumnIndexOrThrow(cursor, "productPrice");
           final int indexMobile = CursorUtil.getColumnIndexOrThrow(cursor, "productMeasure");
           // getCount() only sizes the list up front; an empty result still returns an empty list,
           // never null.
           list = new ArrayList<BillNote>(cursor.getCount());
           while (cursor.moveToNext()) {
               // BillNote receives id, name, price and measure in that order, with the id read as
               // a long and the other three as strings.
               list.add(new BillNote(cursor.getLong(billIdIndex), cursor.getString(indexName), cursor.getString(indexAmount), cursor.getString(indexMobile)));
           }
           return list;
       } finally {
           cursor.close();
       }
   }

   @Override
   public final Object call() throws Exception {
       // Each case returns from inside its own try block, so no case falls through to the next;
       // the finally blocks still run after the return value is computed.
       switch (this.kind) {
           case 0: {
               // Reads every row into a BillNumberQuery list; unlike kind 1, the statement is kept
               // open here for finalize() to release.
               Cursor cursor = DBUtil.query(dao.db, statement, false, null);
               try {
                   final int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
                   final int userNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userName");
                   final int mobileNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mobileNumber");
                   final int addressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "address");
                   final ArrayList<BillNumberQuery> billNoteList = new ArrayList(cursor.getCount());
                   while (cursor.moveToNext()) {
                       // The four columns are passed as userId, userName, mobileNumber and address
                       // in that order.
                       billNoteList.add(new BillNumberQuery(cursor.getLong(userIdIndex), cursor.getString(userNameIndex), cursor.getString(mobileNumberIndex), cursor.getString(addressIndex)));
                   }
                   return billNoteList;
               } finally {
                   cursor.close();
               }
           }
           // Same four columns as kind 0, but only the first row is mapped, and release() runs in
           // this branch's finally block.
           case 1: {
               DbDatabase_Impl db = dao.db;
               RoomSQLiteQuery sm = this.statement;
               Cursor cursor = DBUtil.query(db, sm, false, null);
               try {
                   int billIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
                   int billNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userName");
                   int billDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mobileNumber");
                   int billAmountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "address");
                   BillNumberQuery mlist;
                   // moveToFirst() is false on an empty result, so the caller gets null instead of
                   // an exception; any rows after the first are ignored.
                   if (cursor.moveToFirst()) {
                       mlist = new BillNumberQuery(cursor.getLong(billIdIndex), cursor.getString(billNumberIndex), cursor.getString(billDateIndex), cursor.getString(billAmountIndex));
                   } else {
                       mlist = null;
                   }
                   return mlist;
               } finally {
                   cursor.close();
                   // release() runs after close() and on the exception path too, so the statement
                   // is freed even when a column is missing.
                   sm.release();
               }
           }
           case 2: {
               final ItemDao billDao = dao;
               final u_2 roomDb = billDao.db;
               // c() is called before the query and pairs with k() in the outer finally block; q()
               // sits between them and is reached only on success.
               roomDb.c();
               try {
                   // The bill kinds pass true as the third argument, while the single-pass kinds
                   // pass false; these are the branches that later rewind the cursor and read it a
                   // second time.
                   final Cursor cursor = DBUtil.query(roomDb, this.statement, true, null);
                   try {
                       final int billIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "billId");
                       final int phoneNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
                       final int billNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "billDate");
                       final int billDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userName");
                       final int billAmountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mobileNumber");
                       final int receivedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "address");
                       final int discountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "billAmount");
                       final int taxIndex = CursorUtil.getColumnIndexOrThrow(cursor, "received");
                       final int dueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "due");
                       final int levelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "discount");
                       final int lessIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tex");
                       final int moveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "signatureUrl");
                       final int rowIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isBillPaid");
                       // Collect the bill ids first so their items can be loaded together.
                       final LongSparseArray items = new LongSparseArray();
                       // First pass: only bill ids are read. The indexOfKey check keeps one list
                       // per distinct id, so rows with ids 7, 7 and 9 leave two keys, 7 and 9,
                       // each holding its own empty list.
                       while (cursor.moveToNext()) {
                           final long billId = cursor.getLong(billIdIndex);
                           if (items.indexOfKey(billId) < 0) {
                               items.put(billId, new ArrayList());
                           }
                       }
                       // Rewinds to before the first row; without it the cursor would sit past the
                       // last row and the second loop's moveToNext() would return false at once,
                       // giving an empty result.
                       cursor.moveToPosition(-1);
                       // The map of ids to lists is handed to fetchBillItems before any Bill is
                       // built, and the lists it leaves there are the ones the second pass
                       // attaches.
                       billDao.fetchBillItems(items);
                       // The list is sized from the same row count as the first pass, so it ends
                       // with one Bill per row, duplicates included.
                       final ArrayList bills = new ArrayList(cursor.getCount());
                       while (cursor.moveToNext()) {
                           final long billId = cursor.getLong(billIdIndex);
                           final long phone = cursor.getLong(phoneNumberIndex);
                           final long date = cursor.getLong(billNumberIndex);
                           final String billNumber = cursor.getString(billDateIndex);
                           final String mobile = cursor.getString(billAmountIndex);
                           final String due = cursor.getString(receivedIndex);
                           final double amount = cursor.getDouble(discountIndex);
                           final double paid = cursor.getDouble(taxIndex);
                           final double dueAmount = cursor.getDouble(dueIndex);
                           final double received = cursor.getDouble(levelIndex);
                           final double taxAmount = cursor.getDouble(lessIndex);
                           final String signatureUrl = cursor.getString(moveIndex);
                           final int isBillPaid = cursor.getInt(rowIndex);
                           // Bill2 receives the columns in the order they were looked up: billId,
                           // userId, billDate, userName, mobileNumber, address, billAmount,
                           // received, due, discount, tex, signatureUrl and isBillPaid, the last
                           // turned into a boolean by comparing with zero.
                           Bill2 bill2 = new Bill2(billId, phone, date, billNumber, mobile, due, amount, paid, dueAmount, received, taxAmount, signatureUrl, isBillPaid != 0);
                           // The lookup returns the list object stored in the first pass, so two
                           // rows with the same bill id get Bills that share one list.
                           ArrayList list = (ArrayList) items.get(cursor.getLong(billIdIndex));
                           bills.add(new Bill(bill2, list));
                       }
                       // Reached only when both passes finish without throwing; an exception skips
                       // it but still runs both finally blocks.
                       roomDb.q();
                       return bills;
                   } finally {
                       cursor.close();
                   }
               } finally {
                   // Runs last on every path, after the inner finally has closed the cursor,
                   // whether or not q() was reached.
                   roomDb.k();
               }
           }
           // Same query shape, two passes and c(), q(), k() ordering as kind 2, returning an
           // ArrayList of Bill; the statement is left for finalize().
           case 3: {
               final ItemDao billDao = dao;
               final u_2 roomDb = billDao.db;
               roomDb.c();
               try {
                   final Cursor cursor = DBUtil.query(roomDb, this.statement, true, null);
                   try {
                       final int billIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "billId");
                       final int phoneNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
                       final int billNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "billDate");
                       final int billDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userName");
                       final int billAmountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mobileNumber");
                       final int receivedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "address");
                       final int discountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "billAmount");
                       final int taxIndex = CursorUtil.getColumnIndexOrThrow(cursor, "received");
                       final int dueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "due");
                       final int levelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "discount");
                       final int lessIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tex");
                       final int moveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "signatureUrl");
                       final int rowIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isBillPaid");
                       final LongSparseArray items = new LongSparseArray();
                       while (cursor.moveToNext()) {
                           final long billId = cursor.getLong(billIdIndex);
                           if (items.indexOfKey(billId) < 0) {
                               items.put(billId, new ArrayList());
                           }
                       }
                       cursor.moveToPosition(-1);
                       billDao.fetchBillItems(items);
                       final ArrayList bills = new ArrayList(cursor.getCount());
                       while (cursor.moveToNext()) {
                           final long billId = cursor.getLong(billIdIndex);
                           final long phone = cursor.getLong(phoneNumberIndex);
                           final long date = cursor.getLong(billNumberIndex);
                           final String billNumber = cursor.getString(billDateIndex);
                           final String mobile = cursor.getString(billAmountIndex);
                           final String due = cursor.getString(receivedIndex);
                           final double amount = cursor.getDouble(discountIndex);
                           final double paid = cursor.getDouble(taxIndex);
                           final double dueAmount = cursor.getDouble(dueIndex);
                           final double received = cursor.getDouble(levelIndex);
                           final double taxAmount = cursor.getDouble(lessIndex);
                           final String signatureUrl = cursor.getString(moveIndex);
                           final int isBillPaid = cursor.getInt(rowIndex);
                           Bill2 bill2 = new Bill2(billId, phone, date, billNumber, mobile, due, amount, paid, dueAmount, received, taxAmount, signatureUrl, isBillPaid != 0);
                           ArrayList list = (ArrayList) items.get(cursor.getLong(billIdIndex));
                           bills.add(new Bill(bill2, list));
                       }
                       roomDb.q();
                       return bills;
                   } finally {
                       cursor.close();
                   }
               } finally {
                   roomDb.k();
               }
           }
           // Bill-with-items lookup for a single result: it keeps the two-pass structure and the
           // c(), q(), k() ordering of kind 2 but returns one Bill or null.
           case 4: {
               final RoomSQLiteQuery sm = this.statement;
               final ItemDao billDao = dao;
               final u_2 roomDb = billDao.db;
               roomDb.c();
               try {
                   final Cursor cursor = DBUtil.query(roomDb, sm, true, null);
                   try {
                       final int billIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "billId");
                       final int phoneNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
                       final int billNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "billDate");
                       final int billDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userName");
                       final int billAmountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mobileNumber");
                       final int receivedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "address");
                       final int discountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "billAmount");
                       final int taxIndex = CursorUtil.getColumnIndexOrThrow(cursor, "received");
                       final int dueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "due");
                       final int levelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "discount");
                       final int lessIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tex");
                       final int moveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "signatureUrl");
                       final int rowIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isBillPaid");
                       final LongSparseArray items = new LongSparseArray();
                       // Ids from every row are gathered and passed to fetchBillItems, though only
                       // the first row becomes a Bill.
                       while (cursor.moveToNext()) {
                           final long billId = cursor.getLong(billIdIndex);
                           if (items.indexOfKey(billId) < 0) {
                               items.put(billId, new ArrayList());
                           }
                       }
                       cursor.moveToPosition(-1);
                       billDao.fetchBillItems(items);
                       Bill bill;
                       // moveToFirst() jumps to row 0 directly, so on an empty result bill stays
                       // null and q() is still reached.
                       if (cursor.moveToFirst()) {
                           final long billId = cursor.getLong(billIdIndex);
                           final long phone = cursor.getLong(phoneNumberIndex);
                           final long date = cursor.getLong(billNumberIndex);
                           final String billNumber = cursor.getString(billDateIndex);
                           final String mobile = cursor.getString(billAmountIndex);
                           final String due = cursor.getString(receivedIndex);
                           final double amount = cursor.getDouble(discountIndex);
                           final double paid = cursor.getDouble(taxIndex);
                           final double dueAmount = cursor.getDouble(dueIndex);
                           final double received = cursor.getDouble(levelIndex);
                           final double taxAmount = cursor.getDouble(lessIndex);
                           final String signatureUrl = cursor.getString(moveIndex);
                           final int isBillPaid = cursor.getInt(rowIndex);
                           final Bill2 bill2 = new Bill2(billId, phone, date, billNumber, mobile, due, amount, paid, dueAmount, received, taxAmount, signatureUrl, isBillPaid != 0);
                           ArrayList list = (ArrayList)items.get(cursor.getLong(billIdIndex));
                           // The list attached is the one stored under the first row's bill id.
                           final Bill bill3 = new Bill(bill2, list);
                           bill = bill3;
                       } else {
                           bill = null;
                       }
                       roomDb.q();
                       return bill;
                   } finally {
                       // close() and release() both run before the outer finally reaches k(), so
                       // the order on every path is close, release, then k().
                       cursor.close();
                       sm.release();
                   }
               } finally {
                   roomDb.k();
               }
           }
           // Reads the first row into a bare Bill2, with no item lookup and no c(), q() or k()
           // calls; null when the result is empty.
           case 5: {
               DbDatabase_Impl db = dao.db;
               RoomSQLiteQuery sm = this.statement;
               Cursor cursor = DBUtil.query(db, sm, false, null);
               try {
                   int billIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "billId");
                   int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
                   int billDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "billDate");
                   int userNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userName");
                   int mobileNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mobileNumber");
                   int addressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "address");
                   int billAmountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "billAmount");
                   int receivedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "received");
                   int dueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "due");
                   int discountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "discount");
                   int texIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tex");
                   int signatureUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "signatureUrl");
                   int isBillPaidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isBillPaid");
                   Bill2 mlist;
                   if (cursor.moveToFirst()) {
                       long billId = cursor.getLong(billIdIndex);
                       long userId = cursor.getLong(userIdIndex);
                       long billDate = cursor.getLong(billDateIndex);
                       String userName = cursor.getString(userNameIndex);
                       String mobileNumber = cursor.getString(mobileNumberIndex);
                       String address = cursor.getString(addressIndex);
                       double billAmount = cursor.getDouble(billAmountIndex);
                       double received = cursor.getDouble(receivedIndex);
                       double due = cursor.getDouble(dueIndex);
                       double discount = cursor.getDouble(discountIndex);
                       double tex = cursor.getDouble(texIndex);
                       String signatureUrl = cursor.getString(signatureUrlIndex);
                       // isBillPaid is stored as an integer column; any non-zero value reads as
                       // true, so 0 gives false and 1 or 2 gives true.
                       boolean isBillPaid = cursor.getInt(isBillPaidIndex) != 0 ? true : false;
                       mlist = new Bill2(billId, userId, billDate, userName, mobileNumber, address, billAmount, received, due, discount, tex, signatureUrl, isBillPaid);
                   } else {
                       mlist = null;
                   }
                   return mlist;
               } finally {
                   cursor.close();
                   sm.release();
               }
           }
           // Reads a single value by position rather than by name, so the query's first selected
           // column must hold it.
           case 6: {
               DbDatabase_Impl db = dao.db;
               RoomSQLiteQuery sm = this.statement;
               Cursor cursor = DBUtil.query(db, sm, false, null);
               try {
                   // isNull() is checked first because getLong() on a NULL column would yield 0;
                   // an empty result or a NULL first column both give null, and a stored 42 gives
                   // Long 42.
                   Long result = cursor.moveToFirst() && !cursor.isNull(0) ? Long.valueOf(cursor.getLong(0)) : null;
                   return result;
               } finally {
                   cursor.close();
                   sm.release();
               }
           }
           // Same two-pass bill list as kinds 2 and 3, ending with q() on success and k() on every
           // path; the statement is released in finalize().
           case 7: {
               final ItemDao billDao = dao;
               final u_2 roomDb = billDao.db;
               roomDb.c();
               try {
                   final Cursor cursor = DBUtil.query(roomDb, this.statement, true, null);
                   try {
                       final int billIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "billId");
                       final int phoneNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
                       final int billNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "billDate");
                       final int billDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userName");
                       final int billAmountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mobileNumber");
                       final int receivedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "address");
                       final int discountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "billAmount");
                       final int taxIndex = CursorUtil.getColumnIndexOrThrow(cursor, "received");
                       final int dueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "due");
                       final int levelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "discount");
                       final int lessIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tex");
                       final int moveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "signatureUrl");
                       final int rowIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isBillPaid");
                       final LongSparseArray items = new LongSparseArray();
                       while (cursor.moveToNext()) {
                           final long billId = cursor.getLong(billIdIndex);
                           if (items.indexOfKey(billId) < 0) {
                               items.put(billId, new ArrayList());
                           }
                       }
                       cursor.moveToPosition(-1);
                       billDao.fetchBillItems(items);
                       final ArrayList bills = new ArrayList(cursor.getCount());
                       while (cursor.moveToNext()) {
                           final long billId = cursor.getLong(billIdIndex);
                           final long phone = cursor.getLong(phoneNumberIndex);
                           final long date = cursor.getLong(billNumberIndex);
                           final String billNumber = cursor.getString(billDateIndex);
                           final String mobile = cursor.getString(billAmountIndex);
                           final String due = cursor.getString(receivedIndex);
                           final double amount = cursor.getDouble(discountIndex);
                           final double paid = cursor.getDouble(taxIndex);
                           final double dueAmount = cursor.getDouble(dueIndex);
                           final double received = cursor.getDouble(levelIndex);
                           final double taxAmount = cursor.getDouble(lessIndex);
                           final String signatureUrl = cursor.getString(moveIndex);
                           final int isBillPaid = cursor.getInt(rowIndex);
                           Bill2 bill2 = new Bill2(billId, phone, date, billNumber, mobile, due, amount, paid, dueAmount, received, taxAmount, signatureUrl, isBillPaid != 0);
                           ArrayList list = (ArrayList) items.get(cursor.getLong(billIdIndex));
                           bills.add(new Bill(bill2, list));
                       }
                       roomDb.q();
                       return bills;
                   } finally {
                       cursor.close();
                   }
               } finally {
                   roomDb.k();
               }
           }
           // Reads columns 0, 1 and 2 by position, so the query must select the three amounts in
           // the order BillSummary's constructor takes them. An empty result gives null.
           case 8: {
               Cursor cursor = DBUtil.query(dao.db, statement, false, null);
               try {
                   BillSummary summary;
                   if (cursor.moveToFirst()) {
                       double bAmount = cursor.getDouble(0);
                       double pAmmonut = cursor.getDouble(1);
                       summary = new BillSummary(bAmount, pAmmonut, cursor.getDouble(2));
                   } else {
                       summary = null;
                   }
                   return summary;
               } finally {
                   cursor.close();
               }
           }
           // Boolean check by position on column 0; the statement is released in this branch's
           // finally block.
           case 9: {
               DbDatabase_Impl db = dao.db;
               RoomSQLiteQuery sm = this.statement;
               Cursor cursor = DBUtil.query(db, sm, false, null);
               try {
                   // The && short-circuits, so an empty result returns false without reading a
                   // column; a first row holding 0 also gives false, and any other number gives
                   // true.
                   boolean res = cursor.moveToFirst() && cursor.getInt(0) != 0;
                   return res;
               } finally {
                   cursor.close();
                   sm.release();
               }
           }
           // Maps every row to a BillNote in the same way as kinds 11 and 12, and leaves the
           // statement for finalize().
           case 10: {
               final DbDatabase_Impl roomDb = this.dao.db;
               Cursor cursor = DBUtil.query(roomDb, this.statement, false, null);
               try {
                   ArrayList list;
                   final int billIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "productId");
                   final int indexName = CursorUtil.getColumnIndexOrThrow(cursor, "productName");
                   final int indexAmount = CursorUtil.getColumnIndexOrThrow(cursor, "productPrice");
                   final int indexMobile = CursorUtil.getColumnIndexOrThrow(cursor, "productMeasure");
                   list = new ArrayList<BillNote>(cursor.getCount());
                   while (cursor.moveToNext()) {
                       list.add(new BillNote(cursor.getLong(billIdIndex), cursor.getString(indexName), cursor.getString(indexAmount), cursor.getString(indexMobile)));
                   }
                   return list;
               } finally {
                   cursor.close();
               }
           }
           // Same product-to-BillNote mapping as kind 10, with an empty list when no rows match.
           case 11: {
               Cursor cursor = DBUtil.query(this.dao.db, this.statement, false, null);
               try {
                   ArrayList list;
                   final int billIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "productId");
                   final int indexName = CursorUtil.getColumnIndexOrThrow(cursor, "productName");
                   final int indexAmount = CursorUtil.getColumnIndexOrThrow(cursor, "productPrice");
                   final int indexMobile = CursorUtil.getColumnIndexOrThrow(cursor, "productMeasure");
                   list = new ArrayList<BillNote>(cursor.getCount());
                   while (cursor.moveToNext()) {
                       list.add(new BillNote(cursor.getLong(billIdIndex), cursor.getString(indexName), cursor.getString(indexAmount), cursor.getString(indexMobile)));
                   }
                   return list;
               } finally {
                   cursor.close();
               }
           }
           // Kind 12 delegates to loadProducts(), whose cursor handling matches kinds 10 and 11.
           case 12:
               return loadProducts();
           // Reads the first row into a ChipItem, returns null when the result is empty, and
           // releases the statement here.
           case 13: {
               Cursor cursor1 = DBUtil.query(dao.db, statement, false, null);
               try {
                   ChipItem testTable;
                   final int indexId = CursorUtil.getColumnIndexOrThrow(cursor1, "id");
                   final int indexName = CursorUtil.getColumnIndexOrThrow(cursor1, "name");

                   if (cursor1.moveToFirst()) {
                       // ChipItem takes the name first and the integer id second, the reverse of
                       // the column lookup order.
                       testTable = new ChipItem(cursor1.getString(indexName), cursor1.getInt(indexId));
                   } else {
                       testTable = null;
                   }
                   return testTable;
               } finally {
                   cursor1.close();
                   statement.release();
               }
           }
           // Handles kind 14 and any other unlisted kind. The statement is left to finalize(),
           // which calls release() only for kind 14.
           default: {
               // Maps every row to a ChipItem with the same name-then-id argument order as kind
               // 13, returning an empty list when no rows match.
               Cursor cursor = DBUtil.query(dao.db, statement, false, null);
               try {
                   ArrayList list;
                   final int indexId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                   final int indexName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                   list = new ArrayList<ChipItem>(cursor.getCount());
                   while (cursor.moveToNext()) {
                       list.add(new ChipItem(cursor.getString(indexName), cursor.getInt(indexId)));
                   }
                   return list;
               } finally {
                   cursor.close();
               }
           }

       }
   }

}
