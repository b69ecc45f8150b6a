package androidx.databinding;

/**
 * Generated per app by the data-binding compiler (databinding-runtime does not ship it): DataBindingUtil
 * instantiates it. It registers the app's mapper and the com.ixlevex.base module's mapper; their
 * collectDependencies() add the libraries' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.ixlevex.utakemeapp.DataBinderMapperImpl());
        addMapper(new com.ixlevex.base.DataBinderMapperImpl());
    }
}
