/*
 * Static helpers over the column-entity DAO of the shared session: replace the whole table with a
 * list, read all rows, or read only the rows whose type is above -1.
 */
package com.calrivio.eveningnews.greendao.db;

import com.calrivio.eveningnews.entity.ColumnEntity;
import com.calrivio.eveningnews.greendao.ColumnEntityDao;
import com.calrivio.eveningnews.greendao.GreenDaoManager;

import java.util.List;

//专栏管理封装
public class ColumnDB {
    //清空后保存列表到表
    public static void saveColumnList(List<ColumnEntity> columnEntityList) {
        // Deleting first makes the table hold exactly the given list afterwards; the delete and
        // the insert are separate steps, so if the insert fails the table is left empty.
        delAll();
        GreenDaoManager.getInstance().getDaoSession().getColumnEntityDao().insertOrReplaceInTx(columnEntityList);
    }

    //获取所有专栏
    public static List<ColumnEntity> queryColumnList() {
        List<ColumnEntity> columnEntityList = GreenDaoManager.getInstance().getDaoSession().getColumnEntityDao().queryBuilder().build().list();
        return columnEntityList;
    }


    //获取需要展示的专栏
    //type 为 -1 的不展示
    public static List<ColumnEntity> queryColumnListForSelect() {
        // gt(-1) keeps type 0 and above, so any negative type is excluded, for example -2 as well
        // as -1.
        List<ColumnEntity> columnEntityList = GreenDaoManager.getInstance().getDaoSession().getColumnEntityDao().queryBuilder().
                where(ColumnEntityDao.Properties.Type.gt(-1)).build().list();
        return columnEntityList;
    }

    //删除所有
    public static void delAll() {
        GreenDaoManager.getInstance().getDaoSession().getColumnEntityDao().deleteAll();
    }

}
