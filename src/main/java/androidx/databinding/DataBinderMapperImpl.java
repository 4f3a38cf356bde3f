package androidx.databinding;

import android.view.View;

/**
 * Kept as the source the data-binding compiler generates for the app: DataBindingUtil makes one at
 * class init and looks every layout up through the mappers added here.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        // Interim, until every binding that com.lc.zpyh.DataBinderMapperImpl names compiles (the
        // start issue): each layout is bound by the BindingImpl of its name, as that mapper does.
        // Then this is again addMapper(new com.lc.zpyh.DataBinderMapperImpl()).
        addMapper(new DataBinderMapper() {
            @Override
            public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
                StringBuilder impl = new StringBuilder("com.lc.zpyh.databinding.");
                for (String part : view.getResources().getResourceEntryName(layoutId).split("_")) {
                    impl.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
                }
                try {
                    return (ViewDataBinding) Class.forName(impl + "BindingImpl")
                            .getConstructor(DataBindingComponent.class, View.class).newInstance(component, view);
                } catch (ReflectiveOperationException e) {
                    return null;
                }
            }

            @Override
            public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
                return null;
            }

            @Override
            public int getLayoutId(String tag) {
                return 0;
            }

            @Override
            public String convertBrIdToString(int id) {
                return null;
            }
        });
    }
}
