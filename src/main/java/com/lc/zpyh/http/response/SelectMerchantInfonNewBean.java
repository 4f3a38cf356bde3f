package com.lc.zpyh.http.response;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.lc.zpyh.BR;

import java.util.List;

/**
 * Reply of SelectMerchantInfoApi (app/merchant/selectMerchantInfo): the store detail with its
 * goods menu. The store sits under "merchantInfo", not "list".
 */
public class SelectMerchantInfonNewBean {

    private int code;
    private String msg;
    private MerchantInfoBean merchantInfo;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public MerchantInfoBean getMerchantInfo() {
        return merchantInfo;
    }

    /**
     * The store. Observable so the store header redraws when the follow state or follower count
     * changes. Prices are in fen.
     */
    public static class MerchantInfoBean extends BaseObservable {

        private String name;
        private String img;
        private String backdrop;//header background image
        private double score;
        private int sales;
        private int status;//1: resting
        private int appointmentFlag;//1: takes appointment orders
        private Integer startPrice;//minimum order amount
        private Integer evaluationCount;
        private Integer userAttention;//1: the user follows this store
        private Integer attentionCount;
        private List<ClassifiesBean> classifies;

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }

        public String getBackdrop() {
            return backdrop;
        }

        public double getScore() {
            return score;
        }

        public int getSales() {
            return sales;
        }

        public int getStatus() {
            return status;
        }

        public int getAppointmentFlag() {
            return appointmentFlag;
        }

        public Integer getStartPrice() {
            return startPrice;
        }

        public Integer getEvaluationCount() {
            return evaluationCount;
        }

        @Bindable
        public Integer getUserAttention() {
            return userAttention;
        }

        public void setUserAttention(Integer userAttention) {
            this.userAttention = userAttention;
            notifyPropertyChanged(BR.userAttention);
        }

        @Bindable
        public Integer getAttentionCount() {
            return attentionCount;
        }

        public void setAttentionCount(Integer attentionCount) {
            this.attentionCount = attentionCount;
            notifyPropertyChanged(BR.attentionCount);
        }

        public List<ClassifiesBean> getClassifies() {
            return classifies;
        }

        /**
         * A top-level goods category of the menu. Observable so the menu row redraws when it is
         * selected.
         */
        public static class ClassifiesBean extends BaseObservable {

            private Integer classifyId;
            private String classifyName;
            private List<ChildrensBean> childrens;
            private boolean selected;//chosen in the menu; set by the app

            public Integer getClassifyId() {
                return classifyId;
            }

            public String getClassifyName() {
                return classifyName;
            }

            public List<ChildrensBean> getChildrens() {
                return childrens;
            }

            @Bindable
            public boolean isSelected() {
                return selected;
            }

            /**
             * Same value as isSelected(); Kotlin code writes the flag as "selected", which needs
             * this getter.
             */
            public boolean getSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
                notifyPropertyChanged(BR.selected);
            }

            /**
             * A sub-category, shown as a title row above its commodities.
             */
            public static class ChildrensBean {

                private Integer classifyPid;//classifyId of the parent category
                private String classifyName;
                private List<CommoditiesBean> commodities;

                public Integer getClassifyPid() {
                    return classifyPid;
                }

                public String getClassifyName() {
                    return classifyName;
                }

                public List<CommoditiesBean> getCommodities() {
                    return commodities;
                }

                /**
                 * One commodity. Observable so its row redraws when the count in the cart
                 * changes.
                 */
                public static class CommoditiesBean extends BaseObservable {

                    private int commodityId;
                    private String commodityName;
                    private String classifyName;
                    private String img;
                    private Integer price;
                    private Integer prePrice;//null when there is no discount price
                    private Integer sales;
                    private Integer inventory;
                    private Integer isSoldOut;//1: sold out
                    private List<CartBean> cart;//this commodity's lines in the user's cart
                    private int count;//total in the cart, worked out by initCount()

                    public int getCommodityId() {
                        return commodityId;
                    }

                    public String getCommodityName() {
                        return commodityName;
                    }

                    public String getClassifyName() {
                        return classifyName;
                    }

                    public String getImg() {
                        return img;
                    }

                    public Integer getPrice() {
                        return price;
                    }

                    public Integer getPrePrice() {
                        return prePrice;
                    }

                    public Integer getSales() {
                        return sales;
                    }

                    public Integer getInventory() {
                        return inventory;
                    }

                    public Integer getIsSoldOut() {
                        return isSoldOut;
                    }

                    public List<CartBean> getCart() {
                        return cart;
                    }

                    public void setCart(List<CartBean> cart) {
                        this.cart = cart;
                    }

                    @Bindable
                    public int getCount() {
                        return count;
                    }

                    /**
                     * Sets count to the sum of the cart lines' counts (0 when there is no cart)
                     * and tells the row to redraw.
                     */
                    public void initCount() {
                        int total = 0;
                        if (cart != null) {
                            for (CartBean bean : cart) {
                                if (bean != null && bean.getCount() != null) {
                                    total += bean.getCount();
                                }
                            }
                        }
                        count = total;
                        notifyPropertyChanged(BR.count);
                    }

                    /**
                     * One cart line of this commodity.
                     */
                    public static class CartBean {

                        private int cartId;
                        private Integer count;
                        private String specificationId;
                        private String condimentsId;

                        public int getCartId() {
                            return cartId;
                        }

                        public void setCartId(int cartId) {
                            this.cartId = cartId;
                        }

                        public Integer getCount() {
                            return count;
                        }

                        public void setCount(Integer count) {
                            this.count = count;
                        }

                        public String getSpecificationId() {
                            return specificationId;
                        }

                        public void setSpecificationId(String specificationId) {
                            this.specificationId = specificationId;
                        }

                        public String getCondimentsId() {
                            return condimentsId;
                        }

                        public void setCondimentsId(String condimentsId) {
                            this.condimentsId = condimentsId;
                        }
                    }
                }
            }
        }
    }
}
