/*
 * Room database holding the savedVideoList table at schema version 1, reached through
 * servicesListDAO.
 */
package com.project.tikotik.roomdb;

import androidx.room.Database;
import androidx.room.RoomDatabase;

@Database(entities = {savedVideoList.class}, version = 1)
public abstract class AppDatabase extends RoomDatabase {

    public abstract ServicesListDAO servicesListDAO();
}
