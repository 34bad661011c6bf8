// Stand-in for androidx.databinding.DataBinderMapperImpl (generated into the app by the data-binding
// compiler, not served): the mapper DataBindingUtil loads, holding the app's own mapper.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /** The app module's mapper, loaded by name as a feature module's mapper is. */
    static final String APP_MAPPER = "com.calrivio.eveningnews.DataBinderMapperImpl";

    DataBinderMapperImpl() {
        try {
            addMapper((DataBinderMapper) Class.forName(APP_MAPPER).getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no data-binding mapper " + APP_MAPPER, e);
        }
    }
}
