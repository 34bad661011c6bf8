/*
 * Implements the multipart-upload operations of an object storage client on top of helpers
 * inherited from MultipartBaseService: abort, complete, copy part, initiate, list uploads, list
 * parts and upload part. Each method turns its request object into query parameters, headers and
 * an optional body, either directly or through a request converter, and sends one HTTP request. It
 * then builds the result from the parsed XML body or from response headers and copies the response
 * headers onto it. The two list methods fall back to the request's own values whenever the
 * response leaves out a name, marker or prefix.
 */
package unnamed;

import com.obs.services.internal.ServiceException;
import com.obs.services.model.SpecialParamEnum;
import com.obs.services.model.StorageClassEnum;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

public abstract class MultipartUploadHandler extends MultipartBaseService {

    /**
     * Abort needs only the uploadId query parameter on a DELETE of the object key, and no response
     * body is parsed here.
     */
    protected AbortMultipartResult abortMultipartUpload(AbortMultipartRequest request)
            throws ServiceException {
        Map<String, String> params = new HashMap<>();
        params.put("uploadId", request.getUploadId());

        return buildResult(performDelete(request.getBucketName(),
                request.getObjectKey(), params,
                buildRequestHeaders(request, null, getHeaderNames(request.getBucketName())),
                request.getUserHeaders()));
    }

    protected CompleteMultipartResult completeMultipartUpload(
            CompleteMultipartRequest request) throws ServiceException {
        Map<String, String> params = new HashMap<>();
        params.put("uploadId", request.getUploadId());
        // encoding-type is added only when it is set; otherwise the parameter is left out of the
        // query.
        if (request.getEncodingType() != null) {
            params.put("encoding-type", request.getEncodingType());
        }
        Map<String, String> headers = new HashMap<String, String>();
        // Headers go into a mutable map first because the body headers are added to the same map
        // once the XML has been built.
        buildRequestHeaders(request, headers, getHeaderNames(request.getBucketName()));

        // The request's list of part ETags is serialized into the XML body.
        String xmlMessage = getConverter(request.getBucketName())
                .transCompleteMultipartUpload(request.getPartEtag());
        // Content-Length, Content-MD5 and Content-Type all describe the same XML string that
        // createBody sends.
        headers.put("Content-Length", String.valueOf(xmlMessage.length()));
        headers.put("Content-MD5", CodecUtils.computeMD5(xmlMessage));
        headers.put("Content-Type", "application/xml");
        PreparedRequest builder = createPreparedRequest(request);
        builder.setParams(params);
        builder.setHeaders(headers);
        builder.setBody(createBody("application/xml", xmlMessage));
        Response response = this.performRequest(builder, true, false, false);
        checkResponse(response);

        XmlResponseHandlers.CompleteMultipartUploadHandler ret = getXmlParser().parse(new ResponseWrapper(response),
                XmlResponseHandlers.CompleteMultipartUploadHandler.class, true);
        // The version id comes from a response header whose name depends on the bucket's header
        // set, not from the XML body.
        String versionId = response.header(getHeaderNames(request.getBucketName()).versionIdHeader());
        CompleteMultipartResult result = new CompleteMultipartResult(
                ret.getBucketName(), ret.getObjectKey(), ret.getEtag(),
                ret.getLocation(), versionId, getObjectUrl(ret.getBucketName(), ret.getObjectKey()));
        setResponseHeaders(result, response);

        return result;
    }

    protected CopyPartResult copyPart(CopyPartRequest request) throws ServiceException {
        // The converter supplies the parameters, headers and body for the copy, and
        // toPreparedRequest turns them into a sendable request.
        RequestConverter.ConvertedRequest builder = convertCopyPartRequest(request);

        Response response = performRequest(toPreparedRequest(builder, request), true, false, false);
        checkResponse(response);

        XmlResponseHandlers.CopyPartHandler cret = getXmlParser().parse(new ResponseWrapper(response),
                XmlResponseHandlers.CopyPartHandler.class, true);
        // The part number is passed in from the request instead of being read from the parsed
        // body.
        CopyPartResult result = cret.getCopyPartResult(request.getPartNumber());

        setResponseHeaders(result, response);
        return result;
    }

    protected InitiateMultipartResult initiateMultipartUpload(
            InitiateMultipartRequest request) throws ServiceException {
        RequestConverter.ConvertedRequest builder = convertInitiateMultipartRequest(request);

        // ACL headers are added to the converted header map before toPreparedRequest reads it;
        // added after that point, they would not reach the request.
        addAclHeaders(request.getBucketName(),
                builder.getHeaders(), request.getAcl());
        Response response = performRequest(toPreparedRequest(builder, request), true, false, false);
        checkResponse(response);

        XmlResponseHandlers.InitiateMultipartUploadHandler ret = getXmlParser().parse(new ResponseWrapper(response),
                XmlResponseHandlers.InitiateMultipartUploadHandler.class, true);
        InitiateMultipartResult result = ret.getInitiateMultipartUploadResult();
        setResponseHeaders(result, response);
        return result;
    }

