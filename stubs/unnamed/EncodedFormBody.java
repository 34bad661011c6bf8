// Part of the stand-in for the "TA" analytics SDK whose copy sits in com/calbedor/ta and unnamed
// (closed vendor SDK): a form body of already URL-encoded names and values, "a=1&b=2".
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class EncodedFormBody extends FormBody {
    private List<String> names = new ArrayList<>();
    private List<String> values = new ArrayList<>();

    public EncodedFormBody() {
        super("application/x-www-form-urlencoded");
    }

    public void setNames(List<String> names) {
        this.names = names;
    }

    public void setValues(List<String> values) {
        this.values = values;
    }

    @Override
    public String getContent() {
        StringBuilder content = new StringBuilder();
        for (int i = 0; i < names.size(); i++) {
            if (i > 0) {
                content.append('&');
            }
            content.append(names.get(i)).append('=').append(i < values.size() ? values.get(i) : "");
        }
        return content.toString();
    }
}
