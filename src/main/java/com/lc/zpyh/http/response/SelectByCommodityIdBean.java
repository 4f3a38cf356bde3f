package com.lc.zpyh.http.response;

import java.util.List;

/**
 * Reply of SelectByCommodityIdApi (app/commodity/selectByCommodityId): the detail of one
 * commodity.
 */
public class SelectByCommodityIdBean {

    private int code;
    private ListBean list;

    public int getCode() {
        return code;
    }

    public ListBean getList() {
        return list;
    }

    /**
     * The commodity. Prices are in fen.
     */
    public static class ListBean {

        private String commodityName;
        private String details;
        private String img;
        private List<ImgsBean> imgs;
        private String video;
        private int status;//1: sample only, cannot be ordered
        private Integer price;
        private Integer prePrice;//null when there is no discount price
        private int sales;

        public String getCommodityName() {
            return commodityName;
        }

        public String getDetails() {
            return details;
        }

        public String getImg() {
            return img;
        }

        public List<ImgsBean> getImgs() {
            return imgs;
        }

        public String getVideo() {
            return video;
        }

        public int getStatus() {
            return status;
        }

        public Integer getPrice() {
            return price;
        }

        public Integer getPrePrice() {
            return prePrice;
        }

        public int getSales() {
            return sales;
        }

        /**
         * Up to five extra images; an empty string means no image in that slot.
         */
        public static class ImgsBean {

            private String commodityImg1;
            private String commodityImg2;
            private String commodityImg3;
            private String commodityImg4;
            private String commodityImg5;

            public String getCommodityImg1() {
                return commodityImg1;
            }

            public String getCommodityImg2() {
                return commodityImg2;
            }

            public String getCommodityImg3() {
                return commodityImg3;
            }

            public String getCommodityImg4() {
                return commodityImg4;
            }

            public String getCommodityImg5() {
                return commodityImg5;
            }
        }
    }
}
