/*
 * A fake MediaStore provider for Robolectric tests. It lists up to two files, an image and a PDF,
 * taken from static fields that a test sets before the gallery picker queries. Each query builds a
 * fresh cursor and adds a row for each file whose media type appears in the selection. Inserts,
 * updates and deletes change nothing.
 */
package com.jalrevo.yidongbangong;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

/**
 * The device's media store (authority "media"), where the gallery picker finds files: an image and
 * a document, where set; it answers a media type selection.
 */
public class MediaStoreOnDevice extends ContentProvider {
    /**
     * Read again on every query, so a test can set or clear them at any time; a null file is left
     * out of every result.
     */
    static File image;
    static File document;

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
        // Rows are filled positionally as path, media type and MIME type, so the caller's
        // projection must name three columns in that order or addRow rejects the row.
        MatrixCursor cursor = new MatrixCursor(columns);
        for (Object[] row : new Object[][]{{image, MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE, "image/png"},
                {document, MediaStore.Files.FileColumns.MEDIA_TYPE_DOCUMENT, "application/pdf"}}) {
            // The type must follow "=", "(" or "," and end at a word boundary: "media_type=1" and
            // "media_type IN (3,1)" match type 1, while "media_type=10" does not.
            if (row[0] != null && selection.matches(".*[=(,]" + row[1] + "\\b.*")) {
                cursor.addRow(new Object[]{((File) row[0]).getPath(), row[1], row[2]});
            }
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
