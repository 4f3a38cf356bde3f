package androidx.databinding;

/**
 * Kept as the source the data-binding compiler generates for the app: DataBindingUtil makes one at
 * class init and looks every layout up through the mappers added here.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper(new com.lc.zpyh.DataBinderMapperImpl());
    }
}
