package androidx.databinding;

/**
 * DataBindingUtil's static initializer does {@code new androidx.databinding.DataBinderMapperImpl()}; the
 * data-binding compiler generates this class into each app, databinding-runtime does not ship it. It
 * registers the app's mapper; MergedDataBinderMapper then adds that mapper's collectDependencies() (the
 * databinding-adapters library's own mapper).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.brineto.vedioshop.DataBinderMapperImpl());
    }
}
