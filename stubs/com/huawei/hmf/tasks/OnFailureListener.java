// Stand-in for the Huawei HMF task failure listener (closed SDK).
package com.huawei.hmf.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
