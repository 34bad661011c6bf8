// Stand-in for the Tencent COS SDK's upload task (closed SDK): runs the store on a worker
// thread and reports progress and the result (or the failure) on the main thread.
package com.tencent.cos.xml.transfer;

import android.os.Handler;
import android.os.Looper;

import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.model.object.PutObjectRequest;

public class COSXMLUploadTask extends COSXMLTask {
    private final Handler main = new Handler(Looper.getMainLooper());

    public static class COSXMLUploadTaskResult extends CosXmlResult {
        public String eTag;
    }

    COSXMLUploadTask(final CosXmlService service, final PutObjectRequest request) {
        Thread worker = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final COSXMLUploadTaskResult result = new COSXMLUploadTaskResult();
                    result.accessUrl = service.store(request.getBucket(), request.getCosPath(), request.getSrcPath(),
                            new CosXmlService.ProgressSink() {
                                @Override
                                public void onProgress(final long complete, final long target) {
                                    main.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (progressListener != null) {
                                                progressListener.onProgress(complete, target);
                                            }
                                        }
                                    });
                                }
                            });
                    // The status code and message are fixed values here, and eTag is never filled
                    // in, whereas the COS SDK's upload result carries the server's actual response
                    // code, message and the stored object's ETag.
                    result.httpCode = 200;
                    result.httpMessage = "OK";
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            if (resultListener != null) {
                                resultListener.onSuccess(request, result);
                            }
                        }
                    });
                } catch (final CosXmlService.StoreFailure e) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            if (resultListener != null) {
                                resultListener.onFail(request, null, new CosXmlServiceException(e.status, e.getMessage()));
                            }
                        }
                    });
                } catch (final Exception e) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            if (resultListener != null) {
                                resultListener.onFail(request, new CosXmlClientException(String.valueOf(e.getMessage()), e), null);
                            }
                        }
                    });
                }
            }
        }, "cos-upload");
        // Started after the caller has had the chance to set its listeners on this thread.
        main.post(new Runnable() {
            @Override
            public void run() {
                worker.start();
            }
        });
    }
}
