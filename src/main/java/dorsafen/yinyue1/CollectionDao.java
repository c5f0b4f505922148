/*
 * Stores and queries items in two SQLite tables, SNeddfc and history, through a
 * CollectionDbHelper. The insert methods copy a tingshulist's name, tupian and content into the
 * threefenlei, tupian and content columns. The find methods map rows back into new tingshulist
 * objects, setting chapter, tupian and content. Each method gets its own database handle from the
 * helper and closes it before returning, so no connection is shared between calls. Lookups by
 * threefenlei plus content tell whether an item is already saved or already in history.
 */
package dorsafen.yinyue1;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import dorsafen.yinyue1.serializable.tingshulist;

public class CollectionDao {
    private CollectionDbHelper helper;


    /**
     * Both calls go through the helper once at construction, and the handles they return are
     * dropped; every method below obtains and closes its own.
     */
    public CollectionDao(Context context) {
        helper = new CollectionDbHelper(context);
        helper.getReadableDatabase();
        helper.getWritableDatabase();




    }

    public void insertDetsilNews(tingshulist news) {
        SQLiteDatabase db = helper.getWritableDatabase();
        // Values are bound as parameters, so quotes inside a name or content stay data and do not
        // change the statement; the commented-out columns are not written.
        db.execSQL("insert into SNeddfc(threefenlei,tupian,content/*,yinpin,position*/)values(?,?,?)",
                new String[]{news.getName(), news.getTupian(), news.getContent()});
        db.close();
    }

    public void insertDetsilHistroy(tingshulist news) {
        SQLiteDatabase db = helper.getWritableDatabase();
        db.execSQL("insert into history(threefenlei,tupian,content/*,yinpin,position*/)values(?,?,?)",
                new String[]{news.getName(), news.getTupian(), news.getContent()});
        db.close();
    }

    /**
     * Removes every SNeddfc row whose biaoti equals the given value; if no row matches, the table
     * is left unchanged.
     */
    public void del(String biaoti) {
        SQLiteDatabase db = helper.getReadableDatabase();
        db.execSQL("delete from SNeddfc where biaoti = ?", new Object[]{biaoti});
        db.close();
    }

    public void delall() {
        SQLiteDatabase db = helper.getReadableDatabase();
        db.execSQL("delete from SNeddfc");
        db.close();
    }


    /**
     * Reads the whole SNeddfc table in SQLite's default row order and returns an empty list when
     * the table has no rows.
     */
    public List<tingshulist> findallSelected() {
        SQLiteDatabase db = helper.getReadableDatabase();
        Cursor cursor = db.rawQuery("select * from SNeddfc" , null);
        List<tingshulist> news = new ArrayList<>();
        while (cursor.moveToNext()) {
            tingshulist newsbean = new tingshulist();
            newsbean.setChapter(cursor.getString(cursor.getColumnIndex("chapter")));
            newsbean.setTupian(cursor.getString(cursor.getColumnIndex("tupian")));
            newsbean.setContent(cursor.getString(cursor.getColumnIndex("content")));
            news.add(newsbean);
        }
        cursor.close();
        db.close();
        return news;
    }

    public List<tingshulist> findSelected(int firstIndex, int pageSize) {
        SQLiteDatabase db = helper.getReadableDatabase();
        // SQLite reads LIMIT a,b as offset a and count b, so firstIndex 20 with pageSize 10
        // returns the 21st to 30th rows, fewer at the end of the table and none past it. Both
        // values are ints, so the concatenation can only put numbers into the SQL.
        Cursor cursor = db.rawQuery("select * from SNeddfc LIMIT " + firstIndex + "," + pageSize, null);
        List<tingshulist> news = new ArrayList<>();
        while (cursor.moveToNext()) {
            tingshulist newsbean = new tingshulist();
            newsbean.setChapter(cursor.getString(cursor.getColumnIndex("chapter")));

            newsbean.setTupian(cursor.getString(cursor.getColumnIndex("tupian")));
            newsbean.setContent(cursor.getString(cursor.getColumnIndex("content")));
            news.add(newsbean);
        }
        cursor.close();
        db.close();
        return news;
    }


    //查询是否收藏
    public Boolean findCollection(String topname,String url,String postion) {
        SQLiteDatabase db = helper.getReadableDatabase();
        // position is not matched: insertDetsilNews never writes it.
        Cursor cursor = db.rawQuery("select * from SNeddfc where threefenlei = ? and content= ? ",
                new String[]{topname,url});
        // One matching row or many duplicates count the same: any count above zero means found.
        if (cursor.getCount()>0)  {
            cursor.close();
            db.close();
            return true;
        }
        cursor.close();
        db.close();
        return false;
    }

    //查询是否在历史记录中
    public Boolean findhistoryCollection(String topname,String url) {
        SQLiteDatabase db = helper.getReadableDatabase();
        Cursor cursor = db.rawQuery("select * from history where threefenlei = ?  and content = ?",new String[]{topname, url});
        if (cursor.getCount()>0)  {
            cursor.close();
            db.close();
            return true;
        }
        cursor.close();
        db.close();
        return false;
    }

    /**
     * Pages through history with the same offset and count meaning as findSelected.
     */
    public List<tingshulist> findhistorySelected(int firstIndex, int pageSize) {
        SQLiteDatabase db = helper.getReadableDatabase();
        Cursor cursor = db.rawQuery("select * from history LIMIT " + firstIndex + "," + pageSize, null);
        List<tingshulist> news = new ArrayList<>();
        while (cursor.moveToNext()) {
            tingshulist newsbean = new tingshulist();
            newsbean.setChapter(cursor.getString(cursor.getColumnIndex("chapter")));

            newsbean.setTupian(cursor.getString(cursor.getColumnIndex("tupian")));
            newsbean.setContent(cursor.getString(cursor.getColumnIndex("content")));
            news.add(newsbean);
        }
        cursor.close();
        db.close();
        return news;
    }



}
