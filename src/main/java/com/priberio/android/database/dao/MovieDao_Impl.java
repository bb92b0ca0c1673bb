/*
 * Stores and reads movies in the SQLite table movies through Room, and writes a per-movie ratio
 * into movie_ratio. Each MovieEntity maps to 43 positional columns. Nullable fields become SQL
 * NULL, Boolean fields become 1 or 0, and list and quality fields pass through the four converter
 * fields as text. The author is spread over six author_ columns. Writes run inside a transaction
 * on the shared RoomDatabase, either immediately or when an RxJava Completable is subscribed.
 * Reads come back as plain ints, as Singles that fail on an empty result, or as paged DataSource
 * factories that rebuild each MovieEntity column by column.
 */
package com.priberio.android.database.dao;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.priberio.android.database.entity.AuthorEntity;
import com.priberio.android.database.entity.MovieEntity;
import com.priberio.android.database.entity.RatioEntity;
import com.priberio.android.model.film.GenresConverter;
import com.priberio.android.model.film.LanguageConverter;
import com.priberio.android.model.film.MovieQualityConverter;
import com.priberio.android.model.film.ScreensConverter;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Concrete MovieDao: each overriding method runs fixed SQL against the movies or movie_ratio table
 * through the adapters, shared statements and pooled queries held below. The suppression silences
 * unchecked and deprecation warnings from the library types used here, so removing it changes only
 * build output, not behaviour.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MovieDao_Impl extends MovieDao {

    // The one database handle that every adapter, shared statement and query in the class uses.
    // Its beginTransaction and endTransaction calls must always pair up. Each write method here
    // guarantees this with try/finally, so a thrown exception never leaves a transaction open on
    // this handle.
    private final RoomDatabase __db;

    // Writes a whole MovieEntity, all 43 columns, with INSERT OR REPLACE. Both insert and
    // insertAll go through it, so a single entity and a list are always bound in exactly the same
    // column order.
    private final EntityInsertionAdapter<MovieEntity>
            __insertionAdapterOfMovieEntity;

    // Writes one RatioEntity into movie_ratio. Only recordRatio uses it, and it never changes a
    // row of the movies table, including that table's own ratio column.
    private final EntityInsertionAdapter<RatioEntity> __insertionAdapterOfRatioEntity;

    // Deletes the movies row whose id equals the entity's id. No other field of the entity takes
    // part in the match, so a stale copy of an entity still removes the stored row.
    private final EntityDeletionOrUpdateAdapter<MovieEntity>
            __deletionAdapterOfMovieEntity;

    // Reusable DELETE by id for removeById. Each use must acquire it, bind the id, execute, and
    // then release it in finally, so that the next caller can take the same statement again.
    private final SharedSQLiteStatement __preparedStmtOfRemoveById;

    // Reusable statement that empties the movies table without a filter. Rows in movie_ratio are
    // not affected by it.
    private final SharedSQLiteStatement __preparedStmtOfClear;

    // Deletes only rows whose type column is 2, the same value getAllUGCPaging filters on. It is
    // run only from clearUgcMovies.
    private final SharedSQLiteStatement __preparedStmtOfClearUgcMovies;

    // Deletes only rows whose type column is 1, the same value getAllProPaging filters on. It is
    // run only from clearProMovies.
    private final SharedSQLiteStatement __preparedStmtOfClearProMovies;

    // Turns the languages list into the text stored in the languages column and back again. The
    // same instance serves the insert adapter and all six read bodies, so the format fromList
    // writes is the format every toList call must accept.
    private final LanguageConverter __languageConverter = new LanguageConverter();

    // Same two-way role as the language converter, applied to the genres column at position 9.
    private final GenresConverter __genresConverter = new GenresConverter();

    // Handles the screens column in both directions. Reads hand it either the raw column text or
    // null, and whatever toList returns is stored on the entity unchanged.
    private final ScreensConverter __screensConverter = new ScreensConverter();

    // Unlike the three list converters, this one works on a single qualities value, with
    // fromMovieQuality on write and toMovieQuality on read rather than fromList and toList.
    private final MovieQualityConverter __movieQualityConverter = new MovieQualityConverter();

    // Creates each adapter and each shared statement exactly once, against the given database.
    // Later calls reuse these objects instead of rebuilding the SQL text on every call. The
    // database passed in must be the one that holds both the movies and movie_ratio tables.
    public MovieDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // Anonymous insertion adapter. createQuery supplies the SQL text and bind fills its 43
        // placeholders from one entity. insert(entity) and insert(list) on the adapter both rely
        // on this single binding routine.
        this.__insertionAdapterOfMovieEntity = new EntityInsertionAdapter<MovieEntity>(__db) {
            @Override
            public String createQuery() {
                // The column list and the 43 question marks must stay in step with the bind
                // indexes below: the column at position n receives placeholder n. Adding a column
                // therefore means extending the list, the placeholders and bind together. OR
                // REPLACE means a row that conflicts on a unique key is removed and the new row
                // inserted, so inserting the same movie again overwrites every column instead of
                // failing.
                return "INSERT OR REPLACE INTO `movies` (`id`,`index`,`title`,`cover`,`description`,`subDescription`,`year`,`languages`,`genres`,`cost`,`currency`,`duration`,`screens`,`qualities`,`name`,`gameName`,`free`,`trailer`,`backgroundTrailer`,`manifestUrl`,`watchCount`,`ageLimit`,`productId`,`productAddonId`,`addonExists`,`addonCost`,`finalButtonText`,`finalButtonUri`,`likesCount`,`version`,`creationDate`,`lastUpdate`,`manifest`,`ratio`,`shares_count`,`reviews_count`,`type`,`author_id`,`author_first_name`,`author_last_name`,`author_avatar_uri`,`author_login`,`author_email`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Binds by position only. A getter returning null gets bindNull; any other value gets
            // the typed bind that matches its Java type. Example: an entity with a null title and
            // a cost of 4.99 binds NULL at position 3 and the real 4.99 at position 10.
            @Override
            public void bind(SupportSQLiteStatement stmt, MovieEntity value) {
                // Placeholders are 1-based, so id sits at position 1. A null id is written as NULL
                // rather than skipped, which keeps every later position fixed.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                }
                else {
                    stmt.bindString(1, value.getId());
                }
                // index has no null branch and goes through bindDouble, so a float such as 2.5 is
                // stored as the real 2.5. The read bodies take it back with getFloat, and
                // getNextIndex and getAllProPaging both depend on this column.
                stmt.bindDouble(2, value.getIndex());
                // From here on, each nullable text field follows the same rule. Null becomes
                // bindNull at its own position, and any other value, an empty string included, is
                // bound as that exact string.
                if (value.getTitle() == null) {
                    stmt.bindNull(3);
                }
                else {
                    stmt.bindString(3, value.getTitle());
                }
                if (value.getCover() == null) {
                    stmt.bindNull(4);
                }
                else {
                    stmt.bindString(4, value.getCover());
                }
                if (value.getDescription() == null) {
                    stmt.bindNull(5);
                }
                else {
                    stmt.bindString(5, value.getDescription());
                }
                if (value.getSubDescription() == null) {
                    stmt.bindNull(6);
                }
                else {
                    stmt.bindString(6, value.getSubDescription());
                }
                // year is a String on the entity and is stored as the given text, not as a number.
                if (value.getYear() == null) {
                    stmt.bindNull(7);
                }
                else {
                    stmt.bindString(7, value.getYear());
                }
                // The converter decides how the list becomes text. Only the nullness of its result
                // matters here: a null result is written as NULL at position 8, and anything else
                // is stored verbatim.
                final String _tmp;
                _tmp = __languageConverter.fromList(value.getLanguages());
                if (_tmp == null) {
                    stmt.bindNull(8);
                }
                else {
                    stmt.bindString(8, _tmp);
                }
                // Genres follow the languages pattern: converter output goes to position 9, or
                // NULL when the converter returns null.
                final String _tmp_1;
                _tmp_1 = __genresConverter.fromList(value.getGenres());
                if (_tmp_1 == null) {
                    stmt.bindNull(9);
                }
                else {
                    stmt.bindString(9, _tmp_1);
                }
                // cost is a nullable Double. When present, bindDouble stores it as a real, for
                // example 4.99. The read bodies restore it with getDouble, but only after an
                // isNull check.
                if (value.getCost() == null) {
                    stmt.bindNull(10);
                }
                else {
                    stmt.bindDouble(10, value.getCost());
                }
                if (value.getCurrency() == null) {
                    stmt.bindNull(11);
                }
                else {
                    stmt.bindString(11, value.getCurrency());
                }
                // duration is bound with bindLong, so the int is widened to long on the way in.
                // The read bodies use getInt, so the stored value is taken back as an int.
                if (value.getDuration() == null) {
                    stmt.bindNull(12);
                }
                else {
                    stmt.bindLong(12, value.getDuration());
                }
                // Screens use their own converter. A null converter result leaves position 13
                // NULL.
                final String _tmp_2;
                _tmp_2 = __screensConverter.fromList(value.getScreens());
                if (_tmp_2 == null) {
                    stmt.bindNull(13);
                }
                else {
                    stmt.bindString(13, _tmp_2);
                }
                // Qualities are converted as one value rather than element by element, and the
                // result lands at position 14.
                final String _tmp_3;
                _tmp_3 = __movieQualityConverter.fromMovieQuality(value.getQualities());
                if (_tmp_3 == null) {
                    stmt.bindNull(14);
                }
                else {
                    stmt.bindString(14, _tmp_3);
                }
                // name and gameName are separate columns at 15 and 16. getByName searches
                // gameName, not this name column.
                if (value.getName() == null) {
                    stmt.bindNull(15);
                }
                else {
                    stmt.bindString(15, value.getName());
                }
                if (value.getGameName() == null) {
                    stmt.bindNull(16);
                }
                else {
                    stmt.bindString(16, value.getGameName());
                }
                // free is a three-state Boolean: null is stored as NULL, true as 1 and false as 0.
                // Keeping NULL distinct from 0 lets the read bodies rebuild null rather than
                // false.
                final Integer _tmp_4;
                if (value.getFree() == null) {
                    _tmp_4 = null;
                }
                else {
                    _tmp_4 = value.getFree() ? 1 : 0;
                }
                if (_tmp_4 == null) {
                    stmt.bindNull(17);
                }
                else {
                    stmt.bindLong(17, _tmp_4);
                }
                // The two trailer strings and manifestUrl, at 18 to 20, are bound independently,
                // so any of them may be NULL while the others hold text.
                if (value.getTrailer() == null) {
                    stmt.bindNull(18);
                }
                else {
                    stmt.bindString(18, value.getTrailer());
                }
                if (value.getBackgroundTrailer() == null) {
                    stmt.bindNull(19);
                }
                else {
                    stmt.bindString(19, value.getBackgroundTrailer());
                }
                if (value.getManifestUrl() == null) {
                    stmt.bindNull(20);
                }
                else {
                    stmt.bindString(20, value.getManifestUrl());
                }
                // Counts such as watchCount are nullable Integers bound with bindLong. A missing
                // count stays NULL and is never turned into 0.
                if (value.getWatchCount() == null) {
                    stmt.bindNull(21);
                }
                else {
                    stmt.bindLong(21, value.getWatchCount());
                }
                if (value.getAgeLimit() == null) {
                    stmt.bindNull(22);
                }
                else {
                    stmt.bindLong(22, value.getAgeLimit());
                }
                // productId and productAddonId are plain nullable strings at 23 and 24, with no
                // link enforced here to addonExists or addonCost.
                if (value.getProductId() == null) {
                    stmt.bindNull(23);
                }
                else {
                    stmt.bindString(23, value.getProductId());
                }
                if (value.getProductAddonId() == null) {
                    stmt.bindNull(24);
                }
                else {
                    stmt.bindString(24, value.getProductAddonId());
                }
                // addonExists uses the same three-state encoding as free: null gives NULL, true
                // gives 1 and false gives 0.
                final Integer _tmp_5;
                if (value.getAddonExists() == null) {
                    _tmp_5 = null;
                }
                else {
                    _tmp_5 = value.getAddonExists() ? 1 : 0;
                }
                if (_tmp_5 == null) {
                    stmt.bindNull(25);
                }
                else {
                    stmt.bindLong(25, _tmp_5);
                }
                // addonCost is written as an integer with bindLong, unlike cost, which is written
                // as a real with bindDouble.
                if (value.getAddonCost() == null) {
                    stmt.bindNull(26);
                }
                else {
                    stmt.bindLong(26, value.getAddonCost());
                }
                if (value.getFinalButtonText() == null) {
                    stmt.bindNull(27);
                }
                else {
                    stmt.bindString(27, value.getFinalButtonText());
                }
                if (value.getFinalButtonUri() == null) {
                    stmt.bindNull(28);
                }
                else {
                    stmt.bindString(28, value.getFinalButtonUri());
                }
                // likesCount, like watchCount, keeps NULL apart from a count of zero.
                if (value.getLikesCount() == null) {
                    stmt.bindNull(29);
                }
                else {
                    stmt.bindLong(29, value.getLikesCount());
                }
                if (value.getVersion() == null) {
                    stmt.bindNull(30);
                }
                else {
                    stmt.bindString(30, value.getVersion());
                }
                // creationDate is stored as text. getAllPagingByUserId and getAllUGCPaging both
                // sort on it, so their order is the order of these stored values as SQLite
                // compares them, not the order of parsed dates.
                if (value.getCreationDate() == null) {
                    stmt.bindNull(31);
                }
                else {
                    stmt.bindString(31, value.getCreationDate());
                }
                if (value.getLastUpdate() == null) {
                    stmt.bindNull(32);
                }
                else {
                    stmt.bindString(32, value.getLastUpdate());
                }
                // manifest is bound at 33, independently of manifestUrl at 20, so either one may
                // be NULL.
                if (value.getManifest() == null) {
                    stmt.bindNull(33);
                }
                else {
                    stmt.bindString(33, value.getManifest());
                }
                // ratio, shares_count, reviews_count and type are bound without a null branch.
                // ratio is the first sort key of getAllUGCPaging and the value getCurrentRatio
                // returns.
                stmt.bindDouble(34, value.getRatio());
                stmt.bindLong(35, value.getSharesCount());
                stmt.bindLong(36, value.getReviewsCount());
                // type decides which list a row belongs to. Rows with type 1 are the ones
                // getAllProPaging shows and clearProMovies deletes; rows with type 2 are the ones
                // getAllUGCPaging shows and clearUgcMovies deletes.
                stmt.bindLong(37, value.getType());
                // The author is flattened into the six columns 38 to 43 of the same row rather
                // than stored in a separate table.
                final AuthorEntity _tmp_6;
                _tmp_6 = value.getAuthor();
                // With an author present, each of its fields is bound on its own. An author that
                // has only an id therefore writes that id followed by five NULLs.
                if (_tmp_6 != null) {
                    if (_tmp_6.getId() == null) {
                        stmt.bindNull(38);
                    }
                    else {
                        stmt.bindString(38, _tmp_6.getId());
                    }
                    if (_tmp_6.getFirstName() == null) {
                        stmt.bindNull(39);
                    }
                    else {
                        stmt.bindString(39, _tmp_6.getFirstName());
                    }
                    if (_tmp_6.getLastName() == null) {
                        stmt.bindNull(40);
                    }
                    else {
                        stmt.bindString(40, _tmp_6.getLastName());
                    }
                    if (_tmp_6.getAvatarUri() == null) {
                        stmt.bindNull(41);
                    }
                    else {
                        stmt.bindString(41, _tmp_6.getAvatarUri());
                    }
                    if (_tmp_6.getLogin() == null) {
                        stmt.bindNull(42);
                    }
                    else {
                        stmt.bindString(42, _tmp_6.getLogin());
                    }
                    if (_tmp_6.getEmail() == null) {
                        stmt.bindNull(43);
                    }
                    else {
                        stmt.bindString(43, _tmp_6.getEmail());
                    }
                }
                else {
                    // With no author, every author column is NULL. The read bodies treat six NULL
                    // author columns as no author. As a result, an author whose six fields are all
                    // null is also read back as null, not as an empty AuthorEntity.
                    stmt.bindNull(38);
                    stmt.bindNull(39);
                    stmt.bindNull(40);
                    stmt.bindNull(41);
                    stmt.bindNull(42);
                    stmt.bindNull(43);
                }
            }
        };
        // Adapter for the movie_ratio table. Its statement and its binding are separate from the
        // movie adapter's.
        this.__insertionAdapterOfRatioEntity = new EntityInsertionAdapter<RatioEntity>(__db) {
            @Override
            public String createQuery() {
                // Only two columns are written. If the new pair conflicts on a unique key of
                // movie_ratio, OR REPLACE removes the old row and inserts this one instead of
                // failing.
                return "INSERT OR REPLACE INTO `movie_ratio` (`movieId`,`ratio`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, RatioEntity value) {
                // A null movieId is bound as NULL, not rejected.
                if (value.getMovieId() == null) {
                    stmt.bindNull(1);
                }
                else {
                    stmt.bindString(1, value.getMovieId());
                }
                // The entity's local ratio goes into the ratio column of movie_ratio. The ratio
                // column of movies, which getCurrentRatio reads, is not changed here.
                stmt.bindDouble(2, value.getLocalRatio());
            }
        };
        // Delete adapter used only by remove. It binds just the entity's id.
        this.__deletionAdapterOfMovieEntity = new EntityDeletionOrUpdateAdapter<MovieEntity>(__db) {
            @Override
            public String createQuery() {
                // Matches on id alone. If no row has that id, the DELETE simply changes nothing;
                // SQL does not treat that as an error.
                return "DELETE FROM `movies` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MovieEntity value) {
                // A null id binds NULL, and id = NULL is never true in SQL, so removing an entity
                // without an id deletes nothing.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                }
                else {
                    stmt.bindString(1, value.getId());
                }
            }
        };
        // Same effect as the delete adapter's SQL, but keyed on a plain id string instead of an
        // entity.
        this.__preparedStmtOfRemoveById = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM movies WHERE id = ?";
            }
        };
        // No WHERE clause, so every movies row is removed.
        this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM movies";
            }
        };
        // Fixed filter on type 2, with no placeholder, so nothing needs to be bound before it
        // runs.
        this.__preparedStmtOfClearUgcMovies = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM movies WHERE `type` = 2";
            }
        };
        // Fixed filter on type 1, with no placeholder, so nothing needs to be bound before it
        // runs.
        this.__preparedStmtOfClearProMovies = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM movies WHERE `type` = 1";
            }
        };
    }

    // Inserts or replaces one movie inside its own transaction. setTransactionSuccessful runs only
    // if the insert returns normally. endTransaction in finally then commits, or rolls back if an
    // exception skipped that call, and the exception still reaches the caller.
    @Override
    public void insert(final MovieEntity entity) {
        // Room's check that this blocking call is not made inside a suspending transaction. It
        // runs before any transaction starts, so a failing check leaves nothing to roll back.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfMovieEntity.insert(entity);
            // Marking success is the last step inside try. Moving it before the insert would
            // commit even when the insert throws.
            __db.setTransactionSuccessful();
        }
        finally {
            // Must run on every path so the transaction is closed. Without it the database would
            // stay inside an open transaction after a failed insert.
            __db.endTransaction();
        }
    }

    // Writes the whole list in one transaction: if any entity fails, nothing from the list is
    // committed. When two entities in the list conflict on a unique key, OR REPLACE leaves the
    // later one stored.
    @Override
    public void insertAll(final List<MovieEntity> entities) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The adapter's list overload binds and executes the same statement once per element.
            // An empty list therefore writes no row, yet the transaction still commits normally.
            __insertionAdapterOfMovieEntity.insert(entities);
            __db.setTransactionSuccessful();
        }
        finally {
            __db.endTransaction();
        }
    }

    // Deletes the row whose id matches the entity's id; the entity's other fields may differ from
    // what is stored. The number of rows that handle reports as deleted is discarded, so a missing
    // row is not signalled.
    @Override
    public void remove(final MovieEntity entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The delete runs inside the transaction opened just above, so a failure rolls back
            // together with nothing else but is still thrown to the caller.
            __deletionAdapterOfMovieEntity.handle(entity);
            __db.setTransactionSuccessful();
        }
        finally {
            __db.endTransaction();
        }
    }

    // Deletes the movie with the given id. The id is bound before the transaction opens, the
    // delete runs inside it, and in finally the shared statement is released only after
    // endTransaction.
    @Override
    public void removeById(final String id) {
        __db.assertNotSuspendingTransaction();
        // acquire hands out the shared statement for this SQL. It must be matched by the release
        // below, which sits in finally so that a failing delete still returns the statement.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveById.acquire();
        // SQLite placeholders are 1-based, so the single id goes to index 1.
        int _argIndex = 1;
        // A null id is bound as NULL. Because id = NULL matches no row, removeById(null) deletes
        // nothing.
        if (id == null) {
            _stmt.bindNull(_argIndex);
        }
        else {
            _stmt.bindString(_argIndex, id);
        }
        __db.beginTransaction();
        try {
            // executeUpdateDelete returns the number of deleted rows. That count is not used, so
            // an unknown id is silently accepted.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        }
        finally {
            __db.endTransaction();
            // Released only after the transaction has ended, so the statement becomes free for the
            // next caller once its work is committed or rolled back.
            __preparedStmtOfRemoveById.release(_stmt);
        }
    }

    // Deletes every movies row in one transaction; movie_ratio keeps its rows. It follows the same
    // acquire, execute, release order as removeById, with nothing to bind.
    @Override
    public void clear() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        }
        finally {
            __db.endTransaction();
            // The release happens in finally after endTransaction, so a failed clear still returns
            // the shared statement.
            __preparedStmtOfClear.release(_stmt);
        }
    }

    // Returns a Single that, on each subscription, runs SELECT * FROM movies and maps every row to
    // a MovieEntity. An empty table gives an empty list rather than an error, unlike getById.
    @Override
    public Single<List<MovieEntity>> getAll() {
        final String _sql = "SELECT * FROM movies";
        // A pooled query with zero arguments. It is released only in finalize below, when the
        // callable is collected, so every subscription of this Single reuses the same query
        // object.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Nothing is read when getAll returns. The Single runs call() at subscription, so each
        // subscriber sees the table as it is at that moment.
        return RxRoom.createSingle(new Callable<List<MovieEntity>>() {
            @Override
            public List<MovieEntity> call() throws Exception {
                // The query runs inside call() against the current state of the table, once per
                // subscription.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are looked up by name once per cursor.
                    // getColumnIndexOrThrow throws when a column such as id is missing, rather
                    // than letting a wrong position be read.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfSubDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "subDescription");
                    final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
                    final int _cursorIndexOfLanguages = CursorUtil.getColumnIndexOrThrow(_cursor, "languages");
                    final int _cursorIndexOfGenres = CursorUtil.getColumnIndexOrThrow(_cursor, "genres");
                    final int _cursorIndexOfCost = CursorUtil.getColumnIndexOrThrow(_cursor, "cost");
                    final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
                    final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
                    final int _cursorIndexOfScreens = CursorUtil.getColumnIndexOrThrow(_cursor, "screens");
                    final int _cursorIndexOfQualities = CursorUtil.getColumnIndexOrThrow(_cursor, "qualities");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfGameName = CursorUtil.getColumnIndexOrThrow(_cursor, "gameName");
                    final int _cursorIndexOfFree = CursorUtil.getColumnIndexOrThrow(_cursor, "free");
                    final int _cursorIndexOfTrailer = CursorUtil.getColumnIndexOrThrow(_cursor, "trailer");
                    final int _cursorIndexOfBackgroundTrailer = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundTrailer");
                    final int _cursorIndexOfManifestUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "manifestUrl");
                    final int _cursorIndexOfWatchCount = CursorUtil.getColumnIndexOrThrow(_cursor, "watchCount");
                    final int _cursorIndexOfAgeLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "ageLimit");
                    final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
                    final int _cursorIndexOfProductAddonId = CursorUtil.getColumnIndexOrThrow(_cursor, "productAddonId");
                    final int _cursorIndexOfAddonExists = CursorUtil.getColumnIndexOrThrow(_cursor, "addonExists");
                    final int _cursorIndexOfAddonCost = CursorUtil.getColumnIndexOrThrow(_cursor, "addonCost");
                    final int _cursorIndexOfFinalButtonText = CursorUtil.getColumnIndexOrThrow(_cursor, "finalButtonText");
                    final int _cursorIndexOfFinalButtonUri = CursorUtil.getColumnIndexOrThrow(_cursor, "finalButtonUri");
                    final int _cursorIndexOfLikesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likesCount");
                    final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
                    final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creationDate");
                    final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
                    final int _cursorIndexOfManifest = CursorUtil.getColumnIndexOrThrow(_cursor, "manifest");
                    final int _cursorIndexOfRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "ratio");
                    // The counts use the snake_case column names shares_count and reviews_count,
                    // while the entity setters are camelCase. Lookups must use the table's names,
                    // not the field names.
                    final int _cursorIndexOfSharesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "shares_count");
                    final int _cursorIndexOfReviewsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "reviews_count");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    // The six author_ lookups feed the all-NULL test and the AuthorEntity built
                    // inside the loop.
                    final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "author_id");
                    final int _cursorIndexOfAuthorFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "author_first_name");
                    final int _cursorIndexOfAuthorLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "author_last_name");
                    final int _cursorIndexOfAuthorAvatarUri = CursorUtil.getColumnIndexOrThrow(_cursor, "author_avatar_uri");
                    final int _cursorIndexOfAuthorLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "author_login");
                    final int _cursorIndexOfAuthorEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "author_email");
                    // The list is sized from the row count. Rows are appended in cursor order, and
                    // with no ORDER BY that order is whatever SQLite returns.
                    final List<MovieEntity> _result = new ArrayList<MovieEntity>(_cursor.getCount());
                    // The cursor starts before the first row, so the loop visits each row exactly
                    // once and exits at once on an empty table.
                    while (_cursor.moveToNext()) {
                        final AuthorEntity _tmpAuthor;
                        // The author exists unless all six author columns are NULL. Example:
                        // author_id NULL with author_login set still builds an AuthorEntity whose
                        // id is null, while six NULLs give a null author.
                        if (!(_cursor.isNull(_cursorIndexOfAuthorId) && _cursor.isNull(_cursorIndexOfAuthorFirstName)
                                && _cursor.isNull(_cursorIndexOfAuthorLastName)
                                && _cursor.isNull(_cursorIndexOfAuthorAvatarUri)
                                && _cursor.isNull(_cursorIndexOfAuthorLogin)
                                && _cursor.isNull(_cursorIndexOfAuthorEmail))) {
                            final String _tmpId;
                            // Each author field is read only after its own isNull check, so a
                            // partly filled author keeps nulls exactly where the row had NULL.
                            if (_cursor.isNull(_cursorIndexOfAuthorId)) {
                                _tmpId = null;
                            }
                            else {
                                _tmpId = _cursor.getString(_cursorIndexOfAuthorId);
                            }
                            final String _tmpFirstName;
                            if (_cursor.isNull(_cursorIndexOfAuthorFirstName)) {
                                _tmpFirstName = null;
                            }
                            else {
                                _tmpFirstName = _cursor.getString(_cursorIndexOfAuthorFirstName);
                            }
                            final String _tmpLastName;
                            if (_cursor.isNull(_cursorIndexOfAuthorLastName)) {
                                _tmpLastName = null;
                            }
                            else {
                                _tmpLastName = _cursor.getString(_cursorIndexOfAuthorLastName);
                            }
                            final String _tmpAvatarUri;
                            if (_cursor.isNull(_cursorIndexOfAuthorAvatarUri)) {
                                _tmpAvatarUri = null;
                            }
                            else {
                                _tmpAvatarUri = _cursor.getString(_cursorIndexOfAuthorAvatarUri);
                            }
                            final String _tmpLogin;
                            if (_cursor.isNull(_cursorIndexOfAuthorLogin)) {
                                _tmpLogin = null;
                            }
                            else {
                                _tmpLogin = _cursor.getString(_cursorIndexOfAuthorLogin);
                            }
                            final String _tmpEmail;
                            if (_cursor.isNull(_cursorIndexOfAuthorEmail)) {
                                _tmpEmail = null;
                            }
                            else {
                                _tmpEmail = _cursor.getString(_cursorIndexOfAuthorEmail);
                            }
                            // The constructor takes id, first name, last name, avatar URI, login
                            // and email in that order. Swapping two arguments here would mix up
                            // fields without any error.
                            _tmpAuthor = new AuthorEntity(_tmpId,_tmpFirstName,_tmpLastName,_tmpAvatarUri,_tmpLogin,_tmpEmail);
                        }
                        else {
                            // Null is chosen only for the all-NULL case, which is also what a null
                            // author was written as.
                            _tmpAuthor = null;
                        }
                        final MovieEntity _item;
                        // The MovieEntity is created empty and filled through setters, one setter
                        // call per column read below.
                        _item = new MovieEntity();
                        final String _tmpId_1;
                        // Each nullable column is tested with isNull before it is read, so a SQL
                        // NULL becomes Java null rather than a value the cursor produces for NULL.
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId_1 = null;
                        }
                        else {
                            _tmpId_1 = _cursor.getString(_cursorIndexOfId);
                        }
                        _item.setId(_tmpId_1);
                        final float _tmpIndex;
                        // index is read with getFloat and no NULL check, mirroring the write side
                        // that binds it without a null branch.
                        _tmpIndex = _cursor.getFloat(_cursorIndexOfIndex);
                        _item.setIndex(_tmpIndex);
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        }
                        else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        _item.setTitle(_tmpTitle);
                        final String _tmpCover;
                        if (_cursor.isNull(_cursorIndexOfCover)) {
                            _tmpCover = null;
                        }
                        else {
                            _tmpCover = _cursor.getString(_cursorIndexOfCover);
                        }
                        _item.setCover(_tmpCover);
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        }
                        else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        _item.setDescription(_tmpDescription);
                        final String _tmpSubDescription;
                        if (_cursor.isNull(_cursorIndexOfSubDescription)) {
                            _tmpSubDescription = null;
                        }
                        else {
                            _tmpSubDescription = _cursor.getString(_cursorIndexOfSubDescription);
                        }
                        _item.setSubDescription(_tmpSubDescription);
                        final String _tmpYear;
                        if (_cursor.isNull(_cursorIndexOfYear)) {
                            _tmpYear = null;
                        }
                        else {
                            _tmpYear = _cursor.getString(_cursorIndexOfYear);
                        }
                        _item.setYear(_tmpYear);
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfLanguages)) {
                            _tmp = null;
                        }
                        else {
                            _tmp = _cursor.getString(_cursorIndexOfLanguages);
                        }
                        // The raw languages text, or null, goes straight to the converter. Which
                        // list a NULL column turns into is decided by toList, not here.
                        _item.setLanguages(__languageConverter.toList(_tmp));
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfGenres)) {
                            _tmp_1 = null;
                        }
                        else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfGenres);
                        }
                        // Genres are rebuilt the same way, through their own converter.
                        _item.setGenres(__genresConverter.toList(_tmp_1));
                        final Double _tmpCost;
                        if (_cursor.isNull(_cursorIndexOfCost)) {
                            _tmpCost = null;
                        }
                        else {
                            // cost is read with getDouble. The isNull test above keeps a NULL cost
                            // as null instead of a number.
                            _tmpCost = _cursor.getDouble(_cursorIndexOfCost);
                        }
                        _item.setCost(_tmpCost);
                        final String _tmpCurrency;
                        if (_cursor.isNull(_cursorIndexOfCurrency)) {
                            _tmpCurrency = null;
                        }
                        else {
                            _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
                        }
                        _item.setCurrency(_tmpCurrency);
                        final Integer _tmpDuration;
                        if (_cursor.isNull(_cursorIndexOfDuration)) {
                            _tmpDuration = null;
                        }
                        else {
                            // duration is restored with getInt into an Integer, after its NULL
                            // check.
                            _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
                        }
                        _item.setDuration(_tmpDuration);
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfScreens)) {
                            _tmp_2 = null;
                        }
                        else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfScreens);
                        }
                        _item.setScreens(__screensConverter.toList(_tmp_2));
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfQualities)) {
                            _tmp_3 = null;
                        }
                        else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfQualities);
                        }
                        // Qualities text is handed whole to toMovieQuality, matching
                        // fromMovieQuality on the write side.
                        _item.setQualities(__movieQualityConverter.toMovieQuality(_tmp_3));
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        }
                        else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        _item.setName(_tmpName);
                        final String _tmpGameName;
                        if (_cursor.isNull(_cursorIndexOfGameName)) {
                            _tmpGameName = null;
                        }
                        else {
                            _tmpGameName = _cursor.getString(_cursorIndexOfGameName);
                        }
                        _item.setGameName(_tmpGameName);
                        final Integer _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfFree)) {
                            _tmp_4 = null;
                        }
                        else {
                            // free is read as an int first, so that NULL can be told apart from 0
                            // before any Boolean is formed.
                            _tmp_4 = _cursor.getInt(_cursorIndexOfFree);
                        }
                        final Boolean _tmpFree;
                        if (_tmp_4 == null) {
                            _tmpFree = null;
                        }
                        else {
                            // Any non-zero value counts as true: 1 gives true and 0 gives false,
                            // and a stored 2 would also give true.
                            _tmpFree = _tmp_4 != 0;
                        }
                        _item.setFree(_tmpFree);
                        final String _tmpTrailer;
                        if (_cursor.isNull(_cursorIndexOfTrailer)) {
                            _tmpTrailer = null;
                        }
                        else {
                            _tmpTrailer = _cursor.getString(_cursorIndexOfTrailer);
                        }
                        _item.setTrailer(_tmpTrailer);
                        final String _tmpBackgroundTrailer;
                        if (_cursor.isNull(_cursorIndexOfBackgroundTrailer)) {
                            _tmpBackgroundTrailer = null;
                        }
                        else {
                            _tmpBackgroundTrailer = _cursor.getString(_cursorIndexOfBackgroundTrailer);
                        }
                        _item.setBackgroundTrailer(_tmpBackgroundTrailer);
                        final String _tmpManifestUrl;
                        if (_cursor.isNull(_cursorIndexOfManifestUrl)) {
                            _tmpManifestUrl = null;
                        }
                        else {
                            _tmpManifestUrl = _cursor.getString(_cursorIndexOfManifestUrl);
                        }
                        _item.setManifestUrl(_tmpManifestUrl);
                        final Integer _tmpWatchCount;
                        if (_cursor.isNull(_cursorIndexOfWatchCount)) {
                            _tmpWatchCount = null;
                        }
                        else {
                            // watchCount stays null when its column is NULL, so a missing count is
                            // never confused with a count of 0.
                            _tmpWatchCount = _cursor.getInt(_cursorIndexOfWatchCount);
                        }
                        _item.setWatchCount(_tmpWatchCount);
                        final Integer _tmpAgeLimit;
                        if (_cursor.isNull(_cursorIndexOfAgeLimit)) {
                            _tmpAgeLimit = null;
                        }
                        else {
                            _tmpAgeLimit = _cursor.getInt(_cursorIndexOfAgeLimit);
                        }
                        _item.setAgeLimit(_tmpAgeLimit);
                        final String _tmpProductId;
                        if (_cursor.isNull(_cursorIndexOfProductId)) {
                            _tmpProductId = null;
                        }
                        else {
                            _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
                        }
                        _item.setProductId(_tmpProductId);
                        final String _tmpProductAddonId;
                        if (_cursor.isNull(_cursorIndexOfProductAddonId)) {
                            _tmpProductAddonId = null;
                        }
                        else {
                            _tmpProductAddonId = _cursor.getString(_cursorIndexOfProductAddonId);
                        }
                        _item.setProductAddonId(_tmpProductAddonId);
                        final Integer _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfAddonExists)) {
                            _tmp_5 = null;
                        }
                        else {
                            // addonExists is decoded like free: NULL gives null, 0 gives false and
                            // any other integer gives true.
                            _tmp_5 = _cursor.getInt(_cursorIndexOfAddonExists);
                        }
                        final Boolean _tmpAddonExists;
                        if (_tmp_5 == null) {
                            _tmpAddonExists = null;
                        }
                        else {
                            _tmpAddonExists = _tmp_5 != 0;
                        }
                        _item.setAddonExists(_tmpAddonExists);
                        final Integer _tmpAddonCost;
                        if (_cursor.isNull(_cursorIndexOfAddonCost)) {
                            _tmpAddonCost = null;
                        }
                        else {
                            // addonCost is restored with getInt after its NULL check, mirroring
                            // the bindLong write.
                            _tmpAddonCost = _cursor.getInt(_cursorIndexOfAddonCost);
                        }
                        _item.setAddonCost(_tmpAddonCost);
                        final String _tmpFinalButtonText;
                        if (_cursor.isNull(_cursorIndexOfFinalButtonText)) {
                            _tmpFinalButtonText = null;
                        }
                        else {
                            _tmpFinalButtonText = _cursor.getString(_cursorIndexOfFinalButtonText);
                        }
                        _item.setFinalButtonText(_tmpFinalButtonText);
                        final String _tmpFinalButtonUri;
                        if (_cursor.isNull(_cursorIndexOfFinalButtonUri)) {
                            _tmpFinalButtonUri = null;
                        }
                        else {
                            _tmpFinalButtonUri = _cursor.getString(_cursorIndexOfFinalButtonUri);
                        }
                        _item.setFinalButtonUri(_tmpFinalButtonUri);
                        final Integer _tmpLikesCount;
                        if (_cursor.isNull(_cursorIndexOfLikesCount)) {
                            _tmpLikesCount = null;
                        }
                        else {
                            // likesCount is restored as a nullable Integer after its NULL check.
                            _tmpLikesCount = _cursor.getInt(_cursorIndexOfLikesCount);
                        }
                        _item.setLikesCount(_tmpLikesCount);
                        final String _tmpVersion;
                        if (_cursor.isNull(_cursorIndexOfVersion)) {
                            _tmpVersion = null;
                        }
                        else {
                            _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
                        }
                        _item.setVersion(_tmpVersion);
                        final String _tmpCreationDate;
                        if (_cursor.isNull(_cursorIndexOfCreationDate)) {
                            _tmpCreationDate = null;
                        }
                        else {
                            _tmpCreationDate = _cursor.getString(_cursorIndexOfCreationDate);
                        }
                        _item.setCreationDate(_tmpCreationDate);
                        final String _tmpLastUpdate;
                        if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
                            _tmpLastUpdate = null;
                        }
                        else {
                            _tmpLastUpdate = _cursor.getString(_cursorIndexOfLastUpdate);
                        }
                        _item.setLastUpdate(_tmpLastUpdate);
                        final String _tmpManifest;
                        if (_cursor.isNull(_cursorIndexOfManifest)) {
                            _tmpManifest = null;
                        }
                        else {
                            _tmpManifest = _cursor.getString(_cursorIndexOfManifest);
                        }
                        // manifest is restored independently of manifestUrl; either may be null.
                        _item.setManifest(_tmpManifest);
                        final double _tmpRatio;
                        // ratio, shares_count, reviews_count and type are read without isNull
                        // checks, matching how they were written.
                        _tmpRatio = _cursor.getDouble(_cursorIndexOfRatio);
                        _item.setRatio(_tmpRatio);
                        final int _tmpSharesCount;
                        _tmpSharesCount = _cursor.getInt(_cursorIndexOfSharesCount);
                        _item.setSharesCount(_tmpSharesCount);
                        final int _tmpReviewsCount;
                        _tmpReviewsCount = _cursor.getInt(_cursorIndexOfReviewsCount);
                        _item.setReviewsCount(_tmpReviewsCount);
                        final int _tmpType;
                        _tmpType = _cursor.getInt(_cursorIndexOfType);
                        _item.setType(_tmpType);
                        // The author built before the movie is attached last. It is null when all
                        // six author columns were NULL.
                        _item.setAuthor(_tmpAuthor);
                        _result.add(_item);
                    }
                    // The list holds one entity per row, in cursor order.
                    return _result;
                }
                finally {
                    // The cursor is closed in finally, whether mapping finished or a column lookup
                    // or converter call threw.
                    _cursor.close();
                }
            }

            // The pooled query is returned here rather than after call(), because the same Single
            // may be subscribed again and needs the query still intact. It goes back only when the
            // callable itself is garbage collected.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Gives a paging factory over the movies whose author_id equals userId, newest creationDate
    // first. The statement is bound once here and shared by every DataSource the factory creates.
    @Override
    public DataSource.Factory<Integer, MovieEntity> getAllPagingByUserId(final String userId) {
        // author_id is one of the flattened author columns, so only rows written with an author
        // carrying that id match. Sorting is descending on creationDate as stored.
        final String _sql = "SELECT * FROM movies WHERE author_id = ? ORDER BY `creationDate` DESC";
        // A pooled query with one argument, bound once now. Later data sources from this factory
        // keep the same binding, so a new userId needs a new factory.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // With a null userId, author_id = NULL never matches, so the paged list is empty. Movies
        // stored without an author cannot be found through this query either.
        if (userId == null) {
            _statement.bindNull(_argIndex);
        }
        else {
            _statement.bindString(_argIndex, userId);
        }
        // create() is called whenever the paging library needs a fresh source, for example after
        // the old one was invalidated by a change to movies.
        return new DataSource.Factory<Integer, MovieEntity>() {
            @Override
            public LimitOffsetDataSource<MovieEntity> create() {
                // LimitOffsetDataSource runs the statement page by page with LIMIT and OFFSET, and
                // watches the table named here, movies, so a write to movies invalidates the
                // loaded list.
                return new LimitOffsetDataSource<MovieEntity>(__db, _statement, false, true, "movies") {
                    @Override
                    protected List<MovieEntity> convertRows(final Cursor _cursor) {
                        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
                        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                        final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
                        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                        final int _cursorIndexOfSubDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "subDescription");
                        final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
                        final int _cursorIndexOfLanguages = CursorUtil.getColumnIndexOrThrow(_cursor, "languages");
                        final int _cursorIndexOfGenres = CursorUtil.getColumnIndexOrThrow(_cursor, "genres");
                        final int _cursorIndexOfCost = CursorUtil.getColumnIndexOrThrow(_cursor, "cost");
                        final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
                        final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
                        final int _cursorIndexOfScreens = CursorUtil.getColumnIndexOrThrow(_cursor, "screens");
                        final int _cursorIndexOfQualities = CursorUtil.getColumnIndexOrThrow(_cursor, "qualities");
                        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                        final int _cursorIndexOfGameName = CursorUtil.getColumnIndexOrThrow(_cursor, "gameName");
                        final int _cursorIndexOfFree = CursorUtil.getColumnIndexOrThrow(_cursor, "free");
                        final int _cursorIndexOfTrailer = CursorUtil.getColumnIndexOrThrow(_cursor, "trailer");
                        final int _cursorIndexOfBackgroundTrailer = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundTrailer");
                        final int _cursorIndexOfManifestUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "manifestUrl");
                        final int _cursorIndexOfWatchCount = CursorUtil.getColumnIndexOrThrow(_cursor, "watchCount");
                        final int _cursorIndexOfAgeLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "ageLimit");
                        final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
                        final int _cursorIndexOfProductAddonId = CursorUtil.getColumnIndexOrThrow(_cursor, "productAddonId");
                        final int _cursorIndexOfAddonExists = CursorUtil.getColumnIndexOrThrow(_cursor, "addonExists");
                        final int _cursorIndexOfAddonCost = CursorUtil.getColumnIndexOrThrow(_cursor, "addonCost");
                        final int _cursorIndexOfFinalButtonText = CursorUtil.getColumnIndexOrThrow(_cursor, "finalButtonText");
                        final int _cursorIndexOfFinalButtonUri = CursorUtil.getColumnIndexOrThrow(_cursor, "finalButtonUri");
                        final int _cursorIndexOfLikesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likesCount");
                        final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
                        final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creationDate");
                        final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
                        final int _cursorIndexOfManifest = CursorUtil.getColumnIndexOrThrow(_cursor, "manifest");
                        final int _cursorIndexOfRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "ratio");
                        final int _cursorIndexOfSharesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "shares_count");
                        final int _cursorIndexOfReviewsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "reviews_count");
                        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                        final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "author_id");
                        final int _cursorIndexOfAuthorFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "author_first_name");
                        final int _cursorIndexOfAuthorLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "author_last_name");
                        final int _cursorIndexOfAuthorAvatarUri = CursorUtil.getColumnIndexOrThrow(_cursor, "author_avatar_uri");
                        final int _cursorIndexOfAuthorLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "author_login");
                        final int _cursorIndexOfAuthorEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "author_email");
                        // The capacity matches the rows of this page only, not the whole result.
                        final List<MovieEntity> _result = new ArrayList<MovieEntity>(_cursor.getCount());
                        // Rows arrive already sorted by creationDate descending, and the loop
                        // preserves that order.
                        while (_cursor.moveToNext()) {
                            final AuthorEntity _tmpAuthor;
                            // The same all-NULL author rule as in getAll applies. Here, though,
                            // author_id is non-NULL in every matching row, since it equals the
                            // bound userId, so every entity in this list gets an AuthorEntity.
                            if (!(_cursor.isNull(_cursorIndexOfAuthorId) && _cursor.isNull(_cursorIndexOfAuthorFirstName)
                                    && _cursor.isNull(_cursorIndexOfAuthorLastName)
                                    && _cursor.isNull(_cursorIndexOfAuthorAvatarUri)
                                    && _cursor.isNull(_cursorIndexOfAuthorLogin)
                                    && _cursor.isNull(_cursorIndexOfAuthorEmail))) {
                                final String _tmpId;
                                if (_cursor.isNull(_cursorIndexOfAuthorId)) {
                                    _tmpId = null;
                                }
                                else {
                                    _tmpId = _cursor.getString(_cursorIndexOfAuthorId);
                                }
                                final String _tmpFirstName;
                                if (_cursor.isNull(_cursorIndexOfAuthorFirstName)) {
                                    _tmpFirstName = null;
                                }
                                else {
                                    _tmpFirstName = _cursor.getString(_cursorIndexOfAuthorFirstName);
                                }
                                final String _tmpLastName;
                                if (_cursor.isNull(_cursorIndexOfAuthorLastName)) {
                                    _tmpLastName = null;
                                }
                                else {
                                    _tmpLastName = _cursor.getString(_cursorIndexOfAuthorLastName);
                                }
                                final String _tmpAvatarUri;
                                if (_cursor.isNull(_cursorIndexOfAuthorAvatarUri)) {
                                    _tmpAvatarUri = null;
                                }
                                else {
                                    _tmpAvatarUri = _cursor.getString(_cursorIndexOfAuthorAvatarUri);
                                }
                                final String _tmpLogin;
                                if (_cursor.isNull(_cursorIndexOfAuthorLogin)) {
                                    _tmpLogin = null;
                                }
                                else {
                                    _tmpLogin = _cursor.getString(_cursorIndexOfAuthorLogin);
                                }
                                final String _tmpEmail;
                                if (_cursor.isNull(_cursorIndexOfAuthorEmail)) {
                                    _tmpEmail = null;
                                }
                                else {
                                    _tmpEmail = _cursor.getString(_cursorIndexOfAuthorEmail);
                                }
                                // The id passed here always equals the userId the factory was
                                // built with, because of the WHERE clause.
                                _tmpAuthor = new AuthorEntity(_tmpId,_tmpFirstName,_tmpLastName,_tmpAvatarUri,_tmpLogin,_tmpEmail);
                            }
                            else {
                                _tmpAuthor = null;
                            }
                            final MovieEntity _item;
                            _item = new MovieEntity();
                            final String _tmpId_1;
                            if (_cursor.isNull(_cursorIndexOfId)) {
                                _tmpId_1 = null;
                            }
                            else {
                                _tmpId_1 = _cursor.getString(_cursorIndexOfId);
                            }
                            // id may still be null at this point, if the stored movie id column
                            // was NULL.
                            _item.setId(_tmpId_1);
                            final float _tmpIndex;
                            // getFloat on index: a stored 3.0 becomes 3.0f. The value is unrelated
                            // to the row's position in the page.
                            _tmpIndex = _cursor.getFloat(_cursorIndexOfIndex);
                            _item.setIndex(_tmpIndex);
                            final String _tmpTitle;
                            if (_cursor.isNull(_cursorIndexOfTitle)) {
                                _tmpTitle = null;
                            }
                            else {
                                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                            }
                            _item.setTitle(_tmpTitle);
                            final String _tmpCover;
                            if (_cursor.isNull(_cursorIndexOfCover)) {
                                _tmpCover = null;
                            }
                            else {
                                _tmpCover = _cursor.getString(_cursorIndexOfCover);
                            }
                            _item.setCover(_tmpCover);
                            final String _tmpDescription;
                            if (_cursor.isNull(_cursorIndexOfDescription)) {
                                _tmpDescription = null;
                            }
                            else {
                                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                            }
                            _item.setDescription(_tmpDescription);
                            final String _tmpSubDescription;
                            if (_cursor.isNull(_cursorIndexOfSubDescription)) {
                                _tmpSubDescription = null;
                            }
                            else {
                                _tmpSubDescription = _cursor.getString(_cursorIndexOfSubDescription);
                            }
                            _item.setSubDescription(_tmpSubDescription);
                            final String _tmpYear;
                            if (_cursor.isNull(_cursorIndexOfYear)) {
                                _tmpYear = null;
                            }
                            else {
                                _tmpYear = _cursor.getString(_cursorIndexOfYear);
                            }
                            _item.setYear(_tmpYear);
                            final String _tmp;
                            if (_cursor.isNull(_cursorIndexOfLanguages)) {
                                _tmp = null;
                            }
                            else {
                                _tmp = _cursor.getString(_cursorIndexOfLanguages);
                            }
                            // A NULL languages column reaches toList as null, the same as in every
                            // other read body.
                            _item.setLanguages(__languageConverter.toList(_tmp));
                            final String _tmp_1;
                            if (_cursor.isNull(_cursorIndexOfGenres)) {
                                _tmp_1 = null;
                            }
                            else {
                                _tmp_1 = _cursor.getString(_cursorIndexOfGenres);
                            }
                            _item.setGenres(__genresConverter.toList(_tmp_1));
                            final Double _tmpCost;
                            if (_cursor.isNull(_cursorIndexOfCost)) {
                                _tmpCost = null;
                            }
                            else {
                                _tmpCost = _cursor.getDouble(_cursorIndexOfCost);
                            }
                            _item.setCost(_tmpCost);
                            final String _tmpCurrency;
                            if (_cursor.isNull(_cursorIndexOfCurrency)) {
                                _tmpCurrency = null;
                            }
                            else {
                                _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
                            }
                            _item.setCurrency(_tmpCurrency);
                            final Integer _tmpDuration;
                            if (_cursor.isNull(_cursorIndexOfDuration)) {
                                _tmpDuration = null;
                            }
                            else {
                                // duration is restored as an Integer: written with bindLong, read
                                // back with getInt.
                                _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
                            }
                            _item.setDuration(_tmpDuration);
                            final String _tmp_2;
                            if (_cursor.isNull(_cursorIndexOfScreens)) {
                                _tmp_2 = null;
                            }
                            else {
                                _tmp_2 = _cursor.getString(_cursorIndexOfScreens);
                            }
                            _item.setScreens(__screensConverter.toList(_tmp_2));
                            final String _tmp_3;
                            if (_cursor.isNull(_cursorIndexOfQualities)) {
                                _tmp_3 = null;
                            }
                            else {
                                _tmp_3 = _cursor.getString(_cursorIndexOfQualities);
                            }
                            _item.setQualities(__movieQualityConverter.toMovieQuality(_tmp_3));
                            final String _tmpName;
                            if (_cursor.isNull(_cursorIndexOfName)) {
                                _tmpName = null;
                            }
                            else {
                                _tmpName = _cursor.getString(_cursorIndexOfName);
                            }
                            _item.setName(_tmpName);
                            final String _tmpGameName;
                            if (_cursor.isNull(_cursorIndexOfGameName)) {
                                _tmpGameName = null;
                            }
                            else {
                                _tmpGameName = _cursor.getString(_cursorIndexOfGameName);
                            }
                            _item.setGameName(_tmpGameName);
                            final Integer _tmp_4;
                            if (_cursor.isNull(_cursorIndexOfFree)) {
                                _tmp_4 = null;
                            }
                            else {
                                _tmp_4 = _cursor.getInt(_cursorIndexOfFree);
                            }
                            final Boolean _tmpFree;
                            if (_tmp_4 == null) {
                                _tmpFree = null;
                            }
                            else {
                                // The Boolean decode is the same as in getAll: NULL stays null and
                                // only 0 means false.
                                _tmpFree = _tmp_4 != 0;
                            }
                            _item.setFree(_tmpFree);
                            final String _tmpTrailer;
                            if (_cursor.isNull(_cursorIndexOfTrailer)) {
                                _tmpTrailer = null;
                            }
                            else {
                                _tmpTrailer = _cursor.getString(_cursorIndexOfTrailer);
                            }
                            _item.setTrailer(_tmpTrailer);
                            final String _tmpBackgroundTrailer;
                            if (_cursor.isNull(_cursorIndexOfBackgroundTrailer)) {
                                _tmpBackgroundTrailer = null;
                            }
                            else {
                                _tmpBackgroundTrailer = _cursor.getString(_cursorIndexOfBackgroundTrailer);
                            }
                            _item.setBackgroundTrailer(_tmpBackgroundTrailer);
                            final String _tmpManifestUrl;
                            if (_cursor.isNull(_cursorIndexOfManifestUrl)) {
                                _tmpManifestUrl = null;
                            }
                            else {
                                _tmpManifestUrl = _cursor.getString(_cursorIndexOfManifestUrl);
                            }
                            _item.setManifestUrl(_tmpManifestUrl);
                            final Integer _tmpWatchCount;
                            if (_cursor.isNull(_cursorIndexOfWatchCount)) {
                                _tmpWatchCount = null;
                            }
                            else {
                                // watchCount and ageLimit stay null when their columns are NULL,
                                // so callers must check for null before unboxing.
                                _tmpWatchCount = _cursor.getInt(_cursorIndexOfWatchCount);
                            }
                            _item.setWatchCount(_tmpWatchCount);
                            final Integer _tmpAgeLimit;
                            if (_cursor.isNull(_cursorIndexOfAgeLimit)) {
                                _tmpAgeLimit = null;
                            }
                            else {
                                _tmpAgeLimit = _cursor.getInt(_cursorIndexOfAgeLimit);
                            }
                            _item.setAgeLimit(_tmpAgeLimit);
                            final String _tmpProductId;
                            if (_cursor.isNull(_cursorIndexOfProductId)) {
                                _tmpProductId = null;
                            }
                            else {
                                _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
                            }
                            _item.setProductId(_tmpProductId);
                            final String _tmpProductAddonId;
                            if (_cursor.isNull(_cursorIndexOfProductAddonId)) {
                                _tmpProductAddonId = null;
                            }
                            else {
                                _tmpProductAddonId = _cursor.getString(_cursorIndexOfProductAddonId);
                            }
                            _item.setProductAddonId(_tmpProductAddonId);
                            final Integer _tmp_5;
                            if (_cursor.isNull(_cursorIndexOfAddonExists)) {
                                _tmp_5 = null;
                            }
                            else {
                                _tmp_5 = _cursor.getInt(_cursorIndexOfAddonExists);
                            }
                            final Boolean _tmpAddonExists;
                            if (_tmp_5 == null) {
                                _tmpAddonExists = null;
                            }
                            else {
                                // addonExists: a stored 1 gives true, 0 gives false and NULL gives
                                // null.
                                _tmpAddonExists = _tmp_5 != 0;
                            }
                            _item.setAddonExists(_tmpAddonExists);
                            final Integer _tmpAddonCost;
                            if (_cursor.isNull(_cursorIndexOfAddonCost)) {
                                _tmpAddonCost = null;
                            }
                            else {
                                _tmpAddonCost = _cursor.getInt(_cursorIndexOfAddonCost);
                            }
                            _item.setAddonCost(_tmpAddonCost);
                            final String _tmpFinalButtonText;
                            if (_cursor.isNull(_cursorIndexOfFinalButtonText)) {
                                _tmpFinalButtonText = null;
                            }
                            else {
                                _tmpFinalButtonText = _cursor.getString(_cursorIndexOfFinalButtonText);
                            }
                            _item.setFinalButtonText(_tmpFinalButtonText);
                            final String _tmpFinalButtonUri;
                            if (_cursor.isNull(_cursorIndexOfFinalButtonUri)) {
                                _tmpFinalButtonUri = null;
                            }
                            else {
                                _tmpFinalButtonUri = _cursor.getString(_cursorIndexOfFinalButtonUri);
                            }
                            _item.setFinalButtonUri(_tmpFinalButtonUri);
                            final Integer _tmpLikesCount;
                            if (_cursor.isNull(_cursorIndexOfLikesCount)) {
                                _tmpLikesCount = null;
                            }
                            else {
                                _tmpLikesCount = _cursor.getInt(_cursorIndexOfLikesCount);
                            }
                            _item.setLikesCount(_tmpLikesCount);
                            final String _tmpVersion;
                            if (_cursor.isNull(_cursorIndexOfVersion)) {
                                _tmpVersion = null;
                            }
                            else {
                                _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
                            }
                            _item.setVersion(_tmpVersion);
                            final String _tmpCreationDate;
                            if (_cursor.isNull(_cursorIndexOfCreationDate)) {
                                _tmpCreationDate = null;
                            }
                            else {
                                // creationDate read here as text is the same value this query
                                // sorted on, so consecutive entities never rise in that column.
                                _tmpCreationDate = _cursor.getString(_cursorIndexOfCreationDate);
                            }
                            _item.setCreationDate(_tmpCreationDate);
                            final String _tmpLastUpdate;
                            if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
                                _tmpLastUpdate = null;
                            }
                            else {
                                _tmpLastUpdate = _cursor.getString(_cursorIndexOfLastUpdate);
                            }
                            _item.setLastUpdate(_tmpLastUpdate);
                            final String _tmpManifest;
                            if (_cursor.isNull(_cursorIndexOfManifest)) {
                                _tmpManifest = null;
                            }
                            else {
                                _tmpManifest = _cursor.getString(_cursorIndexOfManifest);
                            }
                            _item.setManifest(_tmpManifest);
                            final double _tmpRatio;
                            // ratio is read with getDouble. In this query it is plain data and
                            // plays no part in the sort.
                            _tmpRatio = _cursor.getDouble(_cursorIndexOfRatio);
                            _item.setRatio(_tmpRatio);
                            final int _tmpSharesCount;
                            _tmpSharesCount = _cursor.getInt(_cursorIndexOfSharesCount);
                            _item.setSharesCount(_tmpSharesCount);
                            final int _tmpReviewsCount;
                            _tmpReviewsCount = _cursor.getInt(_cursorIndexOfReviewsCount);
                            _item.setReviewsCount(_tmpReviewsCount);
                            final int _tmpType;
                            _tmpType = _cursor.getInt(_cursorIndexOfType);
                            _item.setType(_tmpType);
                            // The author is attached last, as in every other read body.
                            _item.setAuthor(_tmpAuthor);
                            _result.add(_item);
                        }
                        // The returned list covers exactly the rows of this page.
                        return _result;
                    }
                };
            }
        };
    }

    // Paging factory for rows with type 1, ordered by index and then title. No argument is bound,
    // so every data source shares the statement unchanged.
    @Override
    public DataSource.Factory<Integer, MovieEntity> getAllProPaging() {
        // Sort example: rows with index 1.0 titled B, index 1.0 titled A and index 0.5 titled C
        // come out as C, A, B, because equal index values fall back to title ascending.
        final String _sql = "SELECT * FROM movies WHERE `type` = 1 ORDER BY `index` ASC, `title` ASC";
        // Zero arguments, since the SQL contains no placeholder.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Each create() wraps the same unbound statement, so every source returned by this factory
        // lists the same rows.
        return new DataSource.Factory<Integer, MovieEntity>() {
            @Override
            public LimitOffsetDataSource<MovieEntity> create() {
                // Watches movies. insert, insertAll, remove, removeById, clear and clearProMovies
                // all write that table, so any of them invalidates this list.
                return new LimitOffsetDataSource<MovieEntity>(__db, _statement, false, true, "movies") {
                    @Override
                    protected List<MovieEntity> convertRows(final Cursor _cursor) {
                        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
                        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                        final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
                        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                        final int _cursorIndexOfSubDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "subDescription");
                        final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
                        final int _cursorIndexOfLanguages = CursorUtil.getColumnIndexOrThrow(_cursor, "languages");
                        final int _cursorIndexOfGenres = CursorUtil.getColumnIndexOrThrow(_cursor, "genres");
                        final int _cursorIndexOfCost = CursorUtil.getColumnIndexOrThrow(_cursor, "cost");
                        final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
                        final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
                        final int _cursorIndexOfScreens = CursorUtil.getColumnIndexOrThrow(_cursor, "screens");
                        final int _cursorIndexOfQualities = CursorUtil.getColumnIndexOrThrow(_cursor, "qualities");
                        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                        final int _cursorIndexOfGameName = CursorUtil.getColumnIndexOrThrow(_cursor, "gameName");
                        final int _cursorIndexOfFree = CursorUtil.getColumnIndexOrThrow(_cursor, "free");
                        final int _cursorIndexOfTrailer = CursorUtil.getColumnIndexOrThrow(_cursor, "trailer");
                        final int _cursorIndexOfBackgroundTrailer = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundTrailer");
                        final int _cursorIndexOfManifestUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "manifestUrl");
                        final int _cursorIndexOfWatchCount = CursorUtil.getColumnIndexOrThrow(_cursor, "watchCount");
                        final int _cursorIndexOfAgeLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "ageLimit");
                        final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
                        final int _cursorIndexOfProductAddonId = CursorUtil.getColumnIndexOrThrow(_cursor, "productAddonId");
                        final int _cursorIndexOfAddonExists = CursorUtil.getColumnIndexOrThrow(_cursor, "addonExists");
                        final int _cursorIndexOfAddonCost = CursorUtil.getColumnIndexOrThrow(_cursor, "addonCost");
                        final int _cursorIndexOfFinalButtonText = CursorUtil.getColumnIndexOrThrow(_cursor, "finalButtonText");
                        final int _cursorIndexOfFinalButtonUri = CursorUtil.getColumnIndexOrThrow(_cursor, "finalButtonUri");
                        final int _cursorIndexOfLikesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likesCount");
                        final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
                        final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creationDate");
                        final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
                        final int _cursorIndexOfManifest = CursorUtil.getColumnIndexOrThrow(_cursor, "manifest");
                        final int _cursorIndexOfRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "ratio");
                        final int _cursorIndexOfSharesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "shares_count");
                        final int _cursorIndexOfReviewsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "reviews_count");
                        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                        final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "author_id");
                        final int _cursorIndexOfAuthorFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "author_first_name");
                        final int _cursorIndexOfAuthorLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "author_last_name");
                        final int _cursorIndexOfAuthorAvatarUri = CursorUtil.getColumnIndexOrThrow(_cursor, "author_avatar_uri");
                        final int _cursorIndexOfAuthorLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "author_login");
                        final int _cursorIndexOfAuthorEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "author_email");
                        // The list capacity again equals this page's row count.
                        final List<MovieEntity> _result = new ArrayList<MovieEntity>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final AuthorEntity _tmpAuthor;
                            // Rows of type 1 may lack an author. All six author columns are then
                            // NULL, and the entity's author is null.
                            if (!(_cursor.isNull(_cursorIndexOfAuthorId) && _cursor.isNull(_cursorIndexOfAuthorFirstName)
                                    && _cursor.isNull(_cursorIndexOfAuthorLastName)
                                    && _cursor.isNull(_cursorIndexOfAuthorAvatarUri)
                                    && _cursor.isNull(_cursorIndexOfAuthorLogin)
                                    && _cursor.isNull(_cursorIndexOfAuthorEmail))) {
                                final String _tmpId;
                                if (_cursor.isNull(_cursorIndexOfAuthorId)) {
                                    _tmpId = null;
                                }
                                else {
                                    _tmpId = _cursor.getString(_cursorIndexOfAuthorId);
                                }
                                final String _tmpFirstName;
                                if (_cursor.isNull(_cursorIndexOfAuthorFirstName)) {
                                    _tmpFirstName = null;
                                }
                                else {
                                    _tmpFirstName = _cursor.getString(_cursorIndexOfAuthorFirstName);
                                }
                                final String _tmpLastName;
                                if (_cursor.isNull(_cursorIndexOfAuthorLastName)) {
                                    _tmpLastName = null;
                                }
                                else {
                                    _tmpLastName = _cursor.getString(_cursorIndexOfAuthorLastName);
                                }
                                final String _tmpAvatarUri;
                                if (_cursor.isNull(_cursorIndexOfAuthorAvatarUri)) {
                                    _tmpAvatarUri = null;
                                }
                                else {
                                    _tmpAvatarUri = _cursor.getString(_cursorIndexOfAuthorAvatarUri);
                                }
                                final String _tmpLogin;
                                if (_cursor.isNull(_cursorIndexOfAuthorLogin)) {
                                    _tmpLogin = null;
                                }
                                else {
                                    _tmpLogin = _cursor.getString(_cursorIndexOfAuthorLogin);
                                }
                                final String _tmpEmail;
                                if (_cursor.isNull(_cursorIndexOfAuthorEmail)) {
                                    _tmpEmail = null;
                                }
                                else {
                                    _tmpEmail = _cursor.getString(_cursorIndexOfAuthorEmail);
                                }
                                _tmpAuthor = new AuthorEntity(_tmpId,_tmpFirstName,_tmpLastName,_tmpAvatarUri,_tmpLogin,_tmpEmail);
                            }
                            else {
                                _tmpAuthor = null;
                            }
                            final MovieEntity _item;
                            _item = new MovieEntity();
                            final String _tmpId_1;
                            if (_cursor.isNull(_cursorIndexOfId)) {
                                _tmpId_1 = null;
                            }
                            else {
                                _tmpId_1 = _cursor.getString(_cursorIndexOfId);
                            }
                            _item.setId(_tmpId_1);
                            final float _tmpIndex;
                            // index, read back as a float, is the first sort key of this query, so
                            // values never decrease across the page.
                            _tmpIndex = _cursor.getFloat(_cursorIndexOfIndex);
                            _item.setIndex(_tmpIndex);
                            final String _tmpTitle;
                            if (_cursor.isNull(_cursorIndexOfTitle)) {
                                _tmpTitle = null;
                            }
                            else {
                                // title is the tie-breaker. A NULL title sorts before any text in
                                // SQLite's ascending order, so such rows come first among equal
                                // index values.
                                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                            }
                            _item.setTitle(_tmpTitle);
                            final String _tmpCover;
                            if (_cursor.isNull(_cursorIndexOfCover)) {
                                _tmpCover = null;
                            }
                            else {
                                _tmpCover = _cursor.getString(_cursorIndexOfCover);
                            }
                            _item.setCover(_tmpCover);
                            final String _tmpDescription;
                            if (_cursor.isNull(_cursorIndexOfDescription)) {
                                _tmpDescription = null;
                            }
                            else {
                                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                            }
                            _item.setDescription(_tmpDescription);
                            final String _tmpSubDescription;
                            if (_cursor.isNull(_cursorIndexOfSubDescription)) {
                                _tmpSubDescription = null;
                            }
                            else {
                                _tmpSubDescription = _cursor.getString(_cursorIndexOfSubDescription);
                            }
                            _item.setSubDescription(_tmpSubDescription);
                            final String _tmpYear;
                            if (_cursor.isNull(_cursorIndexOfYear)) {
                                _tmpYear = null;
                            }
                            else {
                                _tmpYear = _cursor.getString(_cursorIndexOfYear);
                            }
                            _item.setYear(_tmpYear);
                            final String _tmp;
                            if (_cursor.isNull(_cursorIndexOfLanguages)) {
                                _tmp = null;
                            }
                            else {
                                _tmp = _cursor.getString(_cursorIndexOfLanguages);
                            }
                            _item.setLanguages(__languageConverter.toList(_tmp));
                            final String _tmp_1;
                            if (_cursor.isNull(_cursorIndexOfGenres)) {
                                _tmp_1 = null;
                            }
                            else {
                                _tmp_1 = _cursor.getString(_cursorIndexOfGenres);
                            }
                            _item.setGenres(__genresConverter.toList(_tmp_1));
                            final Double _tmpCost;
                            if (_cursor.isNull(_cursorIndexOfCost)) {
                                _tmpCost = null;
                            }
                            else {
                                _tmpCost = _cursor.getDouble(_cursorIndexOfCost);
                            }
                            _item.setCost(_tmpCost);
                            final String _tmpCurrency;
                            if (_cursor.isNull(_cursorIndexOfCurrency)) {
                                _tmpCurrency = null;
                            }
                            else {
                                _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
                            }
                            _item.setCurrency(_tmpCurrency);
                            final Integer _tmpDuration;
                            if (_cursor.isNull(_cursorIndexOfDuration)) {
                                _tmpDuration = null;
                            }
                            else {
                                _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
                            }
                            _item.setDuration(_tmpDuration);
                            final String _tmp_2;
                            if (_cursor.isNull(_cursorIndexOfScreens)) {
                                _tmp_2 = null;
                            }
                            else {
                                _tmp_2 = _cursor.getString(_cursorIndexOfScreens);
                            }
                            // Screens text goes to its converter exactly as stored.
                            _item.setScreens(__screensConverter.toList(_tmp_2));
                            final String _tmp_3;
                            if (_cursor.isNull(_cursorIndexOfQualities)) {
                                _tmp_3 = null;
                            }
                            else {
                                _tmp_3 = _cursor.getString(_cursorIndexOfQualities);
                            }
                            // Qualities text is handed whole to toMovieQuality, the counterpart of
                            // fromMovieQuality.
                            _item.setQualities(__movieQualityConverter.toMovieQuality(_tmp_3));
                            final String _tmpName;
                            if (_cursor.isNull(_cursorIndexOfName)) {
                                _tmpName = null;
                            }
                            else {
                                _tmpName = _cursor.getString(_cursorIndexOfName);
                            }
                            _item.setName(_tmpName);
                            final String _tmpGameName;
                            if (_cursor.isNull(_cursorIndexOfGameName)) {
                                _tmpGameName = null;
                            }
                            else {
                                _tmpGameName = _cursor.getString(_cursorIndexOfGameName);
                            }
                            _item.setGameName(_tmpGameName);
                            final Integer _tmp_4;
                            if (_cursor.isNull(_cursorIndexOfFree)) {
                                _tmp_4 = null;
                            }
                            else {
                                _tmp_4 = _cursor.getInt(_cursorIndexOfFree);
                            }
                            final Boolean _tmpFree;
                            if (_tmp_4 == null) {
                                _tmpFree = null;
                            }
                            else {
                                _tmpFree = _tmp_4 != 0;
                            }
                            _item.setFree(_tmpFree);
                            final String _tmpTrailer;
                            if (_cursor.isNull(_cursorIndexOfTrailer)) {
                                _tmpTrailer = null;
                            }
                            else {
                                _tmpTrailer = _cursor.getString(_cursorIndexOfTrailer);
                            }
                            _item.setTrailer(_tmpTrailer);
                            final String _tmpBackgroundTrailer;
                            if (_cursor.isNull(_cursorIndexOfBackgroundTrailer)) {
                                _tmpBackgroundTrailer = null;
                            }
                            else {
                                _tmpBackgroundTrailer = _cursor.getString(_cursorIndexOfBackgroundTrailer);
                            }
                            _item.setBackgroundTrailer(_tmpBackgroundTrailer);
                            final String _tmpManifestUrl;
                            if (_cursor.isNull(_cursorIndexOfManifestUrl)) {
                                _tmpManifestUrl = null;
                            }
                            else {
                                _tmpManifestUrl = _cursor.getString(_cursorIndexOfManifestUrl);
                            }
                            _item.setManifestUrl(_tmpManifestUrl);
                            final Integer _tmpWatchCount;
                            if (_cursor.isNull(_cursorIndexOfWatchCount)) {
                                _tmpWatchCount = null;
                            }
                            else {
                                _tmpWatchCount = _cursor.getInt(_cursorIndexOfWatchCount);
                            }
                            _item.setWatchCount(_tmpWatchCount);
                            final Integer _tmpAgeLimit;
                            if (_cursor.isNull(_cursorIndexOfAgeLimit)) {
                                _tmpAgeLimit = null;
                            }
                            else {
                                _tmpAgeLimit = _cursor.getInt(_cursorIndexOfAgeLimit);
                            }
                            _item.setAgeLimit(_tmpAgeLimit);
                            final String _tmpProductId;
                            if (_cursor.isNull(_cursorIndexOfProductId)) {
                                _tmpProductId = null;
                            }
                            else {
                                _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
                            }
                            _item.setProductId(_tmpProductId);
                            final String _tmpProductAddonId;
                            if (_cursor.isNull(_cursorIndexOfProductAddonId)) {
                                _tmpProductAddonId = null;
                            }
                            else {
                                _tmpProductAddonId = _cursor.getString(_cursorIndexOfProductAddonId);
                            }
                            _item.setProductAddonId(_tmpProductAddonId);
                            final Integer _tmp_5;
                            if (_cursor.isNull(_cursorIndexOfAddonExists)) {
                                _tmp_5 = null;
                            }
                            else {
                                _tmp_5 = _cursor.getInt(_cursorIndexOfAddonExists);
                            }
                            final Boolean _tmpAddonExists;
                            if (_tmp_5 == null) {
                                _tmpAddonExists = null;
                            }
                            else {
                                _tmpAddonExists = _tmp_5 != 0;
                            }
                            _item.setAddonExists(_tmpAddonExists);
                            final Integer _tmpAddonCost;
                            if (_cursor.isNull(_cursorIndexOfAddonCost)) {
                                _tmpAddonCost = null;
                            }
                            else {
                                _tmpAddonCost = _cursor.getInt(_cursorIndexOfAddonCost);
                            }
                            _item.setAddonCost(_tmpAddonCost);
                            final String _tmpFinalButtonText;
                            if (_cursor.isNull(_cursorIndexOfFinalButtonText)) {
                                _tmpFinalButtonText = null;
                            }
                            else {
                                _tmpFinalButtonText = _cursor.getString(_cursorIndexOfFinalButtonText);
                            }
                            _item.setFinalButtonText(_tmpFinalButtonText);
                            final String _tmpFinalButtonUri;
                            if (_cursor.isNull(_cursorIndexOfFinalButtonUri)) {
                                _tmpFinalButtonUri = null;
                            }
                            else {
                                _tmpFinalButtonUri = _cursor.getString(_cursorIndexOfFinalButtonUri);
                            }
                            _item.setFinalButtonUri(_tmpFinalButtonUri);
                            final Integer _tmpLikesCount;
                            if (_cursor.isNull(_cursorIndexOfLikesCount)) {
                                _tmpLikesCount = null;
                            }
                            else {
                                // likesCount is restored as a nullable Integer.
                                _tmpLikesCount = _cursor.getInt(_cursorIndexOfLikesCount);
                            }
                            _item.setLikesCount(_tmpLikesCount);
                            final String _tmpVersion;
                            if (_cursor.isNull(_cursorIndexOfVersion)) {
                                _tmpVersion = null;
                            }
                            else {
                                _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
                            }
                            _item.setVersion(_tmpVersion);
                            final String _tmpCreationDate;
                            if (_cursor.isNull(_cursorIndexOfCreationDate)) {
                                _tmpCreationDate = null;
                            }
                            else {
                                _tmpCreationDate = _cursor.getString(_cursorIndexOfCreationDate);
                            }
                            _item.setCreationDate(_tmpCreationDate);
                            final String _tmpLastUpdate;
                            if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
                                _tmpLastUpdate = null;
                            }
                            else {
                                _tmpLastUpdate = _cursor.getString(_cursorIndexOfLastUpdate);
                            }
                            _item.setLastUpdate(_tmpLastUpdate);
                            final String _tmpManifest;
                            if (_cursor.isNull(_cursorIndexOfManifest)) {
                                _tmpManifest = null;
                            }
                            else {
                                _tmpManifest = _cursor.getString(_cursorIndexOfManifest);
                            }
                            _item.setManifest(_tmpManifest);
                            final double _tmpRatio;
                            _tmpRatio = _cursor.getDouble(_cursorIndexOfRatio);
                            _item.setRatio(_tmpRatio);
                            final int _tmpSharesCount;
                            _tmpSharesCount = _cursor.getInt(_cursorIndexOfSharesCount);
                            _item.setSharesCount(_tmpSharesCount);
                            final int _tmpReviewsCount;
                            _tmpReviewsCount = _cursor.getInt(_cursorIndexOfReviewsCount);
                            _item.setReviewsCount(_tmpReviewsCount);
                            final int _tmpType;
                            // type is read back but is always 1 here, because of the WHERE clause.
                            _tmpType = _cursor.getInt(_cursorIndexOfType);
                            _item.setType(_tmpType);
                            _item.setAuthor(_tmpAuthor);
                            _result.add(_item);
                        }
                        // Entities come back in index-then-title order, page by page.
                        return _result;
                    }
                };
            }
        };
    }

    // Paging factory for rows with type 2: highest ratio first, then the latest creationDate, then
    // title from A to Z.
    @Override
    public DataSource.Factory<Integer, MovieEntity> getAllUGCPaging() {
        // Example: ratios 4.5, 4.5 and 3.0 put the 3.0 row last. The two 4.5 rows are ordered by
        // creationDate descending as stored, and only equal dates fall back to title.
        final String _sql = "SELECT * FROM movies WHERE `type` = 2 ORDER BY `ratio` DESC, `creationDate` DESC, `title` ASC";
        // Zero arguments; like the type 1 query, nothing is bound.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return new DataSource.Factory<Integer, MovieEntity>() {
            @Override
            public LimitOffsetDataSource<MovieEntity> create() {
                // Invalidation watches only movies. recordRatio writes movie_ratio, so on its own
                // it does not refresh this list.
                return new LimitOffsetDataSource<MovieEntity>(__db, _statement, false, true, "movies") {
                    @Override
                    protected List<MovieEntity> convertRows(final Cursor _cursor) {
                        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
                        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                        final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
                        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                        final int _cursorIndexOfSubDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "subDescription");
                        final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
                        final int _cursorIndexOfLanguages = CursorUtil.getColumnIndexOrThrow(_cursor, "languages");
                        final int _cursorIndexOfGenres = CursorUtil.getColumnIndexOrThrow(_cursor, "genres");
                        final int _cursorIndexOfCost = CursorUtil.getColumnIndexOrThrow(_cursor, "cost");
                        final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
                        final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
                        final int _cursorIndexOfScreens = CursorUtil.getColumnIndexOrThrow(_cursor, "screens");
                        final int _cursorIndexOfQualities = CursorUtil.getColumnIndexOrThrow(_cursor, "qualities");
                        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                        final int _cursorIndexOfGameName = CursorUtil.getColumnIndexOrThrow(_cursor, "gameName");
                        final int _cursorIndexOfFree = CursorUtil.getColumnIndexOrThrow(_cursor, "free");
                        final int _cursorIndexOfTrailer = CursorUtil.getColumnIndexOrThrow(_cursor, "trailer");
                        final int _cursorIndexOfBackgroundTrailer = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundTrailer");
                        final int _cursorIndexOfManifestUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "manifestUrl");
                        final int _cursorIndexOfWatchCount = CursorUtil.getColumnIndexOrThrow(_cursor, "watchCount");
                        final int _cursorIndexOfAgeLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "ageLimit");
                        final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
                        final int _cursorIndexOfProductAddonId = CursorUtil.getColumnIndexOrThrow(_cursor, "productAddonId");
                        final int _cursorIndexOfAddonExists = CursorUtil.getColumnIndexOrThrow(_cursor, "addonExists");
                        final int _cursorIndexOfAddonCost = CursorUtil.getColumnIndexOrThrow(_cursor, "addonCost");
                        final int _cursorIndexOfFinalButtonText = CursorUtil.getColumnIndexOrThrow(_cursor, "finalButtonText");
                        final int _cursorIndexOfFinalButtonUri = CursorUtil.getColumnIndexOrThrow(_cursor, "finalButtonUri");
                        final int _cursorIndexOfLikesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likesCount");
                        final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
                        final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creationDate");
                        final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
                        final int _cursorIndexOfManifest = CursorUtil.getColumnIndexOrThrow(_cursor, "manifest");
                        final int _cursorIndexOfRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "ratio");
                        final int _cursorIndexOfSharesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "shares_count");
                        final int _cursorIndexOfReviewsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "reviews_count");
                        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                        final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "author_id");
                        final int _cursorIndexOfAuthorFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "author_first_name");
                        final int _cursorIndexOfAuthorLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "author_last_name");
                        final int _cursorIndexOfAuthorAvatarUri = CursorUtil.getColumnIndexOrThrow(_cursor, "author_avatar_uri");
                        final int _cursorIndexOfAuthorLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "author_login");
                        final int _cursorIndexOfAuthorEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "author_email");
                        // The capacity again covers one page only.
                        final List<MovieEntity> _result = new ArrayList<MovieEntity>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final AuthorEntity _tmpAuthor;
                            // A null author is produced only when every author column is NULL; a
                            // single non-NULL author field is enough to build one.
                            if (!(_cursor.isNull(_cursorIndexOfAuthorId) && _cursor.isNull(_cursorIndexOfAuthorFirstName)
                                    && _cursor.isNull(_cursorIndexOfAuthorLastName)
                                    && _cursor.isNull(_cursorIndexOfAuthorAvatarUri)
                                    && _cursor.isNull(_cursorIndexOfAuthorLogin)
                                    && _cursor.isNull(_cursorIndexOfAuthorEmail))) {
                                final String _tmpId;
                                if (_cursor.isNull(_cursorIndexOfAuthorId)) {
                                    _tmpId = null;
                                }
                                else {
                                    _tmpId = _cursor.getString(_cursorIndexOfAuthorId);
                                }
                                final String _tmpFirstName;
                                if (_cursor.isNull(_cursorIndexOfAuthorFirstName)) {
                                    _tmpFirstName = null;
                                }
                                else {
                                    _tmpFirstName = _cursor.getString(_cursorIndexOfAuthorFirstName);
                                }
                                final String _tmpLastName;
                                if (_cursor.isNull(_cursorIndexOfAuthorLastName)) {
                                    _tmpLastName = null;
                                }
                                else {
                                    _tmpLastName = _cursor.getString(_cursorIndexOfAuthorLastName);
                                }
                                final String _tmpAvatarUri;
                                if (_cursor.isNull(_cursorIndexOfAuthorAvatarUri)) {
                                    _tmpAvatarUri = null;
                                }
                                else {
                                    _tmpAvatarUri = _cursor.getString(_cursorIndexOfAuthorAvatarUri);
                                }
                                final String _tmpLogin;
                                if (_cursor.isNull(_cursorIndexOfAuthorLogin)) {
                                    _tmpLogin = null;
                                }
                                else {
                                    _tmpLogin = _cursor.getString(_cursorIndexOfAuthorLogin);
                                }
                                final String _tmpEmail;
                                if (_cursor.isNull(_cursorIndexOfAuthorEmail)) {
                                    _tmpEmail = null;
                                }
                                else {
                                    _tmpEmail = _cursor.getString(_cursorIndexOfAuthorEmail);
                                }
                                // AuthorEntity receives nulls for any author column that was NULL.
                                _tmpAuthor = new AuthorEntity(_tmpId,_tmpFirstName,_tmpLastName,_tmpAvatarUri,_tmpLogin,_tmpEmail);
                            }
                            else {
                                _tmpAuthor = null;
                            }
                            final MovieEntity _item;
                            _item = new MovieEntity();
                            final String _tmpId_1;
                            if (_cursor.isNull(_cursorIndexOfId)) {
                                _tmpId_1 = null;
                            }
                            else {
                                _tmpId_1 = _cursor.getString(_cursorIndexOfId);
                            }
                            _item.setId(_tmpId_1);
                            final float _tmpIndex;
                            _tmpIndex = _cursor.getFloat(_cursorIndexOfIndex);
                            _item.setIndex(_tmpIndex);
                            final String _tmpTitle;
                            if (_cursor.isNull(_cursorIndexOfTitle)) {
                                _tmpTitle = null;
                            }
                            else {
                                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                            }
                            _item.setTitle(_tmpTitle);
                            final String _tmpCover;
                            if (_cursor.isNull(_cursorIndexOfCover)) {
                                _tmpCover = null;
                            }
                            else {
                                _tmpCover = _cursor.getString(_cursorIndexOfCover);
                            }
                            _item.setCover(_tmpCover);
                            final String _tmpDescription;
                            if (_cursor.isNull(_cursorIndexOfDescription)) {
                                _tmpDescription = null;
                            }
                            else {
                                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                            }
                            _item.setDescription(_tmpDescription);
                            final String _tmpSubDescription;
                            if (_cursor.isNull(_cursorIndexOfSubDescription)) {
                                _tmpSubDescription = null;
                            }
                            else {
                                _tmpSubDescription = _cursor.getString(_cursorIndexOfSubDescription);
                            }
                            _item.setSubDescription(_tmpSubDescription);
                            final String _tmpYear;
                            if (_cursor.isNull(_cursorIndexOfYear)) {
                                _tmpYear = null;
                            }
                            else {
                                _tmpYear = _cursor.getString(_cursorIndexOfYear);
                            }
                            _item.setYear(_tmpYear);
                            final String _tmp;
                            if (_cursor.isNull(_cursorIndexOfLanguages)) {
                                _tmp = null;
                            }
                            else {
                                _tmp = _cursor.getString(_cursorIndexOfLanguages);
                            }
                            _item.setLanguages(__languageConverter.toList(_tmp));
                            final String _tmp_1;
                            if (_cursor.isNull(_cursorIndexOfGenres)) {
                                _tmp_1 = null;
                            }
                            else {
                                _tmp_1 = _cursor.getString(_cursorIndexOfGenres);
                            }
                            // The genres column is decoded by its own converter, never by the
                            // languages one.
                            _item.setGenres(__genresConverter.toList(_tmp_1));
                            final Double _tmpCost;
                            if (_cursor.isNull(_cursorIndexOfCost)) {
                                _tmpCost = null;
                            }
                            else {
                                _tmpCost = _cursor.getDouble(_cursorIndexOfCost);
                            }
                            _item.setCost(_tmpCost);
                            final String _tmpCurrency;
                            if (_cursor.isNull(_cursorIndexOfCurrency)) {
                                _tmpCurrency = null;
                            }
                            else {
                                _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
                            }
                            _item.setCurrency(_tmpCurrency);
                            final Integer _tmpDuration;
                            if (_cursor.isNull(_cursorIndexOfDuration)) {
                                _tmpDuration = null;
                            }
                            else {
                                _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
                            }
                            _item.setDuration(_tmpDuration);
                            final String _tmp_2;
                            if (_cursor.isNull(_cursorIndexOfScreens)) {
                                _tmp_2 = null;
                            }
                            else {
                                _tmp_2 = _cursor.getString(_cursorIndexOfScreens);
                            }
                            // Screens text goes to toList. A NULL column passes null and the
                            // converter decides the result.
                            _item.setScreens(__screensConverter.toList(_tmp_2));
                            final String _tmp_3;
                            if (_cursor.isNull(_cursorIndexOfQualities)) {
                                _tmp_3 = null;
                            }
                            else {
                                _tmp_3 = _cursor.getString(_cursorIndexOfQualities);
                            }
                            _item.setQualities(__movieQualityConverter.toMovieQuality(_tmp_3));
                            final String _tmpName;
                            if (_cursor.isNull(_cursorIndexOfName)) {
                                _tmpName = null;
                            }
                            else {
                                _tmpName = _cursor.getString(_cursorIndexOfName);
                            }
                            _item.setName(_tmpName);
                            final String _tmpGameName;
                            if (_cursor.isNull(_cursorIndexOfGameName)) {
                                _tmpGameName = null;
                            }
                            else {
                                _tmpGameName = _cursor.getString(_cursorIndexOfGameName);
                            }
                            _item.setGameName(_tmpGameName);
                            final Integer _tmp_4;
                            if (_cursor.isNull(_cursorIndexOfFree)) {
                                _tmp_4 = null;
                            }
                            else {
                                _tmp_4 = _cursor.getInt(_cursorIndexOfFree);
                            }
                            final Boolean _tmpFree;
                            if (_tmp_4 == null) {
                                _tmpFree = null;
                            }
                            else {
                                _tmpFree = _tmp_4 != 0;
                            }
                            _item.setFree(_tmpFree);
                            final String _tmpTrailer;
                            if (_cursor.isNull(_cursorIndexOfTrailer)) {
                                _tmpTrailer = null;
                            }
                            else {
                                _tmpTrailer = _cursor.getString(_cursorIndexOfTrailer);
                            }
                            _item.setTrailer(_tmpTrailer);
                            final String _tmpBackgroundTrailer;
                            if (_cursor.isNull(_cursorIndexOfBackgroundTrailer)) {
                                _tmpBackgroundTrailer = null;
                            }
                            else {
                                _tmpBackgroundTrailer = _cursor.getString(_cursorIndexOfBackgroundTrailer);
                            }
                            _item.setBackgroundTrailer(_tmpBackgroundTrailer);
                            final String _tmpManifestUrl;
                            if (_cursor.isNull(_cursorIndexOfManifestUrl)) {
                                _tmpManifestUrl = null;
                            }
                            else {
                                _tmpManifestUrl = _cursor.getString(_cursorIndexOfManifestUrl);
                            }
                            _item.setManifestUrl(_tmpManifestUrl);
                            final Integer _tmpWatchCount;
                            if (_cursor.isNull(_cursorIndexOfWatchCount)) {
                                _tmpWatchCount = null;
                            }
                            else {
                                _tmpWatchCount = _cursor.getInt(_cursorIndexOfWatchCount);
                            }
                            _item.setWatchCount(_tmpWatchCount);
                            final Integer _tmpAgeLimit;
                            if (_cursor.isNull(_cursorIndexOfAgeLimit)) {
                                _tmpAgeLimit = null;
                            }
                            else {
                                _tmpAgeLimit = _cursor.getInt(_cursorIndexOfAgeLimit);
                            }
                            _item.setAgeLimit(_tmpAgeLimit);
                            final String _tmpProductId;
                            if (_cursor.isNull(_cursorIndexOfProductId)) {
                                _tmpProductId = null;
                            }
                            else {
                                _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
                            }
                            _item.setProductId(_tmpProductId);
                            final String _tmpProductAddonId;
                            if (_cursor.isNull(_cursorIndexOfProductAddonId)) {
                                _tmpProductAddonId = null;
                            }
                            else {
                                _tmpProductAddonId = _cursor.getString(_cursorIndexOfProductAddonId);
                            }
                            _item.setProductAddonId(_tmpProductAddonId);
                            final Integer _tmp_5;
                            if (_cursor.isNull(_cursorIndexOfAddonExists)) {
                                _tmp_5 = null;
                            }
                            else {
                                _tmp_5 = _cursor.getInt(_cursorIndexOfAddonExists);
                            }
                            final Boolean _tmpAddonExists;
                            if (_tmp_5 == null) {
                                _tmpAddonExists = null;
                            }
                            else {
                                // Only an exact 0 gives false; NULL gives null.
                                _tmpAddonExists = _tmp_5 != 0;
                            }
                            _item.setAddonExists(_tmpAddonExists);
                            final Integer _tmpAddonCost;
                            if (_cursor.isNull(_cursorIndexOfAddonCost)) {
                                _tmpAddonCost = null;
                            }
                            else {
                                _tmpAddonCost = _cursor.getInt(_cursorIndexOfAddonCost);
                            }
                            _item.setAddonCost(_tmpAddonCost);
                            final String _tmpFinalButtonText;
                            if (_cursor.isNull(_cursorIndexOfFinalButtonText)) {
                                _tmpFinalButtonText = null;
                            }
                            else {
                                _tmpFinalButtonText = _cursor.getString(_cursorIndexOfFinalButtonText);
                            }
                            _item.setFinalButtonText(_tmpFinalButtonText);
                            final String _tmpFinalButtonUri;
                            if (_cursor.isNull(_cursorIndexOfFinalButtonUri)) {
                                _tmpFinalButtonUri = null;
                            }
                            else {
                                _tmpFinalButtonUri = _cursor.getString(_cursorIndexOfFinalButtonUri);
                            }
                            _item.setFinalButtonUri(_tmpFinalButtonUri);
                            final Integer _tmpLikesCount;
                            if (_cursor.isNull(_cursorIndexOfLikesCount)) {
                                _tmpLikesCount = null;
                            }
                            else {
                                _tmpLikesCount = _cursor.getInt(_cursorIndexOfLikesCount);
                            }
                            _item.setLikesCount(_tmpLikesCount);
                            final String _tmpVersion;
                            if (_cursor.isNull(_cursorIndexOfVersion)) {
                                _tmpVersion = null;
                            }
                            else {
                                _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
                            }
                            _item.setVersion(_tmpVersion);
                            final String _tmpCreationDate;
                            if (_cursor.isNull(_cursorIndexOfCreationDate)) {
                                _tmpCreationDate = null;
                            }
                            else {
                                _tmpCreationDate = _cursor.getString(_cursorIndexOfCreationDate);
                            }
                            // creationDate is the second sort key here, applied only between rows
                            // with equal ratio.
                            _item.setCreationDate(_tmpCreationDate);
                            final String _tmpLastUpdate;
                            if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
                                _tmpLastUpdate = null;
                            }
                            else {
                                _tmpLastUpdate = _cursor.getString(_cursorIndexOfLastUpdate);
                            }
                            _item.setLastUpdate(_tmpLastUpdate);
                            final String _tmpManifest;
                            if (_cursor.isNull(_cursorIndexOfManifest)) {
                                _tmpManifest = null;
                            }
                            else {
                                _tmpManifest = _cursor.getString(_cursorIndexOfManifest);
                            }
                            _item.setManifest(_tmpManifest);
                            final double _tmpRatio;
                            // The ratio read here is the value this query ordered on, so it never
                            // increases from one entity to the next in the page.
                            _tmpRatio = _cursor.getDouble(_cursorIndexOfRatio);
                            _item.setRatio(_tmpRatio);
                            final int _tmpSharesCount;
                            // shares_count and reviews_count are primitive ints on this side,
                            // unlike the nullable likesCount and watchCount.
                            _tmpSharesCount = _cursor.getInt(_cursorIndexOfSharesCount);
                            _item.setSharesCount(_tmpSharesCount);
                            final int _tmpReviewsCount;
                            _tmpReviewsCount = _cursor.getInt(_cursorIndexOfReviewsCount);
                            _item.setReviewsCount(_tmpReviewsCount);
                            final int _tmpType;
                            _tmpType = _cursor.getInt(_cursorIndexOfType);
                            // type is always 2 here, because of the WHERE clause.
                            _item.setType(_tmpType);
                            _item.setAuthor(_tmpAuthor);
                            _result.add(_item);
                        }
                        // One page of type 2 rows in ratio, date and title order.
                        return _result;
                    }
                };
            }
        };
    }

    // A Single that emits the movie with the given id, or fails with EmptyResultSetException when
    // no row matches. The id is bound once, and each subscription reruns the query with that same
    // id.
    @Override
    public Single<MovieEntity> getById(final String id) {
        // No LIMIT is given. If several rows shared an id, only the first one SQLite returned
        // would be mapped.
        final String _sql = "SELECT * FROM movies WHERE id = ?";
        // A pooled query with one argument, kept alive until finalize below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // getById(null) binds NULL. id = NULL matches nothing, so the Single fails with
        // EmptyResultSetException.
        if (id == null) {
            _statement.bindNull(_argIndex);
        }
        else {
            _statement.bindString(_argIndex, id);
        }
        // Creating the Single runs no SQL; the lookup happens when it is subscribed.
        return RxRoom.createSingle(new Callable<MovieEntity>() {
            @Override
            public MovieEntity call() throws Exception {
                // Runs at subscription and reads the table's current state each time.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfSubDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "subDescription");
                    final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
                    final int _cursorIndexOfLanguages = CursorUtil.getColumnIndexOrThrow(_cursor, "languages");
                    final int _cursorIndexOfGenres = CursorUtil.getColumnIndexOrThrow(_cursor, "genres");
                    final int _cursorIndexOfCost = CursorUtil.getColumnIndexOrThrow(_cursor, "cost");
                    final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
                    final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
                    final int _cursorIndexOfScreens = CursorUtil.getColumnIndexOrThrow(_cursor, "screens");
                    final int _cursorIndexOfQualities = CursorUtil.getColumnIndexOrThrow(_cursor, "qualities");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfGameName = CursorUtil.getColumnIndexOrThrow(_cursor, "gameName");
                    final int _cursorIndexOfFree = CursorUtil.getColumnIndexOrThrow(_cursor, "free");
                    final int _cursorIndexOfTrailer = CursorUtil.getColumnIndexOrThrow(_cursor, "trailer");
                    final int _cursorIndexOfBackgroundTrailer = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundTrailer");
                    final int _cursorIndexOfManifestUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "manifestUrl");
                    final int _cursorIndexOfWatchCount = CursorUtil.getColumnIndexOrThrow(_cursor, "watchCount");
                    final int _cursorIndexOfAgeLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "ageLimit");
                    final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
                    final int _cursorIndexOfProductAddonId = CursorUtil.getColumnIndexOrThrow(_cursor, "productAddonId");
                    final int _cursorIndexOfAddonExists = CursorUtil.getColumnIndexOrThrow(_cursor, "addonExists");
                    final int _cursorIndexOfAddonCost = CursorUtil.getColumnIndexOrThrow(_cursor, "addonCost");
                    final int _cursorIndexOfFinalButtonText = CursorUtil.getColumnIndexOrThrow(_cursor, "finalButtonText");
                    final int _cursorIndexOfFinalButtonUri = CursorUtil.getColumnIndexOrThrow(_cursor, "finalButtonUri");
                    final int _cursorIndexOfLikesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likesCount");
                    final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
                    final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creationDate");
                    final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
                    final int _cursorIndexOfManifest = CursorUtil.getColumnIndexOrThrow(_cursor, "manifest");
                    final int _cursorIndexOfRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "ratio");
                    final int _cursorIndexOfSharesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "shares_count");
                    final int _cursorIndexOfReviewsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "reviews_count");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "author_id");
                    final int _cursorIndexOfAuthorFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "author_first_name");
                    final int _cursorIndexOfAuthorLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "author_last_name");
                    final int _cursorIndexOfAuthorAvatarUri = CursorUtil.getColumnIndexOrThrow(_cursor, "author_avatar_uri");
                    final int _cursorIndexOfAuthorLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "author_login");
                    final int _cursorIndexOfAuthorEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "author_email");
                    final MovieEntity _result;
                    // moveToFirst is false for an empty result. _result then stays null, and the
                    // check below turns that into an error.
                    if (_cursor.moveToFirst()) {
                        final AuthorEntity _tmpAuthor;
                        if (!(_cursor.isNull(_cursorIndexOfAuthorId) && _cursor.isNull(_cursorIndexOfAuthorFirstName)
                                && _cursor.isNull(_cursorIndexOfAuthorLastName)
                                && _cursor.isNull(_cursorIndexOfAuthorAvatarUri)
                                && _cursor.isNull(_cursorIndexOfAuthorLogin)
                                && _cursor.isNull(_cursorIndexOfAuthorEmail))) {
                            final String _tmpId;
                            if (_cursor.isNull(_cursorIndexOfAuthorId)) {
                                _tmpId = null;
                            }
                            else {
                                _tmpId = _cursor.getString(_cursorIndexOfAuthorId);
                            }
                            final String _tmpFirstName;
                            if (_cursor.isNull(_cursorIndexOfAuthorFirstName)) {
                                _tmpFirstName = null;
                            }
                            else {
                                _tmpFirstName = _cursor.getString(_cursorIndexOfAuthorFirstName);
                            }
                            final String _tmpLastName;
                            if (_cursor.isNull(_cursorIndexOfAuthorLastName)) {
                                _tmpLastName = null;
                            }
                            else {
                                _tmpLastName = _cursor.getString(_cursorIndexOfAuthorLastName);
                            }
                            final String _tmpAvatarUri;
                            if (_cursor.isNull(_cursorIndexOfAuthorAvatarUri)) {
                                _tmpAvatarUri = null;
                            }
                            else {
                                _tmpAvatarUri = _cursor.getString(_cursorIndexOfAuthorAvatarUri);
                            }
                            final String _tmpLogin;
                            if (_cursor.isNull(_cursorIndexOfAuthorLogin)) {
                                _tmpLogin = null;
                            }
                            else {
                                _tmpLogin = _cursor.getString(_cursorIndexOfAuthorLogin);
                            }
                            final String _tmpEmail;
                            if (_cursor.isNull(_cursorIndexOfAuthorEmail)) {
                                _tmpEmail = null;
                            }
                            else {
                                _tmpEmail = _cursor.getString(_cursorIndexOfAuthorEmail);
                            }
                            _tmpAuthor = new AuthorEntity(_tmpId,_tmpFirstName,_tmpLastName,_tmpAvatarUri,_tmpLogin,_tmpEmail);
                        }
                        else {
                            _tmpAuthor = null;
                        }
                        // The first row is mapped field by field onto a new MovieEntity, in the
                        // same order as the list readers.
                        _result = new MovieEntity();
                        final String _tmpId_1;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId_1 = null;
                        }
                        else {
                            _tmpId_1 = _cursor.getString(_cursorIndexOfId);
                        }
                        _result.setId(_tmpId_1);
                        final float _tmpIndex;
                        _tmpIndex = _cursor.getFloat(_cursorIndexOfIndex);
                        _result.setIndex(_tmpIndex);
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        }
                        else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        _result.setTitle(_tmpTitle);
                        final String _tmpCover;
                        if (_cursor.isNull(_cursorIndexOfCover)) {
                            _tmpCover = null;
                        }
                        else {
                            _tmpCover = _cursor.getString(_cursorIndexOfCover);
                        }
                        _result.setCover(_tmpCover);
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        }
                        else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        _result.setDescription(_tmpDescription);
                        final String _tmpSubDescription;
                        if (_cursor.isNull(_cursorIndexOfSubDescription)) {
                            _tmpSubDescription = null;
                        }
                        else {
                            _tmpSubDescription = _cursor.getString(_cursorIndexOfSubDescription);
                        }
                        _result.setSubDescription(_tmpSubDescription);
                        final String _tmpYear;
                        if (_cursor.isNull(_cursorIndexOfYear)) {
                            _tmpYear = null;
                        }
                        else {
                            _tmpYear = _cursor.getString(_cursorIndexOfYear);
                        }
                        _result.setYear(_tmpYear);
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfLanguages)) {
                            _tmp = null;
                        }
                        else {
                            _tmp = _cursor.getString(_cursorIndexOfLanguages);
                        }
                        // Converter results are stored on the entity exactly as returned.
                        _result.setLanguages(__languageConverter.toList(_tmp));
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfGenres)) {
                            _tmp_1 = null;
                        }
                        else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfGenres);
                        }
                        _result.setGenres(__genresConverter.toList(_tmp_1));
                        final Double _tmpCost;
                        if (_cursor.isNull(_cursorIndexOfCost)) {
                            _tmpCost = null;
                        }
                        else {
                            _tmpCost = _cursor.getDouble(_cursorIndexOfCost);
                        }
                        _result.setCost(_tmpCost);
                        final String _tmpCurrency;
                        if (_cursor.isNull(_cursorIndexOfCurrency)) {
                            _tmpCurrency = null;
                        }
                        else {
                            _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
                        }
                        _result.setCurrency(_tmpCurrency);
                        final Integer _tmpDuration;
                        if (_cursor.isNull(_cursorIndexOfDuration)) {
                            _tmpDuration = null;
                        }
                        else {
                            _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
                        }
                        _result.setDuration(_tmpDuration);
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfScreens)) {
                            _tmp_2 = null;
                        }
                        else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfScreens);
                        }
                        _result.setScreens(__screensConverter.toList(_tmp_2));
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfQualities)) {
                            _tmp_3 = null;
                        }
                        else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfQualities);
                        }
                        _result.setQualities(__movieQualityConverter.toMovieQuality(_tmp_3));
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        }
                        else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        _result.setName(_tmpName);
                        final String _tmpGameName;
                        if (_cursor.isNull(_cursorIndexOfGameName)) {
                            _tmpGameName = null;
                        }
                        else {
                            _tmpGameName = _cursor.getString(_cursorIndexOfGameName);
                        }
                        _result.setGameName(_tmpGameName);
                        final Integer _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfFree)) {
                            _tmp_4 = null;
                        }
                        else {
                            _tmp_4 = _cursor.getInt(_cursorIndexOfFree);
                        }
                        final Boolean _tmpFree;
                        if (_tmp_4 == null) {
                            _tmpFree = null;
                        }
                        else {
                            // Only an exact 0 becomes false; NULL becomes null.
                            _tmpFree = _tmp_4 != 0;
                        }
                        _result.setFree(_tmpFree);
                        final String _tmpTrailer;
                        if (_cursor.isNull(_cursorIndexOfTrailer)) {
                            _tmpTrailer = null;
                        }
                        else {
                            _tmpTrailer = _cursor.getString(_cursorIndexOfTrailer);
                        }
                        _result.setTrailer(_tmpTrailer);
                        final String _tmpBackgroundTrailer;
                        if (_cursor.isNull(_cursorIndexOfBackgroundTrailer)) {
                            _tmpBackgroundTrailer = null;
                        }
                        else {
                            _tmpBackgroundTrailer = _cursor.getString(_cursorIndexOfBackgroundTrailer);
                        }
                        _result.setBackgroundTrailer(_tmpBackgroundTrailer);
                        final String _tmpManifestUrl;
                        if (_cursor.isNull(_cursorIndexOfManifestUrl)) {
                            _tmpManifestUrl = null;
                        }
                        else {
                            _tmpManifestUrl = _cursor.getString(_cursorIndexOfManifestUrl);
                        }
                        _result.setManifestUrl(_tmpManifestUrl);
                        final Integer _tmpWatchCount;
                        if (_cursor.isNull(_cursorIndexOfWatchCount)) {
                            _tmpWatchCount = null;
                        }
                        else {
                            _tmpWatchCount = _cursor.getInt(_cursorIndexOfWatchCount);
                        }
                        _result.setWatchCount(_tmpWatchCount);
                        final Integer _tmpAgeLimit;
                        if (_cursor.isNull(_cursorIndexOfAgeLimit)) {
                            _tmpAgeLimit = null;
                        }
                        else {
                            _tmpAgeLimit = _cursor.getInt(_cursorIndexOfAgeLimit);
                        }
                        _result.setAgeLimit(_tmpAgeLimit);
                        final String _tmpProductId;
                        if (_cursor.isNull(_cursorIndexOfProductId)) {
                            _tmpProductId = null;
                        }
                        else {
                            _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
                        }
                        _result.setProductId(_tmpProductId);
                        final String _tmpProductAddonId;
                        if (_cursor.isNull(_cursorIndexOfProductAddonId)) {
                            _tmpProductAddonId = null;
                        }
                        else {
                            _tmpProductAddonId = _cursor.getString(_cursorIndexOfProductAddonId);
                        }
                        _result.setProductAddonId(_tmpProductAddonId);
                        final Integer _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfAddonExists)) {
                            _tmp_5 = null;
                        }
                        else {
                            _tmp_5 = _cursor.getInt(_cursorIndexOfAddonExists);
                        }
                        final Boolean _tmpAddonExists;
                        if (_tmp_5 == null) {
                            _tmpAddonExists = null;
                        }
                        else {
                            _tmpAddonExists = _tmp_5 != 0;
                        }
                        _result.setAddonExists(_tmpAddonExists);
                        final Integer _tmpAddonCost;
                        if (_cursor.isNull(_cursorIndexOfAddonCost)) {
                            _tmpAddonCost = null;
                        }
                        else {
                            _tmpAddonCost = _cursor.getInt(_cursorIndexOfAddonCost);
                        }
                        _result.setAddonCost(_tmpAddonCost);
                        final String _tmpFinalButtonText;
                        if (_cursor.isNull(_cursorIndexOfFinalButtonText)) {
                            _tmpFinalButtonText = null;
                        }
                        else {
                            _tmpFinalButtonText = _cursor.getString(_cursorIndexOfFinalButtonText);
                        }
                        _result.setFinalButtonText(_tmpFinalButtonText);
                        final String _tmpFinalButtonUri;
                        if (_cursor.isNull(_cursorIndexOfFinalButtonUri)) {
                            _tmpFinalButtonUri = null;
                        }
                        else {
                            _tmpFinalButtonUri = _cursor.getString(_cursorIndexOfFinalButtonUri);
                        }
                        _result.setFinalButtonUri(_tmpFinalButtonUri);
                        final Integer _tmpLikesCount;
                        if (_cursor.isNull(_cursorIndexOfLikesCount)) {
                            _tmpLikesCount = null;
                        }
                        else {
                            _tmpLikesCount = _cursor.getInt(_cursorIndexOfLikesCount);
                        }
                        _result.setLikesCount(_tmpLikesCount);
                        final String _tmpVersion;
                        if (_cursor.isNull(_cursorIndexOfVersion)) {
                            _tmpVersion = null;
                        }
                        else {
                            _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
                        }
                        _result.setVersion(_tmpVersion);
                        final String _tmpCreationDate;
                        if (_cursor.isNull(_cursorIndexOfCreationDate)) {
                            _tmpCreationDate = null;
                        }
                        else {
                            _tmpCreationDate = _cursor.getString(_cursorIndexOfCreationDate);
                        }
                        _result.setCreationDate(_tmpCreationDate);
                        final String _tmpLastUpdate;
                        if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
                            _tmpLastUpdate = null;
                        }
                        else {
                            _tmpLastUpdate = _cursor.getString(_cursorIndexOfLastUpdate);
                        }
                        _result.setLastUpdate(_tmpLastUpdate);
                        final String _tmpManifest;
                        if (_cursor.isNull(_cursorIndexOfManifest)) {
                            _tmpManifest = null;
                        }
                        else {
                            _tmpManifest = _cursor.getString(_cursorIndexOfManifest);
                        }
                        _result.setManifest(_tmpManifest);
                        final double _tmpRatio;
                        _tmpRatio = _cursor.getDouble(_cursorIndexOfRatio);
                        _result.setRatio(_tmpRatio);
                        final int _tmpSharesCount;
                        _tmpSharesCount = _cursor.getInt(_cursorIndexOfSharesCount);
                        _result.setSharesCount(_tmpSharesCount);
                        final int _tmpReviewsCount;
                        _tmpReviewsCount = _cursor.getInt(_cursorIndexOfReviewsCount);
                        _result.setReviewsCount(_tmpReviewsCount);
                        final int _tmpType;
                        _tmpType = _cursor.getInt(_cursorIndexOfType);
                        _result.setType(_tmpType);
                        // The author is attached after every scalar field, as elsewhere.
                        _result.setAuthor(_tmpAuthor);
                    }
                    else {
                        // Null marks the empty case; it is never emitted, because of the check
                        // below.
                        _result = null;
                    }
                    // A Single cannot emit null, so an absent row becomes an
                    // EmptyResultSetException carrying the SQL text, for example "Query returned
                    // empty result set: SELECT * FROM movies WHERE id = ?".
                    if(_result == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    return _result;
                }
                finally {
                    // Closed on both the success path and the exception path.
                    _cursor.close();
                }
            }

            // Keeps the bound query usable for later subscriptions. It returns to the pool only
            // when the callable is finalized.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Looks up a movie by its gameName column, not by name or title. Like getById, a value with no
    // match fails the Single.
    @Override
    public Single<MovieEntity> getByName(final String name) {
        // gameName is not the id, so several rows can share it. With no ORDER BY, the row mapped
        // is whichever one SQLite returns first.
        final String _sql = "SELECT * FROM movies WHERE gameName = ?";
        // One argument, bound once, reused by every subscription.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null name matches nothing, since gameName = NULL is never true.
        if (name == null) {
            _statement.bindNull(_argIndex);
        }
        else {
            _statement.bindString(_argIndex, name);
        }
        return RxRoom.createSingle(new Callable<MovieEntity>() {
            @Override
            public MovieEntity call() throws Exception {
                // Each subscription queries again, so a row inserted after the Single was created
                // can still be found.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfSubDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "subDescription");
                    final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
                    final int _cursorIndexOfLanguages = CursorUtil.getColumnIndexOrThrow(_cursor, "languages");
                    final int _cursorIndexOfGenres = CursorUtil.getColumnIndexOrThrow(_cursor, "genres");
                    final int _cursorIndexOfCost = CursorUtil.getColumnIndexOrThrow(_cursor, "cost");
                    final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
                    final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
                    final int _cursorIndexOfScreens = CursorUtil.getColumnIndexOrThrow(_cursor, "screens");
                    final int _cursorIndexOfQualities = CursorUtil.getColumnIndexOrThrow(_cursor, "qualities");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfGameName = CursorUtil.getColumnIndexOrThrow(_cursor, "gameName");
                    final int _cursorIndexOfFree = CursorUtil.getColumnIndexOrThrow(_cursor, "free");
                    final int _cursorIndexOfTrailer = CursorUtil.getColumnIndexOrThrow(_cursor, "trailer");
                    final int _cursorIndexOfBackgroundTrailer = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundTrailer");
                    final int _cursorIndexOfManifestUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "manifestUrl");
                    final int _cursorIndexOfWatchCount = CursorUtil.getColumnIndexOrThrow(_cursor, "watchCount");
                    final int _cursorIndexOfAgeLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "ageLimit");
                    final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
                    final int _cursorIndexOfProductAddonId = CursorUtil.getColumnIndexOrThrow(_cursor, "productAddonId");
                    final int _cursorIndexOfAddonExists = CursorUtil.getColumnIndexOrThrow(_cursor, "addonExists");
                    final int _cursorIndexOfAddonCost = CursorUtil.getColumnIndexOrThrow(_cursor, "addonCost");
                    final int _cursorIndexOfFinalButtonText = CursorUtil.getColumnIndexOrThrow(_cursor, "finalButtonText");
                    final int _cursorIndexOfFinalButtonUri = CursorUtil.getColumnIndexOrThrow(_cursor, "finalButtonUri");
                    final int _cursorIndexOfLikesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likesCount");
                    final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
                    final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creationDate");
                    final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
                    final int _cursorIndexOfManifest = CursorUtil.getColumnIndexOrThrow(_cursor, "manifest");
                    final int _cursorIndexOfRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "ratio");
                    final int _cursorIndexOfSharesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "shares_count");
                    final int _cursorIndexOfReviewsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "reviews_count");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "author_id");
                    final int _cursorIndexOfAuthorFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "author_first_name");
                    final int _cursorIndexOfAuthorLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "author_last_name");
                    final int _cursorIndexOfAuthorAvatarUri = CursorUtil.getColumnIndexOrThrow(_cursor, "author_avatar_uri");
                    final int _cursorIndexOfAuthorLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "author_login");
                    final int _cursorIndexOfAuthorEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "author_email");
                    final MovieEntity _result;
                    // Only the first row is read; any further rows with the same gameName are
                    // ignored.
                    if (_cursor.moveToFirst()) {
                        final AuthorEntity _tmpAuthor;
                        if (!(_cursor.isNull(_cursorIndexOfAuthorId) && _cursor.isNull(_cursorIndexOfAuthorFirstName)
                                && _cursor.isNull(_cursorIndexOfAuthorLastName)
                                && _cursor.isNull(_cursorIndexOfAuthorAvatarUri)
                                && _cursor.isNull(_cursorIndexOfAuthorLogin)
                                && _cursor.isNull(_cursorIndexOfAuthorEmail))) {
                            final String _tmpId;
                            if (_cursor.isNull(_cursorIndexOfAuthorId)) {
                                _tmpId = null;
                            }
                            else {
                                _tmpId = _cursor.getString(_cursorIndexOfAuthorId);
                            }
                            final String _tmpFirstName;
                            if (_cursor.isNull(_cursorIndexOfAuthorFirstName)) {
                                _tmpFirstName = null;
                            }
                            else {
                                _tmpFirstName = _cursor.getString(_cursorIndexOfAuthorFirstName);
                            }
                            final String _tmpLastName;
                            if (_cursor.isNull(_cursorIndexOfAuthorLastName)) {
                                _tmpLastName = null;
                            }
                            else {
                                _tmpLastName = _cursor.getString(_cursorIndexOfAuthorLastName);
                            }
                            final String _tmpAvatarUri;
                            if (_cursor.isNull(_cursorIndexOfAuthorAvatarUri)) {
                                _tmpAvatarUri = null;
                            }
                            else {
                                _tmpAvatarUri = _cursor.getString(_cursorIndexOfAuthorAvatarUri);
                            }
                            final String _tmpLogin;
                            if (_cursor.isNull(_cursorIndexOfAuthorLogin)) {
                                _tmpLogin = null;
                            }
                            else {
                                _tmpLogin = _cursor.getString(_cursorIndexOfAuthorLogin);
                            }
                            final String _tmpEmail;
                            if (_cursor.isNull(_cursorIndexOfAuthorEmail)) {
                                _tmpEmail = null;
                            }
                            else {
                                _tmpEmail = _cursor.getString(_cursorIndexOfAuthorEmail);
                            }
                            _tmpAuthor = new AuthorEntity(_tmpId,_tmpFirstName,_tmpLastName,_tmpAvatarUri,_tmpLogin,_tmpEmail);
                        }
                        else {
                            _tmpAuthor = null;
                        }
                        _result = new MovieEntity();
                        final String _tmpId_1;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId_1 = null;
                        }
                        else {
                            _tmpId_1 = _cursor.getString(_cursorIndexOfId);
                        }
                        _result.setId(_tmpId_1);
                        final float _tmpIndex;
                        _tmpIndex = _cursor.getFloat(_cursorIndexOfIndex);
                        _result.setIndex(_tmpIndex);
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        }
                        else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        _result.setTitle(_tmpTitle);
                        final String _tmpCover;
                        if (_cursor.isNull(_cursorIndexOfCover)) {
                            _tmpCover = null;
                        }
                        else {
                            _tmpCover = _cursor.getString(_cursorIndexOfCover);
                        }
                        _result.setCover(_tmpCover);
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        }
                        else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        _result.setDescription(_tmpDescription);
                        final String _tmpSubDescription;
                        if (_cursor.isNull(_cursorIndexOfSubDescription)) {
                            _tmpSubDescription = null;
                        }
                        else {
                            _tmpSubDescription = _cursor.getString(_cursorIndexOfSubDescription);
                        }
                        _result.setSubDescription(_tmpSubDescription);
                        final String _tmpYear;
                        if (_cursor.isNull(_cursorIndexOfYear)) {
                            _tmpYear = null;
                        }
                        else {
                            _tmpYear = _cursor.getString(_cursorIndexOfYear);
                        }
                        _result.setYear(_tmpYear);
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfLanguages)) {
                            _tmp = null;
                        }
                        else {
                            _tmp = _cursor.getString(_cursorIndexOfLanguages);
                        }
                        _result.setLanguages(__languageConverter.toList(_tmp));
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfGenres)) {
                            _tmp_1 = null;
                        }
                        else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfGenres);
                        }
                        _result.setGenres(__genresConverter.toList(_tmp_1));
                        final Double _tmpCost;
                        if (_cursor.isNull(_cursorIndexOfCost)) {
                            _tmpCost = null;
                        }
                        else {
                            _tmpCost = _cursor.getDouble(_cursorIndexOfCost);
                        }
                        _result.setCost(_tmpCost);
                        final String _tmpCurrency;
                        if (_cursor.isNull(_cursorIndexOfCurrency)) {
                            _tmpCurrency = null;
                        }
                        else {
                            _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
                        }
                        _result.setCurrency(_tmpCurrency);
                        final Integer _tmpDuration;
                        if (_cursor.isNull(_cursorIndexOfDuration)) {
                            _tmpDuration = null;
                        }
                        else {
                            _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
                        }
                        _result.setDuration(_tmpDuration);
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfScreens)) {
                            _tmp_2 = null;
                        }
                        else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfScreens);
                        }
                        _result.setScreens(__screensConverter.toList(_tmp_2));
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfQualities)) {
                            _tmp_3 = null;
                        }
                        else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfQualities);
                        }
                        _result.setQualities(__movieQualityConverter.toMovieQuality(_tmp_3));
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        }
                        else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        _result.setName(_tmpName);
                        final String _tmpGameName;
                        if (_cursor.isNull(_cursorIndexOfGameName)) {
                            _tmpGameName = null;
                        }
                        else {
                            _tmpGameName = _cursor.getString(_cursorIndexOfGameName);
                        }
                        // gameName is read back from the column the WHERE clause compared, so it
                        // equals the name searched for.
                        _result.setGameName(_tmpGameName);
                        final Integer _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfFree)) {
                            _tmp_4 = null;
                        }
                        else {
                            _tmp_4 = _cursor.getInt(_cursorIndexOfFree);
                        }
                        final Boolean _tmpFree;
                        if (_tmp_4 == null) {
                            _tmpFree = null;
                        }
                        else {
                            _tmpFree = _tmp_4 != 0;
                        }
                        _result.setFree(_tmpFree);
                        final String _tmpTrailer;
                        if (_cursor.isNull(_cursorIndexOfTrailer)) {
                            _tmpTrailer = null;
                        }
                        else {
                            _tmpTrailer = _cursor.getString(_cursorIndexOfTrailer);
                        }
                        _result.setTrailer(_tmpTrailer);
                        final String _tmpBackgroundTrailer;
                        if (_cursor.isNull(_cursorIndexOfBackgroundTrailer)) {
                            _tmpBackgroundTrailer = null;
                        }
                        else {
                            _tmpBackgroundTrailer = _cursor.getString(_cursorIndexOfBackgroundTrailer);
                        }
                        _result.setBackgroundTrailer(_tmpBackgroundTrailer);
                        final String _tmpManifestUrl;
                        if (_cursor.isNull(_cursorIndexOfManifestUrl)) {
                            _tmpManifestUrl = null;
                        }
                        else {
                            _tmpManifestUrl = _cursor.getString(_cursorIndexOfManifestUrl);
                        }
                        _result.setManifestUrl(_tmpManifestUrl);
                        final Integer _tmpWatchCount;
                        if (_cursor.isNull(_cursorIndexOfWatchCount)) {
                            _tmpWatchCount = null;
                        }
                        else {
                            _tmpWatchCount = _cursor.getInt(_cursorIndexOfWatchCount);
                        }
                        _result.setWatchCount(_tmpWatchCount);
                        final Integer _tmpAgeLimit;
                        if (_cursor.isNull(_cursorIndexOfAgeLimit)) {
                            _tmpAgeLimit = null;
                        }
                        else {
                            _tmpAgeLimit = _cursor.getInt(_cursorIndexOfAgeLimit);
                        }
                        _result.setAgeLimit(_tmpAgeLimit);
                        final String _tmpProductId;
                        if (_cursor.isNull(_cursorIndexOfProductId)) {
                            _tmpProductId = null;
                        }
                        else {
                            _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
                        }
                        _result.setProductId(_tmpProductId);
                        final String _tmpProductAddonId;
                        if (_cursor.isNull(_cursorIndexOfProductAddonId)) {
                            _tmpProductAddonId = null;
                        }
                        else {
                            _tmpProductAddonId = _cursor.getString(_cursorIndexOfProductAddonId);
                        }
                        _result.setProductAddonId(_tmpProductAddonId);
                        final Integer _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfAddonExists)) {
                            _tmp_5 = null;
                        }
                        else {
                            _tmp_5 = _cursor.getInt(_cursorIndexOfAddonExists);
                        }
                        final Boolean _tmpAddonExists;
                        if (_tmp_5 == null) {
                            _tmpAddonExists = null;
                        }
                        else {
                            _tmpAddonExists = _tmp_5 != 0;
                        }
                        _result.setAddonExists(_tmpAddonExists);
                        final Integer _tmpAddonCost;
                        if (_cursor.isNull(_cursorIndexOfAddonCost)) {
                            _tmpAddonCost = null;
                        }
                        else {
                            _tmpAddonCost = _cursor.getInt(_cursorIndexOfAddonCost);
                        }
                        _result.setAddonCost(_tmpAddonCost);
                        final String _tmpFinalButtonText;
                        if (_cursor.isNull(_cursorIndexOfFinalButtonText)) {
                            _tmpFinalButtonText = null;
                        }
                        else {
                            _tmpFinalButtonText = _cursor.getString(_cursorIndexOfFinalButtonText);
                        }
                        _result.setFinalButtonText(_tmpFinalButtonText);
                        final String _tmpFinalButtonUri;
                        if (_cursor.isNull(_cursorIndexOfFinalButtonUri)) {
                            _tmpFinalButtonUri = null;
                        }
                        else {
                            _tmpFinalButtonUri = _cursor.getString(_cursorIndexOfFinalButtonUri);
                        }
                        _result.setFinalButtonUri(_tmpFinalButtonUri);
                        final Integer _tmpLikesCount;
                        if (_cursor.isNull(_cursorIndexOfLikesCount)) {
                            _tmpLikesCount = null;
                        }
                        else {
                            _tmpLikesCount = _cursor.getInt(_cursorIndexOfLikesCount);
                        }
                        _result.setLikesCount(_tmpLikesCount);
                        final String _tmpVersion;
                        if (_cursor.isNull(_cursorIndexOfVersion)) {
                            _tmpVersion = null;
                        }
                        else {
                            _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
                        }
                        _result.setVersion(_tmpVersion);
                        final String _tmpCreationDate;
                        if (_cursor.isNull(_cursorIndexOfCreationDate)) {
                            _tmpCreationDate = null;
                        }
                        else {
                            _tmpCreationDate = _cursor.getString(_cursorIndexOfCreationDate);
                        }
                        _result.setCreationDate(_tmpCreationDate);
                        final String _tmpLastUpdate;
                        if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
                            _tmpLastUpdate = null;
                        }
                        else {
                            _tmpLastUpdate = _cursor.getString(_cursorIndexOfLastUpdate);
                        }
                        _result.setLastUpdate(_tmpLastUpdate);
                        final String _tmpManifest;
                        if (_cursor.isNull(_cursorIndexOfManifest)) {
                            _tmpManifest = null;
                        }
                        else {
                            _tmpManifest = _cursor.getString(_cursorIndexOfManifest);
                        }
                        _result.setManifest(_tmpManifest);
                        final double _tmpRatio;
                        _tmpRatio = _cursor.getDouble(_cursorIndexOfRatio);
                        _result.setRatio(_tmpRatio);
                        final int _tmpSharesCount;
                        _tmpSharesCount = _cursor.getInt(_cursorIndexOfSharesCount);
                        _result.setSharesCount(_tmpSharesCount);
                        final int _tmpReviewsCount;
                        _tmpReviewsCount = _cursor.getInt(_cursorIndexOfReviewsCount);
                        _result.setReviewsCount(_tmpReviewsCount);
                        final int _tmpType;
                        _tmpType = _cursor.getInt(_cursorIndexOfType);
                        _result.setType(_tmpType);
                        _result.setAuthor(_tmpAuthor);
                    }
                    else {
                        _result = null;
                    }
                    if(_result == null) {
                        // The message shows the SQL with its placeholder, not the name that was
                        // searched for.
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    return _result;
                }
                finally {
                    // The cursor is closed before the Single signals success or failure to its
                    // subscriber.
                    _cursor.close();
                }
            }

            // The query object is released only here, after the last possible subscription.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Returns a Completable. Nothing is deleted until it is subscribed, and each subscription
    // deletes the type 2 rows again.
    @Override
    public Completable clearUgcMovies() {
        // fromCallable runs call() once per subscription, and any exception thrown inside becomes
        // the Completable's error.
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // The shared statement is acquired for each run and released in finally, after
                // endTransaction.
                final SupportSQLiteStatement _stmt = __preparedStmtOfClearUgcMovies.acquire();
                __db.beginTransaction();
                try {
                    // Deletes only rows with type 2; rows of type 1 and the movie_ratio table
                    // remain.
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    // The returned null only ends call() after success has been marked.
                    return null;
                }
                finally {
                    // The transaction closes on every path, and the statement is released second.
                    __db.endTransaction();
                    __preparedStmtOfClearUgcMovies.release(_stmt);
                }
            }
        });
    }

    // Same pattern as clearUgcMovies, applied to type 1 rows; type 2 rows and movie_ratio stay.
    @Override
    public Completable clearProMovies() {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // Uses the statement built for type 1, separate from the type 2 one, so the two
                // clears do not share a statement.
                final SupportSQLiteStatement _stmt = __preparedStmtOfClearProMovies.acquire();
                __db.beginTransaction();
                try {
                    // Removes every type 1 row in one step inside the transaction.
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return null;
                }
                finally {
                    __db.endTransaction();
                    __preparedStmtOfClearProMovies.release(_stmt);
                }
            }
        });
    }

    // Blocking read of the value one above the largest index. Example: indexes 0, 1 and 4 give 5.
    // On an empty table MAX yields SQL NULL, and the method then returns whatever getInt reads for
    // that NULL.
    @Override
    public int getNextIndex() {
        // The +1 is done in SQL, so the cursor already carries the next value.
        final String _sql = "SELECT MAX(`index`) + 1 FROM movies";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Checked after the query is built but before it runs; a call inside a suspending
        // transaction fails here.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            // An aggregate without GROUP BY always yields exactly one row, so moveToFirst is true
            // even on an empty table.
            if(_cursor.moveToFirst()) {
                // Reads the computed column by position, since it has no name to look up.
                _result = _cursor.getInt(0);
            }
            else {
                _result = 0;
            }
            return _result;
        }
        finally {
            _cursor.close();
            // Unlike the Single readers, this blocking method releases the pooled query at once in
            // finally, because it will not run again.
            _statement.release();
        }
    }

    // Returns rowid minus one for the movie with this id; for example, rowid 5 gives 4. A row
    // rewritten by INSERT OR REPLACE is deleted and inserted again, so its rowid can change. When
    // no row matches, the result is 0, the same value a row with rowid 1 produces.
    @Override
    public int getRowIndexByMovieId(final String movieId) {
        // rowid is SQLite's internal row number, not the index column and not a sort position.
        final String _sql = "SELECT rowid - 1 FROM movies WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null movieId matches no row, and so the method returns 0.
        if (movieId == null) {
            _statement.bindNull(_argIndex);
        }
        else {
            _statement.bindString(_argIndex, movieId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            // The first matching row gives the result, read by position.
            if(_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            }
            else {
                // Zero is returned for no match.
                _result = 0;
            }
            return _result;
        }
        finally {
            _cursor.close();
            _statement.release();
        }
    }

    // A Completable that writes one RatioEntity into movie_ratio inside a transaction when it is
    // subscribed. Only the reference is captured now, so fields changed before subscription are
    // what gets written.
    @Override
    public Completable recordRatio(final RatioEntity ratioEntity) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // The transaction wraps a single insert; a failure rolls it back and surfaces as
                // the Completable's error.
                __db.beginTransaction();
                try {
                    // Uses INSERT OR REPLACE on movie_ratio; the movies table is untouched.
                    __insertionAdapterOfRatioEntity.insert(ratioEntity);
                    __db.setTransactionSuccessful();
                    return null;
                }
                finally {
                    __db.endTransaction();
                }
            }
        });
    }

    // A Single holding the ratio column of the movies row for movieId. It fails with
    // EmptyResultSetException both when no row matches and when the row's ratio is NULL, since
    // both leave _result null.
    @Override
    public Single<Double> getCurrentRatio(final String movieId) {
        // Reads movies.ratio, the value the movie adapter writes, not movie_ratio, the table
        // recordRatio writes.
        final String _sql = "SELECT `ratio` FROM movies WHERE `id` = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null movieId matches no row, so the Single fails.
        if (movieId == null) {
            _statement.bindNull(_argIndex);
        }
        else {
            _statement.bindString(_argIndex, movieId);
        }
        return RxRoom.createSingle(new Callable<Double>() {
            @Override
            public Double call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final Double _result;
                    if (_cursor.moveToFirst()) {
                        // A stored NULL is kept as null rather than read as a number, so it
                        // reaches the error below.
                        if (_cursor.isNull(0)) {
                            _result = null;
                        }
                        else {
                            _result = _cursor.getDouble(0);
                        }
                    } else {
                        _result = null;
                    }
                    // Example: a row with ratio 4.5 emits 4.5, while a row with a NULL ratio fails
                    // exactly like a missing row.
                    if(_result == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    return _result;
                }
                finally {
                    _cursor.close();
                }
            }

            // The query is released only when the callable is finalized, so resubscribing still
            // works.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // The four converters are created as fields of this class, so none has to be supplied from
    // outside, and the list is therefore empty.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
