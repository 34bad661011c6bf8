/*
 * Bean for the JSON reply that supplies a captcha. Its structure matches CaptchaCheckResult: an
 * envelope with code, message and timestamp; a DataDTO with repCode, repMsg and the success and
 * error flags; and a RepDataDTO with the captcha fields. Here secretKey and both image fields are
 * typed String, while captchaType and pointJson are Object, so the two reply classes are not
 * interchangeable. It has only the implicit no-argument constructor and one plain getter and
 * setter per field, and nothing is validated or converted. A key missing from the reply leaves its
 * field null.
 */
package com.example.verificationcodejavademo.model;

public class CaptchaGetItResult {

    /**
     * The code is boxed and may be null, so unboxing it for an int comparison throws when it is
     * absent.
     */
    private Integer code;
    private DataDTO data;
    private String message;
    /**
     * The timestamp is stored as a Long; no unit is enforced here.
     */
    private Long timestamp;

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public Integer getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    /**
     * Being a static nested class, DataDTO can be created without a CaptchaGetItResult instance.
     */
    public static class DataDTO {

        /**
         * error and success are independent Boolean fields that may each be null; no method
         * relates one to the other.
         */
        private Boolean error;
        private String repCode;
        private RepDataDTO repData;
        /**
         * repMsg is an Object, so any JSON value fits, and callers must test its type before
         * casting.
         */
        private Object repMsg;
        private Boolean success;

        public void setError(Boolean error) {
            this.error = error;
        }

        public void setRepCode(String repCode) {
            this.repCode = repCode;
        }

        public void setRepData(RepDataDTO repData) {
            this.repData = repData;
        }

        public void setRepMsg(Object repMsg) {
            this.repMsg = repMsg;
        }

        public void setSuccess(Boolean success) {
            this.success = success;
        }

        public Boolean getError() {
            return error;
        }

        public String getRepCode() {
            return repCode;
        }

        public RepDataDTO getRepData() {
            return repData;
        }

        public Object getRepMsg() {
            return repMsg;
        }

        public Boolean getSuccess() {
            return success;
        }

        /**
         * The fields that are read as text here are String; the rest stay Object and can hold any
         * JSON shape, which needs an instanceof check before use.
         */
        public static class RepDataDTO {

            private Object captchaId;
            private Object projectCode;
            /**
             * captchaType is Object here but String in CaptchaCheckResult, so code copying it
             * between the two must convert it.
             */
            private Object captchaType;
            private Object captchaOriginalPath;
            private Object captchaFontType;
            private Object captchaFontSize;
            private String secretKey;
            /**
             * Both image fields hold their text exactly as received; nothing in this class decodes
             * or checks it.
             */
            private String originalImageBase64;
            private String jigsawImageBase64;
            private Object wordList;
            private Object pointList;
            private Object pointJson;
            private String token;
            /**
             * result is boxed and may be null when the reply omits it.
             */
            private Boolean result;
            private Object captchaVerification;
            private Object point;

            public void setCaptchaId(Object captchaId) {
                this.captchaId = captchaId;
            }

            public void setProjectCode(Object projectCode) {
                this.projectCode = projectCode;
            }

            public void setCaptchaType(Object captchaType) {
                this.captchaType = captchaType;
            }

            public void setCaptchaOriginalPath(Object captchaOriginalPath) {
                this.captchaOriginalPath = captchaOriginalPath;
            }

            public void setCaptchaFontType(Object captchaFontType) {
                this.captchaFontType = captchaFontType;
            }

            public void setCaptchaFontSize(Object captchaFontSize) {
                this.captchaFontSize = captchaFontSize;
            }

            public void setSecretKey(String secretKey) {
                this.secretKey = secretKey;
            }

            public void setOriginalImageBase64(String originalImageBase64) {
                this.originalImageBase64 = originalImageBase64;
            }

            public void setJigsawImageBase64(String jigsawImageBase64) {
                this.jigsawImageBase64 = jigsawImageBase64;
            }

            public void setWordList(Object wordList) {
                this.wordList = wordList;
            }

            public void setPointList(Object pointList) {
                this.pointList = pointList;
            }

            public void setPointJson(Object pointJson) {
                this.pointJson = pointJson;
            }

            public void setToken(String token) {
                this.token = token;
            }

            public void setResult(Boolean result) {
                this.result = result;
            }

            public void setCaptchaVerification(Object captchaVerification) {
                this.captchaVerification = captchaVerification;
            }

            /**
             * The value is stored as passed; there is no defensive copy.
             */
            public void setPoint(Object point) { this.point = point; }

            public Object getCaptchaId() {
                return captchaId;
            }

            public Object getProjectCode() {
                return projectCode;
            }

            public Object getCaptchaType() {
                return captchaType;
            }

            public Object getCaptchaOriginalPath() {
                return captchaOriginalPath;
            }

            public Object getCaptchaFontType() {
                return captchaFontType;
            }

            public Object getCaptchaFontSize() {
                return captchaFontSize;
            }

            public String getSecretKey() {
                return secretKey;
            }

            /**
             * The getter returns the stored string unchanged; any base64 decoding is left to the
             * caller.
             */
            public String getOriginalImageBase64() {
                return originalImageBase64;
            }

            public String getJigsawImageBase64() {
                return jigsawImageBase64;
            }

            public Object getWordList() {
                return wordList;
            }

            public Object getPointList() {
                return pointList;
            }

            public Object getPointJson() {
                return pointJson;
            }

            public String getToken() {
                return token;
            }

            /**
             * Returns the boxed value, so using it directly as a condition throws a
             * NullPointerException when result was never set.
             */
            public Boolean getResult() {
                return result;
            }

            public Object getCaptchaVerification() {
                return captchaVerification;
            }

            /**
             * point is returned as the same Object it was set to, and its type depends on what was
             * stored.
             */
            public Object getPoint() { return point; }

        }
    }
}
