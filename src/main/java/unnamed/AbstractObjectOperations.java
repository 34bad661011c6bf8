/*
 * Implements four object operations on top of helpers inherited from ObjectOperationsBase: listing
 * a bucket, renaming a file, truncating a file and writing a file. Each method builds request
 * parameters and headers, sends one HTTP request, turns the okhttp Response into a result object
 * and copies response metadata onto it with populateMetadata. Listing parses the XML body through
 * the parser from getXmlParser, while the three file operations read their results from headers
 * only. writeFile may send a second request to apply an ACL.
 */
package unnamed;

import com.obs.services.internal.ServiceException;
import com.obs.services.model.SpecialParamEnum;
import com.obs.services.model.StorageClassEnum;

import java.io.Closeable;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

public abstract class AbstractObjectOperations extends ObjectOperationsBase {
  private static final LogFacade LOG = LoggerBuilder.getLogger(AbstractObjectOperations.class);

  protected ListObjectsResult listObjects(ListObjectsRequest listRequest) throws ServiceException {
    RequestConvertor.RequestPayload payload = buildListPayload(listRequest);
    // The request targets the bucket alone, with a null object key; the list parameters come from
    // buildListPayload.
    Response httpResponse = executeRequest(listRequest.getBucketName(), null, payload.getParams(), null,
        listRequest.getUserHeaders());
    checkResponse(httpResponse);

    ObsConvertor convertor = getXmlParser();

    ResponseBodySource bodySource = new ResponseBodySource(httpResponse);

    ResponseHandlers.ListObjectsResponse listObjectsResponse = convertor.parse(bodySource,
        ResponseHandlers.ListObjectsResponse.class, true);

    // Bucket name, prefix, marker and delimiter fall back to the request's values when the parsed
    // response leaves them null, so the result still echoes what was asked. maxKeys and nextMarker
    // are taken only from the response, and location comes from the bucket-region header.
    ListObjectsResult listObjectsResult = new ListObjectsResult.Builder()
        .folderContentSummaries(listObjectsResponse.getFolderContentSummaries())
        .bucketName(listObjectsResponse.getBucketName() == null ? listRequest.getBucketName() : listObjectsResponse
            .getBucketName())
        .truncated(listObjectsResponse.isListingTruncated())
        .prefix(listObjectsResponse.getRequestPrefix() == null ? listRequest.getPrefix() : listObjectsResponse
            .getRequestPrefix())
        .marker(listObjectsResponse.getRequestMarker() == null ? listRequest.getMarker() : listObjectsResponse
            .getRequestMarker())
        .maxKeys(listObjectsResponse.getRequestMaxKeys())
        .delimiter(listObjectsResponse.getRequestDelimiter() == null ? listRequest.getDelimiter() : listObjectsResponse
            .getRequestDelimiter())
        .nextMarker(listObjectsResponse.getMarkerForNextListing())
        .location(httpResponse.header(getHeaderNames(listRequest.getBucketName()).bucketRegionHeader())).builder();
    populateMetadata(listObjectsResult, httpResponse);
    return listObjectsResult;
  }

  protected DefaultBase renameFile(RenameFileRequest objectUri) throws ServiceException {
    Map<String, String> params = new HashMap<String, String>();
    // The rename flag is sent as a query parameter with an empty value, and the target key goes in
    // the "name" parameter.
    params.put(SpecialParamEnum.RENAME.getOriginalStringCode(), "");
    params.put("name", objectUri.getNewObjectKey());


    Map<String, String> headers = buildHeaders(objectUri, null, getHeaderNames(objectUri.getBucketName()));
    RequestBuilder2 requestBuilder = newRequestBuilder(objectUri);
    requestBuilder.setParams(params);
    requestBuilder.setHeaders(headers);

    Response httpResponse = sendRequest(requestBuilder);
    DefaultBase defaultBase = new DefaultBase();
    populateMetadata(defaultBase, httpResponse);
    return defaultBase;
  }

  protected TruncateFileResult truncateFile(TruncateFileRequest objectUri) throws ServiceException {
    Map<String, String> params = new HashMap<String, String>();
    params.put(SpecialParamEnum.TRUNCATE.getOriginalStringCode(), "");
    // Same request shape as renameFile, but the new length is sent as its decimal string in
    // "length".
    params.put("length", String.valueOf(objectUri.getNewLength()));

    Map<String, String> headers = buildHeaders(objectUri, null, getHeaderNames(objectUri.getBucketName()));
    RequestBuilder2 requestBuilder = newRequestBuilder(objectUri);
    requestBuilder.setParams(params);
    requestBuilder.setHeaders(headers);

    Response httpResponse = sendRequest(requestBuilder);
    TruncateFileResult truncateFileResult = new TruncateFileResult();
    populateMetadata(truncateFileResult, httpResponse);
    return truncateFileResult;
  }

  protected FileObject writeFile(FileWriteRequest objectUri) throws ServiceException {
    AccessControlList acl = objectUri.getAcl();
    RequestConvertor.RequestPayload payload = null;
    boolean extraAclRequired = false;
    Response httpResponse;
    try {
      payload = buildPayload(objectUri);
      // the ACL has to be set by a separate request when it cannot go into the headers
      if (!aclInHeaders(objectUri.getBucketName(), payload.getHeaders(), acl)) {
        extraAclRequired = true;
      }

      httpResponse = sendRequest(buildRequest(payload, objectUri));
    } finally {
      // Runs whether or not the send succeeded, so an auto-close body is closed even on failure.
      // If buildPayload itself threw, payload is still null and nothing is closed.
      if (payload != null && payload.getBody() != null && objectUri.isAutoClose()
          && payload.getBody() instanceof Closeable) {
        CodecUtils.closeStream((Closeable) payload.getBody());
      }
    }

    // ETag, version id and storage class all come from response headers; the URL is built from
    // bucket and key.
    FileObject obsObject = new FileObject(objectUri.getBucketName(), objectUri.getObjectKey(),
        httpResponse.header("ETag"),
        httpResponse.header(getHeaderNames(objectUri.getBucketName()).versionIdHeader()),
        StorageClassEnum.getValueFromCode(httpResponse.header(getHeaderNames(objectUri.getBucketName())
            .storageClassHeader())), getObjectUrl(objectUri.getBucketName(), objectUri.getObjectKey()));

    populateMetadata(obsObject, httpResponse);

    // The follow-up ACL request is best effort. Any exception is only logged at warn level, and
    // the already-written object is still returned.
    if (extraAclRequired && acl != null) {
      try {
        setObjectAcl(objectUri.getBucketName(), objectUri.getObjectKey(), acl, null, objectUri.isRequesterPays());
      } catch (Exception e) {
        if (LOG.isWarnEnabled()) {
          LOG.warn("Try to set object acl error", e);
        }
      }
    }
    return obsObject;
  }

}
