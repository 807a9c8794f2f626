/*
 * Inserts twelve default unit names through InsertItemCoroutine with flag 1, run by QueryRunner on
 * the item DAO's database. Each name is wrapped in a ChipItem whose second value is 0, and the DAO
 * here comes from calling database.itemDao().
 */
package app.bill.data

import app.bill.dao.InsertItemCoroutine
import app.bill.model.ChipItem
import app.db.QueryRunner
import app.units.UnitDao
import com.velvoto.taltanix.database.DbDatabase

class UnitSeeder(private val unitDao: UnitDao, private val database: DbDatabase) {
    suspend operator fun invoke() {
        val itemDao = database.itemDao()
        val defaultUnits = listOf(
            ChipItem("bag", 0), ChipItem("bottle", 0), ChipItem("box", 0), ChipItem("dozen", 0),
            ChipItem("feet", 0), ChipItem("gram", 0), ChipItem("kg", 0), ChipItem("litre", 0),
            ChipItem("metre", 0), ChipItem("packet", 0), ChipItem("piece", 0), ChipItem("pair", 0)
        )
        QueryRunner.execute(itemDao.db, InsertItemCoroutine(1, itemDao, defaultUnits))
    }
}
