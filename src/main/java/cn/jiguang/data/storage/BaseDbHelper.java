/*
 * Hands out reference-counted read-only and writable connections to one SQLite database, each
 * connection and its count guarded by its own lock. Callers pair open with release of the same
 * kind. open makes sure the connection exists and counts it. release uncounts it and closes the
 * connection at zero, or resets it at once if it is already closed. The read-only connection is
 * opened only after the helper has opened a writable one.
 */
package cn.jiguang.data.storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;

public abstract class BaseDbHelper extends SQLiteOpenHelper {
	private final Object writeLock = new Object();
	private final Object readLock = new Object();

	// guarded by writeLock
	private volatile SQLiteDatabase writeDatabase;
	private volatile int writeRefCount = 0;

	// guarded by readLock
	private volatile SQLiteDatabase readDatabase;
	private volatile int readRefCount = 0;

	private final CursorFactory cursorFactory;
	private final int version;
	private final Context context;
	private final String name;

	// Always opens version 1 with the default cursor factory; the given factory and version are ignored
	public BaseDbHelper(Context context, String name, CursorFactory factory, int version) {
		super(context, name, null, 1);
		this.context = context;
		this.name = name;
		this.version = 1;
		this.cursorFactory = null;
	}

	/**
	 * Returns false instead of throwing when the database can't be opened, leaving the count
	 * unchanged.
	 */
	public final boolean open(boolean isWriter) {
		try {
			if (isWriter) {
				synchronized (writeLock) {
					getWritableDatabase();
					writeRefCount++;
				}
			} else {
				synchronized (readLock) {
					getReadableDatabase();
					readRefCount++;
				}
			}
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	public final void release(boolean isWriter) {
		if (isWriter) {
			synchronized (writeLock) {
				// A missing or closed connection is reset rather than decremented, so an extra
				// release can't drive the count below zero.
				boolean shouldClose = writeDatabase == null || !writeDatabase.isOpen();
				if (!shouldClose) {
					--writeRefCount;
					if (writeRefCount <= 0) {
						shouldClose = true;
					}
				}
				if (shouldClose) {
					writeRefCount = 0;
					if (writeDatabase != null) {
						writeDatabase.close();
					}
					writeDatabase = null;
				}
			}
		} else {
			synchronized (readLock) {
				boolean shouldClose = readDatabase == null || !readDatabase.isOpen();
				if (!shouldClose) {
					--readRefCount;
					if (readRefCount <= 0) {
						shouldClose = true;
					}
				}
				if (shouldClose) {
					readRefCount = 0;
					if (readDatabase != null) {
						readDatabase.close();
					}
					readDatabase = null;
				}
			}
		}
	}

	/**
	 * Does nothing, so the shared connections are closed only through release.
	 */
	@Deprecated
	public void close() {
	}

	@Override
	public SQLiteDatabase getReadableDatabase() {
		if (readDatabase == null || !readDatabase.isOpen()) {
			synchronized (readLock) {
				if (readDatabase == null || !readDatabase.isOpen()) {
					try {
						// Lets the helper create or upgrade the file first; a failure here is
						// swallowed and the read-only open is still attempted.
						getWritableDatabase();
					} catch (SQLiteException e) {
					}
					String path = context.getDatabasePath(name).getPath();
					readDatabase = SQLiteDatabase.openDatabase(path, cursorFactory, SQLiteDatabase.OPEN_READONLY);
					// version is always 1, so a file at any other version fails here instead of
					// being upgraded.
					if (readDatabase.getVersion() != version) {
						throw new SQLiteException("Can't upgrade read-only database from version " + readDatabase.getVersion() + " to " + version + ": " + path);
					}
					// The count restarts for a new connection; open increments it after this
					// returns.
					readRefCount = 0;
					onOpen(readDatabase);
				}
			}
		}
		return readDatabase;
	}

	@Override
	public SQLiteDatabase getWritableDatabase() {
		if (writeDatabase == null || !writeDatabase.isOpen()) {
			synchronized (writeLock) {
				if (writeDatabase == null || !writeDatabase.isOpen()) {
					writeRefCount = 0;
					writeDatabase = super.getWritableDatabase();
					// Write-ahead logging on API 11 and later lets the read-only connection read
					// while this one writes.
					if (Build.VERSION.SDK_INT >= 11) {
						writeDatabase.enableWriteAheadLogging();
					}
				}
			}
		}
		return writeDatabase;
	}
}
