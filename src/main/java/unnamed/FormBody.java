/*
 * Models form request data as a content type plus a content string. create wraps a fixed string,
 * while Builder collects URL-encoded name and value pairs in two parallel lists and passes them to
 * an EncodedFormBody on build.
 */
package unnamed;

import android.text.TextUtils;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * 封装FORM表单数据
 */
public abstract class FormBody {

    private String contentType;

    public FormBody(String contentType) {
        this.contentType = contentType;
    }

    public String getContentType() {
        return contentType;
    }

    public static FormBody create(String contentType, String content){
        return new FormBody(contentType) {
            @Override
            public String getContent() {
                return content;
            }
        };
    }

    abstract public String getContent();

    /**
     * 构造器
     */
    public static final class Builder{
        private List<String> names;
        private List<String> values;

        public Builder() {
            this.names = new ArrayList<>();
            this.values = new ArrayList<>();
        }

        /**
         * 添加Formbody的参数
         */
        public Builder add(String name, String value) {
            // A null or empty name is skipped, and a null value becomes an empty string before
            // encoding.
            if (TextUtils.isEmpty(name)) {
                return this;
            }
            try {
                // URLEncoder turns spaces into plus signs and escapes other reserved characters,
                // so "a b&c" becomes "a+b%26c".
                names.add(URLEncoder.encode(name, "UTF-8"));
                values.add(URLEncoder.encode(value==null? "" : value, "UTF-8"));
            } catch (Exception e) {
                TaLog.warn("addHeader(String name, String value)", e);
            }
            return this;
        }

        /**
         * 获得FormBody对象
         */
        public FormBody build() {
            EncodedFormBody body = new EncodedFormBody();
            body.setNames(this.names);
            body.setValues(this.values);
            return body;
        }
    }
}
