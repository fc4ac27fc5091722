/*
 * Builds the hikaye.db SQLite database the first time it is opened by running every statement in
 * the hikaye.sql asset, and hands out connections through the usual SQLiteOpenHelper calls at
 * version 1.
 */
package com.selrirex.dihiki;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.IOException;
import java.util.Scanner;

public class DatabaseHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "hikaye.db";
    private final Context context;

    public DatabaseHelper(Context context) {
        super(context, DB_NAME, null, 1);
        this.context = context;
    }

    // ilk açılışta veritabanı assets/hikaye.sql dosyasından kurulur (onCreate)
    public void createDataBase() {
        getWritableDatabase().close();
    }

    public void openDataBase() {
        getReadableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Statements are split at each ';' and trimmed, so blank pieces such as whatever follows
        // the last ';' are skipped; an unreadable asset becomes an IllegalStateException, so
        // opening the database fails instead of leaving it half built.
        try (Scanner komutlar = new Scanner(context.getAssets().open("hikaye.sql"), "UTF-8").useDelimiter(";")) {
            while (komutlar.hasNext()) {
                String komut = komutlar.next().trim();
                if (!komut.isEmpty()) {
                    db.execSQL(komut);
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
