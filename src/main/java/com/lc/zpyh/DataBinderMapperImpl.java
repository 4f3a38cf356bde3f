/*
 * Turns a layout resource id and its inflated root view into the matching binding object for 28
 * layouts. getDataBinder maps the resource id through INTERNAL_LAYOUT_ID_LOOKUP to a local number
 * from 1 to 28, checks the root view's tag string, and only then builds the binding. getLayoutId
 * goes the other way, from a tag string to a resource id, and convertBrIdToString turns a BR id
 * into its property name. collectDependencies returns the mappers of two libraries so their
 * layouts and ids are handled too. All lookup tables are filled in static blocks when their class
 * is initialized and are only read after that.
 */
package com.lc.zpyh;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lc.zpyh.databinding.ActivityMainRefactorBindingImpl;
import com.lc.zpyh.databinding.ItemAppointmentContentBindingImpl;
import com.lc.zpyh.databinding.ItemAppointmentDateBindingImpl;
import com.lc.zpyh.databinding.ItemCartDetailLayoutBindingImpl;
import com.lc.zpyh.databinding.ItemCommentsStoreDetailBindingImpl;
import com.lc.zpyh.databinding.ItemContentGoodsLayoutBindingImpl;
import com.lc.zpyh.databinding.ItemEntryLayoutBindingImpl;
import com.lc.zpyh.databinding.ItemGoodsImageOrderBindingImpl;
import com.lc.zpyh.databinding.ItemHomeScanTabBindingImpl;
import com.lc.zpyh.databinding.ItemHomeTabBindingImpl;
import com.lc.zpyh.databinding.ItemIndexGoodsBindingImpl;
import com.lc.zpyh.databinding.ItemIndexShopBindingImpl;
import com.lc.zpyh.databinding.ItemOrderListBindingImpl;
import com.lc.zpyh.databinding.ItemTitleGoodsLayoutBindingImpl;
import com.lc.zpyh.databinding.LayoutBottomBarBindingImpl;
import com.lc.zpyh.databinding.LayoutCartStoreViewBindingImpl;
import com.lc.zpyh.databinding.LayoutClassifyItemBindingImpl;
import com.lc.zpyh.databinding.LayoutIndexEntriesNBindingImpl;
import com.lc.zpyh.databinding.LayoutIndexEntriesNPageBindingImpl;
import com.lc.zpyh.databinding.LayoutIndexEntriesOneBindingImpl;
import com.lc.zpyh.databinding.LayoutIndexFragmentBindingImpl;
import com.lc.zpyh.databinding.LayoutMarketFragmentBindingImpl;
import com.lc.zpyh.databinding.LayoutMineFragmentBindingImpl;
import com.lc.zpyh.databinding.LayoutOrderIndexBindingImpl;
import com.lc.zpyh.databinding.LayoutOrderListBindingImpl;
import com.lc.zpyh.databinding.LayoutStoreDetailBindingImpl;
import com.lc.zpyh.databinding.LayoutStoreListBindingImpl;
import com.lc.zpyh.databinding.LayoutWaistAdvertiseIndexBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must
   * stay free to mean "not a layout of this mapper". Each number needs exactly one put in the
   * static block below and one case in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYMAINREFACTOR = 1;

  private static final int LAYOUT_ITEMAPPOINTMENTCONTENT = 2;

  private static final int LAYOUT_ITEMAPPOINTMENTDATE = 3;

  private static final int LAYOUT_ITEMCARTDETAILLAYOUT = 4;

  private static final int LAYOUT_ITEMCOMMENTSSTOREDETAIL = 5;

  private static final int LAYOUT_ITEMCONTENTGOODSLAYOUT = 6;

  private static final int LAYOUT_ITEMENTRYLAYOUT = 7;

  private static final int LAYOUT_ITEMGOODSIMAGEORDER = 8;

  private static final int LAYOUT_ITEMHOMESCANTAB = 9;

  private static final int LAYOUT_ITEMHOMETAB = 10;

  private static final int LAYOUT_ITEMINDEXGOODS = 11;

  private static final int LAYOUT_ITEMINDEXSHOP = 12;

  private static final int LAYOUT_ITEMORDERLIST = 13;

  private static final int LAYOUT_ITEMTITLEGOODSLAYOUT = 14;

  private static final int LAYOUT_LAYOUTBOTTOMBAR = 15;

  private static final int LAYOUT_LAYOUTCARTSTOREVIEW = 16;

  private static final int LAYOUT_LAYOUTCLASSIFYITEM = 17;

  private static final int LAYOUT_LAYOUTINDEXENTRIESN = 18;

  private static final int LAYOUT_LAYOUTINDEXENTRIESNPAGE = 19;

  private static final int LAYOUT_LAYOUTINDEXENTRIESONE = 20;

  private static final int LAYOUT_LAYOUTINDEXFRAGMENT = 21;

  private static final int LAYOUT_LAYOUTMARKETFRAGMENT = 22;

  private static final int LAYOUT_LAYOUTMINEFRAGMENT = 23;

  private static final int LAYOUT_LAYOUTORDERINDEX = 24;

  private static final int LAYOUT_LAYOUTORDERLIST = 25;

  private static final int LAYOUT_LAYOUTSTOREDETAIL = 26;

  private static final int LAYOUT_LAYOUTSTORELIST = 27;

  private static final int LAYOUT_LAYOUTWAISTADVERTISEINDEX = 28;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. The capacity of 28 is
   * one slot per layout.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(28);

  static {
    // Adding a layout takes four edits that must agree: a constant, a put here, a case in
    // getDataBinder, and a tag entry in InnerLayoutIdLookup. A missing put makes the lookup return
    // 0, and the view is then silently left unbound with a null result.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_refactor, LAYOUT_ACTIVITYMAINREFACTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_appointment_content, LAYOUT_ITEMAPPOINTMENTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_appointment_date, LAYOUT_ITEMAPPOINTMENTDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cart_detail_layout, LAYOUT_ITEMCARTDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comments_store_detail, LAYOUT_ITEMCOMMENTSSTOREDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_content_goods_layout, LAYOUT_ITEMCONTENTGOODSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_entry_layout, LAYOUT_ITEMENTRYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goods_image_order, LAYOUT_ITEMGOODSIMAGEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_scan_tab, LAYOUT_ITEMHOMESCANTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_tab, LAYOUT_ITEMHOMETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_index_goods, LAYOUT_ITEMINDEXGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_index_shop, LAYOUT_ITEMINDEXSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_list, LAYOUT_ITEMORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_title_goods_layout, LAYOUT_ITEMTITLEGOODSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_bar, LAYOUT_LAYOUTBOTTOMBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_cart_store_view, LAYOUT_LAYOUTCARTSTOREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_classify_item, LAYOUT_LAYOUTCLASSIFYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_index_entries_n, LAYOUT_LAYOUTINDEXENTRIESN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_index_entries_n_page, LAYOUT_LAYOUTINDEXENTRIESNPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_index_entries_one, LAYOUT_LAYOUTINDEXENTRIESONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_index_fragment, LAYOUT_LAYOUTINDEXFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_market_fragment, LAYOUT_LAYOUTMARKETFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mine_fragment, LAYOUT_LAYOUTMINEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_index, LAYOUT_LAYOUTORDERINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_list, LAYOUT_LAYOUTORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_store_detail, LAYOUT_LAYOUTSTOREDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_store_list, LAYOUT_LAYOUTSTORELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_waist_advertise_index, LAYOUT_LAYOUTWAISTADVERTISEINDEX);
  }

  /**
   * Single-root overload. It returns null only when the resource id is not in the table. For a
   * known id it always returns a binding or throws, because the switch has a case for every one of
   * the 28 local numbers.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id from another library or a plain layout gives 0 here. For example, an id that was never
    // put into the table skips the tag check and reaches the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known, so views from unrelated layouts are never
      // required to carry one.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag fails with RuntimeException. A tag that is present
        // but wrong fails with IllegalArgumentException in the matching case below.
        throw new RuntimeException("view must have a tag");
      }
      // The tag is compared with equals against one exact string per layout, so the resource id
      // and the tag must name the same layout.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAINREFACTOR: {
          // Each expected tag is "layout/" plus the file name plus "_0", and the same string is
          // the key in InnerLayoutIdLookup. For example, a view passed with id
          // activity_main_refactor but tagged "layout/item_home_tab_0" throws instead of getting
          // the wrong binding class.
          if ("layout/activity_main_refactor_0".equals(tag)) {
            // The component and the tagged root view are passed straight to the binding
            // constructor.
            return new ActivityMainRefactorBindingImpl(component, view);
          }
          // The message includes the received tag, so the mismatching layout can be read from the
          // exception.
          throw new IllegalArgumentException("The tag for activity_main_refactor is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPOINTMENTCONTENT: {
          if ("layout/item_appointment_content_0".equals(tag)) {
            return new ItemAppointmentContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_appointment_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPOINTMENTDATE: {
          if ("layout/item_appointment_date_0".equals(tag)) {
            return new ItemAppointmentDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_appointment_date is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARTDETAILLAYOUT: {
          if ("layout/item_cart_detail_layout_0".equals(tag)) {
            return new ItemCartDetailLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cart_detail_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMENTSSTOREDETAIL: {
          if ("layout/item_comments_store_detail_0".equals(tag)) {
            return new ItemCommentsStoreDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comments_store_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTENTGOODSLAYOUT: {
          if ("layout/item_content_goods_layout_0".equals(tag)) {
            return new ItemContentGoodsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_content_goods_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMENTRYLAYOUT: {
          if ("layout/item_entry_layout_0".equals(tag)) {
            return new ItemEntryLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_entry_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOODSIMAGEORDER: {
          if ("layout/item_goods_image_order_0".equals(tag)) {
            return new ItemGoodsImageOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_image_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMESCANTAB: {
          if ("layout/item_home_scan_tab_0".equals(tag)) {
            return new ItemHomeScanTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_scan_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMETAB: {
          // Resource id item_home_tab maps to local number 10, which lands in this case when the
          // tag is "layout/item_home_tab_0".
          if ("layout/item_home_tab_0".equals(tag)) {
            return new ItemHomeTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINDEXGOODS: {
          if ("layout/item_index_goods_0".equals(tag)) {
            return new ItemIndexGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_index_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINDEXSHOP: {
          if ("layout/item_index_shop_0".equals(tag)) {
            return new ItemIndexShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_index_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERLIST: {
          if ("layout/item_order_list_0".equals(tag)) {
            return new ItemOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTITLEGOODSLAYOUT: {
          if ("layout/item_title_goods_layout_0".equals(tag)) {
            return new ItemTitleGoodsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_title_goods_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBOTTOMBAR: {
          if ("layout/layout_bottom_bar_0".equals(tag)) {
            return new LayoutBottomBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bottom_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCARTSTOREVIEW: {
          if ("layout/layout_cart_store_view_0".equals(tag)) {
            return new LayoutCartStoreViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_cart_store_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCLASSIFYITEM: {
          if ("layout/layout_classify_item_0".equals(tag)) {
            return new LayoutClassifyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_classify_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINDEXENTRIESN: {
          if ("layout/layout_index_entries_n_0".equals(tag)) {
            return new LayoutIndexEntriesNBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_index_entries_n is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINDEXENTRIESNPAGE: {
          if ("layout/layout_index_entries_n_page_0".equals(tag)) {
            return new LayoutIndexEntriesNPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_index_entries_n_page is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINDEXENTRIESONE: {
          if ("layout/layout_index_entries_one_0".equals(tag)) {
            return new LayoutIndexEntriesOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_index_entries_one is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINDEXFRAGMENT: {
          if ("layout/layout_index_fragment_0".equals(tag)) {
            return new LayoutIndexFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_index_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMARKETFRAGMENT: {
          if ("layout/layout_market_fragment_0".equals(tag)) {
            return new LayoutMarketFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_market_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMINEFRAGMENT: {
          if ("layout/layout_mine_fragment_0".equals(tag)) {
            return new LayoutMineFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_mine_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTORDERINDEX: {
          if ("layout/layout_order_index_0".equals(tag)) {
            return new LayoutOrderIndexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_order_index is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTORDERLIST: {
          if ("layout/layout_order_list_0".equals(tag)) {
            return new LayoutOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSTOREDETAIL: {
          if ("layout/layout_store_detail_0".equals(tag)) {
            return new LayoutStoreDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_store_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSTORELIST: {
          if ("layout/layout_store_list_0".equals(tag)) {
            return new LayoutStoreListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_store_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWAISTADVERTISEINDEX: {
          if ("layout/layout_waist_advertise_index_0".equals(tag)) {
            // Every local number from 1 to 28 has a case ending in return or throw. The final
            // return null is therefore reached only when the lookup gave 0.
            return new LayoutWaistAdvertiseIndexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_waist_advertise_index is invalid. Received: " + tag);
        }
      }
    }
    // Only reached when the resource id is unknown, with no tag read and no exception thrown.
    return null;
  }

  /**
   * Multi-root overload. The tag is read only from the first view in the array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before views[0] is read, which keeps that index access from
    // throwing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view overload, a known layout whose first view has no tag throws rather
        // than returning null.
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases. A known layout with a tagged first view therefore falls through
      // to return null, so none of the 28 layouts is bound from several roots here.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps a tag string back to its R.layout id, the reverse of the tag checks in getDataBinder.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the HashMap is touched. 0 is the same "unknown" value used for
    // the layout lookup.
    if (tag == null) {
      return 0;
    }
    // HashMap.get gives null for an unknown tag. The ternary keeps that null from being unboxed to
    // int, which would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a BR id into its property name using InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 22, for example 23. The null is passed
    // on to the caller unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns two more mappers, one from the data binding base adapters and one from
   * com.chad.library. Their layouts and BR ids are separate from the tables in this class.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below. A fresh list and fresh mapper instances are
    // built on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Held in a nested class, so Java builds this table only on first use, from convertBrIdToString,
   * not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 23 is one slot per BR id from 0 to 22.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(23);

    static {
      // Each key must equal the matching BR constant. For example, BR.selected is 14, so 14 maps
      // to "selected". A mismatch would make convertBrIdToString report the wrong property name.
      sKeys.put(0, "_all");
      sKeys.put(1, "attentionCount");
      sKeys.put(2, "commodityUnit");
      sKeys.put(3, "count");
      sKeys.put(4, "dataBean");
      sKeys.put(5, "detailBean");
      sKeys.put(6, "entryList");
      sKeys.put(7, "goodsCount");
      sKeys.put(8, "imageUrl");
      sKeys.put(9, "indexViewModel");
      sKeys.put(10, "item");
      sKeys.put(11, "itemBean");
      sKeys.put(12, "locationViewModel");
      sKeys.put(13, "orderItemBean");
      // Ids 14 to 16 follow BR's alphabetical order of names, so a new name inserted in BR shifts
      // the numbers after it, and every later put here must shift with it.
      sKeys.put(14, "selected");
      sKeys.put(15, "statusBarHeight");
      sKeys.put(16, "statusHeight");
      sKeys.put(17, "superMarketViewModel");
      sKeys.put(18, "tabViewModel");
      sKeys.put(19, "title");
      sKeys.put(20, "userAttention");
      sKeys.put(21, "userInfo");
      // Id 22 is the highest BR id, so BR and this table must grow together.
      sKeys.put(22, "viewModel");
    }
  }

  /**
   * Tag-to-resource-id table, built on first use by getLayoutId. Each key must equal, character
   * for character, the string tested in the matching getDataBinder case.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 28 is one entry per layout, the same count as INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(28);

    static {
      // For example, "layout/activity_main_refactor_0" gives R.layout.activity_main_refactor,
      // which INTERNAL_LAYOUT_ID_LOOKUP then turns into local number 1.
      sKeys.put("layout/activity_main_refactor_0", R.layout.activity_main_refactor);
      sKeys.put("layout/item_appointment_content_0", R.layout.item_appointment_content);
      sKeys.put("layout/item_appointment_date_0", R.layout.item_appointment_date);
      sKeys.put("layout/item_cart_detail_layout_0", R.layout.item_cart_detail_layout);
      sKeys.put("layout/item_comments_store_detail_0", R.layout.item_comments_store_detail);
      sKeys.put("layout/item_content_goods_layout_0", R.layout.item_content_goods_layout);
      sKeys.put("layout/item_entry_layout_0", R.layout.item_entry_layout);
      sKeys.put("layout/item_goods_image_order_0", R.layout.item_goods_image_order);
      sKeys.put("layout/item_home_scan_tab_0", R.layout.item_home_scan_tab);
      // A tag such as "layout/item_home_tab_1" is absent from this map and would make getLayoutId
      // return 0.
      sKeys.put("layout/item_home_tab_0", R.layout.item_home_tab);
      sKeys.put("layout/item_index_goods_0", R.layout.item_index_goods);
      sKeys.put("layout/item_index_shop_0", R.layout.item_index_shop);
      sKeys.put("layout/item_order_list_0", R.layout.item_order_list);
      sKeys.put("layout/item_title_goods_layout_0", R.layout.item_title_goods_layout);
      sKeys.put("layout/layout_bottom_bar_0", R.layout.layout_bottom_bar);
      sKeys.put("layout/layout_cart_store_view_0", R.layout.layout_cart_store_view);
      sKeys.put("layout/layout_classify_item_0", R.layout.layout_classify_item);
      sKeys.put("layout/layout_index_entries_n_0", R.layout.layout_index_entries_n);
      sKeys.put("layout/layout_index_entries_n_page_0", R.layout.layout_index_entries_n_page);
      sKeys.put("layout/layout_index_entries_one_0", R.layout.layout_index_entries_one);
      sKeys.put("layout/layout_index_fragment_0", R.layout.layout_index_fragment);
      sKeys.put("layout/layout_market_fragment_0", R.layout.layout_market_fragment);
      sKeys.put("layout/layout_mine_fragment_0", R.layout.layout_mine_fragment);
      sKeys.put("layout/layout_order_index_0", R.layout.layout_order_index);
      sKeys.put("layout/layout_order_list_0", R.layout.layout_order_list);
      sKeys.put("layout/layout_store_detail_0", R.layout.layout_store_detail);
      sKeys.put("layout/layout_store_list_0", R.layout.layout_store_list);
      // Last of the 28 entries. A layout added to the other tables but not here still binds, but
      // getLayoutId returns 0 for its tag.
      sKeys.put("layout/layout_waist_advertise_index_0", R.layout.layout_waist_advertise_index);
    }
  }
}
