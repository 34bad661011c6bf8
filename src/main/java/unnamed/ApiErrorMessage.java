/*
 * Jackson-mapped holder for an API error body carrying message, code and request_id. Jackson fills
 * it through the no-argument constructor and the setters, while the three-argument constructor
 * builds one directly.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonProperty;

public class ApiErrorMessage {
	
	@JsonProperty("message")
	private String message;

	@JsonProperty("code")
	private String code;

    /**
     * The JSON key request_id maps onto this camelCase field for both reading and writing.
     */
    @JsonProperty("request_id")
	private String requestId;

	public ApiErrorMessage() {
	}

	public String getCode() {
		return code;
	}

	public String getMessage() {
		return message;
	}

	public String getRequestId() {
		return requestId;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setRequestId(String requestId) {
		this.requestId = requestId;
	}

	@Override
	public String toString() {
		return "OefExceptionMessage [message=" + message + ", code=" + code
				+  ", request_id" + requestId + "]";
	}

	public ApiErrorMessage(String message, String code, String requestId) {
		super();
		this.message = message;
		this.code = code;
		this.requestId = requestId;
	}
}
