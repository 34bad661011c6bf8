// Stand-in for the Huawei HMF task success listener (closed SDK).
package com.huawei.hmf.tasks;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
