/*
 * Stores and reads menu rows in the MenuPk table through a RoomDatabase. The constructor builds an
 * insert adapter and a shared delete statement once, and insertMenuList and deleteAll then run
 * them inside their own transactions. getMenuList returns a Flow that re-reads the whole table
 * each time MenuPk changes. Sub-category lists live in one text column: a single RoomConverter
 * instance turns them into text on insert and back into objects on read.
 */
package com.telsanex.data.source.local.room.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telsanex.data.model.MenuPk;
import com.telsanex.data.source.local.room.RoomConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MenuDao_Impl implements MenuDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MenuPk> __insertionAdapterOfMenuPk;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // One converter instance serves both directions, so the text written by fromSubCategoryList is
  // read back by toSubCategoryList on the same object.
  private final RoomConverter __roomConverter = new RoomConverter();

  public MenuDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMenuPk = new EntityInsertionAdapter<MenuPk>(__db) {
      @Override
      protected String createQuery() {
        // nullif turns a bound key of 0 into NULL, so a MenuPk with primaryKey 0 is written with a
        // NULL key while a key of 5 stays 5. OR REPLACE overwrites an existing row with a clashing
        // key instead of failing.
        return "INSERT OR REPLACE INTO `MenuPk` (`primaryKey`,`catUrl`,`category`,`categoryIcon`,`categoryId`,`englishCatName`,`mobUrl`,`startIndex`,`type`,`subCategoryList`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, MenuPk value) {
        // Bind positions 1 to 10 must follow the column order in the INSERT text above; swapping
        // two lines would store values in the wrong columns.
        stmt.bindLong(1, value.getPrimaryKey());
        stmt.bindString(2, value.getCatUrl());
        stmt.bindString(3, value.getCategory());
        stmt.bindString(4, value.getCategoryIcon());
        stmt.bindLong(5, value.getCategoryId());
        stmt.bindString(6, value.getEnglishCatName());
        stmt.bindString(7, value.getMobUrl());
        stmt.bindLong(8, value.getStartIndex());
        stmt.bindString(9, value.getType());
        // The sub-category list is flattened to a single string before binding, matching the text
        // column read back in getMenuList.
        final String _tmp = __roomConverter.fromSubCategoryList(value.getSubCategoryList());
        stmt.bindString(10, _tmp);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MenuPk";
        return _query;
      }
    };
  }

  @Override
  public void insertMenuList(final List<MenuPk> menuList) {
    // Rejects this blocking call while a suspending transaction is open on the database.
    __db.assertNotSuspendingTransaction();
    // All rows go in one transaction, so a failure part-way leaves none of the list written.
    // endTransaction without setTransactionSuccessful rolls back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMenuPk.insert(menuList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is handed back in the outer finally, so it is released even when the
    // delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Flow<List<MenuPk>> getMenuList() {
    final String _sql = "SELECT * FROM MenuPk";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Flow runs this callable again whenever the MenuPk table is invalidated. Each run emits a
    // fresh full list, which is empty when the table has no rows.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"MenuPk"}, new Callable<List<MenuPk>>() {
      @Override
      public List<MenuPk> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query rather than per row, and a
          // missing column throws before any row is read.
          final int _cursorIndexOfPrimaryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryKey");
          final int _cursorIndexOfCatUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "catUrl");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfCategoryIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryIcon");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfEnglishCatName = CursorUtil.getColumnIndexOrThrow(_cursor, "englishCatName");
          final int _cursorIndexOfMobUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mobUrl");
          final int _cursorIndexOfStartIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "startIndex");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSubCategoryList = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategoryList");
          // The list is sized from the row count so it does not grow while rows are added.
          final List<MenuPk> _result = new ArrayList<MenuPk>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MenuPk _item;
            final int _tmpPrimaryKey;
            _tmpPrimaryKey = _cursor.getInt(_cursorIndexOfPrimaryKey);
            final String _tmpCatUrl;
            _tmpCatUrl = _cursor.getString(_cursorIndexOfCatUrl);
            final String _tmpCategory;
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            final String _tmpCategoryIcon;
            _tmpCategoryIcon = _cursor.getString(_cursorIndexOfCategoryIcon);
            final int _tmpCategoryId;
            _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            final String _tmpEnglishCatName;
            _tmpEnglishCatName = _cursor.getString(_cursorIndexOfEnglishCatName);
            final String _tmpMobUrl;
            _tmpMobUrl = _cursor.getString(_cursorIndexOfMobUrl);
            final int _tmpStartIndex;
            _tmpStartIndex = _cursor.getInt(_cursorIndexOfStartIndex);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final List<MenuPk.SubCategory> _tmpSubCategoryList;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfSubCategoryList);
            // Rebuilds the sub-category objects from the stored text written by the insert
            // adapter.
            _tmpSubCategoryList = __roomConverter.toSubCategoryList(_tmp);
            _item = new MenuPk(_tmpPrimaryKey,_tmpCatUrl,_tmpCategory,_tmpCategoryIcon,_tmpCategoryId,_tmpEnglishCatName,_tmpMobUrl,_tmpStartIndex,_tmpType,_tmpSubCategoryList);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is reused for every emission, so it is only released when this callable is
      // finalized, not after each run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list: this DAO creates its own RoomConverter instead of asking the database
  // for one.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
