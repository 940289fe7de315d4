/*
 * Implements NewsListDao on Room for the NewsList table. Writes go through an insert-or-replace
 * adapter or a shared DELETE statement, each inside its own transaction, and reads return Kotlin
 * Flows that run their query again whenever NewsList changes. Both read queries turn each cursor
 * row into a NewsList the same way. They rebuild string-list columns with RoomConverter and turn
 * 0/1 integers back into booleans, undoing what bind() wrote. The write methods block the calling
 * thread, while the Flows query only when collected. Any change to the column set must be made in
 * the insert SQL, the bind indexes, both read mappings and the NewsList constructor order
 * together.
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

import com.telsanex.data.model.NewsList;
import com.telsanex.data.source.local.room.RoomConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NewsListDao_Impl implements NewsListDao {
  // Database that every statement, transaction and Flow here runs against. It is also handed to
  // the adapter and the shared statement, so they use the same connection handling and change
  // tracking.
  private final RoomDatabase __db;

  // Built once in the constructor and used by both insertNewsList and saveNews. It compiles the
  // insert SQL and binds one NewsList into it per inserted row.
  private final EntityInsertionAdapter<NewsList> __insertionAdapterOfNewsList;

  // One converter instance serves both directions: fromStringList when writing the four list
  // columns and toStringList when reading them back. The stored text format is whatever that pair
  // agrees on.
  private final RoomConverter __roomConverter = new RoomConverter();

  // Reusable compiled DELETE. acquire/release hand out the cached statement, so repeated
  // unSaveNews calls don't compile the SQL again.
  private final SharedSQLiteStatement __preparedStmtOfUnSaveNews;

  // Only creates the adapter and the shared statement. Their SQL is compiled when they are first
  // acquired, so building this DAO doesn't itself touch the database.
  public NewsListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNewsList = new EntityInsertionAdapter<NewsList>(__db) {
      @Override
      public String createQuery() {
        // 35 columns and 35 placeholders. A placeholder's position is the 1-based index used in
        // bind(), so a new column must be added here and in bind() at the same position. OR
        // REPLACE means a row that clashes with an existing one on a primary key or unique
        // constraint replaces that row instead of failing the insert.
        return "INSERT OR REPLACE INTO `NewsList` (`categoryId`,`categoryName`,`categoryEngName`,`authHeading`,`authImg`,`authName`,`authRole`,`authorHtml`,`authorId`,`catColor`,`categories`,`createdDate`,`details`,`engHeadline`,`estimatedReadingTime`,`galleryImages`,`optimizedGalleryImages`,`headLine`,`imgName`,`isLive`,`longHeadline`,`newsId`,`newsPriority`,`newsUrl`,`optimizeThumbnail`,`publishOn`,`rowNumber`,`tagsKeys`,`type`,`videoObj`,`videoUrl`,`videoId`,`showBigImage`,`isDownloaded`,`isViewed`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NewsList value) {
        stmt.bindLong(1, value.getCategoryId());
        stmt.bindString(2, value.getCategoryName());
        stmt.bindString(3, value.getCategoryEngName());
        stmt.bindString(4, value.getAuthHeading());
        stmt.bindString(5, value.getAuthImg());
        stmt.bindString(6, value.getAuthName());
        stmt.bindString(7, value.getAuthRole());
        stmt.bindString(8, value.getAuthorHtml());
        stmt.bindLong(9, value.getAuthorId());
        final String _tmp;
        // SQLite has no list type, so each list field is flattened to one string by RoomConverter
        // before binding. The read path reverses this with toStringList on the same column.
        _tmp = __roomConverter.fromStringList(value.getCatColor());
        stmt.bindString(10, _tmp);
        final String _tmp_1;
        _tmp_1 = __roomConverter.fromStringList(value.getCategories());
        stmt.bindString(11, _tmp_1);
        stmt.bindString(12, value.getCreatedDate());
        stmt.bindString(13, value.getDetails());
        stmt.bindString(14, value.getEngHeadline());
        stmt.bindString(15, value.getEstimatedReadingTime());
        final String _tmp_2;
        _tmp_2 = __roomConverter.fromStringList(value.getGalleryImages());
        stmt.bindString(16, _tmp_2);
        final String _tmp_3;
        _tmp_3 = __roomConverter.fromStringList(value.getOptimizedGalleryImages());
        stmt.bindString(17, _tmp_3);
        stmt.bindString(18, value.getHeadLine());
        stmt.bindString(19, value.getImgName());
        // isLive is bound straight as a number, unlike the three booleans at the end. The read
        // path gets it back with getInt and passes it on unchanged as an int.
        stmt.bindLong(20, value.isLive());
        stmt.bindString(21, value.getLongHeadline());
        stmt.bindString(22, value.getNewsId());
        stmt.bindLong(23, value.getNewsPriority());
        stmt.bindString(24, value.getNewsUrl());
        // optimizeThumbnail is the only field with an explicit null branch, which writes SQL NULL.
        // Both read paths check isNull on this column, so a null thumbnail comes back as null.
        if (value.getOptimizeThumbnail() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getOptimizeThumbnail());
        }
        stmt.bindString(26, value.getPublishOn());
        stmt.bindLong(27, value.getRowNumber());
        stmt.bindString(28, value.getTagsKeys());
        stmt.bindLong(29, value.getType());
        stmt.bindString(30, value.getVideoObj());
        stmt.bindString(31, value.getVideoUrl());
        stmt.bindString(32, value.getVideoId());
        final int _tmp_4;
        // Booleans are stored as integers, for example showBigImage true binds 1 and false binds
        // 0. The read side turns any nonzero value back into true.
        _tmp_4 = value.getShowBigImage() ? 1 : 0;
        stmt.bindLong(33, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.isDownloaded() ? 1 : 0;
        stmt.bindLong(34, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.isViewed() ? 1 : 0;
        stmt.bindLong(35, _tmp_6);
      }
    };
    // Shared statement behind unSaveNews. Its single placeholder receives the newsId to delete.
    this.__preparedStmtOfUnSaveNews = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM NewsList WHERE newsId=?";
        return _query;
      }
    };
  }

  @Override
  public void insertNewsList(final List<NewsList> list) {
    // Throws if this blocking call is made from a context inherited from a suspending Room
    // transaction, where it must not open its own transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNewsList.insert(list);
      // The writes commit only because success is marked before endTransaction. If insert throws,
      // this line is skipped and the finally block ends the transaction without committing.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveNews(final NewsList news) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNewsList.insert(news);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int unSaveNews(final String newsId) {
    __db.assertNotSuspendingTransaction();
    // The acquired statement must go back on every path, which the outer finally guarantees. The
    // inner finally ends the transaction before that release.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUnSaveNews.acquire();
    int _argIndex = 1;
    // Bound before the try blocks. If binding throws, no transaction has been started, but the
    // statement stays acquired because the release is inside the outer try.
    _stmt.bindString(_argIndex, newsId);
    try {
      __db.beginTransaction();
      try {
        // Runs the DELETE and reports how many rows it affected. The success mark and return
        // follow only if it didn't throw.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUnSaveNews.release(_stmt);
    }
  }

  @Override
  public Flow<List<NewsList>> getNewsList(final int catId) {
    // publishOn is read and written as a string, so DESC orders rows by text comparison. The rows
    // come out newest first only if the stored text sorts in time order.
    final String _sql = "SELECT * FROM NewsList WHERE categoryId=? ORDER BY publishOn DESC";
    // Taken from Room's shared query pool with one argument slot. It goes back to the pool only in
    // finalize below, so it stays bound for as long as the Flow's callable exists.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, catId);
    // false means the query isn't wrapped in a transaction. The table array is what the change
    // tracker watches, so writes to other tables don't cause a re-emission.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"NewsList"}, new Callable<List<NewsList>>() {
      @Override
      public List<NewsList> call() throws Exception {
        // Runs the bound query with no cancellation signal. The cursor is closed in finally even
        // if mapping a row throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per query, not per row. If a column is
          // missing, the lookup throws at once, so a schema mismatch fails before any row is
          // built.
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
          final int _cursorIndexOfCategoryEngName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryEngName");
          final int _cursorIndexOfAuthHeading = CursorUtil.getColumnIndexOrThrow(_cursor, "authHeading");
          final int _cursorIndexOfAuthImg = CursorUtil.getColumnIndexOrThrow(_cursor, "authImg");
          final int _cursorIndexOfAuthName = CursorUtil.getColumnIndexOrThrow(_cursor, "authName");
          final int _cursorIndexOfAuthRole = CursorUtil.getColumnIndexOrThrow(_cursor, "authRole");
          final int _cursorIndexOfAuthorHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "authorHtml");
          final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "authorId");
          final int _cursorIndexOfCatColor = CursorUtil.getColumnIndexOrThrow(_cursor, "catColor");
          final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "details");
          final int _cursorIndexOfEngHeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "engHeadline");
          final int _cursorIndexOfEstimatedReadingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "estimatedReadingTime");
          final int _cursorIndexOfGalleryImages = CursorUtil.getColumnIndexOrThrow(_cursor, "galleryImages");
          final int _cursorIndexOfOptimizedGalleryImages = CursorUtil.getColumnIndexOrThrow(_cursor, "optimizedGalleryImages");
          final int _cursorIndexOfHeadLine = CursorUtil.getColumnIndexOrThrow(_cursor, "headLine");
          final int _cursorIndexOfImgName = CursorUtil.getColumnIndexOrThrow(_cursor, "imgName");
          final int _cursorIndexOfIsLive = CursorUtil.getColumnIndexOrThrow(_cursor, "isLive");
          final int _cursorIndexOfLongHeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "longHeadline");
          final int _cursorIndexOfNewsId = CursorUtil.getColumnIndexOrThrow(_cursor, "newsId");
          final int _cursorIndexOfNewsPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "newsPriority");
          final int _cursorIndexOfNewsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "newsUrl");
          final int _cursorIndexOfOptimizeThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "optimizeThumbnail");
          final int _cursorIndexOfPublishOn = CursorUtil.getColumnIndexOrThrow(_cursor, "publishOn");
          final int _cursorIndexOfRowNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "rowNumber");
          final int _cursorIndexOfTagsKeys = CursorUtil.getColumnIndexOrThrow(_cursor, "tagsKeys");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfVideoObj = CursorUtil.getColumnIndexOrThrow(_cursor, "videoObj");
          final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl");
          final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
          final int _cursorIndexOfShowBigImage = CursorUtil.getColumnIndexOrThrow(_cursor, "showBigImage");
          final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
          final int _cursorIndexOfIsViewed = CursorUtil.getColumnIndexOrThrow(_cursor, "isViewed");
          // Sized from getCount so the list doesn't grow during the loop. An empty result gives an
          // empty list, never null.
          final List<NewsList> _result = new ArrayList<NewsList>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final NewsList _item;
            final int _tmpCategoryId;
            _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            final String _tmpCategoryName;
            _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            final String _tmpCategoryEngName;
            _tmpCategoryEngName = _cursor.getString(_cursorIndexOfCategoryEngName);
            final String _tmpAuthHeading;
            _tmpAuthHeading = _cursor.getString(_cursorIndexOfAuthHeading);
            final String _tmpAuthImg;
            _tmpAuthImg = _cursor.getString(_cursorIndexOfAuthImg);
            final String _tmpAuthName;
            _tmpAuthName = _cursor.getString(_cursorIndexOfAuthName);
            final String _tmpAuthRole;
            _tmpAuthRole = _cursor.getString(_cursorIndexOfAuthRole);
            final String _tmpAuthorHtml;
            _tmpAuthorHtml = _cursor.getString(_cursorIndexOfAuthorHtml);
            final int _tmpAuthorId;
            _tmpAuthorId = _cursor.getInt(_cursorIndexOfAuthorId);
            final List<String> _tmpCatColor;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfCatColor);
            // Reads the raw text and expands it with the converter, so a column written by
            // fromStringList comes back as the list it encoded.
            _tmpCatColor = __roomConverter.toStringList(_tmp);
            final List<String> _tmpCategories;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfCategories);
            _tmpCategories = __roomConverter.toStringList(_tmp_1);
            final String _tmpCreatedDate;
            _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
            final String _tmpDetails;
            _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
            final String _tmpEngHeadline;
            _tmpEngHeadline = _cursor.getString(_cursorIndexOfEngHeadline);
            final String _tmpEstimatedReadingTime;
            _tmpEstimatedReadingTime = _cursor.getString(_cursorIndexOfEstimatedReadingTime);
            final List<String> _tmpGalleryImages;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfGalleryImages);
            _tmpGalleryImages = __roomConverter.toStringList(_tmp_2);
            final List<String> _tmpOptimizedGalleryImages;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfOptimizedGalleryImages);
            _tmpOptimizedGalleryImages = __roomConverter.toStringList(_tmp_3);
            final String _tmpHeadLine;
            _tmpHeadLine = _cursor.getString(_cursorIndexOfHeadLine);
            final String _tmpImgName;
            _tmpImgName = _cursor.getString(_cursorIndexOfImgName);
            final int _tmpIsLive;
            _tmpIsLive = _cursor.getInt(_cursorIndexOfIsLive);
            final String _tmpLongHeadline;
            _tmpLongHeadline = _cursor.getString(_cursorIndexOfLongHeadline);
            final String _tmpNewsId;
            _tmpNewsId = _cursor.getString(_cursorIndexOfNewsId);
            final int _tmpNewsPriority;
            _tmpNewsPriority = _cursor.getInt(_cursorIndexOfNewsPriority);
            final String _tmpNewsUrl;
            _tmpNewsUrl = _cursor.getString(_cursorIndexOfNewsUrl);
            final String _tmpOptimizeThumbnail;
            // Mirrors the null branch in bind(): SQL NULL maps to Java null, and anything else is
            // read as text.
            if (_cursor.isNull(_cursorIndexOfOptimizeThumbnail)) {
              _tmpOptimizeThumbnail = null;
            } else {
              _tmpOptimizeThumbnail = _cursor.getString(_cursorIndexOfOptimizeThumbnail);
            }
            final String _tmpPublishOn;
            _tmpPublishOn = _cursor.getString(_cursorIndexOfPublishOn);
            final int _tmpRowNumber;
            _tmpRowNumber = _cursor.getInt(_cursorIndexOfRowNumber);
            final String _tmpTagsKeys;
            _tmpTagsKeys = _cursor.getString(_cursorIndexOfTagsKeys);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpVideoObj;
            _tmpVideoObj = _cursor.getString(_cursorIndexOfVideoObj);
            final String _tmpVideoUrl;
            _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
            final String _tmpVideoId;
            _tmpVideoId = _cursor.getString(_cursorIndexOfVideoId);
            final boolean _tmpShowBigImage;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfShowBigImage);
            // Any nonzero value reads as true and only 0 gives false. For example, a stored 1 or 2
            // both yield true.
            _tmpShowBigImage = _tmp_4 != 0;
            final boolean _tmpIsDownloaded;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsDownloaded);
            _tmpIsDownloaded = _tmp_5 != 0;
            final boolean _tmpIsViewed;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsViewed);
            _tmpIsViewed = _tmp_6 != 0;
            // Arguments follow the same 35-column order as the insert SQL. Swapping two arguments
            // of the same type would still compile but would quietly mix up fields.
            _item = new NewsList(_tmpCategoryId,_tmpCategoryName,_tmpCategoryEngName,_tmpAuthHeading,_tmpAuthImg,_tmpAuthName,_tmpAuthRole,_tmpAuthorHtml,_tmpAuthorId,_tmpCatColor,_tmpCategories,_tmpCreatedDate,_tmpDetails,_tmpEngHeadline,_tmpEstimatedReadingTime,_tmpGalleryImages,_tmpOptimizedGalleryImages,_tmpHeadLine,_tmpImgName,_tmpIsLive,_tmpLongHeadline,_tmpNewsId,_tmpNewsPriority,_tmpNewsUrl,_tmpOptimizeThumbnail,_tmpPublishOn,_tmpRowNumber,_tmpTagsKeys,_tmpType,_tmpVideoObj,_tmpVideoUrl,_tmpVideoId,_tmpShowBigImage,_tmpIsDownloaded,_tmpIsViewed);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<NewsList>> getSavedNewsList(final boolean saved) {
    final String _sql = "SELECT * FROM NewsList WHERE isDownloaded=? ORDER BY publishOn DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    // Uses the same 1/0 encoding that bind() writes. saved=true binds 1 and matches rows stored
    // with isDownloaded true, and saved=false binds 0.
    _tmp = saved ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // saveNews, unSaveNews and insertNewsList all write NewsList, so this Flow emits again with
    // the updated rows after each of them commits.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"NewsList"}, new Callable<List<NewsList>>() {
      @Override
      public List<NewsList> call() throws Exception {
        // The row mapping below is the same as in getNewsList. The temporary names are shifted by
        // one only because _tmp already holds the bound flag; the columns read and their order are
        // unchanged.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
          final int _cursorIndexOfCategoryEngName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryEngName");
          final int _cursorIndexOfAuthHeading = CursorUtil.getColumnIndexOrThrow(_cursor, "authHeading");
          final int _cursorIndexOfAuthImg = CursorUtil.getColumnIndexOrThrow(_cursor, "authImg");
          final int _cursorIndexOfAuthName = CursorUtil.getColumnIndexOrThrow(_cursor, "authName");
          final int _cursorIndexOfAuthRole = CursorUtil.getColumnIndexOrThrow(_cursor, "authRole");
          final int _cursorIndexOfAuthorHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "authorHtml");
          final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "authorId");
          final int _cursorIndexOfCatColor = CursorUtil.getColumnIndexOrThrow(_cursor, "catColor");
          final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "details");
          final int _cursorIndexOfEngHeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "engHeadline");
          final int _cursorIndexOfEstimatedReadingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "estimatedReadingTime");
          final int _cursorIndexOfGalleryImages = CursorUtil.getColumnIndexOrThrow(_cursor, "galleryImages");
          final int _cursorIndexOfOptimizedGalleryImages = CursorUtil.getColumnIndexOrThrow(_cursor, "optimizedGalleryImages");
          final int _cursorIndexOfHeadLine = CursorUtil.getColumnIndexOrThrow(_cursor, "headLine");
          final int _cursorIndexOfImgName = CursorUtil.getColumnIndexOrThrow(_cursor, "imgName");
          final int _cursorIndexOfIsLive = CursorUtil.getColumnIndexOrThrow(_cursor, "isLive");
          final int _cursorIndexOfLongHeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "longHeadline");
          final int _cursorIndexOfNewsId = CursorUtil.getColumnIndexOrThrow(_cursor, "newsId");
          final int _cursorIndexOfNewsPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "newsPriority");
          final int _cursorIndexOfNewsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "newsUrl");
          final int _cursorIndexOfOptimizeThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "optimizeThumbnail");
          final int _cursorIndexOfPublishOn = CursorUtil.getColumnIndexOrThrow(_cursor, "publishOn");
          final int _cursorIndexOfRowNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "rowNumber");
          final int _cursorIndexOfTagsKeys = CursorUtil.getColumnIndexOrThrow(_cursor, "tagsKeys");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfVideoObj = CursorUtil.getColumnIndexOrThrow(_cursor, "videoObj");
          final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl");
          final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
          final int _cursorIndexOfShowBigImage = CursorUtil.getColumnIndexOrThrow(_cursor, "showBigImage");
          final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
          final int _cursorIndexOfIsViewed = CursorUtil.getColumnIndexOrThrow(_cursor, "isViewed");
          final List<NewsList> _result = new ArrayList<NewsList>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final NewsList _item;
            final int _tmpCategoryId;
            _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            final String _tmpCategoryName;
            _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            final String _tmpCategoryEngName;
            _tmpCategoryEngName = _cursor.getString(_cursorIndexOfCategoryEngName);
            final String _tmpAuthHeading;
            _tmpAuthHeading = _cursor.getString(_cursorIndexOfAuthHeading);
            final String _tmpAuthImg;
            _tmpAuthImg = _cursor.getString(_cursorIndexOfAuthImg);
            final String _tmpAuthName;
            _tmpAuthName = _cursor.getString(_cursorIndexOfAuthName);
            final String _tmpAuthRole;
            _tmpAuthRole = _cursor.getString(_cursorIndexOfAuthRole);
            final String _tmpAuthorHtml;
            _tmpAuthorHtml = _cursor.getString(_cursorIndexOfAuthorHtml);
            final int _tmpAuthorId;
            _tmpAuthorId = _cursor.getInt(_cursorIndexOfAuthorId);
            final List<String> _tmpCatColor;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfCatColor);
            _tmpCatColor = __roomConverter.toStringList(_tmp_1);
            final List<String> _tmpCategories;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfCategories);
            _tmpCategories = __roomConverter.toStringList(_tmp_2);
            final String _tmpCreatedDate;
            _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
            final String _tmpDetails;
            _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
            final String _tmpEngHeadline;
            _tmpEngHeadline = _cursor.getString(_cursorIndexOfEngHeadline);
            final String _tmpEstimatedReadingTime;
            _tmpEstimatedReadingTime = _cursor.getString(_cursorIndexOfEstimatedReadingTime);
            final List<String> _tmpGalleryImages;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfGalleryImages);
            _tmpGalleryImages = __roomConverter.toStringList(_tmp_3);
            final List<String> _tmpOptimizedGalleryImages;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfOptimizedGalleryImages);
            _tmpOptimizedGalleryImages = __roomConverter.toStringList(_tmp_4);
            final String _tmpHeadLine;
            _tmpHeadLine = _cursor.getString(_cursorIndexOfHeadLine);
            final String _tmpImgName;
            _tmpImgName = _cursor.getString(_cursorIndexOfImgName);
            final int _tmpIsLive;
            _tmpIsLive = _cursor.getInt(_cursorIndexOfIsLive);
            final String _tmpLongHeadline;
            _tmpLongHeadline = _cursor.getString(_cursorIndexOfLongHeadline);
            final String _tmpNewsId;
            _tmpNewsId = _cursor.getString(_cursorIndexOfNewsId);
            final int _tmpNewsPriority;
            _tmpNewsPriority = _cursor.getInt(_cursorIndexOfNewsPriority);
            final String _tmpNewsUrl;
            _tmpNewsUrl = _cursor.getString(_cursorIndexOfNewsUrl);
            final String _tmpOptimizeThumbnail;
            if (_cursor.isNull(_cursorIndexOfOptimizeThumbnail)) {
              _tmpOptimizeThumbnail = null;
            } else {
              _tmpOptimizeThumbnail = _cursor.getString(_cursorIndexOfOptimizeThumbnail);
            }
            final String _tmpPublishOn;
            _tmpPublishOn = _cursor.getString(_cursorIndexOfPublishOn);
            final int _tmpRowNumber;
            _tmpRowNumber = _cursor.getInt(_cursorIndexOfRowNumber);
            final String _tmpTagsKeys;
            _tmpTagsKeys = _cursor.getString(_cursorIndexOfTagsKeys);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpVideoObj;
            _tmpVideoObj = _cursor.getString(_cursorIndexOfVideoObj);
            final String _tmpVideoUrl;
            _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
            final String _tmpVideoId;
            _tmpVideoId = _cursor.getString(_cursorIndexOfVideoId);
            final boolean _tmpShowBigImage;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfShowBigImage);
            _tmpShowBigImage = _tmp_5 != 0;
            final boolean _tmpIsDownloaded;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsDownloaded);
            // The query matched isDownloaded exactly against the bound 1 or 0, so this flag equals
            // the saved argument on every returned row.
            _tmpIsDownloaded = _tmp_6 != 0;
            final boolean _tmpIsViewed;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsViewed);
            _tmpIsViewed = _tmp_7 != 0;
            _item = new NewsList(_tmpCategoryId,_tmpCategoryName,_tmpCategoryEngName,_tmpAuthHeading,_tmpAuthImg,_tmpAuthName,_tmpAuthRole,_tmpAuthorHtml,_tmpAuthorId,_tmpCatColor,_tmpCategories,_tmpCreatedDate,_tmpDetails,_tmpEngHeadline,_tmpEstimatedReadingTime,_tmpGalleryImages,_tmpOptimizedGalleryImages,_tmpHeadLine,_tmpImgName,_tmpIsLive,_tmpLongHeadline,_tmpNewsId,_tmpNewsPriority,_tmpNewsUrl,_tmpOptimizeThumbnail,_tmpPublishOn,_tmpRowNumber,_tmpTagsKeys,_tmpType,_tmpVideoObj,_tmpVideoUrl,_tmpVideoId,_tmpShowBigImage,_tmpIsDownloaded,_tmpIsViewed);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed on every path, including when a converter or constructor call throws partway
          // through the rows.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Same pooled-query return as in getNewsList, once this Flow's callable is finalized.
        _statement.release();
      }
    });
  }

  // Room asks this for converters that must be supplied when the database is built. The list is
  // empty because RoomConverter is created directly in the field above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
