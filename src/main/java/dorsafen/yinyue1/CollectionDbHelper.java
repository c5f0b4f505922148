/*
 * Creates yinyue1.db at version 1 with the SNeddfc and history tables, both built from one shared
 * column list so they have the same seven text columns.
 */
package dorsafen.yinyue1;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The favourites (SNeddfc) and history tables that CollectionDao reads and writes.
 */
public class CollectionDbHelper extends SQLiteOpenHelper {

    /**
     * No column is a key or unique, so duplicate rows are accepted.
     */
    private static final String COLUMNS = "(threefenlei text,"
            + " tupian text, content text, yinpin text, position text, biaoti text, chapter text)";

    public CollectionDbHelper(Context context) {
        super(context, "yinyue1.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table SNeddfc" + COLUMNS);
        db.execSQL("create table history" + COLUMNS);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
