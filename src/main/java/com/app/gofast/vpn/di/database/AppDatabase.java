/*
 * Abstract Room database that AppDatabase_Impl fills in with the CacheModel table.
 */
package com.app.gofast.vpn.di.database;

import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {
}
