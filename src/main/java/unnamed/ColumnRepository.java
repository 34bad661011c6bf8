/*
 * Static GreenDAO access to stored column entities through the shared session: read all, read the
 * selectable subset, or replace the whole table.
 */
package unnamed;

import com.calrivio.eveningnews.entity.ColumnEntity;
import com.calrivio.eveningnews.greendao.ColumnEntityDao;
import com.calrivio.eveningnews.greendao.GreenDaoManager;

import java.util.List;

public class ColumnRepository {
    public static List<ColumnEntity> queryColumnList() {
        return GreenDaoManager.getInstance().getDaoSession().getColumnEntityDao().queryBuilder().build().list();
    }
    public static List<ColumnEntity> queryColumnListForSelect() {
        // Keeps only rows whose Type is greater than -1, so a type of -1 or lower is left out.
        return GreenDaoManager.getInstance().getDaoSession().getColumnEntityDao().queryBuilder()
                .where(ColumnEntityDao.Properties.Type.gt(-1))
                .build().list();
    }

    public static void saveColumnList(List<ColumnEntity> list) {
        // Clears every row first, so the table ends up holding exactly the given list; an empty
        // list leaves it empty.
        delAll();
        GreenDaoManager.getInstance().getDaoSession().getColumnEntityDao().insertOrReplaceInTx(list);
    }

    public static void delAll(){
        GreenDaoManager.getInstance().getDaoSession().getColumnEntityDao().deleteAll();
    }
}
