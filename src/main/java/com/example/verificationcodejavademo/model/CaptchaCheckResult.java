/*
 * Bean for the JSON reply to a captcha check. It has three levels: an envelope with code, message
 * and timestamp; a DataDTO with repCode, repMsg and the success and error flags; and a RepDataDTO
 * holding the captcha fields. It has only the implicit no-argument constructor and one getter and
 * setter per field, so whatever builds it fills it through setters or reflection. No method
 * validates, converts or links values. Every field is a reference or wrapper type, so a key
 * missing from the reply stays null instead of becoming 0 or false.
 */
package com.example.verificationcodejavademo.model;

public class CaptchaCheckResult {

    /**
     * The code is boxed and may be null, so comparing it with an int unboxes it and throws when it
     * is absent.
     */
    private Integer code;
    private DataDTO data;
    private String message;
    /**
     * The class does not fix a unit for this timestamp; it stores whatever number it is given.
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
     * As a static nested class, DataDTO can be created without an enclosing CaptchaCheckResult.
     */
    public static class DataDTO {

        /**
         * success and error are separate flags; nothing here keeps them consistent, and either may
         * be null.
         */
        private Boolean error;
        private String repCode;
        private RepDataDTO repData;
        /**
         * Typed as Object, repMsg accepts any value the reply carries, null included, so callers
         * must check its runtime type before casting.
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
         * Most fields are Object, so each can hold any JSON shape; reading one needs an instanceof
         * check. In this check reply only captchaType, pointJson and token are String, and result
         * is Boolean.
         */
        public static class RepDataDTO {

            private Object captchaId;
            private Object projectCode;
            private String captchaType;
            private Object captchaOriginalPath;
            private Object captchaFontType;
            private Object captchaFontSize;
            private Object secretKey;
            private Object originalImageBase64;
            private Object jigsawImageBase64;
            private Object wordList;
            private Object pointList;
            /**
             * pointJson is typed String here, while CaptchaGetItResult types it as Object; the two
             * RepDataDTO classes are distinct and cannot be swapped.
             */
            private String pointJson;
            private String token;
            private Boolean result;
            private Object captchaVerification;
            private Object point;

            public void setCaptchaId(Object captchaId) {
                this.captchaId = captchaId;
            }

            public void setProjectCode(Object projectCode) {
                this.projectCode = projectCode;
            }

            public void setCaptchaType(String captchaType) {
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

            public void setSecretKey(Object secretKey) {
                this.secretKey = secretKey;
            }

            public void setOriginalImageBase64(Object originalImageBase64) {
                this.originalImageBase64 = originalImageBase64;
            }

            public void setJigsawImageBase64(Object jigsawImageBase64) {
                this.jigsawImageBase64 = jigsawImageBase64;
            }

            public void setWordList(Object wordList) {
                this.wordList = wordList;
            }

            public void setPointList(Object pointList) {
                this.pointList = pointList;
            }

            public void setPointJson(String pointJson) {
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
             * Like the other setters, this one stores the value as given, with no copy or check.
             */
            public void setPoint(Object point) {this.point = point;}

            public Object getCaptchaId() {
                return captchaId;
            }

            public Object getProjectCode() {
                return projectCode;
            }

            public String getCaptchaType() {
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

            public Object getSecretKey() {
                return secretKey;
            }

            public Object getOriginalImageBase64() {
                return originalImageBase64;
            }

            public Object getJigsawImageBase64() {
                return jigsawImageBase64;
            }

            public Object getWordList() {
                return wordList;
            }

            public Object getPointList() {
                return pointList;
            }

            public String getPointJson() {
                return pointJson;
            }

            public String getToken() {
                return token;
            }

            /**
             * The result is returned boxed, so a check like if (getResult()) throws a
             * NullPointerException when the reply had no result.
             */
            public Boolean getResult() {
                return result;
            }

            public Object getCaptchaVerification() {
                return captchaVerification;
            }

            /**
             * point is returned as the same Object it was set to; its shape depends entirely on
             * what was stored.
             */
            public Object getPoint() {
                return point;
            }
        }
    }
}
