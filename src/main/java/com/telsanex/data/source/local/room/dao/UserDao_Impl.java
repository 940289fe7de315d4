/*
 * Stores, deletes and observes User rows in a Room database, mapping each User field to its own
 * table column. saveUser writes through an insertion adapter whose positional bindings follow the
 * INSERT column list, and deleteUser runs a reusable DELETE statement. Both run inside a database
 * transaction. getUser returns a Flow that re-runs a one-row SELECT whenever the User table
 * changes, rebuilding a User from the cursor column by column. All three methods share the single
 * RoomDatabase passed to the constructor.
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

import com.telsanex.data.model.User;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  // Database handle shared by the insertion adapter, the delete statement and the query Flow;
  // every operation here runs against it.
  private final RoomDatabase __db;

  // Turns a User into one INSERT OR REPLACE execution by calling bind for its 27 placeholders.
  private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  // Holds the compiled DELETE so repeated deleteUser calls can reuse one statement through acquire
  // and release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteUser;

  public UserDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Built once per DAO instance, so the SQL text is prepared against this database rather than
    // per insert.
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      protected String createQuery() {
        // With OR REPLACE, a row that hits a uniqueness or primary-key conflict is removed and the
        // new row takes its place, so saving a user twice does not fail. The column order here
        // fixes the meaning of each placeholder index used in bind.
        return "INSERT OR REPLACE INTO `User` (`address`,`age`,`city`,`compAddress`,`compContactNo`,`compEmailid`,`compGSTNo`,`compName`,`countryId`,`email`,`endDate`,`fullName`,`gmailId`,`id`,`phoneNumber`,`planCost`,`planDiscount`,`planDuration`,`planId`,`planName`,`profilePicture`,`startDate`,`state`,`todayDate`,`zipcode`,`planType`,`planInvoiceLink`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders by 1-based position matching the column list, so planCost, the 16th
      // column, goes to index 16. Adding or reordering a column means changing the SQL and every
      // later index together.
      @Override
      protected void bind(final SupportSQLiteStatement stmt, final User value) {
        // Nullable text fields take this pattern: bindNull when the getter returns null, otherwise
        // bindString. Without it a null would reach bindString.
        if (value.getAddress() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAddress());
        }
        // age is a primitive and is bound as a long with no null check.
        stmt.bindLong(2, value.getAge());
        // city, email, profilePicture and state go straight to bindString with no null branch, so
        // each User passed in must carry non-null values for them.
        stmt.bindString(3, value.getCity());
        if (value.getCompAddress() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCompAddress());
        }
        if (value.getCompContactNo() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCompContactNo());
        }
        if (value.getCompEmailid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCompEmailid());
        }
        if (value.getCompGSTNo() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCompGSTNo());
        }
        if (value.getCompName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCompName());
        }
        // Nullable Integer fields such as countryId and the plan numbers are bound as longs only
        // after the null check, because unboxing a null would throw before binding.
        if (value.getCountryId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getCountryId());
        }
        stmt.bindString(10, value.getEmail());
        if (value.getEndDate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getEndDate());
        }
        if (value.getFullName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getFullName());
        }
        if (value.getGmailId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getGmailId());
        }
        // id is read as a primitive and is always bound, so every saved row carries a concrete id
        // value.
        stmt.bindLong(14, value.getId());
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPhoneNumber());
        }
        if (value.getPlanCost() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getPlanCost());
        }
        if (value.getPlanDiscount() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getPlanDiscount());
        }
        if (value.getPlanDuration() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getPlanDuration());
        }
        if (value.getPlanId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getPlanId());
        }
        if (value.getPlanName() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getPlanName());
        }
        stmt.bindString(21, value.getProfilePicture());
        if (value.getStartDate() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getStartDate());
        }
        stmt.bindString(23, value.getState());
        if (value.getTodayDate() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getTodayDate());
        }
        if (value.getZipcode() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getZipcode());
        }
        if (value.getPlanType() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getPlanType());
        }
        if (value.getPlanInvoiceLink() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getPlanInvoiceLink());
        }
      }
    };
    this.__preparedStmtOfDeleteUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so each execution clears the whole User table.
        final String _query = "DELETE FROM User";
        return _query;
      }
    };
  }

  @Override
  public void saveUser(final User user) {
    // Refuses to run this blocking write on a thread that is inside a coroutine-based Room
    // transaction.
    __db.assertNotSuspendingTransaction();
    // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
    // back. A normal return commits it.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUser.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteUser() {
    // Applies the same guard as saveUser before touching the database.
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement. The outer finally hands it back even if execution or
    // the transaction fails, so later calls can acquire it again.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUser.acquire();
    try {
      // The transaction sits inside the acquire/release block, so the statement is released only
      // after the transaction has ended, whether by commit or rollback.
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteUser.release(_stmt);
    }
  }

  @Override
  public Flow<User> getUser() {
    // Reads at most one row, and its columns are found by name below, so the column order of
    // SELECT * does not matter.
    final String _sql = "SELECT * FROM User LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Flow watches the User table and calls the Callable again after each change committed
    // there. A save or delete therefore makes collectors receive the new current row or null.
    // Passing false runs each query outside a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"User"}, new Callable<User>() {
      @Override
      public User call() throws Exception {
        // A fresh cursor is opened per emission and closed in the finally below, even if mapping a
        // column throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each index is looked up once per query and throws if the column is absent, so a table
          // that lacks any expected column fails here rather than reading wrong data.
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfCompAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "compAddress");
          final int _cursorIndexOfCompContactNo = CursorUtil.getColumnIndexOrThrow(_cursor, "compContactNo");
          final int _cursorIndexOfCompEmailid = CursorUtil.getColumnIndexOrThrow(_cursor, "compEmailid");
          final int _cursorIndexOfCompGSTNo = CursorUtil.getColumnIndexOrThrow(_cursor, "compGSTNo");
          final int _cursorIndexOfCompName = CursorUtil.getColumnIndexOrThrow(_cursor, "compName");
          final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "countryId");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
          final int _cursorIndexOfGmailId = CursorUtil.getColumnIndexOrThrow(_cursor, "gmailId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
          final int _cursorIndexOfPlanCost = CursorUtil.getColumnIndexOrThrow(_cursor, "planCost");
          final int _cursorIndexOfPlanDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "planDiscount");
          final int _cursorIndexOfPlanDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "planDuration");
          final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "planId");
          final int _cursorIndexOfPlanName = CursorUtil.getColumnIndexOrThrow(_cursor, "planName");
          final int _cursorIndexOfProfilePicture = CursorUtil.getColumnIndexOrThrow(_cursor, "profilePicture");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfTodayDate = CursorUtil.getColumnIndexOrThrow(_cursor, "todayDate");
          final int _cursorIndexOfZipcode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipcode");
          final int _cursorIndexOfPlanType = CursorUtil.getColumnIndexOrThrow(_cursor, "planType");
          final int _cursorIndexOfPlanInvoiceLink = CursorUtil.getColumnIndexOrThrow(_cursor, "planInvoiceLink");
          final User _result;
          // An empty table takes the else branch, so the Flow emits null rather than throwing.
          if (_cursor.moveToFirst()) {
            final String _tmpAddress;
            // For nullable columns, isNull turns SQL NULL into a Java null. Calling getString or
            // getInt directly would not signal a NULL in the same way.
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final int _tmpAge;
            // age, city, email, id, profilePicture and state are read with no null test, matching
            // their unconditional binding in bind.
            _tmpAge = _cursor.getInt(_cursorIndexOfAge);
            final String _tmpCity;
            _tmpCity = _cursor.getString(_cursorIndexOfCity);
            final String _tmpCompAddress;
            if (_cursor.isNull(_cursorIndexOfCompAddress)) {
              _tmpCompAddress = null;
            } else {
              _tmpCompAddress = _cursor.getString(_cursorIndexOfCompAddress);
            }
            final String _tmpCompContactNo;
            if (_cursor.isNull(_cursorIndexOfCompContactNo)) {
              _tmpCompContactNo = null;
            } else {
              _tmpCompContactNo = _cursor.getString(_cursorIndexOfCompContactNo);
            }
            final String _tmpCompEmailid;
            if (_cursor.isNull(_cursorIndexOfCompEmailid)) {
              _tmpCompEmailid = null;
            } else {
              _tmpCompEmailid = _cursor.getString(_cursorIndexOfCompEmailid);
            }
            final String _tmpCompGSTNo;
            if (_cursor.isNull(_cursorIndexOfCompGSTNo)) {
              _tmpCompGSTNo = null;
            } else {
              _tmpCompGSTNo = _cursor.getString(_cursorIndexOfCompGSTNo);
            }
            final String _tmpCompName;
            if (_cursor.isNull(_cursorIndexOfCompName)) {
              _tmpCompName = null;
            } else {
              _tmpCompName = _cursor.getString(_cursorIndexOfCompName);
            }
            // Boxed Integer lets a NULL countryId stay null, while a stored value such as 91 comes
            // back through getInt as 91.
            final Integer _tmpCountryId;
            if (_cursor.isNull(_cursorIndexOfCountryId)) {
              _tmpCountryId = null;
            } else {
              _tmpCountryId = _cursor.getInt(_cursorIndexOfCountryId);
            }
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            final String _tmpEndDate;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmpEndDate = null;
            } else {
              _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
            }
            final String _tmpFullName;
            if (_cursor.isNull(_cursorIndexOfFullName)) {
              _tmpFullName = null;
            } else {
              _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
            }
            final String _tmpGmailId;
            if (_cursor.isNull(_cursorIndexOfGmailId)) {
              _tmpGmailId = null;
            } else {
              _tmpGmailId = _cursor.getString(_cursorIndexOfGmailId);
            }
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
              _tmpPhoneNumber = null;
            } else {
              _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            }
            final Integer _tmpPlanCost;
            if (_cursor.isNull(_cursorIndexOfPlanCost)) {
              _tmpPlanCost = null;
            } else {
              _tmpPlanCost = _cursor.getInt(_cursorIndexOfPlanCost);
            }
            final Integer _tmpPlanDiscount;
            if (_cursor.isNull(_cursorIndexOfPlanDiscount)) {
              _tmpPlanDiscount = null;
            } else {
              _tmpPlanDiscount = _cursor.getInt(_cursorIndexOfPlanDiscount);
            }
            final Integer _tmpPlanDuration;
            if (_cursor.isNull(_cursorIndexOfPlanDuration)) {
              _tmpPlanDuration = null;
            } else {
              _tmpPlanDuration = _cursor.getInt(_cursorIndexOfPlanDuration);
            }
            final Integer _tmpPlanId;
            if (_cursor.isNull(_cursorIndexOfPlanId)) {
              _tmpPlanId = null;
            } else {
              _tmpPlanId = _cursor.getInt(_cursorIndexOfPlanId);
            }
            final String _tmpPlanName;
            if (_cursor.isNull(_cursorIndexOfPlanName)) {
              _tmpPlanName = null;
            } else {
              _tmpPlanName = _cursor.getString(_cursorIndexOfPlanName);
            }
            final String _tmpProfilePicture;
            _tmpProfilePicture = _cursor.getString(_cursorIndexOfProfilePicture);
            final String _tmpStartDate;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmpStartDate = null;
            } else {
              _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
            }
            final String _tmpState;
            _tmpState = _cursor.getString(_cursorIndexOfState);
            final String _tmpTodayDate;
            if (_cursor.isNull(_cursorIndexOfTodayDate)) {
              _tmpTodayDate = null;
            } else {
              _tmpTodayDate = _cursor.getString(_cursorIndexOfTodayDate);
            }
            final String _tmpZipcode;
            if (_cursor.isNull(_cursorIndexOfZipcode)) {
              _tmpZipcode = null;
            } else {
              _tmpZipcode = _cursor.getString(_cursorIndexOfZipcode);
            }
            final String _tmpPlanType;
            if (_cursor.isNull(_cursorIndexOfPlanType)) {
              _tmpPlanType = null;
            } else {
              _tmpPlanType = _cursor.getString(_cursorIndexOfPlanType);
            }
            final String _tmpPlanInvoiceLink;
            if (_cursor.isNull(_cursorIndexOfPlanInvoiceLink)) {
              _tmpPlanInvoiceLink = null;
            } else {
              _tmpPlanInvoiceLink = _cursor.getString(_cursorIndexOfPlanInvoiceLink);
            }
            // The constructor is positional, so these 27 values must stay in the same order as the
            // User constructor's parameters.
            _result = new User(_tmpAddress,_tmpAge,_tmpCity,_tmpCompAddress,_tmpCompContactNo,_tmpCompEmailid,_tmpCompGSTNo,_tmpCompName,_tmpCountryId,_tmpEmail,_tmpEndDate,_tmpFullName,_tmpGmailId,_tmpId,_tmpPhoneNumber,_tmpPlanCost,_tmpPlanDiscount,_tmpPlanDuration,_tmpPlanId,_tmpPlanName,_tmpProfilePicture,_tmpStartDate,_tmpState,_tmpTodayDate,_tmpZipcode,_tmpPlanType,_tmpPlanInvoiceLink);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query object to Room's cache once the Callable is garbage-collected,
      // because the same query object serves every emission of this Flow.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list because every column maps to String, int or Integer, so no type
  // converters are needed to read or write a User.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
