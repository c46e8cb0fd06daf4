package tai.fantasysw.novel.data;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import tai.fantasysw.novel.App;
import tai.fantasysw.novel.entity.DataModel;

/**
 * Queries against data.db, which is copied out of the assets on first use.
 */
public class DataStore {

    /**
     * Rows of xsmodel matching type, with type bound as a query argument. Column name maps to
     * title. No match, or no database, yields an empty list. Every call opens the database again.
     */
    public static List<DataModel> queryByType(String type) {
        SQLiteDatabase db = new DataStore().openDatabase(App.getContext());
        if (db == null) return new ArrayList<>();
        Cursor query = db.rawQuery("select * from xsmodel where type=?", new String[]{type});
        List<DataModel> list = new ArrayList<>();
        if (query.moveToFirst()) {
            do {
                DataModel model = new DataModel();
                model.setTitle(query.getString(query.getColumnIndex("name")));
                model.setImage(query.getString(query.getColumnIndex("image")));
                model.setContent(query.getString(query.getColumnIndex("content")));
                list.add(model);
            } while (query.moveToNext());
        }
        query.close();
        db.close();
        return list;
    }

    /**
     * 查询全部
     */
    public static List<DataModel> queryNovels() {
        SQLiteDatabase db = new DataStore().openDatabase(App.getContext());
        if (db == null) return new ArrayList<>();
        // Every row of novelmodel. Column desc_lpcolumn goes to title2 and img goes to image.
        Cursor query = db.rawQuery("select * from novelmodel", null);
        List<DataModel> list = new ArrayList<>();
        if (query.moveToFirst()) {
            do {
                DataModel model = new DataModel();
                model.setTitle(query.getString(query.getColumnIndex("title")));
                model.setTitle2(query.getString(query.getColumnIndex("desc_lpcolumn")));
                model.setImage(query.getString(query.getColumnIndex("img")));
                model.setContent(query.getString(query.getColumnIndex("content")));
                list.add(model);
            } while (query.moveToNext());
        }
        query.close();
        db.close();
        return list;
    }

    /**
     * Returns the database from the app's databases directory, copying data.db out of the assets
     * when the file is missing. Once the file exists it is opened as is, so a changed asset never
     * replaces an existing copy. Returns null if the copy throws, leaving no file behind.
     */
    public SQLiteDatabase openDatabase(Context context) {
        String pathStr = context.getDatabasePath("data.db").getParent();
        String file = pathStr + "/data.db";
        File dbFile = new File(file);
        if (dbFile.exists()) {
            Log.i("test", "存在数据库");
            // 打开数据库
            return SQLiteDatabase.openOrCreateDatabase(dbFile, null);
        } else {
            File pathFile = new File(pathStr);
            Log.i("test", "pathStr=" + pathFile);
            boolean created = pathFile.mkdir();
            Log.i("test", created ? "创建成功" : "创建失败");
            try (InputStream is = context.getAssets().open("data.db");
                 FileOutputStream fos = new FileOutputStream(dbFile)) {
                Log.i("test", is + "");
                int len = -1;
                byte[] buffer = new byte[1024];
                // Copies in 1 KB chunks until read reports the end of the stream.
                while ((len = is.read(buffer)) > 0) {
                    fos.write(buffer, 0, len);
                }
                fos.flush();
            } catch (IOException e) {
                e.printStackTrace();
                // A part copy is not kept, so the next call copies again.
                dbFile.delete();
                return null;
            }
            // The file now exists, so this call takes the open branch and recurses no further.
            return openDatabase(context);
        }
    }

}
