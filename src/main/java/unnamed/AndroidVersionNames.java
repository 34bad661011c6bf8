package unnamed;

import android.os.Build;
import android.util.SparseArray;

/**
 * SparseArray of display names keyed by API level, filled up to O_MR1. getInstance shares one
 * lazily built copy.
 */
public class AndroidVersionNames extends SparseArray<String> {
    private static volatile AndroidVersionNames instance;

    public AndroidVersionNames(){
        super();
        // Some levels map to a later point release, for example LOLLIPOP_MR1 gives "Android
        // 5.1.1".
        this.put(Build.VERSION_CODES.BASE,"Android 1.0");
        this.put(Build.VERSION_CODES.BASE_1_1,"Android 1.1");
        this.put(Build.VERSION_CODES.CUPCAKE,"Android 1.5");
        this.put(Build.VERSION_CODES.DONUT,"Android 1.6");
        this.put(Build.VERSION_CODES.ECLAIR,"Android 2.0");
        this.put(Build.VERSION_CODES.ECLAIR_0_1,"Android 2.0.1");
        this.put(Build.VERSION_CODES.ECLAIR_MR1,"Android 2.1");
        this.put(Build.VERSION_CODES.FROYO,"Android 2.2");
        this.put(Build.VERSION_CODES.GINGERBREAD,"Android 2.3");
        this.put(Build.VERSION_CODES.GINGERBREAD_MR1,"Android 2.3.3");
        this.put(Build.VERSION_CODES.HONEYCOMB,"Android 3.0");
        this.put(Build.VERSION_CODES.HONEYCOMB_MR1,"Android 3.1");
        this.put(Build.VERSION_CODES.HONEYCOMB_MR2,"Android 3.2");
        this.put(Build.VERSION_CODES.ICE_CREAM_SANDWICH,"Android 4.0");
        this.put(Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1,"Android 4.0.3");
        this.put(Build.VERSION_CODES.JELLY_BEAN,"Android 4.1");
        this.put(Build.VERSION_CODES.JELLY_BEAN_MR1,"Android 4.2");
        this.put(Build.VERSION_CODES.JELLY_BEAN_MR2,"Android 4.3");
        this.put(Build.VERSION_CODES.KITKAT,"Android 4.4");
        this.put(Build.VERSION_CODES.KITKAT_WATCH,"Android 4.4W");
        this.put(Build.VERSION_CODES.LOLLIPOP,"Android 5.0");
        this.put(Build.VERSION_CODES.LOLLIPOP_MR1,"Android 5.1.1");
        this.put(Build.VERSION_CODES.M,"Android 6.0");
        this.put(Build.VERSION_CODES.N,"Android 7.0");
        this.put(Build.VERSION_CODES.N_MR1,"Android 7.1.2");
        this.put(Build.VERSION_CODES.O,"Android 8.0");
        this.put(Build.VERSION_CODES.O_MR1,"Android 8.1");
    }

    /**
     * Returns the Android version from the API level.
     * In case of a new version of Android, it would return the Android version from
     * the API level, in the RELEASE field.
     * @see Build.VERSION#RELEASE
     * @return The Android version as String
     */
    @Override
    public String get(int key) {
        String value;
        // Keys at P or above never reach the table. They return the running device's RELEASE, so
        // get(30) on a device reporting "12" gives "Android 12" whatever the key.
        if(key >= android.os.Build.VERSION_CODES.P){
            //Return the release of the running device
            value = "Android "+Build.VERSION.RELEASE;
        }else{
            // An unlisted level below P gives null.
            value = super.get(key);
        }
        return value;
    }

    /**
     * Returns the Android version from the API level.
     * In case of a new version of Android, it would return the Android version from
     * the API level, in the RELEASE field.
     * @see Build.VERSION#RELEASE
     * @return The Android version as String
     */
    @Override
    public String get(int key, String valueIfKeyNotFound) {
        String value;
        if(key >= android.os.Build.VERSION_CODES.P){
            //Return the release of the running device
            value = "Android "+Build.VERSION.RELEASE;
        }else{
            // An unlisted level below P gives valueIfKeyNotFound.
            value = super.get(key, valueIfKeyNotFound);
        }
        return value;
    }
    public static AndroidVersionNames getInstance(){
        // The first check skips the lock once the instance exists. The second check stops two
        // threads that both saw null from building two copies.
        if(instance != null){
            return instance;
        }else{
            synchronized (AndroidVersionNames.class){
                if(instance == null){
                    instance = new AndroidVersionNames();
                }
            }
            return instance;
        }
    }

}
