/*
 * Runnable that gets an event map from the subclass's loadData and adds the captured extras and
 * context attributes to it. It then turns a Boolean se_su into 0/1, stores the map and tells the
 * uploader the new row id. Startup and suspend events are flagged for immediate upload. Any
 * exception is logged and swallowed.
 */
package unnamed;

import com.calbedor.ta.proguard.DataStorage;
import com.calbedor.ta.proguard.EventExtras;
import com.calbedor.ta.proguard.SdkComponents;
import com.calbedor.ta.proguard.SdkContext;

import java.util.Map;

/**
 * 数据保存包装器
 *
 */
public abstract class DataSaveTask implements Runnable {

    /** 采集Extras属性 */

    private EventExtras source;

    public DataSaveTask(EventExtras source) {

        this.source = source;

    }

    /**
     * 检查数据是否需要立即上传
     *
     */

    private boolean checkUploadInstant(Map<String, Object> e) {

        // A null map is never treated as needing immediate upload.
        if (e == null) {

            return false;

        }

        String e_key = MapUtil.getSafeString(e, "e_key");

        // Only the e_key values bas_startup and bas_suspend ask the uploader to send at once.
        return "bas_startup".equals(e_key) //

                || "bas_suspend".equals(e_key);

    }


    /** 兼容服务器上传的字段值 */

    private void compatServerFieldValue(Map<String, Object> e) {

        if (e == null) {

            return;

        }

        //兼容某些接口需要0/1标识se_su

        Object se_su_tag = e.get("se_su");

        if (se_su_tag != null && se_su_tag instanceof Boolean) {

            // True becomes 0 and false becomes 1; a non-Boolean value is left unchanged.
            e.put("se_su", ((Boolean) se_su_tag) ? 0 : 1);

        }

    }



    @Override

    public void run() {

        try {

            Map<String, Object> data = loadData(source);

            // A null result means the subclass chose not to store, so nothing is stored and no
            // upload is notified.
            if (data == null) {

                return;

            }

            /** 添加采集Extras属性 */

            EventExtras.put(source, data);

            /** 添加上下文属性 */

            SdkContext.put(data);

            //compat server field value

            compatServerFieldValue(data);

            //storage data

            DataStorage dataStorage = SdkComponents.getDataStorage();

            // The se_su conversion runs before this so the stored row holds the numeric form.
            long insertedRowId = dataStorage.storage(data);

            //notify inserted

            SdkComponents.getDataUpload().notifyDataInserted(insertedRowId, checkUploadInstant(data));

        } catch (Exception ex) {

            // Errors from loadData, storage or notification end the task here without being
            // rethrown.
            TaLog.e("ta data save error.", ex);

        }

    }



    /** 获取数据，返回null则不存储 */

    protected abstract Map<String, Object> loadData(EventExtras source) throws Exception;



}