    protected ListMultipartUploadsResult listMultipartUploads(
            ListMultipartUploadsRequest request) throws ServiceException {
        Map<String, String> params = new HashMap<>();
        // The uploads parameter is added with an empty value; its presence marks this bucket GET
        // as a listing of multipart uploads.
        params.put(SpecialParamEnum.UPLOADS.getOriginalStringCode(), "");
        if (request.getPrefix() != null) {
            params.put("prefix", request.getPrefix());
        }
        if (request.getDelimiter() != null) {
            params.put("delimiter", request.getDelimiter());
        }
        if (request.getMaxUploads() != null) {
            // Each optional filter is added only when it is non-null, and max-uploads is sent as
            // its decimal string.
            params.put("max-uploads", request.getMaxUploads().toString());
        }
        if (request.getKeyMarker() != null) {
            params.put("key-marker", request.getKeyMarker());
        }
        if (request.getUploadIdMarker() != null) {
            params.put("upload-id-marker", request.getUploadIdMarker());
        }
        if (request.getEncodingType() != null) {
            params.put("encoding-type", request.getEncodingType());
        }

        // The object key is null, so the GET targets the bucket itself.
        Response response = performGet(request.getBucketName(), null, params,
                buildRequestHeaders(request, null, getHeaderNames(request.getBucketName())),
                request.getUserHeaders());
        checkResponse(response);

        XmlResponseHandlers.ListMultipartUploadsHandler ret = getXmlParser().parse(new ResponseWrapper(response),
                XmlResponseHandlers.ListMultipartUploadsHandler.class, true);
        // Example: if the response omits KeyMarker and the request asked for key-marker "a.txt",
        // the result still reports "a.txt"; the next markers have no fallback and come from the
        // response alone. getCommonPrefixes is used directly for its size and toArray, so it is
        // assumed non-null.
        ListMultipartUploadsResult result = new ListMultipartUploadsResult.Builder()
                .bucketName(ret.getBucketName()== null ?
                        request.getBucketName() : ret.getBucketName())
                .keyMarker(ret.getKeyMarker() == null ?
                        request.getKeyMarker() : ret.getKeyMarker())
                .uploadIdMarker(ret.getUploadIdMarker() == null ?
                        request.getUploadIdMarker() : ret.getUploadIdMarker())
                .nextKeyMarker(ret.getNextKeyMarker())
                .nextUploadIdMarker(ret.getNextUploadIdMarker())
                .prefix(ret.getPrefix() == null ? request.getPrefix() : ret.getPrefix())
                .maxUploads(ret.getMaxUploads())
                .truncated(ret.isTruncated())
                .multipartTaskList(ret.getMultipartUploadList())
                .delimiter(ret.getDelimiter() == null ?
                        request.getDelimiter() : ret.getDelimiter())
                .commonPrefixes(ret.getCommonPrefixes().toArray(new String[ret.getCommonPrefixes().size()]))
                .builder();

        setResponseHeaders(result, response);

        return result;
    }

    protected ListPartsResult listParts(ListPartsRequest request)
            throws ServiceException {
        Map<String, String> params = new HashMap<>();
        params.put("uploadId", request.getUploadId());
        // max-parts and part-number-marker are sent as strings, and only when they are set.
        if (null != request.getMaxParts()) {
            params.put("max-parts", request.getMaxParts().toString());
        }
        if (null != request.getPartNumberMarker()) {
            params.put("part-number-marker", request.getPartNumberMarker().toString());
        }
        if (request.getEncodingType() != null) {
            params.put("encoding-type", request.getEncodingType());
        }

        Response response = performGet(request.getBucketName(),
                request.getObjectKey(), params,
                buildRequestHeaders(request, null, getHeaderNames(request.getBucketName())),
                request.getUserHeaders());
        checkResponse(response);

        XmlResponseHandlers.ListPartsHandler ret = getXmlParser().parse(new ResponseWrapper(response),
                XmlResponseHandlers.ListPartsHandler.class, true);
        // Bucket, key and upload id fall back to the request when the body lacks them, and the
        // storage class code is mapped to its enum. partNumberMarker falls back to the request's
        // marker as a string, or null when neither side has one.
        ListPartsResult result = new ListPartsResult.Builder()
                .bucket(ret.getBucketName() == null ? request.getBucketName() : ret.getBucketName())
                .key(ret.getObjectKey() == null ? request.getObjectKey() : ret.getObjectKey())
                .uploadId(ret.getUploadId() == null ? request.getUploadId() : ret.getUploadId())
                .initiator(ret.getInitiator())
                .owner(ret.getOwner())
                .storageClass(StorageClassEnum.getValueFromCode(ret.getStorageClass()))
                .multipartList(ret.getMultiPartList())
                .maxParts(ret.getMaxParts())
                .isTruncated(ret.isTruncated())
                .partNumberMarker(ret.getPartNumberMarker() == null
                        ? (request.getPartNumberMarker() == null ? null : request.getPartNumberMarker().toString())
                        : ret.getPartNumberMarker())
                .nextPartNumberMarker(ret.getNextPartNumberMarker())
                .builder();

        setResponseHeaders(result, response);
        return result;
    }

    protected UploadPartResult uploadPart(UploadPartRequest request)
            throws ServiceException {
        // Declared before the try so the finally block can see it; it is null when the conversion
        // itself threw, and then nothing is closed.
        RequestConverter.ConvertedRequest builder = null;
        Response response;
        try {
            builder = convertUploadPartRequest(request);

            response = executeRequest(toPreparedRequest(builder, request));
        } finally {
            // The body stream is closed after sending, or after a failure, only when the request
            // asks for auto-close; otherwise the caller still owns the stream.
            if (builder != null && builder.getBody() != null && request.isAutoClose()) {
                CodecUtils.closeStream((RequestBodyStream) builder.getBody());
            }
        }

        // The result holds only the ETag response header and the request's part number, and no
        // body is parsed for this call.
        UploadPartResult result = new UploadPartResult();
        result.setEtag(response.header("ETag"));
        result.setPartNumber(request.getPartNumber());
        setResponseHeaders(result, response);
        return result;
    }
}
