/*
 * Hands out shared SQLite connections that stay open while callers hold them: acquireDatabase
 * opens or reuses a read or write connection and raises its count, and releaseDatabase lowers it
 * and closes the connection once it reaches zero. Reads use a separate read-only connection opened
 * on the same file. Each kind of connection has its own lock, so reads and writes are counted
 * independently. Callers are expected to pair each successful acquire with one release of the same
 * kind.
 */
package cn.jpush.android.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;

/**
 * SQLiteOpenHelper that keeps separate, reference-counted read and write connections.
 */
public abstract class CountedDatabaseHelper extends SQLiteOpenHelper {

    private final Context context;
    private final String databaseName;
    private final CursorFactory cursorFactory;
    private final int version;

    /**
     * Each lock guards one connection and its count; getters and acquire/release of the same kind
     * synchronize on the same object.
     */
    private final Object writeLock;
    private final Object readLock;
    private volatile SQLiteDatabase writeDatabase;
    private volatile SQLiteDatabase readDatabase;
    /**
     * Number of outstanding acquires for the read connection; reset to zero whenever the
     * connection is reopened or closed.
     */
    private volatile int readCount;
    private volatile int writeCount;

    public CountedDatabaseHelper(Context context, String name, CursorFactory factory, int version) {
        super(context, name, null, 1);

        this.readCount = 0;
        this.writeCount = 0;

        this.writeLock = new Object();
        this.readLock = new Object();

        this.context = context;
        this.databaseName = name;
        // getReadableDatabase compares the stored schema version against this value, 1.
        this.version = 1;
        this.cursorFactory = null;
    }

    @Deprecated
    public void close() {
        // Does nothing; connections are closed in releaseDatabase
    }

    @Override
    public SQLiteDatabase getReadableDatabase() {
        // Double-checked locking: the volatile field allows a lock-free fast path when the
        // connection is already open.
        if (readDatabase == null || readDatabase.isOpen() == false) {
            synchronized (readLock) {

                if (readDatabase == null || readDatabase.isOpen() == false) {

                    try {
                        // Opening the writable connection first lets SQLiteOpenHelper create or
                        // upgrade the file, so the read-only open finds a current schema; a
                        // failure here is ignored and the read-only open proceeds.
                        getWritableDatabase();
                    } catch (SQLiteException e) {
                        // NOP
                    }

                    String readPath = context.getDatabasePath(databaseName).getPath();

                    readDatabase = SQLiteDatabase.openDatabase(readPath, cursorFactory, SQLiteDatabase.OPEN_READONLY);

                    // A read-only connection cannot run an upgrade, so a schema at any other
                    // version is rejected rather than read.
                    if (readDatabase.getVersion() != version) {
                        throw new SQLiteException("Can't upgrade read-only database from version "
                                + readDatabase.getVersion() + " to " + version + ": "
                                + readPath);
                    }

                    // A freshly opened connection has no holders yet; acquireDatabase increments
                    // from here.
                    readCount = 0;
                    onOpen(readDatabase);
                }
            }
        }

        return readDatabase;
    }

    @Override
    public SQLiteDatabase getWritableDatabase() {
        if (writeDatabase == null || writeDatabase.isOpen() == false) {
            synchronized (writeLock) {

                if (writeDatabase == null || writeDatabase.isOpen() == false) {
                    writeCount = 0;

                    writeDatabase = super.getWritableDatabase();

                    // On API 11 and later, write-ahead logging lets the read-only connection read
                    // while this one writes.
                    if (Build.VERSION.SDK_INT >= 11) {
                        writeDatabase.enableWriteAheadLogging();
                    }
                }
            }
        }

        return writeDatabase;
    }

    public final boolean acquireDatabase(boolean writable) {
        try {
            if (writable) {
                // The open and the increment share one lock, so a concurrent release cannot close
                // the connection between them.
                synchronized (writeLock) {
                    getWritableDatabase();
                    writeCount++;
                }
            } else {
                synchronized (readLock) {
                    getReadableDatabase();
                    readCount++;
                }

            }

            return true;
        } catch (Exception e) {
            // Any failure to open leaves the count unchanged, so the caller must not release after
            // a false result.
            return false;
        }
    }

    /**
     * Example: two acquires give a count of 2; the first release leaves 1 and keeps the connection
     * open, the second reaches 0 and closes it.
     */
    public final void releaseDatabase(boolean writable) {
        boolean close;

        if (writable) {
            synchronized (writeLock) {

                // With no open connection there is nothing to count down, so the count is simply
                // reset and the field cleared.
                if (writeDatabase == null || writeDatabase.isOpen() == false) {
                    close = true;
                } else {
                    writeCount--;
                    // Using <= 0 means an extra release on an open connection also closes it
                    // instead of leaving a negative count.
                    if (writeCount <= 0) {
                        close = true;
                    } else {
                        close = false;
                    }
                }

                if (close) {
                    writeCount = 0;

                    if (writeDatabase != null) {
                        writeDatabase.close();
                    }

                    writeDatabase = null;
                }
            }
        } else {
            synchronized (readLock) {

                // The read side follows the same rules as the write side above, using readLock and
                // readCount.
                if (readDatabase == null || readDatabase.isOpen() == false) {
                    close = true;
                } else {
                    readCount--;
                    if (readCount <= 0) {
                        close = true;
                    } else {
                        close = false;
                    }
                }

                if (close) {
                    readCount = 0;

                    if (readDatabase != null) {
                        readDatabase.close();
                    }

                    readDatabase = null;
                }
            }
        }
    }
}
