package app.units

/** The unit DAO UnitSeeder takes (unused there: the units go through ItemDao). */
class UnitDao
