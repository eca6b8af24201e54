// Stand-in for Zendesk Support: the set-up of the request screen.
package zendesk.support.request;

import java.util.ArrayList;
import java.util.List;

import zendesk.support.CustomField;

public class RequestUiConfig {

    private final List<CustomField> customFields;

    private RequestUiConfig(List<CustomField> customFields) {
        this.customFields = customFields;
    }

    public List<CustomField> getCustomFields() {
        return customFields;
    }

    public static class Builder {
        private final List<CustomField> customFields = new ArrayList<>();

        public Builder withCustomFields(List<CustomField> fields) {
            customFields.clear();
            customFields.addAll(fields);
            return this;
        }

        public RequestUiConfig config() {
            return new RequestUiConfig(new ArrayList<>(customFields));
        }
    }
}
