/*
 * Lazily builds and caches the shared request callbacks, API client, event store and upload
 * scheduler, each through double-checked locking on a volatile field so concurrent first calls
 * create one instance. The API client and event store read SdkContext, so init must have run
 * before getApi or getDataStorage.
 */
package com.calbedor.ta.proguard;

import android.content.Context;

import unnamed.OpenApi;
import unnamed.RequestCallbacks;
import unnamed.TaConfigure;
import unnamed.UploadScheduler;

public class SdkComponents {
    private static volatile EventStore dataStorage;
    private static volatile UploadScheduler dataUpload;
    private static volatile RequestCallbacks tzHelper;


    static RequestCallbacks getTzHelper(){

        if (tzHelper!=null){
            return tzHelper;
        }

        // Each getter locks its own class object, so building one component does not block the
        // others.
        synchronized (RequestCallbacks.class){

            if (tzHelper==null){

                tzHelper = new RequestCallbacks();
            }
        }

        return tzHelper;
    }


    /**
     * Only the first call takes effect, since SdkContext.init ignores calls once an instance
     * exists.
     */
    static void init(Context context, TaConfigure configure){
        SdkContext.init(context,configure);
    }

    private static volatile OpenApi api;

    public static OpenApi getApi(){
        if (api!=null){
            return api;
        }
        synchronized (OpenApi.class){
            if (api==null){
                api = new OpenApiClient(SdkContext.get().getUrl());
            }
        }

        return api;
    }

    public static EventStore getDataStorage(){
        if (dataStorage!=null){
            return dataStorage;
        }
        synchronized (EventStore.class){
            if (dataStorage==null){
                dataStorage = new EventDatabase(SdkContext.get().context());
            }
        }


        return dataStorage;
    }

    public static UploadScheduler getDataUpload(){
        if (dataUpload!=null){
            return dataUpload;
        }
        synchronized (UploadScheduler.class){
            if (dataUpload==null){
                dataUpload = new DataUploadThread();
            }
        }


        return dataUpload;

    }


}
