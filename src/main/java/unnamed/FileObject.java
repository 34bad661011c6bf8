/*
 * A handle on one stored object, identified by a bucket name, an object key and a version id, that
 * exposes file-style operations: append, positional write, whole or ranged read, rename, truncate,
 * delete and attribute lookup. Each operation that talks to the client first calls checkClient()
 * and then builds a request from this handle's own bucket and key. It passes that request to the
 * client held by the base class and returns whatever the client gives back. The single-argument
 * write overloads forward to the positional ones with position 0.
 */
package unnamed;

import com.obs.services.exception.ObsException;
import com.obs.services.model.StorageClassEnum;

import java.io.File;
import java.io.InputStream;

/**
 * File类
 */
public class FileObject extends ObjectRequestBase {

    /**
     * All six values go to the base class unchanged, so getBucketName(), getObjectKey() and
     * getVersionId() return exactly what was passed here.
     */
    public FileObject(String bucketName, String objectKey, String origin, String versionId,
                      StorageClassEnum storageClass, String locationName) {
        super(bucketName, objectKey, origin, versionId, storageClass, locationName);
    }

    /**
     * 文件追加上传
     */
    public FileObject append(File file) throws ObsException{
        // checkClient() runs before this.client is dereferenced; every client-backed operation in
        // this class follows the same order.
        this.checkClient();
        FileWriteRequest request = new FileWriteRequest(this.getBucketName(), this.getObjectKey(), file);
        // The returned FileObject comes from the client, so it is not necessarily this instance.
        return this.client.appendFile(request);
    }

    /**
     * 获取文件元数据
     */
    @Override
    public ModeSettings attribute() throws ObsException{
        // Adds no behaviour; the metadata comes entirely from the base implementation.
        return super.attribute();
    }

    /**
     * 删除文件
     */
    public DropFileResult drop() throws ObsException{
        this.checkClient();
        // Of all the requests built here, only deletion carries the version id that this handle
        // received at construction.
        DropFileRequest request = new DropFileRequest(this.getBucketName(), this.getObjectKey(), this.getVersionId());
        return this.client.dropFile(request);
    }

    /**
     * 读取文件
     */
    public SimpleBase read() throws ObsException{
        this.checkClient();
        // No range is set, unlike read(long, long), so the request covers the whole object.
        ReadFileRequest request = new ReadFileRequest(this.getBucketName(), this.getObjectKey());
        return this.client.readFile(request);
    }

    /**
     * 重命名文件
     *
     * @param newObjectKey 新文件名称
     */
    @Override
    public DefaultBase rename(String newObjectKey) throws ObsException{
        this.checkClient();
        // This handle's own object key is not updated here, so after a rename it still points at
        // the old key.
        RenameFileRequest request = new RenameFileRequest(this.getBucketName(), this.getObjectKey(), newObjectKey);
        return this.client.renameFile(request);
    }

    /**
     * 截断文件
     *
     * @param newLength 截断长度
     */
    public TruncateFileResult truncate(long newLength) throws ObsException{
        this.checkClient();
        TruncateFileRequest request = new TruncateFileRequest(this.getBucketName(), this.getObjectKey(), newLength);
        return this.client.truncateFile(request);
    }

    /**
     * 文件写入
     *
     * @param file     写入文件
     * @param position 写入位置
     */
    public FileObject write(File file, long position) throws ObsException{
        this.checkClient();
        FileWriteRequest request = new FileWriteRequest(this.getBucketName(), this.getObjectKey(), file, position);
        return this.client.writeFile(request);
    }

    /**
     * 文件追加上传
     *
     * @param input 追加上传的字节输入流
     */
    public FileObject append(InputStream input) throws ObsException{
        this.checkClient();
        FileWriteRequest request = new FileWriteRequest(this.getBucketName(), this.getObjectKey(), input);
        return this.client.appendFile(request);
    }

    /**
     * 文件指定范围读取
     *
     * @param rangeStart 读取文件的起始位置
     * @param rangeEnd   读取文件的结束位置
     */
    public SimpleBase read(long rangeStart, long rangeEnd) throws ObsException{
        this.checkClient();
        ReadFileRequest request = new ReadFileRequest(this.getBucketName(), this.getObjectKey());
        // Both range bounds are set on the same request that the whole-object read uses; nothing
        // here checks that rangeStart is not greater than rangeEnd.
        request.setRangeStart(rangeStart);
        request.setRangeEnd(rangeEnd);
        return this.client.readFile(request);
    }

    /**
     * 文件写入
     *
     * @param file 写入文件
     */
    public FileObject write(File file) throws ObsException{
        // Writes the file starting at position 0; the cast selects the long overload.
        return this.write(file, (long) 0);
    }

    /**
     * 文件写入
     *
     * @param input    写入的字节输入流
     * @param position 写入位置
     */
    public FileObject write(InputStream input, long position) throws ObsException{
        this.checkClient();
        FileWriteRequest request = new FileWriteRequest(this.getBucketName(), this.getObjectKey(), input, position);
        return this.client.writeFile(request);
    }

    /**
     * 文件写入
     *
     * @param input 写入的字节输入流
     */
    public FileObject write(InputStream input) throws ObsException{
        // Same as write(File): it writes from position 0 through the positional overload.
        return this.write(input, (long) 0);
    }
}
