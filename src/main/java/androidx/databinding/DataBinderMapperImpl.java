package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name. The data-binding compiler would have
 * generated it: it merges the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.brabetra.shapeeditor.DataBinderMapperImpl());
    }
}
