/*
 * Stores the app's about texts, media entries, books and news items in one local SQLite database
 * and maps its rows to and from bean objects. init must run first, because every other method
 * reaches the database through the static helper that init creates, and getDatabase dereferences
 * it. When the database file is first created, the helper creates the four tables and then runs
 * the insert statements read from an asset file. A version change drops every table and recreates
 * them empty. Each public method opens the shared writable handle, runs one query, insert, update
 * or delete, and most of them close the handle before returning.
 */
package com.telnero.madani.qafla.niyat.databases;

import android.content.ContentValues;
import android.content.Context;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.telnero.madani.qafla.niyat.databases.beans.AboutBean;
import com.telnero.madani.qafla.niyat.databases.beans.BookBean;
import com.telnero.madani.qafla.niyat.databases.beans.MediaBean;
import com.telnero.madani.qafla.niyat.serverbeans.NewsModel;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DatabaseAdapter {

    private static final String LOG_TAG = DatabaseAdapter.class.getSimpleName();
    /**
     * Holds the single helper shared by all methods; it stays null until init runs, and
     * isDatabaseAvailable reports exactly that.
     */
    private static DatabaseHelper database;

    // Database name
    private static final String DATABASE_NAME = "khososiislamibhai";

    // Database version
    private static final int DATABASE_VERSION = 1;

    // Database Tables
    private static final String TABLE_ABOUT = "table_about";
    private static final String TABLE_MEDIA = "table_media";
    private static final String TABLE_BOOKS = "table_book";
    private static final String TABLE_NEWS = "table_news";

    /**
     * News columns are read back by name in getNewsModel, unlike the other tables, whose rows are
     * read by position, so their order here does not matter.
     */
    private static final String NEWS_URL = "news_url";
    private static final String NEWS_DATE = "news_date";
    private static final String NEWS_ID = "id";
    private static final String NEWS_TITLE = "news_title";
    /*tables columns */
    // tables column for about details
    private static final String KEY_ABOUT_ID = "about_id";
    private static final String KEY_ABOUT_NAME = "about_name";
    private static final String KEY_ABOUT_LANGUAGE = "about_language";
	private	static final String TABLE_COUNTRY = "table_country";
    private static final String KEY_ABOUT_TEXT = "about_text";
    /**
     * The order must match both CREATE_ABOUT_TABLE and the positional reads in
     * getAboutBeanFromCursor (id, name, language, text); changing one without the others shifts
     * every field.
     */
    private static String[] ABOUT_TABLE_COLUMNS =
            {
                    KEY_ABOUT_ID,
                    KEY_ABOUT_NAME,
                    KEY_ABOUT_LANGUAGE,
                    KEY_ABOUT_TEXT
            };

    // tables column for media details
    private static final String KEY_MEDIA_ID = "media_id";
    private static final String KEY_MEDIA_NO = "media_no";
    private static final String KEY_MEDIA_TITLE = "media_title";
    private static final String KEY_MEDIA_DESCRIPTION = "media_description";
    private static final String KEY_MEDIA_FILESIZE = "media_filesize";
    private static final String KEY_MEDIA_LANGUAGE = "media_lang";
    private static final String KEY_MEDIA_THUMBNAIL = "media_thumb";
    private static final String KEY_MEDIA_CATEGORY = "media_category";
    private static final String KEY_MEDIA_DURATION = "media_duration";
    private static final String KEY_MEDIA_FILETYPE = "media_filetype";
    private static final String KEY_MEDIA_AUDIO = "media_audio";
    private static final String KEY_MEDIA_VIDEO = "media_video";
    private static final String KEY_MEDIA_URL = "media_url";
    private static final String KEY_MEDIA_AUDIO_URL = "media_url_audio";
    /**
     * Passed to the media queries, and also mirrors the column order of CREATE_MEDIA_TABLE, which
     * the SELECT * queries rely on because getMediaBeanFromCursor reads by index 0 to 13.
     */
    private static String[] MEDIA_TABLE_COLUMNS =
            {
                    KEY_MEDIA_ID,
                    KEY_MEDIA_NO,
                    KEY_MEDIA_TITLE,
                    KEY_MEDIA_DESCRIPTION,
                    KEY_MEDIA_FILESIZE,
                    KEY_MEDIA_LANGUAGE,
                    KEY_MEDIA_THUMBNAIL,
                    KEY_MEDIA_CATEGORY,
                    KEY_MEDIA_DURATION,
                    KEY_MEDIA_FILETYPE,
                    KEY_MEDIA_AUDIO,
                    KEY_MEDIA_VIDEO,
                    KEY_MEDIA_URL,
                    KEY_MEDIA_AUDIO_URL
            };

    // tables columns for books details
    private static final String KEY_BOOK_ID = "book_id";
    private static final String KEY_BOOK_NO = "book_no";
    private static final String KEY_BOOK_NAME = "book_name";
    private static final String KEY_BOOK_NAME_IN_NATIVE = "book_name_native";
    private static final String KEY_BOOK_DESCRIPTION = "book_description";
    private static final String KEY_BOOK_CREATE_DATE = "book_createdDate";
    private static final String KEY_BOOK_PAGES = "book_pages";
    private static final String KEY_BOOK_TYPE = "book_type";
    private static final String KEY_BOOK_PARENT_ID = "book_parentId";
    private static final String KEY_BOOK_LANGUAGE = "book_language";
    private static final String KEY_BOOK_JILD = "book_jild";
    private static final String KEY_BOOK_PDF_URL = "book_pdf_url";
    /**
     * Mirrors CREATE_BOOK_TABLE's column order; book reads use SELECT *, so
     * getBookBeanFromCursor's positions depend on the table keeping this order. The trailing comma
     * is legal in a Java array initializer.
     */
    private static String[] BOOK_TABLE_COLUMNS =
            {
                    KEY_BOOK_ID,
                    KEY_BOOK_NO,
                    KEY_BOOK_NAME,
                    KEY_BOOK_NAME_IN_NATIVE,
                    KEY_BOOK_DESCRIPTION,
                    KEY_BOOK_CREATE_DATE,
                    KEY_BOOK_PAGES,
                    KEY_BOOK_TYPE,
                    KEY_BOOK_PARENT_ID,
                    KEY_BOOK_LANGUAGE,
                    KEY_BOOK_JILD,
                    KEY_BOOK_PDF_URL,
            };

    // Database table creations
    // about details table
    private static final String CREATE_ABOUT_TABLE =
            "create table " + TABLE_ABOUT + "("
                    + KEY_ABOUT_ID + " integer primary key autoincrement, "
                    + KEY_ABOUT_NAME + " text not null, "
                    + KEY_ABOUT_LANGUAGE + " text not null,"
                    + KEY_ABOUT_TEXT + " text not null "
                    + ");";

    // Details media table
    private static final String CREATE_MEDIA_TABLE =
            "create table " + TABLE_MEDIA + "("
                    + KEY_MEDIA_ID + " integer primary key autoincrement, "
                    + KEY_MEDIA_NO + " integer not null, "
                    + KEY_MEDIA_TITLE + " text not null,"
                    + KEY_MEDIA_DESCRIPTION + " text not null,"
                    + KEY_MEDIA_FILESIZE + " text not null,"
                    + KEY_MEDIA_LANGUAGE + " text not null, "
                    + KEY_MEDIA_THUMBNAIL + " text not null, "
                    + KEY_MEDIA_CATEGORY + " text not null, "
                    + KEY_MEDIA_DURATION + " text not null, "
                    + KEY_MEDIA_FILETYPE + " text not null, "
                    + KEY_MEDIA_AUDIO + " integer not null, "
                    + KEY_MEDIA_VIDEO + " integer not null, "
                    + KEY_MEDIA_URL + " text not null, "
                    + KEY_MEDIA_AUDIO_URL + " text not null "
                    + ");";

    // table for book details
    private static final String CREATE_BOOK_TABLE =
            "create table " + TABLE_BOOKS + "("
                    + KEY_BOOK_ID + " integer primary key autoincrement, "
                    + KEY_BOOK_NO + " integer not null, "
                    + KEY_BOOK_NAME + " text not null,"
                    + KEY_BOOK_NAME_IN_NATIVE + " text not null,"
                    + KEY_BOOK_DESCRIPTION + " text not null,"
                    + KEY_BOOK_CREATE_DATE + " long not null, "
                    + KEY_BOOK_PAGES + " int not null, "
                    + KEY_BOOK_TYPE + " text not null, "
                    + KEY_BOOK_PARENT_ID + " integer not null, "
                    + KEY_BOOK_LANGUAGE + " text not null, "
                    + KEY_BOOK_JILD + " integer not null, "
                    + KEY_BOOK_PDF_URL + " text not null "
                    + ");";

    /**
     * Unlike the other tables, these columns allow NULL. news_date has REAL affinity, so a long
     * written by addNews is stored as a floating value; getNewsModel reads it back with getLong,
     * which stays exact only while the value fits a double's 53-bit mantissa.
     */
    private static final String CREATE_TABLE_NEWS =
            "CREATE TABLE " + TABLE_NEWS + " ("
                    + NEWS_ID + "  " + "INTEGER PRIMARY KEY AUTOINCREMENT ,"
                    + NEWS_URL + " TEXT,"
                    + NEWS_DATE + " REAL,"
                    + NEWS_TITLE + " TEXT )";



    /**
     * Lists every table dropped on upgrade; a new table must be added here and to
     * executeTableCreateStatements, or an upgrade would either miss it or fail recreating it.
     */
    private static final String[] ALL_TABLES =
            {
                    TABLE_ABOUT,
                    TABLE_MEDIA,
                    TABLE_BOOKS,
                    TABLE_NEWS
            };

    /**
     * No instances are made; all state and methods are static.
     */
    private DatabaseAdapter() {
    }

    /**
     * Double-checked locking: only the first call builds the helper, and the context passed by
     * later calls is ignored. Building the helper does not open the file; that happens on the
     * first getDatabase call.
     */
    public static void init(Context context) {
        if (database == null) {
            synchronized (DatabaseAdapter.class) {
                if (database == null) {
                    database = new DatabaseHelper(context);
                }
            }
        }
    }

    /**
     * True once init has run; this does not check that the file can actually be opened.
     */
    public static boolean isDatabaseAvailable() {
        return (database != null);
    }

    /**
     * Creates or upgrades the schema the first time a writable handle is requested, and keeps the
     * context so it can read the seed asset.
     */
    private static class DatabaseHelper extends SQLiteOpenHelper {

        private Context context;

        /**
         * Asset folder holding the seed file read by executeInsertQueries.
         */
        String ASSET_DB_PATH = "databases";
        /**
         * Delimiter between statements in the seed file; it includes the semicolon, so split
         * pieces reach execSQL without their trailing ';'.
         */
        String queryEndString = ";endoffileforquery";

        /**
         * The default cursor factory is used (null); DATABASE_VERSION decides whether onCreate or
         * onUpgrade runs when the file is opened.
         */
        private DatabaseHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
            this.context = context;
        }

        /**
         * Creates the tables first, because the seed inserts need them. Any exception is logged
         * and swallowed, so opening still completes and the version is recorded; onCreate will not
         * run again for this file even if seeding failed partway.
         */
        @Override
        public void onCreate(SQLiteDatabase db) {
            // creating all new tables
            try {
                executeTableCreateStatements(db);
                executeInsertQueries(db);
            }
            catch (Exception exception) {
                Log.e(LOG_TAG, "Exception onCreate() exception", exception);
            }
        }

        /**
         * Any version change reaching this callback drops every table and recreates it empty; the
         * seed asset is not rerun, so seeded about rows are not restored.
         */
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            executeTableUpdateStatements(db);
        }

        /**
         * Loads the whole seed file into one string, splits it on queryEndString and runs each
         * piece. Lines are joined with no separator, so a statement that spans lines needs its own
         * spacing at line ends. Example: lines "INSERT A;endoffileforquery" and "INSERT
         * B;endoffileforquery" become "INSERT A;endoffileforqueryINSERT B;endoffileforquery",
         * which splits into "INSERT A" and "INSERT B".
         */
        private void executeInsertQueries(SQLiteDatabase db) throws IOException {
            // AssetManager instance
            AssetManager manager = context.getAssets();
            // input stream to open the insert query file from asset
            InputStream insertsStream = manager.open(ASSET_DB_PATH + "/about_insert_queries.sql");
            // reader to read the stream
            BufferedReader insertReader = new BufferedReader(new InputStreamReader(insertsStream));
            // get the insert queries
            String queries = "";
            while (insertReader.ready()) {
                queries += insertReader.readLine();
            }
            // close the reader
            insertReader.close();

            // String.split treats the delimiter as a regex; it contains no metacharacters, so it
            // matches literally, and trailing empty strings after the last delimiter are dropped.
            List<String> queriesList = Arrays.asList(queries.split(queryEndString));
            for (String query : queriesList) {
                // A piece equal to the text "null" comes from appending a null line and is not run
                // as SQL.
                if (query != null && !query.equals("null")) {
                    db.execSQL(query);
                }
            }
        }
    }

    /**
     * Plain CREATE TABLE with no IF NOT EXISTS, so this must only run against a schema without
     * these tables: on first creation, or right after the drops in executeTableUpdateStatements.
     */
    private static void executeTableCreateStatements(SQLiteDatabase db) {
        db.execSQL(CREATE_ABOUT_TABLE);
        db.execSQL(CREATE_MEDIA_TABLE);
        db.execSQL(CREATE_BOOK_TABLE);
        db.execSQL(CREATE_TABLE_NEWS);
    }

    /**
     * Drops every table in ALL_TABLES before recreating them, which erases all stored rows.
     */
    private static void executeTableUpdateStatements(SQLiteDatabase db) {
        for (String table : ALL_TABLES) {
            db.execSQL("DROP TABLE IF EXISTS " + table);
        }
        executeTableCreateStatements(db);
    }

    // database related methods
    // opening database
    private static synchronized SQLiteDatabase getDatabase() throws SQLException {
        // The first call triggers onCreate or onUpgrade. SQLiteOpenHelper hands back its cached
        // handle while it is open, so callers share one instance, and a close() in one method ends
        // it for any other holder; the next call reopens it. Calling this before init throws a
        // NullPointerException.
        return (database.getWritableDatabase());
    }

    // about table methods
    public static long addAboutData(AboutBean dataBean) {
        SQLiteDatabase db = getDatabase();
        ContentValues cVal = getContentValuePairsForAboutBean(dataBean);
        // The id is not in the values, so SQLite assigns it; insert returns the new row id, or -1
        // if the insert fails.
        long id = db.insert(TABLE_ABOUT, null, cVal);
        db.close();
        return (id);
    }

    public static int updateAboutData(AboutBean dataBean) {
        SQLiteDatabase db = getDatabase();
        // The bean's id only selects the row; the values written exclude the id, so the key never
        // changes. Returns the number of rows changed, which is 0 when no row has that id. The
        // handle is left open.
        int id = dataBean.getId();
        ContentValues cVal = getContentValuePairsForAboutBean(dataBean);
        return (db.update(TABLE_ABOUT, cVal, KEY_ABOUT_ID + " = ?",
                new String[] { String.valueOf(id) }));
    }

    public static AboutBean getAboutBean(int id) {
        SQLiteDatabase db = getDatabase();
        // Filters on the primary key, so at most one row matches.
        Cursor cursor = db.query(TABLE_ABOUT, ABOUT_TABLE_COLUMNS, KEY_ABOUT_ID + "=?",
                new String[] { String.valueOf(id) }, null, null, null, null);
        AboutBean data = null;
        // With no matching row, moveToFirst returns false and the method returns null.
        if (cursor != null && !cursor.isClosed()) {
            if (cursor.moveToFirst()) {
                data = getAboutBeanFromCursor(cursor);
            }
        }
        cursor.close();
        db.close();
        return (data);
    }

    /**
     * Exact match on the language text; no ORDER BY, so row order is whatever SQLite returns. An
     * empty list comes back when nothing matches.
     */
    public static List<AboutBean> getAboutBeanList(String language) {
        SQLiteDatabase db = getDatabase();
        Cursor cursor = db.query(TABLE_ABOUT, ABOUT_TABLE_COLUMNS, KEY_ABOUT_LANGUAGE + "=?",
                new String[] { language }, null, null, null, null);
        List<AboutBean> list = new ArrayList<>();
        if (cursor != null && !cursor.isClosed()) {
            if (cursor.moveToFirst()) {
                do {
                    list.add(getAboutBeanFromCursor(cursor));
                } while (cursor.moveToNext());
            }
        }
        cursor.close();
        db.close();
        return (list);
    }

    /**
     * The number of deleted rows is discarded; deleting a missing id is silently a no-op.
     */
    public static void deleteAboutBean(int id) {
        SQLiteDatabase db = getDatabase();
        db.delete(TABLE_ABOUT, KEY_ABOUT_ID + " = ?",
                new String[] { String.valueOf(id) });
        db.close();
    }

    /**
     * A null where clause deletes every row and returns the count. AUTOINCREMENT keeps its
     * counter, so new ids continue after the old highest one.
     */
    public static int deleteAllAboutBean() {
        SQLiteDatabase db = getDatabase();
        int rows = db.delete(TABLE_ABOUT, null, null);
        db.close();
        return (rows);
    }

    /**
     * Counts by fetching every row and asking the cursor for its size. The database handle is left
     * open here.
     */
    public static int getAboutBeanCount() {
        String countQuery = "SELECT * FROM " + TABLE_ABOUT;
        Cursor cursor = getDatabase().rawQuery(countQuery, null);
        int count = 0;
        if (cursor != null && !cursor.isClosed()) {
            count = cursor.getCount();
            cursor.close();
        }
        cursor.close();
        return (count);
    }

    /**
     * Reads by position 0 to 3 as id, name, language, text, so the cursor must come from a query
     * using ABOUT_TABLE_COLUMNS or the table's own order.
     */
    private static AboutBean getAboutBeanFromCursor(Cursor cursor) {
        int index = 0;
        return (new AboutBean(
                cursor.getInt   (index++),
                cursor.getString(index++),
                cursor.getString(index++),
                cursor.getString(index++)));
    }

    /**
     * Leaves the id out so inserts get an autoincremented key and updates keep the existing one.
     */
    private static ContentValues getContentValuePairsForAboutBean(
            AboutBean dataBean) {
        ContentValues cVal = new ContentValues();
        cVal.put(KEY_ABOUT_NAME, dataBean.getName());
        cVal.put(KEY_ABOUT_LANGUAGE, dataBean.getLanguage());
        cVal.put(KEY_ABOUT_TEXT, dataBean.getText());
        return (cVal);
    }

    // methods for media table
    public static long addMediaData(MediaBean dataBean) {
        SQLiteDatabase db = getDatabase();
        ContentValues cVal = getContentValuePairsForMediaBean(dataBean);
        long id = db.insert(TABLE_MEDIA, null, cVal);
        db.close();
        return (id);
    }

    /**
     * Same pattern as updateAboutData: matches on the bean's id, returns the rows changed, and
     * leaves the handle open.
     */
    public static int updateMediaData(MediaBean dataBean) {
        SQLiteDatabase db = getDatabase();
        int id = dataBean.getId();
        ContentValues cVal = getContentValuePairsForMediaBean(dataBean);
        return (db.update(TABLE_MEDIA, cVal, KEY_MEDIA_ID + " = ?",
                new String[] { String.valueOf(id) }));
    }

    /**
     * Looks up by the primary key media_id.
     */
    public static MediaBean getMediaBean(int id) {
        return (getMediaBeanFromColumn(KEY_MEDIA_ID, id));
    }

    /**
     * Looks up by media_no, which the schema does not make unique; when several rows share it, the
     * first row SQLite returns wins.
     */
    public static MediaBean getMediaBeanFromNo(int no) {
        return (getMediaBeanFromColumn(KEY_MEDIA_NO, no));
    }
    /**
     * Adds a filter on the audio flag (true) or the video flag (false) being 1.
     */
    public static MediaBean getMediaBeanFromNo(int no,boolean audio) {
        return (getMediaBeanFromColumn(KEY_MEDIA_NO, no,audio));
    }
    /**
     * The column name is concatenated into the selection, so only the key constants are passed in;
     * the value itself is bound as an argument.
     */
    private static MediaBean getMediaBeanFromColumn(String column, int id) {
        SQLiteDatabase db = getDatabase();
        Cursor cursor = db.query(TABLE_MEDIA, MEDIA_TABLE_COLUMNS, column + "=?",
                new String[] { String.valueOf(id) }, null, null, null, null);
        MediaBean data = null;
        if (cursor != null && !cursor.isClosed()) {
            if (cursor.moveToFirst()) {
                data = getMediaBeanFromCursor(cursor);
            }
        }
        cursor.close();
        db.close();
        return (data);
    }
    /**
     * Builds the SQL text directly. Example: no 5 with audio true gives "SELECT * FROM table_media
     * WHERE media_no = 5 AND media_audio = 1". The int is embedded as plain digits.
     */
    private static MediaBean getMediaBeanFromColumn(String column, int id,boolean audio) {
        SQLiteDatabase db = getDatabase();
        String query;
        if (audio == true) {
            query = "SELECT * FROM "+TABLE_MEDIA+" WHERE "+KEY_MEDIA_NO+ " = " + String.valueOf(id)+ " AND "+KEY_MEDIA_AUDIO+" = "+1;

        }else {
            query = "SELECT * FROM "+TABLE_MEDIA+" WHERE "+KEY_MEDIA_NO+ " = " + String.valueOf(id)+ " AND "+KEY_MEDIA_VIDEO+" = "+1;

        }

        // SELECT * returns the table's own column order, which getMediaBeanFromCursor assumes
        // matches MEDIA_TABLE_COLUMNS.
        Cursor cursor = db.rawQuery(query,null);
        MediaBean data = null;
        if (cursor != null && !cursor.isClosed()) {
            if (cursor.moveToFirst()) {
                data = getMediaBeanFromCursor(cursor);
            }
        }
        cursor.close();
        db.close();
        return (data);
    }

    /**
     * Rows written through getContentValuePairsForMediaBean store an empty language, so they match
     * only when language is the empty string.
     */
    public static List<MediaBean> getMediaBeanList(String language) {
        SQLiteDatabase db = getDatabase();
        Cursor cursor = db.query(TABLE_MEDIA, MEDIA_TABLE_COLUMNS, KEY_MEDIA_LANGUAGE + "=?",
                new String[] { language }, null, null, null, null);
        List<MediaBean> list = new ArrayList<>();
        if (cursor != null && !cursor.isClosed()) {
            if (cursor.moveToFirst()) {
                do {
                    list.add(getMediaBeanFromCursor(cursor));
                } while (cursor.moveToNext());
            }
        }
        cursor.close();
        db.close();
        return (list);
    }


    /**
     * Returns every row whose audio flag is 1, newest id first.
     */
    public static List<MediaBean> getMediaBeanListAudio(String language) {
        SQLiteDatabase db = getDatabase();

        String query = "SELECT * FROM "+TABLE_MEDIA+" WHERE "+KEY_MEDIA_AUDIO+ " = 1 ORDER BY "+KEY_MEDIA_ID+" DESC";


        Cursor cursor = db.rawQuery(query,null);
        List<MediaBean> list = new ArrayList<>();
        if (cursor != null && !cursor.isClosed()) {
            if (cursor.moveToFirst()) {
                do {
                    list.add(getMediaBeanFromCursor(cursor));
                } while (cursor.moveToNext());
            }
        }
        cursor.close();
        db.close();
        return (list);
    }
    /**
     * Same as the audio list but filters on the video flag, newest id first.
     */
    public static List<MediaBean> getMediaBeanListVideo(String language) {
        SQLiteDatabase db = getDatabase();



        String query = "SELECT * FROM "+TABLE_MEDIA+" WHERE "+KEY_MEDIA_VIDEO+ " = 1 ORDER BY "+KEY_MEDIA_ID+" DESC ";


        Cursor cursor = db.rawQuery(query,null);

        List<MediaBean> list = new ArrayList<>();
        if (cursor != null && !cursor.isClosed()) {
            if (cursor.moveToFirst()) {
                do {
                    list.add(getMediaBeanFromCursor(cursor));
                } while (cursor.moveToNext());
            }
        }
        cursor.close();
        db.close();
        return (list);
    }

    /**
     * Removes every row carrying that media_no, which may be more than one.
     */
    public static void deleteMediaBeanFromNo(int no) {
        SQLiteDatabase db = getDatabase();
        db.delete(TABLE_MEDIA, KEY_MEDIA_NO + " = ?",
                new String[] { String.valueOf(no) });
        db.close();
    }

    public static void deleteMediaBean(int id) {
        SQLiteDatabase db = getDatabase();
        db.delete(TABLE_MEDIA, KEY_MEDIA_ID + " = ?",
                new String[] { String.valueOf(id) });
        db.close();
    }

    /**
     * Deletes all media rows and returns how many were removed.
     */
    public static int deleteAllMediaBean() {
        SQLiteDatabase db = getDatabase();
        int rows = db.delete(TABLE_MEDIA, null, null);
        db.close();
        return (rows);
    }

    /**
     * Same counting approach as getAboutBeanCount; the handle stays open.
     */
    public static int getMediaBeanCount() {
        String countQuery = "SELECT * FROM " + TABLE_MEDIA;
        Cursor cursor = getDatabase().rawQuery(countQuery, null);
        int count = 0;
        if (cursor != null && !cursor.isClosed()) {
            count = cursor.getCount();
            cursor.close();
        }
        cursor.close();
        return (count);
    }
    /**
     * Reads 14 columns by position: ints at 0 and 1 (id, no) and at 10 and 11 (audio and video
     * flags), strings everywhere else, in MEDIA_TABLE_COLUMNS order.
     */
    private static MediaBean getMediaBeanFromCursor(Cursor cursor) {
        int index = 0;
        return (new MediaBean(
                cursor.getInt   (index++),
                cursor.getInt   (index++),
                cursor.getString(index++),
                cursor.getString(index++),
                cursor.getString(index++),
                cursor.getString(index++),
                cursor.getString(index++),
                cursor.getString(index++),
                cursor.getString(index++),
                cursor.getString(index++),
                cursor.getInt   (index++),
                cursor.getInt   (index++),
                cursor.getString(index++),
                cursor.getString(index++)));
    }


    /**
     * The id is omitted so SQLite assigns it. The language is always written as an empty string,
     * and the audio and video flags go into integer columns, which the flag queries compare with
     * 1.
     */
    private static ContentValues getContentValuePairsForMediaBean(
            MediaBean dataBean) {
        ContentValues cVal = new ContentValues();

        cVal.put(KEY_MEDIA_NO, dataBean.getNo());
        cVal.put(KEY_MEDIA_TITLE, dataBean.getTitle());
        cVal.put(KEY_MEDIA_DESCRIPTION, dataBean.getDescription());
        cVal.put(KEY_MEDIA_FILESIZE, dataBean.getFilesize());
        // Fixed empty value; getMediaBeanList depends on what is written here.
        cVal.put(KEY_MEDIA_LANGUAGE, "");
        cVal.put(KEY_MEDIA_THUMBNAIL, dataBean.getThumbnail());
        cVal.put(KEY_MEDIA_CATEGORY, dataBean.getCategory());
        cVal.put(KEY_MEDIA_DURATION, dataBean.getDuration());
        cVal.put(KEY_MEDIA_FILETYPE, dataBean.getFiletype());
        cVal.put(KEY_MEDIA_AUDIO, dataBean.getAudio());
        cVal.put(KEY_MEDIA_VIDEO, dataBean.getVideo());
        cVal.put(KEY_MEDIA_URL, dataBean.getUrl());
        cVal.put(KEY_MEDIA_AUDIO_URL, dataBean.getAudioUrl());
        return (cVal);
    }

    // method for books table
    public static long addBookData(BookBean dataBean) {
        SQLiteDatabase db = getDatabase();
        ContentValues cVal = getContentValuePairsForBookBean(dataBean);
        long id = db.insert(TABLE_BOOKS, null, cVal);
        db.close();
        return (id);
    }

    public static int updateBookData(BookBean dataBean) {
        SQLiteDatabase db = getDatabase();
        int id = dataBean.getId();
        ContentValues cVal = getContentValuePairsForBookBean(dataBean);
        return (db.update(TABLE_BOOKS, cVal, KEY_BOOK_ID + " = ?",
                new String[] { String.valueOf(id) }));
    }

    /**
     * Looks up by the primary key book_id.
     */
    public static BookBean getBookBean(int id) {
        return (getBookBeanFromColumn(KEY_BOOK_ID, id));
    }

    /**
     * The lookup column is book_parentId, which getContentValuePairsForBookBean fills from
     * getBookId(), not from book_no.
     */
    public static BookBean getBookBeanFromNo(int no) {
        return (getBookBeanFromColumn(KEY_BOOK_PARENT_ID, no));
    }

    /**
     * The table name is a literal equal to TABLE_BOOKS. The column is concatenated and the value
     * is bound, and only the first matching row is mapped.
     */
    private static BookBean getBookBeanFromColumn(String column, int id) {
        SQLiteDatabase db = getDatabase();
        String selectQuery= "select * from table_book where " + column + " = ?";
        Cursor cursor = db.rawQuery(selectQuery,new String[] { String.valueOf(id) });
        BookBean data = null;
        if (cursor != null && !cursor.isClosed()) {
            if (cursor.moveToFirst()) {
                data = getBookBeanFromCursor(cursor);
            }
        }
        cursor.close();
        db.close();
        return (data);
    }

    /**
     * Returns all books, newest id first, with no filter applied.
     */
    public static List<BookBean> getBookBeanList(String language) {
        SQLiteDatabase db = getDatabase();

        String query = "SELECT * FROM "+TABLE_BOOKS+" ORDER BY " +
                ""+KEY_BOOK_ID+" DESC " ;
        Cursor cursor = db.rawQuery(query,null);
        List<BookBean> list = new ArrayList<>();
        if (cursor != null && !cursor.isClosed()) {
            if (cursor.moveToFirst()) {
                do {
                    list.add(getBookBeanFromCursor(cursor));
                } while (cursor.moveToNext());
            }
        }
        cursor.close();
        db.close();
        return (list);
    }

    /**
     * Deletes by book_parentId, the same column getBookBeanFromNo reads; every matching row is
     * removed.
     */
    public static void deleteBookBeanFromNo(int no) {
        SQLiteDatabase db = getDatabase();
        db.delete(TABLE_BOOKS, KEY_BOOK_PARENT_ID + " = ?", new String[] { String.valueOf(no) });
        db.close();
    }

    public static void deleteBookBean(int id) {
        SQLiteDatabase db = getDatabase();
        db.delete(TABLE_BOOKS, KEY_BOOK_ID + " = ?",
                new String[] { String.valueOf(id) });
        db.close();
    }

    /**
     * Deletes all book rows and returns how many were removed.
     */
    public static int deleteAllBookBean() {
        SQLiteDatabase db = getDatabase();
        int rows = db.delete(TABLE_BOOKS, null, null);
        db.close();
        return (rows);
    }

    /**
     * Counts by loading every book row; the handle stays open.
     */
    public static int getBookBeanCount() {
        String countQuery = "SELECT * FROM " + TABLE_BOOKS;
        Cursor cursor = getDatabase().rawQuery(countQuery, null);
        int count = 0;
        if (cursor != null && !cursor.isClosed()) {
            count = cursor.getCount();
            cursor.close();
        }
        cursor.close();
        return (count);
    }

    /**
     * Reads 12 columns by position: createdDate at index 5 as a long, ints at 0, 1, 6, 8 and 10,
     * and strings elsewhere, matching CREATE_BOOK_TABLE's order.
     */
    private static BookBean getBookBeanFromCursor(Cursor cursor) {
        int index = 0;
        return (new BookBean(
                cursor.getInt   (index++),
                cursor.getInt   (index++),
                cursor.getString(index++),
                cursor.getString(index++),
                cursor.getString(index++),
                cursor.getLong  (index++),
                cursor.getInt   (index++),
                cursor.getString(index++),
                cursor.getInt   (index++),
                cursor.getString(index++),
                cursor.getInt   (index++),
                cursor.getString(index++)));
    }

    /**
     * The id is omitted for autoincrement, and the bean's getBookId() is stored in book_parentId.
     */
    private static ContentValues getContentValuePairsForBookBean(BookBean dataBean) {
        ContentValues cVal = new ContentValues();
        cVal.put(KEY_BOOK_NO,               dataBean.getNo());
        cVal.put(KEY_BOOK_NAME,             dataBean.getName());
        cVal.put(KEY_BOOK_NAME_IN_NATIVE,   dataBean.getNameNative());
        cVal.put(KEY_BOOK_DESCRIPTION,      dataBean.getDescription());
        cVal.put(KEY_BOOK_CREATE_DATE,      dataBean.getCreatedDate());
        cVal.put(KEY_BOOK_PAGES,            dataBean.getPages());
        cVal.put(KEY_BOOK_TYPE,             dataBean.getType());
        cVal.put(KEY_BOOK_PARENT_ID,        dataBean.getBookId());
        cVal.put(KEY_BOOK_LANGUAGE,         dataBean.getLanguage());
        cVal.put(KEY_BOOK_JILD,             dataBean.getJild());
        cVal.put(KEY_BOOK_PDF_URL,          dataBean.getPdfUrl());
        return (cVal);
    }

    /**
     * The local name shadows the static helper field and holds the open SQLiteDatabase. The id is
     * bound as text, and the method returns the rows removed, 0 if none matched.
     */
    public static int deleteNews(String newsid) {
        SQLiteDatabase database = getDatabase();
        int rows = database.delete(TABLE_NEWS, NEWS_ID + " =?", new String[]{newsid});
        database.close();
        return rows;
    }

    /**
     * Reads columns by name, so column order does not matter, and returns items newest id first.
     * An empty table gives an empty list. Only the cursor is closed here.
     */
    public static List<NewsModel> getNewsModel() {

        List<NewsModel> newslist = new ArrayList<>();
        String selectQuery = "SELECT * FROM " + TABLE_NEWS +" ORDER BY "+NEWS_ID+" DESC";

        Cursor cursor = getDatabase().rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                NewsModel model = new NewsModel();

                model.setNewid(cursor.getInt(cursor.getColumnIndex(NEWS_ID)));
                model.setNewsurl(cursor.getString(cursor.getColumnIndex(NEWS_URL)));
                model.setNewtitle(cursor.getString(cursor.getColumnIndex(NEWS_TITLE)));
                // news_date is stored as REAL; getLong converts it back to a whole number.
                model.setDate(cursor.getLong(cursor.getColumnIndex(NEWS_DATE)));



                newslist.add(model);
            } while (cursor.moveToNext());
        }
        cursor.close();

return newslist;
    }

    /**
     * The literal column names equal NEWS_TITLE, NEWS_URL and NEWS_DATE. The id is assigned by
     * SQLite, and the logged value is the new row id, or -1 if the insert failed; nothing is
     * returned.
     */
    public static void addNews(String newsurl,String title,long date) {
        SQLiteDatabase db = getDatabase();
        ContentValues values = new ContentValues();
        values.put("news_title", title);
        values.put("news_url", newsurl);
        values.put("news_date", date);

        long id = db.insert(TABLE_NEWS, null, values);
        Log.d("INSERT", String.valueOf(id));
        db.close();


    }
}
