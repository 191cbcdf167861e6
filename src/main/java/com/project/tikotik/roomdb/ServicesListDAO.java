/*
 * Room queries on savedVideoList: insert a draft, read every row, or delete one row by id.
 */
package com.project.tikotik.roomdb;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface ServicesListDAO {

    @Insert
    void insert(savedVideoList savedVideo);

    @Query("SELECT * FROM savedVideoList")
    List<savedVideoList> getAll();

    /**
     * An id that has no row leaves the table unchanged.
     */
    @Query("DELETE FROM savedVideoList WHERE id = :id")
    void deleteById(int id);
}
