package unnamed;

import com.obs.services.model.HttpMethodEnum;

/**
 * Request to abort a multipart upload. Every constructor sets the HTTP method to DELETE.
 */
public class AbortMultipartUploadRequest extends BaseObjectRequest {

	private String versionId;

	public AbortMultipartUploadRequest()
	{
		// Bucket, key and version ID stay null until their setters are called.
		this.httpMethod = HttpMethodEnum.DELETE;
	}

	/**
	 * Obtain the version ID of a file.
	 * @return Version ID 
	 * */
	public String getVersionId() {
		return versionId;
	}
	/**
	 * Set the versionId of the file. 
	 * @param versionId Version ID　
	 * */
	public void setVersionId(String versionId) {
		this.versionId = versionId;
	}
	
	@Override
	public String toString() {
		// Only the bucket, the object key and the version ID appear in the output.
		return "AbortMultipartUploadRequest [bucketName=" + bucketName + ", objectKey=" + objectKey + ", versionId="
				+ versionId + "]";
	}	 

	/**
	 * 构造函数 	
	 * @param bucketName Bucket名称
	 */
	public AbortMultipartUploadRequest(String bucketName)
	{
		this.httpMethod = HttpMethodEnum.DELETE;
		this.bucketName = bucketName;
	}
	
	/**
	 * 构造函数 
	 * @param bucketName 桶名
	 * @param objectKey 对象名
	 * @param versionId 对象版本号
	 */	
	public AbortMultipartUploadRequest(String bucketName, String objectKey, String versionId)
	{
		this.httpMethod = HttpMethodEnum.DELETE;
		this.bucketName = bucketName;
		this.objectKey = objectKey;
		this.versionId = versionId;
		
	}

	/**
	 * 构造函数
	 * @param bucketName 桶名
	 * @param objectKey 对象名
	 */	
	public AbortMultipartUploadRequest(String bucketName, String objectKey)
	{
		this.httpMethod = HttpMethodEnum.DELETE;
		this.bucketName = bucketName;
		this.objectKey = objectKey;
	}
}
